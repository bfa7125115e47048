package repository

/**
 * Which of the home's subscription tooltips the passenger has seen.
 */
interface HomeTooltipRepository {
    suspend fun isTouchPointSeen(): Boolean

    suspend fun isExpiredTooltipSeen(): Boolean

    suspend fun getDayOfLastSeenExpirationPeriodNotice(): Int

    suspend fun setExpiredWelreDorTooltipSeen(isFirstTimeTooltipSeen: Boolean)

    suspend fun setWelreDorFirstTimeTooltipSeen()
}
