/*
 * Runs one of two jobs chosen by handler: 0 registers the broadcast receiver of a
 * SystemEventsBreadcrumbsIntegration, and any other value shows a TippingStatus on a ride rating
 * screen. The Any fields are cast differently for each job, so taskList, callback and orientation
 * must hold the matching types for the chosen handler or the casts throw ClassCastException. In
 * the first job size decides whether a successful install is logged and recorded in the SDK
 * version; in the second it selects the high-rated eligible view.
 */
package io.sentry.android.core

import android.content.IntentFilter
import cab.tallano.cab.units.ride_rating.RideRatingView
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import com.webengage.sdk.android.r_2
import io.sentry.SentryLevel
import io.sentry.W_2
import io.sentry.util.IntegrationUtils
import ride.rating.ui.RideRatingPresenter

public class T_2(
    @JvmField val taskList: Any,
    @JvmField val callback: Any,
    @JvmField val orientation: Any,
    @JvmField val size: Boolean,
    @JvmField val handler: Int
) : Runnable {

    public override fun run() {
        if (handler == 0) {
            val integration = taskList as SystemEventsBreadcrumbsIntegration
            val tag = callback as W_2
            val options = orientation as SentryAndroidOptions
            val tippingAmount = size
            // The check-and-register sequence runs inside the lease from k.acquire(), which use
            // closes even on the early return; it stops if h or i is true or b is already set.
            integration.k.acquire().use {
                if (integration.h || integration.i || integration.b != null) {
                    return@use
                }
                integration.b = SystemEventsBreadcrumbsIntegration.b_2(tag, options)
                // The IntentFilter is built only once, from every action in g, and later runs
                // reuse it.
                if (integration.j == null) {
                    integration.j = IntentFilter()
                    for (broadcastAction in integration.g) {
                        integration.j.addAction(broadcastAction)
                    }
                }

                try {
                    val context = integration.a
                    val broadcastReceiver = integration.b
                    val intentFilter = integration.j
                    z_2.a
                    // At SDK level 33 and above registration goes through r_2.c; lower levels call
                    // Context.registerReceiver directly.
                    val isTiramisuAndAbove = BuildInfoProvider(options.getLogger()).getSdkInfoVersion() >= 33
                    if (isTiramisuAndAbove) {
                        r_2.c(context, broadcastReceiver, intentFilter)
                    } else {
                        context.registerReceiver(broadcastReceiver, intentFilter)
                    }

                    if (tippingAmount) {
                        options.getLogger().log(SentryLevel.DEBUG, "SystemEventsBreadcrumbsIntegration installed.")
                        IntegrationUtils.addIntegrationToSdkVersion("SystemEventsBreadcrumbs")
                    }
                } catch (e: Throwable) {
                    options.setEnableSystemEventBreadcrumbs(false)
                    options.getLogger().log(SentryLevel.ERROR, "Failed to initialize SystemEventsBreadcrumbsIntegration.", e)
                }
            }
        } else {
            val tipping = taskList as TippingStatus
            val isPaid = tipping is TippingStatus.Paid
            val presenter = callback as RideRatingView
            if (isPaid) {
                val paidTipStatus = tipping as TippingStatus.Paid
                presenter.showPaidTipStatus(paidTipStatus.amount)
                return
            }
            // All three not-eligible variants, including the failed one, share one view.
            if (tipping == TippingStatus.NotEligible || tipping == TippingStatus.IpgNotEligible || tipping == TippingStatus.FailedNotEligible) {
                presenter.showNotEligibleTipStatus()
                return
            }
            if (tipping == TippingStatus.FailedEligible || tipping == TippingStatus.Eligible || tipping == TippingStatus.InsufficientPaid || tipping == TippingStatus.IpgEligible) {
                // Eligible variants need the presenter's view; with none attached the status is
                // dropped silently.
                val view = (orientation as RideRatingPresenter).view ?: return
                if (size) {
                    view.showHighRatedEligibleTipStatusView()
                } else {
                    view.showNormalEligibleTipStatusView()
                }
            } else if (tipping != TippingStatus.Reverted && tipping != TippingStatus.Unknown) {
                throw NoWhenBranchMatchedException()
            } else {
                presenter.hideRideTippingView()
            }
        }
    }
}
