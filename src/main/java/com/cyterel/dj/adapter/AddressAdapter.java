/*
 * Lists Address entries in a RecyclerView, each row showing the name with the phone and the region
 * with the street address, plus edit and delete buttons. Binding wires three click targets per row
 * to an optional AddressActionListener: the edit text, the delete text and the whole row. Each
 * click passes the row's position and its Address. setListener may be called before or after rows
 * are bound, because each click reads the listener field only when it happens and does nothing
 * while that field is null.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.Address;

public class AddressAdapter extends BaseRecyclerAdapter<Address, AddressAdapter.AddressViewHolder> {

    private AddressActionListener listener;

    public AddressAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(@NonNull AddressViewHolder holder, final int position) {
        final Address itemBean = mDatas.get(position);
        // Name and phone are joined by a colon, so name "A" and phone "100" show as "A:100".
        holder.tvName.setText(itemBean.getName() + ":" + itemBean.getPhone());
        // Region and address are joined with no separator between them.
        holder.tvAddress.setText(itemBean.getRegion() + itemBean.getAddress());

        holder.tvAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick(v, position, itemBean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position, itemBean);
                }
            }
        });
        holder.tvAddressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v, position, itemBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public AddressViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(mInflater.inflate(R.layout.rv_item_address_layout, parent, false));
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view, the position captured when the row was bound, and
     * the Address that was at that position.
     */
    public interface AddressActionListener {
        void onEditClick(View view, int pos, Address item);

        void onItemClick(View view, int pos, Address item);

        void onDeleteClick(View view, int pos, Address item);
    }

    static class AddressViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_address_name)
        TextView tvName;
        @BindView(R.id.tv_address_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_edit)
        TextView tvAddressEdit;
        @BindView(R.id.tv_address_delete)
        TextView tvAddressDelete;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
