// Stands in for the ICD-10 database the app ships in its assets (databases/icd10.db.gz, extracted by
// InputStreamExtractorWorker and opened by DatabaseHelperIcd): builds it from stubs/data/icd10.sql with
// sqlite-jdbc and gzips it into src/main/assets/databases/. Its extracted size is the app's
// R.integer.icd10_database_expanded_size. Run it after changing icd10.sql (see the README, stubs).
package stubserver;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.zip.GZIPOutputStream;

public final class SampleIcdDatabase {

    private SampleIcdDatabase() {
    }

    /** Builds {@code <assetsDir>/databases/icd10.db.gz} from the script; returns the extracted size in bytes. */
    public static long build(Path sqlScript, Path assetsDir) throws Exception {
        Path dir = Files.createDirectories(assetsDir.resolve("databases"));
        Path dbFile = Files.createTempDirectory("icd10").resolve("icd10.db");
        try (Connection build = DriverManager.getConnection("jdbc:sqlite:" + dbFile);
             Statement statement = build.createStatement()) {
            for (String sql : SampleDrugDatabase.splitStatements(Files.readString(sqlScript, StandardCharsets.UTF_8))) {
                statement.execute(sql);
            }
        }
        try (InputStream in = Files.newInputStream(dbFile);
             OutputStream out = new GZIPOutputStream(Files.newOutputStream(dir.resolve("icd10.db.gz")))) {
            in.transferTo(out);
        }
        return Files.size(dbFile);
    }

    public static void main(String[] args) throws Exception {
        Path root = BackendServer.defaultDataDir().getParent().getParent();
        long size = build(root.resolve("stubs/data/icd10.sql"), root.resolve("src/main/assets"));
        System.out.println("src/main/assets/databases/icd10.db.gz written; icd10_database_expanded_size = " + size);
    }
}
