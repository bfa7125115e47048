/*
 * Defines 1159 named int values as public static fields of a final class that cannot be
 * instantiated, and sets every one of them in a single static initializer at the end. None of the
 * fields is final, so none is a compile-time constant. The first read of any field from other code
 * therefore makes the JVM initialize the class and run that block before the read completes. The
 * block assigns the fields in declaration order, and the values climb strictly from 2131361793 to
 * 2131365023, so no two fields share a value. Callers read the fields directly by name, and
 * because nothing is final, any code can also overwrite them after initialization.
 */
package app.drawable;

/**
 * Being final with a private constructor, the class is usable only through its static fields.
 * Because those fields are not final, a caller cannot use one as a switch case label, since Java
 * requires constant expressions there. Comparisons against these values have to use if/else chains
 * or maps keyed by the int.
 */
public final class IdResources {
  /**
   * Java names are case-sensitive, so this field and aboutUsController are two fields, holding
   * 2131361793 and 2131361827. 2131361793 is the smallest value in the class and 2131365023, on
   * zero_corner_chip, is the largest. Every field therefore lies in that closed range of 3231
   * numbers, of which only 1159 are used.
   */
  public static int AboutUsController;

  /**
   * Arrow, ArrowBadge and ArrowTitle take 2131361794, 2131361795 and 2131361796 directly after
   * AboutUsController, so the first four fields form an unbroken run of values.
   */
  public static int Arrow;

  public static int ArrowBadge;

  public static int ArrowTitle;

  /**
   * BOTTOM_END is 2131361797 and BOTTOM_START is 2131361798, while TOP_END and TOP_START sit at
   * 2131361824 and 2131361825. Each pair is adjacent. Despite the constant-style names, all four
   * are ordinary mutable ints like every other field here.
   */
  public static int BOTTOM_END;

  public static int BOTTOM_START;

  /**
   * Big (2131361799) and big (2131362227) differ only in case and are 428 apart. A lookup that
   * folds names to one case before matching would map both to one entry and lose one value. The
   * same holds for Checkbox and checkbox, Normal and normal, and the Controller names that appear
   * in both spellings.
   */
  public static int Big;

  /**
   * Checkbox is 2131361801. No field holds 2131361800, so the run of values that broke after Big
   * resumes here. The lower-case checkbox is a separate field at 2131362469.
   */
  public static int Checkbox;

  /**
   * Three action_ names end in _to_FavoriteAddressDetailsController with this exact capital F: the
   * ones from favoriteAddAddressController (2131361934), favoriteAddressController (2131361936)
   * and rideHistoryController (2131362006). No field spells the name with a lower-case f, so a
   * case-sensitive match on that suffix lands only on 2131361803. No field holds 2131361802.
   */
  public static int FavoriteAddressDetailsController;

  public static int FloatingActionButton;

  public static int Inline;

  /**
   * LONG holds 2131361806 and SHORT holds 2131361816. Between them sit NO_DEBUG, Normal, Price,
   * ProfileController and ReferralController at 2131361809 to 2131361813. No field holds
   * 2131361807, 2131361808, 2131361814 or 2131361815.
   */
  public static int LONG;

  public static int NO_DEBUG;

  public static int Normal;

  public static int Price;

  /**
   * ProfileController (2131361812) and profileController (2131363520) are separate fields. Several
   * names use the lower-case spelling: the three action_ names ending in _to_profileController
   * (from banningController, overTheMapEmptyController and sideMenuController),
   * action_profileController_to_editProfileController, and the field toProfileController
   * (2131364402). By spelling, they all match profileController, not this field.
   */
  public static int ProfileController;

  /**
   * ReferralController (2131361813) differs only in case from referralController (2131363654).
   * Both action_global_referralController (2131361943) and
   * action_sideMenuController_to_referralController (2131362048) use the lower-case spelling.
   */
  public static int ReferralController;

  public static int SHORT;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive at 2131361817 to 2131361819. No field
   * holds 2131361820 or 2131361821, which come before SuperAppReferralController.
   */
  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  /**
   * SuperAppReferralController holds 2131361822. superAppReferralController, which differs only in
   * its first letter, holds 2131364226, between superAppAboutUsController (2131364225) and
   * superAppSettingsController (2131364227).
   */
  public static int SuperAppReferralController;

  public static int Switch;

  public static int TOP_END;

  public static int TOP_START;

  /**
   * All 25 fields declared before this one begin with an upper-case letter and hold values from
   * 2131361793 to 2131361825. From here to the end every name begins in lower case. This field, at
   * 2131361827, is the name that action_sideMenuController_to_aboutUsController (2131362043) ends
   * with. superAppAboutUsController at 2131364225 is a different field.
   */
  public static int aboutUsController;

  public static int about_super_app_appbar;

  /**
   * Unlike the camel-case Controller names, this one and voucher_sorting_controller (2131364965)
   * use snake case. No field holds 2131361830 to 2131361834, so accelerate follows at 2131361835.
   */
  public static int about_to_expire_vouchers_controller;

  public static int accelerate;

  /**
   * Holds 2131361841; no field holds 2131361836 to 2131361840. The similar plural name
   * tag_accessibility_clickable_spans is a separate field at 2131364312.
   */
  public static int accessibility_action_clickable_span;

  /**
   * The 32 fields accessibility_custom_action_0 to _31 fill 2131361842 to 2131361873 without gaps.
   * They run in the order 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9, not by numeric suffix.
   * Adding n to this field's value gives the field for suffix n only when n is 0 or 1. For
   * example, 2131361842 + 2 is 2131361844, which is _10, not _2.
   */
  public static int accessibility_custom_action_0;

  public static int accessibility_custom_action_1;

  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  /**
   * _4 is 2131361868, which is 26 above _0. The 26 values before it go to _0, _1, _10 to _19, _2,
   * _20 to _29, _3, _30 and _31.
   */
  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  /**
   * _9 ends the run at 2131361873, the highest of the 32 values, although 9 is not the largest
   * suffix. _31 holds 2131361867.
   */
  public static int accessibility_custom_action_9;

  /**
   * Holds 2131361875; no field holds 2131361874. Two action_ names involve it.
   * action_settingController_to_accountSecurityController, at 2131362040, ends with it.
   * action_accountSecurityController_to_deleteAccountReasonsController, at 2131361888, starts with
   * it. account_security_navigation follows at 2131361876.
   */
  public static int accountSecurityController;

  public static int account_security_navigation;

  /**
   * action (2131361877) and action0 (2131361878) are plain ints. Other fields share the action_
   * prefix without joining two controller names, such as action_bar, action_divider, action_list
   * and action_text. Filtering fields by that prefix alone therefore mixes both kinds of name.
   */
  public static int action;

  public static int action0;

  /**
   * The six action1, action2 and action3 names alternate adaptive and native over 2131361879 to
   * 2131361884. For n from 1 to 3, the adaptive field is 2131361877 + 2n and the native field is
   * one more. For n = 2 that gives 2131361881 and 2131361882.
   */
  public static int action1_adaptive;

  public static int action1_native;

  public static int action2_adaptive;

  public static int action2_native;

  public static int action3_adaptive;

  public static int action3_native;

  /**
   * actionDown, actionDownUp and actionUp fill 2131361885 to 2131361887. The first action_ name
   * that joins two controller names comes directly after, at 2131361888.
   */
  public static int actionDown;

  public static int actionDownUp;

  public static int actionUp;

  /**
   * Both ends of this name are fields: accountSecurityController at 2131361875 and
   * deleteAccountReasonsController at 2131362644. This value, 2131361888, lies between them, but
   * no arithmetic on either endpoint's value yields it. Code needing this number has to read the
   * field.
   */
  public static int action_accountSecurityController_to_deleteAccountReasonsController;

  /**
   * No field is named appSettingController; that source name appears only here and in the next
   * field, at 2131361890. Each of the two target names appears in three action_ fields.
   * createPasskeyController is named at 2131361889, 2131361939 and 2131362041.
   * passkeyManagementController is named at 2131361890, 2131361941 and 2131362042.
   */
  public static int action_appSettingController_to_createPasskeyController;

  public static int action_appSettingController_to_passkeyManagementController;

  /**
   * Unlike its neighbours at 2131361892 to 2131361895, this name has no _to_ between the two
   * controller names, so splitting action_ names at _to_ finds no match here. It also writes
   * settingsController in the plural, while the field is settingController at 2131363944.
   * action_global_settingsController at 2131361947 uses the plural too.
   */
  public static int action_banningController_settingsController;

  /**
   * banningController is the source of five names, at 2131361891 to 2131361895. It is the target
   * of action_overTheMapEmptyController_to_banningController at 2131361967. The field
   * banningController itself holds 2131362188, and banning_navigation holds 2131362191.
   */
  public static int action_banningController_to_debtsController;

  public static int action_banningController_to_profileController;

  public static int action_banningController_to_supportController;

  public static int action_banningController_to_topUpController;

  /**
   * The seven action_bar names run without gaps from 2131361896 to 2131361902. They sit between
   * the banningController names and the cabServiceTypeController name, so the action_ values
   * interleave both kinds of name.
   */
  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  /**
   * Holds 2131361903. No field is named cabServiceTypeController, but the target
   * activeVouchersController is a field at 2131362074. The next value used is 2131361907, so no
   * field holds 2131361904 to 2131361906.
   */
  public static int action_cabServiceTypeController_to_activeVouchersController;

  /**
   * Five fields name an in-call target. They come from callPermissionsController (this one),
   * melvoRaController (2131361909), incomingCallController (2131361957), retryErrorController
   * (2131362004) and overTheMapEmptyController (2131361981). The last spells the target
   * incallController, with a lower-case c. The field inCallController holds 2131363097, and
   * callPermissionsController holds 2131362338.
   */
  public static int action_callPermissionsController_to_inCallController;

  /**
   * melvoRaController has two outgoing action ids. The one to callPermissionsController is
   * 2131361908 and the one to inCallController is 2131361909.
   */
  public static int action_melvoRaController_to_callPermissionsController;

  public static int action_melvoRaController_to_inCallController;

  /**
   * No field is named addFavoriteAddressController. The field is favoriteAddAddressController at
   * 2131362909, which the overTheMapEmptyController name (2131361975) and the searchController
   * name (2131362034) name exactly. The secondDestinationController name at 2131362036 shares the
   * spelling used here.
   */
  public static int action_changeDestinationController_to_addFavoriteAddressController;

  /**
   * areaGatewayController is a field at 2131362131. It is the target here and in the
   * secondDestinationController name at 2131362037, and in no other field.
   */
  public static int action_changeDestinationController_to_areaGatewayController;

  /**
   * searchController, a field at 2131363871, is the target of four names. They come from
   * changeDestinationController (this one), favoriteAddAddressController (2131361935),
   * overTheMapEmptyController (2131361993) and secondDestinationController (2131362038).
   */
  public static int action_changeDestinationController_to_searchController;

  /**
   * Three spellings name the sort target. sortFavoriteAddressController appears here and at
   * 2131362039. sortFavoriteAddressesController appears at 2131361938, and
   * favoriteSortAddressController at 2131361976. Only sortFavoriteAddressesController matches a
   * field, at 2131364156.
   */
  public static int action_changeDestinationController_to_sortFavoriteAddressController;

  public static int action_container;

  public static int action_context_bar;

  /**
   * No field is named supportMainController. The same target name ends
   * action_sideMenuController_to_supportMainController at 2131362054. creditController is a field
   * at 2131362572 and is the target of action_topUpController_to_creditController at 2131362067.
   */
  public static int action_creditController_to_supportMainController;

  /**
   * debtsController (2131362616) and debtsPaymentController (2131362617) are adjacent fields. The
   * payment target is also named by the overTheMapEmptyController name at 2131361973.
   */
  public static int action_debtsController_to_debtsPaymentController;

  /**
   * Detail is singular here and in action_rideHistoryDetailController_to_emptyController
   * (2131362014). The plural Details appears in the field rideHistoryDetailsController
   * (2131363700), in the rideHistoryController name at 2131362008 and in
   * action_global_rideHistoryDetailsController (2131361945). Matching by string must treat the two
   * spellings as different names.
   */
  public static int action_debtsController_to_rideHistoryDetailController;

  /**
   * DebtController, with a capital D and no s, matches no field. It also ends
   * action_deleteAccountReasonController_to_DebtController at 2131361924. By contrast,
   * action_deleteAccountReasonsController_to_debtsController at 2131361928 names the field
   * debtsController (2131362616) exactly.
   */
  public static int action_deleteAccountAffectsController_to_DebtController;

  public static int action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController;

  /**
   * settingController is a field at 2131363944. Besides this name, the sideMenuController name at
   * 2131362051 targets it. Three action_settingController_ names, at 2131362040 to 2131362042,
   * start from it.
   */
  public static int action_deleteAccountAffectsController_to_settingController;

  /**
   * Read as source and target, 2131361922 and 2131361923 chain deleteAccountDebtInquiryController
   * to deleteAccountOtpController, then to deleteAccountResultController. Those three fields hold
   * 2131362632, 2131362640 and 2131362648. DebtInquiry is the target of three names: the Affects
   * one at 2131361920, the Reason one at 2131361926 and the Reasons one at 2131361930.
   */
  public static int action_deleteAccountDebtInquiryController_to_deleteAccountOtpController;

  public static int action_deleteAccountOtpController_to_deleteAccountResultController;

  public static int action_deleteAccountReasonController_to_DebtController;

  /**
   * deleteAccountReasonController (2131362641) and deleteAccountReasonsController (2131362644) are
   * distinct fields, three apart. The singular Reason names run from 2131361924 to 2131361927 and
   * the plural Reasons names from 2131361928 to 2131361931. The last of the plural names targets
   * the singular field.
   */
  public static int action_deleteAccountReasonController_to_deleteAccountAffectsController;

  public static int action_deleteAccountReasonController_to_deleteAccountDebtInquiryController;

  /**
   * editProfileController is a field at 2131362845. It is named as a target twice: here and in the
   * profileController name at 2131361999. As a source, it starts only the editEmailController name
   * at 2131361933, whose target field holds 2131362840.
   */
  public static int action_deleteAccountReasonController_to_editProfileController;

  public static int action_deleteAccountReasonsController_to_debtsController;

  public static int action_deleteAccountReasonsController_to_deleteAccountAffectsController;

  public static int action_deleteAccountReasonsController_to_deleteAccountDebtInquiryController;

  public static int action_deleteAccountReasonsController_to_deleteAccountReasonController;

  /**
   * Holds 2131361932. It falls between the last deleteAccountReasonsController name (2131361931)
   * and the editProfileController name (2131361933), so the action_ names that join two
   * controllers do not form one unbroken block.
   */
  public static int action_divider;

  public static int action_editProfileController_to_editEmailController;

  /**
   * favoriteAddAddressController (2131362909) and favoriteAddressController (2131362910) differ by
   * one word and by one in value. Of the five favorite names at 2131361934 to 2131361938, the
   * first two start from the first field and the other three from the second. The one at
   * 2131361937 targets favoriteAddAddressController.
   */
  public static int action_favoriteAddAddressController_to_FavoriteAddressDetailsController;

  public static int action_favoriteAddAddressController_to_searchController;

  public static int action_favoriteAddressController_to_FavoriteAddressDetailsController;

  public static int action_favoriteAddressController_to_favoriteAddAddressController;

  public static int action_favoriteAddressController_to_sortFavoriteAddressesController;

  /**
   * The nine action_global_ names run consecutively from 2131361939 to 2131361947 and have no
   * source segment. Eight of their targets match a field exactly. settingsController does not,
   * because that field is settingController at 2131363944.
   */
  public static int action_global_createPasskeyController;

  public static int action_global_favoriteAddressController;

  public static int action_global_passkeyManagementController;

  public static int action_global_promotionController;

  public static int action_global_referralController;

  public static int action_global_rideBiddingController;

  public static int action_global_rideHistoryDetailsController;

  public static int action_global_rideRatingController;

  public static int action_global_settingsController;

  /**
   * Holds 2131361948. It sits between the last action_global_ name and the first inCallController
   * name, so action_image does not join two controller names despite its position.
   */
  public static int action_image;

  /**
   * callRateController, a field at 2131362340, is the target of three names. They come from
   * inCallController (this one), overTheMapEmptyController (2131361970) and retryErrorController
   * (2131362003).
   */
  public static int action_inCallController_to_callRateController;

  /**
   * retryErrorController is a field at 2131363680. It is the target only here. It is the source of
   * three consecutive names, at 2131362003 to 2131362005, whose targets are callRateController,
   * inCallController and incomingCallController.
   */
  public static int action_inCallController_to_retryErrorController;

  /**
   * The six gallaRo names at 2131361951 to 2131361956 link several fields: gallaRoChatController
   * (2131363098), the ReportReasonDetail, ReportReasons and ReportSubmit fields (2131363099 to
   * 2131363101), gallaRoChatShareLiveLocation (2131363102) and gallaRoQuickChatController
   * (2131363105). gallaRoChatReportSubmitController is the target of two of the names, at
   * 2131361953 and 2131361955.
   */
  public static int action_gallaRoChatController_to_gallaRoChatReportReasonsController;

  /**
   * The target has no Controller suffix and still matches the field gallaRoChatShareLiveLocation,
   * at 2131363102, exactly. No other field names it as a target.
   */
  public static int action_gallaRoChatController_to_gallaRoChatShareLiveLocation;

  public static int action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController;

  public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController;

  public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController;

  /**
   * gallaRoChatController is a target here and in the overTheMapEmptyController name at
   * 2131361977. gallaRoQuickChatController is the target only of the overTheMapEmptyController
   * name at 2131361980.
   */
  public static int action_gallaRoQuickChatController_to_gallaRoChatController;

  /**
   * incomingCallController, a field at 2131363113, is the source here. It is the target of the
   * overTheMapEmptyController name at 2131361982 and the retryErrorController name at 2131362005.
   */
  public static int action_incomingCallController_to_inCallController;

  /**
   * Holds 2131361958. No field holds the next three values, 2131361959 to 2131361961, so
   * action_menu_divider follows at 2131361962.
   */
  public static int action_list;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  /**
   * action_mode_bar, action_mode_bar_stub and action_mode_close_button take 2131361964 to
   * 2131361966. The overTheMapEmptyController names start right after, at 2131361967.
   */
  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  /**
   * The 31 overTheMapEmptyController names run without gaps from 2131361967 to 2131361997. This is
   * the longest run of action_ names that share one source. 27 of their targets match a field
   * exactly. favoriteSortAddressController, gallaRoPurchaseController, incallController and
   * brineTor do not. The field overTheMapEmptyController holds 2131363434.
   */
  public static int action_overTheMapEmptyController_to_banningController;

  public static int action_overTheMapEmptyController_to_boxOptionsController;

  /**
   * melvoRaController is the target only in this name. The field holds 2131362339, between
   * callPermissionsController (2131362338) and callRateController (2131362340).
   */
  public static int action_overTheMapEmptyController_to_melvoRaController;

  public static int action_overTheMapEmptyController_to_callRateController;

  public static int action_overTheMapEmptyController_to_changeDestinationController;

  public static int action_overTheMapEmptyController_to_debtsController;

  public static int action_overTheMapEmptyController_to_debtsPaymentController;

  /**
   * The target has no Controller suffix and still matches the field driverExtraInfo, at
   * 2131362784, exactly.
   */
  public static int action_overTheMapEmptyController_to_driverExtraInfo;

  public static int action_overTheMapEmptyController_to_favoriteAddAddressController;

  public static int action_overTheMapEmptyController_to_favoriteSortAddressController;

  public static int action_overTheMapEmptyController_to_gallaRoChatController;

  public static int action_overTheMapEmptyController_to_cydeNixController;

  /**
   * No field is named gallaRoPurchaseController, so this field, at 2131361979, is the only one
   * whose name contains it.
   */
  public static int action_overTheMapEmptyController_to_gallaRoPurchaseController;

  public static int action_overTheMapEmptyController_to_gallaRoQuickChatController;

  /**
   * incallController differs from the field inCallController (2131363097) only in the case of one
   * letter. The other four names with an in-call target use the upper-case C.
   */
  public static int action_overTheMapEmptyController_to_incallController;

  public static int action_overTheMapEmptyController_to_incomingCallController;

  public static int action_overTheMapEmptyController_to_intercityNationalCodeValidationController;

  public static int action_overTheMapEmptyController_to_phoneNumberVerificationController;

  public static int action_overTheMapEmptyController_to_profileController;

  public static int action_overTheMapEmptyController_to_requestRideWaitingController;

  public static int action_overTheMapEmptyController_to_rideHistoryController;

  public static int action_overTheMapEmptyController_to_mideZoController;

  public static int action_overTheMapEmptyController_to_mineTiaController;

  public static int action_overTheMapEmptyController_to_talviViaController;

  public static int action_overTheMapEmptyController_to_talviViaOnboardingController;

  /**
   * brineTor alone matches no field; the field is brineTorController at 2131363838. The
   * talviViaCheckupController name at 2131362023 uses the same short target. brineTorController
   * appears as a source at 2131362028 and 2131362029.
   */
  public static int action_overTheMapEmptyController_to_brineTor;

  public static int action_overTheMapEmptyController_to_searchController;

  public static int action_overTheMapEmptyController_to_secondDestinationController;

  public static int action_overTheMapEmptyController_to_sideMenuController;

  public static int action_overTheMapEmptyController_to_supportController;

  /**
   * topUpController is a field at 2131364427. It is also the target of the banningController name
   * at 2131361895 and the sideMenuController name at 2131362055. This is the last of the
   * overTheMapEmptyController run, and no field holds 2131361998.
   */
  public static int action_overTheMapEmptyController_to_topUpController;

  /**
   * Holds 2131361999. No field holds 2131362000 or 2131362001, so the next action_ name takes
   * 2131362002.
   */
  public static int action_profileController_to_editProfileController;

  /**
   * rideBiddingController, a field at 2131363694, is also the target of
   * action_global_rideBiddingController at 2131361944. requestRideWaitingController, at
   * 2131363670, is the target of the overTheMapEmptyController name at 2131361986.
   */
  public static int action_requestRideWaitingController_to_rideBiddingController;

  public static int action_retryErrorController_to_callRateController;

  public static int action_retryErrorController_to_inCallController;

  public static int action_retryErrorController_to_incomingCallController;

  /**
   * rideHistoryController, a field at 2131363699, is the source of eight consecutive names from
   * 2131362006 to 2131362013. It is the target of the overTheMapEmptyController name at 2131361987
   * and the sideMenuController name at 2131362049.
   */
  public static int action_rideHistoryController_to_FavoriteAddressDetailsController;

  /**
   * No field is named emptyController. Three names end with it: this one, the
   * rideHistoryDetailController one at 2131362014 and the rideRatingController one at 2131362017.
   */
  public static int action_rideHistoryController_to_emptyController;

  public static int action_rideHistoryController_to_rideHistoryDetailsController;

  public static int action_rideHistoryController_to_rideRatingController;

  public static int action_rideHistoryController_to_talviViaController;

  /**
   * Here the suffix is talviViaOnBoardingController with a capital B.
   * action_rideRatingController_to_talviViaOnboardingController uses a lowercase b. Both
   * spellings are kept as separate fields.
   */
  public static int action_rideHistoryController_to_talviViaOnBoardingController;

  public static int action_rideHistoryController_to_supportController;

  /**
   * tipPaymentController, a field at 2131364372, is the target here and in the
   * rideRatingController name at 2131362020. tip_payment_navigation follows it at 2131364373.
   */
  public static int action_rideHistoryController_to_tipPaymentController;

  public static int action_rideHistoryDetailController_to_emptyController;

  public static int action_rideHistoryDetailsController_to_talviViaController;

  public static int action_rideHistoryDetailsController_to_supportController;

  /**
   * rideRatingController, a field at 2131363708, starts the four names at 2131362017 to
   * 2131362020. It is the target of the rideHistoryController name at 2131362009 and of
   * action_global_rideRatingController at 2131361946.
   */
  public static int action_rideRatingController_to_emptyController;

  public static int action_rideRatingController_to_talviViaController;

  public static int action_rideRatingController_to_talviViaOnboardingController;

  public static int action_rideRatingController_to_tipPaymentController;

  /**
   * alvaNiaController is a field at 2131363829, and talviViaRalvaViaController is a field at
   * 2131363834. alvaNiaController is also the target of the talviViaController name at 2131362024.
   */
  public static int action_alvaNiaController_to_talviViaRalvaViaController;

  /**
   * The target talviViaCheckupDetail has no Controller suffix and matches the field at 2131363831
   * exactly. talviViaCheckupController (2131363830) is the source here and at 2131362023. It is
   * the target of the talviViaController name at 2131362025.
   */
  public static int action_talviViaCheckupController_to_talviViaCheckupDetail;

  public static int action_talviViaCheckupController_to_brineTor;

  /**
   * talviViaController, a field at 2131363832, is the target of five names. They come from
   * overTheMapEmptyController (2131361990), rideHistoryController (2131362010),
   * rideHistoryDetailsController (2131362015), rideRatingController (2131362018) and
   * talviViaOnboardingController (2131362027).
   */
  public static int action_talviViaController_to_alvaNiaController;

  public static int action_talviViaController_to_talviViaCheckupController;

  /**
   * No field has the exact name trustedContactController. This field, at 2131362026, is the only
   * one whose name contains it.
   */
  public static int action_talviViaController_to_trustedContactController;

  /**
   * talviViaOnboardingController, a field at 2131363833, is the source here. It is the target of
   * the overTheMapEmptyController name at 2131361991 and the rideRatingController name at
   * 2131362019.
   */
  public static int action_talviViaOnboardingController_to_talviViaController;

  /**
   * brineTorController (2131363838) starts two names and brineTorSettingController (2131363839)
   * starts one. Both this name and the Setting one at 2131362030 end in
   * safetyAddEditTrustedContactController, a field at 2131363828. No field holds 2131362031 or
   * 2131362032.
   */
  public static int action_brineTorController_to_safetyAddEditTrustedContactController;

  public static int action_brineTorController_to_brineTorSettingController;

  public static int action_brineTorSettingController_to_safetyAddEditTrustedContactController;

  /**
   * searchController, a field at 2131363871, starts three consecutive names from 2131362033 to
   * 2131362035. citySearchController, at 2131362491, is named as a target only here.
   */
  public static int action_searchController_to_citySearchController;

  public static int action_searchController_to_favoriteAddAddressController;

  /**
   * This name is the previous field's name plus _without_popup, and its value is one higher. The
   * two are distinct values that share the same source and target names.
   */
  public static int action_searchController_to_favoriteAddAddressController_without_popup;

  /**
   * The four secondDestinationController names at 2131362036 to 2131362039 end in the same four
   * targets, in the same order, as the changeDestinationController names at 2131361910 to
   * 2131361913. secondDestinationController itself holds 2131363887, and
   * changeDestinationController holds 2131362456.
   */
  public static int action_secondDestinationController_to_addFavoriteAddressController;

  public static int action_secondDestinationController_to_areaGatewayController;

  public static int action_secondDestinationController_to_searchController;

  public static int action_secondDestinationController_to_sortFavoriteAddressController;

  public static int action_settingController_to_accountSecurityController;

  public static int action_settingController_to_createPasskeyController;

  public static int action_settingController_to_passkeyManagementController;

  /**
   * sideMenuController, a field at 2131364078, starts the 13 consecutive names from 2131362043 to
   * 2131362055. Ten of their targets match a field exactly. safety_checkup, welreDor and
   * supportMainController do not. No field holds 2131362056, so the support names start at
   * 2131362057.
   */
  public static int action_sideMenuController_to_aboutUsController;

  public static int action_sideMenuController_to_debtsController;

  public static int action_sideMenuController_to_favoriteAddressController;

  public static int action_sideMenuController_to_profileController;

  public static int action_sideMenuController_to_promotionController;

  public static int action_sideMenuController_to_referralController;

  public static int action_sideMenuController_to_rideHistoryController;

  /**
   * The target safety_checkup is written in snake case and matches no field.
   * safety_checkup_navigation is a longer, separate field at 2131363846.
   */
  public static int action_sideMenuController_to_safety_checkup;

  public static int action_sideMenuController_to_settingController;

  /**
   * welreDor alone matches no field. The next name's target, welreDorOnboarding, matches the field
   * at 2131364142.
   */
  public static int action_sideMenuController_to_welreDor;

  public static int action_sideMenuController_to_welreDorOnboarding;

  public static int action_sideMenuController_to_supportMainController;

  public static int action_sideMenuController_to_topUpController;

  /**
   * supportController, a field at 2131364237, starts the three names at 2131362057 to 2131362059.
   * It is the target of four names: from banningController (2131361894), overTheMapEmptyController
   * (2131361996), rideHistoryController (2131362012) and rideHistoryDetailsController
   * (2131362016).
   */
  public static int action_supportController_to_supportSearchController;

  public static int action_supportController_to_supportSubcategoryDetailController;

  public static int action_supportController_to_supportTicketDetailController;

  /**
   * valraTroTicketController, a field at 2131364242, is the target of three names. They come from
   * supportRideListController (this one), supportSubcategoryDetailController (2131362063) and
   * supportTransactionListController (2131362065).
   */
  public static int action_supportRideListController_to_valraTroTicketController;

  public static int action_supportSearchController_to_supportSubcategoryDetailController;

  /**
   * supportSubcategoryDetailController, a field at 2131364241, starts the three names at
   * 2131362062 to 2131362064. It is the target of the supportController name at 2131362058 and the
   * supportSearchController name at 2131362061.
   */
  public static int action_supportSubcategoryDetailController_to_supportRideListController;

  public static int action_supportSubcategoryDetailController_to_valraTroTicketController;

  public static int action_supportSubcategoryDetailController_to_supportTransactionListController;

  public static int action_supportTransactionListController_to_valraTroTicketController;

  /**
   * Holds 2131362066. It sits between the last support name and the two topUpController names,
   * like action_divider and action_image among the names that join two controllers.
   */
  public static int action_text;

  /**
   * topUpController starts only the names at 2131362067 and 2131362068. Their targets,
   * creditController and ixroZoController, are fields at 2131362572 and 2131364132. No field holds
   * 2131362069 to 2131362071.
   */
  public static int action_topUpController_to_creditController;

  public static int action_topUpController_to_ixroZoController;

  /**
   * actions (2131362072) and actions_container (2131362073) are adjacent, and
   * activeVouchersController follows at 2131362074.
   */
  public static int actions;

  public static int actions_container;

  /**
   * activeVouchersController holds 2131362074 and active_vouchers_navigation holds 2131362079. No
   * field holds 2131362075 to 2131362078.
   */
  public static int activeVouchersController;

  public static int active_vouchers_navigation;

  /**
   * activity_base_container_view and activity_base_over_the_map_container_view take 2131362080 and
   * 2131362081. activity_chooser_view_content and activity_container follow at 2131362082 and
   * 2131362083.
   */
  public static int activity_base_container_view;

  public static int activity_base_over_the_map_container_view;

  public static int activity_chooser_view_content;

  public static int activity_container;

  /**
   * Holds 2131362090. No field holds 2131362084 to 2131362089, the gap after activity_container.
   */
  public static int add;

  public static int adjust_height;

  public static int adjust_width;

  public static int alertTitle;

  public static int aligned;

  public static int allStates;

  public static int androidx_compose_ui_view_composition_context;

  public static int animate;

  public static int animateToEnd;

  public static int animateToStart;

  public static int animate_small;

  public static int antiClockwise;

  public static int anticipate;

  public static int appVersion;

  /**
   * app_name (2131362127) and app_name_native (2131362128) are adjacent. So are custom_message,
   * custom_notification_time, custom_summary and custom_title with their _native twins.
   * rating_v1_submit_native is two above rating_v1_submit because rating_v1_submit_margin sits
   * between them.
   */
  public static int app_name;

  public static int app_name_native;

  public static int arc;

  public static int areaGatewayController;

  public static int asConfigured;

  public static int async;

  public static int auto;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  /**
   * The three availabilitySwitch fields take 2131362143 to 2131362145, and back_view follows at
   * 2131362146.
   */
  public static int availabilitySwitchImageView;

  public static int availabilitySwitchProgress;

  public static int availabilitySwitchRootFrameLayout;

  /**
   * Holds 2131362146. No field holds the 27 values from 2131362147 to 2131362173, which come
   * before bannerCardView. That is the widest gap up to this point in declaration order.
   */
  public static int back_view;

  /**
   * The eight banner fields span 2131362174 to 2131362183. No field holds 2131362179 or
   * 2131362181, so stepping by one from bannerCardView does not visit only banner fields.
   */
  public static int bannerCardView;

  public static int bannerImage;

  public static int banner_action_btn;

  public static int banner_ic;

  public static int banner_ic_bg;

  public static int banner_image_View;

  public static int banner_subTitle;

  public static int banner_title;

  /**
   * banningController holds 2131362188 and banning_navigation holds 2131362191. No field holds
   * 2131362189 or 2131362190 between them.
   */
  public static int banningController;

  public static int banning_navigation;

  /**
   * barrier is 2131362195 and barrier2 is 2131362197; no field holds 2131362196. The three
   * ride-bottom and ride-header barrier fields take 2131362201, 2131362203 and 2131362204.
   */
  public static int barrier;

  public static int barrier2;

  public static int barrier_destination_ride_bottom;

  public static int barrier_origin_ride_bottom;

  public static int barrier_ride_header_bottom;

  public static int base_navigation_container;

  public static int baseline;

  public static int bestChoice;

  public static int big;

  public static int big_picture_container;

  public static int big_picture_image;

  public static int big_timer_duration;

  public static int blocking;

  public static int borderless;

  public static int bottom;

  public static int bottom_to_top;

  public static int bounce;

  public static int boxOptionsController;

  public static int btn_confirm;

  public static int btn_copy_code;

  public static int btn_not_confirm;

  public static int btn_payment;

  public static int btn_ride_state_retry;

  public static int btn_roaming_connection;

  public static int btn_see_detail;

  public static int btn_wifi_connection;

  public static int button;

  public static int buttonPanel;

  /**
   * buttonPanel holds 2131362295 and callMeasure holds 2131362337. No field holds any of the 41
   * values between them.
   */
  public static int callMeasure;

  /**
   * callPermissionsController, melvoRaController and callRateController take the consecutive
   * values 2131362338 to 2131362340.
   */
  public static int callPermissionsController;

  public static int melvoRaController;

  public static int callRateController;

  public static int cancel_action;

  public static int cancel_button;

  public static int caption_tv;

  /**
   * The 17 carousel fields fill 2131362389 to 2131362405 without gaps. For portrait index n from 0
   * to 2, the container is 2131362394 + 3n, the desc is one more and the image is two more. For
   * example, n = 2 gives 2131362400, 2131362401 and 2131362402.
   */
  public static int carousel_body_landscape;

  public static int carousel_body_portrait;

  public static int carousel_landscape_container;

  public static int carousel_landscape_desc;

  public static int carousel_landscape_image;

  public static int carousel_portrait_0_container;

  public static int carousel_portrait_0_desc;

  public static int carousel_portrait_0_image;

  public static int carousel_portrait_1_container;

  public static int carousel_portrait_1_desc;

  public static int carousel_portrait_1_image;

  public static int carousel_portrait_2_container;

  public static int carousel_portrait_2_desc;

  public static int carousel_portrait_2_image;

  public static int carousel_v1_body;

  public static int carousel_v1_viewflipper;

  public static int carousel_v1_viewflipper_container;

  public static int carryVelocity;

  public static int cell_badge;

  public static int cell_checkable_ib;

  public static int cell_plate_frame;

  public static int cell_shimmer_small_rect;

  public static int center;

  public static int centerCrop;

  public static int centerInside;

  public static int chain;

  public static int chain2;

  /**
   * changeDestinationController (2131362456) is the source of four names, at 2131361910 to
   * 2131361913. It is the target only of the overTheMapEmptyController name at 2131361971.
   */
  public static int changeDestinationController;

  public static int checkbox;

  public static int checked;

  public static int chip;

  /**
   * chip, chip1, chip2 and chip3 take 2131362474 to 2131362477, so chipN is 2131362474 + N for N
   * from 1 to 3. chip_group sits apart at 2131362481.
   */
  public static int chip1;

  public static int chip2;

  public static int chip3;

  public static int chip_group;

  public static int chronometer;

  public static int circle_center;

  public static int circular;

  /**
   * Named as a target only by action_searchController_to_citySearchController at 2131362033.
   */
  public static int citySearchController;

  public static int clear_text;

  public static int clockwise;

  public static int closest;

  /**
   * clubDescription through clubTransactions, with lordaRio between clubExpiringCodes and
   * clubPrileVia, fill 2131362505 to 2131362511 without gaps. toClubDescription is a separate
   * field at 2131364400.
   */
  public static int clubDescription;

  public static int clubExpiringCodes;

  public static int lordaRio;

  public static int clubPrileVia;

  public static int clubSearch;

  public static int clubSearchDescription;

  public static int clubTransactions;

  /**
   * The six club navigation fields sit at 2131362513, 2131362514, 2131362515, 2131362522,
   * 2131362527 and 2131362531. No fixed step links them.
   */
  public static int club_zalrevio_navigation;

  public static int club_expiring_codes_navigation;

  public static int club_faq_navigation;

  public static int club_dorrotra_codes_navigation;

  public static int club_ralmeno_navigation;

  public static int club_evvatro_navigation;

  public static int coil_request_manager;

  public static int compose_view_saveable_id_tag;

  public static int compress;

  public static int confirm_button;

  public static int constraint;

  public static int consume_window_insets_tag;

  public static int container;

  public static int content;

  public static int contentPanel;

  public static int contentTextView;

  public static int contiguous;

  public static int continuousVelocity;

  public static int coordinator;

  public static int cos;

  public static int counterclockwise;

  /**
   * Holds 2131362567. It is the target of three names: the appSettingController one at 2131361889,
   * the action_global_ one at 2131361939 and the settingController one at 2131362041.
   */
  public static int createPasskeyController;

  public static int creditController;

  public static int currentState;

  public static int custom;

  public static int customPanel;

  /**
   * The 13 custom_ fields from custom_base_container to custom_title_native fill 2131362579 to
   * 2131362591 without gaps. custom and customPanel come just before, at 2131362577 and
   * 2131362578.
   */
  public static int custom_base_container;

  public static int custom_container;

  public static int custom_head_container;

  public static int custom_icon;

  public static int custom_message;

  public static int custom_message_native;

  public static int custom_notification_time;

  public static int custom_notification_time_native;

  public static int custom_small_head_container;

  public static int custom_summary;

  public static int custom_summary_native;

  public static int custom_title;

  public static int custom_title_native;

  public static int cut;

  public static int cvg_recommend_content;

  public static int dark;

  public static int date_picker_actions;

  public static int ddv_ride;

  public static int debtsController;

  public static int debtsPaymentController;

  public static int debts_navigation;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decor_content_parent;

  public static int default_activity_button;

  /**
   * The six deleteAccount fields are spread from 2131362629 to 2131362648. Affects holds
   * 2131362629, DebtInquiry 2131362632, Otp 2131362640, Reason 2131362641, Reasons 2131362644 and
   * Result 2131362648.
   */
  public static int deleteAccountAffectsController;

  public static int deleteAccountDebtInquiryController;

  public static int deleteAccountOtpController;

  public static int deleteAccountReasonController;

  public static int deleteAccountReasonsController;

  public static int deleteAccountResultController;

  public static int delivered;

  public static int deltaRelative;

  public static int description;

  public static int description_textView;

  public static int description_tv;

  public static int design_bottom_sheet;

  public static int design_menu_item_action_area;

  public static int design_menu_item_action_area_stub;

  public static int design_menu_item_text;

  public static int design_navigation_view;

  /**
   * The five dialog_button fields take 2131362677 to 2131362681. No field holds 2131362682 to
   * 2131362702, so dialog_content follows at 2131362703.
   */
  public static int dialog_button;

  public static int dialog_button_area_divider;

  public static int dialog_button_area_frame;

  public static int dialog_button_first;

  public static int dialog_button_second;

  public static int dialog_content;

  public static int dialog_desc_tv;

  public static int dialog_image;

  public static int dialog_root_layout;

  public static int dialog_sub_view_frame;

  public static int dialog_text;

  public static int dialog_title;

  public static int dialog_title_cancel_ib;

  public static int dialog_title_icon_iv;

  public static int dialog_title_tv;

  public static int disjoint;

  public static int divider;

  public static int divider_ride_state;

  /**
   * The eight drag fields fill 2131362772 to 2131362779 without gaps, with dragAnticlockwise first
   * and dragUp last.
   */
  public static int dragAnticlockwise;

  public static int dragClockwise;

  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  public static int driverExtraInfo;

  public static int dropdown_editable;

  public static int dropdown_menu;

  public static int dropdown_noneditable;

  /**
   * easeIn, easeInOut and easeOut take 2131362834 to 2131362836, and east follows at 2131362837.
   */
  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  public static int east;

  public static int editEmailController;

  /**
   * editProfileController (2131362845) and edit_profile_navigation (2131362847) are two apart,
   * with editText at 2131362846 between them.
   */
  public static int editProfileController;

  public static int editText;

  public static int edit_profile_navigation;

  public static int edit_query;

  public static int edit_text_id;

  public static int edittext_dropdown_editable;

  public static int edittext_dropdown_noneditable;

  public static int elastic;

  public static int enable_service_text;

  public static int enabled_group;

  public static int end;

  public static int endToStart;

  public static int end_padder;

  public static int error;

  public static int expand_activities_button;

  public static int expanded_menu;

  public static int fab;

  public static int fade;

  /**
   * failedCreatePasskeyController holds 2131362907. The name that starts from it, which has no
   * action_ prefix, holds 2131362908, and its target torraNexController holds 2131363415.
   */
  public static int failedCreatePasskeyController;

  public static int failedCreatePasskeyController_to_torraNexController;

  /**
   * favoriteAddAddressController and favoriteAddressController hold the adjacent values 2131362909
   * and 2131362910. No field holds 2131362911 to 2131362927, so fill follows at 2131362928.
   */
  public static int favoriteAddAddressController;

  public static int favoriteAddressController;

  public static int fill;

  public static int filled;

  /**
   * Each of these two fields has a counterpart without the finance prefix: welreDorPayment at
   * 2131364143 and tallano_pro_payment_navigation at 2131364153. Each pair consists of separate
   * fields with separate values.
   */
  public static int financeWelreDorPayment;

  public static int finance_tallano_pro_payment_navigation;

  /**
   * fitCenter, fitEnd and fitStart take 2131362945 to 2131362947. No field holds 2131362948, so
   * fitXY is 2131362949.
   */
  public static int fitCenter;

  public static int fitEnd;

  public static int fitStart;

  public static int fitXY;

  public static int fixed;

  public static int flip;

  public static int floating;

  public static int forever;

  public static int fragment_container_view_tag;

  public static int frame_ride_state_plate_number;

  /**
   * These two fields, at 2131362975 and 2131362976, write old. The plate_number_free_zone_older_
   * fields at 2131363485 to 2131363489 write older. Searching by either word finds only its own
   * group.
   */
  public static int free_zone_old_english_main_number_text_view;

  public static int free_zone_old_persian_main_number_text_view;

  public static int fromBottom;

  public static int frost;

  public static int full;

  public static int fullscreen_header;

  public static int ghost_view;

  public static int ghost_view_holder;

  public static int glide_custom_view_target_tag;

  public static int gone;

  public static int group_divider;

  public static int group_ride_body;

  public static int guide_details;

  public static int guide_list_unit;

  public static int guideline;

  /**
   * headerTitle (2131363034) and header_title (2131363036) are different fields. The same is true
   * of title_tv (2131364399) and tv_title (2131364551).
   */
  public static int headerSquare;

  public static int headerSubtitle;

  public static int headerTitle;

  public static int header_title;

  public static int hide_ime_id;

  public static int hide_in_inspector_tag;

  public static int home;

  public static int home_navigation;

  public static int honorRequest;

  public static int horizontal;

  public static int horizontal_only;

  /**
   * hr_min_delimiter holds 2131363062 and min_sec_delimiter holds 2131363335. The two are far
   * apart in value, although their names are similar.
   */
  public static int hr_min_delimiter;

  public static int icBack;

  public static int icHome;

  public static int ic_ride_state_call;

  public static int icon;

  public static int icon_group;

  public static int icon_only;

  public static int idle;

  public static int ignore;

  public static int ignoreRequest;

  public static int illustration;

  public static int image;

  public static int img_mimic;

  public static int immediateStop;

  /**
   * inCallController holds 2131363097. The five gallaRo chat fields follow at 2131363098 to
   * 2131363102, no field holds 2131363103, then cydeNixController is 2131363104 and
   * gallaRoQuickChatController is 2131363105.
   */
  public static int inCallController;

  public static int gallaRoChatController;

  public static int gallaRoChatReportReasonDetailController;

  public static int gallaRoChatReportReasonsController;

  public static int gallaRoChatReportSubmitController;

  public static int gallaRoChatShareLiveLocation;

  public static int cydeNixController;

  public static int gallaRoQuickChatController;

  /**
   * Four names end in a sandbox radio-button suffix. They are gallaRoSandBoxRadioBtn (2131363109),
   * loggedInSandBoxRadioBtn (2131363280), offSandboxRadioBtn (2131363414), which writes Sandbox
   * with a lower-case b, and waitingSandBoxRadioBtn (2131364981).
   */
  public static int gallaRoSandBoxRadioBtn;

  public static int included;

  public static int incomingCallController;

  public static int info;

  public static int information_tv;

  public static int inspection_slot_table_set;

  /**
   * Holds 2131363120. It is named as a target only by the overTheMapEmptyController name at
   * 2131361983.
   */
  public static int intercityNationalCodeValidationController;

  public static int invisible;

  public static int inward;

  public static int iranId;

  public static int italic;

  public static int item_credit_container;

  public static int item_dialog_grid_list_tv;

  public static int item_dialog_list_divider;

  public static int item_dialog_list_iv;

  public static int item_dialog_list_main_layout;

  public static int item_dialog_list_rb;

  public static int item_dialog_list_tv;

  public static int item_touch_helper_previous_elevation;

  public static int iv_connection_error_illus;

  public static int iv_destination_indicator;

  public static int iv_dynamic_card_icon;

  public static int iv_dynamic_card_image;

  public static int iv_loading;

  public static int iv_origin_indicator;

  public static int iv_ride_icon;

  public static int iv_ride_state_icon;

  public static int jumpToEnd;

  public static int jumpToStart;

  public static int label_tv;

  public static int labeled;

  public static int large;

  public static int largeAppearance;

  public static int large_icon;

  public static int layout;

  /**
   * left (2131363252), leftToRight (2131363253) and left_to_right (2131363254) are three separate
   * fields. right, rightToLeft and right_to_left repeat the pattern at 2131363797, 2131363799 and
   * 2131363802, with rightImageButton and right_icon between them.
   */
  public static int left;

  public static int leftToRight;

  public static int left_to_right;

  public static int light;

  public static int line1;

  public static int line3;

  public static int linear;

  public static int listMode;

  public static int list_item;

  public static int loading_vs;

  public static int locale;

  public static int loggedInSandBoxRadioBtn;

  public static int logoutButton;

  public static int ltr;

  /**
   * mainController holds 2131363290, mainNumbers 2131363292 and main_navigation 2131363294. No
   * field holds 2131363291.
   */
  public static int mainController;

  public static int mainNumbers;

  public static int main_icon_iv;

  public static int main_navigation;

  public static int masked;

  public static int match_constraint;

  public static int match_parent;

  /**
   * The 19 material_ fields from material_clock_display to material_value_index fill 2131363303 to
   * 2131363321 without gaps.
   */
  public static int material_clock_display;

  public static int material_clock_face;

  public static int material_clock_hand;

  public static int material_clock_period_am_button;

  public static int material_clock_period_pm_button;

  public static int material_clock_period_toggle;

  public static int material_hour_text_input;

  public static int material_hour_tv;

  public static int material_label;

  public static int material_minute_text_input;

  public static int material_minute_tv;

  public static int material_textinput_timepicker;

  public static int material_timepicker_cancel_button;

  public static int material_timepicker_container;

  public static int material_timepicker_edit_text;

  public static int material_timepicker_mode_button;

  public static int material_timepicker_ok_button;

  public static int material_timepicker_view;

  public static int material_value_index;

  public static int matrix;

  public static int media_actions;

  public static int medium;

  public static int message;

  /**
   * messageCenterController holds 2131363327 and message_center_navigation holds 2131363329. The
   * gap of two matches other controller and navigation pairs, such as tipPaymentController and
   * tip_payment_navigation, which are one apart.
   */
  public static int messageCenterController;

  public static int message_center_navigation;

  public static int message_layout;

  public static int middle;

  public static int min_sec_delimiter;

  public static int mini;

  /**
   * The six month_ fields fill 2131363339 to 2131363344 without gaps, and motion_base follows at
   * 2131363345.
   */
  public static int month_grid;

  public static int month_navigation_bar;

  public static int month_navigation_fragment_toggle;

  public static int month_navigation_next;

  public static int month_navigation_previous;

  public static int month_title;

  public static int motion_base;

  /**
   * The 23 mtrl_ fields fill 2131363346 to 2131363368 without gaps, from mtrl_anchor_parent to
   * mtrl_view_tag_bottom_padding.
   */
  public static int mtrl_anchor_parent;

  public static int mtrl_calendar_day_selector_frame;

  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view;

  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text;

  public static int mtrl_view_tag_bottom_padding;

  /**
   * The seven multiLine fields take 2131363369 to 2131363375, and multi_line is 2131363376. The
   * singleLine fields repeat the pattern at 2131364103 to 2131364106, with single_line at
   * 2131364107.
   */
  public static int multiLineBarrier2;

  public static int multiLineBottomBarView;

  public static int multiLineButton;

  public static int multiLineDescription;

  public static int multiLineDivider;

  public static int multiLineTitle;

  public static int multiLineVentureIcon;

  public static int multi_line;

  public static int multiply;

  public static int nav_controller_view_tag;

  public static int nav_host_fragment_container;

  /**
   * The six navigation_bar_item fields fill 2131363384 to 2131363389, and
   * navigation_header_container follows at 2131363390.
   */
  public static int navigation_bar_item_active_indicator_view;

  public static int navigation_bar_item_icon_container;

  public static int navigation_bar_item_icon_view;

  public static int navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view;

  public static int navigation_header_container;

  public static int neutral;

  public static int neverCompleteToEnd;

  public static int neverCompleteToStart;

  public static int next;

  /**
   * noInternetController holds 2131363401 and no_internet_dialog_navigation holds 2131363405, with
   * noState at 2131363403 between them.
   */
  public static int noInternetController;

  public static int noState;

  public static int no_internet_dialog_navigation;

  public static int none;

  public static int normal;

  public static int north;

  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int off;

  public static int offSandboxRadioBtn;

  /**
   * torraNexController holds 2131363415. The only earlier name that targets it,
   * failedCreatePasskeyController_to_torraNexController, holds 2131362908, which is 507 lower.
   */
  public static int torraNexController;

  /**
   * Like failedCreatePasskeyController_to_torraNexController, this name has no action_
   * prefix. It sits right after torraNexController, at 2131363416 against 2131363415.
   */
  public static int torraNexController_to_failedCreatePasskeyController;

  /**
   * Holds 2131363417, two above torraNexController. passkey_navigation is a separate field at
   * 2131363457.
   */
  public static int offer_create_passkey_navigation;

  public static int on;

  public static int optional_icon_iv;

  public static int outline;

  public static int outward;

  /**
   * overTheMapEmptyController (2131363434), over_line_tv (2131363435) and over_the_map_navigation
   * (2131363436) are consecutive. activity_base_over_the_map_container_view is far lower, at
   * 2131362081.
   */
  public static int overTheMapEmptyController;

  public static int over_line_tv;

  public static int over_the_map_navigation;

  public static int overshoot;

  public static int packed;

  public static int parallax;

  public static int parent;

  public static int parentPanel;

  public static int parentRelative;

  public static int parent_matrix;

  public static int parseOtpCheckBox;

  /**
   * passkeyManagementController holds 2131363453, passkey_management_navigation 2131363456 and
   * passkey_navigation 2131363457. The controller is the target of names at 2131361890, 2131361941
   * and 2131362042.
   */
  public static int passkeyManagementController;

  public static int passkey_management_navigation;

  public static int passkey_navigation;

  public static int password_toggle;

  public static int path;

  public static int pathRelative;

  public static int percent;

  public static int phoneNumberVerificationController;

  public static int picker_first;

  public static int picker_second;

  public static int picker_third;

  public static int picture;

  public static int pin;

  public static int pinned;

  /**
   * The 20 plate_number_ fields fill 2131363485 to 2131363504 without gaps. The five
   * free_zone_older_ fields come first, followed by the plus_bike (three), plus_free_zone (six)
   * and plus_normal_car (six) groups.
   */
  public static int plate_number_free_zone_older_horizontal_divider;

  public static int plate_number_free_zone_older_main_english_tv;

  public static int plate_number_free_zone_older_main_persian_tv;

  public static int plate_number_free_zone_older_side_iv;

  public static int plate_number_free_zone_older_vertical_divider;

  public static int plate_number_plus_bike_flag_image_view;

  public static int plate_number_plus_bike_main_text_view;

  public static int plate_number_plus_bike_top_text_view;

  public static int plate_number_plus_free_zone_divider;

  public static int plate_number_plus_free_zone_english_main_number_text_view;

  public static int plate_number_plus_free_zone_english_side_number_text_view;

  public static int plate_number_plus_free_zone_persian_main_number_text_view;

  public static int plate_number_plus_free_zone_persian_side_number_text_view;

  public static int plate_number_plus_free_zone_zone_flag_image_view;

  public static int plate_number_plus_normal_car_image_view;

  public static int plate_number_plus_normal_car_iran_id_text_view;

  public static int plate_number_plus_normal_car_iran_text_view;

  public static int plate_number_plus_normal_car_main_number_text_view;

  public static int plate_number_plus_normal_car_root;

  public static int plate_number_plus_normal_car_separator_view;

  public static int popIn;

  public static int position;

  public static int postLayout;

  public static int prev;

  public static int primary;

  public static int profileController;

  public static int profile_menu_appbar;

  public static int profile_navigation;

  public static int progress_circular;

  public static int progress_horizontal;

  public static int progress_ride_state;

  public static int promotionController;

  public static int promotions_list_container;

  public static int promotions_list_navigation;

  public static int push_action_margin_view;

  public static int push_base_container;

  public static int push_base_margin_view;

  public static int push_content_container;

  public static int push_details_container;

  /**
   * The 11 qeDialog fields fill 2131363558 to 2131363568 without gaps, from qeDialogAccessLabel to
   * qeDialogTitle.
   */
  public static int qeDialogAccessLabel;

  public static int qeDialogAccessRadioGroups;

  public static int qeDialogButton;

  public static int qeDialogInput;

  public static int qeDialogInputLayout;

  public static int qeDialogMsgText;

  public static int qeDialogRadioGroups;

  public static int qeDialogSandBoxLabel;

  public static int qeDialogSandBoxRadioGroup;

  public static int qeDialogServerLabel;

  public static int qeDialogTitle;

  public static int radial;

  public static int radio;

  /**
   * The four rateBar fields take 2131363572 to 2131363575. Two spell RateBarChar and two spell
   * RateBarChart. A prefix search for rateBarChart finds only the last two, while rateBarChar
   * matches all four.
   */
  public static int rateBarCharNumberOfRatesTextView;

  public static int rateBarCharStarImageView;

  public static int rateBarChartNumberTextView;

  public static int rateBarChartProgressBar;

  /**
   * No field holds 2131363576. For N from 1 to 5, rateItemN is 2131363577 + 2(N - 1) and its
   * TextView is one more. For example, N = 3 gives 2131363581 and 2131363582.
   */
  public static int rateItem1;

  public static int rateItem1TextView;

  public static int rateItem2;

  public static int rateItem2TextView;

  public static int rateItem3;

  public static int rateItem3TextView;

  public static int rateItem4;

  public static int rateItem4TextView;

  public static int rateItem5;

  public static int rateItem5TextView;

  public static int rating_v1_body;

  public static int rating_v1_frame;

  public static int rating_v1_icon;

  public static int rating_v1_image;

  public static int rating_v1_message;

  /**
   * star1 is 2131363596 and star10 is 2131363597. For N from 2 to 9, starN is 2131363596 + N. For
   * example, star5 is 2131363601, and star9 is 2131363605, the highest of the ten.
   */
  public static int rating_v1_star1;

  public static int rating_v1_star10;

  public static int rating_v1_star2;

  public static int rating_v1_star3;

  public static int rating_v1_star4;

  public static int rating_v1_star5;

  public static int rating_v1_star6;

  public static int rating_v1_star7;

  public static int rating_v1_star8;

  public static int rating_v1_star9;

  public static int rating_v1_star_body;

  public static int rating_v1_submit;

  public static int rating_v1_submit_margin;

  public static int rating_v1_submit_native;

  public static int rating_v1_title;

  public static int read;

  public static int readReceiptsIconView;

  public static int receiver;

  public static int rectangles;

  public static int referralController;

  public static int regular;

  public static int report_drawn;

  public static int requestRideWaitingController;

  public static int restart;

  public static int retention_referral_navigation;

  public static int retention_voucher_sorting_navigation;

  public static int retry;

  /**
   * Holds 2131363680. No field holds 2131363677 to 2131363679, between retry and this field.
   */
  public static int retryErrorController;

  public static int reverse;

  public static int reverseSawtooth;

  public static int rideBiddingController;

  /**
   * rideHistoryController (2131363699) and rideHistoryDetailsController (2131363700) are adjacent,
   * while rideBiddingController sits five lower at 2131363694.
   */
  public static int rideHistoryController;

  public static int rideHistoryDetailsController;

  /**
   * mideZoController (2131363705) and mineTiaController (2131363706) are adjacent. They are the
   * targets of the overTheMapEmptyController names at 2131361988 and 2131361989.
   */
  public static int mideZoController;

  public static int mineTiaController;

  public static int rideRatingController;

  /**
   * rideRatingController holds 2131363708, and no field holds the next 46 values.
   * ride_detail_navigation therefore holds 2131363755, and ride_rating_navigation holds 2131363794
   * after another 38 unheld values.
   */
  public static int ride_detail_navigation;

  public static int ride_rating_navigation;

  public static int right;

  public static int rightImageButton;

  public static int rightToLeft;

  public static int right_icon;

  public static int right_side;

  public static int right_to_left;

  public static int root;

  public static int round;

  public static int rounded;

  public static int row_index_key;

  public static int rtl;

  public static int rv_superapp_side_menu;

  /**
   * safetyAddEditTrustedContactController, alvaNiaController and the five talviVia fields form an
   * unbroken run from 2131363828 to 2131363834. No field holds 2131363835 to 2131363837, before
   * brineTorController.
   */
  public static int safetyAddEditTrustedContactController;

  public static int alvaNiaController;

  public static int talviViaCheckupController;

  public static int talviViaCheckupDetail;

  public static int talviViaController;

  public static int talviViaOnboardingController;

  public static int talviViaRalvaViaController;

  public static int brineTorController;

  public static int brineTorSettingController;

  /**
   * The four safety navigation fields sit at 2131363846, 2131363849, 2131363850 and 2131363852. No
   * fixed step separates them.
   */
  public static int safety_checkup_navigation;

  public static int safety_navigation;

  public static int safety_onboarding_navigation;

  public static int safety_trusted_contact_navigation;

  public static int save_non_transition_alpha;

  public static int save_overlay_view;

  public static int sawtooth;

  public static int scale;

  public static int screen;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  public static int scrollView;

  public static int scrollable;

  /**
   * searchController (2131363871) is followed by search_badge through search_edit_frame at
   * 2131363872 to 2131363876. No field holds the next four values, and search_go_btn through
   * search_voice_btn follow at 2131363881 to 2131363885.
   */
  public static int searchController;

  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int secondDestinationController;

  public static int secondary;

  public static int secondary_icon_iv;

  public static int select_dialog_listview;

  public static int selected;

  public static int selection_type;

  public static int sender;

  public static int sent;

  public static int service_type_icon_iv;

  /**
   * settingController holds 2131363944 and settings_navigation, written in the plural, holds
   * 2131363946. superAppSettingsController (2131364227) and super_app_settings_navigation
   * (2131364233) are a separate pair.
   */
  public static int settingController;

  public static int settings_navigation;

  public static int sharedValueSet;

  public static int sharedValueUnset;

  public static int sharp;

  /**
   * The six shimmer_ fields are widely spaced from 2131363981 to 2131364061. The gaps between
   * neighbours are 35, 13, 10, 5 and 17. cell_shimmer_small_rect sits elsewhere, at 2131362442.
   */
  public static int shimmer_caption;

  public static int shimmer_end_part;

  public static int shimmer_icon;

  public static int shimmer_large_rect;

  public static int shimmer_overline;

  public static int shimmer_title;

  public static int shortcut;

  /**
   * sideMenuController holds 2131364078 and side_menu_navigation 2131364082.
   * superappSideMenuController, at 2131364236, writes superapp in lower case, unlike
   * superAppAboutUsController, and sits above super_app_side_menu_navigation at 2131364234.
   */
  public static int sideMenuController;

  public static int side_menu_navigation;

  public static int sin;

  public static int singleLineBottomBarView;

  public static int singleLineButton;

  public static int singleLineTitle;

  public static int singleLineVentureIcon;

  public static int single_line;

  public static int single_line_overlay;

  public static int skipped;

  public static int slide;

  public static int sliding_pane_detail_container;

  public static int sliding_pane_layout;

  public static int small;

  public static int small_icon;

  public static int snackbar_action;

  public static int snackbar_text;

  /**
   * The four tallanoBottomNavigationItem fields fill 2131364127 to 2131364130 without gaps.
   */
  public static int tallanoBottomNavigationItemBadge;

  public static int tallanoBottomNavigationItemIcon;

  public static int tallanoBottomNavigationItemLabel;

  public static int tallanoBottomNavigationItemRootLayout;

  /**
   * Holds 2131364132. It is the target of the topUpController name at 2131362068. pritaTix follows
   * at 2131364134.
   */
  public static int ixroZoController;

  public static int pritaTix;

  /**
   * welreDorFaq, elsaLin and the four other welreDor fields fill 2131364138 to 2131364143 without
   * gaps. welreDorOnboarding, at 2131364142, is the only one an action_ name targets, from
   * sideMenuController at 2131362053.
   */
  public static int welreDorFaq;

  public static int elsaLin;

  public static int welreDorHome;

  public static int welreDorGallaRoPurchase;

  public static int welreDorOnboarding;

  public static int welreDorPayment;

  /**
   * The seven tallano navigation fields sit from 2131364145 to 2131364153. No field holds
   * 2131364146 or 2131364151.
   */
  public static int tallano_guide_navigation;

  public static int tallano_pro_faq_navigation;

  public static int tallano_pro_history_navigation;

  public static int tallano_pro_home_navigation;

  public static int tallano_pro_in_ride_purchase_navigation;

  public static int tallano_pro_onboarding_navigation;

  public static int tallano_pro_payment_navigation;

  /**
   * Holds 2131364156. It is named as a target only by the favoriteAddressController name at
   * 2131361938.
   */
  public static int sortFavoriteAddressesController;

  public static int south;

  public static int spacer;

  public static int special_effects_controller_view_tag;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int spring;

  public static int square;

  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startToEnd;

  public static int startVertical;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int statusIconImageView;

  public static int statusLayout;

  public static int status_bar_latest_event_content;

  public static int stop;

  public static int stretch;

  public static int sub_value_tv;

  public static int sub_view_recycler;

  public static int sub_view_search_et;

  public static int submenuarrow;

  public static int submit_area;

  public static int subtitle_tv;

  public static int success;

  /**
   * superAppAboutUsController, superAppReferralController and superAppSettingsController take
   * 2131364225 to 2131364227. The two super_app navigation fields follow at 2131364233 and
   * 2131364234.
   */
  public static int superAppAboutUsController;

  public static int superAppReferralController;

  public static int superAppSettingsController;

  public static int super_app_settings_navigation;

  public static int super_app_side_menu_navigation;

  public static int superappSideMenuController;

  /**
   * The support fields take 2131364237, 2131364238 and 2131364240 to 2131364244, with
   * valraTroTicketController among them. No field holds 2131364239. support_navigation is
   * 2131364261.
   */
  public static int supportController;

  public static int supportRideListController;

  public static int supportSearchController;

  public static int supportSubcategoryDetailController;

  public static int valraTroTicketController;

  public static int supportTicketDetailController;

  public static int supportTransactionListController;

  public static int support_navigation;

  public static int surface;

  public static int tabMode;

  public static int tab_badge;

  public static int tab_second_icon;

  /**
   * The 13 tag_ fields fill 2131364311 to 2131364323 without gaps, from tag_accessibility_actions
   * to tag_window_insets_animation_callback.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable;

  public static int tag_state_description;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback;

  /**
   * The four test_ fields fill 2131364326 to 2131364329, with the checkbox pair before the
   * radiobutton pair.
   */
  public static int test_checkbox_android_button_tint;

  public static int test_checkbox_app_button_tint;

  public static int test_radiobutton_android_button_tint;

  public static int test_radiobutton_app_button_tint;

  public static int text;

  public static int text2;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int text_input_end_icon;

  public static int text_input_error_icon;

  public static int text_input_start_icon;

  public static int textinput_counter;

  public static int textinput_error;

  public static int textinput_helper_text;

  public static int textinput_placeholder;

  public static int textinput_prefix_text;

  public static int textinput_suffix_text;

  public static int textview;

  public static int time;

  public static int timeTextView;

  public static int timer_bar;

  public static int tipPaymentController;

  public static int tip_payment_navigation;

  /**
   * title holds 2131364376 and titleDividerNoCustom holds 2131364377. No field holds 2131364378 to
   * 2131364380, before title_arrow_badge_tv.
   */
  public static int title;

  public static int titleDividerNoCustom;

  public static int title_arrow_badge_tv;

  public static int title_arrow_ib;

  public static int title_arrow_title_tv;

  public static int title_cb;

  public static int title_cell_caption_tv;

  public static int title_cell_divider;

  public static int title_cell_iv;

  public static int title_cell_subtype_frame;

  public static int title_cell_title_tv;

  public static int title_currency_tv;

  public static int title_fab;

  public static int title_layout;

  public static int title_price_tv;

  public static int title_switch;

  public static int title_template;

  public static int title_textView;

  /**
   * title_tv holds 2131364399, while tv_title is a separate field at 2131364551. The two names
   * differ only in word order.
   */
  public static int title_tv;

  public static int toClubDescription;

  public static int toLeft;

  /**
   * Holds 2131364402, between toLeft (2131364401) and toRight (2131364403). It matches
   * profileController in its lower-case spelling.
   */
  public static int toProfileController;

  public static int toRight;

  public static int tonal;

  public static int toolbar;

  public static int toolbarTitleTextview;

  public static int top;

  public static int topPanel;

  public static int topUpController;

  public static int top_base_layout;

  public static int top_to_bottom;

  public static int top_up_navigation;

  public static int touch_outside;

  /**
   * The five transition_ fields fill 2131364444 to 2131364448 without gaps, and triangle follows
   * at 2131364449.
   */
  public static int transition_current_scene;

  public static int transition_layout_save;

  public static int transition_position;

  public static int transition_scene_layoutid_cache;

  public static int transition_transform;

  public static int triangle;

  public static int tv_code;

  public static int tv_connection_error_subtitle;

  public static int tv_connection_error_title;

  public static int tv_desc;

  public static int tv_destination;

  public static int tv_dynamic_card_bottom_end_text;

  public static int tv_dynamic_card_bottom_start_text;

  public static int tv_dynamic_card_rates;

  public static int tv_dynamic_card_subtitle;

  public static int tv_dynamic_card_title;

  public static int tv_dynamic_card_top_end_text;

  public static int tv_dynamic_card_top_start_text;

  public static int tv_item;

  public static int tv_origin;

  public static int tv_ride_state_description;

  public static int tv_ride_state_title;

  public static int tv_ride_title;

  public static int tv_title;

  public static int unchecked;

  public static int uniform;

  public static int unlabeled;

  public static int up;

  /**
   * userBadgingController holds 2131364573 and user_badging_navigation holds 2131364576.
   */
  public static int userBadgingController;

  public static int user_badging_navigation;

  public static int value_tv;

  public static int vertical;

  public static int vertical_center_of_fab_view;

  public static int vertical_only;

  public static int view_bottom_divider;

  /**
   * The view_ fields are the most sparsely spaced part of the class. view_offset_helper, at
   * 2131364763, and view_transition, at 2131364940, leave 176 unheld values between them. This is
   * the widest gap between any two neighbouring fields.
   */
  public static int view_connection_error_container;

  public static int view_download_update_description;

  public static int view_download_update_image_view;

  public static int view_download_update_title;

  public static int view_force_update_description;

  public static int view_force_update_image_view;

  public static int view_force_update_title;

  public static int view_main_map_fragment;

  public static int view_offset_helper;

  public static int view_transition;

  public static int view_tree_lifecycle_owner;

  public static int view_tree_on_back_pressed_dispatcher_owner;

  public static int view_tree_saved_state_registry_owner;

  /**
   * The four view_tree fields fill 2131364941 to 2131364944 directly after view_transition.
   */
  public static int view_tree_view_model_store_owner;

  public static int view_update_button;

  public static int visible;

  public static int visible_removing_fragment_view_tag;

  /**
   * voucherPlatformController holds 2131364954, voucher_platform_navigation 2131364962 and
   * voucher_sorting_controller 2131364965.
   */
  public static int voucherPlatformController;

  public static int voucher_platform_navigation;

  public static int voucher_sorting_controller;

  public static int waitingSandBoxRadioBtn;

  public static int warning;

  /**
   * The 19 we_ fields fill 2131364990 to 2131365008 without gaps. The hr and min fields sit at
   * 2131364992 to 2131364995, while the sec pair sits at 2131365007 and 2131365008, after the
   * notification fields.
   */
  public static int we_big_timer_collapsed;

  public static int we_big_timer_expanded_layout;

  public static int we_hr_1;

  public static int we_hr_2;

  public static int we_min_1;

  public static int we_min_2;

  public static int we_notification_big_timer_collapsed;

  public static int we_notification_big_timer_expanded;

  public static int we_notification_bottom_margin;

  public static int we_notification_collapsed_bg_image;

  public static int we_notification_container;

  public static int we_notification_expanded_bg_image;

  public static int we_notification_half_image;

  public static int we_notification_progressBar;

  public static int we_notification_timer;

  public static int we_progress_bar_timer;

  public static int we_push_right_layout;

  public static int we_sec_1;

  public static int we_sec_2;

  public static int web;

  public static int webview;

  public static int west;

  public static int wide;

  public static int withCTA;

  public static int withinBounds;

  public static int wrap;

  public static int wrap_content;

  public static int wrap_content_constrained;

  public static int wrapped_composition_tag;

  public static int x_left;

  public static int x_right;

  /**
   * 2131365023 is the largest value in the class. From web at 2131365009 to here, only 2131365013
   * and 2131365015 are held by no field.
   */
  public static int zero_corner_chip;

  /**
   * Private and never called in the shown code, so no instance of the class exists. All state
   * lives in the static fields.
   */
  private IdResources() {
  }

  static {
    // Runs once, when the class is first initialized, which any outside read or write of these
    // non-final static fields triggers. Until then every field is 0 by default. Afterwards each
    // field holds its value, assigned in declaration order and strictly increasing, so the values
    // are unique. A field reassigned elsewhere keeps the new value, because this block does not
    // run again.
    AboutUsController = 2131361793;
    Arrow = 2131361794;
    ArrowBadge = 2131361795;
    ArrowTitle = 2131361796;
    BOTTOM_END = 2131361797;
    BOTTOM_START = 2131361798;
    Big = 2131361799;
    Checkbox = 2131361801;
    FavoriteAddressDetailsController = 2131361803;
    FloatingActionButton = 2131361804;
    Inline = 2131361805;
    LONG = 2131361806;
    NO_DEBUG = 2131361809;
    Normal = 2131361810;
    Price = 2131361811;
    ProfileController = 2131361812;
    ReferralController = 2131361813;
    SHORT = 2131361816;
    SHOW_ALL = 2131361817;
    SHOW_PATH = 2131361818;
    SHOW_PROGRESS = 2131361819;
    SuperAppReferralController = 2131361822;
    Switch = 2131361823;
    TOP_END = 2131361824;
    TOP_START = 2131361825;
    aboutUsController = 2131361827;
    about_super_app_appbar = 2131361828;
    about_to_expire_vouchers_controller = 2131361829;
    accelerate = 2131361835;
    accessibility_action_clickable_span = 2131361841;
    accessibility_custom_action_0 = 2131361842;
    accessibility_custom_action_1 = 2131361843;
    accessibility_custom_action_10 = 2131361844;
    accessibility_custom_action_11 = 2131361845;
    accessibility_custom_action_12 = 2131361846;
    accessibility_custom_action_13 = 2131361847;
    accessibility_custom_action_14 = 2131361848;
    accessibility_custom_action_15 = 2131361849;
    accessibility_custom_action_16 = 2131361850;
    accessibility_custom_action_17 = 2131361851;
    accessibility_custom_action_18 = 2131361852;
    accessibility_custom_action_19 = 2131361853;
    // _2 lands at 2131361854, twelve above _0, because _10 to _19 take 2131361844 to 2131361853
    // first.
    accessibility_custom_action_2 = 2131361854;
    accessibility_custom_action_20 = 2131361855;
    accessibility_custom_action_21 = 2131361856;
    accessibility_custom_action_22 = 2131361857;
    accessibility_custom_action_23 = 2131361858;
    accessibility_custom_action_24 = 2131361859;
    accessibility_custom_action_25 = 2131361860;
    accessibility_custom_action_26 = 2131361861;
    accessibility_custom_action_27 = 2131361862;
    accessibility_custom_action_28 = 2131361863;
    accessibility_custom_action_29 = 2131361864;
    accessibility_custom_action_3 = 2131361865;
    accessibility_custom_action_30 = 2131361866;
    accessibility_custom_action_31 = 2131361867;
    accessibility_custom_action_4 = 2131361868;
    accessibility_custom_action_5 = 2131361869;
    accessibility_custom_action_6 = 2131361870;
    accessibility_custom_action_7 = 2131361871;
    accessibility_custom_action_8 = 2131361872;
    accessibility_custom_action_9 = 2131361873;
    accountSecurityController = 2131361875;
    account_security_navigation = 2131361876;
    action = 2131361877;
    action0 = 2131361878;
    action1_adaptive = 2131361879;
    action1_native = 2131361880;
    action2_adaptive = 2131361881;
    action2_native = 2131361882;
    action3_adaptive = 2131361883;
    action3_native = 2131361884;
    actionDown = 2131361885;
    actionDownUp = 2131361886;
    actionUp = 2131361887;
    action_accountSecurityController_to_deleteAccountReasonsController = 2131361888;
    action_appSettingController_to_createPasskeyController = 2131361889;
    action_appSettingController_to_passkeyManagementController = 2131361890;
    action_banningController_settingsController = 2131361891;
    action_banningController_to_debtsController = 2131361892;
    action_banningController_to_profileController = 2131361893;
    action_banningController_to_supportController = 2131361894;
    action_banningController_to_topUpController = 2131361895;
    action_bar = 2131361896;
    action_bar_activity_content = 2131361897;
    action_bar_container = 2131361898;
    action_bar_root = 2131361899;
    action_bar_spinner = 2131361900;
    action_bar_subtitle = 2131361901;
    action_bar_title = 2131361902;
    action_cabServiceTypeController_to_activeVouchersController = 2131361903;
    action_callPermissionsController_to_inCallController = 2131361907;
    action_melvoRaController_to_callPermissionsController = 2131361908;
    action_melvoRaController_to_inCallController = 2131361909;
    action_changeDestinationController_to_addFavoriteAddressController = 2131361910;
    action_changeDestinationController_to_areaGatewayController = 2131361911;
    action_changeDestinationController_to_searchController = 2131361912;
    action_changeDestinationController_to_sortFavoriteAddressController = 2131361913;
    action_container = 2131361914;
    action_context_bar = 2131361915;
    action_creditController_to_supportMainController = 2131361916;
    action_debtsController_to_debtsPaymentController = 2131361917;
    action_debtsController_to_rideHistoryDetailController = 2131361918;
    action_deleteAccountAffectsController_to_DebtController = 2131361919;
    action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController = 2131361920;
    action_deleteAccountAffectsController_to_settingController = 2131361921;
    action_deleteAccountDebtInquiryController_to_deleteAccountOtpController = 2131361922;
    action_deleteAccountOtpController_to_deleteAccountResultController = 2131361923;
    action_deleteAccountReasonController_to_DebtController = 2131361924;
    action_deleteAccountReasonController_to_deleteAccountAffectsController = 2131361925;
    action_deleteAccountReasonController_to_deleteAccountDebtInquiryController = 2131361926;
    action_deleteAccountReasonController_to_editProfileController = 2131361927;
    action_deleteAccountReasonsController_to_debtsController = 2131361928;
    action_deleteAccountReasonsController_to_deleteAccountAffectsController = 2131361929;
    action_deleteAccountReasonsController_to_deleteAccountDebtInquiryController = 2131361930;
    action_deleteAccountReasonsController_to_deleteAccountReasonController = 2131361931;
    action_divider = 2131361932;
    action_editProfileController_to_editEmailController = 2131361933;
    action_favoriteAddAddressController_to_FavoriteAddressDetailsController = 2131361934;
    action_favoriteAddAddressController_to_searchController = 2131361935;
    action_favoriteAddressController_to_FavoriteAddressDetailsController = 2131361936;
    action_favoriteAddressController_to_favoriteAddAddressController = 2131361937;
    action_favoriteAddressController_to_sortFavoriteAddressesController = 2131361938;
    action_global_createPasskeyController = 2131361939;
    action_global_favoriteAddressController = 2131361940;
    action_global_passkeyManagementController = 2131361941;
    action_global_promotionController = 2131361942;
    action_global_referralController = 2131361943;
    action_global_rideBiddingController = 2131361944;
    action_global_rideHistoryDetailsController = 2131361945;
    action_global_rideRatingController = 2131361946;
    action_global_settingsController = 2131361947;
    action_image = 2131361948;
    action_inCallController_to_callRateController = 2131361949;
    action_inCallController_to_retryErrorController = 2131361950;
    action_gallaRoChatController_to_gallaRoChatReportReasonsController = 2131361951;
    action_gallaRoChatController_to_gallaRoChatShareLiveLocation = 2131361952;
    action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController = 2131361953;
    action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController = 2131361954;
    action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController = 2131361955;
    action_gallaRoQuickChatController_to_gallaRoChatController = 2131361956;
    action_incomingCallController_to_inCallController = 2131361957;
    action_list = 2131361958;
    action_menu_divider = 2131361962;
    action_menu_presenter = 2131361963;
    action_mode_bar = 2131361964;
    action_mode_bar_stub = 2131361965;
    action_mode_close_button = 2131361966;
    action_overTheMapEmptyController_to_banningController = 2131361967;
    action_overTheMapEmptyController_to_boxOptionsController = 2131361968;
    action_overTheMapEmptyController_to_melvoRaController = 2131361969;
    action_overTheMapEmptyController_to_callRateController = 2131361970;
    action_overTheMapEmptyController_to_changeDestinationController = 2131361971;
    action_overTheMapEmptyController_to_debtsController = 2131361972;
    action_overTheMapEmptyController_to_debtsPaymentController = 2131361973;
    action_overTheMapEmptyController_to_driverExtraInfo = 2131361974;
    action_overTheMapEmptyController_to_favoriteAddAddressController = 2131361975;
    action_overTheMapEmptyController_to_favoriteSortAddressController = 2131361976;
    action_overTheMapEmptyController_to_gallaRoChatController = 2131361977;
    action_overTheMapEmptyController_to_cydeNixController = 2131361978;
    action_overTheMapEmptyController_to_gallaRoPurchaseController = 2131361979;
    action_overTheMapEmptyController_to_gallaRoQuickChatController = 2131361980;
    action_overTheMapEmptyController_to_incallController = 2131361981;
    action_overTheMapEmptyController_to_incomingCallController = 2131361982;
    action_overTheMapEmptyController_to_intercityNationalCodeValidationController = 2131361983;
    action_overTheMapEmptyController_to_phoneNumberVerificationController = 2131361984;
    action_overTheMapEmptyController_to_profileController = 2131361985;
    action_overTheMapEmptyController_to_requestRideWaitingController = 2131361986;
    action_overTheMapEmptyController_to_rideHistoryController = 2131361987;
    action_overTheMapEmptyController_to_mideZoController = 2131361988;
    action_overTheMapEmptyController_to_mineTiaController = 2131361989;
    action_overTheMapEmptyController_to_talviViaController = 2131361990;
    action_overTheMapEmptyController_to_talviViaOnboardingController = 2131361991;
    action_overTheMapEmptyController_to_brineTor = 2131361992;
    action_overTheMapEmptyController_to_searchController = 2131361993;
    action_overTheMapEmptyController_to_secondDestinationController = 2131361994;
    action_overTheMapEmptyController_to_sideMenuController = 2131361995;
    action_overTheMapEmptyController_to_supportController = 2131361996;
    action_overTheMapEmptyController_to_topUpController = 2131361997;
    action_profileController_to_editProfileController = 2131361999;
    action_requestRideWaitingController_to_rideBiddingController = 2131362002;
    action_retryErrorController_to_callRateController = 2131362003;
    action_retryErrorController_to_inCallController = 2131362004;
    action_retryErrorController_to_incomingCallController = 2131362005;
    action_rideHistoryController_to_FavoriteAddressDetailsController = 2131362006;
    action_rideHistoryController_to_emptyController = 2131362007;
    action_rideHistoryController_to_rideHistoryDetailsController = 2131362008;
    action_rideHistoryController_to_rideRatingController = 2131362009;
    action_rideHistoryController_to_talviViaController = 2131362010;
    action_rideHistoryController_to_talviViaOnBoardingController = 2131362011;
    action_rideHistoryController_to_supportController = 2131362012;
    action_rideHistoryController_to_tipPaymentController = 2131362013;
    action_rideHistoryDetailController_to_emptyController = 2131362014;
    action_rideHistoryDetailsController_to_talviViaController = 2131362015;
    action_rideHistoryDetailsController_to_supportController = 2131362016;
    action_rideRatingController_to_emptyController = 2131362017;
    action_rideRatingController_to_talviViaController = 2131362018;
    action_rideRatingController_to_talviViaOnboardingController = 2131362019;
    action_rideRatingController_to_tipPaymentController = 2131362020;
    action_alvaNiaController_to_talviViaRalvaViaController = 2131362021;
    action_talviViaCheckupController_to_talviViaCheckupDetail = 2131362022;
    action_talviViaCheckupController_to_brineTor = 2131362023;
    action_talviViaController_to_alvaNiaController = 2131362024;
    action_talviViaController_to_talviViaCheckupController = 2131362025;
    action_talviViaController_to_trustedContactController = 2131362026;
    action_talviViaOnboardingController_to_talviViaController = 2131362027;
    action_brineTorController_to_safetyAddEditTrustedContactController = 2131362028;
    action_brineTorController_to_brineTorSettingController = 2131362029;
    action_brineTorSettingController_to_safetyAddEditTrustedContactController = 2131362030;
    action_searchController_to_citySearchController = 2131362033;
    action_searchController_to_favoriteAddAddressController = 2131362034;
    action_searchController_to_favoriteAddAddressController_without_popup = 2131362035;
    action_secondDestinationController_to_addFavoriteAddressController = 2131362036;
    action_secondDestinationController_to_areaGatewayController = 2131362037;
    action_secondDestinationController_to_searchController = 2131362038;
    action_secondDestinationController_to_sortFavoriteAddressController = 2131362039;
    action_settingController_to_accountSecurityController = 2131362040;
    action_settingController_to_createPasskeyController = 2131362041;
    action_settingController_to_passkeyManagementController = 2131362042;
    action_sideMenuController_to_aboutUsController = 2131362043;
    action_sideMenuController_to_debtsController = 2131362044;
    action_sideMenuController_to_favoriteAddressController = 2131362045;
    action_sideMenuController_to_profileController = 2131362046;
    action_sideMenuController_to_promotionController = 2131362047;
    action_sideMenuController_to_referralController = 2131362048;
    action_sideMenuController_to_rideHistoryController = 2131362049;
    action_sideMenuController_to_safety_checkup = 2131362050;
    action_sideMenuController_to_settingController = 2131362051;
    action_sideMenuController_to_welreDor = 2131362052;
    action_sideMenuController_to_welreDorOnboarding = 2131362053;
    action_sideMenuController_to_supportMainController = 2131362054;
    action_sideMenuController_to_topUpController = 2131362055;
    action_supportController_to_supportSearchController = 2131362057;
    action_supportController_to_supportSubcategoryDetailController = 2131362058;
    action_supportController_to_supportTicketDetailController = 2131362059;
    action_supportRideListController_to_valraTroTicketController = 2131362060;
    action_supportSearchController_to_supportSubcategoryDetailController = 2131362061;
    action_supportSubcategoryDetailController_to_supportRideListController = 2131362062;
    action_supportSubcategoryDetailController_to_valraTroTicketController = 2131362063;
    action_supportSubcategoryDetailController_to_supportTransactionListController = 2131362064;
    action_supportTransactionListController_to_valraTroTicketController = 2131362065;
    action_text = 2131362066;
    action_topUpController_to_creditController = 2131362067;
    action_topUpController_to_ixroZoController = 2131362068;
    actions = 2131362072;
    actions_container = 2131362073;
    activeVouchersController = 2131362074;
    active_vouchers_navigation = 2131362079;
    activity_base_container_view = 2131362080;
    activity_base_over_the_map_container_view = 2131362081;
    activity_chooser_view_content = 2131362082;
    activity_container = 2131362083;
    add = 2131362090;
    adjust_height = 2131362095;
    adjust_width = 2131362096;
    alertTitle = 2131362101;
    aligned = 2131362102;
    allStates = 2131362104;
    androidx_compose_ui_view_composition_context = 2131362109;
    animate = 2131362111;
    animateToEnd = 2131362112;
    animateToStart = 2131362113;
    animate_small = 2131362114;
    antiClockwise = 2131362118;
    anticipate = 2131362119;
    appVersion = 2131362125;
    app_name = 2131362127;
    app_name_native = 2131362128;
    arc = 2131362130;
    areaGatewayController = 2131362131;
    asConfigured = 2131362135;
    async = 2131362136;
    auto = 2131362138;
    autoComplete = 2131362139;
    autoCompleteToEnd = 2131362140;
    autoCompleteToStart = 2131362141;
    availabilitySwitchImageView = 2131362143;
    availabilitySwitchProgress = 2131362144;
    availabilitySwitchRootFrameLayout = 2131362145;
    back_view = 2131362146;
    bannerCardView = 2131362174;
    bannerImage = 2131362175;
    banner_action_btn = 2131362176;
    banner_ic = 2131362177;
    banner_ic_bg = 2131362178;
    banner_image_View = 2131362180;
    banner_subTitle = 2131362182;
    banner_title = 2131362183;
    banningController = 2131362188;
    banning_navigation = 2131362191;
    barrier = 2131362195;
    barrier2 = 2131362197;
    barrier_destination_ride_bottom = 2131362201;
    barrier_origin_ride_bottom = 2131362203;
    barrier_ride_header_bottom = 2131362204;
    base_navigation_container = 2131362205;
    baseline = 2131362206;
    bestChoice = 2131362215;
    big = 2131362227;
    big_picture_container = 2131362228;
    big_picture_image = 2131362229;
    big_timer_duration = 2131362230;
    blocking = 2131362231;
    borderless = 2131362232;
    bottom = 2131362233;
    bottom_to_top = 2131362250;
    bounce = 2131362251;
    boxOptionsController = 2131362255;
    btn_confirm = 2131362261;
    btn_copy_code = 2131362263;
    btn_not_confirm = 2131362272;
    btn_payment = 2131362276;
    btn_ride_state_retry = 2131362283;
    btn_roaming_connection = 2131362284;
    btn_see_detail = 2131362287;
    btn_wifi_connection = 2131362293;
    button = 2131362294;
    buttonPanel = 2131362295;
    callMeasure = 2131362337;
    callPermissionsController = 2131362338;
    melvoRaController = 2131362339;
    callRateController = 2131362340;
    cancel_action = 2131362355;
    cancel_button = 2131362357;
    caption_tv = 2131362378;
    carousel_body_landscape = 2131362389;
    carousel_body_portrait = 2131362390;
    carousel_landscape_container = 2131362391;
    carousel_landscape_desc = 2131362392;
    carousel_landscape_image = 2131362393;
    carousel_portrait_0_container = 2131362394;
    carousel_portrait_0_desc = 2131362395;
    carousel_portrait_0_image = 2131362396;
    carousel_portrait_1_container = 2131362397;
    carousel_portrait_1_desc = 2131362398;
    carousel_portrait_1_image = 2131362399;
    carousel_portrait_2_container = 2131362400;
    carousel_portrait_2_desc = 2131362401;
    carousel_portrait_2_image = 2131362402;
    carousel_v1_body = 2131362403;
    carousel_v1_viewflipper = 2131362404;
    carousel_v1_viewflipper_container = 2131362405;
    carryVelocity = 2131362418;
    cell_badge = 2131362424;
    cell_checkable_ib = 2131362427;
    cell_plate_frame = 2131362441;
    cell_shimmer_small_rect = 2131362442;
    center = 2131362444;
    centerCrop = 2131362445;
    centerInside = 2131362446;
    chain = 2131362452;
    chain2 = 2131362453;
    changeDestinationController = 2131362456;
    checkbox = 2131362469;
    checked = 2131362470;
    chip = 2131362474;
    chip1 = 2131362475;
    chip2 = 2131362476;
    chip3 = 2131362477;
    chip_group = 2131362481;
    chronometer = 2131362486;
    circle_center = 2131362489;
    circular = 2131362490;
    citySearchController = 2131362491;
    clear_text = 2131362494;
    clockwise = 2131362497;
    closest = 2131362504;
    clubDescription = 2131362505;
    clubExpiringCodes = 2131362506;
    lordaRio = 2131362507;
    clubPrileVia = 2131362508;
    clubSearch = 2131362509;
    clubSearchDescription = 2131362510;
    clubTransactions = 2131362511;
    club_zalrevio_navigation = 2131362513;
    club_expiring_codes_navigation = 2131362514;
    club_faq_navigation = 2131362515;
    club_dorrotra_codes_navigation = 2131362522;
    club_ralmeno_navigation = 2131362527;
    club_evvatro_navigation = 2131362531;
    coil_request_manager = 2131362533;
    compose_view_saveable_id_tag = 2131362537;
    compress = 2131362538;
    confirm_button = 2131362543;
    constraint = 2131362546;
    consume_window_insets_tag = 2131362547;
    container = 2131362548;
    content = 2131362549;
    contentPanel = 2131362551;
    contentTextView = 2131362553;
    contiguous = 2131362556;
    continuousVelocity = 2131362558;
    coordinator = 2131362559;
    cos = 2131362561;
    counterclockwise = 2131362562;
    createPasskeyController = 2131362567;
    creditController = 2131362572;
    currentState = 2131362576;
    custom = 2131362577;
    customPanel = 2131362578;
    custom_base_container = 2131362579;
    custom_container = 2131362580;
    custom_head_container = 2131362581;
    custom_icon = 2131362582;
    custom_message = 2131362583;
    custom_message_native = 2131362584;
    custom_notification_time = 2131362585;
    custom_notification_time_native = 2131362586;
    custom_small_head_container = 2131362587;
    custom_summary = 2131362588;
    custom_summary_native = 2131362589;
    custom_title = 2131362590;
    custom_title_native = 2131362591;
    cut = 2131362592;
    cvg_recommend_content = 2131362595;
    dark = 2131362596;
    date_picker_actions = 2131362600;
    ddv_ride = 2131362603;
    debtsController = 2131362616;
    debtsPaymentController = 2131362617;
    debts_navigation = 2131362620;
    decelerate = 2131362622;
    decelerateAndComplete = 2131362623;
    decor_content_parent = 2131362624;
    default_activity_button = 2131362627;
    deleteAccountAffectsController = 2131362629;
    deleteAccountDebtInquiryController = 2131362632;
    deleteAccountOtpController = 2131362640;
    deleteAccountReasonController = 2131362641;
    deleteAccountReasonsController = 2131362644;
    deleteAccountResultController = 2131362648;
    delivered = 2131362653;
    deltaRelative = 2131362654;
    description = 2131362659;
    description_textView = 2131362664;
    description_tv = 2131362665;
    design_bottom_sheet = 2131362666;
    design_menu_item_action_area = 2131362667;
    design_menu_item_action_area_stub = 2131362668;
    design_menu_item_text = 2131362669;
    design_navigation_view = 2131362670;
    dialog_button = 2131362677;
    dialog_button_area_divider = 2131362678;
    dialog_button_area_frame = 2131362679;
    dialog_button_first = 2131362680;
    dialog_button_second = 2131362681;
    dialog_content = 2131362703;
    dialog_desc_tv = 2131362707;
    dialog_image = 2131362718;
    dialog_root_layout = 2131362728;
    dialog_sub_view_frame = 2131362738;
    dialog_text = 2131362743;
    dialog_title = 2131362744;
    dialog_title_cancel_ib = 2131362745;
    dialog_title_icon_iv = 2131362746;
    dialog_title_tv = 2131362747;
    disjoint = 2131362757;
    divider = 2131362758;
    divider_ride_state = 2131362766;
    dragAnticlockwise = 2131362772;
    dragClockwise = 2131362773;
    dragDown = 2131362774;
    dragEnd = 2131362775;
    dragLeft = 2131362776;
    dragRight = 2131362777;
    dragStart = 2131362778;
    dragUp = 2131362779;
    driverExtraInfo = 2131362784;
    dropdown_editable = 2131362825;
    dropdown_menu = 2131362826;
    dropdown_noneditable = 2131362827;
    easeIn = 2131362834;
    easeInOut = 2131362835;
    easeOut = 2131362836;
    east = 2131362837;
    editEmailController = 2131362840;
    editProfileController = 2131362845;
    editText = 2131362846;
    edit_profile_navigation = 2131362847;
    edit_query = 2131362848;
    edit_text_id = 2131362849;
    edittext_dropdown_editable = 2131362851;
    edittext_dropdown_noneditable = 2131362852;
    elastic = 2131362854;
    enable_service_text = 2131362875;
    enabled_group = 2131362877;
    end = 2131362878;
    endToStart = 2131362880;
    end_padder = 2131362881;
    error = 2131362886;
    expand_activities_button = 2131362901;
    expanded_menu = 2131362902;
    fab = 2131362905;
    fade = 2131362906;
    failedCreatePasskeyController = 2131362907;
    failedCreatePasskeyController_to_torraNexController = 2131362908;
    favoriteAddAddressController = 2131362909;
    favoriteAddressController = 2131362910;
    fill = 2131362928;
    filled = 2131362931;
    financeWelreDorPayment = 2131362939;
    finance_tallano_pro_payment_navigation = 2131362940;
    fitCenter = 2131362945;
    fitEnd = 2131362946;
    fitStart = 2131362947;
    fitXY = 2131362949;
    fixed = 2131362950;
    flip = 2131362963;
    floating = 2131362965;
    forever = 2131362968;
    fragment_container_view_tag = 2131362972;
    frame_ride_state_plate_number = 2131362974;
    free_zone_old_english_main_number_text_view = 2131362975;
    free_zone_old_persian_main_number_text_view = 2131362976;
    fromBottom = 2131362977;
    frost = 2131362978;
    full = 2131362979;
    fullscreen_header = 2131362980;
    ghost_view = 2131362984;
    ghost_view_holder = 2131362985;
    glide_custom_view_target_tag = 2131362989;
    gone = 2131362990;
    group_divider = 2131362996;
    group_ride_body = 2131362998;
    guide_details = 2131363006;
    guide_list_unit = 2131363020;
    guideline = 2131363021;
    headerSquare = 2131363030;
    headerSubtitle = 2131363032;
    headerTitle = 2131363034;
    header_title = 2131363036;
    hide_ime_id = 2131363041;
    hide_in_inspector_tag = 2131363042;
    home = 2131363047;
    home_navigation = 2131363053;
    honorRequest = 2131363058;
    horizontal = 2131363059;
    horizontal_only = 2131363061;
    hr_min_delimiter = 2131363062;
    icBack = 2131363065;
    icHome = 2131363066;
    ic_ride_state_call = 2131363069;
    icon = 2131363072;
    icon_group = 2131363075;
    icon_only = 2131363077;
    idle = 2131363080;
    ignore = 2131363082;
    ignoreRequest = 2131363084;
    illustration = 2131363088;
    image = 2131363089;
    img_mimic = 2131363091;
    immediateStop = 2131363092;
    inCallController = 2131363097;
    gallaRoChatController = 2131363098;
    gallaRoChatReportReasonDetailController = 2131363099;
    gallaRoChatReportReasonsController = 2131363100;
    gallaRoChatReportSubmitController = 2131363101;
    gallaRoChatShareLiveLocation = 2131363102;
    cydeNixController = 2131363104;
    gallaRoQuickChatController = 2131363105;
    gallaRoSandBoxRadioBtn = 2131363109;
    included = 2131363112;
    incomingCallController = 2131363113;
    info = 2131363116;
    information_tv = 2131363117;
    inspection_slot_table_set = 2131363119;
    intercityNationalCodeValidationController = 2131363120;
    invisible = 2131363121;
    inward = 2131363123;
    iranId = 2131363124;
    italic = 2131363126;
    item_credit_container = 2131363129;
    item_dialog_grid_list_tv = 2131363132;
    item_dialog_list_divider = 2131363133;
    item_dialog_list_iv = 2131363134;
    item_dialog_list_main_layout = 2131363135;
    item_dialog_list_rb = 2131363136;
    item_dialog_list_tv = 2131363137;
    item_touch_helper_previous_elevation = 2131363144;
    iv_connection_error_illus = 2131363177;
    iv_destination_indicator = 2131363180;
    iv_dynamic_card_icon = 2131363182;
    iv_dynamic_card_image = 2131363183;
    iv_loading = 2131363198;
    iv_origin_indicator = 2131363201;
    iv_ride_icon = 2131363204;
    iv_ride_state_icon = 2131363205;
    jumpToEnd = 2131363216;
    jumpToStart = 2131363217;
    label_tv = 2131363219;
    labeled = 2131363220;
    large = 2131363222;
    largeAppearance = 2131363223;
    large_icon = 2131363226;
    layout = 2131363230;
    left = 2131363252;
    leftToRight = 2131363253;
    left_to_right = 2131363254;
    light = 2131363257;
    line1 = 2131363258;
    line3 = 2131363259;
    linear = 2131363260;
    listMode = 2131363262;
    list_item = 2131363263;
    loading_vs = 2131363275;
    locale = 2131363276;
    loggedInSandBoxRadioBtn = 2131363280;
    logoutButton = 2131363284;
    ltr = 2131363287;
    mainController = 2131363290;
    mainNumbers = 2131363292;
    main_icon_iv = 2131363293;
    main_navigation = 2131363294;
    masked = 2131363299;
    match_constraint = 2131363300;
    match_parent = 2131363301;
    material_clock_display = 2131363303;
    material_clock_face = 2131363304;
    material_clock_hand = 2131363305;
    material_clock_period_am_button = 2131363306;
    material_clock_period_pm_button = 2131363307;
    material_clock_period_toggle = 2131363308;
    material_hour_text_input = 2131363309;
    material_hour_tv = 2131363310;
    material_label = 2131363311;
    material_minute_text_input = 2131363312;
    material_minute_tv = 2131363313;
    material_textinput_timepicker = 2131363314;
    material_timepicker_cancel_button = 2131363315;
    material_timepicker_container = 2131363316;
    material_timepicker_edit_text = 2131363317;
    material_timepicker_mode_button = 2131363318;
    material_timepicker_ok_button = 2131363319;
    material_timepicker_view = 2131363320;
    material_value_index = 2131363321;
    matrix = 2131363322;
    media_actions = 2131363323;
    medium = 2131363325;
    message = 2131363326;
    messageCenterController = 2131363327;
    message_center_navigation = 2131363329;
    message_layout = 2131363331;
    middle = 2131363333;
    min_sec_delimiter = 2131363335;
    mini = 2131363336;
    month_grid = 2131363339;
    month_navigation_bar = 2131363340;
    month_navigation_fragment_toggle = 2131363341;
    month_navigation_next = 2131363342;
    month_navigation_previous = 2131363343;
    month_title = 2131363344;
    motion_base = 2131363345;
    mtrl_anchor_parent = 2131363346;
    mtrl_calendar_day_selector_frame = 2131363347;
    mtrl_calendar_days_of_week = 2131363348;
    mtrl_calendar_frame = 2131363349;
    mtrl_calendar_main_pane = 2131363350;
    mtrl_calendar_months = 2131363351;
    mtrl_calendar_selection_frame = 2131363352;
    mtrl_calendar_text_input_frame = 2131363353;
    mtrl_calendar_year_selector_frame = 2131363354;
    mtrl_card_checked_layer_id = 2131363355;
    mtrl_child_content_container = 2131363356;
    mtrl_internal_children_alpha_tag = 2131363357;
    mtrl_motion_snapshot_view = 2131363358;
    mtrl_picker_fullscreen = 2131363359;
    mtrl_picker_header = 2131363360;
    mtrl_picker_header_selection_text = 2131363361;
    mtrl_picker_header_title_and_selection = 2131363362;
    mtrl_picker_header_toggle = 2131363363;
    mtrl_picker_text_input_date = 2131363364;
    mtrl_picker_text_input_range_end = 2131363365;
    mtrl_picker_text_input_range_start = 2131363366;
    mtrl_picker_title_text = 2131363367;
    mtrl_view_tag_bottom_padding = 2131363368;
    multiLineBarrier2 = 2131363369;
    multiLineBottomBarView = 2131363370;
    multiLineButton = 2131363371;
    multiLineDescription = 2131363372;
    multiLineDivider = 2131363373;
    multiLineTitle = 2131363374;
    multiLineVentureIcon = 2131363375;
    multi_line = 2131363376;
    multiply = 2131363377;
    nav_controller_view_tag = 2131363382;
    nav_host_fragment_container = 2131363383;
    navigation_bar_item_active_indicator_view = 2131363384;
    navigation_bar_item_icon_container = 2131363385;
    navigation_bar_item_icon_view = 2131363386;
    navigation_bar_item_labels_group = 2131363387;
    navigation_bar_item_large_label_view = 2131363388;
    navigation_bar_item_small_label_view = 2131363389;
    navigation_header_container = 2131363390;
    neutral = 2131363393;
    neverCompleteToEnd = 2131363395;
    neverCompleteToStart = 2131363396;
    next = 2131363398;
    noInternetController = 2131363401;
    noState = 2131363403;
    no_internet_dialog_navigation = 2131363405;
    none = 2131363406;
    normal = 2131363407;
    north = 2131363408;
    notification_background = 2131363410;
    notification_main_column = 2131363411;
    notification_main_column_container = 2131363412;
    off = 2131363413;
    offSandboxRadioBtn = 2131363414;
    torraNexController = 2131363415;
    torraNexController_to_failedCreatePasskeyController = 2131363416;
    offer_create_passkey_navigation = 2131363417;
    on = 2131363418;
    optional_icon_iv = 2131363425;
    outline = 2131363432;
    outward = 2131363433;
    overTheMapEmptyController = 2131363434;
    over_line_tv = 2131363435;
    over_the_map_navigation = 2131363436;
    overshoot = 2131363437;
    packed = 2131363441;
    parallax = 2131363444;
    parent = 2131363445;
    parentPanel = 2131363446;
    parentRelative = 2131363447;
    parent_matrix = 2131363448;
    parseOtpCheckBox = 2131363450;
    passkeyManagementController = 2131363453;
    passkey_management_navigation = 2131363456;
    passkey_navigation = 2131363457;
    password_toggle = 2131363458;
    path = 2131363459;
    pathRelative = 2131363460;
    percent = 2131363473;
    phoneNumberVerificationController = 2131363477;
    picker_first = 2131363478;
    picker_second = 2131363479;
    picker_third = 2131363480;
    picture = 2131363481;
    pin = 2131363482;
    pinned = 2131363483;
    plate_number_free_zone_older_horizontal_divider = 2131363485;
    plate_number_free_zone_older_main_english_tv = 2131363486;
    plate_number_free_zone_older_main_persian_tv = 2131363487;
    plate_number_free_zone_older_side_iv = 2131363488;
    plate_number_free_zone_older_vertical_divider = 2131363489;
    plate_number_plus_bike_flag_image_view = 2131363490;
    plate_number_plus_bike_main_text_view = 2131363491;
    plate_number_plus_bike_top_text_view = 2131363492;
    plate_number_plus_free_zone_divider = 2131363493;
    plate_number_plus_free_zone_english_main_number_text_view = 2131363494;
    plate_number_plus_free_zone_english_side_number_text_view = 2131363495;
    plate_number_plus_free_zone_persian_main_number_text_view = 2131363496;
    plate_number_plus_free_zone_persian_side_number_text_view = 2131363497;
    plate_number_plus_free_zone_zone_flag_image_view = 2131363498;
    plate_number_plus_normal_car_image_view = 2131363499;
    plate_number_plus_normal_car_iran_id_text_view = 2131363500;
    plate_number_plus_normal_car_iran_text_view = 2131363501;
    plate_number_plus_normal_car_main_number_text_view = 2131363502;
    plate_number_plus_normal_car_root = 2131363503;
    plate_number_plus_normal_car_separator_view = 2131363504;
    popIn = 2131363506;
    position = 2131363507;
    postLayout = 2131363508;
    prev = 2131363509;
    primary = 2131363515;
    profileController = 2131363520;
    profile_menu_appbar = 2131363534;
    profile_navigation = 2131363537;
    progress_circular = 2131363545;
    progress_horizontal = 2131363546;
    progress_ride_state = 2131363547;
    promotionController = 2131363548;
    promotions_list_container = 2131363551;
    promotions_list_navigation = 2131363552;
    push_action_margin_view = 2131363553;
    push_base_container = 2131363554;
    push_base_margin_view = 2131363555;
    push_content_container = 2131363556;
    push_details_container = 2131363557;
    qeDialogAccessLabel = 2131363558;
    qeDialogAccessRadioGroups = 2131363559;
    qeDialogButton = 2131363560;
    qeDialogInput = 2131363561;
    qeDialogInputLayout = 2131363562;
    qeDialogMsgText = 2131363563;
    qeDialogRadioGroups = 2131363564;
    qeDialogSandBoxLabel = 2131363565;
    qeDialogSandBoxRadioGroup = 2131363566;
    qeDialogServerLabel = 2131363567;
    qeDialogTitle = 2131363568;
    radial = 2131363570;
    radio = 2131363571;
    rateBarCharNumberOfRatesTextView = 2131363572;
    rateBarCharStarImageView = 2131363573;
    rateBarChartNumberTextView = 2131363574;
    rateBarChartProgressBar = 2131363575;
    rateItem1 = 2131363577;
    rateItem1TextView = 2131363578;
    rateItem2 = 2131363579;
    rateItem2TextView = 2131363580;
    rateItem3 = 2131363581;
    rateItem3TextView = 2131363582;
    rateItem4 = 2131363583;
    rateItem4TextView = 2131363584;
    rateItem5 = 2131363585;
    rateItem5TextView = 2131363586;
    rating_v1_body = 2131363591;
    rating_v1_frame = 2131363592;
    rating_v1_icon = 2131363593;
    rating_v1_image = 2131363594;
    rating_v1_message = 2131363595;
    rating_v1_star1 = 2131363596;
    rating_v1_star10 = 2131363597;
    rating_v1_star2 = 2131363598;
    rating_v1_star3 = 2131363599;
    rating_v1_star4 = 2131363600;
    rating_v1_star5 = 2131363601;
    rating_v1_star6 = 2131363602;
    rating_v1_star7 = 2131363603;
    rating_v1_star8 = 2131363604;
    rating_v1_star9 = 2131363605;
    rating_v1_star_body = 2131363606;
    rating_v1_submit = 2131363607;
    rating_v1_submit_margin = 2131363608;
    rating_v1_submit_native = 2131363609;
    rating_v1_title = 2131363610;
    read = 2131363617;
    readReceiptsIconView = 2131363619;
    receiver = 2131363637;
    rectangles = 2131363640;
    referralController = 2131363654;
    regular = 2131363657;
    report_drawn = 2131363665;
    requestRideWaitingController = 2131363670;
    restart = 2131363672;
    retention_referral_navigation = 2131363674;
    retention_voucher_sorting_navigation = 2131363675;
    retry = 2131363676;
    retryErrorController = 2131363680;
    reverse = 2131363685;
    reverseSawtooth = 2131363686;
    rideBiddingController = 2131363694;
    rideHistoryController = 2131363699;
    rideHistoryDetailsController = 2131363700;
    mideZoController = 2131363705;
    mineTiaController = 2131363706;
    rideRatingController = 2131363708;
    ride_detail_navigation = 2131363755;
    ride_rating_navigation = 2131363794;
    right = 2131363797;
    rightImageButton = 2131363798;
    rightToLeft = 2131363799;
    right_icon = 2131363800;
    right_side = 2131363801;
    right_to_left = 2131363802;
    root = 2131363807;
    round = 2131363812;
    rounded = 2131363813;
    row_index_key = 2131363814;
    rtl = 2131363815;
    rv_superapp_side_menu = 2131363826;
    safetyAddEditTrustedContactController = 2131363828;
    alvaNiaController = 2131363829;
    talviViaCheckupController = 2131363830;
    talviViaCheckupDetail = 2131363831;
    talviViaController = 2131363832;
    talviViaOnboardingController = 2131363833;
    talviViaRalvaViaController = 2131363834;
    brineTorController = 2131363838;
    brineTorSettingController = 2131363839;
    safety_checkup_navigation = 2131363846;
    safety_navigation = 2131363849;
    safety_onboarding_navigation = 2131363850;
    safety_trusted_contact_navigation = 2131363852;
    save_non_transition_alpha = 2131363856;
    save_overlay_view = 2131363857;
    sawtooth = 2131363858;
    scale = 2131363859;
    screen = 2131363864;
    scrollIndicatorDown = 2131363866;
    scrollIndicatorUp = 2131363867;
    scrollView = 2131363868;
    scrollable = 2131363870;
    searchController = 2131363871;
    search_badge = 2131363872;
    search_bar = 2131363873;
    search_button = 2131363874;
    search_close_btn = 2131363875;
    search_edit_frame = 2131363876;
    search_go_btn = 2131363881;
    search_mag_icon = 2131363882;
    search_plate = 2131363883;
    search_src_text = 2131363884;
    search_voice_btn = 2131363885;
    secondDestinationController = 2131363887;
    secondary = 2131363891;
    secondary_icon_iv = 2131363892;
    select_dialog_listview = 2131363896;
    selected = 2131363898;
    selection_type = 2131363899;
    sender = 2131363901;
    sent = 2131363902;
    service_type_icon_iv = 2131363938;
    settingController = 2131363944;
    settings_navigation = 2131363946;
    sharedValueSet = 2131363950;
    sharedValueUnset = 2131363951;
    sharp = 2131363952;
    shimmer_caption = 2131363981;
    shimmer_end_part = 2131364016;
    shimmer_icon = 2131364029;
    shimmer_large_rect = 2131364039;
    shimmer_overline = 2131364044;
    shimmer_title = 2131364061;
    shortcut = 2131364073;
    sideMenuController = 2131364078;
    side_menu_navigation = 2131364082;
    sin = 2131364101;
    singleLineBottomBarView = 2131364103;
    singleLineButton = 2131364104;
    singleLineTitle = 2131364105;
    singleLineVentureIcon = 2131364106;
    single_line = 2131364107;
    single_line_overlay = 2131364108;
    skipped = 2131364111;
    slide = 2131364113;
    sliding_pane_detail_container = 2131364115;
    sliding_pane_layout = 2131364116;
    small = 2131364117;
    small_icon = 2131364119;
    snackbar_action = 2131364122;
    snackbar_text = 2131364123;
    tallanoBottomNavigationItemBadge = 2131364127;
    tallanoBottomNavigationItemIcon = 2131364128;
    tallanoBottomNavigationItemLabel = 2131364129;
    tallanoBottomNavigationItemRootLayout = 2131364130;
    ixroZoController = 2131364132;
    pritaTix = 2131364134;
    welreDorFaq = 2131364138;
    elsaLin = 2131364139;
    welreDorHome = 2131364140;
    welreDorGallaRoPurchase = 2131364141;
    welreDorOnboarding = 2131364142;
    welreDorPayment = 2131364143;
    tallano_guide_navigation = 2131364145;
    tallano_pro_faq_navigation = 2131364147;
    tallano_pro_history_navigation = 2131364148;
    tallano_pro_home_navigation = 2131364149;
    tallano_pro_in_ride_purchase_navigation = 2131364150;
    tallano_pro_onboarding_navigation = 2131364152;
    tallano_pro_payment_navigation = 2131364153;
    sortFavoriteAddressesController = 2131364156;
    south = 2131364159;
    spacer = 2131364163;
    special_effects_controller_view_tag = 2131364166;
    spline = 2131364173;
    split_action_bar = 2131364174;
    spread = 2131364175;
    spread_inside = 2131364176;
    spring = 2131364177;
    square = 2131364178;
    src_atop = 2131364179;
    src_in = 2131364180;
    src_over = 2131364181;
    standard = 2131364183;
    start = 2131364185;
    startHorizontal = 2131364186;
    startToEnd = 2131364187;
    startVertical = 2131364188;
    staticLayout = 2131364189;
    staticPostLayout = 2131364190;
    statusIconImageView = 2131364193;
    statusLayout = 2131364194;
    status_bar_latest_event_content = 2131364195;
    stop = 2131364198;
    stretch = 2131364200;
    sub_value_tv = 2131364203;
    sub_view_recycler = 2131364204;
    sub_view_search_et = 2131364205;
    submenuarrow = 2131364207;
    submit_area = 2131364209;
    subtitle_tv = 2131364223;
    success = 2131364224;
    superAppAboutUsController = 2131364225;
    superAppReferralController = 2131364226;
    superAppSettingsController = 2131364227;
    super_app_settings_navigation = 2131364233;
    super_app_side_menu_navigation = 2131364234;
    superappSideMenuController = 2131364236;
    supportController = 2131364237;
    supportRideListController = 2131364238;
    supportSearchController = 2131364240;
    supportSubcategoryDetailController = 2131364241;
    valraTroTicketController = 2131364242;
    supportTicketDetailController = 2131364243;
    supportTransactionListController = 2131364244;
    support_navigation = 2131364261;
    surface = 2131364292;
    tabMode = 2131364307;
    tab_badge = 2131364308;
    tab_second_icon = 2131364310;
    tag_accessibility_actions = 2131364311;
    tag_accessibility_clickable_spans = 2131364312;
    tag_accessibility_heading = 2131364313;
    tag_accessibility_pane_title = 2131364314;
    tag_on_apply_window_listener = 2131364315;
    tag_on_receive_content_listener = 2131364316;
    tag_on_receive_content_mime_types = 2131364317;
    tag_screen_reader_focusable = 2131364318;
    tag_state_description = 2131364319;
    tag_transition_group = 2131364320;
    tag_unhandled_key_event_manager = 2131364321;
    tag_unhandled_key_listeners = 2131364322;
    tag_window_insets_animation_callback = 2131364323;
    test_checkbox_android_button_tint = 2131364326;
    test_checkbox_app_button_tint = 2131364327;
    test_radiobutton_android_button_tint = 2131364328;
    test_radiobutton_app_button_tint = 2131364329;
    text = 2131364330;
    text2 = 2131364331;
    textSpacerNoButtons = 2131364335;
    textSpacerNoTitle = 2131364336;
    text_input_end_icon = 2131364340;
    text_input_error_icon = 2131364341;
    text_input_start_icon = 2131364342;
    textinput_counter = 2131364345;
    textinput_error = 2131364346;
    textinput_helper_text = 2131364347;
    textinput_placeholder = 2131364348;
    textinput_prefix_text = 2131364349;
    textinput_suffix_text = 2131364350;
    textview = 2131364352;
    time = 2131364365;
    timeTextView = 2131364367;
    timer_bar = 2131364368;
    tipPaymentController = 2131364372;
    tip_payment_navigation = 2131364373;
    title = 2131364376;
    titleDividerNoCustom = 2131364377;
    title_arrow_badge_tv = 2131364381;
    title_arrow_ib = 2131364382;
    title_arrow_title_tv = 2131364383;
    title_cb = 2131364384;
    title_cell_caption_tv = 2131364385;
    title_cell_divider = 2131364386;
    title_cell_iv = 2131364387;
    title_cell_subtype_frame = 2131364388;
    title_cell_title_tv = 2131364389;
    title_currency_tv = 2131364390;
    title_fab = 2131364391;
    title_layout = 2131364392;
    title_price_tv = 2131364393;
    title_switch = 2131364395;
    title_template = 2131364396;
    title_textView = 2131364398;
    title_tv = 2131364399;
    toClubDescription = 2131364400;
    toLeft = 2131364401;
    toProfileController = 2131364402;
    toRight = 2131364403;
    tonal = 2131364406;
    toolbar = 2131364407;
    toolbarTitleTextview = 2131364408;
    top = 2131364412;
    topPanel = 2131364424;
    topUpController = 2131364427;
    top_base_layout = 2131364429;
    top_to_bottom = 2131364431;
    top_up_navigation = 2131364432;
    touch_outside = 2131364438;
    transition_current_scene = 2131364444;
    transition_layout_save = 2131364445;
    transition_position = 2131364446;
    transition_scene_layoutid_cache = 2131364447;
    transition_transform = 2131364448;
    triangle = 2131364449;
    tv_code = 2131364467;
    tv_connection_error_subtitle = 2131364470;
    tv_connection_error_title = 2131364471;
    tv_desc = 2131364472;
    tv_destination = 2131364475;
    tv_dynamic_card_bottom_end_text = 2131364479;
    tv_dynamic_card_bottom_start_text = 2131364480;
    tv_dynamic_card_rates = 2131364486;
    tv_dynamic_card_subtitle = 2131364487;
    tv_dynamic_card_title = 2131364489;
    tv_dynamic_card_top_end_text = 2131364490;
    tv_dynamic_card_top_start_text = 2131364491;
    tv_item = 2131364512;
    tv_origin = 2131364518;
    tv_ride_state_description = 2131364535;
    tv_ride_state_title = 2131364536;
    tv_ride_title = 2131364537;
    tv_title = 2131364551;
    unchecked = 2131364564;
    uniform = 2131364565;
    unlabeled = 2131364567;
    up = 2131364568;
    userBadgingController = 2131364573;
    user_badging_navigation = 2131364576;
    value_tv = 2131364577;
    vertical = 2131364580;
    vertical_center_of_fab_view = 2131364583;
    vertical_only = 2131364584;
    view_bottom_divider = 2131364631;
    view_connection_error_container = 2131364689;
    view_download_update_description = 2131364696;
    view_download_update_image_view = 2131364697;
    view_download_update_title = 2131364698;
    view_force_update_description = 2131364716;
    view_force_update_image_view = 2131364717;
    view_force_update_title = 2131364718;
    view_main_map_fragment = 2131364757;
    view_offset_helper = 2131364763;
    view_transition = 2131364940;
    view_tree_lifecycle_owner = 2131364941;
    view_tree_on_back_pressed_dispatcher_owner = 2131364942;
    view_tree_saved_state_registry_owner = 2131364943;
    view_tree_view_model_store_owner = 2131364944;
    view_update_button = 2131364946;
    visible = 2131364951;
    visible_removing_fragment_view_tag = 2131364952;
    voucherPlatformController = 2131364954;
    voucher_platform_navigation = 2131364962;
    voucher_sorting_controller = 2131364965;
    waitingSandBoxRadioBtn = 2131364981;
    warning = 2131364989;
    we_big_timer_collapsed = 2131364990;
    we_big_timer_expanded_layout = 2131364991;
    we_hr_1 = 2131364992;
    we_hr_2 = 2131364993;
    we_min_1 = 2131364994;
    we_min_2 = 2131364995;
    we_notification_big_timer_collapsed = 2131364996;
    we_notification_big_timer_expanded = 2131364997;
    we_notification_bottom_margin = 2131364998;
    we_notification_collapsed_bg_image = 2131364999;
    we_notification_container = 2131365000;
    we_notification_expanded_bg_image = 2131365001;
    we_notification_half_image = 2131365002;
    we_notification_progressBar = 2131365003;
    we_notification_timer = 2131365004;
    we_progress_bar_timer = 2131365005;
    we_push_right_layout = 2131365006;
    we_sec_1 = 2131365007;
    we_sec_2 = 2131365008;
    web = 2131365009;
    webview = 2131365010;
    west = 2131365011;
    wide = 2131365012;
    withCTA = 2131365014;
    withinBounds = 2131365016;
    wrap = 2131365017;
    wrap_content = 2131365018;
    wrap_content_constrained = 2131365019;
    wrapped_composition_tag = 2131365020;
    x_left = 2131365021;
    x_right = 2131365022;
    // This is the last assignment, after which the class is fully initialized. Each of the 1159
    // assignments stores a literal and reads no other field, so reordering them would change no
    // value.
    zero_corner_chip = 2131365023;
  }
}
