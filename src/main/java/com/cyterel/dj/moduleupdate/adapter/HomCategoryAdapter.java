/*
 * Fills square category tiles for a RecyclerView: onBaseCreateViewHolder inflates the tile layout
 * and CategoryViewHolder finds its views once. onBaseBindViewHolder then sizes each tile from the
 * screen width, sets the name, and loads the cover through ImageLoader, as an animated GIF or as a
 * plain image depending on how the URL ends. It also shows or hides the new-item count.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.Classify;
import com.cyterel.dj.utils.ScreenUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class HomCategoryAdapter extends BaseRecyclerAdapter<Classify, HomCategoryAdapter.CategoryViewHolder> {
    public HomCategoryAdapter(Context activity) {
        super(activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBaseBindViewHolder(CategoryViewHolder holder, int position) {
        Classify classify = getItem(position);
        ViewGroup.LayoutParams lp = holder.container.getLayoutParams();
        // The tile side is the screen width in pixels divided by five and truncated, plus 10dp in
        // pixels. A 1080px screen gives 216px plus, say, 30px for 10dp at density 3, so 246px.
        // Width and height use the same formula, so tiles are square.
        lp.width = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 10.0F);
        lp.height = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 10.0F);

        holder.container.setLayoutParams(lp);
        holder.name.setText(classify.getClassName());
        // The check is case-sensitive and reads the cover field directly, so a cover ending in
        // .GIF takes the plain branch and a null cover throws here.
        if (classify.cover.endsWith(".gif")) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            ImageLoader
                    .with(mContext)
                    .asGif()
                    .load(classify.getCover())
                    .apply(options)
                    .listener(new RequestListener<GifDrawable>() {
                        // Both callbacks only log and return false, so Glide still sets the loaded
                        // GIF on holder.cover, or applies its own failure handling, as if no
                        // listener were attached.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            Log.i("TAG", "onLoadFailed gif:");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
                            Log.i("TAG", "onResourceReady gif:");
                            return false;
                        }
                    }).into(holder.cover);
        } else {
            ImageLoader.with(mContext).load(classify.getCover()).into(holder.cover);
        }
        // Only zero hides the count; any other value, negative included, is shown with a trailing
        // plus, so 5 becomes "5+". Both branches set visibility because a recycled holder keeps
        // the state of its previous item.
        if(classify.newNumber==0){
            holder.count.setVisibility(View.GONE);
        }else{
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(classify.newNumber +"+");
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(mInflater.inflate(R.layout.rv_item_home_category_layout, parent, false));
    }

    static class CategoryViewHolder extends BaseViewHolder {
        FrameLayout container;
        ImageView cover;
        TextView name;
        TextView count;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_category_container);
            cover = itemView.findViewById(R.id.riv_cover);
            name = itemView.findViewById(R.id.tv_name);
            count = itemView.findViewById(R.id.tv_count);
        }
    }
}
