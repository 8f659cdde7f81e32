/*
 * BaseQuickAdapter for AlbumInfo entries, built from the given list and the musician item layout.
 * Each convert call sets the container height from the screen width, loads the cover and country
 * flag images, and fills in the song count, name and description.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.glide2.ImageLoader;

public class MusicianlistAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {
    public MusicianlistAdapter(@Nullable List<AlbumInfo> data) {
        super(R.layout.rv_item_musician_list_layout, data);
    }

    /**
     * Runs for each visible row. It resizes the container before filling any content.
     */
    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {
        FrameLayout fl_container = helper.getView(R.id.fl_container);
        ViewGroup.LayoutParams fl_containerLayoutParams = fl_container.getLayoutParams();
        // The height is a quarter of the screen width plus 18dp. For example, with 1080px and
        // dp2px(18) giving 54, the height is 270 + 54 = 324px.
        fl_containerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        fl_containerLayoutParams.height = ScreenUtils.getScreenWidth(getContext()) / 4 + ScreenUtils.dp2px(getContext(), 18.0F);
        fl_container.setLayoutParams(fl_containerLayoutParams);

        RoundedImageView riv_cover = helper.getView(R.id.riv_cover);
        // The cover and the flag are loaded with no placeholder or error options.
        ImageLoader.with(getContext()).load(item.getCover()).into(riv_cover);
        // The count gets the "首" suffix. For example, 8 becomes "8首".
        helper.setText(R.id.tvSongCount, item.getMusicCount()+"首");
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDescrible());
        CircleImageView iv = helper.getView(R.id.ivCountryFlag);
        ImageLoader.with(getContext()).load(item.getCountryLogo()).into(iv);
    }
}
