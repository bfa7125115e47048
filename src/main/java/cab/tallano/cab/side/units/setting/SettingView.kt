/*
 * Drives the settings screen: it reflects stored setting values into switch and text cells, and
 * sends clicks and switch changes to shared listener classes, each keyed by an integer. All UI
 * work goes through the nullable binding with safe calls, so calls made before bind or after
 * unBind do nothing. The default wallet picker is a small dialog flow. Radio checks update
 * selectedPosition, confirming maps that position to a wallet for the presenter, and cancelling
 * opens a second dialog that can reopen or dismiss the picker. Each dialog stream is held in a
 * Disposable field, and each is replaced when the dialog is shown again and disposed in unBind.
 */
package cab.tallano.cab.side.units.setting

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.binding.SettingViewBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.setting.listeners.SettingClickListener
import app.setting.listeners.SettingPresenter
import app.setting.listeners.SwitchCheckedChangeListener
import app.snackbar.TallanoSnackbar
import text.TextResource
import payment.wallet.WalletType
import io.reactivex.disposables.Disposable

class SettingView :
    RelativeLayout,
    BaseViewWithBinding<SettingPresenter, SettingViewBinding> {
    /**
     * Null before bind and again after unBind. Every method below reads it with safe calls, so
     * updates in those windows are skipped without error.
     */
    var binding: SettingViewBinding? = null
    /**
     * Set only through setPresenter. The wallet confirm handler reads it when it fires, so a null
     * presenter drops the selection.
     */
    var presenter: SettingPresenter? = null
        private set
    /**
     * The discard-confirmation dialog. It is rebuilt each time the wallet picker's cancel fires,
     * replacing the previous instance.
     */
    var secondaryDialog: TallanoDialog2? = null
    /**
     * Rebuilt on every showSelectDefaultWalletDialog call. The discard dialog's handlers act on
     * whatever instance this field holds when they fire.
     */
    var defaultWalletDialog: TallanoDialog2? = null
    /**
     * Radio index in the wallet picker. It is reset to the passed default index when the picker
     * opens, so confirming without touching a radio uses that default.
     */
    var selectedPosition = 0
    /**
     * Id of the wallet picked at the last confirm, or -1 when the position was past the end of the
     * list.
     */
    var selectedWalletId = -1

    /**
     * Holds the discard dialog's list-item stream. It is disposed and replaced on each cancel and
     * disposed in unBind.
     */
    var loadSubscription: Disposable? = null
    /**
     * Holds the discard dialog's negative-click stream, which dismisses the wallet picker.
     */
    var navigationSubscription: Disposable? = null
    private var radioSelectionSubscription: Disposable? = null
    private var positiveClickSubscription: Disposable? = null
    private var cancelClickSubscription: Disposable? = null

    var languageResId: Int = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setPresenter(presenter: SettingPresenter) {
        this.presenter = presenter
    }

    override fun bind(binding: SettingViewBinding?) {
        this.binding = binding
        // Gives the toolbar's navigation button an accessibility label. This only takes effect if
        // the binding and button are non-null at bind time.
        binding?.toolbar?.getNavigationIconButton()?.contentDescription = context.getString(StringResources.description_action_prev)
    }

    fun setLanguageSummary(languageResId: Int) {
        // Keeps the raw resource id, not the resolved text.
        this.languageResId = languageResId
        binding?.languageTextCell?.setCaptionText(context.getString(languageResId))
        // The caption is made visible only after its text is set, so an empty caption is never
        // revealed here.
        binding?.languageTextCell?.setCaptionVisibility(VISIBLE)
    }

    // The second argument selects which click action the shared listener performs
    fun setClickListeners() {
        // Keys are not in screen order: 1 belongs to the toolbar navigation and 2 to the passkey
        // cell, both set at the end.
        binding?.secureCallSwitchCell?.setOnClickListener(SettingClickListener(this, 0))
        binding?.newsletterSwitchCell?.setOnClickListener(SettingClickListener(this, 3))
        binding?.rideInfoEmailSwitchCell?.setOnClickListener(SettingClickListener(this, 4))
        binding?.statisticSwitchCell?.setOnClickListener(SettingClickListener(this, 5))
        binding?.trafficInfoSwitchCell?.setOnClickListener(SettingClickListener(this, 6))
        binding?.draveDorSwitchCell?.setOnClickListener(SettingClickListener(this, 7))
        binding?.languageTextCell?.setOnClickListener(SettingClickListener(this, 8))
        binding?.defaultWalletTextCell?.setOnClickListener(SettingClickListener(this, 9))
        binding?.accountSecurityCell?.setOnClickListener(SettingClickListener(this, 10))
        binding?.toolbar?.setNavigationOnClickListener(SettingClickListener(this, 1))
        binding?.passkeyCell?.setOnClickListener(SettingClickListener(this, 2))
    }

    fun setNewsLetterSwitch(newsLetterSwitch: Boolean) {
        binding?.newsletterSwitchCell?.switchState = newsLetterSwitch
    }

    fun setNumberMaskingSwitch(numberMaskingSwitch: Boolean) {
        binding?.secureCallSwitchCell?.switchState = numberMaskingSwitch
    }

    fun setRideInfoEmailSwitch(rideInfoEmailSwitch: Boolean) {
        binding?.rideInfoEmailSwitchCell?.switchState = rideInfoEmailSwitch
    }

    fun setStatisticalInfoSwitch(statisticalInfoSwitch: Boolean) {
        binding?.statisticSwitchCell?.switchState = statisticalInfoSwitch
    }

    fun setDraveDorSwitch(draveDorSwitch: Boolean) {
        binding?.draveDorSwitchCell?.switchState = draveDorSwitch
    }

    fun setTrafficMapSwitch(trafficMapSwitch: Boolean) {
        binding?.trafficInfoSwitchCell?.switchState = trafficMapSwitch
    }

    // The second argument selects which switch action the shared listener performs
    fun setSwitchListeners() {
        binding?.secureCallSwitchCell?.setSwitchOnCheckedChangeListener(
            SwitchCheckedChangeListener(this, 0)
        )
        binding?.newsletterSwitchCell?.setSwitchOnCheckedChangeListener(
            SwitchCheckedChangeListener(this, 1)
        )
        binding?.rideInfoEmailSwitchCell?.setSwitchOnCheckedChangeListener(
            SwitchCheckedChangeListener(this, 2)
        )
        binding?.statisticSwitchCell?.setSwitchOnCheckedChangeListener(
            SwitchCheckedChangeListener(this, 3)
        )
        binding?.trafficInfoSwitchCell?.setSwitchOnCheckedChangeListener(
            SwitchCheckedChangeListener(this, 4)
        )
        binding?.draveDorSwitchCell?.setSwitchOnCheckedChangeListener(
            SwitchCheckedChangeListener(this, 5)
        )
    }

    fun showLoadingDialog() {
        binding?.loadingView?.visibility = VISIBLE
        // INVISIBLE keeps the scroll view's layout space while loading. hideLoadingDialog uses
        // GONE for the loader, which frees its space.
        binding?.contentScrollView?.visibility = INVISIBLE
    }

    fun hideLoadingDialog() {
        binding?.loadingView?.visibility = GONE
        binding?.contentScrollView?.visibility = VISIBLE
    }

    fun showTrafficInfoFeature() {
        binding?.trafficInfoSwitchCell?.visible()
    }

    fun hideTrafficInfoFeature() {
        binding?.trafficInfoSwitchCell?.gone()
    }

    fun showPassKeyFeature(showPassKey: Boolean, hasPassKey: Boolean) {
        binding?.passkeyCell?.visible()
        // The cell is always made visible, but it takes clicks only when showPassKey is true.
        binding?.passkeyCell?.setEnabled(showPassKey)
        // No branch clears the badge, so calling again with hasPassKey false leaves an earlier
        // badge shown.
        if (hasPassKey) {
            binding?.passkeyCell?.setBadgeVisible(true)
            binding?.passkeyCell?.setBadge(500, getString(StringResources.passkey_badge))
        }
    }

    fun createPassKeySuccessfully() {
        // The primary action's lambda is empty, so tapping it runs no code in this view.
        TallanoSnackbar.make(
            this,
            getString(StringResources.create_passkey_successfully),
            TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.profile_snackbar_phone_number_update_action_button) {}
            .show()
    }

    fun deactivatePassKeySuccessfully() {
        TallanoSnackbar.make(
            this,
            getString(StringResources.deactivate_passkey_successfully),
            TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.profile_snackbar_phone_number_update_action_button) {}
            .show()
    }

    fun showError(text: TextResource) {
        // The message is resolved with this view's context at the time of the call.
        TallanoSnackbar.make(this, text.getText(context), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(StringResources.okay) {}
            .show()
    }

    fun setSelectedDefaultWallet(wallet: WalletType) {
        // An unknown wallet id throws from getWalletTitle before the caption is touched.
        val defaultWalletTitle = getWalletTitle(wallet)
        setSelectedDefaultWalletText(defaultWalletTitle)
    }

    fun getWalletTitle(selectedWallet: WalletType): String {
        // Maps the id to a label, for example id 3 to default_wallet_credit. Any id other than 1
        // to 4 throws IllegalArgumentException, which also aborts building the picker list.
        return when (selectedWallet.id) {
            1 -> getString(StringResources.default_wallet_tallano)
            2 -> getString(StringResources.default_wallet_ap)
            3 -> getString(StringResources.default_wallet_credit)
            4 -> getString(StringResources.default_wallet_direct_debit)
            else -> throw IllegalArgumentException("Invalid wallet id: ${selectedWallet.id}")
        }
    }

    fun setSelectedDefaultWalletText(text: String) {
        binding?.defaultWalletTextCell?.setCaptionVisibility(VISIBLE)
        binding?.defaultWalletTextCell?.setCaptionText(text)
    }

    fun showSelectDefaultWalletDialog(wallets: List<WalletType>, defaultWalletIndex: Int) {
        if (context != null) {
            // Setting this before the dialog exists keeps it in step with the radio initially
            // selected.
            selectedPosition = defaultWalletIndex
            defaultWalletDialog = TallanoDialog2.Builder(context)
                .title(StringResources.cab_setting_select_default_wallet)
                .description(StringResources.default_wallet_dialog_description)
                .cancelable(true)
                .showCancel(true)
                .withRadioItemList()
                .hasSecondaryStyle(true)
                .setData(
                    wallets.mapTo(ArrayList()) {
                        // Labels keep the order of the wallets list, so a radio index is also an
                        // index into wallets.
                        getWalletTitle(it)
                    }
                )
                .selectedPosition(defaultWalletIndex)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .positiveBtnText(StringResources.cab_setting_dialog_confirm_text)
                .build()
            // Streams are subscribed after show. Events they emit before the subscriptions below
            // are set up are not seen here.
            defaultWalletDialog?.show()

            // Drops the subscription to a previous picker, so only the newest dialog updates
            // selectedPosition.
            radioSelectionSubscription?.takeIf { !it.isDisposed }?.dispose()
            if (defaultWalletDialog?.radioItemCheck() != null) {
                radioSelectionSubscription = defaultWalletDialog?.radioItemCheck()?.subscribe {
                    // The pair's first element is the checked radio index.
                    selectedPosition = it.first
                }
            }

            positiveClickSubscription?.takeIf { !it.isDisposed }?.dispose()
            if (defaultWalletDialog?.positiveClick() != null) {
                positiveClickSubscription = defaultWalletDialog?.positiveClick()?.subscribe {
                    // Guards the upper bound. With 3 wallets, a position of 3 gives 3 > 2, so the
                    // id becomes -1.
                    selectedWalletId = if (selectedPosition > wallets.size - 1) {
                        -1
                    } else {
                        wallets[selectedPosition].id
                    }
                    // Looks up by id rather than by position. An id of -1 normally matches
                    // nothing, so the presenter receives null.
                    presenter?.onDefaultWalletSelected(wallets.firstOrNull { it.id == selectedWalletId })
                }
            }

            cancelClickSubscription?.takeIf { !it.isDisposed }?.dispose()
            if (defaultWalletDialog?.cancelClick() != null) {
                cancelClickSubscription = defaultWalletDialog?.cancelClick()?.subscribe {
                    // A new discard dialog is built on every cancel. Its two list entries map to
                    // indices 0 and 1 below.
                    secondaryDialog = TallanoDialog2.Builder(context)
                        .title(StringResources.cab_setting_default_wallet_discard_title)
                        .description(StringResources.cab_setting_default_wallet_discard_description)
                        .withMessageItemList()
                        .setData(
                            listOf(
                                StringResources.cab_setting_default_wallet_discard_positive,
                                StringResources.cab_setting_default_wallet_discard_negative
                            )
                        )
                        .build()
                    secondaryDialog?.show()

                    // Disposes the previous discard dialog's stream, so repeated cancels do not
                    // stack handlers.
                    loadSubscription?.takeIf { !it.isDisposed }?.dispose()
                    loadSubscription = secondaryDialog?.listItemClick()?.subscribe {
                        when (it) {
                            // Item 0 runs nothing here, and item 1 shows the current wallet picker
                            // again.
                            0 -> Unit
                            1 -> defaultWalletDialog?.show()
                        }
                    }

                    navigationSubscription?.takeIf { !it.isDisposed }?.dispose()
                    navigationSubscription = secondaryDialog?.negativeClick()?.subscribe {
                        // Closes the picker that defaultWalletDialog holds at the moment of the
                        // click.
                        defaultWalletDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Disposing all five streams keeps dialogs still on screen from reaching the presenter or this
     * view after unbind.
     */
    override fun unBind() {
        // Clearing the binding first turns any late UI call from a stream or the presenter into a
        // no-op.
        binding = null
        loadSubscription?.takeIf { !it.isDisposed }?.dispose()
        navigationSubscription?.takeIf { !it.isDisposed }?.dispose()
        radioSelectionSubscription?.takeIf { !it.isDisposed }?.dispose()
        positiveClickSubscription?.takeIf { !it.isDisposed }?.dispose()
        cancelClickSubscription?.takeIf { !it.isDisposed }?.dispose()
    }
}
