// Stands in for the app's backends, which cannot be had here: the Fenritra REST API (the app's
// FenritraApi: accounts, drug search and details, favourites sync, news feed, tools, interactions), the drug database release API
// and download host (DatabaseDownloadApi), the tools PDF report service (IToolsAPIInterface) and the
// A/B flags file (ABTestUtil.S3APIService). It listens on 127.0.0.1 only and does the real work on
// small data files in stubs/data (users.json, favorites.json, drugs.sql, news.json, professions.json,
// interactions.json, MobileABFlags.json, tools.json, tools/, web-tools/), on a working copy of them. Run on its own: see the README (stubs); tests
// start it in-process.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class BackendServer implements AutoCloseable {

    /** Name of the sample drug database release (the app's "drugs*" database file name). */
    public static final String DATABASE_FILE_NAME = "drugs_sample.db";
    /** The host of the SmPC and leaflet documents that the sample data names (served by this server). */
    static final String DOCUMENTS_HOST = "https://fenritra.example/";
    public static final String DATABASE_VERSION = "2024.05.1";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Path workDir;
    private final HttpServer http;
    private final SampleDrugDatabase drugs;
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private JsonObject usersFile;
    private JsonObject favoritesFile;
    private JsonObject interactionsFile;

    /** Starts the server on 127.0.0.1:port (0 = a free port) on a working copy of dataDir. */
    public static BackendServer start(Path dataDir, int port) throws IOException {
        return new BackendServer(dataDir, port);
    }

    /** Starts it on a free port on the project's stubs/data (found from the working directory). */
    public static BackendServer start() throws IOException {
        return start(defaultDataDir(), 0);
    }

    public static Path defaultDataDir() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null && !Files.isDirectory(dir.resolve("stubs/data"))) dir = dir.getParent();
        if (dir == null) throw new IllegalStateException("stubs/data not found above " + Paths.get("").toAbsolutePath());
        return dir.resolve("stubs/data");
    }

    private BackendServer(Path dataDir, int port) throws IOException {
        workDir = Files.createTempDirectory("fenritra-backend");
        try (Stream<Path> files = Files.walk(dataDir)) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = workDir.resolve(dataDir.relativize(source).toString());
                if (Files.isDirectory(source)) Files.createDirectories(target);
                else Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        usersFile = readJson("users.json");
        favoritesFile = readJson("favorites.json");
        interactionsFile = readJson("interactions.json");
        try {
            drugs = new SampleDrugDatabase(workDir.resolve("drugs.sql"), workDir, DATABASE_FILE_NAME);
        } catch (java.sql.SQLException e) {
            throw new IOException("building the sample drug database failed", e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** Base URL of the server, ending in "/" (what the app's host setting takes). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Path workDir() {
        return workDir;
    }

    public SampleDrugDatabase drugs() {
        return drugs;
    }

    @Override
    public void close() {
        http.stop(0);
        try {
            drugs.close();
        } catch (java.sql.SQLException ignored) {
            // the server is going away
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataDir = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        BackendServer server = start(dataDir, port);
        System.out.println("Fenritra stand-in backend listening on " + server.url());
        System.out.println("data: " + dataDir + " (working copy: " + server.workDir() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------
    // Routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(exchange, 500, error("server_error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, List<String>> query = queryParams(ex.getRequestURI().getRawQuery());
        String[] p = path.split("/");

        // --- the drug database release (DatabaseDownloadApi) ---
        if (method.equals("POST") && path.equals("/v6/db-releases/latest")) {
            latestRelease(ex);
        } else if (method.equals("GET") && path.equals("/downloads/" + DATABASE_FILE_NAME + ".gz")) {
            download(ex, drugs.releaseFile());
        // --- tools PDF report (IToolsAPIInterface) ---
        } else if (method.equals("POST") && p.length == 5 && path.startsWith("/api/reports/tools/")) {
            pdfReport(ex, p[4]);
        // --- A/B flags file (ABTestUtil.S3APIService) ---
        } else if (method.equals("GET") && path.equals("/public/mobile/MobileABFlags.json")) {
            sendFile(ex, workDir.resolve("MobileABFlags.json"), "application/json");
        // --- feature flags (ConfigCat's config JSON of an SDK key, ConfigCatWrapper) ---
        } else if (method.equals("GET") && p.length == 4 && p[1].equals("configuration-files") && p[3].equals("config_v6.json")) {
            // Only an SDK key of one path segment reaches this branch, while ConfigCat's own SDK
            // keys hold a "/", so a request naming such a key gets the final 404 here instead of
            // its config. A flags file that is found is sent as it is, with no ETag, whereas
            // ConfigCat's CDN tags the config JSON and answers If-None-Match with 304.
            Path flags = workDir.resolve("configcat").resolve(p[2] + ".json");
            if (!p[2].matches("[A-Za-z0-9_.-]+") || !Files.isRegularFile(flags)) sendJson(ex, 404, error("not_found", "no such SDK key"));
            else sendFile(ex, flags, "application/json");
        // --- accounts (FenritraApi) ---
        } else if (method.equals("POST") && path.equals("/v6/auth/login")) {
            login(ex);
        } else if (method.equals("POST") && p.length == 4 && path.startsWith("/v6/auth/")) {
            loginWithProvider(ex);
        } else if (method.equals("POST") && path.equals("/v6/users")) {
            register(ex);
        } else if (path.equals("/v6/users/me")) {
            me(ex, method);
        } else if (method.equals("PUT") && path.equals("/v6/users/me/email-consent")) {
            emailConsent(ex);
        // --- favourites (FenritraApi) ---
        } else if (path.equals("/v6/favorites")) {
            favorites(ex, method);
        } else if (method.equals("POST") && path.equals("/v6/favorites/sync")) {
            syncFavorites(ex);
        // --- drugs (FenritraApi) ---
        } else if (method.equals("GET") && path.equals("/v6/drugs/search")) {
            JsonObject result = new JsonObject();
            result.add("drugs", drugs.searchDrugs(first(query, "query", ""), intParam(query, "page", 1)));
            result.add("autocorrect", JsonNull.INSTANCE);
            sendJson(ex, 200, result);
        } else if (method.equals("GET") && path.equals("/v6/drugs")) {
            sendJson(ex, 200, data(drugs.drugsByUuids(query.getOrDefault("uuids", List.of()),
                query.containsKey("limit") ? intParam(query, "limit", 0) : null,
                query.containsKey("offset") ? intParam(query, "offset", 0) : null)));
        } else if (method.equals("GET") && p.length == 5 && p[2].equals("drugs")) {
            drugDetail(ex, p[3], p[4]);
        } else if (method.equals("GET") && p.length == 6 && p[2].equals("drugs") && p[4].equals("smpc")) {
            JsonObject chapter = drugs.smpcChapter(p[3], p[5]);
            if (chapter == null) sendJson(ex, 404, error("not_found", "no such chapter"));
            else sendJson(ex, 200, chapter);
        } else if (method.equals("GET") && p.length == 5 && p[2].equals("icds") && p[4].equals("drugs")) {
            sendJson(ex, 200, data(drugs.drugsForIcd(p[3], intParam(query, "page", 1))));
        } else if (method.equals("GET") && p.length == 6 && p[2].equals("drugs") && p[3].equals("parallels")) {
            String column = p[4].equals("active-ingredient") ? "active_ingredient" : "atc";
            sendJson(ex, 200, data(drugs.drugsByColumn(column, p[5], intParam(query, "page", 1))));
        } else if (method.equals("GET") && p.length == 5 && (p[2].equals("mzzs") || p[2].equals("tss")) && p[4].equals("drugs")) {
            JsonObject group = drugs.packagingGroup(p[2].equals("mzzs") ? "mzz" : "ts", p[3], intParam(query, "page", 1));
            if (group != null) {
                sendJson(ex, 200, group);
            } else {
                JsonObject result = new JsonObject();
                result.add("data", drugs.drugsByPackagingGroup(p[2].equals("mzzs") ? "mzz_id" : "ts_id", p[3], intParam(query, "page", 1)));
                sendJson(ex, 200, result);
            }
        } else if (method.equals("GET") && p.length == 6 && p[2].equals("supplements") && p[5].equals("drugs")) {
            String column = p[3].equals("indications") ? "supplement_indication" : "supplement_health_topic";
            // the app names the supplement whose indication (health topic) it lists
            JsonObject supplement = drugs.drugRow(p[4]);
            String value = supplement != null && !supplement.get(column).isJsonNull() ? supplement.get(column).getAsString() : URLDecoder.decode(p[4], StandardCharsets.UTF_8);
            sendJson(ex, 200, data(drugs.drugsByColumn(column, value, intParam(query, "page", 1))));
        } else if (method.equals("GET") && p.length == 6 && p[2].equals("drugs") && p[4].equals("smpc-extractions")) {
            JsonObject extractions = drugs.smpcExtractions(p[3], p[5]);
            if (extractions == null) sendJson(ex, 404, error("not_found", "no extractions"));
            else sendJson(ex, 200, extractions);
        } else if (method.equals("GET") && p.length == 3 && (p[1].equals("smpc") || p[1].equals("pil")) && p[2].endsWith(".pdf")) {
            // an SmPC or package leaflet document (the documents' host)
            byte[] pdf = Pdf.report(p[1].equals("smpc") ? "Summary of product characteristics" : "Package leaflet", List.of(p[2]));
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
        } else if (method.equals("GET") && path.equals("/v6/professions")) {
            sendFile(ex, workDir.resolve("professions.json"), "application/json");
        } else if (method.equals("GET") && path.equals("/v6/news")) {
            news(ex);
        } else if (method.equals("GET") && path.equals("/v6/db-hotfixes")) {
            dbHotfixes(ex, first(query, "last_db", ""));
        } else if (path.startsWith("/v6/interactions")) {
            interactions(ex, method, p, query);
        } else if (method.equals("GET") && path.equals("/v6/tools")) {
            tools(ex);
        } else if (method.equals("GET") && p.length == 5 && p[2].equals("tools") && p[4].equals("spec")) {
            Path spec = workDir.resolve("tools").resolve(p[3] + ".json");
            if (!p[3].matches("[A-Za-z0-9_.-]+") || !Files.isRegularFile(spec)) sendJson(ex, 404, error("not_found", "no such tool"));
            else sendFile(ex, spec, "application/json");
        } else if (method.equals("GET") && p.length == 3 && p[1].equals("web-tools") && p[2].matches("[a-z0-9-]+")) {
            // a web tool's page (the web tools' host)
            Path page = workDir.resolve("web-tools").resolve(p[2] + ".html");
            if (!Files.isRegularFile(page)) sendJson(ex, 404, error("not_found", "no such web tool"));
            else sendFile(ex, page, "text/html");
        } else if (method.equals("GET") && p.length == 4 && p[1].equals("web-tools") && p[3].equals("report.pdf")) {
            // the PDF a web tool offers for download
            byte[] pdf = Pdf.report("Web tool report", List.of(p[2]));
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
        } else {
            sendJson(ex, 404, error("not_found", method + " " + path));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Drug database release

    private void latestRelease(HttpExchange ex) throws IOException {
        readBody(ex); // {"db_version": ...}: every app gets the latest release described
        JsonObject database = new JsonObject();
        database.addProperty("zipped_checksum", SampleDrugDatabase.md5(drugs.releaseFile()));
        database.addProperty("unzipped_checksum", SampleDrugDatabase.md5(drugs.databaseFile()));
        database.addProperty("download_url", url() + "downloads/" + DATABASE_FILE_NAME + ".gz");
        database.addProperty("db_version", DATABASE_VERSION);
        database.addProperty("unzipped_size_bytes", Files.size(drugs.databaseFile()));
        database.addProperty("file_name", DATABASE_FILE_NAME);
        database.addProperty("export_date", "2024-05-01T00:00:00Z");
        JsonObject result = new JsonObject();
        result.add("database", database);
        result.add("hotfixes", new JsonArray());
        sendJson(ex, 200, result);
    }

    /**
     * The hot-fixes published after the one named last_db (hotfixes.json): all of the release's fixes when
     * last_db is the release's file name, those after it when it is a fix id.
     */
    private void dbHotfixes(HttpExchange ex, String lastDb) throws IOException {
        JsonObject published = readJson("hotfixes.json");
        JsonArray hotfixes = new JsonArray();
        for (Map.Entry<String, JsonElement> release : published.entrySet()) {
            if (!release.getValue().isJsonArray()) continue;
            JsonArray fixes = release.getValue().getAsJsonArray();
            int from = -1;
            if (release.getKey().equals(lastDb)) from = 0;
            for (int i = 0; i < fixes.size() && from < 0; i++) {
                if (fixes.get(i).getAsJsonObject().get("id").getAsString().equals(lastDb)) from = i + 1;
            }
            for (int i = Math.max(from, 0); from >= 0 && i < fixes.size(); i++) hotfixes.add(fixes.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", "ok");
        result.add("hotfixes", hotfixes);
        sendJson(ex, 200, result);
    }

    /** Serves a file, honouring "Range: bytes=N-" (the download worker resumes with it). */
    private void download(HttpExchange ex, Path file) throws IOException {
        long size = Files.size(file);
        String range = ex.getRequestHeaders().getFirst("Range");
        long start = 0;
        if (range != null && range.startsWith("bytes=")) {
            String from = range.substring(6).split("-", 2)[0];
            if (!from.isEmpty()) start = Long.parseLong(from);
        }
        if (start >= size && size > 0) {
            ex.getResponseHeaders().add("Content-Range", "bytes */" + size);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        ex.getResponseHeaders().add("Content-Type", "application/gzip");
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        if (start > 0) {
            ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (size - 1) + "/" + size);
            ex.sendResponseHeaders(206, size - start);
        } else {
            ex.sendResponseHeaders(200, size);
        }
        try (InputStream in = Files.newInputStream(file); OutputStream out = ex.getResponseBody()) {
            in.skipNBytes(start);
            in.transferTo(out);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Tools PDF report

    private void pdfReport(HttpExchange ex, String toolId) throws IOException {
        JsonElement body = JsonParser.parseString(readBody(ex));
        String title = toolId;
        List<String> lines = new ArrayList<>();
        if (body.isJsonObject()) {
            JsonObject b = body.getAsJsonObject();
            if (b.has("info") && b.get("info").isJsonObject()) {
                JsonObject info = b.getAsJsonObject("info");
                if (info.has("title") && !info.get("title").isJsonNull()) title = info.get("title").getAsString();
                for (String key : new String[] {"subtitle", "country", "dateTime"}) {
                    if (info.has(key) && !info.get(key).isJsonNull()) lines.add(key + ": " + info.get(key).getAsString());
                }
            }
            if (b.has("calculation") && b.get("calculation").isJsonObject()) {
                JsonElement result = b.getAsJsonObject("calculation").get("result");
                if (result != null && !result.isJsonNull()) lines.add("result: " + result);
            }
            if (b.has("answers") && b.get("answers").isJsonObject()) {
                for (Map.Entry<String, JsonElement> answer : b.getAsJsonObject("answers").entrySet()) {
                    lines.add(answer.getKey() + ": " + answer.getValue());
                }
            }
        }
        byte[] pdf = Pdf.report(title, lines);
        ex.getResponseHeaders().add("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(pdf);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Accounts

    private synchronized void login(HttpExchange ex) throws IOException {
        Map<String, List<String>> form = queryParams(readBody(ex));
        String email = first(form, "email", "").trim();
        String password = first(form, "password", "");
        JsonObject account = findAccount(email);
        if (account == null || !account.has("password_sha256") || !sha256(password).equals(account.get("password_sha256").getAsString())) {
            sendJson(ex, 401, error("invalid_credentials", "Wrong email or password"));
            return;
        }
        sendJson(ex, 200, authResponse(account));
    }

    /**
     * Google/Apple sign-in: the stand-in cannot verify provider tokens; it takes the e-mail that the token (a JWT)
     * names. The user of that e-mail is logged in; an unknown e-mail is a new user (no user, no access token).
     */
    private synchronized void loginWithProvider(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        if (!body.has("token") || body.get("token").getAsString().isEmpty()) {
            sendJson(ex, 400, error("invalid_token", "token missing"));
            return;
        }
        String email;
        try {
            String claims = new String(java.util.Base64.getUrlDecoder().decode(body.get("token").getAsString().split("\\.")[1]), StandardCharsets.UTF_8);
            email = JsonParser.parseString(claims).getAsJsonObject().get("email").getAsString();
        } catch (RuntimeException e) {
            sendJson(ex, 401, error("invalid_token", "the token names no e-mail"));
            return;
        }
        JsonObject account = findAccount(email);
        if (account != null) {
            JsonObject response = authResponse(account);
            response.addProperty("email", email);
            sendJson(ex, 200, response);
            return;
        }
        JsonObject result = new JsonObject();
        result.add("user_id", JsonNull.INSTANCE);
        result.add("user", JsonNull.INSTANCE);
        result.add("access_token", JsonNull.INSTANCE);
        result.add("expires_at", JsonNull.INSTANCE);
        result.addProperty("email", email);
        result.add("refresh_token", JsonNull.INSTANCE);
        sendJson(ex, 200, result);
    }

    private synchronized void register(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        JsonObject create = request.has("user") && request.get("user").isJsonObject() ? request.getAsJsonObject("user") : null;
        // an account of Google or Apple sign-in has no password
        boolean sso = create != null && create.has("auth_provider") && !create.get("auth_provider").isJsonNull()
            && !"email".equals(create.get("auth_provider").getAsString());
        if (create == null || !create.has("email") || create.get("email").getAsString().isBlank()
            || !sso && (!create.has("password") || create.get("password").getAsString().isEmpty())) {
            sendJson(ex, 422, error("invalid_user", "email and password are required"));
            return;
        }
        String email = create.get("email").getAsString().trim();
        if (findAccount(email) != null) {
            sendJson(ex, 409, error("email_taken", "An account with this email exists"));
            return;
        }
        JsonArray users = usersFile.getAsJsonArray("users");
        int id = 101;
        for (JsonElement u : users) id = Math.max(id, u.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject user = create.deepCopy();
        user.remove("password");
        user.addProperty("id", id);
        user.addProperty("email", email);
        if (!user.has("auth_provider") || user.get("auth_provider").isJsonNull()) user.addProperty("auth_provider", "email");
        user.addProperty("email_consent", false);
        user.addProperty("md_license_verified", false);
        user.addProperty("subscriber_id", String.valueOf(id));
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        if (!sso) account.addProperty("password_sha256", sha256(create.get("password").getAsString()));
        String appId = request.has("app_id") && !request.get("app_id").isJsonNull() ? request.get("app_id").getAsString() : "";
        account.addProperty("type", appId);
        account.add("user", user);
        users.add(account);
        writeJson("users.json", usersFile);
        sendJson(ex, 201, authResponse(account));
    }

    private synchronized void me(HttpExchange ex, String method) throws IOException {
        JsonObject account = authorised(ex);
        if (account == null) return;
        switch (method) {
            case "GET" -> sendJson(ex, 200, account.getAsJsonObject("user"));
            case "PUT" -> {
                JsonObject update = JsonParser.parseString(readBody(ex)).getAsJsonObject();
                JsonObject user = account.getAsJsonObject("user");
                for (Map.Entry<String, JsonElement> field : update.entrySet()) {
                    if (!field.getKey().equals("id") && !field.getKey().equals("email") && !field.getKey().equals("password")
                        && !field.getKey().equals("entitlements")) {
                        user.add(field.getKey(), field.getValue());
                    }
                }
                writeJson("users.json", usersFile);
                sendJson(ex, 200, user);
            }
            case "DELETE" -> {
                usersFile.getAsJsonArray("users").remove(account);
                favoritesFile.getAsJsonObject("favorites").remove(account.get("id").getAsString());
                tokens.values().removeIf(id -> id == account.get("id").getAsInt());
                writeJson("users.json", usersFile);
                writeJson("favorites.json", favoritesFile);
                JsonObject result = new JsonObject();
                result.addProperty("result", "ok");
                sendJson(ex, 200, result);
            }
            default -> sendJson(ex, 405, error("method_not_allowed", method));
        }
    }

    private synchronized void emailConsent(HttpExchange ex) throws IOException {
        JsonObject account = authorised(ex);
        if (account == null) return;
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        account.getAsJsonObject("user").add("email_consent", body.get("email_consent"));
        writeJson("users.json", usersFile);
        sendJson(ex, 200, account.getAsJsonObject("user"));
    }

    private JsonObject authResponse(JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.get("id").getAsInt());
        JsonObject response = new JsonObject();
        response.add("user_id", account.get("id"));
        response.add("user", account.getAsJsonObject("user"));
        response.addProperty("access_token", token);
        response.addProperty("expires_at", Instant.now().plusSeconds(30L * 24 * 3600).toString());
        return response;
    }

    private JsonObject findAccount(String email) {
        for (JsonElement u : usersFile.getAsJsonArray("users")) {
            JsonObject account = u.getAsJsonObject();
            if (account.getAsJsonObject("user").get("email").getAsString().equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    /** The account of the request's access token; answers 401 and returns null when there is none. */
    private JsonObject authorised(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("x-access-token");
        Integer id = token == null ? null : tokens.get(token);
        if (id != null) {
            for (JsonElement u : usersFile.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
            }
        }
        sendJson(ex, 401, error("unauthorized", "missing or unknown access token"));
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Favourites

    private JsonObject favoritesOf(JsonObject account) {
        JsonObject all = favoritesFile.getAsJsonObject("favorites");
        String id = account.get("id").getAsString();
        if (!all.has(id)) {
            JsonObject empty = new JsonObject();
            empty.add("drugs", new JsonArray());
            empty.add("icds", new JsonArray());
            empty.add("tools", new JsonArray());
            empty.addProperty("last_synced_at", "0");
            all.add(id, empty);
        }
        return all.getAsJsonObject(id);
    }

    private synchronized void favorites(HttpExchange ex, String method) throws Exception {
        JsonObject account = authorised(ex);
        if (account == null) return;
        JsonObject stored = favoritesOf(account);
        if (method.equals("GET")) {
            sendJson(ex, 200, favoritesResponse(stored, false));
        } else if (method.equals("POST")) {
            JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
            String type = body.get("type").getAsString();
            String key = keyOf(type);
            JsonObject item = body.getAsJsonObject("data");
            if (key == null || item == null || !item.has(key)) {
                sendJson(ex, 422, error("invalid_favorite", "type and data are required"));
                return;
            }
            JsonArray list = stored.getAsJsonArray(type);
            removeByKey(list, key, item.get(key).getAsString());
            if ("add".equals(body.get("action").getAsString())) list.add(item);
            writeJson("favorites.json", favoritesFile);
            ex.sendResponseHeaders(204, -1);
        } else {
            sendJson(ex, 405, error("method_not_allowed", method));
        }
    }

    /**
     * Merges the app's favourites with the stored ones: what the app has is kept or added; what it
     * no longer has is dropped when it was saved before its last sync (it was removed in the app)
     * and kept when it was saved after (it came from another device).
     */
    private synchronized void syncFavorites(HttpExchange ex) throws Exception {
        JsonObject account = authorised(ex);
        if (account == null) return;
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        JsonObject stored = favoritesOf(account);
        String lastSynced = body.has("last_synced_at") ? body.get("last_synced_at").getAsString() : "0";
        JsonArray analytics = new JsonArray();
        for (String type : new String[] {"drugs", "icds", "tools"}) {
            String key = keyOf(type);
            JsonArray fromApp = body.has(type) ? body.getAsJsonArray(type) : new JsonArray();
            Map<String, JsonObject> merged = new LinkedHashMap<>();
            for (JsonElement e : stored.getAsJsonArray(type)) {
                JsonObject item = e.getAsJsonObject();
                boolean inApp = false;
                for (JsonElement a : fromApp) {
                    if (a.getAsJsonObject().get(key).getAsString().equals(item.get(key).getAsString())) inApp = true;
                }
                if (inApp || savedAfter(item, lastSynced)) merged.put(item.get(key).getAsString(), item);
            }
            for (JsonElement a : fromApp) {
                JsonObject item = a.getAsJsonObject();
                merged.putIfAbsent(item.get(key).getAsString(), item);
            }
            JsonArray list = new JsonArray();
            merged.values().forEach(list::add);
            // what the sync did per type (the app reports it: SyncFavoritesAnalytics)
            JsonObject done = new JsonObject();
            done.addProperty("status", list.equals(stored.getAsJsonArray(type)) ? "unchanged" : "updated");
            done.addProperty("purged", list.size() < stored.getAsJsonArray(type).size());
            done.addProperty("type", type.equals("drugs") ? "DRUGS" : type.equals("icds") ? "ICD" : "TOOLS");
            analytics.add(done);
            stored.add(type, list);
        }
        stored.addProperty("last_synced_at", Instant.now().toString());
        writeJson("favorites.json", favoritesFile);
        JsonObject response = favoritesResponse(stored, true);
        response.add("analytics", analytics);
        sendJson(ex, 200, response);
    }

    private static boolean savedAfter(JsonObject item, String lastSynced) {
        if (lastSynced == null || lastSynced.equals("0") || lastSynced.isEmpty()) return true;
        try {
            return Instant.parse(item.get("saved_at").getAsString()).isAfter(Instant.parse(lastSynced));
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** Favourites as the app reads them: drugs with their names from the drug data. */
    private JsonObject favoritesResponse(JsonObject stored, boolean withSyncTime) throws Exception {
        JsonObject result = new JsonObject();
        JsonArray drugList = new JsonArray();
        for (JsonElement e : stored.getAsJsonArray("drugs")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = drugs.drugRow(item.get("uuid").getAsString());
            JsonObject drug = new JsonObject();
            drug.add("active_ingredient", row == null ? JsonNull.INSTANCE : row.get("active_ingredient"));
            drug.add("registered_name", row == null ? item.get("uuid") : row.get("registered_name"));
            drug.add("registration_id", row == null ? item.get("uuid") : row.get("registration_id"));
            drug.add("saved_at", item.get("saved_at"));
            drug.add("uuid", item.get("uuid"));
            drugList.add(drug);
        }
        result.add("drugs", drugList);
        JsonArray icds = new JsonArray();
        for (JsonElement e : stored.getAsJsonArray("icds")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject icd = new JsonObject();
            icd.add("code", item.get("code"));
            icd.add("name", item.has("name") ? item.get("name") : JsonNull.INSTANCE);
            icd.add("name_latin", item.has("name_latin") ? item.get("name_latin") : JsonNull.INSTANCE);
            icd.add("saved_at", item.get("saved_at"));
            icds.add(icd);
        }
        result.add("icds", icds);
        JsonArray tools = new JsonArray();
        for (JsonElement e : stored.getAsJsonArray("tools")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject tool = new JsonObject();
            tool.add("icon", JsonNull.INSTANCE);
            tool.add("localized_subtitle", JsonNull.INSTANCE);
            tool.add("localized_title", JsonNull.INSTANCE);
            tool.add("name", item.get("name"));
            tool.add("saved_at", item.get("saved_at"));
            tools.add(tool);
        }
        result.add("tools", tools);
        if (withSyncTime) result.add("last_synced_at", stored.get("last_synced_at"));
        return result;
    }

    private static String keyOf(String type) {
        return switch (type) {
            case "drugs" -> "uuid";
            case "icds" -> "code";
            case "tools" -> "name";
            default -> null;
        };
    }

    private static void removeByKey(JsonArray list, String key, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get(key).getAsString().equals(value)) list.remove(i);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // News feed

    /** The news feed (news.json) with its ETag; 304 when the app already has this version. */
    private void news(HttpExchange ex) throws IOException {
        String body = Files.readString(workDir.resolve("news.json"), StandardCharsets.UTF_8);
        String eTag = "\"" + sha256(body).substring(0, 32) + "\"";
        ex.getResponseHeaders().add("ETag", eTag);
        if (eTag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
            ex.sendResponseHeaders(304, -1);
            return;
        }
        sendJson(ex, 200, JsonParser.parseString(body));
    }

    // ---------------------------------------------------------------------------------------------
    // Interactions (interactions.json): items are named by their ix ids (a drug's drug_ix_id or an active
    // ingredient's ix_id); an interaction is defined between two active ingredients.

    private void interactions(HttpExchange ex, String method, String[] p, Map<String, List<String>> query) throws IOException {
        String path = String.join("/", p);
        if (method.equals("GET") && path.equals("/v6/interactions")) {
            if (authorised(ex) == null) return;
            JsonObject result = new JsonObject();
            result.add("interactions", interactionsAmong(items(query), null));
            sendJson(ex, 200, result);
        } else if (method.equals("GET") && path.equals("/v6/interactions/single")) {
            // the interactions of the item just added (created_id: a drug, created_table: an ingredient) with the others
            if (authorised(ex) == null) return;
            JsonObject created = createdItem(query);
            if (created == null) {
                sendJson(ex, 404, error("not_found", "no such item"));
                return;
            }
            JsonArray others = items(query);
            others.remove(created);
            others.add(created);
            JsonObject result = new JsonObject();
            result.add("interactions", interactionsAmong(others, created));
            sendJson(ex, 200, result);
        } else if (method.equals("GET") && path.equals("/v6/interactions/suggestions")) {
            if (authorised(ex) == null) return;
            suggestions(ex, query);
        } else if (method.equals("GET") && p.length == 5 && p[4].equals("resolver-drugs")) {
            if (authorised(ex) == null) return;
            JsonObject item = itemByIxId(p[3]);
            JsonArray drugs = new JsonArray();
            if (item != null) {
                for (JsonElement d : interactionsFile.getAsJsonArray("drugs")) {
                    JsonObject drug = d.getAsJsonObject();
                    if (!drug.get("ingredient").getAsString().equals(item.get("ingredient").getAsString())) continue;
                    JsonObject row = new JsonObject();
                    for (String key : new String[] {"uuid", "registration_id", "drug_ix_id", "registered_name", "active_ingredient"}) row.add(key, drug.get(key));
                    drugs.add(row);
                }
            }
            sendJson(ex, 200, drugs);
        } else if (method.equals("GET") && path.equals("/v6/interactions/classifications")) {
            JsonObject result = new JsonObject();
            result.add("severity_levels", interactionsFile.get("severity_levels"));
            result.add("quality_levels", interactionsFile.get("quality_levels"));
            sendJson(ex, 200, result);
        } else if (method.equals("GET") && path.equals("/v6/interactions/classifications/resolver")) {
            JsonObject result = new JsonObject();
            result.add("alternatives", interactionsFile.get("alternatives"));
            result.add("severity_levels", interactionsFile.get("severity_levels"));
            sendJson(ex, 200, result);
        } else if (method.equals("POST") && path.equals("/v6/interactions/drug")) {
            JsonElement registrationId = JsonParser.parseString(readBody(ex)).getAsJsonObject().get("registration_id");
            for (JsonElement d : interactionsFile.getAsJsonArray("drugs")) {
                if (registrationId != null && d.getAsJsonObject().get("registration_id").getAsString().equals(registrationId.getAsString())) {
                    sendJson(ex, 200, interactionDrug(d.getAsJsonObject()));
                    return;
                }
            }
            sendJson(ex, 404, error("not_found", "no such drug"));
        } else if (method.equals("GET") && path.equals("/v6/interactions/search")) {
            String q = first(query, "query", "").toLowerCase(Locale.ROOT).trim();
            JsonArray drugs = new JsonArray();
            JsonArray ingredients = new JsonArray();
            if (intParam(query, "page", 1) == 1 && !q.isEmpty()) {
                for (JsonElement d : interactionsFile.getAsJsonArray("drugs")) {
                    JsonObject drug = d.getAsJsonObject();
                    if (startsWithWord(drug.get("registered_name").getAsString(), q) || startsWithWord(drug.get("active_ingredient").getAsString(), q)) drugs.add(interactionDrug(drug));
                }
                for (JsonElement i : interactionsFile.getAsJsonArray("ingredients")) {
                    JsonObject ingredient = i.getAsJsonObject();
                    if (!startsWithWord(ingredient.get("name").getAsString(), q)) continue;
                    JsonObject row = new JsonObject();
                    row.add("id", ingredient.get("id"));
                    row.add("name", ingredient.get("name"));
                    row.add("active_ingredient_ix_id", ingredient.get("ix_id"));
                    ingredients.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("drugs", drugs);
            result.add("active_ingredients", ingredients);
            sendJson(ex, 200, result);
        } else if (method.equals("GET") && p.length == 5 && p[3].equals("articles")) {
            JsonElement article = interactionsFile.getAsJsonObject("articles").get(p[4]);
            if (article == null) sendJson(ex, 404, error("not_found", "no such article"));
            else sendJson(ex, 200, article);
        } else {
            sendJson(ex, 404, error("not_found", method + " " + path));
        }
    }

    private static boolean startsWithWord(String text, String query) {
        for (String word : text.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (word.startsWith(query)) return true;
        }
        return text.toLowerCase(Locale.ROOT).startsWith(query);
    }

    private JsonObject interactionDrug(JsonObject drug) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"uuid", "registration_id", "registered_name", "active_ingredient", "insurance_list", "supplement", "has_smpc", "smpc", "drug_ix_id"}) row.add(key, drug.get(key));
        return row;
    }

    private JsonObject ingredient(String id) {
        for (JsonElement i : interactionsFile.getAsJsonArray("ingredients")) {
            if (i.getAsJsonObject().get("id").getAsString().equals(id)) return i.getAsJsonObject();
        }
        return null;
    }

    /** The InteractionItem of an ix id (with the id of its active ingredient kept under "ingredient"), or null. */
    private JsonObject itemByIxId(String ixId) {
        for (JsonElement d : interactionsFile.getAsJsonArray("drugs")) {
            JsonObject drug = d.getAsJsonObject();
            if (!drug.get("drug_ix_id").getAsString().equals(ixId)) continue;
            return item(drug.get("registered_name").getAsString(), drug.get("active_ingredient").getAsString(), "drug",
                drug.get("uuid").getAsString(), ixId, ingredient(drug.get("ingredient").getAsString()));
        }
        for (JsonElement i : interactionsFile.getAsJsonArray("ingredients")) {
            JsonObject ingredient = i.getAsJsonObject();
            if (!ingredient.get("ix_id").getAsString().equals(ixId)) continue;
            return item(ingredient.get("name").getAsString(), ingredient.get("name").getAsString(), "ingredient",
                ingredient.get("id").getAsString(), ixId, ingredient);
        }
        return null;
    }

    private static JsonObject item(String name, String activeIngredient, String type, String uuid, String ixId, JsonObject ingredient) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("active_ingredient", activeIngredient);
        item.addProperty("type", type);
        item.addProperty("uuid", uuid);
        item.addProperty("ix_id", ixId);
        item.add("atc", ingredient.get("atc"));
        item.addProperty("is_ingredient_combination", false);
        item.add("medbase_item", JsonNull.INSTANCE);
        item.add("ingredient", ingredient.get("id"));
        return item;
    }

    /** The items of the request's drugs and ingredients (ix ids); unknown ix ids are left out. */
    private JsonArray items(Map<String, List<String>> query) {
        JsonArray items = new JsonArray();
        for (String key : new String[] {"drugs", "ingredients"}) {
            for (String ixId : query.getOrDefault(key, List.of())) {
                JsonObject item = itemByIxId(ixId);
                if (item != null && !items.contains(item)) items.add(item);
            }
        }
        return items;
    }

    private JsonObject createdItem(Map<String, List<String>> query) {
        String drug = first(query, "created_id", "");
        return itemByIxId(drug.isEmpty() ? first(query, "created_table", "") : drug);
    }

    /** The interactions between the items, each pair once; only those of {@code only} when it is given. */
    private JsonArray interactionsAmong(JsonArray items, JsonObject only) {
        JsonArray result = new JsonArray();
        for (int a = 0; a < items.size(); a++) {
            for (int b = a + 1; b < items.size(); b++) {
                JsonObject first = items.get(a).getAsJsonObject();
                JsonObject second = items.get(b).getAsJsonObject();
                if (only != null && !first.equals(only) && !second.equals(only)) continue;
                JsonObject interaction = interactionBetween(first, second);
                if (interaction != null) result.add(interaction);
            }
        }
        return result;
    }

    private JsonObject interactionBetween(JsonObject first, JsonObject second) {
        String one = first.get("ingredient").getAsString();
        String two = second.get("ingredient").getAsString();
        for (JsonElement e : interactionsFile.getAsJsonArray("interactions")) {
            JsonObject defined = e.getAsJsonObject();
            JsonArray between = defined.getAsJsonArray("between");
            String x = between.get(0).getAsString();
            String y = between.get(1).getAsString();
            if (!(x.equals(one) && y.equals(two)) && !(x.equals(two) && y.equals(one))) continue;
            JsonObject classification = new JsonObject();
            classification.add("severity_level", level("severity_levels", defined.get("severity").getAsString()));
            classification.add("quality_level", level("quality_levels", defined.get("quality").getAsString()));
            JsonObject interaction = new JsonObject();
            interaction.add("item_1", withoutIngredient(first));
            interaction.add("item_2", withoutIngredient(second));
            interaction.add("article", defined.get("article"));
            interaction.add("classification", classification);
            return interaction;
        }
        return null;
    }

    private static JsonObject withoutIngredient(JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.remove("ingredient");
        return copy;
    }

    private JsonElement level(String list, String id) {
        for (JsonElement level : interactionsFile.getAsJsonArray(list)) {
            if (level.getAsJsonObject().get("id").getAsString().equals(id)) return level;
        }
        return JsonNull.INSTANCE;
    }

    /** Safer alternatives for the item to replace: drugs (or ingredients, when an ingredient is replaced) of the
     *  therapeutic group's other active ingredients, each with its interactions with the other items; 404 when none. */
    private void suggestions(HttpExchange ex, Map<String, List<String>> query) throws IOException {
        JsonObject replaced = createdItem(query);
        JsonObject defined = replaced == null ? null
            : interactionsFile.getAsJsonObject("suggestions").getAsJsonObject(replaced.get("ingredient").getAsString());
        if (defined == null) {
            sendJson(ex, 404, error("not_found", "no alternatives"));
            return;
        }
        JsonArray others = items(query);
        others.remove(replaced);
        boolean drugs = replaced.get("type").getAsString().equals("drug");
        JsonArray suggestions = new JsonArray();
        for (JsonElement id : defined.getAsJsonArray("ingredients")) {
            List<JsonObject> candidates = new ArrayList<>();
            if (drugs) {
                for (JsonElement d : interactionsFile.getAsJsonArray("drugs")) {
                    if (d.getAsJsonObject().get("ingredient").getAsString().equals(id.getAsString())) {
                        candidates.add(itemByIxId(d.getAsJsonObject().get("drug_ix_id").getAsString()));
                    }
                }
            } else {
                candidates.add(itemByIxId(ingredient(id.getAsString()).get("ix_id").getAsString()));
            }
            for (JsonObject candidate : candidates) {
                JsonArray interactions = new JsonArray();
                for (JsonElement other : others) {
                    JsonObject interaction = interactionBetween(candidate, other.getAsJsonObject());
                    if (interaction != null) interactions.add(interaction);
                }
                JsonObject suggestion = new JsonObject();
                suggestion.add("uuid", candidate.get("uuid"));
                suggestion.add("ix_id", candidate.get("ix_id"));
                suggestion.add("name", candidate.get("name"));
                suggestion.add("active_ingredient", candidate.get("active_ingredient"));
                suggestion.addProperty("is_drug", drugs);
                suggestion.add("interactions", interactions);
                suggestions.add(suggestion);
            }
        }
        JsonObject atc = new JsonObject();
        atc.add("name", defined.get("atc"));
        JsonObject result = new JsonObject();
        result.add("atc", atc);
        result.add("suggestions", suggestions);
        sendJson(ex, 200, result);
    }

    // ---------------------------------------------------------------------------------------------
    // Tools

    /** The tools list (tools.json), each with its JSON spec from tools/ embedded, with its ETag; 304 when unchanged. */
    private void tools(HttpExchange ex) throws IOException {
        JsonArray tools = JsonParser.parseString(Files.readString(workDir.resolve("tools.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement tool : tools) {
            Path spec = workDir.resolve("tools").resolve(tool.getAsJsonObject().get("name").getAsString() + ".json");
            if (Files.isRegularFile(spec)) {
                tool.getAsJsonObject().add("json_spec", JsonParser.parseString(Files.readString(spec, StandardCharsets.UTF_8)));
            }
            // web tools are served here in place of the web tools' host
            JsonElement url = tool.getAsJsonObject().get("url");
            if (url != null && !url.isJsonNull()) tool.getAsJsonObject().addProperty("url", url.getAsString().replace(DOCUMENTS_HOST, url()));
        }
        String body = gson.toJson(tools);
        String eTag = "\"" + sha256(body).substring(0, 32) + "\"";
        ex.getResponseHeaders().add("ETag", eTag);
        if (eTag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) {
            ex.sendResponseHeaders(304, -1);
            return;
        }
        sendJson(ex, 200, tools);
    }

    // ---------------------------------------------------------------------------------------------
    // Drug details

    private void drugDetail(HttpExchange ex, String uuid, String what) throws Exception {
        if (drugs.drugRow(uuid) == null) {
            sendJson(ex, 404, error("not_found", "no such drug"));
            return;
        }
        switch (what) {
            case "basic-info" -> {
                // the SmPC and leaflet documents are served here in place of the documents' host
                JsonObject info = drugs.basicInfo(uuid);
                for (String key : new String[] {"smpc_url", "pil_url"}) {
                    if (!info.get(key).isJsonNull()) info.addProperty(key, info.get(key).getAsString().replace(DOCUMENTS_HOST, url()));
                }
                sendJson(ex, 200, info);
            }
            case "packagings" -> sendJson(ex, 200, drugs.packagings(uuid));
            case "parallels" -> sendJson(ex, 200, drugs.parallels(uuid));
            case "imported" -> sendJson(ex, 200, drugs.importedDrugs(uuid, intParam(queryParams(ex.getRequestURI().getRawQuery()), "page", 1)));
            default -> sendJson(ex, 404, error("not_found", what));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private JsonObject readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(workDir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void writeJson(String name, JsonObject json) {
        try {
            Files.writeString(workDir.resolve(name), new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject data(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("data", list);
        return result;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("message", message);
        return error;
    }

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendFile(HttpExchange ex, Path file, String contentType) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().add("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.isEmpty() ? "{}" : body;
        }
    }

    static Map<String, List<String>> queryParams(String raw) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty() || raw.startsWith("{")) return params;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static String first(Map<String, List<String>> params, String key, String fallback) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static int intParam(Map<String, List<String>> params, String key, int fallback) {
        try {
            return Integer.parseInt(first(params, key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
