/*
 * Builds a non-cancelable SMS confirmation dialog sized from the screen dimensions stored in the
 * application. It shows the receiving number and message text and wires caller-supplied listeners
 * to the close, cancel and send controls. showSendSmsDialog must run before resetSendButton,
 * because only it assigns sendButton. Each call inflates a fresh layout and replaces the stored
 * view references.
 */
package com.solvino.koudaifenqi.view.selfcenter.invite;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.SubmitView;
import com.solvino.koudaifenqi.view.KDLCApplication;

public class SendSmsDialog{
	private Activity activity;
	private int screenWidth,screenHeight;
	/**
	 * These are fractions of screen size: margins are 1.5% of the height, and the panel is 80% of
	 * the width and 60% of the height.
	 */
	private float marginRatio=0.015F,heightRatio=0.6F,widthRatio=0.8F;
	private RelativeLayout sendSmsRootLayout,receiverLayout;
	private ImageView logoImage,closeIcon;
	private TextView receiverText,contentLabel,contentText,cancelText;
	private SubmitView sendButton;
	private LinearLayout buttonLayout;
	public SendSmsDialog(Activity activity){
			this.activity = activity;
			// Screen size is read from stored strings, so a non-numeric value makes parseInt throw
			// NumberFormatException while the dialog object is constructed.
			screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
			screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		}
	
	public AlertDialog showSendSmsDialog(View.OnClickListener onClickListener, SubmitView.OnProgressDone callback, SubmitView.OnProgressStart callbackStart, String mobile, String msg){
			AlertDialog sendSmsDialog = new AlertDialog.Builder(activity).create();
			sendSmsDialog.setCancelable(false);
			sendSmsDialog.setCanceledOnTouchOutside(false);
			// The dialog is shown first so that the custom layout set on its window next replaces
			// the default AlertDialog content rather than being overwritten when the dialog is
			// created.
			sendSmsDialog.show();
	  
			
			Window window = sendSmsDialog.getWindow();
			window.setContentView(R.layout.dialog_send_sms);
			// Clearing these flags lets views in the custom layout take focus and raise the soft
			// keyboard, which an AlertDialog otherwise blocks.
			sendSmsDialog.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			sendSmsRootLayout = (RelativeLayout)window.findViewById(R.id.rlSendSmsAll);
			logoImage = (ImageView)window.findViewById(R.id.ivLogoNew);
			closeIcon = (ImageView)window.findViewById(R.id.ivCloseIcon);
			receiverLayout = (RelativeLayout)window.findViewById(R.id.rlReceiver);
			receiverText = (TextView)window.findViewById(R.id.tvReceiver);
			contentLabel = (TextView)window.findViewById(R.id.tvContentLabel);
			contentText = (TextView)window.findViewById(R.id.tvContent);
			buttonLayout = (LinearLayout)window.findViewById(R.id.llButton);
			sendButton = (SubmitView)window.findViewById(R.id.tvSend);
			cancelText = (TextView)window.findViewById(R.id.tvCancel);
			// Example: a 1920-pixel-high screen gives 28 (1920 × 0.015 = 28.8, truncated). The
			// receiver row then gets 56 above it and the button row 140.
			int labelMargin = (int) (screenHeight * marginRatio);
			
			RelativeLayout.LayoutParams sendSmsRootLayoutParams = (RelativeLayout.LayoutParams) sendSmsRootLayout.getLayoutParams();
			// On a 1080 × 1920 screen the panel becomes 864 × 1152 pixels.
			sendSmsRootLayoutParams.width = (int)(screenWidth * widthRatio);
			sendSmsRootLayoutParams.height = (int)(screenHeight * heightRatio);
			sendSmsRootLayout.setLayoutParams(sendSmsRootLayoutParams);
			logoImage.setMaxWidth((int)(screenWidth * widthRatio));
			RelativeLayout.LayoutParams receiverLayoutParams = (RelativeLayout.LayoutParams) receiverLayout.getLayoutParams();
			receiverLayoutParams.topMargin = labelMargin * 2;
			receiverLayout.setLayoutParams(receiverLayoutParams);
			ViewGroup.MarginLayoutParams contentLableParams = (ViewGroup.MarginLayoutParams) contentLabel.getLayoutParams();
			contentLableParams.topMargin = labelMargin;
			contentLableParams.bottomMargin = labelMargin;
			contentLabel.setLayoutParams(contentLableParams);
			contentText.setPadding(contentText.getPaddingLeft(), labelMargin, contentText.getPaddingRight(), labelMargin);
			RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) buttonLayout.getLayoutParams();
			buttonLayoutParams.topMargin = labelMargin * 5;
			buttonLayout.setLayoutParams(buttonLayoutParams);
			// Scrolling movement lets long receiver lists and messages scroll inside their
			// fixed-size text views.
			receiverText.setMovementMethod(ScrollingMovementMethod.getInstance());
			receiverText.setText(mobile);
			contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
			contentText.setText(msg);
			// A null listener leaves its controls without a handler; the same click listener
			// serves both the close icon and the cancel text.
			if (null != onClickListener) {
				closeIcon.setOnClickListener(onClickListener);
				cancelText.setOnClickListener(onClickListener);
			}
			if (null != callbackStart) {
				sendButton.setOnProgressStart(callbackStart);
			}
			if (null != callback) {
				sendButton.setOnProgressDone(callback);
			}
			
			return sendSmsDialog;
	}
	
	/**
	 * Returns the send button to its initial state; throws NullPointerException if no dialog has
	 * been shown yet.
	 */
	public void resetSendButton(){
		sendButton.reset();
	}
}
