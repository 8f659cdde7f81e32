/*
 * Shows a numbered one-line list of MusicBean entries, taking the title from a different getter
 * depending on the type string. setType must be called before any row is bound, because
 * onBaseBindViewHolder switches on that field. The data list and the inflater come from the base
 * adapter.
 */
package com.cyterel.dj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.MusicBean;

public class RankingItemAdapter extends BaseRecyclerAdapter<MusicBean, RankingItemAdapter.ItemViewHolder> {

    /**
     * Expected to be "music", "album" or "video"; any other non-null value leaves the row text as
     * it was.
     */
    private String type;

    public RankingItemAdapter(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBaseBindViewHolder(ItemViewHolder holder, int position) {

        MusicBean musicBean = mDatas.get(position);
        // The prefix is the one-based position: position 4 with music name X gives "5.X".
        switch (type) {
            case "music":
                holder.tvMusicName.setText((position + 1) + "." + musicBean.getMusicName());
                break;

            case "album":
                holder.tvMusicName.setText((position + 1) + "." + musicBean.getAlbumName());
                break;

            // Video rows fall back to the music name when the video name is null or empty.
            case "video":
                if (!TextUtils.isEmpty(musicBean.getVideoName())) {
                    holder.tvMusicName.setText((position + 1) + "." + musicBean.getVideoName());
                } else {
                    holder.tvMusicName.setText((position + 1) + "." + musicBean.getMusicName());
                }
                break;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onBaseCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.item_listen_ranking_item_layout
                , viewGroup
                , false));
    }

    /**
     * Takes effect on the next bind; rows already shown keep their text until they are rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_music_name)
        TextView tvMusicName;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
