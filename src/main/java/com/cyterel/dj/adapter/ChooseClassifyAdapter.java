/*
 * Shows a list of Classify entries as rows that display only the class name. Each row reports a
 * tap with its view and position to an optional ClassifyClickListener. The data comes from the
 * base adapter's mDatas list, and each row view is inflated from the classify row layout.
 */
package com.cyterel.dj.adapter;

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

public class ChooseClassifyAdapter extends BaseRecyclerAdapter<Classify, ChooseClassifyAdapter.ClassifyViewHolder> {

    private ClassifyClickListener listener;

    public void setClassifyClickListener(ClassifyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBaseBindViewHolder(ClassifyViewHolder holder, final int position) {
        // Reads mDatas directly by index, so position must be inside the list's current range.
        final Classify classify = mDatas.get(position);
        holder.tvClassifyName.setText(classify.getClassName());
        // The listener field is read when the tap happens, so a listener set after binding still
        // works, and a tap while it is null does nothing. Only the position is reported, so the
        // receiver has to look up the Classify itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ClassifyViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(mInflater.inflate(R.layout.rv_item_classify_layout, parent, false));
    }

    protected ChooseClassifyAdapter() {
        super(null);
    }

    /**
     * Receives the tapped row view and the index it had when it was bound.
     */
    public interface ClassifyClickListener {

        void onItemClick(View view, int position);
    }

    static class ClassifyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_classify_name)
        TextView tvClassifyName;

        /**
         * Field binding happens in the constructor, so tvClassifyName is set before
         * onBaseBindViewHolder uses it.
         */
        public ClassifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
