/*
 * Every public method builds a body, or none for GET, and passes it to send, which opens one
 * HttpURLConnection, writes the body, reads the whole reply as UTF-8 text and disconnects. Form
 * callers URL-encode name-value pairs through appendField; the JSON callers send text as given or
 * a JSONObject built from a map. Both connecting and reading time out after 30 seconds. Every
 * method blocks, so callers run it off the main thread.
 */
package com.valletia.qeematpunjab.utils;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Blocking HTTP calls of the server tasks. Each returns the reply body; a failed call throws.
 */
public class ServerCalls {
    private static final String FORM = "application/x-www-form-urlencoded; charset=UTF-8";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final int TIMEOUT = 30000;

    /** GET. */
    public static String serverCall(String url) {
        try {
            // A null content type and body make send leave the method at GET.
            return send(url, null, null);
        } catch (IOException e) {
            // Unlike the other calls, an IOException here becomes "", so a caller cannot tell a
            // failed call from an empty reply.
            return "";
        }
    }

    /** POST of the map's entries as form fields. */
    public static String POST(String url, Map map) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Object entry : map.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            // String.valueOf turns a null key or value into the text "null" before appendField
            // sees it.
            appendField(form, String.valueOf(field.getKey()), String.valueOf(field.getValue()));
        }
        return send(url, FORM, form.toString());
    }

    /** POST of the pairs as form fields to url + api. */
    public static String requestWebService(String url, String api, List<? extends NameValuePair> nameValuePairs) throws IOException {
        StringBuilder form = new StringBuilder();
        for (NameValuePair pair : nameValuePairs) {
            appendField(form, pair.getName(), pair.getValue());
        }
        return send(url + api, FORM, form.toString());
    }

    /** POST of a JSON string. */
    public static String requestWebServiceRaw(String url, String json) throws IOException {
        return send(url, JSON, json);
    }

    /** POST of the map as a JSON object. */
    public static String requestWebServiceRaw(String url, Map map) throws IOException {
        return send(url, JSON, new JSONObject(map).toString());
    }

    private static void appendField(StringBuilder form, String name, String value) {
        // Fields are joined with '&': name "a", value "1" and then name "b", value "x y" give
        // "a=1&b=x+y", because URLEncoder encodes a space as '+'.
        if (form.length() > 0)
            form.append('&');
        form.append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
    }

    private static String send(String url, String contentType, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any body, even an empty string, makes the call a POST; only null leaves the default
            // GET.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Codes 400 and above read the error stream, so a server error's body comes back as
            // text instead of getInputStream throwing.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream gives null when the error reply has no body.
            if (in == null)
                return "";
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; the buffer is
                // never empty, so 0 is not expected.
                for (int n; (n = stream.read(buffer)) > 0; )
                    bytes.write(buffer, 0, n);
                // Decoded as UTF-8 whatever charset the reply declares.
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // In finally, so the connection is released even when writing or reading throws.
            connection.disconnect();
        }
    }
}
