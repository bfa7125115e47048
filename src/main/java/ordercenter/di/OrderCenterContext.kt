/*
 * Gets the order center Dagger component. The receiver Context must implement
 * OrderCenterComponentProvider, or the cast throws.
 */
package ordercenter.di

import android.content.Context
import ordercenter.api.OrderCenterComponentProvider

internal fun Context.getOrderCenterComponent(): OrderCenterComponent {
    return (this as OrderCenterComponentProvider).ordercenterComponent() as OrderCenterComponent
}
