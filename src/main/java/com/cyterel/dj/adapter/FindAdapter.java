/*
 * Shows a mixed list of Information items as video rows and image rows in a RecyclerView. The
 * item's type picks the view type, and the view type picks the layout and holder in
 * onCreateViewHolder. onBindViewHolder then sends each holder to its own bind method. Both row
 * kinds open InfoDetailsActivity with the item id when tapped, and image rows also pass like-area
 * taps to an optional OnZanClickListener. addAll appends to the backing list and addDatas replaces
 * it, and both redraw the whole list.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.modules.find.InfoDetailsActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.glide2.ImageLoader;

public class FindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every row; the adapter position is the index into it.
     */
    private List<Information> infos = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional; while it is null, taps on the like area of an image row do nothing.
     */
    private OnZanClickListener zanListener;

    public FindAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindVideoHolder(FindViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.flContainer.getLayoutParams();
        // Row height is half the screen width, e.g. 540 px on a 1080 px wide screen.
        layoutParams.height = ScreenUtils.getScreenWidth(context) / 2;
        holder.flContainer.setLayoutParams(layoutParams);
        // The lambda looks up infos at the position given at bind time, so it relies on the list
        // not shifting until the row is rebound.
        holder.itemView.setOnClickListener(v -> InfoDetailsActivity.Companion.start(context, infos.get(position).getId()));
    }

    private void bindImageHolder(ImageViewHolder holder, int position) {
        Information information = infos.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // The image thumbnail gets the same half-screen-width height as a video row.
        layoutParams.height = ScreenUtils.getScreenWidth(context) / 2;
        holder.rivThum.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_cover).placeholder(R.drawable.default_cover);
        ImageLoader.with(context).load(information.getCover()).apply(options).into(holder.rivThum);
        holder.tvInfoTitle.setText(information.getTitle());
        // Only an isZan of 1 shows the filled, tinted like icon; any other value shows the outline
        // icon.
        if (information.getIsZan() == 1) {
            holder.ivTintZan.setImageResource(R.drawable.icon_zan_p);
            holder.ivTintZan.setImageTintList(R.color.theme_color_primary);
        } else {
            holder.ivTintZan.setImageResource(R.drawable.icon_zan_n);
        }
        holder.tvZan.setText(information.getLike_num());
        holder.tvCommentNum.setText(information.getComment_num());
        holder.tvDate.setText(information.getCreateat());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image rows and video rows both pass the item id to
                // InfoDetailsActivity.
                InfoDetailsActivity.Companion.start(context, information.getId());
            }
        });
        // The listener receives the bound position and the item, so the caller can update that one
        // row after a like.
        holder.llInfoZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zanListener != null) {
                    zanListener.onZanClick(v, position, information);
                }
            }
        });
    }

    /**
     * Appends to the current items, e.g. for a next page; a null list only triggers a redraw.
     */
    public void addAll(List<Information> informationList) {
        if (infos == null) {
            infos = new ArrayList<>();
        }
        if (informationList != null) {
            infos.addAll(informationList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the current items; a null list leaves the adapter empty.
     */
    public void addDatas(List<Information> informationList) {
        if (infos == null) {
            infos = new ArrayList<>();
        }
        infos.clear();
        if (informationList != null) {
            infos.addAll(informationList);
        }
        notifyDataSetChanged();
    }

    public void setZanListener(OnZanClickListener zanListener) {
        this.zanListener = zanListener;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    // 1: video item, 2: image item
    @Override
    public int getItemViewType(int position) {
        // Type 1 becomes a video row, and every other type, such as 3, falls back to an image row.
        Information info = infos.get(position);
        if (info.getType() == 1) {
            return 1;
        } else if (info.getType() == 2) {
            return 2;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder class matches exactly one of these checks, so only one bind method runs.
        if (holder instanceof FindViewHolder) {
            bindVideoHolder((FindViewHolder) holder, position);
        }
        if (holder instanceof ImageViewHolder) {
            bindImageHolder((ImageViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields 1 or 2, so these two cases cover every type this adapter
        // produces.
        switch (viewType) {
            case 1:
                return new FindViewHolder(inflater.inflate(R.layout.rv_item_find_layout, parent, false));
            case 2:
                return new ImageViewHolder(inflater.inflate(R.layout.rv_item_find_image_layout, parent, false));
            default:
                break;
        }
        return null;
    }

    class FindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_find_video_thumbail)
        RoundedImageView rivThum;
        @BindView(R.id.fl_find_video_container)
        FrameLayout flContainer;

        public FindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for image rows, filled the same way through FindAdapter$ImageViewHolder_ViewBinding.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_find_images_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_info_title)
        TextView tvInfoTitle;
        @BindView(R.id.tv_info_date)
        TextView tvInfoDate;
        @BindView(R.id.tv_music_zan)
        TextView tvZan;
        @BindView(R.id.tv_music_comment)
        TextView tvCommentNum;
        @BindView(R.id.tv_find_date)
        TextView tvDate;
        @BindView(R.id.ll_info_zan)
        LinearLayout llInfoZan;
        @BindView(R.id.iv_info_tint_zan)
        TintImageView ivTintZan;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tap on the like area of an image row.
     */
    public interface OnZanClickListener {
        void onZanClick(View view, int position, Information information);
    }
}
