/*
 * Carries a phone number and a MineFragment into a permission request: handleResult passes this
 * listener to PermissionCallbacks.handleResult, and onResult hands the number, the fragment, the
 * result list and the boolean flag to MineFragment.onCallPhonePermissionGranted.
 */
package com.cyterel.dj.fragment;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionCallbacks;

public final class MineFragmentResultListener implements PermissionCallback {
    public final String phoneNumber;

    public final MineFragment fragment;

    public MineFragmentResultListener(String phoneNumber, MineFragment fragment) {
        this.phoneNumber = phoneNumber;
        this.fragment = fragment;
    }

    @Override
    public void handleResult(List list, boolean all) {
        PermissionCallbacks.handleResult(this, list, all);
    }

    @Override
    public final void onResult(List list, boolean all) {
        MineFragment.onCallPhonePermissionGranted(phoneNumber, fragment, list, all);
    }
}
