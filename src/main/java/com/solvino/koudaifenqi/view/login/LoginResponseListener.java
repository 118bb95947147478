/*
 * Processes the JSON reply to a login request made by LoginAlreadyActivity. When code is 0, it
 * adds the username to the saved-account table if it is not already there. It then writes session
 * and verification flags into the application store and replaces the cached UserInfoRecord and
 * SelfCenterRecord for the uid. Next it picks the destination from the activity's flags and
 * intent, and finishes the activity. Any other code shows the server message in a dialog, and an
 * exception prints its stack trace and shows a toast.
 */
package com.solvino.koudaifenqi.view.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.domain.SelfCenterRecord;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.domain.UserInfoRecord;
import com.solvino.koudaifenqi.util.ActivityStack;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.CommonConstants;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class LoginResponseListener implements Response.Listener {
    final LoginAlreadyActivity activity;

    LoginResponseListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The listener is raw-typed, so the reply arrives as Object and is cast to JSONObject
        // before handling.
        handleLoginResponse((JSONObject) o);
    }

    public void handleLoginResponse(JSONObject response) {
        // 响应中含有sessionid, 不输出完整内容
        Log.d(activity.TAG, "response received");
        // The spinner is closed before any parsing, so it goes away on success, server error and
        // exception alike.
        activity.progressDialog.cancel();
        // 删除超时消息
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        try {
            // getInt throws if code is missing or not numeric, and the catch below then shows a
            // toast instead of the message dialog.
            Log.d(activity.TAG, "response:" + response.getInt("code"));
            /**
             * 成功login则缓存新用户信息,跳转
             */
            if (response.getInt("code") == 0) {
                JSONObject jsonObject = response.getJSONObject("user");

                /** 缓存最新登录过的用户信息 */
                // 如果数据库中已经有用户缓存了
                List<LoginMoreuserInfo> userInfoList = new ArrayList<LoginMoreuserInfo>();
                // Every saved account is scanned. accountName stays empty unless some entry equals
                // the returned username, and any match anywhere skips the insert, so a username is
                // stored at most once by this path.
                if (KdlcDB.hasRecords(LoginMoreuserInfo.class)) {
                    String accountName = "";
                    List<?> accountList = KdlcDB
                            .findAllByClass(LoginMoreuserInfo.class);
                    for (int i = 0; i < accountList.size(); i++) {
                        LoginMoreuserInfo tempAccout = (LoginMoreuserInfo) accountList
                                .get(i);
                        if (tempAccout.getUserName().equals(
                                jsonObject.getString("username"))) {
                            accountName = jsonObject.getString("username");
                        }
                    }
                    // 如果检索所有用户,没有找到就在数据库中新建
                    if (CommonUtils.isEmpty(accountName)) {
                        userInfoList.add(new LoginMoreuserInfo(jsonObject
                                .getString("username")));
                        KdlcDB.addByEntityList(userInfoList);

                    }
                } else { // 如果数据库中没有用户, 直接添加
                    // Empty table: the username is inserted without scanning.
                    userInfoList.add(new LoginMoreuserInfo(jsonObject
                            .getString("username")));
                    KdlcDB.addByEntityList(userInfoList);
                }

                /** 缓存最新登录过的用户信息结束 */

                JSONObject account = response.getJSONObject("account");
                // These keys are read back through KDLCApplication.instance.getString. For
                // example, username decides between registration and the account list in
                // LoginAlreadyNavigateClickListener and marks the current account in
                // LoginMoreuserItemClickListener.
                Map<String, String> userMap = new HashMap<String, String>();
                userMap.put("username", jsonObject.getString("username"));
                userMap.put("uid", "" + jsonObject.getString("uid"));
                userMap.put("realname", jsonObject.getString("realname"));
                userMap.put("sessionid", response.getString("sessionid"));
                userMap.put("isLogin", "1");
                // 添加实名验证,身份证,设置交易密码,银行卡认证是否成功的标记
                userMap.put("real_verify_status",
                        jsonObject.getString("real_verify_status"));
                userMap.put("id_card", jsonObject.getString("id_card"));
                userMap.put("set_paypwd_status",
                        jsonObject.getString("set_paypwd_status"));
                userMap.put("card_bind_status",
                        jsonObject.getString("card_bind_status"));
                // Every successful login stores gesture as "0", sets both selfCenter refresh flags
                // to "1" and empties self_attention_display, whatever they held before.
                userMap.put("gesture", "0");
                userMap.put("is_novice", jsonObject.getString("is_novice"));
                userMap.put("selfCenterAutoRefresh", "1");
                userMap.put("selfCenterAutoRefreshClick", "1");
                userMap.put("self_attention_display", "");
                // putAll writes the new login values to the store at once.
                KDLCApplication.instance.putAll(userMap);
                // Crash reports are tagged with the phone number held by the activity, not with
                // the username returned by the server.
                CrashReport.setUserId(activity.phone);

                /** 缓存个人信息数据到sqllite */
                activity.userInfoRecord = new UserInfoRecord();
                // uid is read as an int here but as a string for the store above. A non-numeric
                // uid throws at this point, after the saved-account row and the store values are
                // already written.
                activity.userInfoRecord.setUid(jsonObject.getInt("uid"));
                activity.userInfoRecord.setUsername(jsonObject
                        .getString("username"));
                activity.userInfoRecord.setRealname(jsonObject
                        .getString("realname"));
                activity.userInfoRecord.setId_card(jsonObject
                        .getString("id_card"));
                activity.userInfoRecord.setReal_verify_status(jsonObject
                        .getString("real_verify_status"));
                activity.userInfoRecord.setCard_bind_status(jsonObject
                        .getString("card_bind_status"));
                activity.userInfoRecord.setSet_paypwd_status(jsonObject
                        .getString("set_paypwd_status"));
                activity.userInfoRecord.setIs_novice(jsonObject
                        .getString("is_novice"));
                // 插入或覆盖UserInfoRecord
                if (KdlcDB.hasRecords(UserInfoRecord.class)) {
                    // Delete-then-add replaces this uid's row and leaves other users' rows alone.
                    // The hasRecords check only skips the delete when the table is empty.
                    KdlcDB.deleteByWhere(UserInfoRecord.class,
                            "uid=" + jsonObject.getInt("uid"));
                }
                KdlcDB.addByEntity(activity.userInfoRecord);
                // 检索缓存的个人中心记录
                activity.selfCenterRecord = KdlcDB
                        .findOneByWhere(SelfCenterRecord.class, "uid="
                                + jsonObject.getInt("uid"));
                // With no cached row for this uid a new record is started. Otherwise the existing
                // one is updated, keeping any fields not set from account below.
                if (activity.selfCenterRecord == null) {
                    activity.selfCenterRecord = new SelfCenterRecord();
                }
                activity.selfCenterRecord.setUid(jsonObject.getInt("uid"));
                // 插入数据
                activity.selfCenterRecord.setCurProfitsDate(account
                        .getString("lastday_profits_date"));
                activity.selfCenterRecord.setCurProfits(account
                        .getString("lastday_profits"));
                activity.selfCenterRecord.setTotalProfits(account
                        .getString("total_profits"));
                activity.selfCenterRecord.setTotalMoney(account
                        .getString("total_money"));
                activity.selfCenterRecord.setHoldMoney(account
                        .getString("hold_money"));
                activity.selfCenterRecord.setRemainMoney(account
                        .getString("remain_money"));
                activity.selfCenterRecord.setNewTradeCount(account
                        .getString("trade_count"));
                // 插入或覆盖SelfCenterRecord
                if (KdlcDB.hasRecords(SelfCenterRecord.class)) {
                    // Any stored row for this uid is removed before the updated record is added
                    // again.
                    KdlcDB.deleteByWhere(SelfCenterRecord.class,
                            "uid=" + jsonObject.getInt("uid"));
                }
                KdlcDB.addByEntity(activity.selfCenterRecord);
                activity.saveUsername(jsonObject.getString("username"));
                // Destinations are tried in this order: result code 1 if a result was requested,
                // then the web-view origin, then toMain equal to "1", and otherwise result code 3.
                // Every path ends with finish below.
                if (activity.resultRequested) {
                    activity.setResult(1, new Intent());
                } else if (activity.fromWebView) {// 如果是从配置的活动页面跳转上来的
                    // 将activeUrl传递给Webview
                    if (activity.fromWebViewShare) {// 需要回到分享页面的话
                        Intent intent = new Intent();
                        intent.putExtra("WebViewRefresh", true);
                        intent.putExtra("url", activity.url);
                        intent.putExtra("title", activity.title);
                        intent.putExtra("activeId", activity.activeId);
                        intent.putExtra("shareType", activity.shareType);
                        // The share info is rebuilt from title, description, url and summary, with
                        // null as the last argument. This copy replaces the activity's field and
                        // is what the web view receives.
                        ShareInfo shareInfo = new ShareInfo(
                                activity.shareInfo.getTitle(),
                                activity.shareInfo.getDesc(),
                                activity.shareInfo.getUrl(),
                                activity.shareInfo.getSummary(), null);
                        activity.shareInfo = shareInfo;
                        intent.putExtra("shareInfo", activity.shareInfo);
                        intent.putExtra("shareFlag", activity.shareFlag);
                        // The web view tracked by ActivityStack is finished before a new one is
                        // started with WebViewRefresh set to true and the page details.
                        ActivityStack.getInstance().finishActivity(WebViewActivity.class);
                        intent.setClass(activity, WebViewActivity.class);
                        activity.startActivity(intent);
                    } else {
                        activity.setResult(1, new Intent());
                    }
                } else if (CommonUtils.isEmpty(activity.getIntent().getStringExtra(
                        "toMain")) != true
                        && activity.getIntent().getStringExtra("toMain")
                        .equals("1")) {
                    // 登录成功跳转到主页面
                    Intent intent = new Intent();
                    // CLEAR_TOP closes activities above an existing MainActivity, and TO_FRAGMENT
                    // is set to 2 for MainActivity to read.
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClass(activity, MainActivity.class);
                    intent.putExtra(CommonConstants.TO_FRAGMENT, 2);
                    activity.startActivity(intent);

                    DialogUtil.showToast("登录成功");

                } else {
                    DialogUtil.showToast("登录成功");
                    // Result code 3 without data separates this plain login from the code-1
                    // results above.
                    activity.setResult(3);

                }

                // The activity finishes on every success path, including those that have just
                // started another activity.
                activity.finish();
            } else {
                // Non-zero code: the server message is shown and the activity stays open for
                // another attempt.
                DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
            }

        } catch (Exception e) {
            // Missing JSON fields land here. Store values and table rows written before the
            // failure stay in place.
            e.printStackTrace();
            DialogUtil.showToast("");
        }

    }
}
