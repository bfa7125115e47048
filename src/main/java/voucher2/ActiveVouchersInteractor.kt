package voucher2

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import app.ride.state3.RideVoucherStore
import app.voucher2.getVoucherPlatformComponent
import app.vouchers.data.ActiveVouchersDataManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.AboutUsPresenter
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.PrimaryAboutUs
import config.RemoteConfig
import kotlinx.coroutines.launch
import result.NetworkResult
import javax.inject.Inject

/**
 * The ride's active vouchers: fetched for the service type the footer hands over ("service-type-ids"), listed by
 * the voucher platform unit that this unit hosts, and a voucher chosen there or a code typed here is the ride's.
 */
class ActiveVouchersInteractor : BaseInteractor<VouchersRouter, ActiveVouchersPresenter>() {

    @Inject
    lateinit var activeVouchersDataManager: ActiveVouchersDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var rideVoucherManager: RideVoucherStore

    /** Made with its unit, before the list that its view hosts: the list is this unit's from the start. */
    init {
        PrimaryAboutUs.comesFromActiveVoucher = true
        PrimaryAboutUs.activeVouchersInteractor = this
        AboutUsPresenter.showToolbar = false
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.application?.getVoucherPlatformComponent()?.inject(this)
        val serviceTypeId = arguments?.getInt("service-type-ids") ?: 0
        viewModelScope.launch {
            val result = activeVouchersDataManager.fetchActiveVouchers(listOf(serviceTypeId))
            presenter?.onActiveVouchersFetched((result as? NetworkResult.Success)?.data?.pageTitle)
            PrimaryAboutUs.voucherPlatformInteractor?.fetchActiveVouchers()
        }
    }

    /** A typed code is the ride's voucher: the footer prices the trip with it. */
    fun submitVoucher(code: String) {
        rideVoucherManager.setVoucher(code.trim())
        PrimaryAboutUs.onApplyClicked()
    }

    fun navigateUp() {
        router?.navigateUp()
    }

    override fun onCleared() {
        super.onCleared()
        PrimaryAboutUs.clear(this)
    }
}
