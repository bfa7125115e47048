package app.nointernet

import android.content.Context
import app.nointernet2.NoInternetProvider

/**
 * Throws ClassCastException unless the context is a NoInternetProvider returning this type.
 */
fun Context.noInternetComponent(): NoInternetComponent =
    (this as NoInternetProvider).noInternetComponent() as NoInternetComponent
