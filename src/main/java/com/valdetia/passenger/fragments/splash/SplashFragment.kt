/*
 * Decides where the passenger goes after launch and then leaves the splash screen. In standalone
 * mode a version check runs first and may show an update sheet; otherwise the view model's
 * initSplash starts at once with the intent's token and deep link. Observers pair the config (from
 * the config event or the token login) with the ongoing-orders result. When both succeed, a deep
 * link wins, then the order list chooses the map, waiting, tracking or ongoing screen. A 401 or
 * 403 leads to login in standalone mode and to an error state with a snackbar otherwise, and a
 * debug picker can swap the network module and restart.
 */
package com.valdetia.passenger.fragments.splash

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.a.a.a.combineLatestWith
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.FragmentSplashBinding
import com.valdetia.passenger.bottomsheet.helper.SelectEnvironmentBottomSheet
import com.valdetia.passenger.bottomsheet.update.UpdateBottomSheet
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.CheckVersionData
import com.valdetia.passenger.data.response.Config
import com.valdetia.passenger.data.response.OrderFlags
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.di.networkModule
import com.valdetia.passenger.extensions.DeepLinkNavigator
import com.valdetia.passenger.extensions.NavigationUtils
import com.valdetia.passenger.util.PhoneUtils
import com.valdetia.passenger.repository.StringResources
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.FragmentExtensions
import com.valdetia.passenger.util.AppConfig
import com.valdetia.passenger.util.DebugPrefs

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>() {

    override fun layout(): Int = AppResources.Layout.box_fragment_splash

    /**
     * Resolved lazily from the Koin container in KoinHolder; every navigation helper below sends a
     * "splash" event chain through it.
     */
    private val tracker: AnalyticsTracker by KoinHolder.koinApplication.koin.inject()

    /**
     * Read from the hosting activity's intent on each access, so it is null when the fragment is
     * detached or the extra is absent.
     */
    val tallanoNewToken: String?
        get() = activity?.intent?.getStringExtra("token")

    /**
     * Reading this does not clear the extra, but once a deep-link handler calls removeExtra, later
     * reads return null.
     */
    val deepLink: String?
        get() = activity?.intent?.getStringExtra("deep_link")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressListener()
        binding.isStandAlone = AppConfig.isStandAlone()
        // Only whether the token exists is logged; its value is masked as "***".
        Log.d("LEE", "tallanoSSOToken:" + if (tallanoNewToken == null) "null" else "***")
        initSplash()
    }

    /**
     * Shared entry point for first launch, retry and environment switching. In standalone mode it
     * clears the error, shows loading and checks the version, and showVersionCheck later calls
     * initSplash on the view model.
     */
    fun initSplash() {
        if (AppConfig.isStandAlone()) {
            binding.error = false
            binding.loading = true
            viewModel.checkVersion()
        } else {
            viewModel.initSplash(tallanoNewToken, deepLink)
        }
    }

    /**
     * The network module is unloaded before the picker opens and loaded again only after the
     * chosen URL is saved, then the whole splash flow restarts. The sheet is shown only while the
     * fragment is attached.
     */
    fun showChangeInviroment() {
        KoinHolder.koinApplication.koin.unloadModules(listOf(networkModule))
        selectEnvironmentBottomSheet = SelectEnvironmentBottomSheet { url ->
            DebugPrefs.setSelectedUrlInDebugMode(url)
            KoinHolder.koinApplication.modules(networkModule)
            initSplash()
        }
        if (isAdded) {
            selectEnvironmentBottomSheet?.show(parentFragmentManager)
        }
    }

    /**
     * Kept so the combined config observer can hide the picker when the next result arrives; it
     * stays null until showChangeInviroment runs.
     */
    private var selectEnvironmentBottomSheet: SelectEnvironmentBottomSheet? = null

    override fun registerObservers() {
        // In the pair, first is the config event and second is the ongoing orders.
        FragmentExtensions.observe(
            this,
            viewModel.userRepo.configEvent
                .combineLatestWith(viewModel.ongoingOrdersListResponse)
        ) {
            // Counts as loading only while both requests are still loading
            val isLoading = it.first.isLoading && it.second.isLoading
            binding.loading = isLoading
            // While preventObserveConfig is set, this observer only updates loading; it does not
            // route and does not hide the picker.
            if (viewModel.preventObserveConfig) return@observe
            // Example: if config succeeded while orders are still loading, isLoading is false, so
            // handleSplashData runs, but neither its success branch nor its error branch matches
            // and nothing happens.
            if (!isLoading) handleSplashData(it.first, it.second)
            selectEnvironmentBottomSheet?.hide()
        }

        FragmentExtensions.observe(this, viewModel.navigateToValdeTiaLogin) {
            if (it) {
                splashToLogin()
            }
        }

        // On success the ongoing orders are loaded, and that result reaches both combined
        // observers.
        FragmentExtensions.observe(this, viewModel.loginWithTokenResponse) {
            binding.loading = it.isLoading
            if (it.isSuccess) {
                viewModel.loadOnGoingOrders()
            } else if (it.isError) {
                // 401 and 403 count as authorisation failures. Outside standalone mode, the
                // error's message is shown when checkBlank yields one, else a generic unauthorised
                // string, and the error state is set.
                if (setOf(401, 403).contains(it.errorObject?.responseCode)) {
                    if (AppConfig.isStandAlone()) {
                        splashToLogin()
                    } else {
                        val errorMessage: String =
                            it.errorObject?.message?.let { message -> PhoneUtils.checkBlank(message) }
                                ?: StringResources.strRes(AppResources.StringRes.unauthorised_error)
                        showSnackBar(
                            errorMessage
                        )
                        binding.error = true

                    }
                } else {
                    binding.error = true
                    showErrorSnackbar(it)
                }
            }
        }

        // This pair carries the config inside the login response, so routing can start from here
        // as well as from the config event. This path has no preventObserveConfig check.
        FragmentExtensions.observe(
            this,
            viewModel.loginWithTokenResponse
                .combineLatestWith(viewModel.ongoingOrdersListResponse)
        ) {
            handleSplashData(it.first.map { response -> response?.config }, it.second)
        }

        FragmentExtensions.observe(this, viewModel.ongoingOrdersListResponse) {
            binding.loading = it.isLoading

            if (it.isSuccess) {
                val message = it.data
            }
        }

        // Success passes the version data on, and the error flag mirrors isError so a failed check
        // leaves the error state showing.
        FragmentExtensions.observe(this, viewModel.checkVersionResponse) {
            binding.loading = it.isLoading
            if (it.isSuccess) {
                showVersionCheck(it.data?.data)
            }
            binding.error = it.isError
        }
    }

    /**
     * An update sheet appears only when nextAppUrl is not blank and nextAppVersion is above 2202.
     * Example: version 2203 with a URL shows the sheet and returns; when the sheet is destroyed,
     * the splash resumes only if isAppVersionSupported is true. A null version becomes 0, so the
     * flow goes straight on.
     */
    private fun showVersionCheck(data: CheckVersionData?) {
        if (data?.nextAppUrl.isNullOrBlank().not()) {
            val noneAppVersion = data?.nextAppVersion ?: 0
            if (noneAppVersion > 2202) {
                val bottomSheet = UpdateBottomSheet.Companion.newInstance(data)
                bottomSheet.onDestroyListener = {
                    if (data?.isAppVersionSupported == true) {
                        viewModel.initSplash(tallanoNewToken, deepLink)
                    }
                }
                bottomSheet.show(childFragmentManager)
                return
            }
        }
        viewModel.initSplash(tallanoNewToken, deepLink)
    }

    /**
     * Clears the error state and runs the same flow as the first launch.
     */
    fun retry() {
        binding.error = false
        initSplash()
    }


    /**
     * Logs every intent extra for debugging, and the token's value is masked.
     */
    private fun logIntentExtras() {
        activity?.intent?.extras?.let { bundle ->
            bundle.keySet().forEach {
                val value = if (it == "token") "***" else bundle.get(it)
                Log.i("LEE", "bundle Data $it is a key in the bundle and value $value")
            }
        }
    }

    /**
     * Returns true only when a "deep_link" extra exists and safeNav reports that it navigated. The
     * extra is removed before navigating, so a later emission cannot fire it again, and any
     * exception returns false so the caller falls back to order-based routing.
     */
    private fun handleDeepLinkFromIntent(): Boolean {
        logIntentExtras()
        val deepLink = activity?.intent?.getStringExtra("deep_link") ?: return false
        Log.d("LEE", "deepLink:$deepLink")
        return try {
            activity?.intent?.removeExtra("deep_link")
            val normalizedDeepLink = PhoneUtils.getNormalizedDeepLink(deepLink)
            DeepLinkNavigator.safeNav(findNavController(), Uri.parse(normalizedDeepLink))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Same steps for a deep link that comes from the config. The intent extra is cleared as well,
     * so the intent path cannot navigate a second time.
     */
    private fun navigateToDeepLink(deepLink: String): Boolean = try {
        Log.d("LEE", "deepLink:$deepLink")
        activity?.intent?.removeExtra("deep_link")
        val tmUrl = PhoneUtils.getNormalizedDeepLink(deepLink)
        Log.e("LEE", "tmUrl: $tmUrl")
        DeepLinkNavigator.safeNav(findNavController(), Uri.parse(tmUrl))
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }

    /**
     * Does nothing while either resource is neither successful nor failed. A deep link only
     * short-circuits the order routing when its navigation succeeds.
     */
    private fun handleSplashData(
        config: Resource<Config?>,
        ongoingOrders: Resource<ArrayList<OrderResponseModel>>
    ) {
        if (config.isSuccess && ongoingOrders.isSuccess) {
            binding.error = false

            val deepLink = config.data?.deepLink
            val isDeepLinkHandled = if (deepLink.isNullOrEmpty()) {
                handleDeepLinkFromIntent()
            } else {
                navigateToDeepLink(deepLink)
            }
            if (isDeepLinkHandled) return

            // A null or empty order list goes to the map.
            if (ongoingOrders.data?.isNotEmpty() != true) return splashToMap()


            val ongoingOrdersCount = ongoingOrders.data?.size ?: 0
            if (ongoingOrdersCount > 0) decideOngoingOrWaiting(ongoingOrders)
            return
        }
        if (config.isError || ongoingOrders.isError) {
            // A 401 or 403 on either resource counts as an authorisation failure.
            if (config.errorObject?.responseCode in arrayOf(401, 403) || ongoingOrders.errorObject?.responseCode in arrayOf(
                    401,
                    403
                )
            ) {
                if (AppConfig.isStandAlone()) {
                    splashToLogin()
                } else {
                    // The message comes from config's non-blank message first, then from the
                    // orders' message, then the generic string.
                    val errorMessage: String =
                        config.errorObject?.message?.let { PhoneUtils.checkBlank(it) }
                            ?: ongoingOrders.errorObject?.message?.let { PhoneUtils.checkBlank(it) }
                            ?: StringResources.strRes(AppResources.StringRes.unauthorised_error)
                    showSnackBar(
                        errorMessage
                    )
                    binding.error = true
                }
            } else {
                binding.error = true
                // When both requests failed, the config error is the one shown.
                if (config.isError) showErrorSnackbar(config) else showErrorSnackbar(ongoingOrders)
            }
        }
    }

    override fun onBackPressed() {
        removeBackPressListener()
        activity?.onBackPressed()
    }

    /**
     * Only a single order gets a direct route. PENDING goes to waiting when navigateToWaiting is
     * set and to the ongoing list otherwise, and ACCEPTED goes to tracking. Any other status, or
     * two or more orders, goes to the ongoing list.
     */
    fun decideOngoingOrWaiting(ongoingOrders: Resource<ArrayList<OrderResponseModel>>) {
        if (ongoingOrders.data?.size == 1) {
            val item = ongoingOrders.data?.get(0)
            if (item?.status == OrderStatus.PENDING) {
                if (OrderFlags.FeatureFlags.navigateToWaiting) {
                    navigateToOrder(item)

                    // Two events are sent with the same segments in swapped order.
                    tracker.append("splash")
                        .append("Waiting page")
                        .appendCustomerId()
                        .send()
                    tracker.append("Waiting page")
                        .append("splash")
                        .appendCustomerId()
                        .send()

                } else {
                    splashToOngoing()
                }
            } else if (item?.status == OrderStatus.ACCEPTED) {
                navigateToOrder(item)
                tracker.append("splash")
                    .append("Tracking")
                    .appendCustomerId()
                    .send()
            } else {
                return splashToOngoing()
            }
        } else {
            splashToOngoing()
        }
    }

    /**
     * Goes to the same ongoing destination as splashToOngoing but passes the order with
     * isDirectTracking true. It calls the nav controller directly instead of NavigationUtils.
     */
    private fun navigateToOrder(item: OrderResponseModel?) {
        findNavController()?.let {
            val splashToTracking = SplashNavGraph.navigateSplashToOngoing(
                orderResponseModel = item,
                isDirectTracking = true
            )
            it.navigate(splashToTracking)
        }
    }

    /**
     * Each splashTo helper navigates through NavigationUtils, then sends "splash", a destination
     * label and the customer id.
     */
    fun splashToOngoing() {
        val directions = SplashNavGraph.navigateSplashToOngoing()
        NavigationUtils.navigate(this, directions)
        tracker.append("splash")
            .append("ongoing Orders")
            .appendCustomerId()
            .send()
    }

    fun splashToMap() {
        val directions = SplashNavGraph.navigateSplashToMap()
        NavigationUtils.navigate(this, directions)
        tracker.append("splash")
            .append("Map page")
            .appendCustomerId()
            .send()
    }

    fun splashToLogin() {
        val directions = SplashNavGraph.navigateSplashToLogin()
        NavigationUtils.navigate(this, directions)
        tracker.append("splash")
            .append("login")
            .appendCustomerId()
            .send()
    }
}
