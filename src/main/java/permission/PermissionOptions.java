package permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The app's permission request interceptor; it keeps XXPermissions' default request flow.
 */
public class PermissionOptions implements IPermissionInterceptor {
}
