/*
 * Holds one pending deeplink and, once the super app is enabled and its content is ready, turns it
 * into a tab or service selection emitted on behavior subjects. setDeeplink stores the URI and
 * raises the pending flag; handleDeeplink pulls out an embedded url and a service token, checks
 * the url host against the home content whitelist, emits, then calls removeDeeplink.
 * removeDeeplink swaps in fresh subjects, so subscribers must re-read the observables after a
 * handled link to see later emissions.
 */
package cab.tallano.superapp.deeplink

import android.net.Uri
import crashlytics.CrashlyticsLogger
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp.data.SuperAppServicesDataManager
import cab.snapp.superapp.data.models.SuperAppTab
import cab.tallano.superapp.data.models.home.service.HomeService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SuperAppDeeplinkManager @Inject constructor(
    private val superAppServicesDataManager: SuperAppServicesDataManager,
    private val superAppDataManager: SuperAppDataManager,
    private val crashlytics: CrashlyticsLogger,
) {
    companion object

    private var deeplink: Uri? = null
    /**
     * Replays the last selection to late subscribers; reassigned in removeDeeplink, hence var.
     */
    private var tabSelectBehaviorSubject: BehaviorSubject<SuperAppTab> = BehaviorSubject.create()
    private var serviceSelectBehaviorSubject: BehaviorSubject<HomeService> = BehaviorSubject.create()
    var hasPendingDeepLink: Boolean = false
        private set
    /**
     * The getter runs on each access, so it always wraps whichever subject is current.
     */
    val tabSelectObservable: Observable<SuperAppTab>
        get() = tabSelectBehaviorSubject.hide()
    val serviceSelectObservable: Observable<HomeService>
        get() = serviceSelectBehaviorSubject.hide()

    /**
     * For the universal host the token is the superapp_service query value; otherwise it is the
     * last path segment, e.g. ".../services/12" gives "12". Failures are logged and yield null.
     */
    fun getServiceIdFromDeeplink(): String? {
        return try {
            if (deeplink?.host == "go.mobility.example") {
                deeplink?.getQueryParameter("superapp_service")?.substringAfter("superapp_service=")
            } else {
                deeplink?.lastPathSegment
            }
        } catch (ex: Exception) {
            crashlytics.logNonFatalException(ex, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            null
        }
    }

    fun handleDeeplink() {
        // If any check fails, the link stays pending for a later call.
        if (hasPendingDeepLink && superAppDataManager.isSuperAppEnabled() && superAppDataManager.isSuperAppContentReady()) {
            var url = deeplink
                ?.toString()
                ?.substringAfter(
                    delimiter = when (deeplink?.host == "go.mobility.example") {
                        true -> "superapp_url="
                        else -> "url="
                    },
                    missingDelimiterValue = ""
                )
                ?.takeIf { it.isNotBlank() }?.let {
                    val uri: Uri? = Uri.parse(it)
                    if (uri?.scheme == null) "http://$it" else it
                }
            // No url counts as valid; otherwise its host must equal, ignoring case, a whitelist
            // entry or that entry's parsed host. No whitelist or a parse error means invalid.
            val isUrlValid = url.isNullOrBlank() || try {
                (
                    superAppDataManager.getHomeContent()?.deepLinkWhitelist?.any {
                        val whiteListUrl = Uri.parse(it)
                        val checkingUrl = Uri.parse(url)
                        checkingUrl.host != null && (it.equals(checkingUrl.host, true) || whiteListUrl.host.equals(checkingUrl.host, true))
                    } ?: false
                    )
            } catch (ex: Exception) {
                crashlytics.logNonFatalException(ex, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                false
            }

            // Returning here skips removeDeeplink, so the link stays pending.
            if (!isUrlValid) {
                return
            }

            // A null token emits nothing and leaves the link pending.
            getServiceIdFromDeeplink()?.also { token ->
                // "vouchers" and "club" select a tab instead of a service
                val serviceId = when (token) {
                    "vouchers" -> {
                        tabSelectBehaviorSubject.onNext(SuperAppTab.VOUCHER_CENTER)
                        null
                    }

                    "club" -> {
                        // The loyalty tab is emitted only when the tab bar response exists and is
                        // enabled.
                        superAppDataManager.getHomeContent()?.loyalty?.tabBarResponse?.let {
                            if (it.isEnabled) {
                                tabSelectBehaviorSubject.onNext(SuperAppTab.LOYALTY)
                            }
                        }
                        null
                    }

                    else -> {
                        token
                    }
                }?.toLongOrNull()
                // Non-numeric tokens give null here, so no service is emitted, but the link is
                // still removed.
                if (serviceId != null) {
                    val allServices = superAppServicesDataManager.getAllServices(superAppDataManager.getHomeContent())
                    // Ids 8 and 12 resolve to service 33 when present; otherwise lookup by id, and
                    // finally a bare HomeService carrying only the id.
                    val service = when (serviceId) {
                        8L, 12L -> {
                            allServices.find { it.id == 33L }
                        }

                        else -> {
                            null
                        }
                    } ?: allServices.find { it.id == serviceId } ?: HomeService().apply { id = serviceId }
                    // "$token", matched case-insensitively, is replaced with the home content
                    // token when non-empty, e.g. "x.com/?t=$TOKEN" becomes "x.com/?t=abc".
                    url?.let { referralLinkUrl ->
                        superAppDataManager.getHomeContent()?.token?.let { token ->
                            service.referralLink = if (token.isNotEmpty()) {
                                referralLinkUrl.replace(Regex("(?i)[\$]token"), token)
                            } else {
                                referralLinkUrl
                            }
                        } ?: run {
                            service.referralLink = referralLinkUrl
                        }
                    }
                    serviceSelectBehaviorSubject.onNext(service)
                }
                // Runs for tab-only tokens too, clearing the pending state.
                removeDeeplink()
            }
        }
    }

    fun removeDeeplink() {
        hasPendingDeepLink = false
        // Fresh subjects drop the replayed value, so new subscribers don't re-receive a handled
        // selection.
        tabSelectBehaviorSubject = BehaviorSubject.create()
        serviceSelectBehaviorSubject = BehaviorSubject.create()
    }

    fun setDeeplink(deeplinkString: String) {
        deeplink = Uri.parse(deeplinkString)
        hasPendingDeepLink = true
    }
}
