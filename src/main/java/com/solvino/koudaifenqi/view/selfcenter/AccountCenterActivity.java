package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.UserInfoRecord;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.RoundNetworkImageView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.FileUploader;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.member.ModifyNickNameActivity;

import org.json.JSONObject;

/**
 * Account centre: the avatar (picked from the gallery and uploaded with FileUploader), the nickname
 * (set once, on ModifyNickNameActivity), the account phone (change-phone screen), the login
 * password, the gesture lock, the skin and switching to another saved account. The account info is
 * loaded from config id 30 (/account/get) each time the screen shows; AccountCenterResponseListener
 * fills the views and the stored user info.
 */
public class AccountCenterActivity extends BaseActivity {

	/** Request code of the gallery pick. */
	private static final int REQUEST_PICK_AVATAR = 1;
	/** BaseActivityHandler closes the dialog and toasts on this message. */
	final int MSG_UPLOAD_TIMEOUT = 1001;
	private static final int UPLOAD_TIMEOUT = 20 * 1000;

	String phone;
	boolean isGestureEdit;
	String bbsCookieFirst;
	String bbsCookieSecond;
	String avatarUrl;
	/** 0 first load, 1 a reload after coming back (toasts once done), 2 loaded. */
	int loadState = 0;
	String nickname;
	View nicknameHint;
	TextView nicknameText;
	View nicknameEntry;
	String avatarCacheKey;
	RoundNetworkImageView avatarView;
	UserInfoRecord userInfo = new UserInfoRecord();
	String avatarPath;
	private String accountUrl;
	private TextView phoneText;
	private TextView gestureText;
	private final Response.Listener accountListener = new AccountCenterResponseListener(this);
	private final FileUploader.UploadListener uploadListener = new AccountCenterUploadListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_center);
		accountUrl = CommonUtils.getConfigUrl(30, ApiConstants.accountGetUrl);
		phone = KDLCApplication.instance.getString("username");
		titleView = (TitleView) findViewById(R.id.title_account_center);
		titleView.setTitle("账户中心");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new AccountCenterBackClickListener(this));

		avatarView = (RoundNetworkImageView) findViewById(R.id.iv_head_img);
		avatarCacheKey = "avatar";
		nicknameEntry = findViewById(R.id.rl_nick_name);
		nicknameText = (TextView) findViewById(R.id.tv_nick_name);
		nicknameHint = findViewById(R.id.tv_nick);
		phoneText = (TextView) findViewById(R.id.tv_change_number);
		gestureText = (TextView) findViewById(R.id.tv_gestures);

		findViewById(R.id.rl_head_img).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				pick.setType("image/*");
				startActivityForResult(pick, REQUEST_PICK_AVATAR);
			}
		});
		nicknameEntry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AccountCenterActivity.this, ModifyNickNameActivity.class);
				intent.putExtra("cookieFromServer", getUploadCookie());
				startActivity(intent);
			}
		});
		findViewById(R.id.rl_change_number).setOnClickListener(new AccountCenterChangePhoneClickListener(this));
		findViewById(R.id.rl_password).setOnClickListener(new AccountCenterModifyPasswordClickListener(this));
		findViewById(R.id.rl_gestures_on).setOnClickListener(new AccountCenterGestureClickListener(this));
		findViewById(R.id.rl_change_skin).setOnClickListener(new AccountCenterSkinClickListener(this));
		findViewById(R.id.text_other_account).setOnClickListener(new AccountCenterSwitchAccountClickListener(this));
		updateUi();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sendGetRequest(accountUrl, accountListener);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (loadState == 2) {
			loadState = 1;
		}
	}

	Context getHostContext() {
		return this;
	}

	/** Shows the phone and the gesture state, and keeps the latest user info in the store. */
	void updateUi() {
		phoneText.setText(CommonUtils.isEmpty(phone) || phone.length() < 11 ? CommonUtils.orDefault(phone, "")
				: phone.substring(0, 3) + "****" + phone.substring(7));
		gestureText.setText(KDLCApplication.instance.hasGesturePassword() ? "已设置" : "未设置");
		String uid = KDLCApplication.instance.getString("uid");
		if (loadState == 2 && !CommonUtils.isEmpty(uid)) {
			KdlcDB.deleteByWhere(UserInfoRecord.class, "uid=" + uid);
			KdlcDB.addByEntity(userInfo);
		}
	}

	/** The session and the forum cookies the account answer gave, for the uploads. */
	String getUploadCookie() {
		StringBuilder cookie = new StringBuilder("SESSIONID=").append(CommonUtils.orDefault(KDLCApplication.instance.getSessionId(), ""));
		if (!CommonUtils.isEmpty(bbsCookieFirst)) {
			cookie.append(';').append(bbsCookieFirst);
		}
		if (!CommonUtils.isEmpty(bbsCookieSecond)) {
			cookie.append(';').append(bbsCookieSecond);
		}
		return cookie.toString();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		avatarPath = imagePath(data.getData());
		if (avatarPath == null || !avatarPath.toLowerCase().matches(".*\\.(png|jpg|jpeg)$")) {
			DialogUtil.showToast("请选择JPG或PNG格式文件");
			return;
		}
		// The forum's avatar upload path, on the API host.
		String uploadUrl = ApiConstants.apiHostUrl + Uri.parse(CommunityActivity.AVATAR_UPLOAD_URL).getPath();
		FileUploader.getInstance().setUploadListener(uploadListener);
		handler.sendEmptyMessageDelayed(MSG_UPLOAD_TIMEOUT, UPLOAD_TIMEOUT);
		FileUploader.getInstance().uploadFileByPath(avatarPath, "kdlc_bbs_avatar_upload", uploadUrl, getUploadCookie(), null);
	}

	/** The file path of a picked image: a file URI's path, or the media store's DATA column. */
	private String imagePath(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
