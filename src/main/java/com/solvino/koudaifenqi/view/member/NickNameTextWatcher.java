/*
 * Watches the nickname field. onTextChanged enables the save button only while the field has text.
 * afterTextChanged deletes the characters that go past a 16-unit budget, where CJK characters
 * count 2 and all others count 1.
 */
package com.solvino.koudaifenqi.view.member;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class NickNameTextWatcher implements TextWatcher {
	final ModifyNickNameActivity activity;
	
	NickNameTextWatcher(final ModifyNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!TextUtils.isEmpty(activity.nickNameEdit.getText())){
			String string=activity.nickNameEdit.getText().toString().trim();
			// offset is where the trimmed text starts inside the field, so leading spaces are
			// skipped when computing the delete range.
			int offset=activity.nickNameEdit.getText().toString().indexOf(string);
			char[] chars=string.toCharArray();//将字符串转成字符数组
			
			int count=0;//统计截取的完整字符
			int byteNum=0;//总共截取字节小于等于指定字节的字符

			for(int i=0;i<chars.length;i++){
				count++;
				if(chars[i]>='\u4E00'&&chars[i]<='\u9FBB'){
					byteNum+=2;//如果为中文，截取字节数+2
				}else{
					byteNum+=1;//如果不是中文，截取字节数+1
				}
				// Example: with 9 CJK characters, byteNum is 16 after the 8th and 18 at the 9th,
				// so the loop breaks with count 9.
				if(byteNum>16){

					break;
				}

			}
			if(byteNum>16){
				// Continuing the example, the deletion starts at offset+8 and keeps 8 characters.
				// Editing s here runs afterTextChanged again, and that second pass stays within
				// the limit.
				s.delete(offset+count-1, offset+string.length());//将超出长度的字符全部清除

			}
			return;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// do nothing
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (activity.nickNameEdit.getText().length() > 0
				) {
			activity.saveButton.setEnabled(true);
		} else {
			activity.saveButton.setEnabled(false);
		}

	}

}
