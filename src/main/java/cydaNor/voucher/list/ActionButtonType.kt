/*
 * Two singleton cases naming which action button a voucher item gets.
 */
package cydaNor.voucher.list

sealed class ActionButtonType {
    object Primary : ActionButtonType()
    object Secondary : ActionButtonType()
}
