package com.tools.library.data;

import androidx.annotation.NonNull;

import com.tools.library.AppResources;

import java.util.Locale;

public enum ToolIcon {
    GUIDELINE(AppResources.drawable.ic_tool_type_guidelines, "guideline"),
    CALCULATOR(AppResources.drawable.ic_tool_type_formula, "calculator"),
    DOSING(AppResources.drawable.ic_tool_type_dosing, "dosing"),
    ALGORITHM(AppResources.drawable.ic_tool_type_algorithm, "algorithm"),
    DIAGNOSIS(AppResources.drawable.ic_tool_type_diagnosis, "diagnosis"),
    DISEASE_ACTIVITY(AppResources.drawable.ic_tool_type_disease_activity, "disease_activity"),
    PROGNOSTIC(AppResources.drawable.ic_tool_type_prognostic, "prognostic"),
    ATC(AppResources.drawable.ic_tool_atc_icon, "atc"),
    RHEUMAHELPER(AppResources.drawable.ic_tool_rh_icon, "rheumahelper"),
    PROPOSE_TOOL(AppResources.drawable.ic_tool_propose_icon, "propose_tool");

    private int mIconRes;
    private String mIconId;

    ToolIcon(int iconRes, String iconId) {
        mIconRes = iconRes;
        mIconId = iconId;
    }

    public static ToolIcon fromIconRes(int iconRes) {
        for (ToolIcon type : ToolIcon.values()) {
            if (type.getIconRes() == iconRes) {
                return type;
            }
        }
        return GUIDELINE;
    }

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
