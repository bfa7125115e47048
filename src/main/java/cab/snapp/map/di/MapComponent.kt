package cab.snapp.map.di

import android.content.Context
import app.base.FeatureComponentProvider

/**
 * Convenience extension function to get [MapComponent]
 *
 * @return the [MapComponent] provided by the application's [FeatureComponentProvider]
 */
fun Context.getMapComponent(): MapComponent {
    // Throws ClassCastException if the application context is not a FeatureComponentProvider or
    // its map component is not a MapComponent.
    return (applicationContext as FeatureComponentProvider).mapComponent() as MapComponent
}
