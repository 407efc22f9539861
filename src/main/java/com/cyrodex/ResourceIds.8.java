package com.cyrodex;

// Integer constants for style resource IDs.
public final class ResourceIds {
  /**
   * Every value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. For example, 2131820544 is 0x7F110000, which means package 0x7F, type
   * 0x11, entry 0. All styles here share the 0x7F11 prefix, so only the low 16 bits vary. A value
   * outside that prefix would resolve to a different resource type or package.
   */
  public static final class Style {
    /**
     * These numbers must match the resource table packaged with the app. Views and themes look
     * styles up by ID at runtime, so an edited value silently picks up whichever style sits at
     * that entry, or fails with a not-found error.
     */
    public static final int AlertDialog_AppCompat = 2131820544;

    public static final int AlertDialog_AppCompat_Light = 2131820545;

    public static final int Animation_AppCompat_Dialog = 2131820546;

    public static final int Animation_AppCompat_DropDownUp = 2131820547;

    public static final int Animation_AppCompat_Tooltip = 2131820548;

    /**
     * The IDs are not contiguous: 2131820549 jumps to 2131820558 next. Entries between them exist
     * in the table but have no constant here. Do not assume the next ID is the previous one plus
     * one.
     */
    public static final int Animation_Catalyst_RedBox = 2131820549;

    public static final int Base_AlertDialog_AppCompat = 2131820558;

    public static final int Base_AlertDialog_AppCompat_Light = 2131820559;

    public static final int Base_Animation_AppCompat_Dialog = 2131820560;

    public static final int Base_Animation_AppCompat_DropDownUp = 2131820561;

    public static final int Base_Animation_AppCompat_Tooltip = 2131820562;

    /**
     * The declaration order is not the ID order. This constant is 2131820565, one above the next
     * line's 2131820564. The IDs follow resource-name order, where the separator in
     * "DialogWindowTitle_AppCompat" sorts before the "B" of "Background". Sorting these lines does
     * not change any value.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820565;

    /**
     * This is one entry below the previous constant, 2131820564 against 2131820565. See the
     * ordering note above.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2131820564;

    public static final int Base_TextAppearance_AppCompat = 2131820566;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2131820567;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2131820568;

    public static final int Base_TextAppearance_AppCompat_Button = 2131820569;

    public static final int Base_TextAppearance_AppCompat_Caption = 2131820570;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2131820571;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2131820572;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2131820573;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2131820574;

    public static final int Base_TextAppearance_AppCompat_Headline = 2131820575;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2131820576;

    public static final int Base_TextAppearance_AppCompat_Large = 2131820577;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820578;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820579;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820580;

    public static final int Base_TextAppearance_AppCompat_Medium = 2131820581;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820582;

    public static final int Base_TextAppearance_AppCompat_Menu = 2131820583;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820584;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820585;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820586;

    public static final int Base_TextAppearance_AppCompat_Small = 2131820587;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820588;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2131820589;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820590;

    public static final int Base_TextAppearance_AppCompat_Title = 2131820591;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820592;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820593;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820594;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820595;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820596;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820597;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820598;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820599;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820600;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820601;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820602;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820603;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820604;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820605;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820606;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820607;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820608;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820609;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820610;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820611;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820612;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820613;

    /**
     * Another gap: 2131820613 jumps to 2131820645. The Base_Theme_* entries between them are
     * assigned in the static block below, starting at 2131820614.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131820645;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820646;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820647;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820648;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820649;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820650;

    static {
      // Values assigned in a static initializer are not compile-time constant expressions, unlike
      // the literal initializers above. Callers therefore read them at runtime instead of inlining
      // them, and they cannot be used as switch case labels. They also take effect only once Style
      // is initialized, which happens on first access to any of its static members.
      Base_ThemeOverlay_AppCompat_Light = 2131820651;
      // The Base_Theme_* IDs, 2131820614 to 2131820627, sit numerically below the
      // Base_ThemeOverlay_* ones set just above, from 2131820645 on.
      Base_Theme_AppCompat = 2131820614;
      Base_Theme_AppCompat_CompactMenu = 2131820615;
      Base_Theme_AppCompat_Dialog = 2131820616;
      // DialogWhenLarge gets 2131820620, after the three Dialog_* variants at 2131820617 to
      // 2131820619, even though it is written before them. This is the same name-ordering rule
      // seen earlier.
      Base_Theme_AppCompat_DialogWhenLarge = 2131820620;
      Base_Theme_AppCompat_Dialog_Alert = 2131820617;
      Base_Theme_AppCompat_Dialog_FixedSize = 2131820618;
      Base_Theme_AppCompat_Dialog_MinWidth = 2131820619;
      Base_Theme_AppCompat_Light = 2131820621;
      Base_Theme_AppCompat_Light_DarkActionBar = 2131820622;
      Base_Theme_AppCompat_Light_Dialog = 2131820623;
      Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820627;
      Base_Theme_AppCompat_Light_Dialog_Alert = 2131820624;
      Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820625;
      Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820626;
      // For the Base_V* groups the numeric order is Theme entries first, then ThemeOverlay. For
      // example, Base_V21_Theme_AppCompat is 2131820663 and Base_V21_ThemeOverlay_AppCompat_Dialog
      // is 2131820667.
      Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820667;
      Base_V21_Theme_AppCompat = 2131820663;
      Base_V21_Theme_AppCompat_Dialog = 2131820664;
      Base_V21_Theme_AppCompat_Light = 2131820665;
      Base_V21_Theme_AppCompat_Light_Dialog = 2131820666;
      Base_V22_Theme_AppCompat = 2131820668;
      Base_V22_Theme_AppCompat_Light = 2131820669;
      Base_V23_Theme_AppCompat = 2131820670;
      Base_V23_Theme_AppCompat_Light = 2131820671;
      Base_V26_Theme_AppCompat = 2131820672;
      Base_V26_Theme_AppCompat_Light = 2131820673;
      Base_V26_Widget_AppCompat_Toolbar = 2131820674;
      Base_V28_Theme_AppCompat = 2131820675;
      Base_V28_Theme_AppCompat_Light = 2131820676;
      // Base_V7_* comes after Base_V28_* numerically, 2131820677 and up against 2131820675 to
      // 2131820676, because the names compare as text ("V2" before "V7"), not as numbers.
      Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820681;
      Base_V7_Theme_AppCompat = 2131820677;
      Base_V7_Theme_AppCompat_Dialog = 2131820678;
      Base_V7_Theme_AppCompat_Light = 2131820679;
      Base_V7_Theme_AppCompat_Light_Dialog = 2131820680;
      Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820682;
      Base_V7_Widget_AppCompat_EditText = 2131820683;
      Base_V7_Widget_AppCompat_Toolbar = 2131820684;
      Base_Widget_AppCompat_ActionBar = 2131820685;
      Base_Widget_AppCompat_ActionBar_Solid = 2131820686;
      Base_Widget_AppCompat_ActionBar_TabBar = 2131820687;
      Base_Widget_AppCompat_ActionBar_TabText = 2131820688;
      Base_Widget_AppCompat_ActionBar_TabView = 2131820689;
      Base_Widget_AppCompat_ActionButton = 2131820690;
      Base_Widget_AppCompat_ActionButton_CloseMode = 2131820691;
      Base_Widget_AppCompat_ActionButton_Overflow = 2131820692;
      Base_Widget_AppCompat_ActionMode = 2131820693;
      Base_Widget_AppCompat_ActivityChooserView = 2131820694;
      Base_Widget_AppCompat_AutoCompleteTextView = 2131820695;
      Base_Widget_AppCompat_Button = 2131820696;
      // Base_Widget_AppCompat_ButtonBar is 2131820702, after all the Button_* variants at
      // 2131820697 to 2131820701. The name-ordering rule applies again.
      Base_Widget_AppCompat_ButtonBar = 2131820702;
      Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820703;
      Base_Widget_AppCompat_Button_Borderless = 2131820697;
      Base_Widget_AppCompat_Button_Borderless_Colored = 2131820698;
      Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820699;
      Base_Widget_AppCompat_Button_Colored = 2131820700;
      Base_Widget_AppCompat_Button_Small = 2131820701;
      Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820704;
      Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820705;
      Base_Widget_AppCompat_CompoundButton_Switch = 2131820706;
      Base_Widget_AppCompat_DrawerArrowToggle = 2131820707;
      Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820708;
      Base_Widget_AppCompat_DropDownItem_Spinner = 2131820709;
      Base_Widget_AppCompat_EditText = 2131820710;
      Base_Widget_AppCompat_ImageButton = 2131820711;
      Base_Widget_AppCompat_Light_ActionBar = 2131820712;
      Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820713;
      Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820714;
      Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820715;
      Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820716;
      Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820717;
      Base_Widget_AppCompat_Light_PopupMenu = 2131820718;
      Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820719;
      Base_Widget_AppCompat_ListMenuView = 2131820720;
      Base_Widget_AppCompat_ListPopupWindow = 2131820721;
      Base_Widget_AppCompat_ListView = 2131820722;
      Base_Widget_AppCompat_ListView_DropDown = 2131820723;
      Base_Widget_AppCompat_ListView_Menu = 2131820724;
      Base_Widget_AppCompat_PopupMenu = 2131820725;
      Base_Widget_AppCompat_PopupMenu_Overflow = 2131820726;
      Base_Widget_AppCompat_PopupWindow = 2131820727;
      Base_Widget_AppCompat_ProgressBar = 2131820728;
      Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820729;
      Base_Widget_AppCompat_RatingBar = 2131820730;
      Base_Widget_AppCompat_RatingBar_Indicator = 2131820731;
      Base_Widget_AppCompat_RatingBar_Small = 2131820732;
      Base_Widget_AppCompat_SearchView = 2131820733;
      Base_Widget_AppCompat_SearchView_ActionBar = 2131820734;
      Base_Widget_AppCompat_SeekBar = 2131820735;
      Base_Widget_AppCompat_SeekBar_Discrete = 2131820736;
      Base_Widget_AppCompat_Spinner = 2131820737;
      Base_Widget_AppCompat_Spinner_Underlined = 2131820738;
      Base_Widget_AppCompat_TextView_SpinnerItem = 2131820739;
      Base_Widget_AppCompat_Toolbar = 2131820740;
      Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820741;
      // The entries from here on belong to the app's own styles as well as library ones. They all
      // share the same 0x7F11 prefix, so no value shows which module declared a style.
      CalendarDatePickerDialog = 2131820746;
      CalendarDatePickerStyle = 2131820747;
      ClockTimePickerDialog = 2131820751;
      ClockTimePickerStyle = 2131820752;
      DialogAnimationFade = 2131820759;
      DialogAnimationSlide = 2131820760;
      Platform_AppCompat = 2131820766;
      Platform_AppCompat_Light = 2131820767;
      Platform_ThemeOverlay_AppCompat = 2131820772;
      Platform_ThemeOverlay_AppCompat_Dark = 2131820773;
      Platform_ThemeOverlay_AppCompat_Light = 2131820774;
      Platform_V21_AppCompat = 2131820775;
      Platform_V21_AppCompat_Light = 2131820776;
      Platform_V25_AppCompat = 2131820777;
      Platform_V25_AppCompat_Light = 2131820778;
      Platform_Widget_AppCompat_Spinner = 2131820779;
      RtlOverlay_DialogWindowTitle_AppCompat = 2131820780;
      RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820781;
      RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820782;
      RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820783;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820784;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131820785;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131820786;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820787;
      RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131820788;
      // SearchView_MagIcon is 2131820794, above the Search_DropDown_* entries at 2131820789 to
      // 2131820793, which follow it in the code.
      RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820794;
      RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820789;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820790;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820791;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820792;
      RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820793;
      RtlUnderlay_Widget_AppCompat_ActionButton = 2131820795;
      RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820796;
      SpinnerDatePickerDialog = 2131820798;
      SpinnerDatePickerStyle = 2131820799;
      SpinnerTimePickerDialog = 2131820800;
      SpinnerTimePickerStyle = 2131820801;
      SplashScreen_Fullscreen = 2131820802;
      SplashScreen_SplashAnimation = 2131820803;
      SplashScreen_SplashTheme = 2131820804;
      TextAppearance_AppCompat = 2131820807;
      TextAppearance_AppCompat_Body1 = 2131820808;
      TextAppearance_AppCompat_Body2 = 2131820809;
      TextAppearance_AppCompat_Button = 2131820810;
      TextAppearance_AppCompat_Caption = 2131820811;
      TextAppearance_AppCompat_Display1 = 2131820812;
      TextAppearance_AppCompat_Display2 = 2131820813;
      TextAppearance_AppCompat_Display3 = 2131820814;
      TextAppearance_AppCompat_Display4 = 2131820815;
      TextAppearance_AppCompat_Headline = 2131820816;
      TextAppearance_AppCompat_Inverse = 2131820817;
      TextAppearance_AppCompat_Large = 2131820818;
      TextAppearance_AppCompat_Large_Inverse = 2131820819;
      TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820820;
      TextAppearance_AppCompat_Light_SearchResult_Title = 2131820821;
      TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820822;
      TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820823;
      TextAppearance_AppCompat_Medium = 2131820824;
      TextAppearance_AppCompat_Medium_Inverse = 2131820825;
      TextAppearance_AppCompat_Menu = 2131820826;
      TextAppearance_AppCompat_SearchResult_Subtitle = 2131820827;
      TextAppearance_AppCompat_SearchResult_Title = 2131820828;
      TextAppearance_AppCompat_Small = 2131820829;
      TextAppearance_AppCompat_Small_Inverse = 2131820830;
      TextAppearance_AppCompat_Subhead = 2131820831;
      TextAppearance_AppCompat_Subhead_Inverse = 2131820832;
      TextAppearance_AppCompat_Title = 2131820833;
      TextAppearance_AppCompat_Title_Inverse = 2131820834;
      TextAppearance_AppCompat_Tooltip = 2131820835;
      TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820836;
      TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820837;
      TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820838;
      TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820839;
      TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820840;
      TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820841;
      TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820842;
      TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820843;
      TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820844;
      TextAppearance_AppCompat_Widget_Button = 2131820845;
      TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820846;
      TextAppearance_AppCompat_Widget_Button_Colored = 2131820847;
      TextAppearance_AppCompat_Widget_Button_Inverse = 2131820848;
      TextAppearance_AppCompat_Widget_DropDownItem = 2131820849;
      TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820850;
      TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820851;
      TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820852;
      TextAppearance_AppCompat_Widget_Switch = 2131820853;
      TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820854;
      TextAppearance_Compat_Notification = 2131820855;
      TextAppearance_Compat_Notification_Info = 2131820856;
      TextAppearance_Compat_Notification_Info_Media = 2131820857;
      TextAppearance_Compat_Notification_Line2 = 2131820858;
      TextAppearance_Compat_Notification_Line2_Media = 2131820859;
      TextAppearance_Compat_Notification_Media = 2131820860;
      TextAppearance_Compat_Notification_Time = 2131820861;
      TextAppearance_Compat_Notification_Time_Media = 2131820862;
      TextAppearance_Compat_Notification_Title = 2131820863;
      TextAppearance_Compat_Notification_Title_Media = 2131820864;
      TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820889;
      TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820890;
      TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820891;
      // Theme is 2131820892. ThemeOverlay_AppCompat_* starts at 2131820951, above all
      // Theme_AppCompat_* entries (2131820893 onward), which are written after it.
      Theme = 2131820892;
      ThemeOverlay_AppCompat = 2131820951;
      ThemeOverlay_AppCompat_ActionBar = 2131820952;
      ThemeOverlay_AppCompat_Dark = 2131820953;
      ThemeOverlay_AppCompat_Dark_ActionBar = 2131820954;
      ThemeOverlay_AppCompat_Dialog = 2131820955;
      ThemeOverlay_AppCompat_Dialog_Alert = 2131820956;
      ThemeOverlay_AppCompat_Light = 2131820957;
      Theme_AppCompat = 2131820893;
      Theme_AppCompat_CompactMenu = 2131820894;
      Theme_AppCompat_DayNight = 2131820895;
      Theme_AppCompat_DayNight_DarkActionBar = 2131820896;
      Theme_AppCompat_DayNight_Dialog = 2131820897;
      Theme_AppCompat_DayNight_DialogWhenLarge = 2131820900;
      Theme_AppCompat_DayNight_Dialog_Alert = 2131820898;
      Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820899;
      Theme_AppCompat_DayNight_NoActionBar = 2131820901;
      Theme_AppCompat_Dialog = 2131820902;
      Theme_AppCompat_DialogWhenLarge = 2131820905;
      Theme_AppCompat_Dialog_Alert = 2131820903;
      Theme_AppCompat_Dialog_MinWidth = 2131820904;
      Theme_AppCompat_Light = 2131820906;
      Theme_AppCompat_Light_DarkActionBar = 2131820907;
      Theme_AppCompat_Light_Dialog = 2131820908;
      Theme_AppCompat_Light_DialogWhenLarge = 2131820911;
      Theme_AppCompat_Light_Dialog_Alert = 2131820909;
      Theme_AppCompat_Light_Dialog_MinWidth = 2131820910;
      Theme_AppCompat_Light_NoActionBar = 2131820912;
      Theme_AppCompat_NoActionBar = 2131820913;
      // There are gaps around these: 2131820913 to 2131820916 and 2131820926 to 2131820949. These
      // are entries in the table with no constant here.
      Theme_Catalyst = 2131820916;
      Theme_Catalyst_RedBox = 2131820917;
      Theme_FullScreenDialog = 2131820924;
      Theme_FullScreenDialogAnimatedFade = 2131820925;
      Theme_FullScreenDialogAnimatedSlide = 2131820926;
      Theme_ReactNative_AppCompat_Light = 2131820949;
      Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2131820950;
      // Widget_AppCompat_* starts at 2131820972, leaving 2131820958 to 2131820971 unnamed in this
      // class.
      Widget_AppCompat_ActionBar = 2131820972;
      Widget_AppCompat_ActionBar_Solid = 2131820973;
      Widget_AppCompat_ActionBar_TabBar = 2131820974;
      Widget_AppCompat_ActionBar_TabText = 2131820975;
      Widget_AppCompat_ActionBar_TabView = 2131820976;
      Widget_AppCompat_ActionButton = 2131820977;
      Widget_AppCompat_ActionButton_CloseMode = 2131820978;
      Widget_AppCompat_ActionButton_Overflow = 2131820979;
      Widget_AppCompat_ActionMode = 2131820980;
      Widget_AppCompat_ActivityChooserView = 2131820981;
      Widget_AppCompat_AutoCompleteTextView = 2131820982;
      Widget_AppCompat_Button = 2131820983;
      Widget_AppCompat_ButtonBar = 2131820989;
      Widget_AppCompat_ButtonBar_AlertDialog = 2131820990;
      Widget_AppCompat_Button_Borderless = 2131820984;
      Widget_AppCompat_Button_Borderless_Colored = 2131820985;
      Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820986;
      Widget_AppCompat_Button_Colored = 2131820987;
      Widget_AppCompat_Button_Small = 2131820988;
      Widget_AppCompat_CompoundButton_CheckBox = 2131820991;
      Widget_AppCompat_CompoundButton_RadioButton = 2131820992;
      Widget_AppCompat_CompoundButton_Switch = 2131820993;
      Widget_AppCompat_DrawerArrowToggle = 2131820994;
      Widget_AppCompat_DropDownItem_Spinner = 2131820995;
      Widget_AppCompat_EditText = 2131820996;
      Widget_AppCompat_ImageButton = 2131820997;
      Widget_AppCompat_Light_ActionBar = 2131820998;
      Widget_AppCompat_Light_ActionBar_Solid = 2131820999;
      Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131821000;
      Widget_AppCompat_Light_ActionBar_TabBar = 2131821001;
      Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131821002;
      Widget_AppCompat_Light_ActionBar_TabText = 2131821003;
      Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131821004;
      Widget_AppCompat_Light_ActionBar_TabView = 2131821005;
      Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131821006;
      Widget_AppCompat_Light_ActionButton = 2131821007;
      Widget_AppCompat_Light_ActionButton_CloseMode = 2131821008;
      Widget_AppCompat_Light_ActionButton_Overflow = 2131821009;
      Widget_AppCompat_Light_ActionMode_Inverse = 2131821010;
      Widget_AppCompat_Light_ActivityChooserView = 2131821011;
      Widget_AppCompat_Light_AutoCompleteTextView = 2131821012;
      Widget_AppCompat_Light_DropDownItem_Spinner = 2131821013;
      Widget_AppCompat_Light_ListPopupWindow = 2131821014;
      Widget_AppCompat_Light_ListView_DropDown = 2131821015;
      Widget_AppCompat_Light_PopupMenu = 2131821016;
      Widget_AppCompat_Light_PopupMenu_Overflow = 2131821017;
      Widget_AppCompat_Light_SearchView = 2131821018;
      Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821019;
      Widget_AppCompat_ListMenuView = 2131821020;
      Widget_AppCompat_ListPopupWindow = 2131821021;
      Widget_AppCompat_ListView = 2131821022;
      Widget_AppCompat_ListView_DropDown = 2131821023;
      Widget_AppCompat_ListView_Menu = 2131821024;
      Widget_AppCompat_PopupMenu = 2131821025;
      Widget_AppCompat_PopupMenu_Overflow = 2131821026;
      Widget_AppCompat_PopupWindow = 2131821027;
      Widget_AppCompat_ProgressBar = 2131821028;
      Widget_AppCompat_ProgressBar_Horizontal = 2131821029;
      Widget_AppCompat_RatingBar = 2131821030;
      Widget_AppCompat_RatingBar_Indicator = 2131821031;
      Widget_AppCompat_RatingBar_Small = 2131821032;
      Widget_AppCompat_SearchView = 2131821033;
      Widget_AppCompat_SearchView_ActionBar = 2131821034;
      Widget_AppCompat_SeekBar = 2131821035;
      Widget_AppCompat_SeekBar_Discrete = 2131821036;
      Widget_AppCompat_Spinner = 2131821037;
      Widget_AppCompat_Spinner_DropDown = 2131821038;
      Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821039;
      Widget_AppCompat_Spinner_Underlined = 2131821040;
      Widget_AppCompat_TextView_SpinnerItem = 2131821041;
      Widget_AppCompat_Toolbar = 2131821042;
      Widget_AppCompat_Toolbar_Button_Navigation = 2131821043;
      Widget_Compat_NotificationActionContainer = 2131821045;
      Widget_Compat_NotificationActionText = 2131821046;
      // Widget_Support_CoordinatorLayout at 2131821094 follows a long unnamed range after
      // 2131821046.
      Widget_Support_CoordinatorLayout = 2131821094;
      // This is the highest entry here. 2131821100 minus 2131820544 gives entry index 556
      // (0x022C), well within the 16-bit entry field.
      redboxButton = 2131821100;
    }
  }
}
