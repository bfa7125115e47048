/*
 * Maps names to fixed int values through public static int fields, each set once by its own
 * initializer. No method reads, combines or changes them, so callers simply read ViewIds.someName.
 * The fields are not final, so their values are assigned when the class is initialized: the
 * initializers run in declaration order on the first access to any field, and any code may later
 * assign a new value. Declaration order follows character-code order of the names, with some names
 * placed outside that order. The values rise strictly from the first field to the last, so a
 * value's neighbours are found by position, not always by name.
 */
package app.resources20;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside, and every member is reached through the class name. A caller should
 * read the field each time rather than keep its own copy, because a later assignment to the field
 * would not reach copies taken earlier.
 */
public final class ViewIds {

    /**
     * Has no body and is the only constructor, so no code outside this class can call new
     * ViewIds(). Code inside the class could still call it, but nothing here does.
     */
    private ViewIds() {
    }

    /**
     * Smallest value in the table, 2131361794. The largest is zero_corner_chip at 2131365023, so
     * the range spans 3229. Because none of these fields is final, none is a compile-time
     * constant. Another class cannot use ViewIds.Arrow as a switch case label or as an annotation
     * element, and the compiler does not copy the number into the caller, so every read goes to
     * this field at run time.
     */
    public static int Arrow = 2131361794;

    /**
     * Follows Arrow by exactly one. A name that only extends an earlier name, as ArrowBadge
     * extends Arrow, sorts right after it, so within this run the shorter name has the lower
     * value.
     */
    public static int ArrowBadge = 2131361795;

    public static int ArrowTitle = 2131361796;

    /**
     * Uppercase names such as BOTTOM_END come before all the lowercase names because uppercase
     * letters have lower character codes. BOTTOM_END precedes BOTTOM_START since E sorts before S,
     * which gives 2131361797 and 2131361798.
     */
    public static int BOTTOM_END = 2131361797;

    public static int BOTTOM_START = 2131361798;

    /**
     * Big (2131361799) and big (2131362227) are separate fields because Java names are
     * case-sensitive. They differ by 428, and writing one for the other compiles without error
     * while yielding a different int.
     */
    public static int Big = 2131361799;

    /**
     * No field in this class holds 2131361800, the number between Big and Checkbox, and none holds
     * 2131361802 before FavoriteAddressDetailsController, so the values increase but are not
     * contiguous. Checkbox is also distinct from checkbox, whose value is 2131362469.
     */
    public static int Checkbox = 2131361801;

    /**
     * Its leading capital F places it among the uppercase names, far from
     * favoriteAddAddressController (2131362909) and favoriteAddressController (2131362910). Three
     * action_ names end in _to_FavoriteAddressDetailsController with the same capital F, so only a
     * case-sensitive search for that exact suffix lines them up with this field.
     */
    public static int FavoriteAddressDetailsController = 2131361803;

    public static int FloatingActionButton = 2131361804;

    public static int Inline = 2131361805;

    public static int LONG = 2131361806;

    /**
     * Two numbers are skipped here: LONG is 2131361806 and NO_DEBUG is 2131361809, so 2131361807
     * and 2131361808 belong to no field in this class. Code that walks the range by adding one
     * must check each number rather than assume a name exists for it.
     */
    public static int NO_DEBUG = 2131361809;

    /**
     * Normal (2131361810) and normal (2131363407) are separate fields even though they are spelled
     * the same apart from case.
     */
    public static int Normal = 2131361810;

    public static int Price = 2131361811;

    /**
     * The numbers 2131361812 through 2131361815 are not assigned here, so SHORT is Price plus 5:
     * 2131361811 + 5 = 2131361816.
     */
    public static int SHORT = 2131361816;

    public static int SHOW_ALL = 2131361817;

    public static int SHOW_PATH = 2131361818;

    public static int SHOW_PROGRESS = 2131361819;

    /**
     * Three numbers lie unassigned between SHOW_PROGRESS at 2131361819 and Switch at 2131361823.
     * Switch is a legal field name only because it differs in case from the keyword switch.
     */
    public static int Switch = 2131361823;

    public static int TOP_END = 2131361824;

    public static int TOP_START = 2131361825;

    /**
     * First lowercase name. Its value, 2131361827, is two above TOP_START, the last uppercase
     * name. From here on the names run in character-code order, except for the placements noted
     * further down.
     */
    public static int aboutUsController = 2131361827;

    /**
     * Seven numbers, 2131361828 through 2131361834, separate aboutUsController from accelerate,
     * and five more lie between accelerate and accessibility_action_clickable_span.
     */
    public static int accelerate = 2131361835;

    public static int accessibility_action_clickable_span = 2131361841;

    /**
     * Starts a run of 32 names, accessibility_custom_action_0 through _31, whose values are the 32
     * consecutive numbers 2131361842 to 2131361873. The suffixes are ordered as text, not as
     * numbers, so _10 through _19 come before _2. Each value is 2131361842 plus the name's rank in
     * that text order.
     */
    public static int accessibility_custom_action_0 = 2131361842;

    public static int accessibility_custom_action_1 = 2131361843;

    public static int accessibility_custom_action_10 = 2131361844;

    public static int accessibility_custom_action_11 = 2131361845;

    public static int accessibility_custom_action_12 = 2131361846;

    public static int accessibility_custom_action_13 = 2131361847;

    public static int accessibility_custom_action_14 = 2131361848;

    public static int accessibility_custom_action_15 = 2131361849;

    public static int accessibility_custom_action_16 = 2131361850;

    public static int accessibility_custom_action_17 = 2131361851;

    public static int accessibility_custom_action_18 = 2131361852;

    public static int accessibility_custom_action_19 = 2131361853;

    /**
     * Worked case of the text ordering: _2 has rank 12, counting from 0, after _0, _1 and _10
     * through _19. Its value is therefore 2131361842 + 12 = 2131361854, one above _19 and one
     * below _20.
     */
    public static int accessibility_custom_action_2 = 2131361854;

    public static int accessibility_custom_action_20 = 2131361855;

    public static int accessibility_custom_action_21 = 2131361856;

    public static int accessibility_custom_action_22 = 2131361857;

    public static int accessibility_custom_action_23 = 2131361858;

    public static int accessibility_custom_action_24 = 2131361859;

    public static int accessibility_custom_action_25 = 2131361860;

    public static int accessibility_custom_action_26 = 2131361861;

    public static int accessibility_custom_action_27 = 2131361862;

    public static int accessibility_custom_action_28 = 2131361863;

    public static int accessibility_custom_action_29 = 2131361864;

    /**
     * By the same rule, _3 has rank 23, after _20 through _29, which gives 2131361842 + 23 =
     * 2131361865. A loop that builds these names from the numbers 0 to 31 sees values that do not
     * rise with the number.
     */
    public static int accessibility_custom_action_3 = 2131361865;

    public static int accessibility_custom_action_30 = 2131361866;

    public static int accessibility_custom_action_31 = 2131361867;

    public static int accessibility_custom_action_4 = 2131361868;

    public static int accessibility_custom_action_5 = 2131361869;

    public static int accessibility_custom_action_6 = 2131361870;

    public static int accessibility_custom_action_7 = 2131361871;

    public static int accessibility_custom_action_8 = 2131361872;

    /**
     * Last of the run, with rank 31 and value 2131361873. The next number, 2131361874, is
     * unassigned, and accountSecurityController follows at 2131361875.
     */
    public static int accessibility_custom_action_9 = 2131361873;

    public static int accountSecurityController = 2131361875;

    public static int account_security_navigation = 2131361876;

    /**
     * action, action0 and action1_adaptive sort ahead of every action_ name. A name that ends
     * where another continues sorts first, and digits have lower character codes than the
     * underscore, which gives 2131361877, 2131361878 and 2131361879.
     */
    public static int action = 2131361877;

    public static int action0 = 2131361878;

    /**
     * The adaptive and native names alternate, action1_adaptive at 2131361879, action1_native at
     * 2131361880 and so on up to action3_native at 2131361884, because the digit is compared
     * before the suffix.
     */
    public static int action1_adaptive = 2131361879;

    public static int action1_native = 2131361880;

    public static int action2_adaptive = 2131361881;

    public static int action2_native = 2131361882;

    public static int action3_adaptive = 2131361883;

    public static int action3_native = 2131361884;

    /**
     * First of the names built as action_A_to_B. Here both parts name fields in this class:
     * accountSecurityController is 2131361875 and deleteAccountReasonsController is 2131362644.
     * This field's own value, 2131361888, equals neither, so code holding it must read the target
     * field by name to get that field's value. Three unassigned numbers, 2131361885 to 2131361887,
     * come before it.
     */
    public static int action_accountSecurityController_to_deleteAccountReasonsController = 2131361888;

    /**
     * This name joins its two parts without _to_, so a search for names containing _to_ does not
     * return it. The four action_banningController names after it do contain _to_.
     */
    public static int action_banningController_settingsController = 2131361891;

    public static int action_banningController_to_debtsController = 2131361892;

    public static int action_banningController_to_profileController = 2131361893;

    public static int action_banningController_to_supportController = 2131361894;

    public static int action_banningController_to_topUpController = 2131361895;

    /**
     * Names starting with action_bar sort among the action_A_to_B names by their letters.
     * action_bar therefore falls at 2131361896, after the action_banningController names, because
     * n sorts before r, and before action_cabServiceTypeController. The shared action_ prefix does
     * not mark a separate group.
     */
    public static int action_bar = 2131361896;

    public static int action_bar_activity_content = 2131361897;

    public static int action_bar_container = 2131361898;

    public static int action_bar_root = 2131361899;

    public static int action_bar_spinner = 2131361900;

    public static int action_bar_subtitle = 2131361901;

    public static int action_bar_title = 2131361902;

    public static int action_cabServiceTypeController_to_activeVouchersController = 2131361903;

    public static int action_callPermissionsController_to_inCallController = 2131361907;

    /**
     * Although it starts with m, this name sits between
     * action_callPermissionsController_to_inCallController and the
     * action_changeDestinationController names. Its value, 2131361908, continues that run by one,
     * so position, not spelling, predicts the number.
     */
    public static int action_melvoRaController_to_callPermissionsController = 2131361908;

    /**
     * Together with the field above and action_callPermissionsController_to_inCallController, it
     * fills the consecutive values 2131361907 to 2131361909 among the c names.
     */
    public static int action_melvoRaController_to_inCallController = 2131361909;

    public static int action_changeDestinationController_to_addFavoriteAddressController = 2131361910;

    public static int action_changeDestinationController_to_areaGatewayController = 2131361911;

    public static int action_changeDestinationController_to_searchController = 2131361912;

    public static int action_changeDestinationController_to_sortFavoriteAddressController = 2131361913;

    public static int action_container = 2131361914;

    public static int action_context_bar = 2131361915;

    public static int action_creditController_to_supportMainController = 2131361916;

    public static int action_debtsController_to_debtsPaymentController = 2131361917;

    public static int action_debtsController_to_rideHistoryDetailController = 2131361918;

    public static int action_deleteAccountAffectsController_to_DebtController = 2131361919;

    public static int action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController = 2131361920;

    public static int action_deleteAccountAffectsController_to_settingController = 2131361921;

    public static int action_deleteAccountDebtInquiryController_to_deleteAccountOtpController = 2131361922;

    public static int action_deleteAccountOtpController_to_deleteAccountResultController = 2131361923;

    public static int action_deleteAccountReasonController_to_DebtController = 2131361924;

    public static int action_deleteAccountReasonController_to_deleteAccountAffectsController = 2131361925;

    public static int action_deleteAccountReasonController_to_deleteAccountDebtInquiryController = 2131361926;

    public static int action_deleteAccountReasonController_to_editProfileController = 2131361927;

    public static int action_deleteAccountReasonsController_to_debtsController = 2131361928;

    public static int action_deleteAccountReasonsController_to_deleteAccountAffectsController = 2131361929;

    public static int action_deleteAccountReasonsController_to_deleteAccountDebtInquiryController = 2131361930;

    public static int action_deleteAccountReasonsController_to_deleteAccountReasonController = 2131361931;

    public static int action_divider = 2131361932;

    public static int action_editProfileController_to_editEmailController = 2131361933;

    public static int action_favoriteAddAddressController_to_FavoriteAddressDetailsController = 2131361934;

    public static int action_favoriteAddAddressController_to_searchController = 2131361935;

    public static int action_favoriteAddressController_to_FavoriteAddressDetailsController = 2131361936;

    public static int action_favoriteAddressController_to_favoriteAddAddressController = 2131361937;

    public static int action_favoriteAddressController_to_sortFavoriteAddressesController = 2131361938;

    /**
     * The action_global_ names carry only a second name after global_. Nine of them hold the
     * consecutive values 2131361939 through 2131361947, and their g places them after the
     * action_favoriteAddressController names and before action_image.
     */
    public static int action_global_createPasskeyController = 2131361939;

    public static int action_global_favoriteAddressController = 2131361940;

    public static int action_global_passkeyManagementController = 2131361941;

    public static int action_global_promotionController = 2131361942;

    public static int action_global_referralController = 2131361943;

    public static int action_global_rideBiddingController = 2131361944;

    public static int action_global_rideHistoryDetailsController = 2131361945;

    public static int action_global_rideRatingController = 2131361946;

    public static int action_global_settingsController = 2131361947;

    public static int action_image = 2131361948;

    public static int action_inCallController_to_callRateController = 2131361949;

    public static int action_inCallController_to_retryErrorController = 2131361950;

    /**
     * The six action_gallaRo names follow action_inCallController_to_retryErrorController
     * (2131361950) and come before action_incomingCallController_to_inCallController (2131361957).
     * They take 2131361951 to 2131361956 even though their g would sort them earlier.
     */
    public static int action_gallaRoChatController_to_gallaRoChatReportReasonsController = 2131361951;

    public static int action_gallaRoChatController_to_gallaRoChatShareLiveLocation = 2131361952;

    public static int action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController = 2131361953;

    public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController = 2131361954;

    public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController = 2131361955;

    public static int action_gallaRoQuickChatController_to_gallaRoChatController = 2131361956;

    public static int action_incomingCallController_to_inCallController = 2131361957;

    public static int action_list = 2131361958;

    public static int action_menu_divider = 2131361962;

    public static int action_menu_presenter = 2131361963;

    public static int action_mode_bar = 2131361964;

    public static int action_mode_bar_stub = 2131361965;

    public static int action_mode_close_button = 2131361966;

    /**
     * Starts 31 action_overTheMapEmptyController names that hold the consecutive values 2131361967
     * to 2131361997, from _to_banningController to _to_topUpController, with no gap inside the
     * run.
     */
    public static int action_overTheMapEmptyController_to_banningController = 2131361967;

    public static int action_overTheMapEmptyController_to_boxOptionsController = 2131361968;

    /**
     * The melvoRaController part appears where a c would sort, between boxOptionsController and
     * callRateController, so this field's value, 2131361969, follows that order.
     */
    public static int action_overTheMapEmptyController_to_melvoRaController = 2131361969;

    public static int action_overTheMapEmptyController_to_callRateController = 2131361970;

    public static int action_overTheMapEmptyController_to_changeDestinationController = 2131361971;

    public static int action_overTheMapEmptyController_to_debtsController = 2131361972;

    public static int action_overTheMapEmptyController_to_debtsPaymentController = 2131361973;

    public static int action_overTheMapEmptyController_to_driverExtraInfo = 2131361974;

    public static int action_overTheMapEmptyController_to_favoriteAddAddressController = 2131361975;

    public static int action_overTheMapEmptyController_to_favoriteSortAddressController = 2131361976;

    public static int action_overTheMapEmptyController_to_gallaRoChatController = 2131361977;

    /**
     * cydeNixController is placed between the gallaRoChatController and gallaRoPurchaseController
     * names in this run rather than among the c names, so its value, 2131361978, is one above the
     * gallaRoChat name's value.
     */
    public static int action_overTheMapEmptyController_to_cydeNixController = 2131361978;

    public static int action_overTheMapEmptyController_to_gallaRoPurchaseController = 2131361979;

    public static int action_overTheMapEmptyController_to_gallaRoQuickChatController = 2131361980;

    /**
     * The part after _to_ is written incallController with a lowercase c, while the field
     * elsewhere is spelled inCallController, so a case-sensitive search for inCallController does
     * not match this name.
     */
    public static int action_overTheMapEmptyController_to_incallController = 2131361981;

    public static int action_overTheMapEmptyController_to_incomingCallController = 2131361982;

    public static int action_overTheMapEmptyController_to_intercityNationalCodeValidationController = 2131361983;

    public static int action_overTheMapEmptyController_to_phoneNumberVerificationController = 2131361984;

    public static int action_overTheMapEmptyController_to_profileController = 2131361985;

    public static int action_overTheMapEmptyController_to_requestRideWaitingController = 2131361986;

    public static int action_overTheMapEmptyController_to_rideHistoryController = 2131361987;

    /**
     * The second names mideZoController, mineTiaController, talviViaController,
     * talviViaOnboardingController and brineTor sit between rideHistoryController and
     * searchController. They therefore take 2131361988 through 2131361992 at that position instead
     * of sorting by their own first letters.
     */
    public static int action_overTheMapEmptyController_to_mideZoController = 2131361988;

    public static int action_overTheMapEmptyController_to_mineTiaController = 2131361989;

    public static int action_overTheMapEmptyController_to_talviViaController = 2131361990;

    public static int action_overTheMapEmptyController_to_talviViaOnboardingController = 2131361991;

    public static int action_overTheMapEmptyController_to_brineTor = 2131361992;

    public static int action_overTheMapEmptyController_to_searchController = 2131361993;

    public static int action_overTheMapEmptyController_to_secondDestinationController = 2131361994;

    public static int action_overTheMapEmptyController_to_sideMenuController = 2131361995;

    public static int action_overTheMapEmptyController_to_supportController = 2131361996;

    public static int action_overTheMapEmptyController_to_topUpController = 2131361997;

    /**
     * 2131361998 is unassigned between the last action_overTheMapEmptyController name and this
     * one. 2131362000 and 2131362001 are unassigned before
     * action_requestRideWaitingController_to_rideBiddingController.
     */
    public static int action_profileController_to_editProfileController = 2131361999;

    public static int action_requestRideWaitingController_to_rideBiddingController = 2131362002;

    public static int action_retryErrorController_to_callRateController = 2131362003;

    public static int action_retryErrorController_to_inCallController = 2131362004;

    public static int action_retryErrorController_to_incomingCallController = 2131362005;

    public static int action_rideHistoryController_to_FavoriteAddressDetailsController = 2131362006;

    public static int action_rideHistoryController_to_emptyController = 2131362007;

    public static int action_rideHistoryController_to_rideHistoryDetailsController = 2131362008;

    public static int action_rideHistoryController_to_rideRatingController = 2131362009;

    public static int action_rideHistoryController_to_talviViaController = 2131362010;

    public static int action_rideHistoryController_to_talviViaOnBoardingController = 2131362011;

    public static int action_rideHistoryController_to_supportController = 2131362012;

    public static int action_rideHistoryController_to_tipPaymentController = 2131362013;

    public static int action_rideHistoryDetailController_to_emptyController = 2131362014;

    public static int action_rideHistoryDetailsController_to_talviViaController = 2131362015;

    public static int action_rideHistoryDetailsController_to_supportController = 2131362016;

    public static int action_rideRatingController_to_emptyController = 2131362017;

    public static int action_rideRatingController_to_talviViaController = 2131362018;

    public static int action_rideRatingController_to_talviViaOnboardingController = 2131362019;

    public static int action_rideRatingController_to_tipPaymentController = 2131362020;

    /**
     * This name comes right after the action_rideRatingController names, at 2131362021, and ahead
     * of the action_talviVia names. alvaNiaController itself is placed among the safety names
     * further down, at 2131363829.
     */
    public static int action_alvaNiaController_to_talviViaRalvaViaController = 2131362021;

    public static int action_talviViaCheckupController_to_talviViaCheckupDetail = 2131362022;

    public static int action_talviViaCheckupController_to_brineTor = 2131362023;

    public static int action_talviViaController_to_alvaNiaController = 2131362024;

    public static int action_talviViaController_to_talviViaCheckupController = 2131362025;

    public static int action_talviViaController_to_trustedContactController = 2131362026;

    public static int action_talviViaOnboardingController_to_talviViaController = 2131362027;

    /**
     * The three action_brineTor names follow the action_talviVia ones and take 2131362028 to
     * 2131362030. Two unassigned numbers follow, then
     * action_searchController_to_citySearchController at 2131362033.
     */
    public static int action_brineTorController_to_safetyAddEditTrustedContactController = 2131362028;

    public static int action_brineTorController_to_brineTorSettingController = 2131362029;

    public static int action_brineTorSettingController_to_safetyAddEditTrustedContactController = 2131362030;

    public static int action_searchController_to_citySearchController = 2131362033;

    public static int action_searchController_to_favoriteAddAddressController = 2131362034;

    /**
     * Differs from the field above only by the _without_popup suffix. The two hold separate
     * values, 2131362034 and 2131362035, so choosing between the names picks one of two distinct
     * ints.
     */
    public static int action_searchController_to_favoriteAddAddressController_without_popup = 2131362035;

    public static int action_secondDestinationController_to_addFavoriteAddressController = 2131362036;

    public static int action_secondDestinationController_to_areaGatewayController = 2131362037;

    public static int action_secondDestinationController_to_searchController = 2131362038;

    public static int action_secondDestinationController_to_sortFavoriteAddressController = 2131362039;

    public static int action_settingController_to_accountSecurityController = 2131362040;

    public static int action_settingController_to_createPasskeyController = 2131362041;

    public static int action_settingController_to_passkeyManagementController = 2131362042;

    /**
     * Starts 13 action_sideMenuController names that hold the consecutive values 2131362043 to
     * 2131362055.
     */
    public static int action_sideMenuController_to_aboutUsController = 2131362043;

    public static int action_sideMenuController_to_debtsController = 2131362044;

    public static int action_sideMenuController_to_favoriteAddressController = 2131362045;

    public static int action_sideMenuController_to_profileController = 2131362046;

    public static int action_sideMenuController_to_promotionController = 2131362047;

    public static int action_sideMenuController_to_referralController = 2131362048;

    public static int action_sideMenuController_to_rideHistoryController = 2131362049;

    /**
     * safety_checkup is written with an underscore and sorts between _to_rideHistoryController and
     * _to_settingController by its letters, because a sorts before e, which gives 2131362050.
     */
    public static int action_sideMenuController_to_safety_checkup = 2131362050;

    public static int action_sideMenuController_to_settingController = 2131362051;

    /**
     * _to_welreDor and _to_welreDorOnboarding are placed after _to_settingController and before
     * _to_supportMainController, not where w would sort, so they take 2131362052 and 2131362053.
     */
    public static int action_sideMenuController_to_welreDor = 2131362052;

    public static int action_sideMenuController_to_welreDorOnboarding = 2131362053;

    public static int action_sideMenuController_to_supportMainController = 2131362054;

    public static int action_sideMenuController_to_topUpController = 2131362055;

    public static int action_supportController_to_supportSearchController = 2131362057;

    public static int action_supportController_to_supportSubcategoryDetailController = 2131362058;

    public static int action_supportController_to_supportTicketDetailController = 2131362059;

    /**
     * Names ending in _to_valraTroTicketController appear three times among the support names, at
     * 2131362060, 2131362063 and 2131362065, each after a support source. The
     * valraTroTicketController field itself holds 2131364242.
     */
    public static int action_supportRideListController_to_valraTroTicketController = 2131362060;

    public static int action_supportSearchController_to_supportSubcategoryDetailController = 2131362061;

    public static int action_supportSubcategoryDetailController_to_supportRideListController = 2131362062;

    public static int action_supportSubcategoryDetailController_to_valraTroTicketController = 2131362063;

    public static int action_supportSubcategoryDetailController_to_supportTransactionListController = 2131362064;

    public static int action_supportTransactionListController_to_valraTroTicketController = 2131362065;

    public static int action_text = 2131362066;

    public static int action_topUpController_to_creditController = 2131362067;

    /**
     * The ixroZoController part sorts after creditController here. Three numbers, 2131362069 to
     * 2131362071, are unassigned before actions.
     */
    public static int action_topUpController_to_ixroZoController = 2131362068;

    /**
     * actions follows every action_ name because s has a higher character code than the
     * underscore.
     */
    public static int actions = 2131362072;

    public static int actions_container = 2131362073;

    public static int activeVouchersController = 2131362074;

    public static int active_vouchers_navigation = 2131362079;

    public static int activity_base_container_view = 2131362080;

    public static int activity_base_over_the_map_container_view = 2131362081;

    public static int activity_chooser_view_content = 2131362082;

    public static int activity_container = 2131362083;

    public static int add = 2131362090;

    public static int adjust_height = 2131362095;

    public static int adjust_width = 2131362096;

    public static int alertTitle = 2131362101;

    public static int aligned = 2131362102;

    public static int all_glyphs_rasterized_locally = 2131362105;

    public static int androidx_compose_ui_view_composition_context = 2131362109;

    public static int animate = 2131362111;

    public static int animateToEnd = 2131362112;

    public static int animateToStart = 2131362113;

    public static int animate_small = 2131362114;

    public static int app_name = 2131362127;

    public static int app_name_native = 2131362128;

    public static int arc = 2131362130;

    public static int areaGatewayController = 2131362131;

    public static int asConfigured = 2131362135;

    public static int async = 2131362136;

    public static int auto = 2131362138;

    public static int autoComplete = 2131362139;

    public static int autoCompleteToEnd = 2131362140;

    public static int autoCompleteToStart = 2131362141;

    public static int availabilitySwitchImageView = 2131362143;

    public static int availabilitySwitchProgress = 2131362144;

    public static int availabilitySwitchRootFrameLayout = 2131362145;

    public static int back_view = 2131362146;

    public static int bannerCardView = 2131362174;

    public static int bannerImage = 2131362175;

    public static int banner_action_btn = 2131362176;

    public static int banner_ic = 2131362177;

    public static int banner_ic_bg = 2131362178;

    public static int banner_image_View = 2131362180;

    public static int banner_subTitle = 2131362182;

    public static int banner_title = 2131362183;

    /**
     * banningController (2131362188) and banning_navigation (2131362191) share a stem. A capital C
     * sorts before the underscore, so the Controller form comes first, and debtsController
     * (2131362616) and debts_navigation (2131362620) follow the same order.
     */
    public static int banningController = 2131362188;

    public static int banning_navigation = 2131362191;

    public static int barrier = 2131362195;

    public static int barrier2 = 2131362197;

    public static int barrier_destination_ride_bottom = 2131362201;

    public static int barrier_origin_ride_bottom = 2131362203;

    public static int barrier_ride_header_bottom = 2131362204;

    public static int base_navigation_container = 2131362205;

    public static int baseline = 2131362206;

    public static int big = 2131362227;

    public static int big_picture_container = 2131362228;

    public static int big_picture_image = 2131362229;

    public static int big_timer_duration = 2131362230;

    public static int blocking = 2131362231;

    public static int borderless = 2131362232;

    public static int bottom = 2131362233;

    public static int bottom_to_top = 2131362250;

    public static int bounce = 2131362251;

    public static int boxOptionsController = 2131362255;

    public static int btn_confirm = 2131362261;

    public static int btn_copy_code = 2131362263;

    public static int btn_not_confirm = 2131362272;

    public static int btn_payment = 2131362276;

    public static int btn_ride_state_retry = 2131362283;

    public static int btn_roaming_connection = 2131362284;

    public static int btn_see_detail = 2131362287;

    public static int btn_wifi_connection = 2131362293;

    public static int button = 2131362294;

    public static int buttonPanel = 2131362295;

    public static int call = 2131362331;

    public static int callLayout = 2131362336;

    public static int callPermissionsController = 2131362338;

    /**
     * Placed between callPermissionsController (2131362338) and callRateController (2131362340)
     * rather than among the m names, and 2131362339 is the only number between those two.
     */
    public static int melvoRaController = 2131362339;

    public static int callRateController = 2131362340;

    public static int cancel_action = 2131362355;

    public static int cancel_button = 2131362357;

    public static int caption_tv = 2131362378;

    public static int carousel_body_landscape = 2131362389;

    public static int carousel_body_portrait = 2131362390;

    public static int carousel_landscape_container = 2131362391;

    public static int carousel_landscape_desc = 2131362392;

    public static int carousel_landscape_image = 2131362393;

    /**
     * The carousel_portrait_N fields follow one pattern: for N = 0, 1 and 2 the container is
     * 2131362394 + 3N, desc is one more and image is two more. For N = 2 that gives 2131362400,
     * 2131362401 and 2131362402.
     */
    public static int carousel_portrait_0_container = 2131362394;

    public static int carousel_portrait_0_desc = 2131362395;

    public static int carousel_portrait_0_image = 2131362396;

    public static int carousel_portrait_1_container = 2131362397;

    public static int carousel_portrait_1_desc = 2131362398;

    public static int carousel_portrait_1_image = 2131362399;

    public static int carousel_portrait_2_container = 2131362400;

    public static int carousel_portrait_2_desc = 2131362401;

    public static int carousel_portrait_2_image = 2131362402;

    public static int carousel_v1_body = 2131362403;

    public static int carousel_v1_viewflipper = 2131362404;

    public static int carousel_v1_viewflipper_container = 2131362405;

    public static int cell_badge = 2131362424;

    public static int cell_checkable_ib = 2131362427;

    public static int cell_plate_frame = 2131362441;

    public static int cell_shimmer_small_rect = 2131362442;

    public static int center = 2131362444;

    public static int centerCrop = 2131362445;

    public static int centerInside = 2131362446;

    public static int chain = 2131362452;

    public static int changeDestinationController = 2131362456;

    public static int chat = 2131362457;

    public static int chatLayout = 2131362458;

    public static int checkbox = 2131362469;

    public static int checked = 2131362470;

    public static int chip = 2131362474;

    /**
     * chip1 to chip3 hold 2131362475 to 2131362477, directly after chip. chip_group comes after
     * the digit forms, at 2131362481, because the underscore sorts above digits.
     */
    public static int chip1 = 2131362475;

    public static int chip2 = 2131362476;

    public static int chip3 = 2131362477;

    public static int chip_group = 2131362481;

    public static int chronometer = 2131362486;

    public static int circle_center = 2131362489;

    public static int circular = 2131362490;

    public static int citySearchController = 2131362491;

    public static int clear_text = 2131362494;

    public static int clockwise = 2131362497;

    public static int coil_request_manager = 2131362533;

    public static int communicationLayout = 2131362536;

    public static int compose_view_saveable_id_tag = 2131362537;

    public static int compress = 2131362538;

    public static int confirm_button = 2131362543;

    public static int consume_window_insets_tag = 2131362547;

    public static int container = 2131362548;

    public static int content = 2131362549;

    public static int contentPanel = 2131362551;

    public static int contentTextView = 2131362553;

    public static int contiguous = 2131362556;

    public static int coordinator = 2131362559;

    public static int cos = 2131362561;

    public static int counterclockwise = 2131362562;

    public static int course = 2131362563;

    public static int createPasskeyController = 2131362567;

    public static int creditController = 2131362572;

    public static int custom = 2131362577;

    public static int customPanel = 2131362578;

    public static int custom_base_container = 2131362579;

    public static int custom_container = 2131362580;

    public static int custom_head_container = 2131362581;

    public static int custom_icon = 2131362582;

    public static int custom_message = 2131362583;

    public static int custom_message_native = 2131362584;

    public static int custom_notification_time = 2131362585;

    public static int custom_notification_time_native = 2131362586;

    public static int custom_small_head_container = 2131362587;

    public static int custom_summary = 2131362588;

    public static int custom_summary_native = 2131362589;

    public static int custom_title = 2131362590;

    public static int custom_title_native = 2131362591;

    public static int cut = 2131362592;

    public static int cvg_recommend_content = 2131362595;

    public static int dark = 2131362596;

    public static int date_picker_actions = 2131362600;

    public static int ddv_ride = 2131362603;

    public static int debtsController = 2131362616;

    public static int debtsPaymentController = 2131362617;

    public static int debts_navigation = 2131362620;

    public static int decelerate = 2131362622;

    public static int decelerateAndComplete = 2131362623;

    public static int decor_content_parent = 2131362624;

    public static int default_activity_button = 2131362627;

    public static int default_viewport = 2131362628;

    public static int deleteAccountAffectsController = 2131362629;

    public static int deleteAccountDebtInquiryController = 2131362632;

    public static int deleteAccountOtpController = 2131362640;

    public static int deleteAccountReasonController = 2131362641;

    public static int deleteAccountReasonsController = 2131362644;

    public static int deleteAccountResultController = 2131362648;

    public static int delivered = 2131362653;

    public static int deltaRelative = 2131362654;

    public static int description = 2131362659;

    public static int description_textView = 2131362664;

    public static int description_tv = 2131362665;

    public static int design_bottom_sheet = 2131362666;

    public static int design_menu_item_action_area = 2131362667;

    public static int design_menu_item_action_area_stub = 2131362668;

    public static int design_menu_item_text = 2131362669;

    public static int design_navigation_view = 2131362670;

    public static int dialog_button = 2131362677;

    public static int dialog_button_area_divider = 2131362678;

    public static int dialog_button_area_frame = 2131362679;

    public static int dialog_button_first = 2131362680;

    public static int dialog_button_second = 2131362681;

    public static int dialog_desc_tv = 2131362707;

    public static int dialog_image = 2131362718;

    public static int dialog_root_layout = 2131362728;

    public static int dialog_sub_view_frame = 2131362738;

    public static int dialog_text = 2131362743;

    public static int dialog_title = 2131362744;

    public static int dialog_title_cancel_ib = 2131362745;

    public static int dialog_title_icon_iv = 2131362746;

    public static int dialog_title_tv = 2131362747;

    public static int disjoint = 2131362757;

    public static int divider = 2131362758;

    public static int divider_ride_state = 2131362766;

    public static int downwards = 2131362771;

    public static int dragDown = 2131362774;

    public static int dragEnd = 2131362775;

    public static int dragLeft = 2131362776;

    public static int dragRight = 2131362777;

    public static int dragStart = 2131362778;

    public static int dragUp = 2131362779;

    public static int driverExtraInfo = 2131362784;

    public static int dropdown_editable = 2131362825;

    public static int dropdown_menu = 2131362826;

    public static int dropdown_noneditable = 2131362827;

    public static int easeIn = 2131362834;

    public static int easeInOut = 2131362835;

    public static int easeOut = 2131362836;

    public static int editEmailController = 2131362840;

    public static int editProfileController = 2131362845;

    public static int editText = 2131362846;

    public static int edit_profile_navigation = 2131362847;

    public static int edit_query = 2131362848;

    public static int edit_text_id = 2131362849;

    public static int edittext_dropdown_editable = 2131362851;

    public static int edittext_dropdown_noneditable = 2131362852;

    public static int elastic = 2131362854;

    public static int enable_service_text = 2131362875;

    public static int enabled_group = 2131362877;

    public static int end = 2131362878;

    public static int endToStart = 2131362880;

    public static int end_padder = 2131362881;

    public static int error = 2131362886;

    public static int eta = 2131362899;

    public static int expand_activities_button = 2131362901;

    public static int expanded_menu = 2131362902;

    public static int fab = 2131362905;

    public static int fade = 2131362906;

    public static int failedCreatePasskeyController = 2131362907;

    /**
     * This name has no action_ prefix, so it sorts among the f names instead of with the action_
     * group. The same holds for torraNexController_to_failedCreatePasskeyController at
     * 2131363416. A search on the action_ prefix finds neither.
     */
    public static int failedCreatePasskeyController_to_torraNexController = 2131362908;

    public static int favoriteAddAddressController = 2131362909;

    public static int favoriteAddressController = 2131362910;

    public static int fill = 2131362928;

    public static int filled = 2131362931;

    public static int financeWelreDorPayment = 2131362939;

    public static int finance_tallano_pro_payment_navigation = 2131362940;

    public static int fitCenter = 2131362945;

    public static int fitEnd = 2131362946;

    public static int fitStart = 2131362947;

    public static int fitXY = 2131362949;

    public static int fixed = 2131362950;

    public static int flip = 2131362963;

    public static int flipped_y = 2131362964;

    public static int floating = 2131362965;

    public static int forever = 2131362968;

    public static int fragment_container_view_tag = 2131362972;

    public static int frame_ride_state_plate_number = 2131362974;

    public static int free_zone_old_english_main_number_text_view = 2131362975;

    public static int free_zone_old_persian_main_number_text_view = 2131362976;

    public static int fromBottom = 2131362977;

    public static int full = 2131362979;

    public static int fullscreen_header = 2131362980;

    public static int ghost_view = 2131362984;

    public static int ghost_view_holder = 2131362985;

    public static int glide_custom_view_target_tag = 2131362989;

    public static int gone = 2131362990;

    public static int group_divider = 2131362996;

    public static int group_ride_body = 2131362998;

    public static int guide_details = 2131363006;

    public static int guide_list_unit = 2131363020;

    public static int guideline = 2131363021;

    public static int headerSquare = 2131363030;

    public static int headerSubtitle = 2131363032;

    /**
     * headerTitle (2131363034) and header_title (2131363036) are separate fields. headerSquare and
     * headerSubtitle come before both because capital S sorts before capital T, which sorts before
     * the underscore.
     */
    public static int headerTitle = 2131363034;

    public static int header_title = 2131363036;

    public static int heading = 2131363037;

    public static int height_only = 2131363039;

    public static int hide_ime_id = 2131363041;

    public static int hide_in_inspector_tag = 2131363042;

    public static int home = 2131363047;

    public static int home_navigation = 2131363053;

    public static int honorRequest = 2131363058;

    public static int horizontal = 2131363059;

    public static int horizontal_and_vertical = 2131363060;

    public static int hr_min_delimiter = 2131363062;

    public static int icBack = 2131363065;

    public static int icHome = 2131363066;

    public static int ic_ride_state_call = 2131363069;

    public static int icon = 2131363072;

    public static int icon_group = 2131363075;

    public static int icon_only = 2131363077;

    public static int ideographs_rasterized_locally = 2131363079;

    public static int idle = 2131363080;

    public static int ignore = 2131363082;

    public static int ignoreRequest = 2131363084;

    public static int illustration = 2131363088;

    public static int image = 2131363089;

    public static int img_mimic = 2131363091;

    public static int inCallController = 2131363097;

    /**
     * Eight names starting with gallaRo or cydeNix sit after inCallController and before
     * incomingCallController. They take values from 2131363098 to 2131363109, with 2131363103 and
     * 2131363106 to 2131363108 unassigned, so browsing the g or c names finds none of them.
     */
    public static int gallaRoChatController = 2131363098;

    public static int gallaRoChatReportReasonDetailController = 2131363099;

    public static int gallaRoChatReportReasonsController = 2131363100;

    public static int gallaRoChatReportSubmitController = 2131363101;

    public static int gallaRoChatShareLiveLocation = 2131363102;

    public static int cydeNixController = 2131363104;

    public static int gallaRoQuickChatController = 2131363105;

    /**
     * One of four names ending in RadioBtn and built around SandBox or Sandbox:
     * gallaRoSandBoxRadioBtn 2131363109, loggedInSandBoxRadioBtn 2131363280, offSandboxRadioBtn
     * 2131363414 and waitingSandBoxRadioBtn 2131364981. The sort spreads them apart, so they do
     * not form a contiguous run.
     */
    public static int gallaRoSandBoxRadioBtn = 2131363109;

    public static int incomingCallController = 2131363113;

    public static int info = 2131363116;

    public static int information_tv = 2131363117;

    public static int inspection_slot_table_set = 2131363119;

    public static int intercityNationalCodeValidationController = 2131363120;

    public static int invisible = 2131363121;

    public static int inward = 2131363123;

    public static int iranId = 2131363124;

    public static int italic = 2131363126;

    public static int item_credit_container = 2131363129;

    public static int item_dialog_grid_list_tv = 2131363132;

    public static int item_dialog_list_divider = 2131363133;

    public static int item_dialog_list_iv = 2131363134;

    public static int item_dialog_list_main_layout = 2131363135;

    public static int item_dialog_list_rb = 2131363136;

    public static int item_dialog_list_tv = 2131363137;

    public static int item_touch_helper_previous_elevation = 2131363144;

    public static int iv_connection_error_illus = 2131363177;

    public static int iv_destination_indicator = 2131363180;

    public static int iv_dynamic_card_icon = 2131363182;

    public static int iv_dynamic_card_image = 2131363183;

    public static int iv_loading = 2131363198;

    public static int iv_origin_indicator = 2131363201;

    public static int iv_ride_icon = 2131363204;

    public static int iv_ride_state_icon = 2131363205;

    public static int jumpToEnd = 2131363216;

    public static int jumpToStart = 2131363217;

    public static int label_tv = 2131363219;

    public static int labeled = 2131363220;

    public static int large = 2131363222;

    public static int largeAppearance = 2131363223;

    public static int large_icon = 2131363226;

    public static int layout = 2131363230;

    public static int left = 2131363252;

    public static int leftToRight = 2131363253;

    /**
     * leftToRight (2131363253), left_to_right (2131363254) and lefttwards (2131363255) are three
     * distinct consecutive values. Capital T sorts before the underscore, which sorts before
     * lowercase t, and that fixes this order.
     */
    public static int left_to_right = 2131363254;

    public static int lefttwards = 2131363255;

    public static int light = 2131363257;

    public static int line1 = 2131363258;

    public static int line3 = 2131363259;

    public static int linear = 2131363260;

    public static int listMode = 2131363262;

    public static int list_item = 2131363263;

    public static int llContent = 2131363266;

    public static int loading_vs = 2131363275;

    public static int locale = 2131363276;

    public static int location_puck_2_d = 2131363278;

    public static int location_puck_3_d = 2131363279;

    /**
     * Uses SandBox with a capital B, as gallaRoSandBoxRadioBtn and waitingSandBoxRadioBtn do.
     * offSandboxRadioBtn uses a lowercase b, so a case-sensitive search for SandBox misses that
     * one.
     */
    public static int loggedInSandBoxRadioBtn = 2131363280;

    public static int logoutButton = 2131363284;

    public static int ltr = 2131363287;

    public static int mainController = 2131363290;

    public static int mainNumbers = 2131363292;

    public static int main_icon_iv = 2131363293;

    public static int main_navigation = 2131363294;

    public static int mapView = 2131363298;

    public static int masked = 2131363299;

    public static int material_clock_display = 2131363303;

    public static int material_clock_face = 2131363304;

    public static int material_clock_hand = 2131363305;

    /**
     * The am and pm buttons hold 2131363306 and 2131363307, and material_clock_period_toggle
     * follows at 2131363308, all in plain letter order.
     */
    public static int material_clock_period_am_button = 2131363306;

    public static int material_clock_period_pm_button = 2131363307;

    public static int material_clock_period_toggle = 2131363308;

    public static int material_hour_text_input = 2131363309;

    public static int material_hour_tv = 2131363310;

    public static int material_label = 2131363311;

    public static int material_minute_text_input = 2131363312;

    public static int material_minute_tv = 2131363313;

    public static int material_textinput_timepicker = 2131363314;

    public static int material_timepicker_cancel_button = 2131363315;

    public static int material_timepicker_container = 2131363316;

    public static int material_timepicker_edit_text = 2131363317;

    public static int material_timepicker_mode_button = 2131363318;

    public static int material_timepicker_ok_button = 2131363319;

    public static int material_timepicker_view = 2131363320;

    public static int material_value_index = 2131363321;

    public static int matrix = 2131363322;

    public static int media_actions = 2131363323;

    public static int medium = 2131363325;

    public static int message = 2131363326;

    public static int message_layout = 2131363331;

    public static int middle = 2131363333;

    public static int min_sec_delimiter = 2131363335;

    public static int mini = 2131363336;

    public static int mm_map_stub = 2131363338;

    public static int month_grid = 2131363339;

    public static int month_navigation_bar = 2131363340;

    public static int month_navigation_fragment_toggle = 2131363341;

    public static int month_navigation_next = 2131363342;

    public static int month_navigation_previous = 2131363343;

    public static int month_title = 2131363344;

    public static int motion_base = 2131363345;

    public static int mtrl_anchor_parent = 2131363346;

    public static int mtrl_calendar_day_selector_frame = 2131363347;

    public static int mtrl_calendar_days_of_week = 2131363348;

    public static int mtrl_calendar_frame = 2131363349;

    public static int mtrl_calendar_main_pane = 2131363350;

    public static int mtrl_calendar_months = 2131363351;

    public static int mtrl_calendar_selection_frame = 2131363352;

    public static int mtrl_calendar_text_input_frame = 2131363353;

    public static int mtrl_calendar_year_selector_frame = 2131363354;

    public static int mtrl_card_checked_layer_id = 2131363355;

    public static int mtrl_child_content_container = 2131363356;

    public static int mtrl_internal_children_alpha_tag = 2131363357;

    public static int mtrl_motion_snapshot_view = 2131363358;

    public static int mtrl_picker_fullscreen = 2131363359;

    public static int mtrl_picker_header = 2131363360;

    public static int mtrl_picker_header_selection_text = 2131363361;

    public static int mtrl_picker_header_title_and_selection = 2131363362;

    public static int mtrl_picker_header_toggle = 2131363363;

    public static int mtrl_picker_text_input_date = 2131363364;

    public static int mtrl_picker_text_input_range_end = 2131363365;

    public static int mtrl_picker_text_input_range_start = 2131363366;

    public static int mtrl_picker_title_text = 2131363367;

    public static int mtrl_view_tag_bottom_padding = 2131363368;

    public static int multiLineBarrier2 = 2131363369;

    public static int multiLineBottomBarView = 2131363370;

    public static int multiLineButton = 2131363371;

    public static int multiLineDescription = 2131363372;

    public static int multiLineDivider = 2131363373;

    public static int multiLineTitle = 2131363374;

    public static int multiLineVentureIcon = 2131363375;

    public static int multi_line = 2131363376;

    public static int multiply = 2131363377;

    public static int nav_controller_view_tag = 2131363382;

    public static int nav_host_fragment_container = 2131363383;

    public static int navigation_bar_item_active_indicator_view = 2131363384;

    public static int navigation_bar_item_icon_container = 2131363385;

    public static int navigation_bar_item_icon_view = 2131363386;

    public static int navigation_bar_item_labels_group = 2131363387;

    public static int navigation_bar_item_large_label_view = 2131363388;

    public static int navigation_bar_item_small_label_view = 2131363389;

    public static int navigation_header_container = 2131363390;

    public static int neutral = 2131363393;

    public static int next = 2131363398;

    public static int noInternetController = 2131363401;

    public static int no_glyphs_rasterized_locally = 2131363404;

    public static int no_internet_dialog_navigation = 2131363405;

    public static int none = 2131363406;

    public static int normal = 2131363407;

    public static int notification_background = 2131363410;

    public static int notification_main_column = 2131363411;

    public static int notification_main_column_container = 2131363412;

    public static int off = 2131363413;

    public static int offSandboxRadioBtn = 2131363414;

    /**
     * Placed among the o names, between offSandboxRadioBtn (2131363414) and
     * offer_create_passkey_navigation (2131363417), and takes 2131363415 although its first letter
     * is t.
     */
    public static int torraNexController = 2131363415;

    public static int torraNexController_to_failedCreatePasskeyController = 2131363416;

    public static int offer_create_passkey_navigation = 2131363417;

    public static int on = 2131363418;

    public static int optional_icon_iv = 2131363425;

    public static int outline = 2131363432;

    public static int outward = 2131363433;

    /**
     * Holds 2131363434. The 31 action_overTheMapEmptyController names hold 2131361967 to
     * 2131361997, so none of them equals this value.
     */
    public static int overTheMapEmptyController = 2131363434;

    public static int over_line_tv = 2131363435;

    public static int over_the_map_navigation = 2131363436;

    public static int packed = 2131363441;

    public static int parallax = 2131363444;

    public static int parent = 2131363445;

    public static int parentPanel = 2131363446;

    public static int parentRelative = 2131363447;

    public static int parent_matrix = 2131363448;

    public static int parseOtpCheckBox = 2131363450;

    public static int passkeyManagementController = 2131363453;

    public static int passkey_management_navigation = 2131363456;

    public static int passkey_navigation = 2131363457;

    public static int password_toggle = 2131363458;

    public static int path = 2131363459;

    public static int pathRelative = 2131363460;

    public static int paymentIcon = 2131363467;

    public static int paymentLayout = 2131363468;

    public static int percent = 2131363473;

    public static int phoneNumberVerificationController = 2131363477;

    /**
     * picker_first, picker_second and picker_third take 2131363478 to 2131363480. Here the letter
     * order f, s, t happens to match the order of the words.
     */
    public static int picker_first = 2131363478;

    public static int picker_second = 2131363479;

    public static int picker_third = 2131363480;

    public static int picture = 2131363481;

    public static int pin = 2131363482;

    public static int pinned = 2131363483;

    public static int plateNumber = 2131363484;

    public static int plate_number_free_zone_older_horizontal_divider = 2131363485;

    public static int plate_number_free_zone_older_main_english_tv = 2131363486;

    public static int plate_number_free_zone_older_main_persian_tv = 2131363487;

    public static int plate_number_free_zone_older_side_iv = 2131363488;

    public static int plate_number_free_zone_older_vertical_divider = 2131363489;

    public static int plate_number_plus_bike_flag_image_view = 2131363490;

    public static int plate_number_plus_bike_main_text_view = 2131363491;

    public static int plate_number_plus_bike_top_text_view = 2131363492;

    public static int plate_number_plus_free_zone_divider = 2131363493;

    public static int plate_number_plus_free_zone_english_main_number_text_view = 2131363494;

    public static int plate_number_plus_free_zone_english_side_number_text_view = 2131363495;

    public static int plate_number_plus_free_zone_persian_main_number_text_view = 2131363496;

    public static int plate_number_plus_free_zone_persian_side_number_text_view = 2131363497;

    public static int plate_number_plus_free_zone_zone_flag_image_view = 2131363498;

    /**
     * The plate_number_plus_normal_car fields run from 2131363499 to 2131363504 in the letter
     * order of their suffixes: image_view, iran_id_text_view, iran_text_view,
     * main_number_text_view, root and separator_view. iran_id sorts before iran_text because i
     * sorts before t.
     */
    public static int plate_number_plus_normal_car_image_view = 2131363499;

    public static int plate_number_plus_normal_car_iran_id_text_view = 2131363500;

    public static int plate_number_plus_normal_car_iran_text_view = 2131363501;

    public static int plate_number_plus_normal_car_main_number_text_view = 2131363502;

    public static int plate_number_plus_normal_car_root = 2131363503;

    public static int plate_number_plus_normal_car_separator_view = 2131363504;

    public static int popIn = 2131363506;

    public static int position = 2131363507;

    public static int postLayout = 2131363508;

    public static int prev = 2131363509;

    public static int primary = 2131363515;

    public static int profileController = 2131363520;

    public static int profile_navigation = 2131363537;

    public static int progress = 2131363543;

    public static int progressLayout = 2131363544;

    public static int progress_circular = 2131363545;

    public static int progress_horizontal = 2131363546;

    public static int progress_ride_state = 2131363547;

    public static int promotionController = 2131363548;

    public static int push_action_margin_view = 2131363553;

    public static int push_base_container = 2131363554;

    public static int push_base_margin_view = 2131363555;

    public static int push_content_container = 2131363556;

    public static int push_details_container = 2131363557;

    /**
     * Starts 11 qeDialog names on the consecutive values 2131363558 to 2131363568.
     * qeDialogSandBoxLabel and qeDialogSandBoxRadioGroup hold 2131363565 and 2131363566 inside
     * that run.
     */
    public static int qeDialogAccessLabel = 2131363558;

    public static int qeDialogAccessRadioGroups = 2131363559;

    public static int qeDialogButton = 2131363560;

    public static int qeDialogInput = 2131363561;

    public static int qeDialogInputLayout = 2131363562;

    public static int qeDialogMsgText = 2131363563;

    public static int qeDialogRadioGroups = 2131363564;

    public static int qeDialogSandBoxLabel = 2131363565;

    public static int qeDialogSandBoxRadioGroup = 2131363566;

    public static int qeDialogServerLabel = 2131363567;

    public static int qeDialogTitle = 2131363568;

    public static int radial = 2131363570;

    public static int radio = 2131363571;

    public static int rateBarCharNumberOfRatesTextView = 2131363572;

    public static int rateBarCharStarImageView = 2131363573;

    public static int rateBarChartNumberTextView = 2131363574;

    public static int rateBarChartProgressBar = 2131363575;

    /**
     * The rateItem fields interleave with their TextView forms: rateItemN is 2131363575 + 2N and
     * rateItemNTextView is one more. For N = 3 that gives 2131363581 and 2131363582, and
     * 2131363576 is unassigned before rateItem1.
     */
    public static int rateItem1 = 2131363577;

    public static int rateItem1TextView = 2131363578;

    public static int rateItem2 = 2131363579;

    public static int rateItem2TextView = 2131363580;

    public static int rateItem3 = 2131363581;

    public static int rateItem3TextView = 2131363582;

    public static int rateItem4 = 2131363583;

    public static int rateItem4TextView = 2131363584;

    public static int rateItem5 = 2131363585;

    public static int rateItem5TextView = 2131363586;

    public static int rating_v1_body = 2131363591;

    public static int rating_v1_frame = 2131363592;

    public static int rating_v1_icon = 2131363593;

    public static int rating_v1_image = 2131363594;

    public static int rating_v1_message = 2131363595;

    /**
     * The rating_v1_star names sort as text: star1 is 2131363596 and star10 is 2131363597, and for
     * k from 2 to 9 star k is 2131363596 + k. star9 is therefore 2131363605, just before
     * rating_v1_star_body.
     */
    public static int rating_v1_star1 = 2131363596;

    /**
     * Holds the second value of the star run, not the last, because 10 sorts between 1 and 2 as
     * text.
     */
    public static int rating_v1_star10 = 2131363597;

    public static int rating_v1_star2 = 2131363598;

    public static int rating_v1_star3 = 2131363599;

    public static int rating_v1_star4 = 2131363600;

    public static int rating_v1_star5 = 2131363601;

    public static int rating_v1_star6 = 2131363602;

    public static int rating_v1_star7 = 2131363603;

    public static int rating_v1_star8 = 2131363604;

    public static int rating_v1_star9 = 2131363605;

    public static int rating_v1_star_body = 2131363606;

    public static int rating_v1_submit = 2131363607;

    public static int rating_v1_submit_margin = 2131363608;

    public static int rating_v1_submit_native = 2131363609;

    public static int rating_v1_title = 2131363610;

    public static int read = 2131363617;

    public static int readReceiptsIconView = 2131363619;

    public static int receiver = 2131363637;

    public static int rectangles = 2131363640;

    public static int referralController = 2131363654;

    public static int regular = 2131363657;

    public static int report_drawn = 2131363665;

    public static int requestRideWaitingController = 2131363670;

    public static int restart = 2131363672;

    public static int retry = 2131363676;

    public static int retryErrorController = 2131363680;

    public static int reverse = 2131363685;

    public static int reverseSawtooth = 2131363686;

    public static int rideBiddingController = 2131363694;

    public static int rideFare = 2131363696;

    public static int rideFareDescription = 2131363697;

    public static int rideHistoryController = 2131363699;

    public static int rideHistoryDetailsController = 2131363700;

    /**
     * mideZoController (2131363705) and mineTiaController (2131363706) sit between
     * rideHistoryDetailsController (2131363700) and rideRatingController (2131363708) instead of
     * among the m names, and 2131363707 is unassigned.
     */
    public static int mideZoController = 2131363705;

    public static int mineTiaController = 2131363706;

    public static int rideRatingController = 2131363708;

    /**
     * Opens a wide gap: 46 numbers, 2131363709 to 2131363754, lie between rideRatingController and
     * this field, and 38 more lie between it and ride_rating_navigation at 2131363794.
     */
    public static int ride_detail_navigation = 2131363755;

    public static int ride_rating_navigation = 2131363794;

    public static int right = 2131363797;

    public static int rightImageButton = 2131363798;

    /**
     * rightToLeft (2131363799) and right_to_left (2131363802) are distinct fields. right_icon and
     * right_side fall between them because capital T sorts before the underscore, and rightwards
     * follows at 2131363803.
     */
    public static int rightToLeft = 2131363799;

    public static int right_icon = 2131363800;

    public static int right_side = 2131363801;

    public static int right_to_left = 2131363802;

    public static int rightwards = 2131363803;

    public static int rn_tv_pay = 2131363806;

    public static int root = 2131363807;

    public static int round = 2131363812;

    public static int rounded = 2131363813;

    public static int row_index_key = 2131363814;

    public static int rtl = 2131363815;

    public static int safety = 2131363827;

    public static int safetyAddEditTrustedContactController = 2131363828;

    /**
     * alvaNiaController and the five talviVia names take 2131363829 to 2131363834 directly after
     * safetyAddEditTrustedContactController, inside the safety names, not where a or t would sort.
     */
    public static int alvaNiaController = 2131363829;

    public static int talviViaCheckupController = 2131363830;

    public static int talviViaCheckupDetail = 2131363831;

    public static int talviViaController = 2131363832;

    public static int talviViaOnboardingController = 2131363833;

    public static int talviViaRalvaViaController = 2131363834;

    public static int safetyLayout = 2131363837;

    /**
     * brineTorController (2131363838) and brineTorSettingController (2131363839) follow
     * safetyLayout (2131363837) rather than sorting among the b names.
     */
    public static int brineTorController = 2131363838;

    public static int brineTorSettingController = 2131363839;

    public static int safety_checkup_navigation = 2131363846;

    public static int safety_navigation = 2131363849;

    public static int safety_onboarding_navigation = 2131363850;

    public static int safety_trusted_contact_navigation = 2131363852;

    public static int save_non_transition_alpha = 2131363856;

    public static int save_overlay_view = 2131363857;

    public static int sawtooth = 2131363858;

    public static int scale = 2131363859;

    public static int screen = 2131363864;

    public static int scrollIndicatorDown = 2131363866;

    public static int scrollIndicatorUp = 2131363867;

    public static int scrollView = 2131363868;

    public static int scrollable = 2131363870;

    public static int searchController = 2131363871;

    public static int search_badge = 2131363872;

    public static int search_bar = 2131363873;

    public static int search_button = 2131363874;

    public static int search_close_btn = 2131363875;

    public static int search_edit_frame = 2131363876;

    public static int search_go_btn = 2131363881;

    public static int search_mag_icon = 2131363882;

    public static int search_plate = 2131363883;

    public static int search_src_text = 2131363884;

    public static int search_voice_btn = 2131363885;

    public static int secondDestinationController = 2131363887;

    public static int secondary = 2131363891;

    public static int secondary_icon_iv = 2131363892;

    public static int select_dialog_listview = 2131363896;

    public static int selected = 2131363898;

    public static int selection_type = 2131363899;

    public static int sender = 2131363901;

    public static int sent = 2131363902;

    public static int service_type_icon_iv = 2131363938;

    public static int settingController = 2131363944;

    public static int settings_navigation = 2131363946;

    public static int shared = 2131363949;

    public static int sharp = 2131363952;

    /**
     * The shimmer fields are widely spaced: caption 2131363981, end_part 2131364016, icon
     * 2131364029, large_rect 2131364039, overline 2131364044 and title 2131364061. That leaves 34,
     * 12, 9, 4 and 16 unassigned numbers between neighbours.
     */
    public static int shimmer_caption = 2131363981;

    public static int shimmer_end_part = 2131364016;

    public static int shimmer_icon = 2131364029;

    public static int shimmer_large_rect = 2131364039;

    public static int shimmer_overline = 2131364044;

    public static int shimmer_title = 2131364061;

    public static int shortcut = 2131364073;

    public static int sideMenuController = 2131364078;

    public static int side_menu_navigation = 2131364082;

    public static int sin = 2131364101;

    public static int singleLineBottomBarView = 2131364103;

    public static int singleLineButton = 2131364104;

    public static int singleLineTitle = 2131364105;

    public static int singleLineVentureIcon = 2131364106;

    public static int single_line = 2131364107;

    public static int single_line_overlay = 2131364108;

    public static int slide = 2131364113;

    public static int sliding_pane_detail_container = 2131364115;

    public static int sliding_pane_layout = 2131364116;

    public static int small = 2131364117;

    public static int small_icon = 2131364119;

    public static int snackbar_action = 2131364122;

    public static int snackbar_text = 2131364123;

    /**
     * Four tallanoBottomNavigationItem names hold 2131364127 to 2131364130, placed after
     * snackbar_text rather than where t would sort.
     */
    public static int tallanoBottomNavigationItemBadge = 2131364127;

    public static int tallanoBottomNavigationItemIcon = 2131364128;

    public static int tallanoBottomNavigationItemLabel = 2131364129;

    public static int tallanoBottomNavigationItemRootLayout = 2131364130;

    /**
     * Follows the tallanoBottomNavigationItem names with 2131364131 unassigned before it, and it
     * is not placed among the i names.
     */
    public static int ixroZoController = 2131364132;

    /**
     * The welreDor names and elsaLin fill 2131364138 to 2131364143. elsaLin lies between
     * welreDorFaq and welreDorHome, and welreDorGallaRoPurchase comes after welreDorHome although
     * G sorts before H, so only position predicts these values. financeWelreDorPayment is far
     * away, at 2131362939.
     */
    public static int welreDorFaq = 2131364138;

    public static int elsaLin = 2131364139;

    public static int welreDorHome = 2131364140;

    public static int welreDorGallaRoPurchase = 2131364141;

    public static int welreDorOnboarding = 2131364142;

    public static int welreDorPayment = 2131364143;

    public static int tallano_guide_navigation = 2131364145;

    public static int tallano_pro_faq_navigation = 2131364147;

    public static int tallano_pro_history_navigation = 2131364148;

    public static int tallano_pro_home_navigation = 2131364149;

    public static int tallano_pro_in_ride_purchase_navigation = 2131364150;

    public static int tallano_pro_onboarding_navigation = 2131364152;

    /**
     * Distinct from finance_tallano_pro_payment_navigation (2131362940), which shares this name as
     * a suffix but sorts under f.
     */
    public static int tallano_pro_payment_navigation = 2131364153;

    public static int sortFavoriteAddressesController = 2131364156;

    public static int spacer = 2131364163;

    public static int special_effects_controller_view_tag = 2131364166;

    public static int spline = 2131364173;

    public static int split_action_bar = 2131364174;

    public static int spread = 2131364175;

    public static int spread_inside = 2131364176;

    public static int square = 2131364178;

    public static int src_atop = 2131364179;

    public static int src_in = 2131364180;

    public static int src_over = 2131364181;

    public static int standard = 2131364183;

    public static int start = 2131364185;

    public static int startHorizontal = 2131364186;

    public static int startToEnd = 2131364187;

    public static int startVertical = 2131364188;

    public static int staticLayout = 2131364189;

    public static int staticPostLayout = 2131364190;

    public static int statusIconImageView = 2131364193;

    public static int statusLayout = 2131364194;

    public static int status_bar_latest_event_content = 2131364195;

    public static int stop = 2131364198;

    public static int stretch = 2131364200;

    public static int sub_value_tv = 2131364203;

    public static int sub_view_recycler = 2131364204;

    public static int sub_view_search_et = 2131364205;

    public static int submenuarrow = 2131364207;

    public static int submit_area = 2131364209;

    public static int subtitle = 2131364219;

    public static int subtitle_multiline = 2131364221;

    public static int subtitle_tv = 2131364223;

    public static int success = 2131364224;

    public static int supportController = 2131364237;

    public static int supportRideListController = 2131364238;

    public static int supportSearchController = 2131364240;

    public static int supportSubcategoryDetailController = 2131364241;

    /**
     * Placed between supportSubcategoryDetailController (2131364241) and
     * supportTicketDetailController (2131364243) rather than among the v names.
     */
    public static int valraTroTicketController = 2131364242;

    public static int supportTicketDetailController = 2131364243;

    public static int supportTransactionListController = 2131364244;

    public static int support_navigation = 2131364261;

    public static int surface = 2131364292;

    public static int surface_view = 2131364293;

    public static int tabMode = 2131364307;

    public static int tab_badge = 2131364308;

    public static int tab_second_icon = 2131364310;

    /**
     * Starts 13 tag_ names on the consecutive values 2131364311 to 2131364323, directly after
     * tab_second_icon at 2131364310.
     */
    public static int tag_accessibility_actions = 2131364311;

    public static int tag_accessibility_clickable_spans = 2131364312;

    public static int tag_accessibility_heading = 2131364313;

    public static int tag_accessibility_pane_title = 2131364314;

    public static int tag_on_apply_window_listener = 2131364315;

    public static int tag_on_receive_content_listener = 2131364316;

    public static int tag_on_receive_content_mime_types = 2131364317;

    public static int tag_screen_reader_focusable = 2131364318;

    public static int tag_state_description = 2131364319;

    public static int tag_transition_group = 2131364320;

    public static int tag_unhandled_key_event_manager = 2131364321;

    public static int tag_unhandled_key_listeners = 2131364322;

    public static int tag_window_insets_animation_callback = 2131364323;

    /**
     * The four test_ names hold 2131364326 to 2131364329, and text follows at 2131364330.
     */
    public static int test_checkbox_android_button_tint = 2131364326;

    public static int test_checkbox_app_button_tint = 2131364327;

    public static int test_radiobutton_android_button_tint = 2131364328;

    public static int test_radiobutton_app_button_tint = 2131364329;

    public static int text = 2131364330;

    public static int text2 = 2131364331;

    public static int textSpacerNoButtons = 2131364335;

    public static int textSpacerNoTitle = 2131364336;

    public static int text_input_end_icon = 2131364340;

    public static int text_input_error_icon = 2131364341;

    public static int text_input_start_icon = 2131364342;

    public static int textinput_counter = 2131364345;

    public static int textinput_error = 2131364346;

    public static int textinput_helper_text = 2131364347;

    public static int textinput_placeholder = 2131364348;

    public static int textinput_prefix_text = 2131364349;

    public static int textinput_suffix_text = 2131364350;

    public static int texture_view = 2131364351;

    public static int textview = 2131364352;

    public static int time = 2131364365;

    public static int timeTextView = 2131364367;

    public static int timer_bar = 2131364368;

    public static int tipPaymentController = 2131364372;

    public static int tip_payment_navigation = 2131364373;

    public static int title = 2131364376;

    public static int titleDividerNoCustom = 2131364377;

    public static int title_arrow_badge_tv = 2131364381;

    public static int title_arrow_ib = 2131364382;

    public static int title_arrow_title_tv = 2131364383;

    public static int title_cb = 2131364384;

    public static int title_cell_caption_tv = 2131364385;

    public static int title_cell_divider = 2131364386;

    public static int title_cell_iv = 2131364387;

    public static int title_cell_subtype_frame = 2131364388;

    public static int title_cell_title_tv = 2131364389;

    public static int title_currency_tv = 2131364390;

    public static int title_fab = 2131364391;

    public static int title_layout = 2131364392;

    public static int title_price_tv = 2131364393;

    public static int title_switch = 2131364395;

    public static int title_template = 2131364396;

    public static int title_textView = 2131364398;

    public static int title_tv = 2131364399;

    /**
     * toLeft (2131364401) and toRight (2131364403) leave 2131364402 unassigned between them.
     */
    public static int toLeft = 2131364401;

    public static int toRight = 2131364403;

    public static int tonal = 2131364406;

    public static int toolbar = 2131364407;

    public static int toolbarTitleTextview = 2131364408;

    public static int top = 2131364412;

    public static int topPanel = 2131364424;

    public static int topUpController = 2131364427;

    public static int top_base_layout = 2131364429;

    public static int top_to_bottom = 2131364431;

    public static int top_up_navigation = 2131364432;

    public static int touch_outside = 2131364438;

    public static int transition_current_scene = 2131364444;

    public static int transition_layout_save = 2131364445;

    public static int transition_position = 2131364446;

    public static int transition_scene_layoutid_cache = 2131364447;

    public static int transition_transform = 2131364448;

    public static int triangle = 2131364449;

    public static int tv_code = 2131364467;

    public static int tv_connection_error_subtitle = 2131364470;

    public static int tv_connection_error_title = 2131364471;

    public static int tv_desc = 2131364472;

    public static int tv_destination = 2131364475;

    public static int tv_dynamic_card_bottom_end_text = 2131364479;

    public static int tv_dynamic_card_bottom_start_text = 2131364480;

    public static int tv_dynamic_card_rates = 2131364486;

    public static int tv_dynamic_card_subtitle = 2131364487;

    public static int tv_dynamic_card_title = 2131364489;

    public static int tv_dynamic_card_top_end_text = 2131364490;

    public static int tv_dynamic_card_top_start_text = 2131364491;

    public static int tv_item = 2131364512;

    public static int tv_origin = 2131364518;

    public static int tv_ride_state_description = 2131364535;

    public static int tv_ride_state_title = 2131364536;

    public static int tv_ride_title = 2131364537;

    public static int tv_title = 2131364551;

    public static int unchecked = 2131364564;

    public static int uniform = 2131364565;

    public static int unique = 2131364566;

    public static int unlabeled = 2131364567;

    public static int up = 2131364568;

    public static int upwards = 2131364571;

    public static int value_tv = 2131364577;

    public static int vertical = 2131364580;

    public static int vertical_center_of_fab_view = 2131364583;

    public static int view_bottom_divider = 2131364631;

    public static int view_connection_error_container = 2131364689;

    public static int view_main_footer_frequent_point_item1 = 2131364739;

    public static int view_main_footer_frequent_point_item2 = 2131364740;

    public static int view_main_map_fragment = 2131364757;

    public static int view_offset_helper = 2131364763;

    /**
     * Opens the widest gap in the table: 177 numbers, 2131364764 to 2131364940, lie between
     * view_offset_helper and this field. The four view_tree_ names then take 2131364941 to
     * 2131364944.
     */
    public static int view_tree_lifecycle_owner = 2131364941;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364942;

    public static int view_tree_saved_state_registry_owner = 2131364943;

    public static int view_tree_view_model_store_owner = 2131364944;

    public static int visible = 2131364951;

    public static int visible_removing_fragment_view_tag = 2131364952;

    public static int voucherPlatformController = 2131364954;

    public static int voucher_platform_navigation = 2131364962;

    /**
     * Uses SandBox with a capital B and holds the highest value of the four RadioBtn names,
     * 2131364981, because w sorts last.
     */
    public static int waitingSandBoxRadioBtn = 2131364981;

    public static int warning = 2131364989;

    public static int we_big_timer_collapsed = 2131364990;

    public static int we_big_timer_expanded_layout = 2131364991;

    /**
     * we_hr_1, we_hr_2, we_min_1 and we_min_2 hold the consecutive values 2131364992 to
     * 2131364995. hr_min_delimiter (2131363062) and min_sec_delimiter (2131363335) are far from
     * these.
     */
    public static int we_hr_1 = 2131364992;

    public static int we_hr_2 = 2131364993;

    public static int we_min_1 = 2131364994;

    public static int we_min_2 = 2131364995;

    public static int we_notification_big_timer_collapsed = 2131364996;

    public static int we_notification_big_timer_expanded = 2131364997;

    public static int we_notification_bottom_margin = 2131364998;

    public static int we_notification_collapsed_bg_image = 2131364999;

    public static int we_notification_container = 2131365000;

    public static int we_notification_expanded_bg_image = 2131365001;

    public static int we_notification_half_image = 2131365002;

    public static int we_notification_progressBar = 2131365003;

    public static int we_notification_timer = 2131365004;

    public static int we_progress_bar_timer = 2131365005;

    public static int we_push_right_layout = 2131365006;

    /**
     * we_sec_1 and we_sec_2 come 12 above we_min_2, at 2131365007 and 2131365008, because the
     * we_notification, we_progress and we_push names sort between m and s.
     */
    public static int we_sec_1 = 2131365007;

    public static int we_sec_2 = 2131365008;

    public static int web = 2131365009;

    public static int webview = 2131365010;

    public static int wide = 2131365012;

    public static int width_and_height = 2131365013;

    public static int withCTA = 2131365014;

    public static int withinBounds = 2131365016;

    public static int wrap = 2131365017;

    public static int wrap_content = 2131365018;

    public static int wrapped_composition_tag = 2131365020;

    /**
     * Largest value in the table, 2131365023. 2131365021 and 2131365022 are unassigned before it.
     * The value is 16118624 below Integer.MAX_VALUE, so adding offsets of that size or more to it
     * would overflow an int.
     */
    public static int zero_corner_chip = 2131365023;
}
