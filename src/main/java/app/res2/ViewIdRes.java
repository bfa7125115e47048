/*
 * Holds the safety screens' view ids and navigation action ids in static non-final fields copied
 * from R at class initialisation, so code in this package can find views and navigate without
 * naming R.
 */
package app.res2;

import cab.tallano.passenger.R;

/** View ids of the safety screens' layouts, as R gives them. */
public final class ViewIdRes {

    /**
     * Private, so the class is never instantiated and serves only as a holder.
     */
    private ViewIdRes() {
    }

    /**
     * The action_ entries name navigation actions; passing one to a NavController's navigate moves
     * from the action's source destination to its target, and fails when the current destination
     * doesn't declare it.
     */
    public static int action_alvaNiaController_to_talviViaRalvaViaController = R.id.action_alvaNiaController_to_talviViaRalvaViaController;
    public static int action_brineTorController_to_brineTorSettingController = R.id.action_brineTorController_to_brineTorSettingController;
    public static int action_brineTorController_to_safetyAddEditTrustedContactController = R.id.action_brineTorController_to_safetyAddEditTrustedContactController;
    public static int action_talviViaCheckupController_to_brineTor = R.id.action_talviViaCheckupController_to_brineTor;
    public static int action_talviViaCheckupController_to_talviViaCheckupDetail = R.id.action_talviViaCheckupController_to_talviViaCheckupDetail;
    /**
     * The remaining entries are R.id view ids, for findViewById or view binding within the safety
     * layouts.
     */
    public static int button_understand = R.id.button_understand;
    public static int callEms = R.id.callEms;
    public static int callSafetyTeamButton = R.id.callSafetyTeamButton;
    public static int callSupport = R.id.callSupport;
    public static int callSupportDescription = R.id.callSupportDescription;
    public static int callSupportImage = R.id.callSupportImage;
    public static int callSupportTalkingSwitch = R.id.callSupportTalkingSwitch;
    public static int callSupportTitle = R.id.callSupportTitle;
    public static int callTallanoSupport = R.id.callTallanoSupport;
    public static int center_image = R.id.center_image;
    public static int checkup_progressbar = R.id.checkup_progressbar;
    public static int circleIndicatorView = R.id.circleIndicatorView;
    public static int ixsaDex = R.id.ixsaDex;
    public static int ixsaDexLoading = R.id.ixsaDexLoading;
    public static int layout_safety_trusted_contact_cell = R.id.layout_safety_trusted_contact_cell;
    public static int nextButton = R.id.nextButton;
    public static int safety_checkup_counter = R.id.safety_checkup_counter;
    public static int safety_checkup_loading = R.id.safety_checkup_loading;
    public static int safety_checkup_recyclerview = R.id.safety_checkup_recyclerview;
    public static int shareTrip = R.id.shareTrip;
    public static int skipButton = R.id.skipButton;
    public static int support_subcategory_detail_description = R.id.support_subcategory_detail_description;
    /**
     * R keeps one id per name across all layouts, so every layout that declares toolbar shares
     * this value; a lookup finds the right view only because it searches within one screen's
     * hierarchy.
     */
    public static int toolbar = R.id.toolbar;
    public static int trustedContact = R.id.trustedContact;
    public static int view_safety_trusted_contact_add_button = R.id.view_safety_trusted_contact_add_button;
    public static int view_safety_trusted_contact_data_title = R.id.view_safety_trusted_contact_data_title;
    public static int view_safety_trusted_contact_description = R.id.view_safety_trusted_contact_description;
    public static int view_safety_trusted_contact_error = R.id.view_safety_trusted_contact_error;
    public static int view_safety_trusted_contact_error_retry_button = R.id.view_safety_trusted_contact_error_retry_button;
    public static int view_safety_trusted_contact_illustration = R.id.view_safety_trusted_contact_illustration;
    public static int view_safety_trusted_contact_loading = R.id.view_safety_trusted_contact_loading;
    public static int view_safety_trusted_contact_toolbar = R.id.view_safety_trusted_contact_toolbar;
    /**
     * Like toolbar, viewPager is a name that any layout can declare, and all such declarations
     * share this one id.
     */
    public static int viewPager = R.id.viewPager;
}
