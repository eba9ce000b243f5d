/*
 * One packaging of a drug in the packagings table: codes, description, price and cover amounts,
 * notes and list references. drug_id, mzz_id and ts_id are each mapped twice, as a foreign object
 * and as the raw string. Only drug lacks foreignAutoRefresh, so a read fills just its id, while
 * the other references are loaded with extra queries.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "packagings")
public class Packaging implements Serializable {
    public static final String CODE_AIC = "code_aic";
    public static final String CODE_PZN = "pzn";
    public static final String COLUMN_DDD = "ddd";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_DRUG_ID = "drug_id";
    public static final String COLUMN_GENERAL_NOTE_ID = "general_note_id";
    public static final String COLUMN_INSURANCE_COVER = "insurance_cover";
    public static final String COLUMN_INSURANCE_LIST_ID = "insurance_list_id";
    public static final String COLUMN_MZZ_ID = "mzz_id";
    /**
     * The constant name differs from its column "jkl", so queries should go through the constant
     * rather than a guessed column name.
     */
    public static final String COLUMN_PACKAGING_NUMBER = "jkl";
    public static final String COLUMN_PATIENT_COVER = "patient_cover";
    public static final String COLUMN_PRESCRIBING_NOTE_ID = "prescribing_note_id";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_REIMBURSED_ICD10_CODES = "reimbursed_icd10_code";
    public static final String COLUMN_REIMBURSING_NOTE_ID = "reimbursing_note_id";
    public static final String COLUMN_SUKL_KOD = "sukl_kod";
    public static final String COLUMN_TS_ID = "ts_id";
    public static final String DISCLAIMER = "disclaimer";
    public static final String ISSUING_ID = "issuing_id";
    public static final String ISSUING_NOTE_ID = "issuing_note_id";
    /**
     * Fixes the serialized-stream version. Changing it makes earlier serialized Packaging objects
     * unreadable.
     */
    private static final long serialVersionUID = 5206892523084265541L;
    @DatabaseField(columnName = CODE_AIC)
    public String codeAIC;
    @DatabaseField(columnName = CODE_PZN)
    public String codePZN;
    @DatabaseField(columnName = COLUMN_DDD)
    public String ddd;
    @DatabaseField(columnName = COLUMN_DESCRIPTION)
    public String description;
    @DatabaseField(columnName = DISCLAIMER)
    public String disclaimer;
    /**
     * Without auto refresh, ORMLite sets only this Drug's id; its other fields stay at their
     * defaults until refreshed through a DAO. This also avoids loading a Drug and its nine
     * referenced rows for every packaging.
     */
    @DatabaseField(columnName = COLUMN_DRUG_ID, foreign = true)
    public Drug drug;
    @DatabaseField(columnName = COLUMN_DRUG_ID)
    public String drugId;
    @DatabaseField(columnName = COLUMN_GENERAL_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public GeneralNote generalNote;
    /**
     * id = true without a columnName, so ORMLite names the key column after the field, "id".
     */
    @DatabaseField(id = true)
    public String id;
    /**
     * The amounts are boxed Doubles, so a NULL column gives null, not 0.0.
     */
    @DatabaseField(columnName = COLUMN_INSURANCE_COVER)
    public Double insuranceCover;
    @DatabaseField(columnName = COLUMN_INSURANCE_LIST_ID, foreign = true, foreignAutoRefresh = true)
    public InsuranceList insuranceList;
    @DatabaseField(columnName = ISSUING_ID, foreign = true, foreignAutoRefresh = true)
    public Issuing issuing;
    @DatabaseField(columnName = ISSUING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public IssuingNote issuingNote;
    @DatabaseField(columnName = COLUMN_MZZ_ID, foreign = true, foreignAutoRefresh = true)
    public Mzz mzz;
    @DatabaseField(columnName = COLUMN_MZZ_ID)
    public String mzzId;
    @DatabaseField(columnName = COLUMN_PACKAGING_NUMBER)
    public String packagingNumber;
    @DatabaseField(columnName = COLUMN_PATIENT_COVER)
    public Double patientCover;
    @DatabaseField(columnName = COLUMN_PRESCRIBING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public PrescribingNote prescribingNote;
    @DatabaseField(columnName = COLUMN_PRICE)
    public Double price;
    /**
     * Held as a single string column. Any list format inside it is not interpreted by this class.
     */
    @DatabaseField(columnName = COLUMN_REIMBURSED_ICD10_CODES)
    public String reimbursedIcd10Codes;
    @DatabaseField(columnName = COLUMN_REIMBURSING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public ReimbursingNote reimbursingNote;
    @DatabaseField(columnName = COLUMN_SUKL_KOD)
    public String suklKod;
    @DatabaseField(columnName = "ts_id", foreign = true, foreignAutoRefresh = true)
    public Ts ts;
    @DatabaseField(columnName = "ts_id")
    public String tsId;
}
