/*
 * Extension that reaches the CabComponent through a Context that implements
 * FeatureComponentProvider.
 */
package app.di4

import android.content.Context
import app.base.FeatureComponentProvider

/**
 * Both casts are unchecked, so a Context or component of another type throws ClassCastException.
 */
fun Context.getCabComponent() =
    (this as FeatureComponentProvider).cabComponent() as CabComponent
