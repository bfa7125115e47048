/*
 * Gets the voucher component by casting the application context and its component; a mismatched
 * type throws ClassCastException.
 */
package app.voucher2

import android.content.Context
import app.base.CydaNorComponentProvider

fun Context.getVoucherPlatformComponent(): VoucherPlatformComponent {
    return (applicationContext as CydaNorComponentProvider).cydaNorComponent() as VoucherPlatformComponent
}
