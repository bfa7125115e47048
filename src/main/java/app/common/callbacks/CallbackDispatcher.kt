/*
 * Serves as one function object for many unrelated callbacks, choosing the behavior by kind and
 * reading its three captured values as whatever that branch needs. Each call casts the argument
 * and the captured values to the types of the chosen branch, so a wrong pairing of kind and values
 * fails with ClassCastException only when the callback runs, not at construction. Most branches
 * return Unit. The no-internet branches can return null, and kind 15 returns a possibly replaced
 * painter state.
 */
package app.common.callbacks

import Z.v0_2
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.PictureDrawable
import androidx.compose.ui.graphics.painter.Painter
import app.authentication.phonenumberentry.DeferredAction
import app.cab.CabServiceTypeInteractor
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import app.command.MapExtensions.addVehicleMarker
import app.common.listener.RideDestinationEvents
import app.story.model.StoryModel
import app.creation.VehicleMarkerLayer
import app.footer.driverassigned.DriverAssignedFooterInteractor
import app.galmelor.GalmelorActivity
import app.galtedex.GalmelorMessageResponse
import app.home.banners.BannerViewHolder
import app.home.banners.SingleBannerViewHolder
import app.home.banners2.BannerItem
import app.home.cardbanners.CardBannerViewHolder
import app.home.imagebanners.ImageBannerViewHolder
import quiz.Option
import app.map.model.MarkerContent
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import app.nointernet2.NoInternetNavigator
import app.option.OptionButtonCellData
import app.option.OptionSwitchCellItem
import app.option.SwitchOptionViewHolder
import jalranor.MapIcon
import profile.ProfileInteractor
import app.promotion.PromotionItem
import ride.waiting.RideWaitingInteractor
import app.ride4.Vehicle2
import app.riderecommend.RideDestinationItem
import app.riderecommend.RideRecommendItem
import app.superapp.navigation.ServiceInfo
import r6.WaitingInteractor
import bv.b_2
import bv.j_2
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.snapp.core.data.model.responses.rideoption.Selection
import cab.tallano.map.latlng.TallanoLatLng
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView
import cab.tallano.retention.cydaNor.impl.units.promotionsList.PromotionsListView
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.cell.SwitchCell
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.snapp.superapp.uikit.legacy.riderecommend.RideRecommendCardV2
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.google.android.gms.tasks.RuntimeExecutionException
import galmelor.CancellableDialog
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/**
 * target, second and third have no fixed meaning and change per kind, and any kind outside 0 to 18
 * falls to the last branch.
 */
class CallbackDispatcher(val target: Any?, val second: Any?, val kind: Int, val third: Any?) : Function1<Any?, Any?> {
	override fun invoke(o: Any?): Any? {
		val third = this.third
        val second = this.second
        val target = this.target
        return when (this.kind) {
			0 -> {
				val dialog = o as CancellableDialog
				val galmelorActivity = target as GalmelorActivity
				// Only a clear activity gets a dialog; otherwise the event is only logged and
				// stays unseen, as in GalmelorUiListener.present.
				if (galmelorActivity.isClear()) {
					val currentTimeMillis = System.currentTimeMillis()
					val galmelorUiListener = second as GalmelorUiListener
					// Of two racing callers only one wins the compareAndSet. For example, with
					// last 10000 and now 13000 the gap is 3000, under 5000, so nothing is shown.
					val lastPresentTime = galmelorUiListener.lastPresentTime.get()
					// At most one presentation every 5 seconds
					if (currentTimeMillis - lastPresentTime >= 5000 && galmelorUiListener.lastPresentTime.compareAndSet(lastPresentTime, currentTimeMillis)) {
						galmelorUiListener.presenterContainer.present(galmelorActivity as Activity, dialog)
						val event = third as GalmelorMessageResponse
						// The event is marked seen only after it is presented, so a throttled
						// event is not recorded as seen.
						galmelorUiListener.galmelorEventMessaging.eventSeen(event)
						val firstParam = event.id
						val messagePayload = event.messagePayload
						AppLogger.log("GalmelorUI", "event presented: id: " + firstParam + ", message " + (if (messagePayload != null) messagePayload.toString() else null))
					}
				} else {
					AppLogger.log("GalmelorUI", "Activity is not clear!")
				}
				Unit
			}
			1 -> {
				val str = o as String
				val singleBannerViewHolder = target as SingleBannerViewHolder
				// Kinds 1, 2, 3 and 7 share one shape: the argument string, the banner item's id
				// and the captured string go to the holder's callback. In kinds 3 and 7 a null
				// callback makes the call a no-op.
				singleBannerViewHolder.clickListener.onSingleBannerImageLoadFailed((second as BannerItem).itemId, third as String, str)
				Unit
			}
			2 -> {
				val str2 = o as String
				val bannerViewHolder = target as BannerViewHolder
				bannerViewHolder.onBannerLoadFailed.invoke((second as BannerItem).itemId, third as String, str2)
				Unit
			}
			3 -> {
				val str3 = o as String
				val imageBannerViewHolder = target as ImageBannerViewHolder
				imageBannerViewHolder.onImageLoadFailed?.invoke((second as BannerItem).itemId, third as String, str3)
				Unit
			}
			// The detail click is reported before the dialog is dismissed. Kind 6 does the same
			// but passes only the promotion's redirect deep link.
			4 -> {
				(target as CydaNorView).presenter.onPromotionDetailButtonClick(second as PromotionItem)
				(third as TallanoDialog2).dismiss()
				Unit
			}
			5 -> {
				val rideDestinationItem = o as RideDestinationItem
				val recommendation = target as RideRecommendItem.Recommendation
				// The selected ride id follows the clicked item: selecting it expands the card,
				// deselecting clears the id and collapses the card. The listener then gets the
				// adapter's current selected index.
				if (rideDestinationItem.isSelected) {
					recommendation.selectedRideId = rideDestinationItem.rideId
					((second as RideRecommendCardV2).expand())
				} else {
					recommendation.selectedRideId = null
					(second as RideRecommendCardV2).collapse()
				}
				val rideDestinationEvents = third as RideDestinationEvents
				rideDestinationEvents.listener.onRideDestinationClicked(rideDestinationEvents.adapter.getSelectedIndex(), recommendation)
				Unit
			}
			6 -> {
				(target as PromotionsListView).presenter.onPromotionDetailButtonClick((second as PromotionItem).deepLink.redirectDeepLink)
				(third as TallanoDialog2).dismiss()
				Unit
			}
			7 -> {
				val str4 = o as String
				val cardBannerViewHolder = target as CardBannerViewHolder
				cardBannerViewHolder.onButtonClick?.invoke((second as BannerItem).itemId, third as String, str4)
				Unit
			}
			8 -> {
				// The chosen option is stored in the captured holder before the two-string
				// callback receives the story id and the option id.
				val option = o as Option
				(third as v0_2<Any?>).value = option
				(target as (String, String) -> Unit).invoke((second as StoryModel).id, option.id)
				Unit
			}
			9 -> {
				val it = o as CabPriceResponseDTO
				val cabServiceTypeInteractor = target as CabServiceTypeInteractor
				// Category prices reach the price data manager first, then the interactor is told
				// the voucher fetch succeeded, with the captured string.
				cabServiceTypeInteractor.cabPriceDataManager.onGetCategoryPricesSucceed(it, second as ServiceTypesCategory)
				cabServiceTypeInteractor.onFetchCategoryPricesWithVoucherSucceed(third as String)
				Unit
			}
			10 -> {
				val connectionErrorException = o as NetworkErrorException.ConnectionErrorException
				val footerInteractor = target as DriverAssignedFooterInteractor
				// The presenter hears about the lost connection even when there is no router. The
				// dialog opens only with a router, and without one the branch returns null instead
				// of Unit.
				val value = footerInteractor.getPresenter()
				if (value != null) {
					value.onNoInternetConnection()
				}
				val value2 = footerInteractor.getRouter()
				if (value2 != null) {
					NoInternetNavigator.navigateToNoInternetDialog(value2, DeferredAction(footerInteractor, second as Int?, third as String?, 6))
					Unit
				} else {
					null
				}
			}
			11 -> {
				val intValue = o as Int
				val value3 = (target as RideDynamicOptionsView).presenter
				if (value3 != null) {
					// The argument is an index into the captured list, so an index outside it
					// throws IndexOutOfBoundsException. Nothing is looked up when the presenter is
					// null.
					val selection = (third as List<*>)[intValue] as Selection
					value3.onSelectOptionChanged(second as OptionButtonCellData, selection)
				}
				Unit
			}
			12 -> {
				val drawable = o as PictureDrawable
				val optionSwitchViewHolder = target as SwitchOptionViewHolder
				val switchCell = optionSwitchViewHolder.binding.cabRalviRenSwitchCell
				// The picture is drawn onto an ARGB_8888 bitmap of its intrinsic size; at 4 bytes
				// per pixel, 24 by 24 takes 2304 bytes. A width or height of 0 or less makes
				// createBitmap throw. Resources come from the captured cell, while the drawable is
				// set on the cell in the holder's binding.
				val drawable2 = BitmapDrawable((second as SwitchCell).resources, Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
					Canvas(this).drawPicture(drawable.picture)
				})
				switchCell.setMainIconDrawable(drawable2)
				// Tint is reapplied after the icon changes, following the item's enabled flag.
				optionSwitchViewHolder.updateIconTint((third as OptionSwitchCellItem).optionSwitchCellData.enabled)
				Unit
			}
			13 -> {
				// A cancellation goes to the captured object's cancel and never completes the task
				// source.
				if (o is CancellationException) {
					(target as b_2).cancel()
					Unit
				} else {
					val deferred = second as Deferred<*>
					// getCompletionExceptionOrNull and getCompleted work only after the deferred
					// has completed, so this branch must run from a completion callback. A
					// throwable that is not an Exception is wrapped in RuntimeExecutionException.
					val completionException = deferred.getCompletionExceptionOrNull()
					val taskSource = third as j_2<Any?>
					if (completionException == null) {
						taskSource.setResult(deferred.getCompleted())
					} else {
						taskSource.setException(completionException as? Exception ?: RuntimeExecutionException(completionException))
					}
					Unit
				}
			}
			14 -> {
				val state = o as AsyncImagePainter.State
				// Each painter state goes to one optional handler: Loading to target, Success to
				// second, Error to third. Empty calls nothing, and any other state type throws
				// NoWhenBranchMatchedException.
				if (state is AsyncImagePainter.State.Loading) {
					(target as Function1<AsyncImagePainter.State, Any?>?)?.invoke(state)
				} else if (state is AsyncImagePainter.State.Success) {
					(second as Function1<AsyncImagePainter.State, Any?>?)?.invoke(state)
				} else if (state is AsyncImagePainter.State.Error) {
					(third as Function1<AsyncImagePainter.State, Any?>?)?.invoke(state)
				} else if (state !is AsyncImagePainter.State.Empty) {
					throw NoWhenBranchMatchedException()
				}
				Unit
			}
			15 -> {
				var state = o as AsyncImagePainter.State
				// Unlike kind 14, this returns a state. Loading takes the placeholder painter, an
				// Error from NullRequestDataException takes the fallback, and any other Error
				// takes the error painter. A null painter, or a Success or Empty state, leaves the
				// state unchanged.
				if (state is AsyncImagePainter.State.Loading) {
					val placeholder = target as Painter?
					if (placeholder != null) {
						state = state.copy(placeholder)
					}
				} else if (state is AsyncImagePainter.State.Error) {
					if (state.result.throwable is NullRequestDataException) {
						val fallback = second as Painter?
						if (fallback != null) {
							state = state.copy(fallback)
						}
					} else {
						val error = third as Painter?
						if (error != null) {
							state = state.copy(error)
						}
					}
				}
				state
			}
			16 -> {
				val connectionErrorException2 = o as NetworkErrorException.ConnectionErrorException
				val waitingInteractor = target as WaitingInteractor
				// Kinds 16 and 18 open no dialog themselves; they pass the interactor a retry
				// action built from the captured optional int and string.
				val retryAction = DeferredAction(waitingInteractor, second as Int?, third as String?, 8)
				waitingInteractor.onCancelRideRequestConnectionException(retryAction)
				Unit
			}
			17 -> {
				val mapIcon = o as MapIcon
				// Bitmap icons become bitmap content and drawable icons become resource content;
				// any other icon type throws.
				val markerContent: MarkerContent = if (mapIcon is MapIcon.BitmapIcon) {
					MarkerContent.MarkerBitmap(mapIcon.bitmap)
				} else {
					if (mapIcon !is MapIcon.DrawableIcon) {
						throw NoWhenBranchMatchedException()
					}
					MarkerContent.MarkerResource(mapIcon.drawableResource)
				}
				val vehicleMarkerLayer = target as VehicleMarkerLayer
				val controller = vehicleMarkerLayer.controller.value
				val vehicle = second as Vehicle2
				val string = vehicle.id
				// Every vehicle without an id is passed the same empty-string marker id. The
				// position comes from the latest latitude and longitude, and the bearing travels
				// in MarkerIcon.
				controller.addVehicleMarker(vehicleMarkerLayer.mapId, if (string == null) "" else string, TallanoLatLng(vehicle.latestLat, vehicle.latestLng), markerContent, (third as ZoomInfo), MarkerIcon(bearing = vehicle.bearing))
				Unit
			}
			18 -> {
				val connectionErrorException3 = o as NetworkErrorException.ConnectionErrorException
				val rideWaitingInteractor = target as RideWaitingInteractor
				val retryAction = DeferredAction(rideWaitingInteractor, second as Int?, third as String?, 9)
				rideWaitingInteractor.onCancelRideRequestConnectionException(retryAction)
				Unit
			}
			else -> {
				// Every kind outside 0 to 18, negatives included, lands here. The captured
				// function first gets false; then the no-internet dialog opens with a retry action
				// holding the interactor, the service list and that function, or null is returned
				// when there is no router.
				val connectionErrorException4 = o as NetworkErrorException.ConnectionErrorException
				val function = target as (Boolean) -> Unit
				val value4 = false
				function.invoke(value4)
				val profileInteractor = second as ProfileInteractor
				val value5 = profileInteractor.getRouter()
				if (value5 != null) {
					NoInternetNavigator.navigateToNoInternetDialog(value5, DeferredAction(profileInteractor, third as List<ServiceInfo>, 10, function))
					Unit
				} else {
					null
				}
			}
		}
	}
}
