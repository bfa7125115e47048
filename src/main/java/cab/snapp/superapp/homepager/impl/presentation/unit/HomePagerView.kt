/*
 * Renders a home screen made of a header logo or story strip, a tab bar driving a view pager, two
 * badge buttons, and the dialogs and snackbars for app updates, location problems and VPN notices.
 * bind stores the view binding and wires the header buttons, and setPresenter stores the
 * presenter. The presenter then drives the screen by pushing ViewState values into updateState and
 * HeaderLogoState values into updateHeaderState. Tab changes flow back through one shared listener
 * to handleTabSelected and the presenter. unBind dismisses the update dialogs and clears the
 * binding, so binding-based calls made after it throw.
 */
package cab.snapp.superapp.homepager.impl.presentation.unit

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.autoupdate.UpdateDialogFactory
import app.autoupdate.getDownloadErrorSnackBar
import app.autoupdate.getInstallErrorSnackBar
import app.autoupdate.getInstallProgressDialog
import app.autoupdate.getInstallSnackBar
import app.autoupdate.getMemoryErrorSnackBar
import app.image.glideLoad
import app.location.dialogs.LocationDialogManager2
import app.ixbefen.ThemeAttrs
import app.resources6.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.update.VersionUpdateInfo
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.passenger.coachmark.CoachMarkSizeSpec
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.homepager.impl.databinding.RetryDialogBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import coachmark.CoachMarkConfig
import homepager.interactor.HomePagerClickListener
import homepager.interactor.HomePagerLocationPresenter
import homepager.interactor.StoryHostContent
import superapp.homepager.binding.SuperAppViewHomePagerBinding
import superapp.homepager.state.AppUpdateCompleted
import superapp.homepager.state.HeaderLogoState
import superapp.homepager.state.InitState
import superapp.homepager.state.ProBadge
import superapp.homepager.state.ProStateModel
import superapp.homepager.state.SelectedTab
import superapp.homepager.state.SideMenuBadge
import superapp.homepager.state.SingleTabUpdate
import superapp.homepager.state.ViewState
import superapp.homepager.state.VpnNotification
import superapp.model.AutoUpdateState
import superapp.model.WhatsNewUpdateState
import ui.tabs.TabsPagerAdapter

/**
 * A ConstraintLayout-based view that holds the presenter and binding handed to it and turns state
 * objects into widget changes; presenter calls are all null-safe, so a missing presenter silently
 * drops callbacks.
 */
class HomePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<HomePagerLocationPresenter, SuperAppViewHomePagerBinding> {

    /**
     * Null before bind and after unBind; asynchronous callbacks check this field rather than the
     * getter below, which force-unwraps and throws while unbound.
     */
    private var _binding: SuperAppViewHomePagerBinding? = null
    private val binding: SuperAppViewHomePagerBinding
        get() = _binding!!

    @JvmField
    internal var presenter: HomePagerLocationPresenter? = null
    private var tabsAdapter: TabsPagerAdapter? = null

    /** VPN snackbar currently shown, kept so it can be dismissed later. */
    private var vpnSnackbar: TallanoSnackbar? = null
    /**
     * The update dialog factory reads this field through a lambda, so the callbacks see whatever
     * dialog is current when they run.
     */
    @JvmField
    internal var preUpdateDialog: TallanoDialog2? = null
    private var postUpdateDialog: TallanoDialog2? = null
    private var locationDialogHelper: LocationDialogManager2? = null
    private var installDialog: AlertDialog? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tab
     * layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The location dialog manager is recreated on every bind. Each header button gets a
     * HomePagerClickListener built from this view and a distinct index.
     */
    override fun bind(binding: SuperAppViewHomePagerBinding?) {
        _binding = binding

        locationDialogHelper = LocationDialogManager2()
        this.binding.tallanoLogoIv.setOnClickListener(HomePagerClickListener(this, 0))
        this.binding.icMenu.setOnClickListener(HomePagerClickListener(this, 1))
        this.binding.icWelreDor.setOnClickListener(HomePagerClickListener(this, 2))
    }

    override fun setPresenter(presenter: HomePagerLocationPresenter?) {
        this.presenter = presenter
    }

    /**
     * Focus changes are forwarded unchanged; nothing happens when no presenter is set.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        presenter?.onWindowFocusChanged(hasWindowFocus)
    }

    /**
     * Dismisses the last VPN snackbar created by updateState; a no-op if none was ever made.
     */
    fun dismissVpnSnackbarForGoToService() {
        vpnSnackbar?.dismiss()
    }

    fun showNoLocationPermissionDialog(
        onPositiveClick: View.OnClickListener?,
        onNegativeClick: View.OnClickListener?,
        onDismiss: () -> Unit,
    ) {
        // When context is null, no dialog is shown and none of the three callbacks will run.
        val context = context
        if (context != null) {
            locationDialogHelper?.showNoPermissionDialog(
                context,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
            )
        }
    }

    /**
     * Closes every dialog the manager tracks, covering both the permission and the provider
     * dialog.
     */
    fun cancelNoLocationDialog() {
        if (context != null) {
            locationDialogHelper?.dismissAll()
        }
    }

    /**
     * Same flow as the permission dialog, but for a missing location provider.
     */
    fun showNoLocationProviderDialog(
        onPositiveClick: View.OnClickListener?,
        onNegativeClick: View.OnClickListener?,
        onDismiss: () -> Unit,
    ) {
        val context = context
        if (context != null) {
            locationDialogHelper?.showNoProviderDialog(
                context,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
            )
        }
    }

    /**
     * Dismisses the same stored VPN snackbar as the method above.
     */
    fun dismissVpnSnackbarForGotoService() {
        vpnSnackbar?.dismiss()
    }

    /**
     * The factory receives three lambdas: a supplier of the current dialog, a click handler and a
     * dismissal handler.
     */
    fun showPreUpdateDialog(appUpdateUiHelper: UpdateDialogFactory, data: VersionUpdateInfo) {
        preUpdateDialog = appUpdateUiHelper.buildAndSetupPreUpdateDialog(
            context,
            data,
            { preUpdateDialog },
            {
                presenter?.onPreUpdateDialogClicked()
                preUpdateDialog?.apply {
                    // Removing the dismiss listener first keeps the click path from also running
                    // the dismissal handling.
                    setOnDismissListener(null)
                    dismiss()
                }
                // Clearing the field marks the dialog as finished, so any later dismissal callback
                // will not report a cancel.
                preUpdateDialog = null
            },
            {
                // Reports a cancel only while the field is still set, that is, when the dialog was
                // not closed by the click path or by unBind.
                if (preUpdateDialog != null) {
                    presenter?.onPreUpdateDialogCancel()
                }
                preUpdateDialog?.setOnDismissListener(null)
                preUpdateDialog = null
            },
        )
        preUpdateDialog?.show()
    }

    /**
     * The install button passes the popup's install-permission flag to the presenter; the close
     * button reports a user close.
     */
    fun showPostUpdate(
        appUpdateUiHelper: UpdateDialogFactory,
        popupEntity: WhatsNewUpdateState.ChangelistEvent,
    ) {
        postUpdateDialog = appUpdateUiHelper.buildPostUpdateDialog(
            context,
            popupEntity.illusUrl,
            popupEntity.changelist,
            popupEntity.isAutoUpdateTarget,
            popupEntity.withInstallPermissionButton,
            {
                presenter?.onPostUpdateInstallClicked(popupEntity.withInstallPermissionButton)
            },
            {
                presenter?.onPostUpdateUserClose()
            },
        )
        // A cancel, such as a back press, is reported as a user close too; unBind removes this
        // listener before its own dismiss.
        postUpdateDialog?.setOnCancelListener {
            presenter?.onPostUpdateUserClose()
        }
        postUpdateDialog?.show()
    }

    /**
     * Dispatches on the state type; ViewNothing deliberately does nothing.
     */
    fun updateState(state: ViewState) {
        when (state) {
            ViewState.ViewNothing -> {
            }

            ViewState.AppUpdateDownloadError -> {
                val snackbar = getDownloadErrorSnackBar(this)
                snackbar.show()
            }

            // The error snackbar is shown and any progress dialog closed; snackbars made here are
            // not stored, so they cannot be dismissed from this class.
            ViewState.AppUpdateInstallError -> {
                val snackbar = getInstallErrorSnackBar(this)
                snackbar.show()
                installDialog?.dismiss()
            }

            ViewState.AppUpdateInstallDone -> {
                installDialog?.dismiss()
            }

            // The previous progress dialog is dismissed before a new one is created, so repeated
            // progress states never stack dialogs and only the newest is tracked.
            ViewState.AppUpdateInstallProgress -> {
                installDialog?.dismiss()
                installDialog = getInstallProgressDialog(context)
                installDialog?.show()
            }

            ViewState.AppUpdateMemoryError -> {
                val snackbar = getMemoryErrorSnackBar(this)
                snackbar.show()
                installDialog?.dismiss()
            }

            ViewState.AppUpdateReadyToInstall -> {
                // Each snackbar button dismisses the snackbar first and then reports the choice to
                // the presenter.
                getInstallSnackBar(
                    view = this,
                    onPositiveClick = { snackbar ->
                        snackbar.dismiss()
                        presenter?.onInstallPositiveClick()
                    },
                    onNegativeClick = { snackbar ->
                        snackbar.dismiss()
                        presenter?.onInstallCancelClick()
                    },
                ).show()
            }

            ViewState.ViewLoading -> {
                // The shimmer stays visible and animating until an InitState payload stops and
                // hides it.
                binding.superAppViewHomePagerShimmer.root.visibility = VISIBLE
                binding.superAppViewHomePagerShimmer.root.startAnimation()
            }
            is ViewState.ShowErrorModal -> {
                val onRetry = state.onRetry
                // This return leaves updateState entirely.
                if (context == null) {
                    return
                }

                // A fresh retry dialog is built for every ShowErrorModal state and is not stored
                // in a field.
                val binding2: RetryDialogBinding = RetryDialogBinding.inflate(
                    LayoutInflater.from(context),
                )
                val dialog: TallanoDialog2 =
                    TallanoDialog2.Builder(context).withCustomView()
                        .view(binding2.root)
                        .fullScreen(false)
                        .showCancel(true)
                        .build()
                // Retry closes the dialog before calling the state's callback, so a callback that
                // raises a new error modal does not find the old one still open.
                binding2.retry.setOnClickListener {
                    dialog.dismiss()
                    onRetry.invoke()
                }
                dialog.show()
            }

            is ViewState.ViewData<*> -> {
                // Payload types not matched below fall through and change nothing.
                when (val data = state.data) {
                    is InitState -> {
                        // Ignore the update while the view is detached.
                        if (!isAttachedToWindow) {
                            // Returning here also skips presenter.initComplete for this state.
                            return
                        }
                        // Stop shimmer
                        binding.superAppViewHomePagerShimmer.root.stopAnimation()
                        binding.superAppViewHomePagerShimmer.root.visibility = GONE
                        // The pager is set up only when it has no TabsPagerAdapter or that adapter
                        // has no tabs; otherwise the existing adapter and mediator are reused. The
                        // lifecycle owner is force-unwrapped, so this path needs a view tree that
                        // provides one.
                        val existingAdapter = binding.homeViewPager.adapter as? TabsPagerAdapter
                        if (existingAdapter == null || existingAdapter.tabs.isNullOrEmpty()) {
                            if (tabsAdapter == null) {
                                tabsAdapter =
                                    TabsPagerAdapter(
                                        data.fragmentManager,
                                        findViewTreeLifecycleOwner()!!.lifecycle,
                                    )
                            }
                            // Keeps up to five pages retained on each side of the current one.
                            // Swiping is disabled, so pages change only through tab selection.
                            binding.homeViewPager.offscreenPageLimit = 5
                            binding.homeViewPager.isUserInputEnabled = false
                            tabsAdapter?.tabs = data.tabs
                            binding.homeViewPager.adapter = tabsAdapter

                            // Re-attach tab listener every time
                            binding.homeTabLayout.removeOnTabSelectedListener(tabSelectedListener)
                            // Removing before adding guarantees the shared listener is registered
                            // exactly once, however many times this runs.
                            binding.homeTabLayout.addOnTabSelectedListener(tabSelectedListener)

                            // The old mediator is detached first so two mediators never drive the
                            // same tab layout.
                            tabLayoutMediator?.detach()
                            // Links tab selection and pager position with auto-refresh on and
                            // smooth scrolling off; the configure callback leaves tabs untouched.
                            tabLayoutMediator = TabLayoutMediator(
                                binding.homeTabLayout,
                                binding.homeViewPager,
                                true,
                                false,
                            ) { _, _ ->
                                // no-op
                            }
                            tabLayoutMediator?.attach()

                            binding.homeViewPager.setPageTransformer(null)
                        }
                        // Both lists must be non-empty. For example, three tabs with an empty
                        // tabLayouts list take the else branch, which clears and hides the tab
                        // bar.
                        val fromScratchSetUp = data.tabLayouts.isNotEmpty() && data.tabs.isNotEmpty()
                        if (fromScratchSetUp) {
                            tabsAdapter?.tabs = data.tabs
                            tabsAdapter?.notifyDataSetChanged()
                            val layout = binding.homeTabLayout
                            layout.removeAllTabs()
                            layout.gone()
                            layout.visible()
                            // The listener is off while items are added and the current tab is
                            // preselected, so that setup does not reach the presenter or tap
                            // tracking.
                            layout.removeOnTabSelectedListener(tabSelectedListener)
                            layout.addItems(data.tabLayouts)
                            val selectedTab = layout.findTabByTag(data.currentTab)
                            if (selectedTab != null && !selectedTab.isSelected) layout.selectTab(selectedTab)
                            layout.addOnTabSelectedListener(tabSelectedListener)
                            // Force equal tab widths
                            with(binding.homeTabLayout) {
                                if (tabCount > 0) {
                                    // Splits the screen width evenly by integer division: 1080 px
                                    // over 4 tabs gives 270 px each, and over 7 tabs gives 154 px,
                                    // leaving 2 px unused. Only tabs whose custom view already has
                                    // layout params are resized.
                                    val width = context.resources.displayMetrics.widthPixels / tabCount
                                    for (i in 0 until tabCount) {
                                        getTabAt(i)?.customView?.layoutParams?.width = width
                                    }
                                }
                            }
                            // Selects the current tab again through setCurrentTab, which reports
                            // the change to the presenter without logging a tap.
                            setCurrentTab(data.currentTab)
                        } else {
                            with(binding.homeTabLayout) {
                                this.removeAllTabs()
                                this.gone()
                            }
                        }

                        // Runs after either branch, but only when the view is attached.
                        presenter?.initComplete()
                    }

                    is ProStateModel -> {
                        // Every subscription state except DisableState makes the Pro button
                        // visible; DisableState hides it.
                        when (val touchPointState = data.touchPointSubscriptionState) {
                            AutoUpdateState.DisableState -> {
                                binding.icWelreDor.gone()
                            }

                            AutoUpdateState.ExpiredState -> {
                                showWelreDorBadge()
                            }

                            is AutoUpdateState.SeeExpiredState -> {
                                showWelreDorBadge()
                                // Queues a coach mark anchored under the Pro button, then tells
                                // the presenter the expired tooltip was shown.
                                data.coachMarkManager.add(
                                    CoachMarkConfig.Builder(touchPointState.coachMarkId, CoachMarkCategory.SUPER_APP)
                                        .setDescription(context.getString(PassengerStringResources.super_app_expired_tallano_pro_badge_coach_mark))
                                        .setTextGravity(Gravity.CENTER)
                                        .setView(binding.icWelreDor)
                                        .setDelay(500)
                                        .setPosition(CoachMarkPositionTypes.BOTTOM)
                                        .setWidth(CoachMarkSizeSpec.WRAP)
                                        .build(),
                                )
                                presenter?.shownExpiredWelreDorTooltip()
                            }

                            is AutoUpdateState.SeeFirstTimeState -> {
                                showWelreDorBadge()
                                // Anchors the tip to the button when its visibility is VISIBLE,
                                // otherwise to the Pro placeholder inside the shimmer.
                                val badgeCardView = if (binding.icWelreDor.isVisible) {
                                    binding.icWelreDor
                                } else {
                                    binding.superAppViewHomePagerShimmer.icProShimmer
                                }
                                data.coachMarkManager.add(
                                    CoachMarkConfig.Builder("show_case_super_app_first_visit_tallano_pro_badge", CoachMarkCategory.SUPER_APP)
                                        .setDescription(context.getString(PassengerStringResources.super_app_first_visit_tallano_pro_badge_coach_mark))
                                        .setTextGravity(Gravity.CENTER)
                                        .setView(badgeCardView)
                                        .setDelay(500)
                                        .setPosition(CoachMarkPositionTypes.BOTTOM)
                                        .setWidth(CoachMarkSizeSpec.WRAP)
                                        .build(),
                                )
                                // The presenter is told after the coach mark is queued, whether or
                                // not the coach mark has appeared yet.
                                presenter?.shownWelreDorFirstTimeTooltip()
                            }

                            AutoUpdateState.AvailableState -> {
                                showWelreDorBadge()
                            }
                        }
                    }

                    is ProBadge -> {
                        // Badge toggles for the two header buttons share setBadgeState.
                        setBadgeState(binding.icWelreDor, data.visible)
                    }

                    is SideMenuBadge -> {
                        setBadgeState(binding.icMenu, data.visible)
                    }

                    is SelectedTab -> {
                        // Selection from the presenter goes through setCurrentTab, so it is not
                        // tracked as a tap.
                        setCurrentTab(data.tab)
                    }

                    is SingleTabUpdate -> {
                        // Update existing tab
                        binding.homeTabLayout.updateTab(data.tabItemModel.tag, data.tabItemModel)
                    }

                    is VpnNotification -> {
                        // Each VPN notification replaces the stored snackbar reference. The
                        // snackbar sits at the top of the coordinator layout, OK just dismisses
                        // it, and the supplied callback receives its show and dismiss events.
                        val callback = data.callback
                        vpnSnackbar = TallanoSnackbar.make(
                            binding.snackBarCoordinatorLayout,
                            PassengerStringResources.super_app_home_vpn_snackbar_title,
                            5_000,
                        )
                            .setType(TallanoSnackbar.TYPE_NEUTRAL)
                            .setPrimaryAction(PassengerStringResources.okay) { snackbar ->
                                snackbar.dismiss()
                            }
                            .setGravity(Gravity.TOP)
                            .addCallback(callback)
                            .setIcon(DrawableIds.uikit_ic_info_outline_24)
                        vpnSnackbar?.show()
                    }

                    is AppUpdateCompleted -> {
                        // Anchored to this view rather than the coordinator layout, and not
                        // stored, so only its own action or timeout closes it.
                        TallanoSnackbar.make(
                            this,
                            data.messageResId,
                            8_000,
                        )
                            .setType(TallanoSnackbar.TYPE_NEUTRAL)
                            .setPrimaryAction(PassengerStringResources.okay) {
                            }
                            .setIcon(DrawableIds.uikit_ic_info_outline_24)
                            .setGravity(Gravity.TOP)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Selects the tab with the listener removed, then calls handleTabSelected directly. The
     * presenter still gets handleTabChange, but reportTapOnTabItemEvent is not fired. Nothing
     * happens if no tab carries the tag.
     */
    private fun setCurrentTab(tab: SuperAppTab) {
        with(binding.homeTabLayout) {
            val selected = findTabByTag(tab)
            if (selected != null) {
                removeOnTabSelectedListener(tabSelectedListener)
                selectTab(selected)
                handleTabSelected(selected)
                addOnTabSelectedListener(tabSelectedListener)
            }
        }
    }

    /**
     * Only tabs tagged with a String are handled: the badge for that tag is removed and the
     * presenter is told; other tags are ignored.
     */
    fun handleTabSelected(tab: TabLayout.Tab) {
        val tag = tab.tag as? String
        tag?.let {
            binding.homeTabLayout.removeBadge(tag)
            presenter?.handleTabChange(it)
        }
    }

    fun showWelreDorBadge() {
        binding.icWelreDor.visible()
    }

    /**
     * The listener must be removed before _binding is cleared below, because the getter throws
     * once it is null.
     */
    override fun unBind() {
        binding.homeTabLayout.removeOnTabSelectedListener(tabSelectedListener)
        // The pre-update dialog is closed without its dismiss listener, so unbinding is not
        // reported as a user cancel.
        preUpdateDialog?.apply {
            // Detach the dismiss callback before dismissing.
            setOnDismissListener(null)
            dismiss()
        }
        preUpdateDialog = null
        // A post-update dialog still on screen is reported as closed by the user before being torn
        // down; the cancel listener is cleared so dismissing does not report it twice.
        if (postUpdateDialog?.isShowing == true) {
            presenter?.onPostUpdateUserClose()
        }
        postUpdateDialog?.setOnCancelListener(null)
        postUpdateDialog?.dismiss()
        postUpdateDialog = null
        _binding = null
        installDialog?.dismiss()
        installDialog = null
    }

    /**
     * HeaderLogoState.Nothing leaves the header exactly as it is.
     */
    fun updateHeaderState(displayMode: HeaderLogoState) {
        when (displayMode) {
            is HeaderLogoState.Story -> {
                val images = displayMode.storyImageIcon
                val placeholderImage = displayMode.placeholderImageIcon
                val fallback = displayMode.fallbackImageIcon
                // While the story strip is already visible, further Story states are ignored, so
                // its content is not replaced until another state hides it.
                if (binding.storyComposeView.isVisible) return
                binding.tallanoLogoIv.gone()
                binding.storyComposeView.apply {
                    visibility = VISIBLE
                    // The composition is disposed when the view leaves the window or is released
                    // from a pool, so detaching does not keep it alive.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                    this.setContent {
                        // Builds the story host for these images, placeholder and fallback, and
                        // renders it in the current composition.
                        StoryHostContent(this@HomePagerView, images, placeholderImage, fallback)
                            .invoke(currentComposer, 0)
                    }
                }
            }

            HeaderLogoState.Nothing -> {
                // Suppress state change in this time
            }

            HeaderLogoState.BrandLogo -> {
                showDefaultLogo()
            }

            is HeaderLogoState.ImageLogo -> {
                val logoUrl = displayMode.imageUrl
                setLogoImageByUrl(logoUrl)
            }
        }
    }

    /**
     * Shows the default brand logo tinted with the theme's primary color.
     */
    private fun showDefaultLogo() {
        // Set drawable state of logo
        binding.storyComposeView.gone()
        // Hiding the story view and showing the logo together makes this the reset path for both
        // the brand logo and failed image loads.
        binding.tallanoLogoIv.visible()
        binding.tallanoLogoIv.setImageResource(DrawableIds.common_ic_tallano_logo)
        // The theme tint applies to the brand logo only; applyLogoDrawable clears it for remote
        // images.
        binding.tallanoLogoIv.setColorFilter(context.getColorFromAttribute(ThemeAttrs.colorPrimary))
    }

    /**
     * If the logo has no drawable yet, the brand logo is shown first as a placeholder. The load
     * then runs asynchronously, so both outcomes check _binding before touching views, and a
     * failure falls back to the brand logo only while the view is still bound.
     */
    private fun setLogoImageByUrl(logoUrl: String) {
        // load fallback logo image first
        if (binding.tallanoLogoIv.drawable == null) {
            showDefaultLogo()
        }
        context.glideLoad(
            logoUrl,
            onReady = { drawable ->
                _binding?.tallanoLogoIv?.let { tallanoLogoIv ->
                    tallanoLogoIv.post {
                        // Posting defers the swap to the view's message queue instead of running
                        // it inside the load callback.
                        applyLogoDrawable(tallanoLogoIv, drawable)
                    }
                }
            },
            onFailed = {
                if (_binding != null) showDefaultLogo()
            },
        )
        // Runs straight away, before the load finishes, so the logo view is visible with the
        // placeholder or the previous image meanwhile.
        binding.storyComposeView.gone()
        binding.tallanoLogoIv.visible()
    }

    private fun applyLogoDrawable(logoView: ImageView, drawable: Drawable) {
        // Clears the brand tint so the remote image keeps its own colors.
        logoView.clearColorFilter()
        logoView.setImageDrawable(drawable)
    }

    companion object {
        /**
         * Linear scan that compares each tab's tag with the SuperAppTab's tag and returns the
         * first match, or null when none match or the layout has no tabs.
         */
        private fun TabLayout.findTabByTag(tabTag: SuperAppTab): TabLayout.Tab? {
            for (index in 0 until this.tabCount) {
                val tab = this.getTabAt(index)
                if (tab?.tag == tabTag.tag) {
                    return tab
                }
            }
            return null
        }

        /**
         * Showing a badge also sets its count and medium theme padding each time; hiding only
         * turns visibility off and keeps the previous settings.
         */
        private fun setBadgeState(btn: BadgedImageButton, isVisible: Boolean) {
            if (isVisible) {
                btn.setBadgeVisible(true)
                btn.setBadge(200)
                btn.setBadgePadding(
                    btn.context.getDimenFromAttribute(ThemeAttrs.spaceMedium),
                    btn.context.getDimenFromAttribute(ThemeAttrs.spaceMedium),
                )
            } else {
                btn.setBadgeVisible(false)
            }
        }
    }

    /**
     * A single instance, so every remove and add call elsewhere matches the same registration.
     * Reselect and unselect events are ignored.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        // A user selection both updates the presenter through handleTabSelected and, for String
        // tags, logs a tap event; programmatic selections skip this because the listener is
        // detached around them.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                handleTabSelected(it)
                (tab.tag as? String)?.let { tag ->
                    // Tracking tap tab button event
                    presenter?.reportTapOnTabItemEvent(tag)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }
}
