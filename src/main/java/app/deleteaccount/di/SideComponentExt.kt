package app.deleteaccount.di

import android.content.Context
import app.base.FeatureComponentProvider

/**
 * Throws ClassCastException unless this Context is a FeatureComponentProvider whose
 * sideComponent() is the side component.
 */
fun Context.getSideComponent(): DeleteAccountComponent {
    return (this as FeatureComponentProvider).sideComponent() as DeleteAccountComponent
}
