/*
 * Builds the tool model object for a given tool id string. getModel first fills one Sections
 * container from an optional ad section and from the question sections that ToolJsonParser
 * produces. It then resolves the string to a ToolID constant and picks the AbstractToolModel
 * subclass for that constant. Whichever class is chosen, it is constructed from the same two
 * arguments: the original id string and that single Sections container. An id that resolves to no
 * constant, and a constant that no case lists, both end up as a DefaultToolModel, so every path
 * returns a newly constructed model and none returns null.
 */
package com.tools.library.factory;

import android.content.Context;

import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.tool.ASDASModel;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.data.model.tool.AntiphospholipidSyndromeModel;
import com.tools.library.data.model.tool.AugmentinDosing400mgHighDoseModel;
import com.tools.library.data.model.tool.AugmentinDosing400mgLowDoseModel;
import com.tools.library.data.model.tool.AugmentinDosing600mgIndicationModel;
import com.tools.library.data.model.tool.AzafalkAutoimmuneHepatitisModel;
import com.tools.library.data.model.tool.AzafalkIBDModel;
import com.tools.library.data.model.tool.AzafalkOrganTransplantModel;
import com.tools.library.data.model.tool.AzafalkSLEModel;
import com.tools.library.data.model.tool.BASDAIModel;
import com.tools.library.data.model.tool.BFIModel;
import com.tools.library.data.model.tool.BVASModel;
import com.tools.library.data.model.tool.CATModel;
import com.tools.library.data.model.tool.CDAISDAIModel;
import com.tools.library.data.model.tool.ClexaneModel;
import com.tools.library.data.model.tool.DAPSA28Model;
import com.tools.library.data.model.tool.DAPSAModel;
import com.tools.library.data.model.tool.DAS28Model;
import com.tools.library.data.model.tool.DarzalexCalculatorModel;
import com.tools.library.data.model.tool.DefaultToolModel;
import com.tools.library.data.model.tool.EDDGrowthCurvesModel;
import com.tools.library.data.model.tool.EDDGrowthCurvesModelEN;
import com.tools.library.data.model.tool.EDDModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel;
import com.tools.library.data.model.tool.EDDPregnancyWeeksModel;
import com.tools.library.data.model.tool.EDSSModel;
import com.tools.library.data.model.tool.ESSPRIModel;
import com.tools.library.data.model.tool.ErbituxDosingModel;
import com.tools.library.data.model.tool.EyeballPasiModel2;
import com.tools.library.data.model.tool.FSMEModel;
import com.tools.library.data.model.tool.Fibromyalgia2016Model;
import com.tools.library.data.model.tool.GRACEModel;
import com.tools.library.data.model.tool.GlaucomaModel;
import com.tools.library.data.model.tool.HemlibraNoInhibitorsModel;
import com.tools.library.data.model.tool.HemlibraWithInhibitorsModel;
import com.tools.library.data.model.tool.IIMsModel;
import com.tools.library.data.model.tool.IgG4RDModel;
import com.tools.library.data.model.tool.JavaScriptCoreModel;
import com.tools.library.data.model.tool.LCTNMClassificationModel;
import com.tools.library.data.model.tool.LungCancerGPADSGPAModel;
import com.tools.library.data.model.tool.LungCancerGPALungmolGPAModel;
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS;
import com.tools.library.data.model.tool.MaggicModel;
import com.tools.library.data.model.tool.MeldModel;
import com.tools.library.data.model.tool.MoodDisorderQuestionnaireModel;
import com.tools.library.data.model.tool.NRS2002Model;
import com.tools.library.data.model.tool.NRSforADModel;
import com.tools.library.data.model.tool.NewClexanePreventionThrombusFormationModel;
import com.tools.library.data.model.tool.NewClexaneTreatmentAnginaModel;
import com.tools.library.data.model.tool.NewClexaneTreatmentSTEMIModel;
import com.tools.library.data.model.tool.NewClexaneVTEMedicalPatientsModel;
import com.tools.library.data.model.tool.NewClexaneVTESurgicalPatientsModel;
import com.tools.library.data.model.tool.OsteoporosisSCOREModel;
import com.tools.library.data.model.tool.PASIModel;
import com.tools.library.data.model.tool.PESIModel;
import com.tools.library.data.model.tool.PHQ9Model;
import com.tools.library.data.model.tool.PeripheralSpAModel;
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel;
import com.tools.library.data.model.tool.PsARiskModel;
import com.tools.library.data.model.tool.PsoriaticArthritisModel;
import com.tools.library.data.model.tool.PulmonaryHypertensionOtherSigns;
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel;
import com.tools.library.data.model.tool.RecurrentFeversFMFModel;
import com.tools.library.data.model.tool.RecurrentFeversMKDModel;
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel;
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel;
import com.tools.library.data.model.tool.SCORADModel;
import com.tools.library.data.model.tool.SESCDModel;
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel;
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel;
import com.tools.library.data.model.tool.SLE2019Model;
import com.tools.library.data.model.tool.SLICCModel;
import com.tools.library.data.model.tool.SOFAModel;
import com.tools.library.data.model.tool.SScCriteriaModel;
import com.tools.library.data.model.tool.Sj2016Model;
import com.tools.library.data.model.tool.StillFautrelModel;
import com.tools.library.data.model.tool.StillYamaguchiModel;
import com.tools.library.data.model.tool.TaltzDosingModel;
import com.tools.library.data.model.tool.ToolFrameworkNumberModel;
import com.tools.library.data.model.tool.ToolFrameworkTestModel;
import com.tools.library.data.model.tool.TrevictaDosingMissedDosesModel;
import com.tools.library.data.model.tool.TrevictaDosingModel;
import com.tools.library.data.model.tool.TrevictaDosingSwitchToInvegaModel;
import com.tools.library.data.model.tool.TrevictaDosingSwitchToXeplionModel;
import com.tools.library.data.model.tool.TysabriPMLRiskModel;
import com.tools.library.network.entity.ToolID;
import com.tools.library.utils.IToolsManager;
import com.tools.library.utils.ToolJsonParser;
import com.tools.library.viewModel.IToolAdModel;

/**
 * Holds only the static getModel entry point and declares no fields, so calls share no state
 * through this class and can be made in any order.
 */
public class ToolModelFactory {
  /**
   * The same toolId string is handed unchanged to four places: the ad model, the parser, the
   * ToolID lookup and the chosen constructor. toolAdModel may be null, and then no ad section is
   * added. context and toolsManager are only forwarded to collaborators here and are not checked
   * by this method itself.
   */
  public static AbstractToolModel getModel(String toolId, Context context, IToolAdModel toolAdModel, IToolsManager<?> toolsManager) {
    // Created before the id is resolved, so every branch below, including both DefaultToolModel
    // fallbacks, receives sections built the same way. If neither the ad model nor the parser
    // contributes anything, the model is still constructed, with this container empty.
    Sections sections = new Sections();

    // A null ad model makes the method skip ads instead of failing, and getAdViews is called only
    // when an ad model is supplied.
    if (toolAdModel != null) {
      // The tool id is passed so the returned section can depend on which tool is being opened. A
      // null result is allowed and is filtered out by the next check.
      Section adSection = toolAdModel.getAdViews(context, toolId);
      // Stored under the section's own id through put, and inserted before the question sections
      // are added to the same container.
      if (adSection != null)
        sections.put(adSection.getId(), adSection);
    }
    // Question sections come from ToolJsonParser, which receives the context, the id and the tools
    // manager. This call is the only use of toolsManager in the method.
    Sections questionSections = ToolJsonParser.instantiateQuestionSection(context, toolId, toolsManager);
    // A null result is tolerated, and the model is then built with only the ad section or with
    // nothing at all. add takes the whole parsed Sections container at once, unlike the
    // single-section put used for the ad.
    if (questionSections != null) sections.add(questionSections);

    // fromId is reached through ToolID's Kotlin companion object. It can return null, and the
    // check that follows handles that case.
    ToolID tool = ToolID.Companion.fromId(toolId);
    // This check must come before the switch, because in Java switching on a null enum reference
    // throws NullPointerException. Without it, an unrecognised id would crash instead of falling
    // back. Such ids get the generic DefaultToolModel with the sections built above.
    if (tool == null)
      return new DefaultToolModel(toolId, sections);

    // Each case returns immediately, so no group falls through into the next, and the order of the
    // cases has no effect on which model is picked. Java rejects a constant that appears in two
    // case labels, so each ToolID can be mapped in exactly one place. Stacked labels with no
    // statement between them share the constructor that follows. There is no default branch, so an
    // unlisted constant leaves the switch and reaches the final return.
    switch (tool) {
      // The framework test constant gets a dedicated model class, routed like any other tool.
      case ToolFrameworkTest:
        return new ToolFrameworkTestModel(toolId, sections);

      // Two constants share ToolFrameworkNumberModel. The model still receives the exact toolId
      // string, so it can tell which of the two was requested.
      case ToolFrameworkNumberTest:
      case ToolFrameworkNumberUnitTest:
        return new ToolFrameworkNumberModel(toolId, sections);

      // Ten constants, EYEBALL_PASI_CASE_1 through EYEBALL_PASI_CASE_10, all map to
      // EyeballPasiModel2. For example, an id that fromId resolves to EYEBALL_PASI_CASE_7 builds
      // the same class as CASE_1. What differs between them is the toolId string passed in and
      // whatever sections were built for that id. A new case constant needs its own label here,
      // otherwise it reaches DefaultToolModel.
      case EYEBALL_PASI_CASE_1:
      case EYEBALL_PASI_CASE_2:
      case EYEBALL_PASI_CASE_3:
      case EYEBALL_PASI_CASE_4:
      case EYEBALL_PASI_CASE_5:
      case EYEBALL_PASI_CASE_6:
      case EYEBALL_PASI_CASE_7:
      case EYEBALL_PASI_CASE_8:
      case EYEBALL_PASI_CASE_9:
      case EYEBALL_PASI_CASE_10:
        return new EyeballPasiModel2(toolId, sections);

      // Single-constant cases like this one map one ToolID to one model class. That class is
      // called with the same (toolId, sections) pair as every other branch.
      case MELD:
        return new MeldModel(toolId, sections);

      // Class names do not always mirror the constant. Sjogren2016 builds Sj2016Model,
      // Fibromyalgia builds Fibromyalgia2016Model, SSc builds SScCriteriaModel and GLAUCOMA_RISK
      // builds GlaucomaModel. When tracing a tool, search by its constant rather than by the class
      // name.
      case Sjogren2016:
        return new Sj2016Model(toolId, sections);

      case Fibromyalgia:
        return new Fibromyalgia2016Model(toolId, sections);

      // These six ClexaneDosing constants share ClexaneModel, including
      // ClexaneDosing_TreatmentVTE. The NewClexaneDosing constants below each get their own class
      // instead.
      case ClexaneDosing_VTESurgicalPatients:
      case ClexaneDosing_VTEMedicalPatients:
      case ClexaneDosing_TreatmentVTE:
      case ClexaneDosing_TreatmentAngina:
      case ClexaneDosing_PreventionThrombusFormation:
      case ClexaneDosing_TreatmentSTEMI:
        return new ClexaneModel(toolId, sections);

      // Each NewClexaneDosing constant listed in this run has a dedicated class.
      // NewClexaneDosing_TreatmentVTE has no case in this run; it is among the labels that share
      // JavaScriptCoreModel further down. Giving it a dedicated case here would also mean removing
      // that label, because a constant may appear only once in the switch.
      case NewClexaneDosing_VTESurgicalPatients:
        return new NewClexaneVTESurgicalPatientsModel(toolId, sections);

      case NewClexaneDosing_VTEMedicalPatients:
        return new NewClexaneVTEMedicalPatientsModel(toolId, sections);

      case NewClexaneDosing_TreatmentAngina:
        return new NewClexaneTreatmentAnginaModel(toolId, sections);

      case NewClexaneDosing_PreventionThrombusFormation:
        return new NewClexanePreventionThrombusFormationModel(toolId, sections);

      case NewClexaneDosing_TreatmentSTEMI:
        return new NewClexaneTreatmentSTEMIModel(toolId, sections);

      // The four TrevictaDosing constants each map to a separate class, and none of those classes
      // is shared.
      case TrevictaDosing_Dosing:
        return new TrevictaDosingModel(toolId, sections);

      case TrevictaDosing_SwitchToXeplion:
        return new TrevictaDosingSwitchToXeplionModel(toolId, sections);

      case TrevictaDosing_SwitchToInvega:
        return new TrevictaDosingSwitchToInvegaModel(toolId, sections);

      case TrevictaDosing_MissedDoses:
        return new TrevictaDosingMissedDosesModel(toolId, sections);

      case SES_CD:
        return new SESCDModel(toolId, sections);

      case ErbituxDosing:
        return new ErbituxDosingModel(toolId, sections);

      case GRACE:
        return new GRACEModel(toolId, sections);

      // EDD and each of its variants get their own class. The EN variants are distinct classes
      // from the non-EN ones: EDD_PregnancyCalendarEN builds EDDPregnancyCalendarENModel and
      // EDD_GrowthCurvesAtBirthEN builds EDDGrowthCurvesModelEN.
      case EDD:
        return new EDDModel(toolId, sections);

      case EDD_PregnancyCalendar:
        return new EDDPregnancyCalendarModel(toolId, sections);

      case EDD_PregnancyCalendarEN:
        return new EDDPregnancyCalendarENModel(toolId, sections);

      case EDD_PregnancyWeeks:
        return new EDDPregnancyWeeksModel(toolId, sections);

      case EDD_GrowthCurvesAtBirth:
        return new EDDGrowthCurvesModel(toolId, sections);

      case EDD_GrowthCurvesAtBirthEN:
        return new EDDGrowthCurvesModelEN(toolId, sections);

      // The four AzafalkDosing constants map to four separate classes, one per constant.
      case AzafalkDosing_SLE:
        return new AzafalkSLEModel(toolId, sections);

      case AzafalkDosing_OrganTransplant:
        return new AzafalkOrganTransplantModel(toolId, sections);

      case AzafalkDosing_AutoimmuneHepatitis:
        return new AzafalkAutoimmuneHepatitisModel(toolId, sections);

      case AzafalkDosing_IBD:
        return new AzafalkIBDModel(toolId, sections);

      // PulmonaryHypertension_OtherSigns has its own class here. The plain PulmonaryHypertension
      // constant is one of the labels sharing JavaScriptCoreModel below, so the two ids are routed
      // independently.
      case PulmonaryHypertension_OtherSigns:
        return new PulmonaryHypertensionOtherSigns(toolId, sections);

      case IIMs:
        return new IIMsModel(toolId, sections);

      case EDSS:
        return new EDSSModel(toolId, sections);

      case NRS2002:
        return new NRS2002Model(toolId, sections);

      // PASI is routed to PASIModel, which is separate from the EyeballPasiModel2 used by the ten
      // EYEBALL_PASI cases above.
      case PASI:
        return new PASIModel(toolId, sections);

      case TaltzDosing:
        return new TaltzDosingModel(toolId, sections);

      case Maggic:
        return new MaggicModel(toolId, sections);

      case CAT:
        return new CATModel(toolId, sections);

      case MoodDisorderQuestionnaire:
        return new MoodDisorderQuestionnaireModel(toolId, sections);

      case ESSPRI:
        return new ESSPRIModel(toolId, sections);

      case StillYamaguchi:
        return new StillYamaguchiModel(toolId, sections);

      case PolymyalgiaRheumatica:
        return new PolymyalgiaRheumaticaModel(toolId, sections);

      case PsoriaticArthritis:
        return new PsoriaticArthritisModel(toolId, sections);

      case SLICC:
        return new SLICCModel(toolId, sections);

      case SSc:
        return new SScCriteriaModel(toolId, sections);

      case PsARisk:
        return new PsARiskModel(toolId, sections);

      case AntiphospholipidSyndrome:
        return new AntiphospholipidSyndromeModel(toolId, sections);

      case ASDAS:
        return new ASDASModel(toolId, sections);

      case BASDAI:
        return new BASDAIModel(toolId, sections);

      case BVAS:
        return new BVASModel(toolId, sections);

      // DAPSA maps to DAPSAModel here. DAPSA28 is handled by its own case after the shared
      // JavaScriptCoreModel group and builds DAPSA28Model.
      case DAPSA:
        return new DAPSAModel(toolId, sections);

      // DAS28 and DAPSA28 are different constants and build different classes.
      case DAS28:
        return new DAS28Model(toolId, sections);

      // CDAISDAI has its own class, while CDAICrohn is one of the labels in the shared group
      // below.
      case CDAISDAI:
        return new CDAISDAIModel(toolId, sections);

      case PESI:
        return new PESIModel(toolId, sections);

      case BFI:
        return new BFIModel(toolId, sections);

      case GLAUCOMA_RISK:
        return new GlaucomaModel(toolId, sections);

      case DarzalexDosing_Calculator:
        return new DarzalexCalculatorModel(toolId, sections);

      case SOFA:
        return new SOFAModel(toolId, sections);

      // OsteoporosisSCORE has a dedicated class. SCOREHighRisk, SCOREVeryHighRisk and
      // SCOREModerateRisk are in the shared group below.
      case OsteoporosisSCORE:
        return new OsteoporosisSCOREModel(toolId, sections);

      case PHQ9:
        return new PHQ9Model(toolId, sections);

      case TysabriPMLRisk:
        return new TysabriPMLRiskModel(toolId, sections);

      // The surgical and internal-medicine SKVTERisk variants are split into separate classes. The
      // two Hemlibra variants below are split the same way.
      case SKVTERisk_Surgical:
        return new SKVTERiskSurgicalModel(toolId, sections);

      case SKVTERisk_InternalMedicine:
        return new SKVTERiskInternalMedicineModel(toolId, sections);

      case Hemlibra_NoInhibitors:
        return new HemlibraNoInhibitorsModel(toolId, sections);

      case Hemlibra_WithInhibitors:
        return new HemlibraWithInhibitorsModel(toolId, sections);

      case NRSforAD:
        return new NRSforADModel(toolId, sections);

      case SCORAD:
        return new SCORADModel(toolId, sections);

      // This CZ_RRMS constant has a dedicated class. MsPrescriptionRestrictionsSK is in the shared
      // JavaScriptCoreModel group instead.
      case MsPrescriptionRestrictionsCZ_RRMS:
        return new MSPrescriptionRestrictionsCZ_RRMS(toolId, sections);

      // Each of the three Augmentin constants has its own class. They follow the same
      // one-constant, one-return pattern even though no blank lines separate them.
      case AugmentinDosing_400mg_LowDose:
        return new AugmentinDosing400mgLowDoseModel(toolId, sections);
      case AugmentinDosing_400mg_HighDose:
        return new AugmentinDosing400mgHighDoseModel(toolId, sections);
      case AugmentinDosing_600mg_Indication:
        return new AugmentinDosing600mgIndicationModel(toolId, sections);
      // Every label from here up to the next return shares one model class, JavaScriptCoreModel,
      // which is constructed exactly like the dedicated models. Adding a tool to this group only
      // needs a new label anywhere in the list, since the list order has no effect. A ToolID
      // constant left out of this list and out of every other case does not fail. It leaves the
      // switch and becomes a DefaultToolModel, so a missing label shows up as a different model
      // class, not as an error.
      case TestVisibleOn:
      case TestBiglyVisibleOn:
      case ToolJsResetTest:
      case ToolJSTest:
      case TestChainVisibility:
      case TestNumberQuestionUnitSwitching:
      case PulmonaryHypertension:
      // MsPrescriptionRestrictionsSK belongs here, whereas the CZ_RRMS constant above has a
      // dedicated class.
      case MsPrescriptionRestrictionsSK:
      case CanadianGuidelinesMS:
      case DVTDiagnosticAlgorithmSI:
      case PCSK9InhibitorAlgorithm_Atherosclerosis:
      case PCSK9InhibitorAlgorithm_FH:
      case PCSK9InhibitorAlgorithm_StatinIntolerance:
      case LocallyAdvancedNSCLC:
      case LCAssesmentForSurgery:
      case LRNSCLCalgorithm:
      case IPSS:
      case NAPSI:
      case PSSI:
      case LonsurfDosing:
      // The ESIF constant and its four body-site variants all share this one class. Each instance
      // receives its variant's own toolId string.
      case ESIF:
      case ESIF_LeftPalm:
      case ESIF_LeftSole:
      case ESIF_RightPalm:
      case ESIF_RightSole:
      case HbA1cCalc:
      case HumiraHSCZ:
      case HumiraHSCZ_TE:
      case HumiraHSCZ_PR:
      case LDLCLoweringAlgorithm:
      case LDLCLoweringAlgorithmSK:
      case AmoxClavDosing_Respiratory:
      case AmoxClavDosing_Urinary:
      case AmoxClavDosing_Other:
      case AmoxClavDosing:
      case AzithromycinDosing:
      case AzithromycinDosing_Standard:
      case AzithromycinDosing_ErythemaMigrans:
      case AzithromycinDosing_NGU:
      case SulfTrimDosingSI_Urinary:
      case SulfTrimDosingSI_Standard:
      case SulfTrimDosingSI_PJP:
      case CiprofloxacinDosing:
      case CiprofloxacinDosing_CF:
      case CiprofloxacinDosing_Other:
      case CiprofloxacinDosing_PostExposure:
      case CiprofloxacinDosing_UrinaryTract:
      case CiprofloxacinDosing_BP:
      case CiprofloxacinDosing_BoneJoint:
      case CiprofloxacinDosing_CP:
      case CiprofloxacinDosing_LowerR:
      case CiprofloxacinDosing_MalignantOtitis:
      case CiprofloxacinDosing_Neutropenia:
      case CiprofloxacinDosing_Orchiepidemitis:
      case CiprofloxacinDosing_Intraabdominal:
      case CiprofloxacinDosing_ComplicatedCystitis:
      case CiprofloxacinDosing_DiarrheaOther:
      case CiprofloxacinDosing_DiarrheaShigella:
      case CiprofloxacinDosing_DiarrheaVibrio:
      case CiprofloxacinDosing_GonococcalUreth:
      case CiprofloxacinDosing_InhAnthrax:
      case CiprofloxacinDosing_UncomplicatedCystitis:
      case EyleaDosing_DateCalc:
      case EyleaDosing_DME:
      case EyleaDosing_wAMD:
      case CalculatedLDL_C:
      case iwCLLTreatmentResponse:
      case QTc:
      case BreastCancerTNM:
      case BreastCancerTNM_Rules:
      case Opdivo_Dosing_RenalCabozantinib:
      case Opdivo_Dosing_CombinationLungCancer:
      case Opdivo_Dosing_AdjuvantTreatment:
      case Opdivo_Dosing_ColorectalCancer:
      case Opdivo_Dosing_PleuralMesothelioma:
      case ImfinziDosing:
      case AEImmunoOnco_AcquiredTTP:
      case AEImmunoOnco_Anemia:
      case AEImmunoOnco_AplasticAnemia:
      case AEImmunoOnco_Arthralgia:
      case AEImmunoOnco_AsepticMeningitis:
      case AEImmunoOnco_AutonomicNeuropathy:
      case AEImmunoOnco_Blepharitis:
      case AEImmunoOnco_ColitisDiarrhea:
      case AEImmunoOnco_Encephalitis:
      case AEImmunoOnco_Episcleritis:
      case AEImmunoOnco_GuillainBarre:
      case AEImmunoOnco_HemolyticUremicSyndrome:
      case AEImmunoOnco_Hemophilia:
      case AEImmunoOnco_Hepatitis:
      case AEImmunoOnco_Hypophysitis:
      case AEImmunoOnco_Lymphopenia:
      case AEImmunoOnco_MyastheniaGravis:
      case AEImmunoOnco_Myelitis:
      case AEImmunoOnco_Myocarditis:
      case AEImmunoOnco_Myositis:
      case AEImmunoOnco_Nephritis:
      case AEImmunoOnco_PeripheralNeuropathy:
      case AEImmunoOnco_Pneumonitis:
      case AEImmunoOnco_Polymyalgia:
      case AEImmunoOnco_SkinRash:
      case AEImmunoOnco_Thrombocytopenia:
      case AEImmunoOnco_Thyroid:
      case AEImmunoOnco_Uveitis:
      case AEImmunoOnco_VenousThromboembolism:
      // This list mixes constants from unrelated areas. Grouping here is only by shared model
      // class, not by topic.
      case BMI:
      case ChildPugh:
      case GfrCdkMdrd:
      case WELLS:
      case HAS_BLED:
      case GCS:
      case CreatinineClearance:
      case CHA2DS2:
      case BSA:
      // SulfTrimDosing constants for several country suffixes sit together here.
      // SulfTrimDosingSK_Otitis, the SulfTrimDosingIT base with its extra variants, and the DE set
      // appear further down, and the SI set appears earlier. All of them still reach the same
      // return.
      case SulfTrimDosingBG_GI:
      case SulfTrimDosingBG_Urinary:
      case SulfTrimDosingBG_Standard:
      case SulfTrimDosingBG_PJP:
      case SulfTrimDosingCZ_Urinary:
      case SulfTrimDosingCZ_Standard:
      case SulfTrimDosingCZ_PJP:
      case SulfTrimDosingHR_Urinary:
      case SulfTrimDosingHR_Standard:
      case SulfTrimDosingHR_PJP:
      case SulfTrimDosingIT_Urinary:
      case SulfTrimDosingIT_Standard:
      case SulfTrimDosingIT_PJP:
      case SulfTrimDosingRO_Urinary:
      case SulfTrimDosingRO_Standard:
      case SulfTrimDosingRO_PJP:
      case SulfTrimDosingRS_Urinary:
      case SulfTrimDosingRS_Standard:
      case SulfTrimDosingRS_PJP:
      case SulfTrimDosingSK_Urinary:
      case SulfTrimDosingSK_Standard:
      case SulfTrimDosingSK_PJP:
      case SulfTrimDosing_Nocardiosis:
      case RaiStagingCLL:
      case ImmunoTherapyOverview:
      case ImmunoTherapyOverview_Atezolizumab:
      case ImmunoTherapyOverview_Avelumab:
      case ImmunoTherapyOverview_Cemiplimab:
      case ImmunoTherapyOverview_Durvalumab:
      case ImmunoTherapyOverview_Ipilimumab:
      case ImmunoTherapyOverview_Nivolumab:
      case ImmunoTherapyOverview_Pembrolizumab:
      case ImmunoTherayOverview_BCC:
      case ImmunoTherayOverview_BC:
      case ImmunoTherayOverview_CHL:
      case ImmunoTherayOverview_CRC:
      case ImmunoTherayOverview_CSCC:
      case ImmunoTherayOverview_HNSCC:
      case ImmunoTherayOverview_HC:
      case ImmunoTherayOverview_MM:
      case ImmunoTherayOverview_MPM:
      case ImmunoTherayOverview_dMMR:
      case ImmunoTherayOverview_MCC:
      case ImmunoTherayOverview_NSCLC:
      case ImmunoTherayOverview_OEC:
      case ImmunoTherayOverview_RCC:
      case ImmunoTherayOverview_SCLC:
      case ImmunoTherayOverview_UC:
      case MavencladDosing:
      case CLL_IPI:
      case BinetStagingCLL:
      case DifficultAsthma:
      case FractureRiskScale:
      case FractureRiskScale_CPS:
      case CaHFRiS:
      case IMCDDiagnosis:
      case NAFLD:
      case MADRS:
      case MSProDiscuss:
      case MSProDiscuss_Symptoms:
      case MSProDiscuss_SymptomsRelapse:
      case DiabetesTxGuidelines:
      case DiabetesTxGuidelines_ADProfiles:
      case DiabetesTxGuidelines_ASCVD:
      case DiabetesTxGuidelines_Cost:
      case DiabetesTxGuidelines_DPP4i:
      case DiabetesTxGuidelines_GLP1:
      case DiabetesTxGuidelines_HFCKD:
      case DiabetesTxGuidelines_Hypoglycemia:
      case DiabetesTxGuidelines_Insulin:
      case DiabetesTxGuidelines_Metformin:
      case DiabetesTxGuidelines_SGLT2i:
      case DiabetesTxGuidelines_SU:
      case DiabetesTxGuidelines_TrialsDPP:
      case DiabetesTxGuidelines_TrialsGLP:
      case DiabetesTxGuidelines_TrialsINS:
      case DiabetesTxGuidelines_TrialsSGLT:
      case DiabetesTxGuidelines_Weight:
      case IDDSI:
      case IDDSI_Grade0:
      case IDDSI_Grade1:
      case IDDSI_Grade2:
      case IDDSI_Grade3:
      case IDDSI_Grade4:
      case IDDSI_Grade5:
      case IDDSI_Grade6:
      case IDDSI_Grade7:
      case PSADoublingTime:
      // CDAICrohn shares this model, unlike CDAISDAI, which has its own case above.
      case CDAICrohn:
      case BCImageDiagnostics:
      case BCImageDiagnostics_Palpable:
      case BCImageDiagnostics_Nonpalpable:
      case BCImageDiagnostics_Microcalcifications:
      case BCSystemic:
      case BCSystemic_EarlyHER2P:
      case BCSystemic_EarlyHRPHER2N:
      case BCSystemic_HER2P:
      case BCSystemic_HRPHER2N:
      case BCSystemic_TNRB:
      case BCSystemic_TripleNegative:
      // This is the one NewClexaneDosing constant routed to the shared model rather than to a
      // dedicated NewClexane class.
      case NewClexaneDosing_TreatmentVTE:
      case MelanomaGuidelinesRS:
      case MelanomaGuidelinesRS_BRAF:
      case MelanomaGuidelinesRS_BRAFMonitoring:
      case MelanomaGuidelinesRS_DrugIntroduction:
      case MelanomaGuidelinesRS_ImmunoMonitoring:
      case MelanomaGuidelinesRS_Immunotherapy:
      case MelanomaGuidelinesRS_Inhibitors:
      case MelanomaGuidelinesRS_Initial:
      case MelanomaGuidelinesRS_Monitoring:
      case MelanomaGuidelinesRS_TNM:
      case MelanomaGuidelinesRS_Treatment:
      // These three SCORE risk constants share this model. OsteoporosisSCORE is routed to its own
      // class above.
      case SCOREHighRisk:
      case SCOREVeryHighRisk:
      case SCOREModerateRisk:
      case GrowthStandards:
      case FH:
      case Opdivo_AdverseEvents:
      case Opdivo_AdverseEvents_AdrenalInsufficiency:
      case Opdivo_AdverseEvents_Colitis:
      case Opdivo_AdverseEvents_Diabetes:
      case Opdivo_AdverseEvents_Hepatitis:
      case Opdivo_AdverseEvents_Hypophysitis:
      case Opdivo_AdverseEvents_Hypothyroidism:
      case Opdivo_AdverseEvents_InfusionAR:
      case Opdivo_AdverseEvents_Myocarditis:
      case Opdivo_AdverseEvents_Nephritis:
      case Opdivo_AdverseEvents_OtherAR:
      case Opdivo_AdverseEvents_Pneumonitis:
      case Opdivo_AdverseEvents_SkinAR:
      // Opdivo_Dosing and OpdivoDosing are two distinct constants, and both are listed so that
      // both ids reach this model. Other Opdivo_Dosing variants appear both earlier and later in
      // the same group.
      case Opdivo_Dosing:
      case OpdivoDosing:
      case Opdivo_AdverseEvents_Hyperthyroidism:
      case Opdivo_Dosing_CombinationMelanoma:
      case Opdivo_Dosing_CombinationRenalCarcinoma:
      case Opdivo_Dosing_RenalCarcinoma:
      case Opdivo_Dosing_Others:
      case Opdivo_Dosing_Melanoma:
      case Opdivo_Dosing_AdenocarcinomaChemotherapy:
      case AffectedBSA:
      case AffectedBSA_ReferenceValues:
      case APGAR:
      case AsthmaSIGuidelines:
      case AtopicDermatitisCorner:
      case RivaroxabanAlgorithm:
      case RivaroxabanAlgorithm_CD:
      case RivaroxabanAlgorithm_PAD:
      case BrufenDosing:
      case BrufenDosing_200mgOralSusp:
      case BrufenDosing_100mgSyrup:
      case IBP:
      case IPSSforPMF:
      case KVCB:
      case KVCBADALIMUMAB:
      case KVCBANTIBIOTICS:
      case KVCBBUDESONIDE:
      case KVCBENTERALNUTRITION:
      case KVCBGOLIMUMAB:
      case KVCBINFLIXIMAB:
      case KVCBMESALAZINE:
      case KVCBMETHOTREXATE:
      case KVCBMETHYLPREDNISOLONE:
      case KVCBSULFASALAZINE:
      case KVCBTHIOPURINES:
      case KVCBTOFACITINIB:
      case KVCBUSTEKINUMAB:
      case KVCBVEDOLIZUMAB:
      case PradaxaDosing:
      case PradaxaDosing_Vte:
      case PradaxaDosing_Spaf:
      case PradaxaDosing_Dvtpe:
      case PradaxaDosing_Ortho:
      case CDEIS:
      case EASI:
      case EASI_ReferenceValues:
      case ELTS:
      case EosinophilicAsthmaClinicalProfile:
      case FRAX:
      case MeropenemDosing_Neutropenia:
      case MeropenemDosing_Standard:
      case MeropenemDosing_Meningitis:
      case MeropenemDosing_Pregnancy:
      case MeropenemDosing:
      case LoperamideDosing:
      case LoperamideDosing_Chronic:
      case LoperamideDosing_Acute:
      case Polystyrene_Sulfonate:
      case MSDrugLabTests:
      case MSDrugLabTests_Alemtuzumab:
      case MSDrugLabTests_Dimetilfumarat:
      case MSDrugLabTests_Fingolimod:
      case MSDrugLabTests_GlatiramerAcetat:
      case MSDrugLabTests_InterferonBeta:
      case MSDrugLabTests_Natalizumab:
      case MSDrugLabTests_Okrelizumab:
      case MSDrugLabTests_Teriflunomid:
      case MSDrugLabTests_Kladribin:
      case MSDrugLabTests_Ponesimod:
      case MSDrugLabTests_Siponimod:
      case MSDrugLabTests_Ofatumumab:
      case MSDrugLabTestsSK:
      case MSDrugLabTestsSKAubagio:
      case MSDrugLabTestsSKAvonex:
      case MSDrugLabTestsSKBetaferon:
      case MSDrugLabTestsSKCopaxone:
      case MSDrugLabTestsSKGilenya:
      case MSDrugLabTestsSKLemtrada:
      case MSDrugLabTestsSKMavenclad:
      case MSDrugLabTestsSKOcrevus:
      case MSDrugLabTestsSKPlegridy:
      case MSDrugLabTestsSKRebif:
      case MSDrugLabTestsSKTecfidera:
      case MSDrugLabTestsSKTysabri:
      case AdultADHD_DSM5:
      case BriliqueDosing:
      case WellsDVT:
      case RutgeertsScore:
      case MorphineDosing:
      case JADAS:
      case VascularAgeHigh:
      case VascularAgeVeryHigh:
      case VascularAgeModerate:
      case CefiximeDosing:
      case CefiximeDosing_URI:
      case CefiximeDosing_OTI:
      case CefiximeDosing_RESP:
      case AnticoagulantsAlgorithmSI:
      // LDLCLoweringAlgorithm_PCSK9i sits here, apart from LDLCLoweringAlgorithm and its SK
      // variant listed earlier; position in the list does not matter.
      case LDLCLoweringAlgorithm_PCSK9i:
      case TramadolDosing:
      case MetoclopramidDosing:
      case MetoclopramidDosing_CINV:
      case MetoclopramidDosing_Migraine:
      case MetoclopramidDosing_RINV:
      case TranexamicAcidDosing:
      case FerricCarboxyDosing:
      case LevofloxacinDosing:
      case LevofloxacinDosing_Pneumonia:
      case LevofloxacinDosing_Sinusitis:
      case LevofloxacinDosing_Anthrax:
      case LevofloxacinDosing_Copd:
      case LevofloxacinDosing_Cystitis:
      case LevofloxacinDosing_Prostatitis:
      case LevofloxacinDosing_Pyelonephritis:
      case LevofloxacinDosing_Uti:
      case IbuprofenDosing:
      case IbuprofenDosing_RheumaticDiseases:
      case IbuprofenDosing_PainFever:
      case MPN_SAF:
      case BCNonInvasiveTx:
      case BCNonInvasiveTx_Sagara:
      case AEImmunoOnco_SteroidUse:
      case FattyLiverIndex:
      case IMWGMMResponse:
      case IMWGMMResponse_Standard:
      case IMWGMMResponse_Relapse:
      case MelanomaGuidelinesRS_Guidelines:
      case MelanomaGuidelinesRS_PersonalisedCalculator:
      case SSSQ:
      case Opdivo_Dosing_AdjuvantMIUC:
      case Opdivo_Dosing_CombinationEsophagealCancer:
      case Opdivo_Dosing_EsophagealCancerChemotherapy:
      case AntiEGFRAdverseEvents_DrySkin:
      case AntiEGFRAdverseEvents_Infusion:
      case AntiEGFRAdverseEvents_Pruritus:
      case AntiEGFRAdverseEvents:
      case AntiEGFRAdverseEvents_AcneiformRash:
      case AntiEGFRAdverseEvents_Paronychia:
      case AntiEGFRAdverseEvents_Ragade:
      case MIDAS:
      case GrowthHormoneDosing:
      case LEOPrescriptionRestrictions:
      case LEOPrescriptionRestrictions_Eylea_BRVO_CRVO:
      case LEOPrescriptionRestrictions_BRVO_CRVO:
      case LEOPrescriptionRestrictions_CNV_PM:
      case LEOPrescriptionRestrictions_CNV_rare:
      case LEOPrescriptionRestrictions_DME:
      case LEOPrescriptionRestrictions_Eylea_CNV_PM:
      case LEOPrescriptionRestrictions_Eylea_DME:
      case LEOPrescriptionRestrictions_Eylea_VPMD:
      case LEOPrescriptionRestrictions_Lucentis_BRVO_CRVO:
      case LEOPrescriptionRestrictions_Lucentis_CNV_PM:
      case LEOPrescriptionRestrictions_Lucentis_CNV_rare:
      case LEOPrescriptionRestrictions_Lucentis_DME:
      case LEOPrescriptionRestrictions_Lucentis_VPMD:
      case LEOPrescriptionRestrictions_Ozurdex:
      case LEOPrescriptionRestrictions_VPMD:
      case CGI:
      case FraxiparineDosing:
      case FraxiparineDosing_Acute:
      case FraxiparineDosing_DVT:
      case FraxiparineDosing_Hemodyalisis:
      case FraxiparineDosing_Perioperative:
      case Fib_4:
      case HIT6Headache:
      case MetronidazolDosing:
      case MetronidazolDosing_Amebiasis:
      case MetronidazolDosing_Anaerobes:
      case MetronidazolDosing_Lambliasis:
      case MetronidazolDosing_Prophylaxis:
      case MetronidazolDosing_Trichomoniasis:
      case MetronidazolDosing_Vaginosis:
      case PropranololDosing_Children:
      case PropranololDosing_Coronary:
      case PropranololDosing_Hyperkinetic:
      case PropranololDosing_Hypertension:
      case PropranololDosing_Hyperthyrosis:
      case PropranololDosing_Infarction:
      case PropranololDosing_Tremor:
      case PropranololDosing:
      case PiperaTazoDosing:
      case PiperaTazoDosing_Neutropenia:
      case PiperaTazoDosing_Pneumonia:
      case PiperaTazoDosing_Intraabdominal:
      case PiperaTazoDosing_Urinary:
      case AciclovirDosing:
      case AciclovirDosing_PpxHealthy:
      case AciclovirDosing_HSV:
      case AciclovirDosing_PpxCompromised:
      case AciclovirDosing_VZV:
      case DoxycyclinDosing:
      case DoxycyclinDosing_Skin:
      case DoxycyclinDosing_Standard:
      case DoxycyclinDosing_Syphilis:
      case DoxycyclinDosing_Urethritis:
      case DoxycyclinDosing_Borreliosis:
      case DoxycyclinDosing_GonoFemale:
      case DoxycyclinDosing_Epididymitis:
      case MRONJ:
      case TTPFrenchPlasmic:
      case TremfyaAdminCalendar:
      case RivaroxabanDosing:
      case RivaroxabanDosing_DVTandPE:
      case RivaroxabanDosing_AcuteCoronarySyndrome:
      case RivaroxabanDosing_ArteryDisease:
      case RivaroxabanDosing_AtrialFibrillation:
      case RivaroxabanDosing_Orthopedic:
      case RivaroxabanDosing_Pediatric:
      case RivaroxabanDosing_RecurrentDVT:
      case PANCriteria1990:
      case MCTDCriteria:
      case LeedsEnthesitisIndex:
      case SurveillanceColonoscopySI:
      case CEAPVenous:
      case CentorScore:
      // This SK otitis variant is listed far from the other SK SulfTrimDosing labels, but it
      // reaches the same return as they do.
      case SulfTrimDosingSK_Otitis:
      case H2FPEF:
      case ATBGuidelinesCZ:
      case ATBGuidelinesCZ_Pharyngitis:
      case ATBGuidelinesCZ_AcuteOtitisMedia:
      case ATBGuidelinesCZ_UrinaryTractInfections:
      case ATBGuidelinesCZ_AcuteSinusitis:
      case ATBGuidelinesCZ_AsymptomaticBacteriuria:
      case ATBGuidelinesCZ_CommunityAcquiredPneumonia:
      case ATBGuidelinesCZ_ComplicatedUrinaryTractInfections:
      case ATBGuidelinesCZ_Cystitis:
      case ATBGuidelinesCZ_DiabeticFootInfection:
      case ATBGuidelinesCZ_ErysipelasPhlegmon:
      case ATBGuidelinesCZ_Impetigo:
      case ATBGuidelinesCZ_Pyelonephritis:
      case NEWS2CZ:
      case CentorScoreCZ:
      case ATBCornerCZ:
      // VascularAgeLow joins the High, VeryHigh and Moderate variants listed earlier in the same
      // group.
      case VascularAgeLow:
      case SulfTrimDosingIT:
      case SulfTrimDosingIT_Ulcus:
      case SulfTrimDosingIT_Nocardiosis:
      case PaxlovidDosing:
      case FINDRISC:
      case ParacetamolDosing:
      case UrsodeoxyAcidDosing:
      case UrsodeoxyAcidDosing_CysFibrosis:
      case UrsodeoxyAcidDosing_Gallstones:
      case UrsodeoxyAcidDosing_PBC:
      case UrsodeoxyAcidDosing_Reflux:
      case VancomycinDosing:
      case VancomycinDosing_Bone:
      case VancomycinDosing_CDI:
      case VancomycinDosing_Endocarditis:
      case VancomycinDosing_Pneumonia:
      case VancomycinDosing_Prophylaxis:
      case VancomycinDosing_Skin:
      case CeftriaxoneDosing:
      case CeftriaxoneDosing_AmPneumonia:
      case CeftriaxoneDosing_Bones:
      case CeftriaxoneDosing_Borreliosis:
      case CeftriaxoneDosing_Copd:
      case CeftriaxoneDosing_Preoperative:
      case CeftriaxoneDosing_Endocarditis:
      case CeftriaxoneDosing_Gonorrhea:
      case CeftriaxoneDosing_HosPneumonia:
      case CeftriaxoneDosing_Meningitis:
      case CeftriaxoneDosing_Neutropenia:
      case CeftriaxoneDosing_Otitis:
      case CeftriaxoneDosing_Syphilis:
      case AmoxicillinDosing:
      case AmoxicillinDosing_Bacteriuria:
      case AmoxicillinDosing_Bronchitis:
      case AmoxicillinDosing_Cystitis:
      case AmoxicillinDosing_Helicobacter:
      case AmoxicillinDosing_Typhus:
      case AmoxicillinDosing_JointInfections:
      case AmoxicillinDosing_LymeBoreliosis:
      case AmoxicillinDosing_Otitis:
      case AmoxicillinDosing_Pneumonia:
      case AmoxicillinDosing_Sinusitis:
      case AmoxicillinDosing_Prophylaxis:
      case AmoxicillinDosing_Tonsillitis:
      case ClarithromycinDosing:
      case ClarithromycinDosing_Otitis:
      case ClarithromycinDosing_Respiratory:
      case ClarithromycinDosing_Ulcer:
      case DiazepamDosing:
      case DiazepamDosing_Agitation:
      case DiazepamDosing_MuscleTone:
      case DiazepamDosing_Operation:
      case DiazepamDosing_Status:
      case DiazepamDosing_Tetanus:
      case SulfTrimDosingDE:
      case SulfTrimDosingDE_Standard:
      case SulfTrimDosingDE_PJP:
      case SulfTrimDosingDE_Genital:
      case SulfTrimDosingDE_GenitalGranuloma:
      case SulfTrimDosingDE_Nocardiosis:
      case SulfTrimDosingDE_Urinary:
      case FluconazolDosing:
      case FluconazolDosing_CandidiasisAtrophic:
      case FluconazolDosing_CandidiasisInvasive:
      case FluconazolDosing_CandidiasisMucocutaneous:
      case FluconazolDosing_CandidiasisOesophageal:
      case FluconazolDosing_CandidiasisOropharyngeal:
      case FluconazolDosing_Candiduria:
      case FluconazolDosing_Coccidiomycosis:
      case FluconazolDosing_Cryptococcus:
      case FluconazolDosing_CryptococcusProphylaxis:
      case FluconazolDosing_Genital:
      case FluconazolDosing_Neutropenia:
      case FluconazolDosing_OroOsoProphylaxis:
      case FluconazolDosing_TineaPedis:
      case FluconazolDosing_TineaUnguinum:
      case FluconazolDosing_TineaVersicolor:
      case FluconazolDosing_VaginalTreatment:
      case RybelsusCZ:
      case RybelsusCZ_Dosing:
      case RybelsusCZ_Reimbursement:
        // This single return serves every label above. Passing toolId through lets the shared
        // class distinguish which of the many constants it was built for.
        return new JavaScriptCoreModel(toolId, sections);


      // These cases come after the shared group, but every case returns, so their position does
      // not matter. They behave exactly like the dedicated cases near the top.
      case PeripheralSpA:
        return new PeripheralSpAModel(toolId, sections);

      case FSME:
        return new FSMEModel(toolId, sections);

      case DAPSA28:
        return new DAPSA28Model(toolId, sections);

      case StillFautrel:
        return new StillFautrelModel(toolId, sections);

      case IgG4RD:
        return new IgG4RDModel(toolId, sections);

      case SLE2019:
        return new SLE2019Model(toolId, sections);

      // The five RecurrentFevers constants map to five distinct classes.
      case RecurrentFevers_PFAPA:
        return new RecurrentFeversPFAPAModel(toolId, sections);

      case RecurrentFevers_CAPS:
        return new RecurrentFeversCAPSModel(toolId, sections);

      case RecurrentFevers_TRAPS:
        return new RecurrentFeversTRAPSModel(toolId, sections);

      case RecurrentFevers_MKD:
        return new RecurrentFeversMKDModel(toolId, sections);

      case RecurrentFevers_FMF:
        return new RecurrentFeversFMFModel(toolId, sections);

      case LCTNMClassification:
        return new LCTNMClassificationModel(toolId, sections);

      // The two LungCancerGPA variants map to different classes, and LCTNMClassification above is
      // separate from both of them.
      case LungCancerGPA_Lung_molGPA:
        return new LungCancerGPALungmolGPAModel(toolId, sections);

      case LungCancerGPA_DS_GPA:
        return new LungCancerGPADSGPAModel(toolId, sections);

    }
    // Reached only when tool is non-null but matches none of the labels above, because the switch
    // has no default. The result is the same class as for an unrecognised id and is built from the
    // same sections. Callers therefore cannot tell these two cases apart by the returned type.
    return new DefaultToolModel(toolId, sections);
  }
}
