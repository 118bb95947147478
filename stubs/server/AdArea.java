// Part of the lending API stand-in (see ApiStandIn): the three ad slots the app polls at start
// with ?version=<the version it holds> (config 2 splash, 89 home, 97 product-list banner). Each
// slot promotes one of the ongoing activities (MoreArea): its title and abstract, a link to its
// page, and an image the stand-in serves itself, a solid-colour PNG made here. Answer (top-level
// keys as the app's ImageResponse names them): {"code":0,"isNew":<the app's version is not the
// slot's>,"imgUrl","to_url","curConfVersion","abstruct","title","time"}. Also the main screen's
// start-up popup box (/page/pop-box, top-level keys as the app's PopupInfoListener reads them):
// it promotes the newest ongoing activity, whose page its button opens (action_type 1).
package server;

import static server.ApiStandIn.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class AdArea {

    /** Slot path, image name, colour (0xRRGGBB), width, height, id of the activity it promotes. */
    private static final Object[][] SLOTS = {
        {"/app/launch-img", "splash", 0xE7141A, 90, 160, "1"},
        {"/app/index-adv", "index", 0xFBBC42, 120, 160, "2"},
        {"/app/banner-adv", "banner", 0x3F88C5, 160, 40, "3"},
    };
    /** The version of each slot's current ad; an app that holds another one downloads the image. */
    static final String VERSION = "1";
    /** Seconds the splash ad shows. */
    private static final String SPLASH_SECONDS = "3";

    private AdArea() {
    }

    /** A width x height PNG of one colour (0xRRGGBB): 8-bit RGB, no filter, one IDAT. */
    static byte[] png(int rgb, int width, int height) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            pixels.write(0);
            for (int x = 0; x < width; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(pixels.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static void register() {
        ApiState state = ApiState.get();
        String base = ApiStandIn.baseUrl();
        byte[] popupImage = png(0x2EA44F, 140, 160);
        ApiStandIn.route("/app/ad-image/popup.png", call -> new ApiStandIn.Raw("image/png", popupImage));
        ApiStandIn.route("/page/pop-box", call -> {
            synchronized (state) {
                for (Map<String, Object> a : MoreArea.ACTIVITIES) {
                    if ("1".equals(a.get("tag"))) {
                        Map<String, Object> answer = ApiStandIn.ok(null);
                        answer.putAll(m("id", Integer.parseInt((String) a.get("id")), "type", 1,
                                "url", base + "/page/activity-detail", "img_url", base + "/app/ad-image/popup.png",
                                "btn_color", "#2EA44F", "status", 1, "action_type", 1,
                                "action_url", base + "/page/activity-detail?id=" + a.get("id"), "action_title", a.get("title"),
                                "is_share", a.get("showShare"), "project_type", "", "project_id", 0,
                                "comment", a.get("share_abstract")));
                        return answer;
                    }
                }
                throw new ApiStandIn.Refused(1, "暂无弹框");
            }
        });
        for (Object[] slot : SLOTS) {
            String image = "/app/ad-image/" + slot[1] + ".png";
            byte[] bytes = png((Integer) slot[2], (Integer) slot[3], (Integer) slot[4]);
            ApiStandIn.route(image, call -> new ApiStandIn.Raw("image/png", bytes));
            ApiStandIn.route((String) slot[0], call -> {
                String title = "";
                String abstruct = "";
                synchronized (state) {
                    for (Map<String, Object> a : MoreArea.ACTIVITIES) {
                        if (slot[5].equals(a.get("id"))) {
                            title = SelfCenterArea.s(a, "title", "");
                            abstruct = SelfCenterArea.s(a, "abstract", "");
                        }
                    }
                }
                Map<String, Object> answer = ApiStandIn.ok(null);
                answer.putAll(m("isNew", !VERSION.equals(call.param("version")), "imgUrl", base + image,
                        "to_url", base + "/page/activity-detail?id=" + slot[5], "curConfVersion", VERSION,
                        "abstruct", abstruct, "title", title, "time", "splash".equals(slot[1]) ? SPLASH_SECONDS : ""));
                return answer;
            });
        }
    }
}
