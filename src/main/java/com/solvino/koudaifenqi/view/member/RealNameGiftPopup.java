/*
 * Full-screen popup that shows a gift offer over a rotating background, sized from the screen
 * width cached in the application store. The constructor builds everything at once: it inflates
 * the layout, sizes the card and button, fills the title and HTML body, and picks the button
 * label. The caller's listener handles the action button; the close image only dismisses.
 */
package com.solvino.koudaifenqi.view.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.RotateImageView;
import com.solvino.koudaifenqi.view.KDLCApplication;

public class RealNameGiftPopup extends PopupWindow {

	private int screenWidth;
	private RotateImageView background;
	private RelativeLayout bottomLayout;
	private TextView titleText;
	private TextView contentText;
	private TextView nextButton;
	private ImageView closeImage;

	public RealNameGiftPopup(Context context, View.OnClickListener buttonListener,
			int type, String title, String contentHead, String contentBody,
			String btnString) {
		super(context);
		initView(context, buttonListener, type, title, contentHead, contentBody,
				btnString);
	}

	/**
	 * 初始化视图
	 */
	@SuppressLint("InflateParams")
	private void initView(Context context, View.OnClickListener buttonListener,
			int type, String title, String contentHead, String contentBody,
			String btnString) {
		// screenWidth must be stored as a decimal integer string; otherwise parseInt throws and no
		// view is built.
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.popup_realname_gift, null);
		background = (RotateImageView) contentView
				.findViewById(R.id.background);
		bottomLayout = (RelativeLayout) contentView
				.findViewById(R.id.bottomLayout);
		titleText = (TextView) contentView.findViewById(R.id.title);
		contentText = (TextView) contentView.findViewById(R.id.content);
		nextButton = (TextView) contentView.findViewById(R.id.nextButton);
		closeImage = (ImageView) contentView.findViewById(R.id.closeImage);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayout
				.getLayoutParams();
		// The card is two thirds of the screen wide and 0.873 of it tall; a 1080-pixel screen
		// gives 720 by 942.
		layoutParams.height = (int) (screenWidth * 0.873f);
		layoutParams.width = (int) (screenWidth * 0.667f);
		bottomLayout.setLayoutParams(layoutParams);

		RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) nextButton
				.getLayoutParams();
		// The button sits 70% down the card: 1080*0.873*0.7 gives 659 pixels.
		layoutParams2.topMargin = (int) (screenWidth * 0.873f * 0.7f);
		nextButton.setLayoutParams(layoutParams2);
		setContentView(contentView);
		// Match-parent size lets the transparent window cover the whole screen around the card;
		// being focusable lets it receive touches and keys.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setTouchable(true);
		// 背景为透明色
		setBackgroundDrawable(new ColorDrawable());
		// 背景开始旋转
		background.startRotate();

		titleText.setText(title);
		// Both strings go into HTML as given, so any markup in them is interpreted; the body
		// follows a line break in dark grey.
		contentText.setText(Html.fromHtml(contentHead
				+ "<br/><font color=\"#333333\">" + contentBody + "</font>"));
		// Type 1 checks real-name status and any other type checks card binding. A stored status
		// of 1 (or 1 or 2 for cards) shows the fixed confirm label instead of btnString.
		if (type == 1) {
			if (KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {
				nextButton.setText("确定");
			} else {
				nextButton.setText(btnString);
			}
		} else {
			if (KDLCApplication.instance.isValueEqual("card_bind_status", "1") || KDLCApplication.instance.isValueEqual("card_bind_status", "2")) {
				nextButton.setText("确定");
			} else {
				nextButton.setText(btnString);
			}
		}
		// The same buttonListener runs whichever label was chosen.
		nextButton.setOnClickListener(buttonListener);

		closeImage.setOnClickListener(new RealNameGiftDismissListener(this));

		setAnimationStyle(R.style.PopupAnimationMember);
	}

}
