/*
 * Lists Music items with name, artist and a checkbox that reflects each item's chosen state, and
 * forwards row taps to one listener. Rows are inflated and bound in onBaseCreateViewHolder, then
 * filled per position in onBaseBindViewHolder. The listener can be set at any time and is read
 * when a tap happens.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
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

public class MusicsAdapter extends BaseRecyclerAdapter<Music, MusicsAdapter.MusicViewHolder> {
    public MusicsAdapter(Context context) {
        super(context);
    }

    private OnMusicItemClickListener listener;

    public interface OnMusicItemClickListener {
        void onItemClick(View v, int pos, Music music);
    }

    @Override
    public void onBaseBindViewHolder(MusicViewHolder holder, final int position) {
        final Music music = mDatas.get(position);

        // The more button in this layout is always hidden, so only whole-row taps reach the
        // listener.
        holder.tvDownloadMore.setVisibility(View.GONE);
        holder.tvMusicName.setText(music.getTitle());
        holder.tvMusicAuthor.setText(music.getArtist());
        // The checkbox is set from the item on every bind, so changing the choice means updating
        // the Music and rebinding the row.
        holder.checkBox.setChecked(music.isChoosed());

        // The lambda captures position and music at bind time and checks the listener on each tap,
        // so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position, music);
            }
        });
    }

    public void setListener(OnMusicItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MusicViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(mInflater.inflate(R.layout.rv_item_scan_musics_layout, parent, false));
    }

    static class MusicViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv_music_name)
        TextView tvMusicName;
        @BindView(R.id.tv_music_author)
        TextView tvMusicAuthor;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;

        public MusicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
