/*
 * Turns one JSON item of a tool spec into an IItemModel by reading its "type" string and choosing
 * the matching model class. A Gson instance with a custom deserializer registered for each model
 * class does the parsing, so every class's own deserializer runs. A missing type or one that
 * matches no case throws JsonParseException. Adding a type needs both a registration and a case.
 */
package com.tools.library.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.item.EmphasisItemModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.ScoreReferenceModel;
import com.tools.library.data.model.item.TableItemModel;
import com.tools.library.data.model.item.TextItemModel;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.item.UrlReferenceItemModel;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.data.model.question.DateQuestion;
import com.tools.library.data.model.question.DropdownQuestion;
import com.tools.library.data.model.question.GalleryQuestionModel;
import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.NumberQuestion;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.utils.DeserializeUtils;

/**
 * Builds the model of one item of a tool spec from its JSON, by its "type".
 */
public class QuestionModelFactory {

  /**
   * The element must be a JSON object, because getAsJsonObject is called on it before anything
   * else.
   */
  public static IItemModel getItemModel(JsonElement jsonElement) {
    String type = DeserializeUtils.Companion.getJsonString(DeserializeUtils.TYPE, jsonElement.getAsJsonObject());
    // A null type is rejected before Gson is built, so untyped items never reach a deserializer.
    if (type == null) {
      throw new JsonParseException("Item without a type.");
    }

    // A new Gson is built on every call. Each registration binds a model class to its nested
    // deserializer; a class without one would be filled by Gson's reflective field mapping.
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(YesNoQuestion.class, new YesNoQuestion.YesNoQuestionDeserializer())
        .registerTypeAdapter(SegmentedQuestion.class, new SegmentedQuestion.SegmentedQuestionDeserializer())
        .registerTypeAdapter(InlineSegmentedQuestion.class, new InlineSegmentedQuestion.InlineSegmentedQuestionDeserializer())
        .registerTypeAdapter(DropdownQuestion.class, new DropdownQuestion.DropdownQuestionDeserializer())
        .registerTypeAdapter(NumberQuestion.class, new NumberQuestion.NumberInputQuestionDeserializer())
        .registerTypeAdapter(DateQuestion.class, new DateQuestion.DateQuestionDeserializer())
        .registerTypeAdapter(ToolLinkQuestion.class, new ToolLinkQuestion.ToolLinkTextQuestionDeserializer())
        .registerTypeAdapter(GalleryQuestionModel.class, new GalleryQuestionModel.GalleryQuestionDeserializer())
        .registerTypeAdapter(BooleanGalleryQuestionModel.class, new BooleanGalleryQuestionModel.BooleanGalleryQuestionDeserializer())
        .registerTypeAdapter(MeasurementQuestion.class, new MeasurementQuestion.MeasurementQuestionDeserializer())
        .registerTypeAdapter(ScoreReferenceModel.class, new ScoreReferenceModel.ScoreReferenceModelDeserializer())
        .registerTypeAdapter(TextItemModel.class, new TextItemModel.TextItemDeserializer())
        .registerTypeAdapter(UrlReferenceItemModel.class, new UrlReferenceItemModel.UrlReferenceItemDeserializer())
        .registerTypeAdapter(ResultItemModel.class, new ResultItemModel.ResultItemDeserializer())
        .registerTypeAdapter(TimelineItemModel.class, new TimelineItemModel.TimelineItemDeserializer())
        .registerTypeAdapter(ActionItemModel.class, new ActionItemModel.ActionItemDeserializer())
        .registerTypeAdapter(TableItemModel.class, new TableItemModel.TableItemModelDeserializer())
        .registerTypeAdapter(EmphasisItemModel.class, new EmphasisItemModel.EmphasisItemDeserializer())
        .create();

    // Matching is exact and case-sensitive, so "Boolean" falls to the default case. For example,
    // {"type":"url"} is parsed by UrlReferenceItemDeserializer and returned as
    // UrlReferenceItemModel.
    switch (type) {
      case "boolean":
        return gson.fromJson(jsonElement, YesNoQuestion.class);
      case "segmented":
        return gson.fromJson(jsonElement, SegmentedQuestion.class);
      case "inlineSegmented":
        return gson.fromJson(jsonElement, InlineSegmentedQuestion.class);
      case "dropdown":
        return gson.fromJson(jsonElement, DropdownQuestion.class);
      case "number":
        return gson.fromJson(jsonElement, NumberQuestion.class);
      case "date":
        return gson.fromJson(jsonElement, DateQuestion.class);
      // "toolLink" is parsed by the deserializer registered for ToolLinkQuestion.
      case "toolLink":
        return gson.fromJson(jsonElement, ToolLinkQuestion.class);
      case "gallery":
        return gson.fromJson(jsonElement, GalleryQuestionModel.class);
      case "booleanGallery":
        return gson.fromJson(jsonElement, BooleanGalleryQuestionModel.class);
      case "measurement":
        return gson.fromJson(jsonElement, MeasurementQuestion.class);
      case "score":
        return gson.fromJson(jsonElement, ScoreReferenceModel.class);
      case "text":
        return gson.fromJson(jsonElement, TextItemModel.class);
      case "url":
        return gson.fromJson(jsonElement, UrlReferenceItemModel.class);
      case "result":
        return gson.fromJson(jsonElement, ResultItemModel.class);
      case "timeline":
        return gson.fromJson(jsonElement, TimelineItemModel.class);
      case "action":
        return gson.fromJson(jsonElement, ActionItemModel.class);
      case "table":
        return gson.fromJson(jsonElement, TableItemModel.class);
      case "emphasis":
        return gson.fromJson(jsonElement, EmphasisItemModel.class);
      // The message includes the unknown value, so a spec with "type":"slider" fails with "Unknown
      // item type 'slider'."
      default:
        throw new JsonParseException("Unknown item type '" + type + "'.");
    }
  }
}
