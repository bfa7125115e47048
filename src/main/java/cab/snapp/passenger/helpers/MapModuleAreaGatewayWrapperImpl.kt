/*
 * Tracks the map camera, asks the data layer for pin data at the map center, and draws or removes
 * the gateway polygons of the returned area gateway. initialize must run first: it stores the map
 * view id and subscribes to both an external pin-response stream and the map event stream. Camera
 * events record the center, the zoom and a timestamp. After a map-loaded event, the next
 * camera-change-ended event schedules a pin request through a debounced Handler runnable. Every
 * response, from either source, goes through processPinResponse, which publishes the gateway on
 * one of two subjects and shows or hides it using that shared state.
 */
package cab.snapp.passenger.helpers

import android.location.Location
import android.os.Handler

import androidx.core.content.ContextCompat

import cab.tallano.mapmodule.MapModule
import cab.snapp.mapmodule.models.commands.DeleteAreaGatewayCommand
import cab.snapp.mapmodule.models.commands.DrawAreaGatewayCommand
import cab.tallano.mapmodule.models.commands.MoveAnimatedWithZoomCommand
import cab.snapp.mapmodule.models.events.CameraChangeEvent
import cab.snapp.mapmodule.models.events.MapEvent
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.snapp.passenger.data.models.areagateway.AreaGateway
import cab.snapp.passenger.data.models.areagateway.Gate
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.snapp.passenger.data_access_layer.network.requests.PinRequest
import cab.snapp.passenger.data_access_layer.network.responses.PinResponse

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class MapModuleAreaGatewayWrapperImpl(private val tallanoDataLayer: TallanoDataLayer) :
  MapModuleAreaGatewayWrapper {

  companion object {
    /**
     * A response arriving later than this many milliseconds after pinRequestSendTimestamp goes to
     * the timeout subject instead of being drawn, but only when it has gates and the zoom is at
     * least the minimum.
     */
    private const val MAX_ALLOWED_PIN_RESPONSE_DELAY_TO_SHOW_AREA_GATEWAY = 1850L
    /**
     * Below this zoom, gates are hidden and only gateways without gates are published.
     */
    private const val MIN_ZOOM_ALLOWED_TO_SHOW_AREA_GATEWAY = 12
    private const val AREA_GATEWAY_MIN_DELAY_SHOWING = 350L

    // Map event types handled by this wrapper
    private const val EVENT_TYPE_CAMERA_CHANGE = 2000
    private const val EVENT_TYPE_CAMERA_CHANGE_ENDED = 2003
    private const val EVENT_TYPE_MAP_LOADED = 2012
  }

  /**
   * Map events with a different id are ignored, and every map command is sent to this id.
   */
  internal var mapViewId: Int = R.id.view_main_map

  /**
   * Both disposables are lateinit, so calling dispose before initialize throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pinResponseDisposable: Disposable
  private lateinit var mapEventsDisposable: Disposable

  private var currentlyShowingAreaGateway: AreaGateway? = null

  private val getPinRunnable = Runnable { sendPinRequest() }
  /**
   * Handler() binds to the looper of the thread that constructs it, so both runnables run on that
   * thread.
   */
  private val getPinHandler = Handler()
  private var getPinDisposable: Disposable? = null

  private var zoomLevel: Int = 0

  internal var shouldUpdateForTheFirstTime: Boolean = false

  private var selectedGateway: Gate? = null
  /**
   * Gate coordinates are read as [longitude, latitude]. With fewer than two entries the camera
   * does not move and the selection is kept.
   */
  private val selectGatewayRunnable = Runnable {
    selectedGateway?.let {
      if (it.coordinates.size >= 2) {
        MapModule.getInstance().executeCommandWithoutQueue(MoveAnimatedWithZoomCommand(mapViewId, it.coordinates[1], it.coordinates[0], 14f))
        selectedGateway = null
      }
    }
  }
  private val selectGatewayHandler = Handler()

  /**
   * Holds the current time after a camera change, Long.MAX_VALUE while a request is in flight, and
   * 0 after disposeGetPin.
   */
  internal var pinRequestSendTimestamp: Long = 0L

  internal var centerLatitude: Double = 0.0
  internal var centerLongitude: Double = 0.0

  private val areaGatewayPublishSubject = PublishSubject.create<AreaGateway>()
  /**
   * hide() lets callers subscribe without being able to emit.
   */
  override fun getAreaGatewayListener(): Observable<AreaGateway> = areaGatewayPublishSubject.hide()

  private val areaGatewayTimeoutPublishSubject = PublishSubject.create<AreaGateway>()
  override fun getAreaGatewayTimeoutListener(): Observable<AreaGateway> = areaGatewayTimeoutPublishSubject.hide()

  override fun initialize(mapViewId: Int, pinResponseObservable: Observable<PinResponse>) {
    this.mapViewId = mapViewId

    pinResponseDisposable = pinResponseObservable.subscribe { pinResponse -> processPinResponse(pinResponse) }
    mapEventsDisposable = MapModule.getInstance().eventsObservable
      .subscribe { event -> handleMapEvent(event) }
  }

  override fun updateAreaGateway(delayInMilliSecond: Long) {
    synchronized(this@MapModuleAreaGatewayWrapperImpl) {
      // Removing before posting debounces repeated calls: calls at 0 ms and 200 ms with a 350 ms
      // delay send one request, at 550 ms.
      getPinHandler.removeCallbacks(getPinRunnable)
      getPinHandler.postDelayed(getPinRunnable, delayInMilliSecond)
    }
  }

  private fun disposeGetPin() {
    getPinDisposable?.let {
      it.dispose()
    }
    getPinDisposable = null
    // Resetting to 0 makes a later response's delay equal the current clock time, which is far
    // above the limit.
    pinRequestSendTimestamp = 0L
  }

  override fun moveToGateAfterSelection(gate: Gate) {
    synchronized(this@MapModuleAreaGatewayWrapperImpl) {
      this.selectedGateway = gate
      selectGatewayHandler.removeCallbacks(selectGatewayRunnable)
      selectGatewayHandler.postDelayed(selectGatewayRunnable, 350L)
    }
  }

  override fun hideCurrentAreaGateway() {
    currentlyShowingAreaGateway?.let {
      currentlyShowingAreaGateway = null
      MapModule.getInstance().executeCommandWithoutQueue(DeleteAreaGatewayCommand(mapViewId, it.id))
    }
  }

  override fun showAreaGateway(areaGateway: AreaGateway) {
    // A gateway equal to the one already shown is not redrawn, and one without coordinates or
    // gates is ignored.
    if (!areaGateway.coordinates.isNullOrEmpty() && areaGateway.gates != null && areaGateway != currentlyShowingAreaGateway) {
      if (currentlyShowingAreaGateway != null) {
        hideCurrentAreaGateway()
      }
      currentlyShowingAreaGateway = areaGateway
      val gatewayPolygonsData = areaGateway.gates.map { it.coordinates }
      // The first coordinates entry and each gate's coordinate list are passed to the draw
      // command.
      MapModule.getInstance().executeCommandWithoutQueue(DrawAreaGatewayCommand(mapViewId, areaGateway.id, areaGateway.coordinates[0], gatewayPolygonsData,
        ContextCompat.getColor(BaseApplication.getContext(), cab.tallano.passenger.play.R.color.deep_green_alpha),
        ContextCompat.getColor(BaseApplication.getContext(), cab.tallano.passenger.play.R.color.green)))
    }
  }

  override fun getNearestGateWithIndex(gates: List<Gate>): Pair<Gate, Int>? {
    val fromLocation = Location("center")
    fromLocation.latitude = centerLatitude
    fromLocation.longitude = centerLongitude

    // A gate with fewer than two coordinates is measured from a Location left at latitude and
    // longitude 0.0.
    val nearestGate = gates.minByOrNull { gate ->
      val gateLocation = Location("point")
      if (gate.coordinates.size >= 2) {
        gateLocation.latitude = gate.coordinates[1]
        gateLocation.longitude = gate.coordinates[0]
      }

      fromLocation.distanceTo(gateLocation)
    }

    // Returns null for an empty list. indexOf gives the index of the first gate equal to the
    // nearest one.
    return if (nearestGate == null) null else Pair(nearestGate, gates.indexOf(nearestGate))
  }

  override fun dispose() {
    getPinHandler.removeCallbacks(getPinRunnable)
    selectGatewayHandler.removeCallbacks(selectGatewayRunnable)
    disposeGetPin()
    pinResponseDisposable.dispose()
    mapEventsDisposable.dispose()
    currentlyShowingAreaGateway = null
    selectedGateway = null
  }

  /**
   * publish the area gateway of a pin response and show or hide it on the map depending on zoom level and response delay
   **/
  private fun processPinResponse(pinResponse: PinResponse?) {
    pinResponse?.let { response ->

      val diffTimeStamp = System.currentTimeMillis() - pinRequestSendTimestamp
      // Example: a request is sent, so the timestamp becomes MAX, and the camera then moves at t,
      // setting it to t. A response at t+1900 gives a delay of 1900, which is over 1850, so it is
      // a timeout. With no camera move, the delay is negative and the timeout never fires.
      if (diffTimeStamp > MAX_ALLOWED_PIN_RESPONSE_DELAY_TO_SHOW_AREA_GATEWAY
        && response.areaGateway?.gates?.isNotEmpty() == true
        && zoomLevel >= MIN_ZOOM_ALLOWED_TO_SHOW_AREA_GATEWAY) {
        areaGatewayTimeoutPublishSubject.onNext(pinResponse.areaGateway!!)
        return
      }

      response.areaGateway?.let { areaGateway: AreaGateway ->
        if (zoomLevel < MIN_ZOOM_ALLOWED_TO_SHOW_AREA_GATEWAY) {
          if (areaGateway.gates == null || areaGateway.gates.isEmpty()) {
            areaGatewayPublishSubject.onNext(areaGateway)
          }
        } else {
          areaGatewayPublishSubject.onNext(areaGateway)
        }
        if (zoomLevel < MIN_ZOOM_ALLOWED_TO_SHOW_AREA_GATEWAY || null == areaGateway.gates || areaGateway.gates.isEmpty()) {
          hideCurrentAreaGateway()
        } else {
          showAreaGateway(areaGateway)
        }
      }
    }
  }

  private fun handleMapEvent(event: MapEvent) {
    if (event.id != mapViewId) return
    when {
      event.type == EVENT_TYPE_CAMERA_CHANGE -> {
        // Assumes every event of this type is a CameraChangeEvent.
        val cameraChangeEvent = (event as CameraChangeEvent)
        centerLatitude = cameraChangeEvent.latitude
        centerLongitude = cameraChangeEvent.longitude
        zoomLevel = cameraChangeEvent.zoom

        if (cameraChangeEvent.zoom < MIN_ZOOM_ALLOWED_TO_SHOW_AREA_GATEWAY) {
          // Publishes a placeholder gateway built from empty strings and nulls, then removes the
          // drawn polygons.
          areaGatewayPublishSubject.onNext(AreaGateway("", "", "", null, null))
          hideCurrentAreaGateway()
        }

        // Restarting the delay clock here makes a response for an older position count as late.
        pinRequestSendTimestamp = System.currentTimeMillis()
      }
      event.type == EVENT_TYPE_CAMERA_CHANGE_ENDED -> {
        if (shouldUpdateForTheFirstTime) {
          // Runs once per map-loaded event, on the first camera stop after it.
          updateAreaGateway(AREA_GATEWAY_MIN_DELAY_SHOWING)
          shouldUpdateForTheFirstTime = false
        }
      }
      event.type == EVENT_TYPE_MAP_LOADED -> shouldUpdateForTheFirstTime = true
    }
  }

  private fun sendPinRequest() {
    // A center with latitude or longitude exactly 0.0, including one never set by a camera event,
    // sends no request.
    if (centerLatitude != 0.0 && centerLongitude != 0.0) {
      val pinRequest = PinRequest(centerLatitude, centerLongitude)
      pinRequest.setFormattedAddress()
      disposeGetPin()
      // While the request is in flight, this value makes the response delay negative, so the
      // timeout branch cannot trigger.
      pinRequestSendTimestamp = Long.MAX_VALUE
      // Errors are dropped: nothing is processed, and the timestamp stays at Long.MAX_VALUE until
      // the next camera change or request.
      getPinDisposable = tallanoDataLayer.getPin(pinRequest)
        .subscribe(
          { processPinResponse(it) },
          { }
        )
    }
  }
}
