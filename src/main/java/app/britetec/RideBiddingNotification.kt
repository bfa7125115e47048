/*
 * Posts a new-offer notification for ride bidding with custom collapsed and expanded layouts, and
 * cancels it by the same id. It returns early unless posting permission is granted on the context
 * made by createCustomContext. It then ensures the offer channel exists, picks layouts by locale
 * direction and fills both views before posting. Both layout bodies open the bidding deep link,
 * while the notification's own content intent opens the main screen.
 */
package app.britetec

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.resources20.DrawableIds
import app.resources20.LayoutRes
import app.resources20.ViewIds
import cab.tallano.passenger.PassengerStringResources
import app.ui.extensions.isPermissionGranted
import locale.LocaleManager

@SuppressLint("MissingPermission")
fun NotificationManagerCompat.showRideBiddingNotification(context: Context) {
    // Every string, package name and PendingIntent below comes from this context, not from the one
    // passed in.
    val notificationContext = createCustomContext(context)
    // Without this permission the system does not show notifications on API 33 and later, so
    // nothing is built.
    if (!notificationContext.isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
        return
    }

    // The channel must exist before notify, or the notification is not shown on API 26 and later.
    createNewOfferNotificationChannel(this)

    val notificationBuilder = NotificationCompat.Builder(notificationContext, "RideNewOfferNotificationChannelId")

    val isRtl = LocaleManager.getInstance().isCurrentLocalRtl()

    RemoteViews(
        notificationContext.packageName,
        if (isRtl) LayoutRes.zz2_view_ride_notification_collapsed_rtl else LayoutRes.zz1_view_ride_notification_collapsed_ltr
    ).apply {
        setImageViewResource(ViewIds.image, DrawableIds.common_illus_tallano_eco)
        setTextViewText(ViewIds.title, notificationContext.getString(PassengerStringResources.ride_notification_new_bid_offer_title))
        setTextViewText(ViewIds.subtitle, notificationContext.getString(PassengerStringResources.ride_notification_new_bid_offer_subtitle))
        setOnClickPendingIntent(
            ViewIds.llContent,
            createActivityIntent(
                notificationContext,
                "ridehail://open/main/ride_notification?action=ride_bidding"
            )
        )
    }.also(notificationBuilder::setCustomContentView)

    RemoteViews(
        notificationContext.packageName,
        if (isRtl) LayoutRes.zz4_view_ride_notification_expanded_rtl else LayoutRes.zz3_view_ride_notification_expanded_ltr
    ).apply {
        setImageViewResource(ViewIds.image, DrawableIds.common_illus_tallano_eco)
        setTextViewText(ViewIds.title, notificationContext.getString(PassengerStringResources.ride_notification_new_bid_offer_title))
        setTextViewText(ViewIds.subtitle_multiline, notificationContext.getString(PassengerStringResources.ride_notification_new_bid_offer_subtitle))
        // Hides the single-line subtitle in favour of the multiline one, so the longer expanded
        // text can wrap.
        setViewVisibility(ViewIds.subtitle, View.GONE)
        setViewVisibility(ViewIds.subtitle_multiline, View.VISIBLE)
        setOnClickPendingIntent(
            ViewIds.llContent,
            createActivityIntent(
                notificationContext,
                "ridehail://open/main/ride_notification?action=ride_bidding"
            )
        )
    }.also(notificationBuilder::setCustomBigContentView)

    // The decorated style keeps the system header around the custom views.
    notificationBuilder
        .setSmallIcon(DrawableIds.common_ic_notification)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setContentIntent(createActivityIntent(notificationContext, "ridehail://open/main"))
    notificationBuilder.createHeadsUpContentView()
    // Auto-cancel clears the notification once it is tapped.
    notificationBuilder
        .setVisibility(1)
        .setAutoCancel(true)

    // Posting again under this id replaces a shown offer instead of adding a second one.
    // removeRideBiddingNotification cancels the same id.
    notify(20123, notificationBuilder.build())
}

fun NotificationManagerCompat.removeRideBiddingNotification() {
    cancel(20123)
}

/**
 * Private to this file, so it does not clash with the function of the same name in the rating
 * notification file.
 */
private fun createActivityIntent(
    context: Context,
    deepLink: String
): PendingIntent = Intent()
    .apply {
        data = Uri.parse(deepLink)
    }
    .let {
        PendingIntent.getActivity(
            context,
            0,
            it,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
        )
    }
