/*
 * Forwards login, screen, event and user-attribute calls to the WebEngage singleton, which is
 * fetched again on each call. The setters for birth date, email, first name and phone number
 * replace null with the literal "Unknown", and tallano_id falls back to an empty string. A null
 * therefore overwrites these fields with a placeholder rather than leaving them unchanged.
 */
package analytics4

import cab.tallano.report.config.AnalyticsUser
import com.webengage.sdk.android.WebEngage
import dagger.Reusable
import java.util.Date
import javax.inject.Inject

@Reusable
class WebEngageTracker @Inject constructor() {

    fun login(userId: String) = WebEngage.get().user().login(userId)

    fun logout() {
        WebEngage.get().user().logout()
    }

    fun screenNavigated(name: String, attributes: Map<String, Any?>?) {
        WebEngage.get().analytics().screenNavigated(name, attributes)
    }

    fun setAttribute(keyString: String, value: String) {
        WebEngage.get().user().setAttribute(keyString, value)
    }

    /**
     * The birth date is sent as the string produced by mapToStringFormat.
     */
    fun setBirthDate(birthDate: AnalyticsUser.BirthDate?) {
        WebEngage.get().apply {
            user().setBirthDate(birthDate?.mapToStringFormat() ?: "Unknown")
        }
    }

    fun setEmail(email: String?) {
        WebEngage.get().apply {
            user().setEmail(email ?: "Unknown")
        }
    }

    fun setFirstName(firstName: String?) {
        WebEngage.get().apply {
            user().setFirstName(firstName ?: "Unknown")
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        WebEngage.get().apply {
            user().setPhoneNumber(phoneNumber ?: "Unknown")
        }
    }

    fun setRegistrationID(token: String) = WebEngage.get().setRegistrationID(token)

    /**
     * Stored as a custom attribute under the key tallano_id, not as a built-in profile field.
     */
    fun setTallanoId(tallanoId: String?) {
        WebEngage.get().apply {
            user().setAttribute("tallano_id", tallanoId ?: "")
        }
    }

    fun track(keyString: String, attributes: Map<String, Any?>?) {
        WebEngage.get().analytics().track(keyString, attributes)
    }

    /**
     * These setAttribute overloads pick the WebEngage attribute type from the value's static type:
     * String, Boolean, Number, Date or List.
     */
    fun setAttribute(keyString: String, value: Boolean) {
        WebEngage.get().user().setAttribute(keyString, value)
    }

    fun setAttribute(keyString: String, value: Number) {
        WebEngage.get().user().setAttribute(keyString, value)
    }

    fun setAttribute(keyString: String, value: Date) {
        WebEngage.get().user().setAttribute(keyString, value)
    }

    fun setAttribute(keyString: String, value: List<*>) {
        WebEngage.get().user().setAttribute(keyString, value)
    }

    companion object
}
