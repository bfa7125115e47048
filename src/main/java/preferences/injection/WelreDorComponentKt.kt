package preferences.injection

import android.content.Context
import app.superapp.WelreDorComponentProvider

/**
 * Throws ClassCastException unless the application implements WelreDorComponentProvider and
 * returns a FeatureInjector.
 */
fun Context.getWelreDorComponent(): FeatureInjector =
    (applicationContext as WelreDorComponentProvider).welreDorComponent() as FeatureInjector
