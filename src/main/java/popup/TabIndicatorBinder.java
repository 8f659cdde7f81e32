/*
 * Each public method is a preset: it picks the title colours, the layout mode and the title size,
 * then passes them to bind. bind builds a MagicIndicator CommonNavigator with one
 * ColorFlipPagerTitleView per string and a rounded line under the selected title. It installs the
 * navigator on the indicator and links indicator and pager through ViewPagerHelper. After that,
 * the pager's page events move the line and flip the title colours, and a title click sets the
 * pager's current item.
 */
package popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.user.VipGroup;
import com.cyterel.dj.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one tab per title on a MagicIndicator and ties it to the ViewPager that holds the
 * fragments: a tap on a tab shows its page, and a swipe moves the selected tab.
 */
public final class TabIndicatorBinder {

    private TabIndicatorBinder() {
    }

    /** Tabs spread over the bar, a short rounded line under the selected one. */
    public static void bindRoundClipTabs(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<String> titles) {
        // 16sp titles in adjust mode, where the titles share the bar's width.
        bind(context, indicator, viewPager, titles, R.color.primaryText, R.color.theme_color_primary, true, 16);
    }

    /** As bindRoundClipTabs, with smaller titles. */
    public static void bindRoundClipTabsAlt(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<String> titles) {
        // 14sp titles. The colours and the adjust mode match bindRoundClipTabs.
        bind(context, indicator, viewPager, titles, R.color.primaryText, R.color.theme_color_primary, true, 14);
    }

    /** Titles side by side from the left, each switching colour half way through a swipe. */
    public static void bindColorFlipTabs(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<String> titles) {
        // The only preset with adjustMode false. Titles keep their natural width, so the bar
        // scrolls when they are wider than it.
        bind(context, indicator, viewPager, titles, R.color.primaryText, R.color.theme_color_primary, false, 16);
    }

    /** Colour-flip tabs on a dark bar. */
    public static void bindNightColorFlipTabs(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<String> titles) {
        // Unselected titles use filter_normal. The selected title and the line under it are white.
        bind(context, indicator, viewPager, titles, R.color.filter_normal, R.color.white, true, 16);
    }

    /** Colour-flip tabs spread over the bar. */
    public static void bindPlainColorFlipTabs(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<String> titles) {
        // 15sp titles. Otherwise the same as bindRoundClipTabs.
        bind(context, indicator, viewPager, titles, R.color.primaryText, R.color.theme_color_primary, true, 15);
    }

    /** Tabs on a coloured header: white titles. */
    public static void bindStringClipTabs(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<String> titles) {
        // Both title colours are white, so only the line shows which tab is selected.
        bind(context, indicator, viewPager, titles, R.color.white, R.color.white, true, 15);
    }

    /** One tab per membership group, titled with the group's name. */
    public static void bindVipColorFlipTabs(Context context, MagicIndicator indicator, ViewPager viewPager,
            List<? extends Fragment> fragments, List<VipGroup> groups) {
        // A null group list gives no titles and therefore an empty bar. Otherwise each group's
        // getNAME becomes a tab title, in list order.
        List<String> titles = new ArrayList<>();
        if (groups != null) {
            for (VipGroup group : groups) {
                titles.add(group.getNAME());
            }
        }
        // The selected title and the line both take tag_vip_color.
        bind(context, indicator, viewPager, titles, R.color.primaryText, R.color.tag_vip_color, true, 15);
    }

    /**
     * Does nothing when either the indicator or the pager is null. Both colours are resolved once
     * here and captured by the adapter, so the tabs keep these colours until bind runs again.
     */
    private static void bind(Context context, MagicIndicator indicator, final ViewPager viewPager,
            final List<String> titles, int normalColorRes, int selectedColorRes, boolean adjustMode,
            final int textSizeSp) {
        if (indicator == null || viewPager == null) {
            return;
        }
        final int normalColor = ContextCompat.getColor(context, normalColorRes);
        final int selectedColor = ContextCompat.getColor(context, selectedColorRes);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        // A pivot of 0.5 keeps the selected title scrolled toward the middle of the bar when the
        // titles do not fit.
        navigator.setScrollPivotX(0.5f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list counts as zero tabs, so getTitleView is not asked for any
                // index.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView title = new ColorFlipPagerTitleView(context);
                // titles is the list that was passed in, not a copy. index runs from 0 to getCount
                // minus 1.
                title.setText(titles.get(index));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                title.setNormalColor(normalColor);
                title.setSelectedColor(selectedColor);
                // A tap only changes the pager's page. The title colours and the line then follow
                // through the page events that ViewPagerHelper forwards.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the set lineWidth instead of stretching it to the
                // title's width.
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels for the screen's density. For
                // example, 16dp is 48px at density 3.
                line.setLineHeight(UIUtil.dip2px(context, 3));
                line.setLineWidth(UIUtil.dip2px(context, 16));
                line.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's start edge accelerates and its end edge decelerates. During a swipe
                // the line stretches toward the next title and then shrinks as its start edge
                // catches up.
                line.setStartInterpolator(new AccelerateInterpolator());
                line.setEndInterpolator(new DecelerateInterpolator(2.0f));
                line.setColors(selectedColor);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // The pager's page events now reach the indicator, which forwards them to this navigator.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
