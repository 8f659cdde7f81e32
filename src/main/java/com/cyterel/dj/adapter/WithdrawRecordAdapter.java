/*
 * Shows a list of withdrawal records. Each row gets a sentence with the record's creation time and
 * amount, and a status label whose text and color depend on the status code. Rows are inflated
 * from the item layout, and the holder's constructor binds their views. The data list, context and
 * inflater come from the base adapter.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.WithdrawRecord;

public class WithdrawRecordAdapter extends BaseRecyclerAdapter<WithdrawRecord, WithdrawRecordAdapter.WithdrawViewHolder> {

    public WithdrawRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        // mDatas is the base adapter's list, whose size is reported as the item count, so position
        // lies inside it.
        WithdrawRecord record = mDatas.get(position);

        record.getTYPE();
        holder.tvWithdrawDes.setText("您于" + record.getCREATEAT() + "从余额提现" + record.getMONEY() + "元");

        // Status 1 shows the finished label in the theme primary color and 0 shows the pending
        // label. Any other value blanks the text and leaves the text color as it was.
        int status = record.getSTATUS();
        if (status == 1) {
            holder.tvWithState.setText("已提现");
            holder.tvWithState.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_primary));
        } else if (status == 0) {
            holder.tvWithState.setText("提现中");
            holder.tvWithState.setTextColor(ContextCompat.getColor(mContext, R.color.color_1919));
        } else {
            holder.tvWithState.setText("");
        }

    }

    @NonNull
    @Override
    public WithdrawViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithdrawViewHolder(mInflater.inflate(R.layout.rv_item_withdraw_record_layout, parent, false));
    }

    static class WithdrawViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_withdraw_des)
        TextView tvWithdrawDes;
        @BindView(R.id.tv_with_state)
        TintTextView tvWithState;

        /**
         * ButterKnife.bind fills both fields through the generated binding class; they are null
         * before this call.
         */
        public WithdrawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
