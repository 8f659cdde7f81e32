/*
 * Shows MTheme entries as cards with an image and a name, and reports taps to an optional
 * ThemeListener. onBaseCreateViewHolder inflates the item layout, ThemeViewHolder binds its views
 * through ButterKnife, and onBaseBindViewHolder chooses a remote image or a local drawable for
 * each theme.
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
import com.cyterel.dj.bean.MTheme;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ThemeAdapter extends BaseRecyclerAdapter<MTheme, ThemeAdapter.ThemeViewHolder> {

    private ThemeListener listener;

    public ThemeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ThemeViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder(mInflater.inflate(R.layout.rv_item_theme_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final ThemeViewHolder holder, final int position) {
        final MTheme mTheme = getItem(position);
        ViewGroup.LayoutParams layoutParams = holder.ivThemeImage.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The image fills the row width and is a third of the screen width plus dp2px of 20f high.
        // The first part is 360 pixels on a 1080-pixel screen.
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 20f);
        holder.ivThemeImage.setLayoutParams(layoutParams);
        if (!StringUtils.isBlank(mTheme.getImg())) {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.icon_theme_white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            // DiskCacheStrategy.ALL keeps both the downloaded original and the center-cropped
            // result on disk. A failed load shows icon_theme_white.
            ImageLoader.with(mContext).load(mTheme.getImg()).apply(requestOptions).into(holder.ivThemeImage);
        } else {
            // With a blank image string, any pending load from the recycled row is cancelled
            // before the theme's drawable resource is shown, so the old request cannot replace it.
            ImageLoader.with(mContext).clear(holder.ivThemeImage);
            holder.ivThemeImage.setImageResource(mTheme.getImgRes());
        }
        holder.tvThemeName.setText(mTheme.getImgName());
        // Taps are dropped while no listener is set. The position passed on is the one captured at
        // bind time.
        holder.itemView.setOnClickListener(v -> handleThemeClick(position, mTheme, v));
    }

    private void handleThemeClick(int position, MTheme mTheme, View view) {
        if (listener != null) {
            listener.onThemeClicked(view, position, mTheme);
        }
    }

    public void setThemeListener(ThemeListener themeListener) {
        this.listener = themeListener;
    }

    public interface ThemeListener {
        void onThemeClicked(View view, int position, MTheme theme);
    }

    static class ThemeViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_theme_image)
        RoundedImageView ivThemeImage;
        @BindView(R.id.tv_theme_name)
        TextView tvThemeName;

        public ThemeViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
