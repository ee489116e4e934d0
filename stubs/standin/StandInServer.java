// Stand-in for the service server and the file/image server the app and the client library call,
// on localhost: POST /welvalia-server/rest/controller answers MessageEnvelopes (see ServiceStore),
// GET /welvalia-images/<path> serves stored files, POST /welvalia-images/uploadRequestImage keeps a
// multipart upload. main() also starts the payment provider stand-in (PaymentStandIn).
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final String SERVICE_PATH = "/welvalia-server/rest/controller";
    public static final String FILES_PATH = "/welvalia-images/";
    public static final String UPLOAD_PATH = FILES_PATH + "uploadRequestImage";

    private final ObjectMapper mapper = new ObjectMapper();
    private final ServiceStore store = new ServiceStore(mapper);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        executor = daemonPool("standin-http");
        server.setExecutor(executor);
        server.createContext(SERVICE_PATH, this::service);
        server.createContext(FILES_PATH, this::files);
        server.start();
    }

    /** Starts the service and file server on localhost; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** Starts the payment provider stand-in (HTTPS) on localhost; port 0 picks a free port. */
    public static PaymentStandIn startPayment(int port) throws Exception {
        return PaymentStandIn.start(port);
    }

    public int port() { return server.getAddress().getPort(); }

    /** http://localhost:PORT/welvalia-server/rest/controller */
    public String serviceUrl() { return "http://localhost:" + port() + SERVICE_PATH; }

    /** http://localhost:PORT/welvalia-images/ */
    public String filesUrl() { return "http://localhost:" + port() + FILES_PATH; }

    /** The in-memory bean store, e.g. to seed or inspect beans in a test. */
    public ServiceStore store() { return store; }

    /** Puts a file where GET /welvalia-images/{path} serves it. */
    public void putFile(String path, byte[] bytes) { files.put(stripSlash(path), bytes.clone()); }

    /** The bytes served at /welvalia-images/{path}, or null. */
    public byte[] file(String path) { return files.get(stripSlash(path)); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        int paymentPort = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
        StandInServer server = start(port);
        PaymentStandIn payment = startPayment(paymentPort);
        System.out.println("service server: " + server.serviceUrl());
        System.out.println("file server:    " + server.filesUrl());
        System.out.println("payment:        " + payment.url());
        // The servers' dispatcher threads keep the JVM running until it is stopped.
    }

    private void service(HttpExchange ex) throws IOException {
        try (ex) {
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, "text/plain", "POST a MessageEnvelope\n");
                return;
            }
            JsonNode reply;
            try {
                reply = store.handle(mapper.readTree(ex.getRequestBody().readAllBytes()));
            } catch (ServiceStore.BadMessage | IOException e) {
                System.err.println("standin: " + e.getMessage());
                send(ex, 500, "text/plain", e.getMessage() + "\n");
                return;
            }
            System.out.println("standin: " + reply.get("messageId").asText() + " -> " + reply.get("status").asText());
            send(ex, 200, "application/json", mapper.writeValueAsString(reply));
        }
    }

    private void files(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("POST") && path.equals(UPLOAD_PATH)) {
                upload(ex);
            } else if (ex.getRequestMethod().equals("GET")) {
                String name = path.substring(FILES_PATH.length()); // getPath() has decoded it
                byte[] bytes = files.get(name);
                if (bytes == null) {
                    send(ex, 404, "text/plain", "no file " + name + "\n");
                } else {
                    String type = URLConnection.guessContentTypeFromName(name);
                    if (name.toLowerCase().endsWith(".pdf")) type = "application/pdf";
                    send(ex, 200, type != null ? type : "application/octet-stream", bytes);
                }
            } else {
                send(ex, 405, "text/plain", "GET a file or POST an upload\n");
            }
        }
    }

    /**
     * Keeps each file part of a multipart upload (fields clientCode and type) as
     * resource/{clientCode lower-cased}/{type}/{file name}, the layout of the app's image URLs.
     */
    private void upload(HttpExchange ex) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType == null ? null : param(contentType, "boundary");
        List<Part> parts = boundary == null ? List.of() : parseMultipart(ex.getRequestBody().readAllBytes(), boundary);
        Map<String, String> fields = new LinkedHashMap<>();
        for (Part p : parts) if (p.fileName == null) fields.put(p.name, new String(p.body, StandardCharsets.UTF_8));
        String clientCode = fields.get("clientCode"), type = fields.get("type");
        List<String> kept = new ArrayList<>();
        for (Part p : parts) {
            if (p.fileName == null || clientCode == null || type == null) continue;
            String path = uploadPath(clientCode, type, p.fileName);
            files.put(path, p.body);
            kept.add(path);
        }
        if (kept.isEmpty()) {
            send(ex, 400, "text/plain", "expected multipart/form-data with a file, clientCode and type\n");
        } else {
            send(ex, 200, "text/plain", "uploaded " + String.join(", ", kept) + "\n");
        }
    }

    /** The path (under /welvalia-images/) an upload is served from. */
    public static String uploadPath(String clientCode, String type, String fileName) {
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        return "resource/" + clientCode.toLowerCase() + "/" + type + "/" + name;
    }

    /** One part of a multipart/form-data body: its form name, file name (null for a field) and bytes. */
    record Part(String name, String fileName, byte[] body) {}

    /** Splits a multipart/form-data body at its boundary lines and reads each part's headers. */
    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing boundary
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2; // CRLF before the boundary
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int gap = 4;
            if (headersEnd < 0 || headersEnd > end) { headersEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start); gap = 2; }
            if (headersEnd >= 0 && headersEnd <= end) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                String name = null, fileName = null;
                for (String line : headers.split("\r?\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        name = param(line, "name");
                        fileName = param(line, "filename");
                    }
                }
                int from = Math.min(headersEnd + gap, end);
                byte[] content = new byte[end - from];
                System.arraycopy(body, from, content, 0, content.length);
                if (name != null) parts.add(new Part(name, fileName, content));
            }
            at = next;
        }
        return parts;
    }

    /** The value of {@code key=value} or {@code key="value"} in a header line, or null. */
    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = from; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String stripSlash(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type + (type.startsWith("text/") || type.endsWith("json") ? "; charset=UTF-8" : ""),
                text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static ExecutorService daemonPool(String name) {
        return Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }
}
