package user.badges

object UserBadgePageUtils {
    /** The page as fetched, or a page with no description before a fetch succeeds. */
    fun orEmpty(page: UserBadgePage?): UserBadgePage = page ?: UserBadgePage("")
}
