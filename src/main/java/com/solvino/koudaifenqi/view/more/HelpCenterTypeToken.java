/*
 * Gson type token that captures the generic type List of HelpCenterInfo, for parsing the help
 * center list response.
 */
package com.solvino.koudaifenqi.view.more;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.HelpCenterInfo;

import java.util.List;

/**
 * 帮助中心响应类型解析
 */
class HelpCenterTypeToken extends TypeToken<List<HelpCenterInfo>> {

    final HelpCenterActivity activity;

    HelpCenterTypeToken(HelpCenterActivity _activity) {
        this.activity = _activity;
    }

}
