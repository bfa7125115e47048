package app.lambda

import android.content.res.ColorStateList
import android.view.LayoutInflater
import app.call.InAppCallManagerImpl
import app.call.analytics.reportAcceptedIncomingCallEndedFromNotification
import app.call.analytics.reportAnswerIncomingCallFromNotification
import app.call.analytics.reportCallEndedFromNotification
import app.call.analytics.reportIncomingCallRejectedFromNotification
import app.call.notification.removeInAppCallNotification
import app.logging.CallState
import app.common.callbacks.GalmelorLogger
import app.error.model.BaseResponse
import app.finance.datamanagers.CreditDataManager
import app.finance.datamanagers.TippingDataManager
import app.galtedex.GalmelorResponse
import home.interactor.HomeInteractor
import app.image.glideLoad
import app.debt2.DebtsListResponse
import location.LocationBuffer
import location.LocationEvent
import app.map.pin.LocationNetworkModule
import app.map.pin.PenguinPinRepositoryImpl
import app.messagecenter.ActionConsumer
import app.messagecenter.ClickHandler
import app.messagecenter.DialogClickListener
import app.messagecenter.ImageLoadCallback
import app.messagecenter.MessageCenterRouter
import ordercenter.OrderCenterInteractor
import app.passage.GalmelorRepositoryImpl
import app.galmelor.GalmelorPassage
import app.pin.PinProvider
import app.promotion.VoucherCategory
import app.promotion.VoucherItem
import app.resources.R
import app.setting.model.SettingsModel
import app.setting.network.SettingsDataManager
import cab.tallano.snappuikit.utils.getColorFromAttribute
import app.ui.extensions.getDimenFromAttribute
import app.view.getString
import app.common.kotlin.o_2
import cab.tallano.authentication.units.loginByOTP.verifyOtp.VerifyOtpView
import cab.snapp.cab.side.units.profile.editProfile.edit_email.EditEmailView
import cab.tallano.call.api.model.InAppCallInfo
import cab.snapp.call.impl.core.models.InAppCallBroadcastAction
import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsView
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.snapp.retention.messagecenter.impl.units.MessageCenterPresenter
import cab.snapp.retention.messagecenter.impl.units.MessageCenterView
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.dialog.TallanoDialog2
import kotlinx.coroutines.launch
import vz.B_2

// Runs one of several small callbacks on [target], chosen by [caseId].
class MultiActionLambda(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> { val sPhrase = p1 as String
                val q = (this.target as EditEmailView).presenter
                q?.emailChanged(sPhrase.trim())
                return Unit
            }

            1 -> { val dDebt = p1 as app.debt.Debt
                val fcCreditDataManager = this.target as CreditDataManager
                fcCreditDataManager.creditSubject.onNext(dDebt)
                return Unit
            }

            2 -> { val iPair = p1 as o_2<*, *>
                val fcTippingDataManager = this.target as TippingDataManager
                fcTippingDataManager.tippingStatusSubject.onNext(iPair)
                return Unit
            }

            3 -> { val tError = p1 as Throwable
                GalmelorLogger.log("GalmelorEventMessaging", "Preload not successful: " + tError.message)
                val hFunction0 = this.target as app.common.callbacks.GalmelorActionLambda?
                hFunction0?.invoke()
                return Unit
            }

            4 -> {
                // Ignores the argument and always hands back the captured target.
                return this.target
            }

            5 -> { val m = p1 as Exception
                val kInteractor = (this.target as MessageCenterRouter).interactor
                kInteractor?.sendFailureError(m)
                return Unit
            }

            6 -> { val message = p1 as messagecenter.model.MessageModel
                val u = this.target as MessageCenterView
                val uMessageCenterPresenter: MessageCenterPresenter? = u.presenter
                uMessageCenterPresenter?.onMessageClicked(message)
                // Builds and shows the message-detail dialog; the presenter is told about the
                // click first, even if building the dialog then fails.
                val cViewDialogMessageDetailBinding = app.messagecenter.binding.ViewDialogMessageDetailBinding.inflate(LayoutInflater.from(u.context))
                val b = TallanoDialog2.Builder(u.context).withCustomView()
                val bViewDialogMessageDetailBinding = b.view(cViewDialogMessageDetailBinding.root)
                val b1: TallanoDialog2 = bViewDialogMessageDetailBinding.build()
                // Kept on the view before any listener is attached, because the close and dismiss
                // listeners and the final show() act on this same dialog.
                u.dialog = b1
                val tv = cViewDialogMessageDetailBinding.btnDialog
                tv.minHeight = u.context.getDimenFromAttribute(R.attr.buttonMinHeight)
                var lStateList: ColorStateList
                var i: Int
                // A non-empty deep link gives an action button styled with primary colours; a
                // missing or empty link makes the button just close the dialog, styled with
                // secondary colours.
                if (!message.deepLink?.link.isNullOrEmpty()) {
                    cViewDialogMessageDetailBinding.btnDialog.setOnClickListener(ActionConsumer(0, u, message))
                    lStateList = android.content.res.ColorStateList.valueOf(u.context.getColorFromAttribute(R.attr.colorPrimary))
                    i = u.context.getColorFromAttribute(R.attr.colorOnPrimary)
                } else {
                    val cActionConsumer = DialogClickListener(b1, u, 1)
                    cViewDialogMessageDetailBinding.btnDialog.setOnClickListener(cActionConsumer)
                    lStateList = android.content.res.ColorStateList.valueOf(u.context.getColorFromAttribute(R.attr.colorSecondary))
                    i = u.context.getColorFromAttribute(R.attr.colorOnSecondary)
                }
                cViewDialogMessageDetailBinding.btnDialog.setTextColor(i)
                cViewDialogMessageDetailBinding.btnDialog.backgroundTintList = lStateList
                val b2 = cViewDialogMessageDetailBinding.btnDialog
                val sK = message.deepLink?.text
                // The deep link's own text wins whenever it is non-null, even if its link is
                // empty; only a null text falls back to the generic okay label.
                val strings = sK ?: u.getString(R.string.okay)
                b2.text = strings
                cViewDialogMessageDetailBinding.tvMessageDescription.text = message.description
                cViewDialogMessageDetailBinding.tvMessageTitle.text = message.title
                if (!message.image.isNullOrEmpty()) {
                    // The image state is set before loading starts, and the success and failure
                    // callbacks each set it again once the load ends.
                    u.applyImageState(cViewDialogMessageDetailBinding, 10)
                    u.context.glideLoad(message.image, onSuccess = ImageLoadCallback(u, cViewDialogMessageDetailBinding, 0), onFailure = ImageLoadCallback(u, cViewDialogMessageDetailBinding, 1))
                } else {
                    u.applyImageState(cViewDialogMessageDetailBinding, 6)
                }
                // The close icon always dismisses the dialog, whichever branch styled the main
                // button.
                val cActionConsumer1 = DialogClickListener(b1, u, 0)
                cViewDialogMessageDetailBinding.ivClose.setOnClickListener(cActionConsumer1)
                u.dialog.show()
                return Unit
            }

            7 -> { val oObject = p1
                return (this.target as Class<*>).isInstance(oObject)
            }

            8 -> { val p0 = p1
                if (p0 != null) {
                    return p0
                } else {
                    // Rejects null elements and names the container in the message, for example
                    // "null element found in [a, null]."
                    throw IllegalArgumentException("null element found in " + this.target.toString() + '.')
                }
            }

            9 -> { val e = p1 as IndexedValue<*>
                // Unpacks the indexed value so the predicate gets index and value as two
                // arguments.
                return (this.target as Function2<Int, Any?, Boolean>).invoke(e.index, e.value)
            }

            10 -> { val hE = p1
                return (this.target as Array<out Any?>).contains(hE)
            }

            11 -> { val hE1 = p1
                return (this.target as Collection<Any?>).contains(hE1)
            }

            12 -> { val i = p1 as Int
                return (this.target as IndexedItems).get(i)
            }

            13 -> { val g = p1 as BaseResponse
                val yGalmelorRepositoryImpl = this.target as GalmelorRepositoryImpl
                GalmelorLogger.log("GalmelorMessageRepo", "Response data: " + g.rawResponse)
                val lDeserializeRawResponse = yGalmelorRepositoryImpl.dataLayer.deserializeRawResponse(g.rawResponse)
                // Case 14 copies this response's raw body onto the deserialized response as it
                // succeeds, so callers still see the unparsed payload.
                val fcAnonymousClass1 = MultiActionLambda(g, 14)
                val o = ClickHandler(fcAnonymousClass1, 24)
                val singleDoOnSuccess = lDeserializeRawResponse.doOnSuccess(o)
                return singleDoOnSuccess.toObservable()
            }

            14 -> { val galmelorResponse = p1 as GalmelorResponse
                galmelorResponse.rawResponse = (this.target as BaseResponse).rawResponse
                return Unit
            }

            15 -> { val position = (p1 as Int).toInt()
                val hPinProvider = this.target as PinProvider
                // Choosing the already selected position does nothing, so the callback fires only
                // on a real change of selection.
                if (position != hPinProvider.selectedIndex) {
                    hPinProvider.select(position)
                    val oObject2 = hPinProvider.items[position]
                    (hPinProvider.callback as Function1<Any?, Any?>).invoke(oObject2)
                }
                return Unit
            }

            16 -> { val it = p1 as String
                val fcLocationNetworkModule = this.target as LocationNetworkModule
                // The emitted string is ignored; any emission rebuilds the whole endpoint map.
                fcLocationNetworkModule.buildEndpointMap()
                return Unit
            }

            17 -> { val hP: NetworkErrorException = p1 as NetworkErrorException
                val hNetworkErrorException = hP
                val message = hNetworkErrorException.message
                // Errors with a null or empty message are not reported; the rest go to both crash
                // reporters as non-fatal.
                if (message != null && !message.isEmpty()) {
                    val crashlytics = (this.target as PenguinPinRepositoryImpl).crashlytics
                    crashlytics.logNonFatalException(hP, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
                return Unit
            }

            18 -> { val s = p1 as String
                val uFavoriteAddressDetailsView = this.target as FavoriteAddressDetailsView
                val q = uFavoriteAddressDetailsView.presenter
                q?.onFavoriteAddressNameChanged(s)
                return Unit
            }

            19 -> { val hArray1: Array<GalmelorPassage> = p1 as Array<GalmelorPassage>
                val hHomeInteractor = this.target as HomeInteractor
                val ApassageArray = hHomeInteractor.galmelorApi
                val hArray = hArray1
                // The array is spread into the vararg call, so each passage is passed as its own
                // argument.
                ApassageArray.declarePassage(*hArray)
                return Unit
            }

            20 -> { val hArray: Array<GalmelorPassage> = p1 as Array<GalmelorPassage>
                val i = this.target as OrderCenterInteractor
                val A = i.galmelorApi
                A.declarePassage(*hArray)
                return Unit
            }

            21 -> { val it = p1 as Long
                val qLocationBuffer = this.target as LocationBuffer
                // The tick value is ignored; every emission pushes an idle event.
                qLocationBuffer.bufferSubject.onNext(LocationEvent.Idle)
                return Unit
            }

            22 -> { val oSettingsModel = p1 as SettingsModel
                val vSettingsDataManager = this.target as SettingsDataManager
                vSettingsDataManager.settingsRepository.persistWalletId(oSettingsModel.defaultWallet)
                vSettingsDataManager.settingsRepository.persistNewsLetterEmailEnability(oSettingsModel.newsletter)
                vSettingsDataManager.settingsRepository.persistRideEmailEnability(oSettingsModel.rideEmails)
                vSettingsDataManager.settingsRepository.persistStaticInfoEnability(oSettingsModel.privacySetting)
                vSettingsDataManager.settingsRepository.persistNumberMaskingEnability(oSettingsModel.numberMasking)
                vSettingsDataManager.settingsRepository.persistAuth2FAEnability(oSettingsModel.passengerTwoStepAuthentication)
                // The cache is replaced only after every persist call has returned.
                vSettingsDataManager.cachedSettings = oSettingsModel
                val lDefaultWallet = oSettingsModel.defaultWallet
                // Falls back to the first wallet when no wallet has the default id.
                var index = 0
                for ((walletIndex, wallet) in vSettingsDataManager.getAvailableWallets().withIndex()) {
                    if (wallet.id == lDefaultWallet) {
                        index = walletIndex
                        break
                    }
                }
                // The size check yields null when no wallets are available, e.g. 0 wallets gives
                // null while 3 wallets with no match give the first.
                vSettingsDataManager.defaultWallet = if (vSettingsDataManager.getAvailableWallets().size > index) vSettingsDataManager.getAvailableWallets()[index] else null
                return Unit
            }

            23 -> { val sPhrase = p1 as String
                val d = this.target as VerifyOtpView
                val q2 = d.presenter
                q2?.otpChanged(sPhrase.trim())
                return Unit
            }

            24 -> { val l = p1 as DebtsListResponse
                val fAppLogger = this.target as cydenix.CydeNixManagerImpl
                val mutableStateFlow = fAppLogger.totalDebtsFlow
                mutableStateFlow.value = l
                return Unit
            }

            25 -> { val hVoucherItem: VoucherItem = p1 as VoucherItem
                val category = hVoucherItem.category
                val v = this.target as VoucherCategory
                val iLong = v.id
                val j0 = v.id
                // A category id of 0 matches every voucher, including ones with no category;
                // otherwise the ids must be equal, e.g. voucher 5 matches category 5 only.
                val boolean = (category != null && category.toLong() == iLong) || j0 == 0L
                return boolean
            }

            26 -> { val action = p1 as InAppCallBroadcastAction
                val p = this.target as InAppCallManagerImpl
                when (action) {
                    InAppCallBroadcastAction.ANSWER_INCOMING_CALL -> {
                        val scope = p.scope
                        // Answering runs in the manager's scope, so the notification is removed
                        // and the answer reported without waiting for the call to connect.
                        scope.launch { p.answer() }
                        removeInAppCallNotification(p.context)
                        reportAnswerIncomingCallFromNotification(p, p.rideState)
                    }

                    InAppCallBroadcastAction.HANG_UP_CALL -> {
                        // Both reports read the call state before hangUp(), because hanging up
                        // would change it.
                        val l = p.currentCallState
                        if (arrayOf(CallState.CallingState, CallState.IdleState).contains(l)) {
                            reportCallEndedFromNotification(p, p.rideState, p.currentCallState)
                        }
                        if (p.currentCallState is CallState.ConnectedState && !p.iAmCaller) {
                            // Only an incoming call that had connected gets this report; a
                            // connected call this side placed does not.
                            reportAcceptedIncomingCallEndedFromNotification(p, p.rideState)
                        }
                        p.hangUp()
                    }

                    InAppCallBroadcastAction.REJECT_INCOMING_CALL -> {
                        // Reported before reject() so the report is sent before the call state
                        // changes.
                        reportIncomingCallRejectedFromNotification(p, p.rideState)
                        p.reject()
                    }

                    // Opening the call view needs no work here.
                    InAppCallBroadcastAction.OPEN_IN_APP_CALL_VIEW -> {
                    }
                }
                return Unit
            }

            27 -> { val lInAppCallInfo: InAppCallInfo = p1 as InAppCallInfo
                val fcState: CallState.ConnectedState = this.target as CallState.ConnectedState
                val CcallStateConnectedState = fcState
                val dDuration = CcallStateConnectedState.duration
                // Returns a new info with only the duration taken from the connected state; the
                // passed info is left as is.
                return lInAppCallInfo.copy(duration = dDuration)
            }

            28 -> { val lInAppCallInfo: InAppCallInfo = p1 as InAppCallInfo
                val fcState: InAppCallInfo.State = this.target as InAppCallInfo.State
                val EcallInfoState = fcState
                // Returns a new info with only the state replaced.
                return lInAppCallInfo.copy(state = EcallInfoState)
            }

            else -> { val sPhrase: String = p1 as String
                val fcPinPresenter = this.target as B_2<String>
                // Emits the single value and completes straight away, so each target receives one
                // value at most from here.
                fcPinPresenter.onNext(sPhrase)
                fcPinPresenter.onComplete()
                return Unit
            }
        }
    }
}
