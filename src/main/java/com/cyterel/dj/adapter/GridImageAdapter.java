/*
 * Backs a grid of picked media. Each picked LocalMedia gets a thumbnail cell with a delete button,
 * and while fewer than maxSelectNum items are picked, one extra trailing cell acts as the add
 * button. Cells are told apart only by position, through isAddPosition. Delete taps remove the
 * item from the media list in place and animate the removal. Add, click and long-click taps go to
 * listeners set by the caller. Each thumbnail loads from whichever of the crop, compress or
 * original paths holds the final version of the file.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 已选择的的图片
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Receives add-cell taps; it is set in the constructor and called without a null check.
     */
    private AddClickListener addClickListener;
    /**
     * Picked items in display order; after setData this is the caller's own list object, so
     * deletions here also remove from it.
     */
    private List<LocalMedia> media = new ArrayList<>();
    /**
     * Upper limit on picked items; once it is reached, the add cell disappears.
     */
    private int maxSelectNum = 9;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private ItemLongClickListener onItemLongClickListener;

    public GridImageAdapter(Context context, AddClickListener addClickListener) {
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    /**
     * The add cell sits just after the last item, e.g. position 3 when there are 3 items. With 9
     * items the count is 9, so no position matches.
     */
    private boolean isAddPosition(int position) {
        int realSize = media.size() == 0 ? 0 : media.size();
        return position == realSize;
    }

    private void onAddClick(View view) {
        addClickListener.onAddClick();
    }

    private void onDeleteClick(ViewHolder holder, View view) {
        // The holder's current adapter position is read at tap time, since earlier deletions shift
        // the position the cell was bound with. NO_POSITION comes back while a removal is still
        // being laid out.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && media.size() > position) {
            media.remove(position);
            notifyItemRemoved(position);
            // Rebinds the cells after the removed one so their click handlers match the shifted
            // indices.
            notifyItemRangeChanged(position, media.size());
        }
    }

    private void onItemClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        onItemClickListener.onItemClick(view, position);
    }

    private boolean onItemLongClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        onItemLongClickListener.onItemLongClick(holder, position, view);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button while below the limit, e.g. 4 items give 5 cells and 9
        // items give 9.
        return media.size() < maxSelectNum ? media.size() + 1 : media.size();
    }

    // 1: add button, 2: picture
    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.drawable.icon_add_photo);
            holder.image.setOnClickListener(this::onAddClick);
            // INVISIBLE rather than GONE keeps the add cell the same size as a picture cell.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(view -> onDeleteClick(holder, view));
            final LocalMedia media = this.media.get(position);
            // An item with no path keeps its working delete button but shows no picture or
            // duration.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            final int mediaType = media.getChooseModel();
            final String path;
            // Any compressed item shows its compressed file, even when it was also cropped. A
            // cropped-only item shows the crop, and any other item uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i("PictureSelector", "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                // Size is in whole kilobytes by integer division, e.g. 2560 bytes logs as 2k.
                Log.i("PictureSelector", "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
            }
            if (media.isOriginal()) {
                Log.i("PictureSelector", "是否开启原图功能::" + true);
                Log.i("PictureSelector", "开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // The duration label shows for video types. Audio turns it on below and swaps in the
            // audio icon.
            holder.durationText.setVisibility(
                    PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mediaType == SelectMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio,
                        0, 0, 0);
            } else {
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video,
                        0, 0, 0);
            }
            // Set for every item, though it is only visible for video and audio.
            holder.durationText.setText(DateUtils.formatDurationTime(duration));
            if (mediaType == SelectMimeType.ofAudio()) {
                // Audio has no frame to show, so a fixed placeholder is used.
                holder.image.setImageResource(R.drawable.ps_image_placeholder);
            } else {
                // A content path is parsed to a Uri only for the untouched original; crop and
                // compress outputs are loaded as plain path strings.
                Glide.with(holder.itemView.getContext())
                        .load(
                                PictureMimeType.isContent(path)
                                        && !media.isCut()
                                        && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            }
            // Click handlers are attached only when a listener has been set, since the helpers
            // call it without a null check.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
            }
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(view ->
                        onItemLongClick(holder, view)
                );
            }
        }
    }

    /**
     * The same layout serves both cell types; onBindViewHolder switches its look.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public void setData(List<LocalMedia> media) {
        this.media = media;
    }

    public interface AddClickListener {
        void onAddClick();
    }

    /**
     * 自定义Item长按事件监听器
     */
    public interface ItemLongClickListener {
        /**
         * Gets the holder as well as the position, so the caller can act on the cell itself.
         */
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    /**
     * Holder shared by add and picture cells; its views are found by id once, at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image, deleteButton;
        TextView durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }
}
