/*
 * Reads the app's manifest activities through the package manager and builds each one up to
 * visible, with extras like those its callers put. Every failure is collected instead of stopping
 * at the first. The final assertion reports how many screens failed, with each trace cut short at
 * its first Robolectric frame. withCallersExtras picks the extras by the activity's simple class
 * name, and any screen it does not name gets a bare intent.
 */
package com.solvino.koudaifenqi.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.domain.ExechangeItem;
import com.solvino.koudaifenqi.domain.HomeEightIconInfo;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens every activity of the manifest, with the extras its callers pass: none may fail to create. */
public class EveryScreenOpensTest extends AppTestBase {

	@Test
	public void everyActivityOfTheManifestOpens() throws Exception {
		// GET_ACTIVITIES is what fills info.activities; without it that array is null.
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
				RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
		List<String> failed = new ArrayList<String>();
		for (ActivityInfo activity : info.activities) {
			// This runs outside the try, so a manifest entry that is not an Activity fails the
			// whole test at once.
			Class<? extends Activity> type = Class.forName(activity.name).asSubclass(Activity.class);
			Intent intent = withCallersExtras(new Intent(RuntimeEnvironment.getApplication(), type));
			try {
				// setup creates, starts and resumes the activity and makes its window visible.
				Robolectric.buildActivity(type, intent).setup();
			} catch (Throwable e) {
				StringWriter trace = new StringWriter();
				e.printStackTrace(new PrintWriter(trace));
				// Cuts each trace at its first frame in org.robolectric, keeping the exception
				// line and the app's own frames above it.
				failed.add(activity.name + ": " + trace.toString().split("\n\tat org.robolectric")[0]);
			}
		}
		assertTrue(failed.size() + " screens fail to open:\n" + String.join("\n\n", failed), failed.isEmpty());
	}

	/** The extras the screen's main caller puts in its intent, filled as that caller fills them. */
	private static Intent withCallersExtras(Intent intent) {
		String name = intent.getComponent().getClassName();
		// Uses the simple name: "...view.ProductGetMore" yields "ProductGetMore". A name without a
		// dot would be kept whole, since lastIndexOf gives -1 and -1 + 1 is 0.
		switch (name.substring(name.lastIndexOf('.') + 1)) {
		case "ProductGetMore": // ProductListChannel4Adapter, the sold-out row of channel 4
			return intent.putExtra("Type", "1").putExtra("ChannelId", "4");
		case "TransDetailActivity": { // CessionItemClickListener
			ProductListCessionInfo cession = new ProductListCessionInfo("101", "501", "1", "100000", "9.0", "15", "1", "8.0",
					"稳盈计划1期", "13800000001");
			cession.setRepay_money("100328");
			ProductBaseInfo product = new ProductBaseInfo();
			// The product is filled from the same cession, so both extras describe one item.
			product.getFromCessionInfo(cession);
			return intent.putExtra("info", cession).putExtra("productInfoSerKey", product)
					.putExtra("investAccount", CommonUtils.formatMoney(cession.getAssginFee()))
					.putExtra("cessionUsername", cession.getUserName());
		}
		// These five bill screens fall through to one shared month extra.
		case "BillChargeListActivity": // AccountBill*ClickListener and AccountBillAdapter: the bill's month
		case "BillWithdrawListActivity":
		case "BillToKdbIntoActivity":
		case "BillToKdbRolloutActivity":
		case "BillToKdbprofitActivity":
			return intent.putExtra("date", "2016-01");
		case "HomeMoreActivity": { // NewHomeFragmet, icon code 9: the home page's icon_more entries
			HomeEightIconInfo icon = new HomeEightIconInfo();
			icon.setId("10");
			icon.setTitle("我的邀请");
			// Wrapped in an ArrayList, the list goes to putExtra as a Serializable.
			return intent.putExtra("icon", new ArrayList<HomeEightIconInfo>(List.of(icon)));
		}
		case "NewInvestAccountActivity": { // HomeThreeItemAdapter, a recommended product's invest button
			ProductBaseInfo product = new ProductBaseInfo();
			product.getFromHomeInfo(new HomeProductInfo(1, "稳盈1期", "8.5", "100000000", "20000000", "20", "10000", "30天", "0",
					"稳盈1期", ""));
			return intent.putExtra("productInfoSerKey", product).putExtra("callSource", "home");
		}
		case "CreditsExchangeActivity": { // WebViewActivity passing on CreditsHistoryItemClickListener's item
			ExechangeItem item = new ExechangeItem();
			item.setId(1);
			item.setTitle("话费充值卡");
			return intent.putExtra("exechange_item_extras", item);
		}
		case "ProfitsDetailActivity": // LastDayProfitsItemClickListener
			return intent.putExtra("profitId", 1).putExtra("invest_id", 501);
		default:
			return intent;
		}
	}
}
