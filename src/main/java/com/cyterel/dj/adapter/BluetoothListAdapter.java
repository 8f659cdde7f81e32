/*
 * Lists Bluetooth devices, each row showing the device name followed by its address in full-width
 * parentheses, plus a state label shown only for bonded devices. Rows come from
 * rv_item_bluetooth_layout, and the holder finds its two text views by id. Binding reads the
 * device through getItem, sets the label from the bond state and writes the name line.
 */
package com.cyterel.dj.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;

public class BluetoothListAdapter extends BaseRecyclerAdapter<BluetoothDevice, BluetoothListAdapter.DeviceViewHolder> {

    public BluetoothListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(DeviceViewHolder holder, int position) {
        BluetoothDevice device = getItem(position);
        // The label is shown only for BOND_BONDED.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("已连接");
        } else {
            // Hiding the label on every non-bonded bind matters because recycled holders may still
            // show it from a bonded device, and GONE also frees its space.
            holder.stateText.setVisibility(View.GONE);
        }
        // When getName returns null, concatenation prints the word null before the parenthesised
        // address.
        holder.nameText.setText(device.getName() + "（" + device.getAddress() + "）");
    }

    @NonNull
    @Override
    public DeviceViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(mInflater.inflate(R.layout.rv_item_bluetooth_layout, parent, false));
    }

    static class DeviceViewHolder extends BaseViewHolder {
        TextView nameText;
        TextView stateText;

        /**
         * The views are found by id here rather than injected, so a missing id leaves the field
         * null and fails only at bind time.
         */
        DeviceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_blue_name);
            stateText = itemView.findViewById(R.id.tv_blue_state);
        }
    }
}
