/*
 * Parses the product detail response into a new ProductDetailInfoNew on the detail activity, then
 * refreshes the screen. handleProductDetail keeps the previous productInfo until the whole parse
 * succeeds. The fresh object is installed first and filled field by field, and any exception puts
 * the old one back. On success the old record is removed from the local DB, the detail view is
 * shown, and initTimes and refreshUI run. Success, error code and exception all end by stopping
 * the scroll view's pull-to-refresh.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ProductDetailInfoDesc;
import com.solvino.koudaifenqi.domain.ProductDetailInfoNew;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * @Description: 理财产品详情主请求监听
 */
class ProductDetailLoadListener implements Response.Listener<JSONObject> {

	/**
	 * Detail activity whose productInfo, detailView, dialog and refreshScrollView this listener
	 * reads and writes directly.
	 */
	final ProductDetailActivity activity;

	ProductDetailLoadListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Volley delivers the parsed response here, and all the work is done in the public
	 * handleProductDetail.
	 */
	@Override
	public void onResponse(JSONObject response) {

		handleProductDetail(response);

	}

	/**
	 * 处理理财产品详情数据
	 * 
	 * @param response
	 */
	public void handleProductDetail(JSONObject response) {
		// Kept so a failed parse can put back the last good data, and so its stored copy can be
		// deleted after a successful one.
		ProductDetailInfoNew oldInfo = activity.productInfo;
		try {
			LogUtil.log(response.toString());
			// A code of 0 means success and any other value takes the error branch. A missing code
			// throws into the catch.
			if (0 == response.getInt("code")) {
				JSONObject detailJson = response.getJSONObject("project");

				// Installed before it is filled, so until the parse ends, activity.productInfo
				// holds a partly filled object.
				activity.productInfo = new ProductDetailInfoNew();
				// A missing "id" gives "" and a NumberFormatException. The catch then restores the
				// previous productInfo.
				activity.productInfo.setProductId(Integer.parseInt(detailJson.optString("id")));
				activity.productInfo.setName(detailJson.optString("name"));
				activity.productInfo.setType(detailJson.optString("type"));
				activity.productInfo.setProductType(detailJson.optString("product_type"));
				activity.productInfo.setProductTypeValue(detailJson.optString("product_type_value"));
				activity.productInfo.setStatus(detailJson.optString("status"));
				activity.productInfo.setPeriod(detailJson.optString("period"));
				activity.productInfo.setIsDay(detailJson.optString("is_day"));
				activity.productInfo.setPublishAt(detailJson.optString("publish_at"));
				// optLong and optInt give 0 for a missing or non-numeric field, while optString
				// gives an empty string.
				activity.productInfo.setStart_time(detailJson.optLong("start_time"));
				activity.productInfo.setEffectTime(detailJson.optString("effect_time"));
				activity.productInfo.setTotalMoney(detailJson.optString("total_money"));
				activity.productInfo.setSuccessMoney(detailJson.optString("success_money"));
				activity.productInfo.setSuccessNum(detailJson.optString("success_number"));
				activity.productInfo.setVirtualMoney(detailJson.optString("virtual_money"));
				activity.productInfo.setVirtualSuccessMoney(detailJson.optString("virtual_success_money"));
				activity.productInfo.setMinInvestMoney(detailJson.optString("min_invest_money"));
				activity.productInfo.setApr(detailJson.optString("apr"));
				activity.productInfo.setDiscount(detailJson.optString("discount"));
				activity.productInfo.setSummary(detailJson.optString("summary"));
				activity.productInfo.setRiskControlDesc(detailJson.optString("risk_control_desc"));
				activity.productInfo.setInstruction(detailJson.optString("instruction"));
				activity.productInfo.setIsNovice(detailJson.optString("is_novice"));
				activity.productInfo.setRepaymentMark(detailJson.optString("repayment_remark"));
				activity.productInfo.setInterestDate(detailJson.optString("interest_date"));
				activity.productInfo.setRepayDate(detailJson.optString("repay_date"));
				activity.productInfo.setRepayAt(detailJson.optString("repay_at"));
				activity.productInfo.setIsGenerateReward(detailJson.optString("is_generate_reward"));
				// Stored as a boolean that is true only for the string "1". "0", "true" or a
				// missing key give false.
				activity.productInfo.setVoucher_support("1".equals(detailJson.optString("voucher_support")));
				activity.productInfo.setCornerText(detailJson.optString("corner_text"));
				activity.productInfo.setFloating_rate(detailJson.optString("floating_rate"));
				activity.productInfo.setTrustExplain(detailJson.optString("trust_explain"));
				// 信托产品信息
				activity.productInfo.setIsTransfer(detailJson.optString("is_transfer"));
				activity.productInfo.setTransferDate(detailJson.optString("transfer_date"));
				activity.productInfo.setTypeList(detailJson.optString("type_list"));

				activity.productInfo.setRiskControlManaged(detailJson.optString("risk_control_managed"));
				activity.productInfo.setRiskControlWarrant(detailJson.optString("risk_control_warrant"));
				activity.productInfo.setRiskControlRepay(detailJson.optString("risk_control_repay"));
				activity.productInfo.setBankApr(detailJson.optString("bank_apr"));
				activity.productInfo.setLastRepayDate(detailJson.optString("last_repay_date"));

				activity.productInfo.setStart_desc(detailJson.optString("start_desc"));
				activity.productInfo.setNow_time(detailJson.optLong("now_time"));
				activity.productInfo.setSuccessPercent(detailJson.optLong("success_percent"));
				activity.productInfo.setEarly_invest_word(detailJson.optString("early_invest_word"));
				activity.productInfo.setMax_invest_word(detailJson.optString("max_invest_word"));
				activity.productInfo.setLast_invest_word(detailJson.optString("last_invest_word"));
				activity.productInfo.setMinInvestMoneyMessage(detailJson.optString("min_invest_money_message"));
				activity.productInfo.setAdditionalContent(detailJson.optString("additionalContent"));
				// optString never returns null, so trim() cannot fail on a missing
				// activity_content.
				activity.productInfo.setActivity_content(detailJson.optString("activity_content").trim());
				activity.productInfo.setActivity_url(detailJson.optString("activity_url"));
				activity.productInfo.setActivity_title(detailJson.optString("activity_title"));
				// 产品详情分享的字段
				activity.productInfo.setShare_url(detailJson.optString("share_url"));
				activity.productInfo.setProject_is_share(detailJson.optString("project_is_share"));
				activity.productInfo.setProject_share_url(detailJson.optString("project_share_url"));
				// 信托产品新增字段
				activity.productInfo.setFloating_period(detailJson.optString("floating_period"));
				// These two use getString, so they are required. If either key is missing, the
				// parse ends and the previous productInfo is restored.
				activity.productInfo.setIs_discount(detailJson.getString("is_discount"));
				activity.productInfo.setDiscount_before(detailJson.getString("discount_before"));
				activity.productInfo.setRepayment_type(detailJson.optString("repayment_type"));
				activity.productInfo.setChannelID(detailJson.optInt("channelID"));
				activity.productInfo.setProtocol(detailJson.optString("invest_protocol"));
				// optJSONObject returns null when benefits_desc is absent or is not an object, and
				// that skips the benefits loop.
				JSONObject descJson = detailJson.optJSONObject("benefits_desc");

				// 理财福利信息
				if (null != descJson) {
					// Each key of benefits_desc names one benefit object, which becomes one
					// ProductDetailInfoDesc in the new object's list.
					Iterator<String> keys = descJson.keys();
					while (keys.hasNext()) {
						String next = keys.next();

						ProductDetailInfoDesc desc = new ProductDetailInfoDesc();
						// getJSONObject throws when the value is not an object. That ends the
						// parse in the catch, which restores oldInfo.
						JSONObject descItem = descJson.getJSONObject(next);
						if (null == descItem) {
							continue;
						}

						desc.setCode(descItem.optString("code"));
						desc.setTitle(descItem.optString("title"));
						desc.setName(descItem.optString("name"));
						desc.setContent(descItem.optString("content"));
						activity.productInfo.getProductDetailInfoDescList().add(desc);

					}
				}
				// The previously stored detail record is deleted from the local DB once the new one
				// has been parsed, so only the newest copy remains.
				if (oldInfo != null) {
					KdlcDB.deleteByEntity(oldInfo);
				}
				activity.detailView.setVisibility(View.VISIBLE);// 详情页面可见
				// 加载详情界面界面
				activity.initTimes();
				activity.refreshUI(true);
			} else {// 接口返回错误
				// With no earlier data the error page is shown. With earlier data the old details
				// stay and only the message dialog appears. A missing message key throws into the
				// catch.
				if (activity.productInfo == null) {
					activity.showErrReq();
				}
				// 显示错误信息
				activity.dialog = DialogUtil.showMessageDialog(activity, response.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Undoes the install done above. For a first load this sets productInfo back to null.
			activity.productInfo = oldInfo;
			// If the first load fails, the error page is shown. Otherwise the earlier details stay
			// on screen and only a toast is shown.
			if (activity.productInfo == null) {
				activity.showErrReq();
			} else {
				DialogUtil.showToast("");
			}
		}
		// 刷新完成
		activity.refreshScrollView.onRefreshComplete();
	}

}
