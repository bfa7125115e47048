package app.core.metrica

import analytics.AnalyticsReporter
import android.content.Context
import app.account.auth.AuthManager
import app.network2.ServiceInstances
import network.api.GalmelorEventMessaging
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The network client's token provider on the user's account: requests carry the account's access
 * token while the user is signed in (fully or, during sign-up, temporarily). The network modules
 * are handed in after they are built ([setNetworkModules]), since they are built with this
 * provider. The token refresh's endpoint is not in the tree, so no refresh request is made and a
 * refused token stays refused.
 */
open class AccountSessionBase(
    private val context: Context,
    private val accountHelper: AuthManager,
    private val analytics: AnalyticsReporter,
) : GalmelorEventMessaging {

    protected var serviceInstances: ServiceInstances? = null
        private set

    fun setNetworkModules(networkModules: ServiceInstances) {
        serviceInstances = networkModules
    }

    override fun isAuthenticated(): Boolean = accountHelper.isUserAuthorized() || accountHelper.isTempUserAuthorized()

    override fun getAccessToken(): String? = accountHelper.getAuthToken().ifEmpty { null }

    override fun getRefreshTokenRequest(): Call<ResponseBody>? = null

    override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit

    override fun onRefreshTokenError(errorCode: Int) = Unit
}
