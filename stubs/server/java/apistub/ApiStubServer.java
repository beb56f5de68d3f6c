/*
 * Serves a small JSON HTTP API on the loopback address. handle routes each request by method and
 * raw path: POST /users/auth needs no token, and every other route needs an Authorization header
 * that login earlier put in the tokens map, else it answers 401. Clients, unit types, unscanned
 * units and barcode lookups are limited to clients whose users array holds the caller's id, which
 * clientsOf, mayServe and unitOfUser check. Products are filtered to the caller's company, and a
 * request whose version matches gets 304. Uploaded units, comments and backup records are appended
 * to in-memory lists under the server's monitor, and the unscanned query drops units whose barcode
 * was uploaded on the current local date. A RuntimeException raised while handling, such as a
 * missing field or an unparsable number, gives 400, and send closes the exchange after each reply.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the company's REST API (QualityCareRESTApi), which can't be had here. A small HTTP
 * server on 127.0.0.1 (the JDK's own server plus Gson) that does the work of each endpoint against
 * seed data read from a JSON file (users, clients, unit types, units, products), keeping what is
 * uploaded in memory.
 *
 * Run on its own: java apistub.ApiStubServer, with the system properties apistub.port (default
 * 8080) and apistub.seed (a seed file; default the seed.json beside this class).
 */
public class ApiStubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonArray users;
    private final JsonArray clients;
    private final JsonArray unitTypes;
    private final JsonArray units;
    private final JsonArray products;
    private final int productVersion;
    /** Authorization value issued at login, to the id of its user. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> uploads = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonElement> backups = new ArrayList<>();

    private ApiStubServer(int port, JsonObject seed) throws IOException {
        users = seed.getAsJsonArray("users");
        clients = seed.getAsJsonArray("clients");
        unitTypes = seed.getAsJsonArray("unit_types");
        units = seed.getAsJsonArray("units");
        products = seed.getAsJsonArray("products");
        productVersion = seed.get("product_version").getAsInt();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free one) with the seed data read from the stream. */
    public static ApiStubServer start(int port, InputStream seed) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            return new ApiStubServer(port, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public static InputStream defaultSeed() {
        return ApiStubServer.class.getResourceAsStream("seed.json");
    }

    public static void main(String[] args) throws IOException {
        String seedFile = System.getProperty("apistub.seed");
        ApiStubServer server = start(Integer.getInteger("apistub.port", 8080),
                seedFile == null ? defaultSeed() : new FileInputStream(seedFile));
        System.out.println("API stand-in listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<JsonObject> uploads() {
        return new ArrayList<>(uploads);
    }

    public synchronized List<JsonObject> comments() {
        return new ArrayList<>(comments);
    }

    public synchronized List<JsonElement> backups() {
        return new ArrayList<>(backups);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            if (method.equals("POST") && path.equals("/users/auth")) {
                login(exchange);
                return;
            }
            Integer userId = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            if (userId == null) {
                send(exchange, 401, null);
                return;
            }
            JsonObject user = find(users, "id", userId);
            Matcher m;
            if (method.equals("GET") && (m = match("/users/(\\d+)/clients", path)) != null) {
                if (Integer.parseInt(m.group(1)) != userId) {
                    send(exchange, 403, null);
                } else {
                    send(exchange, 200, clientsOf(userId));
                }
            } else if (method.equals("GET") && (m = match("/users/(\\d+)/products", path)) != null) {
                if (Integer.parseInt(m.group(1)) != userId) {
                    send(exchange, 403, null);
                } else {
                    products(exchange, user);
                }
            } else if (method.equals("GET") && (m = match("/clients/(\\d+)/unittypes", path)) != null) {
                unitTypes(exchange, userId, Integer.parseInt(m.group(1)));
            } else if (method.equals("GET") && (m = match("/clients/(\\d+)/unscanned", path)) != null) {
                unscanned(exchange, userId, Integer.parseInt(m.group(1)));
            } else if (method.equals("GET") && (m = match("/units/type/(.+)", path)) != null) {
                JsonObject unit = unitOfUser(userId, "barcode", URLDecoder.decode(m.group(1), "UTF-8"));
                send(exchange, unit == null ? 404 : 200, unit == null ? null : unit.get("type"));
            } else if (method.equals("POST") && path.equals("/upload/unit")) {
                uploadUnit(exchange, userId);
            } else if (method.equals("POST") && path.equals("/upload/comment")) {
                uploadComment(exchange, userId);
            } else if (method.equals("POST") && path.equals("/upload/backup")) {
                backup(exchange);
            } else {
                send(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, null);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject body = body(exchange).getAsJsonObject();
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("id_number").getAsString().equals(string(body, "id_number"))
                    && user.get("password").getAsString().equals(string(body, "password"))) {
                String token = "Bearer " + UUID.randomUUID();
                tokens.put(token, user.get("id").getAsInt());
                JsonObject shown = user.deepCopy();
                shown.remove("password");
                JsonObject result = new JsonObject();
                result.addProperty("token", token);
                result.add("user", shown);
                send(exchange, 200, result);
                return;
            }
        }
        send(exchange, 403, null);
    }

    private void products(HttpExchange exchange, JsonObject user) throws IOException {
        String version = query(exchange, "version");
        if (version != null && Integer.parseInt(version) == productVersion) {
            send(exchange, 304, null);
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("company").getAsInt() == user.get("company").getAsInt()) {
                list.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("products", list);
        result.addProperty("version", productVersion);
        send(exchange, 200, result);
    }

    private void unitTypes(HttpExchange exchange, int userId, int clientId) throws IOException {
        if (!mayServe(userId, clientId)) {
            send(exchange, 403, null);
            return;
        }
        JsonArray result = new JsonArray();
        for (JsonElement type : unitTypes) {
            for (JsonElement unit : units) {
                if (unit.getAsJsonObject().get("client").getAsInt() == clientId
                        && unit.getAsJsonObject().get("type").equals(type.getAsJsonObject().get("id"))) {
                    result.add(type);
                    break;
                }
            }
        }
        send(exchange, 200, result);
    }

    private void unscanned(HttpExchange exchange, int userId, int clientId) throws IOException {
        if (!mayServe(userId, clientId)) {
            send(exchange, 403, null);
            return;
        }
        int type = Integer.parseInt(query(exchange, "unit_type"));
        String today = LocalDate.now().toString();
        JsonArray result = new JsonArray();
        for (JsonElement e : units) {
            JsonObject unit = e.getAsJsonObject();
            if (unit.get("client").getAsInt() != clientId || unit.get("type").getAsInt() != type) {
                continue;
            }
            boolean scanned = false;
            synchronized (this) {
                for (JsonObject upload : uploads) {
                    scanned |= upload.get("date").getAsString().equals(today)
                            && unit.get("barcode").getAsString().equals(string(upload.getAsJsonObject("record"), "barcode"));
                }
            }
            if (!scanned) {
                JsonObject shown = new JsonObject();
                shown.add("id", unit.get("id"));
                shown.add("description", unit.get("description"));
                result.add(shown);
            }
        }
        send(exchange, 200, result);
    }

    private void uploadUnit(HttpExchange exchange, int userId) throws IOException {
        JsonObject body = body(exchange).getAsJsonObject();
        JsonObject record = body.getAsJsonObject("UploadedData");
        if (record == null || string(record, "barcode") == null) {
            send(exchange, 400, null);
            return;
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("user", userId);
        stored.addProperty("date", LocalDate.now().toString());
        stored.add("record", record);
        stored.add("species", body.has("Species") ? body.get("Species") : new JsonArray());
        JsonObject result = new JsonObject();
        synchronized (this) {
            uploads.add(stored);
            result.addProperty("id", uploads.size());
        }
        send(exchange, 200, result);
    }

    private void uploadComment(HttpExchange exchange, int userId) throws IOException {
        JsonObject comment = body(exchange).getAsJsonObject();
        if (!comment.has("unit") || unitOfUser(userId, "id", comment.get("unit").getAsInt()) == null) {
            send(exchange, 404, null);
            return;
        }
        int id;
        synchronized (this) {
            comments.add(comment);
            id = comments.size();
        }
        send(exchange, 200, GSON.toJsonTree(id));
    }

    private void backup(HttpExchange exchange) throws IOException {
        JsonArray records = body(exchange).getAsJsonArray();
        synchronized (this) {
            records.forEach(backups::add);
        }
        JsonObject result = new JsonObject();
        result.addProperty("message", records.size() + " records backed up");
        result.addProperty("success", true);
        send(exchange, 200, result);
    }

    private JsonArray clientsOf(int userId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : clients) {
            JsonObject client = e.getAsJsonObject();
            if (client.getAsJsonArray("users").contains(GSON.toJsonTree(userId))) {
                JsonObject shown = client.deepCopy();
                shown.remove("users");
                result.add(shown);
            }
        }
        return result;
    }

    private boolean mayServe(int userId, int clientId) {
        return find(clientsOf(userId), "id", clientId) != null;
    }

    /** The unit whose field has the value, among the units of the user's clients; else null. */
    private JsonObject unitOfUser(int userId, String field, Object value) {
        for (JsonElement e : units) {
            JsonObject unit = e.getAsJsonObject();
            if (unit.get(field).getAsString().equals(String.valueOf(value))
                    && mayServe(userId, unit.get("client").getAsInt())) {
                return unit;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String field, int value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String string(JsonObject object, String field) {
        JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String query(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) {
                    return URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
                }
            }
        }
        return null;
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
