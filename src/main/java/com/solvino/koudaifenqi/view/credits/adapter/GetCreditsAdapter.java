/*
 * Shows credit-earning tasks in a list and runs the claim request for them. Each row's holder
 * sizes its image, description and button from the screen width, binds highlighted texts, and
 * gives the button a GetCreditsButtonListener. The holder also offers request helpers
 * (sendRequest, getConfigString, disableButtons) that the listener chain calls back into. Two
 * pieces of adapter state are shared through that chain: dialog holds the dialog currently on
 * screen, replaced in turn by the loading, result or error dialog, and viewList collects every
 * bound button so a successful claim can grey them all. Control runs from button listener to
 * sendRequest, then to the response or error listener, then to DialogCloseListener.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GetCreditsItem;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.http.HttpRequestPost;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCreditsAdapter extends ArrayAdapter{
    /**
     * Used for the loading dialog, the login dialog and the final finish; activity is used for
     * message and confirm dialogs.
     */
    Context context;
    private LayoutInflater inflater;
    /**
     * Gets each button on every bind, so a button on a rebound row is added again; disableButtons
     * simply greys it once more.
     */
    List<View> viewList = new ArrayList<View>();
    private List<GetCreditsItem> credits;
    private ImageLoader imageLoader;
    private int screenWidth;
    /**
     * Holder state kept on the adapter; reset to null on each bind so a type other than 1, 2 or 3
     * shows empty text.
     */
    private Spannable spannableText;
    /**
     * Holds whichever dialog was shown last, so the response and error listeners can dismiss the
     * loading dialog.
     */
    AlertDialog dialog;
    Activity activity;
    class GetCreditsViewHolder  {
        /* 外部Adapter的引用,供按钮监听器使用 */
        final GetCreditsAdapter adapter = GetCreditsAdapter.this;
        private RelativeLayout imageLayout;
        private RelativeLayout descLayout;
        private NetworkImageView imageView;
        private TextView typeText;
        private TextView perDayText;
        private TextView mostText;
        private TextView button;
        public void initViews(View view) {
            imageLayout = (RelativeLayout) view.findViewById(R.id.get_credits_img_lay);
            descLayout = (RelativeLayout) view.findViewById(R.id.get_credits_des_lay);
            imageView = (NetworkImageView) view.findViewById(R.id.get_credits_imageview);
            typeText = (TextView) view.findViewById(R.id.get_credits_type);
            perDayText = (TextView) view.findViewById(R.id.get_credits_perday);
            mostText = (TextView) view.findViewById(R.id.get_credits_most);
            button = (TextView) view.findViewById(R.id.get_credits_button);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
            // The image is square, with half of the width left after subtracting dipToPx(100); for
            // example, if screenWidth were 1080 and dipToPx returned 300, each side would be 390
            // px.
            imageParams.width = (screenWidth - KDLCApplication.instance.dipToPx(100.0F))/2;
            imageParams.height = (screenWidth - KDLCApplication.instance.dipToPx(100.0F))/2;
            imageLayout.setLayoutParams(imageParams);
            RelativeLayout.LayoutParams desParams = (RelativeLayout.LayoutParams) descLayout.getLayoutParams();
            // The description area matches the image height, so both halves of the row line up.
            desParams.height = (screenWidth - KDLCApplication.instance.dipToPx(100.0F))/2;
            descLayout.setLayoutParams(desParams);
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            // One third of the image side; with the numbers above, 130 px.
            buttonParams.height = (screenWidth - KDLCApplication.instance.dipToPx(100.0F))/6;
            button.setLayoutParams(buttonParams);
        }
        public void bindItem(GetCreditsItem item,ImageLoader imageLoader) {
            imageView.setImageUrl(item.getImage_url(), imageLoader);
            imageView.setDefaultImageResId(R.drawable.credits_default);
            imageView.setErrorImageResId(R.drawable.credits_default);
            typeText.setText(item.getTitle());
            spannableText = null;
            // The highlight starts after the fixed prefix, which is six characters for type 1
            // ("消耗1分,领"); with integration "20" the text is "消耗1分,领20积分" and the span covers
            // characters 6 to 8, just "20".
            if(item.getType() == 1){
                spannableText = new SpannableString("消耗1分" + "," + "领" + item.getIntergration() + "积分");
                spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#e7141a")), 6, item.getIntergration().length()+6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }else if(item.getType() == 2){
                // Types 2 and 3 use four-character prefixes, so the span starts at index 4.
                spannableText = new SpannableString("每日稳领" + item.getIntergration() + "积分");
                spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#e7141a")), 4, item.getIntergration().length()+4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }else if(item.getType() == 3){
                spannableText = new SpannableString("随机领取" + item.getIntergration() + "积分");
                spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#e7141a")), 4, item.getIntergration().length()+4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            perDayText.setText(spannableText);
            // Same rule for the limit: with limit "500" the span covers characters 4 to 7 of
            // "最多可领500积分".
            Spannable mostSpan = new SpannableString("最多可领" + item.getLimit() + "积分");
            mostSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#e7141a")), 4, item.getLimit().length()+4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mostText.setText(mostSpan);
            // The tag stores the item's type on the button.
            button.setTag(item.getType());
            // Only the status string "0" disables the button; any other value, including null,
            // enables it with the red background, which also undoes a grey state left on a
            // recycled row.
            if(("0").equals(item.getStatus())){
                button.setEnabled(false);
                button.setBackgroundResource(R.drawable.btn_grey_background);
            }else{
                button.setEnabled(true);
                button.setBackgroundResource(R.drawable.btn_red_background);
            }
            // Recorded so that a successful claim from any row can grey every button bound so far.
            viewList.add(button);
            // The listener captures this holder and the item, so the request is sent for the item
            // shown when bound.
            button.setOnClickListener(new GetCreditsButtonListener(this,item));
        }  

        /**
         * 发送请求
         * @param url
         * @param params
         * @param listener 
         * @param errorListener
         */
        public void sendRequest(String url, HttpParams params, Response.Listener<JSONObject> listener,  Response.ErrorListener errorListener) {
            /* 获取网络请求的URL数据 */
            String finalURL = CommonUtils.formatUrl(url);
            HttpRequestPost hrp = new HttpRequestPost(finalURL, listener, errorListener, params);
            // Volley policy: a 15000 ms timeout, zero retries and a backoff multiplier of 1.0, so
            // a slow server causes one error callback rather than a resend.
            hrp.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
            /* 把请求加到队列中 */
            RequestManager.addRequest(hrp, this);
        }

        public String getConfigString(int keyId, String defaultValue) {
            // Falls back to defaultValue when the config has not loaded yet or the stored value is
            // empty.
            String retValue = "";

            if(KDLCApplication.instance.isConfigLoaded()) {
                retValue = KDLCApplication.instance.getUrl(keyId);
            }

            return CommonUtils.isEmpty(retValue) ? defaultValue : retValue;
        }

        /** 
         * 置灰所有的请求按钮 
         * @param list 
         */  
        void disableButtons(List<View> list){   
            //顺序遍历集合里所有的按钮  
            if(list == null || list.size()==0)  
                return;  
            // Greys each button in the list and disables it; a null or empty list is returned from
            // early.
            for(int i=0; i<list.size(); i++){  
                //设置每个按钮都是不可用的  
                list.get(i).setEnabled(false);
                list.get(i).setBackgroundResource(R.drawable.btn_grey_background);
            }  
        }  
    }

    @Override
    public Object getItem(int position) {
        return getCreditsAt(position);
    }

    public GetCreditsAdapter(Activity activity,Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // Expects the application to have stored the screen width as a decimal integer string;
        // anything else makes Integer.parseInt throw and the adapter cannot be built.
        this.screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        inflater = LayoutInflater.from(context);
        // The same list is given to ArrayAdapter and kept here; getCount and getView read this
        // field.
        credits = objects;
        this.activity = activity;
        imageLoader = RequestManager.getImageLoader();
    }
    @Override
    public int getCount() {
        return credits == null ? 0 : credits.size();
    }

    public GetCreditsItem getCreditsAt(int position) {
        return credits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetCreditsViewHolder viewHolder;
        // Only one row layout is used, so any recycled view's tag is cast straight to
        // GetCreditsViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_get_credits, null);
            viewHolder = new GetCreditsViewHolder();
            viewHolder.initViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GetCreditsViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so each row shows the item at its current
        // position.
        viewHolder.bindItem(credits.get(position),imageLoader); // 重新绑定
        return convertView;
    }

}
