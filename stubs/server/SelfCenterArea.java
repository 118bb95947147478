// Part of the lending API stand-in (see ApiStandIn): the self-centre endpoints of the account
// centre (account info, avatar upload, nickname), the monthly bill, my projects, the transaction
// records, funds, invitations (summary, friends, contact status, SMS invites), messages, the
// platform's repayments and the QR code. Lists are paged with page/pageSize (page 1, 15 rows by
// default). Each user's nickname, avatar uploads, sent invites, messages and funds are kept here; the
// projects and trades come from the user's holdings in ApiState.
package server;

import static server.ApiStandIn.*;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SelfCenterArea {

    /** What the self-centre keeps per user (under the ApiState lock). */
    public static final class Account {
        public String nickname = "";
        public int uploadCount;
        /** Phones the user has sent an SMS invite to. */
        public final List<String> invited = new ArrayList<String>();
        /** The user's funds, as /fund/fund-access lists them: id, fund_name, fund_code, money (cents), status 1 held, 2 trading, 3 done. */
        public final List<Map<String, Object>> funds = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> messages = new ArrayList<Map<String, Object>>();
    }

    /** Invites a user may send in all. */
    static final int INVITE_LIMIT = 10;
    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<String, Account>();
    /** The platform's repayments of this period and its repayment history. */
    private static final List<Map<String, Object>> REPAY_PROJECTS = new ArrayList<Map<String, Object>>();
    private static final List<Map<String, Object>> REPAY_HISTORY = new ArrayList<Map<String, Object>>();

    private SelfCenterArea() {
    }

    /** The user's account state, made on first use with a welcome message. */
    public static Account account(ApiState.User user) {
        Account account = ACCOUNTS.get(user.uid);
        if (account == null) {
            account = new Account();
            account.messages.add(m("created_at", "2016-01-01 09:00", "title", "欢迎", "remark", "欢迎使用，手机号 " + user.phone + " 已开户"));
            ACCOUNTS.put(user.uid, account);
        }
        return account;
    }

    static <T> List<T> page(List<T> all, Call call) {
        int page = parse(call.param("page"), 1);
        int size = parse(call.param("pageSize"), 15);
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? Collections.<T>emptyList() : new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String s(Map<String, Object> map, String key, Object fallback) {
        Object value = map.get(key);
        return String.valueOf(value == null ? fallback : value);
    }

    /** The user's holdings as project rows, the wallet ("kdb") ones apart when wallet is true. */
    static List<Map<String, Object>> holdings(ApiState.User user, boolean wallet) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> h : user.holdings) {
            if (wallet == "kdb".equals(h.get("type"))) {
                rows.add(h);
            }
        }
        return rows;
    }

    /** The number of a holding's id ("H5" is 5), the app's invest_id. */
    static int number(Map<String, Object> h, int fallback) {
        return parse(s(h, "id", "").replaceAll("\\D", ""), fallback);
    }

    static void register() {
        final ApiState state = ApiState.get();
        synchronized (state) {
            for (int i = 1; i <= 3; i++) {
                REPAY_PROJECTS.add(m("id", String.valueOf(i), "name", "稳盈计划" + i + "期", "repay_amount", String.valueOf(100000 * i),
                        "success_number", String.valueOf(10 * i), "term", 30 * i + "天", "apr", "8." + i, "status", i == 1 ? "1" : "0"));
            }
            for (int i = 1; i <= 20; i++) {
                REPAY_HISTORY.add(m("id", String.valueOf(i), "date", String.format("2015-12-%02d", 31 - i), "repayment_total_money",
                        String.valueOf(50000 + i * 1000), "project_total_money", String.valueOf(40000 + i * 1000), "person_sum",
                        String.valueOf(100 + i), "url", ApiStandIn.baseUrl() + "/page/detail?id=" + i, "is_sign", i % 2 == 0 ? "1" : "0"));
            }
        }

        // account centre
        ApiStandIn.route("/account/get", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Account account = account(user);
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("bbs_cookie", new String[] { "bbs_uid=" + user.uid, "bbs_phone=" + user.phone });
                // The uploaded image is not kept, so there is no avatar URL; the app shows the file it sent.
                answer.put("avatar_url", "");
                answer.put("nickname", account.nickname);
                answer.put("upload_count", account.uploadCount);
                answer.put("base_info", m("uid", Integer.parseInt(user.uid), "username", user.phone,
                        "realname", user.realname == null ? "" : user.realname, "id_card", user.idCard == null ? "" : user.idCard,
                        "real_verify_status", user.realname == null ? "0" : "1", "phone_change_available", "1",
                        "show_process", AccountArea.PENDING_PHONE.containsKey(user.uid) ? "1" : "0",
                        "bank_card_count", String.valueOf(user.cards.size()), "show_process_bank_phone", AccountArea.PENDING_BANK.contains(user.uid) ? "1" : "0",
                        "card_bind_status", user.cards.isEmpty() ? "0" : "1", "set_paypwd_status", user.payPassword == null ? "0" : "1",
                        "is_novice", user.holdings.isEmpty() ? "1" : "0"));
                return answer;
            }
        });
        // avatar upload (multipart, the forum's path): {"success":bool,"err_msg":text}
        ApiStandIn.route("/people/ajax/android_exchange_avatar/", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                if (user == null) {
                    return m("success", false, "err_msg", "请先登录");
                }
                account(user).uploadCount++;
                return m("success", true, "err_msg", "头像上传成功");
            }
        });
        // the nickname post, on the forum's "/?/app/nickname/" path: success 0 set, -2 too long,
        // -3 taken
        ApiStandIn.route("/", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                String name = call.required("nick_name").trim();
                if (name.length() > 12) {
                    return m("success", -2);
                }
                for (Map.Entry<String, Account> e : ACCOUNTS.entrySet()) {
                    if (!e.getKey().equals(user.uid) && name.equals(e.getValue().nickname)) {
                        return m("success", -3);
                    }
                }
                account(user).nickname = name;
                return m("success", 0);
            }
        });

        // monthly bill (?date=yyyy-MM picks the month)
        ApiStandIn.route("/account/monthly-bill", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                YearMonth now = YearMonth.now();
                String date = call.param("date") == null ? now.toString() : call.param("date");
                List<Map<String, Object>> projects = new ArrayList<Map<String, Object>>();
                long invest = 0, kdb = 0;
                for (Map<String, Object> h : user.holdings) {
                    if (s(h, "created_at", "").startsWith(date)) {
                        if ("kdb".equals(h.get("type"))) {
                            kdb += cents(h);
                            continue;
                        }
                        invest += cents(h);
                        projects.add(m("project_id", s(h, "project_id", ""), "project_name", s(h, "project_name", ""), "money",
                                String.valueOf(cents(h)), "date", s(h, "created_at", date), "type", "invest"));
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("kdb_month_invest", String.valueOf(kdb));
                answer.put("kdb_month_rollout", "0");
                answer.put("kdb_month_profit", "0");
                answer.put("date", date);
                answer.put("month", String.valueOf(Integer.parseInt(date.substring(5, 7))));
                answer.put("cur_project_invest", projects.isEmpty() ? "false" : projects);
                answer.put("month_list", new String[] { now.toString(), now.minusMonths(1).toString(), now.minusMonths(2).toString() });
                answer.put("cur_month_invest", String.valueOf(invest));
                answer.put("cur_month_earn", "0");
                answer.put("total_charge", "0");
                answer.put("total_withdraw", "0");
                return answer;
            }
        });

        // my projects: holding (type 1), transferring (type 2) and finished
        ApiStandIn.route("/account/hold-project-list", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                boolean transferring = "2".equals(call.param("type"));
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                long total = 0;
                for (Map<String, Object> h : holdings(user, false)) {
                    if (transferring != "2".equals(s(h, "status", "1")) || "3".equals(s(h, "status", "1"))) {
                        continue;
                    }
                    total += cents(h);
                    rows.add(m("profit_id", String.valueOf(number(h, rows.size() + 1)), "invest_id", number(h, rows.size() + 1),
                            "project_id", s(h, "project_id", ""), "project_apr", s(h, "apr", "8.0"), "project_name", s(h, "project_name", ""),
                            "duein_capital", String.valueOf(cents(h)), "duein_profits", s(h, "profits", "0"), "interest_start_date",
                            s(h, "created_at", ""), "last_repay_date", s(h, "repay_date", ""), "btn_type", transferring ? "3" : "2", "statusLabel",
                            transferring ? "转让中" : "持有中", "status", s(h, "status", "1"), "commission_charge", "0"));
                }
                // sort by repay day or invest day: 1 earliest first, 0 latest first
                final String order = call.param("iRepayDay") != null ? call.param("iRepayDay") : call.param("iInvestorDay");
                if (order != null) {
                    final String key = call.param("iRepayDay") != null ? "last_repay_date" : "interest_start_date";
                    rows.sort((a, b) -> ("1".equals(order) ? 1 : -1) * s(a, key, "").compareTo(s(b, key, "")));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("total", m("key", transferring ? "转让中本金（元）" : "待收本金（元）", "value", String.valueOf(total)));
                answer.put("list", page(rows, call));
                return answer;
            }
        });
        ApiStandIn.route("/account/finished-proj", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> h : holdings(user, false)) {
                    if ("3".equals(s(h, "status", "1"))) {
                        rows.add(m("invest_id", number(h, rows.size() + 1), "project_id", s(h, "project_id", ""),
                                "project_name", s(h, "project_name", ""), "total_money", String.valueOf(cents(h)), "duein_profits",
                                s(h, "profits", "0"), "updated_at", s(h, "created_at", ""), "invest_money", String.valueOf(cents(h)),
                                "btn_type", "0", "status", "3", "commission_charge", "0"));
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("total", m("key", "已完成项目", "value", String.valueOf(rows.size())));
                answer.put("list", page(rows, call));
                return answer;
            }
        });

        // transaction records: wallet trades and project trades, {"data":[...]}
        ApiStandIn.route("/account/kdb-trades", call -> trades(state, call, true));
        ApiStandIn.route("/account/project-trades", call -> trades(state, call, false));

        // funds: status 1 holding, 2 trading, 3 records; the total is that of the listed ones, in cents
        ApiStandIn.route("/fund/fund-access", call -> {
            synchronized (state) {
                String status = call.param("status") == null ? "1" : call.param("status");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                long total = 0;
                for (Map<String, Object> f : account(call.requireUser()).funds) {
                    if (status.equals(s(f, "status", "1"))) {
                        String money = s(f, "money", "0");
                        total += Long.parseLong(money);
                        rows.add(m("id", s(f, "id", ""), "fund_name", s(f, "fund_name", ""), "fund_code", s(f, "fund_code", ""),
                                "type", "0", "flow_profit", "0", "market_value", money, "holding_cost", money, "fund_nav", s(f, "fund_nav", "1.0000"),
                                "balance", yuan(Long.parseLong(money)), "title", "申购", "apply_amount", money, "per_data", now("yyyy-MM-dd"),
                                "fee", "0", "apply_status", "00", "fund_status", "申购成功"));
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("tradeTotalMoney", String.valueOf(total));
                answer.put("fundInfos", page(rows, call));
                return answer;
            }
        });

        // invitations
        ApiStandIn.route("/account/user-invite", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Account account = account(user);
                int registered = registered(state, account);
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("total_money", String.valueOf(registered * 1000));
                answer.put("total_count", account.invited.size());
                answer.put("friend_content", "");
                answer.put("ex_content", "每邀请一位好友注册，您可获得10元奖励");
                answer.put("money", "10元");
                answer.put("ex_money", "");
                answer.put("rule_content", "查看邀请规则");
                answer.put("rule_url", ApiStandIn.baseUrl() + "/page/regular?type=invite");
                answer.put("rule_title", "邀请规则");
                answer.put("invite_url", ApiStandIn.baseUrl() + "/page/share-info?uid=" + user.uid);
                answer.put("share_title", "邀请好友一起理财");
                answer.put("share_desc", "注册即送红包");
                answer.put("sms_invite_content", "您的好友" + user.phone + "邀请您一起理财，注册即送红包。");
                answer.put("is_strategy", 0);
                answer.put("top_img", "");
                return answer;
            }
        });
        ApiStandIn.route("/account/user-invite-list", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Account account = account(user);
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (String phone : account.invited) {
                    boolean reg = state.user(phone) != null;
                    rows.add(m("username", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4), "date", "2016-01-01",
                            "earn_money", reg ? "1000" : "0", "is_registered", reg ? "1" : "0"));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("total_money", String.valueOf(registered(state, account) * 1000));
                answer.put("total_count", String.valueOf(account.invited.size()));
                answer.put("list", page(rows, call));
                return answer;
            }
        });
        // contacts' invite status: 1 may be invited, 2 invited already, 3 registered
        ApiStandIn.route("/account/invite-contacts-info", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Account account = account(user);
                com.google.gson.JsonArray contacts = com.google.gson.JsonParser.parseString(call.required("contacts")).getAsJsonArray();
                List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
                for (com.google.gson.JsonElement e : contacts) {
                    String phone = e.getAsJsonObject().get("phone").getAsString();
                    int status = state.user(phone) != null ? 3 : account.invited.contains(phone) ? 2 : 1;
                    result.add(m("index", e.getAsJsonObject().get("index").getAsInt(), "phone", phone, "status", status));
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("remain_invite_count", INVITE_LIMIT - account.invited.size());
                answer.put("result", result);
                return answer;
            }
        });
        // receivers: a JSON array of phone numbers
        ApiStandIn.route("/account/send-invite-sms", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Account account = account(user);
                List<String> phones = new ArrayList<String>();
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(call.required("receivers")).getAsJsonArray()) {
                    phones.add(e.getAsString());
                }
                if (phones.isEmpty()) {
                    throw new ApiStandIn.Refused(1, "请选择要邀请的好友");
                }
                if (account.invited.size() + phones.size() > INVITE_LIMIT) {
                    throw new ApiStandIn.Refused(2, "邀请人数已达上限");
                }
                for (String phone : phones) {
                    if (!account.invited.contains(phone)) {
                        account.invited.add(phone);
                    }
                }
                account.messages.add(0, m("created_at", "2016-01-01 10:00", "title", "邀请已发送", "remark", "已向" + phones.size() + "位好友发送邀请短信"));
                return ApiStandIn.ok(null);
            }
        });
        ApiStandIn.route("/activity/user-qrcode", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("qrcode_url", ApiStandIn.baseUrl() + "/page/share-info?uid=" + user.uid);
                answer.put("username", user.phone);
                return answer;
            }
        });

        // messages, newest first: {"data":[{created_at,title,remark}]}
        ApiStandIn.route("/account/notice-list", call -> {
            synchronized (state) {
                return ApiStandIn.ok(page(account(call.requireUser()).messages, call));
            }
        });

        // the platform's repayments
        ApiStandIn.route("/project/today-repay", call -> {
            synchronized (state) {
                long total = 0;
                for (Map<String, Object> p : REPAY_PROJECTS) {
                    if ("1".equals(p.get("status"))) {
                        total += Double.parseDouble(s(p, "repay_amount", "0"));
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("total_success_money", String.valueOf(total));
                answer.put("repay_lable", "本期已还款（元）");
                answer.put("projects", REPAY_PROJECTS);
                return answer;
            }
        });
        ApiStandIn.route("/platform-repay/daily-repayment-list", call -> {
            synchronized (state) {
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("repaylist", page(REPAY_HISTORY, call));
                return answer;
            }
        });
    }

    private static int registered(ApiState state, Account account) {
        int count = 0;
        for (String phone : account.invited) {
            if (state.user(phone) != null) {
                count++;
            }
        }
        return count;
    }

    private static Object trades(ApiState state, Call call, boolean wallet) throws ApiStandIn.Refused {
        synchronized (state) {
            ApiState.User user = call.requireUser();
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            String date = call.param("date");
            for (Map<String, Object> h : holdings(user, wallet)) {
                if (date != null && !s(h, "created_at", "").startsWith(date)) {
                    continue;
                }
                rows.add(m("id", String.valueOf(number(h, rows.size() + 1)), "created_at", s(h, "created_at", ""), "invest_money",
                        String.valueOf(cents(h)), "status", s(h, "status_label", "投资成功"), "name", s(h, "project_name", ""),
                        "project_id", s(h, "project_id", "")));
            }
            return ApiStandIn.ok(page(rows, call));
        }
    }
}
