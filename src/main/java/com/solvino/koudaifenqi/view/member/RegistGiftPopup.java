/*
 * Full-screen gift popup whose card image depends on type and whose size follows the cached screen
 * width. Construction runs in two steps: initView inflates and sizes the views, then setupButtons
 * picks the card background and wires the buttons. result is a value callers can read after
 * dismissal.
 */
package com.solvino.koudaifenqi.view.member;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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

public class RegistGiftPopup extends PopupWindow {

	private int screenWidth;
	private RelativeLayout root;
	private RotateImageView background;
	private RelativeLayout bottomLayout;
	private TextView nextButton;
	private ImageView closeImage;
	
	private Activity activity;
	private View.OnClickListener confirmListener;
	/**
	 * Starts at 0 and changes only through setResult; the default close handler writes 0.
	 */
	int result = 0;

	public RegistGiftPopup(Activity context,int type, View.OnClickListener buttonListener) {
		// A null close listener selects the default RegistGiftDismissListener.
		this(context,type,buttonListener,null);
	}
	
	public RegistGiftPopup(Activity activity,int type, View.OnClickListener buttonListener, View.OnClickListener closeListener) {
		super(activity);
		this.activity = activity;
		// confirmListener must be set before setupButtons reads it.
		this.confirmListener = buttonListener;
		// Order matters: setupButtons uses bottomLayout, closeImage and nextButton, which are null
		// until initView runs.
		initView(activity,activity);
		setupButtons(type,closeListener);
	}

	/**
	 * 初始化视图
	 */
	private void initView(Activity activity,Context context) {
		// The stored screenWidth must parse as an integer, or construction throws.
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		View contentView = LayoutInflater.from(context).inflate(R.layout.popup_regist_gift, null);
		root = (RelativeLayout) contentView.findViewById(R.id.root);
		background = (RotateImageView) contentView.findViewById(R.id.background);
		bottomLayout = (RelativeLayout) contentView.findViewById(R.id.bottomLayout);
		nextButton = (TextView) contentView.findViewById(R.id.nextButton);
		closeImage = (ImageView) contentView.findViewById(R.id.closeImage);
		setContentView(contentView);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
		// On a 1080-pixel screen the card is 720 wide by 942 tall.
		layoutParams.height = (int) (screenWidth * 0.873f);
		layoutParams.width = (int) (screenWidth * 0.667f);
		bottomLayout.setLayoutParams(layoutParams);

		background.startRotate();
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable());
		setTouchable(true);
	}
	
	private void setupButtons(int type, View.OnClickListener closeListener) {
		// Types other than 1 and 2 keep the layout's own background.
		if (type == 1) {
			bottomLayout.setBackgroundResource(R.drawable.member_dialog_zhuce);
		} else if (type == 2) {
			bottomLayout.setBackgroundResource(R.drawable.member_dialog_shiming);
		}
		// A caller-supplied close listener replaces the default entirely, so it neither sets
		// result nor dismisses unless it does so itself.
		if(closeListener == null){
			closeImage.setOnClickListener(new RegistGiftDismissListener(this));
		}else{
			closeImage.setOnClickListener(closeListener);
		}
		nextButton.setOnClickListener(confirmListener);
		setAnimationStyle(R.style.PopupAnimationMember);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

}
