// Stand-in for the app's backend (a local test server, not part of the app): HTTP on 127.0.0.1.
// "/…app.php" answers the API for both base URLs (action from the query, a form body or a multipart body);
// "/media/…" serves the files beside seed.json and the uploaded recordings. Start: BackendStub.start(0) or main.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    private final HttpServer server;
    private final Path home;
    private final Store store;
    private final Api api;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private BackendStub(int port) throws IOException {
        home = home();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(Files.readString(home.resolve("seed.json")), baseUrl() + "media");
        api = new Api(store);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendStub b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[BackendStub] serving " + b.baseUrl() + "app.php from " + b.home);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code issued for a phone and not yet used by a login (null if none). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** Version the update check gets ("v1.1.1" = the app's own, no dialog); forceUpdate "0" = optional, else forced. */
    public void setVersion(String version, String forceUpdate) {
        synchronized (store) {
            store.seed.getJSONObject("version").fluentPut("version", version).put("force_update", forceUpdate);
        }
    }

    /** Moves a talk class so it starts in the given whole minutes from the current minute (its dates follow). */
    public void startTalkIn(String id, int minutes) {
        synchronized (store) {
            JSONObject t = store.talks.get(id);
            t.put("at", (Store.now() - store.t0) / Store.MIN + minutes);
            store.timed(t);
        }
    }

    /** The stored data of a phone's user (made if new); a live object, lock on it to change it while running. */
    public JSONObject user(String phone) {
        synchronized (store) {
            return store.user(phone);
        }
    }

    /** The stored data of a lesson (null if none); a live object, lock on it to change it while running. */
    public JSONObject lesson(String id) {
        synchronized (store) {
            return store.lessons.get(id);
        }
    }

    /** Actions received so far, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Calls one action in-process, as the HTTP handler would, and gives its JSON answer. */
    public JSONObject call(String action, Map<String, String> params) {
        synchronized (store) {
            return api.handle(action, params);
        }
    }

    private static Path home() {
        String dir = System.getProperty("stub.server.dir");
        if (dir != null) return Paths.get(dir);
        List<Path> starts = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
        try {
            starts.add(Paths.get(BackendStub.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | RuntimeException ignored) {
        }
        for (Path start : starts)
            for (Path d = start; d != null; d = d.getParent())
                for (Path c : List.of(d, d.resolve("stubs/server")))
                    if (Files.isRegularFile(c.resolve("seed.json")) && Files.isDirectory(c.resolve("media"))) return c;
        throw new IllegalStateException("stubs/server/seed.json not found; set -Dstub.server.dir");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                media(ex, path.substring(7));
                return;
            }
            if (!path.endsWith("app.php")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.toLowerCase().startsWith("multipart/") && m.find()) multipart(body, m.group(1), p);
            else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), p);
            String action = p.getOrDefault("action", "");
            calls.add(action);
            JSONObject answer = call(action, p);
            byte[] out = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Api.fail("server error: " + e).toJSONString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Fields become params; a file part is kept and its param is the URL it is served at. */
    private void multipart(byte[] b, String boundary, Map<String, String> p) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(b, delim, start), head = indexOf(b, gap, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (name != null && file != null) {
                String key = "up/" + (uploads.size() + 1) + "_" + file.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(key, content);
                p.put(name, baseUrl() + "media/" + key);
            } else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Serves a media file or an upload, with single byte ranges (players seek with them). */
    private void media(HttpExchange ex, String name) throws IOException {
        byte[] data = uploads.get(name);
        Path f = home.resolve("media").resolve(name).normalize();
        if (data == null && !name.contains("..") && f.startsWith(home.resolve("media")) && Files.isRegularFile(f)) data = Files.readAllBytes(f);
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "mp3", "audio/mpeg", "wav", "audio/wav", "m4a", "audio/mp4",
                "mp4", "video/mp4", "html", "text/html; charset=utf-8").getOrDefault(ext, "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.matches() && data.length > 0 && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            int n = data.length;
            int from = m.group(1).isEmpty() ? Math.max(0, n - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
            int to = m.group(1).isEmpty() || m.group(2).isEmpty() ? n - 1 : Math.min(n - 1, Integer.parseInt(m.group(2)));
            if (from >= n || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
                send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
            send(ex, 206, type, Arrays.copyOfRange(data, from, to + 1));
        } else send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
