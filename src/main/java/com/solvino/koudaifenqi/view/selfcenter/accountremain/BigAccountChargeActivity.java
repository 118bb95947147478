/*
 * Screen for large-amount online-banking charges. It shows instructions in which the browser name
 * and the site domain are coloured and the domain is a link, and it lets the user scan a QR code.
 * A scan result returned to onActivityResult is accepted only if it contains the expected host. In
 * that case the text after its first "=" becomes a login token, the layout switches to login mode,
 * and the QR container's click listener is replaced by one that carries the token.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

public class BigAccountChargeActivity extends BaseActivity {


    String largeCashUrl;
    private TitleView titleView;
    RelativeLayout qrCodeContainer;
    private ImageView qrCodeImage;
    TextView scanText;
    String qrScanUrl;
    private int screenHeight;
    private TextView accountText;
    TextView chargeChangeView;
    private RelativeLayout noticeContainer;
    private String scanResult;
    TextView goChargeView;
    TextView goRemainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_account_charge);
        loadUrls();
        initViews();
        initTitle();
        // status, navigation bar adjustment
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    /**
     * largeCashUrl is fixed. qrScanUrl uses config entry 206 when the config is loaded, and the
     * built-in address when that entry is empty.
     */
    private void loadUrls() {
        largeCashUrl = "http://api.fund.example/user/large-cash";
        if (getUrlConfig().isConfigLoaded()) {
            qrScanUrl = getUrlConfig().getUrl(206);
        }
        if (CommonUtils.isEmpty(qrScanUrl)) {
            qrScanUrl = "http://api.fund.example/charge/qr-code-scan";
        }
    }

    private void initViews() {
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
        titleView = (TitleView) findViewById(R.id.bigcounttitle);
        accountText = (TextView) findViewById(R.id.bigcount_internet);
        chargeChangeView = (TextView) findViewById(R.id.tv_bigcountchange);
        qrCodeContainer = (RelativeLayout) findViewById(R.id.rl_erweicode);
        qrCodeImage = (ImageView) findViewById(R.id.erweicode);
        noticeContainer = (RelativeLayout) findViewById(R.id.rl_big_notice);
        goChargeView = (TextView) findViewById(R.id.go_charge);
        scanText = (TextView) findViewById(R.id.tv_scan);
        goRemainView = (TextView) findViewById(R.id.go_remain);
        SpannableString sss = new SpannableString("1.用IE浏览器访问vip.fund.example");
        // Span offsets are character indices into the text: 3–8 cover "IE浏览器", and 10–26 cover the
        // 16-character domain, which gets both the link and the colour. The indices must be
        // changed whenever the text changes.
        sss.setSpan(new ForegroundColorSpan(0xfffd8f2a), 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sss.setSpan(new URLSpan("http://www.fund.example/site/vip-charge"), 10, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sss.setSpan(new ForegroundColorSpan(0xfffd8f2a), 10, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        accountText.setText(sss);

        goRemainView.setOnClickListener(new OpenRemainClickListener(this));
        accountText.setOnClickListener(new VipChargeLinkClickListener(this));

        chargeChangeView.setOnClickListener(new BigChargeWebClickListener(this));
        qrCodeContainer.setOnClickListener(new RealNameVerifyClickListener(this));
    }

    private void initTitle() {
        titleView.setTitle("网银大额充值");
        titleView.showLeftButton(new BigChargeCloseClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts either RESULT_OK or the custom code 1000 as a successful scan.
        if (resultCode == RESULT_OK || resultCode == 1000) {
            Bundle bundle = data.getExtras();
            scanResult = bundle.getString("result");
            if (!CommonUtils.isEmpty(scanResult)) {

                // Any scan not containing the expected host only shows a message, and the screen
                // stays unchanged.
                if (!scanResult.contains("http://vip.fund.example")) {
                    DialogUtil.showMessageDialog(this, "无法识别，仅限扫指定二维码");
                } else {
                    // The token is everything after the first "="; if there is none, indexOf
                    // returns -1 and the whole scan string is used.
                    String loginToken = scanResult.substring(scanResult.indexOf("=") + 1);
                    scanText.setText("登录");
                    qrCodeImage.setVisibility(View.GONE);
                    noticeContainer.setVisibility(View.GONE);
                    goChargeView.setVisibility(View.VISIBLE);
                    chargeChangeView.setVisibility(View.GONE);

                    // Replaces the listener set in initViews, so the next tap on the container
                    // logs in with the token instead of starting a scan.
                    qrCodeContainer.setOnClickListener(new QrLoginClickListener(this, loginToken));
                }

            }
        }
    }

    Response.Listener<JSONObject> responseListener = new BigChargeLoginResponseListener(this);
}
