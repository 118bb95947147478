// Part of the lending API stand-in (see ApiStandIn): its in-memory state, one per run, so that
// what a user does through one endpoint shows up in the answers of the others. Areas keep the
// state their endpoints need here: registered users with their password, balance and holdings,
// signed-in sessions, and the app's config (id -> value) that /app/config answers.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ApiState {
    private static final ApiState STATE = new ApiState();

    /** A registered user. Fields are read and written under the ApiState lock (synchronized (ApiState.get())). */
    public static final class User {
        public final String uid;
        public final String phone;
        public String password;
        /** Available balance in yuan. */
        public double balance;
        /** Each holding as the app reads it (JSON keys -> values). */
        public final List<Map<String, Object>> holdings = new ArrayList<Map<String, Object>>();
        /** Bound bank cards as the app reads them (id, bank_id, bank_name, card_no, tail_number, ...); the first is the main card. */
        public final List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
        /** Pay password; null until the user sets one. */
        public String payPassword;
        /** Real name and ID card number; both null until the real-name verification (CardArea) passes. */
        public String realname;
        public String idCard;

        User(String uid, String phone, String password) {
            this.uid = uid;
            this.phone = phone;
            this.password = password;
        }
    }

    /** Config id -> value (a URL on the stand-in's host, or plain text); filled by ConfigArea. */
    public final Map<String, String> config = new LinkedHashMap<String, String>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<String, User>();
    private final Map<String, User> sessions = new LinkedHashMap<String, User>();

    private ApiState() {
    }

    public static ApiState get() {
        return STATE;
    }

    /** Registers a phone; null when it is already registered. */
    public synchronized User register(String phone, String password) {
        if (usersByPhone.containsKey(phone)) {
            return null;
        }
        User user = new User(String.valueOf(usersByPhone.size() + 1), phone, password);
        usersByPhone.put(phone, user);
        return user;
    }

    /** How many users are registered. */
    public synchronized int userCount() {
        return usersByPhone.size();
    }

    /** The user registered with this phone, or null. */
    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** Starts a session for the user and returns its id (the app sends it back as SESSIONID). */
    public synchronized String newSession(User user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, user);
        return id;
    }

    /** The user of a session id, or null. */
    public synchronized User bySession(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    public synchronized void endSession(String sessionId) {
        sessions.remove(sessionId);
    }
}
