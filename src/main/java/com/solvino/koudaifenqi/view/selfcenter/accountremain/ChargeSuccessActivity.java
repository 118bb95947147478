/*
 * Shows the screen for a completed top-up: it inflates the layout, binds its views, sets up the
 * title bar with a back button, and then resizes several containers and text views in proportion
 * to the screen size stored in the application. onCreate must assign the ratio fields before
 * adjustLayouts runs, because every size there is screen height or width times one of them.
 * Unassigned, they would stay 0.0 and collapse those margins and heights. The status bar is tinted
 * last, after the layout is in place.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

public class ChargeSuccessActivity extends BaseActivity {
    private double layoutHeightRatio;
    private TextView moneyNumberText;
    private double spareRatio;
    private TextView aboutPromptText;
    private RelativeLayout changeLayout;
    private TextView returnText;
    private int screenHeight;
    private double returnTopRatio;
    private RelativeLayout chargeReturnLayout;
    private double leftMarginRatio;
    private TextView aboutText;
    private double aboutTopRatio;
    private ImageView successImage;
    private double promptTopRatio;
    private RelativeLayout chargeNumberLayout;
    private double imageHeightRatio;
    private double topMarginRatio;
    private double imageWidthRatio;
    private int screenWidth;
    private TitleView titleView;
    private TextView timeNumberText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each ratio is a fraction of screen height or width; with a 1920-pixel screen height,
        // .026 becomes a 49-pixel top margin once adjustLayouts truncates 49.92.
        topMarginRatio = .026;
        layoutHeightRatio = .184;
        imageHeightRatio = .12;
        imageWidthRatio = .203;
        leftMarginRatio = .068;
        spareRatio = .043;
        aboutTopRatio = .022;
        promptTopRatio = .015;
        returnTopRatio = .047;
        setContentView(R.layout.activity_charge_success);
        initViews();
        setupTitle();
        // Runs after initViews because it reads the layout params of the views found there; called
        // earlier, it would dereference null fields.
        adjustLayouts();
        SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
        tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    private void initViews() {
        titleView = (TitleView) findViewById(R.id.title);
        changeLayout = (RelativeLayout) findViewById(R.id.rl_change);
        chargeNumberLayout = (RelativeLayout) findViewById(R.id.rl_charge_number);
        chargeReturnLayout = (RelativeLayout) findViewById(R.id.rl_charge_return);

        successImage = (ImageView) findViewById(R.id.view);
        moneyNumberText = (TextView) findViewById(R.id.tv_charge_money_number);
        timeNumberText = (TextView) findViewById(R.id.tv_charge_time_number);
        aboutText = (TextView) findViewById(R.id.tv_charge_about);
        aboutPromptText = (TextView) findViewById(R.id.tv_charge_about_prompt);
        returnText = (TextView) findViewById(R.id.tv_charge_return);

    }

    private void setupTitle() {
        // Looks the title view up again, so this method does not depend on initViews having run
        // first.
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle("充值成功");
        titleView.showLeftButton(new ChargeSuccessClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    private void adjustLayouts() {
        // Screen dimensions are kept in the application as strings; Integer.parseInt throws
        // NumberFormatException if either is missing or not a number, which aborts onCreate.
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
        screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        RelativeLayout.LayoutParams changeLayoutParams = (RelativeLayout.LayoutParams) changeLayout.getLayoutParams();
        // The cast to int truncates toward zero: a screen height of 1920 gives topMargin 49 (from
        // 49.92) and height 353 (from 353.28).
        changeLayoutParams.topMargin = (int) ((double) screenHeight * topMarginRatio);
        changeLayoutParams.height = (int) ((double) screenHeight * layoutHeightRatio);
        changeLayout.setLayoutParams(changeLayoutParams);

        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) successImage.getLayoutParams();
        imageLayoutParams.height = (int) ((double) screenHeight * imageHeightRatio);
        // Width and height scale independently, so the image's aspect ratio follows the screen's:
        // 1080 x 1920 gives 219 wide by 230 high.
        imageLayoutParams.width = (int) ((double) screenWidth * imageWidthRatio);
        successImage.setLayoutParams(imageLayoutParams);

        RelativeLayout.LayoutParams chargeNumberLayoutParams = (RelativeLayout.LayoutParams) chargeNumberLayout
                .getLayoutParams();
        chargeNumberLayoutParams.leftMargin = (int) ((double) screenWidth * leftMarginRatio);
        chargeNumberLayout.setLayoutParams(chargeNumberLayoutParams);

        RelativeLayout.LayoutParams aboutLayoutParams = (RelativeLayout.LayoutParams) aboutText.getLayoutParams();
        // Vertical gaps between the text lines use height-based ratios, while the horizontal
        // offset above uses a width-based one.
        aboutLayoutParams.topMargin = (int) ((double) screenHeight * aboutTopRatio);
        aboutText.setLayoutParams(aboutLayoutParams);

        RelativeLayout.LayoutParams promptLayoutParams = (RelativeLayout.LayoutParams) aboutPromptText
                .getLayoutParams();
        promptLayoutParams.topMargin = (int) ((double) screenHeight * promptTopRatio);
        aboutPromptText.setLayoutParams(promptLayoutParams);
        RelativeLayout.LayoutParams returnLayoutParams = (RelativeLayout.LayoutParams) returnText.getLayoutParams();

        returnLayoutParams.topMargin = (int) ((double) screenHeight * returnTopRatio);
        returnText.setLayoutParams(returnLayoutParams);
    }

}
