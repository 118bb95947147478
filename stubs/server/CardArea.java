// Part of the lending API stand-in (see ApiStandIn): the bank-card and real-name endpoints. The
// supported banks are a fixed list; binding a card takes the bank's reserved phone and an SMS code
// sent for it (kept here and readable through sentCode, since no SMS leaves the stand-in), and the
// card joins ApiState.User.cards (the first card is the main one). A card of a bank whose platform
// needs an authentication payment ("3", "4") is bound with card_status 2 and becomes usable once
// it is bound again through the active-card screen. Real-name verification checks the ID card
// number (18 characters, birth date, check digit) and keeps name and number on the user.
package server;

import static server.ApiStandIn.*;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CardArea {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** id, name, third_platform, maintain_time (the ids the card screens draw the banks by). */
    private static final String[][] BANKS = {
        {"1", "工商银行", "1", ""},
        {"2", "农业银行", "1", ""},
        {"3", "光大银行", "3", ""},
        {"4", "邮政储蓄银行", "1", ""},
        {"5", "兴业银行", "1", ""},
        {"6", "深圳发展银行", "1", "系统维护中，预计2099-12-31 23:59恢复"},
        {"7", "建设银行", "1", ""},
        {"8", "招商银行", "1", ""},
        {"9", "中国银行", "1", ""},
        {"10", "浦发银行", "1", ""},
        {"11", "平安银行", "1", ""},
        {"12", "华夏银行", "4", ""},
        {"13", "中信银行", "1", ""},
        {"14", "交通银行", "1", ""},
        {"15", "民生银行", "1", ""},
        {"16", "广发银行", "1", ""},
        {"17", "北京银行", "1", ""},
    };
    private static final String PAY_LIMIT = "单笔限额5万元，单日限额10万元";
    /** uid -> {phone, code} of the bind SMS code last sent. */
    private static final Map<String, String[]> CODES = new LinkedHashMap<String, String[]>();
    private static int serial;

    private CardArea() {
    }

    /** The bind SMS code last sent to this phone, or null. */
    public static String sentCode(String phone) {
        synchronized (ApiState.get()) {
            for (String[] sent : CODES.values()) {
                if (sent[0].equals(phone)) {
                    return sent[1];
                }
            }
            return null;
        }
    }

    static void register() {
        final ApiState state = ApiState.get();

        ApiStandIn.route("/user/support-banks", call -> {
            List<Map<String, Object>> banks = new ArrayList<Map<String, Object>>();
            for (String[] bank : BANKS) {
                banks.add(m("id", bank[0], "code", bank[0], "name", bank[1], "third_platform", bank[2],
                        "maintain_time", bank[3], "restrict_desc", PAY_LIMIT,
                        "bind_card_tip", needsAuth(bank[2]) ? "该行卡绑定后需完成认证支付方可使用" : "请填写该卡在银行预留的手机号"));
            }
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("banks", banks);
            return answer;
        });
        ApiStandIn.route("/user/bind-card", call -> {
            synchronized (state) {
                return bind(call, call.requireUser());
            }
        });
        ApiStandIn.route("/user/cards", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> card : user.cards) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>(card);
                    row.put("default_card", card == user.cards.get(0) ? 1 : 0);
                    row.put("withdraw_money", Math.round(user.balance * 100));
                    boolean keep = mustKeep(user);
                    row.put("is_unbind", keep ? 0 : 1);
                    row.put("unbind_tips", keep ? "账户余额不为零，不能解绑唯一的银行卡" : "");
                    cards.add(row);
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("cards", cards);
                return answer;
            }
        });
        ApiStandIn.route("/user/card-detail", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Map<String, Object> card = card(user, call.required("id"));
                boolean main = card == user.cards.get(0);
                List<List<String>> intro = new ArrayList<List<String>>();
                intro.add(pair("开户银行", (String) card.get("bank_name")));
                intro.add(pair("卡号", mask((String) card.get("card_no"), 4, 4)));
                intro.add(pair("持卡人", user.realname));
                intro.add(pair("预留手机", mask((String) card.get("bind_phone"), 3, 4)));
                intro.add(pair("卡片类型", main ? "主卡（充值、提现默认使用）" : "普通卡"));
                return ApiStandIn.ok(m("tail_number", card.get("tail_number"), "default_card", main ? 1 : 0,
                        "pay_limit_tip", card.get("pay_limit_tip"), "withdraw_tip", "提现到该卡预计1个工作日内到账",
                        "unbind_tips", mustKeep(user) ? "账户余额不为零，不能解绑唯一的银行卡" : "解绑后该卡不能再用于充值和提现，确定解绑？",
                        "card_intro", intro));
            }
        });
        ApiStandIn.route("/user/un-bind-card", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Map<String, Object> card = card(user, call.required("bind_id"));
                if (mustKeep(user)) {
                    throw new ApiStandIn.Refused(1, "账户余额不为零，不能解绑唯一的银行卡");
                }
                user.cards.remove(card);
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("msg", card.get("bank_name") + "尾号" + card.get("tail_number") + "已解绑");
                return answer;
            }
        });
        ApiStandIn.route("/user/main-card", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Map<String, Object> card = card(user, call.required("id"));
                user.cards.remove(card);
                user.cards.add(0, card);
                return ApiStandIn.ok(null);
            }
        });
        ApiStandIn.route("/user/active-card", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Map<String, Object> card = card(user, call.required("id"));
                return ApiStandIn.ok(m("card_no", card.get("card_no"), "bank_id", card.get("bank_id"),
                        "bank_name", card.get("bank_name"), "third_platform", card.get("third_platform"),
                        "realname", user.realname, "id_card", mask(user.idCard, 4, 4)));
            }
        });
        ApiStandIn.route("/user/real-verify", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                if (user.realname != null) {
                    throw new ApiStandIn.Refused(1, "您已完成实名认证");
                }
                String name = call.required("realname").trim();
                String id = call.required("id_card").trim().toUpperCase(Locale.US);
                if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
                    throw new ApiStandIn.Refused(1, "请输入正确的真实姓名");
                }
                if (!validIdCard(id)) {
                    throw new ApiStandIn.Refused(1, "身份证号码不正确");
                }
                user.realname = name;
                user.idCard = id;
                return ApiStandIn.ok(null);
            }
        });
    }

    /**
     * bank_card, bank_id and stay_phone: sends an SMS code (2001). Then with captcha (stay_phone may
     * be left out): binds the card, or, for a card already bound that awaits its authentication,
     * makes it usable.
     */
    private static Object bind(Call call, ApiState.User user) throws ApiStandIn.Refused {
        if (user.realname == null) {
            throw new ApiStandIn.Refused(1, "请先完成实名认证");
        }
        String[] bank = bank(call.required("bank_id"));
        String number = call.required("bank_card").replace(" ", "");
        if (!number.matches("\\d{16,19}")) {
            throw new ApiStandIn.Refused(1, "银行卡号格式不正确");
        }
        if (bank[3].length() > 0) {
            throw new ApiStandIn.Refused(1, bank[1] + bank[3]);
        }
        String phone = call.param("stay_phone");
        String captcha = call.param("captcha");
        if (captcha == null || captcha.isEmpty()) {
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiStandIn.Refused(1, "请输入正确的银行预留手机号");
            }
            CODES.put(user.uid, new String[] {phone, String.format("%06d", RANDOM.nextInt(1000000))});
            Map<String, Object> answer = ApiStandIn.ok(null);
            answer.put("code", 2001);
            answer.put("message", "验证码已发送");
            return answer;
        }
        String[] sent = CODES.get(user.uid);
        if (sent == null || !sent[1].equals(captcha) || (phone != null && !phone.isEmpty() && !phone.equals(sent[0]))) {
            throw new ApiStandIn.Refused(9, "验证码错误");
        }
        CODES.remove(user.uid);
        for (Map<String, Object> card : user.cards) {
            if (number.equals(card.get("card_no"))) {
                if (!Integer.valueOf(2).equals(card.get("card_status"))) {
                    throw new ApiStandIn.Refused(1, "该银行卡已绑定");
                }
                card.put("card_status", 1);
                card.put("bind_phone", sent[0]);
                return ApiStandIn.ok(null);
            }
        }
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("id", String.valueOf(++serial));
        card.put("bank_id", bank[0]);
        card.put("bank_name", bank[1]);
        card.put("card_no", number);
        card.put("tail_number", number.substring(number.length() - 4));
        card.put("third_platform", bank[2]);
        card.put("card_status", needsAuth(bank[2]) ? 2 : 1);
        card.put("bind_phone", sent[0]);
        card.put("brabank_id", "");
        card.put("brabank_name", "");
        card.put("city_id", "");
        card.put("city_name", "");
        card.put("province_id", "");
        card.put("province_name", "");
        card.put("need_city", "1");
        card.put("arrive_date", "预计1个工作日内到账");
        card.put("maintain_time", "");
        card.put("pay_limit_tip", PAY_LIMIT);
        card.put("new_status", 0);
        card.put("new_dml", 0);
        card.put("new_dtl", 0);
        card.put("new_sml", 0);
        card.put("new_pay_limit_tip", PAY_LIMIT);
        card.put("new_platform", 0);
        user.cards.add(card);
        return ApiStandIn.ok(null);
    }

    /** Platforms "3" and "4" take an authentication payment before the card can be used. */
    private static boolean needsAuth(String platform) {
        return "3".equals(platform) || "4".equals(platform);
    }

    /** Money goes back to the card it came from: the last card stays while the balance is not zero. */
    private static boolean mustKeep(ApiState.User user) {
        return user.cards.size() == 1 && user.balance > 0;
    }

    private static String[] bank(String id) throws ApiStandIn.Refused {
        for (String[] bank : BANKS) {
            if (bank[0].equals(id)) {
                return bank;
            }
        }
        throw new ApiStandIn.Refused(1, "暂不支持该银行");
    }

    private static Map<String, Object> card(ApiState.User user, String id) throws ApiStandIn.Refused {
        for (Map<String, Object> card : user.cards) {
            if (id.equals(card.get("id"))) {
                return card;
            }
        }
        throw new ApiStandIn.Refused(1, "银行卡不存在");
    }

    /** 18 characters: 17 digits and a check digit (or X), with a real birth date. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static List<String> pair(String title, String content) {
        List<String> pair = new ArrayList<String>();
        pair.add(title);
        pair.add(content == null ? "" : content);
        return pair;
    }
}
