/*
 * Shows a list of ColorTheme items as coloured swatches and passes a tap on a swatch to one
 * registered listener. The base adapter calls onBaseCreateViewHolder to inflate a row, whose
 * holder binds its view through ButterKnife. It then calls onBaseBindViewHolder to paint the
 * swatch and attach its click handler.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.ColorTheme;

public class ThemeCustomAdapter extends BaseRecyclerAdapter<ColorTheme, ThemeCustomAdapter.TCViewHolder> {

    private OnThemeClickListener themeClickListener;

    public ThemeCustomAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(TCViewHolder holder, int position) {
        ColorTheme colorTheme = getItem(position);
        // The swatch is painted by using the theme's resource as the background; no text is set.
        holder.tvTheme.setBackgroundResource(colorTheme.getThemeResId());
        holder.tvTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives taps. With no listener set, the tap is ignored.
                if (themeClickListener != null) {
                    // position is the index this row had when it was bound.
                    themeClickListener.onThemeClick(position, colorTheme);
                }
            }
        });
    }

    @NonNull
    @Override
    public TCViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TCViewHolder(mInflater.inflate(R.layout.rv_item_theme_colors_layout, parent, false));
    }

    public void setOnThemeClickListener(OnThemeClickListener callback) {
        themeClickListener = callback;
    }

    static class TCViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_custom_theme)
        TextView tvTheme;

        public TCViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnThemeClickListener {
        void onThemeClick(int position, ColorTheme colorTheme);
    }

}
