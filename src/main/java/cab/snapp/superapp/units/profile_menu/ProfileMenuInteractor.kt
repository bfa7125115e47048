/*
 * Drives the profile menu screen: on creation it injects its dependencies, prepares the presenter
 * and router, decides which menu items appear and supplies cached or freshly fetched profile data.
 * The presenter calls back into it to navigate, to close the menu and to learn the ride state that
 * its analytics events carry. Most navigation goes through the router; the terms link opens as an
 * external view intent and the vouchers entry switches a tab on the hosting SuperAppActivity.
 */
package cab.snapp.superapp.units.profile_menu

import android.content.Intent
import android.net.Uri

import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager
import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract
import cab.snapp.core.infra.network.NetworkModules
import crashlytics.CrashlyticsLogger as Crashlytics
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.snapp.superapp.SuperAppActivity
import cab.snapp.superapp.data.SuperAppDataManager
import cab.snapp.superapp.data.models.SuperAppTab
import cab.snapp.superapp.di.SuperAppComponent

import javax.inject.Inject

class ProfileMenuInteractor : BaseInteractor<ProfileMenuRouter, ProfileMenuPresenter?>() {

    @Inject
    lateinit var cabProfileDataManager: CabProfileDataManager

    @Inject
    lateinit var crashlytics: Crashlytics

    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    @Inject
    lateinit var superRideContract: SuperRideContract

    fun closeController() {
        activity?.onBackPressed()
    }

    /**
     * Feeds the GallaRo/AldeZa level of every analytics event from this menu.
     */
    fun isGallaRo(): Boolean {
        return superRideContract.hasAnyOnGoingRide()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // The whole setup is skipped when there is no activity; injection comes first because the
        // lateinit fields read below throw if it did not happen.
        activity?.let { _ ->
            ((activity?.applicationContext as? FeatureComponentProvider)?.superAppComponent() as? SuperAppComponent)?.inject(this)
            presenter?.init()
            router?.setNavigationController(controller?.overtheMapNavigationController)
            presenter?.initMenuItems(superAppDataManager.isVoucherCenterTabEnabled)
            cabProfileDataManager.profileNew.apply {
                // Without a cached profile one is fetched and passed to the presenter on success;
                // a failed fetch is ignored and the profile header stays unset.
                if (this == null) {
                    addDisposable(cabProfileDataManager.fetchAndRefreshProfileNew().subscribe({ presenter?.updateProfileInfo(it) }, { }))
                } else {
                    presenter?.updateProfileInfo(this)
                }
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.reportProfileShow()
    }

    fun openTermsAndConditionLink() {

        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(NetworkModules.EndPoints.getTermsAndConditionLink())
            )

            activity.startActivity(intent)
        } catch (e: Exception) {
            crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
        }
    }

    fun openVouchersTab() {
        closeController()
        (activity as? SuperAppActivity)?.setTab(SuperAppTab.VOUCHER_CENTER)
    }

    fun routToSettings() {
        router?.routeToSettings()
    }

    fun routeToAboutUs() {
        router?.routeToAboutUs()
    }

    fun routeToProfile() {
        router?.routeToProfileUnit()
    }
}
