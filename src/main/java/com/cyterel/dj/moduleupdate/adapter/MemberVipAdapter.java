/*
 * Shows GoldInfo packages as selectable cards in one of two modes chosen by setShowPrice. Price
 * mode shows the amount after the preferential discount, with the original amount struck through.
 * The other mode shows the NUMBER value and a text line built from GIVING. Selection lives in each
 * item's choose flag: a tap clears every flag, sets the tapped item's flag, redraws the whole list
 * and then calls the listener, and getSelectedItem scans for the first flagged item. setShowPrice
 * only stores the mode, so it must be called before binding or be followed by a refresh.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.GoldInfo;

import java.math.BigDecimal;
import java.util.Locale;

public class MemberVipAdapter extends BaseRecyclerAdapter<GoldInfo, MemberVipAdapter.VipViewHolder> {

    private int selectedPosition = 0;
    private OnVipClickListener listener;
    /**
     * False by default, so unless setShowPrice(true) is called, rows show NUMBER and GIVING
     * instead of a price.
     */
    private boolean showPrice = false;

    public MemberVipAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(VipViewHolder holder, int position) {
        GoldInfo item = getItem(position);
        if (!TextUtils.isEmpty(item.getNAME())) {
            // Names longer than four characters get 10sp text and shorter ones get 12sp. For
            // example, a five-character name drops to 10sp.
            if (item.getNAME().length() > 4) {
                holder.nameView.setTextSize(10);
            } else {
                holder.nameView.setTextSize(12);
            }
            holder.nameView.setText(item.getNAME());
        }
        if (showPrice) {
            // Both strings are parsed as doubles, so a non-numeric MONEY or PREFERENTIAL throws
            // NumberFormatException. Example: MONEY "30" and PREFERENTIAL "12.5" give 17.5.
            // Formatting with Locale.US turns that into "17.50" with a dot separator, which
            // BigDecimal can parse.
            double price = Double.parseDouble(item.getMONEY()) - Double.parseDouble(item.getPREFERENTIAL());
            BigDecimal money = new BigDecimal(String.format(Locale.US, "%.2f", price));
            holder.priceView.setText(mContext.getString(R.string.CNY_string, money));
            holder.integralView.setMaxLines(1);
            holder.integralView.setEllipsize(TextUtils.TruncateAt.END);
            // The strike-through flag is OR-ed into the paint's existing flags, so the other flags
            // already set are kept.
            holder.integralView.getPaint().setFlags(holder.integralView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.integralView.setText(mContext.getString(R.string.origin_CNY_string, item.getMONEY()));
            // The original-price line is always filled, but it is shown only when IS_PREFERENTIAL
            // is 1.
            if (item.getIS_PREFERENTIAL() == 1) {
                holder.integralView.setVisibility(View.VISIBLE);
            } else {
                holder.integralView.setVisibility(View.GONE);
            }
        } else {
            holder.priceView.setText(mContext.getString(R.string.CNY_string, item.getNUMBER()));
            holder.integralView.setMaxLines(1);
            holder.integralView.setEllipsize(TextUtils.TruncateAt.END);
            holder.integralView.setText("赠送" + item.getGIVING() + "积分");
        }
        // The chosen card gets the selected background and white text. Other cards get the normal
        // background and three separate text colours. Both branches set every colour, so a
        // recycled card shows the state of its current item.
        if (item.isChoose()) {
            holder.container.setBackgroundResource(R.drawable.item_vip_select_bg);
            holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.priceView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.integralView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.container.setBackgroundResource(R.drawable.item_vip_normal_bg);
            holder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));
            holder.priceView.setTextColor(ContextCompat.getColor(mContext, R.color.tag_vip_color));
            holder.integralView.setTextColor(ContextCompat.getColor(mContext, R.color.tab_member_color));
        }
        // The click handler captures the bind-time position and item, so a tap reports the
        // position as it was at the last bind.
        holder.container.setOnClickListener(view -> selectItem(position, item, view));
    }

    /**
     * Every item's flag is cleared before the tapped one is set, so after a tap exactly one item
     * is chosen. notifyDataSetChanged redraws all rows, because the previously chosen card could
     * be anywhere in the list. The listener is called only after that refresh is requested.
     */
    private void selectItem(int position, GoldInfo item, View view) {
        selectedPosition = position;
        for (GoldInfo info : mDatas) {
            info.setChoose(false);
        }
        item.setChoose(true);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onVipClick(view, position, item);
        }
    }

    @NonNull
    @Override
    public VipViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipViewHolder(mInflater.inflate(R.layout.rv_item_vip_layout, parent, false));
    }

    public void setListener(OnVipClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the first item whose choose flag is set. It returns null when there is no data list
     * or no item is flagged. No item is flagged until a tap, or the data itself, sets one.
     */
    public GoldInfo getSelectedItem() {
        if (mDatas == null) {
            return null;
        }
        for (GoldInfo info : mDatas) {
            if (info.isChoose()) {
                return info;
            }
        }
        return null;
    }

    public void setShowPrice(boolean isShowPrice) {
        this.showPrice = isShowPrice;
    }

    /**
     * Holder whose views are found by id in its constructor. container is the tappable card, and
     * its background shows whether the item is chosen.
     */
    static class VipViewHolder extends BaseViewHolder {

        LinearLayout container;
        TextView nameView;
        TextView priceView;
        TextView integralView;

        public VipViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_vip_layout);
            nameView = itemView.findViewById(R.id.tv_vip_name);
            priceView = itemView.findViewById(R.id.tv_vip_price);
            integralView = itemView.findViewById(R.id.tv_vip_integral);
        }
    }

    public interface OnVipClickListener {
        void onVipClick(View view, int position, GoldInfo item);
    }
}
