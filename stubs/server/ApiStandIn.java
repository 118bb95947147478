// Stand-in for the app's lending API server (ApiConstants' apiHostUrl), which can't be had: a
// small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 at a free port and
// started in-process by the tests and StartApp. Each area class in this package (its name ends
// in "Area", e.g. ConfigArea) has a static register() that adds its endpoints with route(); they
// answer JSON from the in-memory ApiState: {"code":0,...} or {"code":<non-zero>,"message":...}.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ApiStandIn {

    /** One endpoint: the answer to a call, or Refused for a refused request. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** Thrown by an endpoint to answer {"code":code,"message":message}. */
    public static class Refused extends Exception {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer (an image, a page): sent as is with its content type. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The code of the answer to a path no area knows. */
    public static final int UNKNOWN_PATH = 404;

    private static final Gson GSON = new Gson();
    private static final Map<String, Endpoint> ROUTES = new ConcurrentHashMap<String, Endpoint>();
    private static String baseUrl;

    private ApiStandIn() {
    }

    /** Starts the server and registers every area, once; returns its base URL (http://127.0.0.1:port). */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", ApiStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            registerAreas();
            return baseUrl;
        } catch (Exception e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    /** The base URL of the running server (starting it if need be). */
    public static String baseUrl() {
        return start();
    }

    /** Adds or replaces the endpoint of a path (e.g. "/user/login"). */
    public static void route(String path, Endpoint endpoint) {
        ROUTES.put(path, endpoint);
    }

    /** {"code":0,"data":data}; an endpoint may put more top-level keys into it. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("code", 0);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    /** A map of the given keys and values, in their order: m("code", 0, "data", rows). */
    static Map<String, Object> m(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    /** The cents a holding row keeps under "money", 0 where it keeps none. */
    static long cents(Map<String, Object> holding) {
        try {
            return Long.parseLong(String.valueOf(holding.get("money")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cents as yuan with two decimals: 12345 is "123.45". */
    static String yuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    /** The amount a parameter gives in yuan, refused with "<what>格式不正确" when it is no number. */
    static double yuan(String text, String what) throws Refused {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            throw new Refused(1, what + "格式不正确");
        }
    }

    /** The text with all but its first head and last tail characters as '*'. */
    static String mask(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder masked = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - tail)).toString();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Calls register() of each class in this package whose name ends in "Area". */
    private static void registerAreas() throws Exception {
        List<String> names = new ArrayList<String>();
        URL self = ApiStandIn.class.getResource("ApiStandIn.class");
        if ("jar".equals(self.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile()) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    if (name.matches("server/[^/$]+Area\\.class")) {
                        names.add(name.substring(7, name.length() - 6));
                    }
                }
            }
        } else {
            for (String name : new File(self.toURI()).getParentFile().list()) {
                if (name.matches("[^$]+Area\\.class")) {
                    names.add(name.substring(0, name.length() - 6));
                }
            }
        }
        Collections.sort(names);
        for (String name : names) {
            Class.forName("server." + name, true, ApiStandIn.class.getClassLoader())
                    .getDeclaredMethod("register").invoke(null);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        try {
            Call call = new Call(exchange);
            Endpoint endpoint = ROUTES.get(call.path);
            Object answer;
            if (endpoint == null) {
                answer = refusal(UNKNOWN_PATH, "unknown path " + call.path);
            } else {
                try {
                    answer = endpoint.answer(call);
                } catch (Refused r) {
                    answer = refusal(r.code, r.getMessage());
                }
            }
            if (answer instanceof Raw) {
                contentType = ((Raw) answer).contentType;
                body = ((Raw) answer).body;
            } else {
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = GSON.toJson(refusal(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> refusal(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }
}
