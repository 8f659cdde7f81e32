/*
 * Adapter that renders each banner as one centre-cropped ImageView loaded through Glide, with the
 * default cover shown while loading and on failure. The banner list is kept by reference, so later
 * changes to it appear once the adapter is told its data changed.
 */
package banneradapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.dance.Banner;

import java.util.List;

import app.glide2.ImageLoader;

/**
 * The banner covers of a CoverFlowView: one picture per banner.
 */
public class BannerCoverFlowAdapter extends BaseAdapter {

    private final Context context;
    private final List<Banner> banners;

    public BannerCoverFlowAdapter(Context context, List<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no positions are offered and getItem is not reached for
        // them.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public Banner getItem(int position) {
        return banners.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view only when it is already an ImageView; otherwise it builds a new
        // one.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.with(context).load(getItem(position).getImg())
                .apply(new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover))
                .into(imageView);
        return imageView;
    }
}
