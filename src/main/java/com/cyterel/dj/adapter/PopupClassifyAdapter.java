/*
 * Lists categories in a popup, one name per row. The base adapter keeps the items in mDatas and
 * calls the create and bind hooks. Each bind writes the name and forwards whole-row taps, carrying
 * only the bound position, to the listener set by setOnItemClickListener.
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

public class PopupClassifyAdapter extends BaseRecyclerAdapter<Classify, PopupClassifyAdapter.ClassifyViewHolder> {

    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnClassifyItemClickListener listener;

    public PopupClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(ClassifyViewHolder holder, int position) {
        final Classify classify = mDatas.get(position);

        holder.tvClassifyName.setText(classify.getClassName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only the position bound here is passed, so a listener that needs the
                    // Classify must look it up from the list at that index.
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ClassifyViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(mInflater.inflate(R.layout.rv_item_popup_classify_layout, parent, false));
    }

    static class ClassifyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_classify_name)
        TextView tvClassifyName;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClassifyItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener, and passing null turns click reporting off.
     */
    public void setOnItemClickListener(PopupClassifyAdapter.OnClassifyItemClickListener listener) {
        this.listener = listener;
    }
}
