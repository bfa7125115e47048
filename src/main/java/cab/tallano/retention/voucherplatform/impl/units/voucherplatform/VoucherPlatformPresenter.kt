/*
 * Presents the voucher platform screen by standing between a view and an interactor, both of which
 * may be null, so every call is skipped when its target is absent. User actions such as action
 * button, back, scroll, badge and copy are forwarded to the interactor. Request callbacks drive
 * the view's loading, error and list states. onInitialize must run first, because it injects the
 * logger that the copy flow uses for unknown voucher types.
 */
package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

import app.ui.extensions.DeviceUtils
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.Voucher
import cab.tallano.core.data.model.VoucherPlatformCopiedCode
import cab.tallano.report.crashlytics.CrashlyticsProviders
import app.voucher2.getVoucherPlatformComponent
import crashlytics.CrashlyticsLogger
import app.resources15.StringRes
import javax.inject.Inject

class VoucherPlatformPresenter :
    BasePresenter<VoucherPlatformView, VoucherPlatformInteractor>() {

    /**
     * Assigned only through the component inject in onInitialize and read only in onCopyClicked's
     * fallback branch; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crashlytics: CrashlyticsLogger
    fun actionButtonClicked(voucher: Voucher) {
        interactor?.actionButtonClicked(voucher)
    }

    fun getActionButtonType(voucher: Voucher): ActionButtonType {
        // Without an interactor the secondary button type is used.
        return interactor?.getActionButtonType(voucher) ?: ActionButtonType.SecondaryActionButtonType
    }

    fun onBackButtonClicked() {
        interactor?.finish()
    }

    fun onBeforeRequest() {
        view?.showLoading()
    }

    fun onCopyClicked(voucher: Voucher) {
        // Types 1 to 4 map directly, so 3 gives DISCOUNT_CODE; any other value, such as 7, is
        // logged as a non-fatal exception and treated as VOUCHER_CODE.
        val copiedCodeType = when (voucher.voucherType) {
            1 -> VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE
            2 -> VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE
            3 -> VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE
            4 -> VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE
            else -> {
                crashlytics.logNonFatalException(
                    IllegalStateException("Unexpected value for voucher type: ${voucher.voucherType}"),
                    CrashlyticsProviders.AppMetrica
                )
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE
            }
        }
        // The type mapping and any logging above run even when the code is null; a null code skips
        // the copy, save and report steps.
        voucher.code?.let { code ->
            view?.let {
                DeviceUtils.copyToClipboard(it.context, code)
                it.showSuccessfulCopySnackBar()
            }
            // The copied code is saved and reported even when the view is null and nothing reached
            // the clipboard.
            VoucherPlatformCopiedCode().apply {
                this.codeType = copiedCodeType
                this.currentCode = code
            }.also { copiedCode ->
                interactor?.let {
                    it.saveCopiedCurrentCode(copiedCode)
                    it.reportVoucherPlatformCopyCodeToFirebase(copiedCode.codeType)
                }
            }
        }
    }

    fun onInitialize() {
        // With no view or context, injection is skipped and crashlytics remains uninitialized.
        view?.context?.getVoucherPlatformComponent()?.inject(this)
    }

    fun onNewBadgeComeOnScreen() {
        interactor?.triggerEventBadgeScroll()
    }

    fun onRequestError() {
        view?.hideLoading()
        view?.showRequestError(StringRes.error)
    }

    /**
     * The list reaches the view even when empty, and then the empty state is toggled to match its
     * size.
     */
    fun onRequestSuccess(voucherList: MutableList<Voucher>) {
        view?.hideLoading()
        view?.addListItems(voucherList)
        if (voucherList.isEmpty()) {
            view?.showEmptyList()
        } else {
            view?.hideEmptyList()
        }
    }

    fun onVoucherPlatformScrolled() {
        interactor?.onVoucherPlatformScrolled()
    }
}
