// Part of the lending API stand-in (see ApiStandIn): the membership endpoints. The member centre
// (level, growth value, privileges of the level, sign-in state, the first missions), the sign-in
// record, the growth value history (paged with page/pageSize), the task hall's unfinished and
// finished missions, the claim of a mission's growth value (by id, or special_mission 1-3 for the
// gift popups), the privileges of every level and the level rules page. Each user's growth value,
// history, claimed missions and seen sign-in days are kept here; the level follows the growth
// value. A mission is done when the user's state says so (real name, pay password, a holding, an
// invite); the sign-in itself is the points mall's (CreditsArea). The nickname post is
// SelfCenterArea's.
package server;

import static server.ApiStandIn.*;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class MemberArea {

    /** What the member centre keeps per user (under the ApiState lock). */
    static final class Member {
        int growth;
        /** Newest first. */
        final List<Map<String, Object>> details = new ArrayList<Map<String, Object>>();
        final Set<String> claimed = new LinkedHashSet<String>();
        final Set<String> signDays = new LinkedHashSet<String>();
    }

    /** Growth value at which each level (0-10) starts. */
    static final int[] LEVELS = {0, 100, 300, 600, 1000, 2000, 4000, 8000, 15000, 30000, 50000};
    /** Privileges: name, description, details. Level n has the first 4 + n of them. */
    private static final String[][] PRIVILEGES = {
        {"积分任务", "做任务领积分", "完成任务大厅中的任务可领取成长值和积分。"},
        {"专属客服", "一对一服务", "专属客服为您解答投资中的问题。"},
        {"每月礼包", "每月领红包", "每月1日发放会员礼包，等级越高礼包越大。"},
        {"生日贺礼", "生日送祝福", "生日当天送出生日红包。"},
        {"额外红包", "投资加红包", "投资时可额外使用一个红包。"},
        {"免费提现", "提现免手续费", "每月提供免手续费提现次数。"},
        {"天天摇上限", "多摇几次", "天天摇每日次数上限提高。"},
        {"口袋宝上限", "额度更高", "口袋宝可投额度上限提高。"},
        {"项目预约", "优先预约", "热门项目可提前预约。"},
        {"专属兑换", "专享商品", "积分商城专属商品可兑换。"},
        {"账户保险", "资金保障", "账户资金安全由保险保障。"},
        {"分红特权", "平台分红", "参与平台年度分红。"},
        {"专属项目", "高收益项目", "可投资会员专属项目。"},
        {"本息垫付", "本息保障", "项目逾期时平台先行垫付本息。"},
    };
    /** Missions: id, name, group, pop (0 plain claim, 1-3 the gift popups), growth, action. */
    private static final Object[][] MISSIONS = {
        {"1", "注册礼包", "新手任务", 1, 20, ""},
        {"2", "实名认证", "新手任务", 2, 30, "realname"},
        {"3", "设置交易密码", "新手任务", 3, 30, "bindcard"},
        {"4", "首次登录", "新手任务", 0, 10, "member"},
        {"5", "首次投资", "进阶任务", 0, 100, "invest"},
        {"6", "邀请好友", "进阶任务", 0, 50, "invite"},
    };
    /** The three red packets of the special mission 3 popup: name, amount. */
    private static final String[][] RED_PACKETS = {{"红包", "5元"}, {"红包", "10元"}, {"红包", "20元"}};
    private static final Map<String, Member> MEMBERS = new LinkedHashMap<String, Member>();
    private static final Random RANDOM = new Random();

    private MemberArea() {
    }

    /** The user's member state; the points mall's sign-in of today is noted on each use. */
    static Member member(ApiState.User user) {
        Member member = MEMBERS.get(user.uid);
        if (member == null) {
            member = new Member();
            MEMBERS.put(user.uid, member);
        }
        String signed = CreditsArea.wallet(user).signedDay;
        if (signed != null) {
            member.signDays.add(signed);
        }
        return member;
    }

    static int level(int growth) {
        int level = 0;
        while (level + 1 < LEVELS.length && growth >= LEVELS[level + 1]) {
            level++;
        }
        return level;
    }

    /** 1 claimable, 2 claimed, 3 still to do. */
    static int status(ApiState.User user, Member member, Object[] mission) {
        if (member.claimed.contains(mission[0])) {
            return 2;
        }
        boolean done;
        switch ((String) mission[0]) {
        case "2":
            done = user.realname != null;
            break;
        case "3":
            done = user.payPassword != null;
            break;
        case "5":
            done = !user.holdings.isEmpty();
            break;
        case "6":
            done = !SelfCenterArea.account(user).invited.isEmpty();
            break;
        default:
            done = true;
        }
        return done ? 1 : 3;
    }

    /** Adds the mission's growth value to the user, or refuses a mission not done or already claimed. */
    static void claim(ApiState.User user, Member member, Object[] mission) throws ApiStandIn.Refused {
        int status = status(user, member, mission);
        if (status == 2) {
            throw new ApiStandIn.Refused(1, "该任务奖励已领取");
        }
        if (status == 3) {
            throw new ApiStandIn.Refused(1, "任务尚未完成");
        }
        member.claimed.add((String) mission[0]);
        int gain = (Integer) mission[4];
        member.growth += gain;
        Date now = new Date();
        member.details.add(0, m("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now),
                "mark", 1, "integral_value", "+" + gain, "note", mission[1],
                "time", new SimpleDateFormat("HH:mm", Locale.CHINA).format(now)));
    }

    private static Object[] mission(String id, int pop) throws ApiStandIn.Refused {
        for (Object[] mission : MISSIONS) {
            if (mission[0].equals(id) || (id == null && (Integer) mission[3] == pop)) {
                return mission;
            }
        }
        throw new ApiStandIn.Refused(1, "任务不存在");
    }

    private static List<Map<String, Object>> privileges(int level) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < Math.min(PRIVILEGES.length, 4 + level); i++) {
            list.add(m("name", PRIVILEGES[i][0], "url", "", "desc", PRIVILEGES[i][1],
                    "details", PRIVILEGES[i][2]));
        }
        return list;
    }

    private static Map<String, Object> answer(Object... pairs) {
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.putAll(m(pairs));
        return answer;
    }

    static void register() {
        final ApiState state = ApiState.get();

        ApiStandIn.route("/user-level/home", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Member member = member(user);
                int level = level(member.growth);
                int next = LEVELS[Math.min(level + 1, LEVELS.length - 1)];
                double percent = next == LEVELS[level] ? 1 : (member.growth - LEVELS[level]) / (double) (next - LEVELS[level]);
                List<Map<String, Object>> claimable = new ArrayList<Map<String, Object>>();
                List<Map<String, Object>> todo = new ArrayList<Map<String, Object>>();
                for (Object[] mission : MISSIONS) {
                    int status = status(user, member, mission);
                    if (status != 2) {
                        (status == 1 ? claimable : todo).add(m("mission_id", mission[0], "mission_name", mission[1],
                                "mission_add_integral", "+" + mission[4], "complete_status", status,
                                "complete_name", status == 1 ? "领取" : "去完成", "mission_pop", mission[3],
                                "mission_action", mission[5], "mission_params", new LinkedHashMap<String, String>()));
                    }
                }
                claimable.addAll(todo);
                List<Map<String, Object>> privileges = privileges(level);
                return answer("user_level", m("cur_level", level, "next_integral", String.valueOf(next),
                                "cur_integral", String.valueOf(member.growth), "dif_integral", String.valueOf(Math.max(0, next - member.growth)),
                                "user_phone", user.phone, "avatar_img", "", "percent", percent),
                        "user_privilege_count", String.valueOf(privileges.size()),
                        "is_sign", member.signDays.contains(LocalDate.now().toString()) ? 1 : 0,
                        "rule_page", ApiStandIn.baseUrl() + "/user-level/rule",
                        "upload_count", SelfCenterArea.account(user).uploadCount,
                        "user_privilege", privileges,
                        "mission_list", claimable.subList(0, Math.min(3, claimable.size())));
            }
        });

        // the sign-in record of the week around today: 1 signed, 2 missed, 3 today unsigned, 4 to come
        ApiStandIn.route("/user-level/sign-in", call -> {
            synchronized (state) {
                Member member = member(call.requireUser());
                LocalDate today = LocalDate.now();
                int streak = 0;
                while (member.signDays.contains(today.minusDays(streak).toString())) {
                    streak++;
                }
                List<Map<String, Object>> record = new ArrayList<Map<String, Object>>();
                for (int d = -3; d <= 3; d++) {
                    LocalDate day = today.plusDays(d);
                    int type = member.signDays.contains(day.toString()) ? 1 : d < 0 ? 2 : d == 0 ? 3 : 4;
                    record.add(m("type", type, "date", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth())));
                }
                return answer("desc", streak > 0 ? "已连续签到?" + streak + "?天" : "今天还没有签到，去?积分商城?签到吧",
                        "user_login_record", record);
            }
        });

        ApiStandIn.route("/user-level/details", call -> {
            synchronized (state) {
                Member member = member(call.requireUser());
                return answer("integral_all", String.valueOf(member.growth), "details", SelfCenterArea.page(member.details, call));
            }
        });

        // is_complete=0: missions not yet claimed; 1: claimed ones; grouped by their group title
        ApiStandIn.route("/user-level/mission-list", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Member member = member(user);
                boolean finished = "1".equals(call.param("is_complete"));
                Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<String, List<Map<String, Object>>>();
                for (Object[] mission : MISSIONS) {
                    int status = status(user, member, mission);
                    if ((status == 2) != finished) {
                        continue;
                    }
                    String name = status == 1 ? "可领取" : status == 2 ? "已完成" : "去完成";
                    groups.computeIfAbsent((String) mission[2], k -> new ArrayList<Map<String, Object>>())
                            .add(m("id", mission[0], "name", mission[1], "action", mission[5],
                                    "category", "新手任务".equals(mission[2]) ? "1" : "2", "add_integral", "+" + mission[4],
                                    "pop", mission[3], "complete_status", m("status", String.valueOf(status), "name", name),
                                    "params", new LinkedHashMap<String, String>()));
                }
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
                    list.add(m("title", group.getKey(), "data", group.getValue()));
                }
                return answer("mission_list", list);
            }
        });

        // claim: id = a mission, or special_mission = the pop (1, 2: gift; 3: pick one of three red packets)
        ApiStandIn.route("/user-level/get-mission-integral", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                Member member = member(user);
                String special = call.param("special_mission");
                if (special == null) {
                    claim(user, member, mission(call.required("id"), -1));
                    return answer("message", "领取成功", "integral", String.valueOf(member.growth));
                }
                int pop = SelfCenterArea.parse(special, -1);
                if (pop < 1 || pop > 3) {
                    throw new ApiStandIn.Refused(1, "任务不存在");
                }
                Object[] mission = mission(null, pop);
                claim(user, member, mission);
                if (pop == 3) {
                    // "0" is the packet won; "1" and "2" are shown on the packets not picked
                    int won = RANDOM.nextInt(RED_PACKETS.length);
                    Map<String, Object> rrb = new LinkedHashMap<String, Object>();
                    rrb.put("0", m("name", RED_PACKETS[won][0], "num", RED_PACKETS[won][1]));
                    for (int i = 0, n = 1; i < RED_PACKETS.length; i++) {
                        if (i != won) {
                            rrb.put(String.valueOf(n++), m("name", RED_PACKETS[i][0], "num", RED_PACKETS[i][1]));
                        }
                    }
                    return answer("rrb", rrb);
                }
                return answer("rrb", pop == 1
                        ? m("title", "注册礼包", "desc", "恭喜您领取注册礼包", "ps", "成长值+" + mission[4] + "，完成实名认证还可再领礼包", "btn", "去实名认证")
                        : m("title", "实名礼包", "desc", "恭喜您领取实名礼包", "ps", "成长值+" + mission[4] + "，绑定银行卡还可再领红包", "btn", "去绑卡"));
            }
        });

        // the privileges of every level; configVersion is read but the whole list is always sent
        ApiStandIn.route("/user-level/privilege-list", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                int level = user == null ? 0 : level(member(user).growth);
                List<Map<String, Object>> levels = new ArrayList<Map<String, Object>>();
                for (int n = 0; n < LEVELS.length; n++) {
                    List<Map<String, Object>> data = privileges(n);
                    levels.add(m("level", n, "count", data.size(), "integral_value", LEVELS[n], "data", data));
                }
                return answer("version", "1", "privilege_count", privileges(level).size(), "privilege_list", levels);
            }
        });

        // the level rules page of the member centre's help button
        ApiStandIn.route("/user-level/rule", call -> {
            StringBuilder body = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>会员等级说明</title></head><body>"
                    + "<h3>会员等级说明</h3><p>成长值越高，会员等级越高，可享受的特权越多。</p><ul>");
            for (int n = 0; n < LEVELS.length; n++) {
                body.append("<li>V").append(n).append("：成长值").append(LEVELS[n]).append("，特权")
                        .append(Math.min(PRIVILEGES.length, 4 + n)).append("项</li>");
            }
            body.append("</ul></body></html>");
            return new ApiStandIn.Raw("text/html; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
