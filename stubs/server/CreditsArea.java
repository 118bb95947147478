// Part of the lending API stand-in (see ApiStandIn): the points mall. Points home (banners, the
// exchange channels, the user's points; 10 items a page), the points history, the daily sign-in
// cards and the claim (one a day), an item's page and the rules page, the exchange of an item to
// an address (and a lottery prize's claim), the receiving addresses (list, account default, add,
// edit, delete) and the region table of the region picker. Each user's points, history, sign-in
// day and addresses are kept here: a sign-in raises the points, an exchange lowers them.
package server;

import static server.ApiStandIn.*;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class CreditsArea {

    /** What the points mall keeps per user (under the ApiState lock). */
    static final class Wallet {
        int points = WELCOME_POINTS;
        /** Newest first. */
        final List<Map<String, Object>> history = new ArrayList<Map<String, Object>>();
        /** The day of the last sign-in claim (yyyy-MM-dd), or null. */
        String signedDay;
        final Map<String, Map<String, Object>> addresses = new LinkedHashMap<String, Map<String, Object>>();
        String defaultNid;
    }

    /** One exchange item; stock 0 shows as sold out. */
    static final class Item {
        final long id;
        final String title;
        final int cost;
        int stock;

        Item(long id, String title, int cost, int stock) {
            this.id = id;
            this.title = title;
            this.cost = cost;
            this.stock = stock;
        }
    }

    static final int WELCOME_POINTS = 100;
    static final int PAGE_ITEMS = 10;
    /** Sign-in cards: type, title, points, most points. Type 1 costs one point. */
    private static final Object[][] SIGN_IN = {
        {1, "积分翻倍", 5, "5"},
        {2, "每日签到", 2, "2"},
        {3, "幸运签到", 10, "10"},
    };
    /** Channels: title, notice, then the items' ids. Pages hold whole channels, PAGE_ITEMS items at most. */
    private static final Map<Long, Item> ITEMS = new LinkedHashMap<Long, Item>();
    private static final List<Object[]> CHANNELS = new ArrayList<Object[]>();
    private static final Map<String, Wallet> WALLETS = new LinkedHashMap<String, Wallet>();
    private static final Random RANDOM = new Random();
    private static int nextNid = 1;
    private static int nextRecord = 1;

    private CreditsArea() {
    }

    static {
        channel("热门兑换", "每日10点补货", new Item(1, "10元话费", 50, 20), new Item(2, "5元投资券", 30, 50),
                new Item(3, "视频会员月卡", 80, 10), new Item(4, "20元话费", 100, 0), new Item(5, "加息券0.5%", 60, 30),
                new Item(6, "10元红包", 120, 5));
        channel("实物礼品", "", new Item(7, "保温杯", 200, 8), new Item(8, "数据线", 40, 15), new Item(9, "雨伞", 150, 6),
                new Item(10, "充电宝", 300, 3));
        channel("抽奖专区", "", new Item(11, "幸运抽奖", 10, 999), new Item(12, "超级抽奖", 20, 999));
    }

    private static void channel(String title, String desc, Item... items) {
        CHANNELS.add(new Object[] {title, desc, items});
        for (Item item : items) {
            ITEMS.put(item.id, item);
        }
    }

    static Wallet wallet(ApiState.User user) {
        Wallet wallet = WALLETS.get(user.uid);
        if (wallet == null) {
            wallet = new Wallet();
            WALLETS.put(user.uid, wallet);
            record(wallet, "新手礼包", WELCOME_POINTS, "");
        }
        return wallet;
    }

    /** A user's points now (a user the mall has not seen yet starts with the welcome points). */
    static int points(ApiState.User user) {
        return wallet(user).points;
    }

    private static void record(Wallet wallet, String title, int change, String detailUrl) {
        long now = System.currentTimeMillis();
        wallet.history.add(0, m("id", String.valueOf(nextRecord++),
                "month", new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(now)), "title", title,
                "mark", change >= 0 ? "1" : "0", "intergration", (change >= 0 ? "+" : "") + change,
                "created_at", String.valueOf(now / 1000), "detail_url", detailUrl));
    }

    private static Map<String, Object> answer(Object... pairs) {
        Map<String, Object> answer = ApiStandIn.ok(null);
        answer.putAll(m(pairs));
        return answer;
    }

    private static ApiStandIn.Raw html(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
        return new ApiStandIn.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> itemJson(Item item) {
        return m("id", item.id, "title", item.title, "intergration", String.valueOf(item.cost),
                "scare_buy", item.stock <= 0 ? 1 : 0, "type", item.id >= 11 ? 6 : 1, "limit", String.valueOf(item.stock),
                "new_img", "", "icon", item.stock <= 0 ? "" : item.cost <= 30 ? "超值" : "",
                "action_url", ApiStandIn.baseUrl() + "/intergration/item?id=" + item.id, "is_share", "0",
                "share_title", "", "share_content", "");
    }

    /** The channels of a page: whole channels, up to PAGE_ITEMS items. */
    private static List<Map<String, Object>> channels(int page) {
        List<List<Object[]>> pages = new ArrayList<List<Object[]>>();
        List<Object[]> current = new ArrayList<Object[]>();
        int count = 0;
        for (Object[] channel : CHANNELS) {
            int size = ((Item[]) channel[2]).length;
            if (!current.isEmpty() && count + size > PAGE_ITEMS) {
                pages.add(current);
                current = new ArrayList<Object[]>();
                count = 0;
            }
            current.add(channel);
            count += size;
        }
        pages.add(current);
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        if (page < 1 || page > pages.size()) {
            return result;
        }
        for (Object[] channel : pages.get(page - 1)) {
            List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
            for (Item item : (Item[]) channel[2]) {
                items.add(itemJson(item));
            }
            result.add(m("title", channel[0], "desc", channel[1], "items", items));
        }
        return result;
    }

    private static List<Map<String, Object>> addressList(Wallet wallet) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> address : wallet.addresses.values()) {
            list.add(new LinkedHashMap<String, Object>(address));
        }
        return list;
    }

    /** The posted name, phone and address; refused when one is empty or the phone is no mobile number. */
    private static Map<String, Object> addressFields(Call call, String nid) throws ApiStandIn.Refused {
        String name = call.param("name");
        String phone = call.param("phone");
        String address = call.param("address");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiStandIn.Refused(1, "请填写收货人");
        }
        if (phone == null || phone.trim().isEmpty()) {
            throw new ApiStandIn.Refused(1, "请填写手机号码");
        }
        if (!phone.trim().matches("1\\d{10}")) {
            throw new ApiStandIn.Refused(1, "手机号码输入不正确");
        }
        if (address == null || address.trim().isEmpty()) {
            throw new ApiStandIn.Refused(1, "请填写详细地址");
        }
        return m("nid", nid, "name", name.trim(), "phone", phone.trim(), "address", address.trim());
    }

    private static Map<String, Object> ownAddress(Wallet wallet, String nid) throws ApiStandIn.Refused {
        Map<String, Object> address = nid == null ? null : wallet.addresses.get(nid);
        if (address == null) {
            throw new ApiStandIn.Refused(1, "收货地址不存在");
        }
        return address;
    }

    static void register() {
        ApiState state = ApiState.get();

        ApiStandIn.route("/intergration/home", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                int page = SelfCenterArea.parse(call.param("page"), 1);
                List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
                if (page == 1) {
                    banners.add(m("type", 1, "image_url", "", "url", "", "title", "每日签到",
                            "is_share", "0", "share_content", ""));
                    banners.add(m("type", 2, "image_url", "", "url", ApiStandIn.baseUrl() + "/intergration/rules",
                            "title", "积分规则", "is_share", "0", "share_content", ""));
                    banners.add(m("type", 6, "image_url", "", "url", "", "title", "天天摇",
                            "is_share", "0", "share_content", ""));
                }
                return answer("intergration", user == null ? "" : String.valueOf(wallet(user).points),
                        "banners", banners, "channels", channels(page));
            }
        });

        ApiStandIn.route("/intergration/item", call -> {
            synchronized (state) {
                Item item = ITEMS.get((long) SelfCenterArea.parse(call.param("id"), -1));
                if (item == null) {
                    throw new ApiStandIn.Refused(1, "商品不存在");
                }
                return html(item.title, "<p>所需积分：" + item.cost + "分</p><p>库存：" + item.stock + "个</p>"
                        + (item.stock > 0 ? "<p><a href=\"wap2app://app.launch/intergration/address\">立即兑换</a></p>" : "<p>已抢完</p>"));
            }
        });

        ApiStandIn.route("/intergration/rules", call -> html("积分规则",
                "<p>每日签到可领积分，每天只能领取一次。</p><p>积分可在积分商城兑换商品，兑换后积分即时扣除。</p>"));

        ApiStandIn.route("/intergration/details", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                return answer("intergration", String.valueOf(wallet.points), "details", SelfCenterArea.page(wallet.history, call));
            }
        });

        ApiStandIn.route("/intergration/sign-in", call -> {
            synchronized (state) {
                ApiState.User user = call.user();
                boolean signed = user != null && LocalDate.now().toString().equals(wallet(user).signedDay);
                List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
                for (Object[] card : SIGN_IN) {
                    cards.add(m("type", card[0], "image_url", "", "title", card[1],
                            "intergration", String.valueOf(card[2]), "limit", card[3], "status", signed ? "0" : "1"));
                }
                return answer("signin", cards);
            }
        });

        ApiStandIn.route("/intergration/earn", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                int type = SelfCenterArea.parse(call.required("type"), 0);
                String today = LocalDate.now().toString();
                if (today.equals(wallet.signedDay)) {
                    throw new ApiStandIn.Refused(1, "今天已经签到过了，明天再来吧");
                }
                Object[] card = null;
                for (Object[] c : SIGN_IN) {
                    if ((Integer) c[0] == type) {
                        card = c;
                    }
                }
                if (card == null) {
                    throw new ApiStandIn.Refused(1, "没有这种签到");
                }
                int gain = (Integer) card[2];
                if (type == 1) {
                    if (wallet.points < 1) {
                        throw new ApiStandIn.Refused(1, "积分不足");
                    }
                    wallet.points -= 1;
                    record(wallet, "积分翻倍消耗", -1, "");
                } else if (type == 3) {
                    gain = 1 + RANDOM.nextInt(gain);
                }
                wallet.points += gain;
                wallet.signedDay = today;
                record(wallet, (String) card[1], gain, "");
                return answer("msg", "签到成功，获得" + gain + "积分");
            }
        });

        ApiStandIn.route("/intergration/convert", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                Map<String, Object> address = ownAddress(wallet, call.required("address_id"));
                Item item = ITEMS.get((long) SelfCenterArea.parse(call.required("id"), -1));
                if (item == null) {
                    throw new ApiStandIn.Refused(1, "商品不存在");
                }
                if (item.stock <= 0) {
                    throw new ApiStandIn.Refused(1, "已抢完");
                }
                if (wallet.points < item.cost) {
                    throw new ApiStandIn.Refused(1, "积分不足");
                }
                item.stock--;
                wallet.points -= item.cost;
                record(wallet, "兑换" + item.title, -item.cost, ApiStandIn.baseUrl() + "/intergration/item?id=" + item.id);
                return answer("intergration", String.valueOf(wallet.points), "address", address);
            }
        });

        ApiStandIn.route("/intergration/detail-record-address", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                ownAddress(wallet, call.required("nid"));
                call.required("record_id");
                return answer();
            }
        });

        ApiStandIn.route("/intergration/user-address-list", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                Map<String, Object> answer = answer("user_address", addressList(wallet));
                if (wallet.defaultNid != null) {
                    answer.put("default_address", wallet.addresses.get(wallet.defaultNid));
                }
                return answer;
            }
        });

        ApiStandIn.route("/intergration/user-address", call -> {
            synchronized (state) {
                ApiState.User user = call.requireUser();
                return answer("name", user.realname == null ? "" : user.realname, "phone", user.phone);
            }
        });

        ApiStandIn.route("/intergration/user-address-add", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                String nid = String.valueOf(nextNid);
                Map<String, Object> address = addressFields(call, nid);
                nextNid++;
                wallet.addresses.put(nid, address);
                if ("1".equals(call.param("is_default")) || wallet.defaultNid == null) {
                    wallet.defaultNid = nid;
                }
                return answer("nid", nid);
            }
        });

        ApiStandIn.route("/intergration/user-address-edit", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                String nid = call.required("nid");
                ownAddress(wallet, nid);
                wallet.addresses.put(nid, addressFields(call, nid));
                if ("1".equals(call.param("is_default"))) {
                    wallet.defaultNid = nid;
                } else if (nid.equals(wallet.defaultNid)) {
                    wallet.defaultNid = null;
                }
                return answer("nid", nid);
            }
        });

        ApiStandIn.route("/intergration/user-address-del", call -> {
            synchronized (state) {
                Wallet wallet = wallet(call.requireUser());
                String nid = call.required("nid");
                ownAddress(wallet, nid);
                wallet.addresses.remove(nid);
                if (nid.equals(wallet.defaultNid)) {
                    wallet.defaultNid = null;
                }
                return answer();
            }
        });

        ApiStandIn.route("/account/area", call -> {
            String[][] provinces = {
                {"11", "北京市", "1101", "东城区", "1102", "西城区", "1105", "朝阳区"},
                {"31", "上海市", "3101", "黄浦区", "3104", "徐汇区", "3115", "浦东新区"},
                {"44", "广东省", "4401", "广州市", "4403", "深圳市", "4406", "佛山市"},
                {"33", "浙江省", "3301", "杭州市", "3302", "宁波市", "3303", "温州市"},
            };
            List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
            for (String[] p : provinces) {
                List<Map<String, Object>> cities = new ArrayList<Map<String, Object>>();
                for (int i = 2; i < p.length; i += 2) {
                    cities.add(m("city_id", p[i], "city_name", p[i + 1]));
                }
                data.add(m("province_id", p[0], "province_name", p[1], "city", cities));
            }
            return ApiStandIn.ok(data);
        });
    }
}
