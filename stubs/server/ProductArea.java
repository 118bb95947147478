// Part of the lending API stand-in (see ApiStandIn): the product endpoints of the project, savings
// and trust detail screens, the sold-out / finished lists, the profit calculator, the investor
// lists, trust reservations, share reports and the fund / description pages (the custom-investment
// detail is InvestArea's /personal/personal-detail). The products are a small fixed catalogue held
// here; other areas (buying, holdings, the products tab) read and change it through the static
// methods below, so an investment shows in the figures. Money is in cents as the app reads it
// ("total_money", "success_money", "remainMoney", ...).
package server;

import static server.ApiStandIn.*;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProductArea {

    /** Project status: on sale (investable). */
    public static final String ON_SALE = "3";
    /** Project status: sold out. */
    public static final String SOLD_OUT = "5";
    /** Project status: repaid (finished). */
    public static final String REPAID = "8";

    /** One project of the catalogue. Mutable fields change under the ProductArea lock. */
    public static final class Product {
        public final long id;
        public final String name;
        /** "1" a regular project, "3" a trust project (reserved, not bought), "12" a fund. */
        public final String type;
        public final String channelId;
        public final String apr;
        public final int period;
        /** true: period in days; false: in months. */
        public final boolean periodInDays;
        public final long totalCents;
        public final long minInvestCents;
        public final boolean novice;
        public String status;
        public long successCents;
        public int investors;
        /** Investments, newest first: username, created_at, invest_money (cents), tip. */
        public final List<Map<String, Object>> invests = new ArrayList<Map<String, Object>>();

        Product(long id, String name, String type, String channelId, String apr, int period, boolean periodInDays,
                long totalCents, long minInvestCents, boolean novice, String status) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.channelId = channelId;
            this.apr = apr;
            this.period = period;
            this.periodInDays = periodInDays;
            this.totalCents = totalCents;
            this.minInvestCents = minInvestCents;
            this.novice = novice;
            this.status = status;
        }

        public long remainCents() {
            return totalCents - successCents;
        }

        /** The term in days (a month counts 30). */
        public int days() {
            return periodInDays ? period : period * 30;
        }
    }

    /** Savings product (活期, "koudaibao"): rate, remaining quota, investments. */
    public static final String SAVINGS_TITLE = "示例宝";
    public static final String SAVINGS_APR = "6.50";
    public static final String BANK_APR = "0.35";
    public static final long SAVINGS_MIN_CENTS = 100L;
    private static long savingsRemainCents = 500000000L;
    private static final List<Map<String, Object>> SAVINGS_INVESTS = new ArrayList<Map<String, Object>>();

    private static final Map<Long, Product> CATALOGUE = new LinkedHashMap<Long, Product>();
    private static final List<Map<String, Object>> SHARES = new ArrayList<Map<String, Object>>();
    /** Trust reservations: project id, phone, time. */
    private static final List<Map<String, Object>> RESERVATIONS = new ArrayList<Map<String, Object>>();

    static {
        add(new Product(101, "稳盈宝30天", "1", "4", "8.00", 30, true, 100000000L, 10000L, false, ON_SALE),
                "138****0001", 10000000L, "139****0002", 5000000L, "137****0003", 10000000L);
        add(new Product(102, "新手专享15天", "1", "5", "10.00", 15, true, 10000000L, 10000L, true, ON_SALE),
                "136****0004", 2000000L);
        add(new Product(103, "季季盈3个月", "1", "6", "9.00", 3, false, 50000000L, 10000L, false, ON_SALE),
                "135****0005", 1000000L);
        add(new Product(301, "信托·稳健1号", "3", "7", "9.50", 12, false, 300000000L, 5000000L, false, ON_SALE),
                "133****0006", 100000000L);
        add(new Product(1201, "示例货币基金", "12", "12", "4.20", 1, true, 1000000000L, 100L, false, ON_SALE));
        // Earlier rounds of the first channel: 20 sold out (two pages of the sold-out list) and 3 repaid.
        for (int i = 1; i <= 20; i++) {
            Product p = add(new Product(2000 + i, "稳盈宝往期" + i, "1", "4", "8.00", 30, true, 20000000L, 10000L, false, SOLD_OUT));
            p.successCents = p.totalCents;
            p.investors = 40 + i;
        }
        for (int i = 1; i <= 3; i++) {
            Product p = add(new Product(2100 + i, "稳盈宝已还款" + i, "1", "4", "7.50", 30, true, 20000000L, 10000L, false, REPAID));
            p.successCents = p.totalCents;
            p.investors = 60 + i;
        }
        SAVINGS_INVESTS.add(invest("131****0007", 500000L));
    }

    private ProductArea() {
    }

    private static Product add(Product p, Object... seeded) {
        for (int i = 0; i < seeded.length; i += 2) {
            long cents = (Long) seeded[i + 1];
            p.invests.add(0, invest((String) seeded[i], cents));
            p.successCents += cents;
            p.investors++;
        }
        CATALOGUE.put(p.id, p);
        return p;
    }

    private static Map<String, Object> invest(String username, long cents) {
        return m("username", username, "created_at", now("yyyy-MM-dd HH:mm"), "invest_money", String.valueOf(cents), "tip", "");
    }

    // ------------------------------------------------------------ read and change (other areas)

    /** The project with this id, or null. */
    public static synchronized Product product(long id) {
        return CATALOGUE.get(id);
    }

    /** Every project, in catalogue order. */
    public static synchronized List<Product> products() {
        return new ArrayList<Product>(CATALOGUE.values());
    }

    /** The projects on sale in a channel (the products tab's channel list). */
    public static synchronized List<Product> onSale(String channelId) {
        List<Product> list = new ArrayList<Product>();
        for (Product p : CATALOGUE.values()) {
            if (p.channelId.equals(channelId) && ON_SALE.equals(p.status)) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Records an investment in a project; false when the project is unknown, not on sale, a trust
     * project, or the amount is under the minimum or over what is left. A project filled up is sold out.
     */
    public static synchronized boolean invest(long id, String phone, long cents) {
        Product p = CATALOGUE.get(id);
        if (p == null || !ON_SALE.equals(p.status) || "3".equals(p.type) || cents < p.minInvestCents
                || cents > p.remainCents()) {
            return false;
        }
        p.successCents += cents;
        p.investors++;
        p.invests.add(0, invest(mask(phone, 3, 4), cents));
        if (p.remainCents() == 0) {
            p.status = SOLD_OUT;
        }
        return true;
    }

    public static synchronized long savingsRemainCents() {
        return savingsRemainCents;
    }

    /** Records a savings investment; false under the minimum or over the remaining quota. */
    public static synchronized boolean investSavings(String phone, long cents) {
        if (cents < SAVINGS_MIN_CENTS || cents > savingsRemainCents) {
            return false;
        }
        savingsRemainCents -= cents;
        SAVINGS_INVESTS.add(0, invest(mask(phone, 3, 4), cents));
        return true;
    }

    /** Share reports received (share_type, activity_id, activity_url, share_platform). */
    public static synchronized List<Map<String, Object>> shares() {
        return new ArrayList<Map<String, Object>>(SHARES);
    }

    /** Trust reservations made (project_id, phone, appoint_time). */
    public static synchronized List<Map<String, Object>> reservations() {
        return new ArrayList<Map<String, Object>>(RESERVATIONS);
    }

    /** A project as a list row (products tab channels, sold-out / finished lists). */
    public static synchronized Map<String, Object> listRow(Product p) {
        return m("id", String.valueOf(p.id), "name", p.name, "status", p.status, "total_money", String.valueOf(p.totalCents),
                "success_money", String.valueOf(p.successCents), "success_number", String.valueOf(p.investors),
                "is_novice", p.novice ? "1" : "0", "min_invest_money", String.valueOf(p.minInvestCents),
                "period", String.valueOf(p.period), "is_day", p.periodInDays ? "1" : "0", "apr", p.apr,
                "summary", p.name, "start_time", "0", "discount", "0", "floating_rate", "", "start_desc", "",
                "status_show", statusText(p), "success_percent", (int) (p.successCents * 100 / p.totalCents),
                "is_discount", "0", "discount_before", p.apr, "type", p.type, "floating_period", "",
                "raise_end_desc", "", "repayment_type", p.periodInDays ? "1" : "2", "repayment_desc", p.periodInDays ? "到期还本付息" : "按月付息",
                "project_classification", "");
    }

    /** The savings product as a channel of the products tab leads with it ("koudaibao"). */
    public static synchronized Map<String, Object> savingsRow() {
        return m("title", SAVINGS_TITLE, "status", ON_SALE, "total_money", String.valueOf(savingsRemainCents),
                "min_invest_money", String.valueOf(SAVINGS_MIN_CENTS), "apr", SAVINGS_APR, "daily_invest_limit", "10000000",
                "interest_desc", "当日计息", "remain_money", String.valueOf(savingsRemainCents),
                "cur_invest_times", String.valueOf(SAVINGS_INVESTS.size()), "start_desc", "", "project_classification", "");
    }

    // ------------------------------------------------------------ endpoints

    static void register() {
        synchronized (ApiState.get()) {
            // The trust reservation URL (config 94) the trust screen reads.
            ApiState.get().config.put("94", ApiStandIn.baseUrl() + "/project/trust-invest");
        }
        ApiStandIn.route("/project/project-detail", ProductArea::projectDetail);
        ApiStandIn.route("/project/project-detail-calc", ProductArea::calc);
        ApiStandIn.route("/project/project-done-list", ProductArea::doneList);
        ApiStandIn.route("/project/trust-invest", ProductArea::reserve);
        ApiStandIn.route("/project/invest-list", call -> investList(project(call, "id").invests));
        ApiStandIn.route("/savings/info", call -> savingsInfo());
        ApiStandIn.route("/savings/invest-list", call -> investList(SAVINGS_INVESTS));
        ApiStandIn.route("/activity/success-up", ProductArea::shareReport);
        ApiStandIn.route("/fund/fund-info", call -> {
            Product p = project(call, "fund_id");
            return page(p.name, "七日年化 " + p.apr + "%，随买随卖。");
        });
        ApiStandIn.route("/project/desc-detail", call -> {
            Product p = project(call, "id");
            return page(p.name, p.name + "：期限" + term(p) + "，预期年化" + p.apr + "%，到期还本付息。");
        });
        ApiStandIn.route("/savings/desc-detail", call -> page(SAVINGS_TITLE, "随存随取，当日计息，预期年化" + SAVINGS_APR + "%。"));
    }

    private static Product project(Call call, String param) throws ApiStandIn.Refused {
        Product p;
        try {
            p = product(Long.parseLong(call.required(param)));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) {
            throw new ApiStandIn.Refused(1, "项目不存在");
        }
        return p;
    }

    private static Object projectDetail(Call call) throws ApiStandIn.Refused {
        Product p = project(call, "id");
        synchronized (ProductArea.class) {
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> benefits = new LinkedHashMap<String, Object>();
            benefits.put("1", m("code", "1", "title", "本息保障", "name", "本息保障", "content", "风险保证金全额保障本金和收益。"));
            benefits.put("2", m("code", "1", "title", "资金托管", "name", "资金托管", "content", "资金由第三方支付机构托管。"));
            benefits.put("3", m("code", "0", "title", "不可转让", "name", "转让", "content", "本项目持有期间不可转让。"));
            String share = ApiStandIn.baseUrl() + "/project/desc-detail?id=" + p.id;
            Map<String, Object> project = listRow(p);
            project.putAll(m("product_type", "3".equals(p.type) ? "信托" : "定期理财", "product_type_value", "1",
                    "publish_at", String.valueOf(now - 86400), "effect_time", String.valueOf(now), "virtual_money", "0",
                    "virtual_success_money", "0", "risk_control_desc", "风险保证金", "instruction", "到期一次性还本付息",
                    "repayment_remark", "到期后1个工作日内还本付息", "interest_date", "投资次日计息", "repay_date", "到期日",
                    "repay_at", "", "is_generate_reward", "0", "voucher_support", "1", "corner_text", "", "trust_explain", "",
                    "is_transfer", "0", "transfer_date", "", "type_list", "", "risk_control_managed", "第三方支付机构托管",
                    "risk_control_warrant", "担保公司全额担保", "risk_control_repay", "风险保证金先行赔付", "bank_apr", BANK_APR,
                    "last_repay_date", String.valueOf(now + p.days() * 86400L), "now_time", now, "hot_service", "",
                    "early_invest_word", p.invests.isEmpty() ? "" : "抢先投资：" + p.invests.get(p.invests.size() - 1).get("username"),
                    "max_invest_word", "", "last_invest_word", "",
                    "min_invest_money_message", "起投" + yuan(p.minInvestCents) + "元", "additionalContent", "",
                    "activity_content", "新用户首投送红包", "activity_url", ApiStandIn.baseUrl() + "/project/desc-detail?id=" + p.id,
                    "activity_title", "首投有礼", "share_url", share, "project_is_share", "1", "project_share_url", share,
                    "channelID", Integer.parseInt(p.channelId), "invest_protocol", "《投资协议》", "benefits_desc", benefits));
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("project", project);
            return answer;
        }
    }

    private static Object calc(Call call) throws ApiStandIn.Refused {
        Product p = project(call, "id");
        String money = call.param("money");
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (RuntimeException e) {
            throw new ApiStandIn.Refused(1, "请输入投资金额");
        }
        if (amount <= 0) {
            throw new ApiStandIn.Refused(1, "请输入投资金额");
        }
        double profits = amount * Double.parseDouble(p.apr) / 100 * p.days() / 365;
        double bank = amount * Double.parseDouble(BANK_APR) / 100 * p.days() / 365;
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("profits", String.format(Locale.US, "%.2f", profits));
        answer.put("bank_profits", String.format(Locale.US, "%.2f", bank));
        answer.put("Multiple", String.format(Locale.US, "%.2f", profits / bank));
        return answer;
    }

    /** iType 1: sold out, 2: finished (repaid); iChannelId; page (from 1), pageSize. */
    private static synchronized Object doneList(Call call) {
        boolean finished = "2".equals(call.param("iType"));
        String channel = call.param("iChannelId") == null ? "4" : call.param("iChannelId");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Product p : CATALOGUE.values()) {
            if (p.channelId.equals(channel) && (finished ? REPAID.equals(p.status) || "7".equals(p.status) : SOLD_OUT.equals(p.status))) {
                rows.add(listRow(p));
            }
        }
        int size = number(call.param("pageSize"), 15);
        int page = number(call.param("page"), 1);
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("totalPage", (rows.size() + size - 1) / size);
        answer.put("projects", new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + size))));
        return answer;
    }

    private static Object reserve(Call call) throws ApiStandIn.Refused {
        ApiState.User user = call.requireUser();
        Product p = project(call, "id");
        synchronized (ProductArea.class) {
            if (!"3".equals(p.type)) {
                throw new ApiStandIn.Refused(1, "该项目不支持预约");
            }
            if (!ON_SALE.equals(p.status)) {
                throw new ApiStandIn.Refused(1, "项目已满额");
            }
            for (Map<String, Object> r : RESERVATIONS) {
                if (r.get("project_id").equals(p.id) && r.get("phone").equals(user.phone)) {
                    throw new ApiStandIn.Refused(1, "您已预约过该项目");
                }
            }
            String time = now("yyyy-MM-dd HH:mm");
            RESERVATIONS.add(m("project_id", p.id, "phone", user.phone, "appoint_time", time));
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("project_name", p.name);
            answer.put("tips", "理财顾问将在1个工作日内与您联系，确认认购事宜。");
            answer.put("appoint_time", time);
            return answer;
        }
    }

    private static synchronized Object investList(List<Map<String, Object>> invests) {
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("invests", new ArrayList<Map<String, Object>>(invests));
        return answer;
    }

    private static synchronized Object savingsInfo() {
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("koudaibao", m("title", SAVINGS_TITLE, "apr", SAVINGS_APR, "bankApr", BANK_APR,
                "curInvestTimes", String.valueOf(SAVINGS_INVESTS.size()), "kdb_desc", "随存随取 当日计息",
                "productType", "活期理财", "summary", "灵活存取的活期理财，按日计息。", "riskControlManaged", "第三方支付机构托管",
                "riskControlWarrant", "担保公司全额担保", "riskControlRepay", "风险保证金先行赔付", "instruction", "转出实时到账",
                "invest_status", 1, "start_time", 0, "now_time", System.currentTimeMillis() / 1000,
                "remainMoney", String.valueOf(savingsRemainCents), "start_desc", "已售罄", "investable_desc", "立即投资",
                "period", "1", "min_invest_money", String.valueOf(SAVINGS_MIN_CENTS)));
        return answer;
    }

    private static Object shareReport(Call call) {
        synchronized (ProductArea.class) {
            SHARES.add(m("share_type", call.param("share_type"), "activity_id", call.param("activity_id"),
                    "activity_url", call.param("activity_url"), "share_platform", call.param("share_platform")));
        }
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("message", "分享成功");
        return answer;
    }

    // ------------------------------------------------------------ helpers

    private static ApiStandIn.Raw page(String title, String text) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
        return new ApiStandIn.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String statusText(Product p) {
        return REPAID.equals(p.status) ? "已还款" : SOLD_OUT.equals(p.status) ? "已售罄" : "立即投资";
    }

    private static String term(Product p) {
        return p.period + (p.periodInDays ? "天" : "个月");
    }

    private static int number(String text, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
