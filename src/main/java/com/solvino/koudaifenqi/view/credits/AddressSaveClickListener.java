/*
 * Save button of the address form. It checks the phone number, rejects a form whose phone, address
 * and name all match the stored values, copies the fields into the activity's receiverInfo, and
 * posts a request task on the activity handler. The mode flag picks the task and whether nid is
 * sent. A loading dialog and a 20-second MSG_TIMEOUT message then cover the request until a
 * response handler clears them.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 保存收货信息的监听器
 */
class AddressSaveClickListener implements View.OnClickListener {
	final ReceiveInfoAddActivity activity;

	AddressSaveClickListener(ReceiveInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The activity's receiverInfo must be non-null, since the unchanged check below calls its
		// getters.
		if(!CommonUtils.isMobileNumber(activity.mobileEdit.getText().toString())){
			DialogUtil.showToast("手机号码输入不正确");
		}else if (activity.mobileEdit.getText().toString()
			.equals(activity.receiverInfo.getPhone())
			&& activity.addressEdit.getText().toString()
			.equals(activity.receiverInfo.getAddress())
			&& activity.receiverEdit.getText().toString()
			.equals(activity.receiverInfo.getName())) {
			DialogUtil.showToast("信息未被修改");
		} else {
			boolean isDefault = activity.defaultAddressCheck.isChecked();
			// The shared receiverInfo is updated before the request goes out, so it holds the new
			// values even if the request later fails.
			activity.receiverInfo.setPhone(activity.mobileEdit.getText()
				.toString());
			activity.receiverInfo.setName(activity.receiverEdit.getText()
				.toString());
			activity.receiverInfo.setAddress(activity.addressEdit.getText()
				.toString());
			// Mode 1, set by the swipe menu's edit item, includes nid and uses
			// AddAddressRequestTask, which posts to editUrl; any other mode omits nid and posts to
			// addUrl.
			if (activity.addOrChangeType == 1) {
				HttpParams params = new HttpParams();
				params.add("address", activity.receiverInfo.getAddress());
				params.add("is_default", isDefault ? "1" : "0");
				params.add("name", activity.receiverInfo.getName());
				params.add("nid", activity.receiverInfo.getNid());
				params.add("phone", activity.receiverInfo.getPhone());
				activity.handler.post(new AddAddressRequestTask(this, params));
			} else {
				HttpParams params = new HttpParams();
				params.add("address", activity.receiverInfo.getAddress());
				params.add("is_default", isDefault ? "1" : "0");
				params.add("name", activity.receiverInfo.getName());
				params.add("phone", activity.receiverInfo.getPhone());
				activity.handler.post(new EditAddressRequestTask(this, params));

			}
			activity.keyboardUtil.hideKeyboard();
			CommonUtils.hideSoftInput(activity);
			activity.dialog = DialogUtil.showLoadingDialog(
				activity, "正在提交...");
			activity.handler.sendEmptyMessageDelayed(
				activity.MSG_TIMEOUT, 20 * 1000);
		}

	}

}
