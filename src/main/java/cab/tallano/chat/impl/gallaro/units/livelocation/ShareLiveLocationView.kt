/*
 * Shows a locked map with the origin pin and the user's position, and lets the user send that
 * position to the presenter. setPresenter and bind supply the presenter and the binding.
 * onFinishInflate posts the map setup, then on MapIsReady draws the origin pin and the user
 * indicator. setOrigin must come before setCurrentLocation, because that call fits the map to both
 * points right away and throws while origin is null. The host forwards onStart, onResume, onPause
 * and onStop to the map view.
 */
package cab.tallano.chat.impl.gallaro.units.livelocation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.latlng.TallanoLatLng
import chatres.R
import app.ui.binding.ShareLiveLocationBinding
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import app.gallaro.chat.ShareLiveLocationPresenter
import app.command.MapExtensions.addMarker
import app.command.MapExtensions.lockMap
import app.command.MapExtensions.removeMarker
import app.command.MapExtensions.showUserLocationIndicator
import app.command.MapExtensions.zoomToBoundingBox
import app.events.MapEvent
import app.map.model.MarkerContent
import app.map.model.Padding
import app.map.MapModule
import app.label.LabelText
import app.label.PinConfig
import app.label.PinCorner
import app.label.PinIcon
import app.label.TextLabel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable

class ShareLiveLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<ShareLiveLocationPresenter, ShareLiveLocationBinding> {
    private var presenter: ShareLiveLocationPresenter? = null
    private var _binding: ShareLiveLocationBinding? = null
    /**
     * Both points stay null until setOrigin and setCurrentLocation run; map-ready drawing and
     * fitting depend on them.
     */
    private var origin: TallanoLatLng? = null
    private var currentLocation: TallanoLatLng? = null
    /**
     * Holds the map events subscription, which unBind disposes; a disposed CompositeDisposable
     * disposes anything added to it afterwards.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val mapModule: MapModule by lazy { MapModule.getInstance() }
    /**
     * Throws if read before bind or after unBind, including from the lifecycle forwarders and
     * onDetachedFromWindow.
     */
    private val binding: ShareLiveLocationBinding
        get() = _binding!!

    override fun bind(binding: ShareLiveLocationBinding?) {
        _binding = binding
        this.binding.toolbar.setEndIconClickListener {
            presenter?.onClose()
        }
        this.binding.btnShareLocation.setOnClickListener {
            // Clicks do nothing until a current location has arrived; after that each click starts
            // the button animation and sends that location to the presenter.
            currentLocation?.let { location ->
                this.binding.btnShareLocation.startAnimating()
                presenter?.shareLocation(location)
            }
        }
    }

    override fun setPresenter(presenter: ShareLiveLocationPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        disposables.dispose()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Deferred to the message queue; the binding is read inside, so bind must have run by the
        // time this executes.
        post {
            binding.map.initialize(
                getMapId(),
            ) {
                // Subscribes inside the initialize callback, so map events are handled only once
                // the map has been set up.
                disposables += mapModule.eventsObservable
                    .subscribe { event ->
                        when (event) {
                            is MapEvent.MapIsReady -> {
                                // Fits only once both setOrigin and setCurrentLocation have been
                                // called; setCurrentLocation fits later otherwise.
                                if (origin != null && currentLocation != null) {
                                    fitMapToLocations()
                                }
                                val bitmap = PinConfig
                                    .Builder(
                                        context,
                                        TextLabel.WithLabel(LabelText.StringResource(R.string.pin_origin)),
                                        PinIcon.WithIcon(R.drawable.ic_pin_origin),
                                        PinIcon.WithIcon(R.drawable.ic_pin_line),
                                        PinCorner.Circular,
                                    ).build().bitmap
                                // Removing by tag first means a repeated MapIsReady replaces the
                                // origin pin instead of adding a second one.
                                mapModule.removeMarker(getMapId(), ORIGIN_MARKER_TAG)
                                origin?.let { origin ->
                                    mapModule.addMarker(
                                        getMapId(),
                                        ORIGIN_MARKER_TAG,
                                        origin,
                                        MarkerContent.MarkerBitmap(bitmap),
                                    )
                                }
                                mapModule.showUserLocationIndicator(getMapId())
                            }
                            else -> Unit
                        }
                    }
            }
            // Swallows touches so the map underneath cannot be moved
            binding.dummyView.setOnTouchListener { _, _ -> true }
        }
    }

    private fun getMapId(): Int = R.id.map

    /**
     * Fits both points into view with space5XLarge theme padding, then locks the map. Both origin
     * and currentLocation must be non-null or the !! throws.
     */
    private fun fitMapToLocations() {
        mapModule.zoomToBoundingBox(
            getMapId(),
            listOf(origin?.lat!!, currentLocation?.lat!!),
            listOf(origin?.lng!!, currentLocation?.lng!!),
            Padding.all(context.getDimensionPixelSizeFromThemeAttribute(R.attr.space5XLarge, 0)),
        )
        // Locking after the fit keeps the framing fixed, alongside dummyView swallowing touches.
        mapModule.lockMap(getMapId())
    }

    fun onResume() {
        binding.map.onResume()
    }

    fun onPause() {
        binding.map.onPause()
    }

    fun onStart() {
        binding.map.onStart()
    }

    fun onStop() {
        binding.map.onStop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.map.removeAllViews()
        binding.map.onDetach()
    }

    fun setOrigin(location: TallanoLatLng) {
        origin = location
    }

    fun setCurrentLocation(location: TallanoLatLng) {
        currentLocation = location
        // Refits on every new location, so the framing follows position updates; needs origin
        // already set.
        fitMapToLocations()
    }

    companion object {
        /**
         * Tag that identifies the single origin marker for removal and re-adding.
         */
        private const val ORIGIN_MARKER_TAG = "ORIGIN_MARKER_TAG"
    }
}
