/*
 * Holds the TallanoMapView taken from the binding and forwards lifecycle calls to it. bind must
 * run before the on* methods, since each uses a safe call and does nothing while the map view is
 * null. onCreate initializes the map with the parent's id, so it needs the view to sit under a
 * View parent by then.
 */
package cab.tallano.map.core.map_unit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.map.binding.MapViewBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.mapmodule.view.TallanoMapView
import map.pickup.ui.MapPresenter

/**
 * TallanoMap UI unit view
 * Holds the map component
 */
class MapView : FrameLayout, BaseViewWithBinding<MapPresenter, MapViewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var tallanoMapView: TallanoMapView? = null

    fun onCreate() {
        (parent as? View)?.let { parentView ->
            tallanoMapView?.initialize(parentView.id)
        }
    }

    fun onStart() {
        tallanoMapView?.onStart()
    }

    fun onResume() {
        tallanoMapView?.onResume()
    }

    fun onPause() {
        tallanoMapView?.onPause()
    }

    fun onStop() {
        tallanoMapView?.onStop()
    }

    /**
     * Leaving the window also detaches the map view, whether or not onStop ran before.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tallanoMapView?.onDetach()
    }

    override fun bind(binding: MapViewBinding?) {
        tallanoMapView = binding?.viewMapBoxMapView
    }

    override fun setPresenter(presenter: MapPresenter?) {

    }

    override fun unBind() {

    }
}
