/*
 * Full-screen popup for entering an SMS verification code. It shows the phone number the code was
 * sent to. Its confirm button dismisses the popup and passes the trimmed input to the current
 * CodeInputFinish, while cancel only dismisses. The finish field, setPhone and clearCode are
 * package-visible so IndentifySinglnClass can reuse one popup for a new request.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

/**
 * 输入短信验证码的弹窗：显示发送到的手机号，输入后点“确定”回调 CodeInputFinish。
 */
public class IdentifyingCodePopView extends PopupWindow {

	public interface CodeInputFinish {
		void onFinished(String code);
	}

	private final EditText codeInput;
	private final TextView phoneText;
	CodeInputFinish finish;

	public IdentifyingCodePopView(Activity activity, CodeInputFinish finish, String phone) {
		super(activity);
		this.finish = finish;
		View view = LayoutInflater.from(activity).inflate(R.layout.identify_code_popwindow, null);
		codeInput = (EditText) view.findViewById(R.id.code_input);
		phoneText = (TextView) view.findViewById(R.id.identifyNumber);
		setPhone(phone);
		view.findViewById(R.id.identifyWord).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// The callback is read through the field at click time, so a callback swapped in
				// by IndentifySinglnClass receives the code. If it is null, nobody is told.
				if (IdentifyingCodePopView.this.finish != null) {
					IdentifyingCodePopView.this.finish.onFinished(codeInput.getText().toString().trim());
				}
			}
		});
		view.findViewById(R.id.cancle_pop).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// The popup is focusable so the code field can take keyboard input.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0x80000000));
	}

	void setPhone(String phone) {
		phoneText.setText(phone);
	}

	void clearCode() {
		codeInput.setText("");
	}
}
