/*
 * Replaces one level's stored privileges in KdlcDB: it deletes the MemberPriviledge rows whose
 * level equals the given level, then inserts the new list. Deleting first keeps a repeated save
 * from leaving duplicate rows.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import java.util.List;

class PrivilegeSaveRunnable implements Runnable {
    final MyPriviledgeActivity activity;
    private final int level;
    private final List privileges;

    PrivilegeSaveRunnable(MyPriviledgeActivity pTarget, int pLevel, List pPrivileges) {
        this.activity = pTarget;
        this.level = pLevel;
        this.privileges = pPrivileges;
    }

    @Override
    public void run() {
        KdlcDB.deleteByWhere(MemberPriviledge.class, "level=" + this.level);
        KdlcDB.addByEntityList(this.privileges);
    }
}
