/*
 * Builds and posts a carpooling conversion-offer notification under the fixed id 20124, and
 * cancels it by that same id. The show function runs only when notification permission is granted.
 * It then fills an expanded and a collapsed custom layout, both picked by the current layout
 * direction. Both views go into a builder with a deep-link tap intent, and the result is posted.
 * Remove and show must share the id so that cancel hits the notification notify posted.
 */
package unnamed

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
import locale.LocaleManager
import app.britetec.createCustomContext
import app.britetec.createNewOfferNotificationChannel
import app.ui.extensions.PermissionUtils
import cab.tallano.passenger.R

fun NotificationManagerCompat.removeCarpoolingConversionOfferNotification() {
    // Uses the same id as notify in the show function; cancelling when nothing is shown is a
    // no-op.
    cancel(20124)
}

/**
 * The permission is checked by hand just below, so the lint check for notify is suppressed.
 */
@SuppressLint("MissingPermission")
fun NotificationManagerCompat.showCarpoolingConversionOfferNotification(
    context: Context
) {
    // Package name, strings and the builder all come from this context, not the one passed in.
    val customContext = createCustomContext(context)
    // Without the permission the function returns silently, and not even the channel is created.
    if (PermissionUtils.isPermissionGranted(customContext, "android.permission.POST_NOTIFICATIONS")) {
        // The builder below names its channel by the string "RideNewOfferNotificationChannelId".
        createNewOfferNotificationChannel(this)
        // Layout direction is read once and used for both the collapsed and the expanded view
        val isCurrentLocalRtl = LocaleManager.getInstance().isCurrentLocalRtl
        val expandedView =
            RemoteViews(
                customContext.packageName,
                if (isCurrentLocalRtl) {
                    R.layout.zz4_view_ride_notification_expanded_rtl
                } else {
                    R.layout.zz3_view_ride_notification_expanded_ltr
                }
            )
        expandedView.setImageViewResource(
            R.id.image,
            R.drawable.common_illus_tallano_carpooling
        )
        expandedView.setTextViewText(
            R.id.title,
            customContext.getString(R.string.ride_notification_carpooling_conversion_offer_title)
        )
        expandedView.setTextViewText(
            R.id.subtitle_multiline,
            customContext.getString(R.string.ride_notification_carpooling_conversion_offer_subtitle)
        )
        // The expanded layout has both a single-line and a multiline subtitle slot; only the
        // multiline one is shown, while the collapsed view fills the single-line slot.
        expandedView.setViewVisibility(R.id.subtitle, View.GONE)
        expandedView.setViewVisibility(R.id.subtitle_multiline, View.VISIBLE)
        val collapsedView =
            RemoteViews(
                customContext.packageName,
                if (isCurrentLocalRtl) {
                    R.layout.zz2_view_ride_notification_collapsed_rtl
                } else {
                    R.layout.zz1_view_ride_notification_collapsed_ltr
                }
            )
        collapsedView.setImageViewResource(
            R.id.image,
            R.drawable.common_illus_tallano_carpooling
        )
        collapsedView.setTextViewText(
            R.id.title,
            customContext.getString(R.string.ride_notification_carpooling_conversion_offer_title)
        )
        collapsedView.setTextViewText(
            R.id.subtitle,
            customContext.getString(R.string.ride_notification_carpooling_conversion_offer_subtitle)
        )

        with(
            NotificationCompat.Builder(customContext, "RideNewOfferNotificationChannelId")
        ) {
            setSmallIcon(R.drawable.common_ic_notification)
            // Keeps the system header and small icon around the custom views.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            val intent =
                Intent().apply {
                    data =
                        Uri.parse(
                            "exampleapp://open/main"
                        )
                }
            setContentIntent(
                PendingIntent
                    .getActivity(
                        customContext,
                        0,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        }
                    )
            )
            setCustomContentView(collapsedView)
            setCustomBigContentView(expandedView)
            createHeadsUpContentView()
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Tapping the notification also dismisses it.
            setAutoCancel(true)
        }.build().let {
            // Reusing id 20124 replaces any offer notification already shown.
            notify(20124, it)
        }
    }
}
