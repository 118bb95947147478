/*
 * Immutable pair of left and right horizontal coordinates for one view.
 */
package com.solvino.koudaifenqi.lib.ui;

/**
 * 一个视图的左右边界（横向标签栏中每个标签的位置）。
 */
public class ViewLeftRight {

	private final int left;
	private final int right;

	public ViewLeftRight(int left, int right) {
		this.left = left;
		this.right = right;
	}

	public int getLeft() {
		return left;
	}

	public int getRight() {
		return right;
	}
}
