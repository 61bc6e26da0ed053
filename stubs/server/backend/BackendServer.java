// Stand-in for the app's backend server, which can't be had here. It listens on 127.0.0.1, keeps
// users, their tracked numbers and settings in memory, and answers every endpoint the app calls with
// the JSON shapes of com.application.wgo.model.*. Who is online when comes from a presence log file,
// its stand-in for watching the numbers: one session a line, "phone,online,offline" with times as
// yyyy-MM-dd HH:mm:ss and an empty offline for a session still going on.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    /** "1" tells the app that logging is closed, which lets a signed-in user past verification; null makes /log answer an error status. */
    public volatile String logFlag = System.getProperty("backend.log", "0");
    /** Seconds a user waits after adding a number before adding another. */
    public volatile int addCooldownSeconds = 0;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, User> usersByDevice = new ConcurrentHashMap<>();
    private final Map<String, List<Date[]>> presence = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static final class User {
        final String id;
        final String deviceId;
        final String token = UUID.randomUUID().toString();
        final Map<String, Integer> notifications = new LinkedHashMap<>();
        final List<String[]> numbers = new ArrayList<>();
        String premium = "0";
        boolean extra;
        long lastAddMillis;

        User(String id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
            for (String key : new String[]{"online_notification", "offline_notification", "day_notification", "match_notification", "notification_sound"}) {
                notifications.put(key, 1);
            }
        }
    }

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) backend.loadPresence(Path.of(args[1]));
        backend.start();
        System.out.println("Backend stand-in on " + backend.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void loadPresence(Path file) throws IOException {
        presence.clear();
        for (String line : Files.readAllLines(file)) {
            String[] parts = line.split(",", -1);
            if (line.isBlank() || line.startsWith("#") || parts.length < 3) continue;
            presence.computeIfAbsent(parts[0].trim(), k -> new ArrayList<>())
                    .add(new Date[]{parse(parts[1]), parts[2].isBlank() ? null : parse(parts[2])});
        }
    }

    /** The user signed in with this token, for tests that look at what the backend holds. */
    public List<String> numbersOf(String token) {
        List<String> phones = new ArrayList<>();
        for (String[] number : usersByToken.get(token).numbers) phones.add(number[1]);
        return phones;
    }

    public Map<String, Integer> notificationsOf(String token) {
        return usersByToken.get(token).notifications;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            reply(exchange, 200, "application/pdf", files.get(path.substring(7)));
            return;
        }
        JsonObject body = readBody(exchange);
        User user = usersByToken.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        Object answer;
        synchronized (this) {
            answer = answer(path, body, user, exchange);
        }
        if (answer == null) {
            reply(exchange, user == null ? 401 : 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, JsonObject body, User user, HttpExchange exchange) {
        switch (path) {
            case "/log":
                return logFlag == null ? null : Map.of("data", Map.of("log", logFlag));
            case "/login":
                return session(usersByDevice.get(field(body, "deviceid8271")), "login");
            case "/register":
                String device = field(body, "deviceid8271");
                User registered = usersByDevice.computeIfAbsent(device, d -> new User(String.valueOf(usersByDevice.size() + 1), d));
                usersByToken.put(registered.token, registered);
                return session(registered, "register");
        }
        if (user == null) return null;
        switch (path) {
            case "/verify":
                return envelope("1", user.id);
            case "/premium/update":
                if ("0".equals(field(body, "type"))) user.premium = "0";
                if ("0".equals(field(body, "type")) || "6".equals(field(body, "type"))) user.extra = false;
                return envelope("1", field(body, "type"));
            case "/premium/set":
                if ("1".equals(field(body, "type"))) user.premium = "1";
                if ("4".equals(field(body, "type"))) user.extra = true;
                return envelope("1", field(body, "productId"));
            case "/numbers":
                List<Map<String, Object>> numbers = new ArrayList<>();
                for (String[] number : user.numbers) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("contact_name", number[0]);
                    row.put("number", number[1]);
                    row.put("status", isOnline(number[1]) ? "1" : "0");
                    numbers.add(row);
                }
                return base(numbers);
            case "/numbers/add":
                return base(addNumber(user, field(body, "name"), field(body, "phone")));
            case "/numbers/delete":
                boolean removed = user.numbers.removeIf(n -> n[1].equals(field(body, "phone")));
                return envelope(removed ? "1" : "0", field(body, "phone"));
            case "/status":
                List<Map<String, String>> sessions = new ArrayList<>();
                if (tracks(user, field(body, "phone"))) {
                    for (Date[] s : sessions(field(body, "phone"), field(body, "period"))) {
                        sessions.add(Map.of("online", format(s[0]), "offline", format(s[1])));
                    }
                }
                return base(sessions);
            case "/daily":
                Map<String, Double> hours = new LinkedHashMap<>();
                String[] keys = {"oneHour", "sixHour", "twelveHour", "twentyHour"};
                int[] spans = {1, 6, 12, 24};
                for (int i = 0; i < keys.length; i++) {
                    hours.put(keys[i], tracks(user, field(body, "phone")) ? onlineHours(field(body, "phone"), spans[i]) : 0.0);
                }
                return base(hours);
            case "/match":
                return base(matches(user, "1", false));
            case "/all":
                return base(matches(user, field(body, "period"), true));
            case "/notification":
                for (String key : user.notifications.keySet()) {
                    String value = exchange.getRequestHeaders().getFirst(key);
                    if (value != null) user.notifications.put(key, Integer.parseInt(value));
                }
                return base(user.notifications);
            case "/report":
                return report(user, exchange);
            default:
                return null;
        }
    }

    private Map<String, Object> session(User user, String mode) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", user == null ? 0 : 1);
        answer.put("error", user == null ? "not registered" : "");
        answer.put("mode", mode);
        if (user != null) {
            Map<String, Object> response = new HashMap<>(user.notifications);
            response.put("id", Integer.parseInt(user.id));
            response.put("device_id", user.deviceId);
            response.put("token", user.token);
            response.put("premium", Integer.parseInt(user.premium));
            response.put("extra_packet", user.extra ? 1 : 0);
            answer.put("response", response);
        }
        return answer;
    }

    private Map<String, Object> addNumber(User user, String name, String phone) {
        Map<String, Object> answer = new HashMap<>();
        int allowed = "1".equals(user.premium) ? (user.extra ? 2 : 1) : 0;
        long waited = (System.currentTimeMillis() - user.lastAddMillis) / 1000;
        answer.put("limit", user.numbers.size() >= allowed ? "full" : "");
        answer.put("add", "ok");
        if (user.numbers.size() >= allowed) return answer;
        if (!phone.matches("\\+?[0-9]{8,15}") || tracks(user, phone)) {
            answer.put("add", "error");
        } else if (waited < addCooldownSeconds) {
            answer.put("second", (int) (addCooldownSeconds - waited));
        } else {
            user.numbers.add(new String[]{name, phone});
            user.lastAddMillis = System.currentTimeMillis();
        }
        return answer;
    }

    /** Overlaps of the first two numbers' sessions; with all, each one's own sessions too. */
    private List<Map<String, String>> matches(User user, String period, boolean all) {
        List<Map<String, String>> rows = new ArrayList<>();
        String first = user.numbers.size() > 0 ? user.numbers.get(0)[1] : null;
        String second = user.numbers.size() > 1 ? user.numbers.get(1)[1] : null;
        List<Date[]> firstSessions = first == null ? List.of() : sessions(first, period);
        List<Date[]> secondSessions = second == null ? List.of() : sessions(second, period);
        for (Date[] a : firstSessions) {
            for (Date[] b : secondSessions) {
                if (a[0].before(b[1]) && b[0].before(a[1])) rows.add(row(first, a, second, b));
            }
        }
        if (all) {
            for (Date[] a : firstSessions) rows.add(row(first, a, "", null));
            for (Date[] b : secondSessions) rows.add(row("", null, second, b));
        }
        rows.sort((x, y) -> latest(y).compareTo(latest(x)));
        return rows;
    }

    private static String latest(Map<String, String> row) {
        return row.get("f_online").compareTo(row.get("online")) > 0 ? row.get("f_online") : row.get("online");
    }

    private Map<String, String> row(String firstPhone, Date[] a, String phone, Date[] b) {
        Map<String, String> row = new HashMap<>();
        row.put("f_phone", firstPhone);
        row.put("f_online", a == null ? "" : format(a[0]));
        row.put("f_offline", a == null ? "" : format(a[1]));
        row.put("phone", phone);
        row.put("online", b == null ? "" : format(b[0]));
        row.put("offline", b == null ? "" : format(b[1]));
        return row;
    }

    private Object report(User user, HttpExchange exchange) {
        String report = exchange.getRequestHeaders().getFirst("report");
        String phone = exchange.getRequestHeaders().getFirst("phone");
        String period = exchange.getRequestHeaders().getFirst("time");
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, pdf);
        document.open();
        document.add(new Paragraph("Report: " + report + " " + phone + ", period " + period));
        if ("number".equals(report) && tracks(user, phone)) {
            for (Date[] s : sessions(phone, period)) {
                document.add(new Paragraph(phone + "  " + format(s[0]) + " - " + format(s[1])));
            }
        } else {
            for (Map<String, String> row : matches(user, period, "all_activities".equals(report))) {
                document.add(new Paragraph(row.get("f_phone") + " " + row.get("f_online") + " - " + row.get("f_offline")
                        + "  " + row.get("phone") + " " + row.get("online") + " - " + row.get("offline")));
            }
        }
        document.close();
        String name = UUID.randomUUID() + ".pdf";
        files.put(name, pdf.toByteArray());
        Map<String, String> file = Map.of("type", "pdf", "report_type", String.valueOf(report), "file", baseUrl() + "files/" + name);
        return base(file);
    }

    private static boolean tracks(User user, String phone) {
        return user.numbers.stream().anyMatch(n -> n[1].equals(phone));
    }

    private boolean isOnline(String phone) {
        return presence.getOrDefault(phone, List.of()).stream().anyMatch(s -> s[1] == null);
    }

    /** The number's sessions that reach into the period (daily 0, all-time 1, monthly 2, weekly 3), newest first; one still going on ends now. */
    private List<Date[]> sessions(String phone, String period) {
        long days = "2".equals(period) ? 30 : "3".equals(period) ? 7 : "1".equals(period) ? 36500 : 1;
        Date now = new Date();
        Date from = new Date(now.getTime() - days * 86_400_000L);
        List<Date[]> found = new ArrayList<>();
        for (Date[] s : presence.getOrDefault(phone, List.of())) {
            Date end = s[1] == null ? now : s[1];
            if (end.after(from)) found.add(new Date[]{s[0], end});
        }
        found.sort((a, b) -> b[0].compareTo(a[0]));
        return found;
    }

    private double onlineHours(String phone, int hours) {
        long now = System.currentTimeMillis();
        long from = now - hours * 3_600_000L;
        long millis = 0;
        for (Date[] s : sessions(phone, "0")) {
            millis += Math.max(0, Math.min(now, s[1].getTime()) - Math.max(from, s[0].getTime()));
        }
        return millis / 3_600_000.0;
    }

    private static Map<String, Object> base(Object response) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", 1);
        answer.put("error", "");
        answer.put("response", response);
        answer.put("mode", "");
        return answer;
    }

    private static Map<String, Object> envelope(String status, Object response) {
        Map<String, Object> answer = base(response);
        answer.put("status", status);
        return answer;
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = gson.fromJson(reader, JsonObject.class);
            return body == null ? new JsonObject() : body;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static Date parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a yyyy-MM-dd HH:mm:ss time: " + text, e);
        }
    }
}
