/*
 * Sends AppMetrica nested events for the update flow and the "what's new" dialogs. Each method
 * passes one fixed path that starts with "SuperApp" and then "whats_new" or "Auto_update". Some
 * methods add a source segment, either a constant below or a caller-supplied key. The object keeps
 * no state, so calls are independent and can come in any order.
 */
package app.autoupdate

import analytics.AnalyticsProvider
import metrica.sendAppMetricaNestedEvent

/**
 * Sends the auto-update and "what's new" analytics events.
 */
object AutoUpdateAnalytics {

    /**
     * Third path segment for side-menu events. UpdateSource keeps private constants with the same
     * values, so passing an UpdateSource.reportKey as sourceKey gives the same path as the
     * fixed-source methods.
     */
    const val SIDE_MENU_SOURCE = "Side_menu"
    const val SPLASH_SOURCE = "Splash"

    /**
     * Path is SuperApp > whats_new > post_update_message_shown > Automatic_after_release > Close.
     * It shares its first four segments with the CTA click and seen events, and only the last
     * segment differs.
     */
    fun onPostUpdateDialogUserClose() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "whats_new",
            "post_update_message_shown", "Automatic_after_release", "Close"
        )
    }

    fun onPostUpdateDialogPrimaryClick() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "whats_new",
            "post_update_message_shown", "Automatic_after_release", "click_On_CTA"
        )
    }

    /**
     * Stops at Automatic_after_release with no action segment, so "seen" is recorded at the parent
     * level of the close and CTA events.
     */
    fun onPostUpdateDialogSeen() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "whats_new",
            "post_update_message_shown", "Automatic_after_release"
        )
    }

    /**
     * The source is fixed to the side menu, unlike the sourceKey overloads below.
     */
    fun reportTapOnUpdate() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", SIDE_MENU_SOURCE,
            "clicks_on_update"
        )
    }

    fun reportAppIsUpdate() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", SPLASH_SOURCE,
            "app_is_update"
        )
    }

    /**
     * sourceKey becomes the third segment. For example, UpdateSource.Splash.reportKey gives
     * SuperApp > Auto_update > Splash > Confirm_auto_update_access.
     */
    fun reportPermissionConfirm(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "Confirm_auto_update_access"
        )
    }

    fun reportPermissionDeny(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "deny_auto_update_access"
        )
    }

    fun reportRedirectToUpdate(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "redirect_to_download_page"
        )
    }

    fun reportDownloadStart(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "download_start"
        )
    }

    fun reportDownloadComplete(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "download_complete"
        )
    }

    fun reportCancelDownload(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "download_canceled"
        )
    }

    /**
     * A null eventCategory becomes the string "null" through Kotlin's nullable toString(), so the
     * event is still sent under a "null" segment. reason is added as a fifth segment below
     * download_failed.
     */
    fun reportDownloadFailed(eventCategory: String?, reason: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", eventCategory.toString(),
            "download_failed", reason
        )
    }

    fun reportInstallDenied(eventCategory: String?) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", eventCategory.toString(),
            "install_denied"
        )
    }

    /**
     * There is no source segment, so this event sits directly under Auto_update.
     */
    fun reportSnackBarInstallDeny() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update",
            "snackbar_install_denied"
        )
    }

    /**
     * This overload has no source segment. The sourceKey overload records the same install_start
     * name one level deeper, so the two land at different paths.
     */
    fun reportInstallStart() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update",
            "install_start"
        )
    }

    fun reportInstallCancelled(eventCategory: String?) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", eventCategory.toString(),
            "install_cancelled"
        )
    }

    fun reportManualInstallStart(eventCategory: String?) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", eventCategory.toString(),
            "manual_install_required"
        )
    }

    fun reportInstallFailed(eventCategory: String?, reason: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", eventCategory.toString(),
            "install_failed", reason
        )
    }

    /**
     * Same split as the install_start overloads: this one sits directly under Auto_update, and the
     * sourceKey version adds the source level.
     */
    fun reportOsInstallStarted() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update",
            "os_install_start"
        )
    }

    fun reportInstallStart(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "install_start"
        )
    }

    fun reportOsInstallStarted(sourceKey: String) {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", sourceKey,
            "os_install_start"
        )
    }

    /**
     * Has four segments with no Automatic_after_release level, unlike the post-update events.
     */
    fun preUpdateDialogClickOnCta() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "whats_new",
            "pre_update_message_shown", "click_on_cta"
        )
    }

    fun preUpdateDialogClose() {
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "whats_new",
            "pre_update_message_shown", "close"
        )
    }
}
