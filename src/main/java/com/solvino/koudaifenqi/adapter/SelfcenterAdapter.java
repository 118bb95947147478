/*
 * Renders the personal-center menu as a list whose rows are driven by SelfCenterItem key/value
 * pairs and decorated with counts from a SelfCenterRecord. getView maps each key to an icon, uses
 * the item's value as the label, and adds an optional "(n)" count and an optional badge image. A
 * "space" key yields a blank spacer row instead of content. Badge state for the message, red
 * packet and voucher rows lives in string flags in KDLCApplication. The click listener resets
 * those flags to "0" and calls notifyDataSetChanged, so the badge vanishes on the next bind.
 * Clicks open the screen for the row's key and, for most keys, log a StatService key-value event.
 */
package com.solvino.koudaifenqi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.SelfCenterItem;
import com.solvino.koudaifenqi.domain.SelfCenterRecord;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountBillActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountCenterActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountFinished;
import com.solvino.koudaifenqi.view.selfcenter.MessageListActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyFundsActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;
import com.solvino.koudaifenqi.view.selfcenter.TransactionRecordActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.UserBankCardInfoActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountPacketActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.Properties;

public class SelfcenterAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	/**
	 * Menu rows in display order; each key picks the row's icon, count source and click target,
	 * and the value is the label text. The list is held by reference, so getCount and getView see
	 * any later change to it.
	 */
	private ArrayList<SelfCenterItem> selfCenterItemList;
	/**
	 * Source of the counts shown beside rows, read on every bind and replaced through
	 * setSelfcenterRecord. It must be non-null before any counted row (invite, projects,
	 * trade_record, red_packet, voucher, intergration) is drawn.
	 */
	private SelfCenterRecord selfcenterRecord;
	Context context;
	/**
	 * When false, getView attaches no click listener, so rows only display.
	 */
	private boolean versionUpGingerbread;

	public SelfcenterAdapter(Context pContext, SelfCenterRecord pSelfteCenterRecord,ArrayList<SelfCenterItem> selfCenterItemList,boolean versionUpGingerbread) {
		this.selfcenterRecord = pSelfteCenterRecord;
		this.selfCenterItemList = selfCenterItemList;
		this.mLayoutInflater = LayoutInflater.from(pContext);
		this.context = pContext;
		this.versionUpGingerbread = versionUpGingerbread;

	}
	@Override
	public int getCount() {
		return this.selfCenterItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return selfCenterItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids do not follow an item when the list is
		// reordered.
		return position;
	}

	/**
	 * Binds one row. It reuses the holder from a recycled view, switches between the spacer and
	 * the content block, then fills the icon, label, count and badge by matching the item's key
	 * against the known keys.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// On first use the row layout is inflated and its child views are cached in a ViewHolder
		// tag, so recycled views skip the findViewById lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.selftercenter_list_item, null);
			viewHolder.my_packet_icon = (ImageView) convertView.findViewById(R.id.my_packet_icon);
			viewHolder.envelopeImage = (ImageView) convertView.findViewById(R.id.envelopeImage);
			viewHolder.envelope = (TextView) convertView.findViewById(R.id.envelope);
			viewHolder.envelopeNumber = (TextView) convertView.findViewById(R.id.envelopeNumber);
			viewHolder.line_envelope = convertView.findViewById(R.id.line_envelope);
			viewHolder.kong_view = convertView.findViewById(R.id.kong_view);
			viewHolder.redEnvelope = (RelativeLayout) convertView.findViewById(R.id.redEnvelope);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A "space" key shows only the gap view and hides the whole content block, so no icon,
		// text or listener is set for that row.
		if ("space".equals(selfCenterItemList.get(position).getKey())) {
			viewHolder.redEnvelope.setVisibility(View.GONE);
			viewHolder.kong_view.setVisibility(View.VISIBLE);
		} else{
			viewHolder.redEnvelope.setVisibility(View.VISIBLE);
			viewHolder.kong_view.setVisibility(View.GONE);
	      // The listener captures this row's key at bind time. When a recycled view is rebound, it
	      // gets a new listener for its new key.
	      if (versionUpGingerbread) {
			  // 为条目添加点击监听器
			  viewHolder.redEnvelope.setOnClickListener(new SelfterItemClickListener(selfCenterItemList.get(position).getKey()));
		  }
			// The invite row always shows a count. It reads "(0)" when the record has no
			// invite_count object or its count is empty, otherwise "(count)"; for example, a count
			// of "3" gives "(3)".
			if ("invite".equals(selfCenterItemList.get(position).getKey())) {

				viewHolder.my_packet_icon.setImageResource(R.drawable.myinvite);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeImage.setVisibility(View.GONE);
				if (selfcenterRecord.getInvite_count() != null) {
					if (CommonUtils.isEmpty(selfcenterRecord.getInvite_count().getCount())) {
						viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
						viewHolder.envelopeNumber.setText("(0" + ")");
					} else {
						viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
						viewHolder.envelopeNumber.setText("(" + selfcenterRecord.getInvite_count().getCount() + ")");
					}
				} else {
					viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
					viewHolder.envelopeNumber.setText("(0" + ")");

				}

			} else if ("projects".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_project);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeImage.setVisibility(View.GONE);
				// Finished projects show "(n)" only when finishCount is non-empty; otherwise the
				// number view is hidden.
				if (CommonUtils.isEmpty(selfcenterRecord.getFinishCount())) {
					viewHolder.envelopeNumber.setVisibility(View.GONE);
				} else {
					viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
					viewHolder.envelopeNumber.setText("(" + selfcenterRecord.getFinishCount() + ")");
				}
			} else if ("message".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_message);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeNumber.setVisibility(View.GONE);
				// The badge dot follows the stored flag message_list_center. It stays "1" until
				// the message row is clicked, which writes "0" and redraws.
				if(KDLCApplication.instance.isValueEqual("message_list_center", "1")){
					viewHolder.envelopeImage.setVisibility(View.VISIBLE);
				}else{
					viewHolder.envelopeImage.setVisibility(View.GONE);
				}

			} else if ("account".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_account);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeNumber.setVisibility(View.GONE);
				viewHolder.envelopeImage.setVisibility(View.GONE);
			} else if ("bank_card".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.bank_manager);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeNumber.setVisibility(View.GONE);
				viewHolder.envelopeImage.setVisibility(View.GONE);
			} else if ("fund".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_fund);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeNumber.setVisibility(View.GONE);
				viewHolder.envelopeImage.setVisibility(View.GONE);
			} else if ("trade_record".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_transactions);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				// Unlike the other counted rows, the trade count is shown with no emptiness check,
				// so the number view is always visible here.
				viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
				viewHolder.envelopeNumber.setText("(" + selfcenterRecord.getNewTradeCount() + ")");
				viewHolder.envelopeImage.setVisibility(View.GONE);
			} else if ("bill".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_monthbill);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeNumber.setVisibility(View.GONE);
				viewHolder.envelopeImage.setVisibility(View.GONE);
			} else if ("red_packet".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_packet);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				// The packet count is hidden when empty; for example, a packet count of "2" shows
				// "(2)".
				if (CommonUtils.isEmpty(selfcenterRecord.getPacketCount())) {
					viewHolder.envelopeNumber.setVisibility(View.GONE);
				} else {
					viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
					viewHolder.envelopeNumber.setText("(" + selfcenterRecord.getPacketCount() + ")");
				}
				// The red dot for packets follows the stored flag red_point, which the packet
				// click clears.
				if(KDLCApplication.instance.isValueEqual("red_point", "1")){
					viewHolder.envelopeImage.setVisibility(View.VISIBLE);
				}else{
					viewHolder.envelopeImage.setVisibility(View.GONE);
				}
			} else if ("voucher".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_voucher);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				if (CommonUtils.isEmpty(selfcenterRecord.getVouchers())) {
					viewHolder.envelopeNumber.setVisibility(View.GONE);
				} else {
					viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
					viewHolder.envelopeNumber.setText("(" + selfcenterRecord.getVouchers() + ")");
				}
				// The voucher badge view is always visible, and the flag only picks its artwork.
				// For example, voucher_red_point "1" selects selfcenter_voucher_new_red, and any
				// other value selects the plain image.
				viewHolder.envelopeImage.setVisibility(View.VISIBLE);
				if(KDLCApplication.instance.isValueEqual("voucher_red_point", "1")){
					viewHolder.envelopeImage.setImageResource(R.drawable.selfcenter_voucher_new_red);
				}else{
					viewHolder.envelopeImage.setImageResource(R.drawable.selfcenter_voucher_new);
				}
			} else if ("intergration".equals(selfCenterItemList.get(position).getKey())) {
				viewHolder.my_packet_icon.setImageResource(R.drawable.selfcenter_credits);
				viewHolder.envelope.setText(selfCenterItemList.get(position).getValue());
				viewHolder.envelopeImage.setVisibility(View.GONE);
				// The points count is compared with 0. Zero hides the number, and any other value
				// shows as "(n)", e.g. 12 gives "(12)".
				if (selfcenterRecord.getIntergration_count() == 0) {
					viewHolder.envelopeNumber.setVisibility(View.GONE);
				} else {
					viewHolder.envelopeNumber.setVisibility(View.VISIBLE);
					viewHolder.envelopeNumber.setText("(" + selfcenterRecord.getIntergration_count() + ")");
				}

			}
		}
		// The divider under a row is hidden for the last row and for a row followed by a spacer.
		// The || short-circuits, so get(position+1) is reached only when a next item exists.
		if (position == selfCenterItemList.size() - 1 || "space".equals(selfCenterItemList.get(position+1).getKey())) {
			viewHolder.line_envelope.setVisibility(View.GONE);
		} else {
			viewHolder.line_envelope.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Caches the child views of one inflated row so that rebinding does not repeat the lookups.
	 */
	class ViewHolder {

		ImageView my_packet_icon;
		ImageView envelopeImage;
		TextView envelope;
		TextView envelopeNumber;
		View line_envelope;
		View kong_view;
		RelativeLayout redEnvelope;
	}
	
	/**
	 * Swaps the record used for counts without notifying the list. The new values appear only when
	 * rows are bound again, for example after the caller invokes notifyDataSetChanged.
	 */
	public void setSelfcenterRecord(SelfCenterRecord selfcenterRecord) {
		this.selfcenterRecord = selfcenterRecord;
	}
	

	
	/**
	 * Click handler for one menu row, holding the key it was created with. Each key launches its
	 * own screen, and the badge keys also clear their flag and redraw the list.
	 */
	class SelfterItemClickListener implements View.OnClickListener {
		/**
		 * Kept as a field so the confirm button's listener, which is created before
		 * showConfirmDialog returns the dialog, can reach and cancel it when clicked later.
		 */
		AlertDialog showInformDialog;
		private String key;

		public SelfterItemClickListener(String key) {
			this.key = key;
		}

		@Override
		public void onClick(View v) {
			// Most branches open a screen through CommonUtils and then log a StatService event
			// whose single property maps the event name to "click". The "fund" branch logs
			// nothing.
			if ("trade_record".equals(key)) {
				Intent account = new Intent(SelfcenterAdapter.this.context, TransactionRecordActivity.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, account);
				Properties properties = new Properties();
				properties.setProperty("my_pocket_invest_record", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_invest_record", properties);
			} else if ("projects".equals(key)) {
				Intent account = new Intent(SelfcenterAdapter.this.context, AccountFinished.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, account);
				Properties properties = new Properties();
				properties.setProperty("my_pocket_invest_project", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_invest_project", properties);
			} else if ("red_packet".equals(key)) {
				Intent intent = new Intent(SelfcenterAdapter.this.context, AccountPacketActivity.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, intent);
				// The flag is cleared only when it is "1", which avoids a needless write and
				// redraw. notifyDataSetChanged reruns getView, so the red dot hides.
				if(KDLCApplication.instance.isValueEqual("red_point", "1")){
					KDLCApplication.instance.putString("red_point", "0");
					notifyDataSetChanged();
				}
				Properties properties = new Properties();
				properties.setProperty("my_pocket_red", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_red", properties);
			} else if ("voucher".equals(key)) {
				Intent intent = new Intent(SelfcenterAdapter.this.context, AccountVouchersListActivity.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, intent);
				// Same clear-and-redraw step as for packets; after it, getView swaps the voucher
				// badge to its plain artwork.
				if(KDLCApplication.instance.isValueEqual("voucher_red_point", "1")){
					KDLCApplication.instance.putString("voucher_red_point", "0");
					notifyDataSetChanged();
				}
				Properties properties = new Properties();
				properties.setProperty("my_pocket_coupon", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_coupon", properties);
			} else if ("bill".equals(key)) {
				Intent intent = new Intent(SelfcenterAdapter.this.context, AccountBillActivity.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, intent);
				Properties properties = new Properties();
				properties.setProperty("my_monthly_bill", "click");
				StatService.trackCustomKVEvent(context, "my_monthly_bill", properties);
			} else if ("fund".equals(key)) {
				Intent intent = new Intent(SelfcenterAdapter.this.context, MyFundsActivity.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, intent);
			} else if ("account".equals(key)) {
				CommonUtils.startActivity(SelfcenterAdapter.this.context, new Intent(SelfcenterAdapter.this.context, AccountCenterActivity.class));
				Properties properties = new Properties();
				properties.setProperty("my_pocket_account", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_account", properties);
			} else if ("message".equals(key)) {
				CommonUtils.startActivity(SelfcenterAdapter.this.context, new Intent(SelfcenterAdapter.this.context, MessageListActivity.class));
				// Clearing message_list_center here is what hides the message badge on the next
				// bind.
				if(KDLCApplication.instance.isValueEqual("message_list_center", "1")){
					KDLCApplication.instance.putString("message_list_center", "0");
					notifyDataSetChanged();
				}
				Properties properties = new Properties();
				properties.setProperty("my_pocket_message", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_message", properties);
			} else if ("intergration".equals(key)) {
				CommonUtils.startActivity(SelfcenterAdapter.this.context, new Intent(SelfcenterAdapter.this.context, MyCreditsActivity.class));
				Properties properties = new Properties();
				properties.setProperty("my_pocket_integration", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_integration", properties);
			} else if ("invite".equals(key)) {
				Intent intent = new Intent(SelfcenterAdapter.this.context, MyInvitationsActivity.class);
				CommonUtils.startActivity(SelfcenterAdapter.this.context, intent);
				Properties properties = new Properties();
				properties.setProperty("my_pocket_invite", "click");
				StatService.trackCustomKVEvent(context, "my_pocket_invite", properties);
			} else if ("bank_card".equals(key)) {
				// Bank cards need real-name verification first. With real_verify_status "1" the
				// event is logged and the card screen is chosen by card_bind_status; otherwise a
				// confirm dialog leads to identity confirmation.
				if (KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {
					Properties properties = new Properties();
					properties.setProperty("my_pocket_bankcard", "click");
					StatService.trackCustomKVEvent(context, "my_pocket_bankcard", properties);

					//已绑定银行卡
					if (KDLCApplication.instance.isValueEqual("card_bind_status", "1")){
						// These launches call context.startActivity directly instead of going
						// through CommonUtils.startActivity.
						Intent intent = new Intent(SelfcenterAdapter.this.context, UserBankCardInfoActivity.class);
						SelfcenterAdapter.this.context.startActivity(intent);
					} else if(!(KDLCApplication.instance.isValueEqual("card_bind_status", "2"))){
						Intent intent = new Intent(SelfcenterAdapter.this.context, AddBankCardActivity.class);
						SelfcenterAdapter.this.context.startActivity(intent);
					}
				} else {
					showInformDialog = DialogUtil.showConfirmDialog(SelfcenterAdapter.this.context, true, new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// The dialog is cancelled before the identity screen starts,
									// so it does not remain over the list afterwards.
									showInformDialog.cancel();
									Intent intent = new Intent(SelfcenterAdapter.this.context, ConfirmIdentityActivity.class);
									SelfcenterAdapter.this.context.startActivity(intent);
								}
							},
							"您还没进行实名认证，请先进行实名认证");

				}
			}
		}

	}
	
	
	
	
}
