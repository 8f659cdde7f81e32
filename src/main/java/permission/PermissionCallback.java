package permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * The permission request's result. A grant reaches onGranted, which by default passes it on
 * through handleResult to onResult.
 */
public interface PermissionCallback extends OnPermissionCallback {

    @Override
    default void onGranted(List<String> permissions, boolean all) {
        handleResult(permissions, all);
    }

    default void handleResult(List<String> permissions, boolean all) {
        onResult(permissions, all);
    }

    default void onResult(List<String> permissions, boolean all) {
    }
}
