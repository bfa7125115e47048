// Stand-in for WebEngage's SDK (not served by Maven Central, and it reports to WebEngage's
// servers): it records what the app tracks, for as long as the process runs, and sends nothing.
package com.webengage.sdk.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.CustomPushRender
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class WebEngage private constructor() {

    private val analytics = Analytics()
    private val user = User()

    /** The push token last handed over. */
    var registrationId: String? = null
        private set

    fun analytics(): Analytics = analytics

    fun user(): User = user

    fun setRegistrationID(token: String) {
        registrationId = token
    }

    /**
     * A push message of WebEngage's as the device's push service hands it over: its "title",
     * "message" and "summary", the other keys its custom data. The app's callbacks see it first,
     * then its renderers in turn; when none shows it, it is shown here as a plain notification.
     */
    fun receive(context: Context, data: Map<String, String>) {
        val customData = Bundle()
        data.filterKeys { it !in PUSH_KEYS }.forEach { (key, value) -> customData.putString(key, value) }
        var push = PushNotificationData(data["title"], data["message"], data["summary"], customData)
        pushNotificationCallbacks.forEach { push = it.onPushNotificationReceived(context, push) }
        if (customPushRenders.none { it.onRender(context, push) }) {
            val manager = NotificationManagerCompat.from(context)
            manager.createNotificationChannel(NotificationChannel(PUSH_CHANNEL, PUSH_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
            manager.notify(push.hashCode(), NotificationCompat.Builder(context, PUSH_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(push.title)
                .setContentText(push.contentText)
                .setLargeIcon(push.largerIcon)
                .build())
        }
        pushNotificationCallbacks.forEach { it.onPushNotificationShown(context, push) }
    }

    /** An event or screen as tracked: its name and attributes. */
    data class Tracked(val name: String, val attributes: Map<String, Any?>?)

    class Analytics {
        /** What was tracked, oldest first. */
        val events: MutableList<Tracked> = Collections.synchronizedList(mutableListOf())
        val screens: MutableList<Tracked> = Collections.synchronizedList(mutableListOf())

        fun track(eventName: String, attributes: Map<String, Any?>?) {
            events += Tracked(eventName, attributes?.toMap())
        }

        fun screenNavigated(screenName: String, screenData: Map<String, Any?>?) {
            screens += Tracked(screenName, screenData?.toMap())
        }

        /** The referrer of the app's install, as the store's install broadcast gives it. */
        var installReferrer: String? = null
            private set

        fun installed(intent: Intent) {
            installReferrer = intent.getStringExtra("referrer")
        }
    }

    class User {
        /** The signed-in user's id, null when signed out. */
        var userId: String? = null
            private set

        /** The user's attributes as set, by name. */
        val attributes: MutableMap<String, Any?> = Collections.synchronizedMap(linkedMapOf())

        fun login(userId: String) {
            this.userId = userId
        }

        fun logout() {
            userId = null
            attributes.clear()
        }

        fun setAttribute(key: String, value: Any?) {
            attributes[key] = value
        }

        fun setBirthDate(birthDate: String) = setAttribute("we_birth_date", birthDate)
        fun setEmail(email: String) = setAttribute("we_email", email)
        fun setFirstName(firstName: String) = setAttribute("we_first_name", firstName)
        fun setPhoneNumber(phoneNumber: String) = setAttribute("we_phone", phoneNumber)

        /** The channels the user has opted in to, as set. */
        val optIns: MutableMap<Channel, Boolean> = Collections.synchronizedMap(linkedMapOf())

        fun setOptIn(channel: Channel, optIn: Boolean) {
            optIns[channel] = optIn
        }
    }

    companion object {
        private val instance = WebEngage()

        private val PUSH_KEYS = setOf("source", "title", "message", "summary")
        private const val PUSH_CHANNEL = "webengage"

        private val pushNotificationCallbacks = CopyOnWriteArrayList<PushNotificationCallbacks>()
        private val customPushRenders = CopyOnWriteArrayList<CustomPushRender>()

        @JvmStatic
        fun registerPushNotificationCallback(callbacks: PushNotificationCallbacks) {
            pushNotificationCallbacks.addIfAbsent(callbacks)
        }

        @JvmStatic
        fun registerCustomPushRenderCallback(render: CustomPushRender) {
            customPushRenders.addIfAbsent(render)
        }

        @JvmStatic
        fun get(): WebEngage = instance
    }
}
