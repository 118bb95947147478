/*
 * Shows a grid of feature icons that arrives in the "icon" extra, and opens the screen that
 * matches a function index. onCreate sets up the status bar, resolves the forum address, builds
 * the title bar and fills the grid through HomeEightIconAdapter with a click listener attached.
 * openFunction turns an index into an activity launch. Index 2 passes along the forum address
 * resolved at start-up, and indexes 10 and 11 go through a login-gated launcher.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.GridView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.HomeEightIconAdapter;
import com.solvino.koudaifenqi.domain.HomeEightIconInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.member.MyMemberActivty;
import com.solvino.koudaifenqi.view.more.ActiveCenterActivity;
import com.solvino.koudaifenqi.view.more.NoticeCenterActivity;
import com.solvino.koudaifenqi.view.more.ServiceCenterActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.AccountRemainActivity;
import com.solvino.koudaifenqi.view.shake.ShakeActivity;

import java.util.ArrayList;

/**
 * 理财相关功能入口
 *
 */
@SuppressWarnings("deprecation")
public class HomeMoreActivity extends BaseActivity {
	
	private TitleView titleView;
	private GridView iconGrid;
	ArrayList<HomeEightIconInfo> iconList;
	private String communityUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_more);
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
		// Resolved in onCreate, before the grid exists, so communityUrl is already set by the time
		// a grid click can reach openFunction.
		resolveCommunityUrl();
		
		titleView = (TitleView) findViewById(R.id.title_home_more);
		titleView.setTitle("星河财富");
		titleView.showLeftButton(new HomeMoreCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");

		iconGrid = (GridView) findViewById(R.id.home_more_grid);
		// A ColorDrawable of 0 is fully transparent, so the grid shows no pressed or selected
		// highlight.
		iconGrid.setSelector(new ColorDrawable(0));
		// Unchecked cast: the extra must be an ArrayList of HomeEightIconInfo, or a
		// ClassCastException follows. A missing extra gives null.
		iconList = (ArrayList<HomeEightIconInfo>) getIntent().getSerializableExtra("icon");
		HomeEightIconAdapter adapter = new HomeEightIconAdapter(this, iconList);
		adapter.upDateAdapter(2);
		iconGrid.setAdapter(adapter);
		iconGrid.setOnItemClickListener(new HomeMoreItemClickListener(this));
	}
	
	private void resolveCommunityUrl(){
		// If logged in, key 154 is used. If logged out or that value is empty, the literal forum
		// page below is used instead.
		if(KDLCApplication.instance.isLoggedIn()){
			communityUrl = KDLCApplication.instance.getUrl(154);
		}
		if((CommonUtils.isEmpty(communityUrl))){
			communityUrl = "http://api.xinghe.example/page/xinghe-bbs";
		}
	}
	/**
	 * Maps an index to a screen. 1 and 3–8 launch their activity directly, 2 also passes the forum
	 * URL and title, 6 and 8 add NoticeIndex 1, and 10 and 11 go through startActivityIfLogin.
	 */
	public void openFunction(int index) {
		switch (index) {
		case 1:
			Intent intent1 = new Intent();
			intent1.setClass(this, ShakeActivity.class);
			startActivity(intent1);
			break;
		case 2:
			Intent intent2 = new Intent();
			intent2.setClass(this, CommunityActivity.class);
			intent2.putExtra("url",communityUrl);
			intent2.putExtra("title","星河论坛");
			startActivity(intent2);
			break;
		case 3://报销
			Intent intent3 = new Intent();
			intent3.setClass(this, ReimbursementListActivity.class);
			startActivity(intent3);
			break;
		case 4://个人征信
			Intent intent4 = new Intent();
			intent4.setClass(this, MyCreditsActivity.class);
			startActivity(intent4);
			break;
		case 5://我们的活动
			Intent intent5 = new Intent();
			intent5.setClass(this, ActiveCenterActivity.class);
			startActivity(intent5);
			break;
		case 6://团队动态
			Intent intent6 = new Intent(HomeMoreActivity.this, NoticeCenterActivity.class);
			intent6.putExtra("NoticeIndex", 1);
			startActivity(intent6);
			break;
		case 7://账户明细
			startActivity(new Intent(HomeMoreActivity.this, AccountRemainActivity.class));
			break;
		case 8://在线客服
			Intent intent7 = new Intent(HomeMoreActivity.this, ServiceCenterActivity.class);
			intent7.putExtra("NoticeIndex", 1);
			startActivity(intent7);
			break;
		case 10://邀请好友
			// Goes through CommonUtils.startActivityIfLogin rather than a direct startActivity, as
			// index 11 does too.
			CommonUtils.startActivityIfLogin(HomeMoreActivity.this, new Intent(
					HomeMoreActivity.this, MyInvitationsActivity.class));
			break;
		case 11:
			CommonUtils.startActivityIfLogin(HomeMoreActivity.this, new Intent(
					HomeMoreActivity.this, MyMemberActivty.class));
			break;
		// Index 9, and any value not listed above, lands here and shows a "network error, please
		// try again later" toast instead of opening a screen.
		default:
			DialogUtil.showToast("网络错误,请稍后重试");
			break;
		}
	}
	
}
