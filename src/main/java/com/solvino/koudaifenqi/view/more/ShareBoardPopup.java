/*
 * Builds a full-screen popup that shows app entries, each with an icon and name from an APPInfo
 * list, plus a cancel label. Callers get it through getInstance, which keeps one static board tied
 * to one activity. Tapping an entry starts that app's intent from the activity. Every click then
 * dismisses the board, and dismissing clears the static instance, so the next getInstance call
 * builds a fresh board from the apps it is given.
 */
package com.solvino.koudaifenqi.view.more;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.APPInfo;

import java.util.ArrayList;

/**
 * popup board listing apps; tapping one starts its intent
 */
public class ShareBoardPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Shared board, cleared in dismiss, so it keeps its activity reachable only while a board
     * exists.
     */
    private static ShareBoardPopup instance = null;
    private Activity activity;
    private RelativeLayout container;

    /**
     * items on the encouragement popup window
     */
    private RelativeLayout itemLayout1, itemLayout2, itemLayout3;
    private ImageView icon1, icon2, icon3;
    private TextView label1, label2, label3;
    private TextView cancelLabel;
    /**
     * Parallel to labelIds: index i selects the icon and label of item i+1 for the fill loop in
     * initView.
     */
    private int[] iconIds = {R.id.enc_iv1, R.id.enc_iv2, R.id.enc_iv3};
    private int[] labelIds = {R.id.enc_tv1, R.id.enc_tv2, R.id.enc_tv3};

    private ArrayList<APPInfo> apps;

    private ShareBoardPopup(Activity activity, ArrayList<APPInfo> apps) {
        super(activity);
        initView(activity, apps);
    }

    /**
     * When a board already exists for this activity it is returned unchanged, and the apps passed
     * here are ignored until it is dismissed. Another activity gets a new board.
     */
    public static ShareBoardPopup getInstance(Activity activity, ArrayList<APPInfo> apps) {
        if (instance == null || instance.activity != activity) {
            instance = new ShareBoardPopup(activity, apps);
        }
        return instance;
    }

    /**
     * initiate the views on the popup window
     *
     * @param a    activity where the board is shown
     * @param apps the applications on the board
     */
    private void initView(Activity a, ArrayList<APPInfo> apps) {
        activity = a;
        this.apps = apps;
        // Inflated with a null parent, so the root's layout params are ignored and the popup's
        // size is set explicitly below.
        final View popupView = LayoutInflater.from(a).inflate(R.layout.layout_encourage, null);
        container = (RelativeLayout) popupView.findViewById(R.id.popwindow);
        itemLayout1 = (RelativeLayout) popupView.findViewById(R.id.enc1);
        // All three items and the cancel label share this object as listener, and onClick tells
        // them apart by view id.
        itemLayout1.setOnClickListener(this);
        itemLayout2 = (RelativeLayout) popupView.findViewById(R.id.enc2);
        itemLayout2.setOnClickListener(this);
        itemLayout3 = (RelativeLayout) popupView.findViewById(R.id.enc3);
        itemLayout3.setOnClickListener(this);
        icon1 = (ImageView) popupView.findViewById(R.id.enc_iv1);
        icon2 = (ImageView) popupView.findViewById(R.id.enc_iv2);
        icon3 = (ImageView) popupView.findViewById(R.id.enc_iv3);
        label1 = (TextView) popupView.findViewById(R.id.enc_tv1);
        label2 = (TextView) popupView.findViewById(R.id.enc_tv2);
        label3 = (TextView) popupView.findViewById(R.id.enc_tv3);
        cancelLabel = (TextView) popupView.findViewById(R.id.enc_cancel);
        cancelLabel.setOnClickListener(this);
        this.setContentView(popupView);

        // at most three items are filled; with two or fewer apps the third item is hidden
        int count = 3;
        // Example: with five apps, count stays 3 and only the first three apps are shown. With
        // exactly two apps, the third item is hidden and count becomes 2.
        if (this.apps.size() <= 2) {
            itemLayout3.setVisibility(View.GONE);
            count = 2;
        } else if (this.apps.size() < 3) {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            // The views are looked up again by id instead of through icon1 to icon3, so the loop
            // can index them.
            ImageView icon = (ImageView) popupView.findViewById(iconIds[i]);
            icon.setBackgroundDrawable(this.apps.get(i).getIconDrawable());
            TextView label = (TextView) popupView.findViewById(labelIds[i]);
            label.setText(this.apps.get(i).getName());
        }

        // The slide-in animation is set on the inner container, so the board's content slides in.
        Animation slidein = AnimationUtils.loadAnimation(activity, R.anim.umeng_socialize_shareboard_animation_in);
        container.setAnimation(slidein);

        // popupWindow可操控性设置
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // Filling both dimensions makes the window cover the screen, and the layout places the
        // items inside it.
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // Focusable, so the popup takes key input such as back while it is shown.
        this.setFocusable(true);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A non-null background lets PopupWindow handle the back key and dismiss itself. The
        // ALPHA_8 bitmap is sized to the display.
        this.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ALPHA_8)));

        this.setTouchable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enc1:
                // Item enc1 maps to index 0, so the list's order decides which app each slot
                // launches.
                activity.startActivity(apps.get(0).getIntent());
                break;
            case R.id.enc2:
                activity.startActivity(apps.get(1).getIntent());
                break;
            case R.id.enc3:
                activity.startActivity(apps.get(2).getIntent());
                break;
            case R.id.enc_cancel:
                dismiss();
                break;
        }
        // Every click, an app launch included, closes the board afterwards, which also clears the
        // shared instance.
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clearing instance after super.dismiss makes the next getInstance build a new board with
        // the apps it is given.
        super.dismiss();
        instance = null;
    }

}
