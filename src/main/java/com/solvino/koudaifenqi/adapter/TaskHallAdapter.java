/*
 * Drives an animated expandable task list where each group is a task title and each child is a
 * task row with a status button. Tapping a claimable row either posts a claim with the task id or
 * opens one of three popups. Each popup posts a special_mission value to the same claim URL. The
 * response listeners cancel or replace the shared dialog field, update the popups, and send empty
 * message 0 to the caller's handler on success. The context must be a BaseActivity, because
 * requests, dialogs and popups cast it to one.
 */
package com.solvino.koudaifenqi.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.TaskHallContentInfo;
import com.solvino.koudaifenqi.domain.TaskHallTitleInfo;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.AnimatedExpandableListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.member.AwardPopupWindow;
import com.solvino.koudaifenqi.view.member.RealNameGiftPopup;
import com.solvino.koudaifenqi.view.member.RegistGiftPopup;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskHallAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
	private LayoutInflater inflater;
	private List<TaskHallTitleInfo> items;
	Context context;
	Handler handler;
	/**
	 * 底部分割线左右间距
	 */
	private int marginSize;
	/**
	 * Starts at 0. The button in the pop popup sets it to 1 or 2 just before its request, and
	 * responseListener1 reads it to pick the gift popup type and the follow-up screen.
	 */
	int jumpFlag = 0;
	/**
	 * One dialog slot is shared by loading, result and confirm dialogs. Each response or error
	 * cancels whatever it holds, then may put a new dialog in its place.
	 */
	AlertDialog dialog;
	/**
	 * Set once by parseUrl in the constructor and used as the endpoint for every claim request.
	 */
	String getGrowthValueUrl;
	/**
	 * Handles a normal claim (pop 0). It cancels the loading dialog that the row click stored in
	 * dialog before sending. On code 0 it shows a success dialog and signals the handler.
	 * Otherwise it shows the server's message. If the response has no code, the JSONException is
	 * only printed, and the loading dialog has already been cancelled.
	 */
	Response.Listener<JSONObject> getGrowthValueListener = new Response.Listener<JSONObject>() {

		@Override
		public void onResponse(JSONObject data) {
			dialog.cancel();
			try {
				if (data.getInt("code") == 0) {
					dialog = DialogUtil.showMessageDialog(context, "领取成长值成功！");
					handler.sendEmptyMessage(0);
				} else {
					dialog = DialogUtil.showMessageDialog(context,
							data.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * marginSize is 10dp converted to pixels for this context. parseUrl runs here so the URL is
	 * ready before any row can be clicked.
	 */
	public TaskHallAdapter(Context context, List<TaskHallTitleInfo> items,
			Handler handler) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.handler = handler;
		marginSize = CommonUtils.dip2px(context, 10.0F);
		parseUrl();
	}

	/**
	 * Handles special missions 1 and 2. On success it dismisses the pop popup and reads title,
	 * desc, ps and btn from the rrb object; optString yields empty strings for absent fields. The
	 * gift popup is built only when the context is an Activity.
	 */
	Response.Listener<JSONObject> responseListener1 = new Response.Listener<JSONObject>() {
		@Override
		public void onResponse(JSONObject response) {
			try {
				if (response.getInt("code") == 0) {
					popupWindow.dismiss();
					JSONObject object = response.getJSONObject("rrb");
					String ps = object.optString("ps");
					String desc = object.optString("desc");
					String title = object.optString("title");
					String btn = object.optString("btn");
					if(context instanceof Activity){
						giftContentPopupWindow = new RealNameGiftPopup(
								context,
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The button signals the handler here, and the dismiss
										// listener signals it again when dismiss runs, so one tap
										// sends message 0 twice.
										handler.sendEmptyMessage(0);
										if (jumpFlag == 1) {
											// Opens identity confirmation only when
											// real_verify_status is not "1". Either way the popup
											// is then dismissed.
											if(!KDLCApplication.instance.isValueEqual("real_verify_status", "1")){
												Intent intent = new Intent(context,
														ConfirmIdentityActivity.class);
												context.startActivity(intent);
											}
											giftContentPopupWindow.dismiss();
										} else if (jumpFlag == 2) {
											// Opens bank card entry only when card_bind_status is
											// neither "1" nor "2".
											if(!KDLCApplication.instance.isValueEqual("card_bind_status", "1")
													&&!KDLCApplication.instance.isValueEqual("card_bind_status", "2")){
												Intent intent = new Intent(context,
														AddBankCardActivity.class);
												context.startActivity(intent);
											}
											giftContentPopupWindow.dismiss();
										}
									}
								}, jumpFlag == 1 ? 1 : 2, title, desc, ps,btn);
						giftContentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
							
							@Override
							public void onDismiss() {
								handler.sendEmptyMessage(0);
							}
						});
						giftContentPopupWindow.showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.CENTER,0,0);
					}
				} else {
					DialogUtil.showToast((Activity)(BaseActivity)context, response.optString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * Handles special mission 3. On code 0 it signals the handler and passes the whole response to
	 * cardWindow.bindAwards. Otherwise it shows a confirm dialog whose button closes both that
	 * dialog and the award popup.
	 */
	Response.Listener<JSONObject> valueResponse = new Response.Listener<JSONObject>() {

		@Override
		public void onResponse(JSONObject data) {
			if (dialog != null) {
				dialog.cancel();
			}
			try {
				if (data.getInt("code") == 0) {
					handler.sendEmptyMessage(0);
					cardWindow.bindAwards(data);
				} else {
					dialog = DialogUtil.showConfirmDialog((BaseActivity) context,
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (dialog != null) {
										dialog.dismiss();
										cardWindow.dismiss();
									}
								}
							}, data.optString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * Shared by the plain claim and the mission 3 request. It uses NoConnectionError to tell "no
	 * network" apart from any other failure.
	 */
	Response.ErrorListener errListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError err) {
			if (dialog != null) {
				dialog.cancel();
			}
			if (NoConnectionError.class.isInstance(err)) {
				DialogUtil.showToast("网络未连接，请检查网络设置后再试");
			} else {
				DialogUtil.showToast("网络出错，请稍后再试");
			}
		}
	};

	@Override
	public int getGroupCount() {
		return items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return items.get(groupPosition).getChildItems().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are positions, and child ids repeat across groups because only childPosition is
		// returned.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		// The child count comes from the group's child list, so an empty list gives a group with
		// no rows.
		return items.get(groupPosition).getChildItems().size();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final TaskHallTitleInfo title = items.get(groupPosition);
		ParentHolder holder;
		// Inflates only when there is no recycled view; otherwise it reuses the holder stored in
		// the view's tag.
		if (convertView == null) {
			holder = new ParentHolder();
			convertView = inflater.inflate(R.layout.task_hall_parant_item,
					parent, false);
			holder.ivGIArrow = (ImageView) convertView
					.findViewById(R.id.ivGIArrow);
			holder.tvGITitle = (TextView) convertView
					.findViewById(R.id.tvGITitle);

			convertView.setTag(holder);
		} else {
			holder = (ParentHolder) convertView.getTag();
		}
		if (isExpanded) {
			holder.ivGIArrow.setImageResource(R.drawable.sc_arrowdown);
		} else {
			holder.ivGIArrow.setImageResource(R.drawable.sc_arrowright);
		}
		holder.tvGITitle.setText(title.getTitle());
		return convertView;
	}

	private class ParentHolder {
		private ImageView ivGIArrow;// 向上向下箭头
		private TextView tvGITitle;// 标题
	}

	@Override
	public View getRealChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final TaskHallContentInfo info = items
				.get(groupPosition).getChildItems().get(childPosition);
		ChildHolder holder;
		if (convertView == null) {
			holder = new ChildHolder();
			convertView = inflater.inflate(R.layout.task_hall_child_item,
					parent, false);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			holder.tvAddIntegral = (TextView) convertView
					.findViewById(R.id.tvAddIntegral);
			holder.viewBottomLine = convertView
					.findViewById(R.id.viewBottomLine);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		// The last child's divider runs full width, and other dividers are inset by marginSize on
		// both sides. The cast requires the divider's parent to be a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.viewBottomLine
				.getLayoutParams();
		if (isLastChild) {
			layoutParams.leftMargin = 0;
			layoutParams.rightMargin = 0;
		} else {
			layoutParams.leftMargin = marginSize;
			layoutParams.rightMargin = marginSize;
		}
		holder.viewBottomLine.setLayoutParams(layoutParams);
		holder.title.setText(info.getName());
		holder.tvAddIntegral.setText(info.getAdd_integral());
		// complete_status "1" means claimable, "2" finished, and "3" go do it. A recycled view
		// with any other value keeps the text, background, enabled state and listener it had
		// before.
		if ("1".equals(info.getComplete_status())) {
			holder.status.setEnabled(true);
			holder.status.setText("可领取");
			holder.status
					.setBackgroundResource(R.drawable.global_greenclick_selector);
			holder.status.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dispatches on pop. 0 claims directly with the task id behind a loading
					// dialog, 1 and 2 open the gift popup with that flag, 3 opens the award popup,
					// and any other value does nothing.
					if (info.getPop() == 0) {
						dialog = DialogUtil.showLoadingDialog(context);
						HttpParams params = new HttpParams();
						params.add("id", info.getId());
						((BaseActivity) context).sendPostRequest(getGrowthValueUrl,
								params, getGrowthValueListener, errListener);
					} else if (info.getPop() == 1) {
						pop(1);
					} else if (info.getPop() == 2) {
						pop(2);
					} else if (info.getPop() == 3) {
						popUpWindow3(v);
					}
				}
			});
		} else if ("2".equals(info.getComplete_status())) {
			// The status view is disabled, so a click listener left over from an earlier binding
			// does not fire.
			holder.status.setEnabled(false);
			holder.status.setText("已完成");
			holder.status
					.setBackgroundResource(R.drawable.diag_unpressed_btn_back);
		} else if ("3".equals(info.getComplete_status())) {
			holder.status.setEnabled(true);
			holder.status.setText("去完成");
			holder.status
					.setBackgroundResource(R.drawable.global_redclick_selector);
			holder.status.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// "Go do it" hands the task's action and params to CommonUtils.openAction.
					CommonUtils.openAction(context, info.getAction(),
							info.getParams());
				}
			});
		}
		return convertView;
	}

	private class ChildHolder {
		private TextView title;// 标题
		private TextView tvAddIntegral;// 增加积分
		private TextView status;
		private View viewBottomLine;// 下划线
	}

	/**
	 * Takes the configured URL when the app config is loaded. If the result is still null or
	 * empty, including when no config is loaded, it falls back to the built-in address.
	 */
	private void parseUrl() {
		if (KDLCApplication.instance.isConfigLoaded()) {
			getGrowthValueUrl = KDLCApplication.instance
					.getUrl(123);
		}
		if (CommonUtils.isEmpty(getGrowthValueUrl)) {
			getGrowthValueUrl = "http://api.example/user-level/get-mission-integral";
		}
	}
	/** 特殊任务3的奖励选择弹窗 */
	AwardPopupWindow cardWindow;
	/** 特殊任务1、2的弹窗 */
	RegistGiftPopup popupWindow;
	/** 特殊任务1、2领取成功后的提示弹窗 */
	RealNameGiftPopup giftContentPopupWindow;
	
	/**
	 * Builds the mission 1 or 2 popup for the given flag and shows it centered on the activity's
	 * decor view. Its button records jumpFlag and then posts special_mission equal to the flag,
	 * with no loading dialog. Only flags 1 and 2 send anything.
	 */
	final void pop(final int flag){
		popupWindow = new RegistGiftPopup((BaseActivity) context, flag, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HttpParams params = new HttpParams();
						if (flag == 1) {
							jumpFlag = 1;
							params.add("special_mission", "1");
							((BaseActivity) context).sendPostRequest(getGrowthValueUrl,
									params, responseListener1);
						} else if (flag == 2) {
							jumpFlag = 2;
							params.add("special_mission", "2");
							((BaseActivity) context).sendPostRequest(getGrowthValueUrl,
									params, responseListener1);
						}
					}
		});
		popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}
	/**
	 * Builds the mission 3 award popup. Choosing an award shows a loading dialog, stored in dialog
	 * so valueResponse or errListener can cancel it, and posts special_mission 3. cardWindow must
	 * stay assigned, because valueResponse binds the result into it.
	 */
	final void popUpWindow3(View v) {
		cardWindow = new AwardPopupWindow((BaseActivity) context);
		cardWindow
				.setSelectListener(new AwardPopupWindow.AwardSelectListener() {
					@Override
					public void setOnClick(int pos) {
						HttpParams params = new HttpParams();
						params.add("special_mission", "3");
						dialog = DialogUtil.showLoadingDialog(context, "请稍等");
						((BaseActivity) context).sendPostRequest(getGrowthValueUrl, params,
								valueResponse, errListener);
					}
				});
		cardWindow.show();
	}
}
