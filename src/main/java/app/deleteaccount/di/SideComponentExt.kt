package app.deleteaccount.di

import android.content.Context
import cab.snapp.core.base.FeatureComponentProvider

/**
 * Throws ClassCastException unless this Context is a FeatureComponentProvider whose
 * sideComponent() is a SideComponent.
 */
fun Context.getSideComponent(): SideComponent {
    return (this as FeatureComponentProvider).sideComponent() as SideComponent
}
