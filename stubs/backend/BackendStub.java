// A small working stand-in of the app's HTTP back end for local runs and tests (state in memory, catalogue from stubs/backend/data).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the calls of the app's EndpointApi under {@code /api/} on 127.0.0.1, answering each with
 * the envelope {@code {"code": int, "data": value}} over HTTP 200, and any other GET with a file
 * from the data folder's {@code files/} (or HTTP 404). Accounts, tokens, bookings and contact
 * messages live in memory only.
 */
public final class BackendStub {

    static final int OK = 200, BAD_REQUEST = 400, UNAUTHORIZED = 401, EMAIL_TAKEN = 409,
            INTERNAL_ERROR = 500, NO_TOKEN = 497, INVALID_TOKEN = 498, INVALID_FIELD = 499;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Object NO_ROUTE = new Object();

    /** A failed call; its code goes into the envelope with null data. */
    private static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code) {
            super("code " + code, null, false, false);
            this.code = code;
        }
    }

    private static final class Account {
        String email, password, firstName, lastName, telephone, company, position, locale, pushToken;
        int gender, deviceType;
        boolean shareContactInfo;
        BigDecimal privacyAcceptedAt = BigDecimal.ZERO;
    }

    private static final class Booking {
        final int trainingId;
        final String email;
        final Map<String, String> form;

        Booking(int trainingId, String email, Map<String, String> form) {
            this.trainingId = trainingId;
            this.email = email;
            this.form = form;
        }
    }

    private final File filesDir;
    private final JsonObject catalogue;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<String, Account>(); // by key(email)
    private final Map<String, Account> tokens = new HashMap<String, Account>();
    private final List<Booking> bookings = new ArrayList<Booking>();
    private final List<Map<String, String>> contacts = new ArrayList<Map<String, String>>();

    /** Starts a server on the given port (0 = any free one), data folder from {@code backend.data}. */
    public static BackendStub start(int port) throws IOException {
        return start(port, new File(System.getProperty("backend.data", "stubs/backend/data")));
    }

    /** Starts a server on the given port (0 = any free one) reading catalogue.json and files/ from dataDir. */
    public static BackendStub start(int port, File dataDir) throws IOException {
        return new BackendStub(port, dataDir);
    }

    private BackendStub(int port, File dataDir) throws IOException {
        filesDir = new File(dataDir, "files").getCanonicalFile();
        Reader reader = new InputStreamReader(new FileInputStream(new File(dataDir, "catalogue.json")), StandardCharsets.UTF_8);
        try {
            catalogue = GSON.fromJson(reader, JsonObject.class);
        } finally {
            reader.close();
        }
        if (catalogue == null || !catalogue.has("company") || !catalogue.has("programs")) {
            throw new IOException("catalogue.json needs 'company' and 'programs'");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:PORT/api/}, the base URL to give the app's NetworkingModule. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        final BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(stub.baseUrl());
    }

    // ---------------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("/api/")) {
                Map<String, String> form = "POST".equals(method)
                        ? parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8))
                        : new HashMap<String, String>();
                Object data;
                int code = OK;
                synchronized (this) {
                    try {
                        data = route(method + " " + path.substring(5), form, ex);
                    } catch (Fail f) {
                        data = null;
                        code = f.code;
                    } catch (RuntimeException e) {
                        data = null;
                        code = INTERNAL_ERROR;
                    }
                }
                if (data != NO_ROUTE) {
                    sendJson(ex, code, data);
                    return;
                }
                if (!"GET".equals(method) && !"HEAD".equals(method)) {
                    sendJson(ex, BAD_REQUEST, null);
                    return;
                }
            }
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveFile(ex, path, "HEAD".equals(method));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private Object route(String call, Map<String, String> f, HttpExchange ex) throws Fail {
        switch (call) {
            case "GET company_info": return catalogue.get("company");
            case "POST check_email": return checkEmail(f);
            case "POST register": return register(f);
            case "POST login": return login(f);
            case "POST push": return push(auth(ex), f);
            case "POST reset_password": return resetPassword(f);
            case "POST change_password": return changePassword(auth(ex), f);
            case "GET user_info": return userInfo(auth(ex));
            case "POST user_info": return updateUserInfo(auth(ex), f);
            case "POST user_accept_data_privacy": return acceptPrivacy(auth(ex), f);
            case "POST share_contact_info": return shareContactInfo(auth(ex), f);
            case "GET programs": return programs(ex);
            case "POST book": return book(f);
            case "GET my_events": return myEvents(auth(ex), ex);
            case "POST contact": return contact(f);
            default: return NO_ROUTE;
        }
    }

    // ------------------------------------------------------------------------------------ accounts

    private Object checkEmail(Map<String, String> f) throws Fail {
        String email = needEmail(f);
        if (accounts.containsKey(key(email))) throw new Fail(EMAIL_TAKEN);
        return email + " is free";
    }

    private Object register(Map<String, String> f) throws Fail {
        Account a = new Account();
        a.email = needEmail(f);
        a.password = needRaw(f, "password");
        a.firstName = need(f, "first_name");
        a.lastName = need(f, "last_name");
        a.telephone = opt(f, "telephone_number");
        a.company = opt(f, "company");
        a.position = opt(f, "position");
        a.gender = optInt(f, "gender", 0);
        if (accounts.containsKey(key(a.email))) throw new Fail(EMAIL_TAKEN);
        accounts.put(key(a.email), a);
        return Boolean.TRUE;
    }

    private Object login(Map<String, String> f) throws Fail {
        String email = need(f, "email");
        String password = needRaw(f, "password");
        Account a = accounts.get(key(email));
        if (a == null || !a.password.equals(password)) throw new Fail(UNAUTHORIZED);
        return tokenModel(a);
    }

    private Object push(Account a, Map<String, String> f) throws Fail {
        String pushToken = need(f, "push_token");
        a.deviceType = optInt(f, "device_type", 0);
        a.pushToken = pushToken;
        return Boolean.TRUE;
    }

    private Object resetPassword(Map<String, String> f) throws Fail {
        Account a = accounts.get(key(need(f, "email")));
        if (a == null) throw new Fail(BAD_REQUEST);
        return "Password reset requested for " + a.email + " (no mail is sent by this stand-in)";
    }

    private Object changePassword(final Account a, Map<String, String> f) throws Fail {
        a.password = needRaw(f, "new_password");
        tokens.values().removeIf(owner -> owner == a); // every earlier token of the account is retired
        return tokenModel(a);
    }

    /** The account's contact fields, as user_info and a program's members both give them. */
    private static JsonObject contact(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("email", a.email);
        o.addProperty("first_name", a.firstName);
        o.addProperty("last_name", a.lastName);
        o.addProperty("telephone_number", a.telephone);
        o.addProperty("company", a.company);
        o.addProperty("position", a.position);
        return o;
    }

    private Object userInfo(Account a) {
        JsonObject o = contact(a);
        o.addProperty("gender", a.gender);
        o.addProperty("is_staff", isStaff(a.email));
        o.addProperty("data_privacy_accepted_at", a.privacyAcceptedAt);
        return o;
    }

    /** Fields left out stay as they are; email and names, when sent, must not be blank. */
    private Object updateUserInfo(Account a, Map<String, String> f) throws Fail {
        String email = f.containsKey("email") ? needEmail(f) : a.email;
        String first = f.containsKey("first_name") ? need(f, "first_name") : a.firstName;
        String last = f.containsKey("last_name") ? need(f, "last_name") : a.lastName;
        int gender = optInt(f, "gender", a.gender);
        Account other = accounts.get(key(email));
        if (other != null && other != a) throw new Fail(EMAIL_TAKEN);
        accounts.remove(key(a.email));
        accounts.put(key(email), a);
        a.email = email;
        a.firstName = first;
        a.lastName = last;
        a.gender = gender;
        if (f.containsKey("telephone_number")) a.telephone = opt(f, "telephone_number");
        if (f.containsKey("company")) a.company = opt(f, "company");
        if (f.containsKey("position")) a.position = opt(f, "position");
        if (f.containsKey("locale")) a.locale = opt(f, "locale");
        return "User info of " + a.email + " updated";
    }

    private Object acceptPrivacy(Account a, Map<String, String> f) throws Fail {
        a.privacyAcceptedAt = needBool(f, "accept")
                ? new BigDecimal(System.currentTimeMillis()).movePointLeft(3) // seconds, e.g. 1804496400.123
                : BigDecimal.ZERO;
        return a.privacyAcceptedAt;
    }

    private Object shareContactInfo(Account a, Map<String, String> f) throws Fail {
        a.shareContactInfo = needBool(f, "share");
        return "share_contact_info is " + a.shareContactInfo;
    }

    private Object contact(Map<String, String> f) throws Fail {
        needEmail(f);
        need(f, "text");
        contacts.add(new LinkedHashMap<String, String>(f));
        return "Message " + contacts.size() + " received";
    }

    // ------------------------------------------------------------------------------------ catalogue

    private Object programs(HttpExchange ex) {
        JsonArray out = new JsonArray();
        for (JsonElement p : catalogue.getAsJsonArray("programs")) {
            JsonObject program = p.getAsJsonObject();
            JsonObject o = pick(program, "id", "name", "description");
            JsonArray trainings = new JsonArray();
            for (JsonElement t : program.getAsJsonArray("trainings")) {
                JsonObject training = pick(t.getAsJsonObject(), "id", "name", "description", "events");
                training.addProperty("site_url", absolute(str(t.getAsJsonObject(), "site_url"), ex));
                trainings.add(training);
            }
            o.add("trainings", trainings);
            out.add(o);
        }
        return out;
    }

    private Object book(Map<String, String> f) throws Fail {
        need(f, "first_name");
        need(f, "last_name");
        String email = needEmail(f);
        int trainingId;
        try {
            trainingId = Integer.parseInt(need(f, "training_id"));
        } catch (NumberFormatException e) {
            throw new Fail(INVALID_FIELD);
        }
        if (findTraining(trainingId) == null) throw new Fail(BAD_REQUEST);
        bookings.add(new Booking(trainingId, email, new LinkedHashMap<String, String>(f)));
        return "Booking of training " + trainingId + " recorded for " + email;
    }

    private Object myEvents(Account me, HttpExchange ex) {
        Set<Integer> booked = new LinkedHashSet<Integer>();
        for (Booking b : bookings) {
            if (key(b.email).equals(key(me.email))) booked.add(b.trainingId);
        }
        JsonArray out = new JsonArray();
        for (Integer id : booked) {
            JsonObject[] found = findTraining(id);
            if (found != null) out.add(userProgram(found[0], found[1], me, ex));
        }
        return out;
    }

    /** A UserProgramModel: the training's my_event entry, its training with program and book_url, and the members. */
    private JsonObject userProgram(JsonObject program, JsonObject training, Account me, HttpExchange ex) {
        JsonObject event = training.has("my_event") ? training.getAsJsonObject("my_event") : new JsonObject();
        JsonObject o = pick(event, "address", "city", "number", "hotel", "kind", "company", "starts_at", "meetings", "cards");
        o.add("id", training.get("id"));
        o.add("name", training.get("name"));
        JsonObject t = pick(training, "id", "name", "description", "book_url");
        t.addProperty("site_url", absolute(str(training, "site_url"), ex));
        t.add("program", pick(program, "id", "name", "description"));
        o.add("training", t);
        o.add("members", members(training.get("id").getAsInt(), me));
        return o;
    }

    /** The other accounts that booked the training; one that does not share has no email or phone. */
    private JsonArray members(int trainingId, Account me) {
        Set<Account> seen = new LinkedHashSet<Account>();
        for (Booking b : bookings) {
            Account a = accounts.get(key(b.email));
            if (b.trainingId == trainingId && a != null && a != me) seen.add(a);
        }
        JsonArray out = new JsonArray();
        for (Account a : seen) {
            JsonObject m = contact(a);
            m.addProperty("share_contact_info", a.shareContactInfo);
            if (!a.shareContactInfo) {
                m.add("email", JsonNull.INSTANCE);
                m.add("telephone_number", JsonNull.INSTANCE);
            }
            out.add(m);
        }
        return out;
    }

    /** {program, training} for a training id, or null. */
    private JsonObject[] findTraining(int id) {
        for (JsonElement p : catalogue.getAsJsonArray("programs")) {
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("trainings")) {
                if (t.getAsJsonObject().get("id").getAsInt() == id) {
                    return new JsonObject[]{p.getAsJsonObject(), t.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private boolean isStaff(String email) {
        if (!catalogue.has("staff_emails")) return false;
        for (JsonElement e : catalogue.getAsJsonArray("staff_emails")) {
            if (key(e.getAsString()).equals(key(email))) return true;
        }
        return false;
    }

    // -------------------------------------------------------------------------------------- helpers

    private Account auth(HttpExchange ex) throws Fail {
        String token = ex.getRequestHeaders().getFirst("Auth");
        if (token == null || token.trim().isEmpty()) throw new Fail(NO_TOKEN);
        Account a = tokens.get(token.trim());
        if (a == null) throw new Fail(INVALID_TOKEN);
        return a;
    }

    private JsonObject tokenModel(Account a) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b & 0xff));
        tokens.put(token.toString(), a);
        JsonObject o = new JsonObject();
        o.addProperty("token", token.toString());
        return o;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    /** A present, non-blank field, trimmed; else 499. */
    private static String need(Map<String, String> f, String name) throws Fail {
        String v = opt(f, name);
        if (v == null || v.isEmpty()) throw new Fail(INVALID_FIELD);
        return v;
    }

    /** A present, non-blank field as sent (passwords); else 499. */
    private static String needRaw(Map<String, String> f, String name) throws Fail {
        String v = f.get(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(INVALID_FIELD);
        return v;
    }

    private static String needEmail(Map<String, String> f) throws Fail {
        String v = need(f, "email");
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(INVALID_FIELD);
        return v;
    }

    private static boolean needBool(Map<String, String> f, String name) throws Fail {
        String v = need(f, name).toLowerCase(Locale.ROOT);
        if (v.equals("true") || v.equals("1")) return true;
        if (v.equals("false") || v.equals("0")) return false;
        throw new Fail(INVALID_FIELD);
    }

    private static String opt(Map<String, String> f, String name) {
        String v = f.get(name);
        return v == null ? null : v.trim();
    }

    private static int optInt(Map<String, String> f, String name, int absent) throws Fail {
        String v = opt(f, name);
        if (v == null || v.isEmpty()) return absent;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(INVALID_FIELD);
        }
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) {
            if (from.has(n)) o.add(n, from.get(n));
        }
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A catalogue path without a scheme becomes a URL on this server, as the client reached it. */
    private String absolute(String url, HttpExchange ex) {
        if (url == null || url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) return url;
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
        return "http://" + host + "/" + url.replaceFirst("^/+", "");
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!form.containsKey(name)) form.put(name, value);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int code, Object data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        send(ex, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), false);
    }

    /** A file under files/ for /NAME, /files/NAME or /api/files/NAME; else 404. */
    private void serveFile(HttpExchange ex, String path, boolean headOnly) throws IOException {
        String rel = path.replaceFirst("^/+", "");
        if (rel.startsWith("api/")) rel = rel.substring(4);
        if (rel.startsWith("files/")) rel = rel.substring(6);
        File file = new File(filesDir, rel).getCanonicalFile();
        if (rel.isEmpty() || !file.isFile() || !file.getPath().startsWith(filesDir.getPath() + File.separator)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        send(ex, contentType(file.getName()), Files.readAllBytes(file.toPath()), headOnly);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, String type, byte[] body, boolean headOnly) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, headOnly ? -1 : body.length);
        if (!headOnly) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
