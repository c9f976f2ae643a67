/*
 * Holds the app's root folder path on external storage, ending in a slash.
 */
package app.storage;

import android.os.Environment;

public class AppPaths {


    public static final String rootDir =
            Environment.getExternalStorageDirectory() + "/transitapp/"; // APP根目录

}
