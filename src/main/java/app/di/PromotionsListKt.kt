package app.di

import android.content.Context
import app.base.PromotionsListComponentProvider

/**
 * To get a reference to [PromotionsListComponent]
 */
fun Context.getPromotionsListComponent(): PromotionsListComponent {
    // Throws ClassCastException if the context is not a PromotionsListComponentProvider.
    return (this as PromotionsListComponentProvider).promotionsListComponent() as PromotionsListComponent
}
