// Part of the lending API stand-in (see ApiStandIn): the endpoints of the profits, red-packet and
// voucher screens (view/selfcenter/profit). Profits are worked out from the user's holdings in
// ApiState (amounts in cents, as strings): each held project or wallet ("kdb") holding earns
// money * apr / 100 / 365 a day from its created_at day on, up to today, at least one day; a
// project's profit to maturity runs to its repay_date. Red packets: every user has received a
// sign-up packet; each invited friend who registered (SelfCenterArea's invites) brings a rebate;
// each project investment gives the user a packet to share. Vouchers are the user's own
// (InvestArea.vouchers): state 1 the usable ones, state 2 the used ones. Lists are paged with
// page/pageSize. Answers:
//   /account/total-profits     {"data":{"total_profits"},"profits":[{id,invest_id,project_name,profits}]} (id "0" = wallet)
//   /account/lastday-profits   {"data":{"lastdate","lastday_profits"},"profits":[{id,invest_id,project_name,date,lastday_profits}]}
//   /account/user-daily-profits {"kdb_total_profits","data":[{date,lastday_profits,Percentage}]} (newest day first)
//   /account/profits-detail    {"data":{project_name,project_id,duein_capital,...,project_son:[...]}} (id, invest_id)
//   /account/packet-list       {"total_money","url","packets":[{id,money,receive_phone,receive_time,remark}]} (type packet|reward)
//   /account/get-user-shared-packets {"total_shared_packets","url","title","abstract","packet_rule_url","datas":[...]}
//   /voucher/show-vouchers     {"data":[{deduction,title,desc,expire_info,status,being_expired,voucher_name,voucher_tip,url}]}
package server;

import static server.ApiStandIn.*;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProfitArea {

    /** The sign-up packet and the rebate of a registered friend, in cents. */
    static final long SIGNUP_PACKET = 1000;
    static final long INVITE_REBATE = 1000;
    /** Packets in one share packet of an investment, worth 1% of the investment. */
    static final int SHARE_COUNT = 10;
    private static final long DAY = 86400000L;

    private ProfitArea() {
    }

    static void register() {
        ApiStandIn.route("/account/total-profits", ProfitArea::totalProfits);
        ApiStandIn.route("/account/lastday-profits", ProfitArea::lastdayProfits);
        ApiStandIn.route("/account/user-daily-profits", ProfitArea::dailyProfits);
        ApiStandIn.route("/account/profits-detail", ProfitArea::profitsDetail);
        ApiStandIn.route("/account/packet-list", ProfitArea::packetList);
        ApiStandIn.route("/account/get-user-shared-packets", ProfitArea::sharedPackets);
        ApiStandIn.route("/voucher/show-vouchers", ProfitArea::vouchers);
    }

    private static Object totalProfits(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            long wallet = 0;
            boolean hasWallet = false;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> h : user.holdings) {
                long earned = daily(h) * daysHeld(h);
                if (isWallet(h)) {
                    wallet += earned;
                    hasWallet = true;
                } else {
                    rows.add(m("id", id(h), "invest_id", id(h), "project_name", h.get("project_name"),
                            "profits", String.valueOf(earned)));
                }
            }
            if (hasWallet) {
                rows.add(0, m("id", "0", "invest_id", "0", "project_name", "口袋宝", "profits", String.valueOf(wallet)));
            }
            Map<String, Object> answer = ApiStandIn.ok(m("total_profits", String.valueOf(total(user))));
            answer.put("profits", SelfCenterArea.page(rows, call));
            return answer;
        }
    }

    /** The user's profits so far, in cents: what each holding has earned up to today. */
    static long total(ApiState.User user) {
        long total = 0;
        for (Map<String, Object> h : user.holdings) {
            total += daily(h) * daysHeld(h);
        }
        return total;
    }

    /** The user's profits of yesterday, in cents: the sum of the 昨日收益 screen's records. */
    static long lastday(ApiState.User user) {
        long total = 0;
        for (Map<String, Object> h : user.holdings) {
            if (earnedYesterday(h)) {
                total += daily(h);
            }
        }
        return total;
    }

    /** Whether the holding earned yesterday: bought before today and not finished. */
    private static boolean earnedYesterday(Map<String, Object> h) {
        return start(h) <= today() - DAY && !"3".equals(String.valueOf(h.get("status")));
    }

    /** Yesterday's profit of each holding bought before today. */
    private static Object lastdayProfits(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            String yesterday = day(today() - DAY);
            long wallet = 0;
            boolean hasWallet = false;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> h : user.holdings) {
                if (!earnedYesterday(h)) {
                    continue;
                }
                long profit = daily(h);
                if (isWallet(h)) {
                    wallet += profit;
                    hasWallet = true;
                } else {
                    rows.add(m("id", id(h), "invest_id", id(h), "project_name", h.get("project_name"),
                            "date", yesterday, "lastday_profits", String.valueOf(profit)));
                }
            }
            if (hasWallet) {
                rows.add(0, m("id", "0", "invest_id", "0", "project_name", "口袋宝", "date", yesterday,
                        "lastday_profits", String.valueOf(wallet)));
            }
            Map<String, Object> answer = ApiStandIn.ok(m("lastdate", yesterday, "lastday_profits", String.valueOf(lastday(user))));
            answer.put("profits", SelfCenterArea.page(rows, call));
            return answer;
        }
    }

    /** The wallet's profit of each day from its first holding's day to today, newest first. */
    private static Object dailyProfits(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            long first = Long.MAX_VALUE;
            for (Map<String, Object> h : user.holdings) {
                if (isWallet(h)) {
                    first = Math.min(first, start(h));
                }
            }
            List<long[]> days = new ArrayList<long[]>();
            long total = 0, max = 0;
            for (long d = today(); d >= first; d -= DAY) {
                long profit = 0;
                for (Map<String, Object> h : user.holdings) {
                    if (isWallet(h) && start(h) <= d) {
                        profit += daily(h);
                    }
                }
                days.add(new long[] { d, profit });
                total += profit;
                max = Math.max(max, profit);
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (long[] d : days) {
                String share = max == 0 ? "0" : String.format(Locale.US, "%.2f", d[1] / (double) max);
                rows.add(m("date", day(d[0]), "lastday_profits", String.valueOf(d[1]), "Percentage", share));
            }
            Map<String, Object> answer = ApiStandIn.ok(SelfCenterArea.page(rows, call));
            answer.put("kdb_total_profits", String.valueOf(total));
            return answer;
        }
    }

    /** One held project (id, or invest_id when given): its terms, profit and where the money went. */
    private static Object profitsDetail(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            String wanted = call.param("invest_id") != null ? call.param("invest_id") : call.required("id");
            Map<String, Object> h = null;
            for (Map<String, Object> each : user.holdings) {
                if (!isWallet(each) && id(each).equals(wanted)) {
                    h = each;
                }
            }
            if (h == null) {
                throw new ApiStandIn.Refused(1, "收益记录不存在");
            }
            long money = cents(h);
            String created = String.valueOf(h.get("created_at"));
            String repay = String.valueOf(h.get("repay_date"));
            long term = Math.max(1, (parse(repay) - parse(created)) / DAY);
            long profit = Math.round(money * apr(h) / 100 * term / 365);
            boolean held = "1".equals(String.valueOf(h.get("status") == null ? "1" : h.get("status")));
            String url = ApiStandIn.baseUrl() + "/page/detail?id=" + h.get("project_id");
            List<Map<String, Object>> sons = new ArrayList<Map<String, Object>>();
            sons.add(m("id", 1, "name", h.get("project_name") + "借款", "project_id",
                    SelfCenterArea.parse(String.valueOf(h.get("project_id")), 0), "amount", yuan(money) + "元", "period", term + "天",
                    "project_son_url", url));
            Map<String, Object> data = m("project_name", h.get("project_name"), "project_id", String.valueOf(h.get("project_id")),
                    "duein_capital", String.valueOf(money), "apr", String.valueOf(h.get("apr")), "duein_money", String.valueOf(money + profit),
                    "period_label", term + "天", "created_at", created, "interest_start_date", created, "last_repay_date", repay,
                    "interest_date", created, "repay_date", repay, "expression", "本金×" + h.get("apr") + "%×" + term + "/365",
                    "contract_url", ApiStandIn.baseUrl() + "/page/agreement?type=invest&invest_id=" + id(h),
                    "btn_type", held ? "2" : "0", "profits_label", held ? "预计共收益" : "共收益", "voucher_info", "",
                    "next_repayment_date", "", "repayment_detail_url", "", "repayment_type", "1", "repayment_detail_url_desc", "",
                    "project_son_desc", "您的出借资金流向以下借款", "project_son", sons);
            return ApiStandIn.ok(data);
        }
    }

    /** Received packets (type=packet) or rebates of invited friends (type=reward). */
    private static Object packetList(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            long total = 0;
            if ("reward".equals(call.param("type"))) {
                for (String phone : SelfCenterArea.account(user).invited) {
                    if (ApiState.get().user(phone) != null) {
                        total += INVITE_REBATE;
                        rows.add(m("id", String.valueOf(rows.size() + 1), "money", String.valueOf(INVITE_REBATE),
                                "receive_phone", mask(phone, 3, 4), "receive_time", String.valueOf(today() / 1000), "remark", "好友注册返利"));
                    }
                }
            } else {
                total = SIGNUP_PACKET;
                rows.add(m("id", "1", "money", String.valueOf(SIGNUP_PACKET), "receive_phone", mask(user.phone, 3, 4),
                        "receive_time", String.valueOf(today() / 1000), "remark", "新手注册红包"));
            }
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("total_money", String.valueOf(total));
            answer.put("url", ApiStandIn.baseUrl() + "/page/regular?type=packet_and_reward");
            answer.put("packets", SelfCenterArea.page(rows, call));
            return answer;
        }
    }

    /** The packets the user may share, one per project investment. */
    private static Object sharedPackets(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            long total = 0;
            for (Map<String, Object> h : user.holdings) {
                if (isWallet(h)) {
                    continue;
                }
                long money = cents(h) / 100;
                total += money;
                rows.add(m("money", String.valueOf(money), "title", h.get("project_name") + "投资红包",
                        "time", String.valueOf(start(h) / 1000), "total_count", String.valueOf(SHARE_COUNT), "recieve_count", "0",
                        "url", ApiStandIn.baseUrl() + "/page/share-info?packet=" + id(h), "show_rule", 1,
                        "share_title", "送你一个理财红包", "share_abstract", "注册即可领取，投资时抵扣"));
            }
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("total_shared_packets", String.valueOf(total));
            answer.put("url", ApiStandIn.baseUrl() + "/page/regular?type=packet_and_reward");
            answer.put("title", "理财红包");
            answer.put("abstract", "好友注册即可领取");
            answer.put("packet_rule_url", ApiStandIn.baseUrl() + "/page/regular?type=packet_rule");
            answer.put("datas", SelfCenterArea.page(rows, call));
            return answer;
        }
    }

    /** The user's vouchers: state 1 usable (status "0"), state 2 the used ones (history). */
    private static Object vouchers(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            boolean history = "2".equals(call.param("state"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> v : InvestArea.vouchers(user)) {
                if (history == "0".equals(String.valueOf(v.get("status")))) {
                    continue;
                }
                boolean cash = "1".equals(v.get("type"));
                String min = String.valueOf(v.get("min_money")).replaceAll("\\.0$", "");
                rows.add(m("deduction", cash ? v.get("deduction") : v.get("deduction") + "%", "title", v.get("name"),
                        "desc", "投资满" + min + "元可用", "expire_info", "长期有效", "status", String.valueOf(v.get("status")),
                        "being_expired", "0", "voucher_name", cash ? "抵扣券" : "加息券", "voucher_tip", cash ? "现金" : "加息", "url", ""));
            }
            return ApiStandIn.ok(SelfCenterArea.page(rows, call));
        }
    }

    private static boolean isWallet(Map<String, Object> h) {
        return "kdb".equals(h.get("type"));
    }

    /** The holding's id as the app's int ids read it: its digits ("H5" gives "5"). */
    private static String id(Map<String, Object> h) {
        Object id = h.get("id") != null ? h.get("id") : h.get("invest_id");
        String digits = String.valueOf(id).replaceAll("\\D", "");
        return digits.isEmpty() ? "0" : digits;
    }

    /** A day's profit of the holding, in cents. */
    private static long daily(Map<String, Object> h) {
        return Math.round(cents(h) * apr(h) / 100 / 365);
    }

    /** Days the holding has earned up to today, at least one. */
    private static long daysHeld(Map<String, Object> h) {
        return Math.max(1, (today() - start(h)) / DAY);
    }

    private static double apr(Map<String, Object> h) {
        try {
            return Double.parseDouble(String.valueOf(h.get("apr")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The start of the holding's created_at day, in milliseconds. */
    private static long start(Map<String, Object> h) {
        return parse(String.valueOf(h.get("created_at")));
    }

    private static long parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.length() > 10 ? date.substring(0, 10) : date).getTime();
        } catch (ParseException | RuntimeException e) {
            return today();
        }
    }

    /** The start of today, in milliseconds. */
    private static long today() {
        return parse(day(System.currentTimeMillis()));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
