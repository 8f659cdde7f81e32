/*
 * Lists categories as rows that each show a single title. The base adapter keeps the items in
 * mDatas and calls the create and bind hooks. Each bind writes the category name and routes taps
 * on the title through dispatchClassifyClick to the listener set by setOnClassifyClickListener.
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
import com.cyterel.dj.bean.dance.Classify;

public class OwnerClassifyAdapter extends BaseRecyclerAdapter<Classify, OwnerClassifyAdapter.OwnerViewHolder> {

    private OnClassifyClickListener listener;

    public OwnerClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(OwnerViewHolder holder, int position) {
        Classify classify = mDatas.get(position);
        holder.tvClassify.setText(classify.getClassName());

        // Only the title view is clickable, so taps elsewhere in the row do nothing. The lambda
        // captures this row's Classify, so the item reported is the one bound here.
        holder.tvClassify.setOnClickListener(view ->
                dispatchClassifyClick(classify, view));
    }

    private void dispatchClassifyClick(Classify classify, View view) {
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onClassifyClick(view, classify);
        }
    }

    @NonNull
    @Override
    public OwnerViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OwnerViewHolder(mInflater.inflate(R.layout.rv_item_owner_classify_layout, parent, false));
    }

    static class OwnerViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_classify_title)
        TextView tvClassify;

        public OwnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClassifyClickListener {
        void onClassifyClick(View view, Classify ownerClassify);
    }

    public void setOnClassifyClickListener(OnClassifyClickListener listener) {
        this.listener = listener;
    }
}
