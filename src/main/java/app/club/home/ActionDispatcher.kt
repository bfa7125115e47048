/*
 * Packs many unrelated one-shot actions into a single zero-argument function. The constructor
 * stores an integer kind plus an untyped receiver and argument, and invoke() switches on the kind,
 * casts both values to the types that branch expects, and runs the action. Each kind must be
 * paired with a receiver and argument of the matching types; a mismatch surfaces only as a
 * ClassCastException when invoke() runs. Some branches return a built object, map or descriptor
 * and the rest return Unit, so a caller must know which kind it created to use the result.
 */
package app.club.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.cab.CabServiceTypeInteractor
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import app.coachmark.ServiceItem
import app.descriptors.ObjectDescriptorBuilder
import app.footer.driverassigned.DriverAssignedFooterInteractor
import app.galtedex.GalmelorMessageResponse
import home.interactor.HomeInteractor
import app.home.items.ContentItem
import dravefen.CydeNixInteractor
import app.lambdas.ViewActionDispatcher
import location2.LocationProviderImpl
import app.map.camera.CameraGestureHandler
import app.message.MessageRepository
import app.message.toOptional
import payment.method.CreditWalletPaymentMethod
import viewholder2.ContentViewHolder
import viewholder2.MultiPackageViewHolder
import io.FlatPackageItem
import auth.recover.verify.VerifyRecoverAccountInteractor
import app.serialization.SealedDescriptorBuilder
import app.state.FloatValue
import app.story.model.StoryModel
import story.presentation.StoriesViewModel
import app.superapp.footer.FooterModel
import app.support.ridehistory.RideHistoryAdapter
import app.ui.IconCellViewHolder
import app.ui.OptionCellViewHolder
import app.ui.SettingsAdapter
import app.ui.SettingsViewHolder
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.units.common.views.AmountSelectBottomSheetView
import cab.snapp.fintech.units.in_ride_payment.CydeNixView
import cab.tallano.galmelor.db.MessageEntity
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import cab.tallano.superapp.pro.impl.home.presentation.WelreDorHomeView
import cab.snapp.support.impl.units.support_ride_list.SupportRideListView
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.namingStrategy
import kotlinx.serialization.json.internal.putOrThrow
import ride.call.VpnNetworkCallback

/**
 * Runs one of several small actions, chosen by [kind], on [receiver] with [argument].
 */
class ActionDispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Needed because branches 14, 15, 19 and 26 cast to function types whose parameter and return
     * types cannot be checked at run time, so a wrong function only fails when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // The receiver may be null; the safe call turns that into a no-op that still returns Unit.
        0 -> {
            (receiver as RecyclerView.LayoutManager?)?.onRestoreInstanceState(argument as Parcelable?)
            Unit
        }
        1 -> {
            (receiver as HomeInteractor).onHomeServiceClicked(argument as ServiceItem)
            Unit
        }
        // Returns the result of the unregister call itself rather than an explicit Unit.
        2 -> (receiver as ConnectivityManager).unregisterNetworkCallback(argument as VpnNetworkCallback)
        3 -> {
            // A missing row gives a null entity and so a null state, which is still handed to
            // toOptional rather than returned as null.
            val entity: MessageEntity? = (receiver as MessageRepository).messageDao.findById(argument as String)
            (entity?.processState).toOptional()
        }
        // Deletes the stored row whose id matches the response's id, going straight to the
        // repository's DAO.
        4 -> (receiver as MessageRepository).messageDao.removeById((argument as GalmelorMessageResponse).id)
        // The receiver is the serial name of the sealed descriptor, and its elements come from
        // SealedDescriptorBuilder applied to the serializer.
        5 -> buildSerialDescriptor(
            receiver as String,
            PolymorphicKind.SEALED,
            builder = SealedDescriptorBuilder(argument as SealedClassSerializer<*>, 0),
        )
        6 -> {
            (receiver as VerifyRecoverAccountInteractor).verifyCode(argument as String)
            Unit
        }
        7 -> {
            val rideItemClicks = (argument as SupportRideListView).rideItemClicks
            // The receiver is the Context and the argument is the view whose ride click stream the
            // new adapter receives.
            RideHistoryAdapter(receiver as Context, rideItemClicks)
        }
        8 -> {
            val serializer = receiver as EnumSerializer<*>
            // An overridden descriptor is returned as is. Otherwise one is built with the argument
            // as its serial name and one element per enum constant, named by the constant and
            // indexed in declaration order. For example, constants A and B give A at 0 and B at 1.
            var descriptor: SerialDescriptor? = serializer.overriddenDescriptor
            if (descriptor == null) {
                val values = serializer.values
                val enumDescriptor = EnumDescriptor(argument as String, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name)
                }
            }
            descriptor
        }
        9 -> buildSerialDescriptor(
            receiver as String,
            StructureKind.OBJECT,
            builder = ObjectDescriptorBuilder(argument as ObjectSerializer<*>, 10),
        )
        10 -> {
            // Builds a lookup from every accepted JSON name to its element index. For example,
            // element 0 annotated with JsonNames("alt") adds alt to 0, and a snake-case strategy
            // on element 1, userName, adds user_name to 1.
            val map = LinkedHashMap<String, Int>()
            val json = argument as Json
            val descriptor = receiver as SerialDescriptor
            // Enum names are matched in lower case when the configuration asks for it.
            val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
            val strategy = descriptor.namingStrategy(json)
            for (index in 0 until descriptor.elementsCount) {
                // singleOrNull yields null both when there is no JsonNames annotation and when
                // there is more than one, so in either case no aliases are added for that element.
                val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                // Every entry goes through putOrThrow, the library insert that fails when a name
                // is already present, so clashing names raise an error instead of overwriting an
                // index.
                jsonNames?.names?.forEach { alias ->
                    putOrThrow(map, descriptor, if (ignoreCase) alias.lowercase() else alias, index)
                }
                // Case-insensitive matching takes precedence over the naming strategy. With
                // neither, only the aliases are added and the plain element name is left out of
                // the map.
                val name = when {
                    ignoreCase -> descriptor.getElementName(index).lowercase()
                    strategy != null -> strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    else -> null
                }
                if (name != null) {
                    putOrThrow(map, descriptor, name, index)
                }
            }
            // An empty result is replaced by the shared emptyMap, so callers must not treat the
            // return value as mutable.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        11 -> {
            val descriptor = receiver as SerialDescriptor
            // Produces one JSON name per element, in element-index order, each renamed through the
            // given strategy.
            Array(descriptor.elementsCount) { index ->
                (argument as JsonNamingStrategy).serialNameForJson(descriptor, index, descriptor.getElementName(index))
            }
        }
        12 -> {
            (receiver as LocationProviderImpl).startGettingLocationUpdates(argument as String)
            Unit
        }
        13 -> CameraGestureHandler(receiver as Context, argument as MapboxMapView)
        // The swipe-down close is reported before the callback runs.
        14 -> {
            (receiver as StoriesViewModel).reportCloseStoryWithSwipeDown()
            (argument as () -> Any?).invoke()
            Unit
        }
        15 -> {
            (receiver as (StoryModel) -> Any?).invoke(argument as StoryModel)
            Unit
        }
        16 -> {
            (receiver as CydeNixInteractor).analyticsDelegate
                .sendCreditWalletPaymentErrorCancelClickEvent(
                    (argument as CreditWalletPaymentMethod).creditWalletReceipt.status,
                )
            Unit
        }
        17 -> {
            val interactor = receiver as CydeNixInteractor
            // The error event is sent first. The selection then switches to the fixed wallet
            // gateway, and the payment methods are refreshed last.
            interactor.analyticsDelegate.sendGallaRoPurchaseWalletErrorEvent(argument as Gateway, true)
            interactor.onPaymentTypeSelected(Gateway.TALLANO_WALLET, false)
            interactor.refreshPaymentMethods()
            Unit
        }
        18 -> {
            val context = receiver as Context
            val amountView = AmountSelectBottomSheetView(context)
            val view = argument as CydeNixView
            // The confirm listener is a separate ViewActionDispatcher of kind 10 holding both
            // views. The sheet is returned configured but is not shown here.
            amountView.setConfirmButtonClickListener(ViewActionDispatcher(10, view, amountView))
            amountView.setAmountChangesCallback(CydeNixView.AmountChangesCallback(view))
            amountView
        }
        19 -> {
            (receiver as CydeNixView).dialog?.dismiss()
            (argument as () -> Any?).invoke()
            Unit
        }
        20 -> {
            val view = receiver as WelreDorHomeView
            val item = argument as FooterModel
            // The tap is reported before subscribing, and both calls are skipped while the
            // presenter is null.
            view.presenter?.reportTapOnSinglePackageSubscribeCta(item)
            val packageId = item.packageId
            view.presenter?.subscribe(packageId)
            Unit
        }
        21 -> {
            (receiver as ContentViewHolder).listener?.onClickContentCtaItem(argument as ContentItem)
            Unit
        }
        22 -> {
            (receiver as MultiPackageViewHolder).listener?.subscribe(argument as FlatPackageItem)
            Unit
        }
        23 -> {
            // Kinds 23, 24 and 25 differ only in the view-holder type. The position is read at
            // click time, so items must still hold that index.
            val adapter = receiver as SettingsAdapter
            adapter.itemClickListener?.invoke(
                adapter.items[(argument as IconCellViewHolder).adapterPosition].settingsItemType,
            )
            Unit
        }
        24 -> {
            val adapter = receiver as SettingsAdapter
            adapter.itemClickListener?.invoke(
                adapter.items[(argument as SettingsViewHolder).adapterPosition].settingsItemType,
            )
            Unit
        }
        25 -> {
            val adapter = receiver as SettingsAdapter
            adapter.itemClickListener?.invoke(
                adapter.items[(argument as OptionCellViewHolder).adapterPosition].settingsItemType,
            )
            Unit
        }
        26 -> {
            // The listener receives the raw value. The return then casts that value to Number, so
            // a value of 3 gives 3.0f, and a non-numeric value throws only after the listener has
            // already run.
            val listener = receiver as ((Any?) -> Any?)?
            val state = argument as FloatValue
            listener?.invoke(state.value)
            (state.value as Number).toFloat()
        }
        27 -> {
            val interactor = receiver as CabServiceTypeInteractor
            // The category, which may be null, is stored before the presenter is told that
            // fetching prices failed.
            interactor.serviceTypesCategory = argument as ServiceTypesCategory?
            interactor.presenter?.onGetCategoryPricesError()
            Unit
        }
        28 -> {
            (receiver as DriverAssignedFooterInteractor).applyVoucher(argument as String)
            Unit
        }
        else -> {
            (receiver as DriverAssignedFooterView).presenter?.onSendSmsClicked(argument as String)
            // Kind 29 and every other unmatched integer land here, so an unknown kind is treated
            // as a footer view receiver.
            Unit
        }
    }
}
