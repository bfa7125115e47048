/*
 * Drives the settings screen. On creation it injects its managers and fills the presenter's items,
 * then loads settings and listens for setting errors to refresh the wallet and statistical-info
 * rows. Wallet choice takes three calls: prepareWalletDialogData shows the list with the default
 * marked, selectWallet records a pick, and updateActiveWalletWithSelected commits it. These calls
 * share availableWallets, defaultWallet and selectedWallet. Language and statistical SMS changes
 * are written through the managers and echoed to the presenter.
 */
package cab.snapp.superapp.units.profile_menu.settings

import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import cab.snapp.core.data.model.Wallet
import locale.LocaleManager
import cab.snapp.core.helper.ReportManagerHelper
import cab.snapp.core.helper.settings.SettingsDataManager
import cab.snapp.report.analytics.Analytics
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.snapp.report.utils.ReportExtensions
import cab.snapp.superapp.di.SuperAppComponent

import javax.inject.Inject

class SuperAppSettingsInteractor : BaseInteractor<SuperAppSettingsRouter, SuperAppSettingsPresenter>() {

    @Inject
    lateinit var settingsDataManager: SettingsDataManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Copied once from settingsDataManager in onUnitCreated and not refreshed afterwards.
     */
    var availableWallets: List<Wallet> = emptyList()
    /**
     * Set after a successful fetch, after error 107, or by a commit; while it is null,
     * prepareWalletDialogData does nothing.
     */
    var defaultWallet: Wallet? = null
    /**
     * Pending pick from selectWallet; it becomes the default only when
     * updateActiveWalletWithSelected runs.
     */
    var selectedWallet: Wallet? = null

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.let { activity ->
            ((activity.applicationContext as? FeatureComponentProvider)?.superAppComponent() as? SuperAppComponent)?.inject(this)
            presenter?.fillSettingsItems()
            presenter?.setupCurrentLanguage(localeManager.savedLocale)
            updateStatisticalInfo()
            availableWallets = settingsDataManager.availableWallets
            addDisposable(
                settingsDataManager
                    .fetchSettings()
                    .subscribe(
                        {
                            // A successful fetch with no default wallet is still reported to the
                            // presenter as a fetch error.
                            val wallet = settingsDataManager.getDefaultWallet()
                            if (wallet != null) {
                                defaultWallet = wallet
                                presenter?.updateWalletItem(wallet)
                            } else presenter?.onFetchError()
                        },
                        {
                            presenter?.onFetchError()
                        }
                    )
            )

            addDisposable(
                settingsDataManager
                    .getSettingErrors()
                    .subscribe {
                        // Only codes 104 and 107 are acted on; null and other values are ignored.
                        if (it != null && it == 104) {
                            updateStatisticalInfo()
                        }

                        if (it != null && it == 107) {
                            val wallet = settingsDataManager.getDefaultWallet()
                            if (wallet != null) {
                                defaultWallet = wallet
                                presenter?.updateWalletItem(wallet)
                            } else presenter?.onFetchError()
                        }
                    }
            )
        }
    }

    fun prepareWalletDialogData() {
        defaultWallet?.let {
            // Matches on id rather than object equality; for ids [5, 9] and default 9 the index is
            // 1, and a default missing from the list gives -1.
            val selectedIndex = availableWallets.indices.firstOrNull { index ->
                availableWallets[index].id == it.id
            } ?: -1
            presenter?.showWalletsSelectDialog(availableWallets, selectedIndex)
        }
    }

    fun selectWallet(index: Int) {
        // An out-of-range index such as -1 falls back to the current default, so a later commit
        // changes nothing.
        selectedWallet = if (index in availableWallets.indices) {
            availableWallets[index]
        } else {
            defaultWallet
        }
    }

    fun toggleStatisticalInfo() {
        // Flips the stored flag: if SMS info is on, it is turned off and the row shows off.
        updateStatisticalInfo(!settingsDataManager.staticsInfoSMSEnabled)
    }

    fun updateActiveWalletWithSelected() {
        // Also returns when both are null; if only selectedWallet is null, the ids differ but the
        // let below skips.
        if (selectedWallet?.id == defaultWallet?.id) {
            return
        }
        selectedWallet?.let {
            settingsDataManager.changeDefaultWallet(it)
            defaultWallet = selectedWallet
            presenter?.updateWalletItem(it)
        }
    }

    fun updateLocaleWithSelectedLanguage(languageId: Int) {
        // Nothing is reported or notified unless changeAppLocale returns true; activity must be
        // non-null when this is called.
        if (localeManager.changeAppLocale(activity!!, languageId)) {
            val savedLocale = localeManager.savedLocale
            // Any other saved code leaves the language name blank in the sent event.
            var selectedLanguage = ""
            // Saved locale codes: 20 is English, 10 is Persian
            when (savedLocale) {
                20 -> selectedLanguage = "English"
                10 -> selectedLanguage = "Persian"
            }
            ReportExtensions.sendAnalyticEvent(
                analytics,
                AnalyticsEventProviders.WebEngage,
                ReportManagerHelper.WebEngageEventKey.APP_LANGUAGE,
                hashMapOf("language" to selectedLanguage)
            )
            settingsDataManager.notifyLocaleChange()
        }
    }

    /**
     * Shows the stored flag without changing it; used on creation and on error 104.
     */
    fun updateStatisticalInfo() {
        presenter?.updateStatisticalInfoItem(settingsDataManager.staticsInfoSMSEnabled)
    }

    /**
     * Persists the value first, then shows that same value rather than rereading it.
     */
    fun updateStatisticalInfo(isToggled: Boolean) {
        settingsDataManager.staticsInfoSMSEnabled = isToggled
        presenter?.updateStatisticalInfoItem(isToggled)
    }
}
