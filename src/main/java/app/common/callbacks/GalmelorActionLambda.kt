/*
 * Packs many unrelated zero-argument callbacks into one class. The integer kind picks a branch,
 * and the branch casts target to the type it expects. It then either calls one method on the
 * target or builds and returns a new object from the target's fields. Side-effect branches return
 * Unit, factory branches return the built object, and kinds 12, 27 and the final branch can return
 * null. A target whose type does not match the branch's cast throws ClassCastException, so the
 * creator must pair each kind with the right target; GalmelorMessagingLambda, for example, creates
 * kind 0 around a GalmelorEventMessaging.
 */
package app.common.callbacks

import app.actions.ActionController
import app.home.adapter.ScrollStateAdapter
import app.auth.recover.RecoverAccountInteractor
import app.setupprofile.SetupProfileInteractor
import app.builders.SerialBuilderLambda
import app.club.databinding.ClubHomeBinding
import banners.ItemIdDiffCallback
import favorites.SortFavoriteAddressesInteractor
import history2.HistoryRepositoryImpl
import app.history.paging.HistoryPagingSource
import app.galmelor.local.LocalMessageDataSource
import app.galmelor.local.toOptional
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorMessageTemplateModel
import app.call.InAppCallManagerImpl
import call.state.InAppCallRideInfo
import app.promotion.CompoundStateItem
import app.promotion.PromotionItem
import app.promotion.VentureDetail
import cydaNor.voucher.list.CydaNorInteractor
import app.promotion.center.CydaNorPresenter
import app.promotion.common.VoucherActionHandler
import promotion.aboutexpire.AboutToExpireVouchersInteractor
import promotion.aboutexpire.AboutToExpireVouchersPresenter
import app.scrolling.ListEndDetector
import app.di.factory.SupportDataManagerImpl
import support2.RideHistoryPagingSource
import cab.snapp.authentication.units.setupProfile.SetupProfileView
import cab.snapp.core.data.model.responses.CompoundVoucherDto
import cab.tallano.galmelor.network.response.GalmelorMessageTemplate
import cab.snapp.retention.messagecenter.impl.units.MessageCenterView
import cab.tallano.retention.cydaNor.impl.units.aboutToExpireVouchers.AboutToExpireVouchersListView
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView
import cab.tallano.superapp.home.impl.presentation.HomeView
import cab.snapp.superapp.pro.impl.history.presentation.SnappProHistoryView
import cab.snapp.support.impl.units.support_active_tickets.SupportActiveTicketsView
import cab.snapp.support.impl.units.support_history.SupportHistoryView
import cab.snapp.support.impl.units.support_ride_list.SupportRideListView
import java.util.Date

// Shared no-argument callback; [kind] selects the action and how [target] is interpreted.
class GalmelorActionLambda(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Every branch returns directly, so the when serves only for dispatch: kinds 0 to 27 each have
     * their own branch and every other value falls to the final branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 is the completion that GalmelorMessagingLambda kind 1 passes to
            // preloadAndSendPayload, so once a payload has been handled the last stored event is
            // checked again.
            0 -> {
                (target as GalmelorEventMessaging).checkLastEvent()
                return Unit
            }
            // The presenter is nullable; when it is null the call is skipped and Unit is still
            // returned.
            1 -> {
                (target as MessageCenterView).presenter?.onNewMessageBecomeVisible()
                return Unit
            }
            2 -> {
                (target as ClubHomeBinding).clubHeader.root.setExpanded(true, true)
                return Unit
            }
            // A new paging source is built on every call, so each invocation yields a fresh
            // instance bound to the same repository; kind 10 works the same way with the history
            // remote data source.
            3 -> {
                val repository = (target as SupportDataManagerImpl).supportRepository
                return RideHistoryPagingSource(repository)
            }
            // Returns the target unchanged, so this kind acts as a constant supplier.
            4 -> return target
            // Each call creates a new iterator that starts again from the first character.
            5 -> return (target as CharSequence).iterator()
            6 -> return (target as DA.a_2).a()
            7 -> {
                (target as HomeView).presenter?.contentRendered()
                return Unit
            }
            8 -> {
                (target as SortFavoriteAddressesInteractor).requestEditFavoritePlacesSort()
                return Unit
            }
            9 -> {
                val sharedField = androidx.recyclerview.widget.d_2.h
                val diffCallback = ItemIdDiffCallback()
                val adapter = target as ScrollStateAdapter
                return androidx.recyclerview.widget.d_2(adapter, diffCallback)
            }
            10 -> {
                val remoteDataSource = (target as HistoryRepositoryImpl).remoteDataSource
                return HistoryPagingSource(remoteDataSource)
            }
            // Loads the message returned by findMostImportant and turns it into a response wrapped
            // by toOptional; when no message is stored, result stays null and the optional is
            // empty.
            11 -> {
                val dataSource = target as LocalMessageDataSource
                val entity = dataSource.messageDao.findMostImportant()
                // Passages are looked up only when a message was found; otherwise passages stays
                // null.
                val passages = (if (entity != null) dataSource.passageDao.findAllByMessageId(entity.id) else null)
                var result: Any? = null
                if (entity != null) {
                    // The template is always built with the dialog id, paired with the type id
                    // stored on the message.
                    val id = GalmelorMessageTemplate.DIALOG.id
                    val typeId = entity.typeId
                    val template = GalmelorMessageTemplateModel(id, typeId)
                    val messageId = entity.id
                    val payload = entity.payload
                    // The payload is deserialized against the template's detail; the !! throws
                    // NullPointerException when the model has no detail for this type id.
                    val detail = template.detail!!
                    val payloadModel = dataSource.adapter.deserializePayload(payload, detail)
                    // Passage values keep the order returned by the DAO, and a missing passage
                    // list becomes an empty list, never null.
                    val passageValues = (if (passages != null) passages.map { it.passageValue } else emptyList())
                    val expireTime = entity.expireTime
                    // Date reads the stored times as epoch milliseconds, so expireTime 0 becomes
                    // the epoch start while a null time stays null.
                    val expireDate = expireTime?.let { Date(it) }
                    val publishTime = entity.publishTime
                    val publishDate = (publishTime?.let { Date(it) })
                    result = GalmelorMessageResponse(messageId, template, payloadModel, passageValues, expireDate, publishDate, entity.trackId)
                }
                return result.toOptional()
            }
            12 -> {
                val compoundDetails = (target as CompoundVoucherDto).compoundDetails
                var result: Any? = null
                // A null detail list yields null rather than an empty list, while an empty list
                // maps to an empty list.
                if (compoundDetails != null) {
                    result = compoundDetails.map { CompoundStateItem(it) }
                }
                return result
            }
            13 -> {
                // Only the deep link of the promotion's dto is carried into the detail.
                val deepLink = (target as PromotionItem).dto.deepLink
                return VentureDetail(deepLink)
            }
            14 -> {
                (target as SupportActiveTicketsView).adapter.retry()
                return Unit
            }
            15 -> {
                (target as RecoverAccountInteractor).confirmRecoverAccount()
                return Unit
            }
            // Collapses the ride info manager's nullable fields into non-null strings: a missing
            // ride id, driver, name, image or phone each becomes an empty string. For example,
            // with driverInfo null the result has name, imageUrl and cellphone all empty.
            16 -> {
                val callManager = target as InAppCallManagerImpl
                val rideId = callManager.rideInfoManager.rideId ?: ""
                val rideInfo = callManager.rideInfoManager
                val driverInfo = rideInfo.driverInfo
                val name = driverInfo?.name ?: ""
                val imageDriverInfo = rideInfo.driverInfo
                val imageUrl = imageDriverInfo?.imageUrl ?: ""
                val phoneDriverInfo = rideInfo.driverInfo
                var cellphoneOrEmpty = ""
                val cellphone = phoneDriverInfo?.cellphone
                if (cellphone != null) {
                    cellphoneOrEmpty = cellphone
                }
                val rideInformation = rideInfo.rideInformation
                // Chat counts as enabled only when ride information exists and its flag is true.
                val isChatEnabled = rideInformation != null && rideInformation.isChatEnable
                return InAppCallRideInfo(rideId, name, imageUrl, cellphoneOrEmpty, isChatEnabled)
            }
            17 -> {
                val serializer = target as GA.d_2<*>
                return IA.b_2.withContext(IA.i_2.buildSerialDescriptor("kotlinx.serialization.Polymorphic", IA.d_2.a_2, arrayOf(), SerialBuilderLambda(serializer, 1)), serializer.baseClass)
            }
            18 -> return ((target as ArrayList<*>)[0] as AA.p_2).classifier
            19 -> {
                (target as SnappProHistoryView).adapter.retry()
                return Unit
            }
            20 -> {
                // When no listener is set, reaching the list end does nothing.
                val listener = (target as ListEndDetector).listEndListener
                listener?.onListReachingEnd()
                return Unit
            }
            21 -> {
                (target as ActionController).performAction()
                return Unit
            }
            22 -> {
                (target as SupportHistoryView).adapter.retry()
                return Unit
            }
            23 -> {
                (target as SetupProfileInteractor).sendUserProfileData()
                return Unit
            }
            24 -> {
                // A null presenter makes this branch a no-op.
                val presenter = (target as SetupProfileView).presenter
                presenter?.recoverAccount()
                return Unit
            }
            25 -> {
                val descriptor = target as IA.g_2
                return KA.A0_2.hashCodeImpl(descriptor, descriptor.k)
            }
            26 -> return SupportRideListView.createListAdapter(target as SupportRideListView)
            // Builds a voucher action handler only when the presenter has both an interactor and a
            // view; if either is null the result is null. The nullable casts still throw if a
            // present interactor or view has another type.
            27 -> {
                val presenter = target as AboutToExpireVouchersPresenter
                val interactor = presenter.interactor as AboutToExpireVouchersInteractor?
                val view = presenter.view as AboutToExpireVouchersListView?
                if (interactor != null && view != null) {
                    val context = view.context
                    return VoucherActionHandler(interactor, view, context)
                }
                return null
            }
            else -> {
                // Every kind not listed lands here, including any above 27, so the target must be
                // a CydaNorPresenter.
                val presenter = target as CydaNorPresenter
                val interactor = presenter.interactor as CydaNorInteractor?
                val view = presenter.view as CydaNorView?
                if (interactor != null && view != null) {
                    // Same construction as kind 27, but with the CydaNor interactor and view.
                    val context = view.context
                    return VoucherActionHandler(interactor, view, context)
                }
                return null
            }
        }
    }
}
