/*
 * Stand-in for the app's API servers, which can't be had on this machine. Plain Java 17 (the JDK's
 * HTTP server) and Gson. It answers each endpoint from what the app sent before and from the seed
 * data in stubs/seed.json; it stores what the app sends. It accepts form and JSON bodies alike and
 * matches field names without regard to case, as the app's callers spell them in several ways.
 * Start it with: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=com.valletia.qeematpunjab.stub.StubServer
 */
package com.valletia.qeematpunjab.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StubServer {
    /** The port the app's settings point at (strings ip_address*, the Keys stand-in). */
    public static final int PORT = Integer.getInteger("stub.port", 8089);

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Function<Map<String, String>, JsonObject>> endpoints = new ConcurrentHashMap<>();
    /** Devices registered through api/Version, by device id. */
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();

    public StubServer(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        endpoints.put("api/Version", this::version);
        endpoints.put("api/DCNotifiedRates", f -> rates(seed.getAsJsonObject("districtRates"), f.getOrDefault("DistrictID", "")));
        endpoints.put("api/DailyPrices", f -> rates(seed.getAsJsonObject("tehsilRates"), f.getOrDefault("TehsilID", "")));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer(PORT, Path.of(System.getProperty("stub.seed", "stubs/seed.json")));
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's settings (seed "settings"), which a test may change. */
    public JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "").replaceFirst("/$", "");
        Function<Map<String, String>, JsonObject> endpoint = endpoints.get(path);
        byte[] body;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            body = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> fields = fields(exchange);
            body = new Gson().toJson(endpoint.apply(fields)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query, form or JSON fields of a request, by case-insensitive name. */
    private static Map<String, String> fields(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null)
            form(query, fields);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (!body.isEmpty()) {
            form(body, fields);
        }
        return fields;
    }

    private static void form(String encoded, Map<String, String> fields) {
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static JsonObject reply(boolean status, String message) {
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("message", message);
        info.add("error", null);
        JsonObject reply = new JsonObject();
        reply.add("messageinfo", info);
        return reply;
    }

    /**
     * Registers the device with its district and push id, and answers the update flags of the
     * settings, the stored download and push status, and the complaint form's items.
     */
    private JsonObject version(Map<String, String> fields) {
        String device = fields.getOrDefault("IMEI", "");
        JsonObject blocked = seed.getAsJsonObject("blockedDevices");
        if (device.isEmpty() || blocked.has(device))
            return reply(false, device.isEmpty() ? "The device id is missing." : blocked.get(device).getAsString());
        Map<String, String> stored = devices.computeIfAbsent(device, d -> new ConcurrentHashMap<>());
        String district = fields.getOrDefault("DistrictID", "0");
        if (!district.equals("0"))
            stored.put("district", district);
        String player = fields.getOrDefault("playerID", "");
        if (!player.isEmpty())
            stored.put("player", player);
        JsonObject settings = settings();
        boolean update = settings.get("optionalupdate").getAsInt() == 1 || settings.get("forcefullyupdate").getAsInt() == 1;
        JsonObject reply = reply(true, update ? settings.get("updateMessage").getAsString() : "Registered");
        reply.add("optionalupdate", settings.get("optionalupdate"));
        reply.add("forcefullyupdate", settings.get("forcefullyupdate"));
        reply.addProperty("downloadStatus", 1);
        reply.addProperty("playerStatus", stored.containsKey("player") ? 1 : 0);
        JsonArray items = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("itemid", item.get("id"));
            row.add("itemnameurdu", item.get("nameUrdu"));
            row.add("itemname", item.get("name"));
            row.add("itemtype", item.get("type"));
            items.add(row);
        }
        reply.add("items", items);
        return reply;
    }

    /** A seed item by id. */
    JsonObject item(String id) {
        for (JsonElement element : seed.getAsJsonArray("items"))
            if (element.getAsJsonObject().get("id").getAsString().equals(id))
                return element.getAsJsonObject();
        throw new IllegalArgumentException("no seed item " + id);
    }

    /**
     * The rate list of a district or tehsil: its contacts, date and items with their names and
     * prices. A row names a seed item by id, or carries its own names and type.
     */
    private JsonObject rates(JsonObject lists, String key) {
        JsonObject reply = reply(true, "");
        JsonArray items = new JsonArray();
        JsonObject list = lists.getAsJsonObject(key);
        reply.addProperty("contactsnumabers", list == null ? "" : list.get("contacts").getAsString());
        reply.addProperty("date", list == null ? "" : list.get("date").getAsString());
        if (list != null) {
            for (JsonElement element : list.getAsJsonArray("items")) {
                JsonObject rate = element.getAsJsonObject();
                JsonObject names = rate.has("name") ? rate : item(rate.get("id").getAsString());
                JsonObject row = new JsonObject();
                row.add("itemId", rate.get("id"));
                row.add("itemname", names.get("nameUrdu"));
                row.add("itemnameenglish", names.get("name"));
                row.add("itempricefirst", rate.get("price"));
                row.addProperty("itempricesecond", rate.has("secondPrice") ? rate.get("secondPrice").getAsString() : "");
                row.add("type", names.get("type"));
                items.add(row);
            }
        }
        reply.add("items", items);
        return reply;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub server listening on http://127.0.0.1:" + PORT + "/");
    }
}
