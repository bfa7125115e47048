/*
 * Wraps a badge page's description, copied unchanged from its response object.
 */
package user.badges

import cab.tallano.core.data.model.responses.UserBadgePageDTO

data class UserBadgePage(val description: String) {
    companion object {
        fun create(dto: UserBadgePageDTO): UserBadgePage {
            return UserBadgePage(dto.description)
        }
    }
}
