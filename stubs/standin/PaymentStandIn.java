// Stand-in for the payment provider (a plain billing stand-in, HTTPS on localhost): answers
// GET /v1/payments/{paymentId} with a Bearer key as an unpaid payment ("open"); it never answers paid.
// Its TLS key is the keystore the build generates (tools/keystore.sh): system property
// standin.keystore, default target/standin/keystore.p12, password "changeit".
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.welvalia.payment.beans.Payment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PaymentStandIn {
    public static final String PAYMENTS_PATH = "/v1/payments/";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpsServer server;
    private final ExecutorService executor;

    private PaymentStandIn(int port) throws Exception {
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        executor = StandInServer.daemonPool("standin-payment");
        server.setExecutor(executor);
        server.createContext(PAYMENTS_PATH, this::payment);
        server.start();
    }

    /** Starts on localhost; port 0 picks a free port. */
    public static PaymentStandIn start(int port) throws Exception {
        return new PaymentStandIn(port);
    }

    public int port() { return server.getAddress().getPort(); }

    /** https://localhost:PORT/v1/payments/ (the base the library appends the payment id to). */
    public String url() { return "https://localhost:" + port() + PAYMENTS_PATH; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("standin.keystore", "target/standin/keystore.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, PASSWORD);
        } catch (IOException e) {
            throw new IOException("no keystore at " + path + " (make one with: bash tools/keystore.sh target/standin)", e);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void payment(HttpExchange ex) throws IOException {
        try (ex) {
            String id = ex.getRequestURI().getPath().substring(PAYMENTS_PATH.length());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (!ex.getRequestMethod().equals("GET") || id.isEmpty() || id.contains("/")) {
                StandInServer.send(ex, 404, "application/json", "{\"error\":\"no such resource\"}");
            } else if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
                // Any non-blank Bearer key is accepted here. A real payment provider also checks
                // that the key belongs to an account and answers 401 for an unknown key.
                StandInServer.send(ex, 401, "application/json", "{\"error\":\"missing API key\"}");
            } else {
                StandInServer.send(ex, 200, "application/json", mapper.writeValueAsString(unpaid(id)));
            }
        }
    }

    /** {"id": id, "status": "open"}, keeping only the properties the client's Payment bean has. */
    private ObjectNode unpaid(String id) {
        ObjectNode properties;
        try {
            properties = mapper.valueToTree(Payment.class.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The reply holds only id and status, whereas a real provider's payment object carries
        // more, such as the amount.
        ObjectNode out = mapper.createObjectNode();
        if (properties.has("id")) out.put("id", id);
        if (properties.has("status")) out.put("status", "open");
        return out;
    }
}
