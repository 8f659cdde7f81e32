/*
 * Feeds a RecyclerView list of Nearby entries, each showing another user's avatar, the track they
 * are listening to, counts and distance. onBaseCreateViewHolder inflates one item layout into
 * NearbyViewHolder, whose constructor fills its view fields through ButterKnife.
 * onBaseBindViewHolder then takes the entry at the position from the inherited data list, sizes
 * and loads the two images, fills the text and attaches click handlers. Avatar, content and
 * comment clicks open screens directly, while music, like and share clicks go to an optional
 * ItemActionListener set through setActionListener.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.nearby.Nearby;
import com.cyterel.dj.modules.nearby.NearbyDynamicActivity;
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.widget.CircleImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;
import app.glide2.UserManager;

public class NearbyAdapter extends BaseRecyclerAdapter<Nearby, NearbyAdapter.NearbyViewHolder> {

    /**
     * Optional receiver for music, like and share clicks; while it is null those clicks do
     * nothing. The handlers read this field at click time, so setting it after rows are bound
     * still takes effect.
     */
    private ItemActionListener actionListener;

    public NearbyAdapter(Context context) {
        super(context);
    }

    /**
     * Every bind resets sizes, images, text, visibility and listeners, replacing whatever a
     * recycled holder showed for an earlier row.
     */
    @Override
    public void onBaseBindViewHolder(NearbyViewHolder holder, int position) {
        Nearby nearby = mDatas.get(position);
        // The avatar becomes a square one eighth of the screen width by integer division, so a
        // 1080 px wide screen gives 135 by 135. The params are set back on the view so the new
        // size applies.
        ViewGroup.LayoutParams headerLp = holder.civUserHeader.getLayoutParams();
        headerLp.width = ScreenUtils.getScreenWidth(mContext) / 8;
        headerLp.height = ScreenUtils.getScreenWidth(mContext) / 8;
        holder.civUserHeader.setLayoutParams(headerLp);

        // The thumbnail gets the same square size as the avatar.
        ViewGroup.LayoutParams musicThumbnailLp = holder.ivMusicThumbnail.getLayoutParams();
        musicThumbnailLp.width = ScreenUtils.getScreenWidth(mContext) / 8;
        musicThumbnailLp.height = ScreenUtils.getScreenWidth(mContext) / 8;
        holder.ivMusicThumbnail.setLayoutParams(musicThumbnailLp);

        // Both loads share one option set: default_cover shows while loading and on failure, and
        // the image is center-cropped to the square.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mContext)
                .load(nearby.getHEADURL())
                .apply(options)
                .into(holder.civUserHeader);
        ImageLoader.with(mContext)
                .load(nearby.getCover())
                .apply(options)
                .into(holder.ivMusicThumbnail);
        // The nickname is followed by a fixed label.
        holder.tvNearbyUser.setText(nearby.getNICKNAME() + "正在听");
        // Only gender 1 picks the boy icon; any other value, including 0, picks the girl icon.
        if (nearby.getGENDER() == 1) {
            holder.ivGender.setImageResource(R.drawable.icon_boy);
        } else {
            holder.ivGender.setImageResource(R.drawable.icon_girl);
        }
        holder.tvMusicTitle.setText(nearby.getMusicName());
        holder.tvMusicDes.setText(nearby.getClassName());
        holder.tvMusicDate.setText(nearby.getIntervalDate());
        holder.tvMusicComment.setText(String.valueOf(nearby.getComments()));
        holder.tvMusicZan.setText(String.valueOf(nearby.getZan()));
        holder.tvMusicShare.setText(String.valueOf(nearby.getShares()));
        // When non-empty, dist must be a numeric string, because parseDouble throws
        // NumberFormatException otherwise. For example, "1500" becomes 1.5 and "2000" becomes 2.0,
        // each shown after the prefix and before KM. An empty or null value clears the text so a
        // recycled row keeps no old distance.
        if (!StringUtils.isEmptyOrNull(nearby.getDist())) {
            // distance is given in meters, shown in kilometers
            double distance = Double.parseDouble(nearby.getDist()) / 1000;
            holder.tvDistance.setText("距离:" + distance + "KM");
        } else {
            holder.tvDistance.setText("");
        }
        // Exactly one like icon is visible. A liked row shows icon_zan_p tinted with the theme
        // primary color, and any other row shows icon_zan_n. Both branches set both visibilities,
        // so recycled rows switch correctly.
        if (nearby.isZan()) {
            holder.ivTintZan.setVisibility(View.VISIBLE);
            holder.ivZan.setVisibility(View.GONE);
            holder.ivTintZan.setImageResource(R.drawable.icon_zan_p);
            holder.ivTintZan.setImageTintList(R.color.theme_color_primary);
        } else {
            holder.ivTintZan.setVisibility(View.GONE);
            holder.ivZan.setVisibility(View.VISIBLE);
            holder.ivZan.setImageResource(R.drawable.icon_zan_n);
        }

        // Opening another user's profile needs a login. Without one, the login screen opens with
        // the "login_app" argument and the profile is not opened.
        holder.civUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.Companion.start(mContext, "login_app");
                    return;
                }
                OtherUserInfoActivity.Launcher.start(mContext, nearby.getUserId());
            }
        });

        // The content area and the comment button both open the dynamic detail screen for this
        // entry.
        holder.llNearbyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NearbyDynamicActivity.NearbyDynamicStarter.start(mContext, nearby);
            }
        });

        holder.llItemComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NearbyDynamicActivity.NearbyDynamicStarter.start(mContext, nearby);
            }
        });

        // The callbacks get the position captured when this row was bound, together with its
        // entry.
        holder.rlMusicContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMusicContentClick(v, position, nearby);
                }
            }
        });

        holder.llItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onZanClick(v, position, nearby);
                }
            }
        });

        holder.llItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onShareClick(v, position, nearby);
                }
            }
        });
    }

    /**
     * Every row uses the same layout and viewType is ignored; attachToRoot is false so the
     * RecyclerView adds the view itself.
     */
    @NonNull
    @Override
    public NearbyViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.rv_item_nearby_layout, parent, false);
        return new NearbyViewHolder(itemView);
    }

    /**
     * Passing null stops forwarding of the music, like and share clicks.
     */
    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Its fields are package-visible and non-final because the binding class assigns and clears
     * them directly.
     */
    static class NearbyViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_nearby_user_header)
        CircleImageView civUserHeader;
        @BindView(R.id.tv_nearby_user)
        TextView tvNearbyUser;
        @BindView(R.id.ll_nearby_content)
        LinearLayout llNearbyContent;
        @BindView(R.id.iv_music_thumbnail)
        ImageView ivMusicThumbnail;
        @BindView(R.id.fl_music_thumbnail)
        FrameLayout flMusicThumbnail;
        @BindView(R.id.tv_music_title)
        TextView tvMusicTitle;
        @BindView(R.id.tv_music_des)
        TextView tvMusicDes;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
        @BindView(R.id.tv_music_comment)
        TextView tvMusicComment;
        @BindView(R.id.tv_music_zan)
        TextView tvMusicZan;
        @BindView(R.id.tv_music_share)
        TextView tvMusicShare;
        @BindView(R.id.iv_gender)
        ImageView ivGender;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.iv_nearby_zan)
        ImageView ivZan;
        @BindView(R.id.iv_tint_already_zan)
        TintImageView ivTintZan;
        @BindView(R.id.rl_nearby_music_content)
        RelativeLayout rlMusicContent;
        @BindView(R.id.ll_nearby_item_comment)
        LinearLayout llItemComment;
        @BindView(R.id.ll_nearby_item_zan)
        LinearLayout llItemZan;
        @BindView(R.id.ll_nearby_item_share)
        LinearLayout llItemShare;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method receives the tapped view, the bound position and the entry.
     */
    public interface ItemActionListener {
        void onMusicContentClick(View view, int position, Nearby nearby);
        void onZanClick(View view, int position, Nearby nearby);
        void onShareClick(View view, int position, Nearby nearby);
    }

}
