/*
 * Catches any exception no thread handles, once init has installed this object as the default
 * handler, and shows the stack trace before ending the process. The trace is rendered into a
 * string, then a fresh thread with its own Looper shows a non-cancelable dialog built from
 * crash_alert_dialog. Its button copies the trace to the clipboard, dismisses the dialog and kills
 * the process. init must set mContext before any crash, since the dialog and the clipboard both
 * use it.
 */
package com.solvino.koudaifenqi.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 
 * 全局异常收集
 *
 */
public class CrashAngleHandler implements Thread.UncaughtExceptionHandler{
	Context mContext;
	private static CrashAngleHandler INSTANCE;
	public static final String SUMMON_ANGEL_KEY1 = "summon the angel";
	public static final String SUMMON_ANGEL_KEY2 = "去吧口袋君";

	private CrashAngleHandler(){}
	
	
	public static CrashAngleHandler getInstance(){
		// Locking on the class's string constant makes the lazy check-and-create a single step
		// across threads.
		synchronized (SUMMON_ANGEL_KEY1) {
			if(INSTANCE == null) {
				INSTANCE = new CrashAngleHandler();
			}
			return INSTANCE;
		}
	}
	
	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		mContext = context;
		// 覆盖默认的UncaughtException处理器
		Thread.setDefaultUncaughtExceptionHandler(this);
		}

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			// 利用StringWriter和PrintWriter来记录
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			final String errMsg = sw.toString();
			// 启动新线程弹出Dialog

			new Thread() {
				public void run() {
					// The crashed thread cannot be relied on, so a new thread prepares its own
					// Looper, which building the dialog needs; Looper.loop below keeps that thread
					// alive so the button click gets delivered.
					Looper.prepare();
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					final AlertDialog dialog = builder.create();
					dialog.setCancelable(false);
					dialog.show();
					Window wd = dialog.getWindow();
					wd.setContentView(R.layout.crash_alert_dialog);
					wd.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					TextView tvMsg = (TextView) wd.findViewById(R.id.tvMsg);
					Button btOk = (Button) wd.findViewById(R.id.btOk);
					tvMsg.setText(errMsg);
					
					btOk.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
							cmb.setText(errMsg);
							dialog.dismiss();
							android.os.Process.killProcess(android.os.Process.myPid());
							// Runs only if killProcess returns, as a second way to end the
							// process.
							System.exit(10);
							
						}
					});
					
					Looper.loop();
				}

			}.start();

		}
	}
