/*
 * Shows the level explanation from its layout on a ScrollViewActivity base. parseDomain returns
 * null, so no reply is turned into a domain object by this class.
 */
package com.solvino.koudaifenqi.view.member;

import android.os.Bundle;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BaseDomain;
import com.solvino.koudaifenqi.view.ScrollViewActivity;

import org.json.JSONObject;

/**
 * 等级说明
 */
public class LevelExplainActivity extends ScrollViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_explain);

    }

    @Override
    protected BaseDomain parseDomain(JSONObject response) {
        return null;
    }

}
