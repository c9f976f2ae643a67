/*
 * Static helpers that load, downsample, scale, rotate, compress and save Bitmaps. The decode paths
 * read the image, shrink it, then rotate it by the angle readExifRotation gets from the file's
 * EXIF orientation. compressFileToLimit chains decodeFileRotated into compressToLimitBytes, which
 * steps down JPEG quality until the bytes fit a KB limit. Saving goes through saveBitmapToFile,
 * which also registers the file with MediaStore and asks the media scanner to index it.
 * saveToAppFiles and saveBitmapToFile read the static appContext, so setContext must be called
 * before either.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 说明：
 * 图片工具：从资源加载、缩放、压缩、旋转以及保存图片
 * <p/>
 */
public class ImageUtils {

    public final static String logTag = "j";

    // region 从Resource获取Bitmap

    /**
     * 根据资源标识得到图片的Uri
     */
    public static Uri getResourceUri(Context context, int resourceID) {
        // The resource id is written as a plain decimal number after the package name.
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceID);
    }

    /**
     * Set only by setContext; saveToAppFiles and saveBitmapToFile dereference it, so it must be
     * non-null before they are called.
     */
    static public Context appContext;

    public static void setContext(Context context) {
        appContext = context;
    }

    // endregion

    // region 从资源加载图片

    // 使用Glide加载资源图片
    public static void loadResourceInto(Context context, int resourceID, ImageView imageView) {

        // Glide loads the resource URI asynchronously and draws it circle-cropped into imageView.
        com.bumptech.glide.Glide
                .with(context)
                .load(getResourceUri(context, resourceID))
                .apply(new com.bumptech.glide.request.RequestOptions().circleCrop())
                .into(imageView);
    }

    // endregion

    // region 从路径创建Bitmap

    /**
     * 根据指定的图像路径和大小来获取缩略图，并按EXIF信息旋转。
     * 第一次解码只读取宽度和高度，第二次按比例采样解码，以减少内存占用。
     *
     * @param imagePath 图像的路径
     * @param width     指定输出图像的宽度
     * @param height    指定输出图像的高度
     * @return 生成的缩略图
     */
    public static Bitmap decodeSampledFile(String imagePath, float width, float height) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
        // builds no pixels, so the RGB_565 config here has no effect on the result.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        BitmapFactory.decodeFile(imagePath, options);

        options.inJustDecodeBounds = false;
        final int imageWidth = options.outWidth;
        final int imageHeight = options.outHeight;
        int inSampleSize = 1;

        // The longer side picks the ratio, truncated to int: a 4000x3000 photo with width 1000
        // gives 4000/1000 = 4. Square images match neither branch and stay at 1, and so does a
        // file whose size could not be read.
        if (imageWidth > imageHeight && imageWidth > width) {
            inSampleSize = (int) (imageWidth / width);
        } else if (imageWidth < imageHeight && imageHeight > height) {
            inSampleSize = (int) (imageHeight / height);
        }

        // Calculate inSampleSize
        options.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;

        // Decode bitmap with inSampleSize set
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Returns null for an undecodable file; rotateBitmap passes that null straight through.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        bitmap = rotateBitmap(bitmap,readExifRotation(imagePath));
        return bitmap;
    }

    /**
     * 读取指定路径的图片，按大小限制缩放后按EXIF方向旋转，返回处理后的图片，
     * 如果指定的文件无法解码，则返回null
     */
    public static Bitmap decodeFileRotated(String picPath, final int sizeLimitKb) {

        // The full-size image is decoded first; shrinking to the KB limit happens only after the
        // whole bitmap is in memory.
        final Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        if (bitmap == null){
            return bitmap;
        } else {
            // Scaling happens before rotation, so the size check runs on the unrotated bitmap.
            Bitmap scaled = scaleToLimit(bitmap, sizeLimitKb);
            return rotateBitmap(scaled, readExifRotation(picPath));
        }
    }

    /** 读取指定路径图片的EXIF方向，返回应当旋转的角度 */
    public static int getExifRotation(String uri) {

        int degree = 0;
        try {
            final ExifInterface exif = new ExifInterface(uri);
            final int rotation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation orientations map to degrees; normal, flipped,
            // transposed and missing tags give 0, and so does an IOException while reading the
            // file.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 仅仅读取指定路径图片文件的旋转信息
     */
    public static int readExifRotation(String picPath) {

        int degree = 0;
        try {
            // Uses the same mapping as getExifRotation; decodeSampledFile and decodeFileRotated
            // use this method.
            final ExifInterface exif = new ExifInterface(picPath);
            final int rotation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /** 保存图片到本应用程序的私有目录中，并返回它的完整路径，如果保存失败，返回null */
    public static String saveToAppFiles(Bitmap bitmap, String fileName) {

        final String path = appContext.getFilesDir().getAbsolutePath();
        if (saveBitmapToFile(path, fileName, bitmap)) {
            // Built the same way as the directory passed to saveBitmapToFile, so it names the file
            // just written.
            return appContext.getFilesDir().getAbsolutePath() + "/" + fileName;
        }
        return null;
    }

    // endregion

    // region 压缩和处理图片大小

    /**
     * 先按大小限制(kb为单位)缩放图片，再将其压缩成不超过限制的字节数组。
     */
    public static byte[] compressToLimit(Bitmap bmp, int limit) {

        // Scaling first lowers the pixel count, so the quality search below starts nearer the
        // limit.
        bmp = scaleToLimit(bmp, limit);
        return compressToLimitBytes(bmp,limit);
    }


    /** 压缩指定的图片文件，并将它转成指定大小范围内(kb为单位)的字节数组；文件无法解码时返回null */
    public static byte[] compressFileToLimit(String picFile, int limitKB) {

        Bitmap bitmap = decodeFileRotated(picFile, limitKB);
        if (bitmap == null) {
            return null;
        }
        return compressToLimitBytes(bitmap,limitKB);
    }

    /**
     * 将图片压缩成不超过limit(kb为单位)的字节数组：先用PNG，超出时改用质量递减的JPEG，质量降到1为止
     */
    public static byte[] compressToLimitBytes(Bitmap bmp, int limit) {

        Logger.logDebug(logTag, "bmpToByteArray-->start");
        // The limit is in KB: 200 becomes 204800 bytes.
        final int limitBytes = limit * 1024;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        // PNG is tried first; if that output already fits, the PNG bytes are returned and no JPEG
        // is made.
        bmp.compress(Bitmap.CompressFormat.PNG, options, output);
        final int lenTip = output.toByteArray().length;
        Logger.logDebug(logTag, String.format(
                "%d  len=%d  maxb=%d", options, lenTip, limitBytes));
        // Each pass compresses at the current quality, then decrements it, so JPEG qualities 100,
        // 99 and so on down to 2 are tried. When options reaches 1 the loop stops and the last
        // output is returned, even if it is still over the limit. The logged number is one less
        // than the quality just used.
        while(output.toByteArray().length > limitBytes && options != 1) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);
            options--;
            final int lenTip2 = output.toByteArray().length;
            Logger.logDebug(logTag, String.format(
                    "%d  len=%d  maxb=%d", options, lenTip2, limitBytes));
        }

        Logger.logDebug(logTag, "bmpToByteArray-->end");
        return output.toByteArray();
    }

    /**
     * 如果大小大于限制，则创建一个缩小的bitmap副本；否则直接返回原图
     */
    public static Bitmap scaleToLimit(Bitmap bitmap, int sizeLimitKb) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

        Bitmap scaledBitmap = bitmap;

        // 整数除法，按整KB计算
        double factor = out.toByteArray().length / 1024;
        // Size comes from a quality-100 JPEG, and the integer division counts 204799 bytes as 199
        // KB.
        if(factor > sizeLimitKb){

            // Dividing each side by the square root of the ratio shrinks the area by that ratio:
            // 800 KB against a 200 KB limit gives 4, so 2000x1500 becomes 1000x750.
            factor = factor / sizeLimitKb;

            scaledBitmap = scaleBitmap(bitmap,
                    bitmap.getWidth() / Math.sqrt(factor),
                    bitmap.getHeight() / Math.sqrt(factor));
        }

        return scaledBitmap;
    }

    /**
     * 对Bitmap进行缩放处理
     */
    static public Bitmap scaleBitmap(Bitmap bitmap, double dstWidth, double dstHeight){

        Bitmap scaledBitmap;
        final float srcWidth = bitmap.getWidth();
        final float srcHeight = bitmap.getHeight();
        final float widthRatio = ((float) dstWidth) / srcWidth;
        final float heightRatio = ((float) dstHeight) / srcHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(widthRatio, heightRatio);
        // Returns a new filtered bitmap of about dstWidth x dstHeight, with ratios applied as
        // floats; the source bitmap is not recycled.
        scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int)srcWidth, (int)srcHeight, matrix, true);

        return scaledBitmap;
    }

    /**
     * 旋转bitmap，内存不足时返回原图；生成了新图时回收原图
     */
    static public Bitmap rotateBitmapSafe(Bitmap bitmap, int degrees) {

        Bitmap targetBitmap;

        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        targetBitmap = null;
        try {
            // On OutOfMemoryError targetBitmap stays null and the original bitmap is returned
            // unrotated.
            targetBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError ignored) {
            // targetBitmap 已经指向null，可以继续处理
        }

        if (targetBitmap == null) {
            targetBitmap = bitmap;
        }

        // 生成了新图时回收原图
        if (bitmap != targetBitmap) {
            // When a new bitmap is returned, the one passed in is recycled, so callers must stop
            // using it. The identity check keeps a bitmap that createBitmap hands back as is from
            // being recycled.
            bitmap.recycle();
        }

        return targetBitmap;
    }

    /**
     * 旋转bitmap，bitmap为null时返回null
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {

        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        // Unlike rotateBitmapSafe, the source is kept, not recycled, and an OutOfMemoryError is
        // not caught.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    // endregion

    // region 保存处理后图片到文件

    /**
     * 按文件扩展名(png/jpg/jpeg)保存图片到指定目录，并通知图库更新
     */
    public static boolean saveBitmapToFile(String dir, String fileName, Bitmap bitmap) {

        FileOutputStream fos = null;
        boolean written = false;

        // Missing directories are created, and an existing file with the same name is deleted
        // before writing.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            fos = new FileOutputStream(file);
            if (fileName != null && !"".equals(fileName)) {
                int start = fileName.lastIndexOf(".");
                if (start != -1 &&
                        start + 1 < fileName.length()) {
                    // The extension is lowercased: photo.JPG is written as JPEG at quality 75, and
                    // icon.PNG as PNG at 100.
                    String extension = fileName.substring(start + 1).toLowerCase();
                    if ("png".equals(extension)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } else if ("jpg".equals(extension) || "jpeg".equals(extension)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                    }
                }
            }
            written = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The stream never opened, so the finally block has nothing to close and false is
            // returned.
            return false;
        } finally {
            if (fos != null)
                try {
                    fos.close();

                    if (written) {
//                        使用ContentProvider通知图库更新
                        String fUrl = file.getAbsolutePath();
                        MediaStore.Images.Media.insertImage(appContext.getContentResolver(),
                                fUrl, fileName, null);
                        //最后通知图库更新
                        Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri2 = Uri.fromFile(file);
                        intent2.setData(uri2);
                        appContext.sendBroadcast(intent2);

                        // The return inside finally gives true only after a successful close; an
                        // IOException on close is printed and the method falls through to false.
                        return true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return false;
    }

    // endregion
}
