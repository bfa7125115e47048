/*
 * Holds 1265 integer identifiers as public static int fields of a final class that has no methods
 * and cannot be instantiated, so other code reads them by name, for example
 * NavIds.profileController. The values rise strictly down the listing, from 2131361793 in the
 * first field to 2131365023 in the last, with no value repeated. They are not contiguous: that
 * span covers 3231 possible values, so 1966 of them belong to no field here. Most lines end with
 * an id: comment that repeats the field name, while a few lines have none. No field is final, so
 * any assignment made elsewhere changes the value that every later reader sees.
 */
package app.resources6;

/**
 * The private constructor at the bottom stops other classes from creating instances, and final
 * stops subclassing, so the only way to use the class is through its static fields. The fields get
 * their values when the class is initialized, which the language triggers on the first read of any
 * field.
 */
public final class NavIds {
    public static int AboutUsController = 2131361793; // id:AboutUsController
    /**
     * Arrow, ArrowBadge and ArrowTitle take three consecutive values, 2131361794 to 2131361796.
     * They sort in that order because a name that is a prefix of another name comes first.
     */
    public static int Arrow = 2131361794; // id:Arrow
    public static int ArrowBadge = 2131361795; // id:ArrowBadge
    public static int ArrowTitle = 2131361796; // id:ArrowTitle
    public static int BOTTOM_END = 2131361797; // id:BOTTOM_END
    public static int BOTTOM_START = 2131361798; // id:BOTTOM_START
    public static int Big = 2131361799; // id:Big
    public static int Checkbox = 2131361801; // id:Checkbox
    public static int FavoriteAddressDetailsController = 2131361803; // id:FavoriteAddressDetailsController
    public static int FloatingActionButton = 2131361804; // id:FloatingActionButton
    public static int Inline = 2131361805; // id:Inline
    /**
     * LONG (2131361806) and SHORT (2131361816) are 10 apart because fields with names between them
     * alphabetically, such as NO_DEBUG and Price, sit in between. No arithmetic relation between
     * the two should be assumed.
     */
    public static int LONG = 2131361806; // id:LONG
    public static int NO_DEBUG = 2131361809; // id:NO_DEBUG
    public static int Normal = 2131361810; // id:Normal
    public static int Price = 2131361811; // id:Price
    public static int ProfileController = 2131361812; // id:ProfileController
    public static int ReferralController = 2131361813; // id:ReferralController
    public static int SHORT = 2131361816; // id:SHORT
    public static int SHOW_ALL = 2131361817; // id:SHOW_ALL
    public static int SHOW_PATH = 2131361818; // id:SHOW_PATH
    public static int SHOW_PROGRESS = 2131361819; // id:SHOW_PROGRESS
    public static int SuperAppReferralController = 2131361822; // id:SuperAppReferralController
    public static int Switch = 2131361823; // id:Switch
    public static int TOP_END = 2131361824; // id:TOP_END
    public static int TOP_START = 2131361825; // id:TOP_START
    /**
     * This is the first name that starts with a lowercase letter. Its value, 2131361827, is 2
     * above TOP_START (2131361825) because 2131361826 belongs to no field.
     */
    public static int aboutUsController = 2131361827; // id:aboutUsController
    public static int about_to_expire_vouchers_controller = 2131361829; // id:about_to_expire_vouchers_controller
    public static int accelerate = 2131361835; // id:accelerate
    public static int accessibility_action_clickable_span = 2131361841; // id:accessibility_action_clickable_span
    public static int accessibility_custom_action_0 = 2131361842; // id:accessibility_custom_action_0
    public static int accessibility_custom_action_1 = 2131361843; // id:accessibility_custom_action_1
    public static int accessibility_custom_action_10 = 2131361844; // id:accessibility_custom_action_10
    public static int accessibility_custom_action_11 = 2131361845; // id:accessibility_custom_action_11
    public static int accessibility_custom_action_12 = 2131361846; // id:accessibility_custom_action_12
    public static int accessibility_custom_action_13 = 2131361847; // id:accessibility_custom_action_13
    public static int accessibility_custom_action_14 = 2131361848; // id:accessibility_custom_action_14
    public static int accessibility_custom_action_15 = 2131361849; // id:accessibility_custom_action_15
    public static int accessibility_custom_action_16 = 2131361850; // id:accessibility_custom_action_16
    public static int accessibility_custom_action_17 = 2131361851; // id:accessibility_custom_action_17
    public static int accessibility_custom_action_18 = 2131361852; // id:accessibility_custom_action_18
    public static int accessibility_custom_action_19 = 2131361853; // id:accessibility_custom_action_19
    /**
     * _2 comes after _19 (2131361853) and before _20 (2131361855), because the character 2 sorts
     * after 1 whatever follows it.
     */
    public static int accessibility_custom_action_2 = 2131361854; // id:accessibility_custom_action_2
    public static int accessibility_custom_action_20 = 2131361855; // id:accessibility_custom_action_20
    public static int accessibility_custom_action_21 = 2131361856; // id:accessibility_custom_action_21
    public static int accessibility_custom_action_22 = 2131361857; // id:accessibility_custom_action_22
    public static int accessibility_custom_action_23 = 2131361858; // id:accessibility_custom_action_23
    public static int accessibility_custom_action_24 = 2131361859; // id:accessibility_custom_action_24
    public static int accessibility_custom_action_25 = 2131361860; // id:accessibility_custom_action_25
    public static int accessibility_custom_action_26 = 2131361861; // id:accessibility_custom_action_26
    public static int accessibility_custom_action_27 = 2131361862; // id:accessibility_custom_action_27
    public static int accessibility_custom_action_28 = 2131361863; // id:accessibility_custom_action_28
    public static int accessibility_custom_action_29 = 2131361864; // id:accessibility_custom_action_29
    public static int accessibility_custom_action_3 = 2131361865; // id:accessibility_custom_action_3
    public static int accessibility_custom_action_30 = 2131361866; // id:accessibility_custom_action_30
    public static int accessibility_custom_action_31 = 2131361867; // id:accessibility_custom_action_31
    public static int accessibility_custom_action_4 = 2131361868; // id:accessibility_custom_action_4
    public static int accessibility_custom_action_5 = 2131361869; // id:accessibility_custom_action_5
    public static int accessibility_custom_action_6 = 2131361870; // id:accessibility_custom_action_6
    public static int accessibility_custom_action_7 = 2131361871; // id:accessibility_custom_action_7
    public static int accessibility_custom_action_8 = 2131361872; // id:accessibility_custom_action_8
    public static int accessibility_custom_action_9 = 2131361873; // id:accessibility_custom_action_9
    public static int accountSecurityController = 2131361875; // id:accountSecurityController
    public static int account_security_navigation = 2131361876; // id:account_security_navigation
    /**
     * action, action0 and the action1_ to action3_ pairs take consecutive values from 2131361877
     * to 2131361884. In each pair, the _adaptive field is one below the _native field; for
     * example, action2_adaptive is 2131361881 and action2_native is 2131361882.
     */
    public static int action = 2131361877; // id:action
    public static int action0 = 2131361878; // id:action0
    public static int action1_adaptive = 2131361879; // id:action1_adaptive
    public static int action1_native = 2131361880; // id:action1_native
    public static int action2_adaptive = 2131361881; // id:action2_adaptive
    public static int action2_native = 2131361882; // id:action2_native
    public static int action3_adaptive = 2131361883; // id:action3_adaptive
    public static int action3_native = 2131361884; // id:action3_native
    /**
     * actionDown, actionDownUp and actionUp come before every action_ name because the capital
     * letters D (68) and U (85) are lower than the underscore (95) in character code.
     */
    public static int actionDown = 2131361885; // id:actionDown
    public static int actionDownUp = 2131361886; // id:actionDownUp
    public static int actionUp = 2131361887; // id:actionUp
    public static int action_accountSecurityController_to_deleteAccountReasonsController = 2131361888; // id:action_accountSecurityController_to_deleteAccountReasonsController
    public static int action_appSettingController_to_createPasskeyController = 2131361889; // id:action_appSettingController_to_createPasskeyController
    public static int action_appSettingController_to_passkeyManagementController = 2131361890; // id:action_appSettingController_to_passkeyManagementController
    public static int action_banningController_settingsController = 2131361891; // id:action_banningController_settingsController
    public static int action_banningController_to_debtsController = 2131361892; // id:action_banningController_to_debtsController
    public static int action_banningController_to_profileController = 2131361893; // id:action_banningController_to_profileController
    public static int action_banningController_to_supportController = 2131361894; // id:action_banningController_to_supportController
    public static int action_banningController_to_topUpController = 2131361895; // id:action_banningController_to_topUpController
    /**
     * The action_bar names sort among the action_ pairs by full text, so "action_bar" falls
     * between action_banningController_to_topUpController (2131361895) and
     * action_cabServiceTypeController_to_activeVouchersController (2131361903). That is why these
     * fields interleave with the pairs in both name order and value order.
     */
    public static int action_bar = 2131361896; // id:action_bar
    public static int action_bar_activity_content = 2131361897; // id:action_bar_activity_content
    public static int action_bar_container = 2131361898; // id:action_bar_container
    public static int action_bar_root = 2131361899; // id:action_bar_root
    public static int action_bar_spinner = 2131361900; // id:action_bar_spinner
    public static int action_bar_subtitle = 2131361901; // id:action_bar_subtitle
    public static int action_bar_title = 2131361902; // id:action_bar_title
    public static int action_cabServiceTypeController_to_activeVouchersController = 2131361903; // id:action_cabServiceTypeController_to_activeVouchersController
    /**
     * After 2131361903, the values 2131361904 to 2131361906 belong to no field. The two
     * action_melvoRaController_ names (2131361908 and 2131361909) sit here between
     * action_callPermissionsController and action_changeDestinationController, out of plain name
     * order, but their values still follow their place in the list.
     */
    public static int action_callPermissionsController_to_inCallController = 2131361907; // id:action_callPermissionsController_to_inCallController
    public static int action_melvoRaController_to_callPermissionsController = 2131361908; // id:action_melvoRaController_to_callPermissionsController
    public static int action_melvoRaController_to_inCallController = 2131361909; // id:action_melvoRaController_to_inCallController
    public static int action_changeDestinationController_to_addFavoriteAddressController = 2131361910; // id:action_changeDestinationController_to_addFavoriteAddressController
    public static int action_changeDestinationController_to_areaGatewayController = 2131361911; // id:action_changeDestinationController_to_areaGatewayController
    public static int action_changeDestinationController_to_searchController = 2131361912; // id:action_changeDestinationController_to_searchController
    public static int action_changeDestinationController_to_sortFavoriteAddressController = 2131361913; // id:action_changeDestinationController_to_sortFavoriteAddressController
    public static int action_container = 2131361914; // id:action_container
    public static int action_context_bar = 2131361915; // id:action_context_bar
    public static int action_creditController_to_supportMainController = 2131361916; // id:action_creditController_to_supportMainController
    public static int action_debtsController_to_debtsPaymentController = 2131361917; // id:action_debtsController_to_debtsPaymentController
    public static int action_debtsController_to_rideHistoryDetailController = 2131361918; // id:action_debtsController_to_rideHistoryDetailController
    public static int action_deleteAccountAffectsController_to_DebtController = 2131361919; // id:action_deleteAccountAffectsController_to_DebtController
    public static int action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController = 2131361920; // id:action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController
    public static int action_deleteAccountAffectsController_to_settingController = 2131361921; // id:action_deleteAccountAffectsController_to_settingController
    public static int action_deleteAccountDebtInquiryController_to_deleteAccountOtpController = 2131361922; // id:action_deleteAccountDebtInquiryController_to_deleteAccountOtpController
    public static int action_deleteAccountOtpController_to_deleteAccountResultController = 2131361923; // id:action_deleteAccountOtpController_to_deleteAccountResultController
    public static int action_deleteAccountReasonController_to_DebtController = 2131361924; // id:action_deleteAccountReasonController_to_DebtController
    public static int action_deleteAccountReasonController_to_deleteAccountAffectsController = 2131361925; // id:action_deleteAccountReasonController_to_deleteAccountAffectsController
    public static int action_deleteAccountReasonController_to_deleteAccountDebtInquiryController = 2131361926; // id:action_deleteAccountReasonController_to_deleteAccountDebtInquiryController
    public static int action_deleteAccountReasonController_to_editProfileController = 2131361927; // id:action_deleteAccountReasonController_to_editProfileController
    public static int action_deleteAccountReasonsController_to_debtsController = 2131361928; // id:action_deleteAccountReasonsController_to_debtsController
    public static int action_deleteAccountReasonsController_to_deleteAccountAffectsController = 2131361929; // id:action_deleteAccountReasonsController_to_deleteAccountAffectsController
    public static int action_deleteAccountReasonsController_to_deleteAccountDebtInquiryController = 2131361930; // id:action_deleteAccountReasonsController_to_deleteAccountDebtInquiryController
    public static int action_deleteAccountReasonsController_to_deleteAccountReasonController = 2131361931; // id:action_deleteAccountReasonsController_to_deleteAccountReasonController
    /**
     * The action_divider, action_image, action_list and action_text fields are not action_A_to_B
     * pairs. They fall among the pairs only because of text order; for example, action_divider
     * (2131361932) comes right after
     * action_deleteAccountReasonsController_to_deleteAccountReasonController (2131361931).
     */
    public static int action_divider = 2131361932; // id:action_divider
    public static int action_editProfileController_to_editEmailController = 2131361933; // id:action_editProfileController_to_editEmailController
    public static int action_favoriteAddAddressController_to_FavoriteAddressDetailsController = 2131361934; // id:action_favoriteAddAddressController_to_FavoriteAddressDetailsController
    public static int action_favoriteAddAddressController_to_searchController = 2131361935; // id:action_favoriteAddAddressController_to_searchController
    public static int action_favoriteAddressController_to_FavoriteAddressDetailsController = 2131361936; // id:action_favoriteAddressController_to_FavoriteAddressDetailsController
    public static int action_favoriteAddressController_to_favoriteAddAddressController = 2131361937; // id:action_favoriteAddressController_to_favoriteAddAddressController
    public static int action_favoriteAddressController_to_sortFavoriteAddressesController = 2131361938; // id:action_favoriteAddressController_to_sortFavoriteAddressesController
    public static int action_global_createPasskeyController = 2131361939; // id:action_global_createPasskeyController
    public static int action_global_favoriteAddressController = 2131361940; // id:action_global_favoriteAddressController
    public static int action_global_passkeyManagementController = 2131361941; // id:action_global_passkeyManagementController
    public static int action_global_promotionController = 2131361942; // id:action_global_promotionController
    public static int action_global_referralController = 2131361943; // id:action_global_referralController
    public static int action_global_rideBiddingController = 2131361944; // id:action_global_rideBiddingController
    public static int action_global_rideHistoryDetailsController = 2131361945; // id:action_global_rideHistoryDetailsController
    public static int action_global_rideRatingController = 2131361946; // id:action_global_rideRatingController
    public static int action_global_settingsController = 2131361947; // id:action_global_settingsController
    public static int action_image = 2131361948; // id:action_image
    public static int action_inCallController_to_callRateController = 2131361949; // id:action_inCallController_to_callRateController
    public static int action_inCallController_to_retryErrorController = 2131361950; // id:action_inCallController_to_retryErrorController
    /**
     * The action_gallaRo names (2131361951 to 2131361956) sit between
     * action_inCallController_to_retryErrorController and
     * action_incomingCallController_to_inCallController, out of plain name order. Their values
     * still run in line order, so value order and line order agree across the whole class.
     */
    public static int action_gallaRoChatController_to_gallaRoChatReportReasonsController = 2131361951; // id:action_gallaRoChatController_to_gallaRoChatReportReasonsController
    public static int action_gallaRoChatController_to_gallaRoChatShareLiveLocation = 2131361952; // id:action_gallaRoChatController_to_gallaRoChatShareLiveLocation
    public static int action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController = 2131361953; // id:action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController
    public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController = 2131361954; // id:action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController
    public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController = 2131361955; // id:action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController
    public static int action_gallaRoQuickChatController_to_gallaRoChatController = 2131361956; // id:action_gallaRoQuickChatController_to_gallaRoChatController
    public static int action_incomingCallController_to_inCallController = 2131361957; // id:action_incomingCallController_to_inCallController
    /**
     * action_list (2131361958) is followed by a gap: 2131361959 to 2131361961 belong to no field
     * before action_menu_divider (2131361962).
     */
    public static int action_list = 2131361958; // id:action_list
    public static int action_menu_divider = 2131361962; // id:action_menu_divider
    public static int action_menu_presenter = 2131361963; // id:action_menu_presenter
    public static int action_mode_bar = 2131361964; // id:action_mode_bar
    public static int action_mode_bar_stub = 2131361965; // id:action_mode_bar_stub
    public static int action_mode_close_button = 2131361966; // id:action_mode_close_button
    public static int action_overTheMapEmptyController_to_banningController = 2131361967; // id:action_overTheMapEmptyController_to_banningController
    public static int action_overTheMapEmptyController_to_boxOptionsController = 2131361968; // id:action_overTheMapEmptyController_to_boxOptionsController
    public static int action_overTheMapEmptyController_to_melvoRaController = 2131361969; // id:action_overTheMapEmptyController_to_melvoRaController
    public static int action_overTheMapEmptyController_to_callRateController = 2131361970; // id:action_overTheMapEmptyController_to_callRateController
    public static int action_overTheMapEmptyController_to_changeDestinationController = 2131361971; // id:action_overTheMapEmptyController_to_changeDestinationController
    public static int action_overTheMapEmptyController_to_debtsController = 2131361972; // id:action_overTheMapEmptyController_to_debtsController
    public static int action_overTheMapEmptyController_to_debtsPaymentController = 2131361973; // id:action_overTheMapEmptyController_to_debtsPaymentController
    public static int action_overTheMapEmptyController_to_driverExtraInfo = 2131361974; // id:action_overTheMapEmptyController_to_driverExtraInfo
    public static int action_overTheMapEmptyController_to_favoriteAddAddressController = 2131361975; // id:action_overTheMapEmptyController_to_favoriteAddAddressController
    public static int action_overTheMapEmptyController_to_favoriteSortAddressController = 2131361976; // id:action_overTheMapEmptyController_to_favoriteSortAddressController
    public static int action_overTheMapEmptyController_to_gallaRoChatController = 2131361977; // id:action_overTheMapEmptyController_to_gallaRoChatController
    /**
     * action_overTheMapEmptyController_to_cydeNixController (2131361978) sits among the names
     * continuing with g, out of plain name order. Its value still lies between the fields on
     * either side, 2131361977 and 2131361979.
     */
    public static int action_overTheMapEmptyController_to_cydeNixController = 2131361978; // id:action_overTheMapEmptyController_to_cydeNixController
    public static int action_overTheMapEmptyController_to_gallaRoPurchaseController = 2131361979; // id:action_overTheMapEmptyController_to_gallaRoPurchaseController
    public static int action_overTheMapEmptyController_to_gallaRoQuickChatController = 2131361980; // id:action_overTheMapEmptyController_to_gallaRoQuickChatController
    public static int action_overTheMapEmptyController_to_incallController = 2131361981; // id:action_overTheMapEmptyController_to_incallController
    public static int action_overTheMapEmptyController_to_incomingCallController = 2131361982; // id:action_overTheMapEmptyController_to_incomingCallController
    public static int action_overTheMapEmptyController_to_intercityNationalCodeValidationController = 2131361983; // id:action_overTheMapEmptyController_to_intercityNationalCodeValidationController
    public static int action_overTheMapEmptyController_to_phoneNumberVerificationController = 2131361984; // id:action_overTheMapEmptyController_to_phoneNumberVerificationController
    public static int action_overTheMapEmptyController_to_profileController = 2131361985; // id:action_overTheMapEmptyController_to_profileController
    public static int action_overTheMapEmptyController_to_requestRideWaitingController = 2131361986; // id:action_overTheMapEmptyController_to_requestRideWaitingController
    public static int action_overTheMapEmptyController_to_rideHistoryController = 2131361987; // id:action_overTheMapEmptyController_to_rideHistoryController
    public static int action_overTheMapEmptyController_to_mideZoController = 2131361988; // id:action_overTheMapEmptyController_to_mideZoController
    public static int action_overTheMapEmptyController_to_mineTiaController = 2131361989; // id:action_overTheMapEmptyController_to_mineTiaController
    public static int action_overTheMapEmptyController_to_talviViaController = 2131361990; // id:action_overTheMapEmptyController_to_talviViaController
    public static int action_overTheMapEmptyController_to_talviViaOnboardingController = 2131361991; // id:action_overTheMapEmptyController_to_talviViaOnboardingController
    public static int action_overTheMapEmptyController_to_brineTor = 2131361992; // id:action_overTheMapEmptyController_to_brineTor
    public static int action_overTheMapEmptyController_to_searchController = 2131361993; // id:action_overTheMapEmptyController_to_searchController
    public static int action_overTheMapEmptyController_to_secondDestinationController = 2131361994; // id:action_overTheMapEmptyController_to_secondDestinationController
    public static int action_overTheMapEmptyController_to_sideMenuController = 2131361995; // id:action_overTheMapEmptyController_to_sideMenuController
    public static int action_overTheMapEmptyController_to_supportController = 2131361996; // id:action_overTheMapEmptyController_to_supportController
    public static int action_overTheMapEmptyController_to_topUpController = 2131361997; // id:action_overTheMapEmptyController_to_topUpController
    public static int action_profileController_to_editProfileController = 2131361999; // id:action_profileController_to_editProfileController
    public static int action_requestRideWaitingController_to_rideBiddingController = 2131362002; // id:action_requestRideWaitingController_to_rideBiddingController
    public static int action_retryErrorController_to_callRateController = 2131362003; // id:action_retryErrorController_to_callRateController
    public static int action_retryErrorController_to_inCallController = 2131362004; // id:action_retryErrorController_to_inCallController
    public static int action_retryErrorController_to_incomingCallController = 2131362005; // id:action_retryErrorController_to_incomingCallController
    public static int action_rideHistoryController_to_FavoriteAddressDetailsController = 2131362006; // id:action_rideHistoryController_to_FavoriteAddressDetailsController
    public static int action_rideHistoryController_to_emptyController = 2131362007; // id:action_rideHistoryController_to_emptyController
    public static int action_rideHistoryController_to_rideHistoryDetailsController = 2131362008; // id:action_rideHistoryController_to_rideHistoryDetailsController
    public static int action_rideHistoryController_to_rideRatingController = 2131362009; // id:action_rideHistoryController_to_rideRatingController
    public static int action_rideHistoryController_to_talviViaController = 2131362010; // id:action_rideHistoryController_to_talviViaController
    public static int action_rideHistoryController_to_talviViaOnBoardingController = 2131362011; // id:action_rideHistoryController_to_talviViaOnBoardingController
    public static int action_rideHistoryController_to_supportController = 2131362012; // id:action_rideHistoryController_to_supportController
    public static int action_rideHistoryController_to_tipPaymentController = 2131362013; // id:action_rideHistoryController_to_tipPaymentController
    public static int action_rideHistoryDetailController_to_emptyController = 2131362014; // id:action_rideHistoryDetailController_to_emptyController
    public static int action_rideHistoryDetailsController_to_talviViaController = 2131362015; // id:action_rideHistoryDetailsController_to_talviViaController
    public static int action_rideHistoryDetailsController_to_supportController = 2131362016; // id:action_rideHistoryDetailsController_to_supportController
    public static int action_rideRatingController_to_emptyController = 2131362017; // id:action_rideRatingController_to_emptyController
    public static int action_rideRatingController_to_talviViaController = 2131362018; // id:action_rideRatingController_to_talviViaController
    public static int action_rideRatingController_to_talviViaOnboardingController = 2131362019; // id:action_rideRatingController_to_talviViaOnboardingController
    public static int action_rideRatingController_to_tipPaymentController = 2131362020; // id:action_rideRatingController_to_tipPaymentController
    /**
     * action_alvaNiaController_to_talviViaRalvaViaController (2131362021) sits among the names
     * starting with r and t, out of plain name order. Its value fits between 2131362020 and
     * 2131362022.
     */
    public static int action_alvaNiaController_to_talviViaRalvaViaController = 2131362021; // id:action_alvaNiaController_to_talviViaRalvaViaController
    public static int action_talviViaCheckupController_to_talviViaCheckupDetail = 2131362022; // id:action_talviViaCheckupController_to_talviViaCheckupDetail
    public static int action_talviViaCheckupController_to_brineTor = 2131362023; // id:action_talviViaCheckupController_to_brineTor
    public static int action_talviViaController_to_alvaNiaController = 2131362024; // id:action_talviViaController_to_alvaNiaController
    public static int action_talviViaController_to_talviViaCheckupController = 2131362025; // id:action_talviViaController_to_talviViaCheckupController
    public static int action_talviViaController_to_trustedContactController = 2131362026; // id:action_talviViaController_to_trustedContactController
    public static int action_talviViaOnboardingController_to_talviViaController = 2131362027; // id:action_talviViaOnboardingController_to_talviViaController
    /**
     * The three action_brineTor names (2131362028 to 2131362030) sit here after the talviVia
     * names, out of plain name order. They are followed by a gap of two, since 2131362031 and
     * 2131362032 belong to no field.
     */
    public static int action_brineTorController_to_safetyAddEditTrustedContactController = 2131362028; // id:action_brineTorController_to_safetyAddEditTrustedContactController
    public static int action_brineTorController_to_brineTorSettingController = 2131362029; // id:action_brineTorController_to_brineTorSettingController
    public static int action_brineTorSettingController_to_safetyAddEditTrustedContactController = 2131362030; // id:action_brineTorSettingController_to_safetyAddEditTrustedContactController
    public static int action_searchController_to_citySearchController = 2131362033; // id:action_searchController_to_citySearchController
    public static int action_searchController_to_favoriteAddAddressController = 2131362034; // id:action_searchController_to_favoriteAddAddressController
    public static int action_searchController_to_favoriteAddAddressController_without_popup = 2131362035; // id:action_searchController_to_favoriteAddAddressController_without_popup
    public static int action_secondDestinationController_to_addFavoriteAddressController = 2131362036; // id:action_secondDestinationController_to_addFavoriteAddressController
    public static int action_secondDestinationController_to_areaGatewayController = 2131362037; // id:action_secondDestinationController_to_areaGatewayController
    public static int action_secondDestinationController_to_searchController = 2131362038; // id:action_secondDestinationController_to_searchController
    public static int action_secondDestinationController_to_sortFavoriteAddressController = 2131362039; // id:action_secondDestinationController_to_sortFavoriteAddressController
    public static int action_settingController_to_accountSecurityController = 2131362040; // id:action_settingController_to_accountSecurityController
    public static int action_settingController_to_createPasskeyController = 2131362041; // id:action_settingController_to_createPasskeyController
    public static int action_settingController_to_passkeyManagementController = 2131362042; // id:action_settingController_to_passkeyManagementController
    /**
     * The thirteen action_sideMenuController_ names take the consecutive values 2131362043 to
     * 2131362055. The lines for welreDor and welreDorOnboarding (2131362052 and 2131362053) have
     * no id: comment, unlike their neighbours.
     */
    public static int action_sideMenuController_to_aboutUsController = 2131362043; // id:action_sideMenuController_to_aboutUsController
    public static int action_sideMenuController_to_debtsController = 2131362044; // id:action_sideMenuController_to_debtsController
    public static int action_sideMenuController_to_favoriteAddressController = 2131362045; // id:action_sideMenuController_to_favoriteAddressController
    public static int action_sideMenuController_to_profileController = 2131362046; // id:action_sideMenuController_to_profileController
    public static int action_sideMenuController_to_promotionController = 2131362047; // id:action_sideMenuController_to_promotionController
    public static int action_sideMenuController_to_referralController = 2131362048; // id:action_sideMenuController_to_referralController
    public static int action_sideMenuController_to_rideHistoryController = 2131362049; // id:action_sideMenuController_to_rideHistoryController
    public static int action_sideMenuController_to_safety_checkup = 2131362050; // id:action_sideMenuController_to_safety_checkup
    public static int action_sideMenuController_to_settingController = 2131362051; // id:action_sideMenuController_to_settingController
    public static int action_sideMenuController_to_welreDor = 2131362052;
    public static int action_sideMenuController_to_welreDorOnboarding = 2131362053;
    public static int action_sideMenuController_to_supportMainController = 2131362054; // id:action_sideMenuController_to_supportMainController
    public static int action_sideMenuController_to_topUpController = 2131362055; // id:action_sideMenuController_to_topUpController
    /**
     * 2131362056 belongs to no field. The action_support names then run from 2131362057 to
     * 2131362065 without a gap.
     */
    public static int action_supportController_to_supportSearchController = 2131362057; // id:action_supportController_to_supportSearchController
    public static int action_supportController_to_supportSubcategoryDetailController = 2131362058; // id:action_supportController_to_supportSubcategoryDetailController
    public static int action_supportController_to_supportTicketDetailController = 2131362059; // id:action_supportController_to_supportTicketDetailController
    public static int action_supportRideListController_to_valraTroTicketController = 2131362060; // id:action_supportRideListController_to_valraTroTicketController
    public static int action_supportSearchController_to_supportSubcategoryDetailController = 2131362061; // id:action_supportSearchController_to_supportSubcategoryDetailController
    public static int action_supportSubcategoryDetailController_to_supportRideListController = 2131362062; // id:action_supportSubcategoryDetailController_to_supportRideListController
    public static int action_supportSubcategoryDetailController_to_valraTroTicketController = 2131362063; // id:action_supportSubcategoryDetailController_to_valraTroTicketController
    public static int action_supportSubcategoryDetailController_to_supportTransactionListController = 2131362064; // id:action_supportSubcategoryDetailController_to_supportTransactionListController
    public static int action_supportTransactionListController_to_valraTroTicketController = 2131362065; // id:action_supportTransactionListController_to_valraTroTicketController
    public static int action_text = 2131362066; // id:action_text
    public static int action_topUpController_to_creditController = 2131362067; // id:action_topUpController_to_creditController
    public static int action_topUpController_to_ixroZoController = 2131362068;
    /**
     * After action_topUpController_to_ixroZoController (2131362068), the values 2131362069 to
     * 2131362071 belong to no field.
     */
    public static int actions = 2131362072; // id:actions
    public static int actions_container = 2131362073; // id:actions_container
    /**
     * activeVouchersController (2131362074) and active_vouchers_navigation (2131362079) are five
     * apart. The capital V (86) sorts before the underscore (95), so the controller comes first.
     */
    public static int activeVouchersController = 2131362074; // id:activeVouchersController
    public static int active_vouchers_navigation = 2131362079; // id:active_vouchers_navigation
    public static int activity_base_container_view = 2131362080; // id:activity_base_container_view
    public static int activity_base_over_the_map_container_view = 2131362081; // id:activity_base_over_the_map_container_view
    public static int activity_chooser_view_content = 2131362082; // id:activity_chooser_view_content
    public static int activity_container = 2131362083; // id:activity_container
    public static int add = 2131362090; // id:add
    public static int adjust_height = 2131362095; // id:adjust_height
    public static int adjust_width = 2131362096; // id:adjust_width
    public static int alertTitle = 2131362101; // id:alertTitle
    public static int aligned = 2131362102; // id:aligned
    public static int allStates = 2131362104; // id:allStates
    public static int androidx_compose_ui_view_composition_context = 2131362109; // id:androidx_compose_ui_view_composition_context
    public static int animate = 2131362111; // id:animate
    public static int animateToEnd = 2131362112; // id:animateToEnd
    public static int animateToStart = 2131362113; // id:animateToStart
    public static int animate_small = 2131362114; // id:animate_small
    public static int antiClockwise = 2131362118; // id:antiClockwise
    public static int anticipate = 2131362119; // id:anticipate
    /**
     * app_name (2131362127) and app_name_native (2131362128) are adjacent. A shorter name that is
     * a prefix of a longer one always sorts first here, so its value is the lower one.
     */
    public static int app_name = 2131362127; // id:app_name
    public static int app_name_native = 2131362128; // id:app_name_native
    public static int arc = 2131362130; // id:arc
    public static int areaGatewayController = 2131362131; // id:areaGatewayController
    public static int asConfigured = 2131362135; // id:asConfigured
    public static int async = 2131362136; // id:async
    public static int auto = 2131362138; // id:auto
    public static int autoComplete = 2131362139; // id:autoComplete
    public static int autoCompleteToEnd = 2131362140; // id:autoCompleteToEnd
    public static int autoCompleteToStart = 2131362141; // id:autoCompleteToStart
    public static int automatic = 2131362142; // id:automatic
    public static int availabilitySwitchImageView = 2131362143; // id:availabilitySwitchImageView
    public static int availabilitySwitchProgress = 2131362144; // id:availabilitySwitchProgress
    public static int availabilitySwitchRootFrameLayout = 2131362145; // id:availabilitySwitchRootFrameLayout
    public static int back_view = 2131362146; // id:back_view
    /**
     * The balloon fields take the consecutive values 2131362166 to 2131362172. They are 20 above
     * back_view (2131362146); the 19 values in between belong to no field.
     */
    public static int balloon = 2131362166; // id:balloon
    public static int balloonOverlayView = 2131362167; // id:balloonOverlayView
    public static int balloon_arrow = 2131362168; // id:balloon_arrow
    public static int balloon_card = 2131362169; // id:balloon_card
    public static int balloon_content = 2131362170; // id:balloon_content
    public static int balloon_text = 2131362171; // id:balloon_text
    public static int balloon_wrapper = 2131362172; // id:balloon_wrapper
    public static int bannerCardView = 2131362174; // id:bannerCardView
    public static int bannerImage = 2131362175; // id:bannerImage
    public static int banner_action_btn = 2131362176; // id:banner_action_btn
    public static int banner_ic = 2131362177; // id:banner_ic
    public static int banner_ic_bg = 2131362178; // id:banner_ic_bg
    public static int banner_image_View = 2131362180; // id:banner_image_View
    /**
     * banner_item_shimmer_1 (2131362181) has no _0 or _2 companion in this class. The banners_
     * shimmer names that follow (2131362184 to 2131362187) form their own run.
     */
    public static int banner_item_shimmer_1 = 2131362181; // id:banner_item_shimmer_1
    public static int banner_subTitle = 2131362182; // id:banner_subTitle
    public static int banner_title = 2131362183; // id:banner_title
    public static int banners_more_button_shimmer = 2131362184; // id:banners_more_button_shimmer
    public static int banners_square_shimmer = 2131362185; // id:banners_square_shimmer
    public static int banners_subtitle_shimmer = 2131362186; // id:banners_subtitle_shimmer
    public static int banners_title_shimmer = 2131362187; // id:banners_title_shimmer
    public static int banningController = 2131362188; // id:banningController
    public static int banning_navigation = 2131362191; // id:banning_navigation
    /**
     * The barrier fields are not consecutive: 2131362195, 2131362197, 2131362199, 2131362200,
     * 2131362201, 2131362203 and 2131362204, with the skipped values belonging to no field.
     */
    public static int barrier = 2131362195; // id:barrier
    public static int barrier2 = 2131362197; // id:barrier2
    public static int barrierStart = 2131362199; // id:barrierStart
    public static int barrierTopSection = 2131362200; // id:barrierTopSection
    public static int barrier_destination_ride_bottom = 2131362201; // id:barrier_destination_ride_bottom
    public static int barrier_origin_ride_bottom = 2131362203; // id:barrier_origin_ride_bottom
    public static int barrier_ride_header_bottom = 2131362204; // id:barrier_ride_header_bottom
    public static int base_navigation_container = 2131362205; // id:base_navigation_container
    public static int baseline = 2131362206; // id:baseline
    public static int bestChoice = 2131362215; // id:bestChoice
    public static int big = 2131362227; // id:big
    public static int big_picture_container = 2131362228; // id:big_picture_container
    public static int big_picture_image = 2131362229; // id:big_picture_image
    public static int big_timer_duration = 2131362230; // id:big_timer_duration
    public static int blocking = 2131362231; // id:blocking
    public static int borderless = 2131362232; // id:borderless
    public static int bottom = 2131362233; // id:bottom
    public static int bottomBarBarrier = 2131362234; // id:bottomBarBarrier
    public static int bottom_to_top = 2131362250; // id:bottom_to_top
    public static int bounce = 2131362251; // id:bounce
    public static int boxOptionsController = 2131362255; // id:boxOptionsController
    /**
     * The btn_ fields are spread out, from 2131362261 to 2131362293, with gaps between them. Their
     * order follows the names, not any grouping by purpose.
     */
    public static int btn_confirm = 2131362261; // id:btn_confirm
    public static int btn_copy_code = 2131362263; // id:btn_copy_code
    public static int btn_cta = 2131362264; // id:btn_cta
    public static int btn_dynamic_card_bottom = 2131362267; // id:btn_dynamic_card_bottom
    public static int btn_not_confirm = 2131362272; // id:btn_not_confirm
    public static int btn_payment = 2131362276; // id:btn_payment
    public static int btn_ride_state_retry = 2131362283; // id:btn_ride_state_retry
    public static int btn_roaming_connection = 2131362284; // id:btn_roaming_connection
    public static int btn_see_detail = 2131362287; // id:btn_see_detail
    public static int btn_wifi_connection = 2131362293; // id:btn_wifi_connection
    public static int button = 2131362294; // id:button
    public static int buttonPanel = 2131362295; // id:buttonPanel
    /**
     * callMeasure (2131362337) is 42 above buttonPanel (2131362295). After it,
     * callPermissionsController, melvoRaController and callRateController take 2131362338 to
     * 2131362340 in line order, with melvoRaController out of plain name order.
     */
    public static int callMeasure = 2131362337; // id:callMeasure
    public static int callPermissionsController = 2131362338; // id:callPermissionsController
    public static int melvoRaController = 2131362339; // id:melvoRaController
    public static int callRateController = 2131362340; // id:callRateController
    public static int cancel_action = 2131362355; // id:cancel_action
    public static int cancel_button = 2131362357; // id:cancel_button
    public static int caption_tv = 2131362378; // id:caption_tv
    /**
     * The 17 carousel_ fields take the consecutive values 2131362389 to 2131362405. For portrait
     * slots 0 to 2, the container, desc and image fields come in threes: slot n's container is
     * 2131362394 + 3n, so slot 2's container is 2131362400. That holds only for the values listed
     * here.
     */
    public static int carousel_body_landscape = 2131362389; // id:carousel_body_landscape
    public static int carousel_body_portrait = 2131362390; // id:carousel_body_portrait
    public static int carousel_landscape_container = 2131362391; // id:carousel_landscape_container
    public static int carousel_landscape_desc = 2131362392; // id:carousel_landscape_desc
    public static int carousel_landscape_image = 2131362393; // id:carousel_landscape_image
    public static int carousel_portrait_0_container = 2131362394; // id:carousel_portrait_0_container
    public static int carousel_portrait_0_desc = 2131362395; // id:carousel_portrait_0_desc
    public static int carousel_portrait_0_image = 2131362396; // id:carousel_portrait_0_image
    public static int carousel_portrait_1_container = 2131362397; // id:carousel_portrait_1_container
    public static int carousel_portrait_1_desc = 2131362398; // id:carousel_portrait_1_desc
    public static int carousel_portrait_1_image = 2131362399; // id:carousel_portrait_1_image
    public static int carousel_portrait_2_container = 2131362400; // id:carousel_portrait_2_container
    public static int carousel_portrait_2_desc = 2131362401; // id:carousel_portrait_2_desc
    public static int carousel_portrait_2_image = 2131362402; // id:carousel_portrait_2_image
    public static int carousel_v1_body = 2131362403; // id:carousel_v1_body
    public static int carousel_v1_viewflipper = 2131362404; // id:carousel_v1_viewflipper
    public static int carousel_v1_viewflipper_container = 2131362405; // id:carousel_v1_viewflipper_container
    public static int carryVelocity = 2131362418; // id:carryVelocity
    /**
     * The cell_ fields skip many values: cell_badge is 2131362424, cell_checkable_ib 2131362427,
     * cell_plate_frame 2131362441 and cell_shimmer_small_rect 2131362442.
     */
    public static int cell_badge = 2131362424; // id:cell_badge
    public static int cell_checkable_ib = 2131362427; // id:cell_checkable_ib
    public static int cell_plate_frame = 2131362441; // id:cell_plate_frame
    public static int cell_shimmer_small_rect = 2131362442; // id:cell_shimmer_small_rect
    public static int center = 2131362444; // id:center
    public static int centerCrop = 2131362445; // id:centerCrop
    public static int centerInside = 2131362446; // id:centerInside
    public static int chain = 2131362452; // id:chain
    public static int chain2 = 2131362453; // id:chain2
    public static int changeDestinationController = 2131362456; // id:changeDestinationController
    public static int checkbox = 2131362469; // id:checkbox
    public static int checked = 2131362470; // id:checked
    /**
     * chip, chip1, chip2 and chip3 take 2131362474 to 2131362477, so chipN is 2131362474 + N for N
     * from 1 to 3. chip_group (2131362481) comes after a gap of three values.
     */
    public static int chip = 2131362474; // id:chip
    public static int chip1 = 2131362475; // id:chip1
    public static int chip2 = 2131362476; // id:chip2
    public static int chip3 = 2131362477; // id:chip3
    public static int chip_group = 2131362481; // id:chip_group
    public static int chip_order_status = 2131362483; // id:chip_order_status
    public static int chronometer = 2131362486; // id:chronometer
    public static int circle_center = 2131362489; // id:circle_center
    public static int circular = 2131362490; // id:circular
    public static int citySearchController = 2131362491; // id:citySearchController
    public static int clear_text = 2131362494; // id:clear_text
    public static int clockwise = 2131362497; // id:clockwise
    public static int closest = 2131362504; // id:closest
    /**
     * The seven club fields from clubDescription to clubTransactions take the consecutive values
     * 2131362505 to 2131362511, with lordaRio (2131362507) in the middle, out of plain name order.
     */
    public static int clubDescription = 2131362505; // id:clubDescription
    public static int clubExpiringCodes = 2131362506; // id:clubExpiringCodes
    public static int lordaRio = 2131362507; // id:lordaRio
    public static int clubPrileVia = 2131362508; // id:clubPrileVia
    public static int clubSearch = 2131362509; // id:clubSearch
    public static int clubSearchDescription = 2131362510; // id:clubSearchDescription
    public static int clubTransactions = 2131362511; // id:clubTransactions
    /**
     * The club_ navigation fields are not consecutive: 2131362513, 2131362514, 2131362515,
     * 2131362522, 2131362527 and 2131362531. The values in the gaps belong to no field here.
     */
    public static int club_zalrevio_navigation = 2131362513; // id:club_zalrevio_navigation
    public static int club_expiring_codes_navigation = 2131362514; // id:club_expiring_codes_navigation
    public static int club_faq_navigation = 2131362515; // id:club_faq_navigation
    public static int club_dorrotra_codes_navigation = 2131362522; // id:club_dorrotra_codes_navigation
    public static int club_ralmeno_navigation = 2131362527; // id:club_ralmeno_navigation
    public static int club_evvatro_navigation = 2131362531; // id:club_evvatro_navigation
    public static int coil_request_manager = 2131362533; // id:coil_request_manager
    public static int compose_view_saveable_id_tag = 2131362537; // id:compose_view_saveable_id_tag
    public static int compress = 2131362538; // id:compress
    public static int confirm_button = 2131362543; // id:confirm_button
    public static int constraint = 2131362546; // id:constraint
    public static int consume_window_insets_tag = 2131362547; // id:consume_window_insets_tag
    public static int container = 2131362548; // id:container
    public static int content = 2131362549; // id:content
    public static int contentPanel = 2131362551; // id:contentPanel
    public static int contentTextView = 2131362553; // id:contentTextView
    public static int contiguous = 2131362556; // id:contiguous
    public static int continuousVelocity = 2131362558; // id:continuousVelocity
    public static int coordinator = 2131362559; // id:coordinator
    public static int cos = 2131362561; // id:cos
    public static int counterclockwise = 2131362562; // id:counterclockwise
    public static int createPasskeyController = 2131362567; // id:createPasskeyController
    public static int creditController = 2131362572; // id:creditController
    public static int currentState = 2131362576; // id:currentState
    public static int custom = 2131362577; // id:custom
    public static int customPanel = 2131362578; // id:customPanel
    public static int custom_base_container = 2131362579; // id:custom_base_container
    public static int custom_container = 2131362580; // id:custom_container
    public static int custom_head_container = 2131362581; // id:custom_head_container
    public static int custom_icon = 2131362582; // id:custom_icon
    public static int custom_message = 2131362583; // id:custom_message
    public static int custom_message_native = 2131362584; // id:custom_message_native
    public static int custom_notification_time = 2131362585; // id:custom_notification_time
    public static int custom_notification_time_native = 2131362586; // id:custom_notification_time_native
    public static int custom_small_head_container = 2131362587; // id:custom_small_head_container
    public static int custom_summary = 2131362588; // id:custom_summary
    public static int custom_summary_native = 2131362589; // id:custom_summary_native
    public static int custom_title = 2131362590; // id:custom_title
    public static int custom_title_native = 2131362591; // id:custom_title_native
    public static int cut = 2131362592; // id:cut
    public static int cvg_recommend_content = 2131362595; // id:cvg_recommend_content
    public static int dark = 2131362596; // id:dark
    public static int date_picker_actions = 2131362600; // id:date_picker_actions
    public static int ddv_ride = 2131362603; // id:ddv_ride
    /**
     * debtsController (2131362616), debtsPaymentController (2131362617) and debts_navigation
     * (2131362620) are close in value. The capital P (80) sorts before the underscore, so
     * debtsPaymentController comes before debts_navigation.
     */
    public static int debtsController = 2131362616; // id:debtsController
    public static int debtsPaymentController = 2131362617; // id:debtsPaymentController
    public static int debts_navigation = 2131362620; // id:debts_navigation
    public static int decelerate = 2131362622; // id:decelerate
    public static int decelerateAndComplete = 2131362623; // id:decelerateAndComplete
    public static int decor_content_parent = 2131362624; // id:decor_content_parent
    public static int default_activity_button = 2131362627; // id:default_activity_button
    /**
     * The delete-account controller fields take 2131362629, 2131362632, 2131362640, 2131362641,
     * 2131362644 and 2131362648. deleteAccountReasonController and deleteAccountReasonsController
     * differ by one letter and are three apart, so typing the wrong one still compiles.
     */
    public static int deleteAccountAffectsController = 2131362629; // id:deleteAccountAffectsController
    public static int deleteAccountDebtInquiryController = 2131362632; // id:deleteAccountDebtInquiryController
    public static int deleteAccountOtpController = 2131362640; // id:deleteAccountOtpController
    public static int deleteAccountReasonController = 2131362641; // id:deleteAccountReasonController
    public static int deleteAccountReasonsController = 2131362644; // id:deleteAccountReasonsController
    public static int deleteAccountResultController = 2131362648; // id:deleteAccountResultController
    public static int delivered = 2131362653; // id:delivered
    public static int deltaRelative = 2131362654; // id:deltaRelative
    public static int description = 2131362659; // id:description
    public static int description_textView = 2131362664; // id:description_textView
    public static int description_tv = 2131362665; // id:description_tv
    public static int design_bottom_sheet = 2131362666; // id:design_bottom_sheet
    public static int design_menu_item_action_area = 2131362667; // id:design_menu_item_action_area
    public static int design_menu_item_action_area_stub = 2131362668; // id:design_menu_item_action_area_stub
    public static int design_menu_item_text = 2131362669; // id:design_menu_item_text
    public static int design_navigation_view = 2131362670; // id:design_navigation_view
    /**
     * The dialog_ fields break into short runs separated by wide gaps: 2131362677 to 2131362681,
     * then 2131362707, 2131362718, 2131362728, 2131362738, and finally 2131362743 to 2131362747.
     */
    public static int dialog_button = 2131362677; // id:dialog_button
    public static int dialog_button_area_divider = 2131362678; // id:dialog_button_area_divider
    public static int dialog_button_area_frame = 2131362679; // id:dialog_button_area_frame
    public static int dialog_button_first = 2131362680; // id:dialog_button_first
    public static int dialog_button_second = 2131362681; // id:dialog_button_second
    public static int dialog_desc_tv = 2131362707; // id:dialog_desc_tv
    public static int dialog_image = 2131362718; // id:dialog_image
    public static int dialog_root_layout = 2131362728; // id:dialog_root_layout
    public static int dialog_sub_view_frame = 2131362738; // id:dialog_sub_view_frame
    public static int dialog_text = 2131362743; // id:dialog_text
    public static int dialog_title = 2131362744; // id:dialog_title
    public static int dialog_title_cancel_ib = 2131362745; // id:dialog_title_cancel_ib
    public static int dialog_title_icon_iv = 2131362746; // id:dialog_title_icon_iv
    public static int dialog_title_tv = 2131362747; // id:dialog_title_tv
    public static int disabled = 2131362755; // id:disabled
    public static int disjoint = 2131362757; // id:disjoint
    public static int divider = 2131362758; // id:divider
    public static int divider_bottom = 2131362759; // id:divider_bottom
    public static int divider_ride_state = 2131362766; // id:divider_ride_state
    /**
     * The eight drag fields take the consecutive values 2131362772 to 2131362779, in name order
     * from dragAnticlockwise to dragUp.
     */
    public static int dragAnticlockwise = 2131362772; // id:dragAnticlockwise
    public static int dragClockwise = 2131362773; // id:dragClockwise
    public static int dragDown = 2131362774; // id:dragDown
    public static int dragEnd = 2131362775; // id:dragEnd
    public static int dragLeft = 2131362776; // id:dragLeft
    public static int dragRight = 2131362777; // id:dragRight
    public static int dragStart = 2131362778; // id:dragStart
    public static int dragUp = 2131362779; // id:dragUp
    public static int driverExtraInfo = 2131362784; // id:driverExtraInfo
    public static int dropdown_editable = 2131362825; // id:dropdown_editable
    public static int dropdown_menu = 2131362826; // id:dropdown_menu
    public static int dropdown_noneditable = 2131362827; // id:dropdown_noneditable
    /**
     * easeIn, easeInOut, easeOut and east take 2131362834 to 2131362837. easeInOut follows easeIn
     * because a prefix sorts first.
     */
    public static int easeIn = 2131362834; // id:easeIn
    public static int easeInOut = 2131362835; // id:easeInOut
    public static int easeOut = 2131362836; // id:easeOut
    public static int east = 2131362837; // id:east
    public static int editEmailController = 2131362840; // id:editEmailController
    public static int editProfileController = 2131362845; // id:editProfileController
    public static int editText = 2131362846; // id:editText
    public static int edit_profile_navigation = 2131362847; // id:edit_profile_navigation
    public static int edit_query = 2131362848; // id:edit_query
    public static int edit_text_id = 2131362849; // id:edit_text_id
    public static int edittext_dropdown_editable = 2131362851; // id:edittext_dropdown_editable
    public static int edittext_dropdown_noneditable = 2131362852; // id:edittext_dropdown_noneditable
    public static int elastic = 2131362854; // id:elastic
    public static int enable_service_text = 2131362875; // id:enable_service_text
    public static int enabled = 2131362876; // id:enabled
    public static int enabled_group = 2131362877; // id:enabled_group
    public static int end = 2131362878; // id:end
    public static int endToStart = 2131362880; // id:endToStart
    public static int end_padder = 2131362881; // id:end_padder
    public static int error = 2131362886; // id:error
    public static int expand_activities_button = 2131362901; // id:expand_activities_button
    public static int expanded_menu = 2131362902; // id:expanded_menu
    public static int fab = 2131362905; // id:fab
    public static int fade = 2131362906; // id:fade
    public static int failedCreatePasskeyController = 2131362907; // id:failedCreatePasskeyController
    /**
     * This name has no action_ prefix, so it sorts under f next to failedCreatePasskeyController,
     * far from the action_ block, and a search limited to action_ names misses it. The same holds
     * for torraNexController_to_failedCreatePasskeyController, toClubDescription and
     * toProfileController.
     */
    public static int failedCreatePasskeyController_to_torraNexController = 2131362908; // id:failedCreatePasskeyController_to_torraNexController
    public static int favoriteAddAddressController = 2131362909; // id:favoriteAddAddressController
    public static int favoriteAddressController = 2131362910; // id:favoriteAddressController
    /**
     * After favoriteAddressController (2131362910), the values 2131362911 to 2131362927 belong to
     * no field before fill (2131362928).
     */
    public static int fill = 2131362928; // id:fill
    public static int filled = 2131362931; // id:filled
    /**
     * This line and the next have no id: comment. financeWelreDorPayment (2131362939) sorts before
     * finance_tallano_pro_payment_navigation (2131362940) because the capital W (87) is lower than
     * the underscore (95).
     */
    public static int financeWelreDorPayment = 2131362939;
    public static int finance_tallano_pro_payment_navigation = 2131362940;
    /**
     * The fit fields are not all consecutive: fitCenter, fitEnd and fitStart are 2131362945 to
     * 2131362947, and fitXY is 2131362949. The value 2131362948 belongs to no field.
     */
    public static int fitCenter = 2131362945; // id:fitCenter
    public static int fitEnd = 2131362946; // id:fitEnd
    public static int fitStart = 2131362947; // id:fitStart
    public static int fitXY = 2131362949; // id:fitXY
    public static int fixed = 2131362950; // id:fixed
    public static int flip = 2131362963; // id:flip
    public static int floating = 2131362965; // id:floating
    public static int floating_bottom_bar_shimmer = 2131362966; // id:floating_bottom_bar_shimmer
    public static int forever = 2131362968; // id:forever
    public static int fragment_container_view_tag = 2131362972; // id:fragment_container_view_tag
    public static int frame_ride_state_plate_number = 2131362974; // id:frame_ride_state_plate_number
    public static int free_zone_old_english_main_number_text_view = 2131362975; // id:free_zone_old_english_main_number_text_view
    public static int free_zone_old_persian_main_number_text_view = 2131362976; // id:free_zone_old_persian_main_number_text_view
    public static int fromBottom = 2131362977; // id:fromBottom
    public static int frost = 2131362978; // id:frost
    public static int full = 2131362979; // id:full
    public static int fullscreen_header = 2131362980; // id:fullscreen_header
    public static int ghost_view = 2131362984; // id:ghost_view
    public static int ghost_view_holder = 2131362985; // id:ghost_view_holder
    public static int glide_custom_view_target_tag = 2131362989; // id:glide_custom_view_target_tag
    public static int gone = 2131362990; // id:gone
    public static int group_divider = 2131362996; // id:group_divider
    public static int group_ride_body = 2131362998; // id:group_ride_body
    /**
     * guide_25p, guide_50p and guide_75p take 2131363003 to 2131363005, followed by guide_details
     * (2131363006). guide_list_unit then jumps to 2131363020.
     */
    public static int guide_25p = 2131363003; // id:guide_25p
    public static int guide_50p = 2131363004; // id:guide_50p
    public static int guide_75p = 2131363005; // id:guide_75p
    public static int guide_details = 2131363006; // id:guide_details
    public static int guide_list_unit = 2131363020; // id:guide_list_unit
    public static int guideline = 2131363021; // id:guideline
    public static int hardware = 2131363027; // id:hardware
    public static int headerSquare = 2131363030; // id:headerSquare
    public static int headerStartIcon = 2131363031; // id:headerStartIcon
    public static int headerSubtitle = 2131363032; // id:headerSubtitle
    public static int headerTimer = 2131363033; // id:headerTimer
    public static int headerTitle = 2131363034; // id:headerTitle
    public static int header_title = 2131363036; // id:header_title
    public static int hide_graphics_layer_in_inspector_tag = 2131363040; // id:hide_graphics_layer_in_inspector_tag
    public static int hide_ime_id = 2131363041; // id:hide_ime_id
    public static int hide_in_inspector_tag = 2131363042; // id:hide_in_inspector_tag
    public static int home = 2131363047; // id:home
    /**
     * homeNavHost (2131363049) sorts before home_navigation (2131363053) because the capital N
     * (78) is lower than the underscore.
     */
    public static int homeNavHost = 2131363049; // id:homeNavHost
    public static int home_navigation = 2131363053; // id:home_navigation
    public static int home_pager_banner_shimmer = 2131363054; // id:home_pager_banner_shimmer
    public static int home_service_shimmer_view = 2131363055; // id:home_service_shimmer_view
    public static int home_tab_layout = 2131363056; // id:home_tab_layout
    public static int home_view_pager = 2131363057; // id:home_view_pager
    public static int honorRequest = 2131363058; // id:honorRequest
    public static int horizontal = 2131363059; // id:horizontal
    public static int horizontal_only = 2131363061; // id:horizontal_only
    public static int hr_min_delimiter = 2131363062; // id:hr_min_delimiter
    public static int icBack = 2131363065; // id:icBack
    public static int icHome = 2131363066; // id:icHome
    public static int ic_menu = 2131363067; // id:ic_menu
    public static int ic_pro_shimmer = 2131363068; // id:ic_pro_shimmer
    public static int ic_ride_state_call = 2131363069; // id:ic_ride_state_call
    public static int ic_side_menu_shimmer = 2131363070; // id:ic_side_menu_shimmer
    /**
     * ic_tallano_pro (2131363071) has no id: comment, unlike the other ic_ fields around it.
     */
    public static int ic_tallano_pro = 2131363071;
    public static int icon = 2131363072; // id:icon
    public static int icon_group = 2131363075; // id:icon_group
    public static int icon_only = 2131363077; // id:icon_only
    public static int idle = 2131363080; // id:idle
    public static int ignore = 2131363082; // id:ignore
    public static int ignoreRequest = 2131363084; // id:ignoreRequest
    public static int illustration = 2131363088; // id:illustration
    public static int image = 2131363089; // id:image
    public static int img_mimic = 2131363091; // id:img_mimic
    public static int immediateStop = 2131363092; // id:immediateStop
    /**
     * inCallController (2131363097) is followed by the gallaRo fields at 2131363098 to 2131363102,
     * and by cydeNixController at 2131363104. These names sit under i out of plain name order, but
     * their values stay in line order. The value 2131363103 belongs to no field.
     */
    public static int inCallController = 2131363097; // id:inCallController
    public static int gallaRoChatController = 2131363098; // id:gallaRoChatController
    public static int gallaRoChatReportReasonDetailController = 2131363099; // id:gallaRoChatReportReasonDetailController
    public static int gallaRoChatReportReasonsController = 2131363100; // id:gallaRoChatReportReasonsController
    public static int gallaRoChatReportSubmitController = 2131363101; // id:gallaRoChatReportSubmitController
    public static int gallaRoChatShareLiveLocation = 2131363102; // id:gallaRoChatShareLiveLocation
    public static int cydeNixController = 2131363104; // id:cydeNixController
    public static int gallaRoQuickChatController = 2131363105; // id:gallaRoQuickChatController
    public static int gallaRoSandBoxRadioBtn = 2131363109; // id:gallaRoSandBoxRadioBtn
    public static int included = 2131363112; // id:included
    public static int incomingCallController = 2131363113; // id:incomingCallController
    public static int info = 2131363116; // id:info
    public static int information_tv = 2131363117; // id:information_tv
    public static int inspection_slot_table_set = 2131363119; // id:inspection_slot_table_set
    public static int intercityNationalCodeValidationController = 2131363120; // id:intercityNationalCodeValidationController
    public static int invisible = 2131363121; // id:invisible
    public static int inward = 2131363123; // id:inward
    public static int iranId = 2131363124; // id:iranId
    public static int italic = 2131363126; // id:italic
    public static int item_credit_container = 2131363129; // id:item_credit_container
    /**
     * The six item_dialog_ fields take the consecutive values 2131363132 to 2131363137.
     * item_touch_helper_previous_elevation (2131363144) comes after a gap of six.
     */
    public static int item_dialog_grid_list_tv = 2131363132; // id:item_dialog_grid_list_tv
    public static int item_dialog_list_divider = 2131363133; // id:item_dialog_list_divider
    public static int item_dialog_list_iv = 2131363134; // id:item_dialog_list_iv
    public static int item_dialog_list_main_layout = 2131363135; // id:item_dialog_list_main_layout
    public static int item_dialog_list_rb = 2131363136; // id:item_dialog_list_rb
    public static int item_dialog_list_tv = 2131363137; // id:item_dialog_list_tv
    public static int item_touch_helper_previous_elevation = 2131363144; // id:item_touch_helper_previous_elevation
    /**
     * The iv_ fields are spread from 2131363170 to 2131363209 with many gaps. For example,
     * iv_first_row is 2131363192 and iv_second_row is 2131363207.
     */
    public static int iv_banner_icon = 2131363170; // id:iv_banner_icon
    public static int iv_banner_image = 2131363171; // id:iv_banner_image
    public static int iv_close_icon = 2131363173; // id:iv_close_icon
    public static int iv_connection_error_illus = 2131363177; // id:iv_connection_error_illus
    public static int iv_destination_indicator = 2131363180; // id:iv_destination_indicator
    public static int iv_dynamic_card_icon = 2131363182; // id:iv_dynamic_card_icon
    public static int iv_dynamic_card_image = 2131363183; // id:iv_dynamic_card_image
    public static int iv_first_row = 2131363192; // id:iv_first_row
    public static int iv_icon = 2131363195; // id:iv_icon
    public static int iv_image = 2131363197; // id:iv_image
    public static int iv_loading = 2131363198; // id:iv_loading
    public static int iv_origin_indicator = 2131363201; // id:iv_origin_indicator
    public static int iv_ride_icon = 2131363204; // id:iv_ride_icon
    public static int iv_ride_state_icon = 2131363205; // id:iv_ride_state_icon
    public static int iv_second_row = 2131363207; // id:iv_second_row
    public static int iv_service_thumbnail = 2131363209; // id:iv_service_thumbnail
    public static int jumpToEnd = 2131363216; // id:jumpToEnd
    public static int jumpToStart = 2131363217; // id:jumpToStart
    public static int label_tv = 2131363219; // id:label_tv
    public static int labeled = 2131363220; // id:labeled
    public static int large = 2131363222; // id:large
    public static int largeAppearance = 2131363223; // id:largeAppearance
    public static int large_icon = 2131363226; // id:large_icon
    public static int layout = 2131363230; // id:layout
    public static int left = 2131363252; // id:left
    public static int leftToRight = 2131363253; // id:leftToRight
    public static int left_to_right = 2131363254; // id:left_to_right
    public static int light = 2131363257; // id:light
    public static int line1 = 2131363258; // id:line1
    public static int line3 = 2131363259; // id:line3
    public static int linear = 2131363260; // id:linear
    public static int listMode = 2131363262; // id:listMode
    public static int list_item = 2131363263; // id:list_item
    public static int loading_vs = 2131363275; // id:loading_vs
    public static int locale = 2131363276; // id:locale
    public static int loggedInSandBoxRadioBtn = 2131363280; // id:loggedInSandBoxRadioBtn
    public static int logoutButton = 2131363284; // id:logoutButton
    public static int lottie_layer_name = 2131363286; // id:lottie_layer_name
    public static int ltr = 2131363287; // id:ltr
    /**
     * mainController (2131363290) and main_navigation (2131363294) sit four apart, with
     * mainNumbers and main_icon_iv between them.
     */
    public static int mainController = 2131363290; // id:mainController
    public static int mainNumbers = 2131363292; // id:mainNumbers
    public static int main_icon_iv = 2131363293; // id:main_icon_iv
    public static int main_navigation = 2131363294; // id:main_navigation
    public static int masked = 2131363299; // id:masked
    public static int match_constraint = 2131363300; // id:match_constraint
    public static int match_parent = 2131363301; // id:match_parent
    /**
     * From material_clock_display to matrix, 20 fields take the consecutive values 2131363303 to
     * 2131363322, so any field added inside this name range would have to fit between existing
     * values.
     */
    public static int material_clock_display = 2131363303; // id:material_clock_display
    public static int material_clock_face = 2131363304; // id:material_clock_face
    public static int material_clock_hand = 2131363305; // id:material_clock_hand
    public static int material_clock_period_am_button = 2131363306; // id:material_clock_period_am_button
    public static int material_clock_period_pm_button = 2131363307; // id:material_clock_period_pm_button
    public static int material_clock_period_toggle = 2131363308; // id:material_clock_period_toggle
    public static int material_hour_text_input = 2131363309; // id:material_hour_text_input
    public static int material_hour_tv = 2131363310; // id:material_hour_tv
    public static int material_label = 2131363311; // id:material_label
    public static int material_minute_text_input = 2131363312; // id:material_minute_text_input
    public static int material_minute_tv = 2131363313; // id:material_minute_tv
    public static int material_textinput_timepicker = 2131363314; // id:material_textinput_timepicker
    public static int material_timepicker_cancel_button = 2131363315; // id:material_timepicker_cancel_button
    public static int material_timepicker_container = 2131363316; // id:material_timepicker_container
    public static int material_timepicker_edit_text = 2131363317; // id:material_timepicker_edit_text
    public static int material_timepicker_mode_button = 2131363318; // id:material_timepicker_mode_button
    public static int material_timepicker_ok_button = 2131363319; // id:material_timepicker_ok_button
    public static int material_timepicker_view = 2131363320; // id:material_timepicker_view
    public static int material_value_index = 2131363321; // id:material_value_index
    public static int matrix = 2131363322; // id:matrix
    public static int media_actions = 2131363323; // id:media_actions
    public static int medium = 2131363325; // id:medium
    public static int message = 2131363326; // id:message
    public static int messageCenterController = 2131363327; // id:messageCenterController
    public static int message_center_navigation = 2131363329; // id:message_center_navigation
    public static int message_layout = 2131363331; // id:message_layout
    public static int middle = 2131363333; // id:middle
    public static int min_sec_delimiter = 2131363335; // id:min_sec_delimiter
    public static int mini = 2131363336; // id:mini
    public static int month_grid = 2131363339; // id:month_grid
    public static int month_navigation_bar = 2131363340; // id:month_navigation_bar
    public static int month_navigation_fragment_toggle = 2131363341; // id:month_navigation_fragment_toggle
    public static int month_navigation_next = 2131363342; // id:month_navigation_next
    public static int month_navigation_previous = 2131363343; // id:month_navigation_previous
    public static int month_title = 2131363344; // id:month_title
    public static int motion_base = 2131363345; // id:motion_base
    /**
     * The 23 fields from mtrl_anchor_parent to mtrl_view_tag_bottom_padding take the consecutive
     * values 2131363346 to 2131363368.
     */
    public static int mtrl_anchor_parent = 2131363346; // id:mtrl_anchor_parent
    public static int mtrl_calendar_day_selector_frame = 2131363347; // id:mtrl_calendar_day_selector_frame
    public static int mtrl_calendar_days_of_week = 2131363348; // id:mtrl_calendar_days_of_week
    public static int mtrl_calendar_frame = 2131363349; // id:mtrl_calendar_frame
    public static int mtrl_calendar_main_pane = 2131363350; // id:mtrl_calendar_main_pane
    public static int mtrl_calendar_months = 2131363351; // id:mtrl_calendar_months
    public static int mtrl_calendar_selection_frame = 2131363352; // id:mtrl_calendar_selection_frame
    public static int mtrl_calendar_text_input_frame = 2131363353; // id:mtrl_calendar_text_input_frame
    public static int mtrl_calendar_year_selector_frame = 2131363354; // id:mtrl_calendar_year_selector_frame
    public static int mtrl_card_checked_layer_id = 2131363355; // id:mtrl_card_checked_layer_id
    public static int mtrl_child_content_container = 2131363356; // id:mtrl_child_content_container
    public static int mtrl_internal_children_alpha_tag = 2131363357; // id:mtrl_internal_children_alpha_tag
    public static int mtrl_motion_snapshot_view = 2131363358; // id:mtrl_motion_snapshot_view
    public static int mtrl_picker_fullscreen = 2131363359; // id:mtrl_picker_fullscreen
    public static int mtrl_picker_header = 2131363360; // id:mtrl_picker_header
    public static int mtrl_picker_header_selection_text = 2131363361; // id:mtrl_picker_header_selection_text
    public static int mtrl_picker_header_title_and_selection = 2131363362; // id:mtrl_picker_header_title_and_selection
    public static int mtrl_picker_header_toggle = 2131363363; // id:mtrl_picker_header_toggle
    public static int mtrl_picker_text_input_date = 2131363364; // id:mtrl_picker_text_input_date
    public static int mtrl_picker_text_input_range_end = 2131363365; // id:mtrl_picker_text_input_range_end
    public static int mtrl_picker_text_input_range_start = 2131363366; // id:mtrl_picker_text_input_range_start
    public static int mtrl_picker_title_text = 2131363367; // id:mtrl_picker_title_text
    public static int mtrl_view_tag_bottom_padding = 2131363368; // id:mtrl_view_tag_bottom_padding
    /**
     * The multiLine fields (2131363369 to 2131363375) come before multi_line (2131363376), because
     * the capital letters that follow multi sort before the underscore.
     */
    public static int multiLineBarrier2 = 2131363369; // id:multiLineBarrier2
    public static int multiLineBottomBarView = 2131363370; // id:multiLineBottomBarView
    public static int multiLineButton = 2131363371; // id:multiLineButton
    public static int multiLineDescription = 2131363372; // id:multiLineDescription
    public static int multiLineDivider = 2131363373; // id:multiLineDivider
    public static int multiLineTitle = 2131363374; // id:multiLineTitle
    public static int multiLineVentureIcon = 2131363375; // id:multiLineVentureIcon
    public static int multi_line = 2131363376; // id:multi_line
    public static int multiply = 2131363377; // id:multiply
    /**
     * nav_controller_view_tag (2131363382) and nav_host_fragment_container (2131363383) are
     * followed by the seven navigation_bar_item_ fields, which end at 2131363389.
     */
    public static int nav_controller_view_tag = 2131363382; // id:nav_controller_view_tag
    public static int nav_host_fragment_container = 2131363383; // id:nav_host_fragment_container
    public static int navigation_bar_item_active_indicator_view = 2131363384; // id:navigation_bar_item_active_indicator_view
    public static int navigation_bar_item_icon_container = 2131363385; // id:navigation_bar_item_icon_container
    public static int navigation_bar_item_icon_view = 2131363386; // id:navigation_bar_item_icon_view
    public static int navigation_bar_item_labels_group = 2131363387; // id:navigation_bar_item_labels_group
    public static int navigation_bar_item_large_label_view = 2131363388; // id:navigation_bar_item_large_label_view
    public static int navigation_bar_item_small_label_view = 2131363389; // id:navigation_bar_item_small_label_view
    public static int navigation_header_container = 2131363390; // id:navigation_header_container
    public static int neutral = 2131363393; // id:neutral
    public static int neverCompleteToEnd = 2131363395; // id:neverCompleteToEnd
    public static int neverCompleteToStart = 2131363396; // id:neverCompleteToStart
    public static int next = 2131363398; // id:next
    /**
     * noInternetController (2131363401) and no_internet_dialog_navigation (2131363405) are four
     * apart, with noState (2131363403) between them.
     */
    public static int noInternetController = 2131363401; // id:noInternetController
    public static int noState = 2131363403; // id:noState
    public static int no_internet_dialog_navigation = 2131363405; // id:no_internet_dialog_navigation
    public static int none = 2131363406; // id:none
    public static int normal = 2131363407; // id:normal
    public static int north = 2131363408; // id:north
    public static int notification_background = 2131363410; // id:notification_background
    public static int notification_main_column = 2131363411; // id:notification_main_column
    public static int notification_main_column_container = 2131363412; // id:notification_main_column_container
    public static int off = 2131363413; // id:off
    public static int offSandboxRadioBtn = 2131363414; // id:offSandboxRadioBtn
    public static int torraNexController = 2131363415; // id:torraNexController
    /**
     * This is the counterpart of failedCreatePasskeyController_to_torraNexController
     * (2131362908). It sorts under o, 508 values above that field, for the same reason.
     */
    public static int torraNexController_to_failedCreatePasskeyController = 2131363416; // id:torraNexController_to_failedCreatePasskeyController
    public static int offer_create_passkey_navigation = 2131363417; // id:offer_create_passkey_navigation
    public static int on = 2131363418; // id:on
    public static int onBoardingController = 2131363420; // id:onBoardingController
    public static int onboarding_navigation = 2131363424; // id:onboarding_navigation
    public static int optional_icon_iv = 2131363425; // id:optional_icon_iv
    public static int outline = 2131363432; // id:outline
    public static int outward = 2131363433; // id:outward
    public static int overTheMapEmptyController = 2131363434; // id:overTheMapEmptyController
    public static int over_line_tv = 2131363435; // id:over_line_tv
    public static int over_the_map_navigation = 2131363436; // id:over_the_map_navigation
    public static int overshoot = 2131363437; // id:overshoot
    public static int packed = 2131363441; // id:packed
    public static int parallax = 2131363444; // id:parallax
    public static int parent = 2131363445; // id:parent
    public static int parentPanel = 2131363446; // id:parentPanel
    public static int parentRelative = 2131363447; // id:parentRelative
    public static int parent_matrix = 2131363448; // id:parent_matrix
    public static int parseOtpCheckBox = 2131363450; // id:parseOtpCheckBox
    /**
     * passkeyManagementController (2131363453), passkey_management_navigation (2131363456) and
     * passkey_navigation (2131363457) are close in value. The two navigation names differ only by
     * _management.
     */
    public static int passkeyManagementController = 2131363453; // id:passkeyManagementController
    public static int passkey_management_navigation = 2131363456; // id:passkey_management_navigation
    public static int passkey_navigation = 2131363457; // id:passkey_navigation
    public static int password_toggle = 2131363458; // id:password_toggle
    public static int path = 2131363459; // id:path
    public static int pathRelative = 2131363460; // id:pathRelative
    public static int percent = 2131363473; // id:percent
    public static int phoneNumberVerificationController = 2131363477; // id:phoneNumberVerificationController
    public static int picker_first = 2131363478; // id:picker_first
    public static int picker_second = 2131363479; // id:picker_second
    public static int picker_third = 2131363480; // id:picker_third
    public static int picture = 2131363481; // id:picture
    public static int pin = 2131363482; // id:pin
    public static int pinned = 2131363483; // id:pinned
    /**
     * The 20 plate_number_ fields take the consecutive values 2131363485 to 2131363504. Only the
     * text of their names decides their order, so the free_zone_older, plus_bike, plus_free_zone
     * and plus_normal_car groups follow one another alphabetically.
     */
    public static int plate_number_free_zone_older_horizontal_divider = 2131363485; // id:plate_number_free_zone_older_horizontal_divider
    public static int plate_number_free_zone_older_main_english_tv = 2131363486; // id:plate_number_free_zone_older_main_english_tv
    public static int plate_number_free_zone_older_main_persian_tv = 2131363487; // id:plate_number_free_zone_older_main_persian_tv
    public static int plate_number_free_zone_older_side_iv = 2131363488; // id:plate_number_free_zone_older_side_iv
    public static int plate_number_free_zone_older_vertical_divider = 2131363489; // id:plate_number_free_zone_older_vertical_divider
    public static int plate_number_plus_bike_flag_image_view = 2131363490; // id:plate_number_plus_bike_flag_image_view
    public static int plate_number_plus_bike_main_text_view = 2131363491; // id:plate_number_plus_bike_main_text_view
    public static int plate_number_plus_bike_top_text_view = 2131363492; // id:plate_number_plus_bike_top_text_view
    public static int plate_number_plus_free_zone_divider = 2131363493; // id:plate_number_plus_free_zone_divider
    public static int plate_number_plus_free_zone_english_main_number_text_view = 2131363494; // id:plate_number_plus_free_zone_english_main_number_text_view
    public static int plate_number_plus_free_zone_english_side_number_text_view = 2131363495; // id:plate_number_plus_free_zone_english_side_number_text_view
    public static int plate_number_plus_free_zone_persian_main_number_text_view = 2131363496; // id:plate_number_plus_free_zone_persian_main_number_text_view
    public static int plate_number_plus_free_zone_persian_side_number_text_view = 2131363497; // id:plate_number_plus_free_zone_persian_side_number_text_view
    public static int plate_number_plus_free_zone_zone_flag_image_view = 2131363498; // id:plate_number_plus_free_zone_zone_flag_image_view
    public static int plate_number_plus_normal_car_image_view = 2131363499; // id:plate_number_plus_normal_car_image_view
    public static int plate_number_plus_normal_car_iran_id_text_view = 2131363500; // id:plate_number_plus_normal_car_iran_id_text_view
    public static int plate_number_plus_normal_car_iran_text_view = 2131363501; // id:plate_number_plus_normal_car_iran_text_view
    public static int plate_number_plus_normal_car_main_number_text_view = 2131363502; // id:plate_number_plus_normal_car_main_number_text_view
    public static int plate_number_plus_normal_car_root = 2131363503; // id:plate_number_plus_normal_car_root
    public static int plate_number_plus_normal_car_separator_view = 2131363504; // id:plate_number_plus_normal_car_separator_view
    public static int popIn = 2131363506; // id:popIn
    public static int position = 2131363507; // id:position
    public static int postLayout = 2131363508; // id:postLayout
    public static int prev = 2131363509; // id:prev
    public static int primary = 2131363515; // id:primary
    /**
     * profileController (2131363520) and profile_navigation (2131363537) are 17 apart. The values
     * between them belong to no field here.
     */
    public static int profileController = 2131363520; // id:profileController
    public static int profile_navigation = 2131363537; // id:profile_navigation
    public static int progress_circular = 2131363545; // id:progress_circular
    public static int progress_horizontal = 2131363546; // id:progress_horizontal
    public static int progress_ride_state = 2131363547; // id:progress_ride_state
    public static int promotionController = 2131363548; // id:promotionController
    public static int promotions_list_container = 2131363551; // id:promotions_list_container
    public static int promotions_list_navigation = 2131363552; // id:promotions_list_navigation
    public static int push_action_margin_view = 2131363553; // id:push_action_margin_view
    public static int push_base_container = 2131363554; // id:push_base_container
    public static int push_base_margin_view = 2131363555; // id:push_base_margin_view
    public static int push_content_container = 2131363556; // id:push_content_container
    public static int push_details_container = 2131363557; // id:push_details_container
    /**
     * The eleven qeDialog fields take the consecutive values 2131363558 to 2131363568, from
     * qeDialogAccessLabel to qeDialogTitle.
     */
    public static int qeDialogAccessLabel = 2131363558; // id:qeDialogAccessLabel
    public static int qeDialogAccessRadioGroups = 2131363559; // id:qeDialogAccessRadioGroups
    public static int qeDialogButton = 2131363560; // id:qeDialogButton
    public static int qeDialogInput = 2131363561; // id:qeDialogInput
    public static int qeDialogInputLayout = 2131363562; // id:qeDialogInputLayout
    public static int qeDialogMsgText = 2131363563; // id:qeDialogMsgText
    public static int qeDialogRadioGroups = 2131363564; // id:qeDialogRadioGroups
    public static int qeDialogSandBoxLabel = 2131363565; // id:qeDialogSandBoxLabel
    public static int qeDialogSandBoxRadioGroup = 2131363566; // id:qeDialogSandBoxRadioGroup
    public static int qeDialogServerLabel = 2131363567; // id:qeDialogServerLabel
    public static int qeDialogTitle = 2131363568; // id:qeDialogTitle
    public static int radial = 2131363570; // id:radial
    public static int radio = 2131363571; // id:radio
    public static int rateBarCharNumberOfRatesTextView = 2131363572; // id:rateBarCharNumberOfRatesTextView
    public static int rateBarCharStarImageView = 2131363573; // id:rateBarCharStarImageView
    public static int rateBarChartNumberTextView = 2131363574; // id:rateBarChartNumberTextView
    public static int rateBarChartProgressBar = 2131363575; // id:rateBarChartProgressBar
    /**
     * rateItem1 to rateItem5 alternate with their TextView fields: rateItemN is 2131363575 + 2N
     * and rateItemNTextView is 2131363576 + 2N. For N = 3, that gives 2131363581 and 2131363582,
     * as listed.
     */
    public static int rateItem1 = 2131363577; // id:rateItem1
    public static int rateItem1TextView = 2131363578; // id:rateItem1TextView
    public static int rateItem2 = 2131363579; // id:rateItem2
    public static int rateItem2TextView = 2131363580; // id:rateItem2TextView
    public static int rateItem3 = 2131363581; // id:rateItem3
    public static int rateItem3TextView = 2131363582; // id:rateItem3TextView
    public static int rateItem4 = 2131363583; // id:rateItem4
    public static int rateItem4TextView = 2131363584; // id:rateItem4TextView
    public static int rateItem5 = 2131363585; // id:rateItem5
    public static int rateItem5TextView = 2131363586; // id:rateItem5TextView
    /**
     * The 20 rating_v1_ fields take 2131363591 to 2131363610. The stars follow text order, so
     * star1 is 2131363596 and star10 is 2131363597. starN for N from 2 to 9 is 2131363596 + N; for
     * example, star5 is 2131363601. star1 and star10 do not fit that formula.
     */
    public static int rating_v1_body = 2131363591; // id:rating_v1_body
    public static int rating_v1_frame = 2131363592; // id:rating_v1_frame
    public static int rating_v1_icon = 2131363593; // id:rating_v1_icon
    public static int rating_v1_image = 2131363594; // id:rating_v1_image
    public static int rating_v1_message = 2131363595; // id:rating_v1_message
    public static int rating_v1_star1 = 2131363596; // id:rating_v1_star1
    public static int rating_v1_star10 = 2131363597; // id:rating_v1_star10
    public static int rating_v1_star2 = 2131363598; // id:rating_v1_star2
    public static int rating_v1_star3 = 2131363599; // id:rating_v1_star3
    public static int rating_v1_star4 = 2131363600; // id:rating_v1_star4
    public static int rating_v1_star5 = 2131363601; // id:rating_v1_star5
    public static int rating_v1_star6 = 2131363602; // id:rating_v1_star6
    public static int rating_v1_star7 = 2131363603; // id:rating_v1_star7
    public static int rating_v1_star8 = 2131363604; // id:rating_v1_star8
    public static int rating_v1_star9 = 2131363605; // id:rating_v1_star9
    /**
     * rating_v1_star_body (2131363606) comes after rating_v1_star9 because the underscore (95) is
     * higher than the digit 9 (57).
     */
    public static int rating_v1_star_body = 2131363606; // id:rating_v1_star_body
    public static int rating_v1_submit = 2131363607; // id:rating_v1_submit
    public static int rating_v1_submit_margin = 2131363608; // id:rating_v1_submit_margin
    public static int rating_v1_submit_native = 2131363609; // id:rating_v1_submit_native
    public static int rating_v1_title = 2131363610; // id:rating_v1_title
    public static int read = 2131363617; // id:read
    public static int readReceiptsIconView = 2131363619; // id:readReceiptsIconView
    public static int receiver = 2131363637; // id:receiver
    public static int rectangles = 2131363640; // id:rectangles
    public static int referralController = 2131363654; // id:referralController
    public static int regular = 2131363657; // id:regular
    public static int report_drawn = 2131363665; // id:report_drawn
    public static int requestRideWaitingController = 2131363670; // id:requestRideWaitingController
    public static int restart = 2131363672; // id:restart
    public static int retention_referral_navigation = 2131363674; // id:retention_referral_navigation
    public static int retention_voucher_sorting_navigation = 2131363675; // id:retention_voucher_sorting_navigation
    public static int retry = 2131363676; // id:retry
    public static int retryErrorController = 2131363680; // id:retryErrorController
    public static int reverse = 2131363685; // id:reverse
    public static int reverseSawtooth = 2131363686; // id:reverseSawtooth
    /**
     * rideBiddingController (2131363694), rideHistoryController (2131363699) and
     * rideHistoryDetailsController (2131363700) are followed by mideZoController and
     * mineTiaController (2131363705 and 2131363706), which sit here out of plain name order.
     */
    public static int rideBiddingController = 2131363694; // id:rideBiddingController
    public static int rideHistoryController = 2131363699; // id:rideHistoryController
    public static int rideHistoryDetailsController = 2131363700; // id:rideHistoryDetailsController
    public static int mideZoController = 2131363705; // id:mideZoController
    public static int mineTiaController = 2131363706; // id:mineTiaController
    public static int rideRatingController = 2131363708; // id:rideRatingController
    /**
     * ride_detail_navigation (2131363755) and ride_rating_navigation (2131363794) leave gaps of 46
     * and 38 values after rideRatingController (2131363708). None of those values belongs to a
     * field here.
     */
    public static int ride_detail_navigation = 2131363755; // id:ride_detail_navigation
    public static int ride_rating_navigation = 2131363794; // id:ride_rating_navigation
    public static int right = 2131363797; // id:right
    public static int rightImageButton = 2131363798; // id:rightImageButton
    public static int rightToLeft = 2131363799; // id:rightToLeft
    public static int right_icon = 2131363800; // id:right_icon
    public static int right_side = 2131363801; // id:right_side
    public static int right_to_left = 2131363802; // id:right_to_left
    public static int root = 2131363807; // id:root
    public static int round = 2131363812; // id:round
    public static int rounded = 2131363813; // id:rounded
    public static int row_index_key = 2131363814; // id:row_index_key
    public static int rtl = 2131363815; // id:rtl
    public static int rv_destinations = 2131363820; // id:rv_destinations
    /**
     * From safetyAddEditTrustedContactController to talviViaRalvaViaController, seven fields take
     * the consecutive values 2131363828 to 2131363834, with alvaNiaController and the talviVia
     * names out of plain name order. The brineTor fields follow at 2131363838 and 2131363839.
     */
    public static int safetyAddEditTrustedContactController = 2131363828; // id:safetyAddEditTrustedContactController
    public static int alvaNiaController = 2131363829; // id:alvaNiaController
    public static int talviViaCheckupController = 2131363830; // id:talviViaCheckupController
    public static int talviViaCheckupDetail = 2131363831; // id:talviViaCheckupDetail
    public static int talviViaController = 2131363832; // id:talviViaController
    public static int talviViaOnboardingController = 2131363833; // id:talviViaOnboardingController
    public static int talviViaRalvaViaController = 2131363834; // id:talviViaRalvaViaController
    public static int brineTorController = 2131363838; // id:brineTorController
    public static int brineTorSettingController = 2131363839; // id:brineTorSettingController
    /**
     * The four safety_ navigation fields take 2131363846, 2131363849, 2131363850 and 2131363852,
     * so they are not consecutive.
     */
    public static int safety_checkup_navigation = 2131363846; // id:safety_checkup_navigation
    public static int safety_navigation = 2131363849; // id:safety_navigation
    public static int safety_onboarding_navigation = 2131363850; // id:safety_onboarding_navigation
    public static int safety_trusted_contact_navigation = 2131363852; // id:safety_trusted_contact_navigation
    public static int save_non_transition_alpha = 2131363856; // id:save_non_transition_alpha
    public static int save_overlay_view = 2131363857; // id:save_overlay_view
    public static int sawtooth = 2131363858; // id:sawtooth
    public static int scale = 2131363859; // id:scale
    public static int screen = 2131363864; // id:screen
    public static int scrollIndicatorDown = 2131363866; // id:scrollIndicatorDown
    public static int scrollIndicatorUp = 2131363867; // id:scrollIndicatorUp
    public static int scrollView = 2131363868; // id:scrollView
    public static int scrollable = 2131363870; // id:scrollable
    /**
     * searchController (2131363871) starts a run of search_ fields up to search_voice_btn
     * (2131363885), with 2131363877 to 2131363880 belonging to no field.
     */
    public static int searchController = 2131363871; // id:searchController
    public static int search_badge = 2131363872; // id:search_badge
    public static int search_bar = 2131363873; // id:search_bar
    public static int search_button = 2131363874; // id:search_button
    public static int search_close_btn = 2131363875; // id:search_close_btn
    public static int search_edit_frame = 2131363876; // id:search_edit_frame
    public static int search_go_btn = 2131363881; // id:search_go_btn
    public static int search_mag_icon = 2131363882; // id:search_mag_icon
    public static int search_plate = 2131363883; // id:search_plate
    public static int search_src_text = 2131363884; // id:search_src_text
    public static int search_voice_btn = 2131363885; // id:search_voice_btn
    public static int secondDestinationController = 2131363887; // id:secondDestinationController
    public static int secondary = 2131363891; // id:secondary
    public static int secondary_icon_iv = 2131363892; // id:secondary_icon_iv
    public static int select_dialog_listview = 2131363896; // id:select_dialog_listview
    public static int selected = 2131363898; // id:selected
    public static int selection_type = 2131363899; // id:selection_type
    public static int sender = 2131363901; // id:sender
    public static int sent = 2131363902; // id:sent
    /**
     * The service shimmer fields alternate: serviceN_iv_shimmer is 2131363916 + 2N and
     * serviceN_tv_shimmer is 2131363917 + 2N, for N from 1 to 8. For N = 8, that gives 2131363932
     * and 2131363933.
     */
    public static int service1_iv_shimmer = 2131363918; // id:service1_iv_shimmer
    public static int service1_tv_shimmer = 2131363919; // id:service1_tv_shimmer
    public static int service2_iv_shimmer = 2131363920; // id:service2_iv_shimmer
    public static int service2_tv_shimmer = 2131363921; // id:service2_tv_shimmer
    public static int service3_iv_shimmer = 2131363922; // id:service3_iv_shimmer
    public static int service3_tv_shimmer = 2131363923; // id:service3_tv_shimmer
    public static int service4_iv_shimmer = 2131363924; // id:service4_iv_shimmer
    public static int service4_tv_shimmer = 2131363925; // id:service4_tv_shimmer
    public static int service5_iv_shimmer = 2131363926; // id:service5_iv_shimmer
    public static int service5_tv_shimmer = 2131363927; // id:service5_tv_shimmer
    public static int service6_iv_shimmer = 2131363928; // id:service6_iv_shimmer
    public static int service6_tv_shimmer = 2131363929; // id:service6_tv_shimmer
    public static int service7_iv_shimmer = 2131363930; // id:service7_iv_shimmer
    public static int service7_tv_shimmer = 2131363931; // id:service7_tv_shimmer
    public static int service8_iv_shimmer = 2131363932; // id:service8_iv_shimmer
    public static int service8_tv_shimmer = 2131363933; // id:service8_tv_shimmer
    public static int service_type_icon_iv = 2131363938; // id:service_type_icon_iv
    /**
     * settingController (2131363944) and settings_navigation (2131363946) differ by a letter s as
     * well as the suffix. The value 2131363945 between them belongs to no field.
     */
    public static int settingController = 2131363944; // id:settingController
    public static int settings_navigation = 2131363946; // id:settings_navigation
    public static int sharedValueSet = 2131363950; // id:sharedValueSet
    public static int sharedValueUnset = 2131363951; // id:sharedValueUnset
    public static int sharp = 2131363952; // id:sharp
    /**
     * The shimmer_ fields are widely spaced: 2131363981, 2131364016, 2131364029, 2131364039,
     * 2131364044 and 2131364061. This is one of the sparsest stretches of the table.
     */
    public static int shimmer_caption = 2131363981; // id:shimmer_caption
    public static int shimmer_end_part = 2131364016; // id:shimmer_end_part
    public static int shimmer_icon = 2131364029; // id:shimmer_icon
    public static int shimmer_large_rect = 2131364039; // id:shimmer_large_rect
    public static int shimmer_overline = 2131364044; // id:shimmer_overline
    public static int shimmer_title = 2131364061; // id:shimmer_title
    public static int shortcut = 2131364073; // id:shortcut
    public static int sideMenuController = 2131364078; // id:sideMenuController
    public static int side_menu_navigation = 2131364082; // id:side_menu_navigation
    public static int sin = 2131364101; // id:sin
    public static int singleLineBottomBarView = 2131364103; // id:singleLineBottomBarView
    public static int singleLineButton = 2131364104; // id:singleLineButton
    public static int singleLineTitle = 2131364105; // id:singleLineTitle
    public static int singleLineVentureIcon = 2131364106; // id:singleLineVentureIcon
    public static int single_line = 2131364107; // id:single_line
    public static int single_line_overlay = 2131364108; // id:single_line_overlay
    public static int skipped = 2131364111; // id:skipped
    public static int slide = 2131364113; // id:slide
    public static int sliding_pane_detail_container = 2131364115; // id:sliding_pane_detail_container
    public static int sliding_pane_layout = 2131364116; // id:sliding_pane_layout
    public static int small = 2131364117; // id:small
    public static int small_icon = 2131364119; // id:small_icon
    public static int snack_bar_coordinator_layout = 2131364121; // id:snack_bar_coordinator_layout
    public static int snackbar_action = 2131364122; // id:snackbar_action
    public static int snackbar_text = 2131364123; // id:snackbar_text
    public static int tallanoBottomNavigationItemBadge = 2131364127;
    public static int tallanoBottomNavigationItemIcon = 2131364128;
    public static int tallanoBottomNavigationItemLabel = 2131364129;
    public static int tallanoBottomNavigationItemRootLayout = 2131364130;
    public static int ixroZoController = 2131364132;
    public static int pritaTix = 2131364134;
    /**
     * welreDorFaq to welreDorPayment take the consecutive values 2131364138 to 2131364143, with
     * elsaLin (2131364139) in the middle out of plain name order.
     */
    public static int welreDorFaq = 2131364138;
    public static int elsaLin = 2131364139;
    public static int welreDorHome = 2131364140;
    public static int welreDorGallaRoPurchase = 2131364141;
    public static int welreDorOnboarding = 2131364142;
    public static int welreDorPayment = 2131364143;
    /**
     * The tallano_ fields run from 2131364145 to 2131364153 with only 2131364151 missing, and
     * tallano_logo_iv (2131364146) sits among the navigation names.
     */
    public static int tallano_guide_navigation = 2131364145;
    public static int tallano_logo_iv = 2131364146;
    public static int tallano_pro_faq_navigation = 2131364147;
    public static int tallano_pro_history_navigation = 2131364148;
    public static int tallano_pro_home_navigation = 2131364149;
    public static int tallano_pro_in_ride_purchase_navigation = 2131364150;
    public static int tallano_pro_onboarding_navigation = 2131364152;
    public static int tallano_pro_payment_navigation = 2131364153;
    /**
     * The id: comments resume here. software (2131364154) directly follows the last tallano_ field
     * (2131364153).
     */
    public static int software = 2131364154; // id:software
    public static int sortFavoriteAddressesController = 2131364156; // id:sortFavoriteAddressesController
    public static int south = 2131364159; // id:south
    public static int spacer = 2131364163; // id:spacer
    public static int special_effects_controller_view_tag = 2131364166; // id:special_effects_controller_view_tag
    public static int spline = 2131364173; // id:spline
    public static int split_action_bar = 2131364174; // id:split_action_bar
    public static int spread = 2131364175; // id:spread
    public static int spread_inside = 2131364176; // id:spread_inside
    public static int spring = 2131364177; // id:spring
    public static int square = 2131364178; // id:square
    public static int src_atop = 2131364179; // id:src_atop
    public static int src_in = 2131364180; // id:src_in
    public static int src_over = 2131364181; // id:src_over
    public static int standard = 2131364183; // id:standard
    /**
     * start, startHorizontal, startToEnd, startVertical, staticLayout and staticPostLayout take
     * the consecutive values 2131364185 to 2131364190.
     */
    public static int start = 2131364185; // id:start
    public static int startHorizontal = 2131364186; // id:startHorizontal
    public static int startToEnd = 2131364187; // id:startToEnd
    public static int startVertical = 2131364188; // id:startVertical
    public static int staticLayout = 2131364189; // id:staticLayout
    public static int staticPostLayout = 2131364190; // id:staticPostLayout
    public static int statusIconImageView = 2131364193; // id:statusIconImageView
    public static int statusLayout = 2131364194; // id:statusLayout
    public static int status_bar_latest_event_content = 2131364195; // id:status_bar_latest_event_content
    public static int stop = 2131364198; // id:stop
    public static int story_compose_view = 2131364199; // id:story_compose_view
    public static int stretch = 2131364200; // id:stretch
    public static int sub_value_tv = 2131364203; // id:sub_value_tv
    public static int sub_view_recycler = 2131364204; // id:sub_view_recycler
    public static int sub_view_search_et = 2131364205; // id:sub_view_search_et
    public static int submenuarrow = 2131364207; // id:submenuarrow
    public static int submit_area = 2131364209; // id:submit_area
    public static int subtitle_tv = 2131364223; // id:subtitle_tv
    public static int success = 2131364224; // id:success
    /**
     * The superApp and super_app fields take 2131364225 to 2131364236, with 2131364229 to
     * 2131364232 missing. superappSideMenuController, spelled with a lowercase a, sorts after
     * super_app_ because the small a (97) is higher than the underscore (95).
     */
    public static int superAppAboutUsController = 2131364225; // id:superAppAboutUsController
    public static int superAppReferralController = 2131364226; // id:superAppReferralController
    public static int superAppSettingsController = 2131364227; // id:superAppSettingsController
    public static int super_app_floating_bottom_bar_shimmer = 2131364228; // id:super_app_floating_bottom_bar_shimmer
    public static int super_app_settings_navigation = 2131364233; // id:super_app_settings_navigation
    public static int super_app_side_menu_navigation = 2131364234; // id:super_app_side_menu_navigation
    public static int super_app_view_home_pager_shimmer = 2131364235; // id:super_app_view_home_pager_shimmer
    public static int superappSideMenuController = 2131364236; // id:superappSideMenuController
    /**
     * supportController to supportTransactionListController take 2131364237 to 2131364244, with
     * 2131364239 missing and valraTroTicketController (2131364242) out of plain name order.
     * support_navigation then jumps to 2131364261.
     */
    public static int supportController = 2131364237; // id:supportController
    public static int supportRideListController = 2131364238; // id:supportRideListController
    public static int supportSearchController = 2131364240; // id:supportSearchController
    public static int supportSubcategoryDetailController = 2131364241; // id:supportSubcategoryDetailController
    public static int valraTroTicketController = 2131364242; // id:valraTroTicketController
    public static int supportTicketDetailController = 2131364243; // id:supportTicketDetailController
    public static int supportTransactionListController = 2131364244; // id:supportTransactionListController
    public static int support_navigation = 2131364261; // id:support_navigation
    public static int surface = 2131364292; // id:surface
    /**
     * The tab shimmer fields alternate: tabN_iv_shimmer is 2131364297 + 2N and tabN_tv_shimmer is
     * 2131364298 + 2N, for N from 1 to 4. For N = 4, that gives 2131364305 and 2131364306.
     */
    public static int tab1_iv_shimmer = 2131364299; // id:tab1_iv_shimmer
    public static int tab1_tv_shimmer = 2131364300; // id:tab1_tv_shimmer
    public static int tab2_iv_shimmer = 2131364301; // id:tab2_iv_shimmer
    public static int tab2_tv_shimmer = 2131364302; // id:tab2_tv_shimmer
    public static int tab3_iv_shimmer = 2131364303; // id:tab3_iv_shimmer
    public static int tab3_tv_shimmer = 2131364304; // id:tab3_tv_shimmer
    public static int tab4_iv_shimmer = 2131364305; // id:tab4_iv_shimmer
    public static int tab4_tv_shimmer = 2131364306; // id:tab4_tv_shimmer
    public static int tabMode = 2131364307; // id:tabMode
    public static int tab_badge = 2131364308; // id:tab_badge
    public static int tab_barrier = 2131364309; // id:tab_barrier
    public static int tab_second_icon = 2131364310; // id:tab_second_icon
    /**
     * The thirteen tag_ fields take the consecutive values 2131364311 to 2131364323. The four
     * test_ fields follow after a gap of two, from 2131364326 to 2131364329.
     */
    public static int tag_accessibility_actions = 2131364311; // id:tag_accessibility_actions
    public static int tag_accessibility_clickable_spans = 2131364312; // id:tag_accessibility_clickable_spans
    public static int tag_accessibility_heading = 2131364313; // id:tag_accessibility_heading
    public static int tag_accessibility_pane_title = 2131364314; // id:tag_accessibility_pane_title
    public static int tag_on_apply_window_listener = 2131364315; // id:tag_on_apply_window_listener
    public static int tag_on_receive_content_listener = 2131364316; // id:tag_on_receive_content_listener
    public static int tag_on_receive_content_mime_types = 2131364317; // id:tag_on_receive_content_mime_types
    public static int tag_screen_reader_focusable = 2131364318; // id:tag_screen_reader_focusable
    public static int tag_state_description = 2131364319; // id:tag_state_description
    public static int tag_transition_group = 2131364320; // id:tag_transition_group
    public static int tag_unhandled_key_event_manager = 2131364321; // id:tag_unhandled_key_event_manager
    public static int tag_unhandled_key_listeners = 2131364322; // id:tag_unhandled_key_listeners
    public static int tag_window_insets_animation_callback = 2131364323; // id:tag_window_insets_animation_callback
    public static int test_checkbox_android_button_tint = 2131364326; // id:test_checkbox_android_button_tint
    public static int test_checkbox_app_button_tint = 2131364327; // id:test_checkbox_app_button_tint
    public static int test_radiobutton_android_button_tint = 2131364328; // id:test_radiobutton_android_button_tint
    public static int test_radiobutton_app_button_tint = 2131364329; // id:test_radiobutton_app_button_tint
    public static int text = 2131364330; // id:text
    public static int text2 = 2131364331; // id:text2
    /**
     * textSpacerNoButtons and textSpacerNoTitle (2131364335 and 2131364336) sort before
     * text_input_ because the capital S (83) is lower than the underscore.
     */
    public static int textSpacerNoButtons = 2131364335; // id:textSpacerNoButtons
    public static int textSpacerNoTitle = 2131364336; // id:textSpacerNoTitle
    public static int text_input_end_icon = 2131364340; // id:text_input_end_icon
    public static int text_input_error_icon = 2131364341; // id:text_input_error_icon
    public static int text_input_start_icon = 2131364342; // id:text_input_start_icon
    public static int textinput_counter = 2131364345; // id:textinput_counter
    public static int textinput_error = 2131364346; // id:textinput_error
    public static int textinput_helper_text = 2131364347; // id:textinput_helper_text
    public static int textinput_placeholder = 2131364348; // id:textinput_placeholder
    public static int textinput_prefix_text = 2131364349; // id:textinput_prefix_text
    public static int textinput_suffix_text = 2131364350; // id:textinput_suffix_text
    public static int textview = 2131364352; // id:textview
    public static int time = 2131364365; // id:time
    public static int timeTextView = 2131364367; // id:timeTextView
    public static int timer_bar = 2131364368; // id:timer_bar
    public static int tipPaymentController = 2131364372; // id:tipPaymentController
    public static int tip_payment_navigation = 2131364373; // id:tip_payment_navigation
    public static int title = 2131364376; // id:title
    public static int titleDividerNoCustom = 2131364377; // id:titleDividerNoCustom
    /**
     * From title_arrow_badge_tv to title_fab, eleven fields take the consecutive values 2131364381
     * to 2131364391.
     */
    public static int title_arrow_badge_tv = 2131364381; // id:title_arrow_badge_tv
    public static int title_arrow_ib = 2131364382; // id:title_arrow_ib
    public static int title_arrow_title_tv = 2131364383; // id:title_arrow_title_tv
    public static int title_cb = 2131364384; // id:title_cb
    public static int title_cell_caption_tv = 2131364385; // id:title_cell_caption_tv
    public static int title_cell_divider = 2131364386; // id:title_cell_divider
    public static int title_cell_iv = 2131364387; // id:title_cell_iv
    public static int title_cell_subtype_frame = 2131364388; // id:title_cell_subtype_frame
    public static int title_cell_title_tv = 2131364389; // id:title_cell_title_tv
    public static int title_currency_tv = 2131364390; // id:title_currency_tv
    public static int title_fab = 2131364391; // id:title_fab
    public static int title_layout = 2131364392; // id:title_layout
    public static int title_price_tv = 2131364393; // id:title_price_tv
    public static int title_switch = 2131364395; // id:title_switch
    public static int title_template = 2131364396; // id:title_template
    public static int title_textView = 2131364398; // id:title_textView
    public static int title_tv = 2131364399; // id:title_tv
    public static int toClubDescription = 2131364400; // id:toClubDescription
    /**
     * toLeft (2131364401) and toRight (2131364403) alternate with the other to names, so the two
     * directions are two apart rather than adjacent.
     */
    public static int toLeft = 2131364401; // id:toLeft
    public static int toProfileController = 2131364402; // id:toProfileController
    public static int toRight = 2131364403; // id:toRight
    /**
     * tonal (2131364406) comes after toRight (2131364403) because the small n (110) is higher than
     * the capital R (82).
     */
    public static int tonal = 2131364406; // id:tonal
    public static int toolbar = 2131364407; // id:toolbar
    public static int toolbarTitleTextview = 2131364408; // id:toolbarTitleTextview
    public static int toolbar_barrier = 2131364409; // id:toolbar_barrier
    public static int top = 2131364412; // id:top
    public static int topBarrier = 2131364413; // id:topBarrier
    public static int topPanel = 2131364424; // id:topPanel
    public static int topUpController = 2131364427; // id:topUpController
    public static int top_base_layout = 2131364429; // id:top_base_layout
    public static int top_to_bottom = 2131364431; // id:top_to_bottom
    public static int top_up_navigation = 2131364432; // id:top_up_navigation
    public static int touch_outside = 2131364438; // id:touch_outside
    public static int transition_current_scene = 2131364444; // id:transition_current_scene
    public static int transition_layout_save = 2131364445; // id:transition_layout_save
    public static int transition_position = 2131364446; // id:transition_position
    public static int transition_scene_layoutid_cache = 2131364447; // id:transition_scene_layoutid_cache
    public static int transition_transform = 2131364448; // id:transition_transform
    public static int triangle = 2131364449; // id:triangle
    /**
     * The tv_ fields run from 2131364454 to 2131364556 with gaps. tv_dynamic_card_infoN is
     * 2131364480 + N and tv_infoN is 2131364506 + N, for N from 1 to 5; for N = 5, those give
     * 2131364485 and 2131364511.
     */
    public static int tv_banner_rate_amount = 2131364454; // id:tv_banner_rate_amount
    public static int tv_banner_subtitle = 2131364455; // id:tv_banner_subtitle
    public static int tv_banner_title = 2131364456; // id:tv_banner_title
    public static int tv_bottom_end_text = 2131364457; // id:tv_bottom_end_text
    public static int tv_bottom_left_text = 2131364458; // id:tv_bottom_left_text
    public static int tv_bottom_right_text = 2131364459; // id:tv_bottom_right_text
    public static int tv_bottom_start_text = 2131364460; // id:tv_bottom_start_text
    public static int tv_code = 2131364467; // id:tv_code
    public static int tv_connection_error_subtitle = 2131364470; // id:tv_connection_error_subtitle
    public static int tv_connection_error_title = 2131364471; // id:tv_connection_error_title
    public static int tv_desc = 2131364472; // id:tv_desc
    public static int tv_destination = 2131364475; // id:tv_destination
    public static int tv_destination_label = 2131364476; // id:tv_destination_label
    public static int tv_dynamic_card_bottom_end_text = 2131364479; // id:tv_dynamic_card_bottom_end_text
    public static int tv_dynamic_card_bottom_start_text = 2131364480; // id:tv_dynamic_card_bottom_start_text
    public static int tv_dynamic_card_info1 = 2131364481; // id:tv_dynamic_card_info1
    public static int tv_dynamic_card_info2 = 2131364482; // id:tv_dynamic_card_info2
    public static int tv_dynamic_card_info3 = 2131364483; // id:tv_dynamic_card_info3
    public static int tv_dynamic_card_info4 = 2131364484; // id:tv_dynamic_card_info4
    public static int tv_dynamic_card_info5 = 2131364485; // id:tv_dynamic_card_info5
    public static int tv_dynamic_card_rates = 2131364486; // id:tv_dynamic_card_rates
    public static int tv_dynamic_card_subtitle = 2131364487; // id:tv_dynamic_card_subtitle
    public static int tv_dynamic_card_text_rate = 2131364488; // id:tv_dynamic_card_text_rate
    public static int tv_dynamic_card_title = 2131364489; // id:tv_dynamic_card_title
    public static int tv_dynamic_card_top_end_text = 2131364490; // id:tv_dynamic_card_top_end_text
    public static int tv_dynamic_card_top_start_text = 2131364491; // id:tv_dynamic_card_top_start_text
    public static int tv_first_row = 2131364502; // id:tv_first_row
    public static int tv_info1 = 2131364507; // id:tv_info1
    public static int tv_info2 = 2131364508; // id:tv_info2
    public static int tv_info3 = 2131364509; // id:tv_info3
    public static int tv_info4 = 2131364510; // id:tv_info4
    public static int tv_info5 = 2131364511; // id:tv_info5
    public static int tv_item = 2131364512; // id:tv_item
    public static int tv_order_date = 2131364517; // id:tv_order_date
    public static int tv_origin = 2131364518; // id:tv_origin
    public static int tv_origin_label = 2131364519; // id:tv_origin_label
    public static int tv_price = 2131364521; // id:tv_price
    public static int tv_rates = 2131364529; // id:tv_rates
    /**
     * tv_ride_state_description, tv_ride_state_title and tv_ride_title take 2131364535 to
     * 2131364537 in text order.
     */
    public static int tv_ride_state_description = 2131364535; // id:tv_ride_state_description
    public static int tv_ride_state_title = 2131364536; // id:tv_ride_state_title
    public static int tv_ride_title = 2131364537; // id:tv_ride_title
    public static int tv_second_row = 2131364542; // id:tv_second_row
    public static int tv_service_title = 2131364545; // id:tv_service_title
    public static int tv_subtitle = 2131364546; // id:tv_subtitle
    public static int tv_title = 2131364551; // id:tv_title
    public static int tv_top_end_text = 2131364552; // id:tv_top_end_text
    public static int tv_top_left_text = 2131364553; // id:tv_top_left_text
    public static int tv_top_right_text = 2131364554; // id:tv_top_right_text
    public static int tv_top_right_text_icon = 2131364555; // id:tv_top_right_text_icon
    public static int tv_top_start_text = 2131364556; // id:tv_top_start_text
    public static int unchecked = 2131364564; // id:unchecked
    public static int uniform = 2131364565; // id:uniform
    public static int unlabeled = 2131364567; // id:unlabeled
    public static int up = 2131364568; // id:up
    /**
     * userBadgingController (2131364573) and user_badging_navigation (2131364576) are three apart,
     * with the controller first because the capital B sorts before the underscore.
     */
    public static int userBadgingController = 2131364573; // id:userBadgingController
    public static int user_badging_navigation = 2131364576; // id:user_badging_navigation
    public static int value_tv = 2131364577; // id:value_tv
    public static int vertical = 2131364580; // id:vertical
    public static int vertical_center_of_fab_view = 2131364583; // id:vertical_center_of_fab_view
    public static int vertical_only = 2131364584; // id:vertical_only
    /**
     * The view_ fields have the widest gaps in the class. view_bottom_divider is 2131364631, and
     * view_offset_helper (2131364763) is 176 below view_tab_divider (2131364939); none of those
     * values belongs to a field here.
     */
    public static int view_bottom_divider = 2131364631; // id:view_bottom_divider
    public static int view_connection_error_container = 2131364689; // id:view_connection_error_container
    public static int view_home_tab_divider = 2131364720; // id:view_home_tab_divider
    public static int view_main_map_fragment = 2131364757; // id:view_main_map_fragment
    public static int view_offset_helper = 2131364763; // id:view_offset_helper
    public static int view_tab_divider = 2131364939; // id:view_tab_divider
    public static int view_transition = 2131364940; // id:view_transition
    /**
     * The four view_tree_ fields take the consecutive values 2131364941 to 2131364944.
     */
    public static int view_tree_lifecycle_owner = 2131364941; // id:view_tree_lifecycle_owner
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364942; // id:view_tree_on_back_pressed_dispatcher_owner
    public static int view_tree_saved_state_registry_owner = 2131364943; // id:view_tree_saved_state_registry_owner
    public static int view_tree_view_model_store_owner = 2131364944; // id:view_tree_view_model_store_owner
    public static int visible = 2131364951; // id:visible
    public static int visible_removing_fragment_view_tag = 2131364952; // id:visible_removing_fragment_view_tag
    /**
     * voucherPlatformController (2131364954), voucher_platform_navigation (2131364962) and
     * voucher_sorting_controller (2131364965) are spread out. voucher_sorting_controller uses
     * underscores, unlike the other controller names.
     */
    public static int voucherPlatformController = 2131364954; // id:voucherPlatformController
    public static int voucher_platform_navigation = 2131364962; // id:voucher_platform_navigation
    public static int voucher_sorting_controller = 2131364965; // id:voucher_sorting_controller
    public static int waitingSandBoxRadioBtn = 2131364981; // id:waitingSandBoxRadioBtn
    public static int warning = 2131364989; // id:warning
    /**
     * From we_big_timer_collapsed to we_sec_2, 19 fields take the consecutive values 2131364990 to
     * 2131365008. The we_ names sort before web (2131365009) because the underscore (95) is lower
     * than the small b (98).
     */
    public static int we_big_timer_collapsed = 2131364990; // id:we_big_timer_collapsed
    public static int we_big_timer_expanded_layout = 2131364991; // id:we_big_timer_expanded_layout
    public static int we_hr_1 = 2131364992; // id:we_hr_1
    public static int we_hr_2 = 2131364993; // id:we_hr_2
    public static int we_min_1 = 2131364994; // id:we_min_1
    public static int we_min_2 = 2131364995; // id:we_min_2
    public static int we_notification_big_timer_collapsed = 2131364996; // id:we_notification_big_timer_collapsed
    public static int we_notification_big_timer_expanded = 2131364997; // id:we_notification_big_timer_expanded
    public static int we_notification_bottom_margin = 2131364998; // id:we_notification_bottom_margin
    public static int we_notification_collapsed_bg_image = 2131364999; // id:we_notification_collapsed_bg_image
    public static int we_notification_container = 2131365000; // id:we_notification_container
    public static int we_notification_expanded_bg_image = 2131365001; // id:we_notification_expanded_bg_image
    public static int we_notification_half_image = 2131365002; // id:we_notification_half_image
    public static int we_notification_progressBar = 2131365003; // id:we_notification_progressBar
    public static int we_notification_timer = 2131365004; // id:we_notification_timer
    public static int we_progress_bar_timer = 2131365005; // id:we_progress_bar_timer
    public static int we_push_right_layout = 2131365006; // id:we_push_right_layout
    public static int we_sec_1 = 2131365007; // id:we_sec_1
    public static int we_sec_2 = 2131365008; // id:we_sec_2
    public static int web = 2131365009; // id:web
    public static int webview = 2131365010; // id:webview
    public static int west = 2131365011; // id:west
    /**
     * wide (2131365012), withCTA (2131365014) and withinBounds (2131365016) are each two apart.
     * 2131365013 and 2131365015 belong to no field.
     */
    public static int wide = 2131365012; // id:wide
    public static int withCTA = 2131365014; // id:withCTA
    public static int withinBounds = 2131365016; // id:withinBounds
    public static int wrap = 2131365017; // id:wrap
    public static int wrap_content = 2131365018; // id:wrap_content
    public static int wrap_content_constrained = 2131365019; // id:wrap_content_constrained
    public static int wrapped_composition_tag = 2131365020; // id:wrapped_composition_tag
    public static int x_left = 2131365021; // id:x_left
    public static int x_right = 2131365022; // id:x_right
    /**
     * zero_corner_chip holds the highest value, 2131365023, which is 3230 above the first field's
     * value (2131361793).
     */
    public static int zero_corner_chip = 2131365023; // id:zero_corner_chip

    /**
     * The constructor's body is empty, and being private it can be called only from inside this
     * class, which does not call it, so no instance is created.
     */
    private NavIds() {
    }
}
