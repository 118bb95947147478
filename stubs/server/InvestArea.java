// Part of the lending API stand-in (see ApiStandIn): the invest endpoints of the invest screen
// (the wallet's daily quota, the project order, the project and wallet investments, the usable
// and the best voucher), the invest SMS code and the custom-investment form. Money the app reads
// as cents is answered in cents. An investment checks the order, the pay password (1004 when
// wrong), the amount rules, the project's money left (1012 with remain_money) and the balance
// (refused "recharge needed" when short), then lowers ApiState.User.balance, marks a used voucher
// and adds a holding. Projects and the wallet ("kdb") quota come from ProductArea's catalogue.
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

public final class InvestArea {

    /** The wallet's daily quota per user, in yuan. */
    private static final double KDB_DAILY_QUOTA = 100000;
    /** Orders: order_id -> {uid, money (Double, yuan), voucher_id}. */
    private static final Map<String, Map<String, Object>> ORDERS = new HashMap<String, Map<String, Object>>();
    /** Each user's vouchers, by user id; a new user gets a cash and a rate voucher. */
    private static final Map<String, List<Map<String, Object>>> VOUCHERS = new HashMap<String, List<Map<String, Object>>>();
    /** What each user put in the wallet today, by user id (yuan). */
    private static final Map<String, Double> KDB_TODAY = new HashMap<String, Double>();
    /** Custom-investment applications (apr, money, period, uid). */
    public static final List<Map<String, Object>> PERSONAL_APPLICATIONS = new ArrayList<Map<String, Object>>();
    private static int serial;

    private InvestArea() {
    }

    static void register() {
        ApiStandIn.route("/koudaibao/today-remain", InvestArea::todayRemain);
        ApiStandIn.route("/project/invest-order", InvestArea::projectOrder);
        ApiStandIn.route("/project/invest-v2", InvestArea::projectInvest);
        ApiStandIn.route("/koudaibao/invest", InvestArea::kdbInvest);
        ApiStandIn.route("/voucher/show-available-vouchers", InvestArea::availableVouchers);
        ApiStandIn.route("/voucher/show-best-voucher", InvestArea::bestVoucher);
        ApiStandIn.route("/project/invest-captcha", InvestArea::investCode);
        ApiStandIn.route("/personal/personal-detail", call -> personalDetail());
        ApiStandIn.route("/personal/personal-invest", InvestArea::personalInvest);
    }

    /** The on-sale project of an id (not a trust reservation), or null. */
    static ProductArea.Product project(String id) {
        try {
            ProductArea.Product p = ProductArea.product(Long.parseLong(id));
            return p == null || !ProductArea.ON_SALE.equals(p.status) || "3".equals(p.type) ? null : p;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** How many usable vouchers the user holds (the invest screen shows its voucher row when > 0). */
    static int voucherCount(ApiState.User user) {
        int count = 0;
        for (Map<String, Object> v : vouchers(user)) {
            if ("0".equals(v.get("status"))) {
                count++;
            }
        }
        return count;
    }

    private static Object todayRemain(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("today_remain", String.valueOf(cents(kdbQuotaLeft(user))));
            answer.put("usable_money", String.valueOf(cents(user.balance)));
            answer.put("invest_protocol", "");
            return answer;
        }
    }

    private static Object projectOrder(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            double money = yuan(call.required("money"), "金额");
            if (money <= 0) {
                throw new ApiStandIn.Refused(1, "请输入投资金额");
            }
            String voucherId = call.param("voucher_id");
            if (voucherId != null && !"0".equals(voucherId) && usableVoucher(user, voucherId) == null) {
                throw new ApiStandIn.Refused(1, "此口袋券已不可用");
            }
            String orderId = "P" + (++serial);
            Map<String, Object> order = new LinkedHashMap<String, Object>();
            order.put("uid", user.uid);
            order.put("money", money);
            order.put("voucher_id", voucherId == null ? "0" : voucherId);
            ORDERS.put(orderId, order);
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("order_id", orderId);
            return answer;
        }
    }

    private static Object projectInvest(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> order = ORDERS.get(call.required("order_id"));
            if (order == null || !user.uid.equals(order.get("uid"))) {
                throw new ApiStandIn.Refused(1, "订单已失效，请重试");
            }
            checkPayPassword(user, call);
            ProductArea.Product project = project(call.required("id"));
            if (project == null) {
                throw new ApiStandIn.Refused(1, "该项目已售罄，请选择其他投资项目");
            }
            double money = (Double) order.get("money");
            long cents = cents(money);
            if (cents < project.minInvestCents || cents % project.minInvestCents != 0) {
                throw new ApiStandIn.Refused(1, "购买金额必须是" + yuan(project.minInvestCents) + "元的整数倍");
            }
            double left = project.remainCents() / 100.0;
            if (cents > project.remainCents()) {
                Map<String, Object> answer = new LinkedHashMap<String, Object>();
                answer.put("code", 1012);
                answer.put("message", "该项目可申购金额不足");
                answer.put("remain_money", String.valueOf(cents(left)));
                return answer;
            }
            Map<String, Object> voucher = null;
            double pay = money;
            String voucherId = call.param("voucher_id");
            if (voucherId != null && !"0".equals(voucherId)) {
                voucher = usableVoucher(user, voucherId);
                if (voucher == null) {
                    throw new ApiStandIn.Refused(1, "此口袋券已不可用");
                }
                if ("1".equals(voucher.get("type"))) {
                    pay = money - Double.parseDouble(String.valueOf(voucher.get("deduction")));
                }
            }
            if (pay > user.balance + 1e-9) {
                throw new ApiStandIn.Refused(1, "账户余额不足，请先充值");
            }
            if (!ProductArea.invest(project.id, user.phone, cents)) {
                throw new ApiStandIn.Refused(1, "该项目暂不可投");
            }
            ORDERS.remove(call.param("order_id"));
            user.balance -= pay;
            MoneyArea.statement(user, 5, 5, "购买" + project.name, "-", pay);
            if (voucher != null) {
                voucher.put("status", "1");
            }
            return success(user, String.valueOf(project.id), project.name, "定期理财", project.apr, project.days(), money, "project");
        }
    }

    private static Object kdbInvest(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            call.required("order_id");
            checkPayPassword(user, call);
            double money = yuan(call.required("money"), "金额");
            if (cents(money) < ProductArea.SAVINGS_MIN_CENTS) {
                throw new ApiStandIn.Refused(1, "口袋宝的起投金额为" + yuan(ProductArea.SAVINGS_MIN_CENTS) + "元");
            }
            double quota = kdbQuotaLeft(user);
            if (money > quota + 1e-9) {
                Map<String, Object> answer = new LinkedHashMap<String, Object>();
                answer.put("code", 1012);
                answer.put("message", "您的口袋宝剩余可投额度不足");
                answer.put("remain_money", String.valueOf(cents(quota)));
                return answer;
            }
            if (money > user.balance + 1e-9) {
                throw new ApiStandIn.Refused(1, "账户余额不足，请先充值");
            }
            if (!ProductArea.investSavings(user.phone, cents(money))) {
                throw new ApiStandIn.Refused(1, "口袋宝可投额度不足");
            }
            user.balance -= money;
            MoneyArea.statement(user, 2, 4, "转入" + ProductArea.SAVINGS_TITLE, "-", money);
            KDB_TODAY.put(user.uid, KDB_DAILY_QUOTA - quota + money);
            return success(user, "0", ProductArea.SAVINGS_TITLE, "活期理财", ProductArea.SAVINGS_APR, 0, money, "kdb");
        }
    }

    /** Adds the holding and answers the success screen's investInfo. */
    private static Object success(ApiState.User user, String projectId, String name, String typeDesc, String apr, int days,
            double money, String type) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + days * 86400000L));
        Map<String, Object> holding = new LinkedHashMap<String, Object>();
        holding.put("id", "H" + (++serial));
        holding.put("project_id", projectId);
        holding.put("project_name", name);
        holding.put("type", type);
        holding.put("apr", apr);
        holding.put("money", String.valueOf(cents(money)));
        holding.put("created_at", today);
        holding.put("repay_date", end);
        holding.put("status", "1");
        user.holdings.add(holding);
        Map<String, Object> invest = new LinkedHashMap<String, Object>();
        invest.put("project_name", name);
        invest.put("project_type_desc", typeDesc);
        invest.put("apr", apr);
        invest.put("invest_money", yuan(cents(money)));
        invest.put("date", today);
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("invest", invest);
        info.put("start", dated(today, "开始计息"));
        info.put("end", dated(end, "kdb".equals(type) ? "随时可转出" : "到期还款"));
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("investInfo", info);
        return answer;
    }

    private static Object availableVouchers(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            double money = call.param("money") == null ? 0 : yuan(call.param("money"), "金额");
            List<Map<String, Object>> usable = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> v : vouchers(user)) {
                if ("0".equals(v.get("status")) && money >= (Double) v.get("min_money")) {
                    usable.add(shown(v, money));
                }
            }
            int page = Math.max(0, parse(call.param("page"), 0) - 1);
            int size = Math.max(1, parse(call.param("pageSize"), 15));
            if (usable.isEmpty() || page * size >= usable.size()) {
                Map<String, Object> answer = new LinkedHashMap<String, Object>();
                answer.put("code", -1);
                answer.put("message", "暂无可用口袋券");
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("deduction_info", "暂无可用");
                answer.put("data", data);
                return answer;
            }
            return ApiStandIn.ok(usable.subList(page * size, Math.min(usable.size(), page * size + size)));
        }
    }

    private static Object bestVoucher(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            double money = call.param("money") == null ? 0 : yuan(call.param("money"), "金额");
            Map<String, Object> best = null;
            for (Map<String, Object> v : vouchers(user)) {
                if ("0".equals(v.get("status")) && money >= (Double) v.get("min_money")
                        && (best == null || "1".equals(v.get("type")))) {
                    best = v;
                }
            }
            if (best == null) {
                throw new ApiStandIn.Refused(-1, "暂无可用口袋券");
            }
            return ApiStandIn.ok(shown(best, money));
        }
    }

    private static Object investCode(Call call) throws ApiStandIn.Refused {
        call.requireUser();
        call.required("phone");
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("message", "验证码已发送");
        return answer;
    }

    private static Object personalDetail() {
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("title", "私人订制");
        info.put("floating_rate", "年化收益不高于12%");
        info.put("apr", 12.0);
        info.put("period", 30);
        info.put("period_desc", "期限不少于30天");
        info.put("min_invest_money", 50000);
        info.put("min_invest_money_desc", "本金不少于50000元");
        info.put("sys_time", System.currentTimeMillis() / 1000);
        info.put("detail_desc", "按您的本金、期限与收益订制专属项目");
        info.put("btn_desc", "申请订制");
        info.put("invest_desc", "点击查看《私人投资订制协议》");
        info.put("detail_url", ApiStandIn.baseUrl() + "/page/detail?type=personal");
        info.put("personal_invest", ApiStandIn.baseUrl() + "/personal/personal-invest");
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("info", info);
        return answer;
    }

    private static Object personalInvest(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            double money = yuan(call.required("money"), "金额");
            double period = yuan(call.required("period"), "金额");
            double apr = yuan(call.required("apr"), "金额");
            if (money < 50000 || period < 30 || apr > 12.0) {
                throw new ApiStandIn.Refused(1, "抱歉！您的订制申请不符合订制条件。");
            }
            Map<String, Object> application = new LinkedHashMap<String, Object>();
            application.put("uid", user.uid);
            application.put("money", money);
            application.put("period", period);
            application.put("apr", apr);
            PERSONAL_APPLICATIONS.add(application);
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("message", "申请已提交，客服将尽快与您联系");
            return answer;
        }
    }

    private static void checkPayPassword(ApiState.User user, Call call) throws ApiStandIn.Refused {
        if (user.payPassword == null) {
            throw new ApiStandIn.Refused(1, "请先设置支付密码");
        }
        if (!user.payPassword.equals(call.param("pay_password"))) {
            throw new ApiStandIn.Refused(1004, "支付密码错误");
        }
    }

    /** The user's wallet quota left today, no more than the wallet has left. */
    private static double kdbQuotaLeft(ApiState.User user) {
        Double today = KDB_TODAY.get(user.uid);
        return Math.min(KDB_DAILY_QUOTA - (today == null ? 0 : today), ProductArea.savingsRemainCents() / 100.0);
    }

    static List<Map<String, Object>> vouchers(ApiState.User user) {
        List<Map<String, Object>> list = VOUCHERS.get(user.uid);
        if (list == null) {
            list = new ArrayList<Map<String, Object>>();
            list.add(voucher("V" + user.uid + "1", "1", 10, 1000, "10元现金券"));
            list.add(voucher("V" + user.uid + "2", "2", 1, 100, "1%加息券"));
            VOUCHERS.put(user.uid, list);
        }
        return list;
    }

    static Map<String, Object> voucher(String id, String type, double deduction, double minMoney, String name) {
        Map<String, Object> v = new LinkedHashMap<String, Object>();
        v.put("id", id);
        v.put("type", type);
        v.put("status", "0");
        v.put("deduction", yuan(cents(deduction)));
        v.put("min_money", minMoney);
        v.put("name", name);
        return v;
    }

    private static Map<String, Object> usableVoucher(ApiState.User user, String id) {
        for (Map<String, Object> v : vouchers(user)) {
            if (id.equals(v.get("id")) && "0".equals(v.get("status"))) {
                return v;
            }
        }
        return null;
    }

    /** A voucher as the app reads it (domain.Voucher), for an amount. */
    private static Map<String, Object> shown(Map<String, Object> v, double money) {
        boolean cash = "1".equals(v.get("type"));
        double deduction = Double.parseDouble(String.valueOf(v.get("deduction")));
        String info = cash ? "抵扣" + yuan(cents(deduction)) + "元" : "加息" + yuan(cents(deduction)) + "%";
        Map<String, Object> detail = new LinkedHashMap<String, Object>();
        detail.put("title", v.get("name"));
        detail.put("desc", "投资满" + yuan(cents((Double) v.get("min_money"))) + "元可用");
        detail.put("expire_info", "长期有效");
        detail.put("deduction", yuan(cents(deduction)));
        detail.put("voucher_tip", info);
        detail.put("voucher_name", v.get("name"));
        Map<String, Object> shown = new LinkedHashMap<String, Object>();
        shown.put("id", v.get("id"));
        shown.put("type", v.get("type"));
        shown.put("status", v.get("status"));
        shown.put("actual_money", yuan(cents(cash ? money - deduction : money)));
        shown.put("deduction", yuan(cents(deduction)));
        shown.put("deduction_info", info);
        shown.put("voucher_detail", detail);
        return shown;
    }

    private static Map<String, Object> dated(String date, String desc) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("date", date);
        m.put("desc", desc);
        return m;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
