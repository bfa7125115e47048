package retention.badging

import result.NetworkResult
import user.badges.UserBadgeModel
import user.badges.UserBadgePage
import user.badges.UserBadgePageUtils
import javax.inject.Inject

class UserBadgingDataManager @Inject constructor(
    private val userBadgingDataLayer: DataLayer
) {
    private var userBadgePage: UserBadgePage? = null
    /**
     * getUserBadges returns a copy, so later fetches never change lists already handed out.
     */
    private val badges: MutableList<UserBadgeModel> = mutableListOf()

    /**
     * get [UserBadgePage]
     * @return: default UserBadgePage or response of fetch badging api
     */
    fun getUserBadgePage(): UserBadgePage = UserBadgePageUtils.orEmpty(userBadgePage)

    /**
     * get User Badges
     * @return: empty list or response of fetch badging api
     */
    fun getUserBadges(): List<UserBadgeModel> = badges.toList()

    /**
     * get badging status and save in local
     */
    suspend fun fetchBadges() {
        val result = userBadgingDataLayer.fetchBadgingData()
        // On a non-success result the cached page and badges stay unchanged.
        if (result is NetworkResult.Success) {
            userBadgePage = UserBadgePage.create(result.data.page)
            // All DTOs are mapped before clearing, so an exception here keeps the old badges. The
            // page has already been replaced by then.
            val badgeModels: Iterable<UserBadgeModel> = result.data.badges.map { dto ->
                UserBadgeModel.create(dto)
            }
            badges.clear()
            badges.addAll(badgeModels)
        }
    }

}
