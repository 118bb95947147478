/*
 * Checks the profit that ComputeProfitDialog shows for a typed amount. The product is built from
 * JSON the way the app builds it, and the result is read back from the dialog's views.
 */
package com.solvino.koudaifenqi.lib.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.ProductDetailInfoNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ComputeProfitDialogTest extends AppTestBase {

	private static String profitFor(String isDay, String period, String amount) throws Exception {
		Activity screen = Robolectric.setupActivity(Activity.class);
		// Only apr, bankApr, isDay and period are set; isDay "0" gives a term in months, "1" a
		// term in days.
		ProductDetailInfoNew info = GsonHelper.fromJson(new org.json.JSONObject(
				"{\"apr\":\"12\",\"bankApr\":\"0.35\",\"isDay\":\"" + isDay + "\",\"period\":\"" + period + "\"}"),
				ProductDetailInfoNew.class);
		new ComputeProfitDialog(screen, ComputeProfitDialog.DialogType.PRODUCT, "1").showDialog(info);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.computeAccount)).setText(amount);
		// Read straight after setText, so the dialog must recompute as the text changes.
		return ((TextView) dialog.findViewById(R.id.profits)).getText().toString();
	}

	@Test
	public void profitFollowsTheAmountAndATermInMonthsOrDays() throws Exception {
		// 10000 at 12% for 6 months: 10000 × 0.12 × 6/12 = 600.00.
		assertEquals("600.00", profitFor("0", "6", "10000"));
		// For 30 days: 10000 × 0.12 × 30/365 = 98.63, a 365-day year.
		assertEquals("98.63", profitFor("1", "30", "10000"));
	}
}
