/*
 * Gives each listed property name a fixed int id. The 115 constants run from 0 to 114 with no
 * gaps, in ascending character-code order of their names, so each id is simply the name's position
 * in that sorted list. These are compile-time constants, so Java copies their values into every
 * class that reads them. After any change, all such classes must be rebuilt together or they keep
 * the old numbers.
 */
package com.fenritra.drugs;

public class BR {
  /**
   * Id 0 is the one value that convertBrIdToString in the core ui mapper turns back into a name,
   * "_all". It sorts first because the underscore comes before every lowercase letter in character
   * order.
   */
  public static final int _all = 0;

  /**
   * If the sorted, gap-free numbering is kept, inserting a name anywhere shifts every later
   * constant up by one, so stored or hard-coded ids stop matching their names. Old values survive
   * only when the new name sorts after all existing ones.
   */
  public static final int actionItemClickListener = 1;

  public static final int actionTitle = 2;

  public static final int actionTitleClickListener = 3;

  public static final int actionTitleVisible = 4;

  public static final int activityAccentColor = 5;

  public static final int activityLevel = 6;

  public static final int activityLevelColor = 7;

  public static final int activityPrimaryColor = 8;

  public static final int addRemoveBackground = 9;

  public static final int addRemoveIconDrawable = 10;

  public static final int addRemoveIconVisibility = 11;

  public static final int answerChangedListener = 12;

  public static final int askFeedbackText = 13;

  public static final int background = 14;

  public static final int backgroundColor = 15;

  public static final int buttonIcon = 16;

  public static final int buttonState = 17;

  public static final int buttonTitle = 18;

  public static final int checked = 19;

  public static final int clickable = 20;

  public static final int currentUnit = 21;

  public static final int date = 22;

  public static final int decimal = 23;

  public static final int dislikeIcon = 24;

  public static final int displayFormat = 25;

  public static final int doctorEducationNumber = 26;

  public static final int doctorEducationNumberVisibility = 27;

  public static final int doctorLicenseNumber = 28;

  public static final int doctorLicenseNumberLength = 29;

  public static final int doctorLicenseNumberVisibility = 30;

  public static final int editorAction = 31;

  public static final int educationNumber = 32;

  public static final int email = 33;

  public static final int emailProgressBarVisibility = 34;

  public static final int expanded = 35;

  public static final int explanationText = 36;

  public static final int explanationVisibility = 37;

  public static final int footer = 38;

  public static final int hint = 39;

  public static final int icon = 40;

  public static final int iconVisibility = 41;

  public static final int institutionProgressBarVisibility = 42;

  public static final int isChecked = 43;

  public static final int isVisible = 44;

  public static final int item = 45;

  /**
   * itemSelected comes before items because uppercase S has a lower character code than lowercase
   * s; the same rule puts subSpecialization ahead of subspecEntries.
   */
  public static final int itemSelected = 46;

  public static final int items = 47;

  public static final int leftArrowVisibility = 48;

  public static final int licenseNumber = 49;

  public static final int likeIcon = 50;

  public static final int linkedScore = 51;

  public static final int linkedTableItems = 52;

  public static final int model = 53;

  public static final int name = 54;

  public static final int nameVisibility = 55;

  /**
   * Its partner oldCategorySelectionIndex sits at 62, not next to it, since ids follow name order
   * alone and related names get no shared range.
   */
  public static final int newCategorySelectionIndex = 56;

  public static final int number = 57;

  public static final int numberBackgroundColor = 58;

  public static final int numberErrorText = 59;

  public static final int numberScoreVisibility = 60;

  public static final int numberTextColor = 61;

  public static final int oldCategorySelectionIndex = 62;

  public static final int proIconVisibility = 63;

  public static final int progress = 64;

  public static final int progressBarEmailVisiblility = 65;

  public static final int progressBarInstitutionVisiblility = 66;

  public static final int progressText = 67;

  public static final int refreshItemDecorations = 68;

  public static final int result = 69;

  public static final int resultBar = 70;

  public static final int resultImage = 71;

  public static final int roundedCornerPosition = 72;

  public static final int roundedCorners = 73;

  public static final int score = 74;

  public static final int scoreResultVisibility = 75;

  public static final int scoreSize = 76;

  public static final int scoreVisible = 77;

  public static final int selectionIcon = 78;

  public static final int shouldShowPoints = 79;

  public static final int shouldTruncate = 80;

  public static final int signed = 81;

  public static final int specEntries = 82;

  public static final int specVisibility = 83;

  /**
   * Follows specVisibility rather than preceding it because uppercase letters such as E and V come
   * before lowercase i. A case-insensitive sort would reorder these names and renumber everything
   * after them.
   */
  public static final int specialization = 84;

  public static final int specialty = 85;

  public static final int specialtyTitle = 86;

  public static final int spinnerVisibility = 87;

  public static final int startStopDownloadIcon = 88;

  public static final int strokeWidth = 89;

  public static final int subSpecialization = 90;

  public static final int subspecEntries = 91;

  public static final int subspecVisibility = 92;

  public static final int subspecialty = 93;

  public static final int subtitle = 94;

  public static final int subtitleVisible = 95;

  public static final int text = 96;

  public static final int textColor = 97;

  public static final int textScoreVisibility = 98;

  public static final int title = 99;

  public static final int titleColor = 100;

  public static final int toolbarVisibility = 101;

  public static final int unitBackgroundColor = 102;

  public static final int unitTextColor = 103;

  public static final int value = 104;

  public static final int valueFirstLeft = 105;

  public static final int valueFirstRight = 106;

  public static final int valueSecondLeft = 107;

  public static final int valueSecondRight = 108;

  public static final int valueThirdLeft = 109;

  public static final int valueThirdRight = 110;

  public static final int viewModel = 111;

  public static final int viewOpacity = 112;

  public static final int workplace = 113;

  /**
   * Last id, 114, which with 0 included makes 115 constants. A new name sorting after
   * workplaceVisibility would take 115 and leave every existing value unchanged.
   */
  public static final int workplaceVisibility = 114;
}
