/*
 * Packs many unrelated callbacks into one Function1. The branch is picked by caseIndex when the
 * object is built. Target and payload are cast to whatever objects that branch needs, and value is
 * the argument passed to invoke. The branches cover option toggles, text input events, image
 * loading, SOS location tracking, cancellation heads-up handling, drawing on the driver map, route
 * results for driver movement, dialog and snackbar actions, and passage lookup. Most branches
 * return Unit; cases 4 and 15 return the delegated call's result, cases 16 and 21 may return null,
 * and the else branch returns an Observable. State lives only in the target and payload objects
 * each branch changes.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import app.club.items.CodeDescriptionItem
import app.command.MapExtensions.animateMarkerToNewPosition
import app.command.MapExtensions.animateMarkerToNewRotation
import app.command.MapExtensions.drawRoute
import app.command.MapExtensions.moveLayersBelow
import app.command.MapExtensions.removeAllVehicles
import app.command.MapExtensions.removeRoute
import app.command.MapExtensions.updateRoute
import app.location.LocationPermissionView
import app.map.action.AddWayPoints
import app.map.action.AnimateMove
import app.map.action.DrawCommandApi
import app.map.action.JumpAction
import app.map.action.MapAction
import app.map.action.MoveAction
import app.map.action.RemoveRouteAction
import app.map.action.UpdateWayPoints
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import app.network2.NetworkException
import app.option.BooleanOptionItem
import app.option.CheckBoxOptionItem
import app.option.CheckBoxOptionViewHolder
import app.option.SwitchOptionViewHolder
import app.recurring.favorites.FavoritesDataManager
import app.ridehistory.details.RideHistoryDetailsPresenter
import app.route.RouteResult
import app.search2.AddFavoriteWorkerInjectable
import app.snackbar.TallanoSnackbar
import app.ui.extensions.DeviceUtils
import app.view.ext.getDimenFromAttribute
import cancelreasons.CancelReasonEvent
import cancelreasons.CancelReasonsAdapter
import citysearch.RxConsumerAdapter
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView
import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView
import cab.tallano.cab.units.mainheader.MainHeaderView
import cab.tallano.chat.impl.gallaro.units.chat.ChatView
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.tallano.fintech.units.common.views.AmountSelectBottomSheetView
import cab.snapp.fintech.units.top_up.TopUpView
import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import cab.tallano.map.latlng.TallanoLatLng
import cab.snapp.map.recurring.api.data.LocationModel
import cab.snapp.passenger.app_starter.units.splash.SplashView
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView
import cab.tallano.snapplocationkit.model.NullLocation
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView
import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView
import clubbinding.ClubExpiringCodesBinding
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import elmerio.BufferedMovement
import elmerio.RouteDrivenMovement
import events.AnalyticsEvents
import geo.place.AutoCompleteResponse
import health.check.HealthCheckResult
import homepager.interactor.HomePagerLocationPresenter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CompletableFuture
import location.toLatLng
import map2.AnimationCompletionCallback
import map2.AnimationEndListener
import map2.NoOpAnimatorListener
import map2.R
import map2.QuaraVanController
import map2.VehicleMarkerAction
import ride.rating.ui.RideRatingInteractor
import ride.waiting.RideWaitingInteractor
import norterex.NorteRexProvider
import ralvavia.TalviViaRalvaViaInteractor
import sos.SOSDataManagerImpl
import sos.SosMiscFunction
import sos.SosStateFunction
import superapp.model.WhatsNewUpdateState
import uikit.AttributeIds
import r6.WaitingInteractor
import webview.WebViewLoadUrlTask

/** Runs one of several callback bodies, chosen by [caseIndex], on [target] and [payload]. */
class MultiCaseCallback(@JvmField val caseIndex: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Every branch reads value, target and payload through casts, so a caseIndex paired with
     * objects of other types fails with ClassCastException at the first cast. Any caseIndex
     * outside 0 to 28, negative ones included, falls into the else branch.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The presenter is read from the TopUpView; if none is attached, the selection is
                // dropped without any call.
                val presenter = (target as TopUpView).presenter
                if (presenter != null) {
                    val amountView = payload as AmountSelectBottomSheetView
                    // Both the chosen amount and its chip metric value are read from the bottom
                    // sheet at the moment of confirmation, so they reflect the sheet's final
                    // selection.
                    presenter.onAmountSelectConfirmButtonClicked(amountView.selectedAmount, amountView.selectedChipMetricValue)
                }
                return Unit
            }
            1 -> {
                // value is the new checked state of the checkbox, and target is the option item
                // that the state is compared against.
                val checked = value as Boolean?
                val item = target as CheckBoxOptionItem
                // Only a real change is forwarded: when the new state already equals
                // optionCheckBoxData.enabled, for example true against true, nothing is called.
                if (checked != item.optionCheckBoxData.enabled) {
                    val onCheckedChange = (payload as CheckBoxOptionViewHolder).onCheckedChange
                    // The new state is passed together with the item's optionCheckBoxData, so the
                    // handler knows which option changed.
                    onCheckedChange.invoke(checked!!, item.optionCheckBoxData)
                }
                return Unit
            }
            2 -> {
                val checked = value as Boolean?
                val item = target as BooleanOptionItem
                // This is the same change filter as case 1, applied to the switch item's
                // optionSwitchCellData.enabled.
                if (checked != item.optionSwitchCellData.enabled) {
                    val isChecked = checked!!
                    val viewHolder = payload as SwitchOptionViewHolder
                    // The switch widget is set to the new state before the handler runs, so the
                    // handler sees the view already updated.
                    viewHolder.setSwitchChecked(isChecked)
                    viewHolder.onCheckedChange.invoke(isChecked, item.optionSwitchCellData)
                }
                return Unit
            }
            3 -> {
                val text = value as String
                val adapter = target as CancelReasonsAdapter
                val onEvent = adapter.onEvent
                // Validity is computed by the input view holder for the current text on every
                // change, including when the text is empty.
                val isValid = (payload as CancelReasonsAdapter.InputViewHolder).isInputValid(text)
                val selectedReasonId = adapter.selectedReasonId
                // Each text change emits one InputTextChanged event carrying the text, its
                // validity and whichever reason is selected at that moment.
                onEvent.invoke(CancelReasonEvent.InputTextChanged(text, isValid, selectedReasonId))
                return Unit
            }
            // Delegates to ChatView's static helper and returns its result unchanged, unlike most
            // branches, which return Unit.
            4 -> return ChatView.confirmCancel(target as ChatView, payload as View.OnClickListener)
            5 -> {
                val response = value as AutoCompleteResponse
                val worker = target as AddFavoriteWorkerInjectable
                // The response is saved first, through the optional search data manager, which is
                // skipped when null. It is then handled together with the payload string.
                worker.tallanoSearchDataManager?.saveCurrentAutoCompleteResponse(response)
                worker.handleAutoCompleteResponse(payload as String, response)
                return Unit
            }
            6 -> {
                (target as HandlerContext).handler.removeCallbacks(payload as WebViewLoadUrlTask)
                return Unit
            }
            7 -> {
                // Bridges a finished coroutine Deferred into a CompletableFuture.
                val future = target as CompletableFuture<Any?>
                val deferred = payload as Deferred<*>
                try {
                    // getCompleted returns the Deferred's result or rethrows its failure or
                    // cancellation, and throws IllegalStateException if the Deferred has not
                    // finished. Every throw completes the future exceptionally instead.
                    future.complete(deferred.getCompleted())
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
                return Unit
            }
            8 -> {
                // value is the ImageView to fill and payload is the image URL. Glide is scoped to
                // the view's context, and centerInside scales the image to fit without cropping.
                Glide.with((target as MireVikInfoView).context)
                    .load(payload as String?).centerInside().into(value as ImageView)
                return Unit
            }
            9 -> {
                // This loads the image the same way as case 8, but uses the context of a
                // MireVikServiceTypeView.
                Glide.with((target as MireVikServiceTypeView).context)
                    .load(payload as String?).centerInside().into(value as ImageView)
                return Unit
            }
            10 -> {
                // value switches location tracking for the SOS data manager: true starts it and
                // false stops it.
                val enabled = value as Boolean
                val dataManager = target as SOSDataManagerImpl
                val locationDataManager = dataManager.locationDataManager
                if (enabled) {
                    val locationDisposable = dataManager.locationDisposable
                    // A new subscription starts only when none exists or the stored one is already
                    // disposed, so repeated true values don't stack subscriptions.
                    if (locationDisposable == null || locationDisposable.isDisposed) {
                        locationDataManager.startGettingLocationUpdates()
                        val locationObservable = locationDataManager.getLocationObservable(payload as LocationPermissionView, false, true)
                        // Each location first passes through the doOnNext side effect and then
                        // reaches the onNext consumer; errors go to the third consumer.
                        val disposable = locationObservable
                            .doOnNext(RxConsumerAdapter(13, SosStateFunction(dataManager, 4)))
                            .subscribe(RxConsumerAdapter(14, SosStateFunction(dataManager, 5)), RxConsumerAdapter(15, SosMiscFunction(0)))
                        // The disposable is kept as the current subscription for the check above
                        // and the stop path. It is also added to the shared disposables so it is
                        // released with them.
                        dataManager.locationDisposable = disposable
                        if (disposable != null) {
                            dataManager.disposables.add(disposable)
                        }
                        return Unit
                    }
                    // An active subscription already exists, so nothing changes.
                    return Unit
                }
                // Reached only when enabled is false. Location updates stop and the stored
                // subscription is disposed.
                locationDataManager.cancelLocationUpdates()
                dataManager.locationDisposable?.dispose()
                return Unit
            }
            11 -> {
                // value is the failure. A server error with code 403 also disposes the manager's
                // location subscription.
                val error = value as Throwable?
                if (error is NetworkException.ServerErrorException && error.errorCode == 403) {
                    (target as SOSDataManagerImpl).locationDisposable?.dispose()
                }
                (payload as Ref.ObjectRef<io.reactivex.disposables.Disposable?>).element?.dispose()
                return Unit
            }
            12 -> {
                // The Pair's first element selects the option: 0 means a ride for oneself and 1 a
                // ride for a friend. Any other value, or null, calls nothing and leaves the dialog
                // open.
                val first = (value as Pair<*, *>).first as Int?
                val view = target as MainHeaderView
                val dialog = payload as TallanoDialog2
                if (first == 0) {
                    view.presenter?.onRideForMySelfClicked()
                    // The dialog closes after the presenter call, and also when the view has no
                    // presenter.
                    dialog.dismiss()
                } else if (first == 1) {
                    view.presenter?.onRideForMyFriendClicked()
                    dialog.dismiss()
                }
                return Unit
            }
            13 -> {
                val manager = target as FavoritesDataManager
                // The favorites list is replaced with a mutable copy of payload inside a copy of
                // the recurring model. The model is then persisted before it is published.
                manager.recurringModel = manager.recurringModel.copy(favorites = (payload as List<LocationModel>).toMutableList())
                manager.persistRecurringModel()
                manager.publishRecurringModel()
                return Unit
            }
            14 -> {
                // value is the snackbar, target the successful health-check result and payload the
                // splash view. The call-to-action opens only when its URL is non-blank and its
                // text is non-null.
                val view = payload as SplashView
                val snackbar = value as TallanoSnackbar
                val result = target as HealthCheckResult.Success
                val url = result.model.cta.url
                if (!url.isNullOrBlank() && result.model.cta.text != null) {
                    try {
                        val uri = result.model.cta.url?.let { Uri.parse(it) }
                        // Builds an ACTION_VIEW intent for the call-to-action URL.
                        val intent = Intent("android.intent.action.VIEW", uri)
                        // resolveActivity returns null when no installed app handles the URI, and
                        // then nothing starts. Exceptions from parsing or starting are caught and
                        // printed.
                        if (intent.resolveActivity(view.context.packageManager) != null) {
                            view.context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The snackbar is dismissed on every path, whether or not a link was opened.
                snackbar.dismiss()
                return Unit
            }
            // Returns the result of ClubDescriptionView's helper directly, passing value through
            // as the Int it needs.
            15 -> return ClubDescriptionView.applyRequiredPoints(target as ClubDescriptionView, payload as CodeDescriptionItem, value as Int)
            16 -> {
                val response = value as CancellationHeadsUpResponse
                val interactor = target as WaitingInteractor
                // The response is stored on the interactor before any presenter call, so it is
                // kept even when no presenter is attached.
                interactor.cancellationHeadsUpResponse = response
                val display = response.display
                if (display != null) {
                    val presenter = interactor.presenter
                    if (presenter != null) {
                        // With display data and a presenter, the heads-up is shown with an empty
                        // list and the response's buttons, and the ride is not cancelled.
                        presenter.onCancellationHeadsUpDataReady(display, emptyList(), response.buttons)
                        return Unit
                    }
                }
                // Without display data, the ride is cancelled through cancelRide(false). If there
                // is no presenter, this branch returns null instead of Unit.
                val presenter = interactor.presenter ?: return null
                presenter.cancelRide(false)
                return Unit
            }
            17 -> {
                val action = value as MapAction
                val drawCommandApi = payload as DrawCommandApi
                // Applies one MapAction to the driver map. Every action except MoveAction does
                // nothing when the controller has no mapId.
                val controller = target as QuaraVanController
                when (action) {
                    is AnimateMove -> {
                        // For AnimateMove, the accepted-driver marker rotates and moves at the
                        // same time. Only the position animation reports completion back to
                        // drawCommandApi.
                        val completionCallback = AnimationCompletionCallback(drawCommandApi, 0)
                        val mapId = controller.mapId
                        if (mapId != null) {
                            // Rotation takes at most 250 ms. For example, a 1000 ms move rotates
                            // in 250 ms, while a 180 ms move rotates in 180 ms.
                            val rotationDuration = action.duration.inWholeMilliseconds
                            controller.mapModule.animateMarkerToNewRotation(
                                mapId, "MARKER_TAG_VEHICLE_ACCEPTED_DRIVER", action.bearing,
                                if (rotationDuration < 250L) rotationDuration else 250L, NoOpAnimatorListener()
                            )
                            controller.mapModule.animateMarkerToNewPosition(
                                controller.mapId!!, "MARKER_TAG_VEHICLE_ACCEPTED_DRIVER", action.startLocation,
                                action.endLocation, action.duration.inWholeMilliseconds, AnimationEndListener(completionCallback)
                            )
                        }
                    }
                    is JumpAction -> {
                        // JumpAction clears all vehicle markers and asks the factory to build a
                        // fresh marker at the new point, with the action's bearing and
                        // ZoomInfo(4.0). VehicleMarkerAction carries the completion callback.
                        val completionCallback = AnimationCompletionCallback(drawCommandApi, 1)
                        val mapId = controller.mapId
                        if (mapId != null) {
                            controller.mapModule.removeAllVehicles(mapId)
                            val rideDataManager = controller.rideDataManager
                            // The icon tag comes from the last known driver location and is null
                            // when there is none.
                            val iconTag = rideDataManager.driverLocation?.iconTag
                            val position = TallanoLatLng(action.lat, action.lng)
                            val markerIcon = MarkerIcon(bearing = action.bearing)
                            val zoomInfo = ZoomInfo(4.0)
                            val context = controller.context
                            val serviceType = rideDataManager.serviceType
                            controller.vehicleMarkerFactory.create(
                                context, iconTag, serviceType,
                                VehicleMarkerAction(controller, mapId, position, zoomInfo, markerIcon, completionCallback)
                            )
                        }
                    }
                    is AddWayPoints -> {
                        val mapId = controller.mapId
                        if (mapId != null) {
                            val wayPoints = action.wayPoints
                            // The route colour is forced to full opacity with alpha 255, and the
                            // route is drawn with width 5.
                            val routeColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(controller.context, R.color.blue_dodger_dark_1), 255)
                            controller.mapModule.drawRoute(mapId, "ROUTE_ID_DRIVER_TO_ORIGIN", wayPoints, routeColor, 5)
                            // The route layer is moved below the origin, destination and driver
                            // marker layers so it is drawn under them.
                            controller.mapModule.moveLayersBelow(
                                mapId, listOf("ROUTE_ID_DRIVER_TO_ORIGIN"),
                                listOf("MARKER_TAG_ORIGIN", "MARKER_TAG_DESTINATION", "MARKER_TAG_SECOND_DESTINATION", "MARKER_TAG_VEHICLE_ACCEPTED_DRIVER")
                            )
                            // Completion is reported only after drawing. When there is no mapId,
                            // this action reports nothing.
                            drawCommandApi.onDrawCommandCompleted()
                        }
                    }
                    is UpdateWayPoints -> {
                        val mapId = controller.mapId
                        if (mapId != null) {
                            val wayPoints = action.wayPoints
                            val mapModule = controller.mapModule
                            // The existing route's points are updated rather than redrawn, and
                            // then the same layer order as AddWayPoints is applied again.
                            mapModule.updateRoute(mapId, "ROUTE_ID_DRIVER_TO_ORIGIN", wayPoints)
                            mapModule.moveLayersBelow(
                                mapId, listOf("ROUTE_ID_DRIVER_TO_ORIGIN"),
                                listOf("MARKER_TAG_ORIGIN", "MARKER_TAG_DESTINATION", "MARKER_TAG_SECOND_DESTINATION", "MARKER_TAG_VEHICLE_ACCEPTED_DRIVER")
                            )
                            drawCommandApi.onDrawCommandCompleted()
                        }
                    }
                    is RemoveRouteAction -> {
                        val mapId = controller.mapId
                        if (mapId != null) {
                            // The route is removed using the same ID that was used to draw it.
                            controller.mapModule.removeRoute(mapId, "ROUTE_ID_DRIVER_TO_ORIGIN")
                            drawCommandApi.onDrawCommandCompleted()
                        }
                    }
                    is MoveAction -> {
                        // MoveAction needs no mapId: it updates the driver path, schedules the
                        // camera call and reports completion straight away.
                        val driverLocation = action.driverLocation
                        val driverPathController = controller.driverPathController
                        driverPathController.updateDriverPath(driverLocation)
                        driverPathController.scheduleBoundingCameraToGallaRo()
                        drawCommandApi.onDrawCommandCompleted()
                    }
                }
                return Unit
            }
            18 -> {
                (target as TalviViaRalvaViaInteractor).onTextSentToAgentSuccessfully(payload as String)
                return Unit
            }
            19 -> {
                val presenter = (target as TalviViaRalvaViaView).presenter
                if (presenter != null) {
                    val editText = payload as TextInputEditText?
                    presenter.onSendTextToAgent(editText?.text.toString())
                }
                return Unit
            }
            20 -> {
                // value tells whether the list is at the top. At the top the app bar elevation is
                // 0; otherwise it uses the elevationSmall theme dimension.
                val isAtTop = value as Boolean
                var elevation = 0.0f
                if (!isAtTop) {
                    val context = (target as RecyclerView).context
                    if (context != null) {
                        elevation = context.getDimenFromAttribute(AttributeIds.elevationSmall)
                    }
                }
                val binding = payload as ClubExpiringCodesBinding
                // The elevation is written only when it changes. For example, scrolling further
                // after the list has already left the top sets nothing.
                if (elevation != binding.clubPrileViaAppbar.elevation) {
                    binding.clubPrileViaAppbar.elevation = elevation
                }
                return Unit
            }
            21 -> {
                val response = value as CancellationHeadsUpResponse
                val interactor = target as RideWaitingInteractor
                // This is the same flow as case 16, applied to a RideWaitingInteractor.
                interactor.cancellationHeadsUpResponse = response
                val display = response.display
                if (display != null) {
                    val presenter = interactor.presenter
                    if (presenter != null) {
                        presenter.onCancellationHeadsUpDataReady(display, emptyList(), response.buttons)
                        return Unit
                    }
                }
                val presenter = interactor.presenter ?: return null
                presenter.cancelRide(false)
                return Unit
            }
            22 -> {
                val presenter = target as HomePagerLocationPresenter
                // Notifies the interactor, closes the no-location dialog, and then requests the
                // location-setting change using the exception carried by the NullLocation payload.
                presenter.interactor?.onLocationProviderPositiveClicked()
                presenter.view?.cancelNoLocationDialog()
                presenter.interactor?.requestEditLocationSetting((payload as NullLocation).exception)
                return Unit
            }
            23 -> {
                val view = target as HomePagerView
                // The post-update dialog is dismissed first, and then the presenter receives the
                // event's withInstallPermissionButton flag.
                view.postUpdateDialog?.dismiss()
                view.presenter?.onPostUpdateDialogPrimaryClick((payload as WhatsNewUpdateState.ChangelistEvent).withInstallPermissionButton)
                return Unit
            }
            24 -> {
                val result = value as RouteResult
                val movement = target as RouteDrivenMovement
                val info = payload as LocationInfo
                when (result) {
                    is RouteResult.Success -> {
                        // On success, the coordinator receives the route and the driver location
                        // before it switches to ROUTING. The path is drawn only when
                        // config.showPath is true.
                        movement.coordinatorProvider.get().setCurrentRoute(result.coordinates)
                        val coordinatorProvider = movement.coordinatorProvider
                        coordinatorProvider.get().setLastDriverLocation(info)
                        if (movement.config.showPath) {
                            movement.mapController.addRoute(result.coordinates)
                        }
                        coordinatorProvider.get().changeState(SmoothMovementState.ROUTING)
                    }
                    // Either failure triggers onFallbackDetected and sends an analytics event for
                    // that failure, with the driver location's accuracy and bearing.
                    RouteResult.Failure.ExceedFailureThreshold -> {
                        movement.coordinatorProvider.get().onFallbackDetected()
                        movement.analytics.sendExceedFailureThresholdEvent(info.accuracy, info.bearing)
                    }
                    RouteResult.Failure.ExceedFetchRoutePerInterval -> {
                        movement.coordinatorProvider.get().onFallbackDetected()
                        movement.analytics.sendExceedFetchRoutePerIntervalThresholdEvent(info.accuracy, info.bearing)
                    }
                }
                return Unit
            }
            25 -> {
                val result = value as RouteResult
                val movement = target as BufferedMovement
                val coordinatorProvider = movement.coordinatorProvider
                val info = payload as LocationInfo
                when (result) {
                    is RouteResult.Success -> {
                        // Unlike case 24, success also fills the route buffer, jumps the marker to
                        // the driver location and moves the camera onto it. The coordinator state
                        // is not changed here.
                        movement.routeBuffer.setRoute(result.coordinates)
                        coordinatorProvider.get().setCurrentRoute(result.coordinates)
                        coordinatorProvider.get().setLastDriverLocation(info)
                        movement.mapController.jumpMarker(info.lat, info.lng, info.bearing)
                        val mapController = movement.mapController
                        mapController.moveCamera(listOf(info.toLatLng()))
                        if (movement.config.showPath) {
                            // The old route is removed before the new one is added, so only one
                            // path is shown.
                            mapController.removeRoute()
                            mapController.addRoute(result.coordinates)
                        }
                    }
                    RouteResult.Failure.ExceedFailureThreshold -> {
                        // Failure handling is the same as in case 24.
                        coordinatorProvider.get().onFallbackDetected()
                        movement.analytics.sendExceedFailureThresholdEvent(info.accuracy, info.bearing)
                    }
                    RouteResult.Failure.ExceedFetchRoutePerInterval -> {
                        coordinatorProvider.get().onFallbackDetected()
                        movement.analytics.sendExceedFetchRoutePerIntervalThresholdEvent(info.accuracy, info.bearing)
                    }
                }
                return Unit
            }
            26 -> {
                val presenter = target as RideHistoryDetailsPresenter
                // The analytics event is sent before the interactor is notified, and then the
                // dialog is closed.
                presenter.analytics.sendAnalyticEvent(AnalyticsEventProviders.WebEngage, AnalyticsEvents.RideHistory.CORPORATE_CELL_MORE_INFO)
                presenter.interactor?.onCorporateDialogPositiveButtonClicked()
                (payload as TallanoDialog2).dismiss()
                return Unit
            }
            27 -> {
                val context = (target as ViewGroup).context
                // Opens this app's settings screen from the view group's context, then dismisses
                // the snackbar.
                DeviceUtils.openApplicationSetting(context)
                (payload as TallanoSnackbar).dismiss()
                return Unit
            }
            28 -> {
                (target as RideRatingInteractor).presenter?.onRequestError()
                (payload as Ref.ObjectRef<io.reactivex.disposables.Disposable?>).element = null
                return Unit
            }
            else -> {
                val provider = target as NorteRexProvider
                // payload is the query string passed to findPassages.
                val passages = provider.findPassages(payload as String)
                // Emit only when the passages differ from the last emitted ones.
                if (!passages.contentEquals(provider.lastPassages)) {
                    provider.lastPassages = passages
                    // lastPassages is updated before emitting, so a later identical result yields
                    // Observable.empty().
                    return io.reactivex.Observable.just(passages)
                }
                return io.reactivex.Observable.empty<Any>()
            }
        }
    }
}
