/*
 * Resolves this module's layouts for Android data binding: getDataBinder turns a layout resource
 * id and an inflated root view into a new instance of the matching ViewDataBinding class, and
 * returns null for ids it does not list so a merging mapper can ask others. Resolution takes two
 * steps: INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a small private number, then a switch
 * on that number checks the root view's tag and chooses the class. getLayoutId and
 * convertBrIdToString answer reverse lookups from the static tables InnerLayoutIdLookup and
 * InnerBrLookup, filled once and then only read, and collectDependencies names the further mappers
 * to consult.
 */
package com.fenritra.drugs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.databinding.AbNumberItemBindingImpl;
import com.fenritra.drugs.databinding.AbToggleButtonItemBindingImpl;
import com.fenritra.drugs.databinding.ActivityAbeditBindingImpl;
import com.fenritra.drugs.databinding.ActivityAdminSettingsBindingImpl;
import com.fenritra.drugs.databinding.ActivityCountrySelectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityDataCollectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityDatabaseDownloadingBindingImpl;
import com.fenritra.drugs.databinding.ActivityDatabaseErrorGeneralBindingImpl;
import com.fenritra.drugs.databinding.ActivityDatabaseInternetPromptBindingImpl;
import com.fenritra.drugs.databinding.ActivityDatabaseNoInternetBindingImpl;
import com.fenritra.drugs.databinding.ActivityDatabaseNoStorageBindingImpl;
import com.fenritra.drugs.databinding.ActivityDatabaseWaitForWifiBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionConfirmBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionDetailsBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionDrugsListBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionResolverBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivityNoConnectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityOnboardingBindingImpl;
import com.fenritra.drugs.databinding.ActivityPaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageBindingSw600dpImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageEditBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageEditBindingSw600dpImpl;
import com.fenritra.drugs.databinding.ActivityReferralBindingImpl;
import com.fenritra.drugs.databinding.ActivityRestrictionsResultsLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivityToolWebviewBindingImpl;
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBindingImpl;
import com.fenritra.drugs.databinding.AdBannerBindingImpl;
import com.fenritra.drugs.databinding.AddToInteractionsItemBindingImpl;
import com.fenritra.drugs.databinding.AtcBackButtonNextViewBindingImpl;
import com.fenritra.drugs.databinding.AtcDrugsItemBindingImpl;
import com.fenritra.drugs.databinding.AtcItemBindingImpl;
import com.fenritra.drugs.databinding.AtcParallelsItemBindingImpl;
import com.fenritra.drugs.databinding.BasicDrugInfoItemBindingImpl;
import com.fenritra.drugs.databinding.CmrAdItemBindingImpl;
import com.fenritra.drugs.databinding.CollapsibleNextViewBindingImpl;
import com.fenritra.drugs.databinding.CurrentAtcNextViewBindingImpl;
import com.fenritra.drugs.databinding.DiscountCountdownNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugNextViewBindingImpl;
import com.fenritra.drugs.databinding.ExpandNextviewBindingImpl;
import com.fenritra.drugs.databinding.FooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.FragmentAtcBindingImpl;
import com.fenritra.drugs.databinding.FragmentIcd10DetailBindingImpl;
import com.fenritra.drugs.databinding.HeadlineNextviewBindingImpl;
import com.fenritra.drugs.databinding.HeadlinePaywallNextviewBindingImpl;
import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBindingImpl;
import com.fenritra.drugs.databinding.Icd10ChapterItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10ChapterPreviousLevelViewBindingImpl;
import com.fenritra.drugs.databinding.Icd10CodeDetailItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10CodeItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10RegisterCtaItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10SetItemBindingImpl;
import com.fenritra.drugs.databinding.Icd10SetPreviousLevelViewBindingImpl;
import com.fenritra.drugs.databinding.IconTextNextViewBindingImpl;
import com.fenritra.drugs.databinding.ImpairmentInfoNextViewBindingImpl;
import com.fenritra.drugs.databinding.InfoNextViewBindingImpl;
import com.fenritra.drugs.databinding.InteractionArticleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionQualityLevelBindingImpl;
import com.fenritra.drugs.databinding.InteractionReferenceItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverConfirmItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSearchResultItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSelectItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsErrorBindingImpl;
import com.fenritra.drugs.databinding.InteractionsFeedbackBindingImpl;
import com.fenritra.drugs.databinding.InteractionsLoadingBindingImpl;
import com.fenritra.drugs.databinding.InteractionsNoInteractionsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsNotEnoughDrugsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsReplaceIconBindingImpl;
import com.fenritra.drugs.databinding.InteractionsSearchAlternativesLayoutBindingImpl;
import com.fenritra.drugs.databinding.InteractionsSeverityNoteBindingImpl;
import com.fenritra.drugs.databinding.InteractionsSourceBindingImpl;
import com.fenritra.drugs.databinding.ItemBasicUnclickableDrugInfoBindingImpl;
import com.fenritra.drugs.databinding.ItemDatabaseDownloadProgressBindingImpl;
import com.fenritra.drugs.databinding.ItemDatabasePromptBindingImpl;
import com.fenritra.drugs.databinding.ItemDoubleHeaderNextBindingImpl;
import com.fenritra.drugs.databinding.ItemDrugDetailsNoInfoBindingImpl;
import com.fenritra.drugs.databinding.ItemInteractionAdditionalNextBindingImpl;
import com.fenritra.drugs.databinding.ItemInteractionAlternativesNextBindingImpl;
import com.fenritra.drugs.databinding.ItemInteractionNextBindingImpl;
import com.fenritra.drugs.databinding.ItemInteractionResolverAlternativesDrugBindingImpl;
import com.fenritra.drugs.databinding.ItemInteractionResolverNoAlternativesBindingImpl;
import com.fenritra.drugs.databinding.ItemPackagingInfoUnclickableBindingImpl;
import com.fenritra.drugs.databinding.ItemParallelsInfoClickableBindingImpl;
import com.fenritra.drugs.databinding.ItemParallelsInfoUnclickableBindingImpl;
import com.fenritra.drugs.databinding.ItemSmpcInfoModelClickableBindingImpl;
import com.fenritra.drugs.databinding.ItemSpaceBindingImpl;
import com.fenritra.drugs.databinding.ItemSubscriptionInfoBindingImpl;
import com.fenritra.drugs.databinding.LinkNextViewBindingImpl;
import com.fenritra.drugs.databinding.ListItemDrugResultBindingImpl;
import com.fenritra.drugs.databinding.ListItemHeaderViewBindingImpl;
import com.fenritra.drugs.databinding.ListItemIconTitleBindingImpl;
import com.fenritra.drugs.databinding.ListItemSpaceBindingImpl;
import com.fenritra.drugs.databinding.LoadingOnlineIntroBindingImpl;
import com.fenritra.drugs.databinding.LoadingWithTextItemBindingImpl;
import com.fenritra.drugs.databinding.ManageSubscriptionNextViewBindingImpl;
import com.fenritra.drugs.databinding.MenuSelectionViewBindingImpl;
import com.fenritra.drugs.databinding.MzzTsHeadlineNextViewBindingImpl;
import com.fenritra.drugs.databinding.MzzTsNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewWarningIconsItemBindingImpl;
import com.fenritra.drugs.databinding.NewsItemGeneralBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedChecklistHeaderNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedChecklistSuccessNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedCollapsibleNextViewBindingImpl;
import com.fenritra.drugs.databinding.NextRestrictionLegendIconItemBindingImpl;
import com.fenritra.drugs.databinding.NoButtonErrorNextViewBindingImpl;
import com.fenritra.drugs.databinding.ParallelsCountItemBindingImpl;
import com.fenritra.drugs.databinding.PaywallBenefitNextViewBindingImpl;
import com.fenritra.drugs.databinding.PoweredByMedBaseBindingImpl;
import com.fenritra.drugs.databinding.ProfessionHeaderNextViewBindingImpl;
import com.fenritra.drugs.databinding.ProfessionNextViewBindingImpl;
import com.fenritra.drugs.databinding.QuestionnaireItemBindingImpl;
import com.fenritra.drugs.databinding.ReplaceInteractionItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionAskFeedbackItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionCautionFooterItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionGiveFeedbackItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsLegendInfoItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsOfUseLockedStateItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionsTitleItemBindingImpl;
import com.fenritra.drugs.databinding.ScrollableFooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.SelectableTextNextViewBindingImpl;
import com.fenritra.drugs.databinding.SmpcTrialViewBindingImpl;
import com.fenritra.drugs.databinding.SubscribeCtaBindingImpl;
import com.fenritra.drugs.databinding.SubscriptionNextViewBindingImpl;
import com.fenritra.drugs.databinding.TherapeuticProtocolsItemBindingImpl;
import com.fenritra.drugs.databinding.ToolAdBannerBindingImpl;
import com.fenritra.drugs.databinding.ToolItemBindingImpl;
import com.fenritra.drugs.databinding.ToolNextViewBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarMainBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarWebToolsBindingImpl;
import com.fenritra.drugs.databinding.ToolsLoadingViewBindingImpl;
import com.fenritra.drugs.databinding.ToolsRegisterCtaBindingImpl;
import com.fenritra.drugs.databinding.TwoColumnItemBindingImpl;
import com.fenritra.drugs.databinding.UpgradeSubscriptionYearlyNextViewBindingImpl;
import com.fenritra.drugs.databinding.ViewSimpleRowItemBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: the layout numbers and both lookup tables are static, and each method
 * reads only them and its own arguments, so any number of instances give identical answers. For an
 * unknown id both getDataBinder overloads return null rather than throwing, which is what lets
 * MergedDataBinderMapper move on to its next registered mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this module's layouts". The values are private
   * and serve only as switch labels, so they need only be positive and distinct; nothing outside
   * this class ever sees them.
   */
  private static final int LAYOUT_ACTIVITYABEDIT = 1;

  private static final int LAYOUT_ACTIVITYADMINSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 3;

  private static final int LAYOUT_ACTIVITYDATACOLLECTION = 4;

  /**
   * Numbers 5 to 10 belong to the six activity_database_ screens; each has its own constant, its
   * own put, its own case and its own tag entry, so a seventh such screen needs all four pieces
   * rather than reusing a neighbour's.
   */
  private static final int LAYOUT_ACTIVITYDATABASEDOWNLOADING = 5;

  private static final int LAYOUT_ACTIVITYDATABASEERRORGENERAL = 6;

  private static final int LAYOUT_ACTIVITYDATABASEINTERNETPROMPT = 7;

  private static final int LAYOUT_ACTIVITYDATABASENOINTERNET = 8;

  private static final int LAYOUT_ACTIVITYDATABASENOSTORAGE = 9;

  private static final int LAYOUT_ACTIVITYDATABASEWAITFORWIFI = 10;

  private static final int LAYOUT_ACTIVITYINTERACTIONCONFIRM = 11;

  private static final int LAYOUT_ACTIVITYINTERACTIONDETAILS = 12;

  private static final int LAYOUT_ACTIVITYINTERACTIONDRUGSLIST = 13;

  private static final int LAYOUT_ACTIVITYINTERACTIONRESOLVER = 14;

  private static final int LAYOUT_ACTIVITYINTERACTIONSLEGEND = 15;

  private static final int LAYOUT_ACTIVITYNOCONNECTION = 16;

  private static final int LAYOUT_ACTIVITYONBOARDING = 17;

  private static final int LAYOUT_ACTIVITYPAYWALL = 18;

  /**
   * The profile page gets one local number although two binding classes can come out of it: the
   * default and the sw600dp layout share a single R.layout id, so only the root tag, checked in
   * the case for 19, separates them.
   */
  private static final int LAYOUT_ACTIVITYPROFILEPAGE = 19;

  /**
   * Like 19, the profile edit screen has a default and an sw600dp binding class behind one number,
   * so the case for 20 tests two tags before it throws.
   */
  private static final int LAYOUT_ACTIVITYPROFILEPAGEEDIT = 20;

  private static final int LAYOUT_ACTIVITYREFERRAL = 21;

  private static final int LAYOUT_ACTIVITYRESTRICTIONSRESULTSLEGEND = 22;

  /**
   * Numbers 1 to 23 are the activity_ layouts, and each is bound by a class named after its file,
   * apart from the two sw600dp classes of the profile screens.
   */
  private static final int LAYOUT_ACTIVITYTOOLWEBVIEW = 23;

  private static final int LAYOUT_ADADDITIONALLINKNEXTVIEW = 24;

  private static final int LAYOUT_ADBANNER = 25;

  private static final int LAYOUT_ATCBACKBUTTONNEXTVIEW = 26;

  private static final int LAYOUT_ATCDRUGSITEM = 27;

  private static final int LAYOUT_ATCITEM = 28;

  private static final int LAYOUT_BASICDRUGINFOITEM = 29;

  private static final int LAYOUT_CMRADITEM = 30;

  private static final int LAYOUT_COLLAPSIBLENEXTVIEW = 31;

  private static final int LAYOUT_CURRENTATCNEXTVIEW = 32;

  private static final int LAYOUT_EXPANDNEXTVIEW = 33;

  private static final int LAYOUT_FOOTERNEXTVIEW = 34;

  /**
   * Fragment layouts (35 and 36) go through exactly the same steps as activity and list item
   * layouts; the mapper only sees a layout id and a root view, never what inflated it.
   */
  private static final int LAYOUT_FRAGMENTATC = 35;

  private static final int LAYOUT_FRAGMENTICD10DETAIL = 36;

  /**
   * The constant ends in WITHBUTTON, but its layout is headline_next_view_with_button and its
   * binding class is HeadlineWithButtonNextViewBindingImpl, three different word orders for one
   * screen element; trace it through its put and its case rather than by name.
   */
  private static final int LAYOUT_HEADLINENEXTVIEWWITHBUTTON = 37;

  private static final int LAYOUT_HEADLINENEXTVIEW = 38;

  private static final int LAYOUT_HEADLINEPAYWALLNEXTVIEW = 39;

  private static final int LAYOUT_ICD10CHAPTERITEM = 40;

  private static final int LAYOUT_ICD10CHAPTERPREVIOUSLEVELVIEW = 41;

  private static final int LAYOUT_ICD10CODEDETAILITEM = 42;

  private static final int LAYOUT_ICD10CODEITEM = 43;

  private static final int LAYOUT_ICD10REGISTERCTAITEM = 44;

  private static final int LAYOUT_ICD10SETITEM = 45;

  private static final int LAYOUT_ICD10SETPREVIOUSLEVELVIEW = 46;

  private static final int LAYOUT_IMPAIRMENTINFONEXTVIEW = 47;

  private static final int LAYOUT_INFONEXTVIEW = 48;

  private static final int LAYOUT_INTERACTIONARTICLEITEM = 49;

  private static final int LAYOUT_INTERACTIONQUALITYLEVEL = 50;

  private static final int LAYOUT_INTERACTIONREFERENCEITEM = 51;

  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVEITEM = 52;

  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVESADDEDDRUGITEM = 53;

  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVESTITLEITEM = 54;

  private static final int LAYOUT_INTERACTIONRESOLVERCONFIRMITEM = 55;

  private static final int LAYOUT_INTERACTIONRESOLVERDRUGSLISTITEM = 56;

  private static final int LAYOUT_INTERACTIONSEARCHRESULTITEM = 57;

  private static final int LAYOUT_INTERACTIONSELECTITEM = 58;

  /**
   * From 59 to 67 the layouts start with interactions_, plural, while 49 to 58 start with
   * interaction_; with underscores dropped, the constants of the two groups differ only by the S
   * after INTERACTION, which also makes LAYOUT_INTERACTIONSELECTITEM easy to misread.
   */
  private static final int LAYOUT_INTERACTIONSERROR = 59;

  private static final int LAYOUT_INTERACTIONSFEEDBACK = 60;

  private static final int LAYOUT_INTERACTIONSLOADING = 61;

  private static final int LAYOUT_INTERACTIONSNOINTERACTIONS = 62;

  private static final int LAYOUT_INTERACTIONSNOTENOUGHDRUGS = 63;

  private static final int LAYOUT_INTERACTIONSREPLACEICON = 64;

  private static final int LAYOUT_INTERACTIONSSEARCHALTERNATIVESLAYOUT = 65;

  private static final int LAYOUT_INTERACTIONSSEVERITYNOTE = 66;

  private static final int LAYOUT_INTERACTIONSSOURCE = 67;

  /**
   * From 68 to 94 the layout files start with item_, but many of their binding classes are named
   * otherwise, for example 68 selects AddToInteractionsItemBindingImpl; the case for each number,
   * not the file name, tells which class a view gets.
   */
  private static final int LAYOUT_ITEMADDTOINTERACTIONS = 68;

  private static final int LAYOUT_ITEMASKLIKEDISLIKE = 69;

  private static final int LAYOUT_ITEMATC = 70;

  private static final int LAYOUT_ITEMBASICUNCLICKABLEDRUGINFO = 71;

  private static final int LAYOUT_ITEMDATABASEDOWNLOADPROGRESS = 72;

  private static final int LAYOUT_ITEMDATABASEPROMPT = 73;

  private static final int LAYOUT_ITEMDISCOUNTCOUNTDOWN = 74;

  private static final int LAYOUT_ITEMDOUBLEHEADERNEXT = 75;

  /**
   * 76 is item_drug, bound by DrugNextViewBindingImpl; 96, list_item_drug_result, is a separate
   * layout with its own ListItemDrugResultBindingImpl, so a view inflated from one passed with the
   * other's id fails the tag check and throws.
   */
  private static final int LAYOUT_ITEMDRUG = 76;

  private static final int LAYOUT_ITEMDRUGDETAILSNOINFO = 77;

  private static final int LAYOUT_ITEMGENERALNEWS = 78;

  private static final int LAYOUT_ITEMINTERACTIONADDITIONALNEXT = 79;

  private static final int LAYOUT_ITEMINTERACTIONALTERNATIVESNEXT = 80;

  private static final int LAYOUT_ITEMINTERACTIONNEXT = 81;

  private static final int LAYOUT_ITEMINTERACTIONRESOLVERALTERNATIVESDRUG = 82;

  private static final int LAYOUT_ITEMINTERACTIONRESOLVERNOALTERNATIVES = 83;

  private static final int LAYOUT_ITEMPACKAGINGINFOUNCLICKABLE = 84;

  private static final int LAYOUT_ITEMPARALLELSCOUNTCLICKABLE = 85;

  private static final int LAYOUT_ITEMPARALLELSINFOCLICKABLE = 86;

  private static final int LAYOUT_ITEMPARALLELSINFOUNCLICKABLE = 87;

  private static final int LAYOUT_ITEMSCROLLABLEFOOTER = 88;

  private static final int LAYOUT_ITEMSELECTABLETEXT = 89;

  private static final int LAYOUT_ITEMSMPCINFOMODELCLICKABLE = 90;

  private static final int LAYOUT_ITEMSPACE = 91;

  private static final int LAYOUT_ITEMSUBSCRIBECTA = 92;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 93;

  private static final int LAYOUT_ITEMSUBSCRIPTIONINFO = 94;

  private static final int LAYOUT_LINKNEXTVIEW = 95;

  private static final int LAYOUT_LISTITEMDRUGRESULT = 96;

  private static final int LAYOUT_LISTITEMHEADERVIEW = 97;

  private static final int LAYOUT_LISTITEMICONTITLE = 98;

  private static final int LAYOUT_LISTITEMSPACE = 99;

  /**
   * 100 and 101 are the two loading_ layouts; interactions_loading (61) and view_tools_loading
   * (134) are further, separate loading layouts with their own numbers, tags and binding classes.
   */
  private static final int LAYOUT_LOADINGONLINEINTRO = 100;

  private static final int LAYOUT_LOADINGWITHTEXTITEM = 101;

  private static final int LAYOUT_MENUSELECTIONVIEW = 102;

  private static final int LAYOUT_MZZTSHEADLINENEXTVIEW = 103;

  private static final int LAYOUT_MZZTSNEXTVIEW = 104;

  private static final int LAYOUT_NEWWARNINGICONSITEM = 105;

  private static final int LAYOUT_NEWSFEEDCHECKLISTHEADERNEXTVIEW = 106;

  private static final int LAYOUT_NEWSFEEDCHECKLISTSUCCESSNEXTVIEW = 107;

  private static final int LAYOUT_NEWSFEEDCOLLAPSIBLENEXTVIEW = 108;

  private static final int LAYOUT_NEXTRESTRICTIONCAUTIONFOOTERITEM = 109;

  private static final int LAYOUT_NEXTRESTRICTIONGIVEFEEDBACKITEM = 110;

  private static final int LAYOUT_NEXTRESTRICTIONLEGENDICONITEM = 111;

  private static final int LAYOUT_NEXTRESTRICTIONLEGENDINFOITEM = 112;

  private static final int LAYOUT_NEXTRESTRICTIONTITLEITEM = 113;

  private static final int LAYOUT_NEXTRESTRICTIONSITEM = 114;

  private static final int LAYOUT_NEXTRESTRICTIONSOFUSELOCKEDITEM = 115;

  private static final int LAYOUT_NOBUTTONERRORNEXTVIEW = 116;

  private static final int LAYOUT_PAYWALLBENEFITNEXTVIEW = 117;

  private static final int LAYOUT_POWEREDBYMEDBASE = 118;

  private static final int LAYOUT_PROFESSIONHEADERNEXTVIEW = 119;

  private static final int LAYOUT_PROFESSIONNEXTVIEW = 120;

  private static final int LAYOUT_QUESTIONNAIREITEM = 121;

  private static final int LAYOUT_REPLACEINTERACTIONITEM = 122;

  private static final int LAYOUT_SMPCTRIALVIEW = 123;

  private static final int LAYOUT_SUBSCRIPTIONMANAGEMENTNEXTVIEW = 124;

  private static final int LAYOUT_THERAPEUTICPROTOCOLSHIGHTLIGHTITEM = 125;

  private static final int LAYOUT_TOOLADBANNER = 126;

  /**
   * tool_item (127) and view_tool_item (133) are different layouts: 127 selects
   * ToolItemBindingImpl and 133 selects ToolNextViewBindingImpl. Because every case checks the tag
   * as well, swapping these two labels in the switch would make both layouts throw
   * IllegalArgumentException rather than silently bind the wrong class.
   */
  private static final int LAYOUT_TOOLITEM = 127;

  private static final int LAYOUT_TOOLBARACTIONBARMAIN = 128;

  private static final int LAYOUT_TOOLBARACTIONBARWEBTOOLS = 129;

  private static final int LAYOUT_TOOLSREGISTERCTA = 130;

  private static final int LAYOUT_TWOCOLUMNITEM = 131;

  private static final int LAYOUT_VIEWSIMPLEROWITEM = 132;

  private static final int LAYOUT_VIEWTOOLITEM = 133;

  private static final int LAYOUT_VIEWTOOLSLOADING = 134;

  /**
   * Up to 135 the numbers follow the alphabetical order of the layout file names, from
   * activity_abedit to view_upgrade_to_yearly_subscription.
   */
  private static final int LAYOUT_VIEWUPGRADETOYEARLYSUBSCRIPTION = 135;

  /**
   * 136 to 138 are appended after that run instead of being slotted in by name, which changes
   * nothing at runtime because the numbers never leave this class. Adding a layout needs four
   * matching pieces: a new unused positive constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * getDataBinder with its tag string, and the same tag string in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ICONTEXTNEXTVIEW = 136;

  private static final int LAYOUT_ABTOGGLEBUTTONITEM = 137;

  /**
   * 138 is both the highest number and the count of constants, matching the initial size given to
   * INTERNAL_LAYOUT_ID_LOOKUP; a 139th layout would only outgrow that initial size, which
   * SparseIntArray handles by growing.
   */
  private static final int LAYOUT_ABNUMBERITEM = 138;

  /**
   * Keys are R.layout ids, values the local numbers above. Resource ids are large and scattered,
   * so a SparseIntArray, with sorted int keys, binary-search lookup and no boxing, holds them; get
   * on an id never put returns 0, which getDataBinder relies on to recognise layouts from other
   * modules.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // These 138 puts run once, when the JVM initializes the class, so the table is complete before
    // any getDataBinder call can read it. Their order is irrelevant to lookups because
    // SparseIntArray keeps keys sorted; a repeated key would overwrite the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_abedit, LAYOUT_ACTIVITYABEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_admin_settings, LAYOUT_ACTIVITYADMINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_data_collection, LAYOUT_ACTIVITYDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_database_downloading, LAYOUT_ACTIVITYDATABASEDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_database_error_general, LAYOUT_ACTIVITYDATABASEERRORGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_database_internet_prompt, LAYOUT_ACTIVITYDATABASEINTERNETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_database_no_internet, LAYOUT_ACTIVITYDATABASENOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_database_no_storage, LAYOUT_ACTIVITYDATABASENOSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_database_wait_for_wifi, LAYOUT_ACTIVITYDATABASEWAITFORWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_confirm, LAYOUT_ACTIVITYINTERACTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_details, LAYOUT_ACTIVITYINTERACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_drugs_list, LAYOUT_ACTIVITYINTERACTIONDRUGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_resolver, LAYOUT_ACTIVITYINTERACTIONRESOLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_legend, LAYOUT_ACTIVITYINTERACTIONSLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_no_connection, LAYOUT_ACTIVITYNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    // A single put covers the profile page: the sw600dp variant is another folder's copy of the
    // same resource name and so has no R.layout id of its own, as InnerLayoutIdLookup shows by
    // mapping both tags to activity_profile_page.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_profile_page, LAYOUT_ACTIVITYPROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_profile_page_edit, LAYOUT_ACTIVITYPROFILEPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_restrictions_results_legend, LAYOUT_ACTIVITYRESTRICTIONSRESULTSLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_tool_webview, LAYOUT_ACTIVITYTOOLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ad_additional_link_next_view, LAYOUT_ADADDITIONALLINKNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ad_banner, LAYOUT_ADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_back_button_next_view, LAYOUT_ATCBACKBUTTONNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_drugs_item, LAYOUT_ATCDRUGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_item, LAYOUT_ATCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.basic_drug_info_item, LAYOUT_BASICDRUGINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.cmr_ad_item, LAYOUT_CMRADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.collapsible_next_view, LAYOUT_COLLAPSIBLENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.current_atc_next_view, LAYOUT_CURRENTATCNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.expand_nextview, LAYOUT_EXPANDNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.footer_nextview, LAYOUT_FOOTERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_atc, LAYOUT_FRAGMENTATC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_icd10_detail, LAYOUT_FRAGMENTICD10DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_next_view_with_button, LAYOUT_HEADLINENEXTVIEWWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_nextview, LAYOUT_HEADLINENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_paywall_nextview, LAYOUT_HEADLINEPAYWALLNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_chapter_item, LAYOUT_ICD10CHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_chapter_previous_level_view, LAYOUT_ICD10CHAPTERPREVIOUSLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_code_detail_item, LAYOUT_ICD10CODEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_code_item, LAYOUT_ICD10CODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_register_cta_item, LAYOUT_ICD10REGISTERCTAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_set_item, LAYOUT_ICD10SETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_set_previous_level_view, LAYOUT_ICD10SETPREVIOUSLEVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.impairment_info_next_view, LAYOUT_IMPAIRMENTINFONEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.info_next_view, LAYOUT_INFONEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_article_item, LAYOUT_INTERACTIONARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_quality_level, LAYOUT_INTERACTIONQUALITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_reference_item, LAYOUT_INTERACTIONREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternative_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_added_drug_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVESADDEDDRUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_title_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVESTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_confirm_item, LAYOUT_INTERACTIONRESOLVERCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_drugs_list_item, LAYOUT_INTERACTIONRESOLVERDRUGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_search_result_item, LAYOUT_INTERACTIONSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_select_item, LAYOUT_INTERACTIONSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_error, LAYOUT_INTERACTIONSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_feedback, LAYOUT_INTERACTIONSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_loading, LAYOUT_INTERACTIONSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_no_interactions, LAYOUT_INTERACTIONSNOINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_not_enough_drugs, LAYOUT_INTERACTIONSNOTENOUGHDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_replace_icon, LAYOUT_INTERACTIONSREPLACEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_search_alternatives_layout, LAYOUT_INTERACTIONSSEARCHALTERNATIVESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_severity_note, LAYOUT_INTERACTIONSSEVERITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_source, LAYOUT_INTERACTIONSSOURCE);
    // From here resource names and binding classes often part ways, item_add_to_interactions being
    // bound by AddToInteractionsItemBindingImpl; this table only knows resource ids, so the
    // pairing with a class lives solely in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_add_to_interactions, LAYOUT_ITEMADDTOINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_ask_like_dislike, LAYOUT_ITEMASKLIKEDISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_atc, LAYOUT_ITEMATC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_basic_unclickable_drug_info, LAYOUT_ITEMBASICUNCLICKABLEDRUGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_database_download_progress, LAYOUT_ITEMDATABASEDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_database_prompt, LAYOUT_ITEMDATABASEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_discount_countdown, LAYOUT_ITEMDISCOUNTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_double_header_next, LAYOUT_ITEMDOUBLEHEADERNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_drug, LAYOUT_ITEMDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_drug_details_no_info, LAYOUT_ITEMDRUGDETAILSNOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_general_news, LAYOUT_ITEMGENERALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_interaction_additional_next, LAYOUT_ITEMINTERACTIONADDITIONALNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_interaction_alternatives_next, LAYOUT_ITEMINTERACTIONALTERNATIVESNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_interaction_next, LAYOUT_ITEMINTERACTIONNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_interaction_resolver_alternatives_drug, LAYOUT_ITEMINTERACTIONRESOLVERALTERNATIVESDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_interaction_resolver_no_alternatives, LAYOUT_ITEMINTERACTIONRESOLVERNOALTERNATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_packaging_info_unclickable, LAYOUT_ITEMPACKAGINGINFOUNCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_parallels_count_clickable, LAYOUT_ITEMPARALLELSCOUNTCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_parallels_info_clickable, LAYOUT_ITEMPARALLELSINFOCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_parallels_info_unclickable, LAYOUT_ITEMPARALLELSINFOUNCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_scrollable_footer, LAYOUT_ITEMSCROLLABLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_selectable_text, LAYOUT_ITEMSELECTABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_smpc_info_model_clickable, LAYOUT_ITEMSMPCINFOMODELCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_subscribe_cta, LAYOUT_ITEMSUBSCRIBECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_subscription_info, LAYOUT_ITEMSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.link_next_view, LAYOUT_LINKNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_drug_result, LAYOUT_LISTITEMDRUGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_header_view, LAYOUT_LISTITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_icon_title, LAYOUT_LISTITEMICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.list_item_space, LAYOUT_LISTITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.loading_online_intro, LAYOUT_LOADINGONLINEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.loading_with_text_item, LAYOUT_LOADINGWITHTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.menu_selection_view, LAYOUT_MENUSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.mzz_ts_headline_next_view, LAYOUT_MZZTSHEADLINENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.mzz_ts_next_view, LAYOUT_MZZTSNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.new_warning_icons_item, LAYOUT_NEWWARNINGICONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_checklist_header_next_view, LAYOUT_NEWSFEEDCHECKLISTHEADERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_checklist_success_next_view, LAYOUT_NEWSFEEDCHECKLISTSUCCESSNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_collapsible_next_view, LAYOUT_NEWSFEEDCOLLAPSIBLENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restriction_caution_footer_item, LAYOUT_NEXTRESTRICTIONCAUTIONFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restriction_give_feedback_item, LAYOUT_NEXTRESTRICTIONGIVEFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restriction_legend_icon_item, LAYOUT_NEXTRESTRICTIONLEGENDICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restriction_legend_info_item, LAYOUT_NEXTRESTRICTIONLEGENDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restriction_title_item, LAYOUT_NEXTRESTRICTIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restrictions_item, LAYOUT_NEXTRESTRICTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.next_restrictions_of_use_locked_item, LAYOUT_NEXTRESTRICTIONSOFUSELOCKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.no_button_error_next_view, LAYOUT_NOBUTTONERRORNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.paywall_benefit_next_view, LAYOUT_PAYWALLBENEFITNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.powered_by_med_base, LAYOUT_POWEREDBYMEDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.profession_header_next_view, LAYOUT_PROFESSIONHEADERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.profession_next_view, LAYOUT_PROFESSIONNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.questionnaire_item, LAYOUT_QUESTIONNAIREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.replace_interaction_item, LAYOUT_REPLACEINTERACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.smpc_trial_view, LAYOUT_SMPCTRIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscription_management_next_view, LAYOUT_SUBSCRIPTIONMANAGEMENTNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.therapeutic_protocols_hight_light_item, LAYOUT_THERAPEUTICPROTOCOLSHIGHTLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tool_ad_banner, LAYOUT_TOOLADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tool_item, LAYOUT_TOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_main, LAYOUT_TOOLBARACTIONBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_web_tools, LAYOUT_TOOLBARACTIONBARWEBTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tools_register_cta, LAYOUT_TOOLSREGISTERCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.two_column_item, LAYOUT_TWOCOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.view_simple_row_item, LAYOUT_VIEWSIMPLEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.view_tool_item, LAYOUT_VIEWTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.view_tools_loading, LAYOUT_VIEWTOOLSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.view_upgrade_to_yearly_subscription, LAYOUT_VIEWUPGRADETOYEARLYSUBSCRIPTION);
    // The last three puts pair resources with 136 to 138 and, like their constants, sit outside
    // the alphabetical run; moving them would not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icon_text_next_view, LAYOUT_ICONTEXTNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ab_toggle_button_item, LAYOUT_ABTOGGLEBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ab_number_item, LAYOUT_ABNUMBERITEM);
  }

  /**
   * Builds the binding for a layout inflated as one root view. Two inputs must agree: layoutId
   * picks the case, and the root view's tag must name exactly that layout, and for the two profile
   * screens also the resource folder. The component argument goes unchanged to the chosen
   * binding's constructor. Unknown ids return null; a known id with a missing or mismatched tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put, such as a layout from another module, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Worked example: R.layout.ad_banner was put with 25, so this test passes and the switch
    // enters the LAYOUT_ADBANNER case; an id absent from the table gives 0, fails the test, and
    // the method goes straight to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // Read only after the id is known to be ours, so views of other modules' layouts are never
      // inspected; the tag is what ties the inflated view to a specific layout file and folder.
      final Object tag = view.getTag();
      // A known layout with no tag is an error, not a miss: returning null here would make the
      // caller treat one of this module's layouts as unhandled, so the method throws before
      // building anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 138 cases below either returns a new binding or throws, so for a known
      // number control never leaves this switch; the trailing return null is reached only for ids
      // that INTERNAL_LAYOUT_ID_LOOKUP does not hold.
      switch(localizedLayoutId) {
        // Pattern shared by all cases: compare the expected tag with equals called on the string
        // literal, build the binding from component and view on a match, otherwise throw. Calling
        // equals on the literal means a tag of another type, say an Integer, simply fails the
        // comparison instead of raising a ClassCastException.
        case  LAYOUT_ACTIVITYABEDIT: {
          // This string and the key "layout/activity_abedit_0" in InnerLayoutIdLookup must be
          // spelled identically, since getLayoutId turns that same tag back into
          // R.layout.activity_abedit; changing one without the other breaks that round trip.
          if ("layout/activity_abedit_0".equals(tag)) {
            return new ActivityAbeditBindingImpl(component, view);
          }
          // Reached when the id is known but the tag names some other layout, for example a view
          // tagged "layout/activity_paywall_0" passed with R.layout.activity_abedit. The message
          // names the expected layout file and appends the received tag by string concatenation,
          // so a non-string tag shows its toString.
          throw new IllegalArgumentException("The tag for activity_abedit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINSETTINGS: {
          if ("layout/activity_admin_settings_0".equals(tag)) {
            return new ActivityAdminSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECTION: {
          if ("layout/activity_country_selection_0".equals(tag)) {
            return new ActivityCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATACOLLECTION: {
          if ("layout/activity_data_collection_0".equals(tag)) {
            return new ActivityDataCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASEDOWNLOADING: {
          if ("layout/activity_database_downloading_0".equals(tag)) {
            return new ActivityDatabaseDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASEERRORGENERAL: {
          if ("layout/activity_database_error_general_0".equals(tag)) {
            return new ActivityDatabaseErrorGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_error_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASEINTERNETPROMPT: {
          if ("layout/activity_database_internet_prompt_0".equals(tag)) {
            return new ActivityDatabaseInternetPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_internet_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASENOINTERNET: {
          if ("layout/activity_database_no_internet_0".equals(tag)) {
            return new ActivityDatabaseNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASENOSTORAGE: {
          if ("layout/activity_database_no_storage_0".equals(tag)) {
            return new ActivityDatabaseNoStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_no_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASEWAITFORWIFI: {
          if ("layout/activity_database_wait_for_wifi_0".equals(tag)) {
            return new ActivityDatabaseWaitForWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database_wait_for_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONCONFIRM: {
          if ("layout/activity_interaction_confirm_0".equals(tag)) {
            return new ActivityInteractionConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONDETAILS: {
          if ("layout/activity_interaction_details_0".equals(tag)) {
            return new ActivityInteractionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONDRUGSLIST: {
          if ("layout/activity_interaction_drugs_list_0".equals(tag)) {
            return new ActivityInteractionDrugsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_drugs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONRESOLVER: {
          if ("layout/activity_interaction_resolver_0".equals(tag)) {
            return new ActivityInteractionResolverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_resolver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONSLEGEND: {
          if ("layout/activity_interactions_legend_0".equals(tag)) {
            return new ActivityInteractionsLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interactions_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCONNECTION: {
          if ("layout/activity_no_connection_0".equals(tag)) {
            return new ActivityNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL: {
          if ("layout/activity_paywall_0".equals(tag)) {
            return new ActivityPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
        }
        // Two tags are accepted for this layout id. layout-sw600dp is Android's folder for screens
        // whose smallest width is at least 600dp; the system picks the folder at inflation and the
        // root tag records which one, so the same id yields ActivityProfilePageBindingImpl on a
        // narrower screen and ActivityProfilePageBindingSw600dpImpl on a wider one.
        case  LAYOUT_ACTIVITYPROFILEPAGE: {
          if ("layout/activity_profile_page_0".equals(tag)) {
            return new ActivityProfilePageBindingImpl(component, view);
          }
          // Tested only after the default tag misses; the two strings cannot both match, so their
          // order affects nothing but the cost of a miss. A tag with any other folder prefix falls
          // through to the throw, since only these two are listed.
          if ("layout-sw600dp/activity_profile_page_0".equals(tag)) {
            return new ActivityProfilePageBindingSw600dpImpl(component, view);
          }
          // The message names activity_profile_page whichever folder the received tag came from,
          // so only the received tag at its end shows the folder.
          throw new IllegalArgumentException("The tag for activity_profile_page is invalid. Received: " + tag);
        }
        // Same two-folder rule as the profile page: a "layout/" tag gives
        // ActivityProfilePageEditBindingImpl and a "layout-sw600dp/" tag gives
        // ActivityProfilePageEditBindingSw600dpImpl. Supporting another folder for this screen
        // takes one more tag check here and one more key in InnerLayoutIdLookup; without them,
        // views from that folder throw below.
        case  LAYOUT_ACTIVITYPROFILEPAGEEDIT: {
          if ("layout/activity_profile_page_edit_0".equals(tag)) {
            return new ActivityProfilePageEditBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_profile_page_edit_0".equals(tag)) {
            return new ActivityProfilePageEditBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_page_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTRICTIONSRESULTSLEGEND: {
          if ("layout/activity_restrictions_results_legend_0".equals(tag)) {
            return new ActivityRestrictionsResultsLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restrictions_results_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLWEBVIEW: {
          if ("layout/activity_tool_webview_0".equals(tag)) {
            return new ActivityToolWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADADDITIONALLINKNEXTVIEW: {
          if ("layout/ad_additional_link_next_view_0".equals(tag)) {
            return new AdAdditionalLinkNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_additional_link_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBANNER: {
          if ("layout/ad_banner_0".equals(tag)) {
            return new AdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ATCBACKBUTTONNEXTVIEW: {
          if ("layout/atc_back_button_next_view_0".equals(tag)) {
            return new AtcBackButtonNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atc_back_button_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ATCDRUGSITEM: {
          if ("layout/atc_drugs_item_0".equals(tag)) {
            return new AtcDrugsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atc_drugs_item is invalid. Received: " + tag);
        }
        // atc_item (28, AtcItemBindingImpl) and item_atc (70, AtcParallelsItemBindingImpl) are
        // different layouts with near-identical names; only the tags "layout/atc_item_0" and
        // "layout/item_atc_0" keep them apart.
        case  LAYOUT_ATCITEM: {
          if ("layout/atc_item_0".equals(tag)) {
            return new AtcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICDRUGINFOITEM: {
          if ("layout/basic_drug_info_item_0".equals(tag)) {
            return new BasicDrugInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_drug_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMRADITEM: {
          if ("layout/cmr_ad_item_0".equals(tag)) {
            return new CmrAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmr_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSIBLENEXTVIEW: {
          if ("layout/collapsible_next_view_0".equals(tag)) {
            return new CollapsibleNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsible_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTATCNEXTVIEW: {
          if ("layout/current_atc_next_view_0".equals(tag)) {
            return new CurrentAtcNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_atc_next_view is invalid. Received: " + tag);
        }
        // expand_nextview keeps the lower-case v in its class, ExpandNextviewBindingImpl, while
        // footer_nextview in the next case is bound by FooterNextViewBindingImpl, so class names
        // cannot be predicted from file names even among similar files.
        case  LAYOUT_EXPANDNEXTVIEW: {
          if ("layout/expand_nextview_0".equals(tag)) {
            return new ExpandNextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_nextview is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERNEXTVIEW: {
          if ("layout/footer_nextview_0".equals(tag)) {
            return new FooterNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_nextview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATC: {
          if ("layout/fragment_atc_0".equals(tag)) {
            return new FragmentAtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICD10DETAIL: {
          if ("layout/fragment_icd10_detail_0".equals(tag)) {
            return new FragmentIcd10DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icd10_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLINENEXTVIEWWITHBUTTON: {
          if ("layout/headline_next_view_with_button_0".equals(tag)) {
            return new HeadlineWithButtonNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headline_next_view_with_button is invalid. Received: " + tag);
        }
        // headline_nextview and headline_paywall_nextview both keep Nextview in their class names,
        // unlike the with-button headline just above, whose class reorders its words.
        case  LAYOUT_HEADLINENEXTVIEW: {
          if ("layout/headline_nextview_0".equals(tag)) {
            return new HeadlineNextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headline_nextview is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLINEPAYWALLNEXTVIEW: {
          if ("layout/headline_paywall_nextview_0".equals(tag)) {
            return new HeadlinePaywallNextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headline_paywall_nextview is invalid. Received: " + tag);
        }
        // The seven icd10_ layouts, 40 to 46, each get their own case; chapter and set lists have
        // separate previous-level layouts, Icd10ChapterPreviousLevelViewBindingImpl and
        // Icd10SetPreviousLevelViewBindingImpl, so the id passed must match the layout the view
        // was inflated from.
        case  LAYOUT_ICD10CHAPTERITEM: {
          if ("layout/icd10_chapter_item_0".equals(tag)) {
            return new Icd10ChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICD10CHAPTERPREVIOUSLEVELVIEW: {
          if ("layout/icd10_chapter_previous_level_view_0".equals(tag)) {
            return new Icd10ChapterPreviousLevelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_chapter_previous_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ICD10CODEDETAILITEM: {
          if ("layout/icd10_code_detail_item_0".equals(tag)) {
            return new Icd10CodeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_code_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICD10CODEITEM: {
          if ("layout/icd10_code_item_0".equals(tag)) {
            return new Icd10CodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICD10REGISTERCTAITEM: {
          if ("layout/icd10_register_cta_item_0".equals(tag)) {
            return new Icd10RegisterCtaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_register_cta_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICD10SETITEM: {
          if ("layout/icd10_set_item_0".equals(tag)) {
            return new Icd10SetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_set_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICD10SETPREVIOUSLEVELVIEW: {
          if ("layout/icd10_set_previous_level_view_0".equals(tag)) {
            return new Icd10SetPreviousLevelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icd10_set_previous_level_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPAIRMENTINFONEXTVIEW: {
          if ("layout/impairment_info_next_view_0".equals(tag)) {
            return new ImpairmentInfoNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for impairment_info_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFONEXTVIEW: {
          if ("layout/info_next_view_0".equals(tag)) {
            return new InfoNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_next_view is invalid. Received: " + tag);
        }
        // The interaction_ cases 49 to 58 all bind classes named after their files, so within this
        // group the class can be read off the layout name.
        case  LAYOUT_INTERACTIONARTICLEITEM: {
          if ("layout/interaction_article_item_0".equals(tag)) {
            return new InteractionArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONQUALITYLEVEL: {
          if ("layout/interaction_quality_level_0".equals(tag)) {
            return new InteractionQualityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_quality_level is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONREFERENCEITEM: {
          if ("layout/interaction_reference_item_0".equals(tag)) {
            return new InteractionReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_reference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONRESOLVERALTERNATIVEITEM: {
          if ("layout/interaction_resolver_alternative_item_0".equals(tag)) {
            return new InteractionResolverAlternativeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_resolver_alternative_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONRESOLVERALTERNATIVESADDEDDRUGITEM: {
          if ("layout/interaction_resolver_alternatives_added_drug_item_0".equals(tag)) {
            return new InteractionResolverAlternativesAddedDrugItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_added_drug_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONRESOLVERALTERNATIVESTITLEITEM: {
          if ("layout/interaction_resolver_alternatives_title_item_0".equals(tag)) {
            return new InteractionResolverAlternativesTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONRESOLVERCONFIRMITEM: {
          if ("layout/interaction_resolver_confirm_item_0".equals(tag)) {
            return new InteractionResolverConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_resolver_confirm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONRESOLVERDRUGSLISTITEM: {
          if ("layout/interaction_resolver_drugs_list_item_0".equals(tag)) {
            return new InteractionResolverDrugsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_resolver_drugs_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSEARCHRESULTITEM: {
          if ("layout/interaction_search_result_item_0".equals(tag)) {
            return new InteractionSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_search_result_item is invalid. Received: " + tag);
        }
        // This is the singular interaction_select_item; LAYOUT_INTERACTIONSELECTITEM reads as if
        // it began with INTERACTIONS, but its S is the first letter of select.
        case  LAYOUT_INTERACTIONSELECTITEM: {
          if ("layout/interaction_select_item_0".equals(tag)) {
            return new InteractionSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_select_item is invalid. Received: " + tag);
        }
        // The interactions_ cases 59 to 67 likewise follow their file names, from
        // InteractionsErrorBindingImpl through InteractionsSourceBindingImpl.
        case  LAYOUT_INTERACTIONSERROR: {
          if ("layout/interactions_error_0".equals(tag)) {
            return new InteractionsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSFEEDBACK: {
          if ("layout/interactions_feedback_0".equals(tag)) {
            return new InteractionsFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSLOADING: {
          if ("layout/interactions_loading_0".equals(tag)) {
            return new InteractionsLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSNOINTERACTIONS: {
          if ("layout/interactions_no_interactions_0".equals(tag)) {
            return new InteractionsNoInteractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_no_interactions is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSNOTENOUGHDRUGS: {
          if ("layout/interactions_not_enough_drugs_0".equals(tag)) {
            return new InteractionsNotEnoughDrugsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_not_enough_drugs is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSREPLACEICON: {
          if ("layout/interactions_replace_icon_0".equals(tag)) {
            return new InteractionsReplaceIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_replace_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSSEARCHALTERNATIVESLAYOUT: {
          if ("layout/interactions_search_alternatives_layout_0".equals(tag)) {
            return new InteractionsSearchAlternativesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_search_alternatives_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSSEVERITYNOTE: {
          if ("layout/interactions_severity_note_0".equals(tag)) {
            return new InteractionsSeverityNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_severity_note is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONSSOURCE: {
          if ("layout/interactions_source_0".equals(tag)) {
            return new InteractionsSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactions_source is invalid. Received: " + tag);
        }
        // item_add_to_interactions is bound by AddToInteractionsItemBindingImpl: the item_ prefix
        // moves to the end as Item, so a search for a class starting with ItemAddToInteractions
        // finds nothing.
        case  LAYOUT_ITEMADDTOINTERACTIONS: {
          if ("layout/item_add_to_interactions_0".equals(tag)) {
            return new AddToInteractionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_to_interactions is invalid. Received: " + tag);
        }
        // item_ask_like_dislike is bound by RestrictionAskFeedbackItemBindingImpl, a name sharing
        // no word with the file beyond Ask; the error message below still reports the layout name,
        // so it leads to the file, not the class.
        case  LAYOUT_ITEMASKLIKEDISLIKE: {
          if ("layout/item_ask_like_dislike_0".equals(tag)) {
            return new RestrictionAskFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ask_like_dislike is invalid. Received: " + tag);
        }
        // The class for item_atc is AtcParallelsItemBindingImpl, not AtcItemBindingImpl, which
        // belongs to atc_item (28).
        case  LAYOUT_ITEMATC: {
          if ("layout/item_atc_0".equals(tag)) {
            return new AtcParallelsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_atc is invalid. Received: " + tag);
        }
        // Here the class does follow the file name and keeps the Item prefix,
        // ItemBasicUnclickableDrugInfoBindingImpl; the item_ group mixes both naming styles case
        // by case.
        case  LAYOUT_ITEMBASICUNCLICKABLEDRUGINFO: {
          if ("layout/item_basic_unclickable_drug_info_0".equals(tag)) {
            return new ItemBasicUnclickableDrugInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_unclickable_drug_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATABASEDOWNLOADPROGRESS: {
          if ("layout/item_database_download_progress_0".equals(tag)) {
            return new ItemDatabaseDownloadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_database_download_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATABASEPROMPT: {
          if ("layout/item_database_prompt_0".equals(tag)) {
            return new ItemDatabasePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_database_prompt is invalid. Received: " + tag);
        }
        // item_discount_countdown is bound by DiscountCountdownNextViewBindingImpl, one of several
        // item_ layouts whose class ends in NextView instead of starting with Item.
        case  LAYOUT_ITEMDISCOUNTCOUNTDOWN: {
          if ("layout/item_discount_countdown_0".equals(tag)) {
            return new DiscountCountdownNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLEHEADERNEXT: {
          if ("layout/item_double_header_next_0".equals(tag)) {
            return new ItemDoubleHeaderNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_header_next is invalid. Received: " + tag);
        }
        // item_drug is bound by DrugNextViewBindingImpl, another NextView-style class behind an
        // item_ file.
        case  LAYOUT_ITEMDRUG: {
          if ("layout/item_drug_0".equals(tag)) {
            return new DrugNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGDETAILSNOINFO: {
          if ("layout/item_drug_details_no_info_0".equals(tag)) {
            return new ItemDrugDetailsNoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_details_no_info is invalid. Received: " + tag);
        }
        // item_general_news is bound by NewsItemGeneralBindingImpl, with the file's words
        // reordered rather than renamed.
        case  LAYOUT_ITEMGENERALNEWS: {
          if ("layout/item_general_news_0".equals(tag)) {
            return new NewsItemGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONADDITIONALNEXT: {
          if ("layout/item_interaction_additional_next_0".equals(tag)) {
            return new ItemInteractionAdditionalNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_additional_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONALTERNATIVESNEXT: {
          if ("layout/item_interaction_alternatives_next_0".equals(tag)) {
            return new ItemInteractionAlternativesNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_alternatives_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONNEXT: {
          if ("layout/item_interaction_next_0".equals(tag)) {
            return new ItemInteractionNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONRESOLVERALTERNATIVESDRUG: {
          if ("layout/item_interaction_resolver_alternatives_drug_0".equals(tag)) {
            return new ItemInteractionResolverAlternativesDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_resolver_alternatives_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONRESOLVERNOALTERNATIVES: {
          if ("layout/item_interaction_resolver_no_alternatives_0".equals(tag)) {
            return new ItemInteractionResolverNoAlternativesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_resolver_no_alternatives is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGINGINFOUNCLICKABLE: {
          if ("layout/item_packaging_info_unclickable_0".equals(tag)) {
            return new ItemPackagingInfoUnclickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packaging_info_unclickable is invalid. Received: " + tag);
        }
        // item_parallels_count_clickable is bound by ParallelsCountItemBindingImpl, dropping
        // Clickable, while its neighbours item_parallels_info_clickable and
        // item_parallels_info_unclickable keep full file-based names; the three tags are distinct,
        // so each id accepts only its own view.
        case  LAYOUT_ITEMPARALLELSCOUNTCLICKABLE: {
          if ("layout/item_parallels_count_clickable_0".equals(tag)) {
            return new ParallelsCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parallels_count_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARALLELSINFOCLICKABLE: {
          if ("layout/item_parallels_info_clickable_0".equals(tag)) {
            return new ItemParallelsInfoClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parallels_info_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARALLELSINFOUNCLICKABLE: {
          if ("layout/item_parallels_info_unclickable_0".equals(tag)) {
            return new ItemParallelsInfoUnclickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parallels_info_unclickable is invalid. Received: " + tag);
        }
        // item_scrollable_footer goes to ScrollableFooterNextViewBindingImpl, and
        // item_selectable_text in the next case to SelectableTextNextViewBindingImpl.
        case  LAYOUT_ITEMSCROLLABLEFOOTER: {
          if ("layout/item_scrollable_footer_0".equals(tag)) {
            return new ScrollableFooterNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scrollable_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLETEXT: {
          if ("layout/item_selectable_text_0".equals(tag)) {
            return new SelectableTextNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMPCINFOMODELCLICKABLE: {
          if ("layout/item_smpc_info_model_clickable_0".equals(tag)) {
            return new ItemSmpcInfoModelClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smpc_info_model_clickable is invalid. Received: " + tag);
        }
        // item_space here and list_item_space (99) further down are separate spacer layouts with
        // separate classes, ItemSpaceBindingImpl and ListItemSpaceBindingImpl, each accepted only
        // with its own id and tag.
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        // Of the three subscription item_ layouts, item_subscribe_cta binds
        // SubscribeCtaBindingImpl, item_subscription binds SubscriptionNextViewBindingImpl, and
        // only item_subscription_info keeps a file-based name, ItemSubscriptionInfoBindingImpl.
        case  LAYOUT_ITEMSUBSCRIBECTA: {
          if ("layout/item_subscribe_cta_0".equals(tag)) {
            return new SubscribeCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new SubscriptionNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONINFO: {
          if ("layout/item_subscription_info_0".equals(tag)) {
            return new ItemSubscriptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKNEXTVIEW: {
          if ("layout/link_next_view_0".equals(tag)) {
            return new LinkNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_next_view is invalid. Received: " + tag);
        }
        // The four list_item_ cases, 96 to 99, all bind classes named after their files,
        // ListItemDrugResultBindingImpl through ListItemSpaceBindingImpl.
        case  LAYOUT_LISTITEMDRUGRESULT: {
          if ("layout/list_item_drug_result_0".equals(tag)) {
            return new ListItemDrugResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drug_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADERVIEW: {
          if ("layout/list_item_header_view_0".equals(tag)) {
            return new ListItemHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMICONTITLE: {
          if ("layout/list_item_icon_title_0".equals(tag)) {
            return new ListItemIconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_icon_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPACE: {
          if ("layout/list_item_space_0".equals(tag)) {
            return new ListItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGONLINEINTRO: {
          if ("layout/loading_online_intro_0".equals(tag)) {
            return new LoadingOnlineIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_online_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGWITHTEXTITEM: {
          if ("layout/loading_with_text_item_0".equals(tag)) {
            return new LoadingWithTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_with_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSELECTIONVIEW: {
          if ("layout/menu_selection_view_0".equals(tag)) {
            return new MenuSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_selection_view is invalid. Received: " + tag);
        }
        // Both mzz_ts layouts, 103 and 104, keep file-based class names,
        // MzzTsHeadlineNextViewBindingImpl and MzzTsNextViewBindingImpl.
        case  LAYOUT_MZZTSHEADLINENEXTVIEW: {
          if ("layout/mzz_ts_headline_next_view_0".equals(tag)) {
            return new MzzTsHeadlineNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mzz_ts_headline_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MZZTSNEXTVIEW: {
          if ("layout/mzz_ts_next_view_0".equals(tag)) {
            return new MzzTsNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mzz_ts_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWARNINGICONSITEM: {
          if ("layout/new_warning_icons_item_0".equals(tag)) {
            return new NewWarningIconsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_warning_icons_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFEEDCHECKLISTHEADERNEXTVIEW: {
          if ("layout/newsfeed_checklist_header_next_view_0".equals(tag)) {
            return new NewsfeedChecklistHeaderNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newsfeed_checklist_header_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFEEDCHECKLISTSUCCESSNEXTVIEW: {
          if ("layout/newsfeed_checklist_success_next_view_0".equals(tag)) {
            return new NewsfeedChecklistSuccessNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newsfeed_checklist_success_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFEEDCOLLAPSIBLENEXTVIEW: {
          if ("layout/newsfeed_collapsible_next_view_0".equals(tag)) {
            return new NewsfeedCollapsibleNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newsfeed_collapsible_next_view is invalid. Received: " + tag);
        }
        // The restriction cases run from here to 115: caution footer, give feedback, legend info,
        // title, restrictions item and locked item bind classes named Restriction or Restrictions
        // without the Next of their files.
        case  LAYOUT_NEXTRESTRICTIONCAUTIONFOOTERITEM: {
          if ("layout/next_restriction_caution_footer_item_0".equals(tag)) {
            return new RestrictionCautionFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restriction_caution_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTRESTRICTIONGIVEFEEDBACKITEM: {
          if ("layout/next_restriction_give_feedback_item_0".equals(tag)) {
            return new RestrictionGiveFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restriction_give_feedback_item is invalid. Received: " + tag);
        }
        // The only next_restriction layout whose class keeps the Next prefix,
        // NextRestrictionLegendIconItemBindingImpl.
        case  LAYOUT_NEXTRESTRICTIONLEGENDICONITEM: {
          if ("layout/next_restriction_legend_icon_item_0".equals(tag)) {
            return new NextRestrictionLegendIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restriction_legend_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTRESTRICTIONLEGENDINFOITEM: {
          if ("layout/next_restriction_legend_info_item_0".equals(tag)) {
            return new RestrictionsLegendInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restriction_legend_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTRESTRICTIONTITLEITEM: {
          if ("layout/next_restriction_title_item_0".equals(tag)) {
            return new RestrictionsTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restriction_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTRESTRICTIONSITEM: {
          if ("layout/next_restrictions_item_0".equals(tag)) {
            return new RestrictionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restrictions_item is invalid. Received: " + tag);
        }
        // next_restrictions_of_use_locked_item binds RestrictionsOfUseLockedStateItemBindingImpl,
        // which drops Next and adds State to the name.
        case  LAYOUT_NEXTRESTRICTIONSOFUSELOCKEDITEM: {
          if ("layout/next_restrictions_of_use_locked_item_0".equals(tag)) {
            return new RestrictionsOfUseLockedStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_restrictions_of_use_locked_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBUTTONERRORNEXTVIEW: {
          if ("layout/no_button_error_next_view_0".equals(tag)) {
            return new NoButtonErrorNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_button_error_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLBENEFITNEXTVIEW: {
          if ("layout/paywall_benefit_next_view_0".equals(tag)) {
            return new PaywallBenefitNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall_benefit_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POWEREDBYMEDBASE: {
          if ("layout/powered_by_med_base_0".equals(tag)) {
            return new PoweredByMedBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for powered_by_med_base is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONHEADERNEXTVIEW: {
          if ("layout/profession_header_next_view_0".equals(tag)) {
            return new ProfessionHeaderNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profession_header_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONNEXTVIEW: {
          if ("layout/profession_next_view_0".equals(tag)) {
            return new ProfessionNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profession_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONNAIREITEM: {
          if ("layout/questionnaire_item_0".equals(tag)) {
            return new QuestionnaireItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questionnaire_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACEINTERACTIONITEM: {
          if ("layout/replace_interaction_item_0".equals(tag)) {
            return new ReplaceInteractionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_interaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMPCTRIALVIEW: {
          if ("layout/smpc_trial_view_0".equals(tag)) {
            return new SmpcTrialViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smpc_trial_view is invalid. Received: " + tag);
        }
        // subscription_management_next_view is bound by ManageSubscriptionNextViewBindingImpl,
        // with the action word moved ahead of the noun.
        case  LAYOUT_SUBSCRIPTIONMANAGEMENTNEXTVIEW: {
          if ("layout/subscription_management_next_view_0".equals(tag)) {
            return new ManageSubscriptionNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_management_next_view is invalid. Received: " + tag);
        }
        // therapeutic_protocols_hight_light_item is bound by TherapeuticProtocolsItemBindingImpl,
        // which drops the middle words; the tag here must still carry the file name exactly as it
        // is spelled.
        case  LAYOUT_THERAPEUTICPROTOCOLSHIGHTLIGHTITEM: {
          if ("layout/therapeutic_protocols_hight_light_item_0".equals(tag)) {
            return new TherapeuticProtocolsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for therapeutic_protocols_hight_light_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLADBANNER: {
          if ("layout/tool_ad_banner_0".equals(tag)) {
            return new ToolAdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_ad_banner is invalid. Received: " + tag);
        }
        // tool_item binds ToolItemBindingImpl; view_tool_item (133) further down is another
        // layout, bound by ToolNextViewBindingImpl.
        case  LAYOUT_TOOLITEM: {
          if ("layout/tool_item_0".equals(tag)) {
            return new ToolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_item is invalid. Received: " + tag);
        }
        // The two toolbar layouts follow their file names and have distinct tags, so each toolbar
        // view is accepted only with its own layout id.
        case  LAYOUT_TOOLBARACTIONBARMAIN: {
          if ("layout/toolbar_actionbar_main_0".equals(tag)) {
            return new ToolbarActionbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_actionbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARACTIONBARWEBTOOLS: {
          if ("layout/toolbar_actionbar_web_tools_0".equals(tag)) {
            return new ToolbarActionbarWebToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_actionbar_web_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSREGISTERCTA: {
          if ("layout/tools_register_cta_0".equals(tag)) {
            return new ToolsRegisterCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_register_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOCOLUMNITEM: {
          if ("layout/two_column_item_0".equals(tag)) {
            return new TwoColumnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_column_item is invalid. Received: " + tag);
        }
        // view_simple_row_item keeps the View prefix in ViewSimpleRowItemBindingImpl, whereas the
        // next three view_ layouts bind classes without it: ToolNextViewBindingImpl,
        // ToolsLoadingViewBindingImpl and UpgradeSubscriptionYearlyNextViewBindingImpl.
        case  LAYOUT_VIEWSIMPLEROWITEM: {
          if ("layout/view_simple_row_item_0".equals(tag)) {
            return new ViewSimpleRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLITEM: {
          if ("layout/view_tool_item_0".equals(tag)) {
            return new ToolNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLSLOADING: {
          if ("layout/view_tools_loading_0".equals(tag)) {
            return new ToolsLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tools_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPGRADETOYEARLYSUBSCRIPTION: {
          if ("layout/view_upgrade_to_yearly_subscription_0".equals(tag)) {
            return new UpgradeSubscriptionYearlyNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upgrade_to_yearly_subscription is invalid. Received: " + tag);
        }
        // The last three cases handle the appended numbers 136 to 138; case order in a switch has
        // no effect on which case runs, so their place at the end only affects reading.
        case  LAYOUT_ICONTEXTNEXTVIEW: {
          if ("layout/icon_text_next_view_0".equals(tag)) {
            return new IconTextNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_text_next_view is invalid. Received: " + tag);
        }
        // ab_toggle_button_item and ab_number_item, the only two layouts here whose names begin
        // with ab_, bind AbToggleButtonItemBindingImpl and AbNumberItemBindingImpl.
        case  LAYOUT_ABTOGGLEBUTTONITEM: {
          if ("layout/ab_toggle_button_item_0".equals(tag)) {
            return new AbToggleButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ab_toggle_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABNUMBERITEM: {
          if ("layout/ab_number_item_0".equals(tag)) {
            return new AbNumberItemBindingImpl(component, view);
          }
          // Last throw of the switch; past this point only ids absent from
          // INTERNAL_LAYOUT_ID_LOOKUP remain.
          throw new IllegalArgumentException("The tag for ab_number_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not this module's layout": a merging mapper such as MergedDataBinderMapper then
    // asks its next registered mapper.
    return null;
  }

  /**
   * Overload for a layout bound from several root views at once. It follows the single-view
   * overload's rules for unknown ids and missing tags, reading the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the array read below always has at
    // least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view overload, giving 0 for ids never
    // put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the other views play no part.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known id with an untagged first view throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels: none of this module's 138 layouts is bound from several root views here,
      // so a known id whose first view has a tag leaves the switch unmatched.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids and, since the switch is empty, for every known id with a tagged
    // first view.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, for callers that have only a bound
   * view's tag. 0 is the answer both for a null tag and for a tag this module does not list, so
   * callers cannot tell those two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key would find no entry in the map and end in the same 0, so this check only skips
    // the lookup; it also means InnerLayoutIdLookup is not initialized by a null tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw600dp/activity_profile_page_0" and "layout/activity_profile_page_0" both
    // return R.layout.activity_profile_page, so the folder recorded in the tag is lost on this
    // path.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns null from the map, turned into 0 here before unboxing; returning tmpVal
    // directly on a miss would throw NullPointerException while unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from this module's table, e.g. 45 gives "item" and 111 gives "viewModel".
   * SparseArray.get returns null for an id not listed, such as 115 or any negative number, and
   * that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers this one depends on, so that a merging mapper registers them too and can
   * resolve layouts and variables from those modules, which the tables here do not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The core.ui module's mapper.
    result.add(new com.fenritra.core.ui.DataBinderMapperImpl());
    // The tools library mapper is also added directly by the merged mapper in
    // androidx.databinding; MergedDataBinderMapper tracks the mapper classes it has added, so
    // reaching this one by both routes registers it once.
    result.add(new com.tools.library.DataBinderMapperImpl());
    // Each call builds a fresh list and fresh mapper instances; nothing is cached in this class.
    return result;
  }

  /**
   * Holder for the variable-name table: the JVM initializes a nested class on first use of its
   * static field, so the table is built on the first convertBrIdToString call rather than when the
   * outer mapper loads, and class initialization runs the static block exactly once even if
   * several threads arrive together.
   */
  private static class InnerBrLookup {
    /**
     * 115 entries, ids 0 to 114, exactly filling the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 0 is "_all", the name data binding uses for the id that signals every property changed;
      // the other names follow in case-sensitive order, and "_all" comes first because the
      // underscore sorts before lower-case letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionItemClickListener");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "actionTitleClickListener");
      sKeys.put(4, "actionTitleVisible");
      sKeys.put(5, "activityAccentColor");
      sKeys.put(6, "activityLevel");
      sKeys.put(7, "activityLevelColor");
      sKeys.put(8, "activityPrimaryColor");
      sKeys.put(9, "addRemoveBackground");
      sKeys.put(10, "addRemoveIconDrawable");
      sKeys.put(11, "addRemoveIconVisibility");
      sKeys.put(12, "answerChangedListener");
      sKeys.put(13, "askFeedbackText");
      sKeys.put(14, "background");
      sKeys.put(15, "backgroundColor");
      sKeys.put(16, "buttonIcon");
      sKeys.put(17, "buttonState");
      sKeys.put(18, "buttonTitle");
      sKeys.put(19, "checked");
      sKeys.put(20, "clickable");
      sKeys.put(21, "currentUnit");
      sKeys.put(22, "date");
      sKeys.put(23, "decimal");
      sKeys.put(24, "dislikeIcon");
      sKeys.put(25, "displayFormat");
      sKeys.put(26, "doctorEducationNumber");
      sKeys.put(27, "doctorEducationNumberVisibility");
      sKeys.put(28, "doctorLicenseNumber");
      sKeys.put(29, "doctorLicenseNumberLength");
      sKeys.put(30, "doctorLicenseNumberVisibility");
      sKeys.put(31, "editorAction");
      sKeys.put(32, "educationNumber");
      sKeys.put(33, "email");
      sKeys.put(34, "emailProgressBarVisibility");
      sKeys.put(35, "expanded");
      sKeys.put(36, "explanationText");
      sKeys.put(37, "explanationVisibility");
      sKeys.put(38, "footer");
      sKeys.put(39, "hint");
      sKeys.put(40, "icon");
      sKeys.put(41, "iconVisibility");
      sKeys.put(42, "institutionProgressBarVisibility");
      sKeys.put(43, "isChecked");
      sKeys.put(44, "isVisible");
      sKeys.put(45, "item");
      // Case-sensitive ordering in action: "itemSelected" (46) comes before "items" (47) because
      // upper-case S sorts before lower-case s; the same rule puts "subSpecialization" (90) ahead
      // of "subspecEntries" (91).
      sKeys.put(46, "itemSelected");
      sKeys.put(47, "items");
      sKeys.put(48, "leftArrowVisibility");
      sKeys.put(49, "licenseNumber");
      sKeys.put(50, "likeIcon");
      sKeys.put(51, "linkedScore");
      sKeys.put(52, "linkedTableItems");
      sKeys.put(53, "model");
      sKeys.put(54, "name");
      sKeys.put(55, "nameVisibility");
      sKeys.put(56, "newCategorySelectionIndex");
      sKeys.put(57, "number");
      sKeys.put(58, "numberBackgroundColor");
      sKeys.put(59, "numberErrorText");
      sKeys.put(60, "numberScoreVisibility");
      sKeys.put(61, "numberTextColor");
      sKeys.put(62, "oldCategorySelectionIndex");
      sKeys.put(63, "proIconVisibility");
      sKeys.put(64, "progress");
      sKeys.put(65, "progressBarEmailVisiblility");
      sKeys.put(66, "progressBarInstitutionVisiblility");
      sKeys.put(67, "progressText");
      sKeys.put(68, "refreshItemDecorations");
      sKeys.put(69, "result");
      sKeys.put(70, "resultBar");
      sKeys.put(71, "resultImage");
      // "roundedCornerPosition" (72) precedes "roundedCorners" (73) by the same rule, upper-case P
      // before lower-case s.
      sKeys.put(72, "roundedCornerPosition");
      sKeys.put(73, "roundedCorners");
      sKeys.put(74, "score");
      sKeys.put(75, "scoreResultVisibility");
      sKeys.put(76, "scoreSize");
      sKeys.put(77, "scoreVisible");
      sKeys.put(78, "selectionIcon");
      sKeys.put(79, "shouldShowPoints");
      sKeys.put(80, "shouldTruncate");
      sKeys.put(81, "signed");
      sKeys.put(82, "specEntries");
      sKeys.put(83, "specVisibility");
      sKeys.put(84, "specialization");
      sKeys.put(85, "specialty");
      sKeys.put(86, "specialtyTitle");
      sKeys.put(87, "spinnerVisibility");
      sKeys.put(88, "startStopDownloadIcon");
      sKeys.put(89, "strokeWidth");
      sKeys.put(90, "subSpecialization");
      sKeys.put(91, "subspecEntries");
      sKeys.put(92, "subspecVisibility");
      sKeys.put(93, "subspecialty");
      sKeys.put(94, "subtitle");
      sKeys.put(95, "subtitleVisible");
      sKeys.put(96, "text");
      sKeys.put(97, "textColor");
      sKeys.put(98, "textScoreVisibility");
      sKeys.put(99, "title");
      sKeys.put(100, "titleColor");
      sKeys.put(101, "toolbarVisibility");
      sKeys.put(102, "unitBackgroundColor");
      sKeys.put(103, "unitTextColor");
      sKeys.put(104, "value");
      sKeys.put(105, "valueFirstLeft");
      sKeys.put(106, "valueFirstRight");
      sKeys.put(107, "valueSecondLeft");
      sKeys.put(108, "valueSecondRight");
      sKeys.put(109, "valueThirdLeft");
      sKeys.put(110, "valueThirdRight");
      // The ids run consecutively with no gaps from 0 to 114, so each id equals the name's
      // position in this sorted list.
      sKeys.put(111, "viewModel");
      sKeys.put(112, "viewOpacity");
      sKeys.put(113, "workplace");
      // Last entry, 114; convertBrIdToString returns null for any id above it.
      sKeys.put(114, "workplaceVisibility");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized like InnerBrLookup only on first use, here on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 140 entries, the 138 layouts plus the two extra sw600dp tags; 137 is only the starting
     * capacity, and HashMap resizes as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Keys are the exact root-tag strings that getDataBinder compares against; values are
      // R.layout ids, not the local numbers, since getLayoutId returns resource ids.
      sKeys.put("layout/activity_abedit_0", com.fenritra.drugs.R.layout.activity_abedit);
      sKeys.put("layout/activity_admin_settings_0", com.fenritra.drugs.R.layout.activity_admin_settings);
      sKeys.put("layout/activity_country_selection_0", com.fenritra.drugs.R.layout.activity_country_selection);
      sKeys.put("layout/activity_data_collection_0", com.fenritra.drugs.R.layout.activity_data_collection);
      sKeys.put("layout/activity_database_downloading_0", com.fenritra.drugs.R.layout.activity_database_downloading);
      sKeys.put("layout/activity_database_error_general_0", com.fenritra.drugs.R.layout.activity_database_error_general);
      sKeys.put("layout/activity_database_internet_prompt_0", com.fenritra.drugs.R.layout.activity_database_internet_prompt);
      sKeys.put("layout/activity_database_no_internet_0", com.fenritra.drugs.R.layout.activity_database_no_internet);
      sKeys.put("layout/activity_database_no_storage_0", com.fenritra.drugs.R.layout.activity_database_no_storage);
      sKeys.put("layout/activity_database_wait_for_wifi_0", com.fenritra.drugs.R.layout.activity_database_wait_for_wifi);
      sKeys.put("layout/activity_interaction_confirm_0", com.fenritra.drugs.R.layout.activity_interaction_confirm);
      sKeys.put("layout/activity_interaction_details_0", com.fenritra.drugs.R.layout.activity_interaction_details);
      sKeys.put("layout/activity_interaction_drugs_list_0", com.fenritra.drugs.R.layout.activity_interaction_drugs_list);
      sKeys.put("layout/activity_interaction_resolver_0", com.fenritra.drugs.R.layout.activity_interaction_resolver);
      sKeys.put("layout/activity_interactions_legend_0", com.fenritra.drugs.R.layout.activity_interactions_legend);
      sKeys.put("layout/activity_no_connection_0", com.fenritra.drugs.R.layout.activity_no_connection);
      sKeys.put("layout/activity_onboarding_0", com.fenritra.drugs.R.layout.activity_onboarding);
      sKeys.put("layout/activity_paywall_0", com.fenritra.drugs.R.layout.activity_paywall);
      sKeys.put("layout/activity_profile_page_0", com.fenritra.drugs.R.layout.activity_profile_page);
      // This sw600dp tag maps to the same R.layout id as the default tag above, so both folder
      // variants of the profile page resolve to one layout id here and are told apart only in
      // getDataBinder.
      sKeys.put("layout-sw600dp/activity_profile_page_0", com.fenritra.drugs.R.layout.activity_profile_page);
      sKeys.put("layout/activity_profile_page_edit_0", com.fenritra.drugs.R.layout.activity_profile_page_edit);
      // Same folding for the profile edit screen: two tags, one
      // R.layout.activity_profile_page_edit.
      sKeys.put("layout-sw600dp/activity_profile_page_edit_0", com.fenritra.drugs.R.layout.activity_profile_page_edit);
      sKeys.put("layout/activity_referral_0", com.fenritra.drugs.R.layout.activity_referral);
      sKeys.put("layout/activity_restrictions_results_legend_0", com.fenritra.drugs.R.layout.activity_restrictions_results_legend);
      sKeys.put("layout/activity_tool_webview_0", com.fenritra.drugs.R.layout.activity_tool_webview);
      sKeys.put("layout/ad_additional_link_next_view_0", com.fenritra.drugs.R.layout.ad_additional_link_next_view);
      sKeys.put("layout/ad_banner_0", com.fenritra.drugs.R.layout.ad_banner);
      sKeys.put("layout/atc_back_button_next_view_0", com.fenritra.drugs.R.layout.atc_back_button_next_view);
      sKeys.put("layout/atc_drugs_item_0", com.fenritra.drugs.R.layout.atc_drugs_item);
      sKeys.put("layout/atc_item_0", com.fenritra.drugs.R.layout.atc_item);
      sKeys.put("layout/basic_drug_info_item_0", com.fenritra.drugs.R.layout.basic_drug_info_item);
      sKeys.put("layout/cmr_ad_item_0", com.fenritra.drugs.R.layout.cmr_ad_item);
      sKeys.put("layout/collapsible_next_view_0", com.fenritra.drugs.R.layout.collapsible_next_view);
      sKeys.put("layout/current_atc_next_view_0", com.fenritra.drugs.R.layout.current_atc_next_view);
      sKeys.put("layout/expand_nextview_0", com.fenritra.drugs.R.layout.expand_nextview);
      sKeys.put("layout/footer_nextview_0", com.fenritra.drugs.R.layout.footer_nextview);
      sKeys.put("layout/fragment_atc_0", com.fenritra.drugs.R.layout.fragment_atc);
      sKeys.put("layout/fragment_icd10_detail_0", com.fenritra.drugs.R.layout.fragment_icd10_detail);
      sKeys.put("layout/headline_next_view_with_button_0", com.fenritra.drugs.R.layout.headline_next_view_with_button);
      sKeys.put("layout/headline_nextview_0", com.fenritra.drugs.R.layout.headline_nextview);
      sKeys.put("layout/headline_paywall_nextview_0", com.fenritra.drugs.R.layout.headline_paywall_nextview);
      sKeys.put("layout/icd10_chapter_item_0", com.fenritra.drugs.R.layout.icd10_chapter_item);
      sKeys.put("layout/icd10_chapter_previous_level_view_0", com.fenritra.drugs.R.layout.icd10_chapter_previous_level_view);
      sKeys.put("layout/icd10_code_detail_item_0", com.fenritra.drugs.R.layout.icd10_code_detail_item);
      sKeys.put("layout/icd10_code_item_0", com.fenritra.drugs.R.layout.icd10_code_item);
      sKeys.put("layout/icd10_register_cta_item_0", com.fenritra.drugs.R.layout.icd10_register_cta_item);
      sKeys.put("layout/icd10_set_item_0", com.fenritra.drugs.R.layout.icd10_set_item);
      sKeys.put("layout/icd10_set_previous_level_view_0", com.fenritra.drugs.R.layout.icd10_set_previous_level_view);
      sKeys.put("layout/impairment_info_next_view_0", com.fenritra.drugs.R.layout.impairment_info_next_view);
      sKeys.put("layout/info_next_view_0", com.fenritra.drugs.R.layout.info_next_view);
      sKeys.put("layout/interaction_article_item_0", com.fenritra.drugs.R.layout.interaction_article_item);
      sKeys.put("layout/interaction_quality_level_0", com.fenritra.drugs.R.layout.interaction_quality_level);
      sKeys.put("layout/interaction_reference_item_0", com.fenritra.drugs.R.layout.interaction_reference_item);
      sKeys.put("layout/interaction_resolver_alternative_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternative_item);
      sKeys.put("layout/interaction_resolver_alternatives_added_drug_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_added_drug_item);
      sKeys.put("layout/interaction_resolver_alternatives_title_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_title_item);
      sKeys.put("layout/interaction_resolver_confirm_item_0", com.fenritra.drugs.R.layout.interaction_resolver_confirm_item);
      sKeys.put("layout/interaction_resolver_drugs_list_item_0", com.fenritra.drugs.R.layout.interaction_resolver_drugs_list_item);
      sKeys.put("layout/interaction_search_result_item_0", com.fenritra.drugs.R.layout.interaction_search_result_item);
      sKeys.put("layout/interaction_select_item_0", com.fenritra.drugs.R.layout.interaction_select_item);
      sKeys.put("layout/interactions_error_0", com.fenritra.drugs.R.layout.interactions_error);
      sKeys.put("layout/interactions_feedback_0", com.fenritra.drugs.R.layout.interactions_feedback);
      sKeys.put("layout/interactions_loading_0", com.fenritra.drugs.R.layout.interactions_loading);
      sKeys.put("layout/interactions_no_interactions_0", com.fenritra.drugs.R.layout.interactions_no_interactions);
      sKeys.put("layout/interactions_not_enough_drugs_0", com.fenritra.drugs.R.layout.interactions_not_enough_drugs);
      sKeys.put("layout/interactions_replace_icon_0", com.fenritra.drugs.R.layout.interactions_replace_icon);
      sKeys.put("layout/interactions_search_alternatives_layout_0", com.fenritra.drugs.R.layout.interactions_search_alternatives_layout);
      sKeys.put("layout/interactions_severity_note_0", com.fenritra.drugs.R.layout.interactions_severity_note);
      sKeys.put("layout/interactions_source_0", com.fenritra.drugs.R.layout.interactions_source);
      sKeys.put("layout/item_add_to_interactions_0", com.fenritra.drugs.R.layout.item_add_to_interactions);
      // Values are layout ids only, so item_ask_like_dislike maps to
      // R.layout.item_ask_like_dislike with no trace of RestrictionAskFeedbackItemBindingImpl; the
      // class still comes from getDataBinder.
      sKeys.put("layout/item_ask_like_dislike_0", com.fenritra.drugs.R.layout.item_ask_like_dislike);
      sKeys.put("layout/item_atc_0", com.fenritra.drugs.R.layout.item_atc);
      sKeys.put("layout/item_basic_unclickable_drug_info_0", com.fenritra.drugs.R.layout.item_basic_unclickable_drug_info);
      sKeys.put("layout/item_database_download_progress_0", com.fenritra.drugs.R.layout.item_database_download_progress);
      sKeys.put("layout/item_database_prompt_0", com.fenritra.drugs.R.layout.item_database_prompt);
      sKeys.put("layout/item_discount_countdown_0", com.fenritra.drugs.R.layout.item_discount_countdown);
      sKeys.put("layout/item_double_header_next_0", com.fenritra.drugs.R.layout.item_double_header_next);
      sKeys.put("layout/item_drug_0", com.fenritra.drugs.R.layout.item_drug);
      sKeys.put("layout/item_drug_details_no_info_0", com.fenritra.drugs.R.layout.item_drug_details_no_info);
      sKeys.put("layout/item_general_news_0", com.fenritra.drugs.R.layout.item_general_news);
      sKeys.put("layout/item_interaction_additional_next_0", com.fenritra.drugs.R.layout.item_interaction_additional_next);
      sKeys.put("layout/item_interaction_alternatives_next_0", com.fenritra.drugs.R.layout.item_interaction_alternatives_next);
      sKeys.put("layout/item_interaction_next_0", com.fenritra.drugs.R.layout.item_interaction_next);
      sKeys.put("layout/item_interaction_resolver_alternatives_drug_0", com.fenritra.drugs.R.layout.item_interaction_resolver_alternatives_drug);
      sKeys.put("layout/item_interaction_resolver_no_alternatives_0", com.fenritra.drugs.R.layout.item_interaction_resolver_no_alternatives);
      sKeys.put("layout/item_packaging_info_unclickable_0", com.fenritra.drugs.R.layout.item_packaging_info_unclickable);
      sKeys.put("layout/item_parallels_count_clickable_0", com.fenritra.drugs.R.layout.item_parallels_count_clickable);
      sKeys.put("layout/item_parallels_info_clickable_0", com.fenritra.drugs.R.layout.item_parallels_info_clickable);
      sKeys.put("layout/item_parallels_info_unclickable_0", com.fenritra.drugs.R.layout.item_parallels_info_unclickable);
      sKeys.put("layout/item_scrollable_footer_0", com.fenritra.drugs.R.layout.item_scrollable_footer);
      sKeys.put("layout/item_selectable_text_0", com.fenritra.drugs.R.layout.item_selectable_text);
      sKeys.put("layout/item_smpc_info_model_clickable_0", com.fenritra.drugs.R.layout.item_smpc_info_model_clickable);
      sKeys.put("layout/item_space_0", com.fenritra.drugs.R.layout.item_space);
      sKeys.put("layout/item_subscribe_cta_0", com.fenritra.drugs.R.layout.item_subscribe_cta);
      sKeys.put("layout/item_subscription_0", com.fenritra.drugs.R.layout.item_subscription);
      sKeys.put("layout/item_subscription_info_0", com.fenritra.drugs.R.layout.item_subscription_info);
      sKeys.put("layout/link_next_view_0", com.fenritra.drugs.R.layout.link_next_view);
      sKeys.put("layout/list_item_drug_result_0", com.fenritra.drugs.R.layout.list_item_drug_result);
      sKeys.put("layout/list_item_header_view_0", com.fenritra.drugs.R.layout.list_item_header_view);
      sKeys.put("layout/list_item_icon_title_0", com.fenritra.drugs.R.layout.list_item_icon_title);
      sKeys.put("layout/list_item_space_0", com.fenritra.drugs.R.layout.list_item_space);
      sKeys.put("layout/loading_online_intro_0", com.fenritra.drugs.R.layout.loading_online_intro);
      sKeys.put("layout/loading_with_text_item_0", com.fenritra.drugs.R.layout.loading_with_text_item);
      sKeys.put("layout/menu_selection_view_0", com.fenritra.drugs.R.layout.menu_selection_view);
      sKeys.put("layout/mzz_ts_headline_next_view_0", com.fenritra.drugs.R.layout.mzz_ts_headline_next_view);
      sKeys.put("layout/mzz_ts_next_view_0", com.fenritra.drugs.R.layout.mzz_ts_next_view);
      sKeys.put("layout/new_warning_icons_item_0", com.fenritra.drugs.R.layout.new_warning_icons_item);
      sKeys.put("layout/newsfeed_checklist_header_next_view_0", com.fenritra.drugs.R.layout.newsfeed_checklist_header_next_view);
      sKeys.put("layout/newsfeed_checklist_success_next_view_0", com.fenritra.drugs.R.layout.newsfeed_checklist_success_next_view);
      sKeys.put("layout/newsfeed_collapsible_next_view_0", com.fenritra.drugs.R.layout.newsfeed_collapsible_next_view);
      sKeys.put("layout/next_restriction_caution_footer_item_0", com.fenritra.drugs.R.layout.next_restriction_caution_footer_item);
      sKeys.put("layout/next_restriction_give_feedback_item_0", com.fenritra.drugs.R.layout.next_restriction_give_feedback_item);
      sKeys.put("layout/next_restriction_legend_icon_item_0", com.fenritra.drugs.R.layout.next_restriction_legend_icon_item);
      sKeys.put("layout/next_restriction_legend_info_item_0", com.fenritra.drugs.R.layout.next_restriction_legend_info_item);
      sKeys.put("layout/next_restriction_title_item_0", com.fenritra.drugs.R.layout.next_restriction_title_item);
      sKeys.put("layout/next_restrictions_item_0", com.fenritra.drugs.R.layout.next_restrictions_item);
      sKeys.put("layout/next_restrictions_of_use_locked_item_0", com.fenritra.drugs.R.layout.next_restrictions_of_use_locked_item);
      sKeys.put("layout/no_button_error_next_view_0", com.fenritra.drugs.R.layout.no_button_error_next_view);
      sKeys.put("layout/paywall_benefit_next_view_0", com.fenritra.drugs.R.layout.paywall_benefit_next_view);
      sKeys.put("layout/powered_by_med_base_0", com.fenritra.drugs.R.layout.powered_by_med_base);
      sKeys.put("layout/profession_header_next_view_0", com.fenritra.drugs.R.layout.profession_header_next_view);
      sKeys.put("layout/profession_next_view_0", com.fenritra.drugs.R.layout.profession_next_view);
      sKeys.put("layout/questionnaire_item_0", com.fenritra.drugs.R.layout.questionnaire_item);
      sKeys.put("layout/replace_interaction_item_0", com.fenritra.drugs.R.layout.replace_interaction_item);
      sKeys.put("layout/smpc_trial_view_0", com.fenritra.drugs.R.layout.smpc_trial_view);
      sKeys.put("layout/subscription_management_next_view_0", com.fenritra.drugs.R.layout.subscription_management_next_view);
      sKeys.put("layout/therapeutic_protocols_hight_light_item_0", com.fenritra.drugs.R.layout.therapeutic_protocols_hight_light_item);
      sKeys.put("layout/tool_ad_banner_0", com.fenritra.drugs.R.layout.tool_ad_banner);
      sKeys.put("layout/tool_item_0", com.fenritra.drugs.R.layout.tool_item);
      sKeys.put("layout/toolbar_actionbar_main_0", com.fenritra.drugs.R.layout.toolbar_actionbar_main);
      sKeys.put("layout/toolbar_actionbar_web_tools_0", com.fenritra.drugs.R.layout.toolbar_actionbar_web_tools);
      sKeys.put("layout/tools_register_cta_0", com.fenritra.drugs.R.layout.tools_register_cta);
      sKeys.put("layout/two_column_item_0", com.fenritra.drugs.R.layout.two_column_item);
      sKeys.put("layout/view_simple_row_item_0", com.fenritra.drugs.R.layout.view_simple_row_item);
      sKeys.put("layout/view_tool_item_0", com.fenritra.drugs.R.layout.view_tool_item);
      sKeys.put("layout/view_tools_loading_0", com.fenritra.drugs.R.layout.view_tools_loading);
      sKeys.put("layout/view_upgrade_to_yearly_subscription_0", com.fenritra.drugs.R.layout.view_upgrade_to_yearly_subscription);
      sKeys.put("layout/icon_text_next_view_0", com.fenritra.drugs.R.layout.icon_text_next_view);
      sKeys.put("layout/ab_toggle_button_item_0", com.fenritra.drugs.R.layout.ab_toggle_button_item);
      // Together with the puts in INTERNAL_LAYOUT_ID_LOOKUP this closes the loop: tag to layout id
      // here, layout id to local number there, local number and tag to binding class in
      // getDataBinder.
      sKeys.put("layout/ab_number_item_0", com.fenritra.drugs.R.layout.ab_number_item);
    }
  }
}
