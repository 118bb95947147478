/*
 * Shows the details of one bound bank card. onCreate reads the card identity from the intent and
 * the screen width from the application store, posts bindId to the card-detail URL with
 * detailListener, and only then inflates the header and title bar. showCardInfo renders the header
 * and list from bankId, incomeFlag, tipText, withdrawText, titles and contents, package fields
 * that the listeners constructed with this activity can reach; it touches the header views, so it
 * relies on initViews having run. The title bar's right button is wired to
 * ShowTipDialogClickListener, with unbindUrl and unbindListener kept as package fields beside it.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainCardActivity extends BaseActivity {


	
	/**
	 * Pixel width from the application store, used to size the card header.
	 */
	private int screenWidth;
	private ListView detailList;

	private View headerView;
	List<String> titles;
	List<String> contents;
	private RelativeLayout ownCardLayout;
	private ImageView incomeIcon;
	private TextView cardRightView;
	private TextView bankNameView;
	private TextView tipView;
	private TextView withdrawView;
	private TitleView titleView;
	String unbindUrl;
	private String detailUrl;
	private String bankId;
	String bindId;

	String tailNumber;
	private String bankName;
	/**
	 * Compared against 1 in showCardInfo; any other value leaves incomeIcon untouched.
	 */
	int incomeFlag;
	private String cardHolderName;
	String tipText;
	String withdrawText;
	String extraText;


	private Response.Listener<JSONObject> detailListener = new CardInfoListener(this);
	Response.Listener<JSONObject> unbindListener = new CardDialogListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main_card);

		readExtras();
		loadCardDetail();

		initViews();
	}

	private void readExtras() {
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
				"screenWidth"));
		bankName = getIntent().getStringExtra("bank_name");
		bankId = getIntent().getStringExtra("bank_id");
		tailNumber = getIntent().getStringExtra("tail_number");
		bindId = getIntent().getStringExtra("bind_id");
		cardHolderName = getIntent().getStringExtra("name");
		// The lists start empty, so the adapter reports zero rows until they are filled; titles
		// and contents are read by index in pairs.
		titles = new ArrayList<String>();
		contents = new ArrayList<String>();
	}

	private void loadCardDetail() {
		if (getUrlConfig().isConfigLoaded()) {
			unbindUrl = getUrlConfig().getUrl(168);
			detailUrl = getUrlConfig().getUrl(201);
		}
		// Each URL falls back on its own when empty.
		if (CommonUtils.isEmpty(unbindUrl)) {
			unbindUrl = "http://api.lender.example/user/un-bind-card";
		}
		if (CommonUtils.isEmpty(detailUrl)) {
			detailUrl = "http://api.lender.example/user/card-detail";
		}

		HttpParams params = new HttpParams();
		// The card is looked up by bindId, not bankId; bankId only selects the header look in
		// showCardInfo.
		params.add("id", bindId);

		sendPostRequest(detailUrl, params, detailListener);
	}

	private void initViews() {
		headerView = LayoutInflater.from(this).inflate(R.layout.detail_head,
				null);
		ownCardLayout = (RelativeLayout) headerView
				.findViewById(R.id.main_owncard);
		ViewGroup.LayoutParams layoutParams = ownCardLayout.getLayoutParams();
		// The header keeps a fixed aspect ratio: height is 0.316 of the screen width minus 20dp.
		// For example, 1080px wide with 20dp converting to 60px gives (1080 - 60) * 0.316 =
		// 322.32, cast down to 322px.
		layoutParams.height = (int) ((screenWidth - CommonUtils.dip2px(
				this, 20.0f)) * 0.316f);
		ownCardLayout.setLayoutParams(layoutParams);

		incomeIcon = (ImageView) headerView.findViewById(R.id.main_isincome);
		cardRightView = (TextView) headerView
				.findViewById(R.id.main_bankcardright);
		bankNameView = (TextView) headerView.findViewById(R.id.main_bankname);
		tipView = (TextView) headerView.findViewById(R.id.tv_tip);
		withdrawView = (TextView) headerView.findViewById(R.id.tv_tixian);

		detailList = (ListView) findViewById(R.id.detail_list);
		detailList.setSelector(R.color.global_back_black_color);
		titleView = (TitleView) findViewById(R.id.owntitle);
		titleView.setTitle(cardHolderName);
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new FinishClickListener(this));
		titleView.setRightTextButton("解绑");
		titleView.showRightButton(new ShowTipDialogClickListener(this));
	}

	final void showCardInfo() {

		// bankId selects the card background: null or empty gives the plain red background with no
		// income check, "1" through "17" each pick their own drawable, and any other value keeps
		// the layout's default. Matching is exact string equality, so "01" or " 1" matches no
		// branch. Inside each matched id, incomeFlag == 1 also shows incomeIcon with a per-id icon
		// drawable; for example bankId "5" with incomeFlag 1 gets bluebg_xingye and blue_income.
		if (CommonUtils.isEmpty(bankId)) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg);
		} else if (bankId.equals("1")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_gongshang);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("2")) {
			ownCardLayout.setBackgroundResource(R.drawable.greenbg_nonghang);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.green_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("3")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_guangda);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.violet_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("4")) {
			ownCardLayout.setBackgroundResource(R.drawable.greenbg_youzheng);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.green_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("5")) {
			ownCardLayout.setBackgroundResource(R.drawable.bluebg_xingye);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.blue_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("6")) {
			ownCardLayout.setBackgroundResource(R.drawable.bluebg_shenfa);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.blue_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("7")) {
			ownCardLayout.setBackgroundResource(R.drawable.bluebg_jianhang);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.blue_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("8")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_zhaohang);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("9")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_zhonghang);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("10")) {
			ownCardLayout.setBackgroundResource(R.drawable.bluebg_pufa);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.blue_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("11")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_pingan);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.orange_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("12")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_huaxia);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("13")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_zhongxin);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("14")) {
			ownCardLayout.setBackgroundResource(R.drawable.bluebg_jiaohang);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.blue_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("15")) {
			ownCardLayout.setBackgroundResource(R.drawable.greenbg_mingsheng);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.green_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		} else if (bankId.equals("16")) {
			ownCardLayout.setBackgroundResource(R.drawable.redbg_guangfa);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		}else if (bankId.equals("17")) {
			ownCardLayout.setBackgroundResource(R.drawable.red_back_beijing);
			if (incomeFlag == 1) {
				incomeIcon.setBackgroundResource(R.drawable.red_income);
				incomeIcon.setVisibility(View.VISIBLE);
			}
		}
		// bankName and tailNumber come from the intent, while tipText and withdrawText are
		// whatever the fields hold when this runs.
		bankNameView.setText(bankName);

		cardRightView.setText(tailNumber);
		tipView.setText(tipText);
		withdrawView.setText(withdrawText);

		// The header is added before setAdapter and becomes list position 0, ahead of the detail
		// rows.
		detailList.addHeaderView(headerView);

		detailList.setAdapter(new CardDetailAdapter());
	}

	/**
	 * Rows come from titles and contents in parallel: getCount uses titles.size(), while getView
	 * also reads contents.get(position), so contents must hold at least as many entries as titles
	 * or an IndexOutOfBoundsException follows.
	 */
	private class CardDetailAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public Object getItem(int position) {
			return titles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * One holder field is reused across calls; it only carries the current row's views between
		 * the two branches of getView.
		 */
		private CardDetailHolder holder;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated and its holder stored as the view's tag; a recycled row
			// reuses the tagged holder, skipping findViewById.
			if (convertView == null) {
				holder = new CardDetailHolder();
				convertView = LayoutInflater.from(MainCardActivity.this)
						.inflate(R.layout.card_detail, null);
				holder.titleView = (TextView) convertView
						.findViewById(R.id.title);
				holder.contentView = (TextView) convertView
						.findViewById(R.id.content);
				convertView.setTag(holder);
			} else {
				holder = (CardDetailHolder) convertView.getTag();
			}
			holder.titleView.setText(titles.get(position));
			holder.contentView.setText(contents.get(position));
			return convertView;
		}

	}

	/**
	 * Caches a row's two text views so recycled rows skip the lookups.
	 */
	class CardDetailHolder {
		TextView titleView;
		TextView contentView;
	}


}
