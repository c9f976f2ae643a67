/*
 * One download's state, the target file and the byte counters, is shared between the worker thread
 * that writes it and the caller who reads it through refreshProgress. install reads apkFile, so it
 * needs a prior call to download. The listener may be swapped at any time; it is read when
 * progress is polled and when the result is posted.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new APK into the app's files and hands it to the system installer. The download
 * runs on its own thread; refreshProgress reports the bytes so far to the listener on the
 * caller's thread, and the result arrives on the main thread through onDownloadFinish.
 */
public class UpdateManager {

    public interface DownloadListener {
        void onDownloadProgress(long current, long total);

        void onDownloadFinish(boolean ok, String info);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadListener listener;
    /**
     * Volatile because the worker thread writes it while refreshProgress reads it on another
     * thread; only the worker writes it during a download.
     */
    private volatile long current;
    /**
     * Set from contentLength, which is -1 when the server sends no length.
     */
    private volatile long total;
    /**
     * Set by download and read by install.
     */
    private File apkFile;

    public UpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public UpdateManager setDownloadListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void download(String apkUrl, String fileName) {
        // App-specific external storage, needing no storage permission; an existing file of that
        // name is overwritten.
        apkFile = new File(context.getExternalFilesDir(null), fileName);
        // Reset so a second download's progress starts from zero.
        current = 0;
        total = 0;
        new Thread(() -> {
            boolean ok;
            String info;
            // execute blocks, which is why this runs on its own thread; try-with-resources closes
            // the response.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                // A non-success status is turned into an IOException so it reaches the same catch,
                // e.g. info "HTTP 404".
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                total = response.body().contentLength();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                    byte[] buffer = new byte[8192];
                    // Copies in chunks of up to 8192 bytes until read returns -1 at end of stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                    }
                }
                ok = true;
                info = apkFile.getAbsolutePath();
            } catch (Exception e) {
                ok = false;
                info = e.getMessage();
            }
            final boolean result = ok;
            final String message = info;
            // Posted so onDownloadFinish always runs on the main thread.
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onDownloadFinish(result, message);
                }
            });
        }, "apk-download").start();
    }

    /**
     * Nothing polls on its own; the caller decides how often, e.g. from a timer.
     */
    public void refreshProgress() {
        if (listener != null) {
            listener.onDownloadProgress(current, total);
        }
    }

    public void install() {
        // The authority is the package name plus ".fileProvider" and must match the provider
        // declared in the manifest.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context is the application context; the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
