package com.solvino.koudaifenqi.view.member;

import android.widget.PopupWindow;

/**
 * The member centre's hint popup (MyMemberActivty.hintDialog). The page keeps a field of this
 * type but opens none, so it has no members of its own.
 */
public class MemberHintDialog extends PopupWindow {
}
