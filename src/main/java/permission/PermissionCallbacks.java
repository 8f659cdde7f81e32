/*
 * Passes a permission result straight to the callback's onResult, skipping any handleResult
 * override the callback has.
 */
package permission;

import java.util.List;

public final class PermissionCallbacks {

    private PermissionCallbacks() {
    }

    public static void handleResult(PermissionCallback callback, List<String> permissions, boolean all) {
        callback.onResult(permissions, all);
    }
}
