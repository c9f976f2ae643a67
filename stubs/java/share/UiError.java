// Stand-in for the QQ share SDK's error value (Tencent UiError), a library no registry serves.
package share;

public class UiError {
    /** Code reported when QQ is not installed on the device. */
    public static final int QQ_NOT_INSTALLED = -1;

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
