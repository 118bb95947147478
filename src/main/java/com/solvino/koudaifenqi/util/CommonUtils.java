package com.solvino.koudaifenqi.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.SelfCenterItem;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.member.MyMemberActivty;
import com.solvino.koudaifenqi.view.selfcenter.AccountFinished;
import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.AccountChargingActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;
import com.solvino.koudaifenqi.view.shake.ShakeActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tsz.afinal.FinalHttp;

import org.json.JSONObject;

/**
 * The app's shared static helpers. Server money values are whole cents in strings ("12345" is
 * 123.45 yuan); money held as a double is already in yuan.
 */
public final class CommonUtils {

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern NUMERIC = Pattern.compile("^\\d+(\\.\\d+)?$");
	private static final Pattern AMOUNT = Pattern.compile("^\\d+(\\.\\d{0,2})?$");
	private static final Pattern DATE_TIME = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2}( \\d{1,2}:\\d{2}(:\\d{2})?)?");

	private CommonUtils() {
	}

	/** Null, empty or blank. */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static String orDefault(String value, String defaultValue) {
		return isEmpty(value) ? defaultValue : value;
	}

	// ---------------------------------------------------------------- screens

	public static void startActivity(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startActivity(Context context, Class<?> target) {
		startActivity(context, new Intent(context, target));
	}

	/** Opens the screen for a logged-in user, otherwise the login screen. */
	public static void startActivityIfLogin(Activity activity, Intent intent) {
		if (KDLCApplication.instance.isLoggedIn()) {
			startActivity(activity, intent);
		} else {
			startActivity(activity, new Intent(activity, LoginAlreadyActivity.class));
		}
	}

	/** The daily shake screen (home icon 1 and the "daily_shake" banner). */
	public static void openDailyShake(Context context) {
		startActivity(context, ShakeActivity.class);
	}

	/** The user's investment records. */
	public static void openInvestRecords(Context context) {
		startActivity(context, AccountFinished.class);
	}

	/**
	 * Runs a task's action: a "url" parameter opens that page in the web view, otherwise the
	 * action names the screen.
	 */
	public static void openAction(Context context, String action, Map<String, String> params) {
		if (params != null && !isEmpty(params.get("url"))) {
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("url", params.get("url"));
			intent.putExtra("title", orDefault(params.get("title"), ""));
			startActivity(context, intent);
			return;
		}
		Class<?> target = null;
		if ("invite".equals(action)) {
			target = MyInvitationsActivity.class;
		} else if ("shake".equals(action) || "daily_shake".equals(action)) {
			target = ShakeActivity.class;
		} else if ("recharge".equals(action)) {
			target = AccountChargingActivity.class;
		} else if ("realname".equals(action)) {
			target = ConfirmIdentityActivity.class;
		} else if ("bindcard".equals(action)) {
			target = AddBankCardActivity.class;
		} else if ("member".equals(action)) {
			target = MyMemberActivty.class;
		} else if ("invest".equals(action)) {
			target = AccountFinished.class;
		}
		if (target == null) {
			DialogUtil.showToast("请更新到最新版本");
		} else {
			startActivity(context, target);
		}
	}

	/** Shows the voucher a web page awarded, when there is one. */
	public static void showPrizeVoucher(String voucher, Activity activity) {
		if (!isEmpty(voucher)) {
			DialogUtil.showMessageDialog(activity, "恭喜您获得" + voucher);
		}
	}

	/** Downloads an apk with afinal into the download folder; the callback installs it. */
	public static void downloadApk(String url, Activity activity) {
		String name = url.substring(url.lastIndexOf('/') + 1);
		if (isEmpty(name) || !name.endsWith(".apk")) {
			name = "download.apk";
		}
		File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (dir == null) {
			dir = activity.getCacheDir();
		}
		DialogUtil.showToast("开始下载");
		new FinalHttp().download(url, new File(dir, name).getAbsolutePath(), new ApkDownloadCallback(activity));
	}

	public static boolean isFinishing(Context context) {
		return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
	}

	// ---------------------------------------------------------------- sizes and views

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** A pixel size (from getDimension) rounded up to whole pixels. */
	public static int convertDimension(float px) {
		return (int) Math.ceil(px);
	}

	public static int getStatusBarHeight(Activity activity) {
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
	}

	/** Sets a grid's height to fit all its rows; columns is the column count to lay out in. */
	public static void setGridViewHeight(GridView grid, int columns) {
		ListAdapter adapter = grid.getAdapter();
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		int count = adapter.getCount();
		if (columns <= 0) {
			columns = Math.max(1, grid.getNumColumns());
		}
		View item = adapter.getView(0, null, grid);
		// A cell whose adapter fixes its height (layout params) is measured at that height.
		ViewGroup.LayoutParams cell = item.getLayoutParams();
		item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), cell != null && cell.height > 0
				? View.MeasureSpec.makeMeasureSpec(cell.height, View.MeasureSpec.EXACTLY)
				: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int rows = (count + columns - 1) / columns;
		ViewGroup.LayoutParams params = grid.getLayoutParams();
		params.height = rows * item.getMeasuredHeight() + (rows - 1) * grid.getVerticalSpacing()
				+ grid.getPaddingTop() + grid.getPaddingBottom();
		grid.setLayoutParams(params);
	}

	/** Anchors a view inside a RelativeLayout to another child, e.g. BELOW it. */
	public static void addRule(View view, int anchorId, int verb) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
		params.addRule(verb, anchorId);
		view.setLayoutParams(params);
	}

	/** Widens a view's touch area inside its parent, by pixels on each side. */
	public static void expandTouchArea(View view, int top, int bottom, int left, int right) {
		((View) view.getParent()).post(new ExpandTouchAreaTask(view, top, bottom, left, right));
	}

	/** Mixes two colours: offset 0 gives from, 1 gives to. */
	public static int blendColor(int from, int to, float offset) {
		float f = Math.max(0f, Math.min(1f, offset));
		return Color.argb((int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
				(int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
				(int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
				(int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
	}

	public static boolean isVisible(View view) {
		return view != null && view.getVisibility() == View.VISIBLE;
	}

	/** True while the scrolling view is at its top, so a pull down can start. */
	public static boolean canPullDown(View scrollView) {
		return scrollView != null && scrollView.getScrollY() <= 0;
	}

	public static boolean isListViewAtTop(ListView listView) {
		if (listView == null || listView.getChildCount() == 0) {
			return true;
		}
		return listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
	}

	/** Ends a pull-to-refresh still running on the view (on a later onStart). */
	public static void completeRefresh(PullToRefreshBase<?> refreshView) {
		if (refreshView != null && refreshView.isRefreshing()) {
			refreshView.onRefreshComplete();
		}
	}

	/** Puts the cursor of an EditText at the character under a touch's x. */
	public static void moveCursorToTouch(EditText editText, float x) {
		Layout layout = editText.getLayout();
		int length = editText.getText().length();
		if (layout == null) {
			editText.setSelection(length);
			return;
		}
		float lineX = x - editText.getTotalPaddingLeft() + editText.getScrollX();
		int offset = layout.getOffsetForHorizontal(0, lineX);
		editText.setSelection(Math.max(0, Math.min(offset, length)));
	}

	public static void hideSoftInput(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		if (imm != null && focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public static void copyToClipboard(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
		DialogUtil.showToast("已复制到剪贴板");
	}

	// ---------------------------------------------------------------- images

	public static Bitmap readBitmap(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream in = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// nothing more to do
			}
		}
	}

	/** Lets go of an ImageView's image and background when its screen closes. */
	public static void releaseImage(ImageView imageView) {
		if (imageView != null) {
			imageView.setImageDrawable(null);
			imageView.setBackgroundResource(0);
		}
	}

	/** The bank's icon by its bank id (numbered as the server lists the banks) or code. */
	public static int getBankIconRes(String bankId) {
		if (bankId == null) {
			return R.drawable.bankdefault;
		}
		String id = bankId.trim().toUpperCase(Locale.US);
		if ("1".equals(id) || "ICBC".equals(id)) return R.drawable.bankgongshang;
		if ("2".equals(id) || "ABC".equals(id)) return R.drawable.banknonghang;
		if ("3".equals(id) || "CEB".equals(id)) return R.drawable.bankguangda;
		if ("4".equals(id) || "PSBC".equals(id)) return R.drawable.bankyouzheng;
		if ("5".equals(id) || "CIB".equals(id)) return R.drawable.bankxingye;
		if ("6".equals(id) || "SDB".equals(id)) return R.drawable.bankshenfa;
		if ("7".equals(id) || "CCB".equals(id)) return R.drawable.bankjianhang;
		if ("8".equals(id) || "CMB".equals(id)) return R.drawable.bankzhaohang;
		if ("9".equals(id) || "BOC".equals(id)) return R.drawable.bankzhonghang;
		if ("10".equals(id) || "SPDB".equals(id)) return R.drawable.bankpufa;
		if ("11".equals(id) || "PAB".equals(id)) return R.drawable.bankpingan;
		if ("12".equals(id) || "HXB".equals(id)) return R.drawable.bankhuaxia;
		if ("13".equals(id) || "CITIC".equals(id)) return R.drawable.bankzhongxin;
		if ("14".equals(id) || "BOCOM".equals(id) || "COMM".equals(id)) return R.drawable.bankjiaohang;
		if ("15".equals(id) || "CMBC".equals(id)) return R.drawable.bankminsheng;
		if ("16".equals(id) || "CGB".equals(id) || "GDB".equals(id)) return R.drawable.bankguangfa;
		return R.drawable.bankdefault;
	}

	/** The member level badge for levels 0 to 10. */
	public static int getLevelIconRes(int level) {
		switch (level) {
		case 1: return R.drawable.level1;
		case 2: return R.drawable.level2;
		case 3: return R.drawable.level3;
		case 4: return R.drawable.level4;
		case 5: return R.drawable.level5;
		case 6: return R.drawable.level6;
		case 7: return R.drawable.level7;
		case 8: return R.drawable.level8;
		case 9: return R.drawable.level9;
		case 10: return R.drawable.level10;
		default: return R.drawable.level0;
		}
	}

	// ---------------------------------------------------------------- money and numbers

	private static BigDecimal toNumber(String s) {
		try {
			return isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	/** Cents in a server string to yuan with two decimals: "12345" gives "123.45". */
	public static String formatMoney(String cents) {
		return toNumber(cents).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/** Yuan to two decimals: 123.4 gives "123.40". */
	public static String formatMoney(double yuan) {
		return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/** Yuan typed or given as text, to two decimals: "12.5" gives "12.50". */
	public static String formatMoneyText(String yuan) {
		return toNumber(yuan).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/** Cents to whole yuan, decimals only when there are any: "10000" gives "100". */
	public static String formatInteger(String cents) {
		return toNumber(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
	}

	/** A plain number to two decimals: 3.14159 gives "3.14". */
	public static String formatDouble(double value) {
		return new DecimalFormat("0.00").format(value);
	}

	public static String formatDouble(String value) {
		return formatDouble(toNumber(value).doubleValue());
	}

	public static double roundMoney(double yuan) {
		return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/** Cuts yuan down to whole cents: 1.239 gives 1.23. */
	public static double truncateMoney(double yuan) {
		return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.DOWN).doubleValue();
	}

	/** 0 for empty or malformed text. */
	public static double parseDouble(String s) {
		return toNumber(s).doubleValue();
	}

	public static BigDecimal parseDecimal(String s) {
		return toNumber(s);
	}

	public static boolean isNumeric(String s) {
		return s != null && NUMERIC.matcher(s.trim()).matches();
	}

	/** An amount as typed: digits with at most two decimals. */
	public static boolean isValidAmount(String s) {
		return s != null && AMOUNT.matcher(s).matches();
	}

	/** The interest credited for one day: its caller already applies a daily rate, so the day's interest as given. */
	public static double calcInterest(double dayInterest) {
		return dayInterest;
	}

	// ---------------------------------------------------------------- texts

	/** A unix time in seconds (or milliseconds) as text in the pattern; other text stays. */
	public static String formatDate(String time, String pattern) {
		if (isEmpty(time) || !time.trim().matches("\\d+")) {
			return time == null ? "" : time;
		}
		return formatDate(Long.parseLong(time.trim()), pattern);
	}

	/** A unix time in seconds or milliseconds (told apart by size) in the pattern. */
	public static String formatDate(long time, String pattern) {
		long millis = time < 100000000000L ? time * 1000 : time;
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/** A real name with all but its last character hidden: "张三丰" gives "**丰". */
	public static String formatName(String name) {
		if (isEmpty(name)) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < name.length() - 1; i++) {
			sb.append('*');
		}
		return sb.append(name.charAt(name.length() - 1)).toString();
	}

	/** A user name (the phone number) with its middle hidden: "13812345678" gives "138****5678". */
	public static String formatUserName(String userName) {
		if (isEmpty(userName)) {
			return "";
		}
		if (userName.length() >= 7) {
			return userName.substring(0, 3) + "****" + userName.substring(userName.length() - 4);
		}
		return userName.charAt(0) + "***";
	}

	public static boolean isMobileNumber(String phone) {
		return phone != null && MOBILE.matcher(phone.trim()).matches();
	}

	/** True when the bank has no maintenance time, or its last time given is past. */
	public static boolean isMaintenanceOver(String maintainTime) {
		if (isEmpty(maintainTime)) {
			return true;
		}
		Matcher m = DATE_TIME.matcher(maintainTime);
		String last = null;
		while (m.find()) {
			last = m.group();
		}
		if (last == null) {
			return false;
		}
		String pattern = last.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : last.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
		try {
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(last).getTime() < System.currentTimeMillis();
		} catch (ParseException e) {
			return false;
		}
	}

	/** One self-centre menu entry per key of the JSON object ({"key":…,"value":…} or {key: value}). */
	public static void addMenuItem(JSONObject json, ArrayList<SelfCenterItem> items, int max) {
		if (json.has("key")) {
			items.add(new SelfCenterItem(json.optString("key"), json.optString("value")));
			return;
		}
		Iterator<String> keys = json.keys();
		for (int i = 0; keys.hasNext() && i < max; i++) {
			String key = keys.next();
			items.add(new SelfCenterItem(key, json.optString(key)));
		}
	}

	public static HashMap<String, String> parseParams(JSONObject json) {
		HashMap<String, String> params = new HashMap<String, String>();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			params.put(key, json.optString(key));
		}
		return params;
	}

	/**
	 * The avatar upload count last seen: read (true) returns the stored count; otherwise count
	 * is stored and returned. A larger count from the server means a new avatar.
	 */
	public static int avatarUploadCount(boolean read, int count) {
		if (read) {
			String stored = KDLCApplication.instance.getString("upload_count");
			return isNumeric(stored) ? Integer.parseInt(stored) : 0;
		}
		KDLCApplication.instance.putString("upload_count", String.valueOf(count));
		return count;
	}

	// ---------------------------------------------------------------- urls and signing

	/** The server URL of a config id, or the default when the config has none. */
	public static String getConfigUrl(int id, String defaultUrl) {
		String url = KDLCApplication.instance.getUrl(id);
		return isEmpty(url) ? defaultUrl : url;
	}

	/** Adds the common parameters the server reads from every app request. */
	public static String formatUrl(String url) {
		if (isEmpty(url) || url.contains("clientType=")) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		sb.append(url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?");
		sb.append("clientType=android");
		sb.append("&appVersion=").append(KDLCApplication.instance.getVersionName());
		sb.append("&osVersion=").append(Build.VERSION.RELEASE);
		sb.append("&deviceName=").append(String.valueOf(Build.MODEL).replace(' ', '_'));
		return sb.toString();
	}

	/**
	 * The request signature: MD5 (hex) of the parameters sorted by key as "k=v&k=v", without
	 * "sign" itself; only the parameters added before the call are covered.
	 */
	public static String sign(HttpParams params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if ("sign".equals(e.getKey())) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
