/*
 * Drug columns shared by subclasses, mapped for ORMLite and, where @SerializedName is present, for
 * Gson under the same column names. Only getHasPdfDerived adds logic, combining the stored PDF
 * flag with the smpc URL.
 */
package com.fenritra.drugs.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class BaseDrug implements Serializable {
    public static final String COLUMN_ACTIVE_INGREDIENT = "active_ingredient";
    public static final String COLUMN_HAS_SMPC_PDF = "has_smpc_pdf";
    public static final String COLUMN_INSURANCE_LIST = "insurance_list";
    public static final String COLUMN_PIL = "pil";
    public static final String COLUMN_REGISTERED_NAME = "registered_name";
    public static final String COLUMN_REGISTRATION_ID = "registration_id";
    public static final String COLUMN_SMPC = "smpc";
    public static final String COLUMN_SUPPLEMENT = "supplement";
    /**
     * This constant is not mapped in this class. Drug uses it as the column of its foreign
     * insurance list.
     */
    public static final String INSURANCE_LIST_ID = "insurance_list_id";
    @SerializedName(COLUMN_ACTIVE_INGREDIENT)
    @DatabaseField(columnName = COLUMN_ACTIVE_INGREDIENT)
    public String activeIngredient;
    @DatabaseField(columnName = COLUMN_HAS_SMPC_PDF)
    public boolean hasPdf;
    @SerializedName(COLUMN_SUPPLEMENT)
    @DatabaseField(columnName = COLUMN_SUPPLEMENT)
    public boolean isSupplement;
    @SerializedName(COLUMN_PIL)
    @DatabaseField(columnName = COLUMN_PIL)
    public String pilUrl;
    @SerializedName(COLUMN_REGISTERED_NAME)
    @DatabaseField(columnName = COLUMN_REGISTERED_NAME)
    public String registeredName;
    @DatabaseField(columnName = COLUMN_REGISTRATION_ID)
    public String registrationId;
    @SerializedName(COLUMN_SMPC)
    @DatabaseField(columnName = COLUMN_SMPC)
    public String smpcUrl;

    public boolean getHasPdfDerived() {
        return this.hasPdf || (!TextUtils.isEmpty(this.smpcUrl) && this.smpcUrl.startsWith("http"));
    }
}
