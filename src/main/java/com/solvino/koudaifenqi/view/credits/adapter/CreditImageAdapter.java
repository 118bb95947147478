/*
 * Supplies ViewPager pages from a list of BannerItem by building one ImageView per banner up
 * front. Type 1 banners become a fixed drawable that opens the get-credits list. Every other
 * banner becomes a Volley NetworkImageView loaded from its image URL. For more than one banner,
 * getCount reports Integer.MAX_VALUE, and instantiateItem maps each position back onto the
 * prebuilt views by modulo, so the same views cycle. refreshBanners swaps in a new list, rebuilds
 * the views and reattaches the adapter.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BannerItem;
import com.solvino.koudaifenqi.lib.http.RequestManager;

import java.util.ArrayList;

// Referenced classes of package com.solvino.koudaifenqi.view.credits.adapter:
//            BannerGetCreditsClickListener, BannerItemClickListener

public class CreditImageAdapter extends PagerAdapter
{

    public CreditImageAdapter(Activity activity, ArrayList<BannerItem> banners)
    {
        imageViews = new ArrayList<ImageView>();
        this.activity = activity;
        this.banners = banners;
        imageLoader = RequestManager.getImageLoader();
        // With a null or empty list the constructor stops here with imageViews empty, so getCount
        // is 0 and instantiateItem returns null.
        if(banners == null || banners.size() == 0)
            return;
        for(int i = 0; i < banners.size(); i++)
            imageViews.add(createBannerView(i));

        // two banners get duplicate views so the endless pager never reuses a view on both sides
        if(banners.size() == 2)
        {
            imageViews.add(createBannerView(0));
            imageViews.add(createBannerView(1));
        }
    }

    /**
     * Leaves activity, banners and imageLoader null, so getBannerCount returns 0 and the pager has
     * no pages.
     */
    public CreditImageAdapter()
    {
        imageViews = new ArrayList<ImageView>();
    }

    private ImageView createBannerView(int index)
    {
        if(1 == banners.get(index).getType())
        {
            ImageView getCreditsView = new ImageView(activity);
            getCreditsView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
            getCreditsView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            getCreditsView.setImageResource(R.drawable.banner_get_credits);
            getCreditsView.setOnClickListener(new BannerGetCreditsClickListener(this));
            return getCreditsView;
        } else
        {
            NetworkImageView imageView = new NetworkImageView(activity);
            imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
            imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            imageView.setDefaultImageResId(R.drawable.banner_default);
            imageView.setErrorImageResId(R.drawable.banner_default);
            imageView.setImageUrl(banners.get(index).getImage_url(), imageLoader);
            // The banner index is stored as the view's tag and passed to the click listener, which
            // reads the banner's type only when tapped.
            imageView.setTag(Integer.valueOf(index));
            imageView.setOnClickListener(new BannerItemClickListener(this, index));
            return imageView;
        }
    }

    public int getCount()
    {
        // more than one banner scrolls endlessly
        return getBannerCount() > 1 ? 0x7fffffff : getBannerCount();
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        // Each page object is the ImageView itself, because instantiateItem returns the view it
        // adds.
        return view == obj;
    }

    public void destroyItem(ViewGroup container, int position, Object object)
    {
    }

    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView imageView;
        if(banners == null || banners.size() == 0)
        {
            imageView = null;
        } else
        {
            int newPosition;
            // With two banners the modulo runs over the four views: position 6 gives 6 % 4 = 2,
            // the copy of banner 0. With three banners, position 7 gives 7 % 3 = 1.
            if(banners.size() == 2)
                newPosition = position % (banners.size() * 2);
            else
                newPosition = position % banners.size();
            imageView = imageViews.get(newPosition);
            ViewParent vp = imageView.getParent();
            // destroyItem leaves views attached, so a reused view may still have a parent. It is
            // detached first because addView throws IllegalStateException for a view that already
            // has one.
            if(vp != null)
            {
                ViewGroup parent = (ViewGroup)vp;
                parent.removeView(imageView);
            }
            container.addView(imageView);
        }
        return imageView;
    }

    public int getBannerCount()
    {
        return banners != null ? banners.size() : 0;
    }

    public void refreshBanners(ArrayList<BannerItem> banners, ViewPager viewPager)
    {
        // The new list must not be null, because its size is read below. The old pages and views
        // are dropped, then the new views are built exactly as in the constructor, including the
        // duplicates for two banners.
        this.banners = banners;
        viewPager.removeAllViews();
        imageViews.clear();
        for(int i = 0; i < banners.size(); i++)
            imageViews.add(createBannerView(i));

        if(banners.size() == 2)
        {
            imageViews.add(createBannerView(0));
            imageViews.add(createBannerView(1));
        }
        // Setting the adapter again makes the pager drop its cached pages and call instantiateItem
        // afresh for the new views.
        viewPager.setAdapter(this);
        notifyDataSetChanged();
        viewPager.requestLayout();
    }

    Activity activity;
    ArrayList<BannerItem> banners;
    private ImageLoader imageLoader;
    private ArrayList<ImageView> imageViews;
}
