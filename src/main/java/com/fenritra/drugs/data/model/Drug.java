/*
 * ORMLite row of the drugs table, extending BaseDrug with ATC ids, codes, flags, dates and
 * references to note, list, form and issuing rows. Nine fields are foreign with
 * foreignAutoRefresh, so reading one Drug can issue up to nine further queries to fill those
 * objects. The column-name constants are the names to use in query builders. The class is
 * Serializable, so it can be passed whole between components.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.fenritra.drugs.data.entity.BaseDrug;

import java.io.Serializable;

@DatabaseTable(tableName = "drugs")
public class Drug extends BaseDrug implements Serializable {
    /**
     * Constants are column names. The un-prefixed ones (CODE_AIC, GLUTEN, ISSUING_ID and so on)
     * are columns too, despite the different naming.
     */
    public static final String CODE_AIC = "code_aic";
    public static final String COLUMN_ATC = "atc";
    /**
     * The five atcN_id columns are plain strings, not foreign references, so reading a Drug loads
     * no Atc rows.
     */
    public static final String COLUMN_ATC_1_ID = "atc1_id";
    public static final String COLUMN_ATC_2_ID = "atc2_id";
    public static final String COLUMN_ATC_3_ID = "atc3_id";
    public static final String COLUMN_ATC_4_ID = "atc4_id";
    public static final String COLUMN_ATC_5_ID = "atc5_id";
    public static final String COLUMN_DRIVING_FORBIDDEN = "driving_forbidden";
    public static final String COLUMN_DRIVING_NOT_ADVISED = "driving_not_advised";
    public static final String COLUMN_GENERAL_NOTE_ID = "general_note_id";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_INDICATION_GROUP_ID = "indication_group_id";
    public static final String COLUMN_INGREDIENTS = "ingredients";
    public static final String COLUMN_LICENSE_HOLDER = "license_holder";
    public static final String COLUMN_LIMITED_QUANTITY = "limited_quantity";
    public static final String COLUMN_NARCOTIC = "narcotic";
    public static final String COLUMN_PHARMACEUTICAL_FORM_ID = "pharmaceutical_form_id";
    public static final String COLUMN_PRESCRIBING = "prescribing";
    public static final String COLUMN_PRESCRIBING_NOTE_ID = "prescribing_note_id";
    public static final String COLUMN_PRODUCER = "producer";
    public static final String COLUMN_REIMBURSING_NOTE_ID = "reimbursing_note_id";
    public static final String COLUMN_SAFETY_MONITORING = "safety_monitoring";
    public static final String COLUMN_SMPC_ID = "smpc_id";
    public static final String COLUMN_SUPPLEMENT_HEALTH_TOPIC = "supplement_health_topic";
    public static final String COLUMN_SUPPLEMENT_INDICATION = "supplement_indication";
    public static final String COLUMN_THERAPEUTIC_PROTOCOL = "therapeutic_protocol";
    public static final String GLUTEN = "gluten";
    public static final String ISSUING_ID = "issuing_id";
    public static final String ISSUING_NOTE_ID = "issuing_note_id";
    public static final String LACTOSE = "lactose";
    public static final String LICENSE_DUE_DATE = "license_due_date";
    public static final String ORIGINAL_DRUG_ID = "original_drug_id";
    /**
     * Fixes the serialized-stream version so stored or passed Drug objects stay readable. Changing
     * it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8620376164120454586L;
    /**
     * atc is a separate string column from the atcN_id fields; nothing in this class keeps them
     * consistent.
     */
    @DatabaseField(columnName = COLUMN_ATC)
    public String atc;
    @DatabaseField(columnName = COLUMN_ATC_1_ID)
    public String atc1Id;
    @DatabaseField(columnName = COLUMN_ATC_2_ID)
    public String atc2Id;
    @DatabaseField(columnName = COLUMN_ATC_3_ID)
    public String atc3Id;
    @DatabaseField(columnName = COLUMN_ATC_4_ID)
    public String atc4Id;
    @DatabaseField(columnName = COLUMN_ATC_5_ID)
    public String atc5Id;
    @DatabaseField(columnName = CODE_AIC)
    public String codeAIC;
    /**
     * On each read, ORMLite runs an extra query to fill the referenced GeneralNote when
     * general_note_id is set. The other auto-refreshed references below work the same way.
     */
    @DatabaseField(columnName = COLUMN_GENERAL_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public GeneralNote generalNote;
    /**
     * gluten and lactose are Integer, not Boolean, so they can hold more than two states plus null
     * for NULL.
     */
    @DatabaseField(columnName = GLUTEN)
    public Integer gluten;
    /**
     * The Boolean flags are boxed: null means the column was NULL, which differs from false.
     */
    @DatabaseField(columnName = COLUMN_SAFETY_MONITORING)
    public Boolean hasSafetyMonitoring;
    /**
     * String primary key. Lookups by id and the foreign references from Packaging use this value.
     */
    @DatabaseField(columnName = "id", id = true)
    public String id;
    @DatabaseField(columnName = COLUMN_INDICATION_GROUP_ID, foreign = true, foreignAutoRefresh = true)
    public IndicationGroup indicationGroup;
    @DatabaseField(columnName = COLUMN_INGREDIENTS)
    public String ingredients;
    /**
     * The column name comes from BaseDrug.INSURANCE_LIST_ID, so renaming that constant renames
     * this column.
     */
    @DatabaseField(columnName = BaseDrug.INSURANCE_LIST_ID, foreign = true, foreignAutoRefresh = true)
    public InsuranceList insuranceList;
    @DatabaseField(columnName = COLUMN_DRIVING_FORBIDDEN)
    public Boolean isDrivingForbidden;
    @DatabaseField(columnName = COLUMN_DRIVING_NOT_ADVISED)
    public Boolean isDrivingNotAdvised;
    @DatabaseField(columnName = COLUMN_NARCOTIC)
    public Boolean isNarcotic;
    @DatabaseField(columnName = COLUMN_LIMITED_QUANTITY)
    public Boolean isQuantityLimited;
    @DatabaseField(columnName = ISSUING_ID, foreign = true, foreignAutoRefresh = true)
    public Issuing issuing;
    @DatabaseField(columnName = ISSUING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public IssuingNote issuingNote;
    @DatabaseField(columnName = LACTOSE)
    public Integer lactose;
    /**
     * Stored as raw text. No date parsing or validation happens here.
     */
    @DatabaseField(columnName = LICENSE_DUE_DATE)
    public String licenseDueDate;
    @DatabaseField(columnName = COLUMN_LICENSE_HOLDER)
    public String licenseHolder;
    /**
     * A plain string id, not a foreign Drug, so the referenced drug must be loaded separately.
     */
    @DatabaseField(columnName = ORIGINAL_DRUG_ID)
    public String originalDrugId;
    @DatabaseField(columnName = COLUMN_PHARMACEUTICAL_FORM_ID, foreign = true, foreignAutoRefresh = true)
    public PharmaceuticalForm pharmaceuticalForm;
    @DatabaseField(columnName = COLUMN_PRESCRIBING)
    public String prescribing;
    @DatabaseField(columnName = COLUMN_PRESCRIBING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public PrescribingNote prescribingNote;
    @DatabaseField(columnName = COLUMN_PRODUCER)
    public String producer;
    @DatabaseField(columnName = COLUMN_REIMBURSING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public ReimbursingNote reimbursingNote;
    /**
     * spc and spcId both map smpc_id: spc holds the SPC row filled on read, and spcId holds the
     * raw key string.
     */
    @DatabaseField(columnName = COLUMN_SMPC_ID, foreign = true, foreignAutoRefresh = true)
    public SPC spc;
    @DatabaseField(columnName = COLUMN_SMPC_ID)
    public String spcId;
    @DatabaseField(columnName = COLUMN_SUPPLEMENT_HEALTH_TOPIC)
    public String supplementHealthTopic;
    @DatabaseField(columnName = COLUMN_SUPPLEMENT_INDICATION)
    public String supplementIndication;
    @DatabaseField(columnName = COLUMN_THERAPEUTIC_PROTOCOL)
    public String therapeuticProtocol;
}
