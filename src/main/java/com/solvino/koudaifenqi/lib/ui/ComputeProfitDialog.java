/*
 * Shows a dialog that estimates how much a product earns for an entered amount and compares it
 * with bank current-account interest. showDialog hands the product data to showProduct, which
 * builds the AlertDialog once and calls initProductView to find the widgets and size them as
 * fractions of the stored screen size. When flag is "1", every edit of the amount is worked out
 * locally by computeProfits. Otherwise the confirm button passes the amount to the ComputeProfits
 * callback, shows a progress bar and waits for notifyReceiveFromProvider. isTransacting is true
 * between that click and the reply, and while it is set the text watcher leaves the button and
 * labels alone.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductDetailInfoNew;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 功能描述:计算收益 
 */ 
public class ComputeProfitDialog {
	private RelativeLayout computeProfitsView;
	private RelativeLayout computeTitleView;
	private TextView computeProfitsTitle;
	private RelativeLayout computeAccountView;
	private RelativeLayout computeDayView;
	private View computeTitleLineView;
	private RelativeLayout profitsView;
	private View computeProfitsLineView;
	
	/**
	 * Only DialogType.PRODUCT makes showDialog do anything.
	 */
	private DialogType type;
	private Activity context ;
	private AlertDialog dlg;
	/**
	 * "1" selects local computing with no confirm button. Any other value, null included, selects
	 * the callback mode.
	 */
	String flag ;
	private ProductDetailInfoNew productInfo;//产品数据信息
	private int screenWidth;//屏幕宽度
	private int screenHeight;//屏幕高度
	/**
	 * The layout is set on the dialog window after show(), not through the builder.
	 */
	private int layout_product = R.layout.dialog_compute_profit;//产品详情布局
	/**
	 * Layout sizes as fractions of the screen. For example, computeWidth on a 1080-px-wide screen
	 * gives (int)(1080 * 0.919) = 992 px of dialog width.
	 */
	private double aprLabelMarginTop = 0.053;
	private float computeWidth = 0.919F;
	private float computeTitleViewHeight = 0.076F;
	private float computeMarginLeft = 0.04F;
    private float computeLineMarginLeft = 0.038F;
    private float computeEditWidth = 0.3F;
    
    private float computeBankViewHeight = 0.065F;
    
    /**
     * Set by the confirm click and cleared by notifyReceiveFromProvider. While it is true, amount
     * edits in callback mode change nothing on screen.
     */
    boolean isTransacting;
    
    /**
     * The product-to-bank rate multiple. It is filled only in local mode, before the first
     * computeProfits call that shows it.
     */
    private String bankProfitsAccounttimesString;
    
    TextView profitsText;
    
    TextView bankProfitsAccount;
    EditText computeAccount;
    
    private TextView computeDay;
    
    ProgressBar pbProfitsComputing;
    
    /**
     * Must be set through setmComputeProfits before the confirm button is clicked in callback
     * mode.
     */
    ComputeProfits mComputeProfits;

	public ComputeProfitDialog(Activity context,DialogType type,String flag) {
		this.type = type;
		this.context = context;
		this.flag = flag;
		// Screen size is read as strings from the application store, so integer strings must have
		// been saved there before this dialog is built.
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		isTransacting = false;
	}

	 
	 
	/**
	 * 显示弹窗
	 */
	public void showDialog(Object info) {
		// Other types are ignored, and no dialog is shown for them.
		if(type == DialogType.PRODUCT){
			productInfo = (ProductDetailInfoNew) info;
			showProduct();
		}
	}
	
	/**
	 * @param window
	 * 初始化产品布局
	 */
	private void initProductView(Window window){
		computeProfitsView = (RelativeLayout)window.findViewById(R.id.computeProfitsView);
		computeTitleView = (RelativeLayout)window.findViewById(R.id.computeTitleView);
		computeProfitsTitle = (TextView) window.findViewById(R.id.computeProfitsTitle);
		computeTitleLineView = window.findViewById(R.id.computeTitleLine);
		computeAccountView = (RelativeLayout)window.findViewById(R.id.computeAccountView);
		computeAccount =  (EditText) window.findViewById(R.id.computeAccount);
		// The default amount is written before the text watcher is attached at the end of this
		// method, so this setText does not trigger it. The cursor is then moved to the end of the
		// text.
		computeAccount.setText(R.string.productdetail_compute_account);
		computeAccount.setSelection(computeAccount.getText().length());
		computeDayView = (RelativeLayout)window.findViewById(R.id.computeDayView);
		profitsText = (TextView) window.findViewById(R.id.profits);
		computeDay = (TextView) window.findViewById(R.id.computeDay);
		confirm =  (TextView) window.findViewById(R.id.confirm);
		profitsView = (RelativeLayout)window.findViewById(R.id.profitsView);
		computeProfitsLineView = window.findViewById(R.id.computeProfitsLine);
		bankProfitsAccount =  (TextView) window.findViewById(R.id.bankProfitsAccount);
		pbProfitsComputing =  (ProgressBar) window.findViewById(R.id.pbProfitsComputing);
		
		//设置布局参数
		//设置收益布局尺寸
		RelativeLayout.LayoutParams computeProfitsViewLayoutParams = (RelativeLayout.LayoutParams) computeProfitsView.getLayoutParams();
		computeProfitsViewLayoutParams.width = (int) (screenWidth * computeWidth);
		computeProfitsView.setLayoutParams(computeProfitsViewLayoutParams);
		
		//设置标题布局尺寸
		RelativeLayout.LayoutParams computeTitleViewLayoutParams = (RelativeLayout.LayoutParams) computeTitleView.getLayoutParams();
		computeTitleViewLayoutParams.height = (int) (screenHeight * computeTitleViewHeight);
		computeTitleView.setLayoutParams(computeTitleViewLayoutParams);
		
		//设置标题布局尺寸
		RelativeLayout.LayoutParams computeProfitsTitleLayoutParams = (RelativeLayout.LayoutParams) computeProfitsTitle.getLayoutParams();
		computeProfitsTitleLayoutParams.bottomMargin = (int) (screenHeight * aprLabelMarginTop / 2);
		computeProfitsTitleLayoutParams.leftMargin = (int) (screenWidth * computeMarginLeft);
		computeProfitsTitle.setLayoutParams(computeProfitsTitleLayoutParams);
		
		//设置标题分隔线布局尺寸
		RelativeLayout.LayoutParams computeTitleLineLayoutParams = (RelativeLayout.LayoutParams) computeTitleLineView.getLayoutParams();
		// Both the top and left margins scale with screen width, not height.
		computeTitleLineLayoutParams.topMargin = (int) (screenWidth * computeLineMarginLeft);
		computeTitleLineLayoutParams.leftMargin = (int) (screenWidth * computeLineMarginLeft);
		computeTitleLineView.setLayoutParams(computeTitleLineLayoutParams);
		
		//设置金额输入行布局尺寸
		RelativeLayout.LayoutParams computeAccountViewLayoutParams = (RelativeLayout.LayoutParams) computeAccountView.getLayoutParams();
		computeAccountViewLayoutParams.leftMargin = (int) (screenWidth * computeMarginLeft);
		computeAccountViewLayoutParams.topMargin = (int) (screenHeight * aprLabelMarginTop / 2);
		computeAccountViewLayoutParams.width = (int) (screenWidth * computeEditWidth);
		computeAccountView.setLayoutParams(computeAccountViewLayoutParams);
		
		//设置金额输入框布局尺寸
		RelativeLayout.LayoutParams computeAccountLayoutParams = (RelativeLayout.LayoutParams) computeAccount.getLayoutParams();
		// Input rows are 5/16 of the input width tall. On a 1080-px screen: 1080 * 0.3 * 5 / 16 =
		// 101.25, so 101 px.
		computeAccountLayoutParams.height = (int) (screenWidth * computeEditWidth * 5 / 16);
		computeAccount.setLayoutParams(computeAccountLayoutParams);
        computeAccount.setPadding((int)(screenWidth * 0.015), 0, 0, 0);
		
		//设置收益周期行布局尺寸
		RelativeLayout.LayoutParams computeDayViewLayoutParams = (RelativeLayout.LayoutParams) computeDayView.getLayoutParams();
		computeDayViewLayoutParams.leftMargin = (int) (screenWidth * computeLineMarginLeft);
		computeDayViewLayoutParams.topMargin = (int) (screenHeight * aprLabelMarginTop / 2);
		computeDayView.setLayoutParams(computeDayViewLayoutParams);
		
		//设置收益周期行布局尺寸
		RelativeLayout.LayoutParams computeDayLayoutParams = (RelativeLayout.LayoutParams) computeDay.getLayoutParams();
		computeDayLayoutParams.height = (int) (screenWidth * computeEditWidth * 5 / 16);
		computeDay.setLayoutParams(computeDayLayoutParams);
		
		//设置计算按钮布局尺寸
		RelativeLayout.LayoutParams confirmLayoutParams = (RelativeLayout.LayoutParams) confirm.getLayoutParams();
		confirmLayoutParams.leftMargin = (int) (screenWidth * computeLineMarginLeft);
		confirmLayoutParams.height = (int) (screenWidth * computeEditWidth * 5 / 16);
		confirm.setLayoutParams(confirmLayoutParams);
		
		//设置收益布局尺寸
		RelativeLayout.LayoutParams profitsViewLayoutParams = (RelativeLayout.LayoutParams) profitsView.getLayoutParams();
		profitsViewLayoutParams.leftMargin = (int) (screenWidth * computeMarginLeft);
		profitsView.setLayoutParams(profitsViewLayoutParams);
		
		//设置收益标题分隔线布局尺寸
		RelativeLayout.LayoutParams computeProfitsLineViewLayoutParams = (RelativeLayout.LayoutParams) computeProfitsLineView.getLayoutParams();
		computeProfitsLineViewLayoutParams.rightMargin = (int) (screenWidth * computeLineMarginLeft);
		computeProfitsLineViewLayoutParams.leftMargin = (int) (screenWidth * computeLineMarginLeft);
		computeProfitsLineView.setLayoutParams(computeProfitsLineViewLayoutParams);
		
		//设置银行收益提示布局尺寸
		RelativeLayout.LayoutParams bankProfitsAccountLayoutParams = (RelativeLayout.LayoutParams) bankProfitsAccount.getLayoutParams();
		bankProfitsAccountLayoutParams.leftMargin = (int) (screenWidth * computeMarginLeft);
		bankProfitsAccountLayoutParams.rightMargin = (int) (screenWidth  * computeMarginLeft);
		bankProfitsAccountLayoutParams.height = (int) (screenHeight * computeBankViewHeight);
		bankProfitsAccount.setLayoutParams(bankProfitsAccountLayoutParams);
		
		// The watcher is attached after confirm is assigned, because it enables and disables that
		// button.
		computeAccount.addTextChangedListener(accountTextWatcher);
		
		if("1".equals(flag)){
			confirm.setVisibility(View.GONE);
		} else {
			confirm.setVisibility(View.VISIBLE);
			// Clearing the text fires the watcher. With an empty amount it disables confirm, so
			// callback mode starts with the button off.
			computeAccount.setText("");
			profitsText.setText("0.00");
			bankProfitsAccount.setText(Html.fromHtml("银行活期利息" + "0.00" + "元，是银行利息的<font color='#000000'>"+ "0" + "</font>倍"));
		}
		
		//设置收益周期
		computeDay.setText((productInfo.getIsDay().equals("1") ? productInfo.getPeriod()+"天" : productInfo.getPeriod()+"个月"));
	}
	
	/**
	 * Reacts to every amount edit. In local mode it recomputes. In callback mode it only enables
	 * confirm for a positive integer; for example "0" disables it and resets both labels to zero.
	 */
	TextWatcher accountTextWatcher = new TextWatcher(){
		@Override
		public void onTextChanged(CharSequence sequence, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence sequence, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			if("1".equals(flag)) {
				computeProfits();
			} else {
				if(!isTransacting){
					if(!CommonUtils.isEmpty(editable.toString()) && Integer.parseInt(editable.toString()) > 0){
						confirm.setEnabled(true);
					} else  {
						confirm.setEnabled(false);
						profitsText.setText("0.00");
						bankProfitsAccount.setText(Html.fromHtml("银行活期利息" + "0.00" + "元，是银行利息的<font color='#000000'>"+ "0" + "</font>倍"));
					}
				}
			}
		}

	};
	TextView confirm;
	
	/**
	 * 显示产品布局
	 */
	private void showProduct() {
		if(productInfo!=null){
			// The dialog and its listeners are set up only on the first call. Later calls reuse
			// dlg and just show it again, keeping the entered amount.
			if(dlg == null){
				AlertDialog dialog = new AlertDialog.Builder(context).create();
				dlg = dialog;
				dialog.setCancelable(false);//禁用back键
				//点击已外的地方隐藏
				dialog.setCanceledOnTouchOutside(true);
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
					@Override
					public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
						// Consumes the back key so it does not close the dialog. A touch outside
						// the dialog can still close it.
						return keyCode == KeyEvent.KEYCODE_BACK;
					}
				});
				dialog.show();
				Window window = dialog.getWindow();
				window.setContentView(layout_product);
				initProductView(window);
			
				// Clearing these flags lets the amount EditText take focus and bring up the soft
				// keyboard inside the AlertDialog window.
				dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

				if("1".equals(flag)) {
					// The multiple is product rate over bank rate, for example 8 / 0.35 ≈ 22.86.
					// It is fixed for the dialog's life because this branch runs only once.
					bankProfitsAccounttimesString = CommonUtils.formatDouble(Double.parseDouble(productInfo.getApr()) / Double.parseDouble(productInfo.getBankApr()));
					computeProfits();
				} else {
					confirm.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View v) {
							// The amount is sent first. Then the busy state hides the result,
							// shows progress and disables confirm until notifyReceiveFromProvider
							// undoes it.
							mComputeProfits.computProfits(computeAccount.getText().toString());
							isTransacting = true;
							pbProfitsComputing.setVisibility(View.VISIBLE);
							profitsText.setVisibility(View.INVISIBLE);
							confirm.setEnabled(false);
						}
						
					});
				}
			} else {
				dlg.show();
			}
		}
	}
	
	/**
	 * 计算收益
	 */
	final void computeProfits() {
		// Works out both earnings from the amount, period and the two annual rates given in
		// percent. An empty amount or exactly "0" resets the labels to zero.
		String computeAccountStr = computeAccount.getText().toString(); 
		if(!CommonUtils.isEmpty(computeAccountStr)&&!computeAccountStr.equals("0")){
			int computeAccountInt = Integer.parseInt(computeAccountStr);
			int periodStr = Integer.parseInt(productInfo.getPeriod());
			double product_apr = Double.parseDouble(productInfo.getApr());
			double bank_apr = Double.parseDouble(productInfo.getBankApr());
			
			// isDay "0" treats the period as months (÷12), and anything else as days (÷365). For
			// example, 10000 at 8% for 3 months gives 8 * 10000 * 3 / 12 / 100 = 200. For 30 days
			// it gives 2400000 / 365 / 100 ≈ 65.75.
			double profits = productInfo.getIsDay().equals("0") ? (product_apr * computeAccountInt * periodStr / 12 / 100) : (product_apr * computeAccountInt * periodStr / 365.0 / 100);
			// The same formula with the bank rate. For example, 10000 at 0.35% for 3 months gives
			// 3 * 3500 / 12 / 100 = 8.75.
			double bankProfits = (productInfo.getIsDay().equals("0")) ? (periodStr * (bank_apr * computeAccountInt) /12/100) : (periodStr * (bank_apr * computeAccountInt) / 365.0 / 100);
			profitsText.setText(CommonUtils.formatDouble(profits));
			bankProfitsAccount.setText(Html.fromHtml("银行活期利息" + CommonUtils.formatDouble(bankProfits) + "元，是银行利息的<font color='#000000'>"+ bankProfitsAccounttimesString + "</font>倍"));
		} else {
			profitsText.setText("0.00");
			bankProfitsAccount.setText(Html.fromHtml("银行活期利息" + "0.00" + "元，是银行利息的<font color='#000000'>"+ "0" + "</font>倍"));
		}
	}
	
	/**
	 * Called with the provider's reply. datas[0] is the earnings, datas[1] is the bank interest
	 * and datas[2] is the multiple.
	 */
	public void notifyReceiveFromProvider(String[] datas){
		isTransacting = false;
		pbProfitsComputing.setVisibility(View.GONE);
		profitsText.setVisibility(View.VISIBLE);
		
		// The button state is rebuilt from the current text, because edits made while waiting were
		// ignored by the watcher.
		String computeAccountStr = computeAccount.getText().toString(); 
		if(!CommonUtils.isEmpty(computeAccountStr) && Integer.parseInt(computeAccountStr) > 0){
			confirm.setEnabled(true);
		} else {
			confirm.setEnabled(false);
			profitsText.setText("0.00");
			bankProfitsAccount.setText(Html.fromHtml("银行活期利息" + "0.00" + "元，是银行利息的<font color='#000000'>"+ "0" + "</font>倍"));
		}
		
		// Non-null data overwrites the labels, even when the amount was just cleared to zero
		// above. A null reply leaves only the reset done above.
		if(datas != null) {
			profitsText.setText(CommonUtils.formatDouble(datas[0]));
			bankProfitsAccount.setText(Html.fromHtml("银行活期利息" + CommonUtils.formatDouble(datas[1]) + "元，是银行利息的<font color='#000000'>"+ CommonUtils.formatDouble(Double.valueOf(datas[2])) + "</font>倍"));
		}
	}
	
	//弹窗类型，产品，口袋宝
	public enum DialogType {KDB, PRODUCT}

	/**
	 * Receives the amount text exactly as typed when confirm is clicked.
	 */
	public interface ComputeProfits{
		void computProfits(String amount);
	}

	public ComputeProfits getmComputeProfits() {
		return mComputeProfits;
	}

	public void setmComputeProfits(ComputeProfits mComputeProfits) {
		this.mComputeProfits = mComputeProfits;
	}
}
