/*
 * Builds and posts a rating prompt notification with custom collapsed and expanded layouts, and
 * cancels it again by the same fixed id. The show function first registers a channel on Android O
 * and later. It then picks left-to-right or right-to-left layouts from the current locale, fills
 * both RemoteViews, attaches them to one builder and posts the result. Every tap target is an
 * activity PendingIntent that createActivityIntent builds from a deep link.
 */
package app.britetec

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
import com.webengage.sdk.android.r_2
import locale.LocaleManager
import notification.NotificationChannels

@SuppressLint("MissingPermission")
fun NotificationManagerCompat.showGallaRoRatingNotification(context: Context) {
    // Notification channels exist only from API 26; older versions ignore the channel id given to
    // the builder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        r_2.k()
        createNotificationChannel(NotificationChannels.gallaRoRatingChannel())
    }

    val notificationBuilder = NotificationCompat.Builder(context, "RideSpecificNotifications")

    // Read once, so both layouts and the star icon side agree on direction.
    val isRtl = LocaleManager.getInstance().isCurrentLocalRtl()

    RemoteViews(
        context.packageName,
        if (isRtl) LayoutRes.zz2_view_ride_notification_collapsed_rtl else LayoutRes.zz1_view_ride_notification_collapsed_ltr
    ).apply {
        setImageViewResource(ViewIds.image, DrawableIds.rating)
        setTextViewText(ViewIds.title, context.getString(PassengerStringResources.ride_notification_in_ride_rating_title))
        setTextViewText(ViewIds.subtitle, context.getString(PassengerStringResources.ride_notification_in_ride_rating_subtitle))
        // Tapping the collapsed body opens the in-ride rating deep link, while the expanded body
        // and the notification itself open the main screen.
        setOnClickPendingIntent(ViewIds.llContent, createActivityIntent(context, "ridehailcab://open/main/in_ride_rating"))
    }.also(notificationBuilder::setCustomContentView)

    RemoteViews(
        context.packageName,
        if (isRtl) LayoutRes.zz4_view_ride_notification_expanded_rtl else LayoutRes.zz3_view_ride_notification_expanded_ltr
    ).apply {
        setImageViewResource(ViewIds.image, DrawableIds.rating)
        setTextViewText(ViewIds.title, context.getString(PassengerStringResources.ride_notification_in_ride_rating_title))
        setTextViewText(ViewIds.subtitle_multiline, context.getString(PassengerStringResources.ride_notification_in_ride_rating_subtitle))
        // Shows the communication row with only the call button, which is relabelled below as a
        // rate button, and swaps the single-line subtitle for the multiline one.
        setViewVisibility(ViewIds.communicationLayout, View.VISIBLE)
        setViewVisibility(ViewIds.callLayout, View.VISIBLE)
        setViewVisibility(ViewIds.chatLayout, View.GONE)
        setViewVisibility(ViewIds.subtitle, View.GONE)
        setViewVisibility(ViewIds.subtitle_multiline, View.VISIBLE)
        // The star goes on the start side: the right drawable slot in RTL, the left slot in LTR.
        // The zeros leave the other slots empty.
        if (isRtl) {
            setTextViewCompoundDrawables(ViewIds.call, 0, 0, DrawableIds.ic_star_half, 0)
        } else {
            setTextViewCompoundDrawables(ViewIds.call, DrawableIds.ic_star_half, 0, 0, 0)
        }
        setTextViewText(ViewIds.call, context.getString(PassengerStringResources.ride_notification_rate))
        setOnClickPendingIntent(ViewIds.llContent, createActivityIntent(context, "ridehail://open/main"))
    }.also(notificationBuilder::setCustomBigContentView)

    // DecoratedCustomViewStyle wraps the custom views in the system header, so the small icon
    // still shows.
    notificationBuilder
        .setSmallIcon(DrawableIds.common_ic_notification)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setContentIntent(createActivityIntent(context, "ridehail://open/main"))
    notificationBuilder.createHeadsUpContentView()
    // Auto-cancel removes the notification once the user taps it.
    notificationBuilder
        .setVisibility(1)
        .setAutoCancel(true)

    // The same id is used by removeGallaRoRatingNotification. Posting again replaces the shown
    // notification rather than adding a second one.
    notify(20125, notificationBuilder.build())
}

/**
 * Cancelling when nothing is posted under this id has no effect.
 */
fun NotificationManagerCompat.removeGallaRoRatingNotification() {
    cancel(20125)
}

/**
 * Request code 0 is reused for every link. The intents still yield distinct PendingIntents because
 * their data URIs differ, and intent matching compares data.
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
            when {
                // From API 31 a mutability flag is required. Older versions also ask to update any
                // matching existing PendingIntent.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.FLAG_IMMUTABLE
                }

                else -> {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }
            }
        )
    }
