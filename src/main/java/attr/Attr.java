/*
 * Declares a flat table of named int constants with no behaviour, one per listed attribute name,
 * for code that looks these values up by name. Each value is a compile-time constant, so Java
 * copies it into every class that references it. A changed value reaches other classes only when
 * they are recompiled.
 */
package attr;

/**
 * The values strictly increase from the first constant to the last and no two are equal, so any
 * set of them can serve as distinct case labels in one switch.
 */
public final class Attr {
  public static final int actionBarDivider = 0x7f030000;

  public static final int actionBarItemBackground = 0x7f030001;

  public static final int actionBarPopupTheme = 0x7f030002;

  public static final int actionBarSize = 0x7f030003;

  public static final int actionBarSplitStyle = 0x7f030004;

  public static final int actionBarStyle = 0x7f030005;

  public static final int actionBarTabBarStyle = 0x7f030006;

  public static final int actionBarTabStyle = 0x7f030007;

  public static final int actionBarTabTextStyle = 0x7f030008;

  public static final int actionBarTheme = 0x7f030009;

  public static final int actionBarWidgetTheme = 0x7f03000a;

  public static final int actionButtonStyle = 0x7f03000b;

  public static final int actionDropDownStyle = 0x7f03000c;

  public static final int actionLayout = 0x7f03000d;

  public static final int actionMenuTextAppearance = 0x7f03000e;

  public static final int actionMenuTextColor = 0x7f03000f;

  public static final int actionModeBackground = 0x7f030010;

  public static final int actionModeCloseButtonStyle = 0x7f030011;

  public static final int actionModeCloseDrawable = 0x7f030012;

  public static final int actionModeCopyDrawable = 0x7f030013;

  public static final int actionModeCutDrawable = 0x7f030014;

  public static final int actionModeFindDrawable = 0x7f030015;

  public static final int actionModePasteDrawable = 0x7f030016;

  public static final int actionModePopupWindowStyle = 0x7f030017;

  public static final int actionModeSelectAllDrawable = 0x7f030018;

  public static final int actionModeShareDrawable = 0x7f030019;

  public static final int actionModeSplitBackground = 0x7f03001a;

  public static final int actionModeStyle = 0x7f03001b;

  public static final int actionModeWebSearchDrawable = 0x7f03001c;

  public static final int actionOverflowButtonStyle = 0x7f03001d;

  public static final int actionOverflowMenuStyle = 0x7f03001e;

  public static final int actionProviderClass = 0x7f03001f;

  public static final int actionViewClass = 0x7f030020;

  public static final int activityChooserViewStyle = 0x7f030021;

  /**
   * Numbering jumps here from 0x7f030021 to 0x7f030025, so three values in between are not
   * declared in this class, and a constant's value cannot be worked out from its place in the
   * list.
   */
  public static final int alertDialogButtonGroupStyle = 0x7f030025;

  public static final int alertDialogCenterButtons = 0x7f030026;

  public static final int alertDialogStyle = 0x7f030027;

  public static final int alertDialogTheme = 0x7f030028;

  public static final int allowStacking = 0x7f030029;

  /**
   * alpha and alphabeticModifiers share a prefix but are separate constants with neighbouring
   * values, 0x7f03002a and 0x7f03002b.
   */
  public static final int alpha = 0x7f03002a;

  public static final int alphabeticModifiers = 0x7f03002b;

  public static final int arrowHeadLength = 0x7f03002c;

  public static final int arrowShaftLength = 0x7f03002d;

  public static final int autoCompleteTextViewStyle = 0x7f03002e;

  public static final int autoSizeMaxTextSize = 0x7f03002f;

  public static final int autoSizeMinTextSize = 0x7f030030;

  public static final int autoSizePresetSizes = 0x7f030031;

  public static final int autoSizeStepGranularity = 0x7f030032;

  public static final int autoSizeTextType = 0x7f030033;

  public static final int background = 0x7f030034;

  public static final int backgroundSplit = 0x7f030035;

  public static final int backgroundStacked = 0x7f030036;

  public static final int backgroundTint = 0x7f030037;

  public static final int backgroundTintMode = 0x7f030038;

  public static final int barLength = 0x7f030039;

  /**
   * Another gap: 0x7f030039 is followed by 0x7f030043, skipping nine values.
   */
  public static final int borderlessButtonStyle = 0x7f030043;

  /**
   * The jump from 0x7f030043 to 0x7f030051 skips thirteen values.
   */
  public static final int buttonBarButtonStyle = 0x7f030051;

  public static final int buttonBarNegativeButtonStyle = 0x7f030052;

  public static final int buttonBarNeutralButtonStyle = 0x7f030053;

  public static final int buttonBarPositiveButtonStyle = 0x7f030054;

  public static final int buttonBarStyle = 0x7f030055;

  public static final int buttonCompat = 0x7f030056;

  public static final int buttonGravity = 0x7f030057;

  public static final int buttonIconDimen = 0x7f030058;

  public static final int buttonPanelSideLayout = 0x7f030059;

  public static final int buttonStyle = 0x7f03005b;

  public static final int buttonStyleSmall = 0x7f03005c;

  public static final int buttonTint = 0x7f03005d;

  public static final int buttonTintMode = 0x7f03005e;

  public static final int checkboxStyle = 0x7f030067;

  public static final int checkedTextViewStyle = 0x7f03006c;

  public static final int closeIcon = 0x7f030080;

  public static final int closeItemLayout = 0x7f030087;

  public static final int collapseContentDescription = 0x7f030088;

  public static final int collapseIcon = 0x7f030089;

  /**
   * color is its own constant, 0x7f03008c, and is distinct from the colorAccent and later color
   * entries that follow it.
   */
  public static final int color = 0x7f03008c;

  public static final int colorAccent = 0x7f03008d;

  public static final int colorBackgroundFloating = 0x7f03008e;

  public static final int colorButtonNormal = 0x7f03008f;

  public static final int colorControlActivated = 0x7f030090;

  public static final int colorControlHighlight = 0x7f030091;

  public static final int colorControlNormal = 0x7f030092;

  public static final int colorError = 0x7f030093;

  public static final int colorPrimary = 0x7f030094;

  public static final int colorPrimaryDark = 0x7f030095;

  public static final int colorSwitchThumbNormal = 0x7f030098;

  public static final int commitIcon = 0x7f030099;

  public static final int contentDescription = 0x7f03009d;

  public static final int contentInsetEnd = 0x7f03009e;

  public static final int contentInsetEndWithActions = 0x7f03009f;

  public static final int contentInsetLeft = 0x7f0300a0;

  public static final int contentInsetRight = 0x7f0300a1;

  public static final int contentInsetStart = 0x7f0300a2;

  public static final int contentInsetStartWithNavigation = 0x7f0300a3;

  public static final int controlBackground = 0x7f0300aa;

  public static final int customNavigationLayout = 0x7f0300d1;

  public static final int defaultQueryHint = 0x7f0300d3;

  public static final int dialogCornerRadius = 0x7f0300d4;

  public static final int dialogPreferredPadding = 0x7f0300d5;

  public static final int dialogTheme = 0x7f0300d6;

  public static final int displayOptions = 0x7f0300d7;

  public static final int divider = 0x7f0300d8;

  public static final int dividerHorizontal = 0x7f0300d9;

  public static final int dividerPadding = 0x7f0300da;

  public static final int dividerVertical = 0x7f0300db;

  public static final int drawableBottomCompat = 0x7f0300dc;

  public static final int drawableEndCompat = 0x7f0300dd;

  /**
   * drawableLeftCompat and drawableRightCompat sit at 0x7f0300df and 0x7f0300e1, so the values
   * 0x7f0300de and 0x7f0300e0 between the drawable entries are not declared here.
   */
  public static final int drawableLeftCompat = 0x7f0300df;

  public static final int drawableRightCompat = 0x7f0300e1;

  public static final int drawableSize = 0x7f0300e2;

  public static final int drawableStartCompat = 0x7f0300e3;

  public static final int drawableTint = 0x7f0300e4;

  public static final int drawableTintMode = 0x7f0300e5;

  public static final int drawableTopCompat = 0x7f0300e6;

  public static final int drawerArrowStyle = 0x7f0300e8;

  public static final int dropDownListViewStyle = 0x7f0300e9;

  public static final int dropdownListPreferredItemHeight = 0x7f0300ea;

  public static final int editTextBackground = 0x7f0300eb;

  public static final int editTextColor = 0x7f0300ec;

  public static final int editTextStyle = 0x7f0300ed;

  public static final int elevation = 0x7f0300ee;

  public static final int expandActivityOverflowButtonDrawable = 0x7f0300f5;

  public static final int firstBaselineToTopHeight = 0x7f030109;

  public static final int font = 0x7f03010b;

  public static final int fontFamily = 0x7f03010c;

  public static final int fontProviderAuthority = 0x7f03010d;

  public static final int fontProviderCerts = 0x7f03010e;

  public static final int fontProviderFetchStrategy = 0x7f03010f;

  public static final int fontProviderFetchTimeout = 0x7f030110;

  public static final int fontProviderPackage = 0x7f030111;

  public static final int fontProviderQuery = 0x7f030112;

  public static final int fontStyle = 0x7f030113;

  public static final int fontVariationSettings = 0x7f030114;

  public static final int fontWeight = 0x7f030115;

  public static final int gapBetweenBars = 0x7f030117;

  public static final int goIcon = 0x7f030118;

  public static final int height = 0x7f03011a;

  public static final int hideOnContentScroll = 0x7f03011f;

  public static final int homeAsUpIndicator = 0x7f030124;

  public static final int homeLayout = 0x7f030125;

  public static final int icon = 0x7f030127;

  public static final int iconTint = 0x7f03012d;

  public static final int iconTintMode = 0x7f03012e;

  public static final int iconifiedByDefault = 0x7f03012f;

  public static final int imageButtonStyle = 0x7f030132;

  public static final int indeterminateProgressStyle = 0x7f030133;

  public static final int initialActivityCount = 0x7f030136;

  public static final int isLightTheme = 0x7f030138;

  public static final int itemPadding = 0x7f03013f;

  public static final int lastBaselineToBottomHeight = 0x7f030147;

  public static final int layout = 0x7f030148;

  /**
   * The widest gap in the table is here: from layout at 0x7f030148 to lineHeight at 0x7f030191 is
   * a step of 73, skipping 72 values.
   */
  public static final int lineHeight = 0x7f030191;

  public static final int listChoiceBackgroundIndicator = 0x7f030193;

  public static final int listChoiceIndicatorMultipleAnimated = 0x7f030194;

  public static final int listChoiceIndicatorSingleAnimated = 0x7f030195;

  public static final int listDividerAlertDialog = 0x7f030196;

  public static final int listItemLayout = 0x7f030197;

  public static final int listLayout = 0x7f030198;

  public static final int listMenuViewStyle = 0x7f030199;

  public static final int listPopupWindowStyle = 0x7f03019a;

  public static final int listPreferredItemHeight = 0x7f03019b;

  public static final int listPreferredItemHeightLarge = 0x7f03019c;

  public static final int listPreferredItemHeightSmall = 0x7f03019d;

  public static final int listPreferredItemPaddingEnd = 0x7f03019e;

  public static final int listPreferredItemPaddingLeft = 0x7f03019f;

  public static final int listPreferredItemPaddingRight = 0x7f0301a0;

  public static final int listPreferredItemPaddingStart = 0x7f0301a1;

  public static final int logo = 0x7f0301a2;

  public static final int logoDescription = 0x7f0301a3;

  public static final int maxButtonHeight = 0x7f0301a7;

  public static final int measureWithLargestChild = 0x7f0301ac;

  public static final int menu = 0x7f0301ad;

  public static final int multiChoiceItemLayout = 0x7f0301b0;

  public static final int navigationContentDescription = 0x7f0301b1;

  public static final int navigationIcon = 0x7f0301b2;

  public static final int navigationMode = 0x7f0301b3;

  public static final int numericModifiers = 0x7f0301b5;

  public static final int overlapAnchor = 0x7f0301b6;

  public static final int paddingBottomNoButtons = 0x7f0301b7;

  public static final int paddingEnd = 0x7f0301b8;

  public static final int paddingStart = 0x7f0301b9;

  public static final int paddingTopNoTitle = 0x7f0301ba;

  public static final int panelBackground = 0x7f0301bb;

  public static final int panelMenuListTheme = 0x7f0301bc;

  public static final int panelMenuListWidth = 0x7f0301bd;

  public static final int popupMenuStyle = 0x7f0301c3;

  public static final int popupTheme = 0x7f0301c4;

  public static final int popupWindowStyle = 0x7f0301c5;

  public static final int preserveIconSpacing = 0x7f0301c6;

  public static final int progressBarPadding = 0x7f0301c8;

  public static final int progressBarStyle = 0x7f0301c9;

  public static final int queryBackground = 0x7f0301ca;

  public static final int queryHint = 0x7f0301cb;

  public static final int radioButtonStyle = 0x7f0301cc;

  public static final int ratingBarStyle = 0x7f0301ce;

  public static final int ratingBarStyleIndicator = 0x7f0301cf;

  public static final int ratingBarStyleSmall = 0x7f0301d0;

  public static final int searchHintIcon = 0x7f0301df;

  public static final int searchIcon = 0x7f0301e0;

  public static final int searchViewStyle = 0x7f0301e1;

  public static final int seekBarStyle = 0x7f0301e2;

  public static final int selectableItemBackground = 0x7f0301e3;

  public static final int selectableItemBackgroundBorderless = 0x7f0301e4;

  public static final int showAsAction = 0x7f0301e6;

  public static final int showDividers = 0x7f0301e7;

  public static final int showText = 0x7f0301e9;

  public static final int showTitle = 0x7f0301ea;

  public static final int singleChoiceItemLayout = 0x7f0301eb;

  public static final int spinBars = 0x7f0301f1;

  public static final int spinnerDropDownItemStyle = 0x7f0301f2;

  public static final int spinnerStyle = 0x7f0301f3;

  public static final int splitTrack = 0x7f0301f4;

  public static final int srcCompat = 0x7f030208;

  /**
   * This name uses underscores while the other names here are in camel case, so references must
   * spell it exactly as written.
   */
  public static final int state_above_anchor = 0x7f03020a;

  public static final int subMenuArrow = 0x7f030213;

  public static final int submitBackground = 0x7f030214;

  public static final int subtitle = 0x7f030215;

  public static final int subtitleTextAppearance = 0x7f030216;

  public static final int subtitleTextColor = 0x7f030217;

  public static final int subtitleTextStyle = 0x7f030218;

  public static final int suggestionRowLayout = 0x7f030219;

  public static final int switchMinWidth = 0x7f03021a;

  public static final int switchPadding = 0x7f03021b;

  public static final int switchStyle = 0x7f03021c;

  public static final int switchTextAppearance = 0x7f03021d;

  /**
   * From switchTextAppearance at 0x7f03021d to textAllCaps at 0x7f03023b, the step is 30, skipping
   * 29 values.
   */
  public static final int textAllCaps = 0x7f03023b;

  public static final int textAppearanceLargePopupMenu = 0x7f030246;

  public static final int textAppearanceListItem = 0x7f030247;

  public static final int textAppearanceListItemSecondary = 0x7f030248;

  public static final int textAppearanceListItemSmall = 0x7f030249;

  public static final int textAppearancePopupMenuHeader = 0x7f03024b;

  public static final int textAppearanceSearchResultSubtitle = 0x7f03024c;

  public static final int textAppearanceSearchResultTitle = 0x7f03024d;

  public static final int textAppearanceSmallPopupMenu = 0x7f03024e;

  public static final int textColorAlertDialogListItem = 0x7f030251;

  public static final int textColorSearchUrl = 0x7f030252;

  public static final int textLocale = 0x7f030255;

  public static final int theme = 0x7f030257;

  public static final int thickness = 0x7f030258;

  public static final int thumbTextPadding = 0x7f030259;

  public static final int thumbTint = 0x7f03025a;

  public static final int thumbTintMode = 0x7f03025b;

  public static final int tickMark = 0x7f03025c;

  public static final int tickMarkTint = 0x7f03025d;

  public static final int tickMarkTintMode = 0x7f03025e;

  public static final int tint = 0x7f03025f;

  public static final int tintMode = 0x7f030260;

  public static final int title = 0x7f030261;

  public static final int titleMargin = 0x7f030263;

  public static final int titleMarginBottom = 0x7f030264;

  public static final int titleMarginEnd = 0x7f030265;

  public static final int titleMarginStart = 0x7f030266;

  public static final int titleMarginTop = 0x7f030267;

  public static final int titleMargins = 0x7f030268;

  public static final int titleTextAppearance = 0x7f030269;

  public static final int titleTextColor = 0x7f03026a;

  public static final int titleTextStyle = 0x7f03026b;

  public static final int toolbarNavigationButtonStyle = 0x7f03026d;

  public static final int toolbarStyle = 0x7f03026e;

  public static final int tooltipForegroundColor = 0x7f03026f;

  public static final int tooltipFrameBackground = 0x7f030270;

  public static final int tooltipText = 0x7f030271;

  public static final int track = 0x7f030272;

  public static final int trackTint = 0x7f030273;

  public static final int trackTintMode = 0x7f030274;

  public static final int ttcIndex = 0x7f030275;

  public static final int viewInflaterClass = 0x7f030277;

  public static final int voiceIcon = 0x7f030278;

  public static final int windowActionBar = 0x7f030279;

  public static final int windowActionBarOverlay = 0x7f03027a;

  public static final int windowActionModeOverlay = 0x7f03027b;

  public static final int windowFixedHeightMajor = 0x7f03027c;

  public static final int windowFixedHeightMinor = 0x7f03027d;

  public static final int windowFixedWidthMajor = 0x7f03027e;

  public static final int windowFixedWidthMinor = 0x7f03027f;

  public static final int windowMinWidthMajor = 0x7f030280;

  public static final int windowMinWidthMinor = 0x7f030281;

  /**
   * windowNoTitle holds the largest value in the class, 0x7f030282.
   */
  public static final int windowNoTitle = 0x7f030282;
}
