/*
 * Adapts ListenMusic items to an IndexableAdapter list with two row kinds: title rows showing only
 * the index text, and content rows showing a cover, name, class, date, download count and play
 * count. Content rows get their data in onBindContentViewHolder, where a checkbox shown only in
 * edit mode writes its state back into the item, so the selection lives in the data rather than
 * the views. Taps on the download-more view go to an optional OnDownloadMoreListener with the
 * row's position and item. setEditMode only stores the flag, and rows show it the next time they
 * are bound.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import app.glide2.ImageLoader;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import me.yokeyword.indexablerv.IndexableAdapter;

public class RecentlyVideoAdapter extends IndexableAdapter<ListenMusic> {

    /**
     * Used both for the inflater and for reading the screen width on each bind.
     */
    private Context context;
    private LayoutInflater inflater;
    private OnDownloadMoreListener downloadMoreListener;
    /**
     * Read at bind time only; changing it does not redraw rows, so the list must be refreshed for
     * it to show.
     */
    private boolean editMode = false;

    public RecentlyVideoAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Casts without a check, relying on the holder having come from onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleViewHolder) holder).tvIndex.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // attachToRoot is false: parent supplies the layout params, and RecyclerView attaches the
        // row itself.
        View view = inflater.inflate(R.layout.rv_item_local_video_layout, parent, false);
        return new ContentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_contact, parent, false);
        return new TitleViewHolder(view);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final ListenMusic music) {
        final ContentVH vh = (ContentVH) holder;

        //视频或音乐封面
        //宽高
        ViewGroup.LayoutParams params = vh.rivThum.getLayoutParams();
        // Thumbnail box follows the screen width: on a 1080 px wide screen this gives 270 by 180
        // px, a 3:2 box.
        params.width = ScreenUtils.getScreenWidth(context) / 4;
        params.height = ScreenUtils.getScreenWidth(context) / 6;
        vh.rivThum.setLayoutParams(params);
        // centerInside scales the cover to fit wholly inside that box without cropping.
        RequestOptions options = new RequestOptions().centerInside();
        ImageLoader.with(context)
                .load(music.getCover())
                .apply(options)
                .into(vh.rivThum);
        //title
        vh.tvTitle.setText(music.getVideoName());
        //classify
        vh.tvClassify.setText(music.getSecClassName());
        //date
        vh.tvDate.setText(music.getUpdateTime());
        //数量
        vh.tvDownloadNum.setText(music.getDownloads() + "");
        // Concatenating with "" yields a String, so setText receives the count as text.
        vh.tvPlayNum.setText(music.getPlays() + "");
        // GONE rather than INVISIBLE, so outside edit mode the row lays out without space for the
        // checkbox.
        if (editMode) {
            vh.checkBox.setVisibility(View.VISIBLE);
        } else {
            vh.checkBox.setVisibility(View.GONE);
        }
        // Set from the item on every bind because holders are reused; without it a recycled row
        // would show the previous item's check state.
        vh.checkBox.setChecked(music.isChoosed());
        vh.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click has already toggled the box, so its new state is copied into the item,
                // where it survives recycling.
                music.setChoosed(((CheckBox) view).isChecked());
                vh.checkBox.setChecked(((CheckBox) view).isChecked());
            }
        });
        // Position is captured when the row is bound and passed unchanged to the listener on each
        // later tap.
        final int pos = holder.getAdapterPosition();
        vh.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, taps do nothing.
                if (null != downloadMoreListener) {
                    downloadMoreListener.onDownloadMore(view, pos, music);
                }
            }
        });
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;

        public TitleViewHolder(View view) {
            super(view);
            tvIndex = view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Fields are package-private so the generated ContentVH_ViewBinding can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class ContentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.riv_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.fl_video_container)
        FrameLayout flVideoContainer;
        @BindView(R.id.tv_downloading_title)
        TextView tvTitle;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.ll_video_content)
        LinearLayout llVideoContent;
        @BindView(R.id.pb_accuracy_progressBar)
        ProgressBar pProgressBar;
        @BindView(R.id.tv_video_classify)
        TextView tvClassify;
        @BindView(R.id.tv_video_date)
        TextView tvDate;
        @BindView(R.id.tv_download_num)
        TextView tvDownloadNum;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;

        public ContentVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setDownloadMoreListener(OnDownloadMoreListener downloadMoreListener) {
        this.downloadMoreListener = downloadMoreListener;
    }

    /**
     * Receives the tapped view, the position captured at bind time and the row's item.
     */
    public interface OnDownloadMoreListener {
        void onDownloadMore(View v, int pos, ListenMusic listenMusic);
    }
}
