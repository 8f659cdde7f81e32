/*
 * Binds AlbumInfo items into album cards with BaseQuickAdapter, using a single item layout. For
 * each card, convert sizes the container from the screen width, loads the cover image, and fills
 * the count, pay badge, time, name and type text.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CyclelistAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {

    public CyclelistAdapter(@Nullable List<AlbumInfo> data) {
        super(R.layout.rv_item_cyclelist_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {

        FrameLayout fl_container = helper.getView(R.id.fl_container);
        ViewGroup.LayoutParams lp = fl_container.getLayoutParams();

        // The card fills its row's width, and only the height is computed.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Height is a quarter of the screen width plus the px value of 18 dp; for example, a 1080
        // px screen with dp2px returning 54 gives 270 + 54 = 324 px.
        lp.height = screenWidth / 4 + ScreenUtils.dp2px(getContext(), 18.0F);

        fl_container.setLayoutParams(lp);
        RoundedImageView cover = helper.getView(R.id.riv_cover);

        ImageLoader.with(getContext()).load(item.getCover()).into(cover);
        helper.setText(R.id.tv_count, item.getMusicCount() + "");
        //1 有 2 没有
        int is_pay = item.getIs_pay();
        // Only a value of 1 shows tvIsPay with the literal text; 2 and every other value hide it
        // with GONE.
        if (is_pay == 1) {
            helper.setText(R.id.tvIsPay, "付费");
            helper.setVisible(R.id.tvIsPay, true);
        } else if (is_pay == 2) {
            helper.setGone(R.id.tvIsPay, true);
        } else {
            helper.setGone(R.id.tvIsPay, true);
        }
        // tvSongCount receives the last edit time, not a song count.
        helper.setText(R.id.tvSongCount, item.getLast_edit_time());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tvAlbumDesc, item.getTypeName());
    }
}
