/*
 * Maps a privilege name to its bundled drawable, and a membership level to one of three badge
 * sets. The name lookup walks PRIVILEGE_NAMES and returns the icon at the same index in
 * PRIVILEGE_ICONS, or a default icon when no name matches. The three level methods share clamp, so
 * any int is accepted as a level. All state is static and final, and the class has no instances.
 */
package com.solvino.koudaifenqi.util;

import com.solvino.koudaifenqi.R;

/**
 * The bundled icons of the membership screens: a privilege's icon by its name, and the level
 * badges of the level grid (reached, locked, current).
 */
public final class IconResolver {

	/**
	 * Indexed by level 0 to 10. Each of the three badge arrays holds 11 entries, so a clamped
	 * level always falls inside it.
	 */
	private static final int[] LEVEL = { R.drawable.priviledge_top_normal_0, R.drawable.priviledge_top_normal_1,
			R.drawable.priviledge_top_normal_2, R.drawable.priviledge_top_normal_3, R.drawable.priviledge_top_normal_4,
			R.drawable.priviledge_top_normal_5, R.drawable.priviledge_top_normal_6, R.drawable.priviledge_top_normal_7,
			R.drawable.priviledge_top_normal_8, R.drawable.priviledge_top_normal_9, R.drawable.priviledge_top_normal_10 };

	/**
	 * Index 0 reuses the reached badge of level 0, so a locked level 0 looks the same as a reached
	 * one.
	 */
	private static final int[] LEVEL_LOCKED = { R.drawable.priviledge_top_normal_0, R.drawable.priviledge_top_not_1,
			R.drawable.priviledge_top_not_2, R.drawable.priviledge_top_not_3, R.drawable.priviledge_top_not_4,
			R.drawable.priviledge_top_not_5, R.drawable.priviledge_top_not_6, R.drawable.priviledge_top_not_7,
			R.drawable.priviledge_top_not_8, R.drawable.priviledge_top_not_9, R.drawable.priviledge_top_not_10 };

	private static final int[] LEVEL_CURRENT = { R.drawable.priviledge_top_level_0, R.drawable.priviledge_top_level_1,
			R.drawable.priviledge_top_level_2, R.drawable.priviledge_top_level_3, R.drawable.priviledge_top_level_4,
			R.drawable.priviledge_top_level_5, R.drawable.priviledge_top_level_6, R.drawable.priviledge_top_level_7,
			R.drawable.priviledge_top_level_8, R.drawable.priviledge_top_level_9, R.drawable.priviledge_top_level_10 };

	/**
	 * Parallel to PRIVILEGE_ICONS: the name at index i goes with the icon at index i, so both
	 * arrays must keep the same order and length.
	 */
	private static final String[] PRIVILEGE_NAMES = { "本息垫付", "额外红包", "分红特权", "积分任务", "口袋宝上限", "每月礼包",
			"免费提现", "生日贺礼", "天天摇上限", "项目预约", "账户保险", "专属兑换", "专属客服", "专属项目" };

	private static final int[] PRIVILEGE_ICONS = { R.drawable.priviledge_benxidianfu, R.drawable.priviledge_ewaihongbao,
			R.drawable.priviledge_fenhongtequan, R.drawable.priviledge_jifenrenwu,
			R.drawable.priviledge_koudaibaoshangxian, R.drawable.priviledge_meiyuelibao,
			R.drawable.priviledge_mianfeitixian, R.drawable.priviledge_shengriheli,
			R.drawable.priviledge_tiantianyaoshangxian, R.drawable.priviledge_xiangmuyuyue,
			R.drawable.priviledge_zhanghubaoxian, R.drawable.priviledge_zhuanshuduihuan,
			R.drawable.priviledge_zhuanshukefu, R.drawable.priviledge_zhuanshuxiangmu };

	private IconResolver() {
	}

	/** A privilege's icon by its name; an unknown name gets the "神秘特权" icon. */
	public static int resolveIcon(String name) {
		if (name != null) {
			for (int i = 0; i < PRIVILEGE_NAMES.length; i++) {
				// This is a substring test, so a longer label that contains a known name still
				// matches. The first name in array order wins.
				if (name.contains(PRIVILEGE_NAMES[i])) {
					return PRIVILEGE_ICONS[i];
				}
			}
		}
		return R.drawable.priviledge_shenmitequan;
	}

	public static int getLevelIcon(int level) {
		return LEVEL[clamp(level)];
	}

	public static int getLevelIconLocked(int level) {
		return LEVEL_LOCKED[clamp(level)];
	}

	public static int getCurrentLevelIcon(int level) {
		return LEVEL_CURRENT[clamp(level)];
	}

	/**
	 * Pins the level into 0 to 10: -3 gives 0, 12 gives 10, and 7 stays 7.
	 */
	private static int clamp(int level) {
		return Math.max(0, Math.min(10, level));
	}
}
