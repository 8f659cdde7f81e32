// Stand-in for XXPermissions: checks the requested runtime permissions and asks the user for the missing ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final IPermissionInterceptor DEFAULT_INTERCEPTOR = new IPermissionInterceptor() {
    };

    private final Context mContext;
    private final Fragment mFragment;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor = DEFAULT_INTERCEPTOR;

    private XXPermissions(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor != null ? interceptor : DEFAULT_INTERCEPTOR;
        return this;
    }

    /**
     * No manifest check or special-permission handling here: every name goes through the runtime
     * permission dialog, whereas XXPermissions sends permissions such as overlay or all-files
     * access to their settings pages.
     */
    public void request(OnPermissionCallback callback) {
        Context context = mFragment != null ? mFragment.getActivity() : mContext;
        if (context == null) {
            return;
        }
        Activity activity = findActivity(context);
        boolean allGranted = true;
        for (String permission : mPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!allGranted && activity instanceof FragmentActivity && !activity.isFinishing()) {
            PermissionFragment.request((FragmentActivity) activity, mPermissions, mInterceptor, callback);
        } else {
            deliver(context, activity, mPermissions, mInterceptor, callback);
        }
    }

    static void deliver(Context context, Activity activity, List<String> permissions,
            IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean never = activity != null;
            for (String permission : denied) {
                never &= activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied, never, callback);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
