// Stand-in for the marketplace backend that the app calls on its fixed https hosts (stubs/server/
// hosts.txt). No package serves that server, so this plain one answers every request from the files
// of a data folder that the run names, chosen by method and path, and records each request
// (RecordedRequest) so that a test can assert what the app sent. It listens on 127.0.0.1 only: https
// on 443 and plain http on 80 (one host, support.marketplace.example, is called over http).
//
// The app reaches it without a code change through JVM settings on this machine (the files come from
// stubs/server/make-standin-files.sh, run at build time):
//   -Djdk.net.hosts.file=<dir>/hosts                 every app host on 127.0.0.1
//   -Djavax.net.ssl.trustStore=<dir>/truststore.p12  trusts the stand-in's self-signed certificate
//   -Djavax.net.ssl.trustStorePassword=standin
//   -Dstandin.keyStore=<dir>/server.p12              the stand-in's key and certificate
//   -Dstandin.keyStorePassword=standin               (the default)
//
// Which file answers METHOD /a/b/c (the host plays no part; no path is served by two of the app's
// services):
//   1. when c has an extension other than .json: <data>/METHOD/a/b/c as it is;
//   2. <data>/METHOD/a/b/c@<name>=<value>[&<name>=<value>...].json when every pair it names is among
//      the request's parameters (query string and form-encoded body); the one naming most pairs wins
//      (ties: the first by file name). Names and values in the file name are %-encoded where needed;
//   3. <data>/METHOD/a/b/c.json, whatever the query;
//   a path ending in "/" (or empty) looks up "index" in that folder. The file's bytes are the whole
//   body, sent with 200 and "Content-Type: application/json" without a charset (as the app's readers
//   expect: they decode such a reply as UTF-8). No match: the fallback status (404 unless set) with
//   {"error":1,"errorText":"..."} naming the request.
package com.fenradex.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn implements AutoCloseable {

    public static final int HTTPS_PORT = 443;
    public static final int HTTP_PORT = 80;

    private static final String DEFAULT_PASSWORD = "standin";

    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<RecordedRequest> requests = new ArrayList<>();
    private volatile Path dataDir;
    private volatile Path overDir;
    private volatile int fallbackStatus = 404;

    private BackendStandIn(Path dataDir, HttpsServer https, HttpServer http, ExecutorService executor) {
        this.dataDir = dataDir;
        this.https = https;
        this.http = http;
        this.executor = executor;
    }

    /**
     * Starts on 127.0.0.1:443 (https) and 127.0.0.1:80 (http), answering from dataDir, with the key
     * store named by -Dstandin.keyStore (password -Dstandin.keyStorePassword, "standin" if unset).
     */
    public static BackendStandIn start(Path dataDir) throws IOException {
        String keyStore = System.getProperty("standin.keyStore");
        if (keyStore == null) {
            throw new IllegalStateException("-Dstandin.keyStore is not set (the server.p12 that "
                    + "stubs/server/make-standin-files.sh makes)");
        }
        return start(dataDir, Paths.get(keyStore),
                System.getProperty("standin.keyStorePassword", DEFAULT_PASSWORD).toCharArray(),
                HTTPS_PORT, HTTP_PORT);
    }

    /**
     * Starts on the given ports of 127.0.0.1 (0: any free port; httpPort -1: no plain http).
     * Ports other than 443 and 80 are not the ones the app's URLs name.
     */
    public static BackendStandIn start(Path dataDir, Path keyStore, char[] password, int httpsPort,
                                       int httpPort) throws IOException {
        SSLContext ssl = serverContext(keyStore, password);
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        AtomicInteger threads = new AtomicInteger();
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = null;
        try {
            if (httpPort >= 0) {
                http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
            }
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        BackendStandIn standIn = new BackendStandIn(dataDir, https, http, executor);
        https.createContext("/", exchange -> standIn.handle("https", exchange));
        https.setExecutor(executor);
        https.start();
        if (http != null) {
            http.createContext("/", exchange -> standIn.handle("http", exchange));
            http.setExecutor(executor);
            http.start();
        }
        return standIn;
    }

    private static SSLContext serverContext(Path keyStore, char[] password) throws IOException {
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            // The TLS of the first provider: under Robolectric that is Conscrypt, and the JDK's own
            // TLS must not be started there (its EC set-up then asks Conscrypt for curves it lacks
            // and fails for the rest of the run).
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot use the key store " + keyStore, e);
        }
    }

    /** Answers from another data folder from now on. */
    public void setDataDir(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Answers from dir first and from the data folder where dir has no file (a job's data over the start's). */
    public void setDataOver(Path dir) {
        this.overDir = dir;
    }

    public Path dataDir() {
        return dataDir;
    }

    /** The status given when no file matches (404 unless set). */
    public void setFallbackStatus(int status) {
        this.fallbackStatus = status;
    }

    /** The https port listened on. */
    public int httpsPort() {
        return https.getAddress().getPort();
    }

    /** The http port listened on, or -1. */
    public int httpPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** Every request received so far, in order. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received so far with this method and path, in order. */
    public List<RecordedRequest> requests(String method, String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : requests()) {
            if (r.method().equals(method) && r.path().equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    /** Stops listening at once and frees the ports. */
    @Override
    public void close() {
        https.stop(0);
        if (http != null) {
            http.stop(0);
        }
        executor.shutdownNow();
    }

    private void handle(String scheme, HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host != null && host.lastIndexOf(':') > host.lastIndexOf(']')) {
                host = host.substring(0, host.lastIndexOf(':'));
            }
            String method = exchange.getRequestMethod();
            RecordedRequest request = new RecordedRequest(scheme, method, host,
                    exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            synchronized (requests) {
                requests.add(request);
            }

            Path over = overDir;
            Path file = over == null ? null : find(over, method, exchange.getRequestURI().getRawPath(), request.params());
            if (file == null) {
                file = find(dataDir, method, exchange.getRequestURI().getRawPath(), request.params());
            }
            int status;
            byte[] answer;
            if (file != null) {
                status = 200;
                answer = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", contentType(file));
            } else {
                status = fallbackStatus;
                answer = ("{\"error\":1,\"errorText\":\"backend stand-in: no data for " + method + " "
                        + request.path().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            request.answered(file, status);
            boolean noBody = method.equals("HEAD") || status == 204 || status == 304;
            exchange.sendResponseHeaders(status, noBody ? -1 : answer.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** The data file that answers, by the rules at the top of this file; null when none does. */
    static Path find(Path dataDir, String method, String rawPath, Map<String, List<String>> params)
            throws IOException {
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/", -1)) {
            if (!s.isEmpty()) {
                segments.add(decode(s));
            }
        }
        if (segments.isEmpty() || rawPath.endsWith("/")) {
            segments.add("index");
        }
        Path root = dataDir.resolve(method).toAbsolutePath().normalize();
        Path dir = root;
        for (String s : segments.subList(0, segments.size() - 1)) {
            dir = dir.resolve(s);
        }
        String name = segments.get(segments.size() - 1);
        for (String s : segments) {
            if (s.equals("..") || s.equals(".") || s.contains("/") || s.contains("\\")) {
                return null;
            }
        }
        dir = dir.normalize();
        if (!dir.startsWith(root) || !Files.isDirectory(dir)) {
            return null;
        }

        int dot = name.lastIndexOf('.');
        if (dot > 0 && !name.endsWith(".json")) {
            Path asIs = dir.resolve(name);
            return Files.isRegularFile(asIs) ? asIs : null;
        }

        Path best = null;
        int bestPairs = -1;
        String prefix = name + "@";
        List<Path> variants = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
            for (Path f : files) {
                String fileName = f.getFileName().toString();
                if (fileName.startsWith(prefix) && fileName.endsWith(".json") && Files.isRegularFile(f)) {
                    variants.add(f);
                }
            }
        }
        variants.sort(null);
        for (Path f : variants) {
            String fileName = f.getFileName().toString();
            String spec = fileName.substring(prefix.length(), fileName.length() - ".json".length());
            int pairs = matchingPairs(spec, params);
            if (pairs > bestPairs) {
                best = f;
                bestPairs = pairs;
            }
        }
        if (best != null) {
            return best;
        }
        Path plain = dir.resolve(name + ".json");
        return Files.isRegularFile(plain) ? plain : null;
    }

    /** How many name=value pairs spec names when all are among params; -1 when one is not. */
    private static int matchingPairs(String spec, Map<String, List<String>> params) {
        int count = 0;
        for (String pair : spec.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = params.get(name);
            if (values == null || !values.contains(value)) {
                return -1;
            }
            count++;
        }
        return count;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String contentType(Path file) throws IOException {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            return "application/json";
        }
        String guessed = Files.probeContentType(file);
        return guessed != null ? guessed : "application/octet-stream";
    }

    /**
     * Serves a data folder until the process is stopped:
     * java -Dstandin.keyStore=<dir>/server.p12 -cp <classes> com.fenradex.stubs.server.BackendStandIn <data folder>
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: BackendStandIn <data folder>");
            System.exit(2);
        }
        BackendStandIn standIn = start(Paths.get(args[0]));
        System.out.println("backend stand-in on 127.0.0.1:" + standIn.httpsPort() + " (https) and :"
                + standIn.httpPort() + " (http), answering from " + args[0]);
        Thread.currentThread().join();
    }
}
