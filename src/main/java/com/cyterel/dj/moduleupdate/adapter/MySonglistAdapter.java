/*
 * Shows Integer-typed rows whose content comes from the layout itself. Each bind only sizes the
 * child layout to a width and height derived from the screen width. The holder looks up its child
 * views once, when it is created.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;

public class MySonglistAdapter extends BaseRecyclerAdapter<Integer, MySonglistAdapter.MySonglistViewHolder> {

    public MySonglistAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(MySonglistViewHolder holder, int position) {
        final ViewGroup.LayoutParams param = holder.childLayout.getLayoutParams();
        // The width is a third of the screen width plus 36dp. For example, on 1080px with
        // dp2px(36) giving 108, it is 360 + 108 = 468px.
        param.width = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 36.0F);
        // The height is a fifth of the screen width plus 18dp. On 1080px with dp2px(18) giving 54,
        // it is 216 + 54 = 270px.
        param.height = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 18.0F);
        holder.childLayout.setLayoutParams(param);
    }

    @NonNull
    @Override
    public MySonglistViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, and viewType is ignored.
        return new MySonglistViewHolder(mInflater.inflate(R.layout.rv_item_msonglist_layout, parent, false));
    }

    static
    class MySonglistViewHolder extends BaseViewHolder {
        LinearLayout childLayout;

        LinearLayout containerLayout;

        RoundedImageView coverImage;

        public MySonglistViewHolder(@NonNull View itemView) {
            super(itemView);
            childLayout = itemView.findViewById(R.id.ll_songChildLyaout);
            containerLayout = itemView.findViewById(R.id.ll_song_container);
            coverImage = itemView.findViewById(R.id.mSong_cover);
        }
    }
}
