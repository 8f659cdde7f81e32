/*
 * Lists AlbumInfo albums in a RecyclerView, optionally preceded by a single header view at adapter
 * position 0. getItemViewType tags that position as the header, and onCreateViewHolder either
 * wraps the stored header view or inflates an album row. onBindViewHolder fills only album rows,
 * shifting positions back by one through getRealPosition while a header exists. addDatas replaces
 * the album list and refreshes everything, and tapping a row opens that album's song list screen.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide2.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class DanceDJSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AlbumInfo> albums = new ArrayList<>();
    protected boolean loading = false;
    private Context context;
    private View headerView;

    public DanceDJSAdapter(Context c) {
        context = c;
    }

    /**
     * With a header set, adapter position 3 maps to album index 2; without one, positions equal
     * indices. Only album rows reach this method, so the header's position 0 never maps to -1.
     */
    private int getRealPosition(int position) {
        if (headerView != null) {
            return position - 1;
        } else {
            return position;
        }
    }

    private void openAlbum(final AlbumInfo albumInfo, View v) {
        // The numeric album id is passed as text, together with the cover and the fixed "musician"
        // argument.
        AlbumSonglistActivity.Launcher.launch(context, String.valueOf(albumInfo.getId()), albumInfo.getCover(), "musician");
    }

    private void bindItem(final NormalViewHolder holder, int position) {
        final int realPosition = getRealPosition(position);
        final AlbumInfo albumInfo = albums.get(realPosition);

        // The thumbnail fills the row width and is a third of the screen width tall, for example
        // 360 px on a 1080 px wide screen.
        ViewGroup.LayoutParams layoutParams = holder.ivDjsThum.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenWidth(context) / 3;
        holder.ivDjsThum.setLayoutParams(layoutParams);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.banner01)
                .error(R.drawable.banner01)
                .centerCrop();
        ImageLoader.with(context)
                .load(albumInfo.getCover())
                .apply(requestOptions).into(holder.ivDjsThum);

        holder.tvAlbumName.setText(albumInfo.getName());
        // The second text view shows the album's last edit time.
        holder.tvAuthor.setText(albumInfo.getLast_edit_time());

        holder.itemView.setOnClickListener(v -> openAlbum(albumInfo, v));
    }

    /**
     * A null list keeps the current albums but still triggers a full refresh, while a non-null
     * list (even an empty one) replaces them.
     */
    public void addDatas(List<AlbumInfo> datas) {
        if (datas != null) {
            albums.clear();
            albums.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Reports the header as a newly inserted item at position 0, so every album row shifts
        // down by one.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        final int count = albums.size();
        // The header counts as one extra item, so 5 albums with a header give 6.
        return headerView != null ? count + 1 : count;
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0 && headerView != null) {
            return 0x2710;
        }
        return 0x2711;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup =
                    gridLayoutManager.getSpanSizeLookup();
            // In a grid the header takes every span (for example 3 of 3), while each album takes a
            // single cell.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 0x2710 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder already wraps a finished view, so there is nothing to bind.
        if (holder instanceof DanceDJSHeaderViewHolder) {
            return;
        } else if (holder instanceof NormalViewHolder) {
            bindItem((NormalViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0x2710) {
            // The holder wraps the single stored header view, which is why only position 0 may
            // carry the header type.
            return new DanceDJSHeaderViewHolder(headerView);
        } else {
            return new NormalViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.rv_item_dance_djs_layout, parent, false));
        }
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_djs_thumbail)
        ImageView ivDjsThum;
        @BindView(R.id.tv_djs_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_djs_album_author)
        TextView tvAuthor;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DanceDJSHeaderViewHolder extends RecyclerView.ViewHolder {

        public DanceDJSHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
