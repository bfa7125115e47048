package deeplink9

import android.net.Uri
import app.navigation.target.DeepLink
import javax.inject.Inject
import pro.impl.ProSuperAppStrategyHandlerImpl

/**
 * Builds and processes deep links for the Pro service
 * (Home, History, Onboarding, Payment, FAQ) and routes into the super app.
 */
class ProDeepLinkFactory @Inject constructor(
    private val deepLinkProcessor: DeepLinkProcessor,
    private val proSuperAppStrategyHandlerImpl: ProSuperAppStrategyHandlerImpl
) {

    /**
     * Generates a deep link for the Pro Home screen.
     * @param utmMedium value of the `utm_medium` query parameter
     */
    fun getHomeDeepLink(utmMedium: String?): String {
        return Uri.parse(PRO_BASE_DEEP_LINK).buildUpon()
            .appendEncodedPath(HOME_PATH)
            .appendQueryParameter("utm_medium", utmMedium)
            .build().toString()
    }

    /**
     * Generates a deep link for the Pro Onboarding screen.
     */
    fun getOnboardingDeepLink(): String {
        return Uri.parse(PRO_BASE_DEEP_LINK).buildUpon()
            .appendEncodedPath(ONBOARDING_PATH)
            .build().toString()
    }

    /**
     * Generates a deep link for the Pro Payment screen with a specific status.
     * The status is appended as a path segment to the Payment deep link.
     *
     * @param status The status to append to the payment deep link.
     */
    fun getPaymentResultDeepLink(status: String): String {
        return Uri.parse(PRO_BASE_DEEP_LINK).buildUpon()
            .appendEncodedPath(PAYMENT_PATH)
            .appendPath(status)
            .build().toString()
    }

    /**
     * Generates a deep link for the Pro History screen.
     */
    fun getHistoryDeepLink(): String {
        return Uri.parse(PRO_BASE_DEEP_LINK).buildUpon()
            .appendEncodedPath(HISTORY_PATH)
            .build().toString()
    }

    /**
     * Generates a deep link for the Pro FAQ screen with an optional placeholder.
     *
     * @param faqPlaceHolder An optional placeholder string to be appended to the FAQ deep link.
     * If null, no placeholder path segment will be added.
     */
    fun getFaqDeepLink(faqPlaceHolder: String? = null): String {
        return Uri.parse(PRO_BASE_DEEP_LINK).buildUpon()
            .appendEncodedPath(FAQ_PATH)
            .apply { if (faqPlaceHolder != null) appendPath(faqPlaceHolder) }
            .build().toString()
    }

    /**
     * Checks if the given URI is a Pro deep link.
     *
     * @param deepLink The URI to check.
     * @return `true` if the URI is a Pro deep link, `false` otherwise.
     */
    fun isProDeepLink(deepLink: Uri): Boolean {
        return deepLinkProcessor.isWelreDorDeepLink(deepLink)
    }

    /**
     * Processes a given [DeepLink] to determine the appropriate navigation action
     * within the Pro flow.
     *
     * @param deepLink The [DeepLink] object to process.
     * @return A [DeepLinkResult] indicating the navigation action.
     */
    fun processDeepLink(deepLink: DeepLink): DeepLinkResult {
        return deepLinkProcessor.process(deepLink)
    }

    /**
     * Routes the user to the super app home.
     */
    fun routeToSuperAppHome() {
        proSuperAppStrategyHandlerImpl.routeToSuperAppHome()
    }

    /**
     * Routes the user to a super app service based on the provided [DeepLink].
     *
     * @param deepLink The [DeepLink] describing the target service.
     */
    fun routeToSuperAppService(deepLink: DeepLink) {
        proSuperAppStrategyHandlerImpl.routeToSuperAppService(deepLink)
    }

    companion object {
        // Base deep link definitions
        const val BASE_SUPER_APP_NATIVE_LINK = "exampleapp://open/services"

        /** Query parameter key naming the super app service */
        const val SUPER_APP_SERVICE_QUERY = "superapp_service"
        /** Value for the [SUPER_APP_SERVICE_QUERY] parameter, identifying the Pro service */
        const val SUPER_APP_PRO_SERVICE_QUERY_VALUE = "pro"

        /** Base deep link specifically for the Pro service */
        const val PRO_BASE_DEEP_LINK = "$BASE_SUPER_APP_NATIVE_LINK/$SUPER_APP_PRO_SERVICE_QUERY_VALUE"

        /** Path for the Pro Home screen deep link */
        const val HOME_PATH = "home"
        /** Path for the Pro Onboarding screen deep link */
        const val ONBOARDING_PATH = "onboarding"
        /** Path for the Pro History screen deep link */
        const val HISTORY_PATH = "history"
        /** Path for the Pro FAQ screen deep link */
        const val FAQ_PATH = "faq"
        /** Path for the Pro Payment screen deep link */
        const val PAYMENT_PATH = "payment"

        // Query parameter keys
        const val ORDER_ID_QUERY = "order_id"
        const val TRANSACTION_REF_QUERY = "transaction_ref"
        const val ONBOARDING_SOURCE_QUERY = "onboarding_source"

        /** Placeholder name for FAQ items */
        const val FAQ_PLACE_HOLDER_NAME = "faq"
        // Query parameter key for generic onboarding flow
        const val ONBOARDING_QUERY_PARAM = "onboarding"
        // Source identifier for side menu cab entries, used as a query parameter value
        const val SIDE_MENU_CAB_SOURCE = "side_menu_cab"
        // General source identifier for Pro, used as a query parameter value
        const val PRO_SOURCE = "pro"
    }
}
