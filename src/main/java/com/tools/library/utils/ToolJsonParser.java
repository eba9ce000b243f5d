/*
 * Turns a tool's JSON definition, fetched through an IToolsManager, into screen models: question
 * sections, info-screen sections and a result bar. It also loads the tool's JavaScript and lookup
 * dictionary assets. Each builder gets the JSON through getToolJson, parses it with Gson's
 * JsonParser and passes item arrays to instantiateItems, which hands each item to
 * QuestionModelFactory. Failures are not thrown to callers: they are wrapped in JsonParseException
 * and published through logResultException, and the builder returns what it has so far, an empty
 * Sections or null. Several helpers fetch and parse the same tool JSON again independently, so
 * they can be called in any order and share no state.
 */
package com.tools.library.utils;

import org.apache.commons.io.IOUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.tools.library.R;
import com.tools.library.app.rx_subjects.ToolErrorSubject;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.InfoItemModel;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.item.ResultDeserializer;
import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TextIconItemModel;
import com.tools.library.data.model.item.ToolDisclaimerItemModel;
import com.tools.library.factory.QuestionModelFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds only static members. The constants are JSON keys, fixed item and section ids, and
 * String.format patterns for asset paths; the public ones are also visible outside this class.
 */
public class ToolJsonParser {
  // region json constants
  public static final String JAVASCRIPT_HELPER = "JavaScriptHelper";
  public static final String JAVASCRIPT_UNITS = "JavaScriptUnits";
  public static final String JAVASCRIPT_MATH = "JavaScriptMath";
  public static final String JAVASCRIPT_ROUND = "JavaScriptRound";
  public static final String JAVASCRIPT_ROUNDING_MODE = "JavaScriptRoundingModes";
  public static final String POLYFILL = "Polyfill";
  public static final String UDI = "UDI";
  public static final String MATH = "Math";
  public static final String TOOL_PDF_REPORT_QUESTION = "tool_pdf_report_question";
  public static final String SPONSORED_BANNER_ID = "SPONSORED_BANNER_ID";
  public static final String SPONSORED_TEXT_ID = "SPONSORED_TEXT_ID";
  public static final String SPONSORED_SECTION_ID = "SPONSORED_SECTION_ID";
  public static final String SPONSORED_SEPARATOR_ID = "SPONSORED_SEPARATOR_ID";
  public static final String SPONSORED_ADDITIONAL_BANNER_LINK_ID =
      "SPONSORED_ADDITIONAL_BANNER_LINK_ID";
  public static final String TOOL_INFO_TEXT_QUESTION = "tool_info_text_question";
  public static final String TOOL_FEEDBACK_SECTION_TEXT = "tool_feedback_title";
  public static final String COORDINATION_TEXT = "coordination_text";
  public static final String SECTION_HEADER = "SectionHeader";
  public static final String SECTION_FOOTER = "SectionFooter";
  public static final String SECTION_DIVIDER = "SectionDivider";
  public static final String DISCLAIMER_TEXT = "DISCLAIMER_TEXT";
  public static final String LABEL_TEXT = "label_text";
  public static final String MD_TEXT = "md_text";
  public static final String UDI_TEXT = "udi_text";
  public static final String CE_TEXT = "ce_text";
  public static final String DATE_OF_MANUFACTURE_TEXT = "date_of_manufacture_text";
  public static final String INSTRUCTIONS_FOR_USE_TEXT = "instructions_for_use_text";
  public static final String VERSION_TEXT = "version_text";
  public static final String RESULT_BAR_SECTION = "result";
  private static final String INFO_SECTIONS = "infoSections";
  private static final String ADDITIONAL_INFO = "additionalInfo";
  private static final String CAN_EXPORT_RESULTS = "canExportResults";
  private static final String HEADER_TITLE = "headerTitle";
  private static final String FOOTER_TITLE = "footerTitle";
  public static final String ID = "id";
  private static final String QUESTIONS = "questions";
  private static final String SECTIONS = "sections";
  public static final String INFO_ITEMS = "infoItems";
  public static final String IS_HIDDEN = "isHidden";
  public static final String IS_FEEDBACK_FORM_HIDDEN = "isFeedbackFormHidden";
  /**
   * Pattern arguments are positional: for tool id "abc" the first pattern gives "jsons/abc.json";
   * the localised one puts its first argument into the folder name and its second into the file
   * name.
   */
  public static final String TOOLS_JSON_PATH = "jsons/%1$s.json";
  public static final String TOOLS_JSON_PATH_LOCALISED = "jsons-%1$s/%2$s.json";
  public static final String TOOLS_JAVA_SCRIPT_PATH = "javascript/%1$s.js";
  /**
   * For tool id "abc" this yields "lookupToolsDictionaries/abc.dict.json", read by
   * getLookupDictionaries.
   */
  public static final String TOOLS_LOOKUP_DICTIONARIES = "lookupToolsDictionaries/%1$s.dict.json";
  public static final String INSTRUCTIONS_FOR_USE = "instructionsForUse";
  public static final String MEDICAL_DEVICE_PROPERTIIES = "medicalDeviceProperties";
  public static final String JS_FILE_NAME = "jsFileName";
  public static final String YEAR_OF_PRODUCTION = "yearOfProduction";
  public static final String SCORE_RESULT_SECTIONS = "scoreResultSections";
  private static final String DEFAULT_RESULT = "defaultResult";
  public static final String RESULT_RANGES = "resultRanges";
  public static final String SHOW_SCORE_VIEW = "showsScoreView";
  private static final String LABEL_SECTION = "LabelSection";
  public static final String SMPCS = "smpcs";
  public static final String SMPC_ITEMS = "items";
  public static final String ANDROID = "android";


  /**
   * Public and not final; used as the log tag when each item is built in instantiateItems.
   */
  public static String TAG = "com.tools.library.utils.ToolJsonParser";
  // endregion


  public static Sections instantiateInfoScreenSection(@NonNull Context context,
      @NonNull String toolID,
      @NonNull IToolsManager<?> toolsManager) {


    // May be null when the manager has no JSON for this id; parsing it then throws inside the try
    // below and the failure is logged as "Error 2".
    String jsonTool = getToolJson(toolID, context, toolsManager);
    Sections sections = new Sections();
    // Decides whether the disclaimer section is added ahead of the JSON info sections.
    boolean isMedicalDevice = DeserializeUtils.Companion.isMedicalDevice(context, toolID);

    try {
      // A missing infoSections key makes this chain throw, which lands in the catch below rather
      // than in the else branch.
      JsonArray informationArray = JsonParser.parseString(jsonTool)
          .getAsJsonObject()
          .get(INFO_SECTIONS)
          .getAsJsonArray();

      if (informationArray != null) {
        //Adding tool disclaimer
        if (!isMedicalDevice) {
          // Put before the JSON sections are added, so it is the first entry placed into sections.
          Section toolDisclaimerSection = instantiateToolDisclaimerSection(context);
          sections.put(toolDisclaimerSection.getId(), toolDisclaimerSection);

        }
        // Calls the array overload, which reads each section's items from its "infoItems" member
        // and filters sections and items for the info screen.
        Sections infoSections = instantiateInfoScreenSection(context, toolID, informationArray,
            INFO_ITEMS);
        sections.add(infoSections);

        //Adding tool version

        Section toolVersionSection = instantiateToolVersionSection(context, toolID, toolsManager);
        // instantiateToolVersionSection returns null on its own failure; getId then throws here
        // and is reported as "Error 2", while the sections added so far are still returned.
        sections.put(toolVersionSection.getId(), toolVersionSection);

      } else {
        throw new JsonParseException("Error parsing tool '" + toolID + "' info section.");
      }
    } catch (Exception e) {
      // Every failure, including the JsonParseException thrown just above, is reported with the
      // original message appended; the method still returns the possibly partial sections object
      // rather than null.
      logResultException(new JsonParseException(
          "Error 2 in tool with id: '" + toolID + "' " + e.getMessage()));
    }

    return sections;
  }

  /**
   * Unlike the info-screen builder, this returns null when parsing fails before questionsSections
   * is assigned, so callers must check for null.
   */
  public static Sections instantiateQuestionSection(@NonNull Context context,
      @NonNull String toolID,
      @NonNull IToolsManager<?> toolsManager) {
    String jsonTool = getToolJson(toolID, context, toolsManager);
    Sections questionsSections = null;

    try {
      JsonArray sectionsArray = JsonParser.parseString(jsonTool)
          .getAsJsonObject()
          .get(SECTIONS)
          .getAsJsonArray();

      if (sectionsArray != null) {
        // Each JSON section keeps its items in a "questions" member.
        questionsSections = instantiateSection(context, toolID, sectionsArray, QUESTIONS);

        // Add the smpcs section
        Section smpcs = instantiateSPCInfo(context, toolID, toolsManager);
        if (smpcs != null) {
          questionsSections.put(smpcs.getId(), smpcs);
        }

        Section toolInfoSection = instantiateToolInfoAndDrugInfo(context, toolID, toolsManager);
        if (toolInfoSection != null) {
          questionsSections.put(toolInfoSection.getId(), toolInfoSection);
        }

      } else {
        throw new JsonParseException("Error parsing tool '" + toolID + "' question section.");
      }
    } catch (Exception e) {
      logResultException(new JsonParseException(
          "Error 1 in tool with id: '" + toolID + "' " + e.getMessage()));
    }

    return questionsSections;
  }

  /**
   * Returns null when the JSON has no "result" object or when any step fails; a returned model has
   * passed the title and id check below.
   */
  public static ResultBarModel instantiateResultBar(@NonNull Context context,
      @NonNull String toolID,
      @NonNull IToolsManager<?> toolsManager) {
    String jsonTool = getToolJson(toolID, context, toolsManager);
    ResultBarModel resultBarModel = null;
    try {
      JsonObject toolJsonObject = JsonParser.parseString(jsonTool).getAsJsonObject();
      if (toolJsonObject.has(RESULT_BAR_SECTION)) {
        JsonObject resultsSectionsArray = toolJsonObject.get(RESULT_BAR_SECTION).getAsJsonObject();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Each Result is built through ResultDeserializer, which receives the Context.
        gsonBuilder.registerTypeAdapter(Result.class, new ResultDeserializer(context));

        ArrayList<Result> resultRanges = new ArrayList<>();
        // A missing resultRanges member makes the loop throw, so the whole bar becomes null and
        // "Error 4" is logged.
        JsonArray resultRangesArray = resultsSectionsArray.getAsJsonArray(RESULT_RANGES);
        for (JsonElement jsonElement : resultRangesArray) {
          Result result = gsonBuilder.create().fromJson(jsonElement, Result.class);
          resultRanges.add(result);
        }

        // Defaults to true when the key is absent: no showsScoreView gives true, "showsScoreView":
        // false gives false.
        boolean showsScoreView = !resultsSectionsArray.has(SHOW_SCORE_VIEW)
            || resultsSectionsArray.get(SHOW_SCORE_VIEW).getAsBoolean();
        String defaultResult = DeserializeUtils.Companion.getJsonString(DEFAULT_RESULT, resultsSectionsArray);

        // Checked only after every range is deserialized; a single range with an empty title or id
        // makes the whole bar null, logged as "Error 4" wrapping this "Error 3" message.
        for (Result result : resultRanges) {
          if (TextUtils.isEmpty(result.getTitle()) || TextUtils.isEmpty(result.getId())) {
            throw new JsonParseException(
                "Error 3 in tool result bar with id: '" + toolID + "' " + "ResultBar can't have empty title or id.");
          }
        }
        resultBarModel = new ResultBarModel(context, toolID, resultRanges, defaultResult, showsScoreView);
      }
    } catch (Exception e) {
      logResultException(new JsonParseException(
          "Error 4 in result bar with id: '" + toolID + "' " + e.getMessage()));
    }
    return resultBarModel;
  }

  /**
   * Builds item models keyed by id in array order. An item whose factory call throws is logged as
   * "Error 8" and skipped while the rest are built. A duplicate id replaces the earlier model but
   * keeps the earlier position in the LinkedHashMap.
   */
  public static LinkedHashMap<String, IItemModel> instantiateItems(String toolID,
      JsonArray itemsArray) {
    LinkedHashMap<String, IItemModel> itemsHashMap = new LinkedHashMap<>();
    for (JsonElement jsonElement : itemsArray) {
      // These reads sit outside the try, so an element that is not a JSON object throws out of
      // this method to the caller.
      String itemID = DeserializeUtils.Companion.getJsonString(ID, jsonElement.getAsJsonObject());
      String type = DeserializeUtils.Companion.getJsonString("type", jsonElement.getAsJsonObject());
      try {
        Log.i(TAG, "Building question/item '" + type + "' with id: '" + itemID + "'");
        itemsHashMap.put(itemID, QuestionModelFactory.getItemModel(jsonElement));
      } catch (Exception e) {
        logResultException(new JsonParseException(
            "Error 8 in tool with id: '" + toolID + "' " + e.getMessage()));
      }
    }

    return itemsHashMap;
  }

  /**
   * Builds one Section per JSON section object, taking its items from the member named by
   * sectionsType. A section that fails at any step is logged as "Error 6" and left out; the others
   * are kept. A repeated section id replaces the earlier section at its original position.
   */
  public static Sections instantiateSection(Context context,
      String toolID,
      @NonNull JsonArray sectionsArray,
      String sectionsType) {
    LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    for (JsonElement jsonElement : sectionsArray) {
      Section section = null;
      String sectionID;
      String headerTitle;
      String footerTitle;
      JsonArray itemsArray;
      try {
        sectionID = DeserializeUtils.Companion.getJsonString(ID, jsonElement.getAsJsonObject());
        // Stays null when isHidden is absent, so the Section can tell "not set" apart from an
        // explicit false.
        Boolean hidden =
            jsonElement.getAsJsonObject().has(IS_HIDDEN) ? DeserializeUtils.Companion.getJsonBoolean(IS_HIDDEN,
                jsonElement.getAsJsonObject()) : null;
        // The section's visibility conditions as read by getJsonVisibleOn, passed unchanged to the
        // Section.
        List<HashMap<String, Object>> visibleOnArray =
            DeserializeUtils.Companion.getJsonVisibleOn(jsonElement.getAsJsonObject());

        headerTitle = DeserializeUtils.Companion.getJsonString(HEADER_TITLE,
            jsonElement.getAsJsonObject());
        footerTitle = DeserializeUtils.Companion.getJsonString(FOOTER_TITLE,
            jsonElement.getAsJsonObject());
        // A section without the items member throws here and is skipped as a whole.
        itemsArray = jsonElement.getAsJsonObject().get(sectionsType).getAsJsonArray();
        LinkedHashMap<String, IItemModel> itemsHashMap = instantiateItems(toolID, itemsArray);
        section = new Section(sectionID, headerTitle, footerTitle, itemsHashMap, hidden,
            visibleOnArray, false);
        sections.put(sectionID, section);
      } catch (Exception e) {
        logResultException(new JsonParseException(
            "Error 6 in tool with id: '" + toolID + "' " + e.getMessage()));
      }
    }

    return new Sections(sections);
  }

  /**
   * Same flow as instantiateSection with two extra filters for the info screen: a section flagged
   * "requiresMedicalDevice": true is dropped when the tool is not a medical device, and text items
   * with no title are removed before the models are built.
   */
  public static Sections instantiateInfoScreenSection(Context context,
      String toolID,
      @NonNull JsonArray sectionsArray,
      String sectionsType) {
    LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    boolean isMedicalDevice = DeserializeUtils.Companion.isMedicalDevice(context, toolID);

    for (JsonElement jsonElement : sectionsArray) {
      Section section = null;
      String sectionID;
      String headerTitle;
      String footerTitle;
      JsonArray itemsArray;
      try {
        sectionID = DeserializeUtils.Companion.getJsonString(ID, jsonElement.getAsJsonObject());
        boolean removeSection = DeserializeUtils.Companion.getJsonBoolean("requiresMedicalDevice",
            jsonElement.getAsJsonObject());

        // Skipped without logging; for a medical-device tool the flag has no effect.
        if (removeSection && !isMedicalDevice) {
          continue;
        }

        Boolean hidden =
            jsonElement.getAsJsonObject().has(IS_HIDDEN) ? DeserializeUtils.Companion.getJsonBoolean(IS_HIDDEN,
                jsonElement.getAsJsonObject()) : null;
        List<HashMap<String, Object>> visibleOnArray =
            DeserializeUtils.Companion.getJsonVisibleOn(jsonElement.getAsJsonObject());
        headerTitle = DeserializeUtils.Companion.getJsonString(HEADER_TITLE,
            jsonElement.getAsJsonObject());
        footerTitle = DeserializeUtils.Companion.getJsonString(FOOTER_TITLE,
            jsonElement.getAsJsonObject());
        itemsArray = jsonElement.getAsJsonObject().get(sectionsType).getAsJsonArray();
        LinkedHashMap<String, IItemModel> itemsHashMap = instantiateItems(toolID,
            removeEmptyTextQuestion(itemsArray));
        section = new Section(sectionID, headerTitle, footerTitle, itemsHashMap, hidden,
            visibleOnArray, false);
        sections.put(sectionID, section);
      } catch (Exception e) {
        logResultException(new JsonParseException(
            "Error 6 in tool with id: '" + toolID + "' " + e.getMessage()));
      }
    }
    return new Sections(sections);
  }

  /**
   * Keeps only items that have a "type". Items of type "text" survive only with a non-null,
   * non-empty title; every other type passes unchanged. For example {"type":"text","title":""} is
   * dropped, {"type":"link"} is kept, and {"title":"x"} with no type is dropped. A title that is
   * not a string value can throw from getAsString, which the caller turns into a skipped section.
   */
  private static JsonArray removeEmptyTextQuestion(JsonArray itemsArray) {
    JsonArray cleanedArray = new JsonArray();
    for (JsonElement jsonElement : itemsArray) {
      JsonObject itemObject = jsonElement.getAsJsonObject();
      if (itemObject.has("type")) {
        String questionType = itemObject.get("type").getAsString();

        if ("text".equals(questionType)) {
          if (itemObject.has("title") && !itemObject.get("title").isJsonNull()) {
            JsonElement validationArray = itemObject.get("title");
            if (validationArray != null) {
              String validationArrayString = validationArray.getAsString();
              if (!TextUtils.isEmpty(validationArrayString)) {
                cleanedArray.add(itemObject);
              }
            }
          }
        } else {
          cleanedArray.add(itemObject);
        }
      }
    }
    return cleanedArray;
  }

  /**
   * For "action" and "url" items both a title and a link must be present, non-null and non-empty;
   * other typed items pass unchanged and untyped items are dropped.
   */
  private static JsonArray removeEmptyActionQuestion(JsonArray itemsArray) {
    JsonArray cleanedArray = new JsonArray();
    for (JsonElement jsonElement : itemsArray) {
      JsonObject itemObject = jsonElement.getAsJsonObject();
      if (itemObject.has("type")) {
        String questionType = itemObject.get("type").getAsString();

        if ("action".equals(questionType) || "url".equals(questionType)) {
          JsonElement title = null;
          if (itemObject.has("title") && !itemObject.get("title").isJsonNull()) {
            title = itemObject.get("title");
          }

          JsonElement uri = null;
          if (itemObject.has("uri") && !itemObject.get("uri").isJsonNull()) {
            uri = itemObject.get("uri");
          }

          // "url" overrides "uri" when both exist: {"type":"url","title":"A","uri":"x","url":""}
          // ends with an empty link and is dropped.
          if (itemObject.has("url") && !itemObject.get("url").isJsonNull()) {
            uri = itemObject.get("url");
          }

          if (title != null
              && !TextUtils.isEmpty(title.getAsString())
              && uri != null
              && !TextUtils.isEmpty(uri.getAsString())) {
            cleanedArray.add(itemObject);
          }

        } else {
          cleanedArray.add(itemObject);
        }
      }
    }
    return cleanedArray;
  }

  /**
   * Builds the section from the "smpcs" object's "items" after removeEmptyActionQuestion, with an
   * optional headerTitle. Returns null when smpcs is absent or every item was filtered out or
   * failed. There is no try here, so a malformed smpcs block throws to instantiateQuestionSection.
   */
  private static Section instantiateSPCInfo(Context context, String toolID, IToolsManager<?> toolsManager) {
    JsonObject toolJsonObject =
        JsonParser.parseString(getToolJson(toolID, context, toolsManager)).getAsJsonObject();

    LinkedHashMap<String, IItemModel> itemsHashMap = new LinkedHashMap<>();

    String headerTitle = null;
    if (toolJsonObject.has(SMPCS)) {
      JsonObject smpcs = toolJsonObject.get(SMPCS).getAsJsonObject();

      // A smpcs object without an "items" array throws here.
      JsonArray infoItems = smpcs.get(SMPC_ITEMS).getAsJsonArray();
      JsonArray cleanedInfoItems = removeEmptyActionQuestion(infoItems);
      itemsHashMap.putAll(instantiateItems(toolID, cleanedInfoItems));

      if (smpcs.has(HEADER_TITLE)) {
        headerTitle = smpcs.get(HEADER_TITLE).getAsString();
      }
    }

    if (itemsHashMap.isEmpty()) {
      return null;
    } else {
      return new Section("smpcs_info_section", headerTitle, itemsHashMap, null, false);
    }
  }

  /**
   * Collects the JSON "additionalInfo" items, then adds fixed entries for the PDF report, feedback
   * and info links in that order. The fixed entries use constant ids, so a JSON item with one of
   * those ids is replaced by the fixed entry. Returns null when nothing was added.
   */
  private static Section instantiateToolInfoAndDrugInfo(Context context,
      String toolID,
      @NonNull IToolsManager<?> toolsManager) {
    JsonObject toolJsonObject =
        JsonParser.parseString(getToolJson(toolID, context, toolsManager)).getAsJsonObject();
    LinkedHashMap<String, IItemModel> itemsHashMap = new LinkedHashMap<>();

    if (toolJsonObject.has(ADDITIONAL_INFO)) {
      JsonArray infoItems = toolJsonObject.get(ADDITIONAL_INFO).getAsJsonArray();
      itemsHashMap.putAll(instantiateItems(toolID, infoItems));
    }

    // True only when the tool has its JavaScript asset and "canExportResults" has "android": true.
    boolean isPdfTemplateExportable =
        toolSupportsPDFReport(context, toolID, toolsManager);

    if (isPdfTemplateExportable) {
      // Add PDF export question
      itemsHashMap.put(TOOL_PDF_REPORT_QUESTION, new InfoItemModel("pdf_report", TOOL_PDF_REPORT_QUESTION));
    }

    // The feedback and info links are offered only when the tool JSON has a top-level infoSections
    // key.
    if (toolHasInfoScreen(context, toolID, toolsManager)) {
      boolean isFormHidden = DeserializeUtils.Companion.getJsonBoolean(IS_FEEDBACK_FORM_HIDDEN,
          toolJsonObject);
      String feedbackTitle = context.getString(R.string.tool_feedback_link);
      // The feedback link is skipped when the string resource is empty or the JSON sets
      // isFeedbackFormHidden.
      if (!TextUtils.isEmpty(feedbackTitle) && !isFormHidden) {
        itemsHashMap.put(TOOL_FEEDBACK_SECTION_TEXT,
            new InfoItemModel("tool_feedback", TOOL_FEEDBACK_SECTION_TEXT));
      }

      boolean isMedicalDevice = DeserializeUtils.Companion.isMedicalDevice(context, toolID);

      // Selects which info screen variant the info item refers to, depending on whether the tool
      // is a medical device.
      String wtf = isMedicalDevice ? "open_info_medical_device" : "open_info";

      itemsHashMap.put(TOOL_INFO_TEXT_QUESTION, new InfoItemModel(wtf, TOOL_INFO_TEXT_QUESTION));
    }

    if (itemsHashMap.isEmpty()) {
      return null;
    } else {
      return new Section("tool_info_section", context.getString(R.string.tools_additional_info_title),
          itemsHashMap, null, false);
    }
  }

  /**
   * Shows the JSON "tool_version", or "0.1" when it is missing or empty. Returns null and logs
   * "Error 7" when the JSON cannot be parsed.
   */
  private static Section instantiateToolVersionSection(Context context, String toolID, IToolsManager<?> toolsManager) {
    String jsonTool = getToolJson(toolID, context, toolsManager);
    Section section = null;
    try {
      JsonObject toolJsonObject = JsonParser.parseString(jsonTool).getAsJsonObject();

      LinkedHashMap<String, IItemModel> itemsHashMap = new LinkedHashMap<>();
      String toolVersion = DeserializeUtils.Companion.getJsonString("tool_version", toolJsonObject);
      String value = "0.1";
      if (!TextUtils.isEmpty(toolVersion)) {
        value = toolVersion;
      }
      TextIconItemModel textIconItemModel = new TextIconItemModel(ToolJsonParser.VERSION_TEXT, value, null, false, false, null);
      itemsHashMap.put(ToolJsonParser.VERSION_TEXT, textIconItemModel);

      section = new Section("VersionSection", context.getString(R.string.tool_version), itemsHashMap, null, false);

    } catch (Exception e) {
      logResultException(new JsonParseException(
          "Error 7 in tool with id: '" + toolID + "' " + e.getMessage()));
    }
    return section;
  }

  /**
   * Built only from a resource string and a fixed disclaimer item, so it does not read the tool
   * JSON.
   */
  private static Section instantiateToolDisclaimerSection(Context context) {

    LinkedHashMap<String, IItemModel> itemsHashMap = new LinkedHashMap<>();
    itemsHashMap.put(DISCLAIMER_TEXT, new ToolDisclaimerItemModel(DISCLAIMER_TEXT));

    return new Section("DisclaimerSection",
        context.getString(R.string.disclaimer_title),
        itemsHashMap, null, false);
  }

  /**
   * The only error path of the builders: the throwable is wrapped in a ToolErrorEvent and sent
   * through the ToolErrorSubject singleton, whose subscribers decide what to show.
   */
  public static void logResultException(Throwable throwable) {
    ToolErrorEvent toolErrorEvent = new ToolErrorEvent(throwable, true);
    ToolErrorSubject.getInstance().send(toolErrorEvent);
  }

  /**
   * Reads the whole asset as UTF-8 text; any IOException on open or read gives null instead of an
   * exception. Also used for JavaScript sources.
   */
  public static String readJsonFromAssets(@NonNull final Context context, @NonNull final String filePath) {
    try {
      InputStream inputStream = context.getAssets().open(filePath);
      return IOUtils.toString(inputStream, StandardCharsets.UTF_8);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * True only when the tool JSON has a top-level infoSections key; a missing or malformed JSON
   * gives false and logs "Error 5".
   */
  public static boolean toolHasInfoScreen(@NonNull Context context,
      @NonNull String toolID,
      @NonNull IToolsManager<?> toolsManager) {

    String jsonTool = getToolJson(toolID, context, toolsManager);
    boolean toolHasInfoScreen = false;

    try {
      JsonObject toolJsonObject = JsonParser.parseString(jsonTool).getAsJsonObject();
      toolHasInfoScreen = toolJsonObject.has(INFO_SECTIONS);

    } catch (Exception e) {
      logResultException(new JsonParseException(
          "Error 5 in tool with id: '" + toolID + "' " + e.getMessage()));
    }

    return toolHasInfoScreen;
  }

  /**
   * Both conditions must hold: e.g. a tool with "canExportResults": {"android": true} but no
   * javascript/<toolID>.js asset returns false without reading its JSON.
   */
  public static boolean toolSupportsPDFReport(@NonNull Context context,
      @NonNull String toolID,
      @NonNull IToolsManager<?> toolsManager) {
    boolean isPdfTemplateExportable = false;

    // The asset path is built from toolID, not from a jsFileName in the JSON.
    boolean hasAndroidJavaScript = hasJavaScriptAsset(context, toolID);
    if (hasAndroidJavaScript) {
      String jsonTool = getToolJson(toolID, context, toolsManager);

      try {
        JsonObject toolJsonObject = JsonParser.parseString(jsonTool).getAsJsonObject();
        if (toolJsonObject.has(CAN_EXPORT_RESULTS)) {
          JsonObject exportResultsObj = toolJsonObject.get(CAN_EXPORT_RESULTS).getAsJsonObject();
          if (exportResultsObj.has(ANDROID)) {
            isPdfTemplateExportable = exportResultsObj.get(ANDROID).getAsBoolean();
          }
        }
      } catch (Exception e) {
        logResultException(new JsonParseException("Error 5a in tool with id: '" + toolID + "' "
            + e.getMessage()));
      }
    }

    return isPdfTemplateExportable;
  }

  /**
   * Tests existence by opening javascript/<toolID>.js; an open failure means the asset is absent,
   * and the stream is closed again at once.
   */
  private static boolean hasJavaScriptAsset(@NonNull Context context, @NonNull String toolID) {
    AssetManager assetManager = context.getAssets();
    InputStream inputStream;
    try {
      inputStream = assetManager.open(String.format(TOOLS_JAVA_SCRIPT_PATH, toolID));
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    if (inputStream != null) {
      // a failing close still counts as an existing asset
      try {
        inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      return true;
    }
    return false;
  }

  /**
   * Delegates to the manager; a null or empty string is logged as a NoSuchElementException and
   * null is returned, leaving callers to handle it when parsing.
   */
  public static String getToolJson(String toolID, Context context, IToolsManager<?> toolsManager) {
    String jsonTool = toolsManager.getToolJson(toolID);
    if (!TextUtils.isEmpty(jsonTool)) {
      return jsonTool;
    }
    String errorMessage = "Tool JSON with id: " + toolID + " not found!";
    logResultException(new NoSuchElementException(errorMessage));
    return null;
  }

  /**
   * Parsing and the toolID read happen before the try, so malformed JSON throws to the caller;
   * toolID is read only for the error message.
   */
  public static String getToolVersion(@NonNull String jsonTool) {
    String toolWithVersion = null;

    JsonObject toolJsonObject = JsonParser.parseString(jsonTool).getAsJsonObject();
    String toolID = DeserializeUtils.Companion.getJsonString("toolID", toolJsonObject);

    try {
      if (!TextUtils.isEmpty(jsonTool)) {

        toolWithVersion = DeserializeUtils.Companion.getJsonString("tool_version", toolJsonObject);
      }
    } catch (Exception e) {
      logResultException(new Exception(
          "Error in tool with id: '" + toolID + "' ' Wrong or missing tool_version!"));
    }

    return toolWithVersion;
  }

  /**
   * Same shape as getToolVersion but reads the "language" member; returns null when it is absent
   * as read by getJsonString.
   */
  public static String getToolLanguage(@NonNull String jsonTool) {
    String toolWithLanguage = null;

    JsonObject toolJsonObject = JsonParser.parseString(jsonTool).getAsJsonObject();
    String toolID = DeserializeUtils.Companion.getJsonString("toolID", toolJsonObject);

    try {
      if (!TextUtils.isEmpty(jsonTool)) {

        toolWithLanguage = DeserializeUtils.Companion.getJsonString("language", toolJsonObject);
      }
    } catch (Exception e) {
      logResultException(new Exception(
          "Error in tool with id: '" + toolID + "' ' Wrong or missing tool_version!"));
    }

    return toolWithLanguage;
  }

  /**
   * Returns the dictionary file text, or null when the tool has no dictionary asset.
   */
  public static String getLookupDictionaries(Context context, @NonNull String toolID) {
    String dictionaries = readJsonFromAssets(context, String.format(TOOLS_LOOKUP_DICTIONARIES, toolID));
    return dictionaries;
  }

  /**
   * The six fixed names load shared script assets by their own name. Any other id is treated as a
   * tool: its JSON "jsFileName" chooses the script, with the tool id as fallback. For tool "abc"
   * with "jsFileName": "shared" the asset is "javascript/shared.js"; without that key it is
   * "javascript/abc.js". The variable first holds the path and then the script text, which is null
   * when the asset is missing.
   */
  public static String getJavaScript(Context context, @NonNull String toolID, @NonNull IToolsManager<?> toolsManager) {
    String jsFilePath;

    if (toolID.equals(JAVASCRIPT_HELPER)) {
      jsFilePath = readJsonFromAssets(context, String.format(TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_HELPER));

    } else if (toolID.equals(POLYFILL)) {
      jsFilePath = readJsonFromAssets(context, String.format(TOOLS_JAVA_SCRIPT_PATH, POLYFILL));

    } else if (toolID.equals(JAVASCRIPT_MATH)) {
      jsFilePath = readJsonFromAssets(context, String.format(TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_MATH));

    } else if (toolID.equals(JAVASCRIPT_UNITS)) {
      jsFilePath = readJsonFromAssets(context, String.format(TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_UNITS));

    } else if (toolID.equals(JAVASCRIPT_ROUND)) {
      jsFilePath = readJsonFromAssets(context, String.format(TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_ROUND));

    } else if (toolID.equals(JAVASCRIPT_ROUNDING_MODE)) {
      jsFilePath = readJsonFromAssets(context, String.format(TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_ROUNDING_MODE));

    } else {
      String jsonTool = getToolJson(toolID, context, toolsManager);
      // A missing tool JSON, already logged by getToolJson, falls through to the path built from
      // the tool id.
      JsonObject jsonObject = jsonTool != null ? JsonParser.parseString(jsonTool).getAsJsonObject() : null;

      jsFilePath = jsonObject != null && jsonObject.has(JS_FILE_NAME) ?
          String.format(TOOLS_JAVA_SCRIPT_PATH, jsonObject.get(JS_FILE_NAME).getAsString()) :
          String.format(TOOLS_JAVA_SCRIPT_PATH, toolID);

      jsFilePath = readJsonFromAssets(context, jsFilePath);
    }
    return jsFilePath;
  }
}
