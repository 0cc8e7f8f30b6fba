// Stand-in for the app maker's server (the names service, the feedback, referrer and push-token
// reports), which can't be had here. It keeps what it is sent, in memory, and answers each address
// as the app reads it. Plain JDK, no dependency:
//   java stubs/server/StubServer.java <port> <keystore.p12> [password]
// build/stub-tls.sh makes the keystore, the trust store and the hosts file that point the app's
// host names at this machine. A GET on an address lists what the server holds for it.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    public static final String NAMES = "/blog/babynamesapi.php";
    public static final String FEEDBACK = "/apps/appfeedback.php";
    public static final String REFERRER = "/apps/referrer.php";
    public static final String TOKEN = "/apps/fcmtoken.php";

    /** What the server holds: the records sent to each address, oldest first. */
    public static final List<Map<String, String>> names = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> referrers = Collections.synchronizedList(new ArrayList<>());
    /** One record per device id; a new token for a device replaces its record. */
    public static final Map<String, Map<String, String>> tokens = Collections.synchronizedMap(new LinkedHashMap<>());

    private static HttpsServer running;

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java stubs/server/StubServer.java <port> <keystore.p12> [password]");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), args[1], args.length > 2 ? args[2] : "stubpass");
        System.out.println("stub server listening on port " + args[0]);
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized HttpsServer start(int port, String keystore, String password) throws Exception {
        if (running != null) {
            return running;
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StubServer::handle);
        server.start();
        running = server;
        return server;
    }

    /** Stops the running server, as if it were down; the next start opens it again. */
    public static synchronized void stop() {
        running.stop(0);
        running = null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        int code = 200;
        try {
            if (ex.getRequestMethod().equals("GET")) {
                answer = held(path);
            } else if (path.equals(NAMES)) {
                answer = addName(parseForm(body));
            } else if (path.equals(FEEDBACK)) {
                answer = keep(feedback, parseForm(body));
            } else if (path.equals(REFERRER)) {
                answer = keep(referrers, parseJson(body));
            } else if (path.equals(TOKEN)) {
                answer = keepToken(parseForm(body));
            } else {
                code = 404;
                answer = status("No such address: " + path, 0);
            }
            if (answer == null) {
                code = 404;
                answer = status("No such address: " + path, 0);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = status("Bad request: " + e.getMessage(), 0);
        }
        System.out.println("stub server " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
                + path + " <- " + body + " -> " + answer);
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The names action: a new name (same name, gender, religion and language not yet held) is kept
     * for review and answered with status Success; a held one with status Already registered.
     * UserAddForm reads the status of the array's last object.
     */
    private static String addName(Map<String, String> form) {
        String action = form.getOrDefault("action", "");
        if (!action.equals("get_user_babynames")) {
            return "[" + status("Unknown action: " + action, 0) + "]";
        }
        for (String field : new String[]{"name", "gender", "religion"}) {
            if (form.getOrDefault(field, "").trim().isEmpty()) {
                return "[" + status("Missing " + field, 0) + "]";
            }
        }
        synchronized (names) {
            for (int i = 0; i < names.size(); i++) {
                Map<String, String> held = names.get(i);
                if (same(held, form, "name") && same(held, form, "gender") && same(held, form, "religion")
                        && same(held, form, "languages")) {
                    return "[" + status("Already registered", i + 1) + "]";
                }
            }
            names.add(form);
            return "[" + status("Success", names.size()) + "]";
        }
    }

    private static boolean same(Map<String, String> a, Map<String, String> b, String key) {
        return a.getOrDefault(key, "").trim().equalsIgnoreCase(b.getOrDefault(key, "").trim());
    }

    private static String keep(List<Map<String, String>> list, Map<String, String> record) {
        synchronized (list) {
            list.add(record);
            return status("Success", list.size());
        }
    }

    private static String keepToken(Map<String, String> form) {
        String device = form.getOrDefault("deviceid", "");
        if (form.getOrDefault("token", "").isEmpty()) {
            return status("Missing token", 0);
        }
        synchronized (tokens) {
            boolean known = tokens.containsKey(device);
            tokens.put(device, form);
            return status(known ? "Updated" : "Success", tokens.size());
        }
    }

    private static String held(String path) {
        List<Map<String, String>> list;
        switch (path) {
            case NAMES: list = names; break;
            case FEEDBACK: list = feedback; break;
            case REFERRER: list = referrers; break;
            case TOKEN: list = new ArrayList<>(tokens.values()); break;
            default: return null;
        }
        StringBuilder sb = new StringBuilder("[");
        synchronized (list) {
            for (Map<String, String> record : list) {
                if (sb.length() > 1) sb.append(',');
                sb.append(toJson(record));
            }
        }
        return sb.append(']').toString();
    }

    private static String status(String status, int id) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("id", String.valueOf(id));
        return toJson(m);
    }

    /** Decodes an application/x-www-form-urlencoded body once. */
    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Reads a flat JSON object (string, number, boolean or null values), as the referrer report is. */
    static Map<String, String> parseJson(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        String s = body.trim();
        if (!s.startsWith("{") || !s.endsWith("}")) throw new IllegalArgumentException("not a JSON object");
        int[] pos = {1};
        skip(s, pos);
        while (s.charAt(pos[0]) != '}') {
            String key = string(s, pos);
            skip(s, pos);
            if (s.charAt(pos[0]++) != ':') throw new IllegalArgumentException("':' expected");
            skip(s, pos);
            String value;
            if (s.charAt(pos[0]) == '"') {
                value = string(s, pos);
            } else {
                int start = pos[0];
                while (",} \t\r\n".indexOf(s.charAt(pos[0])) < 0) pos[0]++;
                value = s.substring(start, pos[0]);
            }
            map.put(key, value);
            skip(s, pos);
            if (s.charAt(pos[0]) == ',') { pos[0]++; skip(s, pos); }
        }
        return map;
    }

    private static void skip(String s, int[] pos) {
        while (Character.isWhitespace(s.charAt(pos[0]))) pos[0]++;
    }

    private static String string(String s, int[] pos) {
        if (s.charAt(pos[0]++) != '"') throw new IllegalArgumentException("'\"' expected");
        StringBuilder sb = new StringBuilder();
        char c;
        while ((c = s.charAt(pos[0]++)) != '"') {
            if (c == '\\') {
                char e = s.charAt(pos[0]++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16)); pos[0] += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Writes the record as a JSON object, non-ASCII as \\u escapes (the app reads answers as ISO-8859-1). */
    static String toJson(Map<String, String> record) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : record.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            quote(sb, e.getKey());
            sb.append(':');
            quote(sb, e.getValue());
        }
        return sb.append('}').toString();
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : (s == null ? "" : s).toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        sb.append('"');
    }
}
