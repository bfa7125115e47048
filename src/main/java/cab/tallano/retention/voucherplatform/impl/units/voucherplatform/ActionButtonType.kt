/*
 * Two fixed action button styles that a voucher row can use.
 */
package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

sealed class ActionButtonType {
    object PrimaryActionButtonType : ActionButtonType()
    object SecondaryActionButtonType : ActionButtonType()
}
