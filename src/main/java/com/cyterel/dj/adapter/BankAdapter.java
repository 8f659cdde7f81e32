/*
 * Lists Bank entries, showing each bank's name and card number in a row built from
 * rv_item_bank_layout. The holder binds its two text views when it is built. Binding reads the
 * entry at the position from mDatas and copies both strings across. Rows have no click handling.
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
import com.cyterel.dj.bean.user.Bank;

public class BankAdapter extends BaseRecyclerAdapter<Bank, BankAdapter.BankViewHolder> {

    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(BankViewHolder holder, int position) {
        Bank bank = mDatas.get(position);
        holder.tvBankName.setText(bank.getBANK());
        holder.tvBankCard.setText(bank.getCARDNUM());
    }

    @NonNull
    @Override
    public BankViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankViewHolder(mInflater.inflate(R.layout.rv_item_bank_layout, parent, false));
    }

    /**
     * Both fields are filled by ButterKnife in the constructor, and binding fails if either id is
     * missing from the inflated layout.
     */
    static class BankViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;

        @BindView(R.id.tv_bank_card)
        TextView tvBankCard;

        public BankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
