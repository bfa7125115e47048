package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

/** Whether the voucher platform shows its own toolbar: not while a host unit (the active vouchers) has its own. */
object AboutUsPresenter {
    var showToolbar = true
}
