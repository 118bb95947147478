/*
 * Prepares the nickname editing screen. loadNickName puts an address into the nickName field and
 * reads the cookie passed in the intent. initViews finds the input and save button, and
 * bindListeners attaches a text watcher to the input and a click listener to the save button.
 * bindListeners must run after initViews, since it uses the views found there. The three listener
 * objects are created when the activity is constructed and each receives this activity.
 */
package com.solvino.koudaifenqi.view.member;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.FileUploader;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 修改昵称activity
 * 
 */
public class ModifyNickNameActivity extends BaseActivity {

    ClearEditText nickNameEdit;
    String cachedNickName;
    String nickName;
    String cookie;
    /**
     * 保存按钮
     */
    TextView saveButton;
    private TextWatcher nickNameWatcher = new NickNameTextWatcher(this);
    private View.OnClickListener clickListener = new NickNameSubmitListener(this);
    FileUploader.UploadListener callback = new NickNameUploadCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        this.loadNickName();
        this.initTitleBar();
        this.initViews();
        this.bindListeners();

        SystemBarTintAdjustManager.getInstance().setActivity(this)
            .setStatusBar(R.color.global_red_color, true);
    }

    private void loadNickName() {
        // Only a logged-in user gets the address stored under 124. If that lookup is empty, or the
        // user is logged out and nickName is still null, CommunityActivity.NICKNAME_URL is used.
        if (KDLCApplication.instance.isLoggedIn())
            nickName = KDLCApplication.instance
                    .getUrl(124);
        if (CommonUtils.isEmpty(nickName)) {
            nickName = CommunityActivity.NICKNAME_URL;
        }
        // getStringExtra returns null when cookieFromServer was not passed, leaving cookie null.
        cookie = getIntent().getStringExtra("cookieFromServer");
    }

    private void initTitleBar() {
        titleView = (TitleView) this.findViewById(R.id.title);
        titleView.setTitle("设置昵称");
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        // The left button closes the screen through ModifyNickNameCloseListener, which is given
        // this activity.
        titleView.showLeftButton(new ModifyNickNameCloseListener(this));
    }

    private void initViews() {
        nickNameEdit = (ClearEditText) findViewById(R.id.nickname);
        saveButton = (TextView) findViewById(R.id.modifyNick);
    }

    private void bindListeners() {
        nickNameEdit.addTextChangedListener(nickNameWatcher);
        saveButton.setOnClickListener(clickListener);
    }

}
