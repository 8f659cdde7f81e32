/*
 * Lists the user's boxes with a cover, a name and a line giving the item count and update time,
 * and lets callers change entries in place. onBaseBindViewHolder loads the cover through
 * ImageLoader with Glide request options and picks the info text from the box type. updateBox
 * copies a box's fields onto every list entry with the same box type and then redraws the list.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

public class UserBoxListAdapter extends BaseRecyclerAdapter<Box, UserBoxListAdapter.UserMusicViewHolder> {

    public UserBoxListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(UserMusicViewHolder holder, int position) {
        Box box = getItem(position);
        // Covers are cropped to fill the view, and default_cover is shown if the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.default_cover);
        ImageLoader.with(mContext)
                .load(box.getCover())
                .apply(requestOptions)
                .into(holder.ivCover);
        holder.tvName.setText(box.getBoxName());
        String boxType = box.getBoxType();
        // With no update time, the info line is hidden. VISIBLE is set again in the other branch
        // because a reused holder may have hidden it.
        if (StringUtils.isEmptyOrNull(box.getUpdateTime())) {
            holder.tvInfo.setVisibility(View.GONE);
        } else {
            holder.tvInfo.setVisibility(View.VISIBLE);
            // Types "2", "3" and "4" count albums, and any other type counts songs. For example,
            // type "3" with 12 items shows "12张专辑" followed by two spaces and the update time.
            if (boxType.equals("2") || boxType.equals("3") || boxType.equals("4")) {
                holder.tvInfo.setText(box.getMediaCount() + "张专辑  " + box.getUpdateTime());
            } else {
                holder.tvInfo.setText(box.getMediaCount() + "首歌  " + box.getUpdateTime());
            }
        }
    }

    @NonNull
    @Override
    public UserMusicViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserMusicViewHolder(mInflater.inflate(R.layout.rv_item_user_musics_layout, parent, false));
    }

    public void updateBox(Box bean) {
        for (Box box : mDatas) {
            // Entries are matched by box type alone, so every entry that shares bean's type is
            // overwritten. If none matches, nothing changes except the redraw below.
            if (box.getBoxType().equals(bean.getBoxType())) {
                box.setBoxName(bean.getBoxName());
                box.setCover(bean.getCover());
                box.setBoxLevel(bean.getBoxLevel());
                box.setBoxType(bean.getBoxType());
                box.setCreateTime(bean.getCreateTime());
                box.setUpdateTime(bean.getUpdateTime());
                box.setMediaCount(bean.getMediaCount());
                box.setMediaType(bean.getMediaType());
            }
        }
        notifyDataSetChanged();
    }

    static class UserMusicViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_music_cover)
        RoundedImageView ivCover;

        @BindView(R.id.tv_music_name)
        TextView tvName;

        @BindView(R.id.tv_msuic_info)
        TextView tvInfo;

        public UserMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
