package campaign

/** Whether the map's campaigns are on. */
interface CampaignEnabledChecker {
    fun isVelbeViaEnabled(): Boolean
}
