/*
 * Handles taps on the filter grid in the payment details popup. Tapping an enabled cell disables
 * it to mark it as selected and turns its text white. It then rebuilds the activity's url from
 * url2 and the cell position, reloads through onDataLoaded, re-enables every other cell with black
 * text and closes the popup. A tap on an already disabled cell only runs the first-cell reset.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

class PaymentDetailsFilterItemClickListener implements AdapterView.OnItemClickListener {

    final PaymentDetailsActivity activity;

    /**
     * A scratch reference that holds the tapped cell's text and is then reused for each other
     * cell's text inside the loop.
     */
    private TextView gridItemText;

    PaymentDetailsFilterItemClickListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        gridItemText = (TextView) activity.gridView.getChildAt(position).findViewById(
                R.id.grid_list);
        // 非首项被点击时恢复首项可点击
        if (position != 0) {
            // Any tap on a cell other than the first re-enables cell 0 and clears
            // highlightFirstItem, so the first item loses its default-selected state.
            activity.gridView.getChildAt(0).setEnabled(true);
            activity.highlightFirstItem = false;
        }
        // 判断item按钮是否为可点击，如果可点击则关闭
        if (activity.gridView.getChildAt(position).isEnabled()) {
            // A disabled cell is the current selection, so tapping it again skips the reload and
            // leaves the popup open.
            activity.gridView.getChildAt(position).setEnabled(false);
            // 点击之后的颜色反色显示
            gridItemText.setTextColor(Color.WHITE);

            // 根据点击的按钮重新加载对应项目
            activity.url = activity.url2 + position;
            activity.onDataLoaded();

            // This loop resets all cells except the tapped one, so exactly one cell stays disabled
            // after a reload.
            for (int i = 0; i < activity.gridView.getCount(); i++) {

                // 其余item恢复可点击并重置文字颜色
                if (i != position) {
                    activity.gridView.getChildAt(i).setEnabled(true);
                    gridItemText = (TextView) activity.gridView.getChildAt(i)
                            .findViewById(R.id.grid_list);
                    gridItemText.setTextColor(Color.BLACK);
                }

            }

            activity.filterPopup.dismiss();

        }

    }
}
