/*
 * Custom number keyboard inflated into a caller's container, shown and hidden by sliding the
 * container in and out. Key presses edit the related EditText at its selection when there is one,
 * and the listener hears every press. The keyboard type sets the extra bottom-left key.
 * showKeyboard and hideKeyboard share the keyboardShow flag. It guards repeated calls and decides
 * whether a finished slide-out still hides the container.
 */
package com.solvino.koudaifenqi.lib.ui.keyboard;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

/**
 * 自定义数字键盘：把 global_input_keyboard 放进容器，按键输入到关联的输入框（可为 null，
 * 此时只回调监听者，如支付密码框）。DECIMAL 左下键是小数点，ID_CARD 是 X，NUMBER 为空。
 * 弹出时若关联输入框被键盘挡住，回调 handleHideEt(输入框, 被挡住的像素)；收起时回调 postHideEt。
 */
public class KeyboardNumberUtil {

	public enum CUSTOMER_KEYBOARD_TYPE {
		NUMBER, DECIMAL, ID_CARD
	}

	public interface KeyboardNumberClickListener {
		/** 按下数字（或小数点、X）。 */
		void click(String key);

		void clickDelete();

		/** 收起动画结束。 */
		void onAnimationEnd();

		/** 键盘弹出后 editText 被挡住 distance 像素。 */
		void handleHideEt(EditText editText, int distance);

		/** 键盘收起之后。 */
		void postHideEt();
	}

	private static final int[] NUMBER_KEYS = { R.id.btGlkNum0, R.id.btGlkNum1, R.id.btGlkNum2, R.id.btGlkNum3,
			R.id.btGlkNum4, R.id.btGlkNum5, R.id.btGlkNum6, R.id.btGlkNum7, R.id.btGlkNum8, R.id.btGlkNum9 };
	private static final int ANIM_DURATION = 200;

	private final Activity activity;
	private final ViewGroup container;
	private final View keyboardView;
	private CUSTOMER_KEYBOARD_TYPE type;
	private EditText relatedEt;
	private KeyboardNumberClickListener mKeyboardClickListenr;
	private boolean keyboardShow;

	public KeyboardNumberUtil(Activity activity, View container, CUSTOMER_KEYBOARD_TYPE type, EditText relatedEt) {
		this.activity = activity;
		// The container must be a ViewGroup, since the keyboard is added to it; it starts hidden
		// until showKeyboard.
		this.container = (ViewGroup) container;
		this.relatedEt = relatedEt;
		keyboardView = LayoutInflater.from(activity).inflate(R.layout.global_input_keyboard, this.container, false);
		this.container.addView(keyboardView);
		this.container.setVisibility(View.GONE);

		View.OnClickListener keyListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Keys are read by their label, so the extra key sends '.' or 'X', and its empty
				// label in NUMBER mode is ignored.
				String key = ((TextView) v).getText().toString();
				if (key.length() > 0) {
					input(key);
				}
			}
		};
		for (int id : NUMBER_KEYS) {
			keyboardView.findViewById(id).setOnClickListener(keyListener);
		}
		keyboardView.findViewById(R.id.btGlkNumDot).setOnClickListener(keyListener);
		keyboardView.findViewById(R.id.ivGlkDelete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delete();
			}
		});
		keyboardView.findViewById(R.id.ivGlkHide).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
			}
		});
		setNumberType(type);
	}

	/** 切换键盘类型（左下键的内容）。 */
	public void setNumberType(CUSTOMER_KEYBOARD_TYPE type) {
		this.type = type;
		TextView extraKey = (TextView) keyboardView.findViewById(R.id.btGlkNumDot);
		extraKey.setText(type == CUSTOMER_KEYBOARD_TYPE.DECIMAL ? "." : type == CUSTOMER_KEYBOARD_TYPE.ID_CARD ? "X" : "");
		// NUMBER also disables the extra key, so it cannot be pressed at all.
		extraKey.setEnabled(type != CUSTOMER_KEYBOARD_TYPE.NUMBER);
	}

	public void setRelatedEt(EditText editText) {
		relatedEt = editText;
	}

	public void setmKeyboardClickListenr(KeyboardNumberClickListener listener) {
		mKeyboardClickListenr = listener;
	}

	public boolean isKeyboardShow() {
		return keyboardShow;
	}

	public int getKeyboardHeight() {
		// Before the first layout the height is 0, so the keyboard is measured against the window
		// width instead.
		if (keyboardView.getHeight() > 0) {
			return keyboardView.getHeight();
		}
		keyboardView.measure(View.MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getWidth(),
				View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return keyboardView.getMeasuredHeight();
	}

	private void input(String key) {
		if (relatedEt != null) {
			Editable text = relatedEt.getText();
			// A second decimal point is kept out of the text, but the listener below still gets
			// the key. Example: 12.5 plus '.' stays 12.5.
			boolean rejected = ".".equals(key) && text.toString().contains(".");
			if (!rejected) {
				// Selection indices are -1 when the field has no selection, so they are clamped to
				// 0; min and max handle a selection made backwards.
				int start = Math.max(relatedEt.getSelectionStart(), 0);
				int end = Math.max(relatedEt.getSelectionEnd(), 0);
				text.replace(Math.min(start, end), Math.max(start, end), key);
			}
		}
		if (mKeyboardClickListenr != null) {
			mKeyboardClickListenr.click(key);
		}
	}

	private void delete() {
		if (relatedEt != null) {
			Editable text = relatedEt.getText();
			int start = Math.max(relatedEt.getSelectionStart(), 0);
			int end = Math.max(relatedEt.getSelectionEnd(), 0);
			// A selected range is deleted whole. With only a cursor, the character before it goes,
			// and nothing goes at position 0. The listener hears every delete press either way.
			if (start != end) {
				text.delete(Math.min(start, end), Math.max(start, end));
			} else if (start > 0) {
				text.delete(start - 1, start);
			}
		}
		if (mKeyboardClickListenr != null) {
			mKeyboardClickListenr.clickDelete();
		}
	}

	public void showKeyboard() {
		// The slide-in runs only when the keyboard goes from hidden to shown; a repeat call only
		// refocuses the field and rechecks whether it is covered.
		if (!keyboardShow) {
			keyboardShow = true;
			container.setVisibility(View.VISIBLE);
			TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
			in.setDuration(ANIM_DURATION);
			container.startAnimation(in);
		}
		if (relatedEt != null) {
			relatedEt.requestFocus();
			// Posting waits until the container has been laid out, so the keyboard height and
			// field position are current.
			container.post(new Runnable() {
				@Override
				public void run() {
					notifyIfCovered();
				}
			});
		}
	}

	/** 关联输入框的底边低于键盘顶边时告诉监听者挡住了多少。 */
	private void notifyIfCovered() {
		if (relatedEt == null || mKeyboardClickListenr == null) {
			return;
		}
		int[] etLocation = new int[2];
		relatedEt.getLocationInWindow(etLocation);
		int etBottom = etLocation[1] + relatedEt.getHeight();
		// Both values are window coordinates measured from the top. Example: a window height of
		// 1920 and a keyboard height of 600 put the keyboard top at 1320. A field bottom at 1400
		// then reports 80.
		int keyboardTop = activity.getWindow().getDecorView().getHeight() - getKeyboardHeight();
		if (etBottom > keyboardTop) {
			mKeyboardClickListenr.handleHideEt(relatedEt, etBottom - keyboardTop);
		}
	}

	public void hideKeyboard() {
		hideKeyboard(true);
	}

	/** 收起键盘；anim 为 false 时立即收起（如离开页面前）。 */
	public void hideKeyboard(boolean anim) {
		// Hiding a keyboard that is already hidden returns early, so no callbacks fire.
		if (!keyboardShow) {
			return;
		}
		keyboardShow = false;
		if (anim) {
			TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
			out.setDuration(ANIM_DURATION);
			out.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Checking the flag again keeps a showKeyboard call made during the slide-out
					// from being undone when the slide ends.
					if (!keyboardShow) {
						container.setVisibility(View.GONE);
					}
					if (mKeyboardClickListenr != null) {
						mKeyboardClickListenr.onAnimationEnd();
					}
				}
			});
			container.startAnimation(out);
		} else {
			// Stops any running slide so the container disappears at once.
			container.clearAnimation();
			container.setVisibility(View.GONE);
		}
		// postHideEt fires right away, so for an animated hide it comes before onAnimationEnd.
		if (mKeyboardClickListenr != null) {
			mKeyboardClickListenr.postHideEt();
		}
	}
}
