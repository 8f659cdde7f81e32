/*
 * Recycler adapter that shows each Music item as a row with a cover, a title and a line joining
 * artist and album. Binding loads the item's cover URI right away. When that URI is empty or null
 * and a title exists, it resolves a URL from the title and fetches a cover URL asynchronously. The
 * fetched cover is applied only if the holder still sits at the bound position. ButterKnife fills
 * the view holder's fields when the holder is constructed.
 */
package com.cyterel.dj.player.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiServiceHolder;
import imageloader.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.NameUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.widget.CircleImageView;

import image.loader.BitmapLoader;
import frame.core.base.net.callback.ResultCallback;

import java.util.List;
import java.util.Objects;

public class BottomControlAdapter extends BaseRecyclerAdapter<Music, BottomControlAdapter.BCViewHolder> {

    public BottomControlAdapter(Context context, List<Music> datas) {
        super(context, datas);
    }

    @Override
    public void onBaseBindViewHolder(final BCViewHolder holder, int position) {
        Music music = mDatas.get(position);
        ImageLoader.INSTANCE.loadCover(mContext, music.getCoverUri(), holder.ivCover);
        holder.tvTitle.setText(NameUtils.getOrUnknown(music.getTitle()));
        holder.tvArtist.setText(NameUtils.joinNonEmpty(music.getArtist(), music.getAlbum()));
        if (music.getCoverUri() != null) {
            ImageLoader.INSTANCE.loadCoverWithPlaceholder(mContext, music.getCoverUri(), R.drawable.default_cover, holder.ivCover);
        }
        // The fetch runs only for items with no cover URI; requireNonNull on the title cannot
        // throw, since the title was checked for null just before.
        if (StringUtils.isEmptyOrNull(music.getCoverUri()) && music.getTitle() != null) {
            // A null title skips the remote fetch for that row.
            String url = BitmapLoader.resolve(Objects.requireNonNull(music.getTitle()));
            // Captured for the async callback: if the holder is rebound to position 7 while
            // fetching for position 3, getAdapterPosition returns 7 and the result is dropped.
            final int boundPosition = position;
            ApiServiceHolder.fetchCover(url, new ResultCallback<String>() {
                @Override
                public void success(String coverUrl) {
                    // The fetched URL is loaded only while the holder still shows the bound position.
                    if (holder.getAdapterPosition() != boundPosition) {
                        return;
                    }
                    ImageLoader.INSTANCE.loadCoverWithPlaceholder(mContext, coverUrl, R.drawable.default_cover, holder.ivCover);
                }

                // A failed fetch leaves the cover as bound above, and nothing is retried.
                @Override
                public void error(String msg) {

                }
            });
        }

    }

    @NonNull
    @Override
    public BCViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself; the
        // parent still supplies the layout params.
        View view = mInflater.inflate(R.layout.item_bottom_music, parent, false);
        return new BCViewHolder(view);
    }

    static class BCViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_cover)
        CircleImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_artist)
        TextView tvArtist;
        @BindView(R.id.container)
        ConstraintLayout container;

        public BCViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the four @BindView fields before
            // onBaseBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
