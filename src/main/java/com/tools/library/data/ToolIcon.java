/*
 * Maps each tool type to a drawable resource and a string id, with lookups in both directions that
 * fall back to GUIDELINE when nothing matches.
 */
package com.tools.library.data;

import androidx.annotation.NonNull;

import com.tools.library.R;

import java.util.Locale;

public enum ToolIcon {
    GUIDELINE(R.drawable.ic_tool_type_guidelines, "guideline"),
    CALCULATOR(R.drawable.ic_tool_type_formula, "calculator"),
    DOSING(R.drawable.ic_tool_type_dosing, "dosing"),
    ALGORITHM(R.drawable.ic_tool_type_algorithm, "algorithm"),
    DIAGNOSIS(R.drawable.ic_tool_type_diagnosis, "diagnosis"),
    DISEASE_ACTIVITY(R.drawable.ic_tool_type_disease_activity, "disease_activity"),
    PROGNOSTIC(R.drawable.ic_tool_type_prognostic, "prognostic"),
    ATC(R.drawable.ic_tool_atc_icon, "atc"),
    RHEUMAHELPER(R.drawable.ic_tool_rh_icon, "rheumahelper"),
    PROPOSE_TOOL(R.drawable.ic_tool_propose_icon, "propose_tool");

    private int mIconRes;
    private String mIconId;

    ToolIcon(int iconRes, String iconId) {
        mIconRes = iconRes;
        mIconId = iconId;
    }

    /**
     * Scans values in declaration order and returns the first constant whose resource equals
     * iconRes, or GUIDELINE for an unknown resource.
     */
    public static ToolIcon fromIconRes(int iconRes) {
        for (ToolIcon type : ToolIcon.values()) {
            if (type.getIconRes() == iconRes) {
                return type;
            }
        }
        return GUIDELINE;
    }

    /**
     * Matches against toString, the lowercased constant name, not mIconId; for every constant here
     * the two are the same text, so "dosing" yields DOSING's drawable, while an unknown id yields
     * GUIDELINE's.
     */
    public static int getIconRes(@NonNull String iconId) {
        for (ToolIcon type : ToolIcon.values()) {
            if (type.toString().equals(iconId)) {
                return type.getIconRes();
            }
        }
        return GUIDELINE.getIconRes();
    }

    public String getIconId() {
        return mIconId;
    }

    public int getIconRes() {
        return mIconRes;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
