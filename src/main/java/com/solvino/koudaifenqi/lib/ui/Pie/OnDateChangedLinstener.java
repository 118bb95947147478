package com.solvino.koudaifenqi.lib.ui.Pie;

/**
 * 统计图所示日期变化的监听（StatisticsView 只保存它）。
 */
public interface OnDateChangedLinstener {
}
