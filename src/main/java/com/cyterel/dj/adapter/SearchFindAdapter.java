/*
 * Shows search results of type Information as cards in a RecyclerView, each with a cover image,
 * title, date, and like and comment counts. onBaseCreateViewHolder inflates a row, and
 * FindViewHolder binds its views through ButterKnife. onBaseBindViewHolder then sizes the cover,
 * loads it through ImageLoader and fills the text fields from the item at that position. Tapping a
 * row opens InfoDetailsActivity with that item's id, while item storage, the context and the
 * inflater come from BaseRecyclerAdapter.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.modules.find.InfoDetailsActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class SearchFindAdapter extends BaseRecyclerAdapter<Information, SearchFindAdapter.FindViewHolder> {
    public SearchFindAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(FindViewHolder viewHolder, int position) {
        Information information = getItem(position);
        ViewGroup.LayoutParams params = viewHolder.rivThum.getLayoutParams();
        // The cover height is half the screen width and is set again on every bind because holders
        // are recycled. On a 1080-pixel-wide screen the image is 540 pixels tall.
        params.height = ScreenUtils.getScreenWidth(mContext) / 2;
        viewHolder.rivThum.setLayoutParams(params);

        // The same drawable is the placeholder while the cover loads and the error image if
        // loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.icon_images2)
                .placeholder(R.drawable.icon_images2);
        ImageLoader.with(mContext)
                .load(information.getCover())
                .apply(options)
                .into(viewHolder.rivThum);
        viewHolder.tvAlbumDate.setText(information.getCreateat());
        viewHolder.tvAlbumDes.setText(information.getTitle());
        viewHolder.tvMusicZan.setText(information.getLike_num());
        viewHolder.tvMusicComment.setText(information.getComment_num());
        
        // The listener captures this position's item, so rebinding a recycled row replaces it with
        // a listener for the new item.
        viewHolder.itemView.setOnClickListener(view -> openDetail(information, view));
    }

    private void openDetail(Information information, View view) {
        // Starts the detail screen with the adapter's context and only the item's id.
        InfoDetailsActivity.Companion.start(mContext, information.getId());
    }

    @NonNull
    @Override
    public FindViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FindViewHolder(mInflater.inflate(R.layout.rv_item_search_find_layout, parent, false));
    }

    static class FindViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_find_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_album_des)
        TextView tvAlbumDes;
        @BindView(R.id.tv_album_date)
        TextView tvAlbumDate;
        @BindView(R.id.tv_music_zan)
        TextView tvMusicZan;
        @BindView(R.id.tv_music_comment)
        TextView tvMusicComment;
        @BindView(R.id.ll_find_comment)
        LinearLayout llFindComment;

        public FindViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. This must happen before any bind reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
