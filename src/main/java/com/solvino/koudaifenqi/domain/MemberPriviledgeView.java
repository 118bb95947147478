/*
 * Binds a grid view and its adapter to the list of privileges the grid displays, for one block of
 * member privileges. The caller sets the view and the adapter afterwards, and fills the list
 * through getContentPriviledges.
 */
package com.solvino.koudaifenqi.domain;

import android.widget.GridView;

import com.solvino.koudaifenqi.adapter.MemberPriviledgeContentGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberPriviledgeView {
	
	private GridView contentGridView;
	
	private MemberPriviledgeContentGridAdapter contentPriviAdapter;
	
	private List<MemberPriviledge> contentPriviledges;
	
	public MemberPriviledgeView(int priviCount){
		 
		// priviCount is only the initial capacity, so the list starts empty. A negative count
		// makes ArrayList throw IllegalArgumentException.
		this.contentPriviledges = new ArrayList<MemberPriviledge>(priviCount);
	}
	
	public GridView getContentGridView() {
		return contentGridView;
	}

	public void setContentGridView(GridView contentGridView) {
		this.contentGridView = contentGridView;
	}

	public MemberPriviledgeContentGridAdapter getContentPriviAdapter() {
		return contentPriviAdapter;
	}

	public void setContentPriviAdapter(
			MemberPriviledgeContentGridAdapter contentPriviAdapter) {
		this.contentPriviAdapter = contentPriviAdapter;
	}

	/**
	 * Returns the held list itself, and with no setter, adding to this list is how entries get in.
	 */
	public List<MemberPriviledge> getContentPriviledges() {
		return contentPriviledges;
	}

	
}
