/*
 * Holds an analytics user's identifier with optional contact and personal details, and a nested
 * birth date that renders itself as text through the SimpleDateFormat it carries.
 */
package cab.tallano.report.config

import java.text.SimpleDateFormat
import java.util.Calendar

data class AnalyticsUser @JvmOverloads constructor(
    val userId: String,
    val phoneNumber: String? = null,
    val fullName: String? = null,
    val birthDate: BirthDate? = null,
    val email: String? = null,
    val tallanoId: String? = null,
    val hashUserId: String? = null,
) {
    enum class FieldNames {
        USER_ID,
        PHONE_NUMBER,
        FULL_NAME,
    }

    data class BirthDate(
        val year: Int,
        val month: Int,
        val day: Int,
        val format: SimpleDateFormat,
    ) {
        fun mapToStringFormat(): String {
            val calender = Calendar.getInstance()
            // Any Throwable from setting or formatting makes the result "unknown".
            return try {
                // Calendar months are zero-based, so month 0 means January; hour and minute keep
                // the current time.
                calender.set(year, month, day)
                format.format(calender.time)
            } catch (ignored: Throwable) {
                "unknown"
            }
        }
    }
}
