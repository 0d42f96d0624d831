/*
 * Defines 510 named int constants and nothing else: no methods, no fields that change, no state.
 * Every value shares the upper half 0x7f09. The lower halves run consecutively from 0x0000 for ALT
 * to 0x01fd for yearly_val, one step per declaration, so the values rise in the same order as the
 * names are listed. Each constant is a static final int set from a literal, so the Java compiler
 * copies its value into every class that reads it, and a renumbered constant only takes effect in
 * callers after they are recompiled. All are typed as plain int, so the compiler cannot tell one
 * constant from another or from any other int.
 */
package app.resources.ids;

/**
 * Every member is static, so callers read values through the class name, as in ViewIds.toolbar.
 * None of them needs an instance.
 */
public final class ViewIds {
   
   /**
    * Upper-case letters have lower character codes than lower-case ones, so the six upper-case
    * names ALT through SYM sort first. They take the lowest values, 0x7f090000 to 0x7f090005,
    * before any lower-case name.
    */
   public static final int ALT = 0x7f090000;
   
   public static final int CTRL = 0x7f090001;
   
   public static final int FUNCTION = 0x7f090002;
   
   public static final int META = 0x7f090003;
   
   public static final int SHIFT = 0x7f090004;
   
   public static final int SYM = 0x7f090005;
   
   /**
    * This is the first lower-case name. Its offset from the base 0x7f090000 is 6, exactly the
    * count of upper-case constants declared above it. This shows that no value is skipped between
    * the two groups.
    */
   public static final int about_textview = 0x7f090006;
   
   public static final int accessibility_action_clickable_span = 0x7f090007;
   
   /**
    * The 32 accessibility_custom_action_ constants, suffixes 0 through 31, are ordered as text,
    * not as numbers: _0, _1, _10 … _19, _2, _20 …. The suffix is therefore not an offset, and
    * adding it to 0x7f090008 gives the wrong constant. For example, _2 is 0x7f090014, which is
    * 0x7f090008 + 12, not + 2.
    */
   public static final int accessibility_custom_action_0 = 0x7f090008;
   
   public static final int accessibility_custom_action_1 = 0x7f090009;
   
   public static final int accessibility_custom_action_10 = 0x7f09000a;
   
   public static final int accessibility_custom_action_11 = 0x7f09000b;
   
   public static final int accessibility_custom_action_12 = 0x7f09000c;
   
   public static final int accessibility_custom_action_13 = 0x7f09000d;
   
   public static final int accessibility_custom_action_14 = 0x7f09000e;
   
   public static final int accessibility_custom_action_15 = 0x7f09000f;
   
   public static final int accessibility_custom_action_16 = 0x7f090010;
   
   public static final int accessibility_custom_action_17 = 0x7f090011;
   
   public static final int accessibility_custom_action_18 = 0x7f090012;
   
   public static final int accessibility_custom_action_19 = 0x7f090013;
   
   /**
    * _2 follows _19 because the character '2' sorts after '1', whatever comes next. In the same
    * way, _20 through _29 come straight after it, before _3.
    */
   public static final int accessibility_custom_action_2 = 0x7f090014;
   
   public static final int accessibility_custom_action_20 = 0x7f090015;
   
   public static final int accessibility_custom_action_21 = 0x7f090016;
   
   public static final int accessibility_custom_action_22 = 0x7f090017;
   
   public static final int accessibility_custom_action_23 = 0x7f090018;
   
   public static final int accessibility_custom_action_24 = 0x7f090019;
   
   public static final int accessibility_custom_action_25 = 0x7f09001a;
   
   public static final int accessibility_custom_action_26 = 0x7f09001b;
   
   public static final int accessibility_custom_action_27 = 0x7f09001c;
   
   public static final int accessibility_custom_action_28 = 0x7f09001d;
   
   public static final int accessibility_custom_action_29 = 0x7f09001e;
   
   /**
    * The same text ordering puts _3 after _29, and _30 and _31 after _3. So 0x7f09001f holds _3
    * while 0x7f090020 holds _30.
    */
   public static final int accessibility_custom_action_3 = 0x7f09001f;
   
   public static final int accessibility_custom_action_30 = 0x7f090020;
   
   public static final int accessibility_custom_action_31 = 0x7f090021;
   
   public static final int accessibility_custom_action_4 = 0x7f090022;
   
   public static final int accessibility_custom_action_5 = 0x7f090023;
   
   public static final int accessibility_custom_action_6 = 0x7f090024;
   
   public static final int accessibility_custom_action_7 = 0x7f090025;
   
   public static final int accessibility_custom_action_8 = 0x7f090026;
   
   /**
    * This is the last of the run, at 0x7f090027. The sum 0x27 − 0x08 + 1 = 32 confirms one value
    * for each suffix from 0 to 31, with none repeated or missing.
    */
   public static final int accessibility_custom_action_9 = 0x7f090027;
   
   /**
    * action0 sorts after every accessibility_ name because 't' follows 'c' at the third letter. It
    * sorts before action_bar because '0' (code 48) precedes '_' (code 95).
    */
   public static final int action0 = 0x7f090028;
   
   public static final int action_bar = 0x7f090029;
   
   public static final int action_bar_activity_content = 0x7f09002a;
   
   public static final int action_bar_container = 0x7f09002b;
   
   public static final int action_bar_root = 0x7f09002c;
   
   public static final int action_bar_spinner = 0x7f09002d;
   
   public static final int action_bar_subtitle = 0x7f09002e;
   
   public static final int action_bar_title = 0x7f09002f;
   
   public static final int action_container = 0x7f090030;
   
   public static final int action_context_bar = 0x7f090031;
   
   public static final int action_divider = 0x7f090032;
   
   public static final int action_image = 0x7f090033;
   
   public static final int action_menu_divider = 0x7f090034;
   
   public static final int action_menu_presenter = 0x7f090035;
   
   public static final int action_mode_bar = 0x7f090036;
   
   public static final int action_mode_bar_stub = 0x7f090037;
   
   public static final int action_mode_close_button = 0x7f090038;
   
   public static final int action_text = 0x7f090039;
   
   public static final int action_view = 0x7f09003a;
   
   public static final int actions = 0x7f09003b;
   
   /**
    * activity_calc (0x7f09003c) is a prefix of activity_calc_result, so it sorts first. The two
    * sit one step apart, and either compiles wherever an int is expected.
    */
   public static final int activity_calc = 0x7f09003c;
   
   public static final int activity_calc_result = 0x7f09003d;
   
   public static final int activity_chooser_view_content = 0x7f09003e;
   
   public static final int ad = 0x7f09003f;
   
   public static final int add = 0x7f090040;
   
   public static final int address = 0x7f090041;
   
   public static final int age = 0x7f090042;
   
   /**
    * Upper-case 'L' (76) has a lower code than 'n' (110), so ageLayout sorts ahead of
    * agent_policies_recycler_view. Names that differ only in case or an underscore are still
    * separate constants with separate values.
    */
   public static final int ageLayout = 0x7f090043;
   
   public static final int agent_policies_recycler_view = 0x7f090044;
   
   public static final int agent_policies_summary_recycler_view = 0x7f090045;
   
   public static final int alertTitle = 0x7f090046;
   
   public static final int all = 0x7f090047;
   
   public static final int always = 0x7f090048;
   
   public static final int appbar = 0x7f090049;
   
   public static final int async = 0x7f09004a;
   
   public static final int auto = 0x7f09004b;
   
   /**
    * 'I' (73) precedes '_' (95), so bankImage_layout (0x7f09004c) comes one step before
    * bank_layout (0x7f09004d). Both are plain int, so using one in place of the other compiles
    * without any warning.
    */
   public static final int bankImage_layout = 0x7f09004c;
   
   public static final int bank_layout = 0x7f09004d;
   
   public static final int bar = 0x7f09004e;
   
   public static final int barrier = 0x7f09004f;
   
   public static final int beginning = 0x7f090050;
   
   public static final int blocking = 0x7f090051;
   
   public static final int bottom = 0x7f090052;
   
   public static final int bottom_faq = 0x7f090053;
   
   public static final int bottom_logout = 0x7f090054;
   
   public static final int bottom_password = 0x7f090055;
   
   public static final int bottom_profile = 0x7f090056;
   
   public static final int bs = 0x7f090057;
   
   public static final int bt_kyc_next = 0x7f090058;
   
   public static final int bt_kyc_submit = 0x7f090059;
   
   /**
    * Being compile-time constants, these values can serve as case labels in a switch. All 510 are
    * distinct, so any selection of them in one switch produces no duplicate-label error.
    */
   public static final int btn_calculate = 0x7f09005a;
   
   public static final int btn_forward = 0x7f09005b;
   
   public static final int btn_pay = 0x7f09005c;
   
   public static final int btn_register = 0x7f09005d;
   
   public static final int btn_request = 0x7f09005e;
   
   public static final int btn_skip = 0x7f09005f;
   
   public static final int btn_submit = 0x7f090060;
   
   public static final int buttonPanel = 0x7f090061;
   
   public static final int cancel_action = 0x7f090062;
   
   /**
    * Eighteen card_ constants take the consecutive values 0x7f090063 to 0x7f090074. card_view
    * comes last because 'v' follows 'u' in card_user_duepayment.
    */
   public static final int card_agent_hierarchy = 0x7f090063;
   
   public static final int card_branch = 0x7f090064;
   
   public static final int card_business_report = 0x7f090065;
   
   public static final int card_calculator = 0x7f090066;
   
   public static final int card_commission_report = 0x7f090067;
   
   public static final int card_downline_policy = 0x7f090068;
   
   public static final int card_due_date = 0x7f090069;
   
   public static final int card_hierarchy_report = 0x7f09006a;
   
   public static final int card_login = 0x7f09006b;
   
   public static final int card_online_policies = 0x7f09006c;
   
   public static final int card_payment_history = 0x7f09006d;
   
   public static final int card_pending_policies = 0x7f09006e;
   
   public static final int card_policies = 0x7f09006f;
   
   public static final int card_policy_registration = 0x7f090070;
   
   public static final int card_products = 0x7f090071;
   
   public static final int card_request_credit = 0x7f090072;
   
   public static final int card_user_duepayment = 0x7f090073;
   
   public static final int card_view = 0x7f090074;
   
   public static final int center = 0x7f090075;
   
   public static final int center_horizontal = 0x7f090076;
   
   public static final int center_vertical = 0x7f090077;
   
   public static final int chains = 0x7f090078;
   
   public static final int checkbox = 0x7f090079;
   
   public static final int checkbox_layout = 0x7f09007a;
   
   public static final int checked = 0x7f09007b;
   
   public static final int chronometer = 0x7f09007c;
   
   public static final int circleimage = 0x7f09007d;
   
   public static final int citizenshipImage_back_layout = 0x7f09007e;
   
   public static final int citizenshipImage_layout = 0x7f09007f;
   
   public static final int clip_horizontal = 0x7f090080;
   
   public static final int clip_vertical = 0x7f090081;
   
   public static final int collapseActionView = 0x7f090082;
   
   public static final int confirmWrapper = 0x7f090083;
   
   public static final int confirm_passwordWrapper = 0x7f090084;
   
   /**
    * container (0x7f090085) and content (0x7f090086) share the prefix cont. They are ordered by
    * the fifth letter, 'a' before 'e'.
    */
   public static final int container = 0x7f090085;
   
   public static final int content = 0x7f090086;
   
   public static final int contentPanel = 0x7f090087;
   
   public static final int coordinator = 0x7f090088;
   
   public static final int custom = 0x7f090089;
   
   public static final int customPanel = 0x7f09008a;
   
   public static final int dashboard_bottom_sheet = 0x7f09008b;
   
   public static final int dataBinding = 0x7f09008c;
   
   public static final int dateCalendar = 0x7f09008d;
   
   public static final int date_layout = 0x7f09008e;
   
   public static final int day = 0x7f09008f;
   
   public static final int decor_content_parent = 0x7f090090;
   
   public static final int default_activity_button = 0x7f090091;
   
   public static final int design_bottom_sheet = 0x7f090092;
   
   public static final int design_menu_item_action_area = 0x7f090093;
   
   public static final int design_menu_item_action_area_stub = 0x7f090094;
   
   public static final int design_menu_item_text = 0x7f090095;
   
   public static final int design_navigation_view = 0x7f090096;
   
   public static final int dialog_button = 0x7f090097;
   
   public static final int dimensions = 0x7f090098;
   
   public static final int direct = 0x7f090099;
   
   public static final int disableHome = 0x7f09009a;
   
   public static final int dobWrapper = 0x7f09009b;
   
   public static final int downline_recycler_view = 0x7f09009c;
   
   public static final int due_recycler_view = 0x7f09009d;
   
   public static final int ed_title = 0x7f09009e;
   
   public static final int edit_query = 0x7f09009f;
   
   public static final int email = 0x7f0900a0;
   
   public static final int end = 0x7f0900a1;
   
   public static final int end_padder = 0x7f0900a2;
   
   public static final int enterAlways = 0x7f0900a3;
   
   public static final int enterAlwaysCollapsed = 0x7f0900a4;
   
   public static final int error = 0x7f0900a5;
   
   /**
    * The et_ constants run from 0x7f0900a6 to 0x7f0900f4, 79 values in name order. Keeping the run
    * consecutive after adding a name in the middle means renumbering every constant that follows
    * it.
    */
   public static final int et_abdominal_girth = 0x7f0900a6;
   
   public static final int et_age = 0x7f0900a7;
   
   public static final int et_age_proof_doc = 0x7f0900a8;
   
   public static final int et_amount = 0x7f0900a9;
   
   public static final int et_bank_acno = 0x7f0900aa;
   
   public static final int et_bank_name = 0x7f0900ab;
   
   public static final int et_branch = 0x7f0900ac;
   
   public static final int et_chest_at_expiration = 0x7f0900ad;
   
   public static final int et_chest_at_inspiration = 0x7f0900ae;
   
   public static final int et_confirm_password = 0x7f0900af;
   
   public static final int et_credit_type = 0x7f0900b0;
   
   public static final int et_daughter_in_law_name = 0x7f0900b1;
   
   public static final int et_daughter_name = 0x7f0900b2;
   
   public static final int et_diastolic_1 = 0x7f0900b3;
   
   public static final int et_district = 0x7f0900b4;
   
   /**
    * '_' (95) sorts before 'b' (98). So et_do_drink, et_do_drugs and et_do_smoke (0x7f0900b5 to
    * 0x7f0900b7) all come before et_dob (0x7f0900b8).
    */
   public static final int et_do_drink = 0x7f0900b5;
   
   public static final int et_do_drugs = 0x7f0900b6;
   
   public static final int et_do_smoke = 0x7f0900b7;
   
   public static final int et_dob = 0x7f0900b8;
   
   public static final int et_doc_no = 0x7f0900b9;
   
   public static final int et_ecg_date = 0x7f0900ba;
   
   public static final int et_ecg_report = 0x7f0900bb;
   
   public static final int et_father_in_law_name = 0x7f0900bc;
   
   public static final int et_father_name = 0x7f0900bd;
   
   public static final int et_first_name = 0x7f0900be;
   
   public static final int et_gender = 0x7f0900bf;
   
   public static final int et_grandfather_name = 0x7f0900c0;
   
   public static final int et_height = 0x7f0900c1;
   
   public static final int et_income_amount = 0x7f0900c2;
   
   public static final int et_income_mode = 0x7f0900c3;
   
   public static final int et_issued_date = 0x7f0900c4;
   
   public static final int et_issued_place = 0x7f0900c5;
   
   public static final int et_last_name = 0x7f0900c6;
   
   public static final int et_local_unit = 0x7f0900c7;
   
   public static final int et_marital_status = 0x7f0900c8;
   
   public static final int et_medical_test_date = 0x7f0900c9;
   
   public static final int et_middle_name = 0x7f0900ca;
   
   public static final int et_mobile_no = 0x7f0900cb;
   
   public static final int et_mother_name = 0x7f0900cc;
   
   public static final int et_nationality = 0x7f0900cd;
   
   public static final int et_new_password = 0x7f0900ce;
   
   public static final int et_nominee_address = 0x7f0900cf;
   
   public static final int et_nominee_father_name = 0x7f0900d0;
   
   public static final int et_nominee_name = 0x7f0900d1;
   
   public static final int et_nominee_phone_number = 0x7f0900d2;
   
   public static final int et_nominee_relation = 0x7f0900d3;
   
   public static final int et_office_name = 0x7f0900d4;
   
   public static final int et_old_password = 0x7f0900d5;
   
   public static final int et_password = 0x7f0900d6;
   
   public static final int et_paying_term = 0x7f0900d7;
   
   public static final int et_paymode = 0x7f0900d8;
   
   public static final int et_plan = 0x7f0900d9;
   
   public static final int et_policy_term = 0x7f0900da;
   
   public static final int et_policyno = 0x7f0900db;
   
   public static final int et_profession = 0x7f0900dc;
   
   public static final int et_province = 0x7f0900dd;
   
   public static final int et_qualification = 0x7f0900de;
   
   public static final int et_religion = 0x7f0900df;
   
   public static final int et_rider = 0x7f0900e0;
   
   public static final int et_rider_paying_term = 0x7f0900e1;
   
   public static final int et_rider_sa = 0x7f0900e2;
   
   public static final int et_rider_term = 0x7f0900e3;
   
   public static final int et_salutation = 0x7f0900e4;
   
   public static final int et_son_name = 0x7f0900e5;
   
   public static final int et_spouse_address = 0x7f0900e6;
   
   public static final int et_spouse_age = 0x7f0900e7;
   
   public static final int et_spouse_dob = 0x7f0900e8;
   
   public static final int et_spouse_name = 0x7f0900e9;
   
   public static final int et_spouse_profession = 0x7f0900ea;
   
   public static final int et_sugar_test_date = 0x7f0900eb;
   
   public static final int et_sugar_test_repot = 0x7f0900ec;
   
   public static final int et_sum_assured = 0x7f0900ed;
   
   public static final int et_systolic_1 = 0x7f0900ee;
   
   public static final int et_user_password = 0x7f0900ef;
   
   public static final int et_username = 0x7f0900f0;
   
   public static final int et_ward_no = 0x7f0900f1;
   
   public static final int et_weight = 0x7f0900f2;
   
   public static final int et_xray_test_date = 0x7f0900f3;
   
   public static final int et_xray_test_report = 0x7f0900f4;
   
   /**
    * This is the first name after the et_ run, at 0x7f0900f5. It follows that run because 'x'
    * comes after 't' at the second letter.
    */
   public static final int exitUntilCollapsed = 0x7f0900f5;
   
   public static final int expand_activities_button = 0x7f0900f6;
   
   public static final int expanded_image = 0x7f0900f7;
   
   public static final int expanded_menu = 0x7f0900f8;
   
   public static final int fab = 0x7f0900f9;
   
   public static final int fill = 0x7f0900fa;
   
   public static final int fill_horizontal = 0x7f0900fb;
   
   public static final int fill_vertical = 0x7f0900fc;
   
   public static final int filled = 0x7f0900fd;
   
   public static final int fixed = 0x7f0900fe;
   
   public static final int forever = 0x7f0900ff;
   
   public static final int ghost_view = 0x7f090100;
   
   public static final int gone = 0x7f090101;
   
   public static final int groupLayout = 0x7f090102;
   
   public static final int group_divider = 0x7f090103;
   
   /**
    * halfText (0x7f090104) precedes half_val (0x7f090105) because 'T' (84) is below '_' (95). The
    * same rule orders monthText, quarterlyText and yearlyText against their _val partners.
    */
   public static final int halfText = 0x7f090104;
   
   public static final int half_val = 0x7f090105;
   
   public static final int header_card = 0x7f090106;
   
   public static final int heading = 0x7f090107;
   
   public static final int home = 0x7f090108;
   
   public static final int homeAsUp = 0x7f090109;
   
   public static final int icon = 0x7f09010a;
   
   public static final int icon_group = 0x7f09010b;
   
   public static final int ifRoom = 0x7f09010c;
   
   public static final int image = 0x7f09010d;
   
   public static final int imageView = 0x7f09010e;
   
   public static final int image_layout = 0x7f09010f;
   
   public static final int info = 0x7f090110;
   
   public static final int information_textview = 0x7f090111;
   
   public static final int invisible = 0x7f090112;
   
   public static final int italic = 0x7f090113;
   
   public static final int item_touch_helper_previous_elevation = 0x7f090114;
   
   /**
    * The iv_ run covers 0x7f090115 to 0x7f090121, thirteen values. Each is one step above the
    * previous name in sorted order.
    */
   public static final int iv_agent_image = 0x7f090115;
   
   public static final int iv_bank_image = 0x7f090116;
   
   public static final int iv_branches = 0x7f090117;
   
   public static final int iv_calc = 0x7f090118;
   
   public static final int iv_citizenship_back_image = 0x7f090119;
   
   public static final int iv_citizenship_image = 0x7f09011a;
   
   public static final int iv_image = 0x7f09011b;
   
   public static final int iv_image_layout = 0x7f09011c;
   
   /**
    * iv_kyc_image is a prefix of iv_kyc_image2, so it sorts first. The two are adjacent, at
    * 0x7f09011d and 0x7f09011e. The pair kycImage_layout and kycImage_layout2 follows the same
    * rule.
    */
   public static final int iv_kyc_image = 0x7f09011d;
   
   public static final int iv_kyc_image2 = 0x7f09011e;
   
   public static final int iv_login = 0x7f09011f;
   
   public static final int iv_products = 0x7f090120;
   
   public static final int iv_proposal_image = 0x7f090121;
   
   public static final int kycImage_layout = 0x7f090122;
   
   public static final int kycImage_layout2 = 0x7f090123;
   
   public static final int labeled = 0x7f090124;
   
   public static final int largeLabel = 0x7f090125;
   
   public static final int lay = 0x7f090126;
   
   public static final int layout = 0x7f090127;
   
   public static final int layout_commission = 0x7f090128;
   
   /**
    * layout_commission sits at offset 0x128, that is 296, from the base 0x7f090000. Any constant's
    * offset can be found the same way, by subtracting the base from its value.
    */
   public static final int layout_rider_details = 0x7f090129;
   
   public static final int layout_spouse_detail = 0x7f09012a;
   
   public static final int left = 0x7f09012b;
   
   public static final int line1 = 0x7f09012c;
   
   public static final int line3 = 0x7f09012d;
   
   public static final int listMode = 0x7f09012e;
   
   public static final int list_item = 0x7f09012f;
   
   public static final int login_container = 0x7f090130;
   
   public static final int mainLayout = 0x7f090131;
   
   public static final int manager = 0x7f090132;
   
   public static final int masked = 0x7f090133;
   
   public static final int media_actions = 0x7f090134;
   
   public static final int message = 0x7f090135;
   
   public static final int middle = 0x7f090136;
   
   public static final int mini = 0x7f090137;
   
   public static final int mobileWrapper = 0x7f090138;
   
   /**
    * month, monthText, month_val and monthlyLayout follow the code order 'T' (84) < '_' (95) < 'l'
    * (108). This gives them 0x7f090139 to 0x7f09013c in that sequence.
    */
   public static final int month = 0x7f090139;
   
   public static final int monthText = 0x7f09013a;
   
   public static final int month_val = 0x7f09013b;
   
   public static final int monthlyLayout = 0x7f09013c;
   
   public static final int mtrl_child_content_container = 0x7f09013d;
   
   public static final int mtrl_internal_children_alpha_tag = 0x7f09013e;
   
   public static final int multiple_images_layout = 0x7f09013f;
   
   public static final int multiply = 0x7f090140;
   
   public static final int navigation_header_container = 0x7f090141;
   
   public static final int networks_textview = 0x7f090142;
   
   public static final int never = 0x7f090143;
   
   public static final int new_passwordWrapper = 0x7f090144;
   
   public static final int none = 0x7f090145;
   
   public static final int normal = 0x7f090146;
   
   public static final int notification_background = 0x7f090147;
   
   public static final int notification_main_column = 0x7f090148;
   
   public static final int notification_main_column_container = 0x7f090149;
   
   public static final int off = 0x7f09014a;
   
   public static final int old_passwordWrapper = 0x7f09014b;
   
   public static final int on = 0x7f09014c;
   
   public static final int onAttachStateChangeListener = 0x7f09014d;
   
   public static final int onDateChanged = 0x7f09014e;
   
   public static final int outline = 0x7f09014f;
   
   public static final int packed = 0x7f090150;
   
   public static final int page = 0x7f090151;
   
   public static final int parallax = 0x7f090152;
   
   public static final int parent = 0x7f090153;
   
   public static final int parentPanel = 0x7f090154;
   
   public static final int parent_matrix = 0x7f090155;
   
   public static final int passwordWrapper = 0x7f090156;
   
   public static final int paying_term_layout = 0x7f090157;
   
   public static final int paymode_layout = 0x7f090158;
   
   public static final int percent = 0x7f090159;
   
   public static final int phone = 0x7f09015a;
   
   public static final int pin = 0x7f09015b;
   
   public static final int policies_recycler_view = 0x7f09015c;
   
   public static final int policyWrapper = 0x7f09015d;
   
   public static final int product_textview = 0x7f09015e;
   
   public static final int progress_circular = 0x7f09015f;
   
   public static final int progress_horizontal = 0x7f090160;
   
   /**
    * "proposa" sorts before "propose". Among the proposer names, 'D' and 'L' precede 'd', so
    * proposerdateCalendar (0x7f090164) comes after proposerLayout (0x7f090163).
    */
   public static final int proposalImage_layout = 0x7f090161;
   
   public static final int proposerDobLayout = 0x7f090162;
   
   public static final int proposerLayout = 0x7f090163;
   
   public static final int proposerdateCalendar = 0x7f090164;
   
   /**
    * quarter_val (0x7f090165) comes before quarterlyText (0x7f090166) because '_' (95) is below
    * 'l' (108). This is the reverse of the halfText and half_val order, where the upper-case
    * letter decided.
    */
   public static final int quarter_val = 0x7f090165;
   
   public static final int quarterlyText = 0x7f090166;
   
   public static final int radio = 0x7f090167;
   
   public static final int radio_dobGroup = 0x7f090168;
   
   /**
    * recycler (0x7f090169) is a prefix of recyclerView (0x7f09016a), so it sorts first. The two
    * are distinct values.
    */
   public static final int recycler = 0x7f090169;
   
   public static final int recyclerView = 0x7f09016a;
   
   public static final int result_rider_layout = 0x7f09016b;
   
   public static final int rider_details_layout = 0x7f09016c;
   
   public static final int rider_layout = 0x7f09016d;
   
   public static final int right = 0x7f09016e;
   
   public static final int right_icon = 0x7f09016f;
   
   public static final int right_side = 0x7f090170;
   
   public static final int save_image_matrix = 0x7f090171;
   
   public static final int save_non_transition_alpha = 0x7f090172;
   
   public static final int save_scale_type = 0x7f090173;
   
   public static final int screen = 0x7f090174;
   
   /**
    * scroll is a prefix of the next four names, so it takes the lowest value of them, 0x7f090175.
    * Upper-case 'I' and 'V' then sort before lower-case 'a', which puts scrollable last at
    * 0x7f090179.
    */
   public static final int scroll = 0x7f090175;
   
   public static final int scrollIndicatorDown = 0x7f090176;
   
   public static final int scrollIndicatorUp = 0x7f090177;
   
   public static final int scrollView = 0x7f090178;
   
   public static final int scrollable = 0x7f090179;
   
   public static final int search_badge = 0x7f09017a;
   
   public static final int search_bar = 0x7f09017b;
   
   public static final int search_button = 0x7f09017c;
   
   public static final int search_close_btn = 0x7f09017d;
   
   public static final int search_edit_frame = 0x7f09017e;
   
   public static final int search_go_btn = 0x7f09017f;
   
   public static final int search_mag_icon = 0x7f090180;
   
   public static final int search_plate = 0x7f090181;
   
   public static final int search_src_text = 0x7f090182;
   
   public static final int search_voice_btn = 0x7f090183;
   
   public static final int select_dialog_listview = 0x7f090184;
   
   public static final int selected = 0x7f090185;
   
   public static final int shortcut = 0x7f090186;
   
   public static final int showCustom = 0x7f090187;
   
   public static final int showHome = 0x7f090188;
   
   public static final int showTitle = 0x7f090189;
   
   public static final int simpleExpandableListView = 0x7f09018a;
   
   public static final int slider = 0x7f09018b;
   
   public static final int smallLabel = 0x7f09018c;
   
   public static final int snackbar_action = 0x7f09018d;
   
   public static final int snackbar_text = 0x7f09018e;
   
   public static final int snap = 0x7f09018f;
   
   public static final int snapMargins = 0x7f090190;
   
   public static final int spacer = 0x7f090191;
   
   public static final int split_action_bar = 0x7f090192;
   
   public static final int spread = 0x7f090193;
   
   public static final int spread_inside = 0x7f090194;
   
   public static final int src_atop = 0x7f090195;
   
   public static final int src_in = 0x7f090196;
   
   public static final int src_over = 0x7f090197;
   
   public static final int standard = 0x7f090198;
   
   public static final int start = 0x7f090199;
   
   public static final int status_bar_latest_event_content = 0x7f09019a;
   
   public static final int stretch = 0x7f09019b;
   
   public static final int submenuarrow = 0x7f09019c;
   
   public static final int submit_area = 0x7f09019d;
   
   public static final int sumWrapper = 0x7f09019e;
   
   public static final int sum_assure = 0x7f09019f;
   
   public static final int tabMode = 0x7f0901a0;
   
   public static final int tabs = 0x7f0901a1;
   
   /**
    * The eight tag_ constants run consecutively from 0x7f0901a2 to 0x7f0901a9, in name order like
    * the rest.
    */
   public static final int tag_accessibility_actions = 0x7f0901a2;
   
   public static final int tag_accessibility_clickable_spans = 0x7f0901a3;
   
   public static final int tag_accessibility_heading = 0x7f0901a4;
   
   public static final int tag_accessibility_pane_title = 0x7f0901a5;
   
   public static final int tag_screen_reader_focusable = 0x7f0901a6;
   
   public static final int tag_transition_group = 0x7f0901a7;
   
   public static final int tag_unhandled_key_event_manager = 0x7f0901a8;
   
   public static final int tag_unhandled_key_listeners = 0x7f0901a9;
   
   public static final int text = 0x7f0901aa;
   
   public static final int text2 = 0x7f0901ab;
   
   /**
    * Every upper-case letter and '_' precede 'i'. So textSpacerNoButtons through
    * text_input_password_toggle all come before textinput_counter, at 0x7f0901b4.
    */
   public static final int textSpacerNoButtons = 0x7f0901ac;
   
   public static final int textSpacerNoTitle = 0x7f0901ad;
   
   public static final int textStart = 0x7f0901ae;
   
   public static final int textView1 = 0x7f0901af;
   
   public static final int textView2 = 0x7f0901b0;
   
   public static final int textView3 = 0x7f0901b1;
   
   public static final int textWatcher = 0x7f0901b2;
   
   public static final int text_input_password_toggle = 0x7f0901b3;
   
   public static final int textinput_counter = 0x7f0901b4;
   
   public static final int textinput_error = 0x7f0901b5;
   
   public static final int textinput_helper_text = 0x7f0901b6;
   
   public static final int time = 0x7f0901b7;
   
   public static final int title = 0x7f0901b8;
   
   public static final int titleDividerNoCustom = 0x7f0901b9;
   
   public static final int title_template = 0x7f0901ba;
   
   public static final int toolbar = 0x7f0901bb;
   
   public static final int top = 0x7f0901bc;
   
   public static final int topPanel = 0x7f0901bd;
   
   public static final int touch_outside = 0x7f0901be;
   
   public static final int transition_current_scene = 0x7f0901bf;
   
   public static final int transition_layout_save = 0x7f0901c0;
   
   public static final int transition_position = 0x7f0901c1;
   
   public static final int transition_scene_layoutid_cache = 0x7f0901c2;
   
   public static final int transition_transform = 0x7f0901c3;
   
   /**
    * The tv_ run holds 42 constants, from 0x7f0901c4 to 0x7f0901ed (0x1ed − 0x1c4 + 1 = 42). It
    * ends with tv_user_number.
    */
   public static final int tv_active = 0x7f0901c4;
   
   public static final int tv_agent_code = 0x7f0901c5;
   
   public static final int tv_agent_count = 0x7f0901c6;
   
   public static final int tv_agent_count_text = 0x7f0901c7;
   
   public static final int tv_agent_lisence = 0x7f0901c8;
   
   public static final int tv_agent_name = 0x7f0901c9;
   
   public static final int tv_agent_number = 0x7f0901ca;
   
   public static final int tv_agent_status = 0x7f0901cb;
   
   public static final int tv_agent_superior_id = 0x7f0901cc;
   
   public static final int tv_business_count = 0x7f0901cd;
   
   public static final int tv_business_count_text = 0x7f0901ce;
   
   public static final int tv_credit_limit = 0x7f0901cf;
   
   public static final int tv_credit_limit_text = 0x7f0901d0;
   
   public static final int tv_error = 0x7f0901d1;
   
   public static final int tv_from = 0x7f0901d2;
   
   public static final int tv_installment_type = 0x7f0901d3;
   
   public static final int tv_insurance_plan = 0x7f0901d4;
   
   public static final int tv_maxsa = 0x7f0901d5;
   
   public static final int tv_minsa = 0x7f0901d6;
   
   public static final int tv_name = 0x7f0901d7;
   
   public static final int tv_notes = 0x7f0901d8;
   
   public static final int tv_parent_code = 0x7f0901d9;
   
   public static final int tv_parent_name = 0x7f0901da;
   
   /**
    * tv_paying_term (0x7f0901db) and tv_payingterm (0x7f0901dc) are separate constants one
    * underscore apart. So are tv_policy_term and tv_policyterm (0x7f0901e4, 0x7f0901e6). Both
    * names of each pair compile anywhere an int is taken, so only the name keeps them apart.
    */
   public static final int tv_paying_term = 0x7f0901db;
   
   public static final int tv_payingterm = 0x7f0901dc;
   
   public static final int tv_phone = 0x7f0901dd;
   
   public static final int tv_plan = 0x7f0901de;
   
   public static final int tv_policy_branch = 0x7f0901df;
   
   public static final int tv_policy_name = 0x7f0901e0;
   
   public static final int tv_policy_no = 0x7f0901e1;
   
   public static final int tv_policy_paymode = 0x7f0901e2;
   
   public static final int tv_policy_sum = 0x7f0901e3;
   
   public static final int tv_policy_term = 0x7f0901e4;
   
   public static final int tv_policyholder = 0x7f0901e5;
   
   public static final int tv_policyterm = 0x7f0901e6;
   
   public static final int tv_proposer_dob_text = 0x7f0901e7;
   
   public static final int tv_riders_benefits = 0x7f0901e8;
   
   public static final int tv_sum_assured = 0x7f0901e9;
   
   public static final int tv_title = 0x7f0901ea;
   
   public static final int tv_to = 0x7f0901eb;
   
   public static final int tv_user_name = 0x7f0901ec;
   
   public static final int tv_user_number = 0x7f0901ed;
   
   public static final int unchecked = 0x7f0901ee;
   
   public static final int uniform = 0x7f0901ef;
   
   public static final int unlabeled = 0x7f0901f0;
   
   public static final int up = 0x7f0901f1;
   
   public static final int useLogo = 0x7f0901f2;
   
   public static final int usernameWrapper = 0x7f0901f3;
   
   public static final int view_offset_helper = 0x7f0901f4;
   
   public static final int visible = 0x7f0901f5;
   
   /**
    * webView (0x7f0901f6) precedes web_view (0x7f0901f7) because 'V' (86) is below '_' (95). The
    * two are distinct values.
    */
   public static final int webView = 0x7f0901f6;
   
   public static final int web_view = 0x7f0901f7;
   
   public static final int withText = 0x7f0901f8;
   
   public static final int wrap = 0x7f0901f9;
   
   public static final int wrap_content = 0x7f0901fa;
   
   public static final int year = 0x7f0901fb;
   
   public static final int yearlyText = 0x7f0901fc;
   
   /**
    * This is the highest value, 0x7f0901fd, offset 509 from 0x7f090000. With 510 declarations,
    * offsets 0 through 509 are each used exactly once. In decimal the value is 2131296765,
    * positive and below Integer.MAX_VALUE (2147483647), so no constant here is negative.
    */
   public static final int yearly_val = 0x7f0901fd;
}
