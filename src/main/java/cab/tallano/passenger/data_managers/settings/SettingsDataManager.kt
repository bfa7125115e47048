/*
 * Keeps the user's notification, security, map and wallet settings, reading toggle values from the
 * settings repository and pushing changes back to it. Each toggle setter checks a cached snapshot,
 * sends the change to the repository and, for the subscribed updates, refreshes the snapshot on
 * success or emits an integer error key on failure. Wallet handling builds the available wallets
 * once from remote config, picks the default wallet from fetched server settings, and changes it
 * through the repository. Error keys and locale-change signals reach callers as hidden Observables
 * backed by PublishSubjects, so only subscribers present at emission time receive them.
 */
package cab.tallano.passenger.data_managers.settings

import cab.snapp.core.data.model.Wallet
import cab.snapp.passenger.data_managers.settings.SettingsRepositoryContract
import cab.snapp.passenger.data_access_layer.core.TallanoDataLayerError
import app.setting.data.SettingsResponse
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * This class is responsible to handle app settings.
 */
class SettingsDataManager @Inject constructor(
    private val settingsRepository: SettingsRepositoryContract,
    private val tallanoConfigDataManager: RemoteConfig
) {
    /**
     * Stays null until fetchSettings emits or changeDefaultWallet succeeds; getDefaultWallet
     * returns it as is and never fetches.
     */
    private var defaultWallet: Wallet? = null
    private var settingsResponse: SettingsResponse? = null
    private var newsLetterEmailEnabled = false
    private var rideInfoEmailEnabled = false
    private var rideInfoSMSEnabled = false
    private var transactionSMSEnabled = false
    private var staticsInfoSMSEnabled = false
    private var auth2faEnabled = false
    private var numberMaskingEnabled = false
    private var mapTrafficEnabled = false
    /**
     * Has no initializer, so Kotlin requires the init block to assign it, which it does below.
     */
    private var draveDorEnabled: Boolean
    /**
     * PublishSubject delivers only to current subscribers, so an error emitted before anyone
     * subscribes to settingErrors is dropped.
     */
    private val settingUpdateErrors: PublishSubject<Int> = PublishSubject.create()
    private val localeChangeSignals: PublishSubject<Int> = PublishSubject.create()

    /**
     * Snapshot of the stored values taken at construction and updated after each accepted change.
     * The setters compare against these snapshots, while the getters always read the repository
     * directly.
     */
    init {
        newsLetterEmailEnabled = settingsRepository.newsLetterEmailEnabled
        rideInfoEmailEnabled = settingsRepository.rideInfoEmailEnabled
        rideInfoSMSEnabled = settingsRepository.rideInfoSMSEnabled
        transactionSMSEnabled = settingsRepository.transactionSMSEnabled
        staticsInfoSMSEnabled = settingsRepository.staticsInfoSMSEnabled
        auth2faEnabled = settingsRepository.auth2faEnabled
        numberMaskingEnabled = settingsRepository.numberMaskingEnabled
        mapTrafficEnabled = settingsRepository.mapTrafficEnabled
        draveDorEnabled = settingsRepository.draveDorEnabled
    }

    //region News Letter email enabled
    fun getNewsLetterEmailEnabled(): Boolean = settingsRepository.newsLetterEmailEnabled
    fun setNewsLetterEmailEnabled(newsLetterEmailEnabled: Boolean) {
        // An equal value makes no repository call. The snapshot changes only in the success
        // callback, so after a failure the same value can be sent again. Example: snapshot false,
        // set true fails, snapshot stays false and key 100 is emitted.
        if (this.newsLetterEmailEnabled != newsLetterEmailEnabled) {
            // The returned Disposable is not kept, and the callbacks run on whatever thread the
            // repository's stream emits on.
            settingsRepository.updateNewsLetterEmailEnabled(newsLetterEmailEnabled).subscribe(
                {
                    this.newsLetterEmailEnabled = newsLetterEmailEnabled
                },
                {
                    notifyError(it, NEWS_LETTER_EMAIL_ERROR_KEY)
                }
            )
        }
    }
    //endregion

    //region Ride info Email Enabled
    fun getRideInfoEmailEnabled(): Boolean = settingsRepository.rideInfoEmailEnabled
    fun setRideInfoEmailEnabled(rideInfoEmailEnabled: Boolean) {
        if (this.rideInfoEmailEnabled != rideInfoEmailEnabled) {
            settingsRepository.updateRideInfoEmailEnabled(rideInfoEmailEnabled).subscribe({ this.rideInfoEmailEnabled = rideInfoEmailEnabled }) {
                notifyError(it, RIDE_INFO_EMAIL_ERROR_KEY)
            }
        }
    }
    //endregion

    //region Ride info SMS Enabled
    fun getRideInfoSMSEnabled(): Boolean = settingsRepository.rideInfoSMSEnabled
    fun setRideInfoSMSEnabled(rideInfoSMSEnabled: Boolean) {
        if (this.rideInfoSMSEnabled != rideInfoSMSEnabled) {
            settingsRepository.updateRideInfoSMSEnabled(rideInfoSMSEnabled).subscribe({ this.rideInfoSMSEnabled = rideInfoSMSEnabled }) {
                notifyError(it, RIDE_INFO_SMS_ERROR_KEY)
            }
        }
    }
    //endregion

    //region Transaction SMS
    fun getTransactionSMSEnabled(): Boolean = settingsRepository.transactionSMSEnabled
    fun setTransactionSMSEnabled(transactionSMSEnabled: Boolean) {
        if (this.transactionSMSEnabled != transactionSMSEnabled) {
            settingsRepository.updateTransactionSMSEnabled(transactionSMSEnabled).subscribe({ this.transactionSMSEnabled = transactionSMSEnabled }) {
                notifyError(it, TRANSACTION_SMS_ERROR_KEY)
            }
        }
    }
    //endregion

    //region Static info SMS Enabled
    fun getStaticsInfoSMSEnabled(): Boolean = settingsRepository.staticsInfoSMSEnabled
    fun setStaticsInfoSMSEnabled(staticsInfoSMSEnabled: Boolean) {
        if (this.staticsInfoSMSEnabled != staticsInfoSMSEnabled) {
            settingsRepository.updateStaticsInfoSMSEnabled(staticsInfoSMSEnabled).subscribe({ this.staticsInfoSMSEnabled = staticsInfoSMSEnabled }) {
                // Each subscribed setter passes its own key, so subscribers can tell which toggle
                // failed from the emitted number alone.
                notifyError(it, STATICS_IFO_SMS_ERROR_KEY)
            }
        }
    }
    //endregion

    //region 2FA Enabled
    fun getAuth2faEnabled(): Boolean = settingsRepository.auth2faEnabled
    fun setAuth2faEnabled(auth2faEnabled: Boolean) {
        if (this.auth2faEnabled != auth2faEnabled) {
            settingsRepository.updateAuth2faEnabled(auth2faEnabled).subscribe({ this.auth2faEnabled = auth2faEnabled }) {
                notifyError(it, AUTH_2FA_ERROR_KEY)
            }
        }
    }
    //endregion

    //region Number Masking Enabled
    fun getNumberMaskingEnabled(): Boolean = settingsRepository.numberMaskingEnabled
    fun setNumberMaskingEnabled(numberMaskingEnabled: Boolean) {
        if (this.numberMaskingEnabled != numberMaskingEnabled) {
            settingsRepository.updateNumberMaskingEnabled(numberMaskingEnabled).subscribe({ this.numberMaskingEnabled = numberMaskingEnabled }) {
                notifyError(it, NUMBER_MASKING_ERROR_KEY)
            }
        }
    }
    //endregion

    //region Map Traffic Enabled
    fun getMapTrafficEnabled(): Boolean = settingsRepository.mapTrafficEnabled
    fun setMapTrafficEnabled(mapTrafficEnabled: Boolean) {
        if (this.mapTrafficEnabled != mapTrafficEnabled) {
            // The update's result is not subscribed here, and the snapshot is set straight after
            // the call, whatever the repository does with it.
            settingsRepository.updateMapTrafficEnabled(mapTrafficEnabled)
            this.mapTrafficEnabled = mapTrafficEnabled
        }
    }
    //endregion

    //region DraveDor Enabled
    fun getDraveDorEnabled(): Boolean = settingsRepository.draveDorEnabled
    fun setDraveDorEnabled(draveDorEnabled: Boolean) {
        if (this.draveDorEnabled != draveDorEnabled) {
            // Same pattern as map traffic: the snapshot is updated at once after the call, with no
            // success or error callback.
            settingsRepository.updateDraveDorEnabled(draveDorEnabled)
            this.draveDorEnabled = draveDorEnabled
        }
    }
    //endregion

    //region Default Wallet
    fun getDefaultWallet(): Wallet? {
        return defaultWallet
    }

    /**
     * gets available user wallets
     *
     * @return list of available wallets
     */
    var availableWallets: List<Wallet> = emptyList()
        get() {
            // The list is cached only once it is non-empty. An empty result is rebuilt on every
            // read until config yields a wallet, and after that, config changes no longer affect
            // it.
            if (field.isEmpty()) {
                // A null config returns an empty list without touching the cache, so a later read
                // can still fill it.
                if (tallanoConfigDataManager.config == null) return emptyList()
                // Order is Tallano, AP, then credit. For example, with online pay enabled, AP
                // disabled and credit registered, the result is [WALLET_TALLANO, WALLET_CREDIT].
                val wallets = ArrayList<Wallet>()
                // Comparing with true treats a null flag the same as false.
                if (tallanoConfigDataManager.config.isOnlinePayEnabled == true) {
                    wallets.add(Wallet.create(Wallet.WALLET_TALLANO))
                }
                if (tallanoConfigDataManager.config.isApWalletEnabled == true) {
                    wallets.add(Wallet.create(Wallet.WALLET_AP))
                }
                val creditWalletInfo = tallanoConfigDataManager.config.creditWalletInfo
                if (creditWalletInfo != null && creditWalletInfo.isRegistered) {
                    wallets.add(Wallet.create(Wallet.WALLET_CREDIT))
                }
                field = wallets
            }
            return field
        }
        private set

    fun fetchSettings(): Observable<SettingsResponse> {
        // doOnNext runs for each emitted response before it reaches the subscriber, and nothing
        // runs until someone subscribes. The default wallet is resolved against availableWallets,
        // which may build its cache here.
        return settingsRepository.fetchAndSaveServerSettings().doOnNext {
            settingsResponse = it
            this.defaultWallet = getWallet(it.defaultWallet)
        }
    }

    fun changeDefaultWallet(wallet: Wallet) {
        // Wallets are matched by id, so choosing the current default again makes no repository
        // call.
        if (defaultWallet != null && defaultWallet!!.id == wallet.id) return
        settingsRepository.updateDefaultWallet(wallet.id).subscribe({
            defaultWallet = wallet
        }, {
            // This path emits key 107 directly and does not go through notifyError, so no 1014
            // check is made here.
            settingUpdateErrors.onNext(DEFAULT_WALLET_ERROR_KEY)
        })
    }
    //endregion

    fun notifyLocaleChange() {
        // Every call emits the same constant 200. Subscribers learn only that a change happened,
        // not which locale it was.
        localeChangeSignals.onNext(LOCALE_CHANGE_KEY)
    }

    val settingErrors: Observable<Int>
        get() = settingUpdateErrors.hide()

    fun getLocaleChangeSignals(): Observable<Int> = localeChangeSignals.hide()

    private fun notifyError(t: Throwable, notifyKey: Int) {
        // The field's key is always emitted first. If the error is a TallanoDataLayerError with
        // code 1014, key 400 follows. Example: a ride info email update failing with code 1014
        // gives subscribers 101 and then 400.
        settingUpdateErrors.onNext(notifyKey)
        if (t is TallanoDataLayerError) {
            if (t.errorCode == 1014)
                settingUpdateErrors.onNext(EMAIL_NOT_VERIFIED_ERROR_KEY)
        }
    }

    /**
     * gets wallet object based on type
     *
     * @return the wallet of that type, else the first available one; null only when no wallet is
     * available
     */
    private fun getWallet(type: Int): Wallet? {
        var index = 0
        // This is a linear scan by id. If nothing matches, index stays 0. Example: with wallets
        // [TALLANO, CREDIT] and type CREDIT, index becomes 1.
        for ((i, w) in availableWallets.withIndex()) {
            if (w.id == type) {
                index = i
                break
            }
        }
        // The size check covers an empty list: size 0 is not greater than index 0, so the result
        // is null.
        return if (availableWallets.size > index) availableWallets[index] else null
    }

    /**
     * Keys 100 to 107 name the failing setting, 400 is the extra email key, and 200 is used only
     * on the locale stream, so it cannot clash with error keys.
     */
    companion object {
        const val NEWS_LETTER_EMAIL_ERROR_KEY = 100
        const val RIDE_INFO_EMAIL_ERROR_KEY = 101
        const val RIDE_INFO_SMS_ERROR_KEY = 102
        const val TRANSACTION_SMS_ERROR_KEY = 103
        const val STATICS_IFO_SMS_ERROR_KEY = 104
        const val AUTH_2FA_ERROR_KEY = 105
        const val NUMBER_MASKING_ERROR_KEY = 106
        const val DEFAULT_WALLET_ERROR_KEY = 107
        const val EMAIL_NOT_VERIFIED_ERROR_KEY = 400
        const val LOCALE_CHANGE_KEY = 200
    }
}
