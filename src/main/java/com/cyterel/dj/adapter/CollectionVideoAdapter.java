/*
 * Lists collected videos as BoxMedia rows. onBaseCreateViewHolder inflates the video row into a
 * CVViewHolder. onBaseBindViewHolder sizes and loads the media cover and fills the title, class
 * name, update time and play counts. A tap on a row starts VideoPlayActivity with the media id. A
 * tap on the more icon is passed to the OnDownloadMoreClickListener set through
 * setDownloadMoreListener, if one was set.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class CollectionVideoAdapter extends BaseRecyclerAdapter<BoxMedia, CollectionVideoAdapter.CVViewHolder> {
    /**
     * This stays null until setDownloadMoreListener is called, and until then taps on the more
     * icon are ignored.
     */
    private OnDownloadMoreClickListener downloadMoreListener;

    public interface OnDownloadMoreClickListener {
        /**
         * Receives the tapped view, the adapter position captured at bind time, and the bound
         * item.
         */
        void onDownloadMoreClick(View view, int position, BoxMedia item);
    }

    public void setDownloadMoreListener(OnDownloadMoreClickListener listener) {
        this.downloadMoreListener = listener;
    }

    public CollectionVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CVViewHolder viewHolder, int position) {
        final BoxMedia collectionVideo = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = viewHolder.rivThum.getLayoutParams();
        // A 1080-pixel-wide screen gives a cover of 270 by 180 pixels, both from truncating
        // integer division.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 6;
        viewHolder.rivThum.setLayoutParams(layoutParams);
        viewHolder.tvTitle.setText(collectionVideo.getMediaName());
        viewHolder.tvType.setText(collectionVideo.getClassName());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();

        // 封面展示
        ImageLoader.with(mContext).load(collectionVideo.getMediaCover()).apply(options).into(viewHolder.rivThum);

        viewHolder.tvMusicDate.setText(collectionVideo.getUpdateTime());
        viewHolder.tvPlayNum.setText(String.valueOf(collectionVideo.getPlays()));
        viewHolder.tvUpdateNums.setText(String.valueOf(collectionVideo.getPlays()));

        viewHolder.itemView.setOnClickListener(v -> openVideo(collectionVideo, v));
        // position is captured when the row is bound, so the listener reports that value until the
        // row is bound again.
        viewHolder.tvDownloadMore.setOnClickListener(v -> notifyDownloadMore(position, collectionVideo, v));
    }

    @NonNull
    @Override
    public CVViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CVViewHolder(mInflater.inflate(R.layout.rv_item_collection_video_layout, parent, false));
    }

    private void openVideo(BoxMedia collectionVideo, View v) {
        // Passes the string net_video together with the item's media id; the clicked view is not
        // used.
        VideoPlayActivity.Companion.start(mContext, "net_video", collectionVideo.getMediaId());
    }

    private void notifyDownloadMore(int position, BoxMedia item, View v) {
        // If no listener has been set, the tap does nothing.
        if (downloadMoreListener != null) {
            downloadMoreListener.onDownloadMoreClick(v, position, item);
        }
    }

    static class CVViewHolder extends BaseViewHolder {

        @BindView(R.id.riv_collection_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.fl_video_container)
        FrameLayout flVideoContainer;
        @BindView(R.id.tv_downloading_title)
        TextView tvTitle;
        @BindView(R.id.tv_music_type)
        TextView tvType;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
        @BindView(R.id.tv_download_more)
        ImageView tvDownloadMore;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_update_nums)
        TextView tvUpdateNums;

        public CVViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
