// Part of the lending API stand-in (see ApiStandIn): the account endpoints of login, register,
// passwords and change of phone. Registering takes an SMS code sent for the phone (kept here and
// readable through sentCode, since no SMS leaves the stand-in) and logs the new user in; login
// checks the phone's password and answers the session the app keeps; the login and pay passwords
// can be set, changed and reset by code; an account-phone or bank-phone change stays pending
// (under review) until it is cancelled. Login, register and change answers carry their keys at
// the top level, as the app reads them.
package server;

import static server.ApiStandIn.*;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the account endpoints on ApiStandIn's router. Every handler holds the lock of the
 * ApiState it got at registration for its whole body, including any Refused it throws, while it
 * reads or changes the static maps here. A phone-bound flow stores a six-digit code under
 * "purpose:phone", and a later call must echo it through checkCode. The code is removed once the
 * change it guards succeeds, while a call refused before that point keeps it for a retry. Register
 * and login end in session(), which opens a session and sums the user's holdings and balance.
 */
public final class AccountArea {

    /**
     * Source of the codes sendCode draws, from 0 to 999999.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /** "purpose:phone" -> the SMS code last sent for it (purpose reg, reset1, reset2 or change). */
    private static final Map<String, String> CODES = new LinkedHashMap<String, String>();
    /** uid -> the new phone of an account-phone change under review. */
    static final Map<String, String> PENDING_PHONE = new LinkedHashMap<String, String>();
    /** uids with a bank reserved-phone change under review. */
    static final Set<String> PENDING_BANK = new LinkedHashSet<String>();

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private AccountArea() {
    }

    /** The SMS code last sent for a purpose (reg, reset1, reset2, change) and phone, or null. */
    public static String sentCode(String purpose, String phone) {
        // Locks the ApiState.get() object, as the routes do, because CODES is a plain
        // LinkedHashMap with no locking of its own.
        synchronized (ApiState.get()) {
            return CODES.get(purpose + ":" + phone);
        }
    }

    /**
     * Runs from ApiStandIn.registerAreas when the server starts. Each lambda captures the state
     * fetched here and synchronizes on it.
     */
    static void register() {
        final ApiState state = ApiState.get();

        // Refuses an already-registered phone before any code is stored. Asking again replaces the
        // earlier code, so only the newest one passes.
        ApiStandIn.route("/user/reg-get-code", call -> {
            synchronized (state) {
                String phone = phone(call, "phone");
                if (state.user(phone) != null) {
                    throw new ApiStandIn.Refused(1001, "该手机号已注册");
                }
                return sendCode("reg", phone);
            }
        });
        ApiStandIn.route("/user/register", call -> {
            synchronized (state) {
                String phone = phone(call, "phone");
                // The code is checked before the password and the duplicate test. A refused
                // password therefore leaves the code usable for another attempt.
                checkCode("reg", phone, call.required("code"));
                String password = loginPassword(call.required("password"));
                ApiState.User user = state.register(phone, password);
                if (user == null) {
                    throw new ApiStandIn.Refused(1001, "该手机号已注册");
                }
                CODES.remove("reg:" + phone);
                return session(user, "注册成功");
            }
        });
        // The username is the phone, looked up without the format check. Codes 2 and 3 tell an
        // unknown phone from a wrong password, which is compared as plain text.
        ApiStandIn.route("/user/login", call -> {
            synchronized (state) {
                ApiState.User user = state.user(call.required("username"));
                if (user == null) {
                    throw new ApiStandIn.Refused(2, "该手机号未注册");
                }
                if (!user.password.equals(call.required("password"))) {
                    throw new ApiStandIn.Refused(3, "密码错误");
                }
                return session(user, "登录成功");
            }
        });

        // forgotten passwords: type 1 the login password, 2 the pay password (of the logged-in user)
        ApiStandIn.route("/user/reset-pwd-code", call -> {
            synchronized (state) {
                String phone = phone(call, "phone");
                // Any type other than "2", including a missing one, means the login password, so
                // the code key is always reset1 or reset2.
                String type = type(call);
                ApiState.User user = state.user(phone);
                if (user == null) {
                    throw new ApiStandIn.Refused(2, "该手机号未注册");
                }
                // A pay-password code is only sent to the phone of the logged-in user, compared by
                // object identity.
                if ("2".equals(type) && user != call.requireUser()) {
                    throw new ApiStandIn.Refused(4, "请使用当前账号的手机号");
                }
                return sendCode("reset" + type, phone);
            }
        });
        ApiStandIn.route("/user/verify-reset-password", call -> {
            synchronized (state) {
                // The code is checked but not removed, so the following reset call can present the
                // same code again.
                checkCode("reset" + type(call), phone(call, "phone"), call.required("code"));
                return ApiStandIn.ok(null);
            }
        });
        ApiStandIn.route("/user/reset-password", call -> {
            synchronized (state) {
                String phone = phone(call, "phone");
                // A reset1 code exists only for a phone that was registered when it was sent, so
                // the lookup on the next line finds the user.
                checkCode("reset1", phone, call.required("code"));
                state.user(phone).password = loginPassword(call.required("password"));
                CODES.remove("reset1:" + phone);
                return message("登录密码已重置");
            }
        });
        ApiStandIn.route("/user/reset-paypassword", call -> {
            synchronized (state) {
                String phone = phone(call, "phone");
                // No login is required here; the login check happened when the reset2 code was
                // sent.
                checkCode("reset2", phone, call.required("code"));
                state.user(phone).payPassword = payPassword(call.required("password"));
                CODES.remove("reset2:" + phone);
                return message("交易密码已重置");
            }
        });

        // changes by the logged-in user
        ApiStandIn.route("/user/change-pwd", call -> {
            synchronized (state) {
                // The old password must match before the new one is length-checked and stored.
                ApiState.User user = call.requireUser();
                if (!user.password.equals(call.required("old_pwd"))) {
                    throw new ApiStandIn.Refused(3, "原登录密码错误");
                }
                user.password = loginPassword(call.required("new_pwd"));
                return message("登录密码修改成功");
            }
        });
        ApiStandIn.route("/user/set-paypassword", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                // A pay password can be set only once; after that it changes through
                // change-paypassword or the code reset.
                if (user.payPassword != null) {
                    throw new ApiStandIn.Refused(5, "交易密码已设置");
                }
                user.payPassword = payPassword(call.required("password"));
                return message("交易密码设置成功");
            }
        });
        ApiStandIn.route("/user/change-paypassword", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                if (user.payPassword == null) {
                    throw new ApiStandIn.Refused(6, "尚未设置交易密码");
                }
                if (!user.payPassword.equals(call.required("old_pwd"))) {
                    throw new ApiStandIn.Refused(3, "原交易密码错误");
                }
                user.payPassword = payPassword(call.required("new_pwd"));
                return message("交易密码修改成功");
            }
        });

        // change of the account phone (type 0) and of the bank's reserved phone (type 1)
        ApiStandIn.route("/user/verify-pwd", call -> {
            synchronized (state) {
                // Only answers whether the phone and password match. Nothing is recorded, so
                // change-phone checks them again itself.
                checkOwner(call.requireUser(), call);
                return ApiStandIn.ok(null);
            }
        });
        ApiStandIn.route("/user/change-get-code", call -> {
            synchronized (state) {
                call.requireUser();
                String phone = phone(call, "phone");
                // The new phone must not belong to any account, so the code goes to an
                // unregistered number.
                if (state.user(phone) != null) {
                    throw new ApiStandIn.Refused(1001, "该手机号已注册");
                }
                return sendCode("change", phone);
            }
        });
        ApiStandIn.route("/user/change-phone", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                checkOwner(user, call);
                String phone = phone(call, "new_phone");
                if (state.user(phone) != null) {
                    throw new ApiStandIn.Refused(1001, "该手机号已注册");
                }
                // Ownership, a free new phone and the code are all checked before the code is
                // consumed. The user's phone is not changed; the request is only recorded as
                // pending, and a second request replaces the pending phone.
                checkCode("change", phone, call.required("new_code"));
                CODES.remove("change:" + phone);
                PENDING_PHONE.put(user.uid, phone);
                Map<String, Object> answer = message("更换申请已提交，请等待审核");
                answer.put("result", 0);
                return answer;
            }
        });
        ApiStandIn.route("/user/apply-change-bank-phone", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                // add returns false when the uid is already pending, which gives refusal 7. This
                // change needs no code.
                if (!PENDING_BANK.add(user.uid)) {
                    throw new ApiStandIn.Refused(7, "已有进行中的更换");
                }
                return message("更换申请已提交，请等待审核");
            }
        });
        ApiStandIn.route("/user/change-phone-info", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Map<String, Object> answer = ApiStandIn.ok(null);
                // Both flags are the strings "1" or "0", one per kind of change.
                answer.put("show_progress", PENDING_PHONE.containsKey(user.uid) ? "1" : "0");
                answer.put("show_progress_bank_phone", PENDING_BANK.contains(user.uid) ? "1" : "0");
                return answer;
            }
        });
        ApiStandIn.route("/user/get-change-process", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                // change_type "1" means the bank phone; any other value or none means the account
                // phone.
                boolean bank = "1".equals(call.param("change_type"));
                if (bank ? !PENDING_BANK.contains(user.uid) : !PENDING_PHONE.containsKey(user.uid)) {
                    throw new ApiStandIn.Refused(8, "没有进行中的更换");
                }
                String target = bank ? "银行预留手机号" : "星河账号 " + PENDING_PHONE.get(user.uid);
                List<Map<String, Object>> steps = new ArrayList<Map<String, Object>>();
                // The first two steps carry process_tag "1" and the last "0".
                steps.add(step("1", "提交申请", "已提交更换" + target + "的申请"));
                steps.add(step("1", "资料审核", "客服将在1~3个工作日内审核，详见<p>更换说明</p>"));
                steps.add(step("0", "更换完成", "审核通过后即完成更换"));
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.put("list", steps);
                answer.put("result", 0);
                return answer;
            }
        });
        ApiStandIn.route("/user/cancel-change-phone", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                // As in get-change-process, type "1" picks the bank set. For the phone map, a
                // removed entry shows as a non-null previous value.
                boolean removed = "1".equals(call.param("type")) ? PENDING_BANK.remove(user.uid)
                        : PENDING_PHONE.remove(user.uid) != null;
                if (!removed) {
                    throw new ApiStandIn.Refused(8, "没有进行中的更换");
                }
                return message("已取消更换");
            }
        });
    }

    /** A new session for the user, answered as the app's login reads it. */
    private static Map<String, Object> session(ApiState.User user, String text) {
        // Holdings keep cents under "money"; a row without a number counts as 0.
        long hold = 0;
        for (Map<String, Object> h : user.holdings) {
            hold += cents(h);
        }
        // Balance is in yuan. For example, holdings of 50000 and 20000 cents plus a balance of
        // 12.34 give hold_money "70000", remain_money "1234" and total_money "71234".
        long remain = Math.round(user.balance * 100);
        Map<String, Object> answer = message(text);
        // Each login or register call opens a fresh session.
        answer.put("sessionid", ApiState.get().newSession(user));
        // uid must be a numeric string for parseInt. A null realname gives "" and
        // real_verify_status "0", and no holdings makes is_novice "1".
        answer.put("user", m("username", user.phone, "uid", Integer.parseInt(user.uid),
                "realname", user.realname == null ? "" : user.realname, "real_verify_status", user.realname == null ? "0" : "1",
                "id_card", user.idCard == null ? "" : user.idCard, "set_paypwd_status", user.payPassword == null ? "0" : "1",
                "card_bind_status", user.cards.isEmpty() ? "0" : "1", "is_novice", user.holdings.isEmpty() ? "1" : "0"));
        // lastday_profits_date is Unix seconds one day before now, sent as a string.
        answer.put("account", m("lastday_profits_date", String.valueOf(System.currentTimeMillis() / 1000 - 86400),
                "lastday_profits", String.valueOf(ProfitArea.lastday(user)), "total_profits", String.valueOf(ProfitArea.total(user)),
                "total_money", String.valueOf(hold + remain), "hold_money", String.valueOf(hold),
                "remain_money", String.valueOf(remain), "trade_count", String.valueOf(user.holdings.size())));
        return answer;
    }

    private static Map<String, Object> message(String text) {
        // ok(null) carries only code 0, so the answer is {"code":0,"message":text}.
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.put("message", text);
        return answer;
    }

    private static Map<String, Object> step(String tag, String title, String instructions) {
        // Every step links to the same tel_intro page on this server.
        return m("process_tag", tag, "title", title, "instructions", instructions,
                "url", ApiStandIn.baseUrl() + "/page/regular?type=tel_intro");
    }

    private static Map<String, Object> sendCode(String purpose, String phone) {
        // The "%06d" format keeps leading zeros, so 4217 becomes "004217". A put replaces any code
        // stored earlier for the same purpose and phone.
        CODES.put(purpose + ":" + phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return message("验证码已发送");
    }

    private static void checkCode(String purpose, String phone, String code) throws ApiStandIn.Refused {
        // When no code was sent, get returns null and equals is false, so the request is refused
        // with 9.
        if (!code.equals(CODES.get(purpose + ":" + phone))) {
            throw new ApiStandIn.Refused(9, "验证码错误");
        }
    }

    /** The request's current phone and login password must be the user's own. */
    private static void checkOwner(ApiState.User user, Call call) throws ApiStandIn.Refused {
        // Both values are compared as plain text with the stored ones, and either mismatch gives
        // the same refusal.
        if (!user.phone.equals(call.required("cur_phone")) || !user.password.equals(call.required("password"))) {
            throw new ApiStandIn.Refused(3, "手机号或登录密码错误");
        }
    }

    private static String phone(Call call, String name) throws ApiStandIn.Refused {
        String phone = call.required(name);
        // Accepts exactly eleven digits starting with 1; a prefix such as +86 or any spaces are
        // refused.
        if (!phone.matches("1\\d{10}")) {
            throw new ApiStandIn.Refused(10, "手机号码格式不正确");
        }
        return phone;
    }

    private static String type(Call call) {
        // Normalises type to "1" or "2" for the reset purposes.
        return "2".equals(call.param("type")) ? "2" : "1";
    }

    private static String loginPassword(String password) throws ApiStandIn.Refused {
        // Any characters are allowed, 6 to 16 inclusive, measured in chars.
        if (password.length() < 6 || password.length() > 16) {
            throw new ApiStandIn.Refused(11, "登录密码需由6~16字符组成");
        }
        return password;
    }

    private static String payPassword(String password) throws ApiStandIn.Refused {
        // Exactly six ASCII digits, since Java's \d matches only 0-9 by default.
        if (!password.matches("\\d{6}")) {
            throw new ApiStandIn.Refused(11, "交易密码需由6位的数字组成");
        }
        return password;
    }
}
