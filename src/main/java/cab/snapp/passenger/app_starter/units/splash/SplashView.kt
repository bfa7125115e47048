/*
 * Android splash-screen view that draws the states its presenter pushes and sends user actions
 * back to that presenter. bind must run first: it stores the binding, caches the logo, the
 * try-again button and the version text, wires the button click, and creates the
 * CompositeDisposable that collects every dialog-click subscription. updateSplashView maps each
 * config-fetch state onto the message, button, description and logo size, and updateTimerState
 * then updates the button during a countdown. The dialog methods build dialogs, subscribe to their
 * click streams and route each click to a presenter callback. unBind disposes those subscriptions,
 * drops the binding and dismisses the install progress dialog.
 */
package cab.snapp.passenger.app_starter.units.splash

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import app.autoupdate.UpdateDialogFactory
import app.autoupdate.getAutoUpdateNotificationConfig
import app.autoupdate.getInstallErrorSnackBar
import app.autoupdate.getInstallProgressDialog
import app.autoupdate.getMemoryErrorSnackBar
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.app_starter.units.splash.SplashPresenter
import cab.tallano.passenger.app_starter.units.splash.SplashState
import app.image.glideLoad
import cab.tallano.core.data.model.responses.UpdateConfig
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textview.MaterialTextView
import app.view.binding.SplashViewBinding
import app.view.binding.ViewUpdateBinding
import app.endpoint.DynamicEndpointDialog
import app.endpoint.DynamicEndpointEntity
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import health.check.HealthCheckResult
import illustration.loadIllustration
import illustration.IllustrationKeyRegistry
import supernova.illustration.data.model.IllustrationRequest
import io.reactivex.disposables.CompositeDisposable
import download.notification.NotificationConfig
import app.resources10.ArrayResources
import resourceids.AttrResources
import resourceids.DimenResources
import app.resources10.DrawableIds
import cab.tallano.passenger.LayoutIds
import cab.tallano.passenger.PassengerStringResources
import app.retry.TimerState
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute

class SplashView : ConstraintLayout, BaseViewWithBinding<SplashPresenter, SplashViewBinding> {
    /**
     * Assigned only by bind and cleared by unBind. Every access goes through viewBinding.
     */
    private var binding: SplashViewBinding? = null

    /**
     * Every callback reaches the presenter through a safe call, so clicks that arrive while it is
     * null are dropped.
     */
    @JvmField
    var presenter: SplashPresenter? = null

    /**
     * Splash logo ImageView
     */
    private lateinit var tallanoLogoIv: AppCompatImageView

    /**
     * Assigned in bind. Reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var tryAgainButton: IxbeFen
    private lateinit var versionNameTv: MaterialTextView

    /**
     * Never reset once created, so showQAEndpointDialog builds and shows this dialog at most once
     * for each view instance.
     */
    private var qaEndpointDialog: DynamicEndpointDialog? = null
    /**
     * Replaced by showInstallProgress and dismissed by hideInstallProgress and unBind.
     */
    private var installProgressDialog: AlertDialog? = null

    /**
     * A CompositeDisposable that is already disposed disposes anything added to it at once. After
     * unBind, a dialog opened later gets its click subscriptions cancelled immediately.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * ConstraintLayout class constructor
     *
     * @param context Context
     */
    constructor(context: Context) : super(context)

    /**
     * ConstraintLayout class constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * ConstraintLayout class constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Non-null accessor. It throws NullPointerException before bind or after unBind, so every
     * method that uses it needs a bound view.
     */
    private val viewBinding: SplashViewBinding
        get() = binding!!

    override fun bind(binding: SplashViewBinding) {
        this.binding = binding
        // The binding is stored on the previous line so that viewBinding can be read here.
        tallanoLogoIv = viewBinding.splashCenterImageView
        tryAgainButton = viewBinding.splashTryAgainButton
        versionNameTv = viewBinding.splashVersionNameTv

        tryAgainButton.setOnClickListener {
            presenter?.onTryAgainButtonClicked()
        }

        // A new container is made on every bind, so binding again after unBind gives a live
        // container instead of a disposed one.
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Reuses the update layout as content for the Google Play services dialog. Inflating with this
     * as parent and attachToRoot false resolves the layout params without adding the view here,
     * because the dialog hosts it.
     */
    private fun getGplayView(): ViewGroup {
        val inflater = LayoutInflater.from(context)
        val binding = ViewUpdateBinding.inflate(inflater, this, false)
        binding.viewForceUpdateImageView.visible()
        binding.viewForceUpdateImageView.loadIllustration(
            IllustrationRequest(
                key = IllustrationKeyRegistry.getKey(PassengerStringResources.google_play_service_2xlarge)
            )
        )
        binding.viewForceUpdateTitle.setText(PassengerStringResources.google_play_update_title)
        binding.viewForceUpdateDescription.setText(PassengerStringResources.google_play_update_message)
        return binding.root
    }

    override fun setPresenter(presenter: SplashPresenter?) {
        this.presenter = presenter
    }

    /**
     * Returns null when the logo is not laid out with ConstraintLayout params. updateLogoSize then
     * does nothing.
     */
    private fun getLogoIvLayoutParamAsConstraintParam(): ConstraintLayout.LayoutParams? {
        val layoutParams = tallanoLogoIv.layoutParams
        return if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
    }
    /**
     * Evaluated on every read, so each access builds the config again from the current context.
     */
    val notificationConfig: NotificationConfig get() = getAutoUpdateNotificationConfig(context)

    /**
     * Picks the small or normal width-percent float resource. Assigning layoutParams back is what
     * requests a new layout; changing the object in place alone would not resize the logo.
     */
    private fun updateLogoSize(isSmall: Boolean) {
        val layoutParams = getLogoIvLayoutParamAsConstraintParam() ?: return
        val widthPercentRes = if (isSmall) DimenResources.splash_logo_width_percent_small else DimenResources.splash_logo_width_percent
        layoutParams.matchConstraintPercentWidth = ResourcesCompat.getFloat(resources, widthPercentRes)
        tallanoLogoIv.layoutParams = layoutParams
    }

    /**
     * Returns the button to its idle, clickable state after the animating or countdown modes. It
     * stops the animation, removes the timer icon set in the Tolerant branch, re-enables the
     * button and restores the try-again text.
     */
    private fun resetTryAgainButton(binding: SplashViewBinding) = with(binding.splashTryAgainButton) {
        stopAnimating()
        visible()
        icon = null
        isEnabled = true
        text = getString(PassengerStringResources.try_again)
    }

    /**
     * Update splash screen base on [SplashState]
     *
     * @param data [SplashState] state of splash screen
     */
    fun updateSplashView(data: SplashState) {
        when (data) {
            // The prefetch state leaves the view unchanged.
            SplashState.InitialPrefetchConfig -> Unit
            is SplashState.ConfigFetchState -> {
                when (data) {
                    // Free: shows the connection-problem message and a usable try-again button,
                    // hides the description and shrinks the logo.
                    SplashState.ConfigFetchState.FetchStatus.Free -> with(viewBinding) {
                        splashTryAgainMessage.visible()
                        splashTryAgainMessage.setText(PassengerStringResources.network_connection_problem)
                        resetTryAgainButton(this)
                        splashTryAgainButtonDescription.gone()
                        updateLogoSize(true)
                    }
                    // OnReFetch status: the logo goes back to full size. The message becomes
                    // invisible, so it keeps its space, and the button is removed from the layout.
                    SplashState.ConfigFetchState.FetchStatus.OnReFetch -> with(viewBinding) {
                        updateLogoSize(false)
                        splashTryAgainMessage.invisible()
                        splashTryAgainButton.gone()
                    }
                    is SplashState.ConfigFetchState.FetchFailure.OnReFetch -> with(viewBinding) {
                        splashTryAgainMessage.invisible()
                        with(splashTryAgainButton) {
                            isEnabled = false
                            startAnimating()
                        }
                        splashTryAgainButtonDescription.gone()
                    }

                    is SplashState.ConfigFetchState.FetchFailure.Tolerant -> with(viewBinding) {
                        // The failure text is set first. If the wait has already finished, the
                        // next branch overwrites it with the try-again message.
                        splashTryAgainMessage.visible()
                        splashTryAgainMessage.setText(getString(data.detail.getFailedMessageStringRes()))

                        // The finished case does the same as TimerState.Finish in
                        // updateTimerState, so both paths end in the same state.
                        if (data.detail.isFinished()) {
                            resetTryAgainButton(this)
                            splashTryAgainMessage.setText(PassengerStringResources.server_connection_tolerant_available_try_again)
                            splashTryAgainButtonDescription.gone()
                        } else {
                            // Turns the button into a disabled countdown showing the remaining
                            // seconds, with a tinted timer icon. It stays disabled until a Finish
                            // timer state or another splash state calls resetTryAgainButton.
                            with(splashTryAgainButton) {
                                visible()
                                text = data.detail.getFormattedRemainderTimeInSecond()
                                setIconResource(DrawableIds.uikit_ic_timer_24)
                                iconTint = ColorStateList.valueOf(context.getColorFromAttribute(AttrResources.colorPrimary))
                                iconPadding = context.getDimensionPixelSizeFromThemeAttribute(AttrResources.spaceXSmall, 0)
                                isEnabled = false
                            }

                            splashTryAgainButtonDescription.visible()
                            splashTryAgainButtonDescription.text = data.detail.getButtonDescription(context)
                        }

                        updateLogoSize(true)
                    }
                    is SplashState.ConfigFetchState.FetchFailure.Instant -> with(viewBinding) {
                        splashTryAgainMessage.visible()
                        // A null descriptionTxtRes leaves the message visible but empty.
                        splashTryAgainMessage.text = data.descriptionTxtRes?.let { getString(it) }.orEmpty()
                        resetTryAgainButton(this)
                        updateLogoSize(true)
                    }
                }
            }
        }
    }

    /**
     * Shows the version name text view.
     */
    fun showVersionName() {
        versionNameTv.visible()
    }

    /**
     * This method sets the version name in [MaterialTextView].
     *
     * @param versionName the version name to show.
     */
    fun setVersionName(versionName: String?) {
        versionNameTv.text = versionName
    }

    /**
     * Update text of [tryAgainButton] to show remainder timer in second
     *
     * @param data Remainder time in Second to finish timer
     */
    fun updateTimerState(data: TimerState) {
        // Tick replaces only the text and keeps the icon and disabled state set by the Tolerant
        // branch. Finish restores the idle button and the try-again message.
        when (data) {
            is TimerState.Tick -> viewBinding.splashTryAgainButton.text = data.timerText
            is TimerState.Finish -> with(viewBinding) {
                resetTryAgainButton(this)
                splashTryAgainMessage.setText(PassengerStringResources.server_connection_tolerant_available_try_again)
                splashTryAgainButtonDescription.gone()
            }
        }
    }

    /**
     * Each non-null click stream is subscribed and its disposable added to compositeDisposable so
     * unBind can cancel it. A null stream is skipped. The dialog is shown only after both are
     * wired.
     */
    fun showAutoUpdatePermissionDialog(appUpdateHelper: UpdateDialogFactory) {
        val dialog = appUpdateHelper.getInstallPermissionDialog(context)
        dialog.positiveClick()?.subscribe {
            presenter?.onInstallPermissionConfirmClicked()
        }?.let {
            compositeDisposable?.add(it)
        }
        dialog.cancelClick()?.subscribe {
            presenter?.onInstallPermissionCloseClicked()
        }?.let {
            compositeDisposable?.add(it)
        }
        dialog.show()
    }

    fun showUpdateDialog(updateConfig: UpdateConfig) {
        if (context == null) return

        // Builds a full-screen update dialog. A blank image uses the bundled illustration.
        // Otherwise Glide loads the URL and hides the image view if loading fails.
        val dialogBuilder = TallanoDialog2.Builder(context)
            .withCustomView()

        val inflater = LayoutInflater.from(context)
        val binding = ViewUpdateBinding.inflate(inflater, this, false)
        if (updateConfig.image.isNullOrBlank()) {
            binding.viewForceUpdateImageView.apply {
                visible()
                setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.common_illus_update))
            }
        } else {
            context.glideLoad(
                updateConfig.image,
                onReady = { binding.viewForceUpdateImageView.apply { isGone = false; setImageDrawable(it) } },
                onFailed = { binding.viewForceUpdateImageView.isGone = true }
            )
        }

        // Header and text replace the layout's default strings only when they are not blank.
        if (!updateConfig.header.isNullOrBlank()) binding.viewForceUpdateTitle.text = updateConfig.header
        if (!updateConfig.text.isNullOrBlank()) binding.viewForceUpdateDescription.text = updateConfig.text

        val dialog = dialogBuilder
            .view(binding.root)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(PassengerStringResources.update)
            .fullScreen(true)
            .showOnBuild(true)
            .showCancel(true)
            .apply {
                // Only an explicit false adds the dismiss button. A null force is treated like
                // true, so no negative button is shown.
                if (updateConfig.force == false) {
                    negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                        .negativeBtnText(PassengerStringResources.update_cancel)
                }
            }
            .build()
        // Each of the three click streams follows the same pattern: subscribe, add to
        // compositeDisposable, and skip a null stream.
        dialog.positiveClick()?.let {
            compositeDisposable?.add(
                it.subscribe {
                    presenter?.onUpdatePositiveButtonClick()
                }
            )
        }

        dialog.negativeClick()?.let {
            compositeDisposable?.add(
                it.subscribe {
                    presenter?.onUpdateNegativeButtonClick()
                }
            )
        }

        dialog.cancelClick()?.let {
            compositeDisposable?.add(
                it.subscribe {
                    presenter?.onUpdateCancelButtonClick()
                }
            )
        }

        // The dismiss listener is not a subscription, so unBind does not remove it. It reports
        // every dismissal, including after a button click.
        dialog.setOnDismissListener {
            presenter?.onUpdateDialogDismiss()
        }
    }

    /**
     * Shows a short neutral snackbar at the top of the snackbar coordinator. The action text falls
     * back to the "okay" string when the CTA has no text. A click passes the CTA URL to the
     * presenter.
     */
    fun showVpnNotification(
        callback: BaseTransientBottomBar.BaseCallback<TallanoSnackbar>,
        state: HealthCheckResult.Success
    ) {
        TallanoSnackbar
            .make(viewBinding.snackBarCoordinatorLayout, state.model.message, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setPrimaryAction(state.model.cta.text ?: context.getString(PassengerStringResources.okay)) {
                presenter?.onVpnHelpClick(state.model.cta.url)
            }
            .setGravity(Gravity.TOP)
            .addCallback(callback)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .show()
    }

    fun showQAEndpointDialog(endpoint: DynamicEndpointEntity?) {
        // The null check on qaEndpointDialog makes only the first call create and show the dialog.
        // Later calls do nothing.
        if (context != null && qaEndpointDialog == null) {
            val seedListTitles = context.resources.getStringArray(ArrayResources.qe_regions)
            qaEndpointDialog = DynamicEndpointDialog(context,
                seedListTitles,
                endpoint!!,
                true,
                doOnApplyClicked = { endpointEntity ->
                    presenter?.onSubmitQeInformation(endpointEntity)
                })
            qaEndpointDialog?.show()
        }
    }

    fun showGplayServiceUpdateDialog() {
        if (context == null) return

        // The dialog is not cancelable and has no negative button, so only the update button or
        // the cancel control act on it.
        val dialogBuilder = TallanoDialog2.Builder(context)
            .withCustomView()
            .view(getGplayView())
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(PassengerStringResources.update)
            .fullScreen(true)
            .showOnBuild(true)
            .showCancel(true)
            .cancelable(false)

        val dialog = dialogBuilder.build()
        dialog.positiveClick()?.let {
            compositeDisposable?.add(
                it.subscribe {
                    presenter?.downloadGooglePlayClicked()
                }
            )
        }

        dialog.setOnDismissListener {
            presenter?.onGplayUpdateDialogDismiss()
        }
    }

    fun showInstallProgress() {
        // The previous dialog is dismissed before it is replaced, so only one install progress
        // dialog is on screen at a time.
        installProgressDialog?.dismiss()
        installProgressDialog = getInstallProgressDialog(context)
        installProgressDialog?.show()
    }

    /**
     * The snackbar helpers receive this view as their anchor.
     */
    fun showInstallErrorSnackBar() {
        getInstallErrorSnackBar(this).show()
    }

    fun showMemoryErrorSnackBar() {
        getMemoryErrorSnackBar(this).show()
    }

    fun hideInstallProgress() {
        installProgressDialog?.dismiss()
    }

    /**
     * Uses the non-null context for both inflation and the builder. The enable, never-show and
     * skip clicks each go to their own presenter callback.
     */
    fun showNotificationPermissionKnowledgeDialog() {
        context?.let {
            val inflater = LayoutInflater.from(it)
            val view = inflater.inflate(LayoutIds.view_notification_permission_knowledge, this, false)
            TallanoDialog2.Builder(it)
                .withCustomView()
                .view(view)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .positiveBtnText(PassengerStringResources.notification_permission_knowledge_dialog_enable)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .negativeBtnText(PassengerStringResources.notification_permission_knowledge_dialog_not_show_again)
                .fullScreen(true)
                .showOnBuild(true)
                .showCancel(true)
                .cancelable(false)
                .build()
                .apply {
                    // Each subscription joins compositeDisposable so that unBind cancels it.
                    positiveClick()?.subscribe {
                        presenter?.notificationPermissionKnowledgeDialogOnEnable()
                    }?.let { disposable ->
                        compositeDisposable?.add(disposable)
                    }
                    negativeClick()?.subscribe {
                        presenter?.notificationPermissionKnowledgeDialogNeverShow()
                    }?.let { disposable ->
                        compositeDisposable?.add(disposable)
                    }
                    cancelClick()?.subscribe {
                        presenter?.notificationPermissionKnowledgeDialogOnSkip()
                    }?.let { disposable ->
                        compositeDisposable?.add(disposable)
                    }
                }
        }
    }

    override fun unBind() {
        // Subscriptions are disposed first so that no dialog click reaches the presenter during
        // teardown. The binding is dropped after that, so viewBinding throws from here on.
        compositeDisposable?.apply {
            if (!isDisposed) dispose()
        }
        binding = null
        // Dismiss the dialog before dropping the reference so its window does not stay on screen.
        hideInstallProgress()
        installProgressDialog = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
