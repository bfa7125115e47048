package app.di3

import android.content.Context
import app.base.UserBadgingComponentProvider

/**
 * Casts the context to UserBadgingComponentProvider and the result to ComponentInjector; a
 * mismatch throws ClassCastException.
 */
fun Context.userBadgingComponent(): app.di3.ComponentInjector =
    (this as UserBadgingComponentProvider).userBadgingComponent() as app.di3.ComponentInjector
