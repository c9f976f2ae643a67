package permission;

import com.github.dfqin.grantor.PermissionListener;

/**
 * Result of a runtime permission request made through grantor's PermissionsUtil: the app's
 * onGranted/onDenied names for the library's permissionGranted/permissionDenied.
 */
public interface PermissionCallback extends PermissionListener {

    void onGranted(String[] permissions);

    void onDenied(String[] permissions);

    @Override
    default void permissionGranted(String[] permissions) {
        onGranted(permissions);
    }

    @Override
    default void permissionDenied(String[] permissions) {
        onDenied(permissions);
    }
}
