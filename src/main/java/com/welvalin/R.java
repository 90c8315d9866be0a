package com.welvalin;

public final class R {

    private R() {
    }

    public static final class array {

        private array() {
        }

        public static int filters_fragment_name_array = 2130903040;

        public static int months = 2130903041;

        public static int phone_confirmation_code_not_received_reasons = 2130903042;
    }

    public static final class attr {

        private attr() {
        }

        public static int aspectRatio = 2130968661;

        public static int backgroundColor = 2130968683;

        public static int expandableLayoutRightIcon = 2130969089;

        public static int expandableLayoutRightIconTint = 2130969090;

        public static int expandableLayoutStyle = 2130969091;

        public static int expandableLayoutTitleColor = 2130969092;

        public static int expandableLayoutTitleText = 2130969093;

        public static int expandableLayoutTitleTextAppearance = 2130969094;

        public static int expandableLayoutTitleTextSize = 2130969095;

        public static int franchiseButtonStyle = 2130969200;

        public static int iconTint = 2130969235;

        public static int itemDividerColor = 2130969271;

        public static int itemIcon = 2130969275;

        public static int itemIconBackgroundColor = 2130969276;

        public static int itemIconTint = 2130969279;

        public static int itemSpace = 2130969293;

        public static int itemSpaceLayoutStyle = 2130969294;

        public static int itemText = 2130969298;

        public static int lineItemViewStyle = 2130969397;

        public static int menu = 2130969502;

        public static int menuItemBackgroundColor = 2130969505;

        public static int progressButtonStyle = 2130969656;

        public static int progressColor = 2130969657;

        public static int progressImageButtonStyle = 2130969659;

        public static int singleIcon = 2130969769;

        public static int strokeColor = 2130969820;

        public static int tint = 2130969977;
    }

    public static final class color {

        private color() {
        }

        public static int agent_task_state_done = 2131099675;

        public static int agent_task_state_new = 2131099676;

        public static int agent_task_state_time_is_up = 2131099677;

        public static int black = 2131099774;

        public static int black_60_000000 = 2131099775;

        public static int black_66_000000 = 2131099776;

        public static int black_75_000000 = 2131099777;

        public static int black_80_000000 = 2131099778;

        public static int black_87_000000 = 2131099779;

        public static int blue = 2131099780;

        public static int blue_10_5799DB = 2131099781;

        public static int blue_25_5799db = 2131099782;

        public static int blue_3d799b = 2131099783;

        public static int blue_73afd0 = 2131099784;

        public static int blue_e7f0fA = 2131099785;

        public static int blue_gray = 2131099786;

        public static int colorAccent = 2131099809;

        public static int colorPrimary = 2131099810;

        public static int colorPrimaryDark = 2131099811;

        public static int color_bottom_navigation = 2131099812;

        public static int color_radio_button = 2131099813;

        public static int color_switch_thumb = 2131099814;

        public static int color_switch_track = 2131099815;

        public static int color_text_input_layout = 2131099816;

        public static int dark = 2131099828;

        public static int dark_gray = 2131099829;

        public static int feedback_menu_item_background = 2131099882;

        public static int feedback_menu_item_icon_tint = 2131099883;

        public static int feedback_menu_pulse_button_background = 2131099884;

        public static int feedback_menu_pulse_button_icon_tint = 2131099885;

        public static int feedback_pulse_button_background = 2131099886;

        public static int feedback_pulse_button_icon = 2131099887;

        public static int feedback_pulse_button_stroke = 2131099888;

        public static int franchise_menu_item_background = 2131099892;

        public static int franchise_menu_item_icon_tint = 2131099893;

        public static int franchise_menu_pulse_button_background = 2131099894;

        public static int franchise_menu_pulse_button_icon_tint = 2131099895;

        public static int franchise_pulse_button_background = 2131099896;

        public static int franchise_pulse_button_icon = 2131099897;

        public static int franchise_pulse_button_stroke = 2131099898;

        public static int gray = 2131099899;

        public static int gray_1e000000 = 2131099900;

        public static int gray_26_221f1f = 2131099901;

        public static int gray_323232 = 2131099902;

        public static int gray_49_4d4d4d = 2131099903;

        public static int gray_4d4d4d = 2131099904;

        public static int gray_4f483f = 2131099905;

        public static int gray_50_e5e5e5 = 2131099906;

        public static int gray_63666A = 2131099907;

        public static int gray_90_4d4d4d = 2131099908;

        public static int gray_9c9c9c = 2131099909;

        public static int gray_c1c1c1 = 2131099910;

        public static int gray_c2c2c2 = 2131099911;

        public static int gray_e1e6ed = 2131099912;

        public static int gray_e5e5e5 = 2131099913;

        public static int gray_e9e9e9 = 2131099914;

        public static int gray_f0f2f6 = 2131099915;

        public static int gray_f1f1f1 = 2131099916;

        public static int gray_f7f7f7 = 2131099917;

        public static int gray_fafafa = 2131099918;

        public static int green = 2131099919;

        public static int green_70b52c = 2131099920;

        public static int green_8cbc70 = 2131099921;

        public static int green_95cf5f = 2131099922;

        public static int issue_state_done = 2131099925;

        public static int issue_state_error = 2131099926;

        public static int issue_state_new = 2131099927;

        public static int issue_state_processing = 2131099928;

        public static int light_blue = 2131099929;

        public static int light_gray = 2131099930;

        public static int light_yellow = 2131099931;

        public static int orange_ff6f50 = 2131100629;

        public static int orange_ff7a00 = 2131100630;

        public static int red = 2131100640;

        public static int red_12_ff4343 = 2131100641;

        public static int red_e61818 = 2131100642;

        public static int red_e74537 = 2131100643;

        public static int red_ff4343 = 2131100644;

        public static int selector_check_box = 2131100651;

        public static int selector_chip = 2131100652;

        public static int selector_chip_background = 2131100653;

        public static int selector_chip_stroke = 2131100654;

        public static int selector_chip_text = 2131100655;

        public static int violet = 2131100664;

        public static int white = 2131100665;

        public static int yellow = 2131100666;

        public static int yellow_50_fcd751 = 2131100667;

        public static int yellow_F6F42E = 2131100668;

        public static int yellow_fcd751 = 2131100669;

        public static int yellow_fee688 = 2131100670;

        public static int yellow_ff9b52 = 2131100671;

        public static int yellow_ffab6f = 2131100672;

        public static int yellow_fff5e5 = 2131100673;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int button_height = 2131165282;

        public static int card_corner_radius = 2131165283;

        public static int card_elevation = 2131165284;

        public static int size_12 = 2131166062;

        public static int size_16 = 2131166063;

        public static int size_18 = 2131166064;

        public static int size_2 = 2131166065;

        public static int size_20 = 2131166066;

        public static int size_24 = 2131166067;

        public static int size_26 = 2131166068;

        public static int size_3 = 2131166069;

        public static int size_32 = 2131166070;

        public static int size_34 = 2131166071;

        public static int size_35 = 2131166072;

        public static int size_4 = 2131166073;

        public static int size_40 = 2131166074;

        public static int size_44 = 2131166075;

        public static int size_48 = 2131166076;

        public static int size_56 = 2131166077;

        public static int size_7 = 2131166078;

        public static int size_8 = 2131166079;

        public static int text_11 = 2131166096;

        public static int text_12 = 2131166097;

        public static int text_14 = 2131166098;

        public static int text_15 = 2131166099;

        public static int text_16 = 2131166100;

        public static int text_18 = 2131166101;

        public static int text_20 = 2131166103;

        public static int text_22 = 2131166104;

        public static int text_26 = 2131166105;

        public static int text_9 = 2131166109;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int banner_01 = 2131231188;

        public static int banner_02 = 2131231189;

        public static int bg_border_2 = 2131231192;

        public static int bg_border_8 = 2131231193;

        public static int bg_cashback = 2131231194;

        public static int bg_circle_40 = 2131231195;

        public static int bg_dialog_api_version_updating = 2131231196;

        public static int bg_dialog_bottom = 2131231197;

        public static int bg_edit_text = 2131231198;

        public static int bg_filter_value = 2131231199;

        public static int bg_gift = 2131231200;

        public static int bg_order_state = 2131231201;

        public static int bg_product_actions = 2131231202;

        public static int bg_product_actions_list = 2131231203;

        public static int bg_product_discount = 2131231204;

        public static int bg_product_discount_list = 2131231205;

        public static int bg_radius_2 = 2131231206;

        public static int bg_radius_4 = 2131231207;

        public static int bg_radius_6 = 2131231208;

        public static int bg_radius_8 = 2131231209;

        public static int bg_review = 2131231210;

        public static int bg_selected_holder = 2131231211;

        public static int bg_spinner = 2131231212;

        public static int bg_tab_cart = 2131231213;

        public static int bg_tab_cart_active = 2131231214;

        public static int bg_tab_cart_default = 2131231215;

        public static int bg_transparent_black = 2131231216;

        public static int color_cursor = 2131231229;

        public static int custom_rating_bar = 2131231251;

        public static int custom_rating_bar_empty = 2131231252;

        public static int custom_rating_bar_filled = 2131231253;

        public static int dot_selected = 2131231259;

        public static int dot_selector = 2131231260;

        public static int dot_unselected = 2131231261;

        public static int ic_action = 2131231264;

        public static int ic_add = 2131231265;

        public static int ic_add_black = 2131231266;

        public static int ic_add_edu_client = 2131231267;

        public static int ic_add_tt = 2131231268;

        public static int ic_address = 2131231269;

        public static int ic_age = 2131231270;

        public static int ic_arrow_down = 2131231277;

        public static int ic_arrow_educ = 2131231279;

        public static int ic_arrow_onboarding = 2131231280;

        public static int ic_arrow_onboarding_left = 2131231281;

        public static int ic_arrow_right = 2131231282;

        public static int ic_arrow_up = 2131231284;

        public static int ic_attention = 2131231285;

        public static int ic_attention_filled = 2131231286;

        public static int ic_auto_30x30 = 2131231287;

        public static int ic_back = 2131231288;

        public static int ic_bag = 2131231289;

        public static int ic_barcode = 2131231290;

        public static int ic_basket_24x24 = 2131231291;

        public static int ic_beep = 2131231292;

        public static int ic_bonus_24x24 = 2131231293;

        public static int ic_calc = 2131231294;

        public static int ic_calendar_24x24 = 2131231295;

        public static int ic_camera_24x24 = 2131231302;

        public static int ic_camera_switch_48x48 = 2131231303;

        public static int ic_cancel = 2131231304;

        public static int ic_car_32x32 = 2131231305;

        public static int ic_cashback = 2131231306;

        public static int ic_cashback_approved = 2131231307;

        public static int ic_cashback_black = 2131231308;

        public static int ic_cashback_category = 2131231309;

        public static int ic_cashback_menu = 2131231310;

        public static int ic_cashback_on_demand = 2131231311;

        public static int ic_cashback_rules = 2131231312;

        public static int ic_catalogue = 2131231313;

        public static int ic_chat_24x24 = 2131231314;

        public static int ic_check = 2131231315;

        public static int ic_check_done = 2131231316;

        public static int ic_check_white = 2131231317;

        public static int ic_checkbox_off = 2131231318;

        public static int ic_checkbox_on = 2131231319;

        public static int ic_checkbox_selected_24x24 = 2131231320;

        public static int ic_checkbox_unselected_24x24 = 2131231321;

        public static int ic_close = 2131231324;

        public static int ic_close_circled_outlined_24x24 = 2131231325;

        public static int ic_close_white = 2131231326;

        public static int ic_contact = 2131231331;

        public static int ic_copy_24x24 = 2131231332;

        public static int ic_delete = 2131231333;

        public static int ic_delivery = 2131231334;

        public static int ic_delivery_profile = 2131231335;

        public static int ic_discount = 2131231336;

        public static int ic_doc = 2131231337;

        public static int ic_down = 2131231338;

        public static int ic_down_delivery_choice = 2131231339;

        public static int ic_download_24x24 = 2131231340;

        public static int ic_drop_down = 2131231341;

        public static int ic_edit = 2131231342;

        public static int ic_empty_pic = 2131231343;

        public static int ic_error_car = 2131231344;

        public static int ic_exit = 2131231345;

        public static int ic_expiration = 2131231346;

        public static int ic_eye_close = 2131231347;

        public static int ic_facebook = 2131231348;

        public static int ic_favorire_prof = 2131231349;

        public static int ic_favorite_30x30 = 2131231350;

        public static int ic_filter = 2131231351;

        public static int ic_filter_active = 2131231352;

        public static int ic_filter_delete = 2131231353;

        public static int ic_flash_24x24 = 2131231354;

        public static int ic_food_trade = 2131231355;

        public static int ic_geo_location = 2131231356;

        public static int ic_gift = 2131231357;

        public static int ic_gift_orange = 2131231358;

        public static int ic_history = 2131231359;

        public static int ic_history_search = 2131231360;

        public static int ic_hit = 2131231361;

        public static int ic_home = 2131231362;

        public static int ic_ice = 2131231363;

        public static int ic_insta = 2131231364;

        public static int ic_invoice = 2131231365;

        public static int ic_issue_24x24 = 2131231366;

        public static int ic_launcher_background = 2131231373;

        public static int ic_launcher_foreground = 2131231374;

        public static int ic_like = 2131231375;

        public static int ic_like_active = 2131231376;

        public static int ic_like_stateful = 2131231377;

        public static int ic_location = 2131231378;

        public static int ic_lock = 2131231379;

        public static int ic_logo_jcb = 2131231380;

        public static int ic_logo_mastercard = 2131231381;

        public static int ic_logo_mir = 2131231382;

        public static int ic_logo_small = 2131231383;

        public static int ic_logo_visa = 2131231384;

        public static int ic_logos = 2131231385;

        public static int ic_loyalty_24x24 = 2131231386;

        public static int ic_mail = 2131231390;

        public static int ic_map = 2131231391;

        public static int ic_matrix = 2131231392;

        public static int ic_minus = 2131231393;

        public static int ic_minus_product = 2131231394;

        public static int ic_more_info = 2131231395;

        public static int ic_more_vert = 2131231396;

        public static int ic_next = 2131231401;

        public static int ic_no_internet = 2131231402;

        public static int ic_notification = 2131231403;

        public static int ic_ok_circled_48x48 = 2131231404;

        public static int ic_onboarding_1 = 2131231405;

        public static int ic_onboarding_2 = 2131231406;

        public static int ic_onboarding_3 = 2131231407;

        public static int ic_onboarding_4 = 2131231408;

        public static int ic_oval_red = 2131231409;

        public static int ic_pdf = 2131231410;

        public static int ic_phone_24x24 = 2131231411;

        public static int ic_pin = 2131231412;

        public static int ic_plakat = 2131231413;

        public static int ic_plus = 2131231414;

        public static int ic_plus_product = 2131231415;

        public static int ic_profile = 2131231416;

        public static int ic_question = 2131231417;

        public static int ic_radio_off = 2131231418;

        public static int ic_radio_on = 2131231419;

        public static int ic_repeat = 2131231420;

        public static int ic_ripple = 2131231421;

        public static int ic_row_holder = 2131231422;

        public static int ic_sale_num = 2131231423;

        public static int ic_scan = 2131231424;

        public static int ic_search = 2131231425;

        public static int ic_send_mail = 2131231427;

        public static int ic_settings = 2131231428;

        public static int ic_share = 2131231429;

        public static int ic_shield = 2131231435;

        public static int ic_shutter_72x72 = 2131231436;

        public static int ic_speaker = 2131231437;

        public static int ic_splash = 2131231438;

        public static int ic_star_24x24 = 2131231439;

        public static int ic_star_30x30 = 2131231440;

        public static int ic_star_border = 2131231441;

        public static int ic_star_empty = 2131231442;

        public static int ic_star_filled = 2131231443;

        public static int ic_success = 2131231444;

        public static int ic_success_filled = 2131231445;

        public static int ic_swap_vert = 2131231446;

        public static int ic_switch_24x24 = 2131231447;

        public static int ic_tasks_24x24 = 2131231448;

        public static int ic_template_prof = 2131231449;

        public static int ic_time_16x16 = 2131231450;

        public static int ic_time_24x24 = 2131231451;

        public static int ic_timer = 2131231452;

        public static int ic_tm = 2131231453;

        public static int ic_truck = 2131231454;

        public static int ic_true_sign = 2131231455;

        public static int ic_user = 2131231456;

        public static int ic_user_circled_24x24 = 2131231457;

        public static int ic_vendor_location = 2131231458;

        public static int ic_vendors_managers = 2131231459;

        public static int ic_vk = 2131231460;

        public static int ic_work = 2131231461;

        public static int ic_write = 2131231462;

        public static int ic_write_gray = 2131231463;

        public static int img_product_noimg = 2131231465;

        public static int img_shadow = 2131231466;

        public static int pic_file_40x40 = 2131231547;

        public static int pic_firebase_logo = 2131231548;

        public static int pic_huawei_logo = 2131231549;

        public static int pic_no_img = 2131231550;

        public static int pic_sale = 2131231551;

        public static int pic_ya_analytics_logo = 2131231552;

        public static int rate = 2131231554;
    }

    public static final class font {

        private font() {
        }

        public static int fregat_bold = 2131296256;

        public static int fregat_bold_italic = 2131296257;

        public static int fregat_italic = 2131296258;

        public static int fregat_regular = 2131296259;
    }

    public static final class id {

        private id() {
        }

        public static int actionButton = 2131361843;

        public static int actionDeadlineView = 2131361846;

        public static int actionDividerView = 2131361848;

        public static int actionHeaderLayout = 2131361852;

        public static int actionImageView = 2131361853;

        public static int actionItemsToActionDetailGraph = 2131361854;

        public static int actionLabelView = 2131361855;

        public static int actionMessageView = 2131361856;

        public static int actionNameView = 2131361858;

        public static int actionProductImageView = 2131361860;

        public static int actionProductNameView = 2131361861;

        public static int actionProductsToProductDetailGraph = 2131361862;

        public static int actionSaleNameView = 2131361864;

        public static int actionSaleNumView = 2131361865;

        public static int actionTitleView = 2131361868;

        public static int actionView = 2131361870;

        public static int actionsView = 2131361904;

        public static int addButton = 2131361911;

        public static int addClientButton = 2131361912;

        public static int addEmailLayout = 2131361913;

        public static int addFloatingButton = 2131361914;

        public static int addToCardCancelButton = 2131361917;

        public static int addToCardClearView = 2131361918;

        public static int addToCardOkButton = 2131361919;

        public static int addToCardTitleView = 2131361920;

        public static int addressDelimiterView = 2131361922;

        public static int addressIconView = 2131361923;

        public static int addressInputView = 2131361924;

        public static int addressLayout = 2131361925;

        public static int addressTitle = 2131361926;

        public static int addressView = 2131361927;

        public static int ageChoiceGroupButtons = 2131361931;

        public static int ageLayout = 2131361932;

        public static int ageView = 2131361933;

        public static int agreementCheck = 2131361934;

        public static int agreementCheckBox = 2131361935;

        public static int allChip = 2131361942;

        public static int allProductsByVendorButton = 2131361943;

        public static int alphaLayout = 2131361945;

        public static int alreadyRegisteredButton = 2131361946;

        public static int amountChangedLayout = 2131361950;

        public static int amountChangedView = 2131361951;

        public static int amountLayout = 2131361952;

        public static int amountView = 2131361953;

        public static int animationView = 2131361957;

        public static int apiVersionUpdatingDialogCancelView = 2131361961;

        public static int apiVersionUpdatingDialogMessageView = 2131361962;

        public static int apiVersionUpdatingDialogTitleView = 2131361963;

        public static int apiVersionUpdatingDialogUpdateView = 2131361964;

        public static int appbar = 2131361966;

        public static int applyButton = 2131361968;

        public static int applyImageView = 2131361969;

        public static int approvedView = 2131361971;

        public static int arrowView = 2131361973;

        public static int assignedVendorLayout = 2131361975;

        public static int assignedVendorView = 2131361976;

        public static int authSuccessToNewClientGraph = 2131361983;

        public static int authView = 2131361984;

        public static int autoOrderCard = 2131361989;

        public static int autoOrderToProductsGraph = 2131361990;

        public static int autoOrderView = 2131361991;

        public static int backView = 2131361995;

        public static int background = 2131361996;

        public static int bagLayout = 2131361997;

        public static int bagWrapperBarrier = 2131361998;

        public static int bagWrapperDividerView = 2131361999;

        public static int balanceAmountView = 2131362000;

        public static int balanceDateView = 2131362001;

        public static int balanceEmptyView = 2131362002;

        public static int balanceLayout = 2131362003;

        public static int bannerImageView = 2131362004;

        public static int bannerView = 2131362005;

        public static int barcodeImageView = 2131362007;

        public static int beepMenuItem = 2131362012;

        public static int blurLayout = 2131362018;

        public static int bonusProductCodeView = 2131362019;

        public static int bonusProductCountView = 2131362020;

        public static int bonusProductDividerView = 2131362021;

        public static int bonusProductImageView = 2131362022;

        public static int bonusProductNameView = 2131362023;

        public static int bonusProductView = 2131362024;

        public static int bonusProductsDividerView = 2131362025;

        public static int bonusProductsTitleView = 2131362026;

        public static int bonusProductsView = 2131362027;

        public static int bonusesView = 2131362028;

        public static int bottomNavigationView = 2131362031;

        public static int businessAreaListView = 2131362047;

        public static int businessAreaNameRadio = 2131362048;

        public static int businessAreaView = 2131362049;

        public static int buttonsLayout = 2131362052;

        public static int buyButton = 2131362053;

        public static int buyWithProductsLabelView = 2131362054;

        public static int buyWithProductsView = 2131362055;

        public static int cabinetToCashbackGraph = 2131362056;

        public static int cabinetToClientsGraph = 2131362057;

        public static int cabinetToIssuesGraph = 2131362058;

        public static int cabinetToOrdersGraph = 2131362059;

        public static int cabinetToProductsGraph = 2131362060;

        public static int cabinetToSettingsDetailGraph = 2131362061;

        public static int cabinetToTemplatesGraph = 2131362062;

        public static int cabinetToVendorsGraph = 2131362063;

        public static int callMenuItem = 2131362066;

        public static int cancelButton = 2131362069;

        public static int cartBranchTimeView = 2131362074;

        public static int cartButtonsLayout = 2131362075;

        public static int cartBuyWithProductsLabelView = 2131362076;

        public static int cartBuyWithProductsView = 2131362077;

        public static int cartCashbackLayout = 2131362078;

        public static int cartCashbackView = 2131362079;

        public static int cartCertNeedCheckBox = 2131362080;

        public static int cartCommentHelperView = 2131362081;

        public static int cartCommentLayout = 2131362082;

        public static int cartCommentView = 2131362083;

        public static int cartCountView = 2131362084;

        public static int cartDeleteButton = 2131362085;

        public static int cartDeliveryButton = 2131362086;

        public static int cartDeliveryDateGroup = 2131362087;

        public static int cartDeliveryDateLayout = 2131362088;

        public static int cartDeliveryDateView = 2131362089;

        public static int cartDeliveryNoteLayout = 2131362090;

        public static int cartDeliveryNoteView = 2131362091;

        public static int cartDeliveryView = 2131362092;

        public static int cartDiscountView = 2131362093;

        public static int cartItemsRootView = 2131362094;

        public static int cartItemsToProductDetailGraph = 2131362095;

        public static int cartItemsView = 2131362096;

        public static int cartMakeOrderButton = 2131362097;

        public static int cartOutOfStockLayout = 2131362098;

        public static int cartPickupButton = 2131362099;

        public static int cartRefreshLayout = 2131362100;

        public static int cartSaveAsTemplateButton = 2131362101;

        public static int cartScrollView = 2131362102;

        public static int cartSummaryView = 2131362103;

        public static int cartToClientSelectGraph = 2131362104;

        public static int cartToProductDetailGraph = 2131362105;

        public static int cartVendorInfoDescriptionView = 2131362106;

        public static int cartVendorInfoLayout = 2131362107;

        public static int cartVendorInfoTitleView = 2131362108;

        public static int cartWarningView = 2131362109;

        public static int cartWeightView = 2131362110;

        public static int cashButton = 2131362111;

        public static int cashPaymentCheckBox = 2131362112;

        public static int cashbackApprovedView = 2131362113;

        public static int cashbackCard = 2131362114;

        public static int cashbackItemsView = 2131362115;

        public static int cashbackLabelsChipGroup = 2131362116;

        public static int cashbackToCertificatesGraph = 2131362117;

        public static int cashbackView = 2131362118;

        public static int cashlessButton = 2131362119;

        public static int catalogButton = 2131362120;

        public static int catalogItemsView = 2131362121;

        public static int catalogTitleView = 2131362122;

        public static int catalogToActionsGraph = 2131362123;

        public static int catalogToProductsGraph = 2131362124;

        public static int categoriesTitleView = 2131362125;

        public static int categoriesView = 2131362126;

        public static int categoryNameView = 2131362127;

        public static int certView = 2131362133;

        public static int certificatesView = 2131362134;

        public static int certsGettingCloseButton = 2131362135;

        public static int certsGettingEmailView = 2131362136;

        public static int certsGettingSendButton = 2131362137;

        public static int certsGettingSettingsView = 2131362138;

        public static int changeButton = 2131362142;

        public static int changeCatalogInterfaceView = 2131362143;

        public static int changePasswordButton = 2131362144;

        public static int changeVendorView = 2131362149;

        public static int chatMenuItem = 2131362150;

        public static int checkImageView = 2131362151;

        public static int checkView = 2131362152;

        public static int choiceLayout = 2131362156;

        public static int clearButton = 2131362160;

        public static int clearChoiceView = 2131362161;

        public static int clientAddCloseButton = 2131362163;

        public static int clientAddInfoButton = 2131362164;

        public static int clientAddNoButton = 2131362165;

        public static int clientAddTitleView = 2131362166;

        public static int clientAddYesButton = 2131362167;

        public static int clientAddressChangingButton = 2131362168;

        public static int clientAddressChangingCloseButton = 2131362169;

        public static int clientAddressChangingInfoView = 2131362170;

        public static int clientAddressChangingTitleView = 2131362171;

        public static int clientAddressMarkView = 2131362172;

        public static int clientAddressToStaticPageGraph = 2131362173;

        public static int clientAddressView = 2131362174;

        public static int clientButton = 2131362175;

        public static int clientContentLayout = 2131362176;

        public static int clientInnMarkView = 2131362177;

        public static int clientInnView = 2131362178;

        public static int clientNameView = 2131362179;

        public static int clientNewButton = 2131362180;

        public static int clientNewCloseButton = 2131362181;

        public static int clientNewInfoButton = 2131362182;

        public static int clientNewTitleView = 2131362183;

        public static int clientRadioView = 2131362184;

        public static int clientRemoveButton = 2131362185;

        public static int clientSelectToNewClientGraph = 2131362186;

        public static int clientTypeMarkView = 2131362187;

        public static int clientTypeView = 2131362188;

        public static int clientView = 2131362189;

        public static int clientsAddressView = 2131362190;

        public static int clientsNameView = 2131362191;

        public static int clientsNextView = 2131362192;

        public static int clientsPager = 2131362193;

        public static int clientsTabLayout = 2131362194;

        public static int clientsToNewClientGraph = 2131362195;

        public static int clientsTypeView = 2131362196;

        public static int clientsView = 2131362197;

        public static int closeButton = 2131362201;

        public static int closeView = 2131362202;

        public static int codeLabelView = 2131362205;

        public static int codeLayout = 2131362206;

        public static int codeView = 2131362207;

        public static int commentLabelView = 2131362213;

        public static int commentLayout = 2131362214;

        public static int commentView = 2131362217;

        public static int conditionsView = 2131362222;

        public static int contactsItemView = 2131362225;

        public static int contactsView = 2131362226;

        public static int containerView = 2131362228;

        public static int contentGroup = 2131362230;

        public static int contentLayout = 2131362231;

        public static int contentView = 2131362233;

        public static int countLayout = 2131362239;

        public static int countView = 2131362240;

        public static int createButton = 2131362245;

        public static int currentVisitLayout = 2131362254;

        public static int dataLayout = 2131362259;

        public static int dataView = 2131362260;

        public static int dateLabelView = 2131362261;

        public static int dateLimitView = 2131362262;

        public static int datePickerView = 2131362263;

        public static int dateTimeView = 2131362264;

        public static int dateView = 2131362265;

        public static int debitDocsView = 2131362268;

        public static int debitView = 2131362269;

        public static int deleteAccountButton = 2131362275;

        public static int descriptionDividerView = 2131362284;

        public static int descriptionLayout = 2131362285;

        public static int descriptionView = 2131362286;

        public static int discountCheckBox = 2131362302;

        public static int discountLabelsChipGroup = 2131362303;

        public static int discountLayout = 2131362304;

        public static int discountedProductsAllButton = 2131362305;

        public static int discountedProductsHeaderLayout = 2131362306;

        public static int discountedProductsLabelView = 2131362307;

        public static int discountedProductsView = 2131362308;

        public static int dividerView = 2131362311;

        public static int documentsDividerView = 2131362312;

        public static int documentsLayout = 2131362313;

        public static int documentsView = 2131362314;

        public static int doneButton = 2131362315;

        public static int dotsTabLayout = 2131362318;

        public static int downloadView = 2131362321;

        public static int dropDownMenuView = 2131362330;

        public static int editButton = 2131362337;

        public static int eduAddClientView = 2131362342;

        public static int eduLayout = 2131362343;

        public static int eduSelectClientView = 2131362344;

        public static int eduSkipButton = 2131362345;

        public static int eduWithClientGroup = 2131362346;

        public static int eduWithoutClientGroup = 2131362347;

        public static int emailCheckBox = 2131362349;

        public static int emailEditText = 2131362350;

        public static int emailImageView = 2131362351;

        public static int emailInputtingCancelButton = 2131362352;

        public static int emailInputtingLayout = 2131362353;

        public static int emailInputtingSendButton = 2131362354;

        public static int emailInputtingView = 2131362355;

        public static int emailLabelView = 2131362356;

        public static int emailLayout = 2131362357;

        public static int emailMarkView = 2131362358;

        public static int emailTextInputLayout = 2131362359;

        public static int emailView = 2131362360;

        public static int emptyInfoView = 2131362362;

        public static int emptyLayout = 2131362363;

        public static int emptyMakePhotoButton = 2131362364;

        public static int emptyTitleView = 2131362365;

        public static int emptyView = 2131362366;

        public static int endVisitButton = 2131362369;

        public static int engineeringWorkLayout = 2131362370;

        public static int evenLaterButton = 2131362378;

        public static int eventLayout = 2131362379;

        public static int eventsView = 2131362380;

        public static int existView = 2131362381;

        public static int expirationView = 2131362388;

        public static int failedAlertView = 2131362392;

        public static int failedInfoView = 2131362393;

        public static int failedLayout = 2131362394;

        public static int failedTitleView = 2131362396;

        public static int favoriteButton = 2131362397;

        public static int favoritesCard = 2131362398;

        public static int favoritesView = 2131362399;

        public static int feedbackButton = 2131362400;

        public static int feedbackNameView = 2131362401;

        public static int feedbackSeparatorView = 2131362402;

        public static int feedbackToStaticPageGraph = 2131362403;

        public static int feedbackToWriteMessageGraph = 2131362404;

        public static int feedbacksView = 2131362407;

        public static int fifthStarView = 2131362408;

        public static int filterButton = 2131362416;

        public static int filterCheapGroup = 2131362417;

        public static int filterChipGroup = 2131362418;

        public static int filterItemsView = 2131362419;

        public static int filterNameView = 2131362420;

        public static int filterSeparator = 2131362421;

        public static int filterValueCheckBox = 2131362422;

        public static int filterValueInnerView = 2131362423;

        public static int filterValuesView = 2131362424;

        public static int filtersView = 2131362426;

        public static int firmDividerView = 2131362427;

        public static int firmLabelView = 2131362428;

        public static int firmView = 2131362429;

        public static int firstStarView = 2131362430;

        public static int flashView = 2131362437;

        public static int floorLayout = 2131362440;

        public static int floorView = 2131362441;

        public static int forView = 2131362444;

        public static int foreignView = 2131362446;

        public static int forgotPasswordView = 2131362448;

        public static int fourthStarView = 2131362449;

        public static int franchiseButton = 2131362451;

        public static int fromView = 2131362452;

        public static int furtherButton = 2131362455;

        public static int getCertificatesButton = 2131362456;

        public static int getPaymentInvoiceButton = 2131362457;

        public static int getPaymentInvoiceDividerView = 2131362458;

        public static int getWayBillButton = 2131362459;

        public static int getWayBillDividerView = 2131362460;

        public static int giftButton = 2131362463;

        public static int giftsLimitationView = 2131362464;

        public static int goToCatalogView = 2131362466;

        public static int hitImageView = 2131362482;

        public static int iconCloseAgeDialog = 2131362488;

        public static int iconPolicyClose = 2131362490;

        public static int iconVendorView = 2131362491;

        public static int imageHoldersLayout = 2131362500;

        public static int imageHoldersTabLayout = 2131362501;

        public static int imageView = 2131362503;

        public static int imagesIndicator = 2131362504;

        public static int imagesPager = 2131362505;

        public static int imagesTabLayout = 2131362507;

        public static int infoMessageView = 2131362517;

        public static int infoPolicyView = 2131362518;

        public static int infoTitleView = 2131362519;

        public static int infoUnderstandButton = 2131362520;

        public static int infoVendorView = 2131362521;

        public static int infoView = 2131362522;

        public static int innLayout = 2131362523;

        public static int innView = 2131362524;

        public static int inputLabelView = 2131362527;

        public static int invoicesButton = 2131362530;

        public static int invoicesCarView = 2131362531;

        public static int invoicesDelimiterView = 2131362532;

        public static int invoicesForwarderView = 2131362533;

        public static int invoicesNumberView = 2131362534;

        public static int invoicesPhoneView = 2131362535;

        public static int invoicesView = 2131362536;

        public static int isExistView = 2131362538;

        public static int issuesCard = 2131362540;

        public static int issuesDescriptionView = 2131362541;

        public static int issuesPager = 2131362542;

        public static int issuesTabLayout = 2131362543;

        public static int issuesView = 2131362544;

        public static int itemImageView = 2131362546;

        public static int itemsButton = 2131362549;

        public static int itemsHeaderLayout = 2131362550;

        public static int itemsSearchedView = 2131362551;

        public static int itemsView = 2131362552;

        public static int itemsViewPager = 2131362553;

        public static int kvantView = 2131362561;

        public static int labelView = 2131362563;

        public static int labelsChipGroup = 2131362565;

        public static int layout = 2131362567;

        public static int listHeaderLayout = 2131362577;

        public static int loginButton = 2131362584;

        public static int loginEditText = 2131362586;

        public static int loginInputLayout = 2131362587;

        public static int logoView = 2131362589;

        public static int mainActionButton = 2131362593;

        public static int mainContentLayout = 2131362594;

        public static int mainContentView = 2131362595;

        public static int mainToActionDetailGraph = 2131362596;

        public static int mainToActionsGraph = 2131362597;

        public static int mainToCashbackGraph = 2131362598;

        public static int mainToClientSelectGraph = 2131362599;

        public static int mainToNewClientGraph = 2131362600;

        public static int mainToOrderDetailsGraph = 2131362601;

        public static int mainToProductDetailGraph = 2131362602;

        public static int mainToProductsGraph = 2131362603;

        public static int mainToStaticPageGraph = 2131362604;

        public static int makeLaterButton = 2131362605;

        public static int makePhotoButton = 2131362606;

        public static int makeReportButton = 2131362607;

        public static int makeRequestButton = 2131362608;

        public static int managerLayout = 2131362609;

        public static int managerName = 2131362610;

        public static int managerPhone = 2131362611;

        public static int managersIconView = 2131362612;

        public static int managersLayout = 2131362613;

        public static int managersList = 2131362614;

        public static int mangersTitle = 2131362617;

        public static int mapView = 2131362618;

        public static int markerEdgeView = 2131362619;

        public static int markerView = 2131362620;

        public static int menu_item_cancel = 2131362676;

        public static int menu_item_clear = 2131362677;

        public static int menu_item_drop = 2131362678;

        public static int menu_item_filter = 2131362679;

        public static int menu_item_like = 2131362680;

        public static int menu_item_question = 2131362681;

        public static int menu_item_search = 2131362682;

        public static int menu_item_share = 2131362683;

        public static int messageView = 2131362685;

        public static int minusButton = 2131362690;

        public static int moreInfoView = 2131362700;

        public static int moreThen18RadioButton = 2131362701;

        public static int moreThen21RadioButton = 2131362702;

        public static int moveToUserLocationButton = 2131362704;

        public static int nameEditText = 2131362730;

        public static int nameLayout = 2131362731;

        public static int nameView = 2131362732;

        public static int navActionDetail = 2131362733;

        public static int navActionDetailGraph = 2131362734;

        public static int navActionItems = 2131362735;

        public static int navActionProducts = 2131362736;

        public static int navActionsGraph = 2131362737;

        public static int navAddEmail = 2131362738;

        public static int navAnalyticsEvents = 2131362739;

        public static int navAuth = 2131362740;

        public static int navAuthGraph = 2131362741;

        public static int navAuthSuccess = 2131362742;

        public static int navAutoOrderStart = 2131362743;

        public static int navAutoOrderSuccess = 2131362744;

        public static int navCabinet = 2131362745;

        public static int navCabinetGraph = 2131362746;

        public static int navCallBack = 2131362747;

        public static int navCart = 2131362748;

        public static int navCartGraph = 2131362749;

        public static int navCartItems = 2131362750;

        public static int navCashback = 2131362751;

        public static int navCashbackGraph = 2131362752;

        public static int navCatalog = 2131362753;

        public static int navCatalogGraph = 2131362754;

        public static int navCertificateDetails = 2131362755;

        public static int navCertificates = 2131362756;

        public static int navCertificatesGraph = 2131362757;

        public static int navClientAddress = 2131362758;

        public static int navClientAddressResult = 2131362759;

        public static int navClientContacts = 2131362760;

        public static int navClientDeliveryAlert = 2131362761;

        public static int navClientDeliveryAlertResult = 2131362762;

        public static int navClientDetail = 2131362763;

        public static int navClientLink = 2131362764;

        public static int navClientMap = 2131362765;

        public static int navClientNewStepOne = 2131362766;

        public static int navClientNewStepThree = 2131362767;

        public static int navClientNewStepTwo = 2131362768;

        public static int navClientRegistrationSuccess = 2131362769;

        public static int navClientSearch = 2131362770;

        public static int navClientSearchByCode = 2131362771;

        public static int navClientSelect = 2131362772;

        public static int navClientSelectGraph = 2131362773;

        public static int navClients = 2131362774;

        public static int navClientsGraph = 2131362775;

        public static int navCommonGraph = 2131362776;

        public static int navConfirmAge = 2131362777;

        public static int navDebitDocs = 2131362778;

        public static int navFeedback = 2131362779;

        public static int navFilterValues = 2131362780;

        public static int navFilterWeight = 2131362781;

        public static int navFilters = 2131362782;

        public static int navIssueDetails = 2131362783;

        public static int navIssues = 2131362784;

        public static int navIssuesGraph = 2131362785;

        public static int navLogin = 2131362786;

        public static int navMain = 2131362787;

        public static int navMainGraph = 2131362788;

        public static int navNewClientGraph = 2131362789;

        public static int navNoCameraPermission = 2131362790;

        public static int navNotificationsSettings = 2131362791;

        public static int navOrderDetails = 2131362792;

        public static int navOrderDetailsGraph = 2131362793;

        public static int navOrderFilter = 2131362794;

        public static int navOrderReceiptDetail = 2131362795;

        public static int navOrderReceipts = 2131362796;

        public static int navOrders = 2131362797;

        public static int navOrdersGraph = 2131362798;

        public static int navPasswordRecovery = 2131362799;

        public static int navPasswordRecoveryConfirmation = 2131362800;

        public static int navPayWeb = 2131362801;

        public static int navPhoneConfirmation = 2131362802;

        public static int navPhotoReport = 2131362803;

        public static int navProductDetail = 2131362804;

        public static int navProductDetailGraph = 2131362805;

        public static int navProductImages = 2131362806;

        public static int navProducts = 2131362807;

        public static int navProductsGraph = 2131362808;

        public static int navRate = 2131362809;

        public static int navScanner = 2131362810;

        public static int navSearch = 2131362811;

        public static int navSearchGraph = 2131362812;

        public static int navSettingsChangePassword = 2131362813;

        public static int navSettingsDetail = 2131362814;

        public static int navSettingsDetailGraph = 2131362815;

        public static int navSettingsEdit = 2131362816;

        public static int navSettlements = 2131362817;

        public static int navStaticPage = 2131362818;

        public static int navStaticPageGraph = 2131362819;

        public static int navSuccessAction = 2131362820;

        public static int navTaskDetails = 2131362821;

        public static int navTaskProducts = 2131362822;

        public static int navTasks = 2131362823;

        public static int navTemplateDetail = 2131362824;

        public static int navTemplates = 2131362825;

        public static int navTemplatesGraph = 2131362826;

        public static int navVendorDetail = 2131362827;

        public static int navVendors = 2131362828;

        public static int navVendorsGraph = 2131362829;

        public static int navVirtualFilters = 2131362830;

        public static int navVisit = 2131362831;

        public static int navVisitGraph = 2131362832;

        public static int navWebView = 2131362833;

        public static int navWriteMessage = 2131362834;

        public static int navWriteMessageGraph = 2131362835;

        public static int negativeAgeButton = 2131362846;

        public static int newIssuesCountView = 2131362850;

        public static int newPasswordLayout = 2131362851;

        public static int newPasswordView = 2131362852;

        public static int newVisitLayout = 2131362853;

        public static int noCameraPermissionAllowButton = 2131362858;

        public static int noCameraPermissionCloseView = 2131362859;

        public static int noCameraPermissionMessageView = 2131362860;

        public static int noCameraPermissionTitleView = 2131362861;

        public static int noEmailCheck = 2131362862;

        public static int noInternetLayout = 2131362864;

        public static int noInternetRetryButton = 2131362865;

        public static int noRegIdBackButton = 2131362866;

        public static int noRegIdContinueButton = 2131362867;

        public static int noRegIdInfoView = 2131362868;

        public static int noRegIdTitleView = 2131362869;

        public static int nominalChipGroup = 2131362873;

        public static int notAddRadioButton = 2131362877;

        public static int notFoundLayout = 2131362878;

        public static int notFoundScrollView = 2131362879;

        public static int notSendButton = 2131362880;

        public static int noteInfoLayout = 2131362881;

        public static int noteInfoView = 2131362882;

        public static int noteMoreInfoView = 2131362883;

        public static int noteView = 2131362884;

        public static int notificationView = 2131362885;

        public static int notificationsButton = 2131362889;

        public static int numberDateView = 2131362890;

        public static int numberView = 2131362891;

        public static int offerView = 2131362893;

        public static int okButton = 2131362895;

        public static int oldPasswordLayout = 2131362896;

        public static int oldPasswordView = 2131362897;

        public static int oldPriceView = 2131362898;

        public static int orderActionCancel = 2131362917;

        public static int orderActionEdit = 2131362918;

        public static int orderActionRetry = 2131362919;

        public static int orderAmountChangedLayout = 2131362920;

        public static int orderAmountChangedView = 2131362921;

        public static int orderAutoNextButton = 2131362922;

        public static int orderAutoTitleView = 2131362923;

        public static int orderAutoToCartButton = 2131362924;

        public static int orderButtonsLayout = 2131362925;

        public static int orderClientView = 2131362926;

        public static int orderDetailsToProductDetailGraph = 2131362927;

        public static int orderDetailsToSettingsDetailGraph = 2131362928;

        public static int orderGoodsView = 2131362929;

        public static int orderItemView = 2131362930;

        public static int orderListItems = 2131362931;

        public static int orderMoreButton = 2131362932;

        public static int orderNumberView = 2131362933;

        public static int orderPaidByCardView = 2131362934;

        public static int orderPayExtraButton = 2131362935;

        public static int orderProductItems = 2131362936;

        public static int orderProductsTitle = 2131362937;

        public static int orderReceiptDateView = 2131362938;

        public static int orderReceiptDividerView = 2131362939;

        public static int orderReceiptImageView = 2131362940;

        public static int orderReceiptNumberView = 2131362941;

        public static int orderReceiptWebView = 2131362942;

        public static int orderRowsView = 2131362943;

        public static int orderStateView = 2131362944;

        public static int orderSumView = 2131362945;

        public static int orderVendorView = 2131362946;

        public static int orderView = 2131362947;

        public static int orderWithoutVisitButton = 2131362948;

        public static int ordersPager = 2131362949;

        public static int ordersTabLayout = 2131362950;

        public static int ordersToOrderDetailsGraph = 2131362951;

        public static int ordersToProductDetail = 2131362952;

        public static int outButton = 2131362953;

        public static int packView = 2131362961;

        public static int packageView = 2131362962;

        public static int packagesSpinner = 2131362963;

        public static int pager = 2131362965;

        public static int paidByCardView = 2131362966;

        public static int paramsView = 2131362976;

        public static int passwordEditText = 2131362981;

        public static int passwordInputLayout = 2131362982;

        public static int passwordLayout = 2131362983;

        public static int passwordView = 2131362984;

        public static int payButton = 2131362988;

        public static int payCardButton = 2131362989;

        public static int payExtraButton = 2131362990;

        public static int payedView = 2131362991;

        public static int paymentTypeLabelView = 2131362992;

        public static int paymentTypeRadioGroup = 2131362993;

        public static int percentView = 2131362999;

        public static int periodView = 2131363001;

        public static int phoneConfirmationToWriteMessageGraph = 2131363002;

        public static int phoneEditText = 2131363003;

        public static int phoneLabelView = 2131363004;

        public static int phoneLayout = 2131363005;

        public static int phoneView = 2131363006;

        public static int photoReportItemView = 2131363010;

        public static int photoView = 2131363011;

        public static int photosView = 2131363014;

        public static int pinView = 2131363017;

        public static int plusButton = 2131363023;

        public static int plusMinusLayout = 2131363024;

        public static int policyView = 2131363026;

        public static int positionLabelView = 2131363030;

        public static int positionView = 2131363031;

        public static int positiveAgeButton = 2131363033;

        public static int postAuthorLayout = 2131363035;

        public static int postAuthorView = 2131363036;

        public static int postLenView = 2131363038;

        public static int postMessageLayout = 2131363039;

        public static int postMessageView = 2131363040;

        public static int postResultView = 2131363041;

        public static int postSendButton = 2131363042;

        public static int powerAttorneyCheckBox = 2131363043;

        public static int previewView = 2131363049;

        public static int priceLayout = 2131363056;

        public static int priceView = 2131363057;

        public static int pricesAlphaLayout = 2131363058;

        public static int pricesView = 2131363059;

        public static int productInCartLayout = 2131363062;

        public static int productItemsView = 2131363063;

        public static int productLayout = 2131363064;

        public static int productNotFoundCloseView = 2131363066;

        public static int productNotFoundMessageView = 2131363067;

        public static int productNotFoundSelectButton = 2131363068;

        public static int productNotFoundTitleView = 2131363069;

        public static int productRowCountView = 2131363071;

        public static int productRowImageView = 2131363072;

        public static int productRowInfoView = 2131363073;

        public static int productRowNameView = 2131363074;

        public static int productSortAndFilter = 2131363075;

        public static int productSortHighCost = 2131363076;

        public static int productSortLowCost = 2131363077;

        public static int productSortName = 2131363078;

        public static int productSortPopular = 2131363079;

        public static int productSortTitleView = 2131363080;

        public static int productsItemsView = 2131363085;

        public static int productsToProductDetailGraph = 2131363086;

        public static int productsView = 2131363087;

        public static int progress = 2131363088;

        public static int progressBar = 2131363089;

        public static int propertiesItems = 2131363093;

        public static int propertiesLayout = 2131363094;

        public static int propertiesView = 2131363095;

        public static int pushCheckBox = 2131363096;

        public static int pushLayout = 2131363097;

        public static int queryEditText = 2131363099;

        public static int quickSearchCategoriesView = 2131363107;

        public static int quickSearchCategoryNameView = 2131363108;

        public static int quickSearchItemImageView = 2131363109;

        public static int quickSearchItemTextView = 2131363110;

        public static int quickSearchItemsHeaderLayout = 2131363111;

        public static int quickSearchItemsShowAllView = 2131363112;

        public static int quickSearchItemsView = 2131363113;

        public static int readyButton = 2131363118;

        public static int receiptsView = 2131363121;

        public static int recipesButton = 2131363124;

        public static int regIdLabelView = 2131363129;

        public static int regIdLayout = 2131363130;

        public static int regIdMaskView = 2131363131;

        public static int regIdView = 2131363132;

        public static int regionsButton = 2131363133;

        public static int registrationButton = 2131363134;

        public static int removeButton = 2131363135;

        public static int removeView = 2131363137;

        public static int repeatNewPasswordLayout = 2131363138;

        public static int repeatNewPasswordView = 2131363139;

        public static int repeatOrderView = 2131363140;

        public static int repeatPasswordLayout = 2131363141;

        public static int repeatPasswordView = 2131363142;

        public static int resendView = 2131363149;

        public static int reservationButton = 2131363150;

        public static int restrictionsLayout = 2131363152;

        public static int restrictionsView = 2131363153;

        public static int retryButton = 2131363172;

        public static int retryView = 2131363173;

        public static int rootEngineeringWorkRetryButton = 2131363181;

        public static int rootEngineeringWorkView = 2131363182;

        public static int rootLayout = 2131363183;

        public static int rootNoInternetView = 2131363184;

        public static int rulesView = 2131363191;

        public static int saleDateView = 2131363192;

        public static int saveButton = 2131363194;

        public static int scannedProductsCloseView = 2131363200;

        public static int scannedProductsView = 2131363201;

        public static int scannerToProductDetailGraph = 2131363202;

        public static int scannerView = 2131363203;

        public static int searchItemsView = 2131363213;

        public static int searchLayout = 2131363214;

        public static int searchOnMapView = 2131363215;

        public static int searchToProductDetailGraph = 2131363216;

        public static int searchToProductsGraph = 2131363217;

        public static int searchView = 2131363218;

        public static int secondStarView = 2131363229;

        public static int secondaryActionButton = 2131363230;

        public static int secondaryProgress = 2131363231;

        public static int selectButton = 2131363240;

        public static int selectProductPackageItemView = 2131363241;

        public static int selectProductPackageListView = 2131363242;

        public static int selectProductPackageTitleView = 2131363243;

        public static int sendButton = 2131363249;

        public static int sendRequestButton = 2131363254;

        public static int sendSMSButton = 2131363255;

        public static int settingsEditRootView = 2131363257;

        public static int shimmerLayout = 2131363277;

        public static int shipAfterPaymentCheckBox = 2131363278;

        public static int showAllPricesView = 2131363281;

        public static int shutterView = 2131363286;

        public static int skipButton = 2131363288;

        public static int sortLayout = 2131363303;

        public static int sortView = 2131363304;

        public static int speakerMenuItem = 2131363308;

        public static int specifyEmailView = 2131363310;

        public static int startButton = 2131363326;

        public static int startVisitButton = 2131363330;

        public static int stateView = 2131363336;

        public static int staticPageContentView = 2131363338;

        public static int statusView = 2131363342;

        public static int stockAndDiscountFiltersLayout = 2131363344;

        public static int stockBarrier = 2131363345;

        public static int stockCheckBox = 2131363346;

        public static int stockLayout = 2131363347;

        public static int stockLimitationView = 2131363348;

        public static int subCategoriesView = 2131363356;

        public static int successInfoView = 2131363361;

        public static int successLayout = 2131363362;

        public static int successTitleView = 2131363364;

        public static int suggestionsView = 2131363365;

        public static int summaView = 2131363366;

        public static int summaryLabelView = 2131363367;

        public static int summaryView = 2131363369;

        public static int swipeRefreshLayout = 2131363372;

        public static int switchView = 2131363373;

        public static int tabLayout = 2131363375;

        public static int tabShadowView = 2131363377;

        public static int taskProductsToProductDetailGraph = 2131363396;

        public static int tasksItemView = 2131363401;

        public static int tasksPager = 2131363402;

        public static int tasksTabLayout = 2131363403;

        public static int tasksView = 2131363404;

        public static int templateButton = 2131363405;

        public static int templateCancelButton = 2131363406;

        public static int templateCardView = 2131363407;

        public static int templateContentLayout = 2131363408;

        public static int templateDeleteButton = 2131363409;

        public static int templateDetailToProductDetailGraph = 2131363410;

        public static int templateEditButton = 2131363411;

        public static int templateEditLayout = 2131363412;

        public static int templateEditNameView = 2131363413;

        public static int templateNameView = 2131363414;

        public static int templateSaveButton = 2131363415;

        public static int templateVendorLogo = 2131363416;

        public static int templateVendorView = 2131363417;

        public static int templatesCard = 2131363418;

        public static int templatesView = 2131363419;

        public static int textView = 2131363428;

        public static int thanksView = 2131363438;

        public static int thirdStarView = 2131363439;

        public static int timeLabelView = 2131363443;

        public static int timeView = 2131363444;

        public static int timerLayout = 2131363445;

        public static int timerView = 2131363446;

        public static int titleView = 2131363451;

        public static int tmMenuItem = 2131363454;

        public static int toActionProducts = 2131363455;

        public static int toAddEmail = 2131363456;

        public static int toAnalyticsEvents = 2131363457;

        public static int toAuth = 2131363458;

        public static int toAuthSuccess = 2131363459;

        public static int toAutoOrderStart = 2131363460;

        public static int toCallBack = 2131363461;

        public static int toCartButton = 2131363462;

        public static int toCartItems = 2131363463;

        public static int toCatalogButton = 2131363464;

        public static int toCertificateDetails = 2131363465;

        public static int toClientAddress = 2131363466;

        public static int toClientAddressResult = 2131363467;

        public static int toClientContacts = 2131363468;

        public static int toClientDeliveryAlert = 2131363469;

        public static int toClientDeliveryAlertResult = 2131363470;

        public static int toClientDetail = 2131363471;

        public static int toClientLink = 2131363472;

        public static int toClientMap = 2131363473;

        public static int toClientNewStepOne = 2131363474;

        public static int toClientNewStepThree = 2131363475;

        public static int toClientNewStepTwo = 2131363476;

        public static int toClientRegistrationSuccess = 2131363477;

        public static int toClientSearch = 2131363478;

        public static int toClientSearchByCode = 2131363479;

        public static int toConfirmAge = 2131363480;

        public static int toDebitDocs = 2131363481;

        public static int toFeedback = 2131363482;

        public static int toFilterValues = 2131363483;

        public static int toFilterWeight = 2131363484;

        public static int toFilters = 2131363485;

        public static int toIssueDetails = 2131363486;

        public static int toLogin = 2131363487;

        public static int toNoCameraPermission = 2131363488;

        public static int toNotificationsSettings = 2131363489;

        public static int toOrderAutoSuccess = 2131363490;

        public static int toOrderFilter = 2131363491;

        public static int toOrderReceiptDetail = 2131363492;

        public static int toOrderReceipts = 2131363493;

        public static int toPasswordRecovery = 2131363494;

        public static int toPasswordRecoveryConfirmation = 2131363495;

        public static int toPayWeb = 2131363496;

        public static int toPhoneConfirmation = 2131363497;

        public static int toPhotoReport = 2131363498;

        public static int toProductDetail = 2131363499;

        public static int toProductImages = 2131363500;

        public static int toRate = 2131363501;

        public static int toScanner = 2131363502;

        public static int toSettingsChangePassword = 2131363503;

        public static int toSettingsEdit = 2131363504;

        public static int toSettlements = 2131363505;

        public static int toSuccessAction = 2131363506;

        public static int toTaskDetails = 2131363507;

        public static int toTaskProducts = 2131363508;

        public static int toTasks = 2131363509;

        public static int toTemplateDetail = 2131363510;

        public static int toVendorDetail = 2131363511;

        public static int toVirtualFilters = 2131363512;

        public static int toWebView = 2131363513;

        public static int todayChip = 2131363514;

        public static int toolbar = 2131363516;

        public static int toolbarAddButton = 2131363517;

        public static int toolbarLogoView = 2131363518;

        public static int toolbarTitleView = 2131363519;

        public static int toolsLayout = 2131363522;

        public static int topLayout = 2131363525;

        public static int topProductsAllButton = 2131363527;

        public static int topProductsLabelView = 2131363528;

        public static int topProductsView = 2131363529;

        public static int transitView = 2131363537;

        public static int trueSignLayout = 2131363550;

        public static int typeCheckBox = 2131363551;

        public static int typeView = 2131363553;

        public static int underCategoryItemsView = 2131363556;

        public static int underCategoryTitleView = 2131363557;

        public static int understandButton = 2131363558;

        public static int unitView = 2131363560;

        public static int uploadView = 2131363564;

        public static int userMenuItem = 2131363566;

        public static int valueView = 2131363570;

        public static int vendorAllProductsView = 2131363571;

        public static int vendorCard = 2131363572;

        public static int vendorCheckView = 2131363573;

        public static int vendorContainer = 2131363574;

        public static int vendorFreeCallView = 2131363575;

        public static int vendorIconView = 2131363576;

        public static int vendorImageView = 2131363577;

        public static int vendorLayout = 2131363578;

        public static int vendorName = 2131363579;

        public static int vendorNameView = 2131363580;

        public static int vendorPhoneGroup = 2131363581;

        public static int vendorPhoneView = 2131363582;

        public static int vendorPriceName = 2131363583;

        public static int vendorRadioView = 2131363584;

        public static int vendorScrollView = 2131363585;

        public static int vendorSelectCloseView = 2131363586;

        public static int vendorSelectDropButton = 2131363587;

        public static int vendorSelectDropCardView = 2131363588;

        public static int vendorSelectListView = 2131363589;

        public static int vendorSiteGroup = 2131363590;

        public static int vendorSiteView = 2131363591;

        public static int vendorToCatalogButton = 2131363592;

        public static int vendorView = 2131363593;

        public static int vendorVkButton = 2131363594;

        public static int vendorWriteButton = 2131363595;

        public static int vendorsImageView = 2131363596;

        public static int vendorsNameView = 2131363597;

        public static int vendorsSeparatorView = 2131363598;

        public static int vendorsTitleView = 2131363599;

        public static int vendorsView = 2131363600;

        public static int view1 = 2131363603;

        public static int view10 = 2131363604;

        public static int view11 = 2131363605;

        public static int view12 = 2131363606;

        public static int view2 = 2131363607;

        public static int view3 = 2131363608;

        public static int view4 = 2131363609;

        public static int view5 = 2131363610;

        public static int view6 = 2131363611;

        public static int view7 = 2131363612;

        public static int view8 = 2131363613;

        public static int view9 = 2131363614;

        public static int virtualRootCategoryRadio = 2131363624;

        public static int visitToClientSelectGraph = 2131363634;

        public static int warningAgeInfo = 2131363636;

        public static int warningView = 2131363637;

        public static int webView = 2131363638;

        public static int weightMax = 2131363639;

        public static int weightMaxLayout = 2131363640;

        public static int weightMin = 2131363641;

        public static int weightMinLayout = 2131363642;

        public static int weightView = 2131363643;

        public static int writeMessageView = 2131363653;

        public static int zoomInButton = 2131363658;

        public static int zoomOutButton = 2131363659;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_root = 2131558428;

        public static int dialog_add_to_cart = 2131558614;

        public static int dialog_age = 2131558615;

        public static int dialog_agent_camera = 2131558616;

        public static int dialog_agent_photo_preview = 2131558617;

        public static int dialog_all_prices = 2131558618;

        public static int dialog_api_version_updating = 2131558619;

        public static int dialog_client_addition = 2131558620;

        public static int dialog_client_address_changing = 2131558621;

        public static int dialog_client_new = 2131558622;

        public static int dialog_date_picker = 2131558623;

        public static int dialog_edit_template = 2131558624;

        public static int dialog_email_inputting = 2131558625;

        public static int dialog_finish_visit = 2131558626;

        public static int dialog_get_certificates = 2131558627;

        public static int dialog_get_invoice = 2131558628;

        public static int dialog_info_bottom_sheet = 2131558629;

        public static int dialog_invoices = 2131558630;

        public static int dialog_loading = 2131558631;

        public static int dialog_no_reg_id = 2131558632;

        public static int dialog_note = 2131558633;

        public static int dialog_onboarding = 2131558634;

        public static int dialog_order_actions = 2131558635;

        public static int dialog_order_product_list = 2131558636;

        public static int dialog_password_recovery_confirmation = 2131558637;

        public static int dialog_pay_debit = 2131558638;

        public static int dialog_product_not_found = 2131558639;

        public static int dialog_product_sort = 2131558640;

        public static int dialog_progress = 2131558641;

        public static int dialog_scanned_products = 2131558642;

        public static int dialog_select = 2131558643;

        public static int dialog_select_product_package = 2131558644;

        public static int dialog_send_to_vendor_success = 2131558645;

        public static int dialog_set_product_count = 2131558646;

        public static int dialog_success = 2131558647;

        public static int dialog_success_order = 2131558648;

        public static int dialog_under_categories = 2131558649;

        public static int dialog_user_agreement = 2131558650;

        public static int dialog_vendor_select = 2131558651;

        public static int fragment_action_detail = 2131558653;

        public static int fragment_action_items = 2131558654;

        public static int fragment_action_products = 2131558655;

        public static int fragment_add_email = 2131558656;

        public static int fragment_analytics_events = 2131558657;

        public static int fragment_auth = 2131558658;

        public static int fragment_auth_success = 2131558659;

        public static int fragment_auto_order_start = 2131558660;

        public static int fragment_auto_order_success = 2131558661;

        public static int fragment_cabinet = 2131558662;

        public static int fragment_call_back = 2131558663;

        public static int fragment_cart = 2131558664;

        public static int fragment_cart_items = 2131558665;

        public static int fragment_cashback = 2131558666;

        public static int fragment_catalog = 2131558667;

        public static int fragment_certificate_details = 2131558668;

        public static int fragment_certificates = 2131558669;

        public static int fragment_client_address = 2131558670;

        public static int fragment_client_address_result = 2131558671;

        public static int fragment_client_contacts = 2131558672;

        public static int fragment_client_delivery_alert = 2131558673;

        public static int fragment_client_delivery_alert_result = 2131558674;

        public static int fragment_client_detail = 2131558675;

        public static int fragment_client_link = 2131558676;

        public static int fragment_client_map = 2131558677;

        public static int fragment_client_new_step_one = 2131558678;

        public static int fragment_client_new_step_three = 2131558679;

        public static int fragment_client_new_step_two = 2131558680;

        public static int fragment_client_registration_success = 2131558681;

        public static int fragment_client_search = 2131558682;

        public static int fragment_client_search_by_code = 2131558683;

        public static int fragment_client_select = 2131558684;

        public static int fragment_clients = 2131558685;

        public static int fragment_clients_list = 2131558686;

        public static int fragment_confirm_age = 2131558687;

        public static int fragment_debit_docs = 2131558688;

        public static int fragment_feedback = 2131558689;

        public static int fragment_filter_values = 2131558690;

        public static int fragment_filter_weight = 2131558691;

        public static int fragment_filters = 2131558692;

        public static int fragment_issue_details = 2131558693;

        public static int fragment_issues = 2131558694;

        public static int fragment_issues_list = 2131558695;

        public static int fragment_login = 2131558696;

        public static int fragment_main = 2131558697;

        public static int fragment_no_camera_permission = 2131558698;

        public static int fragment_notifications_settings = 2131558699;

        public static int fragment_order_details = 2131558700;

        public static int fragment_order_filter = 2131558701;

        public static int fragment_order_receipt_detail = 2131558702;

        public static int fragment_order_receipts = 2131558703;

        public static int fragment_orders = 2131558704;

        public static int fragment_password_recovery = 2131558705;

        public static int fragment_password_recovery_confirmation = 2131558706;

        public static int fragment_pay_web = 2131558707;

        public static int fragment_phone_confirmation = 2131558708;

        public static int fragment_photo_report = 2131558709;

        public static int fragment_post = 2131558710;

        public static int fragment_product_detail = 2131558711;

        public static int fragment_product_images = 2131558712;

        public static int fragment_products = 2131558713;

        public static int fragment_rate = 2131558714;

        public static int fragment_scanner = 2131558715;

        public static int fragment_search = 2131558716;

        public static int fragment_settings_change_password = 2131558717;

        public static int fragment_settings_detail = 2131558718;

        public static int fragment_settings_edit = 2131558719;

        public static int fragment_settlements = 2131558720;

        public static int fragment_static_page = 2131558721;

        public static int fragment_success_action = 2131558722;

        public static int fragment_task_details = 2131558723;

        public static int fragment_task_products = 2131558724;

        public static int fragment_tasks = 2131558725;

        public static int fragment_tasks_list = 2131558726;

        public static int fragment_template_detail = 2131558727;

        public static int fragment_templates = 2131558728;

        public static int fragment_vendor_detail = 2131558729;

        public static int fragment_vendors = 2131558730;

        public static int fragment_virtual_filters = 2131558731;

        public static int fragment_visit = 2131558732;

        public static int fragment_webview = 2131558733;

        public static int fragment_write_message = 2131558734;

        public static int item_action_gift = 2131558739;

        public static int item_all_sale = 2131558740;

        public static int item_analytics_event = 2131558741;

        public static int item_bonus_product = 2131558742;

        public static int item_cabinet = 2131558743;

        public static int item_car_item = 2131558744;

        public static int item_cart_tab = 2131558745;

        public static int item_cashback = 2131558746;

        public static int item_cashback_event_cert = 2131558747;

        public static int item_cashback_event_correction = 2131558748;

        public static int item_cashback_event_order = 2131558749;

        public static int item_cashback_events_shimmer = 2131558750;

        public static int item_cashback_events_title = 2131558751;

        public static int item_cashback_value = 2131558752;

        public static int item_catalog_regular = 2131558753;

        public static int item_catalog_virtual = 2131558754;

        public static int item_certificate_param = 2131558755;

        public static int item_client = 2131558756;

        public static int item_client_address = 2131558757;

        public static int item_client_contact = 2131558758;

        public static int item_client_firm = 2131558759;

        public static int item_client_type = 2131558760;

        public static int item_client_vendor = 2131558761;

        public static int item_clients = 2131558762;

        public static int item_debit_doc = 2131558763;

        public static int item_document = 2131558764;

        public static int item_feedback = 2131558765;

        public static int item_filter = 2131558766;

        public static int item_filter_chip = 2131558767;

        public static int item_filter_values = 2131558768;

        public static int item_grouped_certificate = 2131558769;

        public static int item_image = 2131558770;

        public static int item_invoice = 2131558771;

        public static int item_issue = 2131558772;

        public static int item_main_action = 2131558773;

        public static int item_main_banner = 2131558774;

        public static int item_manager = 2131558775;

        public static int item_onboarding = 2131558776;

        public static int item_order_filter_client = 2131558777;

        public static int item_order_filter_header = 2131558778;

        public static int item_order_filter_type = 2131558779;

        public static int item_order_filter_vendor = 2131558780;

        public static int item_order_list = 2131558781;

        public static int item_order_page = 2131558782;

        public static int item_order_receipt = 2131558783;

        public static int item_order_row = 2131558784;

        public static int item_photo = 2131558785;

        public static int item_price = 2131558786;

        public static int item_product_cert = 2131558787;

        public static int item_product_detail_property = 2131558788;

        public static int item_product_item_horizontal = 2131558789;

        public static int item_product_item_vertical = 2131558790;

        public static int item_product_package = 2131558791;

        public static int item_product_template_row = 2131558792;

        public static int item_quick_search_category = 2131558793;

        public static int item_quick_search_product = 2131558794;

        public static int item_select_product_package = 2131558795;

        public static int item_settlement_all_clients = 2131558796;

        public static int item_settlement_all_vendors = 2131558797;

        public static int item_settlement_client = 2131558798;

        public static int item_settlement_vendor = 2131558799;

        public static int item_sub_catalog_regular = 2131558800;

        public static int item_sub_catalog_show_all = 2131558801;

        public static int item_task = 2131558802;

        public static int item_template = 2131558803;

        public static int item_under_category = 2131558804;

        public static int item_vendor = 2131558805;

        public static int item_vendors = 2131558806;

        public static int item_version = 2131558807;

        public static int item_virtual_root_category = 2131558808;

        public static int layout_certificates_shimmer = 2131558809;

        public static int layout_debit_docs_shimmer = 2131558810;

        public static int layout_default_snackbar = 2131558811;

        public static int layout_edu = 2131558812;

        public static int layout_engineering_work = 2131558813;

        public static int layout_horizontal_item_cart_actions = 2131558814;

        public static int layout_no_internet = 2131558815;

        public static int layout_not_found_products = 2131558816;

        public static int layout_order_details_shimmer = 2131558817;

        public static int layout_pay_debit_snackbar = 2131558818;

        public static int layout_product_bag = 2131558819;

        public static int layout_sort_and_filter = 2131558820;

        public static int layout_stock_and_discount_filters = 2131558821;

        public static int layout_success_snackbar = 2131558822;

        public static int layout_toolbar = 2131558823;

        public static int layout_vertical_item_cart_actions = 2131558824;

        public static int menu_item_cancel = 2131558860;
    }

    public static final class menu {

        private menu() {
        }

        public static int menu_bottom_main = 2131689479;

        public static int menu_bottom_visit = 2131689480;

        public static int menu_cancel = 2131689481;

        public static int menu_clear = 2131689482;

        public static int menu_drop = 2131689483;

        public static int menu_feedback = 2131689484;

        public static int menu_filter = 2131689485;

        public static int menu_franchise = 2131689486;

        public static int menu_like = 2131689487;

        public static int menu_question = 2131689488;

        public static int menu_search = 2131689489;

        public static int menu_share = 2131689490;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_round = 2131755010;
    }

    public static final class navigation {

        private navigation() {
        }

        public static int nav_action_detail = 2131820544;

        public static int nav_action_detail_without_detail = 2131820545;

        public static int nav_actions = 2131820546;

        public static int nav_auth = 2131820547;

        public static int nav_cabinet = 2131820548;

        public static int nav_cart = 2131820549;

        public static int nav_cashback = 2131820550;

        public static int nav_catalog = 2131820551;

        public static int nav_certificates = 2131820552;

        public static int nav_client_select = 2131820553;

        public static int nav_clients = 2131820554;

        public static int nav_common = 2131820555;

        public static int nav_issues = 2131820556;

        public static int nav_main = 2131820557;

        public static int nav_new_client = 2131820558;

        public static int nav_order_details = 2131820559;

        public static int nav_orders = 2131820560;

        public static int nav_product_detail = 2131820561;

        public static int nav_products = 2131820562;

        public static int nav_products_without_detail = 2131820563;

        public static int nav_search = 2131820564;

        public static int nav_settings_detail = 2131820565;

        public static int nav_static_page = 2131820566;

        public static int nav_templates = 2131820567;

        public static int nav_vendors = 2131820568;

        public static int nav_visit = 2131820569;

        public static int nav_write_message = 2131820570;
    }

    public static final class plurals {

        private plurals() {
        }

        public static int bonus = 2131886084;

        public static int bonus_awarded = 2131886085;

        public static int product_count = 2131886106;

        public static int searched_product_count = 2131886107;

        public static int symbols = 2131886108;
    }

    public static final class raw {

        private raw() {
        }

        public static int car_animation = 2131951617;
    }

    public static final class string {

        private string() {
        }

        public static int action_gift = 2132017179;

        public static int action_items = 2132017180;

        public static int action_items_not_available = 2132017181;

        public static int action_items_title = 2132017182;

        public static int add_email_hint = 2132017183;

        public static int add_email_info = 2132017184;

        public static int add_email_title = 2132017185;

        public static int add_to_card_dialog_clear = 2132017186;

        public static int add_to_card_dialog_message = 2132017187;

        public static int add_to_card_dialog_title = 2132017188;

        public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2132017189;

        public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017190;

        public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2132017191;

        public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2132017192;

        public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2132017193;

        public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2132017194;

        public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2132017195;

        public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017196;

        public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2132017197;

        public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2132017198;

        public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017199;

        public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017200;

        public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2132017201;

        public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017202;

        public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2132017203;

        public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017204;

        public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017205;

        public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2132017206;

        public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2132017207;

        public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2132017208;

        public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2132017209;

        public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2132017210;

        public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017211;

        public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2132017212;

        public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2132017213;

        public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017214;

        public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2132017215;

        public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2132017216;

        public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017217;

        public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2132017218;

        public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2132017219;

        public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2132017220;

        public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2132017221;

        public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2132017222;

        public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2132017223;

        public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2132017224;

        public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2132017225;

        public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2132017226;

        public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2132017227;

        public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2132017228;

        public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2132017229;

        public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2132017230;

        public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2132017231;

        public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017232;

        public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2132017233;

        public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2132017234;

        public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2132017235;

        public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2132017236;

        public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2132017237;

        public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2132017238;

        public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017239;

        public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017240;

        public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2132017241;

        public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2132017242;

        public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2132017243;

        public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2132017244;

        public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2132017245;

        public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2132017246;

        public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2132017247;

        public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2132017248;

        public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017249;

        public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2132017250;

        public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2132017251;

        public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2132017252;

        public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2132017253;

        public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2132017254;

        public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017255;

        public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2132017256;

        public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2132017257;

        public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017258;

        public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017259;

        public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2132017260;

        public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017261;

        public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2132017262;

        public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017263;

        public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017264;

        public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2132017265;

        public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2132017266;

        public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2132017267;

        public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2132017268;

        public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2132017269;

        public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017270;

        public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2132017271;

        public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2132017272;

        public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017273;

        public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2132017274;

        public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2132017275;

        public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017276;

        public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2132017277;

        public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2132017278;

        public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2132017279;

        public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2132017280;

        public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2132017281;

        public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2132017282;

        public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2132017283;

        public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2132017284;

        public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2132017285;

        public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2132017286;

        public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2132017287;

        public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2132017288;

        public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2132017289;

        public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2132017290;

        public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017291;

        public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2132017292;

        public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2132017293;

        public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2132017294;

        public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2132017295;

        public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2132017296;

        public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017297;

        public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017298;

        public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2132017299;

        public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2132017300;

        public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2132017301;

        public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2132017302;

        public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2132017303;

        public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2132017304;

        public static int agent_task_state_done = 2132017305;

        public static int agent_task_state_new = 2132017306;

        public static int agent_task_state_time_is_up = 2132017307;

        public static int alert = 2132017308;

        public static int analytics_events_clear = 2132017309;

        public static int analytics_events_title = 2132017310;

        public static int api_version_updating_dialog_update = 2132017312;

        public static int api_version_updating_dialog_update_info = 2132017313;

        public static int api_version_updating_dialog_warning = 2132017314;

        public static int api_version_updating_dialog_warning_info = 2132017315;

        public static int app_name = 2132017316;

        public static int auth_dialog_info = 2132017747;

        public static int auth_dialog_thanks = 2132017748;

        public static int auth_email = 2132017749;

        public static int auth_name = 2132017750;

        public static int auth_no_email = 2132017751;

        public static int auth_password = 2132017752;

        public static int auth_passwords_not_match = 2132017753;

        public static int auth_personal_data_processing_agree = 2132017754;

        public static int auth_phone = 2132017755;

        public static int auth_phone_info = 2132017756;

        public static int auth_reg_id = 2132017757;

        public static int auth_reg_id_error = 2132017758;

        public static int auth_reg_id_mask = 2132017759;

        public static int auth_register = 2132017760;

        public static int auth_repeat_password = 2132017761;

        public static int auth_title = 2132017762;

        public static int auth_wrong_email = 2132017763;

        public static int auth_wrong_name = 2132017764;

        public static int auth_wrong_password = 2132017765;

        public static int auth_wrong_phone = 2132017766;

        public static int auto_order_start_create = 2132017767;

        public static int auto_order_start_hint = 2132017768;

        public static int auto_order_start_title = 2132017769;

        public static int auto_order_start_to_cart = 2132017770;

        public static int auto_order_start_vendor = 2132017771;

        public static int auto_order_start_vendor_select = 2132017772;

        public static int button_add = 2132017779;

        public static int button_agree = 2132017780;

        public static int button_allow = 2132017781;

        public static int button_apply = 2132017782;

        public static int button_buy = 2132017783;

        public static int button_cancel = 2132017784;

        public static int button_cancel_reservation = 2132017785;

        public static int button_change = 2132017786;

        public static int button_confirm = 2132017787;

        public static int button_continue_without_code = 2132017788;

        public static int button_done = 2132017789;

        public static int button_fine = 2132017790;

        public static int button_finish_and_save = 2132017791;

        public static int button_finish_visit = 2132017792;

        public static int button_finish_without_save = 2132017793;

        public static int button_further = 2132017794;

        public static int button_go_back = 2132017795;

        public static int button_later = 2132017796;

        public static int button_make_later = 2132017797;

        public static int button_make_photo = 2132017798;

        public static int button_make_report = 2132017799;

        public static int button_make_request = 2132017800;

        public static int button_no_do_not_know = 2132017801;

        public static int button_not_send = 2132017802;

        public static int button_ok = 2132017803;

        public static int button_order_without_visit = 2132017804;

        public static int button_pay = 2132017805;

        public static int button_pay_card = 2132017806;

        public static int button_pay_extra_card = 2132017807;

        public static int button_plus_add = 2132017808;

        public static int button_point_already_on_welvalin = 2132017809;

        public static int button_remake_report = 2132017810;

        public static int button_remove = 2132017811;

        public static int button_reservation = 2132017812;

        public static int button_save = 2132017813;

        public static int button_select = 2132017814;

        public static int button_send = 2132017815;

        public static int button_send_request = 2132017816;

        public static int button_skip = 2132017817;

        public static int button_start = 2132017818;

        public static int button_start_visit = 2132017819;

        public static int button_to_catalog = 2132017820;

        public static int button_understand = 2132017821;

        public static int button_update = 2132017822;

        public static int button_yes_have = 2132017823;

        public static int cabinet_auto_order = 2132017824;

        public static int cabinet_clients = 2132017825;

        public static int cabinet_exit = 2132017826;

        public static int cabinet_favorites = 2132017827;

        public static int cabinet_feedback = 2132017828;

        public static int cabinet_history = 2132017829;

        public static int cabinet_issues = 2132017830;

        public static int cabinet_loyalty = 2132017831;

        public static int cabinet_settings = 2132017832;

        public static int cabinet_settlements = 2132017833;

        public static int cabinet_templates = 2132017834;

        public static int cabinet_title = 2132017835;

        public static int cabinet_vendors = 2132017836;

        public static int cabinet_version = 2132017837;

        public static int call_back_contact_you = 2132017838;

        public static int call_back_info = 2132017839;

        public static int call_back_name = 2132017840;

        public static int call_back_phone = 2132017841;

        public static int call_back_thanks = 2132017842;

        public static int call_back_title = 2132017843;

        public static int cart_bonus_products = 2132017851;

        public static int cart_branch_time = 2132017852;

        public static int cart_branch_time_note = 2132017853;

        public static int cart_car_warning = 2132017854;

        public static int cart_cash_payment = 2132017855;

        public static int cart_cashback = 2132017856;

        public static int cart_cert_need = 2132017857;

        public static int cart_comment = 2132017858;

        public static int cart_comment_hint = 2132017859;

        public static int cart_count = 2132017860;

        public static int cart_default_price = 2132017861;

        public static int cart_delete_item_message = 2132017862;

        public static int cart_delete_message = 2132017863;

        public static int cart_delete_title = 2132017864;

        public static int cart_delivery = 2132017865;

        public static int cart_delivery_date = 2132017866;

        public static int cart_delivery_days = 2132017867;

        public static int cart_delivery_days_get = 2132017868;

        public static int cart_delivery_note_part_1 = 2132017869;

        public static int cart_delivery_note_part_2 = 2132017870;

        public static int cart_firm = 2132017871;

        public static int cart_gift = 2132017872;

        public static int cart_gift_items_limited = 2132017873;

        public static int cart_is_empty = 2132017874;

        public static int cart_item_code = 2132017875;

        public static int cart_item_code_unit = 2132017876;

        public static int cart_items_deleted = 2132017877;

        public static int cart_items_title = 2132017878;

        public static int cart_out_of_stock = 2132017879;

        public static int cart_payment_type = 2132017880;

        public static int cart_payment_type_cash = 2132017881;

        public static int cart_payment_type_cashless = 2132017882;

        public static int cart_pick_up_note_part_1 = 2132017883;

        public static int cart_pickup_date = 2132017884;

        public static int cart_pickup_days_get = 2132017885;

        public static int cart_power_attorney = 2132017886;

        public static int cart_products_in_order = 2132017887;

        public static int cart_ready = 2132017888;

        public static int cart_rule = 2132017889;

        public static int cart_save_as_template = 2132017890;

        public static int cart_select_firm = 2132017891;

        public static int cart_send = 2132017892;

        public static int cart_send_success_result = 2132017893;

        public static int cart_set_delivery = 2132017894;

        public static int cart_set_pickup = 2132017895;

        public static int cart_ship_after_payment = 2132017896;

        public static int cart_success_template_adding = 2132017897;

        public static int cart_summary = 2132017898;

        public static int cart_title = 2132017899;

        public static int cart_to_catalog_action = 2132017900;

        public static int cart_to_catalog_hint = 2132017901;

        public static int cart_true_sign_info = 2132017902;

        public static int cart_vendor_go_to_vendor_catalog = 2132017903;

        public static int cart_vendor_info_description = 2132017904;

        public static int cart_vendor_info_title = 2132017905;

        public static int cart_weight_summary = 2132017906;

        public static int cart_with_discount = 2132017907;

        public static int cashback_accrual = 2132017908;

        public static int cashback_buy_cert_error = 2132017909;

        public static int cashback_cert_download = 2132017910;

        public static int cashback_cert_pin = 2132017911;

        public static int cashback_cert_pin_copied = 2132017912;

        public static int cashback_cert_purchase = 2132017913;

        public static int cashback_correction = 2132017914;

        public static int cashback_event_accrual = 2132017915;

        public static int cashback_history = 2132017916;

        public static int cashback_more_info = 2132017917;

        public static int cashback_out = 2132017918;

        public static int cashback_welvalin_order = 2132017919;

        public static int cashback_purchase = 2132017920;

        public static int cashback_rules = 2132017921;

        public static int cashback_title = 2132017922;

        public static int cashback_url_loyality = 2132017923;

        public static int cashback_url_rules = 2132017924;

        public static int cashback_your_bonuses = 2132017925;

        public static int catalog_action = 2132017926;

        public static int catalog_cashback = 2132017927;

        public static int catalog_discounted_products = 2132017928;

        public static int catalog_expiration = 2132017929;

        public static int catalog_interface_horeca = 2132017930;

        public static int catalog_interface_welvalin = 2132017931;

        public static int catalog_matrix = 2132017932;

        public static int catalog_plakat = 2132017933;

        public static int catalog_show_all = 2132017934;

        public static int catalog_title = 2132017935;

        public static int catalog_top_selling = 2132017936;

        public static int certificate_details_conditions = 2132017937;

        public static int certificate_details_email = 2132017938;

        public static int certificate_details_email_incorrect = 2132017939;

        public static int certificate_details_input_email = 2132017940;

        public static int certificate_details_nominal = 2132017941;

        public static int certificate_details_offer = 2132017942;

        public static int certificate_details_offer_message = 2132017943;

        public static int certificate_details_offer_title = 2132017944;

        public static int certificate_details_paid = 2132017945;

        public static int certificate_details_sent_to_email = 2132017946;

        public static int certificate_details_title = 2132017947;

        public static int certificates_cashback = 2132017948;

        public static int certificates_title = 2132017949;

        public static int click_again_to_exit = 2132017954;

        public static int client_addition_dialog_add = 2132017955;

        public static int client_addition_dialog_info = 2132017956;

        public static int client_address = 2132017957;

        public static int client_address_changing_dialog_title = 2132017958;

        public static int client_address_hint = 2132017959;

        public static int client_address_input = 2132017960;

        public static int client_address_regions = 2132017961;

        public static int client_address_result_add = 2132017962;

        public static int client_address_result_catalog = 2132017963;

        public static int client_address_result_change = 2132017964;

        public static int client_address_result_delivery_failed = 2132017965;

        public static int client_address_result_delivery_failed_alert = 2132017966;

        public static int client_address_result_delivery_failed_info = 2132017967;

        public static int client_address_result_delivery_success = 2132017968;

        public static int client_address_result_delivery_success_info = 2132017969;

        public static int client_address_search_on_map = 2132017970;

        public static int client_address_title = 2132017971;

        public static int client_bank = 2132017972;

        public static int client_bik = 2132017973;

        public static int client_business_area = 2132017974;

        public static int client_checking_account = 2132017975;

        public static int client_contacts_email = 2132017976;

        public static int client_contacts_phone = 2132017977;

        public static int client_contacts_position = 2132017978;

        public static int client_contacts_title = 2132017979;

        public static int client_correspondent_account = 2132017980;

        public static int client_delivery_alert_email_error = 2132017981;

        public static int client_delivery_alert_info = 2132017982;

        public static int client_delivery_alert_result_info = 2132017983;

        public static int client_delivery_alert_result_title = 2132017984;

        public static int client_delivery_alert_title = 2132017985;

        public static int client_inn = 2132017986;

        public static int client_link_cancel = 2132017987;

        public static int client_link_info = 2132017988;

        public static int client_link_inn = 2132017989;

        public static int client_link_title = 2132017990;

        public static int client_map_address = 2132017991;

        public static int client_map_drag_to_select_address = 2132017992;

        public static int client_map_enable_self_location = 2132017993;

        public static int client_map_title = 2132017994;

        public static int client_new_dialog_another_one = 2132017995;

        public static int client_new_dialog_personal_conditions = 2132017996;

        public static int client_new_step_one_inn = 2132017997;

        public static int client_new_step_one_title = 2132017998;

        public static int client_new_step_three_business_area = 2132017999;

        public static int client_new_step_three_name = 2132018000;

        public static int client_new_step_two_floor_section_office = 2132018001;

        public static int client_new_step_two_inn = 2132018002;

        public static int client_new_step_two_logistic_address = 2132018003;

        public static int client_new_step_two_optional_field = 2132018004;

        public static int client_registration_dialog_another_one = 2132018005;

        public static int client_registration_dialog_success = 2132018006;

        public static int client_registration_success = 2132018007;

        public static int client_registration_success_linking = 2132018008;

        public static int client_search_by_code_code = 2132018009;

        public static int client_search_by_code_hint = 2132018010;

        public static int client_search_by_code_not_found = 2132018011;

        public static int client_search_by_code_success = 2132018012;

        public static int client_search_by_code_title = 2132018013;

        public static int client_search_empty_query = 2132018014;

        public static int client_search_empty_result = 2132018015;

        public static int client_search_filter_all = 2132018016;

        public static int client_search_filter_today = 2132018017;

        public static int client_select_all = 2132018018;

        public static int client_select_all_empty = 2132018019;

        public static int client_select_state_done = 2132018020;

        public static int client_select_title = 2132018021;

        public static int client_select_today = 2132018022;

        public static int client_select_today_empty = 2132018023;

        public static int clients_confirm_remove = 2132018024;

        public static int clients_info = 2132018025;

        public static int clients_nothing = 2132018026;

        public static int clients_remove = 2132018027;

        public static int clients_successful_removal = 2132018028;

        public static int clients_title = 2132018029;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132018031;

        public static int confirm_age_18 = 2132018050;

        public static int confirm_age_21 = 2132018051;

        public static int confirm_age_title = 2132018052;

        public static int confirm_info = 2132018053;

        public static int confirm_negative_age = 2132018054;

        public static int confirm_positive_age = 2132018055;

        public static int date_picker_title = 2132018058;

        public static int date_selection_dialog_client_day_hint = 2132018059;

        public static int debit_docs_debit = 2132018060;

        public static int debit_docs_number_date = 2132018061;

        public static int debit_docs_payed = 2132018062;

        public static int debit_docs_payed_succeed = 2132018063;

        public static int debit_docs_summa = 2132018064;

        public static int debit_docs_title = 2132018065;

        public static int default_web_client_id = 2132018066;

        public static int detail_action_deadline = 2132018068;

        public static int detail_action_discount = 2132018069;

        public static int detail_actions = 2132018070;

        public static int detail_all_prices = 2132018071;

        public static int detail_all_top = 2132018072;

        public static int detail_brand = 2132018073;

        public static int detail_buy_with = 2132018074;

        public static int detail_change_quantity_and_packaging = 2132018075;

        public static int detail_code = 2132018076;

        public static int detail_country = 2132018077;

        public static int detail_description = 2132018078;

        public static int detail_disabled = 2132018079;

        public static int detail_documents = 2132018080;

        public static int detail_expiration = 2132018081;

        public static int detail_gift = 2132018082;

        public static int detail_no_info = 2132018083;

        public static int detail_pack = 2132018084;

        public static int detail_properties = 2132018085;

        public static int detail_show_all_prices = 2132018086;

        public static int detail_stock_price_currency = 2132018087;

        public static int detail_title = 2132018088;

        public static int detail_top = 2132018089;

        public static int detail_vendor = 2132018090;

        public static int detail_will_be_arrive = 2132018091;

        public static int download = 2132018092;

        public static int email_inputting_email = 2132018093;

        public static int email_inputting_info = 2132018094;

        public static int email_inputting_title = 2132018095;

        public static int email_inputting_will_be_saved = 2132018096;

        public static int empty_string = 2132018097;

        public static int engineering_work_hint = 2132018098;

        public static int engineering_work_title = 2132018099;

        public static int error_connection = 2132018101;

        public static int error_register_user_email = 2132018103;

        public static int error_register_user_invalid_email = 2132018104;

        public static int error_title = 2132018105;

        public static int false_value = 2132018113;

        public static int feedback_fragment_FAQ = 2132018115;

        public static int feedback_fragment_call = 2132018116;

        public static int feedback_fragment_contacts = 2132018117;

        public static int feedback_fragment_payment_and_delivery = 2132018118;

        public static int feedback_fragment_phone = 2132018119;

        public static int feedback_fragment_rate_app = 2132018120;

        public static int feedback_fragment_to_write_a_message = 2132018121;

        public static int feedback_fragment_user_agreement = 2132018122;

        public static int feedback_popup_call = 2132018123;

        public static int feedback_popup_chat = 2132018124;

        public static int feedback_privacy_policy = 2132018125;

        public static int feedback_privacy_policy_url = 2132018126;

        public static int filter_weight_max = 2132018127;

        public static int filter_weight_min = 2132018128;

        public static int filter_weight_title = 2132018129;

        public static int filters_drop = 2132018130;

        public static int filters_from = 2132018131;

        public static int filters_title = 2132018132;

        public static int filters_to = 2132018133;

        public static int filters_weight = 2132018134;

        public static int firebase_database_url = 2132018135;

        public static int food_trade = 2132018136;

        public static int franchise_popup_change_brand = 2132018137;

        public static int franchise_popup_feedback_client = 2132018138;

        public static int franchise_popup_feedback_promo = 2132018139;

        public static int franchise_popup_get_soft = 2132018140;

        public static int gcm_defaultSenderId = 2132018141;

        public static int get_certificates_info = 2132018142;

        public static int get_certificates_settings = 2132018143;

        public static int get_certificates_title = 2132018144;

        public static int get_invoice_client_label = 2132018145;

        public static int get_invoice_order_label = 2132018146;

        public static int get_invoice_title_delivery_note = 2132018147;

        public static int get_invoice_title_invoice = 2132018148;

        public static int get_invoice_vendor_label = 2132018149;

        public static int google_api_key = 2132018150;

        public static int google_app_id = 2132018151;

        public static int google_crash_reporting_api_key = 2132018152;

        public static int google_storage_bucket = 2132018153;

        public static int invoices_car = 2132018156;

        public static int invoices_forwarder = 2132018157;

        public static int invoices_number = 2132018158;

        public static int invoices_phone = 2132018159;

        public static int invoices_title = 2132018160;

        public static int issue_details_bonuses = 2132018161;

        public static int issue_details_date_limit = 2132018162;

        public static int issue_details_for = 2132018163;

        public static int issue_details_from = 2132018164;

        public static int issue_details_title = 2132018165;

        public static int issue_state_done = 2132018166;

        public static int issue_state_error = 2132018167;

        public static int issue_state_new = 2132018168;

        public static int issue_state_processing = 2132018169;

        public static int issues_active = 2132018170;

        public static int issues_active_empty = 2132018171;

        public static int issues_active_info = 2132018172;

        public static int issues_date_limit = 2132018173;

        public static int issues_for = 2132018174;

        public static int issues_from = 2132018175;

        public static int issues_inactive = 2132018176;

        public static int issues_inactive_empty = 2132018177;

        public static int issues_inactive_info = 2132018178;

        public static int issues_title = 2132018179;

        public static int login_do = 2132018185;

        public static int login_incorrect_password = 2132018186;

        public static int login_login = 2132018187;

        public static int login_password = 2132018188;

        public static int login_password_forgot = 2132018189;

        public static int login_phone = 2132018190;

        public static int login_phone_number = 2132018191;

        public static int login_register = 2132018192;

        public static int login_title = 2132018193;

        public static int login_too_many_requests = 2132018194;

        public static int login_user_not_found = 2132018195;

        public static int main_actions = 2132018212;

        public static int main_all = 2132018213;

        public static int main_auto_order = 2132018214;

        public static int main_banner_learn_more = 2132018215;

        public static int main_cashback = 2132018216;

        public static int main_cashback_approved = 2132018217;

        public static int main_delivery_address = 2132018218;

        public static int main_discount_products = 2132018219;

        public static int main_edu_add_client = 2132018220;

        public static int main_edu_select_client = 2132018221;

        public static int main_favorites = 2132018222;

        public static int main_issues = 2132018223;

        public static int main_issues_empty = 2132018224;

        public static int main_issues_not_empty = 2132018225;

        public static int main_new = 2132018226;

        public static int main_promise = 2132018227;

        public static int main_promise_all = 2132018228;

        public static int main_promise_important = 2132018229;

        public static int main_promise_review = 2132018230;

        public static int main_promise_review_name = 2132018231;

        public static int main_sale_date = 2132018232;

        public static int main_templates = 2132018233;

        public static int main_чат = 2132018234;

        public static int menu_bag = 2132018297;

        public static int menu_cabinet = 2132018298;

        public static int menu_catalog = 2132018299;

        public static int menu_main = 2132018300;

        public static int menu_search = 2132018301;

        public static int menu_visit = 2132018302;

        public static int no_camera_permission_allow = 2132018372;

        public static int no_camera_permission_message = 2132018373;

        public static int no_camera_permission_title = 2132018374;

        public static int no_internet_hint = 2132018375;

        public static int no_internet_retry = 2132018376;

        public static int no_internet_title = 2132018377;

        public static int no_reg_id_info = 2132018378;

        public static int no_reg_id_title = 2132018379;

        public static int notification_channel_description = 2132018381;

        public static int notification_channel_id = 2132018382;

        public static int notification_channel_name = 2132018383;

        public static int notifications_settings_email = 2132018384;

        public static int notifications_settings_manage = 2132018385;

        public static int notifications_settings_push = 2132018386;

        public static int notifications_settings_status = 2132018387;

        public static int notifications_settings_title = 2132018388;

        public static int notifications_settings_warning = 2132018389;

        public static int onboarding_item_1_description = 2132018390;

        public static int onboarding_item_1_title = 2132018391;

        public static int onboarding_item_2_title = 2132018392;

        public static int onboarding_item_3_description = 2132018393;

        public static int onboarding_item_3_title = 2132018394;

        public static int onboarding_item_4_description = 2132018395;

        public static int onboarding_item_4_title = 2132018396;

        public static int optional_field = 2132018397;

        public static int order_actions_cancel = 2132018398;

        public static int order_actions_edit = 2132018399;

        public static int order_actions_retry = 2132018400;

        public static int order_amount_changed = 2132018401;

        public static int order_auto_success_next = 2132018402;

        public static int order_auto_success_title = 2132018403;

        public static int order_auto_success_title_simple = 2132018404;

        public static int order_auto_success_to_cart = 2132018405;

        public static int order_cart_updated = 2132018406;

        public static int order_client = 2132018407;

        public static int order_detail_client = 2132018408;

        public static int order_detail_comment = 2132018409;

        public static int order_detail_debit_docs = 2132018410;

        public static int order_detail_delivery_date = 2132018411;

        public static int order_detail_info = 2132018412;

        public static int order_detail_invoices_information = 2132018413;

        public static int order_detail_items = 2132018414;

        public static int order_detail_percent = 2132018415;

        public static int order_detail_pickup_date = 2132018416;

        public static int order_detail_recipes = 2132018417;

        public static int order_detail_retry = 2132018418;

        public static int order_detail_template = 2132018419;

        public static int order_detail_title = 2132018420;

        public static int order_detail_title_empty = 2132018421;

        public static int order_detail_vendor = 2132018422;

        public static int order_download_payment_invoice = 2132018423;

        public static int order_download_way_bill = 2132018424;

        public static int order_filter_clear = 2132018425;

        public static int order_filter_clients = 2132018426;

        public static int order_filter_title = 2132018427;

        public static int order_filter_type = 2132018428;

        public static int order_filter_vendor = 2132018429;

        public static int order_foreign = 2132018430;

        public static int order_get_certificates = 2132018431;

        public static int order_get_payment_invoice = 2132018432;

        public static int order_get_way_bill = 2132018433;

        public static int order_goods = 2132018434;

        public static int order_list_all = 2132018435;

        public static int order_list_cancel_message = 2132018436;

        public static int order_list_cancel_title = 2132018437;

        public static int order_list_done = 2132018438;

        public static int order_list_edit_message = 2132018439;

        public static int order_list_edit_title = 2132018440;

        public static int order_list_empty = 2132018441;

        public static int order_list_title = 2132018442;

        public static int order_list_to_catalog = 2132018443;

        public static int order_number = 2132018444;

        public static int order_paid_by_card = 2132018445;

        public static int order_product_list = 2132018446;

        public static int order_receipt_detail_title = 2132018447;

        public static int order_receipts_number = 2132018448;

        public static int order_receipts_title = 2132018449;

        public static int order_request_in_queue = 2132018450;

        public static int order_send_invoice_request = 2132018451;

        public static int order_state_build = 2132018452;

        public static int order_state_canceled = 2132018453;

        public static int order_state_contracting = 2132018454;

        public static int order_state_delivery = 2132018455;

        public static int order_state_done = 2132018456;

        public static int order_state_edit = 2132018457;

        public static int order_state_new = 2132018458;

        public static int order_state_sent = 2132018459;

        public static int order_vendor = 2132018460;

        public static int order_wait_payment_invoice = 2132018461;

        public static int order_wait_way_bill = 2132018462;

        public static int password_recovery_confirmation_code = 2132018463;

        public static int password_recovery_confirmation_dialog_advice_five = 2132018464;

        public static int password_recovery_confirmation_dialog_advice_four = 2132018465;

        public static int password_recovery_confirmation_dialog_advice_one = 2132018466;

        public static int password_recovery_confirmation_dialog_advice_three = 2132018467;

        public static int password_recovery_confirmation_dialog_advice_two = 2132018468;

        public static int password_recovery_confirmation_dialog_what_to_do_without_sms = 2132018469;

        public static int password_recovery_confirmation_new_password = 2132018470;

        public static int password_recovery_confirmation_password_success_change = 2132018471;

        public static int password_recovery_confirmation_passwords_not_match = 2132018472;

        public static int password_recovery_confirmation_repeat_password = 2132018473;

        public static int password_recovery_confirmation_request_again = 2132018474;

        public static int password_recovery_confirmation_request_code_again_through = 2132018475;

        public static int password_recovery_confirmation_time = 2132018476;

        public static int password_recovery_confirmation_title = 2132018477;

        public static int password_recovery_confirmation_wrong_password = 2132018478;

        public static int password_recovery_info = 2132018479;

        public static int password_recovery_send_sms = 2132018480;

        public static int password_recovery_title = 2132018481;

        public static int pay_debit_amount = 2132018487;

        public static int pay_debit_title = 2132018488;

        public static int permission_files = 2132018489;

        public static int phone_confirmation_code = 2132018490;

        public static int phone_confirmation_code_not_received = 2132018491;

        public static int phone_confirmation_if_code_not_receive = 2132018492;

        public static int phone_confirmation_input_sms_code = 2132018493;

        public static int phone_confirmation_input_sms_code_to_phone = 2132018494;

        public static int phone_confirmation_resend_code = 2132018495;

        public static int phone_confirmation_send_code_after_delay = 2132018496;

        public static int phone_confirmation_timer = 2132018497;

        public static int phone_confirmation_title = 2132018498;

        public static int phone_confirmation_wrong_code = 2132018499;

        public static int photo_report_empty_info = 2132018500;

        public static int photo_report_empty_title = 2132018501;

        public static int photo_report_remove_info = 2132018502;

        public static int photo_report_remove_title = 2132018503;

        public static int photo_report_title = 2132018504;

        public static int photo_report_upload = 2132018505;

        public static int post_author = 2132018506;

        public static int post_message = 2132018507;

        public static int post_send = 2132018508;

        public static int post_send_error = 2132018509;

        public static int post_send_success = 2132018510;

        public static int post_title = 2132018511;

        public static int welvalin_url = 2132018514;

        public static int product_kvant = 2132018515;

        public static int product_not_found_message = 2132018516;

        public static int product_not_found_title = 2132018517;

        public static int product_not_found_vendor_message = 2132018518;

        public static int product_not_found_vendor_select = 2132018519;

        public static int product_not_found_vendor_title = 2132018520;

        public static int product_sort_high_cost = 2132018521;

        public static int product_sort_low_cost = 2132018522;

        public static int product_sort_name = 2132018523;

        public static int product_sort_popular = 2132018524;

        public static int product_sort_title = 2132018525;

        public static int products_action = 2132018526;

        public static int products_action_discount = 2132018527;

        public static int products_action_discount_value = 2132018528;

        public static int products_action_from_number = 2132018529;

        public static int products_action_mercury = 2132018530;

        public static int products_action_name = 2132018531;

        public static int products_age_more_then = 2132018532;

        public static int products_cash_back = 2132018533;

        public static int products_catalog = 2132018534;

        public static int products_count_limitation = 2132018535;

        public static int products_drop_vendor_filter = 2132018536;

        public static int products_empty_catalog_by_vendor = 2132018537;

        public static int products_exist = 2132018538;

        public static int products_expiration = 2132018539;

        public static int products_favorites = 2132018540;

        public static int products_favorites_empty_category = 2132018541;

        public static int products_min_pack = 2132018542;

        public static int products_more = 2132018543;

        public static int products_no_clients = 2132018544;

        public static int products_no_offers = 2132018545;

        public static int products_not_exist = 2132018546;

        public static int products_not_found = 2132018547;

        public static int products_order_all_plakat = 2132018548;

        public static int products_price_limitation = 2132018549;

        public static int products_stock_limitation = 2132018550;

        public static int products_title = 2132018551;

        public static int products_to_bag = 2132018552;

        public static int products_true_sign = 2132018553;

        public static int products_true_sign2 = 2132018554;

        public static int products_try_found_later = 2132018555;

        public static int products_unit = 2132018556;

        public static int products_vendor_have_not = 2132018557;

        public static int products_weight = 2132018558;

        public static int project_id = 2132018559;

        public static int rate_app_bit_letter = 2132018560;

        public static int rate_app_rate_the_app = 2132018561;

        public static int required_field = 2132018562;

        public static int scanner_set_up_camera = 2132018563;

        public static int search_all_hint = 2132018564;

        public static int search_change = 2132018565;

        public static int search_current_vendor_hint = 2132018566;

        public static int search_found_products = 2132018567;

        public static int search_move_camera_on_qr_code = 2132018569;

        public static int search_show_all = 2132018570;

        public static int search_vendor_assigned = 2132018571;

        public static int select_product_package_dialog_title = 2132018575;

        public static int set_product_count_dialog_error_less = 2132018576;

        public static int set_product_count_dialog_error_more = 2132018577;

        public static int set_product_count_dialog_title = 2132018578;

        public static int settings_change_password = 2132018579;

        public static int settings_change_password_new_password = 2132018580;

        public static int settings_change_password_not_match = 2132018581;

        public static int settings_change_password_old_password = 2132018582;

        public static int settings_change_password_repeat_new_password = 2132018583;

        public static int settings_change_password_success = 2132018584;

        public static int settings_change_password_title = 2132018585;

        public static int settings_change_password_wrong_count_of_symbols = 2132018586;

        public static int settings_detail_age = 2132018587;

        public static int settings_detail_change_catalog_interface = 2132018588;

        public static int settings_detail_change_password = 2132018589;

        public static int settings_detail_delete_account = 2132018590;

        public static int settings_detail_delete_account_info = 2132018591;

        public static int settings_detail_email = 2132018592;

        public static int settings_detail_more_then_18 = 2132018593;

        public static int settings_detail_more_then_21 = 2132018594;

        public static int settings_detail_not_add = 2132018595;

        public static int settings_detail_notifications = 2132018596;

        public static int settings_detail_specify_email = 2132018597;

        public static int settings_detail_title = 2132018598;

        public static int settings_edit_success = 2132018599;

        public static int settings_edit_title = 2132018600;

        public static int settlements_all_clients = 2132018601;

        public static int settlements_all_vendors = 2132018602;

        public static int settlements_balance = 2132018603;

        public static int settlements_balance_hint = 2132018604;

        public static int settlements_client = 2132018605;

        public static int settlements_found = 2132018606;

        public static int settlements_request_made = 2132018607;

        public static int settlements_request_result_condition = 2132018608;

        public static int settlements_select_client = 2132018609;

        public static int settlements_select_vendor = 2132018610;

        public static int settlements_title = 2132018611;

        public static int settlements_updated = 2132018612;

        public static int settlements_upload_file = 2132018613;

        public static int settlements_vendor = 2132018614;

        public static int sorry = 2132018618;

        public static int stage_welvalin_url = 2132018619;

        public static int success_order_amount = 2132018621;

        public static int success_order_number = 2132018622;

        public static int success_order_other_vendors = 2132018623;

        public static int success_order_send_to_vendor = 2132018624;

        public static int success_order_thanks = 2132018625;

        public static int sum = 2132018626;

        public static int sum_with_unit = 2132018627;

        public static int task_details_done = 2132018632;

        public static int task_details_limit = 2132018633;

        public static int task_details_products_list = 2132018634;

        public static int task_details_title = 2132018635;

        public static int task_products_title = 2132018636;

        public static int tasks_active = 2132018637;

        public static int tasks_active_empty = 2132018638;

        public static int tasks_active_info = 2132018639;

        public static int tasks_date_limit = 2132018640;

        public static int tasks_inactive = 2132018641;

        public static int tasks_inactive_empty = 2132018642;

        public static int tasks_inactive_info = 2132018643;

        public static int tasks_title = 2132018644;

        public static int template_create_success = 2132018645;

        public static int template_delete_confirm = 2132018646;

        public static int template_delete_success = 2132018647;

        public static int template_detail_client = 2132018648;

        public static int template_detail_count = 2132018649;

        public static int template_detail_count_weight = 2132018650;

        public static int template_detail_info = 2132018651;

        public static int template_detail_items = 2132018652;

        public static int template_detail_to_cart = 2132018653;

        public static int template_detail_to_cart_confirm = 2132018654;

        public static int template_detail_vendor = 2132018655;

        public static int template_dialog_hint = 2132018656;

        public static int template_dialog_title = 2132018657;

        public static int template_edit_success = 2132018658;

        public static int template_not_found = 2132018659;

        public static int template_title = 2132018660;

        public static int template_vendor = 2132018661;

        public static int true_value = 2132018662;

        public static int user_agreement_title = 2132018663;

        public static int vendor_address = 2132018666;

        public static int vendor_all_vendors_product = 2132018667;

        public static int vendor_call = 2132018668;

        public static int vendor_free_call = 2132018669;

        public static int vendor_manager = 2132018670;

        public static int vendor_select_drop = 2132018671;

        public static int vendor_select_show_all_product = 2132018672;

        public static int vendor_select_title = 2132018673;

        public static int vendor_site = 2132018674;

        public static int vendor_to_catalog = 2132018675;

        public static int vendor_warning_debt = 2132018676;

        public static int vendor_warning_stop = 2132018677;

        public static int vendor_write = 2132018678;

        public static int vendors_title = 2132018679;

        public static int virtual_filters_category = 2132018680;

        public static int virtual_filters_discount = 2132018681;

        public static int virtual_filters_stock = 2132018682;

        public static int virtual_filters_title = 2132018683;

        public static int visit_contacts = 2132018684;

        public static int visit_enable_self_location = 2132018685;

        public static int visit_finish_message = 2132018686;

        public static int visit_finish_title = 2132018687;

        public static int visit_finished = 2132018688;

        public static int visit_finished_and_saved = 2132018689;

        public static int visit_not_finished_message = 2132018690;

        public static int visit_not_finished_title = 2132018691;

        public static int visit_order = 2132018692;

        public static int visit_photo_report = 2132018693;

        public static int visit_start_message = 2132018694;

        public static int visit_start_title = 2132018695;

        public static int visit_tasks = 2132018696;

        public static int vpn_info = 2132018697;

        public static int vpn_title = 2132018698;

        public static int write_message_comment = 2132018699;

        public static int write_message_comment_hint = 2132018700;

        public static int write_message_contact_you = 2132018701;

        public static int write_message_email = 2132018702;

        public static int write_message_email_is_optional = 2132018703;

        public static int write_message_name = 2132018704;

        public static int write_message_phone = 2132018705;

        public static int write_message_privacy_policy = 2132018706;

        public static int write_message_send = 2132018707;

        public static int write_message_thanks = 2132018708;

        public static int write_message_title = 2132018709;

        public static int write_message_wrong_phone = 2132018710;
    }

    public static final class style {

        private style() {
        }

        public static int ActionButtonStyle = 2132082688;

        public static int ActionMenuTextAppearance = 2132082689;

        public static int AppBarLayoutStyle = 2132082759;

        public static int BlueButtonStyle = 2132083045;

        public static int BoldText = 2132083046;

        public static int BoldText_Black = 2132083047;

        public static int BottomSheetDialogTheme = 2132083048;

        public static int CheckBoxStyle = 2132083052;

        public static int ChipStyle = 2132083053;

        public static int CustomRatingBar = 2132083054;

        public static int DialogTheme = 2132083056;

        public static int Dialog_FullScreen = 2132083055;

        public static int FregatBoldText = 2132083057;

        public static int FregatBoldText_Black = 2132083058;

        public static int FregatBoldText_White = 2132083059;

        public static int FregatRegularText = 2132083060;

        public static int LineItemViewStyle = 2132083061;

        public static int MediumText = 2132083082;

        public static int MediumText_AllCaps = 2132083083;

        public static int MediumText_Black = 2132083084;

        public static int MediumText_Blue = 2132083085;

        public static int MediumText_Gray = 2132083086;

        public static int MediumText_LightGray = 2132083087;

        public static int NegativeButtonStyle = 2132083088;

        public static int OutlinedButtonStyle = 2132083090;

        public static int PositiveButtonStyle = 2132083105;

        public static int RadioButtonStyle = 2132083137;

        public static int RegularText = 2132083138;

        public static int RegularText_Black = 2132083139;

        public static int RegularText_Blue = 2132083140;

        public static int RegularText_Gray = 2132083141;

        public static int RegularText_LightGray = 2132083142;

        public static int RegularText_LightGreen = 2132083143;

        public static int RegularText_Red = 2132083144;

        public static int RegularText_White = 2132083145;

        public static int ShapedImage_Corner_10_Rounded = 2132083225;

        public static int SmallActionButtonStyle = 2132083226;

        public static int SpinnerStyle = 2132083227;

        public static int SwitchStyle = 2132083229;

        public static int TabLayoutStyle = 2132083230;

        public static int TextButtonStyle = 2132083353;

        public static int TextInputEditTextStyle = 2132083354;

        public static int TextInputLayoutStyle = 2132083355;

        public static int Theme_Welvalin = 2132083462;

        public static int Theme_Welvalin_MaterialThemeOverlay = 2132083463;

        public static int Theme_Welvalin_Starting = 2132083464;

        public static int ToolbarStyle = 2132083582;

        public static int ToolbarSubtitleTheme = 2132083583;

        public static int ToolbarTitleTheme = 2132083584;

        public static int WriteButtonStyle = 2132083971;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] AspectRatioImageView = {
            2130968661
        };

        public static int AspectRatioImageView_aspectRatio;

        public static int[] ExpandableLayout = {
            16842920, 2130969089, 2130969090, 2130969092,
            2130969093, 2130969094, 2130969095
        };

        public static int ExpandableLayout_android_state_expanded;

        public static int ExpandableLayout_expandableLayoutRightIcon = 1;

        public static int ExpandableLayout_expandableLayoutRightIconTint = 2;

        public static int ExpandableLayout_expandableLayoutTitleColor = 3;

        public static int ExpandableLayout_expandableLayoutTitleText = 4;

        public static int ExpandableLayout_expandableLayoutTitleTextAppearance = 5;

        public static int ExpandableLayout_expandableLayoutTitleTextSize = 6;

        public static int[] ItemSpaceLayout = {
            2130969293
        };

        public static int ItemSpaceLayout_itemSpace;

        public static int[] LineItemView = {
            16842804, 16842901, 16842904, 2130969271,
            2130969275, 2130969276, 2130969279, 2130969298
        };

        public static int LineItemView_android_textAppearance;

        public static int LineItemView_android_textColor = 2;

        public static int LineItemView_android_textSize = 1;

        public static int LineItemView_itemDividerColor = 3;

        public static int LineItemView_itemIcon = 4;

        public static int LineItemView_itemIconBackgroundColor = 5;

        public static int LineItemView_itemIconTint = 6;

        public static int LineItemView_itemText = 7;

        public static int[] ProgressButton = {
            2130969657
        };

        public static int ProgressButton_progressColor;

        public static int[] ProgressImageButton = {
            2130969977
        };

        public static int ProgressImageButton_tint;

        public static int[] PulseButton = {
            2130968683, 2130969235, 2130969502, 2130969505,
            2130969769, 2130969820
        };

        public static int PulseButton_backgroundColor;

        public static int PulseButton_iconTint = 1;

        public static int PulseButton_menu = 2;

        public static int PulseButton_menuItemBackgroundColor = 3;

        public static int PulseButton_singleIcon = 4;

        public static int PulseButton_strokeColor = 5;
    }

    public static final class xml {

        private xml() {
        }

        public static int network_security_config = 2132279300;

        public static int provider_paths = 2132279301;
    }
}
