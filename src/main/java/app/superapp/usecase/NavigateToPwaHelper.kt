package app.superapp.usecase

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.Activity
import app.superapp.api.ActivityLauncher
import app.superapp.api.ActivityLauncher.LaunchRequest
import app.superapp.api.AuthTokenProvider
import app.superapp.api.SuperAppNavigator.ActivityUnit
import homepager.interactor.SuperAppRouter
import cab.tallano.superapp.homepager.data.PwaTokenType
import config.RemoteConfig
import app.superapp.navigation.TokenResult
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import app.jsbridge.WebViewLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import locale.LocaleManager
import logger.Logger
import app.pwa.PwaBridgeOptionsProvider
import app.pwa.PwaJsFunctionFactory
import app.pwa.PwaService
import url.Url
import app.webbridge.BridgeParams
import app.webbridge.BroadcastOptions
import app.webbridge.ChannelOptions
import app.webview.CommandIntents
import app.webview.ErrorListener
import app.webview.EventReceiver
import app.webview.UnitInterface

/**
 * A helper class to orchestrate the entire process of preparing for and launching a PWA.
 * Its responsibilities are:
 * - Building the WebViewLauncher.Builder with all necessary configurations.
 * - Providing a flow for deferred PWA launches.
 * - Exposing a flow for PWA-specific routing errors.
 * - Providing a public function (`navigate`) to start the PWA routing process.
 *
 * This class is responsible for handling the construction of the PWA builder,
 * managing the state of deferred launches, and observing PWA errors.
 */
class NavigateToPwaHelper @Inject constructor(
    // Dependencies for building the PWA
    private val localeManager: LocaleManager,
    private val venturePwaLauncher: ActivityLauncher,
    private val jsFunctionCreator: PwaJsFunctionFactory,
    private val superAppPwaConfig: PwaBridgeOptionsProvider,
    private val pwaConfigHelper: AuthTokenProvider,
    private val configDataManager: RemoteConfig,
    private val logger: Logger,
) {
    /**
     * There is no replay, so values emitted while nothing collects are lost. With a slow
     * collector, only the newest pending value is kept, and tryEmit never fails.
     */
    private val onPwaRouteErrorFlow = MutableSharedFlow<ActivityUnit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val _deferredPwaLaunchFlow = MutableSharedFlow<LaunchRequest>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * A flow that emits when a deferred PWA launch is ready to proceed.
     * The UI should collect this flow and execute the launch logic.
     */
    val deferredPwaLaunchFlow: SharedFlow<LaunchRequest>
        get() = _deferredPwaLaunchFlow.asSharedFlow()

    /**
     * A public flow that the UI can observe to know when a PWA has encountered a routing error.
     */
    val onPwaRouteErrorObservable: Flow<ActivityUnit>
        get() = onPwaRouteErrorFlow

    /**
     * Creates a pre-configured `WebViewLauncher.Builder` for launching a PWA.
     * This method encapsulates all common PWA setup logic.
     */
    fun createPwaBuilder(
        activity: Activity,
        pwaService: PwaService,
        scope: CoroutineScope,
        optionsProvider: () -> ChannelOptions,
    ): WebViewLauncher.Builder {
        // optionsProvider is invoked only when ad id sharing is requested. Its side effects, such
        // as enabling correlated logs, run only in that case.
        pwaService.pwaParams?.let {
            if (it.adIdShare) {
                val channelOptions = optionsProvider()
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                    EventReceiver { receiver, event ->
                        // Events other than activity finish and a "getAdId" JS callback are ignored.
                        when {
                            event is EventReceiver.Event.ActivityFinishEvent ->
                                LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
                            event is EventReceiver.Event.JsCallbackEvent && event.name == GET_AD_ID_FUNC ->
                                scope.launch { AdIdBroadcastCoroutine(configDataManager, scope, activity)() }
                        }
                    },
                    EventReceiver.createIntentFilter(channelOptions),
                )
            }
        }
        var webViewBuilder = WebViewLauncher.Builder(activity)
            .allowGeolocationPermission()
            .withFilePicker()
            .internalUrlOptions(superAppPwaConfig.internalUrlOptions)
            .queryParamOptions(superAppPwaConfig.queryParamOptions)
            .jsBridgeOptions(
                superAppPwaConfig.jsBridgeOptions
                    .jsFunc(jsFunctionCreator.createBasicGetParamsJsFunc()),
            )
            .isDebugMode(false) { _, _, msg, _ ->
                logger.d("PWA Debug Mode $msg")
            }
        // The error listener is attached only if the error flow already has a collector at build
        // time. A collector that subscribes later gets no errors from this builder.
        if (onPwaRouteErrorFlow.subscriptionCount.value > 0) {
            webViewBuilder = webViewBuilder.errorListener(object : ErrorListener {
                override fun onInitUrlLoadingError(activity: Activity, unitInterface: UnitInterface) {
                    onPwaRouteErrorFlow.tryEmit(ActivityUnit(activity, unitInterface))
                }
            })
        }
        // Toolbar options are applied only when configured.
        superAppPwaConfig.toolbarOptions?.also {
            webViewBuilder.toolbarOptions(it)
        }

        return webViewBuilder.locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
            .broadcast(BroadcastOptions())
    }

    /**
     * The main function to navigate to a PWA. This method configures and launches the appropriate type of PWA
     * based on the service configuration.
     *
     * @param activity The host activity for the new PWA screen.
     * @param router The Router instance used to perform the navigation.
     * @param pwaService The configuration object for the PWA to be launched.
     * @param scope The CoroutineScope for managing launch lifecycles.
     */
    fun navigate(activity: Activity, router: SuperAppRouter, pwaService: PwaService, scope: CoroutineScope) {
        // This runs before any read of superAppPwaConfig.url or jsBridgeOptions in the branches
        // below.
        superAppPwaConfig.pwaService = pwaService
        val pwaTokenType = pwaService.pwaParams?.tokenType
        val ventureSlug = pwaService.ventureSlug

        // Branch order matters. An ACCESS_TOKEN service takes scenario 1 even when it has a
        // venture slug.
        when {
            // Scenario 1: PWA expects an Access Token.
            pwaTokenType == PwaTokenType.ACCESS_TOKEN -> {
                val jsonForAccessTokenCase = jsFunctionCreator.createJsonForAccessTokenCase()
                val pwaServiceJsBridgeOptions = superAppPwaConfig.jsBridgeOptions
                    .jsFunc(
                        pwaConfigHelper.createGetParamsJsb(
                            jsData = jsonForAccessTokenCase,
                            url = superAppPwaConfig.url,
                        ),
                    )
                val pwaFunc = jsFunctionCreator.createAccessTokenJsFunctionOptions()
                val eventOptionInternalCommunication = ChannelOptions("Superapp")
                // This lambda runs only if the service shares the ad id, so correlated logs may
                // stay disabled here.
                val builder = createPwaBuilder(activity, pwaService, scope) {
                    logger.enableCorrelatedLogs(
                        isEventDeepLinked = true,
                    )
                    eventOptionInternalCommunication
                }
                // Custom JS function options are set only when the factory returns some.
                if (pwaTokenType == PwaTokenType.ACCESS_TOKEN && pwaFunc != null) {
                    builder.jsFunctionOptions(pwaFunc)
                }
                // These access-token bridge options are given to the builder after the basic
                // get-params ones from createPwaBuilder.
                router.routeToPwa(
                    builder
                        .jsBridgeOptions(pwaServiceJsBridgeOptions)
                        .eventOptions(
                            eventOptionInternalCommunication,
                        )
                        .build(),
                    superAppPwaConfig.url,
                )
            }
            // Scenario 2: Venture PWA that needs deferred launching with a Super-App token.
            ventureSlug != null && ventureSlug.isNotEmpty() &&
                pwaTokenType == PwaTokenType.SUPER_APP_TOKEN -> {
                // A malformed percent escape makes decode throw. That gives an empty string, which
                // has no "token=" and so is treated as an empty token.
                val decodedUrl: String = runCatching {
                    URLDecoder.decode(superAppPwaConfig.url, "UTF-8")
                }.getOrNull() ?: ""
                // For example, "?token=$token" drops the param and defers loading, "?token=abc"
                // keeps the URL and loads at once, and a URL with no "token=" defers loading with
                // the URL unchanged. Substrings such as "access_token=" also match the check; they
                // then fall to the null-param case.
                val (pwaScreenUrl, containsEmptyToken) = if (decodedUrl.contains("token=")) {
                    val url = Url.parseOrNull(superAppPwaConfig.url)
                    val mainTokenParam = url?.getFirstQueryParam("token")
                    if (mainTokenParam == null) {
                        superAppPwaConfig.url to true
                    } else {
                        // The literal placeholder "$token", in any case, means no real token is
                        // present yet.
                        if (mainTokenParam.value.equals("\$token", true)) {
                            url.removeFirstQueryParam(mainTokenParam.key)
                            url.toUrl() to true
                        } else {
                            superAppPwaConfig.url to false
                        }
                    }
                } else {
                    superAppPwaConfig.url to true
                }
                val eventOptionBridge = ChannelOptions(ventureSlug)
                val builder = createPwaBuilder(activity, pwaService, scope) {
                    logger.enableCorrelatedLogs(
                        isEventDeepLinked = true,
                    )
                    eventOptionBridge
                }

                // On the deferred path, the initial URL load is held back until
                // runDeferredPwaLaunch broadcasts the token options and the load command.
                if (containsEmptyToken) {
                    eventOptionBridge.eventBroadcastReady(true)
                        .eventActivityFinish(true)
                    builder.eventOptions(eventOptionBridge)
                        .broadcast(
                            BroadcastOptions()
                                .deferralInitialUrlLoading(true),
                        )
                    val launchRequest = LaunchRequest(activity, eventOptionBridge, ventureSlug)
                    // This is emitted before routing. If deferredPwaLaunchFlow has no collector at
                    // that moment, the request is dropped and the page keeps waiting.
                    _deferredPwaLaunchFlow.tryEmit(launchRequest)
                }
                router.routeToPwa(builder.build(), pwaScreenUrl)
            }
            // Scenario 3: Default case.
            else -> {
                // In the default case, correlated logs are enabled as not deep-linked.
                val eventOptionUnknown = ChannelOptions("unknown")
                router.routeToPwa(
                    createPwaBuilder(activity, pwaService, scope) {
                        logger.enableCorrelatedLogs(
                            isEventDeepLinked = false,
                        )
                        eventOptionUnknown
                    }
                        .jsFunctionOptions(jsFunctionCreator.createBasicJsFunctionOptions())
                        .eventOptions(eventOptionUnknown)
                        .build(),
                    superAppPwaConfig.url,
                )
            }
        }
    }

    /**
     * Runs the deferred launch of a Venture PWA. This method is expected to be called by the UI layer
     * after it has collected a value from [deferredPwaLaunchFlow].
     */
    suspend fun runDeferredPwaLaunch(launchRequest: LaunchRequest) {
        // Any result other than TokenSuccess sends a null token. The page is still told to load
        // its initial URL.
        val launchResult = venturePwaLauncher.launch(launchRequest)
        val activity = launchRequest.context
        val tokenResult = launchResult.tokenResult
        val token = when (tokenResult) {
            is TokenResult.TokenSuccess -> tokenResult.token
            else -> null
        }
        val paramBridge = BridgeParams().apply {
            pwaConfigHelper.putTokenToQueryParam(
                token = token,
                bridgeParams = this,
            )
        }
        val deferredJsFunc = jsFunctionCreator.createForSuperappToken(token)
        val pwaServiceJsBridgeOptions = superAppPwaConfig.jsBridgeOptions
            .jsFunc(pwaConfigHelper.createGetParamsJsb(pwaConfigHelper.createSuperappTokenJson(token)))
        // List order is kept, so the load-initial-URL command comes after all token options. A
        // null deferredJsFunc is left out.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            CommandIntents.createCollectionCommand(
                listOfNotNull(
                    CommandIntents.createDeferredOption(paramBridge),
                    deferredJsFunc?.let { CommandIntents.createDeferredOption(it) },
                    CommandIntents.createDeferredOption(pwaServiceJsBridgeOptions),
                    CommandIntents.createLoadInitialUrl(),
                ),
            ),
        )
    }

    companion object {
        /**
         * This is the JS function name that AdIdBroadcastCoroutine calls with the ad id.
         */
        const val GET_AD_ID_FUNC = "getAdId"
    }
}
