/*
 * Full-screen sign-in popup showing a grid of sign-in entries and a summary line with a
 * highlighted amount. The constructor builds it at once from the cached screen width, the status
 * text and the entry list. Tapping the content view or the confirm button dismisses it. refresh
 * re-notifies the adapter built from the original list.
 */
package com.solvino.koudaifenqi.view.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.SignInAdapter;
import com.solvino.koudaifenqi.domain.SignInInfo;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;

/**
 * 签到弹出框
 */
public class SignInDialog extends PopupWindow {

	private int screenWidth;
	private RelativeLayout mainLayout;
	private ImageView backgroundImage;
	private TextView accountText;
	private GridView gridView;
	private TextView confirmButton;
	private SignInAdapter adapter;

	public SignInDialog(Activity context,String statusDesc,ArrayList<SignInInfo> arrList) {
		super(context);
		initView(context,statusDesc,arrList);
	}

	/**
	 * 初始化视图
	 */
	@SuppressLint("InflateParams")
	private void initView(Context mContext,String statusDesc,ArrayList<SignInInfo> arrList) {
		// The stored screenWidth must parse as an integer, or construction throws.
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.sign_in_dialog_confirm, null);
		mainLayout = (RelativeLayout)contentView.findViewById(R.id.rl_main);
		backgroundImage = (ImageView)contentView.findViewById(R.id.rl_img);
		accountText = (TextView)contentView.findViewById(R.id.account);
		gridView = (GridView)contentView.findViewById(R.id.gridView);
		confirmButton = (TextView)contentView.findViewById(R.id.btn_right);
		
		adapter = new SignInAdapter(mContext,R.layout.activity_sign_in_item,arrList);
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		setContentView(contentView);
		setBackgroundDrawable(new ColorDrawable(
				android.R.color.transparent));
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setTouchable(true);
		// A tap on the content view itself, outside children that handle clicks, dismisses the
		// popup.
		contentView.setOnClickListener(new SignInDialogDismissListener(this));
		RelativeLayout.LayoutParams layoutP1 = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
		// The card is 80% of the screen width; on a 1080-pixel screen that is 864.
		layoutP1.width = (int)(screenWidth * 0.8f);
		
		mainLayout.setLayoutParams(layoutP1);
		
		ViewGroup.LayoutParams layoutP2 = backgroundImage.getLayoutParams();
		// The banner matches the card width and is 0.306 of the screen tall: 864 by 330 on 1080
		// pixels.
		layoutP2.height = (int)(screenWidth * 0.306f);
		layoutP2.width = (int)(screenWidth * 0.8f);
		
		backgroundImage.setLayoutParams(layoutP2);
		
		
		String preText = "",amountText="",endText = "";
		// statusDesc must be non-null. Text between the first two question marks is the orange
		// amount, so "A?5?B" gives "A", "5" and "B". With one mark only the text before it shows;
		// with none the line is blank.
		int i = statusDesc.indexOf("?");
		if(i>=0){
			preText = statusDesc.substring(0,i);
			int j = statusDesc.indexOf("?", i+1);
			if(j>=0){
				amountText = statusDesc.substring(i+1,j);
				endText = statusDesc.substring(j+1);
			}
		}
		
		// The pieces go into HTML unchanged, so markup in statusDesc is interpreted.
		accountText.setText(Html.fromHtml(preText + "<font color=\"#fe9200\">" + amountText + "</font>" + endText));
		
		confirmButton.setOnClickListener(new SignInDialogConfirmListener(this));
	}
	
	/**
	 * Only re-notifies the existing adapter; it does not take a new list.
	 */
	public void refresh(){
		adapter.notifyDataSetChanged();
	}

}
