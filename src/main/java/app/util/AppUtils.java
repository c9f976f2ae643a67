/*
 * Static helpers shared by the app's screens: cache measurement and deletion, toasts, version
 * lookups, date formatting and day differences, a persistent device ID, great-circle distance, NFC
 * checks and keyboard hiding. Two static fields are shared state. appContext, set by init, is the
 * fallback context for toasts and the only context the version getters use. toast is one Toast
 * instance that every showToastSafely call reuses. generateDeviceId reads and writes through
 * SpUtils, so SpUtils.init must have run first. Several helpers catch exceptions, print them and
 * return a neutral value such as "", false or a partial sum instead of throwing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;

@SuppressLint("DefaultLocale")
public class AppUtils {

    public static Context appContext;
    public static Toast toast = null;

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        // Removes the internal cache directory together with everything in it. The boolean from
        // deleteDir is dropped, so clearCache returns normally whether or not every file went.
        deleteDir(context.getCacheDir());// 删除系统默认cache文件夹下缓存数据

        // The external cache is only touched when external storage reports MEDIA_MOUNTED, the same
        // check getCacheSize makes, so the size shown and the data cleared cover the same
        // directories.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());//删除sd卡文件夹缓存
        }
    }

    /**
     * 递归删除文件夹
     *
     * @param dir 文件
     * @return 删除是否成功
     */
    public static boolean deleteDir(File dir) {
        // Depth-first: children are deleted before their parent, because File.delete only removes
        // an empty directory. A plain file skips the loop and is deleted directly, and null gives
        // false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // The first child that cannot be deleted stops the walk and returns false, leaving
                // later siblings and every ancestor in place.
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();// 目录此时为空，可以删除
    }


    /**
     * 吐司提示
     */
    public static void showToastSafely(Context context, String message) {
        try {
            // A null context falls back to appContext from init. If that is also null, the
            // RuntimeException below is caught by this method's own catch and only printed, so no
            // toast appears and the caller sees no error.
            if (context == null) {
                context = appContext;
                if (context == null) {
                    throw new RuntimeException("MobileUtil.mContext not init");
                }
            }
            // The toast keeps the application context of the first caller; later calls only
            // change its text.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            } else {
                toast.setText(message);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化存储大小
     *
     * @param size        字节数
     * @param defaultSize 追加在单位后的文字
     * @return 格式化号的文件大小
     */
    public static String formatSize(double size, String defaultSize) {
        // 格式化小数
        DecimalFormat format = new DecimalFormat("##0.##");

        // Zero or negative sizes return "0KB" without the defaultSize suffix, unlike every other
        // branch.
        if (size <= 0) {
            return "0KB";
        }

        // Each branch divides by its unit and keeps at most two decimals through "##0.##".
        // Anything under 1 MiB is shown in KB, so 512 bytes gives "0.5KB" and 1536 bytes gives
        // "1.5KB", while 3,221,225,472 bytes gives "3GB".
        if (size < 1024.0 * 1024) {
            return format.format(size / 1024.0) + "KB" + defaultSize;
        } else if (size < 1024.0 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB" + defaultSize;
        } else if (size < 1024.0 * 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024 * 1024)) + "GB" + defaultSize;
        } else {
            return format.format(size / (1024.0 * 1024 * 1024 * 1024)) + "T" + defaultSize;
        }

    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) {
        long fileSize = 0l;
        String cacheSize = "";

        try {
            // Internal and, when mounted, external cache sizes are summed before formatting, so
            // the result is one figure for both. An exception thrown here leaves "" as the return
            // value.
            fileSize = getDirSize(context.getCacheDir());

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                fileSize += getDirSize(context.getExternalCacheDir());
            }

            cacheSize = formatSize((double) fileSize, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheSize;
    }

    /**
     * 获取app版本名
     */
    public static String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            // Reads through appContext rather than a parameter, so AppUtils.init must have been
            // called before either version getter.
            packageInfo = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * 获取app版本号
     */
    public static int getVersionCode() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    /**
     * 判断两个字符串时间之间的具体天数
     */
    public static int daysBetween(String str1, String str2, String regex) {
        SimpleDateFormat format = new SimpleDateFormat(regex);
        Date str1Date = null, str2Date = null;
        // A date that does not match regex counts as lying far from the other.
        try {
            str1Date = format.parse(str1);
        } catch (ParseException e) {
            e.printStackTrace();
            return Integer.MAX_VALUE;
        }
        try {
            str2Date = format.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return Integer.MAX_VALUE;
        }

        //日历Calendar 一般用Calendar对Date进行设置，然后取出
        GregorianCalendar calendar1 = new GregorianCalendar();
        GregorianCalendar calendar2 = new GregorianCalendar();
        calendar1.setTime(str1Date);
        calendar2.setTime(str2Date);
        // Adding each date's own zone and DST offset turns UTC milliseconds into local wall-clock
        // milliseconds, so a DST change between the dates does not shift the span by an hour. Two
        // local midnights one day apart across a spring-forward change are 23 hours apart in UTC
        // but 24 hours apart here, which gives 1.
        long time1 = calendar1.getTimeInMillis() + calendar1.get(GregorianCalendar.ZONE_OFFSET)
                + calendar1.get(GregorianCalendar.DST_OFFSET);
        long time2 = calendar2.getTimeInMillis() + calendar2.get(GregorianCalendar.ZONE_OFFSET)
                + calendar2.get(GregorianCalendar.DST_OFFSET);
        // The local wall-clock millisecond difference is divided by 86,400,000 and truncated toward zero, so 47
        // hours gives 1. A str2 earlier than str1 gives a negative count.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        return (int) (double) between_days;
    }

    /**
     * 生成设备的UUID标示（UniversallyUniqueIdentifier）
     */
    public static String generateDeviceId() {
        String device_id = "";
        // A non-empty stored ID is returned as is, so the ID is generated once and then stays
        // fixed until the "share_data" preferences are cleared.
        String uuid = (String) SpUtils.get("_APP_DEVICE_ID_20191126", "");
        if (!"".equals(uuid)) {
            return uuid;
        }
        // The source string is the current timestamp followed by a random UUID with its dashes
        // removed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdHHmmssSSS");//设置时间格式
        String datetime = sdf.format(new Date());
        if (uuid == null || "".equals(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
        }
        uuid = datetime + uuid;
        MessageDigest digest;
        try {
            // The combined string is hashed with MD5 and written out as 32 uppercase hex
            // characters. If MD5 is unavailable, the unhashed string is stored instead.
            digest = MessageDigest.getInstance("MD5");
            digest.update(uuid.getBytes());
            byte b[] = digest.digest();
            for (int j = 0; j < b.length; j++) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and a single hex digit is
                // left-padded. Byte -1 becomes "ff" and byte 10 becomes "0a", so every byte takes
                // two characters.
                int i = b[j] & 0xFF;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                device_id += hexString;
            }
            uuid = device_id.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        SpUtils.put("_APP_DEVICE_ID_20191126", uuid);
        return uuid;
    }

    /**
     * 计算两点之间的距离
     *
     * @param lon1 小车经度
     * @param lat1 小车纬度
     * @param lon2 当前经度
     * @param lat2 当前纬度
     * @return 距离（米）
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        // Earth radius in metres. The expression below is the haversine great-circle distance on a
        // sphere of this radius.
        double earthRadius = 6378137;
        lat1 = toRadians(lat1);
        lat2 = toRadians(lat2);
        // a is the latitude difference and b the longitude difference, both in radians. Each point
        // is passed longitude first, then latitude.
        double a = lat1 - lat2;
        double b = toRadians(lon1) - toRadians(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * earthRadius;
        // Rounds to four decimal places, so 123.456789 m becomes 123.4568 m.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 根据角度值计算弧度
     */
    public static double toRadians(double d) {
        return (d * Math.PI / 180);
    }

    /**
     * 获取EditText中的文字,并去除字符串中的空格
     *
     * @param editText EditText
     * @return 去除字符串的空格
     */
    public static String getTrimmedText(EditText editText) {
        String trim = editText.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            return "";
        } else {
            // trim drops leading and trailing whitespace, then every space character left inside
            // is removed, so " 138 0013 " becomes "1380013". Tabs inside the text are kept.
            return trim.trim().replace(" ", "");
        }
    }

    /**
     * 取得文件夹大小
     *
     * @param dir 文件夹
     * @return 字节数
     */
    public static long getDirSize(File dir) throws Exception {

        long size = 0;
        try {
            // Subdirectories are summed recursively and files add their length. If listFiles
            // returns null for a path that is not a listable directory, the resulting exception is
            // caught and printed, and the sum reached so far is returned.
            File[] flist = dir.listFiles();

            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        // The view's window token tells the input method which window to hide the keyboard from.
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 判断设备是否支持NFC
     *
     * @return true 支持，false 不支持
     */
    public static boolean isNfcSupported(Context context) {
        if (context == null) {
            return false;
        }
        try {
            NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
            // A non-null default adapter means the hardware exists even when NFC is switched off.
            // isNfcEnabled below adds the isEnabled check.
            NfcAdapter adapter = nfcManager.getDefaultAdapter();
            if (adapter != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断设备是否打开NFC
     *
     * @return true NFC已打开，false NFC未打开
     */
    public static boolean isNfcEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
            NfcAdapter adapter = nfcManager.getDefaultAdapter();
            // Both an adapter and isEnabled are required. Any exception, such as a null NFC
            // service, reports false.
            if (adapter != null && adapter.isEnabled()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 在UI线程中Toast提示
     */
    public static void showToastOnUiThread(final Activity activity, final String message) {
        try {
            // Posts to the activity's UI thread, so callers on background threads can show a toast
            // through showMessage and then showToastSafely.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessage(activity, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示一段文字提示
     *
     * @param context 要显示提示的上下文
     * @param text    要显示的文字
     */
    public static void showText(Context context, String text) {
        // showText and showMessage behave the same; both only forward to showToastSafely.
        showToastSafely(context, text);
    }

    /**
     * 显示提示
     */
    public static void showMessage(Context context, String message) {
        showToastSafely(context, message);
    }


    /**
     * 格式化时间毫秒数
     */
    public static String formatMillis(long time, String rule) {
        // Each call builds a new SimpleDateFormat with the default locale and time zone, so no
        // formatter instance is shared between calls. The same holds for the formatters below.
        return new SimpleDateFormat(rule).format(new Date(time));
    }

    /**
     * 格式化时间
     */
    public static String formatDate(Date time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    public static String formatDateMinute(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * 格式化时间
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * 格式化时间
     */
    public static String formatDateTimeFromDate(Date time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }


    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }


    /**
     * Stores the context read by the version getters and by the toast fallback, so it must run
     * before those are used.
     */
    public static void init(Context context) {
        appContext = context;
    }

    /**
     * 判断该应用是否安装
     *
     * @return true 有安装，false 无安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // This returns false only when the package manager throws NameNotFoundException for
        // packageName.
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
