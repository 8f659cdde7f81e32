package app.glide2;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequestManager stores.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
}
