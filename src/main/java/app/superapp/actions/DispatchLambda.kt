/*
 * Turns one payload and an integer kind into a deferred action, so one class can stand in for many
 * small no-argument callbacks. Calling invoke switches on kind and casts the payload to the type
 * that branch expects. The branch then either performs a side effect and returns Unit, or builds
 * and returns a value such as a coroutine scope, a paging source, a settings list, a disk cache or
 * an array iterator. Nothing is cached between calls, so each invoke repeats the work or creates a
 * new object.
 */
package app.superapp.actions

import account.deletion3.DeleteAccountReasonInteractor
import app.area.AreaGatewayController2
import app.banning.ui.BanningInteractor
import app.cab.InterCityTermsDialog
import app.club.transaction.TransactionPagingSource
import app.di.factories.ClubContentRepositoryImpl
import app.di.factories.ClubPrileViaRepositoryImpl
import app.di.factories.ClubRemoteService
import app.di.factories.ClubTransactionRepositoryImpl
import app.imageloader.ImageLoaderFactory
import app.map.config.Auth
import app.map2.MapboxMapConfig
import app.map3.MapManager
import app.resources4.R
import app.resources4.SuperAppSettingsInteractor
import app.resources4.SuperAppSettingsPresenter
import app.sidemenu.deleteaccount.DeleteAccountSuccessInteractor
import club.lorronia.ClubHomePagingSource
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView
import cab.snapp.fintech.units.in_ride_payment.CydeNixView
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import coil.disk.DiskCache
import data.receivedcode.ReceivedCodePagingSource
import location2.LocationCallbackAdapter
import location2.LocationProviderImpl
import referral3.ReferralInteractor
import stories.ui.StoriesState
import stories.ui.accessStoriesScreenLambda0
import stories.ui.accessStoriesScreenLambda10
import zentenor.ZenteNorHolder
import superapp.setting.item.SelectableSetting
import superapp.setting.item.SettingItem
import superapp.setting.item.SettingSectionDividerItem
import superapp.setting.item.SettingSectionHeader
import superapp.setting.item.SwitchableSetting
import support.ticketdetail.TicketDetailInteractor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Holds the captured receiver and the branch selector, both fixed at construction. The return type
 * is Any? because branches return unrelated types that callers must cast back.
 */
class DispatchLambda(
    private val payload: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Each call re-evaluates the branch. A payload whose runtime type does not match the cast in
     * the chosen branch throws ClassCastException here, not at construction.
     */
    @Suppress("NestedBlockDepth")
    override fun invoke(): Any? {
        // Kinds 0 through 28 each have their own branch. Every other value, negative ones
        // included, falls to the last branch.
        return when (kind) {
            0 -> {
                // The router is nullable, so with a null router no browser opens, but the feedback
                // tap is still reported on the following call.
                val interactor = payload as SupportSubcategoryDetailInteractor
                interactor.router?.launchBrowser(
                    interactor.activity,
                    "https://survey.porsline.ir/s/8wMUkMw",
                )
                interactor.reportFeedbackCommentTappedToAppMetrica()
                Unit
            }

            1 -> {
                val interactor = payload as DeleteAccountReasonInteractor
                // With no router nothing restarts, and the branch still returns Unit.
                interactor.router?.restartApplication(interactor.activity, interactor.tallanoNavigator)
                Unit
            }

            2 -> {
                (payload as DeleteAccountReasonView).presenter?.confirmLogoutActiveSessions()
                Unit
            }

            3 -> {
                // The SupervisorJob keeps one failed child coroutine from cancelling its siblings,
                // and the holder's context is merged in. Adding the name then returns a new scope
                // with the combined context, so each call yields a fresh, separate scope.
                CoroutineScope(SupervisorJob() + (payload as ZenteNorHolder).context) + CoroutineName(ZenteNorHolder::class.java.name)
            }

            4 -> {
                (payload as DeleteAccountSuccessInteractor).restartApplication()
                Unit
            }

            5 -> {
                val interactor = payload as TicketDetailInteractor
                interactor.router?.launchBrowser(
                    interactor.activity,
                    "https://survey.porsline.ir/s/YDNmREd",
                )
                // Mirrors kind 0 with a different survey address and the ticket interactor's own
                // reporting call.
                interactor.sendFeedbackCommentTappedToAppMetrica()
                Unit
            }

            6 -> {
                val repository = payload as ClubContentRepositoryImpl
                // Builds a new paging source from the repository's current fields, so changed
                // category or coordinates only take effect on the next invoke.
                ClubHomePagingSource(
                    clubRemoteDataSource = repository.clubRepository,
                    vertical = repository.categoryId,
                    latitude = repository.latitude,
                    longitude = repository.longitude,
                )
            }

            7 -> {
                val repository = payload as ClubPrileViaRepositoryImpl
                ReceivedCodePagingSource(
                    prileViaRemote = repository.prileViaRepository,
                    clubId = repository.codeId,
                )
            }

            8 -> {
                // Unlike kind 3, this scope runs on the IO dispatcher and is named after the
                // payload's runtime class.
                CoroutineScope(SupervisorJob() + Dispatchers.IO) + CoroutineName((payload as ClubRemoteService).javaClass.name)
            }

            9 -> {
                val repository = payload as ClubTransactionRepositoryImpl
                TransactionPagingSource(
                    transactionApiRepository = repository.transactionsApi,
                    clubId = repository.clubId,
                )
            }

            // Only token-based auth is handled; any other Auth subtype makes the cast throw.
            10 -> {
                ((payload as MapboxMapConfig).token as Auth.TokenAuth).token
            }

            11 -> {
                val provider = payload as LocationProviderImpl
                // Read once into a local so both calls use the same client. A null client skips
                // both the refresh and the read.
                val locationClient = provider.locationClient
                locationClient?.refreshLocation()
                locationClient?.getLocation(LocationCallbackAdapter(provider, 1))
                Unit
            }

            12 -> {
                (payload as ClubPrileViaView).prileViaAdapter.retry()
                Unit
            }

            13 -> {
                // Sets the boolean state to true through the stories helper. The payload must be a
                // MutableState, not a read-only State.
                accessStoriesScreenLambda10(payload as MutableState<Boolean>, true)
                Unit
            }

            14 -> {
                // Requires the stories state to be the success variant; any other state throws
                // ClassCastException.
                accessStoriesScreenLambda0(payload as State<StoriesState>) as StoriesState.StoriesStateSuccess
            }

            15 -> {
                (payload as BanningInteractor).closeBanning()
                Unit
            }

            16 -> {
                (payload as CydeNixView).totalDebtsDialog?.dismiss()
                Unit
            }

            17 -> {
                val controller = payload as AreaGatewayController2
                // Clears gate info and selection together, leaving the controller with no gate.
                controller.gateInfo = null
                controller.selectedGate = null
                Unit
            }

            18 -> {
                (payload as ReferralInteractor).isFromSuperAppReferral
            }

            19 -> {
                (payload as SuperAppSettingsInteractor).settingsDataManager.availableWallets
            }

            20 -> {
                val presenter = payload as SuperAppSettingsPresenter
                @Suppress("UNCHECKED_CAST")
                val isPrivacyEnabled = (presenter.interactor as SuperAppSettingsInteractor?)?.isPrivacyEnabled ?: false
                // Builds the settings list in display order. For example, with privacy on and one
                // passkey item the list has 10 entries: payment header, default wallet (loading),
                // divider, security header, the passkey item, account safety, divider, app header,
                // language and the statistical-info switch.
                val settingItems = ArrayList<SettingItem>()
                settingItems.add(SettingSectionHeader(titleRes = R.string.payment_management))
                settingItems.add(SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet, loading = true))
                // With privacy on, the security header is added here, ahead of any passkey items,
                // so the passkey step below must not add it again.
                if (isPrivacyEnabled) {
                    settingItems.addAll(
                        listOf<SettingItem>(
                            SettingSectionDividerItem(SuperAppSettingsItemType.SECTION_DIVIDER),
                            SettingSectionHeader(titleRes = R.string.super_app_settings_security_section_title),
                        ),
                    )
                }
                (presenter.interactor as SuperAppSettingsInteractor?)
                    ?.addPassKeyIfEnabled()
                    ?.let { items ->
                        if (!isPrivacyEnabled && items.isNotEmpty()) {
                            // The security header is added here only when privacy is off and
                            // passkey items exist. With privacy off and an empty list, the list
                            // goes straight to the app section and ends with 6 entries.
                            settingItems.addAll(
                                listOf<SettingItem>(
                                    SettingSectionDividerItem(SuperAppSettingsItemType.SECTION_DIVIDER),
                                    SettingSectionHeader(titleRes = R.string.super_app_settings_security_section_title),
                                ),
                            )
                        }
                        // A null interactor or null result skips passkeys entirely, and
                        // isPrivacyEnabled also falls back to false in that case.
                        settingItems.addAll(items)
                    }
                // Account safety follows the passkey items and closes the security section.
                if (isPrivacyEnabled) {
                    settingItems.add(
                        SelectableSetting(SuperAppSettingsItemType.ACCOUNT_SAFETY, R.string.super_app_settings_account_safety, loading = false),
                    )
                }
                // The app section is always appended last, whatever the privacy and passkey state.
                settingItems.addAll(
                    listOf<SettingItem>(
                        SettingSectionDividerItem(SuperAppSettingsItemType.SECTION_DIVIDER),
                        SettingSectionHeader(titleRes = R.string.super_app_settings_app_section_title),
                        SelectableSetting(SuperAppSettingsItemType.LANGUAGE, R.string.language, loading = false),
                        SwitchableSetting(
                            SuperAppSettingsItemType.STATISTICAL_INFO,
                            R.string.super_app_settings_statistical_info,
                            R.string.super_app_settings_statistical_info_description,
                        ),
                    ),
                )
                // Each call returns a new list, so callers never share an instance.
                settingItems
            }

            21 -> {
                (payload as MapManager).mapScreenStack.mainScreen.mapId
            }

            22 -> {
                (payload as ClubTransactionsView).transactionsAdapter.retry()
                Unit
            }

            23 -> {
                // The cache sits in a fixed-name subdirectory of the context's cache directory.
                // Each invoke builds a new DiskCache over that same directory.
                @Suppress("ktlint:standard:chain-wrapping")
                DiskCache.Builder()
                    .directory((payload as ImageLoaderFactory).context.cacheDir.resolve("rideco_passenger"))
                    .build()
            }

            24 -> {
                (payload as InterCityTermsDialog).onTermsClicked.invoke()
                Unit
            }

            // Kinds 25 to 28 and the fallback wrap an array in an iterator. Each call returns a
            // fresh iterator that starts at the first element.
            25 -> {
                (payload as CharArray).iterator()
            }

            26 -> {
                (payload as FloatArray).iterator()
            }

            27 -> {
                (payload as BooleanArray).iterator()
            }

            // Array<*> accepts object arrays of any element type, while the else branch below
            // requires a DoubleArray.
            28 -> {
                (payload as Array<*>).iterator()
            }

            else -> {
                (payload as DoubleArray).iterator()
            }
        }
    }
}
