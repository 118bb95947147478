/*
 * Orders group members by their sort-letter strings, with "@" entries first, "#" entries last, and
 * all others in natural string order.
 */
package com.solvino.koudaifenqi.view.selfcenter.invite;

import com.solvino.koudaifenqi.domain.GroupMemberBean;

import java.util.Comparator;

/**
 * 根据拼音来排列ListView中的数据类
 */
public class SortLetterComparator implements Comparator{

	@Override
	public int compare(Object o1, Object o2) {
		// Both arguments must be GroupMemberBean, or the casts throw ClassCastException.
		GroupMemberBean mPerson1 = (GroupMemberBean)o1;
		GroupMemberBean mPerson2 = (GroupMemberBean)o2;
		return compareBySortLetters(mPerson1, mPerson2);
	}
	
	
    /**
     * "@" sorts before every other letter and "#" after every other letter. Equal letters give 0.
     */
    public int compareBySortLetters(GroupMemberBean mPerson1,GroupMemberBean mPerson2){

		if(mPerson1.getSortLetters().equals(mPerson2.getSortLetters())){
			return 0;
		}else if(mPerson1.getSortLetters().equals("@")
				|| mPerson2.getSortLetters().equals("#")){
			return -1;
		}else if(mPerson1.getSortLetters().equals("#")
				|| mPerson2.getSortLetters().equals("@")){
			return 1;
		}else{
			// Example: "B" against "A" gives a positive value, so B sorts after A.
			return mPerson1.getSortLetters().compareTo(mPerson2.getSortLetters());
		}
	}
}
