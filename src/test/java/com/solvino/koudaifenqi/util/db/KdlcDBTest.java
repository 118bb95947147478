/*
 * Exercises KdlcDB's save, find and delete calls with MemberPriviledge rows. Each test starts from
 * an empty table for that class and checks counts, order and null fields.
 */
package com.solvino.koudaifenqi.util.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.domain.MemberPriviledge;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class KdlcDBTest extends AppTestBase {

	/**
	 * Init comes before any use; the class's rows are then wiped so counts start at 0 whatever
	 * earlier runs left.
	 */
	@Before
	public void open() {
		KdlcDB.init(RuntimeEnvironment.getApplication());
		KdlcDB.deleteAllByClass(MemberPriviledge.class);
	}

	/**
	 * The level sets both the integral (100 × level) and the URL suffix, and the description is
	 * left null.
	 */
	private static MemberPriviledge privilege(int level, String name) {
		return new MemberPriviledge(level, 2, 100 * level, name, "http://h/" + name, null, "d");
	}

	@Test
	public void keepsWhatIsSavedAndFindsItByClassAndByWhere() {
		assertFalse(KdlcDB.hasRecords(MemberPriviledge.class));
		KdlcDB.addByEntityList(Arrays.asList(privilege(0, "a"), privilege(1, "b"), privilege(1, "c")));
		KdlcDB.addByEntity(privilege(2, "d"));

		assertTrue(KdlcDB.hasRecords(MemberPriviledge.class));
		assertEquals(4, KdlcDB.findAllByClass(MemberPriviledge.class).size());
		List<MemberPriviledge> level1 = KdlcDB.findByWhere(MemberPriviledge.class, "level=1");
		assertEquals(2, level1.size());
		// Rows come back in insertion order: b before c.
		assertEquals("b", level1.get(0).getData_name());
		assertEquals(100, level1.get(0).getIntegral_value());
		assertEquals("http://h/c", level1.get(1).getData_url());
		assertNull(level1.get(0).getData_desc());
		assertEquals("d", KdlcDB.findOneByWhere(MemberPriviledge.class, "level=2").getData_name());
		// With no match, findOneByWhere gives null and findByWhere gives an empty list.
		assertNull(KdlcDB.findOneByWhere(MemberPriviledge.class, "level=3"));
		assertTrue(KdlcDB.findByWhere(MemberPriviledge.class, "level=3").isEmpty());
	}

	@Test
	public void deletesByWhereByEntityAndAll() {
		MemberPriviledge b = privilege(1, "b");
		KdlcDB.addByEntityList(Arrays.asList(privilege(0, "a"), b, privilege(1, "c")));

		// Removes only b, even though c shares its level.
		KdlcDB.deleteByEntity(b);
		List<MemberPriviledge> level1 = KdlcDB.findByWhere(MemberPriviledge.class, "level=1");
		assertEquals(1, level1.size());
		assertEquals("c", level1.get(0).getData_name());

		KdlcDB.deleteByWhere(MemberPriviledge.class, "level=1");
		// Only a, at level 0, is left.
		assertEquals(1, KdlcDB.findAllByClass(MemberPriviledge.class).size());

		KdlcDB.deleteAllByClass(MemberPriviledge.class);
		assertFalse(KdlcDB.hasRecords(MemberPriviledge.class));
	}
}
