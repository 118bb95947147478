/*
 * Fills a list in which each row shows one StatisticsView chart for a holding-asset record.
 * getView turns the record's percentage and money strings into the arrays the chart takes. It then
 * passes them to StatisticsView.Statistics together with the record's total, experience dates,
 * invest limit and two page links. The arrays and strings are adapter fields that are refilled on
 * every getView call, so they only hold the values of the row drawn last.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HoldingAssetListInfoRecord;
import com.solvino.koudaifenqi.lib.ui.Pie.StatisticsView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

public class HoldingAssetListInfoAdapter extends BaseAdapter {
	private List<HoldingAssetListInfoRecord> items;
	private LayoutInflater layoutInflater = null;
	/**
	 * Five slots each, rewritten for each row in getView and handed to Statistics as the same
	 * array objects every time. itemc takes the parsed virtual percentages, typec the
	 * real-percentage strings and typeMoney the formatted amounts.
	 */
	private float[] itemc = new float[5];
	private String[] typec = new String[5];
	private String[] typeMoney = new String[5];
	private String experienceDate;
	private String kdbInvestLimit;
	private Context context;

	public HoldingAssetListInfoAdapter(Context context, List items) {
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AmountHolder mAmountHolder = null;
		HoldingAssetListInfoRecord holdingAssetInfoRecord = items.get(position);
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.holdingasset_list_item_f, null);
			mAmountHolder = new AmountHolder();
			mAmountHolder.roundStatisticsView = (StatisticsView) convertView
					.findViewById(R.id.parbar_view);
			// The chart height is the string stored under screenHeight in the application, parsed
			// with Integer.parseInt; a non-numeric value throws NumberFormatException here.
			ViewGroup.LayoutParams lp = mAmountHolder.roundStatisticsView
					.getLayoutParams();
			lp.height = Integer.parseInt(KDLCApplication.instance.getString(
					"screenHeight"));
			mAmountHolder.roundStatisticsView.setLayoutParams(lp);
			convertView.setTag(mAmountHolder);
		} else {
			// Recycled rows are cast straight to AmountHolder because every row here inflates the
			// same layout.
			mAmountHolder = (AmountHolder) convertView.getTag();
		}
		// The index order differs between the arrays. typec and typeMoney put the experience money
		// at 1, while itemc puts it at 4 and shifts capital, investing money and profits down to 1
		// to 3.
		typec[0] = holdingAssetInfoRecord.getKdbRealPer();
		typec[1] = holdingAssetInfoRecord.getKdbExperienceRealPer(); // 体验金
		typec[2] = holdingAssetInfoRecord.getDueinCapitalRealPer(); // 待收本金
		typec[3] = holdingAssetInfoRecord.getInvestingMoneyRealPer(); // 投资中的金额
		typec[4] = holdingAssetInfoRecord.getDueinProfitsRealPer(); // 待收收益
		typeMoney[0] = CommonUtils.formatMoney(holdingAssetInfoRecord.getKdbTotalMoney());
		typeMoney[1] = CommonUtils.formatMoney(holdingAssetInfoRecord.getKdbExperienceMoney());// 体验金
		typeMoney[2] = CommonUtils.formatMoney(holdingAssetInfoRecord.getKdbDueinCapital());// 待收本金
		typeMoney[3] = CommonUtils.formatMoney(holdingAssetInfoRecord.getKdbInvestingMoney());// 投资中的金额
		typeMoney[4] = CommonUtils.formatMoney(holdingAssetInfoRecord.getKdbDueinProfits());// 待收收益
		experienceDate = holdingAssetInfoRecord
				.getKdbExperienceMoneyStartDate()
				+ " "
				+ holdingAssetInfoRecord.getKdbExperienceMoneyEndDate();
		kdbInvestLimit=holdingAssetInfoRecord.getKdbInvestLimit();
		// Only the exact string 0.00 is mapped to zero without parsing. Any other value goes
		// through Float.parseFloat, so 12.50 becomes 12.5f, while null or an empty string throws.
		if ("0.00".equals(holdingAssetInfoRecord.getKdbVirtualPer())) {
			itemc[0] = 0f;
		} else {
			itemc[0] = Float.parseFloat(holdingAssetInfoRecord.getKdbVirtualPer());
		}
		
		if ("0.00".equals(holdingAssetInfoRecord.getDueinCapitalVirtualPer())) {
			itemc[1] = 0f;
		} else {
			itemc[1] = Float.parseFloat(holdingAssetInfoRecord.getDueinCapitalVirtualPer()); // 待收本金
		}
		
		if ("0.00".equals(holdingAssetInfoRecord.getInvestingMoneyVirtualPer())) {
			itemc[2] = 0f;
		} else {
			itemc[2] = Float.parseFloat(holdingAssetInfoRecord.getInvestingMoneyVirtualPer()); // 投资中的金额
		}
		
		if ("0.00".equals(holdingAssetInfoRecord.getDueinProfitsVirtualPer())) {
			itemc[3] = 0f;
		} else {
			itemc[3] = Float.parseFloat(holdingAssetInfoRecord.getDueinProfitsVirtualPer()); // 待收收益
		}
		
		if ("0.00".equals(holdingAssetInfoRecord.getKdbExperienceVirtualPer())) {
			itemc[4] = 0f;
		} else {
			itemc[4] = Float.parseFloat(holdingAssetInfoRecord.getKdbExperienceVirtualPer()); // 体验金
		}

		
		// The total is parsed with Double.parseDouble, so getTotalHoldMoney must return a numeric
		// string.
		mAmountHolder.roundStatisticsView.Statistics(context, itemc,
				Double.parseDouble(holdingAssetInfoRecord.getTotalHoldMoney()),
				typec, typeMoney,experienceDate,kdbInvestLimit,holdingAssetInfoRecord.getFinancialFundsUrl(),holdingAssetInfoRecord.getHelp_page());

		return convertView;
	}

	private static class AmountHolder {
		private StatisticsView roundStatisticsView;
	}

}
