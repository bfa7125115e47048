/*
 * Mediates between SettingView and SettingInteractor. Calls from the interactor push state to the
 * view, such as switch values, the loading dialog, the language summary, the passkey feature and
 * the wallet dialog. User events from the view are forwarded to the interactor. Every call goes
 * through nullable view and interactor references, so calls made while either is missing do
 * nothing. startToFetchData shows the loading dialog, and finishedFetchData hides it and only then
 * attaches click and switch listeners.
 */
package app.setting.listeners

import app.resources16.NavigationIds
import app.resources16.StringResources
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.SettingView
import cab.tallano.snappuikit.cell.SwitchCell
import payment.wallet.WalletType
import text.TextResource

class SettingPresenter : BasePresenter<SettingView?, SettingInteractor>() {

    /**
     * Listeners are attached only here. Any switch state set on the view before this call is
     * applied before setSwitchListeners runs.
     */
    fun finishedFetchData() {
        view?.hideLoadingDialog()
        view?.setClickListeners()
        view?.setSwitchListeners()
    }

    fun showPassKeyFeature(visible: Boolean, experimental: Boolean) {
        view?.showPassKeyFeature(visible, experimental)
    }

    /**
     * Always marks the passkey feature visible; show is passed as the experimental flag.
     */
    fun showPasskeyBadge(show: Boolean) {
        view?.showPassKeyFeature(true, show)
    }

    /**
     * Dispatches on the cell's view id to the matching interactor toggle. An unknown id, a null
     * switch or a missing interactor leads to no call. The ids are distinct, so at most one branch
     * runs.
     */
    fun switchCheckedChanged(switch: SwitchCell?) {
        if (switch != null && interactor != null) {
            val id = switch.id
            val state = switch.switchState
            if (id == NavigationIds.newsletterSwitchCell) {
                interactor?.newsLetterSwitchToggled(state)
            }
            if (id == NavigationIds.rideInfoEmailSwitchCell) {
                interactor?.rideInfoEmailSwitchToggled(state)
            }
            if (id == NavigationIds.statisticSwitchCell) {
                interactor?.statisticInfoSwitchToggled(state)
            }
            if (id == NavigationIds.trafficInfoSwitchCell) {
                interactor?.trafficMapSwitchToggled(state)
            }
            if (id == NavigationIds.draveDorSwitchCell) {
                interactor?.draveDorSwitchToggled(state)
            }
            if (id == NavigationIds.secureCallSwitchCell) {
                interactor?.numberMaskingSwitchToggled(state)
            }
        }
    }

    /**
     * Tapping the title flips the cell's own switch state; nothing is sent to the interactor from
     * here.
     */
    fun onItemsTitleClick(switchSetting: SwitchCell?) {
        if (switchSetting == null)
            return
        switchSetting.switchState = !switchSetting.switchState
    }

    fun createPassKeySuccessfully() {
        view?.createPassKeySuccessfully()
    }

    fun deactivatePassKeySuccessfully() {
        view?.deactivatePassKeySuccessfully()
    }

    fun activateNewsLetterEmail(state: Boolean) {
        view?.setNewsLetterSwitch(state)
    }

    fun activateRideInfoEmail(state: Boolean) {
        view?.setRideInfoEmailSwitch(state)
    }

    fun activateStatisticalInfo(state: Boolean) {
        view?.setStatisticalInfoSwitch(state)
    }

    /**
     * The null check duplicates the safe call, and the behaviour is the same as the plain setters
     * above.
     */
    fun activeTrafficMap(state: Boolean) {
        if (view != null) {
            view?.setTrafficMapSwitch(state)
        }
    }

    fun activeDraveDor(state: Boolean) {
        if (view != null) {
            view?.setDraveDorSwitch(state)
        }
    }

    fun activateNumberMasking(state: Boolean) {
        view?.setNumberMaskingSwitch(state)
    }

    /**
     * A position of -1 means no selection and is not forwarded.
     */
    fun languageSelectedAtIndex(position: Int) {
        if (position != -1) {
            interactor?.languageSelectedAtIndex(position)
        }
    }

    fun accountSecurityClicked() {
        interactor?.accountSecurityClicked()
    }

    fun onPasskeyClick() {
        interactor?.onPasskeyClicked()
    }

    fun onBackPressed() {
        interactor?.goBack()
    }

    fun startToFetchData() {
        view?.showLoadingDialog()
    }

    /**
     * Maps the numeric id to a label: 20 English, 30 French, 40 Turkish, 50 Arabic. Any other
     * value, such as 0, falls back to Persian.
     */
    fun setLanguageSummary(languageId: Int) {
        when (languageId) {
            20 -> view?.setLanguageSummary(SettingPresenter.Companion.englishLanguageId)
            30 -> view?.setLanguageSummary(SettingPresenter.Companion.frenchLanguageId)
            40 -> view?.setLanguageSummary(SettingPresenter.Companion.turkishLanguageId)
            50 -> view?.setLanguageSummary(SettingPresenter.Companion.arabicLanguageId)
            else -> view?.setLanguageSummary(SettingPresenter.Companion.persianLanguageId)
        }
    }

    /**
     * A null error is dropped silently.
     */
    fun showError(error: TextResource?) {
        if (error != null) {
            view?.showError(error)
        }
    }

    fun hideTrafficInfoFeature() {
        view?.hideTrafficInfoFeature()
    }

    fun showTrafficInfoFeature() {
        view?.showTrafficInfoFeature()
    }

    /**
     * A null wallet list shows no dialog; defaultWalletItemPosition is passed through unchecked.
     */
    fun showSelectDefaultWalletDialog(wallets: List<WalletType>?, defaultWalletItemPosition: Int) {
        wallets?.let {
            view?.showSelectDefaultWalletDialog(it, defaultWalletItemPosition)
        }
    }

    /**
     * A null wallet leaves the current selection on the view unchanged.
     */
    fun setDefaultWallet(wallet: WalletType?) {
        wallet?.let {
            view?.setSelectedDefaultWallet(it)
        }
    }

    fun defaultWalletSelectTextViewClicked() {
        interactor?.defaultWalletSelectTextViewClicked()
    }

    fun onDefaultWalletDialogDismissed() {
        interactor?.onDefaultWalletDialogDismissed()
    }

    fun onDefaultWalletSelected(wallet: WalletType?) {
        interactor?.onDefaultWalletSelected(wallet)
    }

    /**
     * Holds the string resource values used by setLanguageSummary, read once when the companion is
     * initialised.
     */
    companion object {
        private val englishLanguageId = StringResources.english
        private val frenchLanguageId = StringResources.french
        private val arabicLanguageId = StringResources.arabic
        private val persianLanguageId = StringResources.persian
        private val turkishLanguageId = StringResources.turkish
    }

}
