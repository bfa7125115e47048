/*
 * Builds and reacts to the profile menu view: initMenuItems fills the fixed items,
 * updateProfileInfo turns a ProfileEntity into the user header, and onMenuItemClick maps each
 * tapped item to an interactor navigation call followed by an analytics event. Every event goes
 * through reportValue, which needs init to have injected analytics first; the interactor calls
 * init before any other method here.
 */
package cab.snapp.superapp.units.profile_menu

import cab.tallano.arch.protocol.BasePresenter
import app.base.FeatureComponentProvider
import cab.snapp.core.data.data_managers.profile.model.ProfileEntity
import cab.snapp.core.data.model.NumericBadge
import cab.snapp.report.analytics.Analytics
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils
import cab.snapp.superapp.di.SuperAppComponent
import cab.snapp.superapp.units.profile_menu.model.ProfileMenu
import cab.snapp.superapp.units.profile_menu.model.SimpleProfileMenu
import cab.snapp.superapp.units.profile_menu.model.SimpleProfileMenuType
import cab.snapp.superapp.units.profile_menu.model.UserProfileMenu

import javax.inject.Inject

class ProfileMenuPresenter : BasePresenter<ProfileMenuView, ProfileMenuInteractor?>() {

    @Inject
    lateinit var analytics: Analytics

    fun init() {
        ((view?.context?.applicationContext as? FeatureComponentProvider)?.superAppComponent() as? SuperAppComponent)?.inject(this)
    }

    /**
     * Vouchers is added only when the voucher center tab is enabled; settings, about and terms are
     * always set. Nothing happens without a view.
     */
    fun initMenuItems(isVoucherCenterEnabled: Boolean) {
        view?.let {
            if (isVoucherCenterEnabled) {
                it.updateVouchersItem(SimpleProfileMenu(SimpleProfileMenuType.VOUCHERS))
            }
            it.updateSettingsItem(SimpleProfileMenu(SimpleProfileMenuType.SETTINGS))
            it.updateAboutItem(SimpleProfileMenu(SimpleProfileMenuType.ABOUT))
            it.updateTermsItem(SimpleProfileMenu(SimpleProfileMenuType.TERMS))
        }
    }

    fun onCloseClicked() {
        interactor?.closeController()
    }

    fun onMenuItemClick(menuItem: ProfileMenu) {
        // Both type checks run independently, so a ProfileMenu that is neither type triggers no
        // navigation and no event.
        if (menuItem is UserProfileMenu) {
            interactor?.routeToProfile()
            reportValue("ChoicePersonal information")
        }

        if (menuItem is SimpleProfileMenu) {
            when (menuItem.menuType) {
                SimpleProfileMenuType.VOUCHERS -> {
                    interactor?.openVouchersTab()
                    reportValue("ChoiceVouchers and rewards")
                }
                SimpleProfileMenuType.ABOUT -> {
                    interactor?.routeToAboutUs()
                    reportValue("ChoiceCompany info")
                }
                SimpleProfileMenuType.TERMS -> {
                    interactor?.openTermsAndConditionLink()
                    reportValue("ChoiceTerms and conditions")
                }
                SimpleProfileMenuType.SETTINGS -> {
                    interactor?.routToSettings()
                    reportValue("ChoiceSetting")
                }
            }
        }
    }

    fun reportProfileShow() {
        reportValue("Show")
    }

    /**
     * Sends a nested event SuperApp → GallaRo or AldeZa → TapOnUserprofile → action, reading ride
     * state at the moment of sending.
     */
    fun reportValue(action: String) {
        // For example, tapping settings during an ongoing ride sends SuperApp, GallaRo,
        // TapOnUserprofile, ChoiceSetting; with no ongoing ride, or no interactor, the second
        // level is AldeZa.
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa",
            "TapOnUserprofile",
            action
        )
    }

    /**
     * The badge is dropped only when emailVerified is exactly 1; any other value gives
     * NumericBadge(0). The cellphone becomes null if blank or shorter than 10 characters, and
     * "+15551234567" gives "05551234567".
     */
    fun updateProfileInfo(it: ProfileEntity) {
        val numericBadge = if (it.emailVerified == 1) null else NumericBadge(0)
        // Normalize to the last 10 digits with a leading 0
        val cellphone = it.cellphone.let { cell ->
            if (cell.isNullOrBlank() || cell.length < 10) null else "0" + cell.substring(cell.length - 10)
        }
        view?.updateProfileInfo(UserProfileMenu(it.fullname, cellphone, numericBadge))
    }
}
