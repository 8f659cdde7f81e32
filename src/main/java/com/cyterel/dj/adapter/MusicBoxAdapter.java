/*
 * Lists music boxes, each row showing a cover image, a name and a count of collected tracks. Taps
 * on the more button and on the whole row are sent to one optional listener as two separate
 * callbacks. Both callbacks go through private helpers that check the listener at click time, so
 * the listener can be set before or after rows are bound.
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
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class MusicBoxAdapter extends BaseRecyclerAdapter<Box, MusicBoxAdapter.BoxViewHolder> {

    /**
     * Null until setOnBoxClickListener is called. Both click paths then silently do nothing.
     */
    private OnBoxClickListener listener;

    public MusicBoxAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(BoxViewHolder holder, int position) {
        Box box = mDatas.get(position);
        holder.tvBoxName.setText(box.getBoxName());

        // The same goods image serves as placeholder and error image, so a failed cover load looks
        // like a box without a cover.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.icon_goods_iamges)
                .error(R.drawable.icon_goods_iamges);
        ImageLoader.with(mContext).load(box.getCover()).apply(options).into(holder.ivBoxCover);
        // The label puts the media count between a fixed Chinese prefix and suffix. For example, a
        // count of 12 gives 已收藏12首舞曲.
        holder.tvBoxCollection.setText("已收藏" + box.getMediaCount() + "首舞曲");
        // Both handlers are reset on every bind, and each captures the position and box of this
        // bind, so a recycled row reports its current item.
        holder.tvBoxMore.setOnClickListener(v -> onMoreClicked(position, box, v));
        holder.itemView.setOnClickListener(view -> onItemClicked(position, box, view));
    }

    /**
     * Forwards a tap on the more button when a listener is set.
     */
    private void onMoreClicked(int position, Box box, View view) {
        if (listener != null) {
            listener.onBoxMoreClick(view, position, box);
        }
    }

    private void onItemClicked(int position, Box box, View view) {
        if (listener != null) {
            listener.onBoxItemClick(view, position, box);
        }
    }

    @NonNull
    @Override
    public BoxViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BoxViewHolder(mInflater.inflate(R.layout.rv_item_music_box_layout, parent, false));
    }

    static class BoxViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_box_cover)
        RoundedImageView ivBoxCover;
        @BindView(R.id.tv_box_name)
        TextView tvBoxName;
        @BindView(R.id.tv_box_collection)
        TextView tvBoxCollection;
        @BindView(R.id.tv_music_box_more)
        TextView tvBoxMore;

        public BoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface OnBoxClickListener {

        /**
         * Called for the more button. The passed view is the button itself, while onBoxItemClick
         * passes the whole row view.
         */
        void onBoxMoreClick(View view, int position, Box box);

        void onBoxItemClick(View view, int position, Box box);

    }

    public void setOnBoxClickListener(OnBoxClickListener listener) {
        this.listener = listener;
    }
}
