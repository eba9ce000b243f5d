/*
 * Turns the root view of an inflated layout into the matching binding object for the 40 layouts
 * listed here, and converts between layout tags, layout resource ids and binding variable names. A
 * request arrives with an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local code
 * from 1 to 40. The switch in getDataBinder then picks the binding class for that code, and
 * constructs it only when the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId goes the other way, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps integer variable ids to names through
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterwards, so instances hold no state of their own.
 */
package com.tools.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.databinding.ActionItemBindingImpl;
import com.tools.library.databinding.AdditionalBannerLinkItemBindingImpl;
import com.tools.library.databinding.AlertDialogLoadingBindingImpl;
import com.tools.library.databinding.BannerItemBindingImpl;
import com.tools.library.databinding.BooleanGalleryQuestionBindingImpl;
import com.tools.library.databinding.DatePickerQuestion2BindingImpl;
import com.tools.library.databinding.DisclaimerItemBindingImpl;
import com.tools.library.databinding.DividerItemBindingImpl;
import com.tools.library.databinding.DropdownQuestionBindingImpl;
import com.tools.library.databinding.EmphasisItemBindingImpl;
import com.tools.library.databinding.FinePrintItemBindingImpl;
import com.tools.library.databinding.FragmentInfoScreenBindingImpl;
import com.tools.library.databinding.FragmentScoreInfoBindingImpl;
import com.tools.library.databinding.FragmentToolsBindingImpl;
import com.tools.library.databinding.GalleryQuestionBindingImpl;
import com.tools.library.databinding.GalleryQuestionImageLayoutBindingImpl;
import com.tools.library.databinding.InfoItemBindingImpl;
import com.tools.library.databinding.InlineSegmentedQuestionBindingImpl;
import com.tools.library.databinding.MeasurementQuestionBindingImpl;
import com.tools.library.databinding.NumberQuestionBindingImpl;
import com.tools.library.databinding.QuestionExplanationViewBindingImpl;
import com.tools.library.databinding.QuestionTitleViewBindingImpl;
import com.tools.library.databinding.QuestionUnitSwitcherViewBindingImpl;
import com.tools.library.databinding.ResultBarItemBindingImpl;
import com.tools.library.databinding.ResultItemBindingImpl;
import com.tools.library.databinding.ScoreReferenceItemBindingImpl;
import com.tools.library.databinding.ScrollableFinePrintItemBindingImpl;
import com.tools.library.databinding.SectionHeaderItemBindingImpl;
import com.tools.library.databinding.SegmentedQuestion2BindingImpl;
import com.tools.library.databinding.SponsoredHeaderItemBindingImpl;
import com.tools.library.databinding.TableItemBindingImpl;
import com.tools.library.databinding.TextIconItemBindingImpl;
import com.tools.library.databinding.TextItemBindingImpl;
import com.tools.library.databinding.TimelineItemBindingImpl;
import com.tools.library.databinding.ToolLinkQuestionBindingImpl;
import com.tools.library.databinding.ToolLinkQuestionTableBindingImpl;
import com.tools.library.databinding.ToolLinkTableViewBindingImpl;
import com.tools.library.databinding.ToolbarActionbarToolsBindingImpl;
import com.tools.library.databinding.UrlReferenceItemBindingImpl;
import com.tools.library.databinding.YesNoQuestion2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 40 with no gaps. None of them may be 0 or negative:
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads treat a
   * result of 0 or less as "not one of our layouts".
   */
  private static final int LAYOUT_ACTIONITEM = 1;

  private static final int LAYOUT_ADDITIONALBANNERLINKITEM = 2;

  private static final int LAYOUT_ALERTDIALOGLOADING = 3;

  private static final int LAYOUT_BANNERITEM = 4;

  private static final int LAYOUT_BOOLEANGALLERYQUESTION = 5;

  private static final int LAYOUT_DATEPICKERQUESTION2 = 6;

  private static final int LAYOUT_DISCLAIMERITEM = 7;

  private static final int LAYOUT_DIVIDERITEM = 8;

  private static final int LAYOUT_DROPDOWNQUESTION = 9;

  private static final int LAYOUT_EMPHASISITEM = 10;

  private static final int LAYOUT_FINEPRINTITEM = 11;

  /**
   * The fragment and toolbar layouts among these codes go through the same path as the list item
   * layouts. The only difference between entries is the resource id, the expected tag string and
   * the binding class chosen.
   */
  private static final int LAYOUT_FRAGMENTINFOSCREEN = 12;

  private static final int LAYOUT_FRAGMENTSCOREINFO = 13;

  private static final int LAYOUT_FRAGMENTTOOLS = 14;

  private static final int LAYOUT_GALLERYQUESTION = 15;

  private static final int LAYOUT_GALLERYQUESTIONIMAGELAYOUT = 16;

  private static final int LAYOUT_INFOITEM = 17;

  private static final int LAYOUT_INLINESEGMENTEDQUESTION = 18;

  private static final int LAYOUT_MEASUREMENTQUESTION = 19;

  private static final int LAYOUT_NUMBERQUESTION = 20;

  private static final int LAYOUT_QUESTIONEXPLANATIONVIEW = 21;

  private static final int LAYOUT_QUESTIONTITLEVIEW = 22;

  private static final int LAYOUT_QUESTIONUNITSWITCHERVIEW = 23;

  private static final int LAYOUT_RESULTBARITEM = 24;

  private static final int LAYOUT_RESULTITEM = 25;

  private static final int LAYOUT_SCOREREFERENCEITEM = 26;

  private static final int LAYOUT_SCROLLABLEFINEPRINTITEM = 27;

  private static final int LAYOUT_SECTIONHEADERITEM = 28;

  private static final int LAYOUT_SEGMENTEDQUESTION2 = 29;

  private static final int LAYOUT_SPONSOREDHEADERITEM = 30;

  private static final int LAYOUT_TABLEITEM = 31;

  private static final int LAYOUT_TEXTICONITEM = 32;

  private static final int LAYOUT_TEXTITEM = 33;

  private static final int LAYOUT_TIMELINEITEM = 34;

  private static final int LAYOUT_TOOLLINKQUESTION = 35;

  private static final int LAYOUT_TOOLLINKQUESTIONTABLE = 36;

  private static final int LAYOUT_TOOLLINKTABLEVIEW = 37;

  private static final int LAYOUT_TOOLBARACTIONBARTOOLS = 38;

  private static final int LAYOUT_URLREFERENCEITEM = 39;

  /**
   * 40 is the highest code, and it matches the initial capacity given to both layout tables. A
   * layout added here also needs a put in the static block below, a case in the single-view switch
   * and a tag entry in InnerLayoutIdLookup. If the put is left out, getDataBinder returns null for
   * that layout even when its case exists.
   */
  private static final int LAYOUT_YESNOQUESTION2 = 40;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The switch needs constant
   * case labels, so it runs on these fixed codes rather than on the resource id values themselves.
   * Capacity 40 covers one entry per layout without growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one layout resource with its code, and every code from 1 to 40 appears
    // exactly once below. If two layouts shared a code, the second one would take the first one's
    // binding class in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item, LAYOUT_ACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_banner_link_item, LAYOUT_ADDITIONALBANNERLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_loading, LAYOUT_ALERTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boolean_gallery_question, LAYOUT_BOOLEANGALLERYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_question2, LAYOUT_DATEPICKERQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_item, LAYOUT_DISCLAIMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_item, LAYOUT_DIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_question, LAYOUT_DROPDOWNQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emphasis_item, LAYOUT_EMPHASISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fine_print_item, LAYOUT_FINEPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_screen, LAYOUT_FRAGMENTINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_info, LAYOUT_FRAGMENTSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_question, LAYOUT_GALLERYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_question_image_layout, LAYOUT_GALLERYQUESTIONIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item, LAYOUT_INFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_segmented_question, LAYOUT_INLINESEGMENTEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measurement_question, LAYOUT_MEASUREMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_question, LAYOUT_NUMBERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_explanation_view, LAYOUT_QUESTIONEXPLANATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_title_view, LAYOUT_QUESTIONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_unit_switcher_view, LAYOUT_QUESTIONUNITSWITCHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_bar_item, LAYOUT_RESULTBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item, LAYOUT_RESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_reference_item, LAYOUT_SCOREREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scrollable_fine_print_item, LAYOUT_SCROLLABLEFINEPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header_item, LAYOUT_SECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segmented_question2, LAYOUT_SEGMENTEDQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsored_header_item, LAYOUT_SPONSOREDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_item, LAYOUT_TABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_icon_item, LAYOUT_TEXTICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_item, LAYOUT_TEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item, LAYOUT_TIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_link_question, LAYOUT_TOOLLINKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_link_question_table, LAYOUT_TOOLLINKQUESTIONTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_link_table_view, LAYOUT_TOOLLINKTABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_actionbar_tools, LAYOUT_TOOLBARACTIONBARTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.url_reference_item, LAYOUT_URLREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yes_no_question2, LAYOUT_YESNOQUESTION2);
  }

  /**
   * Lists the mapper from the androidx base adapters library as the one dependency of this mapper.
   * A fresh instance is made on every call, and the list is a new ArrayList each time, so callers
   * may change it without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single root view in three steps: resource id to local code, a tag
   * check, then a constructor call. It returns null when layoutId is not one of the 40 layouts
   * here. It throws when the layout is known but the view has no tag or the wrong tag. The
   * component is passed through unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get defaults to 0. An id such as 0
    // or any resource from another module therefore lands in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with a RuntimeException, before
      // any case runs. This check is separate from the per-case IllegalArgumentException, which
      // covers a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code the lookup can hold has a case here, and each case either returns a new binding
      // or throws. No case falls through to another, and the return after the switch is reached
      // only for layouts missing from the lookup.
      switch(localizedLayoutId) {
        // Trace for R.layout.action_item: the lookup gives 1, which selects this case. A tag of
        // "layout/action_item_0" yields a new ActionItemBindingImpl. Any other tag value,
        // including the tag of a different layout, reaches the throw below.
        case  LAYOUT_ACTIONITEM: {
          // The string literal is the receiver of equals, so a tag of some type other than String
          // simply compares false and ends in the exception, never in a cast error.
          if ("layout/action_item_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          // The message passed to IllegalArgumentException is produced by
          // ReflectionUtil.getFieldValue from the fixed prefix naming the layout and the received
          // tag. Every case below follows this same pattern with its own layout name.
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for action_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDITIONALBANNERLINKITEM: {
          if ("layout/additional_banner_link_item_0".equals(tag)) {
            return new AdditionalBannerLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for additional_banner_link_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTDIALOGLOADING: {
          if ("layout/alert_dialog_loading_0".equals(tag)) {
            return new AlertDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for alert_dialog_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for banner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOLEANGALLERYQUESTION: {
          if ("layout/boolean_gallery_question_0".equals(tag)) {
            return new BooleanGalleryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for boolean_gallery_question is invalid. Received: ", tag));
        }
        // The expected tag is the layout's resource name plus "_0", including any digit already in
        // the name. For date_picker_question2 this gives "layout/date_picker_question2_0".
        case  LAYOUT_DATEPICKERQUESTION2: {
          if ("layout/date_picker_question2_0".equals(tag)) {
            return new DatePickerQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for date_picker_question2 is invalid. Received: ", tag));
        }
        case  LAYOUT_DISCLAIMERITEM: {
          if ("layout/disclaimer_item_0".equals(tag)) {
            return new DisclaimerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for disclaimer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DIVIDERITEM: {
          if ("layout/divider_item_0".equals(tag)) {
            return new DividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for divider_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DROPDOWNQUESTION: {
          if ("layout/dropdown_question_0".equals(tag)) {
            return new DropdownQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for dropdown_question is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPHASISITEM: {
          if ("layout/emphasis_item_0".equals(tag)) {
            return new EmphasisItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for emphasis_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FINEPRINTITEM: {
          if ("layout/fine_print_item_0".equals(tag)) {
            return new FinePrintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for fine_print_item is invalid. Received: ", tag));
        }
        // The fragment layouts use the same tag format as the item layouts. For
        // fragment_info_screen the root view must carry "layout/fragment_info_screen_0".
        case  LAYOUT_FRAGMENTINFOSCREEN: {
          if ("layout/fragment_info_screen_0".equals(tag)) {
            return new FragmentInfoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for fragment_info_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCOREINFO: {
          if ("layout/fragment_score_info_0".equals(tag)) {
            return new FragmentScoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for fragment_score_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for fragment_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_GALLERYQUESTION: {
          if ("layout/gallery_question_0".equals(tag)) {
            return new GalleryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for gallery_question is invalid. Received: ", tag));
        }
        case  LAYOUT_GALLERYQUESTIONIMAGELAYOUT: {
          if ("layout/gallery_question_image_layout_0".equals(tag)) {
            return new GalleryQuestionImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for gallery_question_image_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_INFOITEM: {
          if ("layout/info_item_0".equals(tag)) {
            return new InfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for info_item is invalid. Received: ", tag));
        }
        case  LAYOUT_INLINESEGMENTEDQUESTION: {
          if ("layout/inline_segmented_question_0".equals(tag)) {
            return new InlineSegmentedQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for inline_segmented_question is invalid. Received: ", tag));
        }
        case  LAYOUT_MEASUREMENTQUESTION: {
          if ("layout/measurement_question_0".equals(tag)) {
            return new MeasurementQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for measurement_question is invalid. Received: ", tag));
        }
        case  LAYOUT_NUMBERQUESTION: {
          if ("layout/number_question_0".equals(tag)) {
            return new NumberQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for number_question is invalid. Received: ", tag));
        }
        case  LAYOUT_QUESTIONEXPLANATIONVIEW: {
          if ("layout/question_explanation_view_0".equals(tag)) {
            return new QuestionExplanationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for question_explanation_view is invalid. Received: ", tag));
        }
        case  LAYOUT_QUESTIONTITLEVIEW: {
          if ("layout/question_title_view_0".equals(tag)) {
            return new QuestionTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for question_title_view is invalid. Received: ", tag));
        }
        case  LAYOUT_QUESTIONUNITSWITCHERVIEW: {
          if ("layout/question_unit_switcher_view_0".equals(tag)) {
            return new QuestionUnitSwitcherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for question_unit_switcher_view is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTBARITEM: {
          if ("layout/result_bar_item_0".equals(tag)) {
            return new ResultBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for result_bar_item is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTITEM: {
          if ("layout/result_item_0".equals(tag)) {
            return new ResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for result_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SCOREREFERENCEITEM: {
          if ("layout/score_reference_item_0".equals(tag)) {
            return new ScoreReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for score_reference_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SCROLLABLEFINEPRINTITEM: {
          if ("layout/scrollable_fine_print_item_0".equals(tag)) {
            return new ScrollableFinePrintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for scrollable_fine_print_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SECTIONHEADERITEM: {
          if ("layout/section_header_item_0".equals(tag)) {
            return new SectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for section_header_item is invalid. Received: ", tag));
        }
        // For segmented_question2 the expected tag is "layout/segmented_question2_0". Dropping the
        // trailing 2 from the name would make this case throw rather than build the binding.
        case  LAYOUT_SEGMENTEDQUESTION2: {
          if ("layout/segmented_question2_0".equals(tag)) {
            return new SegmentedQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for segmented_question2 is invalid. Received: ", tag));
        }
        case  LAYOUT_SPONSOREDHEADERITEM: {
          if ("layout/sponsored_header_item_0".equals(tag)) {
            return new SponsoredHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for sponsored_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TABLEITEM: {
          if ("layout/table_item_0".equals(tag)) {
            return new TableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for table_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TEXTICONITEM: {
          if ("layout/text_icon_item_0".equals(tag)) {
            return new TextIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for text_icon_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TEXTITEM: {
          if ("layout/text_item_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for text_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TIMELINEITEM: {
          if ("layout/timeline_item_0".equals(tag)) {
            return new TimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for timeline_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLLINKQUESTION: {
          if ("layout/tool_link_question_0".equals(tag)) {
            return new ToolLinkQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for tool_link_question is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLLINKQUESTIONTABLE: {
          if ("layout/tool_link_question_table_0".equals(tag)) {
            return new ToolLinkQuestionTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for tool_link_question_table is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLLINKTABLEVIEW: {
          if ("layout/tool_link_table_view_0".equals(tag)) {
            return new ToolLinkTableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for tool_link_table_view is invalid. Received: ", tag));
        }
        // The toolbar layout is matched in the same way. "layout/toolbar_actionbar_tools_0" must
        // be the root view's tag for ToolbarActionbarToolsBindingImpl to be built.
        case  LAYOUT_TOOLBARACTIONBARTOOLS: {
          if ("layout/toolbar_actionbar_tools_0".equals(tag)) {
            return new ToolbarActionbarToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for toolbar_actionbar_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_URLREFERENCEITEM: {
          if ("layout/url_reference_item_0".equals(tag)) {
            return new UrlReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for url_reference_item is invalid. Received: ", tag));
        }
        // Last case, for code 40. The tag strings checked in these cases must stay identical to
        // the keys in InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree about a
        // layout.
        case  LAYOUT_YESNOQUESTION2: {
          if ("layout/yes_no_question2_0".equals(tag)) {
            return new YesNoQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(ReflectionUtil.getFieldValue("The tag for yes_no_question2 is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result here
    // means "not handled by this mapper", not an error.
    return null;
  }

  /**
   * Multi-view overload. It checks only the first view's tag, and then returns null for every
   * layout id, known or not. The only outcomes are null or the missing-tag RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which prevents a
    // NullPointerException or an index error on the line below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check applies only to layouts this mapper knows. A view with no tag but an unknown
    // layout id still gets null, not an exception.
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even when the layout is known and its tag is present, no binding is built here. Null is
    // returned for each input that passes the checks above.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to an R.layout id, with 0 meaning "unknown". For
   * example, "layout/banner_item_0" gives R.layout.banner_item, while "layout/banner_item" without
   * the suffix, or any other string not in the map, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is read, so a null tag and an unknown tag produce the
    // same result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException on the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer binding variable id to its name through InnerBrLookup. For example, 27 gives
   * "model" and 0 gives "_all". Any id outside 0 to 60, such as 61 or -1, gives null, because
   * SparseArray.get returns null for missing keys and this method has no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the tag-to-resource map. The static map is built when this nested class is first
   * initialised, which can happen apart from the outer class. Java class initialisation guarantees
   * that a thread reading sKeys sees the filled map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are the R.layout ids.
     * Capacity 40 holds one entry per layout. The field is package-private and mutable, so any
     * change made from within the package would be seen by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" plus the resource name plus "_0". This entry pairs
      // "layout/action_item_0" with R.layout.action_item, the same pair the first switch case
      // accepts.
      sKeys.put("layout/action_item_0", R.layout.action_item);
      sKeys.put("layout/additional_banner_link_item_0", R.layout.additional_banner_link_item);
      sKeys.put("layout/alert_dialog_loading_0", R.layout.alert_dialog_loading);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/boolean_gallery_question_0", R.layout.boolean_gallery_question);
      sKeys.put("layout/date_picker_question2_0", R.layout.date_picker_question2);
      sKeys.put("layout/disclaimer_item_0", R.layout.disclaimer_item);
      sKeys.put("layout/divider_item_0", R.layout.divider_item);
      sKeys.put("layout/dropdown_question_0", R.layout.dropdown_question);
      sKeys.put("layout/emphasis_item_0", R.layout.emphasis_item);
      sKeys.put("layout/fine_print_item_0", R.layout.fine_print_item);
      sKeys.put("layout/fragment_info_screen_0", R.layout.fragment_info_screen);
      sKeys.put("layout/fragment_score_info_0", R.layout.fragment_score_info);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/gallery_question_0", R.layout.gallery_question);
      sKeys.put("layout/gallery_question_image_layout_0", R.layout.gallery_question_image_layout);
      sKeys.put("layout/info_item_0", R.layout.info_item);
      sKeys.put("layout/inline_segmented_question_0", R.layout.inline_segmented_question);
      sKeys.put("layout/measurement_question_0", R.layout.measurement_question);
      sKeys.put("layout/number_question_0", R.layout.number_question);
      sKeys.put("layout/question_explanation_view_0", R.layout.question_explanation_view);
      sKeys.put("layout/question_title_view_0", R.layout.question_title_view);
      sKeys.put("layout/question_unit_switcher_view_0", R.layout.question_unit_switcher_view);
      sKeys.put("layout/result_bar_item_0", R.layout.result_bar_item);
      sKeys.put("layout/result_item_0", R.layout.result_item);
      sKeys.put("layout/score_reference_item_0", R.layout.score_reference_item);
      sKeys.put("layout/scrollable_fine_print_item_0", R.layout.scrollable_fine_print_item);
      sKeys.put("layout/section_header_item_0", R.layout.section_header_item);
      // Names with a trailing digit keep it ahead of the suffix. segmented_question2 maps from
      // "layout/segmented_question2_0", matching its switch case.
      sKeys.put("layout/segmented_question2_0", R.layout.segmented_question2);
      sKeys.put("layout/sponsored_header_item_0", R.layout.sponsored_header_item);
      sKeys.put("layout/table_item_0", R.layout.table_item);
      sKeys.put("layout/text_icon_item_0", R.layout.text_icon_item);
      sKeys.put("layout/text_item_0", R.layout.text_item);
      sKeys.put("layout/timeline_item_0", R.layout.timeline_item);
      sKeys.put("layout/tool_link_question_0", R.layout.tool_link_question);
      sKeys.put("layout/tool_link_question_table_0", R.layout.tool_link_question_table);
      sKeys.put("layout/tool_link_table_view_0", R.layout.tool_link_table_view);
      sKeys.put("layout/toolbar_actionbar_tools_0", R.layout.toolbar_actionbar_tools);
      sKeys.put("layout/url_reference_item_0", R.layout.url_reference_item);
      // Last of the 40 entries. Its key matches the tag checked for code 40 in getDataBinder.
      sKeys.put("layout/yes_no_question2_0", R.layout.yes_no_question2);
    }

    /**
     * A private constructor stops instances from being made, since the class holds only static
     * data.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holder for the variable-id-to-name table used by convertBrIdToString. Ids run from 0 to 60
   * without gaps, which gives 61 entries and matches the initial capacity. Like
   * InnerLayoutIdLookup, it is filled in its own static initializer on first use.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is reserved for "_all". The named variables start at 1.
      sKeys.put(0, "_all");
      // From id 1 onward the names appear in alphabetical order, each one higher than the last. A
      // name inserted into this order would have to shift every later id to keep the table
      // contiguous.
      sKeys.put(1, "actionItemClickListener");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "actionTitleClickListener");
      sKeys.put(4, "actionTitleVisible");
      sKeys.put(5, "activityAccentColor");
      sKeys.put(6, "activityLevel");
      sKeys.put(7, "activityLevelColor");
      sKeys.put(8, "activityPrimaryColor");
      sKeys.put(9, "answerChangedListener");
      sKeys.put(10, "background");
      sKeys.put(11, "backgroundColor");
      sKeys.put(12, "currentUnit");
      sKeys.put(13, "date");
      sKeys.put(14, "decimal");
      sKeys.put(15, "displayFormat");
      sKeys.put(16, "editorAction");
      sKeys.put(17, "explanationText");
      sKeys.put(18, "explanationVisibility");
      sKeys.put(19, "hint");
      sKeys.put(20, "icon");
      sKeys.put(21, "isChecked");
      sKeys.put(22, "item");
      sKeys.put(23, "items");
      sKeys.put(24, "leftArrowVisibility");
      sKeys.put(25, "linkedScore");
      sKeys.put(26, "linkedTableItems");
      // Both "model" at 27 and "viewModel" at 59 are present as separate ids. A lookup returns
      // only the single name stored for that exact id.
      sKeys.put(27, "model");
      sKeys.put(28, "numberBackgroundColor");
      sKeys.put(29, "numberErrorText");
      sKeys.put(30, "numberScoreVisibility");
      sKeys.put(31, "numberTextColor");
      sKeys.put(32, "result");
      sKeys.put(33, "resultBar");
      sKeys.put(34, "resultImage");
      sKeys.put(35, "roundedCornerPosition");
      sKeys.put(36, "score");
      sKeys.put(37, "scoreResultVisibility");
      sKeys.put(38, "scoreSize");
      sKeys.put(39, "scoreVisible");
      sKeys.put(40, "shouldShowPoints");
      sKeys.put(41, "shouldTruncate");
      sKeys.put(42, "signed");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "subtitleVisible");
      sKeys.put(45, "textColor");
      sKeys.put(46, "textScoreVisibility");
      sKeys.put(47, "title");
      sKeys.put(48, "titleColor");
      sKeys.put(49, "toolbarVisibility");
      sKeys.put(50, "unitBackgroundColor");
      sKeys.put(51, "unitTextColor");
      sKeys.put(52, "value");
      sKeys.put(53, "valueFirstLeft");
      sKeys.put(54, "valueFirstRight");
      sKeys.put(55, "valueSecondLeft");
      sKeys.put(56, "valueSecondRight");
      sKeys.put(57, "valueThirdLeft");
      sKeys.put(58, "valueThirdRight");
      sKeys.put(59, "viewModel");
      // Highest id, 60. Any larger id passed to convertBrIdToString returns null.
      sKeys.put(60, "viewOpacity");
    }

    /**
     * A private constructor stops instances from being made, since the class holds only static
     * data.
     */
    private InnerBrLookup() {}
  }
}
