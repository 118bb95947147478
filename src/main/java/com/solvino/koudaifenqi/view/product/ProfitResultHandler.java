/*
 * Handler for KdbDetailActivity that shows a computed profit and drives the invest button
 * countdown. Message 100 carries profit and bankProfit doubles in its data bundle; it re-enables
 * the compute button if a computation was running, shows the profit view, hides the dialog view
 * and writes the comparison with bank interest. Message 1 requests an invest button update with
 * 1000 ms, message 2 with preStartTimeMillis minus nowTimeMillis.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class ProfitResultHandler extends Handler {
    final KdbDetailActivity activity;

    ProfitResultHandler(KdbDetailActivity kdbDetailActivity) {
        activity = kdbDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {

            // The computing flag is cleared together with re-enabling the button, so a later
            // message 100 leaves the button alone.
            if (activity.computing) {
                activity.computeProfitsBtn.setEnabled(true);
                activity.computing = false;
            }

            Bundle bundle = msg.getData();
            double profit = bundle.getDouble("profit");
            double bankProfit = bundle.getDouble("bankProfit");
            // Double division, so a bankProfit of 0 yields Infinity or NaN instead of an
            // exception; e.g. profit 12.5 and bankProfit 0.5 give 25.
            double multi = profit / bankProfit;
            activity.profitsView.setVisibility(View.VISIBLE);
            ((LinearLayout) activity.findViewById(R.id.dialog_view)).setVisibility(View.INVISIBLE);
            // Three cases by rounded amount: profit under 0.01 shows all zeros; otherwise bank
            // interest under 0.01 shows <0.01 with the ratio; otherwise both amounts and the ratio
            // are shown.
            if (CommonUtils.roundMoney(profit) < 0.01) {
                activity.profitsView.setText("0.00");
                activity.bankInterestView.setText(Html
                        .fromHtml("" + "银行活期利息0.00元，是银行利息的<font color='#000000'>0</font>倍"));
            } else if (CommonUtils.roundMoney(bankProfit) < 0.01) {
                activity.profitsView.setText(CommonUtils.formatMoney(profit));
                activity.bankInterestView.setText(Html.fromHtml(""
                        + "银行活期利息<0.01元，是银行利息的<font color='#000000'>" + CommonUtils.formatMoney(multi)
                        + "</font>倍"));
            } else {
                activity.profitsView.setText(CommonUtils.formatMoney(profit));
                activity.bankInterestView
                        .setText(Html.fromHtml("" + "银行活期利息" + CommonUtils.formatMoney(bankProfit)
                                + "元，是银行利息的<font color='#000000'>"
                                + CommonUtils.formatMoney(multi) + "</font>倍"));
            }

        } else if (msg.what == 1) {
            // The static helper gets the activity passed in explicitly.
            KdbDetailActivity.requestInvestButtonUpdate(activity, 1000);
        } else if (msg.what == 2) {
            KdbDetailActivity.requestInvestButtonUpdate(activity, activity.preStartTimeMillis
                            - activity.nowTimeMillis);
        }
    }
}
