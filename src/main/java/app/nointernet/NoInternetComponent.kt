package app.nointernet

import android.content.Context
import app.injection2.NoInternetInteractor
import app.nointernet2.NoInternetProvider

/**
 * Hands the no-internet unit's interactor its analytics and config manager.
 */
interface NoInternetComponent {
    fun inject(noInternetInteractor: NoInternetInteractor)
}

/**
 * Throws ClassCastException unless the context is a NoInternetProvider returning this type.
 */
fun Context.noInternetComponent(): NoInternetComponent =
    (this as NoInternetProvider).noInternetComponent() as NoInternetComponent
