package app.account.auth

import cab.tallano.authentication.data.TallanoUserPaymentInfo
import cab.tallano.authentication.data.UserPrimaryInfo

/**
 * The signed-in user's account: its tokens, and whether the user is signed in fully or only
 * temporarily (during sign-up). Written as the Kotlin interface that its implementation overrides
 * (createAccount and createTempAccount give a Result, which Java sees under mangled names).
 */
interface AuthManager {
    fun invalidateAuthToken(authToken: String)

    fun invalidateSignupAuthToken(authToken: String)

    fun isTempUserAuthorized(): Boolean

    fun isUserAuthorized(): Boolean

    fun setExpireAt(expireAt: String)

    fun setRefreshToken(refreshToken: String)

    /**
     * Results come back as a Result, so callers must check its success. The sign-in answers hand
     * their fields on as they came (an email or a token may be missing).
     */
    fun createAccount(name: String?, phoneNumber: String?, role: String?, token: String?): Result<Unit>

    fun createTempAccount(name: String?, phoneNumber: String?, role: String?, token: String?): Result<Unit>

    fun getAuthToken(): String

    fun getRefreshToken(): String

    fun isTokenExpired(): Boolean

    /**
     * The callback receives the removal's Boolean outcome.
     */
    fun removeAccount(onTokenRemoved: (Boolean) -> Unit)

    /** The user's details and payment details as the older sign-up's verified code gives them. */
    var userPrimaryInfo: UserPrimaryInfo?

    var userPaymentInfo: TallanoUserPaymentInfo?
}
