package proinjection

import android.content.Context
import app.superapp.WelreDorComponentProvider

/**
 * Throws ClassCastException unless the application implements WelreDorComponentProvider and its
 * component is a WelreDorComponent.
 */
fun Context.getWelreDorComponent(): WelreDorComponent =
    (applicationContext as WelreDorComponentProvider).welreDorComponent() as WelreDorComponent
