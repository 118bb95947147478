package com.solvino.koudaifenqi.lib.ui.Pie;

/**
 * 饼图选中某一块时的回调。
 */
public interface OnPieChartItemSelectedLinstener {
	/**
	 * @param name       该块的颜色值
	 * @param angle      该块中线转到的角度
	 * @param valueRatio 该块占总数的比例（0..1）
	 * @param isExpand   该块在选中前是否已经弹出
	 * @param total      饼图的总数
	 */
	void onPieChartItemSelected(PieChartView pieChart, int position, String name, float angle, float valueRatio,
			boolean isExpand, float total);

	/** 点击饼图中心。 */
	void onTriggerClicked();
}
