package app.map.di

import android.content.Context
import app.base.FeatureComponentProvider

/**
 * Where the map unit finds its injector: the ride's component, which hosts the map on the ride
 * screen, fills the unit's interactor.
 */
object MapComponentAccessor {
    fun getMapComponent(context: Context): SearchInjector =
        (context as FeatureComponentProvider).cabComponent() as SearchInjector
}
