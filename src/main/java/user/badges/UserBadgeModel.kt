/*
 * Holds one user badge in app form, filled field by field from its response object through create.
 */
package user.badges

import cab.tallano.core.data.model.responses.UserBadgesDTO

data class UserBadgeModel(
    val id: String,
    val imageLarge: String,
    val imageSmall: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val activated: Boolean,
    val descriptionTitle: String
) {

    companion object {
        /**
         * Copies all eight values unchanged, matching each field by position rather than by name.
         */
        fun create(dto: UserBadgesDTO): UserBadgeModel {
            return UserBadgeModel(
                dto.id,
                dto.imageLarge,
                dto.imageSmall,
                dto.title,
                dto.subTitle,
                dto.description,
                dto.activated,
                dto.descriptionTitle
            )
        }
    }

}
