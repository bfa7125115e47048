/*
 * Every tap is sent to a SecondDestinationClickListener built with this view and its own index,
 * and the public presenter, motionLayout and shouldTransitionToEnd fields are exposed to Java as
 * plain fields. The bottom sheet's MotionLayout reports each completed transition, which sets
 * shouldTransitionToEnd, and hideFrequentPoints reads that flag. Map pins are drawn through the
 * provided MapModule onto the map view's id, while the centre pin and its shadow animate with
 * makePinSmall and makePinNormal. bind must run first, because most methods return early or do
 * nothing without a binding.
 */
package cab.tallano.cab.units.second_destination

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import animation.PinInterpolator
import app.command.MapExtensions.addMarker
import app.label.LabelText
import app.label.PinConfig
import app.label.PinCorner
import app.label.PinIcon
import app.label.TextLabel
import app.location.dialogs.LocationDialogManager
import app.map.MapModule
import app.map.model.MarkerContent
import app.provider.provide
import app.resources11.DrawableIds
import app.resources11.ViewIds
import app.ui.binding2.SecondDestinationBinding
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.search.api.adapter.FavoriteLocationAdapter
import cab.tallano.passenger.R
import destination.SecondDestinationClickListener
import destination.SecondDestinationPresenter

/**
 * The second destination's screen over its map (written from its binding, its click listener and
 * its motion layout): the pin, the address field, the frequent points and saved places in a bottom
 * sheet that the expand line opens and closes, and the submit button.
 */
class SecondDestinationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), BaseViewWithBinding<SecondDestinationPresenter, SecondDestinationBinding> {

    /**
     * A plain Java field; it stays null until setPresenter runs.
     */
    @JvmField
    var presenter: SecondDestinationPresenter? = null

    /** The sheet is at its start when this is true, so the expand line's click opens it. */
    @JvmField
    var shouldTransitionToEnd = true

    /**
     * Set in bind to the bottom container, the MotionLayout whose transitions move the sheet.
     */
    @JvmField
    var motionLayout: MotionLayout? = null

    /**
     * Null before bind and after unBind, so every method reads it with ?. or returns early.
     */
    private var binding: SecondDestinationBinding? = null
    /**
     * A new manager is made on each bind; unBind dismisses every dialog it holds.
     */
    private var dialogManager: LocationDialogManager? = null
    /**
     * Obtained through the provide delegate; addPin draws markers through it.
     */
    private val mapModule: MapModule by provide()

    /**
     * Only completion matters here; the other callbacks are left empty.
     */
    private val transitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // True only when the layout settles at ViewIds.start, and false when it settles at any
            // other state.
            shouldTransitionToEnd = currentId == ViewIds.start
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
    }

    override fun bind(binding: SecondDestinationBinding?) {
        // A null binding returns at once, so no listeners are set and the earlier binding stays.
        this.binding = binding ?: return
        motionLayout = binding.viewSecondDestinationBottomContainer
        // The listener is attached before any control can trigger a transition.
        motionLayout?.setTransitionListener(transitionListener)
        // The field and its edit text both get index 0, so a tap on either the frame or the text
        // reaches the same handling.
        binding.viewSecondDestinationInput.setOnClickListener(SecondDestinationClickListener(this, 0))
        binding.viewSecondDestinationInput.editText?.setOnClickListener(SecondDestinationClickListener(this, 0))
        // Every other control gets its own index, from 1 to 7, with this view passed along.
        binding.viewSecondDestinationPinMarker.setOnClickListener(SecondDestinationClickListener(this, 1))
        binding.viewSecondDestinationMyLocationFab.setOnClickListener(SecondDestinationClickListener(this, 2))
        binding.viewSecondDestinationSubmitButton.setOnClickListener(SecondDestinationClickListener(this, 3))
        binding.viewSecondDestinationFrequentPointContainer.setFirstItemClickListener(SecondDestinationClickListener(this, 4))
        binding.viewSecondDestinationFrequentPointContainer.setSecondItemClickListener(SecondDestinationClickListener(this, 5))
        binding.viewSecondDestinationCloseButton.setOnClickListener(SecondDestinationClickListener(this, 6))
        binding.viewSecondDestinationExpandLine.setOnClickListener(SecondDestinationClickListener(this, 7))
        dialogManager = LocationDialogManager()
    }

    override fun unBind() {
        // Detached first, so a transition that ends after unbinding no longer changes
        // shouldTransitionToEnd.
        motionLayout?.setTransitionListener(null)
        dialogManager?.dismissAll()
        binding = null
    }

    override fun setPresenter(presenter: SecondDestinationPresenter?) {
        this.presenter = presenter
    }

    /** The sheet's handle: a drag on the sheet counts only when it starts here. */
    fun getAnchor(): View? = binding?.viewSecondDestinationAnchor

    fun setMapBoxCopyrightVisible(visible: Boolean) {
        binding?.viewSecondDesinationMapboxCopyright?.isVisible = visible
    }

    fun setBottomContainerVisible(visible: Boolean) {
        binding?.viewSecondDestinationBottomContainer?.isVisible = visible
    }

    fun hideFrequentPoints() {
        // The sheet moves only when the flag is true, which is its initial value and is otherwise
        // the case only when the last transition ended at the start. Otherwise the call does
        // nothing.
        if (shouldTransitionToEnd) motionLayout?.transitionToEnd()
    }

    fun showFrequentPoints(points: List<FrequentPointModel>?) {
        val frequentPoints = binding?.viewSecondDestinationFrequentPointContainer ?: return
        // A null or empty list hides the container and its separator, and any other list shows
        // them. The list, even a null one, is still passed to notifyDataChanged.
        if (points.isNullOrEmpty()) {
            binding?.viewSecondDestinationSearchSeparator?.gone()
            frequentPoints.gone()
        } else {
            binding?.viewSecondDestinationSearchSeparator?.visible()
            frequentPoints.visible()
        }
        frequentPoints.notifyDataChanged(points)
    }

    fun showSavedRecyclerView(adapter: FavoriteLocationAdapter) {
        binding?.apply {
            viewSecondDestinationSavedRecycler.adapter = adapter
            viewSecondDestinationSavedSuggestedSeparator.visible()
            viewSecondDestinationSavedRecycler.visible()
            // The saved-places header shows only when the frequent-point container reports no
            // data.
            if (!viewSecondDestinationFrequentPointContainer.hasData()) viewSecondDestinationSavedPlaces.visible()
        }
    }

    fun setAddressInputBarText(address: String?, isFavorite: Boolean) {
        // A null or empty address leaves the text and icons as they were.
        if (address.isNullOrEmpty()) return
        val editText = binding?.viewSecondDestinationInput?.editText ?: return
        // The start icon is a filled star for a favourite and the destination icon otherwise, the
        // end icon is search, and 0 leaves the top and bottom empty.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isFavorite) DrawableIds.uikit_ic_star_filled_24 else DrawableIds.uikit_ic_destination_tallano_24, 0,
            DrawableIds.uikit_ic_search, 0
        )
        editText.setText(address)
    }

    fun addOriginMarker(position: TallanoLatLng) {
        // Each marker kind has its own tag string, so the origin and destination markers are told
        // apart on the map.
        addPin("MARKER_TAG_ORIGIN", position, R.string.pin_origin, DrawableIds.ic_pin_origin)
    }

    fun addDestinationMarker(position: TallanoLatLng) {
        addPin("MARKER_TAG_DESTINATION", position, R.string.pin_destination, DrawableIds.ic_pin_destination)
    }

    private fun addPin(tag: String, position: TallanoLatLng, label: Int, icon: Int) {
        // The pin is built as a bitmap, with a label from the string resource, the icon at its
        // start, a line under it and a circular frame.
        val pin = PinConfig.Builder(
            context = context,
            label = TextLabel.WithLabel(text = LabelText.StringResource(stringResource = label)),
            startIcon = PinIcon.WithIcon(iconResource = icon),
            bottomIcon = PinIcon.WithIcon(iconResource = DrawableIds.ic_pin_line),
            frameCornerRadius = PinCorner.Circular
        ).build()
        // The marker is placed on the map view found by its view id.
        mapModule.addMarker(ViewIds.view_second_destination_add_map, tag, position, MarkerContent.MarkerBitmap(pin.bitmap))
    }

    /** The pin lifts and shrinks while the map moves, with its shadow grown and the centre dot shown. */
    fun makePinSmall() {
        val binding = binding ?: return
        binding.viewSecondDestinationPinMarker.run {
            // With the pivot at the top centre, the scale pulls the pin's sides and bottom in
            // toward its top edge.
            pivotY = 0f
            pivotX = measuredWidth / 2f
            // The pin is lifted by a sixth of its measured height and scaled to 85% over 200 ms;
            // for example, a 120 px pin rises 20 px.
            animate().translationY(-(measuredHeight / 6f)).scaleX(.85f).scaleY(.85f).setDuration(200L).setInterpolator(PinInterpolator()).start()
        }
        // Over the same 200 ms the shadow doubles in size and fades to 0.45 alpha.
        binding.viewSecondDestinationCenterShadowIv.animate().scaleX(2f).scaleY(2f).alpha(0.45f).setDuration(200L)
            .setInterpolator(PinInterpolator()).start()
        binding.viewSecondDestinationCenterDotIv.visible()
    }

    fun makePinNormal() {
        val binding = binding ?: return
        // The pivot is left where makePinSmall set it, and translation and scale return to their
        // rest values.
        binding.viewSecondDestinationPinMarker.animate().translationY(0f).scaleX(1f).scaleY(1f).setDuration(200L)
            .setInterpolator(PinInterpolator()).start()
        binding.viewSecondDestinationCenterShadowIv.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200L)
            .setInterpolator(PinInterpolator()).start()
        // The dot is made invisible rather than gone, so it keeps its layout space.
        binding.viewSecondDestinationCenterDotIv.invisible()
    }

    fun showNoLocationDialog(positive: View.OnClickListener?, negative: View.OnClickListener?) {
        // Nothing is shown before bind, because dialogManager is still null then.
        dialogManager?.showNoLocationDialog(context, positive, negative)
    }

    fun showNoPermissionDialog(positive: View.OnClickListener?, negative: View.OnClickListener?) {
        dialogManager?.showNoPermissionDialog(context, positive, negative)
    }
}
