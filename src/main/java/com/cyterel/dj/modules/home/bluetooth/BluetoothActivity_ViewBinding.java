/*
 * Assigns the layout's single RecyclerView to BluetoothActivity.mRecyclerView when constructed and
 * clears it in unbind, which throws if called a second time.
 */
package com.cyterel.dj.modules.home.bluetooth;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class BluetoothActivity_ViewBinding implements Unbinder {
    private BluetoothActivity target;

    @UiThread
    public BluetoothActivity_ViewBinding(BluetoothActivity target, View source) {
        this.target = target;

        // The field stays null if the layout has no bluetooth_recyclerView id.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.bluetooth_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BluetoothActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
