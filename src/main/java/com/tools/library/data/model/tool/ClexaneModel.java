/*
 * Builds the dosing text of the result item dosingInformation for several tool variants, chosen by
 * the tool id inside calculate. Most cases read answers by identifier through the inherited typed
 * getters, pick a template by key with getResultFromHashMap, fill it through String.format with
 * weight-derived numbers formatted by StringUtil.formatDecimal, and store it with setResult; the
 * surgical and medical cases pick a stored text with setResultTextFromHashMap instead. A missing
 * weight falls back to setDefaultResultText. calculate also sets the hidden flag of some dependent
 * questions directly and does not run the inherited score and visibility pass, so mScore is left
 * as it was.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class ClexaneModel extends AbstractToolModel {

    /**
     * Answer indices of the operationType dropdown; they serve as switch case labels, so they must
     * stay compile-time constants, and they are compared with that dropdown's answer index.
     */
    public static final int moderateRiskOfVTE = 0;
    public static final int highRiskOfVTEOrthopaedic = 1;

    public ClexaneModel(String toolId, Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {
        double weight;
        // The switch compares the full tool id string; an id that matches no case leaves every
        // result text and flag untouched.
        switch (getToolId()) {
            case "ClexaneDosing+TreatmentVTE":
                // Weight is optional here; the yes/no values compared with 0 below are unboxed, so
                // those questions need a value whenever a weight is set.
                if (getNumber("weight").getValue() != null) {
                    if (getBoolean("severeKidneyFailure").getValue() == 0) {
                        String icmToTransform;
                        if (getBoolean("dvtWithComplications").getValue() == 0) {
                            // The regular template takes four numbers in order: weight times 1.5,
                            // weight times 150, the weight itself and weight times 100; weight 80
                            // gives 120, 12000, 80 and 8000 before formatting.
                            icmToTransform = getResult("dosingInformation").getResultFromHashMap("regular");
                            String icm =
                                    String.format(
                                            Locale.getDefault(),
                                            icmToTransform,
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 1.5),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 150),
                                            StringUtil.formatDecimal(getNumber("weight").getValue()),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100));
                            getResult("dosingInformation").setResult(icm);
                        } else {
                            // The complication and kidney-failure templates take two numbers, the
                            // weight and weight times 100, so weight 70 gives 70 and 7000.
                            icmToTransform = getResult("dosingInformation").getResultFromHashMap("dvtComplications");
                            String icm =
                                    String.format(
                                            Locale.getDefault(),
                                            icmToTransform,
                                            StringUtil.formatDecimal(getNumber("weight").getValue()),
                                            StringUtil.formatDecimal(getNumber("weight").getValue() * 100));
                            getResult("dosingInformation").setResult(icm);
                        }
                    } else {
                        String icmToTransform = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                        String icm =
                                String.format(
                                        Locale.getDefault(),
                                        icmToTransform,
                                        StringUtil.formatDecimal(getNumber("weight").getValue()),
                                        StringUtil.formatDecimal(getNumber("weight").getValue() * 100));
                        getResult("dosingInformation").setResult(icm);
                    }
                } else {
                    // Without a weight the default text replaces any dose computed from an earlier
                    // weight.
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;

            case "ClexaneDosing+TreatmentSTEMI":
                // Without PCI, lastDose is hidden and the template depends on kidney failure, on
                // whether the age segment is at index 0, and on a weight above 100; with PCI,
                // lastDose is shown and its answer picks the text.
                if (getBoolean("pciTreatment").getValue() == 0) {
                    // Set directly here; a later updateQuestionVisibility or sumShownAnswers call
                    // recomputes this flag and can replace it if lastDose has visibility
                    // conditions.
                    getBoolean("lastDose").setIsHidden(true);
                    if (getNumber("weight").getValue() != null) {
                        weight = getNumber("weight").getValue();
                        String icmToTransform;

                        if (getBoolean("severeKidneyFailure").getValue() == 0) {
                            if (getSegmented("age").getValue() == 0) {
                                // A weight of exactly 100 counts as not obese, because the test is
                                // <= 100.
                                if (getNumber("weight").getValue() <= 100) {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("regular");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight),
                                                    StringUtil.formatDecimal(weight * 100));
                                    getResult("dosingInformation").setResult(icm);
                                } else {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("regularObese");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight),
                                                    StringUtil.formatDecimal(weight * 100));
                                    getResult("dosingInformation").setResult(icm);
                                }
                            } else {
                                if (getNumber("weight").getValue() <= 100) {
                                    // Senior templates without kidney failure scale both numbers
                                    // by 0.75: weight 80 gives 60 and 6000.
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("regularSenior");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight * 0.75),
                                                    StringUtil.formatDecimal(weight * 100 * 0.75));
                                    getResult("dosingInformation").setResult(icm);
                                } else {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("regularObeseSenior");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight * 0.75),
                                                    StringUtil.formatDecimal(weight * 100 * 0.75));
                                    getResult("dosingInformation").setResult(icm);
                                }
                            }
                        } else {
                            // Kidney-failure templates get the unscaled weight and weight times
                            // 100 for all four age and weight keys; only the key differs.
                            if (getSegmented("age").getValue() == 0) {
                                if (getNumber("weight").getValue() <= 100) {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight),
                                                    StringUtil.formatDecimal(weight * 100));
                                    getResult("dosingInformation").setResult(icm);
                                } else {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("kidneyFailureObese");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight),
                                                    StringUtil.formatDecimal(weight * 100));
                                    getResult("dosingInformation").setResult(icm);
                                }
                            } else {
                                if (getNumber("weight").getValue() <= 100) {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("kidneyFailureSenior");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight),
                                                    StringUtil.formatDecimal(weight * 100));
                                    getResult("dosingInformation").setResult(icm);
                                } else {
                                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("kidneyFailureObeseSenior");
                                    String icm =
                                            String.format(
                                                    Locale.getDefault(),
                                                    icmToTransform,
                                                    StringUtil.formatDecimal(weight),
                                                    StringUtil.formatDecimal(weight * 100));
                                    getResult("dosingInformation").setResult(icm);
                                }
                            }
                        }
                    } else {
                        getResult("dosingInformation").setDefaultResultText();
                    }
                } else {
                    // lastDose is shown here so it can be answered; its value is read just below
                    // whatever the flag is.
                    getBoolean("lastDose").setIsHidden(false);
                    if (getNumber("weight").getValue() != null) {
                        weight = getNumber("weight").getValue();
                        String icmToTransform = "";

                        // With lastDose at 0 the pkiNoDose text is stored without formatting,
                        // though this branch is only reached when a weight is present.
                        if (getBoolean("lastDose").getValue() == 0) {
                            icmToTransform = getResult("dosingInformation").getResultFromHashMap("pkiNoDose");
                            getResult("dosingInformation").setResult(icmToTransform);
                        } else {
                            // Otherwise the pki template gets weight times 0.3 and weight times
                            // 30: weight 80 gives 24 and 2400.
                            icmToTransform = getResult("dosingInformation").getResultFromHashMap("pki");
                            String icm =
                                    String.format(
                                            Locale.getDefault(),
                                            icmToTransform,
                                            StringUtil.formatDecimal(weight * 0.3),
                                            StringUtil.formatDecimal(weight * 100 * 0.3));
                            getResult("dosingInformation").setResult(icm);
                        }
                    } else {
                        getResult("dosingInformation").setDefaultResultText();
                    }
                }
                break;

            case "ClexaneDosing+TreatmentAngina":
                if (getNumber("weight").getValue() != null) {
                    if (getBoolean("severeKidneyFailure").getValue() == 0) {
                        String icmToTransform = getResult("dosingInformation").getResultFromHashMap("regular");
                        String icm =
                                String.format(
                                        Locale.getDefault(),
                                        icmToTransform,
                                        StringUtil.formatDecimal(getNumber("weight").getValue()),
                                        StringUtil.formatDecimal(getNumber("weight").getValue() * 100));
                        getResult("dosingInformation").setResult(icm);
                    } else {
                        String icmToTransform = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                        String icm =
                                String.format(
                                        Locale.getDefault(),
                                        icmToTransform,
                                        StringUtil.formatDecimal(getNumber("weight").getValue()),
                                        StringUtil.formatDecimal(getNumber("weight").getValue() * 100));
                        getResult("dosingInformation").setResult(icm);
                    }
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;

            case "ClexaneDosing+PreventionThrombusFormation":
                // Factor applied to the first two numbers: 1 without bleeding risk, otherwise 0.75
                // or 0.5, depending on whether vascular access is at index 0.
                double dose = 1;
                if (getBoolean("bleedingRisk").getValue() == 0) {
                    // With no bleeding risk, vascularAccess is hidden and its value is never read.
                    getSegmented("vascularAccess").setIsHidden(true);
                } else {
                    getSegmented("vascularAccess").setIsHidden(false);
                    if (getSegmented("vascularAccess").getValue() == 0) {
                        dose = 0.75;
                    } else {
                        dose = 0.5;
                    }
                }

                if (getNumber("weight").getValue() != null) {
                    // From here weight holds the scaled dose, not the raw weight; the raw value is
                    // read again for the last four arguments.
                    weight = getNumber("weight").getValue() * dose;
                    double weightCM = getNumber("weight").getValue() * 100 * dose;

                    String icmToTransform;
                    icmToTransform = getResult("dosingInformation").getResultFromHashMap("regular");
                    // Six numbers in order: weight times factor, weight times 100 times factor,
                    // half the weight, the weight, 50 times and 100 times the weight; weight 80
                    // with factor 0.5 gives 40, 4000, 40, 80, 4000 and 8000.
                    String icm =
                            String.format(
                                    Locale.getDefault(),
                                    icmToTransform,
                                    StringUtil.formatDecimal(weight),
                                    StringUtil.formatDecimal(weightCM),
                                    StringUtil.formatDecimal(0.5 * getNumber("weight").getValue()),
                                    StringUtil.formatDecimal(getNumber("weight").getValue()),
                                    StringUtil.formatDecimal(50 * getNumber("weight").getValue()),
                                    StringUtil.formatDecimal(getNumber("weight").getValue() * 100));
                    getResult("dosingInformation").setResult(icm);
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;

            case "ClexaneDosing+VTESurgicalPatients":
                // The score taken from the linked tool is optional; with it the text follows the
                // score, without it the NoCaprini variants are used.
                if (getQuestion("capriniToolLink").getValue() != null) {
                    double capriniScore = getQuestion("capriniToolLink").getValue();

                    // Score 0 and scores 1 or 2 are settled without the dropdown; any other value,
                    // fractions such as 2.5 included, falls through to the operation type.
                    if (capriniScore == 0) {
                        getResult("dosingInformation").setResultTextFromHashMap("noProphylaxis");
                    } else if (capriniScore == 1 || capriniScore == 2) {
                        getResult("dosingInformation").setResultTextFromHashMap("mechanicalProphylaxis");
                    } else {
                        // Index 0 gives the moderate text and index 1 the high text, split by
                        // kidney failure; any other index leaves the previous text in place.
                        switch (getDropdown("operationType").getAnswerIndex()) {
                            case moderateRiskOfVTE:
                                getResult("dosingInformation").setResultTextFromHashMap("moderate");
                                break;
                            case highRiskOfVTEOrthopaedic:
                                if (getBoolean("severeKidneyFailure").getValue() == 0) {
                                    getResult("dosingInformation").setResultTextFromHashMap("high");
                                } else {
                                    getResult("dosingInformation").setResultTextFromHashMap("highRenal");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Same selection as above with the NoCaprini keys, used when the linked score
                    // is absent.
                    switch (getDropdown("operationType").getAnswerIndex()) {
                        case moderateRiskOfVTE:
                            getResult("dosingInformation").setResultTextFromHashMap("moderateNoCaprini");
                            break;
                        case highRiskOfVTEOrthopaedic:
                            if (getBoolean("severeKidneyFailure").getValue() == 0) {
                                getResult("dosingInformation").setResultTextFromHashMap("highNoCaprini");
                            } else {
                                getResult("dosingInformation").setResultTextFromHashMap("highRenalNoCaprini");
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;

            case "ClexaneDosing+VTEMedicalPatients":
                // Medical patients get the default text unless kidney failure is answered with a
                // non-zero value.
                if (getBoolean("severeKidneyFailure").getValue() == 0) {
                    getResult("dosingInformation").setDefaultResultText();
                } else {
                    getResult("dosingInformation").setResultTextFromHashMap("kidneyFailure");
                }
                break;
        }
    }
}
