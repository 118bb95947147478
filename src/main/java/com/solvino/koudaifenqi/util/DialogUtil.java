package com.solvino.koudaifenqi.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.SetTradPwdActivity;

/**
 * Toasts and the app's dialogs. Each dialog is an AlertDialog whose window shows one of the app's
 * layouts; a button first dismisses the dialog, then runs the caller's listener.
 */
public final class DialogUtil {

	/** The dialog shown last, for closeDialog(). */
	private static AlertDialog lastDialog;

	private DialogUtil() {
	}

	// ---------------------------------------------------------------- toasts

	/** A short toast through the application; empty text shows the network error message. */
	public static void showToast(String message) {
		showToast(KDLCApplication.instance, message);
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context.getApplicationContext(), toastText(context, message), Toast.LENGTH_SHORT).show();
	}

	/** A toast at a place on screen (gravity, x and y offsets). */
	public static void showToast(String message, int gravity, int xOffset, int yOffset) {
		Toast toast = Toast.makeText(KDLCApplication.instance, toastText(KDLCApplication.instance, message),
				Toast.LENGTH_SHORT);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}

	private static String toastText(Context context, String message) {
		return CommonUtils.isEmpty(message) ? context.getString(R.string.util_network_error) : message;
	}

	// ---------------------------------------------------------------- dialogs

	/** Shows an empty dialog and puts the layout in its window. */
	private static AlertDialog open(Context context, int layoutId, boolean cancelable) {
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		dialog.getWindow().setContentView(layoutId);
		lastDialog = dialog;
		return dialog;
	}

	private static void setText(Window window, int id, String text) {
		TextView view = (TextView) window.findViewById(id);
		if (CommonUtils.isEmpty(text)) {
			view.setVisibility(View.GONE);
		} else {
			view.setText(text);
		}
	}

	private static void bind(final AlertDialog dialog, int id, final View.OnClickListener listener) {
		dialog.getWindow().findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
	}

	/** A message with one "确定" button, which runs listener (may be null). */
	public static AlertDialog showMessageDialog(Context context, boolean cancelable, View.OnClickListener listener,
			String message) {
		AlertDialog dialog = open(context, R.layout.dialog_alert, cancelable);
		setText(dialog.getWindow(), R.id.tv_content, message);
		bind(dialog, R.id.confirm, listener);
		return dialog;
	}

	public static AlertDialog showMessageDialog(Context context, View.OnClickListener listener, String message) {
		return showMessageDialog(context, true, listener, message);
	}

	public static AlertDialog showMessageDialog(Context context, String message) {
		return showMessageDialog(context, true, null, message);
	}

	/** A message with one button labelled buttonText. */
	public static AlertDialog showConfirmDialog(Activity activity, String message, String buttonText,
			View.OnClickListener listener) {
		AlertDialog dialog = showMessageDialog(activity, true, listener, message);
		((TextView) dialog.getWindow().findViewById(R.id.confirm)).setText(buttonText);
		return dialog;
	}

	/**
	 * Two buttons: left runs leftListener, right runs rightListener; null listeners only
	 * dismiss. canceledOnTouchOutside lets a touch outside close it.
	 */
	public static AlertDialog showConfirmDialog(Context context, boolean cancelable, View.OnClickListener leftListener,
			View.OnClickListener rightListener, String message, String leftText, String rightText,
			boolean canceledOnTouchOutside) {
		AlertDialog dialog = open(context, R.layout.dialog_confirm, cancelable);
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		Window window = dialog.getWindow();
		setText(window, R.id.tvTitle, null);
		setText(window, R.id.tv_content, message);
		((TextView) window.findViewById(R.id.btn_left)).setText(leftText);
		((TextView) window.findViewById(R.id.btn_right)).setText(rightText);
		bind(dialog, R.id.btn_left, leftListener);
		bind(dialog, R.id.btn_right, rightListener);
		return dialog;
	}

	/** "取消" and "确定"; okListener runs on "确定". */
	public static AlertDialog showConfirmDialog(Context context, boolean cancelable, View.OnClickListener okListener,
			String message) {
		return showConfirmDialog(context, cancelable, null, okListener, message,
				context.getString(R.string.util_cancel), context.getString(R.string.util_ok), false);
	}

	public static AlertDialog showConfirmDialog(Activity activity, View.OnClickListener okListener, String message) {
		return showConfirmDialog(activity, true, okListener, message);
	}

	/** The confirm dialog with its message aligned by gravity. */
	public static AlertDialog showGravityConfirmDialog(Context context, boolean cancelable,
			View.OnClickListener okListener, String message, int gravity) {
		AlertDialog dialog = showConfirmDialog(context, cancelable, okListener, message);
		((TextView) dialog.getWindow().findViewById(R.id.tv_content)).setGravity(gravity);
		return dialog;
	}

	/** The confirm dialog with a title above the message. */
	public static AlertDialog showTitledConfirmDialog(Activity activity, boolean cancelable,
			View.OnClickListener okListener, String title, String message) {
		AlertDialog dialog = showConfirmDialog(activity, cancelable, okListener, message);
		Window window = dialog.getWindow();
		TextView titleView = (TextView) window.findViewById(R.id.tvTitle);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(title);
		((TextView) window.findViewById(R.id.tv_content)).setGravity(Gravity.LEFT);
		return dialog;
	}

	/** A waiting dialog with a message (default "加载中..."). */
	public static AlertDialog showLoadingDialog(Context context, String message, boolean cancelable) {
		AlertDialog dialog = open(context, R.layout.dialog_progress, cancelable);
		((TextView) dialog.getWindow().findViewById(R.id.tvMsg))
				.setText(CommonUtils.isEmpty(message) ? context.getString(R.string.util_loading) : message);
		return dialog;
	}

	public static AlertDialog showLoadingDialog(Context context, String message) {
		return showLoadingDialog(context, message, true);
	}

	public static AlertDialog showLoadingDialog(Context context) {
		return showLoadingDialog(context, null, true);
	}

	/** The session has expired (code -2): the user is logged out and asked to log in again. */
	public static AlertDialog showLoginDialog(final Activity activity) {
		KDLCApplication.instance.logout();
		return showMessageDialog(activity, false, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.startActivity(new Intent(activity, LoginAlreadyActivity.class));
			}
		}, activity.getString(R.string.util_login_expired));
	}

	/**
	 * "Complete your account first". code 0: real-name verification, 1: bank card, 2: pay
	 * password; the button opens the screen that does that step.
	 */
	public static AlertDialog showVerifyDialog(final Activity activity, int code) {
		final Class<?> target;
		int message;
		int button;
		if (code == 0) {
			target = ConfirmIdentityActivity.class;
			message = R.string.util_verify_realname;
			button = R.string.util_verify_realname_go;
		} else if (code == 1) {
			target = AddBankCardActivity.class;
			message = R.string.util_verify_card;
			button = R.string.util_verify_card_go;
		} else {
			target = SetTradPwdActivity.class;
			message = R.string.util_verify_paypwd;
			button = R.string.util_verify_paypwd_go;
		}
		return showConfirmDialog(activity, true, null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.startActivity(new Intent(activity, target));
			}
		}, activity.getString(message), activity.getString(R.string.util_cancel), activity.getString(button), false);
	}

	/** A list of choices; listener hears the chosen row, then the dialog closes. */
	public static AlertDialog showListDialog(Activity activity, String[] items,
			final AdapterView.OnItemClickListener listener) {
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.show();
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialog.dismiss();
				listener.onItemClick(parent, view, position, id);
			}
		});
		dialog.getWindow().setContentView(list);
		lastDialog = dialog;
		return dialog;
	}

	/**
	 * A dialog showing the caller's layout; title (R.id.tvTitle) and message (R.id.tvMsg) are set
	 * when given, and listener goes on R.id.confirm when the layout has it.
	 */
	public static AlertDialog showLayoutDialog(Activity activity, int layoutId, String title, String message,
			View.OnClickListener listener, boolean cancelable) {
		AlertDialog dialog = open(activity, layoutId, cancelable);
		Window window = dialog.getWindow();
		if (title != null && window.findViewById(R.id.tvTitle) != null) {
			((TextView) window.findViewById(R.id.tvTitle)).setText(title);
		}
		if (message != null && window.findViewById(R.id.tvMsg) != null) {
			((TextView) window.findViewById(R.id.tvMsg)).setText(message);
		}
		if (listener != null && window.findViewById(R.id.confirm) != null) {
			bind(dialog, R.id.confirm, listener);
		}
		return dialog;
	}

	/** A new dialog may open over this activity. */
	public static boolean canShowDialog(Activity activity) {
		return activity != null && !activity.isFinishing();
	}

	/** Closes the dialog shown last. */
	public static void closeDialog() {
		dismiss(lastDialog);
		lastDialog = null;
	}

	public static void dismiss(AlertDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
