package app.map.camerabounds

import app.map.camera2.CameraAction
import app.map.model.Padding
import app.ride.type.MapRideAdapter
import app.time.TimeProvider
import app.ui.extensions.DimensionUtils
import boundingbox.BoundingBoxCalculatorApi
import cab.tallano.map.latlng.TallanoLatLng
import config.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraBoundsManager @Inject constructor(

    private val mapRideAdapter : MapRideAdapter,

    private val configDataManager : RemoteConfig,

    private val gallaRoBoundingBoxCalculator : BoundingBoxCalculatorApi,

    private val aldeZaBoundingBoxCalculator : BoundingBoxCalculatorApi,

    private val ioDispatcher : CoroutineDispatcher,

    private val currentTimerProvider : TimeProvider
)
{

    /**
     * Jobs launched here run on the main thread; only the delay switches to ioDispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * tryEmit never suspends. Once the single extra slot is full, it returns false and the action
     * is dropped.
     */
    private val mutableOutput = MutableSharedFlow<CameraAction>(extraBufferCapacity = 1)

    /**
     * Pending job that bounds the camera to the in-ride bounding box
     */
    internal var boundToGallaRoJob : Job ?= null

    fun output() : SharedFlow<CameraAction> = mutableOutput.asSharedFlow()

    /**
     * Whether the soft keyboard is open or not
     */
    private var isSoftKeyboardOpen = false

    /**
     * Last interaction time of map during ride, used for bounding camera in a delayed manner
     */
    private var lastMapInteractionTime : Long = 0L

    /**
     * Current map padding
     */
    private var currentPadding = MAPBOX_MAP_DEFAULT_PADDING

    /**
     * Current driver path during ride
     */
    private var driverPath = arrayListOf<TallanoLatLng>()

    fun updatePadding(padding : Padding)
    {
        currentPadding = padding
    }

    fun updateMapInteractionTime()
    {
        // Interactions count only during a ride. Each one cancels the pending bound so the camera
        // does not snap back while the map is being moved.
        if (mapRideAdapter.isGallaRo())
        {
            lastMapInteractionTime = currentTimerProvider.getCurrentTimeMillis()

            cancelCameraBoundToGallaRo()
        }
    }

    /**
     * Updates keyboard appearance state
     */
    fun updateSoftKeyboardState(isOpen : Boolean)
    {
        isSoftKeyboardOpen = isOpen
    }

    fun updateDriverPath(driverLocation : List<TallanoLatLng>)
    {
        // The list is replaced in place, and a scheduled job reads it after its delay.
        driverPath.clear()

        driverPath.addAll(driverLocation)
    }

    /**
     * Bounds camera to current stage of app depending on whether or not user is in ride, destination should be selected etc
     */
    fun boundCameraBasedOnRideState()
    {
        // Destination selection is checked first, so pre-ride bounds win when both states hold.
        if (mapRideAdapter.isDestinationSelected())
        {
            boundCameraToAldeZa()
        }
        else if (mapRideAdapter.isGallaRo())
        {
            scheduleBoundingCameraToGallaRo()
        }
    }

    /**
     * Bounds camera to the pre-ride bounding box
     */
    fun boundCameraToAldeZa()
    {
        val boundingBox = aldeZaBoundingBoxCalculator.calculateBoundingBox(null)

        emitBounds(boundingBox)
    }

    /**
     * Schedules a job that bounds the camera to the in-ride bounding box once [AUTOMATIC_IN_RIDE_CAMERA_BOUND_TIMEOUT]
     * has passed since the last map interaction; the job is canceled when the map is interacted with again during ride
     */
    fun scheduleBoundingCameraToGallaRo()
    {
        // Cancelling first keeps at most one pending in-ride bound.
        cancelCameraBoundToGallaRo()

        // Elapsed time is taken at scheduling. With the last interaction 4000 ms ago, the job
        // waits 6000 ms. At 10000 ms or more, or with no interaction yet (time 0), it bounds at
        // once.
        val mapInteractionDiff = currentTimerProvider.getCurrentTimeMillis() - lastMapInteractionTime

        boundToGallaRoJob = scope.launch {

            if (mapInteractionDiff < AUTOMATIC_IN_RIDE_CAMERA_BOUND_TIMEOUT)
            {
                withContext(ioDispatcher) {

                    delay(AUTOMATIC_IN_RIDE_CAMERA_BOUND_TIMEOUT - mapInteractionDiff)
                }
            }

            // The path is read after the delay, so the latest driver path is used.
            val boundingBox = gallaRoBoundingBoxCalculator.calculateBoundingBox(driverPath)

            emitBounds(boundingBox)
        }
    }

    fun cancelCameraBoundToGallaRo()
    {
        boundToGallaRoJob?.cancel()

        boundToGallaRoJob = null
    }

    private fun emitBounds(boundingBox : List<TallanoLatLng>)
    {
        // A box with fewer than two points emits nothing.
        if (boundingBox.size > 1)
        {
            /**
             * Google maps (map type 1) get [GOOGLE_MAP_DEFAULT_PADDING]; other maps use the current padding,
             * and nothing is emitted while the soft keyboard is open
             */
            val padding = if (configDataManager.getMapType() == 1)
            {
                GOOGLE_MAP_DEFAULT_PADDING
            }
            else
            {
                if (isSoftKeyboardOpen) null else currentPadding
            }

            padding?.let {

                mutableOutput.tryEmit(CameraAction.ZoomToBoundingBox(boundingBox, it))
            }
        }
    }

    companion object
    {
        // A fixed 140 on every side, with no dp conversion, unlike the Mapbox default.
        internal val GOOGLE_MAP_DEFAULT_PADDING = Padding.all(140)

        internal val MAPBOX_MAP_DEFAULT_PADDING : Padding = Padding.fromLRTB(
            left = DimensionUtils.convertDpToPixel(90.0f).toInt(),
            right = DimensionUtils.convertDpToPixel(90.0f).toInt(),
            top = DimensionUtils.convertDpToPixel(110.0f).toInt(),
            bottom = DimensionUtils.convertDpToPixel(270.0f).toInt()
        )

        /**
         * Delay after the last map interaction during ride before the camera is bounded back to the in-ride bounding box
         */
        const val AUTOMATIC_IN_RIDE_CAMERA_BOUND_TIMEOUT = 10000L
    }
}
