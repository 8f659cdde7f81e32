/*
 * Shows a list of Music items as rows with title, classify name, creation date, an optional price
 * and two flag badges. It marks the row whose mid equals the id PlayManager reports as playing.
 * The base adapter supplies items, context and inflater. onBaseCreateViewHolder inflates a row and
 * binds its views, and onBaseBindViewHolder fills it and installs click handlers that forward to
 * the listener set with setListener. Clicks made while no listener is set are dropped.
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

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;

public class MusicRelevantAdapter extends BaseRecyclerAdapter<Music, MusicRelevantAdapter.RelevantViewHolder> {
    public MusicRelevantAdapter(Context context) {
        super(context);
    }

    /**
     * Single receiver for row and more-button clicks. Null means clicks are ignored, and setting
     * it again replaces the previous one.
     */
    private OnRelevantItemClickListener listener;

    public interface OnRelevantItemClickListener {
        void onDownloadMoreClick(View v, int pos, Music music);

        void onItemClick(View v, int pos, Music music);
    }

    @Override
    public void onBaseBindViewHolder(RelevantViewHolder holder, final int position) {
        Music music = getItem(position);

        holder.tvDownloadingTitle.setText(music.getTitle());
        holder.tvMsuciClassify.setText(music.getClassifyName());
        holder.tvMsuciDate.setText(music.getCreated());
        // A null gold hides the price with GONE, so it takes no space. Any other value is
        // formatted through the CNY_string resource.
        if (music.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, music.getGold()));
        }
        // The tvIsPay badge shows only when free equals exactly 1, and tvEb below shows only when
        // independent equals exactly 1. Any other value hides them with GONE.
        if (music.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        if (music.getIndependent() == 1) {
            holder.tvEb.setVisibility(View.VISIBLE);
        } else {
            holder.tvEb.setVisibility(View.GONE);
        }
        // The play marker uses INVISIBLE rather than GONE, so the row keeps its layout space
        // whether or not it is the playing item. The check runs at bind time, so a row's marker
        // changes only when that row is bound again.
        if (PlayManager.getPlayingId().equals(music.getMid())) {
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }

        // Handlers are installed anew on every bind and capture this bind's position and music, so
        // a recycled row reports the item it was last bound to.
        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onDownloadMoreClick(v, position, music);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position, music);
                }
            }
        });
    }

    public void setListener(OnRelevantItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RelevantViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved.
        return new RelevantViewHolder(mInflater.inflate(R.layout.rv_item_music_relevant_layout, parent, false));
    }

    static class RelevantViewHolder extends BaseViewHolder {
        @BindView(R.id.view_play_status)
        TintTextView playStatus;
        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.tv_msuci_classify)
        TextView tvMsuciClassify;
        @BindView(R.id.tv_msuci_date)
        TextView tvMsuciDate;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.tv_music_price)
        TextView tvPrice;
        @BindView(R.id.tv_music_eb)
        TintTextView tvEb;
        @BindView(R.id.tv_music_is_pay)
        TintTextView tvIsPay;

        public RelevantViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the annotated fields once per inflated row, so each
            // bind can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
