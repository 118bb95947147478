/*
 * Popup payment pad that shows a project name, a formatted amount, a number keyboard and the
 * six-cell dot indicator. Each key from KeyboardNumberUtil appends to the shared password buffer
 * and updates the dot count. The sixth key schedules a 300 ms delayed task, which dismisses the
 * popup and passes the first six characters to OnInputFinish. The cancel area dismisses the popup,
 * tapping the indicator shows the keyboard again, and "forget password" opens
 * BackPasswordActivity.
 */
package com.solvino.koudaifenqi.lib.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.password.BackPasswordActivity;

/**
 * 支付密码板
 *
 */
public class CustomPaymentBoard extends PopupWindow {

	//键盘工具类
	KeyboardNumberUtil mKeyboardNumberUtil;

	CustomPasswordEditText customPasswordEditText;

	/**
	 * Shared by the click and delete handlers and by the delayed submit. Only deletes shorten it,
	 * so a reused board keeps its earlier input.
	 */
	public StringBuffer password = new StringBuffer();

	OnInputFinish onFinish = null;

	/**
	 * Bound to the looper of the constructing thread, which runs the delayed submit.
	 */
	private final Handler handler = new Handler();

	//支付金额
	private TextView payment_num;

	//项目名称
	private TextView project_name;

	//忘记密码
	private TextView  forget_password;

	//取消键盘的布局
	private RelativeLayout payment_cancel_lay;

    private LinearLayout llCustomerKb;

	private int  screenHeight;
	Activity mActivity;
	/**
	 * The whole view is built here. When onFinish is null, reaching six keys schedules nothing.
	 */
	public CustomPaymentBoard(final Activity activeContext,OnInputFinish onFinish, String projectname,
			String paymenAmount) {
		super(activeContext);
		this.onFinish = onFinish;
		this.mActivity=activeContext;
		initView(activeContext, activeContext,projectname,paymenAmount);
	}

	private void initView(Activity ancontext, Context context,String projectname,String amount) {
		// A stored value that is not numeric makes parseInt throw NumberFormatException and stops
		// construction.
		screenHeight=Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
			View view = LayoutInflater.from(context).inflate(R.layout.custom_payment_board, null);
			//获取项目名称
			project_name=(TextView)view.findViewById(R.id.project_name);
			//获取支付金额
			payment_num=(TextView)view.findViewById(R.id.payment_num);
			//获取忘记密码
			forget_password=(TextView)view.findViewById(R.id.forget_password);
			payment_cancel_lay=(RelativeLayout)view.findViewById(R.id.payment_cancel_lay);
			//设置项目名称和金额数
			project_name.setText(projectname);
			payment_num.setText("¥" + CommonUtils.formatMoneyText(amount));
			// 初始化控件
	        customPasswordEditText=(CustomPasswordEditText)view.findViewById(R.id.custom_rect);
	        // Starts with no dots.
	        customPasswordEditText.setCircleNum(0);
			// 将自定义键盘加入界面
			llCustomerKb = (LinearLayout) view.findViewById(R.id.llCustomerKb);
			// The keyboard is rendered into llCustomerKb as the numeric type.
			mKeyboardNumberUtil = new KeyboardNumberUtil(mActivity,
					llCustomerKb,
					KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER,null);
			mKeyboardNumberUtil.setmKeyboardClickListenr(new KeyboardNumberUtil.KeyboardNumberClickListener() {
				@Override
				public void postHideEt() {
				}

				@Override
				public void onAnimationEnd() {
				}

				@Override
				public void handleHideEt(EditText v, int index) {

				}

				@Override
				public void clickDelete() {
					// On empty input nothing is removed, but the count is still reset and the view
					// redrawn.
					if(!CommonUtils.isEmpty(password.toString()) && password.length()!=0){
						password.deleteCharAt(password.length() - 1);
					}
					customPasswordEditText.setCircleNum(password.length());
					customPasswordEditText.invalidate();
				}

				@Override
				public void click(String key) {
					password.append(key);
					customPasswordEditText.setCircleNum(password.length());
					// The dot count keeps rising past six, but the view is redrawn only up to six,
					// so a seventh key leaves six dots on screen.
					if(CommonUtils.isEmpty(password.toString()) || password.length()<=6){
						customPasswordEditText.invalidate();
					}
					// Only the exact sixth key schedules a submit, and a newly scheduled one
					// replaces any still pending.
					if (password.length() == 6) {
						if (onFinish != null) {
							handler.removeCallbacksAndMessages(null);
							// 稍作延迟后提交前6位密码
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									// This is re-checked because a cancel during the delay closes
									// the board and a delete can drop the input below six, and
									// then nothing is submitted or dismissed. Only the first six
									// characters are passed on, even if more keys came in meanwhile.
									if(isShowing() && !CommonUtils.isEmpty(password.toString()) && password.length()>=6){
										dismiss();
										String pwd = password.substring(0,6);
										onFinish.onFinished(pwd);
									}

								}
							}, 300);
						}
					}
				}
			});

        this.setContentView(view);

		this.setAnimationStyle(R.style.PopupAnimationMember);

		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// The popup covers 92% of the screen height. For example, 1920 gives 1920 - (int)153.6 =
		// 1767.
		this.setHeight(screenHeight-(int)(screenHeight*0.08));

		this.setFocusable(true);
		this.setTouchable(true);

		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// The keyboard is visible as soon as the board is built.
		mKeyboardNumberUtil.showKeyboard();

		payment_cancel_lay.setOnClickListener(mClickListener);
		forget_password.setOnClickListener(mClickListener);
		customPasswordEditText.setOnClickListener(mClickListener);

	}
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent;
			Bundle bundle;
			switch (v.getId()) {
			//取消键盘的点击事件
			case R.id.payment_cancel_lay:
				dismiss();
				break;
			// Brings the keyboard back if it was hidden.
			case R.id.custom_rect:
				mKeyboardNumberUtil.showKeyboard();
				break;
			//点击忘记密码
			case R.id.forget_password:
				intent = new android.content.Intent();
				bundle=new Bundle();
				// The stored username is sent as "phone" together with a flag naming the
				// pay-password reset. The popup stays open while that activity starts.
				bundle.putString("phone", KDLCApplication.instance.getString("username"));
				bundle.putString("find_pwd", "find_pay_pwd");
				intent.putExtras(bundle);
				intent.setClass(mActivity, BackPasswordActivity.class);
				mActivity.startActivity(intent);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Receives exactly six characters, cut from the buffer at submit time.
	 */
	public interface OnInputFinish {
		void onFinished(String password);
	}

}
