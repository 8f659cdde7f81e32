/*
 * Lists payment options as rows showing a name and a formatted price. A pay button in each row
 * reports clicks through an optional listener. The base adapter provides the data list, the
 * context and the inflater. The listener can be set at any time, because each click reads the
 * current field rather than a copy taken at bind time.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.GoldInfo;

public class MemberPayAdapter extends BaseRecyclerAdapter<GoldInfo, MemberPayAdapter.PayViewHolder> {

    /**
     * This stays null until setOnPayClickListener is called. While it is null, clicks on the pay
     * button do nothing.
     */
    private OnPayClickListener listener;

    public MemberPayAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(PayViewHolder holder, int position) {
        GoldInfo info = mDatas.get(position);
        holder.tvPayName.setText(info.getNAME());
        // The price is formatted through the CNY_string resource with the item's number as its
        // argument, so that resource needs a matching format placeholder.
        holder.tvPayPrice.setText(mContext.getString(R.string.CNY_string, info.getNUMBER()));

        // A new click handler replaces the old one on every bind. This keeps a recycled row from
        // reporting the item it showed before.
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position and item passed on are the ones captured when this row was
                    // bound, not the row's current adapter position.
                    listener.onPayClick(v, position, info);
                }
            }
        });
    }

    @NonNull
    @Override
    public PayViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayViewHolder(mInflater.inflate(R.layout.rv_item_member_pay_layout, parent, false));
    }

    static class PayViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_vip_icon)
        ImageView ivVipIcon;
        @BindView(R.id.tv_pay_name)
        TextView tvPayName;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.tv_member_pay)
        TextView tvPay;

        public PayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPayClickListener {

        /**
         * The view is the pay button that was tapped. The position and info identify the payment
         * option bound to that row.
         */
        void onPayClick(View view, int position, GoldInfo info);

    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }
}
