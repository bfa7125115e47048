/*
 * Builds and posts the in-app call notification and its missed-call counterpart.
 * updateInAppCallNotification picks a channel ID by allowSound and builds two RemoteViews through
 * createCallNotificationView, a collapsed one for headsUp and an expanded one otherwise. It posts
 * them under one of two fixed IDs, which the remove functions cancel. Buttons in the views fire
 * either deep-link activity intents or package-scoped broadcasts carrying an
 * InAppCallBroadcastAction extra, which InAppCallReceiver turns back into callbacks.
 * createCallNotificationChannels registers the channels and does nothing below API 26.
 */
package app.call.notification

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
import app.logging.CallRoleHelper
import app.logging.CallState
import app.notification.NotificationStrings
import app.notification.channel.ChannelFactory
import app.resources.drawable.CallPermissionsDestinations
import app.resources.drawable.DrawableIds
import app.resources.drawable.LayoutRes
import cab.tallano.call.impl.core.models.InAppCallBroadcastAction
import com.webengage.sdk.android.r_2
import locale.LocaleManager
import ride.call.hasFullScreenIntentPermission
import ride.call.isMissedCall
import ride.call.isOngoing

/**
 * The request code is always 0, yet different URLs still give different PendingIntents because the
 * intent data takes part in matching. FLAG_UPDATE_CURRENT refreshes an existing match.
 */
private fun createDeepLinkPendingIntent(context: Context, url: String): PendingIntent {
    return PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

/**
 * Each action needs its own request code because all these broadcasts share one action string, and
 * extras do not count when the system matches PendingIntents. With a shared code,
 * FLAG_UPDATE_CURRENT would overwrite one button's extra with another's. setPackage keeps the
 * broadcast inside this app.
 */
private fun createCallActionPendingIntent(context: Context, actionData: Pair<String, InAppCallBroadcastAction>, id: Int): PendingIntent {
    val intent = Intent("CALL_NOTIFICATION_ACTION_INTENT").apply {
        setPackage(context.packageName)
        putExtra(actionData.first, actionData.second)
    }
    return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}

private fun createCallNotificationView(
        context: Context,
        callState: CallState,
        outgoingCall: Boolean,
        allowedChat: Boolean,
        headsUp: Boolean,
        allowDirectCall: Boolean,
        notificationStrings: NotificationStrings
): RemoteViews? {
    val callTitleLayoutId = CallPermissionsDestinations.title
    val callContentLayoutId = CallPermissionsDestinations.subtitle
    val callIconLayoutId = CallPermissionsDestinations.callIcon
    val hangupLayoutId = CallPermissionsDestinations.hangup
    val answerLayoutId = CallPermissionsDestinations.answer
    val rejectLayoutId = CallPermissionsDestinations.reject
    val recallLayoutId = CallPermissionsDestinations.recall
    val chatLayoutId = CallPermissionsDestinations.chat
    val incomingLayoutId = CallPermissionsDestinations.incomingLayout
    val missLayoutId = CallPermissionsDestinations.missCallLayout
    val isRTLEnabled = LocaleManager.getInstance().isCurrentLocalRtl()
    // headsUp selects the collapsed layout and the locale direction selects the mirrored variant;
    // for example, headsUp=false with an RTL locale gives the expanded RTL layout.
    val callLayoutId = when {
        headsUp && isRTLEnabled -> LayoutRes.view_call_notification_collapsed_rtl
        headsUp -> LayoutRes.view_call_notification_collapsed_ltr
        isRTLEnabled -> LayoutRes.view_call_notification_expanded_rtl
        else -> LayoutRes.view_call_notification_expanded_ltr
    }

    return RemoteViews(context.packageName, callLayoutId).apply {
        setTextViewText(callTitleLayoutId, if (outgoingCall) notificationStrings.outgoingTitle else notificationStrings.incomingTitle)
        // For ConnectedState the text depends on who placed the call: iAmCaller true gives
        // outgoingContent. States not listed here get an empty string.
        val contentText = when {
            callState == CallState.CallingState -> notificationStrings.calling
            callState == CallState.IdleState -> notificationStrings.connecting
            callState is CallState.ConnectedState -> if (CallRoleHelper.iAmCaller(callState)) notificationStrings.outgoingContent else notificationStrings.incomingContent
            callState == CallState.ConnectingState -> notificationStrings.incomingContent
            callState is CallState.CallStateReject -> notificationStrings.missCall
            callState == CallState.CallStateTimeOutRinging -> notificationStrings.missCall
            else -> ""
        }
        setTextViewText(callContentLayoutId, contentText)
        val callIconId = when {
            callState.isMissedCall(outgoingCall) -> DrawableIds.ic_notif_missed_call
            outgoingCall -> DrawableIds.ic_notif_outgoing_call
            else -> DrawableIds.ic_notif_incoming_call
        }
        setImageViewResource(callIconLayoutId, callIconId)
        // All three button groups start hidden so that only the group switched on below is
        // visible, whatever the layout's defaults are.
        setViewVisibility(hangupLayoutId, View.GONE)
        setViewVisibility(incomingLayoutId, View.GONE)
        setViewVisibility(missLayoutId, View.GONE)
        // Button labels are set only for the expanded view.
        if (!headsUp) {
            setTextViewText(hangupLayoutId, notificationStrings.callEnd)
            setTextViewText(answerLayoutId, notificationStrings.callAnswer)
            setTextViewText(rejectLayoutId, notificationStrings.callReject)
            setTextViewText(recallLayoutId, notificationStrings.callAgain)
            setTextViewText(chatLayoutId, notificationStrings.sendMessage)
        }
        // Because apply is inline, the return in the else branch leaves createCallNotificationView
        // itself with null and discards the partly filled RemoteViews.
        when (callState) {
            CallState.ConnectingState -> {
                setViewVisibility(incomingLayoutId, View.VISIBLE)
                // With allowDirectCall, Answer opens the app through a deep link instead of
                // sending a broadcast.
                setOnClickPendingIntent(
                        answerLayoutId,
                        if (allowDirectCall) createDeepLinkPendingIntent(context, "exampleride://open/main/in_app_call?action=incoming_call&answer=true")
                        else createCallActionPendingIntent(context, "CALL_ANSWERED_INTENT" to InAppCallBroadcastAction.Answer, 19983)
                )

                setOnClickPendingIntent(
                        rejectLayoutId,
                        createCallActionPendingIntent(context, "CALL_REJECTED_INTENT" to InAppCallBroadcastAction.Reject, 19981)
                )
            }
            CallState.CallingState, CallState.IdleState -> {
                setOnClickPendingIntent(
                        hangupLayoutId,
                        createCallActionPendingIntent(context, "CALL_END_INTENT" to InAppCallBroadcastAction.EndCall, 19982)
                )
                setViewVisibility(hangupLayoutId, View.VISIBLE)
            }
            is CallState.ConnectedState -> {
                setOnClickPendingIntent(
                        hangupLayoutId,
                        createCallActionPendingIntent(context, "CALL_END_INTENT" to InAppCallBroadcastAction.EndCall, 19982)
                )
                setViewVisibility(hangupLayoutId, View.VISIBLE)
            }
            // Missed or rejected calls offer recall and chat through deep links, and chat stays
            // hidden unless allowedChat is true.
            CallState.CallStateTimeOutRinging, is CallState.CallStateReject -> {
                setOnClickPendingIntent(
                        recallLayoutId,
                        createDeepLinkPendingIntent(context, "exampleride://open/main/in_app_call?action=recall")
                )
                setOnClickPendingIntent(
                        chatLayoutId,
                        createDeepLinkPendingIntent(context, "exampleride://open/main/in_app_call?action=chat")
                )
                setViewVisibility(missLayoutId, View.VISIBLE)
                setViewVisibility(chatLayoutId, if (allowedChat) View.VISIBLE else View.GONE)
            }
            // States without a call notification layout get no view at all
            else -> return null
        }
    }
}

fun NotificationManagerCompat.createCallNotificationChannels() {
    // Notification channels exist only from API 26 (O), so older versions return without creating
    // any.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    r_2.k()
    // A failure in configureChannel is only printed; the channel is still registered with whatever
    // settings it already had.
    val defaultChannel = ChannelFactory.createInAppCallChannel().apply {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelFactory.configureChannel(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    this.createNotificationChannel(defaultChannel)

    r_2.k()
    val gentleChannel = ChannelFactory.createGentleCallChannel().apply {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelFactory.configureChannel(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    this.createNotificationChannel(gentleChannel)
}

/**
 * Cancels the ID that updateInAppCallNotification uses for every state that is not a missed call.
 */
fun NotificationManagerCompat.removeInAppCallNotification() {
    this.cancel(19971)
}

/**
 * Cancels the missed-call ID, which is separate from the in-call ID so each can be removed on its
 * own.
 */
fun NotificationManagerCompat.removeMissCallNotification() {
    this.cancel(19972)
}

@SuppressLint("MissingPermission")
fun NotificationManagerCompat.updateInAppCallNotification(
        context: Context,
        intent: Intent,
        allowSound: Boolean,
        callState: CallState,
        outgoingCall: Boolean,
        allowChat: Boolean,
        allowDirectCall: Boolean,
        strings: NotificationStrings
) {
    // Once a connected call's duration passes 1, the update is skipped. Durations 0 and 1 rebuild
    // the notification, 2 returns, and the chronometer set below keeps counting on its own.
    val currentConnectedState = callState as? CallState.ConnectedState
    if (currentConnectedState != null && currentConnectedState.duration > 1L) return

    // allowSound chooses between two channel IDs; the quieter path also calls setSilent below.
    val notificationBuilder = NotificationCompat.Builder(
            context,
            if (allowSound) "cab.tallano.passenger.call.ANDROID" else "cab.tallano.passenger.call.gentle.ANDROID"
    )

    // Both views are nullable, so for states that createCallNotificationView rejects, null is
    // handed to the builder.
    val headsUpContentView = createCallNotificationView(context, callState, outgoingCall, allowChat, true, allowDirectCall, strings)
    val contentView = createCallNotificationView(context, callState, outgoingCall, allowChat, false, allowDirectCall, strings)

    with(notificationBuilder) {
        setSmallIcon(DrawableIds.common_ic_notification)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        setContentIntent(createDeepLinkPendingIntent(context, "exampleride://open/main/"))
        setCustomContentView(headsUpContentView)
        setCustomBigContentView(contentView)
        createHeadsUpContentView()
        priority = NotificationCompat.PRIORITY_HIGH
        setCategory(NotificationCompat.CATEGORY_CALL)
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        setOngoing(callState.isOngoing())
        // Only the ringing ConnectingState notification survives a tap on its body; every other
        // state is dismissed by the tap.
        setAutoCancel(callState != CallState.ConnectingState)
        setSilent(!allowSound)
        // A full-screen launch needs sound, the permission and allowDirectCall together. The
        // caller's intent is changed in place when its data URI is set.
        if (allowSound) {
            priority = NotificationCompat.PRIORITY_MAX

            if (hasFullScreenIntentPermission(context)) {
                if (allowDirectCall) {
                    intent.data = Uri.parse("exampletaxi://open/main/incoming_call")
                    val pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    setFullScreenIntent(pendingIntent, true)
                }
            }
        }
        // The chronometer base is moved back by the call duration; for example, duration 1 sets
        // when to one second ago, so the timer starts at 0:01.
        if (currentConnectedState != null) {
            setUsesChronometer(true)
            setShowWhen(true)
            setWhen(System.currentTimeMillis() - currentConnectedState.duration * 1000L)
        }
    }
    // Missed calls are posted under a separate ID, so they neither replace the in-call
    // notification nor get replaced by it.
    this.notify(
            if (callState.isMissedCall(outgoingCall)) 19972
            else 19971,
            notificationBuilder.build()
    )
}
