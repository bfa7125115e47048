/*
 * Base for data-bound screens: onCreate gets the view model from ViewModelFactory, passing this
 * fragment and the store from createVmStore. onCreateView inflates the layout through a themed
 * inflater, binds view and view model, then runs subclass hooks in a fixed order. Runtime
 * permission requests go through EasyPermissions, with granted and denied lambdas held in two
 * SparseArrays keyed by request code until a result arrives or the view is destroyed. Location
 * lookups combine that permission flow with an enable-location bottom sheet and a timed one-shot
 * observation of the last known location. Rx disposables and a main-thread coroutine scope are
 * released in onDestroy.
 */
package com.valdetia.passenger.fragments

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cab.tallano.arch.protocol.BackPressListener as BackpressListener
import com.a.a.a.filterNotNull
import com.google.android.material.snackbar.Snackbar
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.ValdetiaMainActivity
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.location.LastKnownLocation
import com.valdetia.passenger.repository.ErrorMessages
import com.valdetia.passenger.repository.observeOnceFor
import com.valdetia.passenger.repository.setVm
import com.valdetia.passenger.repository.setView
import com.valdetia.passenger.util.checkLocationIsOff
import com.valdetia.passenger.util.enableLocation
import com.valdetia.passenger.util.RequestCodeProvider
import com.valdetia.passenger.util.SnackbarUtils
import com.valdetia.passenger.viewmodel.BaseViewModel
import com.valdetia.passenger.viewmodel.VMStore
import com.valdetia.passenger.viewmodel.ViewModelFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent
import pub.devrel.easypermissions.EasyPermissions
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses supply the layout through layout() and the binding and view model types as B and VM;
 * the fragment answers EasyPermissions results itself.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    CoroutineScope,
    KoinComponent,
    EasyPermissions.PermissionCallbacks {

    /**
     * Time of the last rebind that started a transition; it starts at 0, so the first rebind
     * always animates.
     */
    private var lastRebindTimeMillis: Long = 0L
    private var startTimeMillis: Long = 0L

    private var errorSnackbar: Snackbar? = null
    /**
     * Runs on the main dispatcher and is cancelled in onDestroy, so coroutines launched from a
     * subclass end with the fragment, not with its view.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Assigned in onCreate, so reading it before onCreate throws; subclasses may replace it
     * through the protected setter.
     */
    lateinit var viewModel: VM
        protected set
    protected lateinit var binding: B
    /**
     * Passed to ViewModelFactory in onCreate; override it to pick a different VMStore for this
     * screen.
     */
    protected open fun createVmStore(): VMStore = VMStore.Self

    private val koinHolder = KoinHolder
    /**
     * Koin lookups from this fragment resolve against KoinHolder's instance.
     */
    override fun getKoin() = koinHolder.koin

    /**
     * Returns false for every permission, whatever the system would report.
     */
    override fun shouldShowRequestPermissionRationale(perm: String): Boolean {
        return false
    }

    //rx
    val disposables = CompositeDisposable()

    /**
     * A null result from block is ignored; non-null disposables are added to the shared composite
     * and disposed in onDestroy.
     */
    internal fun autoDispose(block: () -> Disposable?) {
        block()?.let { disposables.add(it) }
    }

    //backpress
    private val backPressListener = BackpressListener { handleBackPress(this) }

    private fun handleBackPress(fragment: BaseFragment<*, *>) {
        fragment.onBackPressed()
    }

    open fun canHandleBack(): Boolean = false

    open fun onBackPressed() {
        // nothing here
    }

    /**
     * Removing first keeps the same listener from being registered twice when this is called
     * repeatedly; hosts of any other activity type get nothing.
     */
    protected fun addBackPressListener() {
        removeBackPressListener()
        val activity = activity
        if (activity is ValdetiaMainActivity) {
            activity.addBackPressListener(backPressListener)
        }
    }

    private val animationDurationMillis: Long = 250

    protected open fun getAnimationDuration(): Long {
        return animationDurationMillis
    }

    protected open fun isRebindAnimationEnabled(): Boolean {
        return true
    }

    /**
     * Each rebind starts a delayed AutoTransition on the binding root, at most once per
     * getRebindInterval. Example: animated rebinds at 0 ms, then calls at 600 ms (skipped) and
     * 1100 ms (animated, since 1100 > 0 + 1000).
     */
    private fun setupRebindTransition() {
        if (isRebindAnimationEnabled()) {
            val rebindCallback = object : OnRebindCallback<B>() {
                override fun onPreBind(binding: B?): Boolean {
                    val currentMillis = System.currentTimeMillis()
                    if (currentMillis > lastRebindTimeMillis + getRebindInterval()) {
                        lastRebindTimeMillis = currentMillis
                        // Only a ViewGroup root can host a delayed transition; a plain View root
                        // rebinds without animation.
                        val decoView = binding?.root as? ViewGroup
                        decoView?.also { containsView ->

                            val autoTransition = AutoTransition()
                            autoTransition.duration = getAnimationDuration()

                            TransitionManager.beginDelayedTransition(
                                containsView,
                                autoTransition
                            )

                        }
                    }
                    // Returning true lets the rebind go ahead whether or not a transition was
                    // started.
                    return true
                }
            }
            binding.addOnRebindCallback(rebindCallback)
        }
    }

    private fun getRebindInterval(): Long {
        return 1000L
    }

    /**
     * Returns the activity's result for the main activity type, and null when the fragment is
     * detached or hosted elsewhere.
     */
    protected fun removeBackPressListener(): Boolean? {
        val activity = activity
        return if (activity is ValdetiaMainActivity) {
            return activity.removeBackPressListener(backPressListener)
        } else null
    }

    @LayoutRes
    abstract fun layout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which binds and attaches this view model.
        viewModel = ViewModelFactory.buildVMFromGenericView(this, createVmStore())
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through a copy of the inflater carrying the app theme, so styles
        // resolve against that theme rather than the container's.
        val ctw = ContextThemeWrapper(activity, AppResources.Style.BoxAppTheme)
        val themedInflater: LayoutInflater = inflater.cloneInContext(ctw)
        startTimeMillis = System.currentTimeMillis()
        // Fresh arrays undo the nulling done in onDestroyView, so permission requests work again
        // after the view is recreated.
        grantedCallbacks = SparseArray()
        deniedCallbacks = SparseArray()

        binding = DataBindingUtil.inflate(themedInflater, layout(), container, false)
        // With the fragment as lifecycle owner, LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
        binding.setView(this)
        binding.setVm(viewModel)

        // Shared view models are filled in before attach and before the subclass hook, so both can
        // rely on them.
        fillSharedViewModels()
        viewModel.attach()
        onCreateView(savedInstanceState)
        registerObservers()
        // Must come after inflate, because the rebind callback is added to binding.
        setupRebindTransition()
        return binding.root
    }

    open fun fillSharedViewModels() {
        // hook for subclasses to set up shared view models
    }

    open fun registerObservers() {
        //observers
    }


    @CallSuper
    override fun onDestroyView() {
        // Mirrors attach in onCreateView, so a recreated view attaches the same view model again.
        viewModel.detach()
        removeBackPressListener()
        // Nulling both arrays turns runWithPermission calls into no-ops until the view is created
        // again. It also makes permission results that arrive after the view is gone get ignored.
        grantedCallbacks?.clear()
        grantedCallbacks = null
        deniedCallbacks?.clear()
        deniedCallbacks = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later at once, so autoDispose
        // after this point keeps nothing alive.
        disposables.dispose()
        coroutineScope.cancel()
    }

    open fun onCreateView(savedInstanceState: Bundle?) {

    }

    //pubDev Permission

    fun hasLocationPermission(): Boolean {
        // Without a context (detached fragment) permission counts as missing; both coarse and fine
        // location must be held.
        val ctx = context ?: return false
        val perms =
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        return EasyPermissions.hasPermissions(ctx, *perms)
    }

    fun requestLocationPermission() = runWithLocationPermission({})

    open fun runWithLocationPermission(
        granted: (perms: Array<String>) -> Unit,
        denied: (perms: Array<String>) -> Unit = {}
    ) {
        // The wrapped granted lambda starts the view model's location repository before calling
        // the caller's lambda, on both the immediate path and the result path.
        runWithPermission(
            perms = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            rationaleRes = AppResources.StringRes.box_location_rationale,
            granted = {
                viewModel.startLocationRepository()
                granted(it)
            },
            denied = denied
        )
    }

    open fun runWithPermission(
        perms: Array<String>,
        @StringRes rationaleRes: Int,
        granted: (perms: Array<String>) -> Unit,
        denied: (perms: Array<String>) -> Unit = {}
    ) {
        val rationale = getString(rationaleRes)
        runWithPermission(perms, rationale, granted, denied)
    }

    open fun runWithPermission(
        perms: Array<String>,
        rationale: String,
        granted: (perms: Array<String>) -> Unit,
        denied: (perms: Array<String>) -> Unit = {}
    ) {
        // A detached fragment drops the request silently; neither lambda runs.
        val ctx = context ?: return
        if (EasyPermissions.hasPermissions(ctx, *perms)) {
            granted(perms)
        } else if (deniedCallbacks == null || grantedCallbacks == null) {
            // callbacks were already released in onDestroyView
        } else {
            // Both lambdas are stored under the same code, so whichever result arrives can remove
            // both entries.
            val code = RequestCodeProvider()
            grantedCallbacks?.append(code, granted)
            deniedCallbacks?.append(code, denied)
            EasyPermissions.requestPermissions(
                this,
                rationale,
                code,
                *perms
            )
        }
    }

    private var grantedCallbacks: SparseArray<(perms: Array<String>) -> Unit>? = SparseArray()
    private var deniedCallbacks: SparseArray<(perms: Array<String>) -> Unit>? = SparseArray()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The entry is removed from both arrays, so a later denial with the same code finds nothing to
     * call. If a partial result is reported as a grant followed by a denial, only the granted
     * lambda runs, with the granted subset.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        grantedCallbacks?.get(requestCode)?.invoke(perms.toTypedArray())
        grantedCallbacks?.remove(requestCode)
        deniedCallbacks?.remove(requestCode)
    }

    /**
     * Same cleanup as onPermissionsGranted, in the other direction.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        deniedCallbacks?.get(requestCode)?.invoke(perms.toTypedArray())
        deniedCallbacks?.remove(requestCode)
        grantedCallbacks?.remove(requestCode)
    }

    /**
     * With enableLocation set and location services off, a bottom sheet asks the user to turn them
     * on, at most once per call. The location itself comes from the first non-null value of the
     * live last-known location within a timeout.
     */
    fun requestMyLocation(
        enableLocation: Boolean = false,
        onResult: ((Boolean) -> Unit)? = null,
        callback: (Location) -> Unit
    ) {
        val hasPermission = hasLocationPermission()
        // Without permission and without enableLocation, failure is reported here at once, while
        // the permission request below still goes ahead.
        if (!enableLocation && (!hasPermission) && onResult != null) onResult.invoke(false)

        val locationDialogShown = hasPermission && checkLocationIsOff() && enableLocation
        if (locationDialogShown)
                showEnableLocationDialog {
                    this.enableLocation()
                }
        // After a grant, the enable-location sheet is shown only if it was not already shown above
        // and location is still off.
        val onResultCallback: (Boolean) -> Unit = { granted ->
            onResult?.invoke(granted)
            if (granted && !locationDialogShown)
                if (checkLocationIsOff() && enableLocation)
                    showEnableLocationDialog {
                        this.enableLocation()
                    }
        }

        // A permission already held waits 1000 ms for a fix; a fresh grant waits 3000 ms, since
        // the location repository has only just started.
        runWithLocationPermission(granted = {
            val timeOut: Long = if (hasPermission) 1000L else 3000L
            // fails fast if the view model has not been created yet
            viewModel
            observeOnceFor(
                LastKnownLocation.liveLocation.filterNotNull(),
                timeOut,
                { onResultCallback(hasLocationPermission()) },
                callback
            )
        }, denied = {
            if (enableLocation || hasPermission) onResultCallback(false)
        })
    }

    /** The customer's location to [callback]; [onFailure] when there is none to be had now (no permission, no fix in time). */
    fun requestMyLocation(onFailure: () -> Unit, callback: (Location) -> Unit) =
        requestMyLocation(onResult = { onFailure() }, callback = callback)

    /**
     * Returns null instead of throwing when the fragment is not inside a NavHostFragment; the
     * stack trace is printed.
     */
    protected fun findNavController(): NavController? {
        return try {
            NavHostFragment.findNavController(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    open fun navigateUp(): Boolean {
        // False both when there is no nav controller and when there is nothing to navigate up to.
        return findNavController()?.navigateUp() ?: false
    }

    /**
     * Ends the whole host activity; null when the fragment is detached.
     */
    open fun goToHome(): Unit? {
        return activity?.finish()
    }

    /**
     * Reads binding, so it may be called only after onCreateView. By default it dismisses the
     * previous error snackbar before showing the new one, leaving at most one on screen; the
     * message comes from ErrorMessages for the resource.
     */
    fun showErrorSnackbar(resource: Resource<*>?, closeOtherSnackbars: Boolean = true): Snackbar? {
        if (resource == null) return null
        if (closeOtherSnackbars) {
            errorSnackbar?.dismiss()
        }
        errorSnackbar = SnackbarUtils.showErrorSnackbar(
            binding.root,
            ErrorMessages.getCustomErrorMessage(resource),
        )
        return errorSnackbar
    }

    fun hideSnackBar(): Unit? {
        return errorSnackbar?.dismiss()
    }

    fun noAction() {
        // intentionally empty
    }

    fun navigate(
        action: NavDirections,
        navigateOptions: NavOptions
    ): Unit? {
        // Unlike findNavController above, this throws when there is no nav host. Navigation
        // happens only if the current destination defines the action, so a second call after
        // leaving that destination returns null instead of failing.
        val navController: NavController = NavHostFragment.findNavController(this)
        return if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action, navigateOptions)
        } else null
    }

    fun hideOrShowSnackBar(resource: Resource<*>?) {
        // A null resource or one that is not an error hides the current error snackbar.
        if (resource?.isError == true) {
            showErrorSnackbar(resource)
        } else {
            hideSnackBar()
        }
    }

    /**
     * The snackbar is not stored in errorSnackbar, so hideSnackBar and closeOtherSnackbars do not
     * affect it.
     */
    fun showSnackBar(message: String): Snackbar {
        return SnackbarUtils.showErrorSnackbar(
            binding.root,
            message,
        )
    }

    //DiaLogs
    private fun showEnableLocationDialog(acceptCallback: () -> Unit) {
        // Cancel only hides the sheet; accept runs acceptCallback first, then hides it.
        val enableLocationBottomSheet = GeneralMessageBottomSheet {}
        enableLocationBottomSheet.config(
            AppResources.Drawable2.box_ic_circle_close,
            "سیستم موقعیت یاب",
            "موقعیت مکانی شما غیرفعال است، آیا مایلید آن را فعال کنید؟",
            GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_cancel,
                AppResources.ColorRes.box_error_red,
                null,
                View.OnClickListener { hideSheetOnClick(enableLocationBottomSheet, it) },
                AppResources.Drawable2.box_bottomsheet_cancel_background_selector
            ),
            GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_accept,
                AppResources.ColorRes.box_carbon_gray,
                null,
                View.OnClickListener { acceptAndHideSheet(acceptCallback, enableLocationBottomSheet, it) },
                AppResources.Drawable2.box_bottomsheet_return_background_selector
            ),
            false,
        )
        // The sheet is shown only while the fragment is added, since parentFragmentManager needs
        // an attached fragment.
        if (isAdded) enableLocationBottomSheet.show(parentFragmentManager)
    }

    private fun acceptAndHideSheet(
        acceptCallback: () -> Unit,
        enableLocationBottomSheet: GeneralMessageBottomSheet,
        view: View
    ) {
        acceptCallback()
        enableLocationBottomSheet.hide()
    }

    private fun hideSheetOnClick(
        enableLocationBottomSheet: GeneralMessageBottomSheet,
        view: View
    ) {
        enableLocationBottomSheet.hide()
    }
}
