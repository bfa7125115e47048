// Stand-in for WebEngage's SDK (not served by Maven Central, and it reports to WebEngage's
// servers): it records what the app tracks, for as long as the process runs, and sends nothing.
package com.webengage.sdk.android

import java.util.Collections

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

        @JvmStatic
        fun get(): WebEngage = instance
    }
}
