// Part of the stand-in for the marketplace backend (see BackendStandIn): one request as the app sent
// it (method, host, path, query, headers, body), kept so that a test can assert what was sent, with
// the data file that answered it and the status given.
package com.fenradex.stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class RecordedRequest {

    private final String scheme;
    private final String method;
    private final String host;
    private final String path;
    private final String query;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private final Map<String, List<String>> params;
    private volatile Path servedFile;
    private volatile int status;

    RecordedRequest(String scheme, String method, String host, String path, String query,
                    Map<String, List<String>> headers, byte[] body) {
        this.scheme = scheme;
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        Map<String, List<String>> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            h.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        this.headers = Collections.unmodifiableMap(h);
        this.body = body;
        Map<String, List<String>> p = new LinkedHashMap<>();
        addForm(p, query);
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            addForm(p, new String(body, StandardCharsets.UTF_8));
        }
        this.params = Collections.unmodifiableMap(p);
    }

    private static void addForm(Map<String, List<String>> into, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    void answered(Path file, int status) {
        this.servedFile = file;
        this.status = status;
    }

    /** "https" or "http". */
    public String scheme() {
        return scheme;
    }

    public String method() {
        return method;
    }

    /** The Host header without its port, e.g. "api.shop.example". */
    public String host() {
        return host;
    }

    /** The decoded path, e.g. "/V1.1/welcome". */
    public String path() {
        return path;
    }

    /** The raw query string, or null when the URL had none. */
    public String query() {
        return query;
    }

    /** The headers by name, names compared without case. */
    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The first value of a header, or null. */
    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public byte[] body() {
        return body.clone();
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /**
     * The parameters of the query string and, for a form-encoded body, of the body, decoded, in
     * the order sent.
     */
    public Map<String, List<String>> params() {
        return params;
    }

    /** The first value of a query or form parameter, or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The data file that answered, or null when none matched (or the request is not answered yet). */
    public Path servedFile() {
        return servedFile;
    }

    /** The status answered, or 0 while the request is not answered yet. */
    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return method + " " + scheme + "://" + host + path + (query == null ? "" : "?" + query)
                + " -> " + status + (servedFile == null ? "" : " " + servedFile.getFileName());
    }
}
