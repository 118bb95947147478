/*
 * Static helper that joins a prebuilt query string onto a URL.
 */
package com.solvino.koudaifenqi.util;

public final class UrlUtils {

    /**
     * 构造方法
     */
    private UrlUtils() {
        super();
    }

    /**
     * 给URL后面添加参数
     *
     * @param url
     *            url
     * @param query
     *            要添加的参数(此参数已经组织好，左对齐，...&...)
     * @return 添加参数以后的地址，如果参数为空则返回原地址
     */
    public static String appendQuery(String url, String query) {
        if (query == null || "".equals(query)) {
            return url;
        }

        // The separator is "?" if the URL has none yet, otherwise "&": "/p" with "a=1" gives
        // "/p?a=1", and "/p?x=2" gives "/p?x=2&a=1".
        return new StringBuilder(url).append(url.indexOf("?") == -1 ? "?" : "&")
                .append(query).toString();
    }
}
