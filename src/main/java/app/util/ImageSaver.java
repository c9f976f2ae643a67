/*
 * Downloads an image over HTTP on a background thread, saves it as a JPEG in the external storage
 * DCIM/exampleapp folder, and reports the result through a Handler. save stores the context, URL
 * and file name in static fields, shows a progress dialog and starts saveTask. The task reads
 * those fields, decodes the bytes, calls saveToGallery, sets message and posts an empty Message.
 * The handler then dismisses the dialog, then logs and toasts that message. All state is static
 * and shared, so a second save before the first ends replaces the values the running task and
 * handler read.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class ImageSaver {

    public final static String tag = "k";

    public static Context context;
    public static ProgressDialog progressDialog;
    public static String imageUrl;
    public static Bitmap bitmap;
    public static String fileName;
    public static String message;

    public static void save(Context context, String url, String fileName) {

        ImageSaver.context = context;
        ImageSaver.imageUrl = url;
        ImageSaver.fileName = fileName;

        // The dialog is indeterminate and stays up until handleMessage dismisses it. That happens
        // on success and on failure alike, because the message is posted after the try block.
        ImageSaver.progressDialog = ProgressDialog.show(context,"保存图片", "图片正在保存中，请稍等...", true);

        new Thread(ImageSaver.saveTask).start();
    }

    public static Runnable saveTask = new Runnable() {
        public void run() {
            try {
                // downloadBytes returns null for any status other than 200, and that null is
                // turned into an IOException so the failure message is set.
                byte[] picByte = downloadBytes(getImageUrl());
                if (picByte != null) {
                    // decodeByteArray yields null for bytes that are not an image; saveToGallery
                    // then throws when it compresses that null, and the general catch sets the
                    // failure message.
                    setBitmap(BitmapFactory.decodeByteArray(picByte, 0, picByte.length));
                } else {
                    throw new IOException("Image error!");
                }

                saveToGallery(getBitmap(), getFileName());
                setMessage("图片保存成功！");

            } catch (IOException e) {
                setMessage("图片保存失败！");
                e.printStackTrace();
            } catch (Exception e) {
                setMessage("图片保存失败！");
                e.printStackTrace();
            }
            ImageSaver.getHandler().sendMessage(getHandler().obtainMessage());
        }
    };

    /**
     * Built with the no-argument constructor during class initialization, so it is bound to the
     * Looper of whichever thread first loads ImageSaver, and handleMessage runs there.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getProgressDialog().dismiss();
            Logger.logVerbose(getTag(), getMessage());
            Toast.makeText(getContext(), getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sends a GET with a 5-second connect timeout and reads the body only for status 200,
     * otherwise returning null; the finally block closes the stream and disconnects even when
     * reading throws.
     */
    public static byte[] downloadBytes(String url) throws Exception {

        URL uurl = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) uurl.openConnection();
        httpURLConnection.setConnectTimeout(5 * 1000);
        httpURLConnection.setRequestMethod("GET");
        InputStream inStream = null;
        try {
            inStream = httpURLConnection.getInputStream();

            byte[] data = null;
            if (httpURLConnection.getResponseCode() == 200) {
                data = readStream(inStream);
            }
            return data;
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            httpURLConnection.disconnect();
        }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1, then closes both
     * streams, so the caller's stream is closed on return.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while( (len=inStream.read(buffer)) != -1){
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    /**
     * The media scan broadcast uses the static context set by save, so save must have run first.
     */
    public static void saveToGallery(Bitmap bitmap, String fileName) throws IOException {

        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // A null or empty name gets a random UUID plus .jpg, so repeated unnamed saves do not
        // overwrite each other.
        if (TextUtils.isEmpty(fileName)) {
            fileName = UUID.randomUUID().toString()+".jpg";
        }

        File pictureDir = new File(Environment.getExternalStorageDirectory().getPath()+"/DCIM/exampleapp");
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }

        File file = new File(pictureDir + "/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // Always JPEG at quality 80, whatever extension fileName carries.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        //最后通知图库更新
        Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri2 = Uri.fromFile(file);
        intent2.setData(uri2);
        context.sendBroadcast(intent2);
    }

    public static String getTag() {
        return tag;
    }

    public static Context getContext() {
        return context;
    }

    public static String getImageUrl() {
        return imageUrl;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static String getFileName() {
        return fileName;
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static String getMessage() {
        return message;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setBitmap(Bitmap bitmap) {
        ImageSaver.bitmap = bitmap;
    }

    public static void setMessage(String message) {
        ImageSaver.message = message;
    }
}
