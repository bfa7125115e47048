/*
 * Drives a settings screen and keeps its items in step with stored settings. On creation it
 * injects dependencies, fills the presenter, restores the saved language, fetches wallet settings
 * and starts observing passkey results handed back through the navigation back stack. Language and
 * wallet changes work in two steps: a selection seeds a dialog, a pick is held as pending, and
 * only a confirm call applies it and refreshes the presenter. The fields for current language,
 * default wallet and passkey state are shared between the async callbacks and the user actions.
 */
package app.resources4

import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.ABTestBean
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import analytics6.Analytics
import result.catch
import result.then
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.network2.ServiceInstances
import config.RemoteConfig
import settings.SettingsDataManager
import di.SuperAppSettingsComponentFactory
import kotlinx.coroutines.launch
import locale.LocaleManager
import cab.tallano.core.navigation.TallanoNavigator as SnappNavigator
import passkey.usecase.IsPasskeyCreatedForUserUseCase
import superapp.setting.item.SettingItem
import superapp.setting.item.SelectableSetting
import payment.wallet.WalletType
import javax.inject.Inject

@Suppress("LongParameterList", "CyclomaticComplexMethod")
class SuperAppSettingsInteractor : BaseInteractor<SuperAppSettingsRouter, SuperAppSettingsPresenter>() {
    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var networkModule: ServiceInstances

    @Inject
    lateinit var passageCreator: PassageRepository

    @Inject
    lateinit var settingsDataManager: SettingsDataManager

    @Inject
    lateinit var galmelorApi: GalmelorInitializer

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var isPasskeyCreatedForUserUseCase: IsPasskeyCreatedForUserUseCase

    @Inject
    lateinit var tallanoNavigator: SnappNavigator

    /**
     * Lazy because settingsDataManager is a lateinit set by injection in onUnitCreated; reading it
     * at construction would throw before injection.
     */
    private val walletList by lazy { settingsDataManager.availableWallets }
    private val languageList by lazy { listOf(PERSIAN, ENGLISH) }

    companion object {
        /**
         * String resource ids double as language identifiers, so comparisons and the presenter
         * both use these ints.
         */
        val PERSIAN: Int = R.string.persian
        val ENGLISH: Int = R.string.english
    }

    private var currentLanguage: Int = PERSIAN
    private var selectedLanguage: Int? = null

    private var defaultWallet: WalletType? = null
    private var selectedWallet: WalletType? = null

    /**
     * Null means the passkey state is not known yet; onPasskeyClicked ignores taps until it
     * becomes true or false.
     */
    internal var isPasskeyCreated: Boolean? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Everything below depends on injection, so without an activity the unit stays uninjected
        // and unconfigured.
        if (activity != null) {
            activity?.also {
                // Injection must come first, since every later step reads injected fields.
                SuperAppSettingsComponentFactory.getSuperAppSettingsComponent(it)?.inject(this)
            }
            router?.setNavigationController(controller?.overtheMapNavigationController)
            presenter?.fillSettingsItems()

            // Saved locale codes: 10 is Persian, 20 is English
            val locale = localeManager.getSavedLocale()
            // Any other saved code, such as 0, falls back to Persian.
            val savedLanguage = when (locale) {
                20 -> ENGLISH
                10 -> PERSIAN
                else -> PERSIAN
            }
            presenter?.updateLanguageItem(savedLanguage)
            currentLanguage = savedLanguage

            viewModelScope.launch { setupCurrentPassKeyState() }
            presenter?.updateStatisticalInfoItem(settingsDataManager.isStaticsInfoSMSEnabled())

            // Refresh the wallet info
            viewModelScope.launch {
                // The presenter's wallet item is only set once the fetch succeeds and a default
                // wallet exists; otherwise the presenter gets onFetchError.
                settingsDataManager
                    .fetchSettings()
                    .then { setActualDefaultWallet() }
                    .catch { onWalletFetchError() }
            }

            val deactivateSavedStateHandle = navigationController?.currentBackStackEntry?.savedStateHandle
            val deactivateController = controller
            if (deactivateController != null && deactivateSavedStateHandle != null) {
                deactivateSavedStateHandle
                    .getLiveData<Boolean>("DEACTIVATE_PASSKEY_RESULT")
                    .observe(deactivateController.viewLifecycleOwner) { isDeactivated ->
                        if (isDeactivated == true) {
                            isPasskeyCreated = false
                        }
                        // The key is removed after reading so the same result is not delivered
                        // again when the observer re-attaches.
                        deactivateSavedStateHandle.remove<Boolean>("DEACTIVATE_PASSKEY_RESULT")
                    }
            }

            val createSavedStateHandle = navigationController?.currentBackStackEntry?.savedStateHandle
            val createController = controller
            if (createController != null && createSavedStateHandle != null) {
                createSavedStateHandle
                    .getLiveData<CretePasskeyResult>("CREATE_PASSKEY_RESULT_KEY")
                    .observe(createController.viewLifecycleOwner) { result ->
                        when (result) {
                            // Only a successful creation flips the flag; every other result leaves
                            // the known state unchanged.
                            CretePasskeyResult.Success -> isPasskeyCreated = true
                            else -> Unit
                        }
                        createSavedStateHandle.remove<CretePasskeyResult>("CREATE_PASSKEY_RESULT_KEY")
                    }
            }
        }
    }

    private fun onWalletFetchError() {
        presenter?.onFetchError()
    }

    private fun setActualDefaultWallet() {
        // A successful fetch with no default wallet is still reported as a fetch error.
        val wallet = settingsDataManager.defaultWallet
        if (wallet != null) {
            defaultWallet = wallet
            presenter?.updateWalletItem(wallet)
        } else {
            onWalletFetchError()
        }
    }

    private fun updateStatisticalInfo() {
        presenter?.updateStatisticalInfoItem(settingsDataManager.isStaticsInfoSMSEnabled())
    }

    /**
     * The index is always found, since currentLanguage only ever holds PERSIAN or ENGLISH. The
     * selection is built when the language dialog opens, so any pending choice from an earlier
     * opening is dropped here.
     */
    internal fun getLanguageSelection(): ItemSelection<Int> {
        selectedLanguage = null
        return ItemSelection(languageList, languageList.indexOfFirst { it == currentLanguage })
    }

    /**
     * Returns null until setActualDefaultWallet has stored a default wallet, so no wallet dialog
     * data exists before the fetch succeeds.
     */
    internal fun getWalletSelection() =
        defaultWallet?.let { dWallet ->
            ItemSelection(walletList, walletList.indexOfFirst { it.id == dWallet.id })
        }

    fun languageSelected(itemIndex: Int) {
        val language = languageList[itemIndex]
        // Tapping the pending language again reverts to the current one. Example: current PERSIAN,
        // index 1 gives ENGLISH; index 1 again gives PERSIAN; index 1 a third time gives ENGLISH.
        selectedLanguage =
            when {
                itemIndex < languageList.size ->
                    if (selectedLanguage == null || selectedLanguage != language) {
                        language
                    } else {
                        currentLanguage
                    }
                else -> currentLanguage
            }
    }

    fun selectedLanguageConfirmed() {
        val languageSelection = selectedLanguage
        // Nothing happens when no choice is pending or the choice equals the active language.
        if (languageSelection == null || languageSelection == currentLanguage) {
            return
        }
        when {
            // Maps the language back to the saved locale codes used in onUnitCreated, with Persian
            // as the fallback.
            languageSelection == PERSIAN -> 10
            languageSelection == ENGLISH -> 20
            else -> 10
        }.also { locale ->
            localeManager.changeAppLocale(activity, locale).also {
                // State and presenter change only when the locale switch reports success; the
                // reported value is re-read from the locale manager.
                if (it) {
                    currentLanguage = languageSelection
                    presenter?.updateLanguageItem(languageSelection)
                    analytics.reportAppLocaleChange(localeManager.getSavedLocale())
                }
            }
        }
    }

    fun selectWallet(itemIndex: Int) {
        selectedWallet =
            when {
                // An out-of-range index such as -1 keeps the current default wallet as the
                // selection.
                itemIndex >= 0 && itemIndex < walletList.size -> walletList[itemIndex]
                else -> defaultWallet
            }
    }

    fun updateActiveWalletWithSelected() {
        // Compares by id, so equal wallets held as different objects are not re-submitted. A null
        // selection with a known default passes this check but the also block then does nothing.
        if (selectedWallet?.id != defaultWallet?.id) {
            selectedWallet?.also { newWallet ->
                viewModelScope.launch {
                    settingsDataManager
                        .changeDefaultWallet(newWallet)
                        ?.then {
                            defaultWallet = newWallet
                            presenter?.updateWalletItem(newWallet)
                        }
                        ?.catch { onWalletFetchError() }
                }
            }
        }
    }

    fun toggleStatisticalInfo() {
        // Flips the stored value, not the one shown on screen.
        updateStatisticalInfo(!settingsDataManager.isStaticsInfoSMSEnabled())
    }

    fun updateStatisticalInfo(isEnable: Boolean) {
        viewModelScope.launch {
            settingsDataManager
                .setStaticsInfoSMSEnability(isEnable)
                .then { presenter?.updateStatisticalInfoItem(isEnable) }
                .catch { updateStatisticalInfo() }
        }
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun tapOnAccountSafety() {
        analytics.reportTapOnAccountSafety()
        router?.routeToAccountSecurity()
    }

    fun isPrivacyEnabled(): Boolean = configDataManager.isSuperAppSettingPrivacyEnable()

    fun addPassKeyIfEnabled(): List<SettingItem> {
        val list: MutableList<SettingItem> = mutableListOf()
        // The list holds one passkey item only when the remote A/B config enables it; a missing
        // config or flag gives an empty list.
        val config: ConfigResponse? = configDataManager.getConfig()
        val abTest: ABTestBean? = config?.abTest
        if (abTest?.passkeyEnabled == true) {
            list.add(
                SelectableSetting(
                    settingsItemType = SuperAppSettingsItemType.PASSKEY,
                    titleStringRes = R.string.super_app_settings_security_section_passkey,
                    loading = true,
                ),
            )
        }
        return list
    }

    fun onPasskeyClicked() {
        analytics.reportPasskeyClicked()
        // Exits while the passkey state is unknown or no map navigation controller exists, so a
        // tap then only records analytics.
        val isPassKeySetup = isPasskeyCreated ?: return
        val currentNavController =
            controller?.overtheMapNavigationController ?: return
        // A created passkey leads to its management screen; otherwise the create flow opens.
        if (isPassKeySetup) {
            router
                ?.routeToPasskeyManagement(currentNavController)
                ?: return
        } else {
            router
                ?.routeToCreatePasskey(currentNavController)
        }
    }

    fun declarePassage() {
        // The subscription is handed to addDisposable, and every passage found for the settings
        // key is passed to declarePassage in one call.
        addDisposable(
            passageCreator
                .allPassagesOf("superapp_settings")
                .subscribe { settingsPassagesDTO ->
                    galmelorApi.declarePassage(*settingsPassagesDTO)
                },
        )
    }

    /**
     * selectedIndex is -1 when indexOfFirst finds no match, for example when the default wallet is
     * absent from the available list.
     */
    class ItemSelection<T>(val itemList: List<T>, val selectedIndex: Int)
}
