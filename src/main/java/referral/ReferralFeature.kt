package referral

/** Whether the super-app's referral (invite friends) is offered. */
interface ReferralFeature {
    fun isEnabled(): Boolean
}
