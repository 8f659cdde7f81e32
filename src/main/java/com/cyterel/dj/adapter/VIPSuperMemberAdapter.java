/*
 * Shows each GoldInfo plan as a row with a title and a download summary, both built from either a
 * day count or a month count, plus a price and a pay button. Rows reuse the member row layout but
 * bind only four of its views. A pay tap goes to the one listener set through setOnSuperPayClick's
 * setter, carrying the position and item captured at bind time.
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
import com.cyterel.dj.bean.user.GoldInfo;

public class VIPSuperMemberAdapter extends BaseRecyclerAdapter<GoldInfo, VIPSuperMemberAdapter.VipViewHolder> {

    private OnVipSuperMemberClickListener listener;

    public VIPSuperMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(final VipViewHolder holder, final int position) {

        final GoldInfo goldInfo = getItem(position);

        // plans are given either in days or, when days is 0, in months
        int days = goldInfo.getDAYS();
        // For example DAYS 30 uses the days strings with 30, while DAYS 0 and MONTH 3 uses the
        // month title with 3.
        if (days != 0) {
            holder.tvVipTitle.setText(mContext.getString(R.string.vip_name_days, days));
            holder.tvMemberDis.setText(mContext.getString(R.string.vip_download_days, days, goldInfo.getDOWNLOADS()));
        } else {
            int month = goldInfo.getMONTH();
            holder.tvVipTitle.setText(mContext.getString(R.string.vip_name_month, month));
            // The month count goes into the same download string as the days branch, together with
            // the download number.
            holder.tvMemberDis.setText(mContext.getString(R.string.vip_download_days, month, goldInfo.getDOWNLOADS()));
        }
        // MONEY is shown as given, with no discount taken off.
        holder.tvVipPrice.setText(mContext.getString(R.string.CNY_string, goldInfo.getMONEY()));

        // Visibility is set on every bind so a recycled row always shows the summary.
        holder.tvMemberDis.setVisibility(View.VISIBLE);
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Does nothing while no listener is set.
                    listener.onSuperPayClick(v, position, goldInfo);
                }
            }
        });
    }

    @NonNull
    @Override
    public VipViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout as VIPMemberAdapter; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new VipViewHolder(mInflater.inflate(R.layout.rv_item_member_vip_layout, parent, false));
    }

    static class VipViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_vip_member_title)
        TextView tvVipTitle;
        @BindView(R.id.tv_vip_member_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_member_dis)
        TextView tvMemberDis;
        @BindView(R.id.tv_member_pay)
        TextView tvPay;

        public VipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnSuperMemberClickListener(OnVipSuperMemberClickListener listener) {
        this.listener = listener;
    }

    public interface OnVipSuperMemberClickListener {

        void onSuperPayClick(View view, int position, GoldInfo goldInfo);
    }
}
