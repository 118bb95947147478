package com.solvino.koudaifenqi.util.share;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The popup the screens fill with their own action or filter view (card actions, sorting,
 * filters, shake notices); the caller sets its content, size and dismiss listener.
 */
public class CardActionPopup extends PopupWindow {

	public CardActionPopup(Context context) {
		super(context);
	}
}
