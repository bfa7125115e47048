/*
 * Holds three ApiClient instances for charge, internet and bill calls. Each is built by the
 * injected NetworkClient from the same base URL with public headers. They are built once during
 * construction and rebuilt on every emission of the ServiceInstances signal stream. The nested
 * EndPoints object supplies the relative paths and query strings that callers pass to these
 * clients.
 */
package cab.snapp.fintech.data

import android.net.Uri
import android.text.TextUtils
import app.network2.NetworkHeaders as NetworkHeaderConfigurator
import app.network2.ServiceInstances
import network.api.NetworkClient as SnappNetworkClient
import network.api.ApiClient
import javax.inject.Inject

class FintechNetworkModules @Inject
constructor(
    networkModules: ServiceInstances,
    private val networkClient: SnappNetworkClient
) {

    // These fields are reassigned on each rebuild. A caller that keeps its own reference keeps the
    // earlier client, so read the field at the time of use.
    lateinit var chargeNetworkModule: ApiClient
    lateinit var internetNetworkModule: ApiClient
    lateinit var billNetworkModule: ApiClient

    // All paths are relative to the base URL. Several constants share the same text, for example
    // "submit" and "histories/recent/numbers".
    object EndPoints {
        const val tallanoCharge = "submit"
        const val chargeOperators = "operators/payment"
        const val recentlyMobileNumber = "histories/recent/numbers"

        const val submitBill = "submit"
        const val billInfo = "info"

        const val internetRecentlyMobileNumber = "histories/recent/numbers"
        const val internetPackageSubmit = "submit"

        const val fintechApWithdraw = "ap/withdraw"

        /**
         * getPackageHistoryPage(0, 20) gives "histories?page=0&size=20&sort=id,desc&failed=true".
         * The other two history builders return the same string for the same arguments.
         */
        fun getPackageHistoryPage(pageNumber: Int, pageSize: Int): String {
            return "histories?page=$pageNumber&size=$pageSize&sort=id,desc&failed=true"
        }

        fun getChargeHistoryPage(pageNumber: Int, pageSize: Int): String {
            return "histories?page=$pageNumber&size=$pageSize&sort=id,desc&failed=true"
        }

        fun getBillPaymentHistory(pageNumber: Int, pageSize: Int): String {
            return "histories?page=$pageNumber&size=$pageSize&sort=id,desc&failed=true"
        }

        fun getOperatorChargeConfig(id: Long): String {
            return "packages/operators/$id"
        }

        fun getFintechApBalance(phoneNumber: String, deepLink: String): String {
            // Both values are percent-encoded.
            return "ap/balance?mobile-number=${Uri.encode(phoneNumber)}&return-url=${Uri.encode(deepLink)}"
        }

        /**
         * A null or empty number gives just "operators/payment". Otherwise the encoded number is
         * added, as in "operators/payment?userMobileNumber=123".
         */
        fun getInternetPackageOperators(mobileNumber: String?): String {
            return "$chargeOperators${if (!TextUtils.isEmpty(mobileNumber)) "?userMobileNumber=${Uri.encode(mobileNumber)}" else ""}"
        }

        /**
         * The mobile number decides whether the query opens with "?mobileNumber=" or a bare "?".
         * Later parameters are always joined with "&", and only the number is percent-encoded. For
         * example, ("123", "x", null) gives "packages/types?mobileNumber=123&operator=x".
         */
        fun getInternetPackagesTypesList(mobileNumber: String?, operatorName: String?, simType: String?): String {
            val url = "packages/types${
                if (!TextUtils.isEmpty(mobileNumber)) "?mobileNumber=${Uri.encode(mobileNumber)}" else "?"
            }${
                if (!TextUtils.isEmpty(operatorName)) "&operator=$operatorName" else ""
            }${
                if (!TextUtils.isEmpty(simType)) "&simType=$simType" else ""
            }"
            return url
        }

        /**
         * This builds the same query shape as the types list, under the packages/durations path.
         */
        fun getInternetPackagesDurationsList(mobileNumber: String?, operatorName: String?, simType: String?): String {
            val url = "packages/durations${
                if (!TextUtils.isEmpty(mobileNumber)) "?mobileNumber=${Uri.encode(mobileNumber)}" else "?"
            }${
                if (!TextUtils.isEmpty(operatorName)) "&operator=$operatorName" else ""
            }${
                if (!TextUtils.isEmpty(simType)) "&simType=$simType" else ""
            }"

            return url
        }

        fun getInternetPackagesList(mobileNumber: String?, duration: String?, operatorName: String?, simType: String?, sort: String?, packageType: Int?): String {
            var url = "packages${
                if (!TextUtils.isEmpty(mobileNumber)) "?mobileNumber=${Uri.encode(mobileNumber)}" else "?"
            }${
                if (!TextUtils.isEmpty(duration)) "&duration=$duration" else ""
            }${
                if (!TextUtils.isEmpty(operatorName)) "&operator=$operatorName" else ""
            }${
                if (!TextUtils.isEmpty(simType)) "&simType=$simType" else ""
            }${
                if (!TextUtils.isEmpty(sort)) "&sort=$sort" else ""
            }"

            // A packageType of 0 is still sent; only null omits the parameter.
            if (packageType != null) {
                url += "&packageType=${packageType}"
            }
            return url
        }
    }

    // initEndpoints runs before subscribing, so all lateinit fields are set by the time the
    // constructor returns.
    init {
        initEndpoints()

        networkModules.networkModulesSignals
            .subscribe {
                initEndpoints()
            }
    }

    // This is public, so any caller can force all three clients to be rebuilt at once.
    fun initEndpoints() {
        chargeNetworkModule = networkClient.buildModule(CHARGE_ENDPOINT_URL, NetworkHeaderConfigurator.getPublicHeaders())
        internetNetworkModule = networkClient.buildModule(CHARGE_ENDPOINT_URL, NetworkHeaderConfigurator.getPublicHeaders())
        billNetworkModule = networkClient.buildModule(CHARGE_ENDPOINT_URL, NetworkHeaderConfigurator.getPublicHeaders())
    }

    // This single base URL serves all three modules.
    companion object {
        private const val CHARGE_ENDPOINT_URL = "https://finance.example/api/"
    }
}
