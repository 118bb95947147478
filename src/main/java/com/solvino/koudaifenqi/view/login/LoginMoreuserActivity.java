/*
 * Account switch screen. It loads every stored LoginMoreuserInfo record from KdlcDB and shows them
 * through LoginMoreuserAdapter. Item clicks go to LoginMoreuserItemClickListener, and a button
 * below opens registration through LoginMoreuserRegisterClickListener.
 */
package com.solvino.koudaifenqi.view.login;

import android.os.Bundle;
import android.widget.ListView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.LoginMoreuserAdapter;
import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.List;

/**
 * 换账号: 本机登录过的账号列表 (当前账号打勾), 点一项用它登录, 或注册新账号.
 * extra accountSwitch="1" 来自账户中心的"切换账号".
 */
public class LoginMoreuserActivity extends BaseActivity {

	List userList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moreuser_login);
		titleView = (TitleView) findViewById(R.id.moreusertitle);
		titleView.setTitle("切换账号");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new LoginMoreuserBackClickListener(this));

		// Stored in a field rather than a local variable, so code holding the activity sees the
		// same list the adapter displays.
		userList = KdlcDB.findAllByClass(LoginMoreuserInfo.class);
		ListView listView = (ListView) findViewById(R.id.moreuserlistview);
		listView.setAdapter(new LoginMoreuserAdapter(this, R.layout.activity_moreuser_info, userList));
		listView.setOnItemClickListener(new LoginMoreuserItemClickListener(this));
		findViewById(R.id.morebuttonlogin).setOnClickListener(new LoginMoreuserRegisterClickListener(this));
	}
}
