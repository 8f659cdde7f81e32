/*
 * Lists Music entries, showing a title, a classify name, a created text and a collection count in
 * each row, with two tap targets per row. onBaseBindViewHolder connects both the whole row and the
 * download-more view to the one OnItemOperateListener. Each callback reports the position and
 * Music captured when the row was bound. Rows are read from the base adapter's mDatas and inflated
 * with its mInflater.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.bean.Music;

public class RecentlyListenAdapter extends BaseRecyclerAdapter<Music, RecentlyListenAdapter.RecentlyListenViewHolder> {

    /**
     * Shared by both tap targets; while it is null, taps do nothing.
     */
    private OnItemOperateListener listener;

    public void setOnItemOperateListener(OnItemOperateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBaseBindViewHolder(RecentlyListenViewHolder holder, final int position) {
        final Music music = mDatas.get(position);
        holder.tvMusicName.setText(music.getTitle());
        holder.tvMusicType.setText(music.getClassifyName());
        holder.tvMusicDate.setText(music.getCreated());
        // Appending "" turns the collection count into its string form before it is shown.
        holder.tvMusicOtherNum.setText(music.getCollections() + "");

        // The listener is read when the tap happens, so one set after binding is still called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position, music);
                }
            }
        });
        // The download-more view has its own click handler, so a tap on it goes to
        // onDownloadMoreClick rather than to the row's onItemClick.
        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownloadMoreClick(v, position, music);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecentlyListenViewHolder onBaseCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new RecentlyListenViewHolder(mInflater.inflate(R.layout.rv_item_have_download_layout
                , viewGroup
                , false));
    }

    /**
     * Passes null as the context to the base adapter; because the constructor is protected,
     * instances can be made only from this package or from subclasses.
     */
    protected RecentlyListenAdapter() {
        super(null);
    }

    static class RecentlyListenViewHolder extends BaseViewHolder {

        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.tv_music_name)
        TextView tvMusicName;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
        @BindView(R.id.tv_music_other_num)
        TextView tvMusicOtherNum;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;

        public RecentlyListenViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One callback per tap target of a row, each given the tapped view, the bound position and its
     * Music.
     */
    public interface OnItemOperateListener {
        void onItemClick(View v, int position, Music music);

        void onDownloadMoreClick(View v, int position, Music music);
    }
}
