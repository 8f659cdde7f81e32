/*
 * Shows the videos of a box as cards with a cover image, name, class label and play count.
 * onBaseCreateViewHolder inflates the card and ButterKnife fills the holder. onBaseBindViewHolder
 * then sets the cover height, loads the cover image and fills the texts. Tapping a card opens the
 * video play screen for that item's media id.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class OtherBoxVideoAdapter extends BaseRecyclerAdapter<BoxMedia, OtherBoxVideoAdapter.OBViewHolder> {

    public OtherBoxVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(OBViewHolder holder, int position) {
        final BoxMedia media = getItem(position);
        ViewGroup.LayoutParams layoutParams = holder.ivVideoThum.getLayoutParams();
        // The cover height is half the screen width, for example 540 on a 1080-wide screen; its
        // width is left as the layout sets it.
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 2;
        holder.ivVideoThum.setLayoutParams(layoutParams);
        // The same default cover shows both while loading and when loading fails.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_cover).placeholder(R.drawable.default_cover);
        ImageLoader.with(mContext).load(media.getMediaCover()).apply(options).into(holder.ivVideoThum);
        holder.tvVideoName.setText(media.getMediaName());
        holder.tvVideoType.setText(media.getClassName());
        // Concatenating with an empty string yields a String, so the CharSequence overload of
        // setText is used and not the resource-id one.
        holder.tvVideoListen.setText("" + media.getPlays());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's item and passes the fixed source tag with its
                // media id.
                VideoPlayActivity.Companion.start(mContext, "net_video", media.getMediaId());
            }
        });
    }

    @NonNull
    @Override
    public OBViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_other_box_video_layout, parent, false);
        return new OBViewHolder(view);
    }

    /**
     * Only the thumbnail, name, type and play count are filled in bind; the other bound views keep
     * their layout content.
     */
    static class OBViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_video_thum)
        RoundedImageView ivVideoThum;
        @BindView(R.id.tv_video_type)
        TextView tvVideoType;
        @BindView(R.id.fl_video_content)
        FrameLayout flVideoContent;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.rl_video_name)
        RelativeLayout rlVideoName;
        @BindView(R.id.tv_video_date)
        TextView tvVideoDate;
        @BindView(R.id.tv_video_listen)
        TextView tvVideoListen;
        @BindView(R.id.ll_video_listen)
        LinearLayout llVideoListen;
        @BindView(R.id.rl_video_opre)
        RelativeLayout rlVideoOpre;

        public OBViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
