package profile

import app.profile2.UserProfile2

/**
 * The signed-in user's profile as the app holds it, for those that only read it.
 */
interface ProfileDataManager2 {
    val profile: UserProfile2?
}
