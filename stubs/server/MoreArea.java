// Part of the lending API stand-in (see ApiStandIn): the endpoints of the more tab and its
// screens. The activity centre (ongoing / ended, paged) and an activity's page, the news and
// notice lists (type 1 / 2, paged) and an article's page (the first news item links to its
// picture, a JPEG served here), the service centre's four tabs of
// articles with banners and their likes (one like per signed-in user), the help list, the about
// page, the community page, feedback (kept here; a signed-in user also finds it among the
// messages of the account), the upgrade check (answered from latestVersion, which a test may raise to offer an update, with
// its download), logout and the red-dot times of the start. created_at values are unix seconds, as the app stores and compares
// them.
package server;

import static server.ApiStandIn.*;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MoreArea {

    /** The version the app ships (its manifest's versionName). */
    public static final String APP_VERSION = "1.0";
    /** The newest version the server offers; newer than APP_VERSION means an update is offered. */
    public static volatile String latestVersion = APP_VERSION;
    /** Whether the offered update must be installed. */
    public static volatile boolean forceUpdate = false;

    /** Activities (tab_type "1" ongoing, "2" ended), newest first. */
    static final List<Map<String, Object>> ACTIVITIES = new ArrayList<Map<String, Object>>();
    /** News and notices (type "1" / "2"), newest first. */
    static final List<Map<String, Object>> ARTICLES = new ArrayList<Map<String, Object>>();
    /** Help articles (id, title, content). */
    static final List<Map<String, Object>> HELP = new ArrayList<Map<String, Object>>();
    /** Service-centre tabs by key (property, function, goods, safety): name, articles, banners. */
    static final Map<String, Map<String, Object>> HALL = new LinkedHashMap<String, Map<String, Object>>();
    /** Service-centre article id -> uids that liked it. */
    static final Map<String, Set<String>> LAUDS = new LinkedHashMap<String, Set<String>>();
    /** Feedback received: type, user_info, content, created_at. */
    public static final List<Map<String, Object>> FEEDBACK = new ArrayList<Map<String, Object>>();

    private static final long NOW = 1462240800L; // 2016-05-03 10:00 (+08:00)
    private static final String[] HALL_KEYS = {"property", "function", "goods", "safety"};
    private static final String[] HALL_NAMES = {"账户问题", "功能使用", "产品介绍", "资金安全"};

    private MoreArea() {
    }

    static void register() {
        final ApiState state = ApiState.get();
        synchronized (state) {
            seed();
        }

        // {"activityList":[...]} of tab_type 1 (ongoing) or 2 (ended), paged
        ApiStandIn.route("/page/list-activity", call -> {
            synchronized (state) {
                String tab = call.param("tab_type") == null ? "1" : call.param("tab_type");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> a : ACTIVITIES) {
                    if (tab.equals(a.get("tag"))) {
                        rows.add(a);
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("activityList", SelfCenterArea.page(rows, call));
                return answer;
            }
        });
        ApiStandIn.route("/page/activity-detail", call -> {
            synchronized (state) {
                // the popup box's page names the activity by box_id
                Map<String, Object> a = byId(ACTIVITIES, call.param("id") == null ? call.param("box_id") : call.param("id"));
                if (a == null) {
                    throw new ApiStandIn.Refused(1, "活动不存在");
                }
                return html(SelfCenterArea.s(a, "title", ""), SelfCenterArea.s(a, "abstract", ""));
            }
        });

        // the red dots at start: the newest activity, notice (type 2) and news (type 1) times
        ApiStandIn.route("/page/reddot-info", call -> {
            synchronized (state) {
                long[] newest = new long[3];
                for (Map<String, Object> a : ACTIVITIES) {
                    newest[0] = Math.max(newest[0], Long.parseLong((String) a.get("created_at")));
                }
                for (Map<String, Object> a : ARTICLES) {
                    int i = "2".equals(a.get("type")) ? 1 : 2;
                    newest[i] = Math.max(newest[i], Long.parseLong((String) a.get("created_at")));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.putAll(m("lastActivityTime", newest[0], "lastNoticeTime", newest[1], "lastReportTime", newest[2]));
                return answer;
            }
        });
        // {"articles":[...]} of type 1 (news) or 2 (notices), paged
        ApiStandIn.route("/page/notice-list", call -> {
            synchronized (state) {
                String type = call.param("type") == null ? "1" : call.param("type");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> a : ARTICLES) {
                    if (type.equals(a.get("type"))) {
                        rows.add(a);
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("articles", SelfCenterArea.page(rows, call));
                return answer;
            }
        });
        // an article's page: a news item, a notice or a help article
        ApiStandIn.route("/page/detail", call -> {
            synchronized (state) {
                Map<String, Object> a = byId(ARTICLES, call.param("id"));
                if (a == null) {
                    a = byId(HELP, call.param("id"));
                }
                if (a == null) {
                    throw new ApiStandIn.Refused(1, "文章不存在");
                }
                return html(SelfCenterArea.s(a, "title", ""), SelfCenterArea.s(a, "content", ""));
            }
        });

        // {"articles":[{"id","title"}]}
        ApiStandIn.route("/page/help-list", call -> {
            synchronized (state) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> h : SelfCenterArea.page(HELP, call)) {
                    rows.add(m("id", h.get("id"), "title", h.get("title")));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("articles", rows);
                return answer;
            }
        });

        // {"articles":{"property":{"name","article":[{id,title,content,laud,users}],"banner":[...]},...}}
        ApiStandIn.route("/page/hall", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                Map<String, Object> tabs = new LinkedHashMap<String, Object>();
                for (Map.Entry<String, Map<String, Object>> tab : HALL.entrySet()) {
                    List<Map<String, Object>> articles = new ArrayList<Map<String, Object>>();
                    for (Object o : (List<?>) tab.getValue().get("article")) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> a = (Map<String, Object>) o;
                        Set<String> likes = LAUDS.get(a.get("id"));
                        articles.add(m("id", a.get("id"), "title", a.get("title"), "content", a.get("content"),
                                "laud", String.valueOf(likes.size()), "users", user != null && likes.contains(user.uid) ? "1" : "0"));
                    }
                    tabs.put(tab.getKey(), m("name", tab.getValue().get("name"), "article", articles, "banner", tab.getValue().get("banner")));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("articles", tabs);
                return answer;
            }
        });
        // a like by the signed-in user: {"mark":"1","num":"<likes>"}; a second like changes nothing
        ApiStandIn.route("/page/laud", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Set<String> likes = LAUDS.get(call.required("id"));
                if (likes == null) {
                    throw new ApiStandIn.Refused(1, "文章不存在");
                }
                likes.add(user.uid);
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("mark", "1");
                answer.put("num", String.valueOf(likes.size()));
                return answer;
            }
        });

        // the community page (config 154): a login link for a visitor, the news as posts whose
        // links offer share (bbs_share=1, reported with question_id)
        ApiStandIn.route("/page/app-bbs", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                StringBuilder body = new StringBuilder(user == null
                        ? "<p><a href=\"wap2app://app.launch/login/onlyshequ\">登录</a></p>" : "<p>欢迎，" + user.phone + "</p>");
                for (Map<String, Object> a : ARTICLES) {
                    body.append("<p><a href=\"/page/app-bbs?bbs_share=1&is_up=1&question_id=").append(a.get("id"))
                            .append("\">").append(a.get("title")).append("</a></p>");
                }
                return html("用户社区", body.toString());
            }
        });

        byte[] picture = jpeg(0x3F88C5, 320, 200);
        ApiStandIn.route("/upload/news1.jpg", call -> new ApiStandIn.Raw("image/jpeg", picture));

        ApiStandIn.route("/page/about-us", call -> html("关于我们",
                "示例公司成立于2014年12月，致力于为普通大众提供稳健的理财服务。<p>客服电话："
                        + "<a href=\"javascript:JavaMethod.callPhoneMethod('400-000-0000')\">400-000-0000</a></p>"));

        // feedback: type 1-4, user_info, content (1-160 characters); {"msg":...}
        ApiStandIn.route("/page/add-suggest", call -> {
            synchronized (state) {
                String type = call.param("type");
                if (type == null || !type.matches("[1-4]")) {
                    throw new ApiStandIn.Refused(1, "请选择反馈类型");
                }
                String content = call.param("content") == null ? "" : call.param("content").trim();
                if (content.isEmpty()) {
                    throw new ApiStandIn.Refused(1, "请输入反馈内容");
                }
                if (content.length() > 160) {
                    throw new ApiStandIn.Refused(1, "反馈内容不能超过160字");
                }
                String userInfo = call.param("user_info") == null ? "" : call.param("user_info");
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                FEEDBACK.add(0, m("type", type, "user_info", userInfo, "content", content, "created_at", time));
                ApiState.User user = call.user();
                if (user != null) {
                    SelfCenterArea.account(user).messages.add(0, m("created_at", time, "title", "意见反馈已收到", "remark", content));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("msg", "感谢您的反馈，我们会尽快处理！");
                return answer;
            }
        });

        // the upgrade check, read by Gson into UpdateInfo (top-level keys)
        ApiStandIn.route("/app/upgrade", call -> {
            String current = call.param("version") == null ? APP_VERSION : call.param("version");
            String latest = latestVersion;
            Map<String, Object> answer = ApiStandIn.ok(null);
            boolean newer = compareVersions(latest, current) > 0;
            answer.put("has_update", newer);
            answer.put("is_force", newer && forceUpdate);
            answer.put("new_version", latest);
            answer.put("ard_url", ApiStandIn.baseUrl() + "/app/download?version=" + latest);
            answer.put("ard_size", "2.0M");
            answer.put("new_features", newer ? "1. 修复已知问题\n2. 优化使用体验" : "");
            return answer;
        });
        ApiStandIn.route("/app/download", call -> new ApiStandIn.Raw("application/vnd.android.package-archive",
                ("package " + (call.param("version") == null ? latestVersion : call.param("version")))
                        .getBytes(StandardCharsets.UTF_8)));

        // ends the session the request's cookie names
        ApiStandIn.route("/user/logout", call -> {
            state.endSession(call.cookie("SESSIONID"));
            return ApiStandIn.ok(null);
        });
    }

    private static void seed() {
        if (!ACTIVITIES.isEmpty()) {
            return;
        }
        String base = ApiStandIn.baseUrl();
        for (int i = 1; i <= 20; i++) {
            boolean ended = i > 17;
            ACTIVITIES.add(m("id", String.valueOf(i), "thumbnail", "", "created_at", String.valueOf(NOW - i * 86400L),
                    "abstract", "活动" + i + "：投资即送红包", "title", (ended ? "已结束活动" : "进行中活动") + i,
                    "share_url", base + "/page/activity-detail?id=" + i, "showShare", i % 2, "tag", ended ? "2" : "1",
                    "tag_name", ended ? "已结束" : "进行中", "share_title", "活动" + i, "share_abstract", "快来参加活动" + i,
                    "award_config", ""));
        }
        for (int i = 1; i <= 20; i++) {
            boolean news = i <= 17;
            ARTICLES.add(m("id", String.valueOf(100 + i), "type", news ? "1" : "2", "title", (news ? "新闻" : "公告") + i,
                    "content", (news ? "新闻" : "公告") + i + "的正文"
                            + (i == 1 ? "<p><a href=\"" + base + "/upload/news1.jpg\">查看大图</a></p>" : ""), "summary", (news ? "新闻" : "公告") + i + "的摘要",
                    "created_at", String.valueOf(NOW - i * 3600L), "showShare", 1,
                    "share_url", base + "/page/detail?id=" + (100 + i), "top", i == 1 || i == 18 ? "1" : "0", "top_img", "",
                    "award_config", ""));
        }
        String[][] help = {{"如何注册？", "在登录页点击注册，输入手机号和验证码即可完成注册。"},
                {"如何充值？", "绑定银行卡后，在账户余额页点击充值。"},
                {"如何提现？", "在账户余额页点击提现，资金将在1-2个工作日到账。"},
                {"忘记密码怎么办？", "在登录页点击忘记密码，通过手机验证码重设密码。"}};
        for (int i = 0; i < help.length; i++) {
            HELP.add(m("id", String.valueOf(200 + i), "title", help[i][0], "content", help[i][1]));
        }
        int id = 300;
        for (int t = 0; t < HALL_KEYS.length; t++) {
            List<Map<String, Object>> articles = new ArrayList<Map<String, Object>>();
            for (int i = 1; i <= 3; i++) {
                id++;
                articles.add(m("id", String.valueOf(id), "title", HALL_NAMES[t] + "问题" + i, "content", HALL_NAMES[t] + "问题" + i + "的解答"));
                LAUDS.put(String.valueOf(id), new HashSet<String>());
            }
            List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
            if (t == 0) {
                banners.add(m("type", "app", "img_url", "", "url", base + "/page/detail?id=101", "title", "新手指南",
                        "share", "1", "tab", "2", "desc", "新手必读", "a_id", "101"));
                banners.add(m("type", "daily_shake", "img_url", "", "url", "", "title", "天天摇", "share", "0", "tab", "0", "desc", "", "a_id", ""));
            }
            HALL.put(HALL_KEYS[t], m("name", HALL_NAMES[t], "article", articles, "banner", banners));
        }
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get("id")).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static ApiStandIn.Raw html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><div>" + body + "</div></body></html>";
        return new ApiStandIn.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A width x height JPEG of one colour (0xRRGGBB). */
    static byte[] jpeg(int rgb, int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Compares dotted versions part by part ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? SelfCenterArea.parse(x[i], 0) : 0;
            int q = i < y.length ? SelfCenterArea.parse(y[i], 0) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }
}
