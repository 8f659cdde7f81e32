/*
 * Shows a list of Box items in a RecyclerView, one row per box with its name, a count of collected
 * tracks and a cover image. The base adapter calls onBaseCreateViewHolder to inflate a row, whose
 * holder gets its views through ButterKnife. It then calls onBaseBindViewHolder to fill that row
 * from the Box at the same position in mDatas.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

public class AddMusicBoxAdapter extends BaseRecyclerAdapter<Box, AddMusicBoxAdapter.BoxViewHolder> {

    public AddMusicBoxAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(@NonNull AddMusicBoxAdapter.BoxViewHolder holder, int position) {
        Box itemBean = mDatas.get(position);
        holder.tvBoxName.setText(itemBean.getBoxName());
        // The label is the media count placed between two fixed pieces of text, so a count of 5
        // shows the prefix, then 5, then the suffix.
        holder.tvBoxCollection.setText("已收藏" + itemBean.getMediaCount() + "首舞曲");
        // The options are rebuilt on every bind, and the same drawable resource is passed to both
        // placeholder and error.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_goods_iamges)
                .error(R.drawable.icon_goods_iamges);
        // Loads the cover from the Box into the rounded image view, center-cropped, using the
        // options built just above.
        ImageLoader.with(mContext)
                .load(itemBean.getCover())
                .apply(options)
                .into(holder.ivBoxCover);
    }

    @NonNull
    @Override
    public AddMusicBoxAdapter.BoxViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddMusicBoxAdapter.BoxViewHolder(mInflater.inflate(R.layout.rv_item_add_music_box_layout, parent, false));
    }

    static class BoxViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_box_cover)
        RoundedImageView ivBoxCover;
        @BindView(R.id.tv_box_name)
        TextView tvBoxName;
        @BindView(R.id.tv_box_collection)
        TextView tvBoxCollection;

        public BoxViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from this row view; they stay null until this call
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}
