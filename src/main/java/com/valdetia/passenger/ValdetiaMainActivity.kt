/*
 * Hosts the passenger app's navigation graph and prepares shared services before any screen is
 * shown: attachBaseContext applies the locale and Koin, then onCreate rewrites a VIEW intent's URI
 * into the "deep_link" extra and copies launch extras into the EnvironmentStore. Deep links that
 * arrive later through onNewIntent become navigation calls on the NavHostFragment's controller.
 * ConnectivityMonitor is the shared state in both directions: its network LiveData shows or
 * dismisses an indefinite snackbar, and a layout listener writes keyboard visibility back into it.
 * Back presses go to the registered listeners first and reach the nav stack only when no listener
 * is registered.
 */
package com.valdetia.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cab.tallano.arch.protocol.BackPressListener
import cab.tallano.arch.protocol.BaseArchActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.valdetia.passenger.extensions.DeepLinkNavigator
import com.valdetia.passenger.extensions.extractParam
import com.valdetia.passenger.extensions.getNormalizedDeepLink
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.locale.LocaleManager
import com.valdetia.passenger.state.ConnectivityMonitor
import com.valdetia.passenger.util.AppConfig
import com.valdetia.passenger.util.BrowserUtil
import com.valdetia.passenger.util.EnvironmentStore
import com.valdetia.passenger.util.SnackbarUtils
import com.valdetia.passenger.util.StatusBarUtils
import com.valdetia.passenger.util.safeLet
import io.appmetrica.analytics.AppMetrica as YandexMetrica
import java.lang.ref.WeakReference

class ValdetiaMainActivity : BaseArchActivity() {

    /**
     * Held weakly, so dismissing does nothing once the snackbar is gone or was never created.
     */
    private var snackbarRef: WeakReference<Snackbar>? = null
    var view: Fragment? = null
    /**
     * Read by onBackPressed; add and remove lock on the activity instance.
     */
    var backPressListeners: ArrayList<BackPressListener> = ArrayList()

    // Detects keyboard visibility changes and publishes them
    private val keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Last published state, so the monitor is written only on a change; starting at false
        // means nothing is published until the keyboard first opens.
        private var wasKeyboardVisible = false
        override fun onGlobalLayout() {
            val isKeyboardVisible = isKeyboardVisible()
            if (isKeyboardVisible != wasKeyboardVisible) {
                wasKeyboardVisible = isKeyboardVisible
                ConnectivityMonitor.isKeyboardOpen.value = isKeyboardVisible
            }
        }
    }

    /**
     * Called from attachBaseContext, onCreate and onConfigurationChanged, so Koin is requested
     * before KoinHolder is read.
     */
    fun ensureKoin() {
        KoinBootstrap.initKoin(application)
    }



    /**
     * Analytics sessions run only in standalone mode and pair with pauseSession in onPause.
     */
    override fun onResume() {
        if (AppConfig.isStandAlone) {
            YandexMetrica.getReporter(applicationContext, AppConfig.getMetricaKey())
                .resumeSession()
        }
        super.onResume()
    }

    /**
     * The null and finishing checks apply to the argument, but the night mode is always set on
     * this activity's own delegate.
     */
    private fun setNightMode(activity: Activity?, nightMode: Int) {
        if (activity != null && !activity.isFinishing) {
            delegate.localNightMode = nightMode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNightMode(this, AppCompatDelegate.MODE_NIGHT_NO)
        ensureKoin()

        // A VIEW intent's data is moved into the "deep_link" extra
        val initialIntent = intent
        // Captured before the data is cleared, so the URI survives as the extra read below.
        val dataString = initialIntent?.dataString
            if (!dataString.isNullOrBlank() && initialIntent?.action == Intent.ACTION_VIEW) {
                intent?.data = null
                intent.putExtra("deep_link", dataString)
            }

            // When recreated from saved state, restart the activity from scratch
            savedInstanceState?.let {
                // A class object, not an intent; the new Intent built from it has no extras, so
                // the restarted instance starts without launch parameters.
                val intent = ValdetiaMainActivity::class.java
                finish()
                overridePendingTransition(0, 0)
                startActivity(Intent(this, intent))
                overridePendingTransition(0, 0)
            }
            super.onCreate(savedInstanceState)
        // The store is resolved lazily, so the lookup happens only when a branch below first
        // writes to it.
        val rootScope = KoinHolder.koinApplication.koin
        val tallanoService: Lazy<EnvironmentStore> =
            lazy { rootScope.get<EnvironmentStore>(EnvironmentStore::class, null, null) }

        // When embedded, the host package's versionName is stored first; a non-blank "app_version"
        // extra overwrites it below.
        if (!AppConfig.isStandAlone) {
            val pInfo: PackageInfo =
                packageManager.getPackageInfo(packageName, 1)
            val version = pInfo.versionName

            tallanoService.value.tallanoVersion = version
        }

        val extras: Bundle? = intent.extras

        extras?.run {
            val token: String? = getString("token")
            val paramLocale: String? = getString("locale")
            val deepLink = getString("deep_link")
            getString("payload")
            // getInt returns 0 for a missing key, which is why 0 selects the default below.
            val serviceID = getInt("service_id")

            val appVersion = getString("app_version")

            appVersion?.run {
                if (isNotBlank())
                    tallanoService.value.tallanoVersion = this
            }

            if (!token.isNullOrBlank()) {
                tallanoService.value.tallanoToken = token
            }

            // Only the deep link's "deliveryCategory" parameter is used here; the link itself is
            // not navigated to in onCreate.
            if (!deepLink.isNullOrBlank()) {
                val value =
                    extractParam(deepLink, "deliveryCategory")

                value?.run {
                    if (isNotBlank())
                        tallanoService.value.defaultDeliveryCategory = this
                }
            }
            // Example: service_id 7 stores "7"; an absent key (read as 0) stores "11".
            tallanoService.value.tallanoServiceId =
                if (serviceID != 0) serviceID.toString() else "11"
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Must come before the next lines, because getRootContentView reads the first child of the
        // content frame, which exists only after inflation.
        setContentView(R.layout.valdetia_main_activity)
        LocaleManager.setLayoutDirectionBasedOnLocale(getRootContentView().rootView, this)
        observeNetworkState()
        resetStatusBarColor()
        registerKeyboardListener()
    }

    override fun onStart() {
        super.onStart()
    }

    fun resetStatusBarColor() {
        StatusBarUtils.setStatusBarColorRes(this, R.color.white)
    }



    // Override onNewIntent to handle incoming Intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("LEE", "OnNewIntent")
        handleDeepLink(intent)
    }

    /**
     * The "geo" check matches anywhere in the data string. The regex takes only decimal numbers,
     * e.g. "geo:41.31,69.27" gives latitude 41.31 and longitude 69.27; with fewer than two
     * parsable numbers no navigation happens.
     */
    fun handleDeepLink(intent: Intent?) {
        val data = intent?.dataString
        if (data?.contains("geo") == true) {
            val coordinateRegex = Regex("(\\d+\\.\\d+)")
            val parts =
                coordinateRegex.findAll(data).map { it.value }
                    .toList()
            safeLet(
                parts.getOrNull(0)?.toDoubleOrNull(),
                parts.getOrNull(1)?.toDoubleOrNull()
            ) { lat, lon ->
                val b =
                    Bundle().apply { putParcelable("receivedLocation", LatLng(lat, lon)) }
                // The coordinates reach the map destination as a parcelable under
                // "receivedLocation".
                getNavController()?.navigate(R.id.map, b)
            }
        } else {
            logIntentExtras()
            Log.e("valdetia", "deep_link: ${intent?.getStringExtra("deep_link")}")
            // A "deep_link" extra takes priority over the intent's data URI.
            val deepLink = intent?.getStringExtra("deep_link")?.let { getNormalizedDeepLink(it) }
            if (deepLink != null) {
                // Removed before navigating so the same intent does not navigate twice if it is
                // handled again.
                intent?.removeExtra("deep_link")
                getNavController()?.let { controller ->
                    DeepLinkNavigator.safeNav(
                        controller = controller,
                        uri = Uri.parse(deepLink)
                    )
                }
            } else {
                // Falls back to the raw data URI when no extra was supplied.
                intent?.let { intent ->
                    intent.data?.let { uri ->
                        getNavController()?.let {
                            DeepLinkNavigator.safeNav(
                                controller = it,
                                uri = uri
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeNetworkState() {
        // Paired with unregisterConnectivityChangeListener in onDestroy; the LiveData observer is
        // tied to this activity's lifecycle.
        ConnectivityMonitor.registerConnectivityChangeListener(this)
        ConnectivityMonitor.isNetworkConnected.observe(this) { connected ->
            handleNetworkState(connected)
        }
    }

    private fun handleNetworkState(isConnected: Boolean) {
        if (isConnected) dismissNoNetworkSnackbar() else showNoNetworkSnackbar()
    }


    private fun showNoNetworkSnackbar() {
        // Posted to the decor view so the snackbar is built from the UI message queue, not inside
        // the observer callback.
        window.decorView.post { createNoNetworkSnackbar() }
    }

    private fun createNoNetworkSnackbar() {
        // Anchored to the nav host view; if that view is missing, no snackbar is made and the
        // previous reference is kept.
        findViewById<View>(getNavHostId())?.let { anchorView ->
            snackbarRef =
                WeakReference(
                    SnackbarUtils.makeSnackBar(
                        anchorView,
                        strRes(R.string.box_no_network_message),
                        Snackbar.LENGTH_INDEFINITE
                    )
                )
                    .also { it.get()?.show() }
        }
        // Tapping the offline snackbar opens the system internet settings.
        snackbarRef?.get()?.view?.setOnClickListener(::onNoNetworkSnackbarClick)
    }

    private fun onNoNetworkSnackbarClick(view: View?) {
        BrowserUtil.openInternetSettings(this)
    }

    override fun navigationGraph(): Int = R.xml.valdetia_nav_graph

    override fun startForeGroundService(extras: Bundle?) {
    }

    override fun stopForeGroundService() {
    }

    fun getNavHostFragment(): NavHostFragment? {
        // The safe cast yields null when the fragment is missing or is not a NavHostFragment.
        return supportFragmentManager.findFragmentById(getNavHostId()) as? NavHostFragment
    }

    fun getNavController(): NavController? {
        return getNavHostFragment()?.navController
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ensureKoin()
        // Locale is applied to the application again after each configuration change.
        LocaleManager.setLocale(application)
    }

    override fun attachBaseContext(newBase: Context) {
        ensureKoin()
        setNightMode(this, AppCompatDelegate.MODE_NIGHT_NO)
        // The base context is wrapped with the chosen locale before the framework attaches it.
        super.attachBaseContext(LocaleManager.changeLocaleInContext(newBase))
    }

    @Synchronized
    fun addBackPressListener(listener: BackPressListener): Boolean {
        return backPressListeners.add(listener)
    }

    @Synchronized
    fun removeBackPressListener(listener: BackPressListener): Boolean {
        return backPressListeners.remove(listener)
    }

    override fun onBackPressed() {
        // Every listener is called (a listener may remove itself), and while any are registered
        // neither the nav stack nor the system back handling is used.
        if (backPressListeners.size > 0) {
            for (listener in backPressListeners.toList()) {
                listener.onApplicationRootBackPressed()
            }
        } else {
            val navHostFragment = getNavHostFragment()
            // An empty child back stack means the nav host is at its first screen, so the activity
            // closes with the fade animations.
            if (navHostFragment != null && navHostFragment.childFragmentManager.backStackEntryCount == 0) {
                finish()
                overridePendingTransition(
                    R.anim.box_fragment_animation_enter_alpha,
                    R.anim.box_fragment_animation_exit_alpha
                )
                return
            }
            // navigateUp returns false at the graph's start, leaving the platform's default back
            // handling to run.
            if (navigationController != null && !navigationController!!.navigateUp()) {
                super.onBackPressed()
            }
        }
    }

    private fun dismissNoNetworkSnackbar() {
        // Does nothing if the snackbar was never created or has been collected.
        snackbarRef?.get()?.dismiss()
    }

    override fun onPause() {
        // Mirrors onResume so each resumed session is paused.
        if (AppConfig.isStandAlone) {
            YandexMetrica.getReporter(applicationContext, AppConfig.getMetricaKey())
                .pauseSession()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectivityMonitor.unregisterConnectivityChangeListener(this)
    }

    fun isKeyboardVisible(): Boolean {
        val r = Rect()

        // r 会被填充了可视应用程序区域的大小
        getRootContentView().getWindowVisibleDisplayFrame(r)

        val location = IntArray(2)
        getContentView().getLocationOnScreen(location)
        val screenHeight = getRootContentView().rootView.height

        // 若 rootviewDecorview 的底部在 r 的底部之下，说明键盘显示出来了
        val keyboardHeight = screenHeight - r.height() - location[1]

        // The 15% margin absorbs the status and navigation bars, which also shrink the visible
        // frame.
        return keyboardHeight > screenHeight * 0.15
    }

    fun getKeyboardSizeListener(): ViewTreeObserver.OnGlobalLayoutListener? {
        // Returns the same instance that registerKeyboardListener adds, so callers can detach it.
        return keyboardLayoutListener
    }

    private fun getContentView(): ViewGroup {
        return findViewById<ViewGroup>(android.R.id.content)!!
    }

    private fun getRootContentView(): View {
        // Precondition: setContentView must have run, or the missing child makes this non-null
        // return throw.
        return getContentView().getChildAt(0)
    }


    fun registerKeyboardListener() {
        // Register global layout listener
        getRootContentView().viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the activity's stored intent, not the intent passed to handleDeepLink.
     */
    private fun logIntentExtras() {
        // 檢查 Intent 是否存在以及它是否有額外的數據
        val bundle = intent?.extras

        if (bundle != null) {
            // 遍歷 Bundle 中的所有鍵
            val keys = bundle.keySet()
            for (key in keys) {
                // Values are left out since the extras can carry the session token
                Log.i("LEE", "bundle Data $key is a key in the bundle")
            }
        }
    }
}
