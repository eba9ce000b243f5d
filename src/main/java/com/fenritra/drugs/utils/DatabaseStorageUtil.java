/*
 * Manages the on-device SQLite database files: where they are found or placed, which are kept,
 * updated or deleted, and the hotfix SQL run against them. Every lookup follows the same order:
 * each app-specific external files directory when external storage is mounted, then the internal
 * files directory. Default shared preferences hold the state shared between calls: the set of
 * expanded database names, the last applied hotfix ID and date, and the IDs of failed hotfixes.
 * Database metadata that preferences don't hold comes from DatabaseManager.INSTANCE.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;
import org.apache.commons.io.FileUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject;
import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.network.entity.DatabaseApiResponse;
import com.fenritra.drugs.network.entity.HotfixResponse;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DatabaseStorageUtil {

    /**
     * Preference key for the string set of database file names counted as extracted;
     * getDatabasesToUpdate and getCurrentlyExtractedMainDatabaseName read it.
     */
    public static final String EXPANDED_DATABASES = "expanded_databases";
    public static final String DB_UPDATE_TIME = "db_update_time";
    public static final String DB_NOTIFICATION_TIME = "db_notification_time";
    /**
     * This key and the next are written together after each successful hotfix, holding its ID and
     * its date string.
     */
    public static final String LAST_DB_HOTFIX = "db_last_hotfix";
    public static final String LAST_DB_HOTFIX_DATE = "db_last_hotfix_date";
    /**
     * Preference key for the set of hotfix IDs whose SQL threw; an ID in this set halts
     * applyHotfix when it reaches that hotfix.
     */
    public static final String FAILED_DB_HOTFIXES = "failed_db_hotfixes";

    private static final String TAG = DatabaseStorageUtil.class.getSimpleName();

    private DatabaseStorageUtil() {
        throw new AssertionError();
    }

    /**
     * Runs each hotfix's statements in its own transaction, in array order, and stores progress in
     * preferences. It sends one analytics event per attempted hotfix, carrying the ID and a yes/no
     * success flag. A failure rolls that hotfix back, records its ID as failed and stops the loop,
     * so later hotfixes are not attempted in this call.
     */
    public static void applyHotfix(@NonNull Context context, DatabaseHelper helper, HotfixResponse hotfixResponse) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The set from getStringSet is copied into a new HashSet because Android forbids modifying
        // the returned instance; the copy is what gets stored back on failure.
        Set<String> failedHotfixes = new HashSet<>(sharedPreferences.getStringSet(FAILED_DB_HOTFIXES, new HashSet<>()));
        SQLiteDatabase db = helper.getWritableDatabase();
        // Date as it stood before any hotfix runs; it is compared afterwards to decide whether a
        // new update date should be published.
        String currentHotfixDate = sharedPreferences.getString(LAST_DB_HOTFIX_DATE, "");
        // Nothing is applied when the database can't be opened for writing.
        if (db == null || db.isReadOnly()) {
            return;
        }

        final HotfixResponse.Hotfix[] hotfixes = hotfixResponse.getHotfixes();
        if (hotfixes == null) {
            return;
        }

        for (HotfixResponse.Hotfix hotfix : hotfixes) {
            // break, not continue: reaching a known-failed hotfix also skips every hotfix after it
            // in the array.
            if (failedHotfixes.contains(hotfix.getId())) {
                break;
            }
            final HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put(context.getString(R.string.property_event_hotfix_id), hotfix.getId());
            // All statements of one hotfix commit together; if any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the partial work.
            db.beginTransaction();
            try {
                for (String statement : hotfix.getStatements()) {
                    db.execSQL(statement);
                }
                db.setTransactionSuccessful();
                // commit is synchronous, so the ID and date are stored before the next hotfix
                // starts.
                sharedPreferences
                        .edit()
                    .putString(LAST_DB_HOTFIX, hotfix.getId())
                        .putString(LAST_DB_HOTFIX_DATE, hotfix.getDate())
                        .commit();
                eventProperties.put(context.getString(R.string.property_event_hotfix_success), context.getString(R.string.analytics_event_property_yes));
            } catch (SQLException e) {
                e.printStackTrace();
                CrashAnalytics.logException(new SQLException("Hotfix failed; ID: " + hotfix.getId() + " message: " + e.getMessage()));
                failedHotfixes.add(hotfix.getId());
                sharedPreferences.edit().putStringSet(FAILED_DB_HOTFIXES, failedHotfixes).commit();
                eventProperties.put(context.getString(R.string.property_event_hotfix_success), context.getString(R.string.analytics_event_property_no));
                break;
            } finally {
                // The finally block runs on success and on failure, so each attempted hotfix
                // closes its transaction and reports exactly one event.
                db.endTransaction();
                AnalyticsUtil
                        .getInstance(context)
                        .sendEvent(context.getString(R.string.analytics_event_hotfix), eventProperties);
            }
        }

        String newHotfixDate = sharedPreferences.getString(LAST_DB_HOTFIX_DATE, "");
        // The formatted date is published only when some hotfix stored a non-empty date that
        // differs from the starting one.
        if (!TextUtils.isEmpty(newHotfixDate) && !newHotfixDate.equals(currentHotfixDate)) {
                DbHotfixToastSubject
                    .getInstance()
                    .setLastDbHotfixDate(getLastDatabaseUpdateDate(context));
        }
    }

    /**
     * Adds up the expected extracted sizes from getDbSizeFor. An empty list gives 0, and a name
     * that starts with neither drugs nor icd10 throws IllegalArgumentException.
     */
    public static int calculateTotalExpandedSize(@NonNull List<String> toDeleteDatabases, @NonNull Context context) {
        int sum = 0;
        for (String dbNameToDelete : toDeleteDatabases) {
            sum += getDbSizeFor(dbNameToDelete, context);
        }
        return sum;
    }

    /**
     * Removes every file whose name starts with drugs, icd10 or main from the external files
     * directories (only while storage is mounted) and from the internal files directory.
     */
    public static void deleteAllDbs(@NonNull Context context) {
        File[] searchIn = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File parentDir : searchIn) {
                // getExternalFilesDirs can hold null entries for unavailable volumes;
                // deleteDbsInDir returns early for those.
                deleteDbsInDir(parentDir);
            }
        }
        File appDefinedDir = getInternalDir(context);
        deleteDbsInDir(appDefinedDir);
    }

    /**
     * Deletes the named file and its -journal companion in the first searched directory that holds
     * either one, and returns whether those deletions succeeded. Copies in later directories are
     * left alone, and false is returned when no directory has either file.
     */
    public static boolean deleteDatabase(@NonNull Context context, String name) {
        List<File> searchIn = new ArrayList<>();
        if (isExternalStorageWritable()) {
            searchIn.addAll(Arrays.asList(context.getExternalFilesDirs(null)));
        }
        searchIn.add(getInternalDir(context));
        for (File parentDir : searchIn) {
            File dbFile = new File(parentDir, name);
            File journalFile = new File(parentDir, name + "-journal");
            if (dbFile.exists() && journalFile.exists()) {
                // Short-circuit &&: the journal is deleted only if deleting the main file
                // succeeded.
                return FileUtils.deleteQuietly(dbFile) && FileUtils.deleteQuietly(journalFile);
            }

            if (dbFile.exists()) {
                return FileUtils.deleteQuietly(dbFile);
            }

            if (journalFile.exists()) {
                return FileUtils.deleteQuietly(journalFile);
            }
        }
        return false;
    }

    private static void deleteDbsInDir(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        String[] allFilesInDir = dir.list();
        if (allFilesInDir == null) {
            return;
        }
        for (String fileName : allFilesInDir) {
            File file = new File(dir, fileName);
            // The prefix is matched on the bare name, so journal files are caught too;
            // FileUtils.deleteQuietly never throws and also removes a matching directory with its
            // contents.
            if (fileName.startsWith("drugs") || fileName.startsWith("icd10") || fileName.startsWith("main")) {
                Log.i(TAG, "Deleting: " + fileName);
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Uses the same search as deleteAllDbs but removes only names starting with drugs.
     */
    public static void deleteDrugsDatabase(@NonNull Context context) {
        File[] searchIn = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File parentDir : searchIn) {
                deleteDrugsDbsInDir(parentDir);
            }
        }
        File appDefinedDir = getInternalDir(context);
        deleteDrugsDbsInDir(appDefinedDir);
    }

    private static void deleteDrugsDbsInDir(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        String[] allFilesInDir = dir.list();
        if (allFilesInDir == null) {
            return;
        }
        for (String fileName : allFilesInDir) {
            File file = new File(dir, fileName);
            if (fileName.startsWith("drugs")) {
                Log.i(TAG, "Deleting: " + fileName);
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Uses the same search as deleteAllDbs but removes only names starting with icd10.
     */
    public static void deleteIcdDatabase(@NonNull Context context) {
        File[] searchIn = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File parentDir : searchIn) {
                deleteIcd10DbsInDir(parentDir);
            }
        }
        File appDefinedDir = getInternalDir(context);
        deleteIcd10DbsInDir(appDefinedDir);
    }

    private static void deleteIcd10DbsInDir(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        String[] allFilesInDir = dir.list();
        if (allFilesInDir == null) {
            return;
        }
        for (String fileName : allFilesInDir) {
            File file = new File(dir, fileName);
            if (fileName.startsWith("icd10")) {
                Log.i(TAG, "Deleting: " + fileName);
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Keeps only the names from getLatestDatabases and their -journal files; every other drugs,
     * icd10 or main file in the searched directories is deleted.
     */
    public static void deleteOldDbs(@NonNull Context context) {
        File[] searchIn = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File parentDir : searchIn) {
                deleteOldDbsInDir(context, parentDir);
            }
        }
        File appDefinedDir = getInternalDir(context);
        deleteOldDbsInDir(context, appDefinedDir);
    }

    private static void deleteOldDbsInDir(@NonNull Context context, File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }

        // Example: if the latest name is X, the keep-list is X and X-journal, so any other
        // companion file whose name starts with a listed prefix is still deleted.
        List<String> latestDatabases = new ArrayList<>();
        for (String latestDb : getLatestDatabases(context)) {
            latestDatabases.add(latestDb);
            latestDatabases.add(latestDb + "-journal");
        }

        String[] allFilesInDir = dir.list();
        if (allFilesInDir == null) {
            return;
        }
        for (String fileName : allFilesInDir) {
            File file = new File(dir, fileName);
            if (!latestDatabases.contains(fileName) &&
                    (fileName.startsWith("drugs") || fileName.startsWith("icd10") || fileName.startsWith("main"))) {
                Log.i(TAG, "Deleting: " + fileName);
                FileUtils.deleteQuietly(file);
            }
        }
    }

    /**
     * Returns the first external files directory, created if missing, that has more allocatable
     * bytes than sizeInBytes. Failing that it returns the internal files directory if that
     * qualifies, otherwise null. External volumes are tried only while storage is mounted.
     */
    public static File getAvailableDirForDb(Context context, long sizeInBytes) {
        File[] searchIn = context.getExternalFilesDirs(null);
        if (isExternalStorageWritable()) {
            for (File file : searchIn) {
                if (file != null) {
                    file.mkdirs();
                    // The comparison is strict: a directory with exactly sizeInBytes free is
                    // rejected.
                    if (getAvailableStorageSpace(context, file) > sizeInBytes) {
                        return file;
                    }
                }
            }
        }

        File internalDir = context.getFilesDir();
        if (getAvailableStorageSpace(context, internalDir) > sizeInBytes) {
            return internalDir;
        }

        return null;
    }

    /**
     * Prefers StorageManager.getAllocatableBytes for the volume holding the file, which also
     * counts space the system could free. If the volume can't be resolved (IOException or
     * IllegalArgumentException), the error is logged and File.getUsableSpace is used instead.
     */
    public static long getAvailableStorageSpace(Context context, File file) {
        long free;
        StorageManager storageManager = context.getApplicationContext().getSystemService(StorageManager.class);
        try {
            UUID uuid = storageManager.getUuidForPath(file);
            free = storageManager.getAllocatableBytes(uuid);
        } catch (IOException | IllegalArgumentException e) {
            CrashAnalytics.logException(e);
            free = file.getUsableSpace();
        }
        return free;
    }

    /**
     * Returns the first expanded name that begins with drugs. Set iteration order is unspecified,
     * so with several such names any one of them may come back. With none it falls back to the
     * database string resource.
     */
    public static String getCurrentlyExtractedMainDatabaseName(@NonNull Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> expandedDbs = sharedPreferences.getStringSet(EXPANDED_DATABASES, new ArraySet<>());

        for (String dbName : expandedDbs) {
            if (dbName.startsWith("drugs")) {
                return dbName;
            }
        }

        return context.getString(R.string.database);
    }

    @NonNull
    public static ArrayList<String> getDatabasesToUpdate(@NonNull Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> expandedDbs = sharedPreferences.getStringSet(EXPANDED_DATABASES, new ArraySet<>());
        String[] databasesToCheck = getLatestDatabases(context);
        ArrayList<String> dbsToUpdate = new ArrayList<>();

        for (String toCheck : databasesToCheck) {
            if (getReadableDatabase(context, toCheck) == null || !expandedDbs.contains(toCheck)) {
                dbsToUpdate.add(toCheck);
            }
        }

        return dbsToUpdate;
    }

    /**
     * Sizes come from integer resources, so they fit in int even though they are returned as long.
     * Names starting with main, or any other prefix, throw.
     */
    public static long getDbSizeFor(@NonNull String dbName, @NonNull Context context) {
        if (dbName.startsWith("drugs")) {
            return context.getResources().getInteger(R.integer.database_expanded_size);
        }

        if (dbName.startsWith("icd10")) {
            return context.getResources().getInteger(R.integer.icd10_database_expanded_size);
        }

        throw new IllegalArgumentException("Illegal database name. Name should start with drugs or icd10. Actual name: " + dbName);
    }

    private static File getInternalDir(@NonNull Context context) {
        return context.getFilesDir();
    }

    /**
     * Takes the date of the last hotfix if one is stored. Otherwise it uses the build date from
     * the current database info, or from the new database info when there is no current info. It
     * returns that date as a medium localized string, or null when there is no date or no pattern
     * matches.
     */
    public static String getLastDatabaseUpdateDate(@NonNull Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        LocalDate date = null;
        String communicatedDate = sharedPreferences.getString(LAST_DB_HOTFIX_DATE, "");
        if (TextUtils.isEmpty(communicatedDate)) {
            DatabaseApiResponse databaseApiResponse = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
            if (databaseApiResponse == null) {
                databaseApiResponse = DatabaseManager.INSTANCE.getNewDatabaseInfo(context);
                if (databaseApiResponse != null) {
                    communicatedDate = databaseApiResponse.getDatabase().getDatabaseBuildDate();
                }
            } else {
                communicatedDate = databaseApiResponse.getDatabase().getDatabaseBuildDate();
            }
        }

        // Three formats are tried in turn: day.month.year with dots, ISO year-month-day, and an
        // ISO instant converted to its UTC calendar date.
        if (!TextUtils.isEmpty(communicatedDate)) {
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
                date = LocalDate.parse(communicatedDate, formatter);
            } catch (DateTimeParseException e) {
                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    date = LocalDate.parse(communicatedDate, formatter);
                } catch (DateTimeParseException e1) {
                    try {
                        TemporalAccessor ta = DateTimeFormatter.ISO_INSTANT.parse(communicatedDate);
                        Instant i = Instant.from(ta);
                        // The instant is read in UTC, so the calendar day comes out the same
                        // whatever the device time zone.
                        date = LocalDateTime.ofInstant(i, ZoneId.of(ZoneOffset.UTC.getId())).toLocalDate();
                    } catch (DateTimeParseException e2) {
                        // Unsupported date format, the date stays unset
                    }
                }
            }
        }

        if (date != null) {
            // The output follows the default locale at call time, so it suits display rather than
            // storage or reparsing.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault());
            return formatter.format(date);

        }

        return null;
    }

    /**
     * Uses the last hotfix ID if one is stored, otherwise the current database file name,
     * otherwise an empty string. Every ".gz" and ".db" is then stripped, so "name.db.gz" becomes
     * "name".
     */
    public static String getLastDbName(@NonNull Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String hotfixName = sharedPreferences.getString(LAST_DB_HOTFIX, "");
        String lastHotfixVersion;

        if (hotfixName.isEmpty()) {
            DatabaseApiResponse databaseApiResponse = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
            if (databaseApiResponse != null) {
                lastHotfixVersion = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context).getDatabase().getFileName();
            } else {
                lastHotfixVersion = "";
            }
        } else {
            lastHotfixVersion = hotfixName;
        }

        return lastHotfixVersion.replace(".gz", "").replace(".db", "");
    }

    /**
     * The current database file name comes first, falling back to the extracted drugs name from
     * preferences; the usual directories are then searched, and null means no file was found.
     */
    public static String getReadableDbPath(@NonNull Context context) {
        DatabaseApiResponse databaseApiResponse = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
        String databaseName = databaseApiResponse != null ?
                databaseApiResponse.getDatabase().getFileName() : getCurrentlyExtractedMainDatabaseName(context);
        File dbFile = getReadableDatabase(context, databaseName);
        if (dbFile != null) {
            return dbFile.getAbsolutePath();
        }
        return null;
    }

    @Nullable
    public static String getReadableDbPath(@NonNull Context context, @NonNull String name) {
        File dbPath = getReadableDatabase(context, name);
        if (dbPath != null) {
            return dbPath.getAbsolutePath();
        }
        return null;
    }

    /**
     * Holds exactly one name, the database_expanded string resource. Callers loop over this array,
     * so adding names widens both update checks and the keep-list in deleteOldDbs.
     */
    public static String[] getLatestDatabases(Context context) {
        return new String[]{context.getString(R.string.database_expanded)};
    }

    /**
     * External directories are searched whenever storage is mounted, even read-only, skipping null
     * entries; the internal directory comes last, and the first existing file wins.
     */
    private static File getReadableDatabase(@NonNull Context context, @NonNull String name) {
        File[] searchIn = context.getExternalFilesDirs(null);
        if (isExternalStorageReadable()) {
            for (File parentDir : searchIn) {
                if (parentDir != null) {
                    File dbFile = new File(parentDir, name);
                    if (dbFile.exists()) {
                        return dbFile;
                    }
                }
            }
        }

        File appDefinedDir = getInternalDir(context);
        File appSpecificDbFile = new File(appDefinedDir, name);
        if (appSpecificDbFile.exists()) {
            return appSpecificDbFile;
        }
        return null;
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    private static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

}
