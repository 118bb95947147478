// Part of the lending API stand-in (see ApiStandIn): the money endpoints of the balance, recharge,
// withdraw, statement and credit-transfer screens. Amounts the app reads as cents are answered in
// cents; the balance itself is ApiState.User.balance (yuan). A recharge order is paid through the
// payment SDK stand-in; the query settles (once, raising the balance) only an order it answered
// paid (MobileSecurePayer.isPaid), else answers 2224 (processing). A withdrawal lowers the balance (or, is_kdb=1, the
// savings wallet) at once and stays "in progress" in the schedule. Each change is kept as a statement row.
package server;

import static server.ApiStandIn.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MoneyArea {

    /** A user's money records, by user id. */
    private static final class Ledger {
        final List<Map<String, Object>> statements = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> charges = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> withdrawals = new ArrayList<Map<String, Object>>();
        /** order id -> amount in yuan (invest / withdraw orders). */
        final Map<String, Double> orders = new HashMap<String, Double>();
    }

    private static final Map<String, Ledger> LEDGERS = new HashMap<String, Ledger>();
    /** Recharge orders: no_order -> {uid, cents, card, paid}. */
    private static final Map<String, Map<String, Object>> CHARGES = new HashMap<String, Map<String, Object>>();
    private static int serial;

    private MoneyArea() {
    }

    public static void register() {
        ApiStandIn.route("/account/remain", MoneyArea::remain);
        ApiStandIn.route("/page/notice-trumpet", call -> trumpet());
        ApiStandIn.route("/user/charge-info", MoneyArea::chargeInfo);
        ApiStandIn.route("/user/charge", MoneyArea::charge);
        ApiStandIn.route("/user/charge-query", MoneyArea::chargeQuery);
        ApiStandIn.route("/user/charge-list", MoneyArea::chargeList);
        ApiStandIn.route("/user/change-platform", MoneyArea::changePlatform);
        ApiStandIn.route("/charge/qr-code-scan", MoneyArea::qrScan);
        ApiStandIn.route("/account/withdraw-info", MoneyArea::withdrawInfo);
        ApiStandIn.route("/account/withdraw", MoneyArea::withdraw);
        ApiStandIn.route("/account/withdraw-schedule-list", MoneyArea::withdrawSchedule);
        ApiStandIn.route("/account/withdraw-log", MoneyArea::withdrawLog);
        ApiStandIn.route("/account/sub-branch-bank-list", MoneyArea::branches);
        ApiStandIn.route("/account/remain-list", MoneyArea::statements);
        ApiStandIn.route("/project/pay-mode", MoneyArea::payMode);
        ApiStandIn.route("/koudaibao/invest-order", MoneyArea::investOrder);
        ApiStandIn.route("/credit/apply-assignment", MoneyArea::buyTransfer);
        ApiStandIn.route("/credit/cancel-assignment", MoneyArea::cancelTransfer);
    }

    private static Ledger ledger(ApiState.User user) {
        Ledger ledger = LEDGERS.get(user.uid);
        if (ledger == null) {
            ledger = new Ledger();
            LEDGERS.put(user.uid, ledger);
        }
        return ledger;
    }

    private static String seconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String month(String seconds) {
        return new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    private static String nextId(String prefix) {
        return prefix + (++serial);
    }

    private static Map<String, Object> card(ApiState.User user, String bindId) throws ApiStandIn.Refused {
        for (Map<String, Object> card : user.cards) {
            if (bindId == null || bindId.equals(String.valueOf(card.get("id")))) {
                return card;
            }
        }
        throw new ApiStandIn.Refused(1, "请先绑定银行卡");
    }

    private static double withdrawing(Ledger ledger) {
        double sum = 0;
        for (Map<String, Object> w : ledger.withdrawals) {
            sum += (Double) w.get("yuan");
        }
        return sum;
    }

    /** Adds a statement row: type as the statement screen's icons read it, category as its filter. */
    static void statement(ApiState.User user, int type, int category, String title, String tag, double yuan) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("paymentId", nextId(""));
        row.put("type", String.valueOf(type));
        row.put("category", category);
        row.put("title", title);
        row.put("tag", tag);
        row.put("money", String.valueOf(cents(yuan)));
        row.put("created_at", seconds());
        ledger(user).statements.add(0, row);
    }

    private static List<Map<String, Object>> page(Call call, List<Map<String, Object>> rows) {
        int page = 1, size = 15;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page")));
            size = Math.max(1, Integer.parseInt(call.param("pageSize")));
        } catch (RuntimeException e) {
            // first page of 15
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static Object remain(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Ledger ledger = ledger(user);
            double withdrawing = withdrawing(ledger);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("money", cents(user.balance + withdrawing));
            data.put("usable_money", cents(user.balance));
            data.put("withdrawing_money", cents(withdrawing));
            data.put("recharge_enable", 1);
            data.put("recharging_money", 0);
            Map<String, Object> kdb = new LinkedHashMap<String, Object>();
            kdb.put("min_invest_money", 100);
            kdb.put("remain_money", 100000000);
            kdb.put("today_remain", 10000000);
            data.put("kdb_info", kdb);
            // The invest screen shows its voucher row when the user holds a usable voucher.
            data.put("has_voucher", InvestArea.voucherCount(user));
            return ApiStandIn.ok(data);
        }
    }

    private static Object trumpet() {
        Map<String, Object> none = new LinkedHashMap<String, Object>();
        none.put("attention_display", "0");
        none.put("draw_attention_display", "0");
        Map<String, Object> trumpet = new LinkedHashMap<String, Object>();
        trumpet.put("recharge", none);
        trumpet.put("withdraw", none);
        trumpet.put("account_home", none);
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("trumpet", trumpet);
        return answer;
    }

    private static Object chargeInfo(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> answer = ApiStandIn.ok(null);
            if (!user.cards.isEmpty()) {
                Map<String, Object> card = new LinkedHashMap<String, Object>(user.cards.get(0));
                card.putIfAbsent("card_status", 1);
                card.putIfAbsent("new_status", 0);
                card.putIfAbsent("third_platform", "1");
                card.putIfAbsent("pay_limit_tip", "单笔限额5万元，单日限额10万元");
                card.putIfAbsent("new_pay_limit_tip", "单笔限额5万元，单日限额10万元");
                answer.put("card", card);
            }
            return answer;
        }
    }

    /** amount in cents, bind_id: a LianLian order (code 2002) whose payParams the SDK pays. */
    private static Object charge(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            long amount = Math.round(yuan(call.required("amount"), "金额"));
            if (amount <= 0) {
                throw new ApiStandIn.Refused(1, "充值金额不能小于0元");
            }
            Map<String, Object> card = card(user, call.param("bind_id"));
            String no = nextId("C");
            Map<String, Object> order = new HashMap<String, Object>();
            order.put("uid", user.uid);
            order.put("user", user);
            order.put("cents", amount);
            order.put("card", card);
            order.put("paid", Boolean.FALSE);
            CHARGES.put(no, order);
            Map<String, Object> pay = new LinkedHashMap<String, Object>();
            pay.put("oid_partner", "stand-in");
            pay.put("no_order", no);
            pay.put("info_order", "recharge " + no);
            pay.put("dt_order", seconds());
            pay.put("money_order", String.valueOf(amount / 100.0));
            pay.put("third_platform", "1");
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("code", 2002);
            answer.put("payParams", new com.google.gson.Gson().toJson(pay));
            return answer;
        }
    }

    private static Object chargeQuery(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> order = CHARGES.get(call.param("no_order"));
            if (order == null || !user.uid.equals(order.get("uid"))) {
                throw new ApiStandIn.Refused(1, "未查到该笔充值");
            }
            long amount = (Long) order.get("cents");
            if (!(Boolean) order.get("paid")) {
                if (!com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer.isPaid(call.param("no_order"))) {
                    throw new ApiStandIn.Refused(2224, "充值处理中");
                }
                order.put("paid", Boolean.TRUE);
                user.balance += amount / 100.0;
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                String at = seconds();
                row.put("code", ledger(user).charges.size() + 1);
                row.put("created_at", at);
                row.put("money", String.valueOf(amount));
                row.put("status", "1");
                row.put("statusLabel", "充值成功");
                row.put("time", month(at));
                ledger(user).charges.add(0, row);
                statement(user, 1, 1, "充值", "+", amount / 100.0);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> card = (Map<String, Object>) order.get("card");
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("amount", String.valueOf(amount));
            result.put("bank_name", card.get("bank_name"));
            result.put("bank_card", String.valueOf(card.containsKey("card_no") ? card.get("card_no") : card.get("tail_number")));
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("charge_result", result);
            return answer;
        }
    }

    private static Object chargeList(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            Ledger ledger = ledger(call.requireUser());
            long total = 0;
            for (Map<String, Object> c : ledger.charges) {
                total += Long.parseLong((String) c.get("money"));
            }
            Map<String, Object> sum = new LinkedHashMap<String, Object>();
            sum.put("word", "累计充值(元)");
            sum.put("money", String.valueOf(total));
            Map<String, Object> answer = ApiStandIn.ok(page(call, ledger.charges));
            answer.put("charge_money", java.util.Collections.singletonList(sum));
            return answer;
        }
    }

    /** Raise the limit: the first call sends an SMS code (2001), the second with captcha switches the card. */
    private static Object changePlatform(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            Map<String, Object> card = card(call.requireUser(), call.param("id"));
            String phone = call.required("stay_phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiStandIn.Refused(1, "请输入正确的手机号");
            }
            String captcha = call.param("captcha");
            if (captcha == null || captcha.isEmpty()) {
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("code", 2001);
                answer.put("message", "验证码已发送");
                return answer;
            }
            card.put("new_status", 0);
            card.put("bind_phone", phone);
            card.put("pay_limit_tip", "单笔限额20万元，单日限额50万元");
            return ApiStandIn.ok(null);
        }
    }

    /** A big-recharge QR code (from the PC page) carries a token; success is code 1000. */
    private static Object qrScan(Call call) throws ApiStandIn.Refused {
        call.requireUser();
        String token = call.required("qr_code_token");
        if (token.isEmpty()) {
            throw new ApiStandIn.Refused(1, "二维码无效");
        }
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("code", 1000);
        answer.put("message", "登录成功，请在电脑上完成充值");
        return answer;
    }

    private static Object withdrawInfo(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> card = card(user, null);
            // type=1: from the savings wallet (the holdings of type "kdb") instead of the balance
            double available = "1".equals(call.param("type")) ? savings(user) / 100.0 : user.balance;
            String orderId = nextId("W");
            ledger(user).orders.put(orderId, 0.0);
            Map<String, Object> bank = new LinkedHashMap<String, Object>(card);
            bank.put("arrive_date", "1-2个工作日");
            bank.put("withdraw_money", String.valueOf(cents(available)));
            bank.putIfAbsent("need_city", "1");
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("order_id", orderId);
            answer.put("card_status", card.containsKey("card_status") ? card.get("card_status") : 1);
            answer.put("third_platform", card.containsKey("third_platform") ? card.get("third_platform") : "1");
            answer.put("usable_money", String.valueOf(cents(available)));
            answer.put("kdb_total_money", String.valueOf(savings(user)));
            answer.put("left_free_times", "3");
            answer.put("monthly_free_times", "3");
            answer.put("withdraw_fee", "0");
            answer.put("min_withdraw_money", "100");
            answer.put("has_kdb_exp", "0");
            answer.put("kdb_exp_tip", "");
            answer.put("kdb_withdraw_limit", "5000000");
            answer.put("bank", bank);
            return answer;
        }
    }

    /** money in yuan; refused above the balance, with a wrong pay password or an unknown order. */
    private static Object withdraw(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Ledger ledger = ledger(user);
            if (!ledger.orders.containsKey(call.required("order_id"))) {
                throw new ApiStandIn.Refused(1, "订单已失效，请重试");
            }
            if (user.payPassword != null && !user.payPassword.equals(call.param("pay_password"))) {
                throw new ApiStandIn.Refused(1, "支付密码错误");
            }
            Map<String, Object> card = card(user, call.required("bind_id"));
            double money = yuan(call.required("money"), "金额");
            if (money <= 0) {
                throw new ApiStandIn.Refused(1, "请输入提现金额");
            }
            boolean fromSavings = "1".equals(call.param("is_kdb"));
            if (money > (fromSavings ? savings(user) / 100.0 : user.balance) + 1e-9) {
                throw new ApiStandIn.Refused(1, fromSavings ? "提现金额超过口袋宝可提金额" : "提现金额超过可用余额");
            }
            if ("1".equals(String.valueOf(card.get("need_city"))) || !card.containsKey("need_city")) {
                if (isEmpty(call.param("brabank_id")) || isEmpty(call.param("city_id"))) {
                    throw new ApiStandIn.Refused(1, "请补充开户支行信息");
                }
            }
            ledger.orders.remove(call.param("order_id"));
            if (fromSavings) {
                takeSavings(user, cents(money));
            } else {
                user.balance -= money;
            }
            String at = seconds();
            Map<String, Object> w = new LinkedHashMap<String, Object>();
            w.put("yuan", money);
            w.put("id", nextId(""));
            w.put("bank_id", card.get("bank_id"));
            w.put("bank_name", card.get("bank_name"));
            w.put("card_no", String.valueOf(card.containsKey("card_no") ? card.get("card_no") : card.get("tail_number")));
            w.put("brabank_name", call.param("brabank_name"));
            w.put("money", String.valueOf(cents(money)));
            w.put("created_at", at);
            w.put("time", month(at));
            w.put("status", 1);
            w.put("statusLabel", "处理中");
            w.put("sq_status", "提现申请已提交");
            w.put("sq_time", at);
            w.put("sh_status", "审核中");
            w.put("sh_time", "");
            w.put("tx_status", "等待转账");
            w.put("tx_time", "");
            w.put("user_fee", "0");
            w.put("review_remark", "");
            w.put("withdraw_false_desc", "");
            ledger.withdrawals.add(0, w);
            statement(user, 3, 2, "提现", "-", money);
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("money", String.valueOf(cents(money)));
            result.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            result.put("poundage", "0");
            result.put("message", "预计1-2个工作日到账");
            result.put("actual_money", String.valueOf(cents(money)));
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("result", result);
            return answer;
        }
    }

    /** Cents held in the savings wallet. */
    private static long savings(ApiState.User user) {
        long sum = 0;
        for (Map<String, Object> h : user.holdings) {
            if ("kdb".equals(h.get("type"))) {
                sum += cents(h);
            }
        }
        return sum;
    }

    /** Takes cents out of the savings holdings, emptied ones first. */
    private static void takeSavings(ApiState.User user, long cents) {
        for (java.util.Iterator<Map<String, Object>> it = user.holdings.iterator(); it.hasNext() && cents > 0; ) {
            Map<String, Object> h = it.next();
            if ("kdb".equals(h.get("type"))) {
                long taken = Math.min(cents, cents(h));
                cents -= taken;
                if (taken == cents(h)) {
                    it.remove();
                } else {
                    h.put("money", String.valueOf(cents(h) - taken));
                }
            }
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    private static List<Map<String, Object>> withdrawRows(Ledger ledger) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> w : ledger.withdrawals) {
            Map<String, Object> row = new LinkedHashMap<String, Object>(w);
            row.remove("yuan");
            rows.add(row);
        }
        return rows;
    }

    private static Object withdrawSchedule(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("investList", withdrawRows(ledger(call.requireUser())));
            return answer;
        }
    }

    private static Object withdrawLog(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            Ledger ledger = ledger(call.requireUser());
            Map<String, Object> sum = new LinkedHashMap<String, Object>();
            sum.put("word", "累计提现(元)");
            sum.put("money", String.valueOf(cents(withdrawing(ledger))));
            Map<String, Object> answer = ApiStandIn.ok(page(call, withdrawRows(ledger)));
            answer.put("withdraw_money", java.util.Collections.singletonList(sum));
            return answer;
        }
    }

    /** The branches of the card's bank in a city (city_code). */
    private static Object branches(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            Map<String, Object> card = card(call.requireUser(), call.param("bind_id"));
            String city = call.required("city_code");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            String[] names = {"营业部", "城东支行", "城西支行", "高新区支行"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("id", city + "0" + i);
                row.put("brabank_name", card.get("bank_name") + names[i]);
                row.put("prcptcd", city + "10" + i);
                rows.add(row);
            }
            return ApiStandIn.ok(rows);
        }
    }

    /** category 0 = all, else the filter's index (1 recharge, 2 withdraw, ... 6 credit transfer). */
    private static Object statements(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            Ledger ledger = ledger(call.requireUser());
            String category = call.param("category");
            String type = call.param("type");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> row : ledger.statements) {
                boolean keep = isEmpty(category) || "0".equals(category) || category.equals(String.valueOf(row.get("category")));
                if ("1".equals(type)) {
                    keep &= "+".equals(row.get("tag"));
                } else if ("2".equals(type)) {
                    keep &= "-".equals(row.get("tag"));
                }
                if (keep) {
                    rows.add(row);
                }
            }
            return ApiStandIn.ok(page(call, rows));
        }
    }

    /** money (yuan) to pay: how much the balance lacks (need_money, yuan) and the cards to recharge from. */
    private static Object payMode(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            double money = yuan(call.required("money"), "金额");
            double need = Math.max(0, money - user.balance);
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("need_money", need > 0 ? String.format(Locale.US, "%.2f", need) : "");
            answer.put("usable_money", yuan(cents(user.balance)));
            answer.put("kdb_money", "0");
            answer.put("add_card_flag", user.cards.isEmpty() ? 1 : 0);
            answer.put("cards", new ArrayList<Map<String, Object>>(user.cards));
            return answer;
        }
    }

    /** An order for money (yuan): the pay request that follows names it. */
    private static Object investOrder(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            double money = yuan(call.required("money"), "金额");
            if (money <= 0) {
                throw new ApiStandIn.Refused(1, "请输入投资金额");
            }
            String orderId = nextId("I");
            ledger(user).orders.put(orderId, money);
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("order_id", orderId);
            return answer;
        }
    }

    /** Buys a transferred credit (invest_id) with the order's amount, paid from the balance. */
    private static Object buyTransfer(Call call) throws ApiStandIn.Refused {
        if (call.param("order_id") == null) {
            // No order: the owner applies to transfer a holding (TransferPasswordActivity).
            return HoldArea.applyTransfer(call);
        }
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Ledger ledger = ledger(user);
            Double money = ledger.orders.get(call.required("order_id"));
            if (money == null || money <= 0) {
                throw new ApiStandIn.Refused(1, "订单已失效，请重试");
            }
            if (user.payPassword != null && !user.payPassword.equals(call.param("pay_password"))) {
                throw new ApiStandIn.Refused(1, "支付密码错误");
            }
            if (money > user.balance + 1e-9) {
                throw new ApiStandIn.Refused(1, "账户余额不足，请先充值");
            }
            // invest_id is the id of the transfer on the market (TabsArea); the holding keeps the investment's
            Map<String, Object> transfer = null;
            for (Map<String, Object> t : TabsArea.TRANSFERS) {
                if (t.get("id").equals(call.required("invest_id"))) {
                    transfer = t;
                }
            }
            if (transfer == null) {
                throw new ApiStandIn.Refused(1, "该债权不存在");
            }
            ledger.orders.remove(call.param("order_id"));
            TabsArea.SOLD.add(transfer);
            user.balance -= money;
            String name = (String) transfer.get("name");
            Map<String, Object> holding = new LinkedHashMap<String, Object>();
            holding.put("invest_id", transfer.get("invest_id"));
            holding.put("project_name", name);
            holding.put("type", "cession");
            holding.put("money", String.valueOf(cents(money)));
            user.holdings.add(holding);
            statement(user, 10, 6, "购买" + name, "-", money);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            Map<String, Object> invest = new LinkedHashMap<String, Object>();
            invest.put("project_name", name);
            invest.put("project_type_desc", "债权转让");
            invest.put("apr", transfer.get("assign_rate"));
            invest.put("invest_money", yuan(cents(money)));
            invest.put("date", today);
            Map<String, Object> start = new LinkedHashMap<String, Object>();
            start.put("date", today);
            start.put("desc", "开始计息");
            Map<String, Object> end = new LinkedHashMap<String, Object>();
            end.put("date", TabsArea.repayDate(transfer));
            end.put("desc", "到期回款");
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("invest", invest);
            info.put("start", start);
            info.put("end", end);
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("investInfo", info);
            return answer;
        }
    }

    private static Object cancelTransfer(Call call) throws ApiStandIn.Refused {
        return HoldArea.cancelTransfer(call);
    }
}
