/*
 * Shows equalizer presets as rows of icons with names, taken from the list that
 * BaseRecyclerAdapter holds. Each row's icon is chosen from the preset's English name and its
 * chosen flag, so a selected preset draws its highlighted variant. Taps on a row go to
 * ItemClickListener, if one is set, together with the position and preset from that bind.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.Equalizer;

public class EqualizerAdapter extends BaseRecyclerAdapter<Equalizer, EqualizerAdapter.EqualizerViewHolder> {
    private ItemClickListener itemClickListener;

    public EqualizerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(EqualizerViewHolder holder, final int position) {
        final Equalizer equalizer = mDatas.get(position);
        holder.ivEqImage.setImageResource(equalizer.getResId());
        holder.ivEqName.setText(equalizer.getName());
        // This call replaces the image set from getResId two lines above, so the icon that shows
        // is always the one getIconResId returns.
        holder.ivEqImage.setImageResource(getIconResId(equalizer.getEnglishName(), equalizer.isChoosed()));
        // position and equalizer are final so the anonymous listener can capture them; they hold
        // the values from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position, equalizer);
                }
            }
        });
    }

    @NonNull
    @Override
    public EqualizerViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EqualizerViewHolder(mInflater.inflate(R.layout.rv_item_equalizer_layout, parent, false));
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, which is why they
     * are package-visible and not private.
     */
    static class EqualizerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_eq_image)
        ImageView ivEqImage;
        @BindView(R.id.iv_eq_name)
        TextView ivEqName;

        public EqualizerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps an English preset name to its icon and picks the "_p" drawable when selected is true,
     * so "Rock" with selected true gives icon_eq_yaogun_p. Matching is exact and case-sensitive. A
     * name not listed returns 0, and a null title throws NullPointerException because switch on a
     * String calls hashCode.
     */
    public int getIconResId(String title, boolean selected) {
        switch (title) {
            case "Custom": //自定义
                return selected ? R.drawable.icon_eq_custom_p : R.drawable.icon_eq_custom;
            case "Normal":  //自然
                return selected ? R.drawable.icon_equalizer_p : R.drawable.icon_equalizer_n;
            case "Classical": //古典
                return selected ? R.drawable.icon_eq_gudian_p : R.drawable.icon_eq_gudian;
            case "Dance": //舞曲
                return selected ? R.drawable.icon_eq_wuqu_p : R.drawable.icon_eq_wuqu;
            case "Folk": //民谣
                return selected ? R.drawable.icon_eq_mingyao_p : R.drawable.icon_eq_mingyao;
            case "Heavy Metal": //重金属
                return selected ? R.drawable.icon_eq_zhongjinshu_p : R.drawable.icon_eq_zhongjinshu;
            case "Hip Hop": //嘻哈
                return selected ? R.drawable.icon_eq_xiha_p : R.drawable.icon_eq_xiha;
            case "Jazz": //爵士
                return selected ? R.drawable.icon_xiha_copy_p : R.drawable.icon_xiha_copy;
            case "Latin": //拉丁
                return selected ? R.drawable.icon_eq_lading_p : R.drawable.icon_eq_lading;
            case "Pop": //流行
                return selected ? R.drawable.icon_eq_liuxing_p : R.drawable.icon_eq_liuxing;
            case "Rock": //摇滚
                return selected ? R.drawable.icon_eq_yaogun_p : R.drawable.icon_eq_yaogun;
            case "Flat": //平直
                return selected ? R.drawable.icon_eq_eq_p : R.drawable.icon_eq_eq;
            default:
                return 0;
        }
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos, Equalizer equalizer);
    }
}
