/*
 * An Android LinearLayout that draws the settings screen and sends every user action to the
 * presenter. The binding is attached in bind, which also wires the toolbar's back navigation, and
 * removed in unBind. setupAdapter creates the list adapter and connects its tap and switch
 * callbacks to the presenter. The language dialog and the wallet dialog work the same way. Each
 * turns resource ids into strings, opens a radio list on a given position, reports each checked
 * position as a pending choice, and on the positive button dismisses itself before asking the
 * presenter to confirm.
 */
package cab.tallano.superapp.units.profile_menu.settings

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.core.data.model.Wallet
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppViewSuperAppSettingsBinding
import cab.tallano.superapp.units.profile_menu.settings.adapter.SuperAppSettingsAdapter
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem

class SuperAppSettingsView : LinearLayout, BaseViewWithBinding<SuperAppSettingsPresenter, SuperAppViewSuperAppSettingsBinding> {

    /**
     * Set through setPresenter. Every callback uses a safe call, so nothing is forwarded while it
     * is null.
     */
    private var presenter: SuperAppSettingsPresenter? = null
    private var _binding: SuperAppViewSuperAppSettingsBinding? = null
    /**
     * requireNotNull makes any access outside the bind and unBind span throw an
     * IllegalArgumentException instead of going on silently.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Each call to a show method replaces the stored reference with a newly built dialog.
     */
    private var languageSelectDialog: TallanoDialog2? = null
    private var walletSelectDialog: TallanoDialog2? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setPresenter(presenter: SuperAppSettingsPresenter) {
        this.presenter = presenter
    }

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: SuperAppViewSuperAppSettingsBinding) {
        _binding = binding
        // Must run after _binding is assigned, because setupToolbar reads the binding.
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.settingsAppbar.setNavigationOnClickListener {
            presenter?.onBackPressed()
        }
    }

    /**
     * ui initialization for main settings
     */
    fun setupAdapter(settingsItems: List<SettingsListItem>) {
        // Each call installs a new adapter. Its callbacks pass the item type, with the checked
        // flag for switches, to the presenter.
        binding.settingsRecycler.adapter = SuperAppSettingsAdapter(settingsItems).apply {
            setOnAdapterItemClick { settingsItemType ->
                presenter?.onSettingItemClick(settingsItemType)
            }
            setOnAdapterItemCheckedChange { settingsItemType, isChecked ->
                presenter?.onSettingItemCheckChange(settingsItemType, isChecked)
            }
        }
    }

    fun notifyAdapterPositionChange(position: Int) {
        // Does nothing if setupAdapter has not set an adapter yet.
        binding.settingsRecycler.adapter?.notifyItemChanged(position)
    }

    fun showSelectLanguageDialog(languages: List<Int>, defaultLanguageIndex: Int) {
        if (context != null) {
            // The strings are resolved in list order, so a dialog position equals the index in
            // languages that onLanguageSelected uses.
            val languageStrings = ArrayList<String>(languages.size)

            for (language in languages) {
                languageStrings.add(context.getString(language))
            }

            // It is built with showOnBuild(false) and shown by the show() call at the end, so both
            // subscriptions are in place before the dialog appears.
            languageSelectDialog = TallanoDialog2.Builder(context)
                .showCancel(true)
                .title(R.string.select_language)
                .cancelable(true)
                .withRadioItemList()
                .selectedPosition(defaultLanguageIndex)
                .hasSecondaryStyle(true)
                .setData(languageStrings)
                .buttonOrientation(10001)
                .positiveBtnText(R.string.submit)
                .showDivider(false)
                .positiveBtnMode(2002)
                .showOnBuild(false)
                .build()

            // The dialog closes first, then the presenter applies whatever choice is pending.
            languageSelectDialog?.positiveClick()?.subscribe {
                languageSelectDialog?.dismiss()
                presenter?.selectedLanguageConfirmed()
            }

            // dataPair.first is the checked position. NO_POSITION is not forwarded.
            languageSelectDialog?.radioItemCheck()?.subscribe { dataPair ->
                if (dataPair.first == null || dataPair.first != RecyclerView.NO_POSITION) {
                    presenter?.onLanguageSelected(dataPair.first)
                }
            }

            languageSelectDialog?.show()
        }
    }

    fun showSelectWalletLanguage(wallets: List<Wallet>, defaultWalletIndex: Int) {
        if (context != null) {
            val walletNameList = ArrayList<String>(wallets.size)

            for (wallet in wallets) {
                // wallet.name is a string resource id. Names stay in wallet order, so a checked
                // position is a direct index for onWalletSelected.
                walletNameList.add(context.getString(wallet.name))
            }

            walletSelectDialog = TallanoDialog2.Builder(context)
                .title(R.string.select_default_wallet)
                .cancelable(true)
                .description(R.string.default_wallet_dialog_description)
                .withRadioItemList()
                .selectedPosition(defaultWalletIndex)
                .hasSecondaryStyle(true)
                .setData(walletNameList)
                .buttonOrientation(10001)
                .positiveBtnText(R.string.confirm)
                .showDivider(false)
                .positiveBtnMode(2002)
                .showOnBuild(false)
                .showCancel(true)
                .build()

            // The confirm path mirrors the language dialog: dismiss first, then let the presenter
            // apply the selected wallet.
            walletSelectDialog?.positiveClick()?.subscribe {
                walletSelectDialog?.dismiss()
                presenter?.selectedWalletConfirmed()
            }

            // Each checked position is forwarded as it happens; nothing changes until the positive
            // button is pressed.
            walletSelectDialog?.radioItemCheck()?.subscribe { dataPair ->
                if (dataPair.first == null || dataPair.first != RecyclerView.NO_POSITION) {
                    presenter?.onWalletSelected(dataPair.first)
                }
            }

            walletSelectDialog?.show()
        }
    }

    fun showErrorToast() {
        if (context != null) {
            // The message is anchored to this view and shown at the top with an info icon.
            TallanoSnackbar.make(this, context.getString(R.string.error), 5000)
                .setIcon(R.drawable.uikit_ic_info_outline_24)
                .setGravity(Gravity.TOP)
                .setType(2)
                .show()
        }
    }
}
