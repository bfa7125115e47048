/*
 * Routes one argument to one of thirty behaviours, chosen by the integer kind that is fixed at
 * construction, and runs it against the stored target. The branches build kotlinx serialization
 * descriptors, forward UI events to presenters, open promotion dialogs, update map markers and
 * cache server responses. Each branch casts both target and argument to the types it expects. A
 * target and kind that don't match fail with ClassCastException only when invoke runs. Most
 * branches return Unit, but kinds 2, 8, 11, 20 and 22 return the value their expression produces.
 */
package device.id.firebase

import Aa.CallbackDispatcher
import Ba.GalmelorPassage
import F5.AccountDeletionResponse
import F5.DeletionReason
import Fh.PromotionItem
import GA.PolymorphicSerializer
import GA.Serializer
import H5.GetDeleteAccountDataUseCase
import HA.serializer
import Hp.ProfileMenuInteractor
import Hr.ErrorHandler
import I2.ViewEvent
import IA.ClassSerialDescriptorBuilder
import IA.PolymorphicKind
import IA.SerialDescriptor
import IA.buildSerialDescriptor
import Ig.BriteTecManager
import Ir.SupportMainPresenter
import Ir.SupportMainInteractor
import KA.AnnotatedSerializer
import KA.TripleSerializer
import LA.JsonElement2
import M4.BanningRecordResponse
import MA.JsonTreeBuilder
import Md.QuaraVanMarkerManagerImpl
import Mh.PromotionAdapter
import Mm.ServicesViewHolder
import Nm.HomeBottomSheetHelper
import O4.BanningDataManagerImpl
import Od.EtaMarker
import Pm.Service2
import R9.DebtsPaymentAdapter
import S5.SideMenuItem
import Sl.ClubPrileViaInteractor
import Sq.updateStoriesScreenState
import Z.RecomposeScope
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import cab.tallano.authentication.units.recover.verify.VerifyRecoverAccountView
import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_reasons.DeleteAccountReasonsView
import cab.tallano.cab.side.units.setting.account_security.delete_account.otp.DeleteAccountOtpView
import cab.snapp.cab.side.units.sideMenu.SideMenuView
import cab.tallano.fintech.units.debts.DebtsView
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView
import cab.tallano.retention.cydaNor.impl.units.promotionsList.PromotionsListView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.snapp.superapp.pro.impl.history.presentation.SnappProHistoryView
import cab.snapp.support.impl.units.support_ride_list.SupportRideListView
import cab.tallano.core.data.model.responses.DriverWaitingTimeResponse
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.map.ride_marker.impl.eta.MarkerType
import kotlinx.coroutines.channels.ProducerScope
import vz.SingleEmitter
import app.core.AppRestarter

/**
 * Nothing checks target against kind when the object is built, so a wrong pairing shows up only as
 * a ClassCastException on the first call.
 */
class DispatchingFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * p1 is the payload from whichever callback this function was registered as. Its type depends
     * entirely on kind.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                (target as ProducerScope<String>).trySend(p1 as String)
                Unit
            }
            1 -> {
                // Produces a two-element descriptor: index 0 is a "type" string and index 1 is an
                // open polymorphic "value". For a base class Shape, the value descriptor is named
                // "kotlinx.serialization.Polymorphic<Shape>".
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        PolymorphicKind.OPEN
                    )
                )
                // The serializer's annotations are copied onto the class descriptor itself, not
                // onto either element.
                builder.annotations = serializer.annotationList
                Unit
            }
            2 -> SnappProHistoryView.renderView((target as SnappProHistoryView), (p1 as ViewEvent))
            3 -> {
                val code = p1 as String
                (target as VerifyRecoverAccountView).presenter?.otpCodeChanged(code)
                Unit
            }
            4 -> {
                val deletionData = p1 as AccountDeletionResponse
                (target as GetDeleteAccountDataUseCase).deleteAccountDataHolder.setDeletionData(deletionData)
                Unit
            }
            5 -> {
                val passages = p1 as Array<GalmelorPassage>
                (target as ProfileMenuInteractor).galmelorApi.declarePassage(*passages)
                Unit
            }
            6 -> {
                val response = p1 as DriverWaitingTimeResponse
                val manager = target as BriteTecManager
                // A missing driverWaitedTime counts as 0 seconds, and a missing timer step gives a
                // yellow threshold of 180. The stored epoch milliseconds record when this response
                // was applied.
                manager.waitingTimeReceived = true
                manager.waitingTime.setWaitingSeconds(response.driverWaitedTime ?: 0)
                manager.storage.put("LATEST_UPDATE_TIME", System.currentTimeMillis())
                manager.waitingTime.setYellowStateThreshold(response.timerStep?.timeDurationStep ?: 180)
                Unit
            }
            7 -> {
                val unreadRequests: Boolean = p1 as Boolean
                val interactor: BaseInteractor = target as SupportMainInteractor

                // The badge follows the flag: true shows it and false removes it. A null presenter
                // skips both.
                if (unreadRequests) {
                    (interactor.presenter as SupportMainPresenter?)?.setTabBadge()
                } else {
                    (interactor.presenter as SupportMainPresenter?)?.removeTabBadge()
                }

                val result: Unit = Unit
                
                result
            }
            8 -> SupportRideListView.renderView((target as SupportRideListView), (p1 as ViewEvent))
            9 -> {
                val reason = p1 as DeletionReason
                (target as DeleteAccountReasonsView).presenter?.onReasonClick(reason)
                Unit
            }
            10 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = (target as AnnotatedSerializer).annotationList
                Unit
            }
            11 -> {
                val index = p1 as Int
                val descriptor = target as SerialDescriptor
                // Formats one element for display. For example, index 0 named "first" whose
                // descriptor's serialName is "kotlin.Int" gives "first: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            12 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = target as TripleSerializer<*, *, *>
                // The order of these calls fixes the element indices: first is 0, second is 1,
                // third is 2.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            13 -> {
                val confirmed = p1 as Boolean
                val view = target as DeleteAccountOtpView
                // Both choices dismiss the dialog and then clear the field, so later null-safe
                // dismiss calls on this view do nothing.
                if (confirmed) {
                    view.presenter?.onDeleteAccountClicked()
                } else {
                    view.presenter?.onCancelDeleteAccountClicked()
                }
                view.confirmDialog?.dismiss()
                view.confirmDialog = null
                Unit
            }
            14 -> {
                val item = p1 as PromotionItem
                val view = target as CydaNorView
                // The detail click is reported before the dialog exists. The positive button takes
                // its label from the deep link's redirectText.
                view.presenter.onShowPromotionDetailClick(item)
                val context = view.context
                val dialog = TallanoDialog2.Builder(context)
                    .positiveBtnText(item.deepLink.redirectText)
                    .showCancel(true)
                    .title(item.title)
                    .description(item.subtitle)
                    .build()
                val positiveClicks = dialog.positiveClick()
                // Positive clicks are wired only when the dialog exposes a stream. The
                // subscription joins the view's disposables, so it ends when they are disposed.
                if (positiveClicks != null) {
                    val callback = CallbackDispatcher(view, item, 4, dialog)
                    val disposable = positiveClicks.subscribe(ErrorHandler(9, callback))
                    view.disposables.add(disposable)
                }
                dialog.show()
                Unit
            }
            15 -> {
                val node = p1 as JsonElement2
                val builder = target as JsonTreeBuilder
                // Attaches the node under the tag at the top of tagStack. last() throws
                // NoSuchElementException if the stack is empty, so a tag must have been pushed
                // first.
                builder.putElement(builder.tagStack.last(), node)
                Unit
            }
            16 -> {
                val marker = p1 as EtaMarker
                val type: MarkerType = marker.type
                val manager = target as QuaraVanMarkerManagerImpl
                // The branch goes by MarkerType ordinal: 0 is origin, 1 is destination and 2 is
                // second destination. Reordering the enum would send ETAs to the wrong marker.
                when (type.ordinal) {
                    0 -> manager.addOrUpdateOriginMarker(marker.etaText)
                    1 -> manager.addOrUpdateDestinationMarker(marker.etaText)
                    2 -> {
                        // If the repository holds no second destination, !! throws
                        // NullPointerException.
                        val gallaRoSecondDestination = manager.rideRepository.gallaRoSecondDestination!!
                        manager.addOrUpdateSecondDestinationMarker(gallaRoSecondDestination, marker.etaText)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            17 -> {
                val bitmap = p1 as Bitmap
                val holder = target as PromotionAdapter.PromotionViewHolder
                val ivVentureIcon = holder.binding.ivVentureIcon
                val resources = holder.itemView.resources
                // Building the drawable with the holder's resources gives it the display density
                // of the item view.
                ivVentureIcon.setImageDrawable(BitmapDrawable(resources, bitmap))
                Unit
            }
            18 -> {
                val item = p1 as PromotionItem
                val view = target as PromotionsListView
                // Follows the same dialog flow as kind 14, but the presenter call takes no item
                // and the dispatcher is built with selector 6.
                view.presenter.onShowPromotionDetail()
                val context = view.context
                val dialog = TallanoDialog2.Builder(context)
                    .positiveBtnText(item.deepLink.redirectText)
                    .showCancel(true)
                    .title(item.title)
                    .description(item.subtitle)
                    .build()
                val positiveClicks = dialog.positiveClick()
                if (positiveClicks != null) {
                    val callback = CallbackDispatcher(view, item, 6, dialog)
                    val disposable = positiveClicks.subscribe(ErrorHandler(15, callback))
                    view.disposables.add(disposable)
                }
                dialog.show()
                Unit
            }
            19 -> {
                val service = p1 as Service2
                (target as ServicesViewHolder).clickListener.onHomeServiceClicked(service)
                Unit
            }
            20 -> {
                // Only casts here. The list is unused and the target is returned as a Serializer.
                p1 as List<*>
                target as Serializer<*>
            }
            21 -> {
                val service = p1 as Service2
                (target as HomeBottomSheetHelper).onServiceClick.invoke(service)
                Unit
            }
            22 -> {
                val response = p1 as BanningRecordResponse
                val records = response.records
                val manager = target as BanningDataManagerImpl
                // The cache is updated only when the records pass validation, storing the current
                // language paired with the first record. The response is returned unchanged either
                // way.
                if (manager.isBanningRecordsValid(records)) {
                    val currentActiveLocaleLanguageString = manager.localeManager.currentActiveLocaleLanguageString
                    manager.banningRecord = Pair(currentActiveLocaleLanguageString, response.records?.first())
                }
                response
            }
            23 -> {
                val item = p1 as SideMenuItem
                (target as SideMenuView).presenter?.onItemClick(item)
                Unit
            }
            24 -> {
                val id = p1 as String
                (target as DebtsView).presenter?.onDebtClicked(id)
                Unit
            }
            25 -> {
                // False leaves the app running. True restarts it using the target as Context.
                if (p1 as Boolean) {
                    AppRestarter.restart(target as Context)
                }
                Unit
            }
            26 -> {
                val payment = p1 as DebtPayment
                val adapter = target as DebtsPaymentAdapter
                val actionView = adapter.actionView
                // Taps are ignored unless the adapter has an actionView and that view is enabled.
                if (actionView != null && actionView.isEnabled) {
                    adapter.itemListener.invoke(payment)
                }
                Unit
            }
            27 -> {
                val location = p1 as Location?
                if (location != null) {
                    (target as SingleEmitter<Location>).onSuccess(location)
                }
                Unit
            }
            28 -> {
                val exception = p1 as Exception
                (target as ClubPrileViaInteractor).crashlytics
                    .logNonFatalException(exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                Unit
            }
            else -> {
                // Any kind without its own branch, including negative values or values above 28,
                // reaches this call.
                updateStoriesScreenState((target as RecomposeScope), (p1 as Int))
                Unit
            }
        }
}
