// Part of the lending API stand-in (see ApiStandIn): the endpoints of the holding-asset, savings
// roll-out and credit-transfer screens (view/selfcenter/holdasset). They work on the user's
// holdings, ApiState.User.holdings, which the invest part fills on a successful investment. Keys
// of a holding these screens read (amounts in cents, as strings):
//   "id" (or "invest_id" for a bought transfer): matched against the app's invest_id, also by its
//        digits alone ("H5" is invest_id 5);
//   "type": "kdb" for the savings wallet, anything else is a project;
//   "project_name", "apr", "money" (cents), "created_at" and "repay_date" (yyyy-MM-dd);
//   "status": "1" held, "2" being transferred (set here), "3" finished.
// Answers: /account/hold {"data":{the holdings summary}}; /wallet/pre-rollout {"result":cents,
// "notice"}; /wallet/rollout-list {"rollouts":[{id,money,created_at,status}]}; /credit/assign
// {"assign":{...}}; /credit/recently-applied-assignable-items {"list":[...]}. Applying for and
// cancelling a transfer (applyTransfer, cancelTransfer) share their paths with buying one, so
// MoneyArea's routes hand them here.
package server;

import static server.ApiStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HoldArea {

    /** Fee of a transfer, in percent of the transferred amount. */
    static final String TRANSFER_FEE_RATE = "0.5";
    /** Roll-outs and transfer applications per user id, newest first. */
    private static final Map<String, List<Map<String, Object>>> ROLLOUTS = new HashMap<String, List<Map<String, Object>>>();
    private static final Map<String, List<Map<String, Object>>> TRANSFERS = new HashMap<String, List<Map<String, Object>>>();
    private static int serial;

    private HoldArea() {
    }

    public static void register() {
        ApiStandIn.route("/account/hold", HoldArea::holdings);
        ApiStandIn.route("/wallet/pre-rollout", HoldArea::preRollout);
        ApiStandIn.route("/wallet/rollout", HoldArea::rollout);
        ApiStandIn.route("/wallet/rollout-list", HoldArea::rolloutList);
        ApiStandIn.route("/credit/assign", HoldArea::assignInfo);
        ApiStandIn.route("/credit/recently-applied-assignable-items", HoldArea::transferRecords);
    }

    /** The holdings summary of the holding-asset pie (fields of HoldingAssetListInfoRecord). */
    private static Object holdings(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            long kdb = 0, capital = 0, transferring = 0, profits = 0;
            for (Map<String, Object> h : user.holdings) {
                long money = cents(h);
                if ("kdb".equals(h.get("type"))) {
                    kdb += money;
                } else if ("2".equals(String.valueOf(h.get("status")))) {
                    transferring += money;
                } else if (!"3".equals(String.valueOf(h.get("status")))) {
                    capital += money;
                    profits += profits(h, money);
                }
            }
            long total = kdb + capital + transferring + profits;
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("totalHoldMoney", yuan(total));
            data.put("kdbTotalMoney", String.valueOf(kdb));
            data.put("kdbExperienceMoney", "0");
            data.put("kdbDueinCapital", String.valueOf(capital));
            data.put("kdbInvestingMoney", String.valueOf(transferring));
            data.put("kdbDueinProfits", String.valueOf(profits));
            String[] names = {"kdb", "kdbExperience", "dueinCapital", "investingMoney", "dueinProfits"};
            long[] parts = {kdb, 0, capital, transferring, profits};
            for (int i = 0; i < names.length; i++) {
                String per = total == 0 ? "0.00" : BigDecimal.valueOf(parts[i] * 100).divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP).toPlainString();
                data.put(names[i] + "RealPer", per);
                data.put(names[i] + "VirtualPer", per);
            }
            // No experience fund: empty dates and a single-space limit hide those lines.
            data.put("kdbExperienceMoneyStartDate", "");
            data.put("kdbExperienceMoneyEndDate", "");
            data.put("kdbInvestLimit", " ");
            data.put("financialFundsUrl", ApiStandIn.baseUrl() + "/page/detail");
            data.put("help_page", "");
            return ApiStandIn.ok(data);
        }
    }

    /** What the savings wallet holds, the amount that can be rolled out. */
    private static Object preRollout(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("result", String.valueOf(wallet(user)));
            answer.put("notice", "转出金额实时到账账户余额");
            return answer;
        }
    }

    /** Rolls money (yuan) out of the wallet into the balance, with the pay password. */
    private static Object rollout(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            checkPayPassword(user, call);
            long money = toCents(call.required("money"));
            if (money <= 0) {
                throw new ApiStandIn.Refused(1, "转出金额必须大于0");
            }
            if (money > wallet(user)) {
                throw new ApiStandIn.Refused(1, "转出金额不能大于您当前可转金额");
            }
            long left = money;
            for (Iterator<Map<String, Object>> it = user.holdings.iterator(); it.hasNext() && left > 0; ) {
                Map<String, Object> h = it.next();
                if (!"kdb".equals(h.get("type"))) {
                    continue;
                }
                long taken = Math.min(left, cents(h));
                left -= taken;
                if (taken == cents(h)) {
                    it.remove();
                } else {
                    h.put("money", String.valueOf(cents(h) - taken));
                }
            }
            user.balance += money / 100.0;
            MoneyArea.statement(user, 4, 4, "转出" + ProductArea.SAVINGS_TITLE, "+", money / 100.0);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", ++serial);
            row.put("money", String.valueOf(money));
            row.put("created_at", now("yyyy-MM-dd HH:mm"));
            row.put("status", "已到账");
            list(ROLLOUTS, user).add(0, row);
            return ApiStandIn.ok(null);
        }
    }

    private static Object rolloutList(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("rollouts", SelfCenterArea.page(list(ROLLOUTS, user), call));
            return answer;
        }
    }

    /** What the transfer screen shows of a held project (invest_id). */
    private static Object assignInfo(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> h = transferable(user, call.required("invest_id"));
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("invest_id", call.param("invest_id"));
            info.put("project_name", h.get("project_name"));
            info.put("apr", String.valueOf(h.get("apr")));
            info.put("buyer_apr", String.valueOf(h.get("apr")));
            info.put("money", String.valueOf(cents(h)));
            info.put("fee_rate", TRANSFER_FEE_RATE);
            info.put("explain", "转让手续费为转让金额的" + TRANSFER_FEE_RATE + "%，转让成功后资金转入账户余额。");
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("assign", info);
            return answer;
        }
    }

    /** Puts a held project up for transfer: invest_id, money (yuan, at most its principal), pay_password. */
    static Object applyTransfer(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> h = transferable(user, call.required("invest_id"));
            checkPayPassword(user, call);
            long money = toCents(call.required("money"));
            if (money <= 0 || money > cents(h)) {
                throw new ApiStandIn.Refused(1, "转让金额不能大于可转让金额");
            }
            h.put("status", "2");
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("invest_id", call.param("invest_id"));
            row.put("project_name", h.get("project_name"));
            row.put("money", String.valueOf(money));
            row.put("created_at", now("yyyy-MM-dd HH:mm"));
            row.put("status_label", "转让中");
            list(TRANSFERS, user).add(0, row);
            return ApiStandIn.ok(null);
        }
    }

    /** Takes a project that is being transferred (invest_id) back to held. */
    static Object cancelTransfer(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            String investId = call.required("invest_id");
            Map<String, Object> h = holding(user, investId);
            if (h == null || !"2".equals(String.valueOf(h.get("status")))) {
                throw new ApiStandIn.Refused(1, "该项目不在转让中");
            }
            h.put("status", "1");
            for (Map<String, Object> row : list(TRANSFERS, user)) {
                if (investId.equals(row.get("invest_id")) && "转让中".equals(row.get("status_label"))) {
                    row.put("status_label", "已取消");
                }
            }
            return ApiStandIn.ok(null);
        }
    }

    private static Object transferRecords(Call call) throws ApiStandIn.Refused {
        synchronized (ApiState.get()) {
            ApiState.User user = call.requireUser();
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("list", SelfCenterArea.page(list(TRANSFERS, user), call));
            return answer;
        }
    }

    /** The user's held project of this invest_id, refused unless it can be put up for transfer. */
    private static Map<String, Object> transferable(ApiState.User user, String investId) throws ApiStandIn.Refused {
        Map<String, Object> h = holding(user, investId);
        if (h == null || "kdb".equals(h.get("type"))) {
            throw new ApiStandIn.Refused(1, "该项目不可转让");
        }
        if (!"1".equals(String.valueOf(h.get("status") == null ? "1" : h.get("status")))) {
            throw new ApiStandIn.Refused(1, "该项目已在转让中或已结束");
        }
        return h;
    }

    private static Map<String, Object> holding(ApiState.User user, String investId) {
        for (Map<String, Object> h : user.holdings) {
            Object id = h.get("id") != null ? h.get("id") : h.get("invest_id");
            if (id != null && (investId.equals(String.valueOf(id)) || investId.equals(String.valueOf(id).replaceAll("\\D", "")))) {
                return h;
            }
        }
        return null;
    }

    private static void checkPayPassword(ApiState.User user, Call call) throws ApiStandIn.Refused {
        if (user.payPassword == null) {
            throw new ApiStandIn.Refused(1, "请先设置支付密码");
        }
        if (!user.payPassword.equals(call.param("pay_password"))) {
            throw new ApiStandIn.Refused(1004, "支付密码错误");
        }
    }

    /** Cents held in the savings wallet. */
    private static long wallet(ApiState.User user) {
        long sum = 0;
        for (Map<String, Object> h : user.holdings) {
            if ("kdb".equals(h.get("type"))) {
                sum += cents(h);
            }
        }
        return sum;
    }

    /** Interest in cents a held project earns from its start to its repay date at its apr. */
    private static long profits(Map<String, Object> h, long money) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long days = (day.parse(String.valueOf(h.get("repay_date"))).getTime()
                    - day.parse(String.valueOf(h.get("created_at"))).getTime()) / 86400000L;
            return Math.round(money * Double.parseDouble(String.valueOf(h.get("apr"))) / 100 * days / 365);
        } catch (Exception e) {
            return 0;
        }
    }

    private static long toCents(String yuan) throws ApiStandIn.Refused {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            throw new ApiStandIn.Refused(1, "请输入正确的金额");
        }
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> all, ApiState.User user) {
        List<Map<String, Object>> rows = all.get(user.uid);
        if (rows == null) {
            rows = new ArrayList<Map<String, Object>>();
            all.put(user.uid, rows);
        }
        return rows;
    }
}
