package app.resources4

import androidx.core.util.Pair
import cab.tallano.superapp.setting.impl.SuperAppSettingsView
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType

/**
 * Callback of the settings view; [action] selects which of the view's events it handles.
 */
internal class SuperAppSettingsViewHandler(
    private val view: SuperAppSettingsView,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * Codes: 0 is an item click, 1 a wallet pick, 2 a language confirm, 3 a language pick, and any
     * other value a wallet confirm. value is cast unchecked to the type each code expects.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val itemType = value as SuperAppSettingsItemType
                view.presenter?.onSettingItemClick(itemType)
            }
            1 -> {
                val selection = value as Pair<*, *>
                // -1 means nothing was picked in the wallet dialog
                if (selection.first as Int? != -1) {
                    view.presenter?.onWalletSelected((selection.first as Number).toInt())
                }
            }
            2 -> {
                // The dialog is closed before the confirmed language is applied.
                view.languageDialog?.dismiss()
                view.presenter?.selectedLanguageConfirmed()
            }
            3 -> {
                val selection = value as Pair<*, *>
                // -1 means nothing was picked in the language dialog
                if (selection.first as Int? != -1) {
                    view.presenter?.onLanguageSelected((selection.first as Number).toInt())
                }
            }
            else -> {
                // The dialog is closed before the chosen wallet is made active.
                view.walletDialog?.dismiss()
                view.presenter?.selectedWalletConfirmed()
            }
        }
    }
}
