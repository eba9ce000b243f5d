/*
 * Applies the same shared, counted helper scheme to a second database, the file named by
 * R.string.db_name_icd10 with version R.integer.db_version_icd10, and caches five DAOs for its
 * tables. Its instance and counter are private statics of this class, apart from DatabaseHelper's,
 * so each database is opened and released on its own count.
 */
package com.fenritra.drugs.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.fenritra.drugs.R;
import com.fenritra.drugs.data.entity.Chapter;
import com.fenritra.drugs.data.entity.DiseaseGroup;
import com.fenritra.drugs.data.entity.Icd10Fts;
import com.fenritra.drugs.data.entity.Set;
import com.fenritra.drugs.data.model.Icd10;
import com.fenritra.drugs.utils.DatabaseStorageUtil;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelperIcd extends OrmLiteSqliteOpenHelper {

    private static DatabaseHelperIcd helper;
    /**
     * Separate from DatabaseHelper's counter: getHelper or close on one helper class never changes
     * the other's count.
     */
    private static final AtomicInteger usageCounter = new AtomicInteger(0);

    private Dao<Icd10, Integer> icd10Dao = null;
    private Dao<Icd10Fts, Integer> icd10FtsDao = null;
    private Dao<DiseaseGroup, Integer> diseaseGroupDao = null;
    private Dao<Chapter, Integer> chapterDao = null;
    private Dao<Set, Integer> setDao = null;

    public DatabaseHelperIcd(Context context) {
        // Shares the same raw ORMLite config resource as the drugs helper, but the file path is
        // resolved from its own name string.
        super(context, DatabaseStorageUtil.getReadableDbPath(context, context.getString(R.string.db_name_icd10)), null, context.getResources().getInteger(R.integer.db_version_icd10), R.raw.ormlite_config);
    }

    @SuppressWarnings("NonThreadSafeLazyInitialization")
    public static synchronized DatabaseHelperIcd getHelper(Context context) {
        if (helper == null) {
            helper = new DatabaseHelperIcd(context);
        }

        usageCounter.incrementAndGet();
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVer, int newVer) {

    }

    @Override
    public synchronized void close() {

        if (usageCounter.decrementAndGet() == 0) {
            icd10Dao = null;
            chapterDao = null;
            diseaseGroupDao = null;
            icd10FtsDao = null;
            setDao = null;
            helper = null;

            super.close();
        }
    }

    @SuppressWarnings("NonThreadSafeLazyInitialization")
    public Dao<Chapter, Integer> getChapterDao() throws SQLException {
        if (chapterDao == null) {
            chapterDao = getDao(Chapter.class);
        }
        return chapterDao;
    }

    @SuppressWarnings("NonThreadSafeLazyInitialization")
    public Dao<DiseaseGroup, Integer> getDiseaseGroupDao() throws SQLException {
        if (diseaseGroupDao == null) {
            diseaseGroupDao = getDao(DiseaseGroup.class);
        }
        return diseaseGroupDao;
    }

    @SuppressWarnings("NonThreadSafeLazyInitialization")
    public Dao<Icd10, Integer> getIcd10Dao() throws SQLException {
        if (icd10Dao == null) {
            icd10Dao = getDao(Icd10.class);
        }
        return icd10Dao;
    }

    @SuppressWarnings("NonThreadSafeLazyInitialization")
    public Dao<Icd10Fts, Integer> getIcd10FtsDao() throws SQLException {
        if (icd10FtsDao == null) {
            icd10FtsDao = getDao(Icd10Fts.class);
        }
        return icd10FtsDao;
    }

    @SuppressWarnings("NonThreadSafeLazyInitialization")
    public Dao<Set, Integer> getSetDao() throws SQLException {
        if (setDao == null) {
            setDao = getDao(Set.class);
        }
        return setDao;
    }

    /**
     * Forces the count to 1 so the close below reaches 0 and releases this instance at once,
     * however many getHelper calls are still unmatched.
     */
    public void reset() {
        helper = null;
        usageCounter.set(1); //makes the following close() release the helper regardless of outstanding users
        close();
    }

}
