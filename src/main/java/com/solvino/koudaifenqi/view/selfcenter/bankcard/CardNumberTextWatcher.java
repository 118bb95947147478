/*
 * Formats the card number into groups of four digits while the user types, and updates the submit
 * button's enabled state. beforeTextChanged clears the buffer and counts the current spaces.
 * onTextChanged copies the text into cardNo and the buffer and decides whether to format.
 * afterTextChanged then rewrites the field with spaces and corrects the cursor.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.solvino.koudaifenqi.util.CommonUtils;

class CardNumberTextWatcher implements TextWatcher {
final AddBankCardActivity activity;

/**
 * Length of the text before the edit, compared with afterLength to detect a real change.
 */
int beforeLength;

int afterLength;

/**
 * Set in onTextChanged and cleared at the end of afterTextChanged; it also stops the nested
 * callbacks from setText from formatting again.
 */
boolean formatting;

int cursorPosition;

private char[] chars;

private StringBuffer buffer;

/**
 * Number of spaces before the edit, used to shift the cursor past newly inserted spaces.
 */
int spaceCount;

CardNumberTextWatcher(AddBankCardActivity activity) {
	this.activity = activity;
	this.beforeLength = 0;
	this.afterLength = 0;
	this.formatting = false;
	this.cursorPosition = 0;
	this.buffer = new StringBuffer();
	this.spaceCount = 0;
}

@Override
public void afterTextChanged(Editable s) {
	if (this.formatting) {
		//获取光标位置
		this.cursorPosition = activity.cardNoEdit.getSelectionEnd();
		//删除已有空格
		for (int i = 0; i < buffer.length(); ) {
			if (buffer.charAt(i) == ' ') {
				buffer.deleteCharAt(i);
			} else {
				i++;
			}
		}
		//格式化字符串添加空格
		int tempSpaceCount = 0;
		for (int j = 0; j < this.buffer.length(); j++) {
			// The buffer grows as spaces go in, so checking 4, 9, 14 and 19 puts a space after
			// each group of four: "62220" becomes "6222 0".
			if (j == 4 || j == 9 || j == 14 || j == 19) {
				buffer.insert(j, ' ');
				tempSpaceCount++;
			}
		}
		//调整光标位置
		if (tempSpaceCount > spaceCount) {
			this.cursorPosition = this.cursorPosition + (tempSpaceCount - spaceCount);
		}
		this.chars = new char[this.buffer.length()];
		this.buffer.getChars(0, buffer.length(), this.chars, 0);
		String str = buffer.toString();
		if (this.cursorPosition > str.length()) {
			this.cursorPosition = str.length();
		} else if (this.cursorPosition < 0) {
			this.cursorPosition = 0;
		}
		// setText fires this watcher again while formatting is still true, so the nested
		// onTextChanged sets it false and the nested afterTextChanged skips.
		activity.cardNoEdit.setText(str);
		Editable ea = activity.cardNoEdit.getText();
		try {
			Selection.setSelection(ea, this.cursorPosition);
		} catch (IndexOutOfBoundsException e) {
			Selection.setSelection(ea, activity.cardNoEdit.getText().length());
		}
		//修改标志
		this.formatting = false;
	}
}

@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	this.beforeLength = s.length();
	if (this.buffer.length() > 0) {
		this.buffer.delete(0, buffer.length());
	}
	//计算一共有多少个空格
	this.spaceCount = 0;
	for (int i = 0; i < s.length(); i++) {
		if (s.charAt(i) == ' ') {
			this.spaceCount++;
		}
	}
}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
	activity.cardNo = s.toString();
	this.afterLength = s.length();
	buffer.append(s.toString());
	if (CommonUtils.isEmpty(activity.cardNo) || CommonUtils.isEmpty(activity.bankId)) {
		activity.submitButton.setEnabled(false);
	} else {
		// Card type "2" needs only the card and bank; other types also need an 11-digit phone and
		// a non-empty verification code.
		if ("2".equals(activity.cardType)) {
			activity.submitButton.setEnabled(true);
		} else {
			if (activity.phoneEdit.getText().length() >= 11 && activity.verifyCodeEdit.getText().length() > 0) {
				activity.submitButton.setEnabled(true);
			} else {
				activity.submitButton.setEnabled(false);
			}
		}
	}
	// Formats only when the length changed and exceeds 3, so text of up to three characters, or an
	// edit that keeps the length, is left as typed.
	if (this.afterLength != this.beforeLength && this.afterLength > 3 && !this.formatting) {
		this.formatting = true;
	} else {
		this.formatting = false;
	}
}
}
