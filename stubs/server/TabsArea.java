// Part of the lending API stand-in (see ApiStandIn): the endpoints the four main tabs load. The
// home page (banners, icon grid, recommended products), the product channels (精选 led by the
// savings product; platform_sum counts the registered users), the credit-transfer
// market (filtered by period and amount, paged, with the totals of the transfers bought), the account summary of the self-centre, and the
// share info, app-market list and voucher-code redeem of the more tab. Amounts the app formats
// with CommonUtils.formatMoney are cents. The products are ProductArea's catalogue, the banners are kept here; both may change
// between loads; a transfer the user bought leaves the user's market list, and a redeemed code
// can't be redeemed again: its voucher joins the user's vouchers (InvestArea.vouchers).
package server;

import static server.ApiStandIn.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TabsArea {

    /** The platform's projects as the home page and the channel lists read them (channel -> rows). */
    public static final Map<String, List<Map<String, Object>>> CHANNELS = new LinkedHashMap<String, List<Map<String, Object>>>();
    /** The home page's banners (type, imgurl, url, title, share, desc, tab, a_id). */
    public static final List<Map<String, Object>> BANNERS = new ArrayList<Map<String, Object>>();
    /** Transfers on the credit market, newest first. */
    static final List<Map<String, Object>> TRANSFERS = new ArrayList<Map<String, Object>>();
    /** Transfers bought on the market (MoneyArea), which the market's totals count. */
    static final List<Map<String, Object>> SOLD = new ArrayList<Map<String, Object>>();
    /** Voucher codes that can be redeemed, and the codes each user redeemed (uid -> codes). */
    static final Set<String> VOUCHER_CODES = new HashSet<String>();
    private static final Map<String, Set<String>> REDEEMED = new LinkedHashMap<String, Set<String>>();
    /** The menu rows of the account home (key, label): three at the top, the rest in the list. */
    private static final String[][] MENU_TOP = {{"red_packet", "红包"}, {"voucher", "口袋券"}, {"intergration", "积分"}};
    private static final String[][] MENU_BOTTOM = {{"invite", "我的邀请"}, {"projects", "我的项目"}, {"bank_card", "银行卡管理"},
            {"trade_record", "交易记录"}, {"space", "null"}, {"account", "我的账户"}, {"bill", "我的月账单"}, {"message", "我的消息"}, {"fund", "我的基金"}};

    private TabsArea() {
    }

    /**
     * Rebuilds CHANNELS from ProductArea's catalogue (one catalogue: a row's id is the id the
     * detail screens ask ProductArea for): each channel's projects on sale, then at most two sold
     * out and two repaid ones; the rest of those are paged by ProductArea's project-done-list.
     */
    static void loadChannels() {
        CHANNELS.clear();
        Map<String, Integer> shown = new LinkedHashMap<String, Integer>();
        for (String[] statuses : new String[][] {{ProductArea.ON_SALE}, {ProductArea.SOLD_OUT}, {ProductArea.REPAID}}) {
            for (ProductArea.Product p : ProductArea.products()) {
                List<Map<String, Object>> rows = CHANNELS.get(p.channelId);
                if (rows == null) {
                    rows = new ArrayList<Map<String, Object>>();
                    CHANNELS.put(p.channelId, rows);
                }
                String key = p.channelId + statuses[0];
                int count = shown.containsKey(key) ? shown.get(key) : 0;
                if (statuses[0].equals(p.status) && (statuses[0].equals(ProductArea.ON_SALE) || count < 2)) {
                    rows.add(ProductArea.listRow(p));
                    shown.put(key, count + 1);
                }
            }
        }
    }

    /** When a transfer on the market pays back: today plus its days left (yyyy-MM-dd). */
    static String repayDate(Map<String, Object> transfer) {
        return LocalDate.now().plusDays(Long.parseLong((String) transfer.get("rest_days"))).toString();
    }

    static void register() {
        final ApiState state = ApiState.get();
        synchronized (state) {
            loadChannels();
            BANNERS.add(m("type", "app", "imgurl", "", "url", ApiStandIn.baseUrl() + "/page/detail?id=1", "title", "新手福利",
                    "share", "0", "desc", "", "tab", "0", "a_id", "1"));
            BANNERS.add(m("type", "voucher", "imgurl", "", "url", "", "title", "口袋券", "share", "0", "desc", "", "tab", "0", "a_id", "2"));
            for (int i = 1; i <= 20; i++) {
                long fee = 100000L * i;
                TRANSFERS.add(m("id", String.valueOf(100 + i), "invest_id", String.valueOf(500 + i), "project_id", String.valueOf(i),
                        "project_type", "1", "name", "稳盈计划" + i + "期", "user_name", "138" + String.format("%08d", i),
                        "assign_fee", String.valueOf(fee), "assign_rate", (8 + i % 3) + ".0", "assign_floating_rate", "",
                        "rest_days", String.valueOf(15 * i), "repay_money", String.valueOf(fee + fee * 8 * 15 * i / 36500),
                        "min_invest_money", String.valueOf(fee), "apr", "8.0", "remain_money", String.valueOf(fee),
                        "date", LocalDate.now().minusDays((i - 1) / 7).toString()));
            }
            VOUCHER_CODES.add("KDLC2016");
            VOUCHER_CODES.add("WELCOME10");
        }

        // home: data.recommend_pro and data.index_banner; the grid's icons at the top level
        ApiStandIn.route("/app/new-index", call -> {
            synchronized (state) {
                loadChannels();
                List<Map<String, Object>> recommend = new ArrayList<Map<String, Object>>();
                // the savings product leads, as in the 精选 channel: its id 0 opens the savings detail
                Map<String, Object> savings = ProductArea.savingsRow();
                recommend.add(m("id", 0, "project_name", savings.get("title"), "apr", savings.get("apr"),
                        "total_money", savings.get("total_money"), "success_money", "0", "success_percent", "0",
                        "min_invest_money", savings.get("min_invest_money"), "words", "随存随取", "is_novice", "0",
                        "name", savings.get("title"), "invest_protocol", "", "floating_period", "", "floating_rate", "",
                        "is_discount", "0", "discount_before", "", "discount", "", "voucher_support", "0"));
                for (List<Map<String, Object>> rows : CHANNELS.values()) {
                    Map<String, Object> p = rows.get(0);
                    if (!ProductArea.ON_SALE.equals(p.get("status"))) {
                        continue;
                    }
                    String words = p.get("period") + ("1".equals(p.get("is_day")) ? "天" : "个月");
                    recommend.add(m("id", Integer.parseInt((String) p.get("id")), "project_name", p.get("name"), "apr", p.get("apr"),
                            "total_money", p.get("total_money"), "success_money", p.get("success_money"), "success_percent",
                            String.valueOf(p.get("success_percent")), "min_invest_money", p.get("min_invest_money"), "words",
                            words, "is_novice", p.get("is_novice"), "name", p.get("name"), "invest_protocol", "",
                            "floating_period", p.get("floating_period"), "floating_rate", "", "is_discount", "0", "discount_before", "",
                            "discount", "", "voucher_support", "1"));
                    if (recommend.size() == 4) {
                        break;
                    }
                }
                String[] titles = {"摇一摇", "用户社区", "还款公告", "我的积分", "活动中心", "消息中心", "我的余额", "服务中心"};
                List<Map<String, Object>> icons = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < titles.length; i++) {
                    icons.add(m("id", String.valueOf(i + 1), "title", titles[i], "img_url", ""));
                }
                List<Map<String, Object>> more = new ArrayList<Map<String, Object>>();
                more.add(m("id", "9", "title", "更多", "img_url", ""));
                List<Map<String, Object>> iconMore = new ArrayList<Map<String, Object>>();
                iconMore.add(m("id", "10", "title", "我的邀请", "img_url", ""));
                iconMore.add(m("id", "11", "title", "会员特权", "img_url", ""));
                iconMore.add(m("id", "4", "title", "我的积分", "img_url", ""));
                Map<String, Object> answer = ApiStandIn.ok(m("recommend_pro", recommend, "index_banner", new ArrayList<Object>(BANNERS)));
                answer.put("icon_info", icons);
                answer.put("more", more);
                answer.put("icon_more", iconMore);
                return answer;
            }
        });

        // a product channel: platform_sum and projects (at most pageSize rows)
        ApiStandIn.route("/project/project-list", call -> {
            synchronized (state) {
                loadChannels();
                List<Map<String, Object>> rows = CHANNELS.get(call.required("channelId"));
                if (rows == null) {
                    throw new ApiStandIn.Refused(1, "频道不存在");
                }
                long invested = 0;
                for (ProductArea.Product p : ProductArea.products()) {
                    invested += p.successCents;
                }
                List<Map<String, Object>> page = SelfCenterArea.page(rows, call);
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("platform_sum", m("user_sum", String.valueOf(state.userCount()), "invest_total", String.valueOf(invested)));
                if ("4".equals(call.param("channelId"))) {
                    // 精选 leads with the savings product
                    answer.put("koudaibao", ProductArea.savingsRow());
                }
                answer.put("projects", page);
                return answer;
            }
        });

        // the credit market, filtered by the days left (1 <30, 2 30-90, 3 90-180, 4 >180) and the
        // price (1 <5000, 2 5000-10000, 3 10000-50000, 4 >50000 yuan), 0 being any: the filter's
        // condition {"limit":days,"amount":price} on a filtered pull or next page, iCreateTime and
        // iType otherwise
        ApiStandIn.route("/credit/market-for-app", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                Set<String> bought = new HashSet<String>();
                if (user != null) {
                    for (Map<String, Object> h : user.holdings) {
                        bought.add(String.valueOf(h.get("invest_id")));
                    }
                }
                int period = SelfCenterArea.parse(call.param("iCreateTime"), 0);
                int price = SelfCenterArea.parse(call.param("iType"), 0);
                if (call.param("condition") != null) {
                    JsonObject condition = JsonParser.parseString(call.param("condition")).getAsJsonObject();
                    period = condition.has("limit") ? condition.get("limit").getAsInt() : 0;
                    price = condition.has("amount") ? condition.get("amount").getAsInt() : 0;
                }
                long[] days = {0, 30, 90, 180, Long.MAX_VALUE};
                long[] yuan = {0, 5000, 10000, 50000, Long.MAX_VALUE};
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> t : TRANSFERS) {
                    long rest = Long.parseLong((String) t.get("rest_days"));
                    long fee = Long.parseLong((String) t.get("assign_fee")) / 100;
                    if (bought.contains(t.get("invest_id"))
                            || period > 0 && period <= 4 && (rest < days[period - 1] || rest >= days[period])
                            || price > 0 && price <= 4 && (fee < yuan[price - 1] || fee >= yuan[price])) {
                        continue;
                    }
                    rows.add(t);
                }
                if (period > 0 || price > 0) {
                    // a filtered list comes as its header says: 按预期年化从高到低排序
                    rows.sort(Comparator.comparing((Map<String, Object> t) -> Double.parseDouble((String) t.get("assign_rate"))).reversed());
                }
                int size = SelfCenterArea.parse(call.param("pageSize"), 15);
                int pageNum = SelfCenterArea.parse(call.param("iPageNum"), 1);
                int from = Math.max(0, (pageNum - 1) * size);
                List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
                for (int i = from; i < rows.size() && i < from + size; i++) {
                    Map<String, Object> t = rows.get(i);
                    Map<String, Object> row = new LinkedHashMap<String, Object>(t);
                    LocalDate published = LocalDate.parse((String) t.get("date"));
                    long age = ChronoUnit.DAYS.between(published, LocalDate.now());
                    // data_type 1 today, 2 yesterday, 3 the day before, 4 an older date the app shows
                    row.put("data_type", age < 3 ? age + 1 : 4);
                    row.put("assign_start_date", published.toString());
                    row.put("repay_date", repayDate(t));
                    row.put("project", m("id", t.get("project_id"), "apr", t.get("apr"), "name", t.get("name"), "floating_rate", ""));
                    // buying earns no growth value here, and a bought transfer can be transferred again (HoldArea)
                    row.put("growth_value", "0");
                    row.put("transfer_type", 1);
                    row.put("is_self", user != null && user.phone.equals(t.get("user_name")) ? 1 : 0);
                    page.add(row);
                }
                long soldCents = 0;
                for (Map<String, Object> t : SOLD) {
                    soldCents += Long.parseLong((String) t.get("assign_fee"));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("statistics", m("code", 0, "accumulatedCount", String.valueOf(SOLD.size()),
                        "accumulatedAmount", String.valueOf(soldCents)));
                answer.put("recentlyPublishedItems", m("code", 0, "creditItems", page));
                return answer;
            }
        });

        // the self-centre's account summary; -1 sends a signed-out user back to login
        ApiStandIn.route("/account/home", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                if (user == null) {
                    throw new ApiStandIn.Refused(-1, "请先登录");
                }
                long hold = 0;
                int projects = 0;
                for (Map<String, Object> h : user.holdings) {
                    hold += cents(h);
                    projects++;
                }
                long remain = Math.round(user.balance * 100);
                List<Map<String, Object>> top = new ArrayList<Map<String, Object>>();
                for (String[] item : MENU_TOP) {
                    top.add(m("key", item[0], "value", item[1]));
                }
                List<Map<String, Object>> bottom = new ArrayList<Map<String, Object>>();
                for (String[] item : MENU_BOTTOM) {
                    bottom.add(m("key", item[0], "value", item[1]));
                }
                Set<String> redeemed = REDEEMED.get(user.uid);
                return ApiStandIn.ok(m("lastday_profits_date", String.valueOf(System.currentTimeMillis() / 1000 - 86400),
                        "lastday_profits", String.valueOf(ProfitArea.lastday(user)), "total_profits", String.valueOf(ProfitArea.total(user)),
                        "total_money", String.valueOf(hold + remain), "hold_money", String.valueOf(hold), "remain_money", String.valueOf(remain),
                        "trade_count", String.valueOf(projects), "project_count", String.valueOf(projects), "new_read_count", "0",
                        "voucher_count", String.valueOf(redeemed == null ? 0 : redeemed.size()), "packet_count", "0",
                        "intergration_count", CreditsArea.points(user), "fund_access", 1,
                        "invite_detail", m("count", "0", "share_desc", "注册即送红包", "share_title", "邀请好友",
                                "share_url", ApiStandIn.baseUrl() + "/page/detail?invite=" + user.uid, "activity_id", 1),
                        "menu", m("top", top, "bottom", bottom), "red_point", "0",
                        "voucher_red_point", redeemed == null || redeemed.isEmpty() ? "0" : "1"));
            }
        });

        // the more tab: what a share of the app says, and the app markets that may rate it
        ApiStandIn.route("/page/share-info", call -> ApiStandIn.ok(m("title", "口袋理财", "desc", "稳健收益，随存随取",
                "url", ApiStandIn.baseUrl() + "/page/detail?id=share", "summary", "我在用口袋理财，推荐给你")));
        ApiStandIn.route("/app/market-list", call -> {
            List<String> markets = new ArrayList<String>();
            markets.add("com.tencent.android.qqdownloader");
            markets.add("com.xiaomi.market");
            markets.add("com.huawei.appmarket");
            return ApiStandIn.ok(markets);
        });

        // voucher code redeem: a known code once per user; the reply is read at the top level
        ApiStandIn.route("/coupon/convert", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                String code = call.required("voucher").trim().toUpperCase();
                if (!VOUCHER_CODES.contains(code)) {
                    throw new ApiStandIn.Refused(1, "兑换码无效");
                }
                Set<String> mine = REDEEMED.get(user.uid);
                if (mine == null) {
                    mine = new HashSet<String>();
                    REDEEMED.put(user.uid, mine);
                }
                if (!mine.add(code)) {
                    throw new ApiStandIn.Refused(2, "该兑换码已使用");
                }
                // the voucher joins the user's vouchers (newest first), which the voucher list reads
                InvestArea.vouchers(user).add(0, InvestArea.voucher("C" + code, "1", 10, 1000, "兑换券" + code));
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("throw_meg", "兑换成功，口袋券已放入您的账户");
                answer.put("url_type", 2);
                answer.put("voucher_status", 1);
                answer.put("url", "");
                answer.put("url2", "");
                return answer;
            }
        });
    }
}
