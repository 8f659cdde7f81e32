/*
 * Shows ranking lists as rows with a cover image and a name, each row sized from the screen width.
 * The base adapter holds the list in mDatas and calls the create and bind hooks. Each bind sets
 * the cover's height, loads the cover through the image loader, and fills both text views. It also
 * forwards row clicks, with the position and item, to the listener registered through
 * setOnRankingClickListener.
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
import com.cyterel.dj.bean.rankinglist.Rankinglist;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class OtherRankingAdapter extends BaseRecyclerAdapter<Rankinglist, OtherRankingAdapter.OtherViewHolder> {

    /**
     * Stays null until a listener is set, and clicks are dropped while it is null.
     */
    private OnRankingClickListener listener;

    public interface OnRankingClickListener {
        void onRankingClick(View view, int position, Rankinglist otherRanking);
    }

    public OtherRankingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(OtherViewHolder holder, int position) {
        final Rankinglist otherRanking = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // Height is a third of the screen width plus whatever ScreenUtils.dp2px returns for 10.
        // With a 1080-pixel width that is 360 plus that value, and integer division drops any
        // remainder, so a width of 1000 gives 333.
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 10.0F);
        holder.rivThum.setLayoutParams(layoutParams);
        // The same drawable is shown while the cover loads and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_images2)
                .error(R.drawable.icon_images2);
        ImageLoader.with(mContext).load(otherRanking.getCover())
                .apply(requestOptions)
                .into(holder.rivThum);

        holder.tvName.setText(otherRanking.getRankName());
        holder.tvRankingType.setText(otherRanking.getRankName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position this row had when it was bound, together with the item
                    // read at that position.
                    listener.onRankingClick(view, position, otherRanking);
                }
            }
        });

    }

    @NonNull
    @Override
    public OtherViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OtherViewHolder(mInflater.inflate(R.layout.rv_item_other_ranking_layout, parent, false));
    }

    static class OtherViewHolder extends BaseViewHolder {

        @BindView(R.id.riv_other_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_ranking_type)
        TextView tvRankingType;
        @BindView(R.id.tv_ranking_name)
        TextView tvName;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnRankingClickListener(OnRankingClickListener listener) {
        this.listener = listener;
    }
}
