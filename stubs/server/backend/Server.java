// Backend replacement: the HTTP (127.0.0.1:80) and HTTPS (127.0.0.1:443) server the app's host names
// point at (stubs/hosts). It answers index.php?g=..&m=..&a=.. from the handler classes (UserApi,
// PortalApi, MarketApi, TradeApi, ChatApi, AdminApi) over one Store, and serves the uploaded and seed
// pictures under /data/upload/. Written from what the app sends and reads. A small HTTP/1.1
// reader of its own, as the app asks for "//index.php" and the JDK's HttpServer finds no context for it.
package backend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Server {

    /** One endpoint: returns a Map (written as JSON) or a String (sent as it is). */
    interface Api {
        Object call(Store s, Req r) throws Exception;
    }

    /** stubs/, relative to the working directory (the project root under Maven). */
    static final Path STUBS = Paths.get("stubs");

    private static Server instance;

    private final Store store;
    private final Map<String, Api> routes = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    private Server() throws IOException {
        store = new Store(STUBS.resolve("server/seed.json"));
        UserApi.routes(routes);
        PortalApi.routes(routes);
        MarketApi.routes(routes);
        TradeApi.routes(routes);
        ChatApi.routes(routes);
        AdminApi.routes(routes);
    }

    /** Starts the server once per JVM (ports 80 and 443 of 127.0.0.1) and returns it. */
    public static synchronized Server start() {
        if (instance == null) {
            try {
                Server s = new Server();
                InetAddress local = InetAddress.getByName("127.0.0.1");
                s.listen(new ServerSocket(80, 50, local));
                s.listen(sslContext().getServerSocketFactory().createServerSocket(443, 50, local));
                instance = s;
            } catch (Exception e) {
                throw new IllegalStateException("backend server did not start", e);
            }
        }
        return instance;
    }

    public Store store() {
        return store;
    }

    /** Starts the server alone and keeps it running. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[backend] listening on 127.0.0.1:80 and 127.0.0.1:443");
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(STUBS.resolve("tls/server.p12").toFile())) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void listen(ServerSocket ss) {
        pool.execute(() -> {
            while (true) {
                try {
                    Socket c = ss.accept();
                    pool.execute(() -> connection(c));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Requests on one connection, kept alive until the client closes it or asks to. */
    private void connection(Socket c) {
        try (Socket socket = c) {
            socket.setSoTimeout(60 * 1000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            String line;
            while ((line = line(in)) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                // the target may hold raw spaces: it is all between the method and the version
                String method = line.substring(0, Math.max(0, line.indexOf(' ')));
                String target = line.substring(method.length() + 1, Math.max(method.length() + 1, line.lastIndexOf(' ')));
                Map<String, String> headers = new HashMap<>();
                String h;
                while ((h = line(in)) != null && !h.isEmpty()) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                    }
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = body(in, headers);
                Req r = new Req();
                byte[] reply = answer(target, headers.getOrDefault("content-type", ""), body, r);
                boolean close = "close".equalsIgnoreCase(headers.get("connection")) || line.endsWith("HTTP/1.0");
                out.write(("HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + r.type
                        + "\r\nContent-Length: " + reply.length + "\r\nConnection: " + (close ? "close" : "keep-alive")
                        + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (!method.equals("HEAD")) {
                    out.write(reply);
                }
                out.flush();
                if (close) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away, or sent what is no HTTP
        }
    }

    /** One CRLF-terminated line read as ISO-8859-1 (so its bytes come back unchanged); null at the end. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                b.write(c);
            }
        }
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            int size;
            while ((size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0) {
                b.write(in.readNBytes(size));
                line(in);
            }
            while (!line(in).isEmpty()) {
                // trailers
            }
        } else if (headers.containsKey("content-length")) {
            b.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
        }
        return b.toByteArray();
    }

    /** The reply body of one request; r gets its parameters, status and content type. */
    private byte[] answer(String target, String contentType, byte[] body, Req r) throws IOException {
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
        if (path.startsWith("/data/upload/")) {
            return picture(path.substring("/data/upload/".length()), r);
        }
        if (path.equals("/download/")) {
            // the page that the start-up picture and shared links point to
            r.type = "text/html; charset=utf-8";
            return "<html><body><p>下载应用</p></body></html>".getBytes(StandardCharsets.UTF_8);
        }
        form(q < 0 ? new byte[0] : target.substring(q + 1).getBytes(StandardCharsets.ISO_8859_1), r);
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (contentType.toLowerCase().startsWith("multipart/") && m.find()) {
            multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), r);
        } else {
            form(body, r);
        }
        Object out;
        Api api = routes.get((r.str("g") + "/" + r.str("m") + "/" + r.str("a")).toLowerCase());
        if (!path.endsWith("/index.php")) {
            out = Json.err("not found");
        } else if (api == null) {
            out = Json.err("no such api");
        } else {
            try {
                synchronized (store) {
                    out = api.call(store, r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                out = Json.err("server error");
            }
        }
        return (out instanceof String ? (String) out : Json.write(out)).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] picture(String name, Req r) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(name);
        }
        Path file = STUBS.resolve("server/images").resolve(name);
        if (data == null && !name.contains("..") && Files.isRegularFile(file)) {
            data = Files.readAllBytes(file);
        }
        String lower = name.toLowerCase();
        r.type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        if (data == null) {
            r.status = 404;
            return new byte[0];
        }
        return data;
    }

    /** name=value&... with %XX and + decoded; raw UTF-8 bytes pass through. */
    private static void form(byte[] data, Req r) {
        int start = 0;
        for (int i = 0; i <= data.length; i++) {
            if (i == data.length || data[i] == '&') {
                int eq = start;
                while (eq < i && data[eq] != '=') {
                    eq++;
                }
                if (eq > start) {
                    r.params.put(decode(data, start, eq), eq < i ? decode(data, eq + 1, i) : "");
                }
                start = i + 1;
            }
        }
    }

    private static String decode(byte[] d, int from, int to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = from; i < to; i++) {
            if (d[i] == '+') {
                out.write(' ');
            } else if (d[i] == '%' && i + 2 < to && hex(d[i + 1]) >= 0 && hex(d[i + 2]) >= 0) {
                out.write(hex(d[i + 1]) * 16 + hex(d[i + 2]));
                i += 2;
            } else {
                out.write(d[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static int hex(byte b) {
        return Character.digit((char) b, 16);
    }

    /** multipart/form-data: text parts become parameters, parts with a file name become files. */
    private static void multipart(byte[] data, byte[] boundary, Req r) {
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, boundary, 0);
        while (pos >= 0) {
            int headStart = pos + boundary.length + 2;
            int headEnd = indexOf(data, gap, headStart);
            int next = indexOf(data, boundary, headStart);
            if (headEnd < 0 || next < 0 || headEnd > next) {
                return;
            }
            String head = new String(data, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.add(new Req.Part(name.group(1), file.group(1), content));
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
