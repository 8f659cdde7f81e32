/*
 * Binds MMenu entries to settings-style rows that have a tinted icon, a name, an optional
 * right-hand text and an arrow. The holder's fields come from Butter Knife through its binding
 * class. Each bind sets the icon, tint, name and right-text visibility from the entry, so a
 * recycled row carries none of them over from its previous item.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.MMenu;

public class MMenuAdapter extends BaseRecyclerAdapter<MMenu, MMenuAdapter.MMenuViewHolder> {

    public MMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(MMenuViewHolder holder, int position) {
        MMenu menu = getItem(position);
        // The icon comes from the entry's drawable resource id and is then tinted with the primary
        // theme colour, so every menu icon shares that colour.
        holder.ivSettingsIcon.setImageResource(menu.getResId());
        holder.ivSettingsIcon.setImageTintList(R.color.theme_color_primary);
        holder.tvSettingsName.setText(menu.getName());
        // The right text appears only when the entry asks for it. If the text is empty, the view
        // is cleared so a recycled row shows nothing there.
        if (menu.isShowRightText()) {
            holder.tvCacheSize.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(menu.getRightText())) {
                holder.tvCacheSize.setText(menu.getRightText());
            } else {
                holder.tvCacheSize.setText("");
            }
        } else {
            holder.tvCacheSize.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MMenuViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MMenuViewHolder(mInflater.inflate(R.layout.rv_item_mine_menu_layout, parent, false));
    }

    /**
     * Holder bound by ButterKnife.bind in its constructor. ivSettingsGo is bound, but this adapter
     * never changes it, so it keeps whatever the layout defines.
     */
    static class MMenuViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_settings_icon)
        TintImageView ivSettingsIcon;
        @BindView(R.id.tv_settings_name)
        TextView tvSettingsName;
        @BindView(R.id.tv_cache_size)
        TextView tvCacheSize;
        @BindView(R.id.iv_settings_go)
        ImageView ivSettingsGo;

        public MMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
