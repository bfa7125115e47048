/*
 * Settings screen view that shows setting rows, language and wallet pickers and result snackbars,
 * and passes every user action to the presenter. bind must run before anything that touches the
 * recycler or app bar, since the binding getter throws once unBind has cleared it. The two pickers
 * share one dialog recipe from the companion, and each keeps its own field so its confirm
 * subscription can dismiss it.
 */
package cab.tallano.superapp.setting.impl

import app.ui.SettingsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import settingsui.SuperAppSettingsBinding
import app.ui.extensions.getString
import superapp.setting.item.SettingItem
import app.resources4.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import app.resources4.SuperAppSettingsPresenter
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import payment.wallet.WalletType
import payment.wallet.getName

class SuperAppSettingsView : LinearLayout, BaseViewWithBinding<SuperAppSettingsPresenter, SuperAppSettingsBinding> {
    /**
     * Set by bind and cleared by unBind; other code reads it only through the throwing binding
     * getter.
     */
    private var _binding: SuperAppSettingsBinding? = null
    private var presenter: SuperAppSettingsPresenter? = null

    /**
     * Overwritten on each showSelectLanguageDialog call, so the confirm handler dismisses
     * whichever dialog is current.
     */
    private var dialog: TallanoDialog2? = null
    private var walletDialog: TallanoDialog2? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Neutral snackbar at the top for 8000 ms; its primary action has an empty handler, so tapping
     * it runs no code of this view.
     */
    fun createPassKeySuccessfully() {
        TallanoSnackbar.make(
            this,
            getString(PassengerStringResources.super_app_settings_passkey_created_successfully),
            8000,
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(PassengerStringResources.super_app_settings_passkey_snackbar) { }
            .show()
    }

    /**
     * Same snackbar as on passkey creation, but with the deactivation message.
     */
    fun deactivatePassKeySuccessfully() {
        TallanoSnackbar.make(
            this,
            getString(PassengerStringResources.super_app_settings_passkey_deactivate_successfully),
            8000,
        )
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(PassengerStringResources.super_app_settings_passkey_snackbar) { }
            .show()
    }

    /**
     * Does nothing if no adapter is set yet, but throws if the binding is unbound.
     */
    fun notifyAdapterPositionChange(position: Int) {
        binding.settingsRecycler.adapter?.notifyItemChanged(position)
    }

    /**
     * Each call builds a new adapter and swaps it in rather than updating the old one; the
     * callbacks read presenter at event time, so events before setPresenter are dropped.
     */
    fun setupAdapter(settingsItems: List<SettingItem>) {
        val recycler = binding.settingsRecycler
        val adapter = SettingsAdapter(settingsItems)
        adapter.onAdapterItemClick = { item -> presenter?.onSettingItemClick(item) }
        adapter.onAdapterItemCheckedChange = { item, isChecked ->
            presenter?.onSettingItemCheckChange(
                item,
                isChecked,
            )
        }
        recycler.adapter = adapter
    }

    /**
     * Error-type snackbar for 5000 ms with no action button.
     */
    fun showErrorToast() {
        if (context == null) return
        val text = context.getString(PassengerStringResources.error)

        TallanoSnackbar.make(
            this,
            text,
            5000,
        )
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .show()
    }

    /**
     * languages holds string resource ids, resolved to text in the same order, so list index,
     * radio position and the index sent to the presenter all line up.
     */
    fun showSelectLanguageDialog(languages: List<Int>, initSelectedPosition: Int) {
        if (context == null) return
        val finalList = languages.map { context.getString(it) }
        dialog = buildDialog(context)
            .title(PassengerStringResources.select_language)
            .selectedPosition(initSelectedPosition)
            .setData(finalList)
            .positiveBtnText(PassengerStringResources.submit)
            .build()
        // Dismisses before confirming; cancelling the dialog sends nothing to the presenter, so
        // only the positive button commits a choice.
        dialog?.positiveClick()
            ?.subscribe {
                dialog?.dismiss()
                presenter?.selectedLanguageConfirmed()
            }

        dialog?.radioItemCheck()
            ?.subscribe { position -> if (position.first != -1) presenter?.onLanguageSelected(position.first) }

        dialog?.show()
    }

    /**
     * Works like the language picker but lists wallet names and adds a description; the presenter
     * gets onWalletSelected on each check and selectedWalletConfirmed on confirm.
     */
    fun showSelectWalletLanguage(wallets: List<WalletType>, initSelectedPosition: Int) {
        if (context == null) return

        val finalList = wallets.map { context.getString(it.getName()) }
        walletDialog = buildDialog(context)
            .title(PassengerStringResources.select_default_wallet)
            .selectedPosition(initSelectedPosition)
            .description(PassengerStringResources.default_wallet_dialog_description)
            .setData(finalList)
            .positiveBtnText(PassengerStringResources.confirm)
            .build()
        walletDialog?.positiveClick()
            ?.subscribe {
                walletDialog?.dismiss()
                presenter?.selectedWalletConfirmed()
            }

        walletDialog?.radioItemCheck()
            ?.subscribe { if (it.first != -1) presenter?.onWalletSelected(it.first) }

        walletDialog?.show()
    }

    /**
     * The !! throws NullPointerException if this is read before bind or after unBind.
     */
    private val binding
        get() = _binding!!

    override fun unBind() {
        _binding = null
    }

    override fun bind(viewBinding: SuperAppSettingsBinding) {
        _binding = viewBinding
        // The listener looks up presenter on each click, so bind and setPresenter may run in
        // either order.
        binding.settingsAppbar.setNavigationOnClickListener { presenter?.onBackPressed() }
    }

    override fun setPresenter(presenter: SuperAppSettingsPresenter?) {
        this.presenter = presenter
    }

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Cancelable radio-list dialog with horizontal buttons; showOnBuild(false) keeps build
         * from showing it, so callers attach their subscriptions and then call show themselves.
         */
        fun buildDialog(context: Context): TallanoDialog2.RadioItemListBuilder {
            return TallanoDialog2.Builder(context)
                .showCancel(true)
                .cancelable(true)
                .withRadioItemList()
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .hasSecondaryStyle(true)
                .buttonOrientation(TallanoDialog2.ButtonOrientation.HORIZONTAL)
                .showDivider(false)
                .showOnBuild(false)
        }
    }
}
