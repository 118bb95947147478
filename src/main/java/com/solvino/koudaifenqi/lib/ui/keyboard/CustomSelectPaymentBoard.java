/*
 * A popup for entering a six-digit payment password on a custom numeric keyboard, with a second
 * face that lists payment choices. The constructor stores the callbacks and calls initView, which
 * inflates the layout and wires the listeners, then calls updateWindow1 to fill the first face
 * from userAccountPayInfo. Tapping the select row flips the popup to the second face, whose list
 * updateWindow2 builds. The overridden dismiss closes the window only when isPressClose is set;
 * otherwise it hands off to backPressedHandler, which flips back or closes. The sixth digit closes
 * the board and passes the password to OnInputFinish.
 */
package com.solvino.koudaifenqi.lib.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.SelectPayAdapter;
import com.solvino.koudaifenqi.domain.UserAccountPayInfo;
import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.animation.CustomerInterpolatorAnimation;
import com.solvino.koudaifenqi.lib.ui.animation.RotateYAnimation;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.BackPasswordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title:支付密码输入窗口
 */
public class CustomSelectPaymentBoard extends PopupWindow {
	
	private RelativeLayout payment_cancel_lay;
	private RelativeLayout select_pay_lay;
	RelativeLayout pop_window;
	CustomPasswordEditText customPasswordEditText;
	private TextView project_name, payment_num, forget_password;
	private ImageView pay_icon, select_icon;
	private TextView pay_num;
	private LinearLayout llCustomerKb;
	KeyboardNumberUtil mKeyboardNumberUtil;
	private TextView invest_need_money, user_remain_money;
	private ImageView payment_back;
	private RelativeLayout payment_back_lay;
	private ListView listView;
	private SelectPayAdapter selectPayAdapter;
	private UserAccountPayInfo userAccountPayInfo;
	LinearLayout top_paywindow,top_paywindow2;
	/**
	 * Digits typed so far; click appends and clickDelete removes the last one, and its length sets
	 * how many dots customPasswordEditText draws.
	 */
	StringBuffer password = new StringBuffer();
	/**
	 * Set by updateWindow1; when false, tapping the password box does not bring the keyboard back.
	 */
	boolean isMoneyEnough = true;
	/** 储存用户的银行卡资料 **/
	List<UserBankCardInfo> userBankCardInfos = new ArrayList<UserBankCardInfo>();

	OnInputFinish onFinish;
	Activity mActivity;
	float ratio;
	/**
	 * True on API 11 and up, where View.setScaleX, setScaleY and setAlpha used by the flip
	 * listeners exist; older versions swap the two faces without animation.
	 */
	static final boolean versionUpGingerbread =Build.VERSION.SDK_INT > 10;//api11;

	OnGetBankCardInfo onGetBankCardInfo;
	/**
	 * Compared with "1" in updateWindow1 to pick the combined-payment text; choosing the kdb list
	 * entry sets it to "1".
	 */
	String is_kdb_pay;
	//是否是口袋宝项目
	boolean isKdb;
	
	/**
	 * Callbacks and payment info are stored before initView because initView ends in
	 * updateWindow1, which reads userAccountPayInfo and is_kdb_pay.
	 */
	public CustomSelectPaymentBoard(Activity mActivity,
			OnInputFinish onFinish, String projectName,
			String paymentMoney, UserAccountPayInfo userAccountPayInfo,
			TitleView titleView, OnGetBankCardInfo onGetBankCardInfo,
			String is_kdb_pay,boolean isKdb) {
		super(mActivity);
		this.onFinish = onFinish;
		this.mActivity = mActivity;
		this.userAccountPayInfo = userAccountPayInfo;
		this.onGetBankCardInfo = onGetBankCardInfo;
		this.is_kdb_pay = is_kdb_pay;
		this.isKdb=isKdb;
		isAnimationing = false;
		secondHasInit=false;
		isPressClose=false;
		initView(mActivity, mActivity, projectName, paymentMoney,
				this.userAccountPayInfo);
	}

	private int screenHeight;
	/**
	 * @Title:加载支付窗口的布局
	 * @param activity
	 * @param context
	 */

	private void initView(Activity activity, Context context,
			String projectName, String paymentMoney,
			UserAccountPayInfo userAccountPayInfo) {

		// 获取屏幕高度
		screenHeight = Integer
				.parseInt(KDLCApplication.instance.getString(
						"screenHeight"));

		// A string that does not parse as an integer makes parseInt throw, so the stored
		// "screenHeight" value must be present before the board is built.
		View view = LayoutInflater.from(context).inflate(
				R.layout.custom_selectpayment_board, null);
		pop_window = (RelativeLayout) view.findViewById(R.id.pop_window);
		project_name = (TextView) view.findViewById(R.id.project_name);
		payment_num = (TextView) view.findViewById(R.id.payment_num);
		forget_password = (TextView) view.findViewById(R.id.forget_password);
		payment_cancel_lay = (RelativeLayout) view
				.findViewById(R.id.payment_cancel_lay);
		pay_icon = (ImageView) view.findViewById(R.id.pay_icon);
		select_pay_lay = (RelativeLayout) view.findViewById(R.id.select_pay_lay);
		select_icon = (ImageView) view.findViewById(R.id.select_icon);
		pay_num = (TextView) view.findViewById(R.id.pay_num);
		top_paywindow = (LinearLayout) view.findViewById(R.id.top_paywindow);
		customPasswordEditText = (CustomPasswordEditText) view.findViewById(R.id.custom_rect);
		// Starts with no dots, matching the empty password buffer.
		customPasswordEditText.setCircleNum(0);
		top_paywindow2 = (LinearLayout) view.findViewById(R.id.top_paywindow2);
		payment_back_lay=(RelativeLayout)view.findViewById(R.id.payment_back_lay);
		invest_need_money = (TextView) view
				.findViewById(R.id.invest_need_money);
		user_remain_money = (TextView) view.findViewById(R.id.user_remain_money);
		payment_back = (ImageView)view.findViewById(R.id.payment_back);
		listView = (ListView) view.findViewById(R.id.select_payment_list);
		// 设置弹出窗体的动画效果
		this.setAnimationStyle(R.style.PopupAnimationMember);

		// 设置弹出窗体的布局
		this.setContentView(view);

		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		// 设置弹出窗体的高
		this.setHeight(screenHeight - (int) (screenHeight * 0.08));

		// 设置弹出窗体背景透明并可点击
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		// The height set above is the screen height minus 8%, truncated: for 1920, 1920 minus 153
		// gives 1767. Focusable lets the popup receive the back key, which PopupWindow turns into
		// a dismiss call, so the override below runs.
		this.setFocusable(true);
		this.setTouchable(true);
		// All three views share one listener that switches on the view id.
		payment_cancel_lay.setOnClickListener(mFirstClickListener);
		forget_password.setOnClickListener(mFirstClickListener);
		customPasswordEditText.setOnClickListener(mFirstClickListener);
		
		//初始化自定义键盘
		llCustomerKb = (LinearLayout)view.findViewById(R.id.llCustomerKb);
		mKeyboardNumberUtil = new KeyboardNumberUtil(mActivity,llCustomerKb,KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER,null);
		
		// Key presses reach the board only through this listener.
		mKeyboardNumberUtil.setmKeyboardClickListenr(new KeyboardClickListener());
		
		project_name.setText(projectName);
		// The amount is prefixed with the yen/yuan sign.
		payment_num.setText("\u00A5" + CommonUtils.formatMoneyText(paymentMoney));
		// 如果有数据进行判断然后切换view
		updateWindow1();
	}
	/**
	 * Only clickDelete and click have bodies. The handler posts to the Looper of the thread that
	 * builds the board.
	 */
	class KeyboardClickListener implements KeyboardNumberUtil.KeyboardNumberClickListener{
		private final Handler handler = new Handler();

		@Override
		public void onAnimationEnd() {
			
		}

		@Override
		public void postHideEt() {
			
		}

		@Override
		public void handleHideEt(EditText mEt,                   int requestCode) {
			
		}

		/**
		 * An empty buffer is left unchanged. The dots are redrawn either way.
		 */
		@Override
		public void clickDelete() {
            // 点击删除键
            if (!CommonUtils.isEmpty(password.toString())
            		&& password.length() != 0) {
            	password.deleteCharAt(password.length() - 1);
            }
            customPasswordEditText.setCircleNum(password.length());
            customPasswordEditText.invalidate();
		}

		/**
		 * Example: with five digits, the sixth brings the length to 6 and schedules the finish.
		 * Dots are redrawn only up to length 6, so extra keys are counted but not shown. Because
		 * later keys make the length 7 or more, they never schedule again, and
		 * removeCallbacksAndMessages keeps only one pending run.
		 */
		@Override
		public void click(String code) {
			password.append(code);
            customPasswordEditText.setCircleNum(password.length());
            if (CommonUtils.isEmpty(password.toString())
            		|| password.length() <= 6) {
            	customPasswordEditText.invalidate();
            }
            // The sixth digit ends entry. The 300 ms delay lets the sixth dot be drawn first. The
            // board and the length are checked again inside the Runnable because a cancel or a
            // delete can land during the delay. Only the first six characters are passed on, even
            // if more keys were pressed.
            if (password.length() == 6) {
                if (onFinish != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                        	
                            if (isShowing() && !CommonUtils.isEmpty(password.toString())
                                    && password.length() >= 6) {
                            	 // The flag must be set before dismiss, or the override would flip
                            	 // faces or close through backPressedHandler instead of closing
                            	 // directly. The callback runs after the window has closed.
                            	 isPressClose = true;
                                 dismiss();
                                 onFinish.onFinished(password.substring(0, 6));
                            }
                        }
                    }, 300);
                }
            }
		}
		
	}

	/**
	 * 切换余额支付与口袋宝支付
	 */
	boolean secondHasInit;
	/**
	 * Picks the first face from need_money. If is_kdb_pay is "1" and need is above 0, it shows the
	 * combined text and the keyboard. Otherwise, a need above 0 such as "25.5" shows the shortage
	 * text, hides the keyboard and clears isMoneyEnough, while a need of "0" or less shows the
	 * balance, disables the row and shows the keyboard. If is_kdb_pay is "1" and need is 0 or
	 * less, or if the info is null, nothing changes.
	 */
	final void updateWindow1() {
		if (userAccountPayInfo != null) {
			if ("1".equals(this.is_kdb_pay)) {
				if (CommonUtils.parseDouble(userAccountPayInfo.getNeed_money()) > 0) {
					//应付还有该多少元
					pay_num.setText("账户余额+口袋宝支付("+ userAccountPayInfo.getNeed_money()+"元)");
					select_pay_lay.setOnClickListener(selectPayListener);
					pay_icon.setBackgroundResource(R.drawable.invest_yue_select);
					select_icon.setVisibility(View.VISIBLE);
					isMoneyEnough = true;
				     mKeyboardNumberUtil.showKeyboard();
				}

			} else {
				if (CommonUtils.parseDouble(userAccountPayInfo.getNeed_money()) > 0 ) {
					pay_num.setText("账户余额不足，请选用其他支付方式");
					select_pay_lay.setOnClickListener(selectPayListener);
					pay_icon.setBackgroundResource(R.drawable.invest_yue);
					select_icon.setVisibility(View.VISIBLE);
					isMoneyEnough = false;
					mKeyboardNumberUtil.hideKeyboard(false);
				} else {
					pay_num.setText("余额支付(账户余额:"+ userAccountPayInfo.getUsable_money()+"元)");
					select_pay_lay.setOnClickListener(null);
					pay_icon.setBackgroundResource(R.drawable.invest_yue_select);
					select_icon.setVisibility(View.INVISIBLE);
					isMoneyEnough = true;
				    mKeyboardNumberUtil.showKeyboard();
				}
			}
		}

	}

	/**
	 * Set in updateWindow2: true when need_money is no more than kdb_money. For example, need 50
	 * with kdb 30 gives false. Outside isKdb mode it decides whether position 0 can be tapped.
	 */
	boolean canSelect;
	/**
	 * @Title:点击选择支付方式的切换动画
	 */
	private View.OnClickListener selectPayListener = new View.OnClickListener() {
		// The second face is built only on the first tap. The flip animation and its listener are
		// created once and reused after that.
		@Override
		public void onClick(final View v) {
			if(!secondHasInit){
				updateWindow2();
			}
			if (versionUpGingerbread) {
				if(mRotateYAnimation12==null){
					mRotateListener12= new RotateYAnimation.InterpolatedTimeListener() {
						@Override
						public void onInterpolatedTimeChanged(float interpolatedTime, int timePassed) {
							// ratio is |0.5 − t|. At t=0 it gives scale 1.0 and alpha 1, at t=0.5
							// it gives scale 0.8 and alpha 0, and at t=1 it returns to 1.0 and 1.
							// The faces therefore swap at the midpoint, while the window is
							// invisible.
							if (interpolatedTime >= 0.5f) {
								if (top_paywindow2.getVisibility() != View.VISIBLE) {
									top_paywindow.setVisibility(View.GONE);
									top_paywindow2
											.setVisibility(View.VISIBLE);
								}
							}
							ratio = Math
									.abs(0.5f - interpolatedTime);
							pop_window
									.setScaleX(0.8f + (ratio * 0.4f));
							pop_window
									.setScaleY(0.8f + (ratio * 0.4f));
							pop_window.setAlpha(ratio * 2.0f);
							// Until t reaches exactly 1, isAnimationing stays true and
							// backPressedHandler ignores calls, so back or dismiss during the flip
							// does nothing.
							if(interpolatedTime==1){
								isAnimationing=false;
							}
						}
					};
					mRotateYAnimation12 = new CustomerInterpolatorAnimation(mRotateListener12);
				}
				
				// Set before starting so that a back press landing right after the tap is ignored.
				isAnimationing = true;
				pop_window
						.startAnimation(mRotateYAnimation12);
			} else {
				top_paywindow.setVisibility(View.GONE);
				top_paywindow2.setVisibility(View.VISIBLE);
			}
			mKeyboardNumberUtil.hideKeyboard();
		}
	};

	RotateYAnimation.InterpolatedTimeListener mRotateListener12;
	private RotateYAnimation.InterpolatedTimeListener mRotateListener21;
	CustomerInterpolatorAnimation mRotateYAnimation12;
	private CustomerInterpolatorAnimation mRotateYAnimation21;
	boolean isPressClose,isAnimationing;
	/**
	 * Appends entries in this order: the kdb entry when not isKdb, the user's cards, then an
	 * add-card entry when add_card_flag is 1. It appends rather than replaces, so the
	 * secondHasInit guard in selectPayListener keeps the entries from being added twice.
	 */
	final void updateWindow2() {
		secondHasInit=true;
		if (userAccountPayInfo != null) {
			invest_need_money.setText("还需"+ userAccountPayInfo.getNeed_money() + "元,请点击下方选择");
			user_remain_money.setText("\u00A5" + CommonUtils.formatMoneyText(userAccountPayInfo.getUsable_money()));
			if (CommonUtils.parseDouble(userAccountPayInfo.getNeed_money()) > CommonUtils.parseDouble(userAccountPayInfo.getKdb_money())) {
				canSelect = false;
			} else {
				canSelect = true;
			}
		}
		// 加入口袋宝
		if (!isKdb) {
			UserBankCardInfo userBankCardInfo = new UserBankCardInfo();
			userBankCardInfo.setBank_id("kdb");
			userBankCardInfo.setBank_name("口袋宝余额:");
			userBankCardInfo.setId("0");

			userBankCardInfo.setTail_number(userAccountPayInfo.getKdb_money());
			userBankCardInfo.setMaintain_time("1");
			// Records canSelect on the entry as "1" or "0".
			if (canSelect) {
				userBankCardInfo.setThird_platform("1");
			} else {
				userBankCardInfo.setThird_platform("0");
			}
			userBankCardInfos.add(userBankCardInfo);
		}
		// 加入用户的银行卡
		if (userAccountPayInfo != null
				&& userAccountPayInfo.getUserBankCardInfos() != null) {
			userBankCardInfos.addAll(userAccountPayInfo.getUserBankCardInfos());
			// 允许添加银行卡时增加一个添加项
			if (userAccountPayInfo.getAdd_card_flag() == 1) {
				// The click handler recognizes this entry by its bank_id "addBank"; its id and
				// tail number are "-1".
				UserBankCardInfo last = new UserBankCardInfo();
				last.setBank_id("addBank");
				last.setBank_name("点击添加新银行卡");
				last.setId("-1");
				last.setTail_number("-1");
				last.setMaintain_time("1");
				userBankCardInfos.add(last);
			}
		}

		selectPayAdapter = new SelectPayAdapter(mActivity,
				R.layout.selectpay_list_item, userBankCardInfos);
		listView.setAdapter(selectPayAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// An entry acts only when maintain_time is "1". Outside isKdb mode, position 0
				// (the kdb entry) also needs canSelect: with canSelect false, tapping position 0
				// is ignored, while a card at position 1 fires the callback and closes the window.
				if(isKdb){
					if ("1".equals(userBankCardInfos.get(position)
							.getMaintain_time())) {
						//此为点击添加银行卡
						if ("addBank".equals(userBankCardInfos.get(position)
								.getBank_id())) {
							// 进入添加银行卡页面
							Intent intent = new Intent();
							intent.setClass(mActivity,
									AddBankCardActivity.class);
							intent.putExtra("fromTag", "fromInvest");
							// Request code 101; the result arrives in the host Activity's
							// onActivityResult.
							mActivity.startActivityForResult(intent,
									101);
							isPressClose = true;
							dismiss();
						} else {
							// 得到银行资料并且激活点击监听
							UserBankCardInfo bankinfo = userBankCardInfos
									.get(position);
							onGetBankCardInfo
									.onGetBankCardInfo(bankinfo);
							if (bankinfo != null && "kdb".equals(bankinfo.getBank_id())) {
								is_kdb_pay = "1";
								// Flips back to the first face, then updateWindow1 refills it with
								// is_kdb_pay now "1" instead of closing. If a flip is still
								// running, the flip is skipped but the refill still happens.
								backPressedHandler();
								updateWindow1();
							} else {
								isPressClose = true;
								dismiss();
							}
						}
					} 
				}else{
					//不是口袋宝项目
					if((position!=0||canSelect)&&"1".equals(userBankCardInfos.get(position)
							.getMaintain_time())) {
						if ("addBank".equals(userBankCardInfos.get(position)
								.getBank_id())) {
							// 进入添加银行卡页面
							Intent intent = new Intent();
							intent.setClass(mActivity,
									AddBankCardActivity.class);
							intent.putExtra("fromTag", "fromInvest");
							mActivity.startActivityForResult(intent,
									101);
							isPressClose = true;
							dismiss();
						} else {
							// 得到银行资料并且激活点击监听
							UserBankCardInfo bankinfo = userBankCardInfos
									.get(position);
							onGetBankCardInfo
									.onGetBankCardInfo(bankinfo);
							if (bankinfo != null && "kdb".equals(bankinfo.getBank_id())) {
								is_kdb_pay = "1";
								backPressedHandler();
								updateWindow1();
							} else {
								isPressClose = true;
								dismiss();
							}
						}
					}
				}
			}
		});
		// The back listeners are attached once, on the first build of the second face.
		if (mSecondClickListener == null) {
			mSecondClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					// The back icon flips to the first face; payment_back_lay closes the whole
					// window.
					case R.id.payment_back:
						backPressedHandler();
						break;
					case R.id.payment_back_lay:
						isPressClose = true;
						dismiss();
						break;
					}
				}
			};
			payment_back.setOnClickListener(mSecondClickListener);
			payment_back_lay.setOnClickListener(mSecondClickListener);
		}
	}

	private View.OnClickListener mSecondClickListener;
	/**
	 * Example: back pressed on the first face leaves isPressClose false, so backPressedHandler
	 * sees top_paywindow visible and closes. On the second face it flips back and the window stays
	 * open. The flag is reset each time it is used, so every close needs it set again.
	 */
	@Override
	public void dismiss() {
		if(isPressClose){
			isPressClose=false;
			super.dismiss();
		}else{
			backPressedHandler();
		}
	}
	
	/**
	 * @Title:窗体消失
	 * 
	 */
	final void backPressedHandler() {
		if(!isAnimationing){
			if (top_paywindow2.getVisibility()== View.VISIBLE) {
				if (versionUpGingerbread) {
					if (mRotateListener21 == null) {
						mRotateListener21= new RotateYAnimation.InterpolatedTimeListener() {
							@Override
							public void onInterpolatedTimeChanged(float interpolatedTime, int timePassed) {
								if (interpolatedTime >= 0.5f) {
									if (top_paywindow.getVisibility() != View.VISIBLE) {
										top_paywindow2
												.setVisibility(View.GONE);
										top_paywindow.setVisibility(View.VISIBLE);
									}
								}
								ratio = Math
										.abs(0.5f - interpolatedTime);
								pop_window
										.setScaleX(0.8f + (ratio * 0.4f));
								pop_window
										.setScaleY(0.8f + (ratio * 0.4f));
								pop_window.setAlpha(ratio * 2.0f);
								if(interpolatedTime==1){
									isAnimationing=false;
								}
							}
						};
						mRotateYAnimation21 = new CustomerInterpolatorAnimation(mRotateListener21);
					}
					// Cleared by the listener when interpolatedTime reaches 1.
					isAnimationing=true;
					pop_window.startAnimation(mRotateYAnimation21);
				} else {
					top_paywindow2.setVisibility(View.GONE);
					top_paywindow.setVisibility(View.VISIBLE);

				}
			} else if (top_paywindow.getVisibility() == View.VISIBLE) {
				// Calls the superclass directly, because this.dismiss() would call back into this
				// method without end.
				super.dismiss();
			}
		}
	}
	/**
	 * @Title:支付密码输入框点击监听
	 */
	private View.OnClickListener mFirstClickListener = new View.OnClickListener() {
		// Cancel closes the window. Tapping the password box brings the keyboard back only when
		// the balance covers the payment. Forget-password opens BackPasswordActivity with the
		// stored username under "phone" and leaves the popup open.
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.payment_cancel_lay:
				isPressClose=true;
				dismiss();
				break;
			case R.id.custom_rect:
				if (isMoneyEnough) {
		             mKeyboardNumberUtil.showKeyboard();
				}
				break;
			case R.id.forget_password:
				Intent intent = new Intent(mActivity, BackPasswordActivity.class);
				intent.putExtra("phone",
						KDLCApplication.instance.getString("username"));
				intent.putExtra("find_pwd", "find_pay_pwd");
				mActivity.startActivity(intent);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * 支付密码输入完毕回调接口
	 *
	 */
	public interface OnInputFinish {
		/**
		 * Receives exactly six characters, after the popup has closed.
		 */
		public void onFinished(String password);
	}

	/**
	 * 确认选中的银行卡信息的回调
	 *
	 */
	public interface OnGetBankCardInfo {

		/**
		 * Receives the chosen list entry, including the kdb entry with bank_id "kdb", but never
		 * the add-card entry.
		 */
		public void onGetBankCardInfo(UserBankCardInfo userBankCardInfo);
	}
}
