/*
 * Shows each GoldInfo plan as a row with a title, a struck-through original price, the price after
 * discount, a collapsible summary and a pay button. onBaseCreateViewHolder inflates the row, and
 * the VipViewHolder constructor finds its views through ButterKnife.bind. onBaseBindViewHolder
 * then fills those views and wires two click handlers. A tap on the pay button is passed to the
 * single listener set by setOnMemberClickListener, and a tap on the row switches the summary
 * between one line and full length.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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

import java.math.BigDecimal;
import java.util.Locale;

public class VIPMemberAdapter extends BaseRecyclerAdapter<GoldInfo, VIPMemberAdapter.VipViewHolder> {

    /**
     * Null until setOnMemberClickListener is called; pay taps before then are ignored.
     */
    private OnVipMemberClickListener listener;

    public VIPMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(final VipViewHolder holder, final int position) {
        final GoldInfo goldInfo = getItem(position);

        holder.tvVipTitle.setText(goldInfo.getNAME());

        // The original price is drawn struck through, keeping the paint's other flags.
        holder.tvCouponPrice.getPaint().setFlags(holder.tvCouponPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvCouponPrice.setText(mContext.getString(R.string.CNY_string, goldInfo.getMONEY()));

        // Both branches set visibility because a recycled row keeps whatever visibility the
        // previous item left.
        if(goldInfo.getIS_PREFERENTIAL() == 1){
            holder.tvCouponPrice.setVisibility(View.VISIBLE);
        }else {
            holder.tvCouponPrice.setVisibility(View.GONE);
        }

        // Both amounts are strings parsed here, so a null or non-numeric value throws; for example
        // MONEY "30" and PREFERENTIAL "5.5" give 24.5.
        double price = Double.parseDouble(goldInfo.getMONEY()) -
                Double.parseDouble(goldInfo.getPREFERENTIAL());
        // Locale.US keeps a dot as the decimal separator, which the BigDecimal string constructor
        // needs, and "%.2f" rounds to two places, so 24.5 becomes 24.50.
        BigDecimal b = new BigDecimal(String.format(Locale.US, "%.2f", price));
        holder.tvVipPrice.setText(mContext.getString(R.string.CNY_string, b));

        // Every bind collapses the summary and shows the down arrow, so a recycled row never
        // carries another item's expanded state.
        holder.tvMemberDis.setMaxLines(1);
        holder.tvMemberDis.setEllipsize(TextUtils.TruncateAt.END);
        holder.tvMemberDis.setText(goldInfo.getSUMMARY());
        holder.ivExpand.setImageResource(R.drawable.ic_down);

        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position and goldInfo are the values captured at bind time, not looked up
                    // again when the click happens.
                    listener.onPayClick(v, position, goldInfo);
                }
            }
        });

        // tapping the item toggles the full description
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A max line count of 1 is read as collapsed; any other count is treated as
                // expanded and folded back to one line.
                if (holder.tvMemberDis.getMaxLines() == 1) {
                    holder.tvMemberDis.setMaxLines(Integer.MAX_VALUE);
                    holder.ivExpand.setImageResource(R.drawable.ic_up);
                } else {
                    holder.tvMemberDis.setMaxLines(1);
                    holder.tvMemberDis.setEllipsize(TextUtils.TruncateAt.END);
                    holder.ivExpand.setImageResource(R.drawable.ic_down);
                }
            }
        });
    }

    @NonNull
    @Override
    public VipViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new VipViewHolder(mInflater.inflate(R.layout.rv_item_member_vip_layout, parent, false));
    }

    static class VipViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_vip_member_title)
        TextView tvVipTitle;
        @BindView(R.id.tv_vip_member_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_vip_member_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_member_dis)
        TextView tvMemberDis;
        @BindView(R.id.iv_member_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_member_pay)
        TextView tvPay;


        public VipViewHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and passing null stops pay taps from
     * being forwarded.
     */
    public void setOnMemberClickListener(OnVipMemberClickListener listener) {
        this.listener = listener;
    }

    public interface OnVipMemberClickListener {

        void onPayClick(View view, int position, GoldInfo goldInfo);
    }
}
