package cab.snapp.authentication.di

import android.app.Activity
import app.base.FeatureComponentProvider

/**
 * The older sign-up units' component: the application's authentication component, which injects
 * them as well.
 */
fun getAuthenticationComponent(activity: Activity): AuthenticationComponent =
    (activity.application as FeatureComponentProvider).authenticationComponent() as AuthenticationComponent
