/*
 * Opens the drugs SQLite database file at the path given by DatabaseStorageUtil, with its schema
 * version from resources and ORMLite table config from a raw resource, and hands out one DAO per
 * table. A single shared instance lives in a static field and is handed out by getHelper, which
 * counts callers in usageCounter. Each getHelper call is meant to be matched by one close(); only
 * the close that brings the count to zero drops the cached DAOs, clears the shared instance and
 * closes the database. DAOs are built on their first getter call and cached until that release,
 * and reset forces the release at once.
 */
package com.fenritra.drugs.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.fenritra.drugs.R;
import com.fenritra.drugs.data.entity.Atc;
import com.fenritra.drugs.data.entity.AtcFts;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.DrugFTS;
import com.fenritra.drugs.data.model.DrugsSmpcExtractions;
import com.fenritra.drugs.data.model.DrugsSymbols;
import com.fenritra.drugs.data.model.IcdToDrugs;
import com.fenritra.drugs.data.model.InsuranceList;
import com.fenritra.drugs.data.model.Issuing;
import com.fenritra.drugs.data.model.Mzz;
import com.fenritra.drugs.data.model.Packaging;
import com.fenritra.drugs.data.model.PrescribingNote;
import com.fenritra.drugs.data.model.SPC;
import com.fenritra.drugs.data.model.SmpcExtractionSummaries;
import com.fenritra.drugs.data.model.SmpcExtractions;
import com.fenritra.drugs.data.model.TherapeuticProtocol;
import com.fenritra.drugs.data.model.Ts;
import com.fenritra.drugs.utils.DatabaseStorageUtil;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Null before the first getHelper call and again after the releasing close or reset, so the
     * next getHelper then builds a new helper.
     */
    protected static DatabaseHelper helper;
    /**
     * Counts getHelper calls not yet matched by close(); being static, it is the same counter
     * whichever instance calls close.
     */
    protected static final AtomicInteger usageCounter = new AtomicInteger(0);

    /**
     * Each DAO field below stays null until its getter first runs and is set back to null on
     * release, so a getter called on a helper later reused rebuilds its DAO.
     */
    protected Dao<Drug, Integer> drugDao;
    protected Dao<DrugsSymbols, Integer> drugsSymbolsDao;
    protected Dao<Atc, Integer> atcDao;
    protected Dao<DrugFTS, Integer> drugFtsDao;
    private Dao<SPC, Integer> spcDao;
    private Dao<Packaging, Integer> packagingDao = null;
    private Dao<InsuranceList, Integer> insuranceListDao = null;
    private Dao<Issuing, Integer> issuingDao = null;
    private Dao<Mzz, Integer> mzzDao = null;
    private Dao<Ts, Integer> tsDao = null;
    private Dao<TherapeuticProtocol, Integer> therapeuticProtocolDao;
    private Dao<DrugsSmpcExtractions, Integer> drugsSmpcExtractionsDao = null;
    private Dao<SmpcExtractions, Integer> smpcExtractionsDao = null;
    private Dao<SmpcExtractionSummaries, Integer> smpcExtractionsSummariesDao = null;
    private Dao<IcdToDrugs, Integer> icdToDrugsDao = null;
    private Dao<PrescribingNote, Integer> prescribingNotesDao;
    private Dao<AtcFts, Integer> atcFtsDao;

    public DatabaseHelper(Context context) {
        // The file location comes from DatabaseStorageUtil rather than a bare name; the null
        // cursor factory leaves SQLite's default in place.
        super(context, DatabaseStorageUtil.getReadableDbPath(context), null, context.getResources().getInteger(R.integer.db_version), R.raw.ormlite_config);
    }

    /**
     * Synchronized so two threads cannot both see a null helper and build two. The counter rises
     * on every call, the first included: after three calls it is 3, and three close calls are
     * needed before the database is shut.
     */
    public static synchronized DatabaseHelper getHelper(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context);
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
    public void close() {
        // Decrement first, then release only on reaching zero: with a count of 2 the first close
        // leaves 1 and does nothing more, the second reaches 0 and frees everything. A count
        // already at 0 goes to -1 and nothing is released.
        if (usageCounter.decrementAndGet() == 0) {
            drugsSymbolsDao = null;
            drugDao = null;
            atcDao = null;
            drugFtsDao = null;
            spcDao = null;
            packagingDao = null;
            insuranceListDao = null;
            issuingDao = null;
            mzzDao = null;
            tsDao = null;
            therapeuticProtocolDao = null;
            drugsSmpcExtractionsDao = null;
            smpcExtractionsDao = null;
            smpcExtractionsSummariesDao = null;
            icdToDrugsDao = null;
            prescribingNotesDao = null;
            atcFtsDao = null;
            // Clearing the static reference makes the next getHelper build a fresh helper instead
            // of returning this closed one.
            helper = null;
            // Runs last, after every reference is dropped, and closes the underlying connection
            // source and database.
            super.close();
        }
    }

    /**
     * Each getter follows one pattern: ask ORMLite's getDao for the entity class once, keep it in
     * the field and return the cached DAO afterwards. If getDao throws SQLException, the field
     * stays null and the next call tries again.
     */
    public Dao<Atc, Integer> getAtcDao() throws SQLException {
        if (atcDao == null) {
            atcDao = getDao(Atc.class);
        }
        return atcDao;
    }

    public Dao<AtcFts, Integer> getAtcFtsDao() throws SQLException {
        if (atcFtsDao == null) {
            atcFtsDao = getDao(AtcFts.class);
        }
        return atcFtsDao;
    }

    public Dao<IcdToDrugs, Integer> getIcdToDrugsDao() throws SQLException {
        if (icdToDrugsDao == null) {
            icdToDrugsDao = getDao(IcdToDrugs.class);
        }
        return icdToDrugsDao;
    }

    public Dao<Drug, Integer> getDrugDao() throws SQLException {
        if (drugDao == null) {
            drugDao = getDao(Drug.class);
        }
        return drugDao;
    }

    public Dao<DrugsSmpcExtractions, Integer> getDrugsSmpcExtractionsDao() throws SQLException {
        if (drugsSmpcExtractionsDao == null) {
            drugsSmpcExtractionsDao = getDao(DrugsSmpcExtractions.class);
        }
        return drugsSmpcExtractionsDao;
    }

    public Dao<DrugFTS, Integer> getDrugFtsDao() throws SQLException {
        if (drugFtsDao == null) {
            drugFtsDao = getDao(DrugFTS.class);
        }
        return drugFtsDao;
    }

    public Dao<DrugsSymbols, Integer> getDrugsSymbolsDao() throws SQLException {
        if (drugsSymbolsDao == null) {
            drugsSymbolsDao = getDao(DrugsSymbols.class);
        }
        return drugsSymbolsDao;
    }

    public Dao<InsuranceList, Integer> getInsuranceListDao() throws SQLException {
        if (insuranceListDao == null) {
            insuranceListDao = getDao(InsuranceList.class);
        }
        return insuranceListDao;
    }

    public Dao<Issuing, Integer> getIssuingDao() throws SQLException {
        if (issuingDao == null) {
            issuingDao = getDao(Issuing.class);
        }
        return issuingDao;
    }

    public Dao<Mzz, Integer> getMzzDao() throws SQLException {
        if (mzzDao == null) {
            mzzDao = getDao(Mzz.class);
        }
        return mzzDao;
    }

    public Dao<Packaging, Integer> getPackagingDao() throws SQLException {
        if (packagingDao == null) {
            packagingDao = getDao(Packaging.class);
        }
        return packagingDao;
    }

    public Dao<PrescribingNote, Integer> getPrescribingNotesDao() throws SQLException {
        if (prescribingNotesDao == null) {
            prescribingNotesDao = getDao(PrescribingNote.class);
        }
        return prescribingNotesDao;
    }

    public Dao<SPC, Integer> getSPCDao() throws SQLException {
        if (spcDao == null) {
            spcDao = getDao(SPC.class);
        }
        return spcDao;
    }

    public Dao<SmpcExtractions, Integer> getSmpcExtractionsDao() throws SQLException {
        if (smpcExtractionsDao == null) {
            smpcExtractionsDao = getDao(SmpcExtractions.class);
        }
        return smpcExtractionsDao;
    }

    public Dao<SmpcExtractionSummaries, Integer> getSmpcExtractionsSummariesDao() throws SQLException {
        if (smpcExtractionsSummariesDao == null) {
            smpcExtractionsSummariesDao = getDao(SmpcExtractionSummaries.class);
        }
        return smpcExtractionsSummariesDao;
    }

    public Dao<TherapeuticProtocol, Integer> getTherapeuticProtocolDao() throws SQLException {
        if (therapeuticProtocolDao == null) {
            therapeuticProtocolDao = getDao(TherapeuticProtocol.class);
        }
        return therapeuticProtocolDao;
    }

    public Dao<Ts, Integer> getTsDao() throws SQLException {
        if (tsDao == null) {
            tsDao = getDao(Ts.class);
        }
        return tsDao;
    }

    /**
     * Returns the live static counter, so a caller reads or changes the same count that close()
     * checks.
     */
    public AtomicInteger getUsageCounter() {
        return usageCounter;
    }

    /**
     * Works on whatever instance it is called on: the static reference is cleared first, then this
     * instance's DAOs and database are released at once. Callers still holding the old instance
     * keep a closed helper, and the next getHelper builds a new one.
     */
    public void reset() {
        helper = null;
        usageCounter.set(1); //makes the following close() release the helper regardless of outstanding users
        close();
    }
}
