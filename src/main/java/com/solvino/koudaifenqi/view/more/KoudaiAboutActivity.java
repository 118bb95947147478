/*
 * Shows the about page in a WebView with JavaScript on, loading a URL from the application config
 * or a built-in fallback. A bridge object lets the page open the phone dialer, a chrome client
 * drives a horizontal progress bar, and a reload link retries the load. The back key in the page
 * and the title's back button both close the activity rather than stepping back through page
 * history.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.KdlcProgressBar;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.NetActivity;

public class KoudaiAboutActivity extends NetActivity {
    RelativeLayout errorLayout;
    String url;
    private TextView reloadText;
    private KdlcProgressBar progressBar;
    private TitleView titleView;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_webview);
        // initViews must run before initTitleBar, because initViews is where titleView is looked
        // up; reversing them would leave titleView null in initTitleBar.
        initUrl();
        initViews();
        initTitleBar();
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }
    private void initUrl() {
        // Application entry 102 is read only when the config is loaded; in every case, an empty
        // url then falls back to the built-in address.
        if (KDLCApplication.instance.isConfigLoaded() ) {
            url = KDLCApplication.instance.getUrl(102);
        }
        if (CommonUtils.isEmpty(url)) {
            url = "http://api.finance-app.example/page/about-us";
        }
    }
    private void initTitleBar() {
        titleView.setTitle("示例理财");
        titleView.showLeftButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }
    private void initViews() {
        titleView = (TitleView) findViewById(R.id.title);
        progressBar  = (KdlcProgressBar)findViewById(R.id.progress_bar_horizontal);
        webView = (WebView) findViewById(R.id.about_webview);
        // JavaScript has to be enabled for the page to reach the bridge registered below, which
        // the page sees as a global object named JavaMethod.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(CommonUtils.formatUrl(url));
        webView.setWebChromeClient(new AboutKdlcWebChromeClient());
        webView.addJavascriptInterface(new JavaMethod(), "JavaMethod");

        errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        reloadText = (TextView) findViewById(R.id.networkload);
        reloadText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry reloads the same formatted URL and hides the error panel in the same
                // click.
                webView.loadUrl(CommonUtils.formatUrl(url));
                errorLayout.setVisibility(View.GONE);
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a back press is handled, so one press finishes the
                // activity once; returning true consumes it, and any other key falls through to
                // the WebView.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    public final class AboutKdlcWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is made visible on the first progress callback and then set to each value
            // the WebView reports, which runs from 0 to 100.
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setAnimProgress2(newProgress);
        }
    }

    /**
     * Left empty; the screen's content arrives through the WebView load, not through this
     * inherited callback.
     */
    @Override
    protected void onDataLoaded() {
    }


  //JS调用方法
    public class JavaMethod {
        /**
         * Runs when page JavaScript calls it, on a WebView background thread. Hyphens are removed
         * and surrounding spaces trimmed, so "12-34 " becomes "1234", then the dialer opens with
         * tel:1234 filled in, without placing the call.
         */
        @JavascriptInterface
        public void callPhoneMethod(String name) {
            name = name.replaceAll("-", "");
            name = name.trim().toString();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + name));
            startActivity(intent);
        }
    }
}
