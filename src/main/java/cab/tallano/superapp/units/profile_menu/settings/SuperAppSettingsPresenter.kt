/*
 * Keeps the rows of the profile settings screen, hands them to the view and sends row taps and
 * switch changes to the interactor. Results come back through the update methods: each builds a
 * new row, puts it in place of the row of the same type and asks the view to refresh only that
 * position. Choosing a language takes two steps. Opening the dialog clears any pending choice, and
 * each radio check changes the pending choice. Confirming applies it only when it differs from the
 * language in effect. The wallet dialog follows the same pattern of tap, check and confirm, but
 * its state lives in the interactor.
 */
package cab.tallano.superapp.units.profile_menu.settings

import androidx.annotation.StringRes
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.core.data.model.Wallet
import cab.tallano.superapp.R
import cab.tallano.superapp.units.profile_menu.settings.model.SelectableSetting
import cab.tallano.superapp.units.profile_menu.settings.model.SettingSectionDividerItem
import cab.tallano.superapp.units.profile_menu.settings.model.SettingSectionHeader
import cab.snapp.superapp.units.profile_menu.settings.model.SettingsListItem
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import cab.tallano.superapp.units.profile_menu.settings.model.SwitchableSetting

class SuperAppSettingsPresenter :
    BasePresenter<SuperAppSettingsView, SuperAppSettingsInteractor>() {

    /**
     * The order matters because dialog positions are indexes into this list: Persian is position 0
     * and English is position 1.
     */
    private val availableLanguages: List<Int> = listOf(PERSIAN_RES_ID, ENGLISH_RES_ID)

    /**
     * Resource id of the language in effect. setupCurrentLanguage sets it. It picks the dialog row
     * shown as selected, and confirming this same language does nothing.
     */
    private var defaultLanguageRes: Int = PERSIAN_RES_ID
    /**
     * Null means no language was picked since the language dialog was last opened. Nothing
     * changes until the choice is confirmed.
     */
    private var selectedLanguageRes: Int? = null

    /**
     * List of items that will be displayed as main settings page
     */
    private var settingsItems: MutableList<SettingsListItem> = mutableListOf(
        SettingSectionHeader(titleRes = R.string.payment_management),
        SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet),
        SettingSectionDividerItem(SuperAppSettingsItemType.SECTION_DIVIDER),
        SettingSectionHeader(titleRes = R.string.super_app_settings_app_section_title),
        SelectableSetting(SuperAppSettingsItemType.LANGUAGE, R.string.language),
        SwitchableSetting(SuperAppSettingsItemType.STATISTICAL_INFO, R.string.super_app_settings_statistical_info, R.string.super_app_settings_statistical_info_description)
    )

    /**
     * fill recycler adapter with list items
     */
    fun fillSettingsItems() {
        // This is the same list that updateListItem later edits in place, one position at a time.
        view?.setupAdapter(settingsItems)
    }

    fun updateLanguageItem(@StringRes labelRes: Int) {
        // Rebuilds the LANGUAGE row with the given language resource as the value it shows.
        updateListItem(SelectableSetting(SuperAppSettingsItemType.LANGUAGE, R.string.language, labelRes))
    }

    fun updateWalletItem(wallet: Wallet) {
        updateListItem(SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet, wallet.name))
    }

    fun updateListItem(listItem: SettingsListItem) {
        // Looks the row up by settingsItemType. Each type appears once in settingsItems, so
        // exactly that row is replaced and only its position is refreshed.
        val itemPosition = settingsItems.indexOfFirst { it.settingsItemType == listItem.settingsItemType }
        settingsItems[itemPosition] = listItem
        view?.notifyAdapterPositionChange(itemPosition)
    }

    fun onSettingItemClick(superAppSettingsItemType: SuperAppSettingsItemType) {
        when (superAppSettingsItemType) {
            SuperAppSettingsItemType.LANGUAGE -> {
                // Clears any choice left over from an earlier dialog, so confirming without a new
                // check changes nothing. The dialog opens on the language in effect, for example
                // index 1 when English is current.
                selectedLanguageRes = null
                view?.showSelectLanguageDialog(availableLanguages, availableLanguages.indexOf(defaultLanguageRes))
            }
            // No dialog opens here; the wallet dialog appears only when showWalletsSelectDialog is
            // called.
            SuperAppSettingsItemType.PAYMENT -> interactor?.prepareWalletDialogData()
            SuperAppSettingsItemType.STATISTICAL_INFO -> interactor?.toggleStatisticalInfo()
            else -> {
                // ignore
            }
        }
    }

    /**
     * Rebuilds the switch row with the given checked state, so the list shows the value that was
     * passed in.
     */
    fun updateStatisticalInfoItem(isChecked: Boolean) {
        updateListItem(SwitchableSetting(SuperAppSettingsItemType.STATISTICAL_INFO, R.string.super_app_settings_statistical_info, R.string.super_app_settings_statistical_info_description, isChecked))
    }

    fun onSettingItemCheckChange(superAppSettingsItemType: SuperAppSettingsItemType, isChecked: Boolean) {
        when (superAppSettingsItemType) {
            // Only the statistical info switch reacts here, and it passes the new checked value to
            // the interactor.
            SuperAppSettingsItemType.STATISTICAL_INFO -> interactor?.updateStatisticalInfo(isChecked)
            else -> {
                // ignore
            }
        }
    }

    fun onFetchError() {
        view?.showErrorToast()
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }

    fun onWalletSelected(walletIndex: Int) {
        interactor?.selectWallet(walletIndex)
    }

    fun onLanguageSelected(languageIndex: Int) {
        // Checking a row that differs from the pending choice stores that row. Checking the same
        // row again falls back to the language in effect. For example, with Persian in effect,
        // checking English stores English, and checking English again stores Persian, which
        // confirm then ignores.
        val selectedLanguage: Int = availableLanguages[languageIndex]

        selectedLanguageRes = if (languageIndex < availableLanguages.size) {
            if (selectedLanguageRes == null || selectedLanguageRes != selectedLanguage) {
                selectedLanguage
            } else {
                defaultLanguageRes
            }
        } else {
            defaultLanguageRes
        }
    }

    fun selectedWalletConfirmed() {
        interactor?.updateActiveWalletWithSelected()
    }

    fun selectedLanguageConfirmed() {
        // if user intended to change language, given previously created language list
        // will be used to set the new selected language.
        if (selectedLanguageRes != null) {
            // if user is setting back to default language, there is no reason on updating the
            // language.
            if (selectedLanguageRes == null || selectedLanguageRes != defaultLanguageRes) {
                // The row label changes before the locale is requested. The codes 10 and 20 are
                // the same ones setupCurrentLanguage reads back, and any other resource is sent as
                // 10.
                selectedLanguageRes?.let { updateLanguageItem(it) }
                interactor?.updateLocaleWithSelectedLanguage(
                    // update language with selected language code
                    when (selectedLanguageRes) {
                        PERSIAN_RES_ID -> 10
                        ENGLISH_RES_ID -> 20
                        else -> 10
                    }
                )
            }
        }
    }

    fun setupCurrentLanguage(currentLocale: Int) {
        // Turns the interactor's locale code into a label resource, with Persian for any code
        // other than 20. For example, 20 gives English, so the dialog later opens on index 1.
        val res = when (currentLocale) {
            10 -> PERSIAN_RES_ID
            20 -> ENGLISH_RES_ID
            else -> PERSIAN_RES_ID
        }

        updateLanguageItem(res)
        // Stored after the row is updated; this becomes the row the dialog opens on and the
        // language that confirm skips.
        defaultLanguageRes = res
    }

    fun showWalletsSelectDialog(wallets: List<Wallet>, activeWalletIndex: Int) {
        // The view opens on activeWalletIndex, and later radio checks give indexes into this same
        // wallets list.
        view?.showSelectWalletLanguage(wallets, activeWalletIndex)
    }

    companion object {
        @JvmField
        val PERSIAN_RES_ID = R.string.persian

        @JvmField
        val ENGLISH_RES_ID = R.string.english
    }
}
