/*
 * A Glide RequestManager that narrows return types to GlideRequestBuilder, so calls chain on the
 * custom builder. as() constructs that builder directly. The other typed entry points call the
 * superclass and cast, which works because Glide's RequestManager builds them through as(), and
 * that call reaches the override here. setRequestOptions makes sure the options the manager keeps
 * are a GlideRequestOptions.
 */
package app.glide2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are RequestManager's inherited fields. Every typed request built
        // through this manager comes from here.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because super.asBitmap creates its builder via the overridden as() above.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * 返回GifDrawable
     */
    @CheckResult
    @NonNull
    public GlideRequestBuilder<GifDrawable> asGifDrawable() {
        // This is a new name rather than an override of asGif, so asGif() still has the base
        // return type at compile time, though its runtime object is a GlideRequestBuilder.
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * 返回Drawable
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * 返回Drawable
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Options of the subclass type are stored as given. Any other RequestOptions are applied onto
     * a fresh GlideRequestOptions first, so the stored type is always the subclass.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            //包装
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

}
