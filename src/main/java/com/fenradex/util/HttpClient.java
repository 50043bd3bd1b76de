/*
 * Builds a multipart/form-data POST body by writing each part into the connection's output stream
 * as it is added, then reads the reply as text. Every part opens with a delimiter line: two
 * hyphens plus the boundary named in the Content-Type header. The closing delimiter adds two more
 * hyphens after the boundary. Form and file parts share this framing and differ only in their
 * headers and in whether the body is text or raw bytes.
 */
package com.fenradex.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Multipart/form-data upload over HttpURLConnection. Call connectForMultipart first, then add the
 * form and file parts, then finishMultipart, and read the reply with getResponse.
 */
public class HttpClient {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    private final String url;
    private final String boundary;
    private HttpURLConnection connection;
    private OutputStream outputStream;

    /**
     * Content-Type header line written before each file part's bytes.
     */
    public String fileType = "Content-Type: application/octet-stream";

    public HttpClient(String url) {

        this.url = url;
        // The millisecond time gives each instance its own boundary. The boundary must not appear
        // inside any part's data.
        this.boundary = "-------------" + System.currentTimeMillis();
    }

    public void connectForMultipart() throws IOException {

        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Connection", "Keep-Alive");
        // The header carries the bare boundary; delimiter lines in the body add the two leading
        // hyphens.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.connect();
        outputStream = connection.getOutputStream();
    }

    /**
     * A null value is sent as an empty field.
     */
    public void addFormPart(String paramName, String value) throws IOException {

        writeString(TWO_HYPHENS + boundary + LINE_END);
        writeString("Content-Disposition: form-data; name=\"" + paramName + "\"" + LINE_END);
        writeString("Content-Type: text/plain; charset=UTF-8" + LINE_END);
        writeString(LINE_END);
        // This CRLF ends the value, and the next delimiter follows directly.
        writeString((value == null ? "" : value) + LINE_END);
    }

    public void addFilePart(String paramName, String fileName, byte[] data) throws IOException {

        writeString(TWO_HYPHENS + boundary + LINE_END);
        writeString("Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\"" + fileName + "\"" + LINE_END);
        // fileType is read at this moment, so change it before the addFilePart call it should
        // apply to.
        writeString(fileType + LINE_END);
        writeString("Content-Transfer-Encoding: binary" + LINE_END);
        writeString(LINE_END);
        outputStream.write(data);
        writeString(LINE_END);
    }

    public void finishMultipart() throws IOException {

        // After the closing delimiter the stream is closed, which ends the body; getResponse then
        // reads the status.
        writeString(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        outputStream.flush();
        outputStream.close();
    }

    /**
     * Reads the whole reply body as UTF-8; an error status reads the error body instead. The
     * connection is closed afterwards.
     */
    public String getResponse() throws IOException {

        InputStream is;
        // A status of 400 or above reads the error body. A missing error stream gives an empty
        // string.
        if (connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST)
            is = connection.getErrorStream();
        else
            is = connection.getInputStream();

        StringBuilder response = new StringBuilder();
        if (is != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1)
                response.append(buffer, 0, read);
            reader.close();
        }
        connection.disconnect();
        return response.toString();
    }

    private void writeString(String value) throws IOException {

        // Encoded as UTF-8, so non-ASCII names and values are written as multi-byte sequences.
        outputStream.write(value.getBytes(StandardCharsets.UTF_8));
    }
}
