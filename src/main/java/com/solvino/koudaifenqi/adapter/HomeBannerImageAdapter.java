/*
 * Supplies a ViewPager with banner images built from a list of banner records and, when one is
 * tapped, logs a stat event and opens a screen chosen by the banner's type. The constructor and
 * updateItem build every image view up front into viewlist. instantiateItem maps each pager
 * position onto that cache with a modulo. destroyItem leaves views attached, so a cached view is
 * detached from its old parent before it is added again. With two or more banners getCount reports
 * Integer.MAX_VALUE, so positions wrap around endlessly.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.IndexBannerInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class HomeBannerImageAdapter extends PagerAdapter {
    /**
     * Banner records. Click handlers read from this list by index at tap time, so it must stay
     * index-aligned with viewlist.
     */
    List<IndexBannerInfo> indexBannerInfos = new ArrayList<IndexBannerInfo>();
    Context context;
    /**
     * Cached page views: index k shows banner k, and with two banners indices 2 and 3 repeat
     * banners 0 and 1.
     */
    private ArrayList<ImageView> viewlist = new ArrayList<ImageView>();
    private ImageLoader imageLoader;

    public HomeBannerImageAdapter(Context context, List<IndexBannerInfo> indexBannerInfos) {
        this.context = context;
        this.indexBannerInfos = indexBannerInfos;
        imageLoader = RequestManager.getImageLoader();
        for (int i = 0; i < indexBannerInfos.size(); i++) {
            viewlist.add(getImageView(i));
        }
        // With exactly two banners the views are duplicated so the pager can cycle through them
        if (indexBannerInfos.size() == 2) {
            // Two views alone would not be enough. The pager keeps the current page and its
            // neighbours on both sides, and with two banners those neighbours would need the same
            // view in two places at once.
            viewlist.add(getImageView(0));
            viewlist.add(getImageView(1));
        }
    }

    /**
     * Builds the view for banner i. The listener captures the index rather than the record, so a
     * tap uses whatever record sits at i in indexBannerInfos at that moment.
     */
    private ImageView getImageView(final int i) {
        NetworkImageView image = new NetworkImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setDefaultImageResId(R.drawable.banner_default);
        image.setErrorImageResId(R.drawable.banner_default);
        // A null or whitespace-only URL skips loading and sets the default banner as background.
        // Otherwise Volley loads the URL and shows banner_default while loading and if loading
        // fails.
        if (indexBannerInfos != null && indexBannerInfos.get(i) != null && indexBannerInfos.get(i).getImgurl() != null &&
                !"".equals(indexBannerInfos.get(i).getImgurl().trim()))
            image.setImageUrl(indexBannerInfos.get(i).getImgurl(),imageLoader);
        else
            image.setBackgroundResource(R.drawable.banner_default);
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The stat value is the type with the title appended: type "app" and title "Sale"
                // give "appSale". An empty title gives "app " with a trailing space.
                String title = " ";
                if(!CommonUtils.isEmpty(indexBannerInfos.get(i).getTitle()))
                    title = indexBannerInfos.get(i).getTitle();
                Properties p = new Properties();
                p.setProperty("Home_banner",""+indexBannerInfos.get(i).getType()+title);
                StatService.trackCustomKVEvent(context, "Home_banner", p);
                //分享跳转
                if ("app".equals(indexBannerInfos.get(i).getType())) {
                    // For "app" banners a web page opens, and each empty field falls back to a
                    // placeholder: a single space for title and summary, a fixed URL, "0" for
                    // activeId and shareType, and 0 for the share flag.
                    String activity_title;
                    if (CommonUtils.isEmpty(indexBannerInfos.get(i).getTitle())) {
                        activity_title = " ";
                    } else {
                        activity_title = indexBannerInfos.get(i).getTitle();
                    }
                    String summary;
                    if (CommonUtils.isEmpty(indexBannerInfos.get(i).getDesc())) {
                        summary = " ";
                    } else {
                        summary = indexBannerInfos.get(i).getDesc();
                    }
                    String targetUrl;
                    if (CommonUtils.isEmpty(indexBannerInfos.get(i).getUrl())) {
                        targetUrl = "http://api.service.example";
                    } else {
                        targetUrl = indexBannerInfos.get(i).getUrl();
                    }

                    int share_falg;
                    if (CommonUtils.isEmpty(indexBannerInfos.get(i).getShare())) {
                        share_falg = 0;
                    } else {
                        // The share field must hold a decimal integer, because Integer.parseInt
                        // throws NumberFormatException otherwise.
                        share_falg = Integer.parseInt(indexBannerInfos.get(i).getShare());
                    }

                    Intent it = new Intent();
                    it.setClass(context, WebViewActivity.class);
                    it.putExtra("url", targetUrl);
                    it.putExtra("title", activity_title);
                    it.putExtra("activeId", CommonUtils.isEmpty(indexBannerInfos.get(i).getA_id()) ? "0" : indexBannerInfos.get(i).getA_id());
                    it.putExtra("shareType", CommonUtils.isEmpty(indexBannerInfos.get(i).getTab()) ? "0" : indexBannerInfos.get(i).getTab());
                    it.putExtra("shareInfo", new ShareInfo(activity_title, summary, targetUrl, summary, null));
                    it.putExtra("shareFlag", share_falg);
                    context.startActivity(it);
                } else if ("community".equals(indexBannerInfos.get(i).getType())) {
                    // Community banners pass their URL unchecked, together with a fixed title and
                    // a marker saying the screen was opened from a banner.
                    Intent it = new Intent();
                    it.setClass(context, CommunityActivity.class);
                    it.putExtra("url", indexBannerInfos.get(i).getUrl());
                    it.putExtra("fromWhere", "fromBanner");
                    it.putExtra("title", "掌上社区");
                    context.startActivity(it);
                } else if ("voucher".equals(indexBannerInfos.get(i).getType())) {
                    // The "voucher" and "intergration" types open their screens with no extras,
                    // and "daily_shake" hands off to CommonUtils. Any other type only records the
                    // stat event.
                    Intent intent = new Intent();
                    intent.setClass(context, AccountVouchersListActivity.class);
                    context.startActivity(intent);
                } else if ("intergration".equals(indexBannerInfos.get(i).getType())) {
                    Intent intent = new Intent();
                    intent.setClass(context, MyCreditsActivity.class);
                    context.startActivity(intent);
                } else if ("daily_shake".equals(indexBannerInfos.get(i).getType())) {
                    CommonUtils.openDailyShake(context);
                }
            }
        });
        return image;
    }


    @Override
    public int getCount() {
        // A single banner is one static page and an empty list has no pages; any other size returns
        // Integer.MAX_VALUE for endless scrolling.
        if(indexBannerInfos.size() <= 1)
            return indexBannerInfos.size();
        else
            return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Views are cached in viewlist and detached in instantiateItem, so nothing is removed here
    }

    /**
     * Gives the real number of banners, since getCount reports Integer.MAX_VALUE for two or more.
     * Returns 0 for a null list.
     */
    public int getRealCount() {
        return indexBannerInfos != null ? indexBannerInfos.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = null;
        try {
            // Maps the virtual position onto viewlist. With three banners, position 7 gives 7 % 3
            // = 1. With two banners, position 5 gives 5 % 4 = 1, which is the first-built view of
            // banner 1.
            int index = position % (indexBannerInfos.size() == 2 ? indexBannerInfos.size() * 2 : indexBannerInfos.size());
            imageView = viewlist.get(index);
            // Because destroyItem never removes views, a cached view may still be attached from an
            // earlier position. A view can have only one parent, so it is detached before
            // container.addView.
            ViewParent vp = imageView.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(imageView);
            }
            container.addView(imageView);
        }catch (Exception e){

        }
        return imageView;
    }

    /**
     * Replaces the banners and rebuilds the view cache with the same rule as the constructor. The
     * pager passed in must be the one this adapter drives.
     */
    public void updateItem(List<IndexBannerInfo> indexBannerInfos,ViewPager adsViewPager){
        this.indexBannerInfos = indexBannerInfos;
        // Clears the pager's children so that no old cached view stays attached.
        adsViewPager.removeAllViews();
        viewlist.clear();
        for (int i = 0; i < indexBannerInfos.size(); i++) {
            viewlist.add(getImageView(i));
        }
        if (indexBannerInfos.size() == 2) {
            viewlist.add(getImageView(0));
            viewlist.add(getImageView(1));
        }
        // Setting the adapter again makes the pager drop its pages and call getCount and
        // instantiateItem afresh for the new list.
        adsViewPager.setAdapter(this);
        adsViewPager.requestLayout();
    }
}
