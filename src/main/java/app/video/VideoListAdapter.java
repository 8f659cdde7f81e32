/*
 * Binds Music items to an indexed RecyclerView list with two row kinds: index title rows and
 * content rows. A content row shows a thumbnail decoded from the video file during binding, plus
 * title, formatted size and duration, and a checkbox whose state is written back into the item.
 * The selectable flag and click listener are set by callers and read on each bind, so a changed
 * flag shows only on rows bound after the change.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.MediaQueryUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;

import java.io.File;

import me.yokeyword.indexablerv.IndexableAdapter;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoListAdapter extends IndexableAdapter<Music> {

    /**
     * Built once from the constructor's context and shared by both view-holder factories.
     */
    private LayoutInflater inflater;

    /**
     * Read only while binding, so rows already on screen keep their old checkbox visibility until
     * rebound.
     */
    private boolean selectable = false;

    private Context context;

    /**
     * May be null; taps on a row's more view are then dropped.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(View view, Music item);
    }

    public VideoListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    // Grabs a frame of the video as its thumbnail; returns null when it can't be read.
    private Bitmap createVideoThumbnail(String videoPath) {
        LogUtils.debug("TAG", "videoPath= " + videoPath);
        Bitmap bitmap = null;
        // Declared outside the try so the finally block can release it even when setDataSource
        // throws.
        FFmpegMediaMetadataRetriever mmr = null;
        try {
            mmr = new FFmpegMediaMetadataRetriever();

            mmr.setDataSource(new File(videoPath).getPath());

            bitmap = mmr.getFrameAtTime();
        } catch (Exception e) {
            // Only the message is logged; bitmap stays null and the caller shows no image.
            LogUtils.error("TAG", "Exception in getVideoThumbnail(String videoPath)" + e.getMessage());
        } finally {
            if (mmr != null) {
                mmr.release();
            }
        }
        return bitmap;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final Music item) {
        final ContentViewHolder contentHolder = (ContentViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = contentHolder.thumbnail.getLayoutParams();
        // Box is a quarter of the screen width by a sixth: a 1080 px wide screen gives 270 by 180
        // px, a 3:2 shape.
        layoutParams.width = ScreenUtils.getScreenWidth(context) / 4;
        layoutParams.height = ScreenUtils.getScreenWidth(context) / 6;
        contentHolder.thumbnail.setLayoutParams(layoutParams);
        // The frame is decoded synchronously on every bind, including when a recycled holder is
        // rebound.
        contentHolder.thumbnail.setImageBitmap(createVideoThumbnail(item.getUri()));
        // Concatenating with an empty string makes a null title show as the text "null" rather
        // than passing null.
        contentHolder.titleView.setText("" + item.getTitle());
        contentHolder.sizeView.setText(AppUtils.formatCacheSize(context, item.getFileSize()));
        // Integer division by 1000 drops the remainder: 125500 becomes 125 before formatting.
        contentHolder.durationView.setText(MediaQueryUtils.formatDuration(context, item.getDuration() / 1000L));
        if (selectable) {
            contentHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            contentHolder.checkBox.setVisibility(View.GONE);
        }
        // Holders are recycled, so the checked state must be reset from the item on every bind.
        contentHolder.checkBox.setChecked(item.isChoosed());
        // A fresh listener replaces the previous one so clicks update the item bound now, not one
        // from an earlier bind.
        contentHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the CheckBox has already toggled itself; that new state
                // is copied into the item.
                CompoundButton button = (CheckBox) v;
                item.setChoosed(button.isChecked());
                contentHolder.checkBox.setChecked(button.isChecked());
            }
        });
        // Passes the item captured at bind time, not one looked up by position.
        contentHolder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });
    }

    public void setSelectable(boolean flag) {
        selectable = flag;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        titleViewHolder.indexView.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it; RecyclerView attaches it later.
        View view = inflater.inflate(R.layout.rv_item_already_down_video_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_contact, parent, false);
        return new TitleViewHolder(view);
    }

    /**
     * Looks up its child views once at creation so binding does no view searches.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        CheckBox checkBox;
        RoundedImageView thumbnail;
        TextView sizeView;
        TextView durationView;
        TextView bitrateView;
        TextView moreView;

        public ContentViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_downloading_title);
            checkBox = (CheckBox) view.findViewById(R.id.ck_checkBox);
            thumbnail = (RoundedImageView) view.findViewById(R.id.riv_video_thum);
            sizeView = (TextView) view.findViewById(R.id.tv_video_size);
            durationView = (TextView) view.findViewById(R.id.tv_video_duration);
            bitrateView = (TextView) view.findViewById(R.id.tv_video_kbps);
            moreView = (TextView) view.findViewById(R.id.tv_download_more);
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public TitleViewHolder(View view) {
            super(view);
            indexView = (TextView) view.findViewById(R.id.tv_index);
        }
    }
}
