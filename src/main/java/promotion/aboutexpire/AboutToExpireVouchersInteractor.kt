/*
 * Drives a screen that lists vouchers about to expire. On creation it injects itself and its
 * router, then wraps the injected voucher list interactor in an analytics decorator. If the
 * wrapped interactor also handles voucher actions, it is given this unit's presenter, router and
 * activity. On each resume the expiring vouchers are shown through the presenter, or the screen
 * closes when there are none. All voucher list callbacks are forwarded to the decorator, so
 * onUnitCreated must run before any of them.
 */
package promotion.aboutexpire

import analytics.AnalyticsReporter
import app.di.getCydaNorComponent
import app.promotion.CydaNorDataManager
import app.promotion.CydaNorResponse
import app.promotion.VoucherItem
import app.ride.state3.RideStateMachine
import app.voucher.AnalyticsVoucherInteractor
import app.voucher.VoucherActionHandler
import app.voucher.VoucherListInteractor
import cab.tallano.arch.protocol.BaseInteractor
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import cydaNor.voucher.list.ActionButtonType

class AboutToExpireVouchersInteractor @Inject constructor() :
    BaseInteractor<AboutToExpireVouchersRouter, AboutToExpireVouchersPresenter>(), VoucherListInteractor {

    /**
     * Filled on the first resume and reused on later resumes, so the filtered list does not change
     * while this interactor lives.
     */
    private lateinit var filteredResponse: CydaNorResponse

    @Inject
    lateinit var cydaNorDataManager: CydaNorDataManager

    @Inject
    lateinit var voucherListCydaNorInteractor: VoucherListInteractor

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var tallanoNavigator: AppNavigator

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    /**
     * Assigned in onUnitCreated; any delegated call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aboutToExpireInteractorDecorator: AnalyticsVoucherInteractor

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection has to come first, because the decorator built below reads the injected
        // analytics and voucherListCydaNorInteractor fields.
        activity.getCydaNorComponent().inject(this)
        router?.let { router ->
            activity.getCydaNorComponent().inject(router)
        }

        aboutToExpireInteractorDecorator =
            AnalyticsVoucherInteractor(analytics, activity, voucherListCydaNorInteractor)

        // Only an interactor that is also a VoucherActionHandler receives the wiring; a null
        // presenter or router here leaves that handler's own value unchanged, while activity is
        // always copied.
        with(aboutToExpireInteractorDecorator.voucherListInteractor) {
            if (this is VoucherActionHandler) {
                this@AboutToExpireVouchersInteractor.presenter?.let { presenter ->
                    this.presenter = presenter
                }

                this@AboutToExpireVouchersInteractor.router?.let { router ->
                    this.router = router
                }

                this.activity = this@AboutToExpireVouchersInteractor.activity
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Filter the vouchers only once
        if (!this::filteredResponse.isInitialized) {
            filteredResponse = cydaNorDataManager.filterAboutToExpireVouchers()
        }

        // No expiring vouchers means nothing to show, so the screen is closed and the presenter is
        // never called.
        if (filteredResponse.regularVouchers.isEmpty()) {
            finish()
            return
        }

        // pass data to UI
        presenter?.showVouchers(filteredResponse.regularVouchers)
    }

    fun navigateBack() {
        sendEventToMetricaAndWebEngage(analytics, "AutoExpNotifPage_Back")
        finish()
    }

    fun finish() {
        // Closing goes through the activity's back press; with no activity attached, nothing
        // happens.
        activity?.onBackPressed()
    }

    fun onVoucherListIsScrolled() {
        sendEventToMetricaAndWebEngage(analytics, "AutoExpNotifPage_Scroll")
    }

    /**
     * Every voucher list callback from here down is passed unchanged to the analytics decorator.
     */
    override fun actionButtonClicked(position: Int, voucher: VoucherItem) {
        aboutToExpireInteractorDecorator.actionButtonClicked(position, voucher)
    }

    override fun reportTapOnRedirectVoucher(voucher: VoucherItem) {
        aboutToExpireInteractorDecorator.reportTapOnRedirectVoucher(voucher)
    }

    override fun ventureRedirectIsAvailable(): Boolean = aboutToExpireInteractorDecorator.ventureRedirectIsAvailable()
    override fun redirectToVenture(ventureDeepLink: String) {
        aboutToExpireInteractorDecorator.redirectToVenture(ventureDeepLink)
    }

    override fun reportNewBadgeScrolled() {
        aboutToExpireInteractorDecorator.reportNewBadgeScrolled()
    }

    override fun reportTapOnVoucherCopyToAppMetrica() {
        aboutToExpireInteractorDecorator.reportTapOnVoucherCopyToAppMetrica()
    }

    override fun getActionButtonType(voucher: VoucherItem): ActionButtonType {
        return aboutToExpireInteractorDecorator.getActionButtonType(voucher)
    }
}
