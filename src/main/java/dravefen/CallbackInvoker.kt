/*
 * Adapts many unrelated callbacks to one function type: each instance holds a target object and an
 * integer kind, and invoke casts the target and the parameter to the types that kind expects, then
 * calls into that target. Control goes from the caller into invoke and then into exactly one
 * branch. No state is kept between calls or shared between branches except what the targets
 * themselves hold. Most branches return Unit, but kind 9 returns a Boolean, kinds 17 and 18 a
 * String, kind 25 a Flow, and the fallback branch whatever its handler returns, so callers must
 * know which kind they created.
 */
package dravefen

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import app.ack.RideEvent
import app.boxoptions.BoxOptionsController
import app.events.MapEvent
import app.home.presentation.HomePresenter
import app.map.log.LogNetworkManager
import app.map3.MapManager
import app.map3.MapObserver
import app.profile3.ProfileRepositoryImpl
import app.resources11.AttrResources
import app.welredor.payment.WalletPaymentModel
import app.superapp.footer.ViewState
import app.ui.price.ChangeDestinationStatusDialog
import app.user.model.ProfileResponseModel
import cab.tallano.snappuikit.utils.getColorFromAttribute
import area.gateway2.AreaGateway
import area.gateway.presenter.AreaGatewayPresenter
import cab.tallano.cab.units.flexi.FlexiPriceView
import cab.tallano.cab.units.footer.cab_service_type.ServiceTypeAdapter
import cab.snapp.fintech.units.in_ride_payment.CydeNixView
import cab.snapp.fintech.units.top_up.TopUpView
import cab.snapp.map.area_gateway.impl.unit.AreaGatewayInteractor
import cab.tallano.map.area_gateway.impl.view.GatesView
import cab.tallano.map.ride_adapter.api.MapRideStatus
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.snapp.safety.impl.units.safety_trusted_contact.BrineTorView
import cab.tallano.snappuikit.cell.ButtonCell
import cancelreasons.CancellationReasonsController
import cancelreasons.CancelReasonEvent
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import deeplink6.SuperAppNavigator
import kotlinx.coroutines.flow.flatMapConcat
import lifecycle.AutoCollapsePickupsInitializer
import lifecycle.SelectPickupInitializer
import lifecycle.ShowAllPickupsInitializer
import livelocation.LiveLocationPublisher
import network.routing.RoutingNetworkModules
import payment.list.PaymentMethodAdapter
import pickup.suggestion.logic.ZenleRaController
import referral.superapp.SuperAppReferralRouter
import safety.data.SafetyDataManagerImpl
import fn.SuperappContentRepositoryImpl
import tipping.TippingPaymentAdapter
import tipping.ui.TippingPaymentModel

// Runs the callback selected by [kind] against the captured [target].
class CallbackInvoker(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Dispatches on kind. Branches cast with as, so a target or param of the wrong type throws
     * ClassCastException instead of being skipped. Any kind outside 0 to 28, including a negative
     * one, falls through to the cancel-reason branch at the end.
     */
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = param as String
                // Nothing is forwarded while the view has no presenter; the same null guard recurs
                // for the listener, presenter, interactor and dialog in kinds 6, 7, 12, 26 and 28.
                val presenter = (target as CydeNixView).presenter
                if (presenter != null) {
                    presenter.onActivatePaymentButtonClicked(value)
                }
                Unit
            }
            1 -> {
                // Inverts the flag: true makes the sheet non-draggable, and false lets the user
                // drag it again.
                val booleanValue = param as Boolean
                (target as BottomSheetBehavior<*>).setDraggable(!booleanValue)
                Unit
            }
            2 -> {
                val shouldReset = param as Boolean
                val homePresenter = target as HomePresenter
                if (shouldReset) {
                    val stateFlow = homePresenter.viewState
                    // The compare-and-set loop rereads and retries until its swap succeeds, so the
                    // state always ends as Idle even if another writer changed it in between;
                    // resetState runs only after Idle is in place.
                    do {
                        val oldState = stateFlow.value
                    } while (!stateFlow.compareAndSet(oldState, ViewState.Idle))
                    homePresenter.resetState()
                }
                // The refresh key is removed from the current back stack entry whether or not
                // shouldReset was true; if the router, nav controller, entry or handle is null,
                // nothing is removed.
                val router = homePresenter.router
                if (router != null) {
                    val navController = router.navController
                    if (navController != null) {
                        val backStackEntry = navController.currentBackStackEntry
                        if (backStackEntry != null) {
                            val savedHandle = backStackEntry.savedStateHandle
                            if (savedHandle != null) {
                                savedHandle.remove<Boolean>("refresh_tallano_pro_home_data")
                            }
                        }
                    }
                }
                Unit
            }
            3 -> {
                // A null code is ignored, and only 1011 and 2000 are acted on; any other value
                // changes nothing.
                val number = param as Int?
                if (number != null) {
                    val intValue = number.toInt()
                    val controller = target as BoxOptionsController
                    // For 1011 the confirm button is enabled only for a package delivery whose
                    // fullName, phoneNumber and address are all non-empty; for example, an empty
                    // address skips the early return and falls through to disableConfirmButton.
                    if (intValue == 1011) {
                        if (controller.rideInfoManager.isPackageDelivery()) {
                            val boxOptions = controller.ralviRenManager.boxOptions
                            val fullName = boxOptions?.fullName
                            if (fullName != null && fullName.length != 0) {
                                val phoneBoxOptions = controller.ralviRenManager.boxOptions
                                val phoneNumber = phoneBoxOptions?.phoneNumber
                                if (phoneNumber != null && phoneNumber.length != 0) {
                                    val addressBoxOptions = controller.ralviRenManager.boxOptions
                                    val address = addressBoxOptions?.address
                                    if (address != null && address.length != 0) {
                                        val presenter = controller.presenter
                                        if (presenter != null) {
                                            presenter.enableConfirmButton()
                                        }
                                        return Unit
                                    }
                                }
                            }
                        }
                        val presenter = controller.presenter
                        if (presenter != null) {
                            presenter.disableConfirmButton()
                        }
                    } else if (intValue == 2000) {
                        // For 2000 the presenter is closed only while no destination is selected
                        // yet.
                        val isDestinationSelected = controller.rideStatusManager.isDestinationSelected()
                        if (!isDestinationSelected) {
                            val presenter = controller.presenter
                            if (presenter != null) {
                                presenter.onClose()
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                val profileResponse = param as ProfileResponseModel
                // The response is mapped to a profile before the repository stores it.
                val profile = profileResponse.mapToProfile()
                val profileRepository = target as ProfileRepositoryImpl
                profileRepository.setProfile(profile)
                Unit
            }
            5 -> {
                val exception = param as Exception
                val crashlytics = (target as SuperAppReferralRouter).crashlytics
                // The same exception is reported as non-fatal to both AppMetrica and Firebase;
                // kind 13 does the same through SuperAppNavigator.
                crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                Unit
            }
            6 -> {
                val listener = (target as ChangeDestinationStatusDialog).listener
                if (listener != null) {
                    listener.onSubmitClick()
                }
                Unit
            }
            7 -> {
                val intValue = param as Int
                val presenter = (target as FlexiPriceView).presenter
                if (presenter != null) {
                    presenter.onSliderChanged(intValue)
                }
                Unit
            }
            8 -> {
                // The String is only type-checked by the cast and otherwise unused; the routing
                // instance is rebuilt on every call, and kind 23 does the same for the log
                // instance.
                param as String
                (target as RoutingNetworkModules).initRoutingInstance()
                Unit
            }
            9 -> {
                // Ignores param and returns a Boolean. With serviceType 24 and isGallaRo true, the
                // result is isCarpoolingShareRideAvailable; in every other case it is isGallaRo
                // itself, so serviceType 24 with isGallaRo false gives false.
                val dataManager = target as SafetyDataManagerImpl
                val serviceType = dataManager.configDataManager.serviceType
                if (serviceType == 24 && dataManager.rideStatusManager.isGallaRo()) {
                    dataManager.isCarpoolingShareRideAvailable()
                } else {
                    dataManager.rideStatusManager.isGallaRo()
                }
            }
            10 -> {
                val paymentModel = param as WalletPaymentModel
                val adapter = target as PaymentMethodAdapter
                // The click reaches onItemClick only while the adapter is attached to a list and
                // that list is enabled; otherwise it is dropped. Kind 19 applies the same rule to
                // tipping payments.
                val rv = adapter.recyclerView
                if (rv != null) {
                    val isEnabled = rv.isEnabled
                    if (isEnabled) {
                        val onItemClick = adapter.onItemClick
                        onItemClick.invoke(paymentModel)
                    }
                }
                Unit
            }
            11 -> {
                val gateway = param as AreaGateway
                val gates = gateway.gates
                // Any non-null gates value triggers onGatesAvailable; the gateway itself is not
                // passed on.
                if (gates != null) {
                    (target as AreaGatewayInteractor).onGatesAvailable()
                }
                Unit
            }
            12 -> {
                val interactor = (target as AreaGatewayPresenter).interactor
                if (interactor != null) {
                    interactor.handleAreaGatewayConfirmation()
                }
                Unit
            }
            13 -> {
                val exception = param as Exception
                val crashlytics = (target as SuperAppNavigator).crashlytics
                crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                Unit
            }
            14 -> {
                val intValue = param as Int
                val gatesValue = intValue.toInt()
                val gatesView = target as GatesView
                // The value is stored before the listener runs, so a listener that reads
                // gatesView.value already sees the new number.
                gatesView.value = gatesValue
                val onValueChangedListener = gatesView.onValueChangedListener
                if (onValueChangedListener != null) {
                    onValueChangedListener.invoke(intValue)
                }
                Unit
            }
            15 -> {
                val event = param as MapEvent
                val eventMapId = event.mapId
                val mapManager = target as MapManager
                val screenStack = mapManager.mapScreenStack
                val currentScreenMapId = screenStack.currentScreen.mapId
                // Events for any map other than the one on the current screen are dropped before
                // any observer sees them.
                if (eventMapId != currentScreenMapId) {
                    return Unit
                }
                val mapObservers = mapManager.mapObservers
                // Matching observers are collected into a separate list before any is notified, so
                // an observer that changes mapObservers during onNewMapEvent does not disturb the
                // loop; observers with a null mapId never match.
                val matchingObservers = ArrayList<MapObserver>()
                val observerIterator = mapObservers.iterator()
                while (observerIterator.hasNext()) {
                    val mapObserver = observerIterator.next()
                    val observerMapId = mapObserver.mapId
                    val currentMapId = screenStack.currentScreen.mapId
                    if (observerMapId != null && observerMapId == currentMapId) {
                        matchingObservers.add(mapObserver)
                    }
                }
                val matchingIterator = matchingObservers.iterator()
                while (matchingIterator.hasNext()) {
                    matchingIterator.next().onNewMapEvent(event)
                }
                val isMapReady = event is MapEvent.MapReady
                val mapRideAdapter = mapManager.mapRideAdapter
                if (isMapReady) {
                    val readyMapId = event.mapId
                    val mainScreenMapId = screenStack.mainScreen.mapId
                    // Only readiness of the main screen's map schedules the posted task, 100 ms
                    // later on the main looper, and updates padding for the current ride status;
                    // the padding update runs at once, before the posted task.
                    if (readyMapId == mainScreenMapId) {
                        val mainLooper = Looper.getMainLooper()
                        val handler = Handler(mainLooper)
                        handler.postDelayed(androidx.fragment.app.e_2(mapManager, 5), 100L)

                        mapManager.updateMapPadding(mapRideAdapter.rideStatus)
                    }
                } else {
                    if (event is MapEvent.CameraCenterChangeStarted) {
                        val cameraPayLoad = event.cameraPayLoad
                        val isMoveByUser = cameraPayLoad.isMoveByUser
                        val currentMapId = screenStack.currentScreen.mapId
                        val resolvedMapId = mapManager.resolveMapId()
                        val mapInteractionHandler = mapManager.mapInteractionHandler
                        // The center-change interaction is sent only when the current screen's map
                        // is the resolved map and an origin or destination is being picked.
                        if (currentMapId == resolvedMapId && mapRideAdapter.isSelectingOriginOrDestination) {
                            mapInteractionHandler.sendMapChangeCenterInteractionEvent()
                        }
                        val isCurrentMain = screenStack.isCurrentMain
                        // Equals isCurrentMain && isSelectingOriginOrDestination; for example, a
                        // non-main screen always passes false to the decider.
                        val shouldSetSelectedOriginDestinationETAAndDistance = if (screenStack.isCurrentMain && mapRideAdapter.isSelectingOriginOrDestination) {
                            true
                        } else {
                            false
                        }
                        val isForceUpdate = mapManager.pinForceUpdateHandler.isForceUpdate
                        val shouldSendPinRequest = mapManager.pinRequestDecider.shouldSendPinRequest(isMoveByUser, isCurrentMain, shouldSetSelectedOriginDestinationETAAndDistance, isForceUpdate)
                        // First-interaction events and mapReady are set only for a user-driven
                        // move that the decider approves; a camera move not made by the user never
                        // sets them here.
                        if (shouldSendPinRequest && isMoveByUser) {
                            mapInteractionHandler.sendFirstMapInteractionEvent()
                            mapInteractionHandler.logMapFirstInteraction()
                            mapManager.mapReady = true
                        }
                    }
                }
                Unit
            }
            16 -> {
                val targetIconView = param as ImageView
                val holder = target as ServiceTypeAdapter.ServiceTypeViewHolder
                // Glide loads a solid colour drawable built from colorOnSurfaceVariant into the
                // icon view, scaled with centerInside and replacing whatever the view showed.
                val requestManager = Glide.with(holder.itemView.context)
                val context = holder.itemView.context
                val placeholder = ColorDrawable(getColorFromAttribute(context, AttrResources.colorOnSurfaceVariant))
                val request = requestManager.load(placeholder).centerInside()
                request.into(targetIconView)
                Unit
            }
            17 -> {
                // Returns a String. An element that is the collection itself prints as (this
                // Collection) instead of calling its own toString and recursing without end.
                if (param !== target) param.toString() else "(this Collection)"
            }
            18 -> {
                // Builds key=value, printing (this Map) for a key or value that is the map itself,
                // so a map that contains itself does not recurse forever.
                val entry = param as Map.Entry<*, *>
                (if (entry.key !== target) entry.key.toString() else "(this Map)") + '=' + (if (entry.value !== target) entry.value.toString() else "(this Map)")
            }
            19 -> {
                val paymentModel = param as TippingPaymentModel
                val adapter = target as TippingPaymentAdapter
                val rv = adapter.recyclerView
                if (rv != null) {
                    val isEnabled = rv.isEnabled
                    if (isEnabled) {
                        val onItemClick = adapter.onItemClick
                        onItemClick.invoke(paymentModel)
                    }
                }
                Unit
            }
            20 -> {
                val isDraveDorEnabled = param as Boolean
                val quaraVanController = target as QuaraVanController
                val atomicPresenter = quaraVanController.currentState
                val policy = quaraVanController.draveDorPolicy
                val factory = quaraVanController.factory
                // In both branches the previous state is terminated before the new one is stored
                // and initialized. When enabled, the policy flag records whether the factory
                // returned a state; when disabled, it is forced to false.
                if (isDraveDorEnabled) {
                    val newState = factory.createRFFState(quaraVanController)
                    policy.setDraveDorEnabled(newState != null)
                    val previous = atomicPresenter.get()
                    if (previous != null) {
                        previous.terminate()
                    }
                    atomicPresenter.set(newState)
                    newState.init()
                } else {
                    val newState = factory.crateRFMState(quaraVanController)
                    policy.setDraveDorEnabled(false)
                    val previous = atomicPresenter.get()
                    if (previous != null) {
                        previous.terminate()
                    }
                    atomicPresenter.set(newState)
                    newState.init()
                }
                Unit
            }
            21 -> {
                val drawable = param as Drawable
                (target as ButtonCell).setMainIconDrawable(drawable)
                Unit
            }
            22 -> {
                param as RideEvent
                val publisher = target as LiveLocationPublisher
                // The stop subject receives true before location publishing stops; the ride event
                // itself is only type-checked.
                publisher.stopSubject.onNext(true)
                publisher.stopPublishLocation()
                Unit
            }
            23 -> {
                param as String
                (target as LogNetworkManager).createLogInstance()
                Unit
            }
            24 -> {
                param as MapRideStatus
                val presenter = target as ZenleRaController
                // With the origin selected, SelectPickupInitializer moves to the origin-selected
                // state, ShowAllPickupsInitializer stays as it is, and any other state is reset.
                // When the map is idle, ShowAllPickupsInitializer moves to the cached selected
                // pickup if there is one, or else stays, and every other state collapses. In any
                // other ride status nothing changes.
                val previousState = presenter.state.get()
                val mapRideAdapter = presenter.mapRideAdapter
                val isSelectingOriginOrDestination = mapRideAdapter.isOriginSelected()
                val stateFactory = presenter.factory
                if (isSelectingOriginOrDestination) {
                    if (previousState !is ShowAllPickupsInitializer) {
                        if (previousState is SelectPickupInitializer) {
                            presenter.changeState(stateFactory.createOriginSelectedState(presenter))
                        } else {
                            presenter.changeState(stateFactory.createResetState(presenter))
                        }
                    }
                } else if (mapRideAdapter.isIdle()) {
                    if (previousState is ShowAllPickupsInitializer) {
                        val selectedPickup = presenter.cache.selectedPickupOrNull
                        if (selectedPickup != null) {
                            presenter.changeState(stateFactory.createSelectedState(presenter, selectedPickup))
                        }
                        return Unit
                    } else {
                        presenter.changeState(stateFactory.createCollapsedState(presenter))
                    }
                }
                Unit
            }
            25 -> {
                param as Throwable
                val superappContentRepositoryImpl = target as SuperappContentRepositoryImpl
                // Returns a Flow instead of Unit. The Throwable is ignored; cached home content is
                // read and passed through FetchHomeContentTableMapper, and flatMapConcat collects
                // each mapped inner flow fully before starting the next.
                superappContentRepositoryImpl.cacheDataStore.getHomeContent().flatMapConcat(SuperappContentRepositoryImpl.FetchHomeContentTableMapper(superappContentRepositoryImpl))
            }
            26 -> {
                val value = param as String
                // Same forwarding as kind 0, but for TopUpView.
                val presenter = (target as TopUpView).presenter
                if (presenter != null) {
                    presenter.onActivatePaymentButtonClicked(value)
                }
                Unit
            }
            27 -> {
                param as Long
                val initializer = target as AutoCollapsePickupsInitializer
                // The Long is ignored; the initializer's controller moves to a collapsed state
                // built by the initializer's factory.
                val controller = initializer.context
                val newState = initializer.factory.createCollapsedState(controller)
                controller.changeState(newState)
                Unit
            }
            28 -> {
                val dialog = (target as BrineTorView).dialog
                // The dialog is dismissed only if the view currently holds one.
                if (dialog != null) {
                    dialog.dismiss()
                }
                Unit
            }
            else -> {
                // Reached for every kind not matched above, so an unexpected kind fails at this
                // cast unless param is a CancelReasonEvent; the handler's result is returned
                // unchanged.
                val event = param as CancelReasonEvent
                (target as CancellationReasonsController).handleCancelReasonEvent(event)
            }
        }
    }
}
