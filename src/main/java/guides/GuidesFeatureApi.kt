package guides

/** Whether the guide is on, and on which screens its touch point shows. */
interface GuidesFeatureApi {
    fun isFeatureEnabled(): Boolean

    fun isSideMenuEnabled(): Boolean

    fun isReferralEnabled(): Boolean

    fun isCydaNorEnabled(): Boolean
}
