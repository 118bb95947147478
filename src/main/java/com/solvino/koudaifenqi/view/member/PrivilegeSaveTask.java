/*
 * Runnable that replaces one level's cached privileges in the local database. It deletes the
 * MemberPriviledge rows matching that level, then inserts the given list.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import java.util.List;

class PrivilegeSaveTask implements Runnable {
    final MyPriviledgeActivityLowVersion activity;
    private final List privileges;
    private final int level;

    PrivilegeSaveTask(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion, int level, List privileges) {
        activity = myPriviledgeActivityLowVersion;
        this.level = level;
        this.privileges = privileges;
    }

    public void run() {
        // Deleting first keeps the level's old rows from mixing with the new ones.
        KdlcDB.deleteByWhere(MemberPriviledge.class, "level="+level);
        KdlcDB.addByEntityList(privileges);
    }
}
