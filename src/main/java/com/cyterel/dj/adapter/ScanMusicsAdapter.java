/*
 * Shows a list of Song objects, one row each with the name, singer and a checkbox reflecting
 * isChoose. setSongs replaces the list and redraws every row, and getItemCount treats a null list
 * as empty so the adapter works before any data arrives. Row taps go to an optional
 * ScanItemClickListener with the row position; the adapter attaches no listener to the checkbox,
 * so updating selection is left to the click handler followed by a refresh.
 */
package com.cyterel.dj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.Song;

import java.util.List;

public class ScanMusicsAdapter extends RecyclerView.Adapter<ScanMusicsAdapter.ScanViewHolder> {

    private List<Song> songs;
    private LayoutInflater inflater;
    private ScanItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // With no songs set, the list is empty.
        return songs == null ? 0 : songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ScanViewHolder holder, final int position) {
        // songs is non-null here only because getItemCount reported a positive count for it.
        Song song = songs.get(position);
        holder.tvMusicName.setText(song.song);
        holder.tvMusicAuthor.setText(song.singer);
        holder.ckCheckBox.setChecked(song.isChoose);
        // position is the value passed at bind time, captured by the final parameter for later
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
        // Rebinds every row, since no finer-grained change information is kept.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ScanItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ScanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflater is created lazily from the first parent's context, because the adapter is built
        // without one.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        return new ScanViewHolder(inflater.inflate(R.layout.rv_item_scan_musics_layout, viewGroup, false));
    }

    class ScanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.tv_music_name)
        TextView tvMusicName;
        @BindView(R.id.tv_music_author)
        TextView tvMusicAuthor;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;

        public ScanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ScanItemClickListener {
        void onItemClick(View view, int pos);
    }
}
