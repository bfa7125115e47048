/*
 * Drives a WebView screen as a ViewModel: onUnitCreated injects dependencies, reads the launcher
 * builder from the activity intent, wires the optional pieces into the presenter and then loads or
 * defers the initial URL. Those optional pieces are a local broadcast command receiver, a chrome
 * client for permissions, file picking and new windows, and a JavaScript bridge. The presenter,
 * controller and router are held through soft references, so every call made through them is
 * skipped once they are gone, and onUnitCreated does nothing unless setController has supplied a
 * controller with an activity. Page navigations pass through InteractorWebViewClient into
 * handleUrlInternally, which decides between closing, opening externally, dialing or letting the
 * WebView load. Bridge messages and broadcast commands come back through processJsbMessage and
 * handleCommand, and results are pushed to the page by loading script text through the presenter.
 */
package cab.snapp.webview.unit

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.extensions.PermissionCallback
import app.ui.extensions.PermissionUtils.getPermission
import app.webview.CommandReceiver
import app.webview.ErrorListenerRegistry
import app.webview.UnitInterface
import cab.tallano.webview.di.DependencyComponentProvider
import cab.tallano.webview.unit.WebViewController
import cab.tallano.webview.unit.WebViewPresenter
import app.jsbridge.FileChooser
import app.jsbridge.JavaScriptBridge
import app.jsbridge.JsbCall
import app.jsbridge.RestrictionValidator
import app.jsbridge.WebViewAnalytics
import app.jsbridge.WebViewChromeClient
import app.jsbridge.WebViewLauncher
import webview2.BridgeLogger
import webview2.WebViewLog
import app.webbridge.JsFunctionData
import app.webbridge.BridgeParams
import app.webbridge.ChannelOptions
import webview.bridge.AnalyticsEventListener
import webview.bridge.CallbackCloseAction
import webview.bridge.DataEventListener
import webview.bridge.DeferredJsFuncAction
import webview.bridge.InteractorEventHandler
import webview.bridge.JsbEventListener
import webview.bridge.ShareActionListener
import webview.bridge.ShareRouter
import webview.bridge.WebViewCloseListener
import js.EventBroadcaster
import js.getSerializableExtraSupport
import js.normalizeAndManipulateUrl
import crashlytics.CrashlyticsLogger
import cab.tallano.report.crashlytics.CrashlyticsProviders
import org.json.JSONObject
import java.lang.ref.SoftReference
import javax.inject.Inject

open class WebViewInteractor : ViewModel(), UnitInterface {

    /**
     * Soft references let the garbage collector reclaim these objects under memory pressure, so
     * every reader goes through get() and must cope with null.
     */
    private var routerRef: SoftReference<ShareRouter>? = null
    private var presenter: SoftReference<WebViewPresenter>? = null
    private var controller: SoftReference<WebViewController>? = null

    /**
     * Non-null only between registration in onUnitCreated and unregisterBroadcastReceiver.
     */
    private var broadcastReceiver: CommandReceiver? = null
    /**
     * Pending chooser callback stored by onShowFileChooser and answered, then cleared, by the
     * activity-result callback registered in onUnitCreated.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserLauncher: ActivityResultLauncher<Unit>? = null

    @Inject
    lateinit var logger: BridgeLogger

    @Inject
    lateinit var analytics: Lazy<WebViewAnalytics>

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /**
     * Assigned in onUnitCreated from the intent extra; every member that reads it relies on that
     * call having run, since reading a lateinit property before assignment throws.
     */
    private lateinit var tallanoWebViewBuilder: WebViewLauncher.Builder
    /**
     * One client instance is kept so that loadInitialUrl, handleCommand and reloadInitialUrl can
     * read its initialUrl and currentUrl.
     */
    private val webViewClient = InteractorWebViewClient()

    /**
     * Clears the analytics screen name when analytics was enabled, drops the broadcast receiver,
     * and nulls the global error and log hooks so they no longer reach this screen.
     */
    override fun onCleared() {
        super.onCleared()
        tallanoWebViewBuilder.jsBridgeOptions?.run {
            if (isEnableAnalytic) analytics.value.clearScreenName()
        }
        unregisterBroadcastReceiver()
        ErrorListenerRegistry.errorListener = null
        WebViewLog.onLogReceived = null
    }

    fun onUnitCreated() {
        activity?.run {
            // Injection has to come first because logger is used on the next line.
            DependencyComponentProvider.getDependencyComponent(this).inject(this@WebViewInteractor)
            logger.log(TAG, "onUnitCreated()")
            // Both !! assert that the launching intent carries the builder extra; a missing extra
            // throws NullPointerException here.
            tallanoWebViewBuilder = intent?.run {
                getSerializableExtraSupport(
                    "tallano_web_view_builder",
                    WebViewLauncher.Builder::class.java
                )!!
            }!!

            // Commands from this receiver reach handleCommand through InteractorEventHandler.
            if (tallanoWebViewBuilder.broadcastOptions != null) {
                CommandReceiver(InteractorEventHandler(this@WebViewInteractor)).let { receiver ->
                    LocalBroadcastManager.getInstance(this).registerReceiver(receiver, CommandReceiver.intentFilter())
                    broadcastReceiver = receiver
                }
            }
            // A no-op unless the builder has event options (see triggerEvent).
            triggerEvent(EventBroadcaster::triggerBroadcastEnableIfNeed)

            if (tallanoWebViewBuilder.allowWebContentDebugging) {
                // the flag is read but web content debugging is not switched on here
            }

            // The chrome client routes camera permission requests, file chooser launches and
            // new-window requests back into this class.
            if (tallanoWebViewBuilder.allowGeolocationPermission || tallanoWebViewBuilder.withFilePicker) {
                WebViewChromeClient(
                    tallanoWebViewBuilder.allowGeolocationPermission,
                    tallanoWebViewBuilder.withFilePicker,
                    logger
                ).apply {
                    this.onPermissionRequestListener = WebViewChromeClient.OnPermissionRequestListener { this@WebViewInteractor.onPermissionRequest(it) }
                    this.onRouteToFileChooserListener = WebViewChromeClient.OnRouteToFileChooserListener { this@WebViewInteractor.onShowFileChooser(it) }
                    this.onCreateWindowListener = WebViewChromeClient.OnCreateWindowListener { this@WebViewInteractor.openExternalUrl(it) }
                }.also {
                    getPresenter()?.addWebChromeClient(it)
                }
            }

            // The bridge is exposed to the page under PWA_JSB_BRIDGE_NAME; its listeners hand
            // close, share, analytics and message events back to this interactor, and its ready
            // event hides the loader.
            tallanoWebViewBuilder.jsBridgeOptions?.let { options ->
                JavaScriptBridge(options, crashlytics, logger).apply {
                    this.onReadyListener = JavaScriptBridge.ReadyListener { getPresenter()?.hideLoading() }
                    this.onShareListener = ShareActionListener(this@WebViewInteractor)
                    if (options.finishOnClose) {
                        this.onCloseListener = WebViewCloseListener(this@WebViewInteractor)
                    }
                    // Posted to the UI thread because WebView methods must be called there.
                    options.authTokenUrl?.let { authTokenUrl ->
                        activity?.runOnUiThread { getPresenter()?.loadAuthToken(authTokenUrl, this) }
                    }
                    if (options.isEnableAnalytic) {
                        this.sendAnalyticEventListener = AnalyticsEventListener(this@WebViewInteractor)
                    }
                    this.onJsbMessage = JsbEventListener(this@WebViewInteractor)
                    this.onPostMessageResult = DataEventListener(this@WebViewInteractor)
                }.also {
                    getPresenter()?.addJsBridge(it, PWA_JSB_BRIDGE_NAME)
                }
            }

            // Settings and both clients are applied before any URL is loaded, so the first page
            // already sees them.
            getPresenter()?.applyWebViewSettings()
            getPresenter()?.addWebViewClient(webViewClient)
            getPresenter()?.setupToolbar(tallanoWebViewBuilder.toolbarOptions)

            // With waitForLoadInitialUrl set, only the loader is shown and the page waits for a
            // LoadInitialUrlCommand or LoadUrlAndFinishCommand broadcast.
            if (tallanoWebViewBuilder.broadcastOptions?.waitForLoadInitialUrl == true) {
                getPresenter()?.showLoading()
            } else {
                getPresenter()?.showLoading()
                loadInitialUrl(intent)
            }

            // The result callback wraps the single picked Uri in an array, or passes null when
            // nothing was picked, then clears the stored callback so it is answered once.
            if (tallanoWebViewBuilder.withFilePicker) {
                fileChooserLauncher =
                    controller?.get()?.registerForActivityResult(FileChooser.fileChooserContract()) { uris ->
                        filePathCallback?.onReceiveValue(uris?.let { arrayOf(it) })
                        filePathCallback = null
                    }
            }
        }
    }

    fun routeHome() {
        finishWebView()
    }

    fun routeBack() {
        onApplicationRootBackPressed()
    }

    /**
     * Calls the action with the activity and the builder's event options, and does nothing when
     * either is missing; actions arrive as function references or as objects such as
     * DeferredJsFuncAction.
     */
    private fun triggerEvent(p: (Activity, ChannelOptions) -> Unit) {
        tallanoWebViewBuilder.eventOptions?.let {
            activity?.run {
                p.invoke(this, it)
            }
        }
    }

    fun setRouter(router: ShareRouter) {
        this.routerRef = SoftReference<ShareRouter>(router)
    }

    val router: ShareRouter?
        get() = routerRef?.get()

    fun loadInitialUrl(intent: Intent) {
        val queryParamOptions: BridgeParams? = tallanoWebViewBuilder.queryParamOptions
        // When this extra is absent, initialUrl stays empty and that empty string is still passed
        // to loadUrl.
        val url: String? = intent.getStringExtra("tallano_web_vieW_url")

        var initialUrl = ""
        url?.run {
            // Comparing with true treats a null flag as false, so null takes the Uri path.
            if (tallanoWebViewBuilder.useJavaURLParsing == true) {
                initialUrl = normalizeAndManipulateUrl(url, queryParamOptions?.params)
            } else {
                // A parse failure is printed and becomes null, which leaves initialUrl empty.
                try {
                    toUri()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }?.let { uri: Uri ->
                    initialUrl = uri.buildUpon().apply {
                        val path = uri.path
                        // An empty path gets '/' so appended params follow the host as
                        // /?key=value.
                        if (path.isNullOrEmpty()) {
                            path("/") // add '/' if not exists
                        }
                        queryParamOptions?.let { queryParams ->
                            queryParams.params?.run {
                                for (key in keys) {
                                    // appendQueryParameter encodes the value and appends after any
                                    // existing query without replacing equal keys, so a key can
                                    // appear twice.
                                    appendQueryParameter(key, getValue(key))
                                }
                            }
                        }
                    }.build().toString()
                }
            }
        }

        // Stored before loading so that notifyInitUrlError can match an error against exactly this
        // string.
        webViewClient.initialUrl = initialUrl
        getPresenter()?.loadUrl(initialUrl)
        logger.log(TAG, "Starting to init webView with url: $initialUrl")
    }

    /**
     * The close, home, back and back-scheme paths all end here: the keyboard is hidden and the
     * finish event fired before the activity finishes.
     */
    fun finishWebView() {
        logger.log(TAG, "Finishing WebView Activity")
        getPresenter()?.closeKeyboard()
        activity?.run {
            triggerEvent(EventBroadcaster::triggerActivityFinishEvent)
            finish()
        }
    }

    override fun closeWebViewUnit() {
        finishWebView()
    }

    /**
     * onWebViewBack returns true when the presenter consumed the back press; only otherwise is the
     * screen closed, and nothing happens once the presenter is gone.
     */
    fun onApplicationRootBackPressed() {
        getPresenter()?.let {
            val isOverriddenAsWebViewBack = it.onWebViewBack()
            if (!isOverriddenAsWebViewBack) finishWebView()
        }
    }

    /**
     * Deferred option commands only change the builder, so they affect later loads and page
     * finishes, not the page already shown; collection commands recurse into each nested command
     * in order.
     */
    fun handleCommand(command: CommandReceiver.Command) {
        when (command) {
            is CommandReceiver.Command.DeferredOptionCommand.SetDeferredJsFunctionCommand -> {
                tallanoWebViewBuilder.jsFunctionOptions(command.jsFunction)
            }

            is CommandReceiver.Command.DeferredOptionCommand.SetDeferredJsBridgeCommand -> {
                tallanoWebViewBuilder.jsBridgeOptions(command.jsBridgeOptions)
            }

            is CommandReceiver.Command.DeferredOptionCommand.AddDeferredQueryParamsCommand -> {
                // Params are added only to existing queryParamOptions; when the builder has none,
                // they are dropped.
                command.queryParams.params.forEach { tallanoWebViewBuilder.queryParamOptions?.addParam(it.key, it.value) }
            }

            is CommandReceiver.Command.LoadUrlAndFinishCommand -> {
                // Loads first, then unregisters, so no further broadcast commands are handled.
                activity?.intent?.run {
                    loadInitialUrl(this)
                }
                unregisterBroadcastReceiver()
            }

            CommandReceiver.Command.LoadInitialUrlCommand -> activity?.intent?.run { loadInitialUrl(this) }
            CommandReceiver.Command.FinishReceiverCommand -> {
                unregisterBroadcastReceiver()
            }

            is CommandReceiver.Command.CollectionCommand -> command.list.forEach { handleCommand(it) }
            is CommandReceiver.Command.RunJsFunctionCommand -> {
                // Runs the function only if RestrictionValidator accepts it for the page currently
                // shown.
                executeJsFunction(command.jsFunc, webViewClient.currentUrl)
            }
        }
    }

    /**
     * The field is cleared only while an activity is reachable, and the receiver is removed from
     * that activity's LocalBroadcastManager.
     */
    private fun unregisterBroadcastReceiver() {
        activity?.let { context ->
            broadcastReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
            this.broadcastReceiver = null
        }
    }

    /**
     * Returns whether the function was accepted; RegisteredJsbCall sends this back to the page as
     * the string true or false. The load is posted to the UI thread.
     */
    private fun executeJsFunction(jsFunction: JsFunctionData, currentUrl: String?): Boolean {
        if (RestrictionValidator.isValidWithNullCheck(jsFunction, currentUrl)) {
            activity?.runOnUiThread {
                getPresenter()?.loadUrl(jsFunction.toRawJsFunction())
            }
            return true
        }
        logger.log(TAG, "Loading ${jsFunction.name} rejected for $currentUrl")
        return false
    }

    /**
     * Runs from onPageFinished for each non-empty URL, so the configured function is loaded again
     * on every page finish that RestrictionValidator accepts.
     */
    private fun handleJsFunction(url: String) {
        tallanoWebViewBuilder.jsFunctionOptions?.let {
            val jsFunctionUrl = it.function
            if (jsFunctionUrl != null && RestrictionValidator.isValidWithNullCheck(url, it)) {
                logger.log(TAG, "Loading jsFunctionOptions url: $jsFunctionUrl")
                getPresenter()?.loadUrl(jsFunctionUrl)
            }
        }
    }

    /**
     * Only video capture requests are handled: camera and audio permissions are requested and,
     * once granted, every resource in the request is granted; other requests and denials get
     * neither grant nor deny.
     */
    private fun onPermissionRequest(request: PermissionRequest?) {
        val resources = request!!.resources
        if (listOf(*resources).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            getPermission(
                activity,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                object : PermissionCallback {
                    override fun onPermissionGranted() = request.grant(request.resources)
                    override fun onPermissionDenied(permissions: ArrayList<String>) {}
                }
            )
        }
    }

    /**
     * Only one callback is held, so a new call replaces an unanswered one; with the file picker
     * disabled the launcher is null and nothing launches.
     */
    private fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        logger.log(TAG, "onShowFileChooser: $filePathCallback")
        this.filePathCallback = filePathCallback
        fileChooserLauncher?.launch(Unit)
    }

    /**
     * Each call type maps to a result string: the validation outcome for registered functions, the
     * analytics response for screen names, and null for deferred calls, which sendJsbResult then
     * does not post.
     */
    fun processJsbMessage(message: JsbCall) {
        when (message) {
            is JsbCall.RegisteredJsbCall -> sendJsbResult(
                message,
                executeJsFunction(message.reference, webViewClient.currentUrl).toString()
            )

            is JsbCall.ScreenNameJsbCall -> sendJsbResult(
                message,
                analytics.value.sendScreenNameEvent(message.json.toString())
            )

            is JsbCall.DeferredJsbCall -> {
                triggerEvent(DeferredJsFuncAction(message))
                sendJsbResult(message, null)
            }
        }
    }

    /**
     * The close action carrying data is fired before the activity is finished.
     */
    fun runJsbClose(data: String) {
        triggerEvent(CallbackCloseAction(data))
        finishWebView()
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; when none exists the exception is
     * printed and ignored.
     */
    private fun openExternalUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Tracks the URL being loaded, sends navigations to handleUrlInternally, runs the configured
     * function after each page finishes, and publishes a failure of the initial URL at most once
     * per load.
     */
    inner class InteractorWebViewClient : WebViewClient() {

        var initialUrl: String? = null
        /**
         * Set once an initial-URL error has been published; reset by reloadInitialUrl so a failed
         * reload can report again.
         */
        private var initialUrlLoaded: Boolean = false
        var currentUrl: String? = null

        /**
         * Returning true cancels the WebView navigation because the URL was handled here; a
         * request without a URL is left to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let { uri ->
                val url = uri.toString()
                logger.log(TAG, "Loading internal url: $url")
                return handleUrlInternally(url)
            }
            return false
        }

        /**
         * String overload still invoked by older WebView versions; it takes the same route as the
         * request overload.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            logger.log(TAG, "Loading internal url: $url")
            return handleUrlInternally(url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            currentUrl = url
        }

        /**
         * Hides the loader after every finished page, so it disappears even without a bridge ready
         * event.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            currentUrl = url
            if (url != null && url.isNotEmpty()) {
                handleJsFunction(url)
            }
            getPresenter()?.hideLoading()
        }

        fun resetInitialUrlLoading() {
            initialUrlLoaded = false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // A missing request turns into the string "null", which does not equal a normal
            // initial URL, so nothing is published.
            notifyInitUrlError(request?.url.toString())
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            notifyInitUrlError(request?.url.toString())
        }

        /**
         * The default super implementation cancels the load; the error URL is then matched like
         * the other error callbacks.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            notifyInitUrlError(error?.url.toString())
        }

        fun notifyInitUrlError(loadedUrl: String?) {
            if (!initialUrlLoaded && initialUrl == loadedUrl) {
                initialUrlLoaded = true
                activity?.let { activity -> ErrorListenerRegistry.publishInitUrlLoadingErrorEvent(activity, this@WebViewInteractor) }
            }
        }
    }

    fun handleUrlInternally(url: String): Boolean {
        tallanoWebViewBuilder.internalUrlOptions?.backUrlScheme?.run {
            if (url.startsWith(this)) {
                finishWebView()
                return true
            }
        }

        tallanoWebViewBuilder.internalUrlOptions?.openInBrowserScheme?.run {
            if (url.startsWith(this)) {
                openExternalUrl(url.removePrefix(this))
                return true
            }
        }

        val uri = url.toUri()
        val host = uri.host
        tallanoWebViewBuilder.internalUrlOptions?.deeplinks?.forEach { deeplink ->
            if (deeplink.toUri().host == host) {
                openExternalUrl(url)
                return true
            }
        }

        // print links are opened outside the WebView
        if (url.endsWith("/print/pdf")) {
            openExternalUrl(url)
            return true
        }

        // tel: is reported as handled even when no dialer exists, so the WebView never tries to
        // load it.
        if (url.startsWith("tel:")) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = url.toUri()
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

            return true
        }

        return false
    }

    /**
     * Null when the presenter was collected or never set; callers use ?. and skip the work.
     */
    fun getPresenter() = presenter?.get()

    fun setPresenter(presenter: WebViewPresenter) {
        this.presenter = SoftReference<WebViewPresenter>(presenter)
    }

    fun setController(controller: WebViewController) {
        this.controller = SoftReference<WebViewController>(controller)
    }

    /**
     * Posts only when the call asked for a callback and a result exists.
     */
    private fun sendJsbResult(jsbCall: JsbCall, jsbResult: String?) {
        if (jsbCall.doCallbackResult && jsbResult != null) {
            val jsonCallbackResult = JavaScriptBridge.createCallbackResultJson(jsbCall.jsbId, jsbResult)
            postResultToPage(jsonCallbackResult)
        }
    }

    /**
     * Calls the page's onPostMessageResult with the JSON, on the UI thread.
     */
    fun postResultToPage(jsonResult: JSONObject) {
        logger.log("PostMessageResult", "Going to load $jsonResult")
        // JsFunctionData escapes the JSON so that it stays inside the single-quoted JS string literal
        val jsFunction = JsFunctionData("onPostMessageResult", jsonResult.toString())
        activity?.runOnUiThread {
            getPresenter()?.loadUrl(jsFunction.toRawJsFunction())
        }
    }

    /**
     * Does nothing until loadInitialUrl has recorded a URL; resetting the flag lets an error on
     * this attempt be published again.
     */
    override fun reloadInitialUrl() {
        webViewClient.initialUrl?.let { initialUrl ->
            webViewClient.resetInitialUrlLoading()
            getPresenter()?.loadUrl(initialUrl)
        }
    }

    /** The older router's file chooser failed to start (no app handles it). */
    fun onStartFileChooserIntentError(e: Exception) {
        // Logged as non-fatal to both providers passed.
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    /**
     * Resolved through the controller on every access, so it is null when the controller is gone
     * or has no activity.
     */
    val activity: Activity?
        get() = controller?.get()?.activity

    companion object {
        private const val TAG = "WebViewInteractor"
        /**
         * Name under which the page reaches the bridge added in onUnitCreated.
         */
        private const val PWA_JSB_BRIDGE_NAME = "pwaJSBridge"
    }
}
