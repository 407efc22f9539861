// Stands in for the bank's mobile banking gateway (https://mobile.bank.example:4090/gateway/mbl.me),
// which cannot be had: an HTTPS server with its own CA that takes the request XML the app's
// PinnedHttpClient posts and answers with the XML its MessageParser reads. Sessions ride on a
// cookie, which the app's process-wide CookieManager sends back.
//
// Run alone: javac -d /tmp/bank-server stubs/bank-server/src/bankserver/*.java
//            java -cp /tmp/bank-server bankserver.BankServer [port]     (from the project folder)
// System properties: bankserver.home (default stubs/bank-server: bank-data.txt, server.p12),
// bankserver.outbox (default target/bank-server/sms-outbox.txt), bankserver.port (default 4090).
package bankserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class BankServer {
    private static final String COOKIE = "GWSESSION";
    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
    private static final Pattern MSG_ID = Pattern.compile("<msg\\s+id=\"(-?\\d+)\"");
    private static final Pattern PARAM = Pattern.compile("<param name=\"([^\"]*)\">(.*?)</param>", Pattern.DOTALL);
    /** A raw '<' or a '&' that starts no entity: text an XML reader refuses. */
    private static final Pattern NOT_XML_TEXT = Pattern.compile("<|&(?!(lt|gt|quot|apos|amp|#\\d+);)");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpsServer server;
    private static ExecutorService executor;

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final BankData data;
    private final MessageHandlers handlers;
    private final long sessionTimeout;

    private BankServer(BankData data) {
        this.data = data;
        this.handlers = new MessageHandlers(data);
        this.sessionTimeout = Long.parseLong(data.setting("sessionTimeoutMinutes")) * 60_000L;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("bankserver.port", 4090));
    }

    /** Starts the server on 127.0.0.1 with fresh state read from the data file. */
    public static synchronized void start(int port) throws Exception {
        if (server != null) {
            throw new IllegalStateException("The bank server is already running");
        }
        Path home = Paths.get(System.getProperty("bankserver.home", "stubs/bank-server"));
        Path outbox = Paths.get(System.getProperty("bankserver.outbox", "target/bank-server/sms-outbox.txt"));
        BankServer bank = new BankServer(BankData.load(home.resolve("bank-data.txt"), outbox));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(home.resolve("server.p12"))) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/gateway/mbl.me", bank::exchange);
        executor = Executors.newFixedThreadPool(2, task -> {
            Thread thread = new Thread(task, "bank-server");
            thread.setDaemon(true);
            return thread;
        });
        https.setExecutor(executor);
        https.start();
        server = https;
        log("listening on https://127.0.0.1:" + port + "/gateway/mbl.me (mobile.bank.example), key pin "
                + keyPin(keyStore) + ", SMS outbox " + outbox.toAbsolutePath());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            log("stopped");
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String reply;
        String cookie = null;
        try (InputStream in = exchange.getRequestBody()) {
            String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher id = MSG_ID.matcher(xml);
            if (!"POST".equals(exchange.getRequestMethod()) || !id.find()) {
                reply = Reply.error("9001", "Invalid request.");
            } else {
                int messageId = Integer.parseInt(id.group(1));
                Map<String, String> params = new HashMap<>();
                Matcher param = PARAM.matcher(xml);
                while (param.find()) {
                    params.put(param.group(1), unescape(param.group(2)));
                }
                Session session = messageId == 4 ? null : session(exchange.getRequestHeaders().getFirst("Cookie"));
                if (session == null) {
                    session = new Session(newId());
                    sessions.put(session.id, session);
                    cookie = COOKIE + "=" + session.id + "; Path=/";
                }
                synchronized (data) {
                    reply = handlers.handle(messageId, params, session);
                }
                log("request " + messageId + " -> " + summary(reply));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error("9001", "We are unable to process your request at the moment. Please try again later.");
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        if (cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The live session the Cookie header names, or null; idle sessions expire. */
    private Session session(String cookieHeader) {
        long now = System.currentTimeMillis();
        sessions.values().removeIf(s -> now - s.lastSeen > sessionTimeout);
        if (cookieHeader == null) {
            return null;
        }
        for (String cookie : cookieHeader.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(COOKIE) && sessions.containsKey(pair[1])) {
                Session session = sessions.get(pair[1]);
                session.lastSeen = now;
                return session;
            }
        }
        return null;
    }

    private static String newId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String unescape(String text) {
        if (NOT_XML_TEXT.matcher(text).find()) {
            throw new IllegalArgumentException("request is not well-formed XML");
        }
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String summary(String reply) {
        Matcher code = Pattern.compile("<error code=\"([^\"]*)\"").matcher(reply);
        return code.find() ? "error " + code.group(1) : reply.contains("<mesgs>") ? "message" : "data";
    }

    /** SHA-256 of the server certificate's SubjectPublicKeyInfo, Base64: the app's key pin. */
    private static String keyPin(KeyStore keyStore) throws Exception {
        Certificate leaf = keyStore.getCertificateChain(keyStore.aliases().nextElement())[0];
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(leaf.getPublicKey().getEncoded()));
    }

    private static void log(String text) {
        System.out.println("[bank-server] " + text);
    }
}
