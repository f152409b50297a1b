/*
 * Stand-in for the app's servers: the replacement for https://tv-api.example/tv/, https://smarttv.example/tv/,
 * https://tv.vendor.example/tv/, https://service.example/tv/, https://ts.example/kas/ and the device-licence host
 * https://bc-upm.example/tianmao (and its backup). One small program on 127.0.0.1 built on the JDK's
 * com.sun.net.httpserver; the app reaches it through the system property api.host = baseUrl().
 *
 * Routes: /<base>/<endpoint> (the first path segment, e.g. /tv or /kas, is the base path and is dropped; see Api),
 * POST .../tianmao (device licence, always refused), /files/<name> (placeholder files with Range/ETag/If-Range),
 * /qr?code=<login code> (the login QR, drawn as a PNG),
 * /control/* (the sign-in stand-in and test hooks: confirmScan, markPaid, order, setUpdate, smsCode).
 * Data: stubs/server/data under the working directory.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {

    /** HTTP status the licence client treats as "device not compliant" (SplashActivity: 450-453, 470, 471). */
    static final int LICENCE_REFUSED = 450;

    private final HttpServer http;
    private final ExecutorService pool;
    private final File dataDir;
    private final Api api;

    private StubServer(int port) throws IOException {
        dataDir = new File("stubs/server/data");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        api = new Api(dataDir);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] parts = path.replaceFirst("^/+", "").split("/", 2);
            String first = parts[0];
            String rest = parts.length > 1 ? parts[1] : "";
            if (first.equals("files")) {
                serveFile(ex, rest);
            } else if (first.equals("qr")) {
                send(ex, 200, "image/png", qrPng(parseQuery(ex.getRequestURI().getRawQuery()).get("code")));
            } else if (path.endsWith("/tianmao")) {
                readBody(ex);
                send(ex, LICENCE_REFUSED, "text/plain", new byte[0]);
            } else {
                Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
                byte[] body = readBody(ex);
                Api.Reply reply = first.equals("control")
                        ? api.control(rest, query)
                        : api.call(rest, query, body, sessionCookie(ex));
                if (reply == null) {
                    send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (reply.setSession != null) {
                    ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + reply.setSession + "; Path=/");
                }
                String json = reply.json.replace("{base}", baseUrl());
                send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The session the app sends: its shared OkHttp cookie jar returns the SESSION cookie set at sign-in. */
    private static String sessionCookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SESSION")) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /**
     * Serves data/files/<name>. What the download code sends (com.kk.http.download): a probe "Range: bytes=0-0",
     * optionally with "If-Range: <stored ETag>", then "Range: bytes=a-b" per chunk; ExoPlayer may send "bytes=a-".
     * Answers 206 with Content-Range "bytes a-b/total" for a satisfiable range, 200 with the whole file without
     * Range or when If-Range does not match the ETag, 416 past the end.
     */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        File file = new File(new File(dataDir, "files"), name);
        if (name.contains("/") || !file.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        long total = file.length();
        String etag = "\"" + Long.toHexString(total) + "-" + Long.toHexString(file.lastModified()) + "\"";
        ex.getResponseHeaders().set("ETag", etag);
        String range = ex.getRequestHeaders().getFirst("Range");
        String ifRange = ex.getRequestHeaders().getFirst("If-Range");
        long start = 0;
        long end = total - 1;
        int status = 200;
        if (range != null && (ifRange == null || ifRange.equals(etag))) {
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            start = Long.parseLong(bounds[0]);
            if (!bounds[1].isEmpty()) {
                end = Math.min(end, Long.parseLong(bounds[1]));
            }
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                send(ex, 416, null, new byte[0]);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        }
        long length = end - start + 1;
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : length);
        if (head) {
            return;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[8192];
            for (long left = length; left > 0; ) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                out.write(buf, 0, n);
                left -= n;
            }
        } catch (IOException clientGone) {
            // the caller closed the stream early (e.g. the bytes=0-0 probe or a cancelled chunk)
        }
    }

    /** The text as a QR code, drawn with zxing into a PNG. */
    private static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }
}
