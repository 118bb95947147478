package com.solvino.koudaifenqi.view.selfcenter.invite;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.SortGroupMemberAdapter;
import com.solvino.koudaifenqi.domain.GroupMemberBean;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Chooses the contacts to invite by SMS: the device's contacts, sorted A-Z under pinned letter
 * headers, each with a check box. UploadRunnable asks the server which of them can still be
 * invited and how many invites remain (InviteStatusResponseListener). The confirm button
 * (InviteConfirmClickListener) returns the chosen ones to MyInvitationsActivity as
 * "selectContactList".
 */
public class InviteChooseFriendsActiviy extends BaseActivity implements SortGroupMemberAdapter.PositionSelectedJudger {

	/** Positions in allMembers of the chosen contacts, in the order they were chosen. */
	final LinkedHashSet<Integer> selectedPositions = new LinkedHashSet<Integer>();
	/** Letter headers and contacts as shown; a member's position is its index here. */
	final List<GroupMemberBean> allMembers = new ArrayList<GroupMemberBean>();
	/** How many more contacts may be invited; the server's remain_invite_count replaces it. */
	int maxInviteCount = 10;
	SortGroupMemberAdapter adapter;
	private TextView selectedTip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_add_friends);
		titleView = (TitleView) findViewById(R.id.contactTitle);
		titleView.setTitle("选择联系人");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		selectedTip = (TextView) findViewById(R.id.tvHasSelectedTip);
		loadMembers();
		ListView listView = (ListView) findViewById(R.id.lvContact);
		adapter = new SortGroupMemberAdapter(this, allMembers, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toggle(position);
			}
		});
		findViewById(R.id.tvNoMatchContact).setVisibility(allMembers.isEmpty() ? View.VISIBLE : View.GONE);
		findViewById(R.id.btOk).setOnClickListener(new InviteConfirmClickListener(this));
		updateInvitedTip();
		if (!allMembers.isEmpty()) {
			handler.post(new UploadRunnable(this));
		}
	}

	/** Reads the device's contacts with a phone number, sorts them and adds a header per letter. */
	private void loadMembers() {
		List<GroupMemberBean> contacts = new ArrayList<GroupMemberBean>();
		Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
				null, null, null);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					String name = cursor.getString(0);
					String number = cursor.getString(1);
					if (number == null) {
						continue;
					}
					number = number.replaceAll("[^0-9]", "");
					if (name == null || name.trim().length() == 0) {
						name = number;
					}
					contacts.add(new GroupMemberBean(0, name.trim(), number, sortLetter(name.trim()), -1, 0));
				}
			} finally {
				cursor.close();
			}
		}
		Collections.sort(contacts, new SortLetterComparator());
		String letter = null;
		for (GroupMemberBean contact : contacts) {
			if (!contact.getSortLetters().equals(letter)) {
				letter = contact.getSortLetters();
				allMembers.add(new GroupMemberBean(1, letter, null, letter, 0, allMembers.size()));
			}
			allMembers.add(new GroupMemberBean(0, contact.getName(), contact.getMobileNo(), letter, -1, allMembers.size()));
		}
	}

	/** A-Z from the name's first letter; any other first character sorts under "#". */
	private static String sortLetter(String name) {
		char first = Character.toUpperCase(name.charAt(0));
		return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
	}

	/** Checks or unchecks a contact that can be invited, up to maxInviteCount. */
	private void toggle(int position) {
		GroupMemberBean member = allMembers.get(position);
		if (member.getType() != 0 || (member.getStatus() != 1 && member.getStatus() != -1)) {
			return;
		}
		if (selectedPositions.contains(position)) {
			selectedPositions.remove(position);
		} else if (selectedPositions.size() >= maxInviteCount) {
			DialogUtil.showToast("最多还可邀请" + maxInviteCount + "位好友");
			return;
		} else {
			selectedPositions.add(position);
		}
		updateInvitedTip();
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean isPositionSelected(int position) {
		return selectedPositions.contains(position);
	}

	/** Shows how many contacts are chosen and how many may still be invited. */
	void updateInvitedTip() {
		selectedTip.setText("已选择" + selectedPositions.size() + "位好友，还可邀请" + maxInviteCount + "位");
	}
}
