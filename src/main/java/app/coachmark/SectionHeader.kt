/*
 * Header for a list section, with an optional expiry date.
 */
package app.coachmark

import java.util.Date

data class SectionHeader(
    var title: String?, var subtitle: String?, var tintColor: Int?,
    val iconUrl: String?, val expireDate: Date?,
    var childId: String? = null
) : ListItem {
    override val id: String
        get() = this.hashCode().toString()

    fun hasExpiration() = expireDate != null

    /**
     * A null expireDate counts as time 0, so it reads as expired for any positive currentTime.
     */
    fun isExpired(currentTime: Long = System.currentTimeMillis()) = (expireDate?.time ?: 0) < currentTime
}
