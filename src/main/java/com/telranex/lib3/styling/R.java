package com.telranex.lib3.styling;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int ats_default_list_item_animation = 0x7f01000c;

        public static int ats_default_list_item_layout_animation = 0x7f01000d;

        private anim() {
        }
    }

    public static final class attr {
        public static int telranexBlueButtonNormalColor = 0x7f04002d;

        public static int telranexButtonDefaultDisabledColor = 0x7f04002e;

        public static int telranexButtonDefaultNormalColor = 0x7f04002f;

        public static int telranexButtonDefaultPressedColor = 0x7f040030;

        public static int telranexButtonStyle = 0x7f040031;

        public static int telranexButtonTextDefaultDisabledColor = 0x7f040032;

        public static int telranexSecondaryButtonDefaultDisabledColor = 0x7f040033;

        public static int telranexSecondaryButtonDefaultNormalColor = 0x7f040034;

        public static int telranexSecondaryButtonDefaultPressedColor = 0x7f040035;

        public static int telranexSecondaryButtonStyle = 0x7f040036;

        public static int telranexSecondaryButtonTextDefaultColor = 0x7f040037;

        public static int telranexSecondaryButtonTextDefaultDisabledColor = 0x7f040038;

        public static int alietStatusInProgress = 0x7f04003e;

        public static int alietStatusNew = 0x7f04003f;

        public static int alietStatusPassed = 0x7f040040;

        private attr() {
        }
    }

    public static final class color {
        public static int at_add_scene = 0x7f060020;

        public static int at_add_scene_pressed = 0x7f060021;

        public static int at_aqua_spring = 0x7f060022;

        public static int at_aquamarine_500 = 0x7f060023;

        public static int at_aquamarine_600 = 0x7f060024;

        public static int at_aubergine_800 = 0x7f060025;

        public static int at_aubergine_800_75 = 0x7f060026;

        public static int at_black = 0x7f060027;

        public static int at_black_alpha_78 = 0x7f060028;

        public static int at_black_semi = 0x7f060029;

        public static int at_black_semi_65 = 0x7f06002a;

        public static int at_blue_20 = 0x7f06002b;

        public static int at_blue_20_dark = 0x7f06002c;

        public static int at_blue_40 = 0x7f06002d;

        public static int at_blue_40_dark = 0x7f06002e;

        public static int at_blue_60 = 0x7f06002f;

        public static int at_blue_60_dark = 0x7f060030;

        public static int at_blue_90 = 0x7f060031;

        public static int at_camera_button = 0x7f060032;

        public static int at_camera_errors_item = 0x7f060033;

        public static int at_camera_fade = 0x7f060034;

        public static int at_camera_hint = 0x7f060035;

        public static int at_camera_label = 0x7f060036;

        public static int at_camera_label_pressed = 0x7f060037;

        public static int at_common_gray = 0x7f060038;

        public static int at_complete_panorama = 0x7f060039;

        public static int at_complete_panorama_pressed = 0x7f06003a;

        public static int at_control_activated = 0x7f06003b;

        public static int at_difference_negative = 0x7f06003c;

        public static int at_error = 0x7f06003d;

        public static int at_error_default = 0x7f06003e;

        public static int at_error_light = 0x7f06003f;

        public static int at_failed = 0x7f060040;

        public static int at_gray_10 = 0x7f060041;

        public static int at_gray_100 = 0x7f060042;

        public static int at_gray_20 = 0x7f060043;

        public static int at_gray_20_dark = 0x7f060044;

        public static int at_gray_40 = 0x7f060045;

        public static int at_gray_50 = 0x7f060046;

        public static int at_gray_500 = 0x7f060047;

        public static int at_gray_60 = 0x7f060048;

        public static int at_gray_900 = 0x7f060049;

        public static int at_green_50 = 0x7f06004a;

        public static int at_green_500 = 0x7f06004b;

        public static int at_green_50_semi = 0x7f06004c;

        public static int at_orange_40 = 0x7f06004d;

        public static int at_orange_60 = 0x7f06004e;

        public static int at_orange_60_dark = 0x7f06004f;

        public static int at_orange_60_semi = 0x7f060050;

        public static int at_pale_pink = 0x7f060051;

        public static int at_palomna_main = 0x7f060052;

        public static int at_palomna_values = 0x7f060053;

        public static int at_photo_warning = 0x7f060054;

        public static int at_pie_empty = 0x7f060055;

        public static int at_pie_fill = 0x7f060056;

        public static int at_realogram_brand_block = 0x7f060057;

        public static int at_realogram_eye_level = 0x7f060058;

        public static int at_realogram_rect = 0x7f060059;

        public static int at_realogram_rect_other = 0x7f06005a;

        public static int at_red_200 = 0x7f06005b;

        public static int at_red_40 = 0x7f06005c;

        public static int at_red_400 = 0x7f06005d;

        public static int at_red_90 = 0x7f06005e;

        public static int at_red_light = 0x7f06005f;

        public static int at_selector_blue = 0x7f060060;

        public static int at_ship_cove = 0x7f060064;

        public static int at_steel_blue = 0x7f060065;

        public static int at_success = 0x7f060066;

        public static int at_sunglo = 0x7f060067;

        public static int at_switch_foreground_inactive = 0x7f060068;

        public static int at_switch_foreground_inactive_darker = 0x7f060069;

        public static int at_task_background = 0x7f06006a;

        public static int at_text_color_first = 0x7f06006b;

        public static int at_text_color_second = 0x7f06006c;

        public static int at_transparent = 0x7f06006d;

        public static int at_violet = 0x7f06006e;

        public static int at_violet_60 = 0x7f06006f;

        public static int at_violet_80 = 0x7f060070;

        public static int at_violet_90 = 0x7f060071;

        public static int at_visit_actions = 0x7f060072;

        public static int at_visit_progress = 0x7f060073;

        public static int at_visit_stripe = 0x7f060074;

        public static int at_warning = 0x7f060075;

        public static int at_white = 0x7f060076;

        public static int at_white_semi = 0x7f060077;

        public static int at_white_semi_20 = 0x7f060078;

        public static int at_white_semi_40 = 0x7f060079;

        private color() {
        }
    }

    public static final class drawable {
        public static int ats_bg_round_corners = 0x7f0801ba;

        public static int ats_ic_chevron_right_gray_60 = 0x7f0801bb;

        public static int ats_ic_search_16 = 0x7f0801bc;

        public static int ats_ic_selector_rectangle_deselect = 0x7f0801bd;

        public static int ats_ic_selector_rectangle_select = 0x7f0801be;

        public static int ats_ic_selector_rectangle_unselect = 0x7f0801bf;

        public static int ats_palomna_switch_thumb = 0x7f0801c0;

        public static int ats_palomna_switch_track = 0x7f0801c1;

        public static int ats_palomna_switch_track_darker = 0x7f0801c2;

        public static int ats_selector_action_button = 0x7f0801c3;

        public static int ats_selector_action_button_secondary = 0x7f0801c4;

        public static int ats_selector_button_default = 0x7f0801c5;

        public static int ats_selector_button_secondary = 0x7f0801c6;

        public static int ats_selector_button_text_default = 0x7f0801c7;

        public static int ats_selector_button_text_secondary = 0x7f0801c8;

        public static int ats_selector_button_thirdly = 0x7f0801c9;

        public static int ats_selector_input = 0x7f0801ca;

        public static int ats_selector_input_search = 0x7f0801cb;

        public static int ats_selector_input_search_no_border = 0x7f0801cc;

        public static int ats_selector_rectangle_all = 0x7f0801cd;

        public static int ats_selector_rectangle_item = 0x7f0801ce;

        public static int ats_selector_scene = 0x7f0801cf;

        public static int ats_settings_button_background = 0x7f0801d0;

        public static int ats_status_background_new = 0x7f0801d1;

        private drawable() {
        }
    }

    public static final class style {
        public static int TelranexActionAccented = 0x7f150002;

        public static int TelranexActionButton = 0x7f150003;

        public static int TelranexActionButton_Secondary = 0x7f150004;

        public static int TelranexActionDescription = 0x7f150005;

        public static int TelranexActionSubTitle = 0x7f150006;

        public static int TelranexActionTitle = 0x7f150007;

        public static int TelranexBottomSheetDialog = 0x7f150008;

        public static int TelranexButton = 0x7f150009;

        public static int TelranexButtonLink = 0x7f15000d;

        public static int TelranexButton_Primary = 0x7f15000a;

        public static int TelranexButton_Secondary = 0x7f15000b;

        public static int TelranexButton_Thirdly = 0x7f15000c;

        public static int TelranexCameraHint = 0x7f15000e;

        public static int TelranexCameraHint_Error = 0x7f15000f;

        public static int TelranexCheckbox = 0x7f150010;

        public static int TelranexCollapsedToolbarTextAppearance = 0x7f150011;

        public static int TelranexCounter = 0x7f150012;

        public static int TelranexDarkTheme = 0x7f150013;

        public static int TelranexDarkThemeAlert = 0x7f150014;

        public static int TelranexDarkThemeAlertButton = 0x7f150015;

        public static int TelranexDescription = 0x7f150016;

        public static int TelranexDivider = 0x7f150018;

        public static int TelranexExpandedToolbarTextAppearance = 0x7f150019;

        public static int TelranexFullScreenDialog = 0x7f15001a;

        public static int TelranexFullScreenDialog_Dark = 0x7f15001b;

        public static int TelranexImageButton = 0x7f15001c;

        public static int TelranexInput = 0x7f15001d;

        public static int TelranexLabel = 0x7f15001e;

        public static int TelranexLightBlueMaterialButton = 0x7f15001f;

        public static int TelranexLightTheme = 0x7f150020;

        public static int TelranexListButton = 0x7f150021;

        public static int TelranexListButtonAlternative = 0x7f150023;

        public static int TelranexListButtonAlternativeWithoutBackground = 0x7f150024;

        public static int TelranexListButton_Hub = 0x7f150022;

        public static int TelranexMaterialAlertDialog = 0x7f150025;

        public static int TelranexModalStyle = 0x7f150026;

        public static int TelranexPalomnaSwitcherDarkerStyle = 0x7f150027;

        public static int TelranexPalomnaSwitcherStyle = 0x7f150028;

        public static int TelranexRecyclerView = 0x7f150029;

        public static int TelranexReportTabLayout = 0x7f15002a;

        public static int TelranexReportTabTextAppearance = 0x7f15002b;

        public static int TelranexSearchInput = 0x7f15002c;

        public static int TelranexSearchInput_NoBorder = 0x7f15002d;

        public static int TelranexStatusText = 0x7f15002e;

        public static int TelranexStoreVisitCounter = 0x7f15002f;

        public static int TelranexSubHeader = 0x7f150030;

        public static int TelranexTabBarItem = 0x7f150031;

        public static int TelranexTable = 0x7f150032;

        public static int TelranexTableCell = 0x7f150033;

        public static int TelranexTableValue = 0x7f150034;

        public static int TelranexTextAppearanceListButton = 0x7f150035;

        public static int TelranexTextView = 0x7f150036;

        public static int TelranexTitle = 0x7f150037;

        public static int TelranexToolbar = 0x7f150038;

        public static int TelranexToolbarCompleteTextAppearance = 0x7f150039;

        public static int TelranexVisitCommentTextView = 0x7f15003a;

        public static int TelranexVisitHint = 0x7f15003b;

        public static int Blue20ThemeOverlay = 0x7f150164;

        public static int VisitCameraChangeSceneButton = 0x7f150381;

        public static int VisitModeButton = 0x7f150382;

        private style() {
        }
    }

    public static final class transition {
        public static int ats_explode = 0x7f170000;

        public static int ats_slide = 0x7f170001;

        private transition() {
        }
    }
}
