/*
 * Shows a list of Video items as rows: each row is inflated from one layout, its thumbnail is
 * sized to half the screen width and loaded with a fallback cover, and its text views are filled
 * from the Video's fields. Taps on five areas of the row go through small private handlers to one
 * optional OnVideoActionListener, which the caller supplies with setListener. Until then, taps do
 * nothing. Three of those areas report the same item click.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;

public class RecommendVideoAdapter extends BaseRecyclerAdapter<Video, RecommendVideoAdapter.VideoViewHolder> {

    /**
     * May be null. Each click handler checks it before calling, so taps are ignored until
     * setListener is given a listener.
     */
    private OnVideoActionListener listener;

    public RecommendVideoAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public VideoViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row pick up the parent's layout params
        // while leaving the attachment to the RecyclerView.
        return new VideoViewHolder(mInflater.inflate(R.layout.rv_item_video_recommend_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(VideoViewHolder holder, final int position) {
        final Video video = mDatas.get(position);
        // The height is set again on every bind because recycled rows keep their old params. For
        // example, a 1080-pixel-wide screen gives a 540-pixel-high thumbnail. The width stays as
        // the layout defines it.
        ViewGroup.LayoutParams layoutParams = holder.ivThum.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 2;
        holder.ivThum.setLayoutParams(layoutParams);
        // A failed load shows default_cover. No placeholder is set for the time while loading.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_cover);
        ImageLoader.with(mContext)
                .load(video.getCover())
                .apply(options)
                .into(holder.ivThum);
        holder.tvVideoName.setText(video.getVideoName());
        holder.tvVideoDate.setText(video.getCreated());
        holder.tvVideoType.setText(video.getSecClassName());
        holder.tvDuration.setText(video.getTimes());
        // Counts are turned into text by concatenating an empty string, because setText with an
        // int would be taken as a string resource id.
        holder.tvPlayNum.setText(video.getPlays() + "");
        holder.tvComment.setText(video.getComments() + "");
        holder.tvZan.setText(video.getZan() + "");
        // Each lambda captures this bind's position and Video, so the listener receives the values
        // from when the row was last bound.
        holder.flVideoContent.setOnClickListener(v -> onVideoContentClick(position, video, v));
        holder.ivMore.setOnClickListener(v -> onMoreClick(position, video, v));
        holder.llVideoZan.setOnClickListener(v -> onZanClick(position, video, v));
        holder.rlVideoName.setOnClickListener(v -> onVideoNameClick(position, video, v));
        holder.rlVideoOpre.setOnClickListener(v -> onVideoOpreClick(position, video, v));
    }

    private void onVideoContentClick(int position, Video video, View v) {
        if (listener != null) {
            listener.onItemClick(v, position, video);
        }
    }

    private void onMoreClick(int position, Video video, View v) {
        if (listener != null) {
            listener.onMoreClick(v, position, video);
        }
    }

    private void onZanClick(int position, Video video, View v) {
        if (listener != null) {
            listener.onZanClick(v, position, video);
        }
    }

    /**
     * Reports the same onItemClick as the content area, so the listener can tell the two apart
     * only by the View passed in.
     */
    private void onVideoNameClick(int position, Video video, View v) {
        if (listener != null) {
            listener.onItemClick(v, position, video);
        }
    }

    /**
     * Also reports onItemClick. It is the third area that maps to an item click.
     */
    private void onVideoOpreClick(int position, Video video, View v) {
        if (listener != null) {
            listener.onItemClick(v, position, video);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns click reporting off again.
     */
    public void setListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are set from
     * construction until the binding is unbound.
     */
    static class VideoViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_video_content)
        FrameLayout flVideoContent;
        @BindView(R.id.iv_video_thum)
        ImageView ivThum;
        @BindView(R.id.iv_video_more)
        ImageView ivMore;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_date)
        TextView tvVideoDate;
        @BindView(R.id.tv_video_play_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_video_duration)
        TextView tvDuration;
        @BindView(R.id.tv_video_type)
        TextView tvVideoType;
        @BindView(R.id.tv_video_comment)
        TextView tvComment;
        @BindView(R.id.tv_video_zan)
        TextView tvZan;
        @BindView(R.id.ll_video_zan_num)
        LinearLayout llVideoZan;
        @BindView(R.id.rl_video_name)
        RelativeLayout rlVideoName;
        @BindView(R.id.rl_video_opre)
        RelativeLayout rlVideoOpre;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps. Each method gets the tapped View, the position captured at bind time
     * and the bound Video.
     */
    public interface OnVideoActionListener {
        void onZanClick(View view, int position, Video video);

        void onMoreClick(View view, int position, Video video);

        void onItemClick(View view, int position, Video video);
    }

}
