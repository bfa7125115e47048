package support.di

import android.content.Context
import cab.tallano.passenger.BaseApplication
import support.SupportComponent

/**
 * The support units' component: the application's, made on its first use.
 */
object SupportComponentProvider {
    @JvmStatic
    fun getSupportComponent(context: Context): SupportComponent =
        BaseApplication.get(context).supportComponent() as SupportComponent
}
