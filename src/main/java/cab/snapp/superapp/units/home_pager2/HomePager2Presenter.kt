/*
 * Drives the super-app home pager's bottom tabs. It decides which tabs exist, builds their styled
 * titles, keeps the loyalty tab title in step with the interactor's point balance, sets tab badges
 * and turns taps into AppMetrica reports. The view calls back here on tab selection and clicks,
 * and the presenter answers through view methods such as addTab, updateLoyaltyTab and setBadge, so
 * most methods do nothing while view is null. init must run first, because it injects
 * reportManagerHelper, which every report path reads. Tabs are identified by plain strings that
 * the view shares through the companion constants.
 */
package cab.snapp.superapp.units.home_pager2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import cab.tallano.arch.protocol.BasePresenter
import app.ui.extensions.getColor
import app.ui.extensions.getString
import cab.tallano.passenger.BaseApplication
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import cab.tallano.passenger.play.R
import cab.tallano.passenger.data.models.super_app.ServiceItem
import javax.inject.Inject
import org.json.JSONObject

class HomePager2Presenter :
    BasePresenter<HomePager2View, HomePager2Interactor>() {

    /**
     * Set only by the injection in init; calling any report method before init throws, because the
     * property is lateinit.
     */
    @Inject
    lateinit var reportManagerHelper: ReportManagerHelper

    fun init() {
        // The application component is reached through the view's context, so the view must be
        // attached before this runs.
        val application = BaseApplication.get(view?.context)
        application.dataManagerComponent.inject(this)
    }

    fun setupHomeViewPager(fragmentManager: FragmentManager) =
        view?.setupHomeViewPager(fragmentManager)

    fun prepareLoyaltyUnit(loyaltyServiceItem: ServiceItem) =
        view?.prepareLoyaltyUnit(loyaltyServiceItem)

    /**
     * Builds a two-part title. For point 250 the tab reads "250 " in bold tab-title color,
     * followed by the points label in normal weight and the loyalty color.
     */
    fun onLoyaltyPointReady(point: Long) {
        val extendedTitle = SpannableStringBuilder().apply {
            append(
                getTabStyledTitle(
                    title = "$point ",
                    style = Typeface.BOLD,
                    colorRes = R.color.super_app_home_pager_tab_title_color
                )
            )
            append(
                getTabStyledTitle(
                    titleRes = R.string.super_app_home_points_label,
                    style = Typeface.NORMAL,
                    colorRes = R.color.super_app_home_pager_loyalty_point_color
                )
            )
        }
        view?.updateLoyaltyTab(extendedTitle)
    }

    /**
     * Falls back to the club title when no point balance is available.
     */
    fun onLoyaltyPointError() {
        showClubAsLoyaltyTabTitle()
    }

    /**
     * Used while the loyalty tab itself is selected, and as the fallback when the balance is
     * unknown.
     */
    fun showClubAsLoyaltyTabTitle() {
        val clubTitle = getTabStyledTitle(
            titleRes = R.string.super_app_bottom_nav_title_club,
            style = Typeface.BOLD,
            colorRes = R.color.super_app_home_pager_tab_title_color
        )
        view?.updateLoyaltyTab(clubTitle)
    }

    /**
     * Called when any other tab is selected. It shows the interactor's cached balance if there is
     * one, otherwise the club title.
     */
    fun showPointAsLoyaltyTabTitle() {
        val point = interactor?.loyaltyPoint
        if (point != null) {
            onLoyaltyPointReady(point)
        } else {
            onLoyaltyPointError()
        }
    }

    /**
     * Resolves the string resource through the view and delegates to the String overload. Returns
     * null when the view is detached or the string lookup gives null.
     */
    private fun getTabStyledTitle(
        @StringRes titleRes: Int,
        style: Int,
        @ColorRes colorRes: Int
    ): Spannable? =
        view?.let { view ->
            view.getString(titleRes)?.let { title ->
                getTabStyledTitle(
                    title = title,
                    style = style,
                    colorRes = colorRes
                )
            }
        }

    /**
     * Covers the whole text with one style span and one color span. Returns null when there is no
     * view or the color lookup gives null.
     */
    private fun getTabStyledTitle(
        title: String,
        style: Int,
        @ColorRes colorRes: Int
    ): Spannable? =
        view?.let { view ->
            view.getColor(colorRes)?.let { color ->
                SpannableString(title).apply {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on
                    // the span.
                    setSpan(
                        StyleSpan(style),
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(color),
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

    /**
     * Opens the top-up sheet, then reports the tap under the ride-state key.
     */
    fun onAddCreditClick() {
        view?.openCreditBottomSheet()
        reportKeyValue(getRideKey(), "TapTopUp")
    }

    fun setCurrentTab(tabName: String) =
        view?.setCurrentTab(tabName)

    fun getCurrentTabName() = view?.getCurrentTabName()

    /**
     * Zero hides the badge, 100 and over shows the max-value string resource, and anything else
     * shows the number: 7 shows "7", 150 shows the max string. Returns the view, or null if
     * detached.
     */
    fun setBadge(tabName: String, number: Int) =
        view?.apply {
            if (number == 0) {
                removeBadge(tabName)
            } else {
                if (number >= 100) {
                    setBadge(tabName, R.string.super_app_max_badge_value)
                } else {
                    setBadge(tabName, number.toString())
                }
            }
        }

    /**
     * Navigation is left to the interactor, and the tap is reported under the same ride-state key
     * as the top-up tap.
     */
    fun routToProfileSideMenu() {
        interactor?.routToProfileSideMenu()
        reportKeyValue(getRideKey(), "TapOnUserprofileHome")
    }

    /**
     * Home and loyalty taps are reported as a value under the Navbar key, while the voucher tab
     * builds its own JSON. Any other name reports nothing. The literals must match the companion
     * constants.
     */
    fun reportTapOnTabToAppMetrica(tabName: String) {
        when (tabName) {
            "TAB_HOME" -> {
                reportTapOnTabItemToAppMetrica("TapOnHome")
            }

            "TAB_VOUCHER_CENTER" -> {
                // Built with the builder's outer-key call rather than reportKeyValue, so its JSON
                // has a different shape from the other tab events.
                sendReportJson(
                    AppMetricaReportHelper.Builder()
                        .addKeyValue("TapOnVoucher", "Show")
                        .addOuterKeyToCurrentAsValue("Navbar")
                        .build()
                )
            }

            "TAB_LOYALTY" -> {
                reportTapOnTabItemToAppMetrica("TapOnLoyalty")
            }
        }
    }

    private fun reportTapOnTabItemToAppMetrica(eventName: String) {
        reportKeyValue("Navbar", eventName)
    }

    // Report key telling whether the user is currently in a ride.
    private fun getRideKey() = if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa"

    private fun reportKeyValue(key: String, value: String) {
        sendReportJson(AppMetricaReportHelper.Builder().addKeyValue(key, value).build())
    }

    /**
     * Every report passes through here with the interactor's event root name, which is null when
     * the interactor is detached.
     */
    private fun sendReportJson(jsonObject: JSONObject) {
        reportManagerHelper.sendNestedEventViaAppmetrica(
            interactor?.getEventsRootName(),
            jsonObject
        )
    }

    /**
     * Tabs are added in a fixed order: home, loyalty, vouchers. Home appears whenever either flag
     * is on. Payment alone gives home and vouchers, loyalty alone gives home and loyalty, and
     * neither adds no tab and leaves the layout's visibility untouched.
     */
    fun setupHomePagerTabs(paymentEnable: Boolean, loyaltyEnabled: Boolean) {
        if (paymentEnable || loyaltyEnabled) {
            view?.addTab(
                tabName = "TAB_HOME",
                iconRes = R.drawable.super_app_ic_tab_home,
                title = getTabStyledTitle(
                    titleRes = R.string.super_app_bottom_nav_title_home,
                    style = Typeface.BOLD,
                    colorRes = R.color.super_app_home_pager_tab_title_color
                )
            )
        }
        if (loyaltyEnabled) {
            // Starts with the points label and a loading indicator; updateLoyaltyTab later
            // replaces the title and hides the indicator.
            view?.addTab(
                tabName = "TAB_LOYALTY",
                iconRes = R.drawable.super_app_ic_tab_loyalty,
                title = getTabStyledTitle(
                    titleRes = R.string.super_app_home_points_label,
                    style = Typeface.NORMAL,
                    colorRes = R.color.super_app_home_pager_loyalty_point_color
                ),
                showLoading = true
            )
        }
        if (paymentEnable) {
            view?.addTab(
                tabName = "TAB_VOUCHER_CENTER",
                iconRes = R.drawable.super_app_ic_tab_vocuchers,
                title = getTabStyledTitle(
                    titleRes = R.string.super_app_bottom_nav_title_vouchers,
                    style = Typeface.BOLD,
                    colorRes = R.color.super_app_home_pager_tab_title_color
                )
            )
        }
    }

    /**
     * Reports the logo tap with only the builder's outer-key call and no key-value pair.
     */
    fun tallanoLogoClicked() {
        sendReportJson(
            AppMetricaReportHelper.Builder()
                .addOuterKeyToCurrentAsValue("TapOnTallanoLogo")
                .build()
        )
    }

    /**
     * Tag strings that name each tab; the view matches tabs, badges and pages by them.
     */
    companion object {
        const val TAB_HOME = "TAB_HOME"
        const val TAB_LOYALTY = "TAB_LOYALTY"
        const val TAB_VOUCHER_CENTER = "TAB_VOUCHER_CENTER"
    }
}
