/*
 * Renders the reply to the change-progress query on CheckProgressActivity. A code 0 reply is
 * parsed into activity.progressInfos. Each of the first three or four steps then gets a ring image
 * and a bar coloured by its process_tag, plus an instruction text and a title. The instruction is
 * made clickable when it contains a <p> tag. The fourth step's views are hidden when fewer than
 * four steps arrive. Result 1 instead ends the session and asks the user to log in again, and
 * result 2 hides the title bar's right button. Other codes show the server message and the error
 * view.
 */
package com.solvino.koudaifenqi.view.register;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.CheckPhoneProgressInfos;
import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LinkSpanBuilder;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询请求回调监听器
 */
class CheckProgressResponseListener implements Response.Listener<JSONObject> {
	
	final CheckProgressActivity activity;

	CheckProgressResponseListener(CheckProgressActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same quoting as the change-result listener: single quotes are doubled, so a'b becomes
	 * 'a''b', and null becomes NULL.
	 */
	private static String quoteSqlLiteral(String value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + value.replace("'", "''") + "'";
	}

	@Override
	public void onResponse(JSONObject response) {
		handleProgressResponse(response);
	}

	/**
     * 处理返回请求
     */
	public void handleProgressResponse(JSONObject response) {
		try {
			if (response.getInt("code") == 0) {
				// getJSONArray throws if list is absent, so processing ends in the catch below
				// with only a log.
				JSONArray progressArray = response.getJSONArray("list");
				// A reload replaces the steps of the previous one.
				activity.progressInfos.clear();
				// optString turns missing fields into empty strings, so each array entry still
				// yields one info object.
				for (int i = 0; i < progressArray.length(); i++) {
					CheckPhoneProgressInfos info = new CheckPhoneProgressInfos();
					info.setInstructions(progressArray.getJSONObject(i).optString("instructions"));
					info.setProcess_tag(progressArray.getJSONObject(i).optString("process_tag"));
					info.setTitle(progressArray.getJSONObject(i).optString("title"));
					info.setUrl(progressArray.getJSONObject(i)
							.optString("url"));

					activity.progressInfos.add(info);
				}
				// optInt gives 0 when result is absent, so such replies take neither branch and
				// render normally.
				if(response.optInt("result")==1){
					KDLCApplication.instance.putString("isLogin", "0");
					// The stored user name is read before the next line replaces it with
					// activity.username, so the row deleted belongs to the old account.
					KdlcDB.deleteByWhere(LoginMoreuserInfo.class,"userName="+quoteSqlLiteral(KDLCApplication.instance.getString("username")));
					KDLCApplication.instance.putString("username", activity.username);
					DialogUtil.showMessageDialog(activity,new ChangeNumberSuccessClickListener(this),"恭喜您更换手机号成功,请重新登录");
					// Returning here skips all progress rendering; the dialog's click opens
					// RegisterPhoneActivity through ChangeNumberSuccessClickListener.
					return;
				}else if(response.optInt("result")==2){
					activity.titleView.hiddenRightButton();
				}
				
				// Tag "1" paints the ring blue, "2" red and anything else gray. Steps 0 to 2 are
				// read by fixed index, so the list must hold at least three entries.
				if ("1".equals(activity.progressInfos.get(0).getProcess_tag())) {
					activity.oneRingImage.setImageResource(R.drawable.check_progress_blue);
				} else if ("2".equals(activity.progressInfos.get(0).getProcess_tag())) {
					activity.oneRingImage.setImageResource(R.drawable.check_progress_red);
				} else {
					activity.oneRingImage.setImageResource(R.drawable.check_progress_gray);
				}
				
				// From the second step on, each step also colours the bar set with its ring. For
				// example, a tag of "2" on step two gives a red second ring and a red oneBarText.
				if ("1".equals(activity.progressInfos.get(1).getProcess_tag())) {
					activity.twoRingImage.setImageResource(R.drawable.check_progress_blue);
					activity.oneBarText.setBackgroundResource(R.drawable.progress_bar_blue_back);
				} else if ("2".equals(activity.progressInfos.get(1).getProcess_tag())) {
					activity.twoRingImage.setImageResource(R.drawable.check_progress_red);
					activity.oneBarText.setBackgroundResource(R.drawable.progress_bar_red_back);
				} else {
					activity.twoRingImage.setImageResource(R.drawable.check_progress_gray);
					activity.oneBarText.setBackgroundResource(R.drawable.progress_bar_grey_back);
				}
				
				if ("1".equals(activity.progressInfos.get(2).getProcess_tag())) {
					activity.threeRingImage.setImageResource(R.drawable.check_progress_blue);
					activity.twoBarText.setBackgroundResource(R.drawable.progress_bar_blue_back);
				} else if ("2".equals(activity.progressInfos.get(2).getProcess_tag())) {
					activity.threeRingImage.setImageResource(R.drawable.check_progress_red);
					activity.twoBarText.setBackgroundResource(R.drawable.progress_bar_red_back);
				} else {
					activity.threeRingImage.setImageResource(R.drawable.check_progress_gray);
					activity.twoBarText.setBackgroundResource(R.drawable.progress_bar_grey_back);
				}
				
				// The fourth step is optional. A blue or red tag on it also hides the title bar's
				// right button, as result 2 does.
				if(activity.progressInfos.size() >= 4){
					if ("1".equals(activity.progressInfos.get(3).getProcess_tag())) {
						activity.fourRingImage.setImageResource(R.drawable.check_progress_blue);
						activity.threeBarText.setBackgroundResource(R.drawable.progress_bar_blue_back);
						activity.titleView.hiddenRightButton();
					} else if ("2".equals(activity.progressInfos.get(3).getProcess_tag())) {
						activity.fourRingImage.setImageResource(R.drawable.check_progress_red);
						activity.threeBarText.setBackgroundResource(R.drawable.progress_bar_red_back);
						activity.titleView.hiddenRightButton();
					} else {
						activity.fourRingImage.setImageResource(R.drawable.check_progress_gray);
						activity.threeBarText.setBackgroundResource(R.drawable.progress_bar_grey_back);
					}
				}
				
				// Every step is visited, but only indexes 0 to 3 have views. Text containing <p>
				// becomes a link whose clickable part lies between the first '>' and the last '<';
				// for example, "<p>abc</p>" gives "abc".
				for (int i = 0; i < activity.progressInfos.size(); i++) {
					String contentStr = activity.progressInfos.get(i).getInstructions();
                    if(!CommonUtils.isEmpty(contentStr) && contentStr.contains("<p>")){
                        String clickStr = contentStr.substring(contentStr.indexOf(">")+1, contentStr.lastIndexOf("<"));
                        if(i == 0){
                            activity.contentOneText.setMovementMethod(LinkMovementMethod.getInstance());
    						// The first step's link gets a null URL, while steps two to four link
    						// to their own url field.
    						LinkSpanBuilder linkSpan = new LinkSpanBuilder(
    								activity, activity.stripParagraphTags(contentStr),clickStr,
    								0xFFFB5353,null).build();
    						activity.contentOneText.setText(linkSpan.getText());
                        }
						if (i == 1) {
							activity.contentTwoText.setMovementMethod(LinkMovementMethod.getInstance());
							LinkSpanBuilder linkSpan = new LinkSpanBuilder(
									activity, activity.stripParagraphTags(contentStr),clickStr,
									0xFFFB5353,activity.progressInfos.get(1).getUrl()).build();
							activity.contentTwoText.setText(linkSpan.getText());
						}
						if (i == 2) {
							activity.contentThreeText.setMovementMethod(LinkMovementMethod.getInstance());
							LinkSpanBuilder linkSpan = new LinkSpanBuilder(
									activity, activity.stripParagraphTags(contentStr),clickStr,
									0xFFFB5353,activity.progressInfos.get(2).getUrl()).build();
							activity.contentThreeText.setText(linkSpan.getText());
						}
						if (i == 3) {
							activity.contentFourText.setMovementMethod(LinkMovementMethod.getInstance());
							LinkSpanBuilder linkSpan = new LinkSpanBuilder(
									activity, activity.stripParagraphTags(contentStr),clickStr,
									0xFFFB5353, activity.progressInfos.get(3).getUrl()).build();
							activity.contentFourText.setText(linkSpan.getText());
						}
                    }else{
                        // Plain or empty instructions are set as they are, and entries past index
                        // 3 are ignored.
                        if(i == 0){
                        	activity.contentOneText.setText(contentStr);
                        }
                        if(i == 1){
                        	activity.contentTwoText.setText(contentStr);
                        }
                        if(i == 2){
                        	activity.contentThreeText.setText(contentStr);
                        }
                        if(i == 3){
                        	activity.contentFourText.setText(contentStr);
                        }

                    }
                }
				// Titles one to three are always set; the fourth is set only when its layout is
				// shown.
				activity.titleOneText.setText(activity.progressInfos.get(0).getTitle());
				activity.titleTwoText.setText(activity.progressInfos.get(1).getTitle());
				activity.titleThreeText.setText(activity.progressInfos.get(2).getTitle());
				
				// With fewer than four steps, both the fourth ring and its layout are hidden, so a
				// reload that returns three steps removes a fourth shown earlier.
				if(activity.progressInfos.size() >= 4){
					activity.fourRingImage.setVisibility(View.VISIBLE);
					activity.bigFourLayout.setVisibility(View.VISIBLE);
					activity.titleFourText.setText(activity.progressInfos.get(3).getTitle());
				}else{
					activity.fourRingImage.setVisibility(View.GONE);
					activity.bigFourLayout.setVisibility(View.GONE);
				}
				activity.showProgressContent();	
				// layoutHandler's message 1 is posted 10 ms later, so it runs after this callback
				// returns and the views changed above are in place.
				activity.layoutHandler.sendEmptyMessageDelayed(1, 10);
			} else {
				// A non-zero code shows the server message and also switches to the network-error
				// view.
				DialogUtil.showMessageDialog(activity, response.getString("message"));
				activity.showNetworkError(true);
			}
		} catch (JSONException e) {
			// JSON errors are only logged, and the views keep whatever state they had.
			e.printStackTrace();
		}
	}

}
