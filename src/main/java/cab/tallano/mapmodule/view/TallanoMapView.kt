package cab.tallano.mapmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import app.command.MapCommand
import app.map.config.MapConfig
import app.events.EventBus
import app.map.MapModule
import app.map.MapStubIds
import app.map.MapViewIds
import app.map.TallanoMapViewStyleable
import map.control.MapControl as AbstractMapView
import io.reactivex.disposables.CompositeDisposable

/**
 * Frame layout that inflates the configured map view into its stub and forwards lifecycle calls to it.
 */
class TallanoMapView : FrameLayout {
    /**
     * Stays unset until initialize(); the lifecycle forwarders below do nothing before that.
     */
    private val mapStub: ViewStub
    private val mapId: Int
    private var mapView: AbstractMapView? = null
    private var mapCommands: MapCommand? = null

    private val subscriptions = CompositeDisposable()
    /**
     * Holds only the most recent command; each emission replaces the previous one.
     */
    private val commandConsumer = { command: MapCommand ->
        // Commands for other maps are ignored; this map's command is carried out once the map exists.
        if (command.mapId == id) {
            this.mapCommands = command
            mapView?.let(command::execute)
        }
    }
    /**
     * On a stream error the last command is dropped, not kept.
     */
    private val commandErrorConsumer = { _: Throwable ->
        mapCommands = null
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(MapViewIds.mm_view_map, this, true)
        mapStub = findViewById<ViewStub>(MapStubIds.mm_map_stub)!!
        val a = context.obtainStyledAttributes(attrs, TallanoMapViewStyleable.TallanoMapView, defStyleAttr, DEFAULT_FLAGS)
        mapId = a.getResourceId(TallanoMapViewStyleable.TallanoMapView_tallano_map_id, DEFAULT_FLAGS)
        a.recycle()
    }

    fun initialize(mapContainerId: Int, onMapReady: (AbstractMapView) -> Unit = {}) {
        id = mapContainerId
        val layoutId = mapConfig.mapLayoutResourceId
        mapStub.layoutResource = layoutId
        if (mapId != DEFAULT_FLAGS) mapStub.inflatedId = mapId else mapStub.inflatedId = mapStub.id
        // A ViewStub can inflate only once, so repeated calls reuse the existing map. The steps
        // below still run on every call; the command subscription replaces the previous one.
        if (mapView == null) mapView = mapStub.inflate() as AbstractMapView
        mapView!!.eventPublisher = EventBus
        mapView!!.mapConfig = mapConfig
        mapView!!.onAttach(null)
        invalidate()
        subscriptions.clear()
        subscriptions.add(MapModule.getInstance().commandObservable.subscribe(commandConsumer, commandErrorConsumer))
        onMapReady(mapView!!)
    }

    /**
     * Return the MapConfig that's being used to configure this map.
     */
    private val mapConfig: MapConfig by lazy {
        MapModule.getInstance().mapConfig!!
    }

    fun onDetach() {
        if (mapView != null) mapView!!.onDetach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onStart() {
        mapView?.onStart()
    }

    fun onStop() {
        mapView?.onStop()
    }

    override fun setId(id: Int) {
        super.setId(id)
        // Keeps the stub and its future inflated view on the container's id.
        mapStub.inflatedId = id
        mapStub.id = id
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
