// Part of the lending API stand-in (see ApiStandIn): the daily shake and the crazy shake. Each
// signed-in user has DAY_LIMIT shakes a day and MONTH_LIMIT a month (a share from the records
// screen adds one for the day, once a day); a shake, daily or crazy, uses one and draws the next
// prize of a fixed round (points, nothing, a lucky-bag code). Points go into the user's points
// wallet (CreditsArea) and each prize won is kept in the user's records. The crazy shake runs
// through every clock hour (its window is the current hour), so it is always on; its answers
// carry the marquee of the last prizes won by anyone, the countdown window and a banner image.
// Also serves /page/regular (config 87), the rule pages: type shake_rule_intro here; other areas
// may add their types to REGULAR_PAGES (under the ApiState lock). The crazy shake endpoints take the session as "sid".
package server;

import static server.ApiStandIn.*;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ShakeArea {

    /** What the shake keeps per user (under the ApiState lock). */
    static final class Shaker {
        String day = "";
        String month = "";
        int dayUsed;
        int monthUsed;
        int dayBonus;
        int shakes;
        /** Prizes won, newest first: id, icon_url, content, created_at, url, award_action. */
        final List<Map<String, Object>> awards = new ArrayList<Map<String, Object>>();
    }

    static final int DAY_LIMIT = 3;
    static final int MONTH_LIMIT = 30;
    /** The round of prizes: is_award, points, title, sub_title, content (%s = the bag code). */
    private static final Object[][] PRIZES = {
        {1, 20, "恭喜您摇中20积分", "", "20积分已存入您的积分账户"},
        {0, 0, "很遗憾", "差一点就中奖了", "换个姿势再摇一次吧"},
        {1, 0, "恭喜您摇中福袋", "", "福袋码%s已复制，可到活动页面兑换"},
    };
    private static final String[] RULES = {
        "1. 每人每天可摇" + DAY_LIMIT + "次，每月最多" + MONTH_LIMIT + "次；",
        "2. 在“我的天天摇”分享活动，当天多得一次机会；",
        "3. 疯狂摇期间，天天摇和疯狂摇共用摇奖机会。",
    };
    private static final String[] PRIZE_TEXT = {"20积分", "福袋（内含福袋码）"};
    /** Rule pages by type: title, then the paragraphs. */
    static final Map<String, String[]> REGULAR_PAGES = new LinkedHashMap<String, String[]>();
    private static final Map<String, Shaker> SHAKERS = new LinkedHashMap<String, Shaker>();
    /** The last prizes won by anyone, newest first (the crazy shake's marquee). */
    private static final List<String> RECENT = new ArrayList<String>();
    private static int nextAward = 1;

    private ShakeArea() {
    }

    static {
        String[] page = new String[RULES.length + 2];
        page[0] = "天天摇活动规则";
        System.arraycopy(RULES, 0, page, 1, RULES.length);
        page[page.length - 1] = "奖品：" + String.join("、", PRIZE_TEXT);
        REGULAR_PAGES.put("shake_rule_intro", page);
    }

    /** The user's shake state, rolled over to today and this month. */
    static Shaker shaker(ApiState.User user) {
        Shaker s = SHAKERS.get(user.uid);
        if (s == null) {
            s = new Shaker();
            SHAKERS.put(user.uid, s);
        }
        String today = LocalDate.now().toString();
        if (!today.equals(s.day)) {
            s.day = today;
            s.dayUsed = 0;
            s.dayBonus = 0;
        }
        if (!today.substring(0, 7).equals(s.month)) {
            s.month = today.substring(0, 7);
            s.monthUsed = 0;
        }
        return s;
    }

    static int monthLeft(Shaker s) {
        return Math.max(0, MONTH_LIMIT - s.monthUsed);
    }

    static int dayLeft(Shaker s) {
        return Math.min(monthLeft(s), Math.max(0, DAY_LIMIT + s.dayBonus - s.dayUsed));
    }

    /** Adds a prize the user won on an earlier day to the end of the user's records (a test sets up a history this way). */
    public static void addPastAward(ApiState.User user, String content, String createdAt) {
        synchronized (ApiState.get()) {
            shaker(user).awards.add(m("id", nextAward++, "icon_url", "", "content", content,
                    "created_at", createdAt, "url", "", "award_action", "intergration"));
        }
    }

    /** The signed-in user, by the SESSIONID cookie or the crazy shake's sid parameter, or null. */
    private static ApiState.User user(Call call) {
        ApiState.User user = call.user();
        return user != null ? user : ApiState.get().bySession(call.param("sid"));
    }

    /** Uses one shake and draws the next prize: the award's fields as the shake answers read them. */
    private static Map<String, Object> shake(ApiState.User user, Shaker s) throws ApiStandIn.Refused {
        if (monthLeft(s) == 0) {
            throw new ApiStandIn.Refused(-1, "当月摇一摇机会已经用完咯");
        }
        if (dayLeft(s) == 0) {
            throw new ApiStandIn.Refused(-1, "当日摇一摇机会已经用完咯");
        }
        s.dayUsed++;
        s.monthUsed++;
        Object[] prize = PRIZES[s.shakes++ % PRIZES.length];
        String base = ApiStandIn.baseUrl();
        Map<String, Object> award = m("is_award", prize[0], "title", prize[2], "sub_title", prize[3],
                "content", prize[4], "award_action", "", "award_url", "", "coupon_code", "");
        if ((Integer) prize[0] == 0) {
            return award;
        }
        int id = nextAward++;
        long now = System.currentTimeMillis();
        int points = (Integer) prize[1];
        if (points > 0) {
            CreditsArea.Wallet wallet = CreditsArea.wallet(user);
            wallet.points += points;
            wallet.history.add(0, m("id", "shake" + id,
                    "month", new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(now)), "title", "天天摇奖励",
                    "mark", "1", "intergration", "+" + points, "created_at", String.valueOf(now / 1000), "detail_url", ""));
            award.put("award_action", "intergration");
        } else {
            String code = String.format(Locale.ROOT, "FD%06d", (id * 7919L + user.uid.hashCode()) % 1000000L);
            award.put("content", String.format((String) prize[4], code));
            award.put("coupon_code", code);
            award.put("award_action", "coupon");
            award.put("award_url", base + "/daily-shake/award-detail?id=" + id);
        }
        String won = ((String) prize[2]).replace("恭喜您", "");
        s.awards.add(0, m("id", id, "icon_url", "", "content", won + "：" + award.get("content"),
                "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(now)),
                "url", award.get("award_url"), "award_action", award.get("award_action")));
        RECENT.add(0, "手机尾号" + user.phone.substring(Math.max(0, user.phone.length() - 4)) + "的用户" + won);
        if (RECENT.size() > 10) {
            RECENT.remove(RECENT.size() - 1);
        }
        return award;
    }

    /** The crazy shake's window (this clock hour) in epoch seconds: now, begin, end. */
    private static long[] crazyTime() {
        long now = System.currentTimeMillis() / 1000;
        long begin = now - now % 3600;
        return new long[] {now, begin, begin + 3600};
    }

    /** The crazy shake promotion, as both shake screens read it. */
    private static Map<String, Object> crazyShake() {
        long[] t = crazyTime();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return m("is_crazy_shake", t[0] >= t[1] && t[0] < t[2] ? 1 : 0, "title", "疯狂摇进行中",
                "desc", "疯狂摇时段内摇奖，好礼等你拿", "time",
                hm.format(new Date(t[1] * 1000)) + "-" + hm.format(new Date(t[2] * 1000)), "btn", "去摇一摇");
    }

    private static ApiStandIn.Raw html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><div>" + body + "</div></body></html>";
        return new ApiStandIn.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> answer(Object data, Object... pairs) {
        Map<String, Object> answer = ApiStandIn.ok(data);
        answer.putAll(m(pairs));
        return answer;
    }

    static void register() {
        ApiState state = ApiState.get();
        String base = ApiStandIn.baseUrl();

        // {"day_remain_count","month_remain_count","crazy_shake":{is_crazy_shake,title,desc,time,btn}}
        ApiStandIn.route("/daily-shake/get-remain-times", call -> {
            synchronized (state) {
                Shaker s = shaker(call.requireUser());
                return answer(null, "day_remain_count", dayLeft(s), "month_remain_count", monthLeft(s),
                        "crazy_shake", crazyShake());
            }
        });

        // data: the award; beside it the counts left, share_info, is_share, bonus_desc, crazy_shake
        ApiStandIn.route("/daily-shake/daily-shake-award", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Shaker s = shaker(user);
                Map<String, Object> award = shake(user, s);
                boolean won = Integer.valueOf(1).equals(award.get("is_award"));
                return answer(award, "day_remain_count", dayLeft(s), "month_remain_count", monthLeft(s),
                        "share_info", m("share_title", "天天摇，摇大奖", "share_desc", "每天摇一摇，积分福袋拿不停",
                                "share_url", base + "/page/regular?type=shake_rule_intro"),
                        "is_share", won ? 0 : 1, "bonus_desc", won ? "" : "在“我的天天摇”分享活动，今天多得一次机会",
                        "crazy_shake", crazyShake());
            }
        });

        // {"award_count", "data":[{id,icon_url,content,created_at,url,award_action}], "share":{title,content,url}}
        ApiStandIn.route("/daily-shake/get-award-records", call -> {
            synchronized (state) {
                Shaker s = shaker(call.requireUser());
                return answer(SelfCenterArea.page(s.awards, call), "award_count", s.awards.size(),
                        "share", m("title", "天天摇，摇大奖", "content", "我在天天摇已经摇中" + s.awards.size() + "次奖品，快来一起摇",
                                "url", base + "/page/regular?type=shake_rule_intro"));
            }
        });

        // {"msg"}: the first share of the day adds a shake for the day
        ApiStandIn.route("/daily-shake/share-success", call -> {
            synchronized (state) {
                Shaker s = shaker(call.requireUser());
                if (s.dayBonus > 0) {
                    return answer(null, "msg", "分享成功");
                }
                s.dayBonus = 1;
                return answer(null, "msg", "分享成功，今天多得一次摇奖机会");
            }
        });

        // data: the last prizes won, as marquee lines
        ApiStandIn.route("/daily-shake/recent-awards", call -> {
            synchronized (state) {
                return ApiStandIn.ok(new ArrayList<String>(RECENT));
            }
        });

        ApiStandIn.route("/daily-shake/award-detail", call -> {
            synchronized (state) {
                Shaker s = shaker(call.requireUser());
                for (Map<String, Object> award : s.awards) {
                    if (String.valueOf(award.get("id")).equals(call.param("id"))) {
                        return html("我的奖品", "<p>" + award.get("content") + "</p><p>" + award.get("created_at") + "</p>");
                    }
                }
                throw new ApiStandIn.Refused(1, "奖品不存在");
            }
        });

        // code 0, or -2 (not signed in) with the rest still sent: shake_times, activity_name, crazy_shake,
        // awards_record, crazy_time {curr_time,begin_time,end_time}, banner {img_url,detail_url,title},
        // and with first=1 the rules window's shake_rule and shake_prize
        ApiStandIn.route("/shake/crazy_shake.php", call -> {
            synchronized (state) {
                ApiState.User user = user(call);
                long[] t = crazyTime();
                Map<String, Object> answer = answer(null, "shake_times", user == null ? 0 : dayLeft(shaker(user)),
                        "activity_name", "疯狂摇", "crazy_shake", crazyShake(), "awards_record", new ArrayList<String>(RECENT),
                        "crazy_time", m("curr_time", t[0], "begin_time", t[1], "end_time", t[2]),
                        "banner", m("img_url", base + "/shake/banner.png",
                                "detail_url", base + "/page/regular?type=shake_rule_intro", "title", "疯狂摇活动详情"));
                if (user == null) {
                    answer.put("code", -2);
                    answer.put("message", "请先登录");
                }
                if ("1".equals(call.param("first"))) {
                    answer.put("shake_rule", RULES);
                    answer.put("shake_prize", PRIZE_TEXT);
                }
                return answer;
            }
        });

        // data: {is_award,title,content,day_remain_count,award_action,award_url}; -1 when no shake is left
        ApiStandIn.route("/shake/shake_detail.php", call -> {
            synchronized (state) {
                ApiState.User user = user(call);
                if (user == null) {
                    throw new ApiStandIn.Refused(-2, "请先登录");
                }
                Shaker s = shaker(user);
                Map<String, Object> award = shake(user, s);
                award.put("day_remain_count", dayLeft(s));
                return ApiStandIn.ok(award);
            }
        });

        ApiStandIn.route("/shake/banner.png", call -> new ApiStandIn.Raw("image/png", AdArea.png(0xE8452C, 160, 48)));

        ApiStandIn.route("/page/regular", call -> {
            String[] page;
            synchronized (state) {
                page = REGULAR_PAGES.get(call.param("type"));
            }
            if (page == null) {
                throw new ApiStandIn.Refused(1, "页面不存在");
            }
            StringBuilder body = new StringBuilder();
            for (int i = 1; i < page.length; i++) {
                body.append("<p>").append(page[i]).append("</p>");
            }
            return html(page[0], body.toString());
        });
    }
}
