/*
 * Holds the settings screen's five items, hands them to the view's adapter, and forwards item
 * clicks and switch changes to the interactor. When the interactor reports new values, the
 * matching item is replaced by its type and the view is told which position changed. The wallet
 * and language dialogs are filled from the interactor's selection data. Picking a position and
 * confirming the dialog are separate calls that both go back to the interactor.
 */
package app.resources4

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.setting.impl.SuperAppSettingsView
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import superapp.setting.item.SelectableSetting
import superapp.setting.item.SettingItem
import superapp.setting.item.SwitchableSetting
import payment.wallet.WalletType
import payment.wallet.getName

class SuperAppSettingsPresenter : BasePresenter<SuperAppSettingsView, SuperAppSettingsInteractor>() {

    /**
     * The list order is the adapter order. Each type appears once, so the lookup by type in
     * updateSettingsItem finds a single entry.
     */
    private val settingsItems: MutableList<SettingItem> by lazy {
        // Payment starts with no selected label and passkey starts on the inactive label;
        // updateWalletItem and updatePassKeyItem replace these later.
        mutableListOf(
            SelectableSetting(
                settingsItemType = SuperAppSettingsItemType.PAYMENT,
                titleStringRes = R.string.default_wallet,
                selectedStringRes = null,
                loading = false
            ),
            SelectableSetting(
                settingsItemType = SuperAppSettingsItemType.LANGUAGE,
                titleStringRes = R.string.language,
                selectedStringRes = R.string.myaccount_setting_card_empty_title,
                loading = false
            ),
            SwitchableSetting(
                settingsItemType = SuperAppSettingsItemType.STATISTICAL_INFO,
                titleStringRes = R.string.super_app_settings_statistical_info,
                subtitleStringRes = R.string.super_app_settings_statistical_info_description,
                switchState = false
            ),
            SelectableSetting(
                settingsItemType = SuperAppSettingsItemType.ACCOUNT_SAFETY,
                titleStringRes = R.string.account_safety,
                selectedStringRes = R.string.myaccount_setting_card_empty_title,
                loading = false
            ),
            SelectableSetting(
                settingsItemType = SuperAppSettingsItemType.PASSKEY,
                titleStringRes = R.string.super_app_settings_security_section_passkey,
                selectedStringRes = R.string.super_app_settings_security_section_deactive_passkey,
                loading = false
            )
        )
    }

    /**
     * A click on the statistical info row toggles it, while onSettingItemCheckChange sets it to
     * the switch value. Types with no branch here are ignored.
     */
    fun onSettingItemClick(superAppSettingsItemType: SuperAppSettingsItemType) {
        when (superAppSettingsItemType) {
            SuperAppSettingsItemType.PAYMENT -> {
                showWalletSelectionDialog()
            }
            SuperAppSettingsItemType.LANGUAGE -> {
                showLanguageSelectionDialog()
            }
            SuperAppSettingsItemType.ACCOUNT_SAFETY -> {
                interactor?.tapOnAccountSafety()
            }
            SuperAppSettingsItemType.PASSKEY -> {
                interactor?.onPasskeyClicked()
            }
            SuperAppSettingsItemType.STATISTICAL_INFO -> {
                interactor?.toggleStatisticalInfo()
            }
            else -> Unit
        }
    }

    /**
     * Only the statistical info switch reacts, and isChecked is passed on as its new state.
     */
    fun onSettingItemCheckChange(superAppSettingsItemType: SuperAppSettingsItemType, isChecked: Boolean) {
        when (superAppSettingsItemType) {
            SuperAppSettingsItemType.STATISTICAL_INFO -> {
                interactor?.updateStatisticalInfo(isChecked)
            }
            else -> Unit
        }
    }

    /**
     * Reading settingsItems here also creates the lazy list on first use.
     */
    fun fillSettingsItems() {
        view?.setupAdapter(settingsItems)
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }

    fun onFetchError() {
        view?.showErrorToast()
    }

    /**
     * Nothing opens if there is no interactor or it returns no selection. Otherwise the dialog
     * shows its items with the given index preselected.
     */
    fun showWalletSelectionDialog() {
        interactor?.getWalletSelection()?.let {
            view?.showSelectWalletLanguage(it.itemList, it.selectedIndex)
        }
    }

    /**
     * Only forwards the dialog position. Confirming is a separate call to selectedWalletConfirmed,
     * made when the dialog is confirmed.
     */
    fun onWalletSelected(position: Int) {
        interactor?.selectWallet(position)
    }

    fun selectedWalletConfirmed() {
        interactor?.updateActiveWalletWithSelected()
    }

    fun showLanguageSelectionDialog() {
        interactor?.getLanguageSelection()?.let {
            view?.showSelectLanguageDialog(it.itemList, it.selectedIndex)
        }
    }

    /**
     * Like the wallet dialog, picking and confirming reach the interactor as two separate calls.
     */
    fun onLanguageSelected(position: Int) {
        interactor?.languageSelected(position)
    }

    fun selectedLanguageConfirmed() {
        interactor?.selectedLanguageConfirmed()
    }

    /**
     * Finds the entry of the same type, replaces it, then notifies the view of that position. For
     * example, a LANGUAGE update replaces index 1. A type that is not in the list changes nothing
     * and sends no notification.
     */
    private fun updateSettingsItem(settingItem: SettingItem) {
        val itemIndex = settingsItems.indexOfFirst {
            it.settingsItemType == settingItem.settingsItemType
        }
        if (itemIndex >= 0) {
            settingsItems[itemIndex] = settingItem
            view?.notifyAdapterPositionChange(itemIndex)
        }
    }

    /**
     * The selected label is the value returned by wallet.getName().
     */
    fun updateWalletItem(wallet: WalletType) {
        updateSettingsItem(
            SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet, wallet.getName(), loading = false)
        )
    }

    fun updateLanguageItem(langStringRes: Int) {
        updateSettingsItem(
            SelectableSetting(SuperAppSettingsItemType.LANGUAGE, R.string.language, langStringRes, loading = false)
        )
    }

    fun updateStatisticalInfoItem(enabled: Boolean) {
        updateSettingsItem(
            SwitchableSetting(
                settingsItemType = SuperAppSettingsItemType.STATISTICAL_INFO,
                titleStringRes = R.string.super_app_settings_statistical_info,
                subtitleStringRes = R.string.super_app_settings_statistical_info_description,
                switchState = enabled
            )
        )
    }

    /**
     * isActive is a string resource id for the label, not a flag: setupCurrentPassKeyState passes
     * either the active or the inactive passkey string.
     */
    fun updatePassKeyItem(isActive: Int) {
        updateSettingsItem(
            SelectableSetting(
                settingsItemType = SuperAppSettingsItemType.PASSKEY,
                titleStringRes = R.string.super_app_settings_security_section_passkey,
                selectedStringRes = isActive,
                loading = false
            )
        )
    }

    fun createPassKeySuccessfully() {
        view?.createPassKeySuccessfully()
    }

    fun deactivatePassKeySuccessfully() {
        view?.deactivatePassKeySuccessfully()
    }

}
