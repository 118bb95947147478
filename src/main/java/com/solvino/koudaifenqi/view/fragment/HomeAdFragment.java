/*
 * Shows a cached advertisement image full screen and keeps flags deciding whether it may be shown.
 * The static checks combine a remote switch, a stored download-finished flag and the image file on
 * disk. Once the view is created, the image is decoded at a power-of-two sample size found from
 * its bounds and the screen size. DurationScroller makes every programmatic scroll use one fixed
 * duration with an ease-out curve.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.io.File;

public class HomeAdFragment extends BaseFragment {

    public static final int AD_DELAY_MILLIS = 3000;

    /**
     * Built once when the class loads, so KDLCApplication.instance and its cache directory must
     * already be set by then.
     */
    static String adImagePath = KDLCApplication.instance.cacheDirPath
            + "/"
            + "adv_index.png";


    private static String HOME_AD_SHOWED_KEY = "homeAdShowed";
    public static String AD_DOWNLOAD_FINISHED_KEY = "homeAdDownloadFinshed";
    ImageView adImageView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        LogUtil.log("onResume");
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ad, container, false);
        adImageView = (ImageView) view.findViewById(R.id.content);
        // Runs before the view is returned, so the bitmap is decoded on the calling thread while
        // the view is being created.
        showAdImage(adImageView);
        ((TextView) view.findViewById(R.id.more_activity)).setOnClickListener(new HomeAdClickListener(this));
        return view;
    }

    private void showAdImage(ImageView adImageView) {
        if (adImageView != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Bounds are read first, so a large file is never decoded at full size here.
            opts.inSampleSize = calculateSampleSize(adImagePath);//设置缩放比例
            Bitmap bitmap = BitmapFactory.decodeFile(adImagePath, opts);
            adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A failed decode gives a null bitmap, which leaves the view without an image.
            adImageView.setImageBitmap(bitmap);
            adImageView.setOnClickListener(new HomeAdShareClickListener(this));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("onPause");
    }

    public static boolean initScreenSize() {
        LogUtil.log("GCK_VAL_SHOW_ADV_IMG" + "1".equals(KDLCApplication.instance.getUrl(88)));
        // The ad is allowed only when the remote setting is exactly "1" and the downloaded image
        // is ready; any other value, including null, disables it.
        return "1".equals(KDLCApplication.instance.getUrl(88)) && isAdImageReady();
    }

    public static boolean isAdImageReady() {
        // The file test comes first, so a stale "finished" flag alone never reports the image as
        // ready.
        if (!new File(adImagePath).exists()) {
            return false;
        }
        String adDownLoadFinished = KDLCApplication.instance.getString(AD_DOWNLOAD_FINISHED_KEY);
        return "1".equals(adDownLoadFinished);

    }

    public static boolean isHomeAdShowed() {
        // A missing value becomes an empty string, so only a stored "1" counts as shown.
        if (!"1".equals(CommonUtils.orDefault(KDLCApplication.instance.getString(HOME_AD_SHOWED_KEY), ""))) {
            return false;
        }
        return true;
    }

    public static void setHomeAdShowed(int val) {
        // Stored as text, so only setHomeAdShowed(1) makes isHomeAdShowed return true.
        KDLCApplication.instance.putString(HOME_AD_SHOWED_KEY, val + "");
    }

    public static class DurationScroller extends Scroller {

        public static int SCROLL_DURATION = 400;
        public static int FLING_DURATION = 1500;

        public DurationScroller(Context context) {
            super(context, DEFAULT_INTERPOLATOR);
        }

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, DEFAULT_INTERPOLATOR);
        }

        private int scrollDuration = 600;

        private static final Interpolator DEFAULT_INTERPOLATOR = new EaseOutQuintInterpolator();


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The caller's duration is discarded; every scroll uses scrollDuration, which is 600
            // ms unless setScrollDuration changes it.
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        public void setScrollDuration(int scrollDuration) {
            this.scrollDuration = scrollDuration;
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
            super.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }

        public int getScrollDuration() {
            return scrollDuration;
        }
    }

    /**
     * 计算图片的缩放倍数，使缩放后的尺寸小于屏幕尺寸
     */
    public int calculateSampleSize(String mPath) {
        LogUtil.log(mPath + "");
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;//只解码边框
        Bitmap bitmap = BitmapFactory.decodeFile(mPath, opts);
        if (bitmap == null) {
            LogUtil.log("图片路径有问题");
        }
        LogUtil.log("图片尺寸" + opts.outHeight + "  " + opts.outWidth);
        int tempSize = 1;
        LogUtil.log("图片缩放倍数" + tempSize);
        // Halves both sides together until each is below the screen. Example: 2000x1000 on a
        // 1920x1080 screen: 2000/1 >= 1920 gives 2, then 1000 < 1920 and 500 < 1080, so 2 is
        // returned.
        while (opts.outHeight / tempSize >= screenHeight || opts.outWidth / tempSize >= screenWidth) {
            tempSize *= 2;
        }
        LogUtil.log("图片缩放倍数" + tempSize);

        return tempSize;
    }
}
