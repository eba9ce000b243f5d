// Stands in for the drug database behind the app's backend and for its published releases:
// builds the sample SQLite database from stubs/data/drugs.sql (the same file the app downloads,
// extracts and opens with ORMLite), packs it as the gzipped release the app's workers expect and
// answers the backend's drug queries (search, details, packagings, lists) from it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class SampleDrugDatabase implements AutoCloseable {

    public static final int PAGE_SIZE = 20;

    private final Path dbFile;
    private final Path gzFile;
    private final Connection connection;

    /** Builds {@code <workDir>/<fileName>} from the SQL script and its gzipped release next to it. */
    public SampleDrugDatabase(Path sqlScript, Path workDir, String fileName) throws IOException, SQLException {
        this.dbFile = workDir.resolve(fileName);
        this.gzFile = workDir.resolve(fileName + ".gz");
        Files.deleteIfExists(dbFile);
        try (Connection build = DriverManager.getConnection("jdbc:sqlite:" + dbFile);
             Statement statement = build.createStatement()) {
            for (String sql : splitStatements(Files.readString(sqlScript, StandardCharsets.UTF_8))) {
                statement.execute(sql);
            }
        }
        try (InputStream in = Files.newInputStream(dbFile);
             OutputStream out = new GZIPOutputStream(Files.newOutputStream(gzFile))) {
            in.transferTo(out);
        }
        this.connection = DriverManager.getConnection("jdbc:sqlite:" + dbFile);
    }

    public Path databaseFile() {
        return dbFile;
    }

    public Path releaseFile() {
        return gzFile;
    }

    public static String md5(Path file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexFormat.of().formatHex(digest.digest(Files.readAllBytes(file)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a script into statements at semicolons outside quotes, dropping "--" comment lines. */
    static List<String> splitStatements(String script) {
        StringBuilder clean = new StringBuilder();
        for (String line : script.split("\n")) {
            if (!line.trim().startsWith("--")) clean.append(line).append('\n');
        }
        List<String> statements = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuote = false;
        for (char c : clean.toString().toCharArray()) {
            if (c == '\'') inQuote = !inQuote;
            if (c == ';' && !inQuote) {
                if (!current.toString().isBlank()) statements.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        if (!current.toString().isBlank()) statements.add(current.toString().trim());
        return statements;
    }

    /** Drug search as the app's own FTS query does it: every word of the query as a prefix. */
    public synchronized JsonArray searchDrugs(String query, int page) throws SQLException {
        StringBuilder match = new StringBuilder();
        for (String word : query.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N} ]", " ").trim().split("\\s+")) {
            if (!word.isEmpty()) match.append(word).append("* ");
        }
        if (match.length() == 0) return new JsonArray();
        return drugList(
            "SELECT d.* FROM drugs_fts f JOIN drugs d ON d.id = f.drug_id WHERE f.name_and_ingredient MATCH ? "
                + "ORDER BY d.supplement, d.registered_name COLLATE NOCASE LIMIT ? OFFSET ?",
            match.toString().trim(), PAGE_SIZE, Math.max(0, page - 1) * PAGE_SIZE);
    }

    public synchronized JsonArray drugsByUuids(List<String> uuids, Integer limit, Integer offset) throws SQLException {
        JsonArray all = new JsonArray();
        for (String uuid : uuids) {
            JsonArray one = drugList("SELECT * FROM drugs WHERE id = ?", uuid);
            if (one.size() > 0) all.add(one.get(0));
        }
        int from = offset == null ? 0 : Math.min(offset, all.size());
        int to = limit == null ? all.size() : Math.min(all.size(), from + limit);
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) page.add(all.get(i));
        return page;
    }

    public synchronized JsonArray drugsByColumn(String column, String value, int page) throws SQLException {
        return drugList("SELECT * FROM drugs WHERE " + column + " = ? ORDER BY registered_name COLLATE NOCASE LIMIT ? OFFSET ?",
            value, PAGE_SIZE, Math.max(0, page - 1) * PAGE_SIZE);
    }

    public synchronized JsonArray drugsForIcd(String code, int page) throws SQLException {
        return drugList("SELECT d.* FROM drugs d JOIN icd_to_drugs i ON d.id = i.drug_id WHERE i.icd10_code = ? "
                + "ORDER BY d.registered_name COLLATE NOCASE LIMIT ? OFFSET ?",
            code, PAGE_SIZE, Math.max(0, page - 1) * PAGE_SIZE);
    }

    public synchronized JsonArray drugsByPackagingGroup(String column, String id, int page) throws SQLException {
        return drugList("SELECT * FROM drugs WHERE id IN (SELECT drug_id FROM packagings WHERE " + column + " = ?) "
                + "ORDER BY registered_name COLLATE NOCASE LIMIT ? OFFSET ?",
            id, PAGE_SIZE, Math.max(0, page - 1) * PAGE_SIZE);
    }

    /** A drug as the backend's search and list endpoints give it (DrugFTSApi). */
    private JsonArray drugList(String sql, Object... args) throws SQLException {
        JsonArray result = new JsonArray();
        for (JsonObject row : query(sql, args)) {
            JsonObject drug = new JsonObject();
            drug.addProperty("uuid", str(row, "id"));
            drug.addProperty("registered_name", str(row, "registered_name"));
            drug.add("insurance_list", row.get("insurance_list"));
            drug.add("active_ingredient", row.get("active_ingredient"));
            drug.addProperty("has_smpc", !row.get("smpc_id").isJsonNull());
            drug.addProperty("supplement", row.get("supplement").getAsInt() != 0);
            drug.add("atc", row.get("atc"));
            drug.add("smpc", row.get("smpc"));
            result.add(drug);
        }
        return result;
    }

    public synchronized JsonObject drugRow(String uuid) throws SQLException {
        List<JsonObject> rows = query("SELECT * FROM drugs WHERE id = ?", uuid);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Basic drug info and SmPC overview (BasicDrugInfoAndSmpcModel). */
    public synchronized JsonObject basicInfo(String uuid) throws SQLException {
        JsonObject d = drugRow(uuid);
        if (d == null) return null;
        JsonObject info = new JsonObject();
        info.addProperty("uuid", str(d, "id"));
        info.add("registered_name", d.get("registered_name"));
        info.add("registration_id", d.get("registration_id"));
        info.add("active_ingredient", d.get("active_ingredient"));
        info.add("pharmaceutical_form", ref("SELECT id AS uuid, description FROM pharmaceutical_forms WHERE id = ?", d, "pharmaceutical_form_id"));
        info.add("ingredients", d.get("ingredients"));
        info.add("prescribing", d.get("prescribing"));
        info.add("issuing", ref("SELECT id AS uuid, code, description FROM issuings WHERE id = ?", d, "issuing_id"));
        info.add("producer", d.get("producer"));
        info.add("has_gluten", bool(d, "gluten"));
        info.add("has_lactose", bool(d, "lactose"));
        info.add("license_holder", d.get("license_holder"));
        info.add("license_due_date", d.get("license_due_date"));
        info.add("aic_code", d.get("code_aic"));
        info.add("narcotic", bool(d, "narcotic"));
        info.add("is_driving_forbidden", bool(d, "driving_forbidden"));
        info.add("is_driving_not_advised", bool(d, "driving_not_advised"));
        info.add("limited_quantity", bool(d, "limited_quantity"));
        info.add("safety_monitoring", bool(d, "safety_monitoring"));
        info.addProperty("has_smpc", !d.get("smpc_id").isJsonNull());
        info.add("is_supplement", bool(d, "supplement"));
        info.add("insurance_list", ref("SELECT id AS uuid, code, description FROM insurance_lists WHERE id = ?", d, "insurance_list_id"));
        info.add("general_note", ref("SELECT id AS uuid, code, description FROM general_notes WHERE id = ?", d, "general_note_id"));
        info.add("prescribing_note", ref("SELECT id AS uuid, url, code, description FROM prescribing_notes WHERE id = ?", d, "prescribing_note_id"));
        info.add("issuing_note", ref("SELECT id AS uuid, code, description FROM issuing_notes WHERE id = ?", d, "issuing_note_id"));
        JsonArray protocols = new JsonArray();
        if (!d.get("therapeutic_protocol").isJsonNull()) {
            for (JsonObject p : query("SELECT id AS uuid, code, title, content FROM therapeuticprotocol WHERE code = ?", str(d, "therapeutic_protocol"))) {
                protocols.add(p);
            }
        }
        info.add("therapeutic_protocols", protocols);
        JsonObject spc = d.get("smpc_id").isJsonNull() ? null : first(query("SELECT * FROM smpcs WHERE id = ?", str(d, "smpc_id")));
        info.addProperty("has_pharmacodynamics", spc != null && !spc.get("pharmacodynamic").isJsonNull());
        info.addProperty("has_pharmacokinetics", spc != null && !spc.get("pharmacokinetic").isJsonNull());
        info.add("smpc_url", d.get("smpc"));
        info.add("pil_url", d.get("pil"));
        JsonArray symbols = new JsonArray();
        for (JsonObject s : query("SELECT s.id AS uuid, s.description, s.picture FROM drugs_symbols ds JOIN symbols s ON s.id = ds.symbol_id WHERE ds.drug_id = ?", uuid)) {
            symbols.add(s);
        }
        info.add("symbols", symbols);
        info.add("reimbursing_note", ref("SELECT id AS uuid, code, description, description_extended FROM reimbursing_notes WHERE id = ?", d, "reimbursing_note_id"));
        info.add("indication_group", ref("SELECT id AS uuid, code, description FROM indication_groups WHERE id = ?", d, "indication_group_id"));
        JsonArray summary = new JsonArray();
        for (JsonObject s : query("SELECT category, color FROM smpc_extraction_summaries WHERE drug_id = ?", uuid)) {
            summary.add(s);
        }
        info.add("smpc_extractions_summary", summary);
        return info;
    }

    /** One SmPC chapter of a drug ({"chapter": id, "content": text}), null when there is none. */
    public synchronized JsonObject smpcChapter(String uuid, String chapter) throws SQLException {
        JsonObject d = drugRow(uuid);
        if (d == null || d.get("smpc_id").isJsonNull()) return null;
        JsonObject spc = first(query("SELECT * FROM smpcs WHERE id = ?", str(d, "smpc_id")));
        if (spc == null || !spc.has(chapter) || "id".equals(chapter)) return null;
        JsonObject result = new JsonObject();
        result.addProperty("chapter", chapter);
        result.add("name", d.get("registered_name"));
        result.add("content", spc.get(chapter));
        result.add("disclaimer", spc.get("disclaimer"));
        // the shortcut links of the chapters (segments: {chapter: {shortcut: {segments: [...]}}}), as the offline database keeps them
        JsonElement segments = spc.get("segments").isJsonNull() ? null : com.google.gson.JsonParser.parseString(spc.get("segments").getAsString());
        result.add("smpc_chapter_links", segments != null && segments.isJsonObject() ? segments : JsonNull.INSTANCE);
        return result;
    }

    /** The drug's AI extractions of one restriction category (SmcpExtractionsModel), null when there are none. */
    public synchronized JsonObject smpcExtractions(String uuid, String category) throws SQLException {
        JsonArray extractions = new JsonArray();
        int order = 0;
        for (JsonObject e : query("SELECT e.title, e.content, e.color FROM smpc_extractions e JOIN drugs_smpc_extractions d "
                + "ON d.smpc_extraction_id = e.id WHERE d.drug_id = ? AND e.category = ? ORDER BY e.id", uuid, category)) {
            JsonObject extraction = new JsonObject();
            extraction.add("title", e.get("title"));
            extraction.add("description", e.get("content"));
            extraction.add("classification", e.get("color"));
            extraction.addProperty("order", order++);
            extractions.add(extraction);
        }
        if (extractions.size() == 0) return null;
        // the SmPC chapter the category was read from
        JsonObject position = new JsonObject();
        position.addProperty("smpc_chapter", category.equals("hepatic") || category.equals("renal") ? "dosing" : "pregnancy");
        position.addProperty("smpc_anchor", category);
        JsonObject result = new JsonObject();
        result.add("smpc_position", position);
        result.add("smpc_extractions", extractions);
        return result;
    }

    /** The drug's parallels overview (ParallelsModel): its ATC levels and the sizes of its lists, as LocalDrugWrapper counts them. */
    public synchronized JsonObject parallels(String uuid) throws SQLException {
        JsonObject d = drugRow(uuid);
        JsonObject result = new JsonObject();
        result.addProperty("drug_uuid", uuid);
        result.add("active_ingredient", d.get("active_ingredient"));
        result.add("registered_name", d.get("registered_name"));
        result.add("atc_code", d.get("atc"));
        JsonArray atcs = new JsonArray();
        String atc = str(d, "atc");
        if (atc != null) {
            for (int length : new int[] {7, 5, 4, 3, 1}) {
                if (atc.length() < length) continue;
                JsonObject a = first(query("SELECT * FROM atcs WHERE code = ?", atc.substring(0, length)));
                if (a == null) continue;
                JsonObject level = new JsonObject();
                level.add("uuid", a.get("id"));
                level.add("description", a.get("description"));
                level.add("code", a.get("code"));
                level.addProperty("is_terminal", a.get("terminal").getAsInt() != 0);
                level.add("drug_count", a.get("drug_count"));
                atcs.add(level);
            }
        }
        result.add("atcs", atcs);
        result.addProperty("parallels_count", count("SELECT COUNT(*) AS n FROM drugs WHERE active_ingredient = ?", str(d, "active_ingredient")));
        result.addProperty("mzz_count", count("SELECT COUNT(*) AS n FROM packagings WHERE mzz_id IN (SELECT DISTINCT mzz_id FROM packagings WHERE drug_id = ?)", uuid));
        result.addProperty("ts_count", count("SELECT COUNT(*) AS n FROM packagings WHERE ts_id IN (SELECT DISTINCT ts_id FROM packagings WHERE drug_id = ?)", uuid));
        result.addProperty("supplement_health_topic_count", count("SELECT COUNT(*) AS n FROM drugs WHERE supplement_health_topic = ?", str(d, "supplement_health_topic")));
        result.addProperty("supplement_indication_count", count("SELECT COUNT(*) AS n FROM drugs WHERE supplement_indication = ?", str(d, "supplement_indication")));
        result.addProperty("imported_drugs_count", count("SELECT COUNT(*) AS n FROM drugs WHERE original_drug_id = ?", uuid));
        result.add("is_supplement", bool(d, "supplement"));
        result.add("supplement_health_topic", d.get("supplement_health_topic"));
        result.add("supplement_indication", d.get("supplement_indication"));
        return result;
    }

    private int count(String sql, String arg) throws SQLException {
        return arg == null ? 0 : query(sql, arg).get(0).get("n").getAsInt();
    }

    /** The drugs imported as parallel imports of a drug (ImportedDrugsResponse). */
    public synchronized JsonObject importedDrugs(String uuid, int page) throws SQLException {
        JsonObject d = drugRow(uuid);
        JsonObject result = new JsonObject();
        result.addProperty("uuid", uuid);
        result.addProperty("slug", str(d, "registered_name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        result.add("registered_name", d.get("registered_name"));
        result.add("data", drugList("SELECT * FROM drugs WHERE original_drug_id = ? ORDER BY registered_name COLLATE NOCASE LIMIT ? OFFSET ?",
            uuid, PAGE_SIZE, Math.max(0, page - 1) * PAGE_SIZE));
        return result;
    }

    /**
     * The packagings in the MZZ (or TS) group of a drug's packagings, each with its drug (MzzTsApiResponse),
     * null when the id names no drug.
     */
    public synchronized JsonObject packagingGroup(String group, String uuid, int page) throws SQLException {
        if (drugRow(uuid) == null) return null;
        String column = group + "_id";
        JsonObject g = first(query("SELECT * FROM " + group + "s WHERE id IN (SELECT " + column + " FROM packagings WHERE drug_id = ?)", uuid));
        JsonArray data = new JsonArray();
        for (JsonObject p : query("SELECT * FROM packagings WHERE " + column + " IN (SELECT " + column + " FROM packagings WHERE drug_id = ?) "
                + "ORDER BY price LIMIT ? OFFSET ?", uuid, PAGE_SIZE, Math.max(0, page - 1) * PAGE_SIZE)) {
            JsonObject packaging = new JsonObject();
            packaging.add("description", p.get("description"));
            packaging.add("price", p.get("price"));
            packaging.add("patient_cover", p.get("patient_cover"));
            JsonObject item = new JsonObject();
            item.add("drug", drugList("SELECT * FROM drugs WHERE id = ?", str(p, "drug_id")).get(0));
            item.add("packaging", packaging);
            data.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("uuid", g == null ? JsonNull.INSTANCE : g.get("id"));
        result.add("description", g == null ? JsonNull.INSTANCE : g.get("description"));
        result.add("data", data);
        return result;
    }

    public synchronized JsonArray packagings(String uuid) throws SQLException {
        JsonArray result = new JsonArray();
        for (JsonObject p : query("SELECT * FROM packagings WHERE drug_id = ? ORDER BY patient_cover, price, description", uuid)) {
            JsonObject packaging = new JsonObject();
            packaging.add("uuid", p.get("id"));
            packaging.add("drug_uuid", p.get("drug_id"));
            packaging.add("description", p.get("description"));
            packaging.add("price", p.get("price"));
            packaging.add("patient_cover", p.get("patient_cover"));
            packaging.add("insurance_cover", p.get("insurance_cover"));
            packaging.add("insurance_list", ref("SELECT id AS uuid, code, description FROM insurance_lists WHERE id = ?", p, "insurance_list_id"));
            packaging.add("issuing", ref("SELECT id AS uuid, code, description FROM issuings WHERE id = ?", p, "issuing_id"));
            packaging.add("reimbursing_note", ref("SELECT id AS uuid, code, description, description_extended FROM reimbursing_notes WHERE id = ?", p, "reimbursing_note_id"));
            packaging.add("jkl", p.get("jkl"));
            packaging.add("ddd", p.get("ddd"));
            packaging.add("reimbursed_icd10_code", p.get("reimbursed_icd10_code"));
            packaging.add("disclaimer", p.get("disclaimer"));
            packaging.add("sukl_kod", p.get("sukl_kod"));
            packaging.add("pzn", p.get("pzn"));
            packaging.add("code_aic", p.get("code_aic"));
            packaging.add("mzz_uuid", p.get("mzz_id"));
            packaging.add("ts_uuid", p.get("ts_id"));
            packaging.add("general_note", ref("SELECT id AS uuid, code, description FROM general_notes WHERE id = ?", p, "general_note_id"));
            packaging.add("prescribing_note", ref("SELECT id AS uuid, code, description, url FROM prescribing_notes WHERE id = ?", p, "prescribing_note_id"));
            packaging.add("issuing_note", ref("SELECT id AS uuid, code, description FROM issuing_notes WHERE id = ?", p, "issuing_note_id"));
            result.add(packaging);
        }
        return result;
    }

    private JsonElement ref(String sql, JsonObject row, String column) throws SQLException {
        JsonElement id = row.get(column);
        if (id == null || id.isJsonNull()) return JsonNull.INSTANCE;
        JsonObject found = first(query(sql, id.getAsString()));
        return found == null ? JsonNull.INSTANCE : found;
    }

    private static JsonElement bool(JsonObject row, String column) {
        JsonElement value = row.get(column);
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        return new com.google.gson.JsonPrimitive(value.getAsInt() != 0);
    }

    private static String str(JsonObject row, String column) {
        JsonElement value = row.get(column);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized List<JsonObject> query(String sql, Object... args) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) statement.setObject(i + 1, args[i]);
            try (ResultSet rs = statement.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                List<JsonObject> rows = new ArrayList<>();
                while (rs.next()) {
                    JsonObject row = new JsonObject();
                    for (int c = 1; c <= meta.getColumnCount(); c++) {
                        Object value = rs.getObject(c);
                        String name = meta.getColumnLabel(c);
                        if (value == null) row.add(name, JsonNull.INSTANCE);
                        else if (value instanceof Number) row.addProperty(name, (Number) value);
                        else row.addProperty(name, value.toString());
                    }
                    rows.add(row);
                }
                return rows;
            }
        }
    }

    @Override
    public synchronized void close() throws SQLException {
        connection.close();
    }
}
