package upload;

/** The end of an upload: the uploaded file's address, or the reason it failed. */
public interface UploadCallback {
    void onSuccess(String url);

    void onFailure(String message);
}
