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
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class StubServer {
    /** The port the app's settings point at (strings ip_address*, the Keys stand-in). */
    public static final int PORT = Integer.getInteger("stub.port", 8089);

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Function<Map<String, String>, JsonObject>> endpoints = new ConcurrentHashMap<>();
    /** Devices registered through api/Version, by device id. */
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    /** Complaints, the seeded ones and those the app files, each with the device that filed it. */
    public final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    /** Grocery orders, the seeded ones and those the app places, each with the device that placed it. */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    /** Users (seed data, changed by password changes, resets and profile updates), each password kept as its MD5. */
    public final List<JsonObject> users = new CopyOnWriteArrayList<>();
    /** The PIN code texted to each user id, and the user ids whose PIN was confirmed. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Ramzan bazar complaints, each with the user who filed it. */
    public final List<JsonObject> ramzanComplaints = new CopyOnWriteArrayList<>();
    /** Atta trucking point complaints, each with the user who filed it. */
    public final List<JsonObject> attaComplaints = new CopyOnWriteArrayList<>();
    /** Petrol pump and weights-and-measures complaints (seeded ones and those filed). */
    public final List<JsonObject> pumpComplaints = new CopyOnWriteArrayList<>();
    public final List<JsonObject> measureComplaints = new CopyOnWriteArrayList<>();
    /** Suggestions sent by users. */
    public final List<JsonObject> suggestions = new CopyOnWriteArrayList<>();
    /** Pictures served under images/, by name. */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();

    public StubServer(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        endpoints.put("api/Version", this::version);
        endpoints.put("api/DCNotifiedRates", f -> rates(seed.getAsJsonObject("districtRates"), f.getOrDefault("DistrictID", "")));
        endpoints.put("api/PoliceStations", this::policeStations);
        endpoints.put("api/Complaint", this::complaint);
        endpoints.put("api/MyDashboard", this::complaintCounts);
        endpoints.put("api/MyComplaints", this::complaintList);
        for (JsonElement complaint : seed.getAsJsonArray("complaints"))
            complaints.add(complaint.getAsJsonObject());
        for (Map.Entry<String, JsonElement> image : seed.getAsJsonObject("images").entrySet())
            images.put(image.getKey(), Base64.getDecoder().decode(image.getValue().getAsString()));
        for (JsonElement order : seed.getAsJsonArray("orders"))
            orders.add(order.getAsJsonObject());
        endpoints.put("api/Order/PlaceOrder", this::placeOrder);
        endpoints.put("api/Order/Dashboard", this::orderDashboard);
        endpoints.put("api/Order/OrderList", this::orderList);
        endpoints.put("api/Order/OrderDetail", f -> order(f, null));
        endpoints.put("api/Order/OrderCancellation", f -> order(f, "cancel"));
        endpoints.put("api/Order/OrderFeedBack", f -> order(f, "feedback"));
        endpoints.put("api/police/changePassword", this::changePassword);
        for (JsonElement user : seed.getAsJsonArray("users")) {
            user.getAsJsonObject().addProperty("password", md5(user.getAsJsonObject().get("password").getAsString()));
            users.add(user.getAsJsonObject());
        }
        endpoints.put("api/User/SignIn", this::signIn);
        endpoints.put("api/User/GetUserID", this::userId);
        endpoints.put("api/User/OTPConfirmation", this::confirmOtp);
        endpoints.put("api/User/ForgotPassword", this::resetPassword);
        endpoints.put("api/User/UpdateProfile_N", this::updateProfile);
        endpoints.put("api/Qeemat/DCNotifiedRates", endpoints.get("api/DCNotifiedRates"));
        endpoints.put("keemat/api/Keemat", this::keemat);
        endpoints.put("api/RamzanBazar/List", this::ramzanBazars);
        endpoints.put("api/RamzanBazar/Rates", this::ramzanRates);
        endpoints.put("api/RamzanBazar/Dashboard", f -> loggedIn(f, this::ramzanCounts));
        endpoints.put("api/RamzanBazar/ComplaintList", f -> loggedIn(f, this::ramzanComplaintList));
        endpoints.put("api/RamzanBazar/ComplaintDetail", f -> loggedIn(f, this::ramzanComplaintDetail));
        endpoints.put("api/RamzanBazar/AddComplaint", f -> loggedIn(f, this::addRamzanComplaint));
        endpoints.put("api/TruckingPoint/List", this::truckingPoints);
        endpoints.put("api/TruckingPoint/AddComplaint", f -> loggedIn(f, this::addAttaComplaint));
        endpoints.put("api/TruckingPoint/ComplaintList", f -> loggedIn(f, this::attaComplaintList));
        endpoints.put("api/TruckingPoint/ComplaintDetail", f -> loggedIn(f, this::attaComplaintDetail));
        endpoints.put("api/PetrolPumpComplaint/OMCList", f -> {
            JsonObject reply = reply(true, "");
            reply.add("omc", seed.getAsJsonArray("omcs"));
            return reply;
        });
        endpoints.put("api/PetrolPumpComplaint/GetPetrolPump", this::petrolPump);
        endpoints.put("api/PetrolPumpComplaint/AddComplaint", f -> loggedIn(f, this::addPumpComplaint));
        endpoints.put("api/PetrolPumpComplaint/AddFeedBack", f -> feedback(pumpComplaints, f));
        endpoints.put("api/WeightMeasureComplaint/AddFeedBack", f -> feedback(measureComplaints, f));
        for (JsonElement complaint : seed.getAsJsonArray("pumpComplaints"))
            pumpComplaints.add(complaint.getAsJsonObject());
        for (JsonElement complaint : seed.getAsJsonArray("measureComplaints"))
            measureComplaints.add(complaint.getAsJsonObject());
        endpoints.put("api/DailyPrices", f -> rates(seed.getAsJsonObject("tehsilRates"), f.getOrDefault("TehsilID", "")));
        endpoints.put("api/SahulatBazar/DistrictSahulatBazar", this::sahulatBazars);
        endpoints.put("api/Complaint/AddSuggestion", f -> loggedIn(f, this::addSuggestion));
        endpoints.put("api/Complaint/MagistratesPerformance", this::magistratesPerformance);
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
        if ((path.startsWith("images/") || path.startsWith("audio/")) && images.containsKey(path.substring(path.indexOf('/') + 1))) {
            body = images.get(path.substring(path.indexOf('/') + 1));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        } else if (endpoint == null) {
            status = 404;
            body = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                body = new Gson().toJson(endpoint.apply(fields(exchange))).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body = new Gson().toJson(reply(false, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
            }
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

    /** The seed row of a kind whose id field holds the id, or null. */
    private JsonObject seedRow(String kind, String idField, String id) {
        for (JsonElement element : seed.getAsJsonArray(kind))
            if (element.getAsJsonObject().get(idField).getAsString().equals(id))
                return element.getAsJsonObject();
        return null;
    }

    /** A seed item by id. */
    JsonObject item(String id) {
        JsonObject item = seedRow("items", "id", id);
        if (item == null)
            throw new IllegalArgumentException("no seed item " + id);
        return item;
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

    /** A district's or tehsil's {English, Urdu} names from the seed, or blanks. */
    private String[] names(String kind, String id) {
        JsonArray names = seed.getAsJsonObject(kind).getAsJsonArray(id);
        return names == null ? new String[]{"", ""} : new String[]{names.get(0).getAsString(), names.get(1).getAsString()};
    }

    /** The police stations of a district, each with the outline of its area as lists of latitudes and longitudes. */
    private JsonObject policeStations(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonArray stations = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("policeStations")) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("districtId").getAsString().equals(fields.getOrDefault("DistrictID", "")))
                stations.add(station);
        }
        reply.add("policeStation", stations);
        return reply;
    }

    /** Files a complaint for the device: it starts pending, with the picture sent stored under images/. */
    private JsonObject complaint(Map<String, String> fields) {
        String device = fields.getOrDefault("IMEI", "");
        if (device.isEmpty() || fields.getOrDefault("itemid", "0").equals("0"))
            return reply(false, "The device id and the item are required.");
        String code = "C-" + (1000 + complaints.size());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("device", device);
        complaint.addProperty("code", code);
        complaint.addProperty("itemid", fields.get("itemid"));
        complaint.addProperty("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        String[] district = names("districts", fields.getOrDefault("DistrictID", ""));
        String[] tehsil = names("tehsils", fields.getOrDefault("TehsilID", ""));
        complaint.addProperty("districtname", district[0]);
        complaint.addProperty("districturdu", district[1]);
        complaint.addProperty("tehsil", tehsil[0]);
        complaint.addProperty("tehsilurdu", tehsil[1]);
        complaint.addProperty("policestation", fields.getOrDefault("PID", "0"));
        complaint.addProperty("shopaddress", fields.getOrDefault("ShopAddress", ""));
        complaint.addProperty("cellno", fields.getOrDefault("CellNo", ""));
        complaint.addProperty("complaints", fields.getOrDefault("complaints", ""));
        for (int box = 1; box <= 4; box++)
            complaint.addProperty("chkbox" + box, fields.getOrDefault("ChkBox" + box, "0"));
        complaint.addProperty("status", "Pending");
        complaint.addProperty("statuscode", "0");
        complaint.addProperty("remarks", "");
        for (String action : new String[]{"warning", "fine", "fir", "arrest", "shopsealed", "irrelevant", "other"})
            complaint.addProperty(action, "0");
        for (String text : new String[]{"textfine", "textfir", "textarrest", "challanimage"})
            complaint.addProperty(text, "");
        String image = "";
        if (!fields.getOrDefault("Image", "").isEmpty()) {
            image = code + ".jpg";
            images.put(image, Base64.getDecoder().decode(fields.get("Image")));
        }
        complaint.addProperty("image", image);
        complaints.add(complaint);
        return reply(true, "Your complaint " + code + " has been registered.");
    }

    /**
     * The complaints of the list filed by owner (under ownerKey): flag 2 all, 1 pending, 0 resolved
     * (status 1 under statusKey).
     */
    private static List<JsonObject> filed(List<JsonObject> list, String ownerKey, String owner, String statusKey, String flag) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject complaint : list) {
            boolean resolved = complaint.get(statusKey).getAsString().equals("1");
            if (complaint.get(ownerKey).getAsString().equals(owner)
                    && (flag.equals("2") || (flag.equals("1") && !resolved) || (flag.equals("0") && resolved)))
                found.add(complaint);
        }
        return found;
    }

    /** The owner's pending, resolved and total complaint counts. */
    private static JsonObject counts(List<JsonObject> list, String ownerKey, String owner) {
        JsonObject reply = reply(true, "");
        reply.addProperty("pending", String.valueOf(filed(list, ownerKey, owner, "statuscode", "1").size()));
        reply.addProperty("resolved", String.valueOf(filed(list, ownerKey, owner, "statuscode", "0").size()));
        reply.addProperty("total", String.valueOf(filed(list, ownerKey, owner, "statuscode", "2").size()));
        return reply;
    }

    /** The device's pending, resolved and total complaint counts. */
    private JsonObject complaintCounts(Map<String, String> fields) {
        return counts(complaints, "device", fields.getOrDefault("IMEI", ""));
    }

    /** The device's complaints: Flag 2 all, 1 pending, 0 resolved. */
    private JsonObject complaintList(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonArray list = new JsonArray();
        filed(complaints, "device", fields.getOrDefault("IMEI", ""), "statuscode", fields.getOrDefault("Flag", "2")).forEach(list::add);
        reply.add("complaintdetail", list);
        return reply;
    }

    private static final String[] ORDER_STATUS = {"Placed", "Accepted", "Dispatched", "Delivered", "Cancelled"};

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("orderStatus", String.valueOf(status));
        order.addProperty("orderStatusName", ORDER_STATUS[status]);
    }

    /**
     * Places an order: JSON with the device, the customer, the district and tehsil and the items,
     * or the sign-up form's name, phone and address alone. It starts as placed.
     */
    private JsonObject placeOrder(Map<String, String> fields) {
        String name = fields.getOrDefault("Name", "");
        String phone = fields.getOrDefault("CellNo", fields.getOrDefault("phone", ""));
        if (name.isEmpty() || phone.isEmpty())
            return reply(false, "The name and the phone number are required.");
        JsonObject order = new JsonObject();
        int id = 5000 + orders.size();
        order.addProperty("device", fields.getOrDefault("IMEI", ""));
        order.addProperty("orderID", String.valueOf(id));
        order.addProperty("orderCode", "FO-" + id);
        order.addProperty("orderDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        order.addProperty("orderAmount", fields.getOrDefault("Total", "0"));
        order.addProperty("total", fields.getOrDefault("Total", "0"));
        setStatus(order, 0);
        String district = fields.getOrDefault("DistrictID", "");
        JsonObject vendors = seed.getAsJsonObject("vendors");
        order.addProperty("vendorName", vendors.has(district) ? vendors.get(district).getAsString() : "");
        order.addProperty("name", name);
        order.addProperty("phoneNo", phone);
        order.addProperty("address", fields.getOrDefault("Address", ""));
        order.addProperty("districtID", district);
        order.addProperty("tehsilID", fields.getOrDefault("TehsilID", ""));
        order.addProperty("rating", 0);
        order.addProperty("feedBack", "");
        JsonArray lines = new JsonArray();
        if (fields.containsKey("OrderItems") && !fields.get("OrderItems").equals("null")) {
            for (JsonElement element : JsonParser.parseString(fields.get("OrderItems")).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.add("itemName", item(item.get("ItemId").getAsString()).get("name"));
                line.add("itemRate", item.get("ItemRate"));
                line.add("quantity", item.get("Quantity"));
                lines.add(line);
            }
        }
        order.add("orderDetail", lines);
        orders.add(order);
        JsonObject reply = reply(true, "Your order has been placed");
        reply.addProperty("orderCode", order.get("orderCode").getAsString());
        return reply;
    }

    private List<JsonObject> ordersOf(String device, boolean scheduled) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            int status = order.get("orderStatus").getAsInt();
            if (order.get("device").getAsString().equals(device) && scheduled == (status < 3))
                found.add(order);
        }
        return found;
    }

    /** The device's scheduled and past order counts, the cancel reasons and its last profile. */
    private JsonObject orderDashboard(Map<String, String> fields) {
        String device = fields.getOrDefault("IMEI", "");
        JsonObject reply = reply(true, "");
        reply.addProperty("scheduled", String.valueOf(ordersOf(device, true).size()));
        reply.addProperty("history", String.valueOf(ordersOf(device, false).size()));
        reply.add("reason", seed.getAsJsonArray("cancelReasons"));
        JsonArray profile = new JsonArray();
        for (JsonObject order : orders) {
            if (order.get("device").getAsString().equals(device)) {
                JsonObject last = new JsonObject();
                last.add("name", order.get("name"));
                last.add("address", order.get("address"));
                last.add("phoneNo", order.get("phoneNo"));
                profile = new JsonArray();
                profile.add(last);
            }
        }
        reply.add("profile", profile);
        return reply;
    }

    /** The device's orders: Flag 1 scheduled (placed, accepted, dispatched), 2 past. */
    private JsonObject orderList(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonArray list = new JsonArray();
        ordersOf(fields.getOrDefault("IMEI", ""), fields.getOrDefault("Flag", "1").equals("1")).forEach(list::add);
        reply.add("order", list);
        return reply;
    }

    /**
     * One of the device's orders: its detail, or (action) its cancellation while it is placed,
     * or its rating and feedback once it is delivered.
     */
    private JsonObject order(Map<String, String> fields, String action) {
        JsonObject order = null;
        for (JsonObject candidate : orders)
            if (candidate.get("orderID").getAsString().equals(fields.getOrDefault("orderID", ""))
                    && candidate.get("device").getAsString().equals(fields.getOrDefault("IMEI", "")))
                order = candidate;
        if (order == null)
            return reply(false, "Order not found.");
        int status = order.get("orderStatus").getAsInt();
        if ("cancel".equals(action)) {
            if (status != 0)
                return reply(false, "This order can no longer be cancelled.");
            setStatus(order, 4);
            order.addProperty("reason", fields.getOrDefault("Reason", ""));
        } else if ("feedback".equals(action)) {
            if (status != 3)
                return reply(false, "Only a delivered order can be rated.");
            order.addProperty("rating", Float.parseFloat(fields.getOrDefault("Rating", "0")));
            order.addProperty("feedBack", fields.getOrDefault("FeedBack", ""));
        }
        JsonObject reply = action == null ? order.deepCopy() : new JsonObject();
        reply.add("messageinfo", reply(true, action == null ? "" : "Thank you").get("messageinfo"));
        reply.add("orderCode", order.get("orderCode"));
        return reply;
    }

    /** The MD5 of a password, as lowercase hex: how users' passwords are kept. */
    private static String md5(String password) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(password.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Changes the password of the user that the user name (the sign-in mobile number) names, when
     * the old one matches; the app sends both passwords as their MD5.
     */
    private JsonObject changePassword(Map<String, String> fields) {
        JsonObject user = user("cellNo", fields.getOrDefault("username", ""));
        JsonObject reply = new JsonObject();
        boolean matches = user != null && user.get("password").getAsString().equals(fields.getOrDefault("oldpassword", ""));
        if (matches)
            user.addProperty("password", fields.getOrDefault("newpassword", ""));
        reply.addProperty("status", matches);
        reply.addProperty("message", matches ? "Your password has been changed." : "The old password is not correct.");
        return reply;
    }

    private JsonObject user(String field, String value) {
        for (JsonObject user : users)
            if (user.get(field).getAsString().equals(value))
                return user;
        return null;
    }

    /** Signs a user in by mobile number and password; the reply carries the user and a new token. */
    private JsonObject signIn(Map<String, String> fields) {
        JsonObject user = user("cellNo", fields.getOrDefault("CellNo", ""));
        if (user == null || !user.get("password").getAsString().equals(md5(fields.getOrDefault("Password", ""))))
            return reply(false, "The mobile number or the password is not correct.");
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject reply = user.deepCopy();
        reply.remove("password");
        reply.add("messageinfo", reply(true, "Welcome").get("messageinfo"));
        return reply;
    }

    /** Finds the user of a mobile number and texts a PIN code (printed here, as no SMS can be sent). */
    private JsonObject userId(Map<String, String> fields) {
        JsonObject user = user("cellNo", fields.getOrDefault("CellNo", ""));
        if (user == null)
            return reply(false, "No user has this mobile number.");
        String userId = user.get("userID").getAsString();
        String otp = String.format("%04d", new Random().nextInt(10000));
        otps.put(userId, otp);
        verified.remove(userId);
        System.out.println("PIN code for " + user.get("cellNo").getAsString() + ": " + otp);
        JsonObject reply = reply(true, "A PIN code has been sent to your mobile.");
        reply.addProperty("userID", userId);
        return reply;
    }

    private JsonObject confirmOtp(Map<String, String> fields) {
        String userId = fields.getOrDefault("userID", "");
        if (!otps.containsKey(userId) || !otps.get(userId).equals(fields.getOrDefault("OTP", "")))
            return reply(false, "The PIN code is not correct.");
        otps.remove(userId);
        verified.add(userId);
        return reply(true, "Your mobile number is verified.");
    }

    /** Sets a new password for a user whose PIN code was confirmed. */
    private JsonObject resetPassword(Map<String, String> fields) {
        String userId = fields.getOrDefault("userID", "");
        JsonObject user = user("userID", userId);
        if (user == null || !verified.remove(userId))
            return reply(false, "Please verify your mobile number first.");
        user.addProperty("password", md5(fields.getOrDefault("password", "")));
        return reply(true, "Your password has been reset.");
    }

    private static final String[] PROFILE = {"name", "address", "cellNo", "cnic", "guardianName", "relationship", "gender", "network", "profession", "districtID", "tehsilID"};

    private JsonObject updateProfile(Map<String, String> fields) {
        JsonObject user = user("userID", fields.getOrDefault("userID", ""));
        if (user == null)
            return reply(false, "User not found.");
        for (String field : PROFILE)
            if (fields.containsKey(field))
                user.addProperty(field, fields.get(field));
        return reply(true, "Your profile has been updated.");
    }

    /**
     * Answers a spoken price question: the items of the tehsil's rates that the text names (in
     * Urdu or English), a message built from them, and a short spoken answer to fetch. The speech
     * synthesiser is not rebuilt: the answer's audio is a short generated tone.
     */
    private JsonObject keemat(Map<String, String> fields) {
        String text = fields.getOrDefault("Text", "").toLowerCase(Locale.ROOT);
        JsonObject list = seed.getAsJsonObject("tehsilRates").getAsJsonObject(fields.getOrDefault("TehsilID", ""));
        JsonArray items = new JsonArray();
        StringBuilder message = new StringBuilder();
        if (list != null) {
            for (JsonElement element : list.getAsJsonArray("items")) {
                JsonObject rate = element.getAsJsonObject();
                String name = rate.get("name").getAsString(), nameUrdu = rate.get("nameUrdu").getAsString();
                if (!text.contains(name.toLowerCase(Locale.ROOT)) && !text.contains(nameUrdu))
                    continue;
                JsonObject item = new JsonObject();
                item.addProperty("itemName", nameUrdu);
                item.addProperty("itemNameEnglish", name);
                item.add("itemPriceFirst", rate.get("price"));
                item.addProperty("itemPriceSecond", rate.has("secondPrice") ? rate.get("secondPrice").getAsString() : "");
                item.add("type", rate.get("type"));
                items.add(item);
                message.append(message.length() == 0 ? "" : ", ").append(nameUrdu).append(" ").append(rate.get("price").getAsString()).append(" روپے");
            }
        }
        if (items.size() == 0)
            return reply(false, "No item of your question was found in today's rates.");
        String audio = "answer-" + images.size() + ".wav";
        images.put(audio, tone());
        JsonObject reply = reply(true, message.toString());
        JsonObject info = new JsonObject();
        info.addProperty("status", "true");
        info.addProperty("message", message.toString());
        info.addProperty("AudioWavFile", "http://127.0.0.1:" + http.getAddress().getPort() + "/audio/" + audio);
        reply.add("messageInfo", info);
        reply.add("items", items);
        reply.addProperty("tehsilID", fields.getOrDefault("TehsilID", ""));
        return reply;
    }

    /** A fifth of a second of a 440 Hz tone, as 8 kHz 16-bit mono WAV. */
    private static byte[] tone() {
        int samples = 1600;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 2 * samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++)
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return wav.array();
    }

    /** Answers for a known user only; any other user id gets the session time-out answer. */
    private JsonObject loggedIn(Map<String, String> fields, Function<Map<String, String>, JsonObject> endpoint) {
        if (user("userID", fields.getOrDefault("userID", "")) == null) {
            JsonObject reply = reply(false, "Your session has expired. Please log in again.");
            reply.getAsJsonObject("messageinfo").addProperty("error", "SessionTimeOut");
            return reply;
        }
        return endpoint.apply(fields);
    }

    /** A district's Ramzan bazars, and the items a complaint about one can name. */
    private JsonObject ramzanBazars(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonArray bazars = new JsonArray();
        for (JsonElement bazar : seed.getAsJsonArray("ramzanBazars"))
            if (bazar.getAsJsonObject().get("districtID").getAsString().equals(fields.getOrDefault("DistrictID", "")))
                bazars.add(bazar);
        if (bazars.size() > 0)
            reply.add("ramzanBazars", bazars);
        reply.add("items", seed.getAsJsonArray("ramzanItems"));
        return reply;
    }

    /** A tehsil's Ramzan bazar rates, with their contacts and date. */
    private JsonObject ramzanRates(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonObject list = seed.getAsJsonObject("ramzanRates").getAsJsonObject(fields.getOrDefault("TehsilID", ""));
        reply.addProperty("contactsnumabers", list == null ? "" : list.get("contacts").getAsString());
        reply.addProperty("date", list == null ? "" : list.get("date").getAsString());
        reply.add("items", list == null ? new JsonArray() : list.getAsJsonArray("items"));
        return reply;
    }

    private JsonObject ramzanBazar(String id) {
        JsonObject bazar = seedRow("ramzanBazars", "id", id);
        if (bazar == null)
            throw new IllegalArgumentException("no Ramzan bazar " + id);
        return bazar;
    }

    /** The Ramzan items of a list of {"ItemId": n}, with their names. */
    private JsonArray ramzanItems(String ids) {
        JsonArray items = new JsonArray();
        if (ids == null || ids.equals("null") || ids.isEmpty())
            return items;
        for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
            JsonObject known = seedRow("ramzanItems", "itemId", id.getAsJsonObject().get("ItemId").getAsString());
            if (known != null) {
                JsonObject item = new JsonObject();
                item.add("itemID", known.get("itemId"));
                item.add("itemNameEnglish", known.get("itemNameEnglish"));
                item.add("itemNameUrdu", known.get("itemName"));
                items.add(item);
            }
        }
        return items;
    }

    /** Files a Ramzan bazar complaint for the user; it starts pending, its photo kept under images/. */
    private JsonObject addRamzanComplaint(Map<String, String> fields) {
        JsonObject bazar = ramzanBazar(fields.getOrDefault("RamzanBazarID", "0"));
        String code = "RB-" + (100 + ramzanComplaints.size());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("user", fields.get("userID"));
        complaint.addProperty("complaintid", String.valueOf(ramzanComplaints.size() + 1));
        complaint.addProperty("code", code);
        complaint.addProperty("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        complaint.addProperty("status", "Pending");
        complaint.addProperty("statuscode", 0);
        String[] district = names("districts", bazar.get("districtID").getAsString());
        complaint.addProperty("districtname", district[0]);
        complaint.addProperty("districturdu", district[1]);
        complaint.add("tehsil", bazar.get("tehsil"));
        complaint.add("tehsilurdu", bazar.get("tehsil"));
        complaint.add("ramzanBazarName", bazar.get("bazarName"));
        complaint.addProperty("shopaddress", fields.getOrDefault("ShopAddress", ""));
        complaint.addProperty("cellno", fields.getOrDefault("CellNo", ""));
        complaint.addProperty("complaints", fields.getOrDefault("complaints", ""));
        complaint.addProperty("remarks", "");
        for (int box = 1; box <= 6; box++)
            complaint.addProperty("chkbox" + box, Integer.parseInt(fields.getOrDefault("ChkBox" + box, "0")));
        complaint.addProperty("itemrate", Integer.parseInt(fields.getOrDefault("itemrate", "0")));
        JsonObject item = seedRow("ramzanItems", "itemId", fields.getOrDefault("itemid", "0"));
        complaint.addProperty("itemid", fields.getOrDefault("itemid", "0"));
        complaint.addProperty("itemname", item == null ? "" : item.get("itemName").getAsString());
        complaint.add("chkBox3Items", ramzanItems(fields.get("ChkBox3Items")));
        complaint.add("chkBox5Items", ramzanItems(fields.get("ChkBox5Items")));
        for (String action : new String[]{"warning", "fine", "fir", "arrest", "shopsealed", "irrelevant", "other"})
            complaint.addProperty(action, 0);
        String image = "";
        if (!fields.getOrDefault("Image", "").isEmpty()) {
            images.put(code + ".jpg", Base64.getDecoder().decode(fields.get("Image")));
            image = "http://127.0.0.1:" + http.getAddress().getPort() + "/images/" + code + ".jpg";
        }
        complaint.addProperty("image", image);
        complaint.addProperty("challanimage", "");
        ramzanComplaints.add(complaint);
        return reply(true, "Your complaint " + code + " has been registered.");
    }

    private List<JsonObject> ramzanComplaintsOf(String user, String flag) {
        return filed(ramzanComplaints, "user", user, "statuscode", flag);
    }

    private JsonObject ramzanCounts(Map<String, String> fields) {
        return counts(ramzanComplaints, "user", fields.get("userID"));
    }

    private JsonObject ramzanComplaintList(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonArray list = new JsonArray();
        for (JsonObject complaint : ramzanComplaintsOf(fields.get("userID"), fields.getOrDefault("Flag", "2"))) {
            JsonObject row = complaint.deepCopy();
            row.addProperty("statuscode", complaint.get("statuscode").getAsString());
            for (int box = 1; box <= 4; box++)
                row.addProperty("chkbox" + box, complaint.get("chkbox" + box).getAsString());
            list.add(row);
        }
        reply.add("complaintdetail", list);
        return reply;
    }

    private JsonObject ramzanComplaintDetail(Map<String, String> fields) {
        for (JsonObject complaint : ramzanComplaintsOf(fields.get("userID"), "2"))
            if (complaint.get("complaintid").getAsString().equals(fields.getOrDefault("compalintid", ""))) {
                JsonObject reply = complaint.deepCopy();
                reply.add("messageinfo", reply(true, "").get("messageinfo"));
                return reply;
            }
        return reply(false, "Complaint not found.");
    }

    /** A tehsil's atta trucking points (a district's, with no tehsil). */
    private JsonObject truckingPoints(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        reply.add("points", ofTehsil("truckingPoints", fields));
        return reply;
    }

    /** The seeded places of a kind in the tehsil TehsilID, or in the district DistrictID with no tehsil. */
    private JsonArray ofTehsil(String kind, Map<String, String> fields) {
        JsonArray places = new JsonArray();
        String tehsil = fields.getOrDefault("TehsilID", "0");
        for (JsonElement element : seed.getAsJsonArray(kind)) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("districtID").getAsString().equals(fields.getOrDefault("DistrictID", ""))
                    && (tehsil.equals("0") || place.get("tehsilID").getAsString().equals(tehsil)))
                places.add(place);
        }
        return places;
    }

    /** Files a complaint about a trucking point for the user; it starts pending, its photo kept under images/. */
    private JsonObject addAttaComplaint(Map<String, String> fields) {
        JsonObject point = seedRow("truckingPoints", "id", fields.getOrDefault("TruckingPointID", ""));
        if (point == null)
            return reply(false, "This trucking point is not known.");
        boolean unavailable = Boolean.parseBoolean(fields.getOrDefault("AttaUnavailable", "false"));
        boolean higherPrice = Boolean.parseBoolean(fields.getOrDefault("HigherPrice", "false"));
        String code = "AT-" + (100 + attaComplaints.size());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("user", fields.get("userID"));
        complaint.addProperty("compalintid", String.valueOf(attaComplaints.size() + 1));
        complaint.addProperty("code", code);
        complaint.addProperty("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        complaint.addProperty("status", "Pending");
        complaint.addProperty("statusCode", 0);
        complaint.addProperty("attaUnavailable", unavailable ? "Yes" : "No");
        complaint.addProperty("higherPrice", higherPrice ? "Yes" : "No");
        complaint.addProperty("typeComplaints", unavailable && higherPrice ? "Atta not available, higher price" : unavailable ? "Atta not available" : "Higher price");
        complaint.addProperty("typeComplaintsUrdu", unavailable && higherPrice ? "آٹا دستیاب نہیں، زائد قیمت" : unavailable ? "آٹا دستیاب نہیں" : "زائد قیمت");
        complaint.addProperty("cellno", fields.getOrDefault("CellNo", ""));
        complaint.addProperty("complaints", fields.getOrDefault("Complaints", ""));
        String[] district = names("districts", point.get("districtID").getAsString());
        complaint.addProperty("district", district[0]);
        complaint.addProperty("districturdu", district[1]);
        complaint.add("tehsil", point.get("tehsil"));
        complaint.add("tehsilurdu", point.get("tehsil"));
        complaint.add("truckingPoint", point.get("pointName"));
        complaint.addProperty("remarks", "");
        complaint.addProperty("isFeedBack", false);
        complaint.addProperty("rating", 0);
        String image = "";
        if (!fields.getOrDefault("Image", "").isEmpty()) {
            images.put(code + ".jpg", Base64.getDecoder().decode(fields.get("Image")));
            image = "http://127.0.0.1:" + http.getAddress().getPort() + "/images/" + code + ".jpg";
        }
        complaint.addProperty("image", image);
        attaComplaints.add(complaint);
        return reply(true, "Your complaint " + code + " has been registered.");
    }

    private JsonObject attaComplaintList(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        JsonArray list = new JsonArray();
        filed(attaComplaints, "user", fields.get("userID"), "statusCode", fields.getOrDefault("Flag", "2")).forEach(list::add);
        reply.add("complaintdetail", list);
        return reply;
    }

    private JsonObject attaComplaintDetail(Map<String, String> fields) {
        for (JsonObject complaint : attaComplaints)
            if (complaint.get("user").getAsString().equals(fields.get("userID"))
                    && complaint.get("compalintid").getAsString().equals(fields.getOrDefault("compalintid", ""))) {
                JsonObject reply = complaint.deepCopy();
                reply.addProperty("statuscode", complaint.get("statusCode").getAsString());
                reply.add("messageinfo", reply(true, "").get("messageinfo"));
                return reply;
            }
        return reply(false, "Complaint not found.");
    }

    /** A petrol pump by the id its QR code carries. */
    private JsonObject petrolPump(Map<String, String> fields) {
        for (JsonElement pump : seed.getAsJsonArray("petrolPumps"))
            if (pump.getAsJsonObject().get("id").getAsString().equals(fields.getOrDefault("ID", ""))) {
                JsonObject reply = reply(true, "");
                reply.add("petrolPump", pump);
                return reply;
            }
        return reply(false, "No petrol pump has this id.");
    }

    /** Files a petrol pump complaint for the user; it starts pending, its photo kept under images/. */
    private JsonObject addPumpComplaint(Map<String, String> fields) {
        String id = String.valueOf(1000 + pumpComplaints.size());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", id);
        complaint.addProperty("user", fields.get("userID"));
        complaint.addProperty("code", "PP-" + id);
        complaint.addProperty("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        complaint.addProperty("status", "Pending");
        complaint.addProperty("isResolved", false);
        complaint.addProperty("isfeedback", false);
        for (String field : new String[]{"LessMeasure", "Other", "OtherDesc", "OMCID", "PetrolPumpName", "CitizenName", "CitizenMobileNo", "TehsilID", "DistrictID", "PID"})
            complaint.addProperty(field, fields.getOrDefault(field, ""));
        complaint.addProperty("petrolPumpAddress", fields.getOrDefault("PetrolPumpAddress", ""));
        complaint.addProperty("complaintDetailes", fields.getOrDefault("ComplaintDetails", ""));
        String image = "";
        if (!fields.getOrDefault("Image", "").isEmpty()) {
            images.put("PP-" + id + ".jpg", Base64.getDecoder().decode(fields.get("Image")));
            image = "http://127.0.0.1:" + http.getAddress().getPort() + "/images/PP-" + id + ".jpg";
        }
        complaint.addProperty("image", image);
        pumpComplaints.add(complaint);
        return reply(true, "Your complaint PP-" + id + " has been registered.");
    }

    /** Stores a citizen's rating and feedback on a resolved complaint. */
    private JsonObject feedback(List<JsonObject> complaints, Map<String, String> fields) {
        for (JsonObject complaint : complaints)
            if (complaint.get("id").getAsString().equals(fields.getOrDefault("compalintid", ""))) {
                if (!complaint.get("isResolved").getAsBoolean())
                    return reply(false, "Feedback can be given once the complaint is resolved.");
                complaint.addProperty("rating", fields.getOrDefault("Rating", "0"));
                complaint.addProperty("feedback", fields.getOrDefault("Feedback", ""));
                complaint.addProperty("isfeedback", true);
                return reply(true, "Thank you for your feedback.");
            }
        return reply(false, "Complaint not found.");
    }

    /** A tehsil's Sahulat and model bazars (a district's, with no tehsil). */
    private JsonObject sahulatBazars(Map<String, String> fields) {
        JsonObject reply = reply(true, "");
        reply.add("bazars", ofTehsil("sahulatBazars", fields));
        return reply;
    }

    /** Stores a user's suggestion with its subject, date and place. */
    private JsonObject addSuggestion(Map<String, String> fields) {
        if (fields.getOrDefault("Suggestion", "").isEmpty())
            return reply(false, "The suggestion is required.");
        JsonObject suggestion = new JsonObject();
        for (String field : new String[]{"userID", "Subject", "Suggestion", "Date", "Lat", "Lng", "OS"})
            suggestion.addProperty(field, fields.getOrDefault(field, ""));
        suggestions.add(suggestion);
        return reply(true, "Your suggestion S-" + suggestions.size() + " has been received.");
    }

    /** A district's price magistrates' figures. */
    private JsonObject magistratesPerformance(Map<String, String> fields) {
        JsonElement figures = seed.getAsJsonObject("magistratesPerformance").get(fields.getOrDefault("districtID", ""));
        if (figures == null)
            return reply(false, "No figures for this district.");
        JsonObject reply = reply(true, "");
        JsonArray performances = new JsonArray();
        performances.add(figures);
        reply.add("performances", performances);
        return reply;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub server listening on http://127.0.0.1:" + PORT + "/");
    }
}
