/*
 * Loads and lists the investments made in one project or in the savings product. onCreate binds a
 * SimpleAdapter to the rows list and sends a single GET whose URL depends on the intent's "type"
 * extra. onResponse refills that same rows list from the "invests" array and then notifies the
 * adapter, so the list and the adapter must keep sharing one list object. A reply with a non-zero
 * code shows the server's message and leaves the rows as they were.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投标构成: who has invested in a project (type "product", productId) or in the savings product
 * (type "kdb"), with the amount and the time of each investment.
 */
public class TenderConstructionActivity extends BaseActivity implements Response.Listener<JSONObject> {

    /**
     * KEYS and VIEWS pair up by position: the i-th map key fills the i-th view of each row, so
     * both arrays must keep the same order and length.
     */
    private static final String[] KEYS = {"username", "created_at", "money", "tip"};
    private static final int[] VIEWS = {R.id.tender_phone, R.id.tender_date, R.id.tender_money, R.id.tender_additionalInfo};

    /**
     * The adapter holds this very list and it is refilled in place; assigning a new list here
     * would detach it from the adapter.
     */
    private final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tender_construction);
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle(R.string.tenderConsrtruction);
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showLeftButton(new TenderConstructionFinishListener(this));

        adapter = new SimpleAdapter(this, rows, R.layout.tender_construction_item, KEYS, VIEWS);
        ((ListView) findViewById(R.id.tender_construction_ListView)).setAdapter(adapter);

        // Any type other than "kdb", including none, picks the project list, and a missing
        // productId gives "?id=0"; for example, productId 42 gives projectInvestListUrl +
        // "?id=42".
        String url = "kdb".equals(getIntent().getStringExtra("type")) ? ApiConstants.savingsInvestListUrl
                : ApiConstants.projectInvestListUrl + "?id=" + getIntent().getLongExtra("productId", 0);
        sendGetRequest(url, this);
    }

    @Override
    public void onResponse(JSONObject response) {
        // A reply without a code reads as -1 and is treated as a failure.
        if (response.optInt("code", -1) != 0) {
            dialog = DialogUtil.showMessageDialog(this, response.optString("message"));
            return;
        }
        // Clearing first makes a later reply replace the rows rather than append to them.
        rows.clear();
        JSONArray invests = response.optJSONArray("invests");
        // A missing "invests" array ends the loop at once and leaves an empty list instead of
        // throwing.
        for (int i = 0; invests != null && i < invests.length(); i++) {
            JSONObject item = invests.optJSONObject(i);
            Map<String, String> row = new HashMap<String, String>();
            row.put("username", item.optString("username"));
            row.put("created_at", item.optString("created_at"));
            // The amount goes through CommonUtils.formatMoney and gets the 元 suffix; the other
            // columns are shown exactly as the server sent them.
            row.put("money", CommonUtils.formatMoney(item.optString("invest_money")) + "元");
            row.put("tip", item.optString("tip"));
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
    }
}
