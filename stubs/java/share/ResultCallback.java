// Stand-in for the QQ share SDK's result listener (Tencent IUiListener), a library no registry
// serves. It receives the outcome of a share request.
package share;

public interface ResultCallback {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
