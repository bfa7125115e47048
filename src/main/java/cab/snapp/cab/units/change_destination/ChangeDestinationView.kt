/*
 * Runs the change-destination screen. bind caches the child views from the binding and attaches
 * click and touch handlers, so user actions reach the presenter. The presenter in turn calls this
 * view's methods to animate the centre pin, place map markers, fill the address field, show or
 * hide the suggestion lists and open or close dialogs. Touches on the input field, the
 * frequent-points list and the anchor all pass through onTouch. onTouch feeds each event both to
 * the bottom MotionLayout and to a tap detector. A transition listener records whether that layout
 * rests at its start state, and hideFrequentPoints reads that flag. bind must run first: until
 * then every cached view is null and the view-facing calls do nothing.
 */
package cab.snapp.cab.units.change_destination

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import animation.PinInterpolator
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.units.change_destination.ChangeDestinationMotionLayout
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView
import cab.tallano.map.search.api.adapter.FavoriteLocationAdapter
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.searchfield.SearchField
import changedestination.ChangeDestinationClickListener
import changedestination.ChangeDestinationPresenter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import app.command.MapExtensions.addMarker
import app.provider.provide
import app.ui.binding2.ChangeDestinationBinding
import app.ui.price.ChangeDestinationPriceDialog
import app.ui.price.ChangeDestinationStatusDialog
import app.ui.extensions.ViewUtils
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import app.dravedor.Point as GeoPoint
import app.label.LabelText
import app.label.PinConfig
import app.label.PinCorner
import app.label.PinIcon
import app.label.TextLabel
import map.layer.state.PredefinedLayerUpdater
import app.location.dialogs.LocationDialogManager
import app.map.MapModule
import map.marker.MapMarkerMover
import app.map.model.MarkerContent
import geo.place.PredefinedLayerState
import app.resources11.AttrResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.resources11.ViewIds
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.resolve
import app.view.ext.setTextAppearance

/**
 * Implements View.OnTouchListener itself, so one onTouch handler serves the edit text, the
 * frequent-points view and the anchor. The view is told apart by its id.
 */
class ChangeDestinationView : ConstraintLayout, BaseViewWithBinding<ChangeDestinationPresenter, ChangeDestinationBinding>, View.OnTouchListener {

    /**
     * Exposed as a plain JVM field, so Java callers can read and assign the presenter without an
     * accessor.
     */
    @JvmField
    var presenter: ChangeDestinationPresenter? = null
    private var binding: ChangeDestinationBinding? = null
    private var dialogManager: LocationDialogManager? = null

    @StyleRes
    private var subtitleTextAppearance: Int? = null
    /**
     * The three dialogs are kept so that later dismiss and update calls reach the same instance
     * that was shown. Each show call replaces the stored reference.
     */
    private var newPriceDialog: ChangeDestinationPriceDialog? = null
    private var informDriverDialog: ChangeDestinationStatusDialog? = null
    private var pendingDialog: ChangeDestinationStatusDialog? = null

    var anchor: View? = null

    /**
     * The detector's onTouchEvent returns true only when GestureListener returns true. That
     * happens only for onSingleTapUp, so onTouch can tell a tap apart from a drag or scroll.
     */
    private val gestureDetector = GestureDetectorCompat(context, GestureListener())
    private var bottomContainer: ChangeDestinationMotionLayout? = null
    private val transitionListener: MotionLayout.TransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, animationId: Int, nextAnimationId: Int) {
        }

        override fun onTransitionChange(motionLayout: MotionLayout, animationId: Int, nextAnimationId: Int, progress: Float) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, animationId: Int) {
            // Any completed transition that ends anywhere other than ViewIds.start clears the
            // flag. Returning to start sets it again.
            isAtStartState = animationId == ViewIds.start
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
        }
    }
    /**
     * Starts true, on the assumption that the bottom container opens at its start constraint set.
     * Until a transition completes, hideFrequentPoints trusts this value.
     */
    private var isAtStartState: Boolean = true
    private var frequentPointsView: FrequentPointsView? = null
    @JvmField
    var pinMarker: LottieAnimationView? = null
    private var centerShadowImage: AppCompatImageView? = null
    private var centerDotImage: AppCompatImageView? = null
    var inputBarAddress: SearchField? = null
    private var myLocationButton: IxbeFen? = null
    private var mapboxCopyrightView: MaterialTextView? = null

    private val mapModule: MapModule by provide()

    /**
     * The marker mover and the POI highlighter are both built against the same map view id, so
     * they act on the same map.
     */
    private val mapMarkerController = MapMarkerMover(ViewIds.view_change_destination_map)
    private val poiHighlighter = PredefinedLayerUpdater(ViewIds.view_change_destination_map)

    /**
     * Every ChangeDestinationClickListener in this class gets this view plus a different integer,
     * from 0 to 6. These two are built once so bind can hand the same instances to the
     * frequent-points view.
     */
    private val firstItemClickListener: View.OnClickListener = ChangeDestinationClickListener(this, 0)
    private val secondItemClickListener: View.OnClickListener = ChangeDestinationClickListener(this, 1)

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    /**
     * Caches the child views first and then attaches listeners, because the listener setup reads
     * those cached fields. A null binding leaves every field null and attaches nothing.
     */
    override fun bind(binding: ChangeDestinationBinding?) {
        this.binding = binding
        frequentPointsView = binding?.viewChangeDestinationFrequentPointContainer
        pinMarker = binding?.viewChangeDestinationPinMarker
        centerShadowImage = binding?.viewChangeDestinationCenterShadowIv
        centerDotImage = binding?.viewChangeDestinationCenterDotIv
        inputBarAddress = binding?.viewChangeDestinationInput
        myLocationButton = binding?.viewChangeDestinationMyLocationFab
        mapboxCopyrightView = binding?.viewChangeDesinationMapboxCopyright
        anchor = binding?.viewChangeDestinationAnchor
        bottomContainer = binding?.viewChangeDestinationBottomContainer

        subtitleTextAppearance = context.resolve(AttrResources.textAppearanceSubtitle1)?.resourceId
        pinMarker?.setOnClickListener(ChangeDestinationClickListener(this, 2))
        this.binding?.viewChangeDestinationCloseButton
            ?.setOnClickListener(ChangeDestinationClickListener(this, 3))
        myLocationButton?.setOnClickListener(ChangeDestinationClickListener(this, 4))
        this.binding?.viewChangeDestinationSubmitButton?.setOnClickListener(ChangeDestinationClickListener(this, 5))
        // The listener goes on the inner edit text, not on the SearchField. Touches therefore
        // reach onTouch before the edit text takes focus.
        inputBarAddress?.editText?.setOnTouchListener(this)
        inputBarAddress?.setOnEditTextAccessibilityClickListener(ChangeDestinationClickListener(this, 6))
        frequentPointsView?.setOnTouchListener(this)
        anchor?.setOnTouchListener(this)
        bottomContainer?.setTransitionListener(transitionListener)
        frequentPointsView?.setFirstItemClickListener(firstItemClickListener)
        frequentPointsView?.setSecondItemClickListener(secondItemClickListener)
        // A new dialog manager is created on every bind. onDetachedFromWindow clears it, so the
        // dialog methods only work between bind and detach.
        dialogManager = LocationDialogManager()
    }

    /**
     * Destroys the price dialog and drops the binding. The other cached view fields and the dialog
     * references are not cleared here.
     */
    override fun unBind() {
        newPriceDialog?.onDestroy()
        binding = null
    }

    override fun setPresenter(presenter: ChangeDestinationPresenter?) {
        this.presenter = presenter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listener so the MotionLayout no longer calls back into this view after
        // detachment.
        bottomContainer?.setTransitionListener(null)
        dialogManager = null
    }

    /**
     * Moves to the end state only from the start state. If the last completed transition ended
     * elsewhere, the call does nothing instead of replaying the animation.
     */
    fun hideFrequentPoints() {
        if (isAtStartState) {
            bottomContainer?.transitionToEnd()
        }
    }

    /**
     * Builds a labelled pin bitmap and adds it to the change-destination map under the fixed tag
     * "MARKER_TAG_ORIGIN". The pin has an origin icon at the start and a line icon below.
     */
    fun addOriginMarker(position: TallanoLatLng) {
        val pin = PinConfig.Builder(
            context = context,
            label = TextLabel.WithLabel(
                text = LabelText.StringResource(
                    stringResource = StringResources.pin_origin
                )
            ),
            startIcon = PinIcon.WithIcon(iconResource = DrawableIds.ic_pin_origin),
            bottomIcon = PinIcon.WithIcon(iconResource = DrawableIds.ic_pin_line),
            frameCornerRadius = PinCorner.Circular
        ).build()
        mapModule.addMarker(
            ViewIds.view_change_destination_map,
            "MARKER_TAG_ORIGIN",
            position,
            MarkerContent.MarkerBitmap(pin.bitmap)
        )
    }

    /**
     * Synchronized on this view. Every event goes to the bottom container first, so drags on the
     * list or anchor can drive the motion transition. Example: a DOWN then an UP on the input
     * gives onDown false and then onSingleTapUp true, so onSearchClick is called once. Returning
     * false lets the touched view handle the event normally as well.
     */
    @Synchronized
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        bottomContainer?.onTouchEvent(event)
        if (gestureDetector.onTouchEvent(event) && view.id == ViewIds.view_change_destination_input) {
            presenter?.onSearchClick()
        }
        return false
    }

    /**
     * Undoes makePinSmall: the pin goes back to no offset and full scale, the shadow to scale 1
     * and full opacity, and the centre dot is hidden. Views that are not visible are skipped.
     */
    fun makePinNormal() {
        pinMarker?.takeIf { it.isVisible }?.run {
            // A pivot at the top centre makes the pin scale toward its head rather than toward its
            // middle.
            pivotY = 0f
            pivotX = measuredWidth / 2f
            animate().translationY(0f).scaleX(1f).scaleY(1f).setDuration(200L).setInterpolator(PinInterpolator()).start()
        }
        centerShadowImage?.takeIf { it.isVisible }?.run {
            pivotY = measuredHeight / 2f
            pivotX = measuredWidth / 2f
            animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200L).setInterpolator(PinInterpolator()).start()
        }
        centerDotImage?.invisible()
    }

    /**
     * Lifts the pin by one sixth of its measured height and shrinks it to 85 percent. For a 120 px
     * pin that is a 20 px rise. The shadow doubles in size and fades to 0.45 alpha, and the centre
     * dot appears. All animations run for 200 ms with PinInterpolator.
     */
    fun makePinSmall() {
        pinMarker?.takeIf { it.isVisible }?.run {
            pivotY = 0f
            pivotX = measuredWidth / 2f
            animate().translationY(-(measuredHeight / 6f)).scaleX(.85f).scaleY(.85f).setDuration(200L).setInterpolator(PinInterpolator()).start()
        }
        centerShadowImage?.takeIf { it.isVisible }?.run {
            pivotY = measuredHeight / 2f
            pivotX = measuredWidth / 2f
            animate().scaleX(2f).scaleY(2f).alpha(0.45f).setDuration(200L).setInterpolator(PinInterpolator()).start()
        }
        centerDotImage?.visible()
    }

    /**
     * Stops the pin's animation and rewinds it to its first frame.
     */
    fun revertPinAnimation() {
        pinMarker?.pauseAnimation()
        pinMarker?.progress = 0f
    }

    /**
     * Delegates to the mover that is bound to the change-destination map.
     */
    fun moveMapMarker(point: GeoPoint) {
        mapMarkerController.moveMapMarker(point)
    }

    fun showNoLocationDialog(dialogPositiveClickListener: View.OnClickListener?, dialogNegativeClickListener: View.OnClickListener?) {
        if (context != null) {
            dialogManager?.showNoLocationDialog(context, dialogPositiveClickListener, dialogNegativeClickListener)
        }
    }

    fun cancelNoLocationDialog() {
        if (context != null) {
            dialogManager?.dismissAll()
        }
    }

    fun showNoPermissionDialog(dialogPositiveClickListener: View.OnClickListener?, dialogNegativeClickListener: View.OnClickListener?) {
        // Unlike showNoLocationDialog, this call has no context check. It still does nothing when
        // dialogManager is null.
        dialogManager?.showNoPermissionDialog(context, dialogPositiveClickListener, dialogNegativeClickListener)
    }

    fun showErrorMessage(@StringRes stringRes: Int) {
        showErrorMessage(ViewUtils.getString(this, stringRes, ""))
    }

    /**
     * Shows a short error snackbar. Its okay action simply dismisses the snackbar.
     */
    fun showErrorMessage(message: String) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(StringResources.okay) { it.dismiss() }
            .show()
    }

    /**
     * A null or empty address leaves the field and its icons untouched. Otherwise the start icon
     * is a filled star for favourites and a destination icon for other places, and the end icon is
     * always the search icon.
     */
    fun setAddressInputBarText(address: String?, isFavorite: Boolean) {
        if (!address.isNullOrEmpty()) {
            if (isFavorite) {
                inputBarAddress?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.uikit_ic_star_filled_24,
                    0,
                    DrawableIds.uikit_ic_search,
                    0
                )
            } else {
                inputBarAddress?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.uikit_ic_destination_tallano_24,
                    0,
                    DrawableIds.uikit_ic_search,
                    0
                )
            }
            inputBarAddress?.editText.setTextAppearance(subtitleTextAppearance)
            // The colour is applied after the text appearance, so it is the last colour set on the
            // field.
            val color = context.getColorFromAttribute(AttrResources.colorOnSurfaceMedium)
            inputBarAddress?.editText?.setTextColor(color)
            inputBarAddress?.editText?.setText(address)
        }
    }

    /**
     * A null oldPrice sets newPriceDialog to null and shows nothing. Any earlier dialog reference
     * is dropped without being dismissed.
     */
    fun showNewPriceDialog(oldPrice: Double?, dialogListener: ChangeDestinationPriceDialog.PriceDialogListener?) {
        if (context != null) {
            newPriceDialog = oldPrice?.run {
                ChangeDestinationPriceDialog(context).setOldPrice(this).setDialogListener(dialogListener)
            }
            newPriceDialog?.run { show() }
        }
    }

    fun dismissNewPriceDialog() {
        // Acts only while the dialog is showing. It dismisses, cancels and destroys the dialog,
        // but keeps the reference.
        newPriceDialog
            ?.takeIf { it.isShowing() }
            ?.run {
                dismiss()
                cancel()
                onDestroy()
            }
    }

    /**
     * Each call builds a new inform-type dialog and overwrites the previous reference.
     */
    fun showInformDriverDialog(dialogListener: ChangeDestinationStatusDialog.StatusDialogListener?) {
        if (context != null) {
            informDriverDialog = ChangeDestinationStatusDialog(context).setDialogListener(dialogListener).setType(ChangeDestinationStatusDialog.TYPE_INFORM)
            informDriverDialog?.show()
        }
    }

    fun dismissInformDriverDialog() {
        informDriverDialog
            ?.takeIf { it.isShowing() }
            ?.run {
                dismiss()
                onDestroy()
            }
    }

    /**
     * Same as showInformDriverDialog, but builds a pending-type dialog stored in its own field.
     */
    fun showPendingDialog(dialogListener: ChangeDestinationStatusDialog.StatusDialogListener?) {
        if (context != null) {
            pendingDialog = ChangeDestinationStatusDialog(context).setDialogListener(dialogListener).setType(ChangeDestinationStatusDialog.TYPE_PENDING)
            pendingDialog?.show()
        }
    }

    fun dismissPendingDialog() {
        pendingDialog
            ?.takeIf { it.isShowing() }
            ?.run {
                dismiss()
                onDestroy()
            }
    }

    /**
     * Updates reach the dialog only while it is showing. Otherwise the prices are dropped
     * silently. The three loading methods below follow the same rule.
     */
    fun updateNewPriceDialog(currentPrice: Double, offeredPrice: Int) {
        newPriceDialog
            ?.takeIf { it.isShowing() }
            ?.run { updatePrice(currentPrice, offeredPrice) }
    }

    fun startPriceLoadingNewPriceDialog() {
        newPriceDialog
            ?.takeIf { it.isShowing() }
            ?.run { startPriceLoading() }
    }

    fun startSubmitLoadingNewPriceDialog() {
        newPriceDialog
            ?.takeIf { it.isShowing() }
            ?.run { startSubmitLoading() }
    }

    fun stopSubmitLoadingNewPriceDialog() {
        newPriceDialog
            ?.takeIf { it.isShowing() }
            ?.run { stopSubmitLoading() }
    }

    /**
     * A nested, not inner, class, so it holds no reference to the view. Only onSingleTapUp returns
     * true. Because onDown returns false, the detector reports nothing at touch-down.
     */
    class GestureListener : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    /**
     * Null or empty points hide both the list and its separator. notifyDataChanged is still called
     * with that null or empty value, so the list's data is reset too.
     */
    fun showFrequentPoints(points: List<FrequentPointModel>?) {
        if (points.isNullOrEmpty()) {
            binding?.viewChangeDestinationSearchSeparator?.gone()
            frequentPointsView?.gone()
        } else {
            frequentPointsView?.visible()
            binding?.viewChangeDestinationSearchSeparator?.visible()
        }
        frequentPointsView?.notifyDataChanged(points)
    }

    fun showMapBoxCopyright() {
        mapboxCopyrightView?.visible()
    }

    fun hideMapBoxCopyright() {
        mapboxCopyrightView?.gone()
    }

    /**
     * The saved-places view is shown only when the frequent-points view reports no data. If that
     * view is missing, hasData yields null and the saved-places view stays hidden.
     */
    fun showSavedRecyclerView(adapter: FavoriteLocationAdapter?) {
        binding?.apply {
            viewChangeDestinationSavedRecycler.adapter = adapter
            viewChangeDestinationSavedSuggestedSeparator.visible()
            viewChangeDestinationSavedRecycler.visible()
            if (frequentPointsView?.hasData() == false) {
                viewChangeDestinationSavedPlaces.visible()
            }
        }
    }

    fun onHideAreaGateway() {
        // The bottom container is shown when the area gateway hides. onShowAreaGateway hides it
        // again.
        binding?.viewChangeDestinationBottomContainer?.visible()
    }

    fun onShowAreaGateway() {
        binding?.viewChangeDestinationBottomContainer?.gone()
    }

    /**
     * Passes the state to the highlighter that is bound to the change-destination map.
     */
    fun updateSearchResultPoiHighlighterState(state: PredefinedLayerState) {
        poiHighlighter.updateState(state)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
