/*
 * Fetches the referral component from the application context, which must implement
 * FeatureComponentProvider, and casts it to ReferralComponent.
 */
package referral2

import android.content.Context
import app.base.FeatureComponentProvider
import cab.tallano.retention.referral.impl.di.ReferralComponent

fun getReferralComponent(context: Context): ReferralComponent {
    return (context.applicationContext as FeatureComponentProvider).referralComponent() as ReferralComponent
}
