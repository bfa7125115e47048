/*
 * Shows the main map footer as a ConstraintLayout that forwards user actions to a
 * MainFooterPresenter and offers methods the presenter calls to change the search bar, banners,
 * favorites and frequent points. bind stores the binding, wires click and touch listeners,
 * attaches the favorite adapter and scroll listener, and settles the motion layout at its end
 * state; unBind detaches those listeners and drops the binding, after which binding-based calls do
 * nothing. Touches on the search field, the frequent point container and the anchor are fed to the
 * MotionLayout, so dragging moves the footer between start (frequent points open) and end
 * (collapsed). isFrequentPointOpen and transitionPending are shared between the programmatic show
 * and hide methods and the transition listener, so swipe analytics are sent only for drag-driven
 * transitions. The presenter is set separately through setPresenter, and every call to it is
 * null-safe.
 */
package cab.snapp.cab.units.footer.mainfooter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cab.tallano.cab.units.footer.mainfooter.MainFooterMotionLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.image.glideLoad
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView
import cab.tallano.map.search.api.adapter.FavoriteLocationAdapter
import cab.tallano.snappuikit.cell.IconCell
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textview.MaterialTextView
import app.ui.binding2.MainFooterBinding
import app.ui.extensions.convertDpToPixel
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getDrawable
import app.ui.extensions.gone
import app.ui.extensions.setSwipeToGoneBehavior
import app.ui.extensions.visible
import app.favorites.FavoriteListItem
import app.favorites.FavoriteListener
import app.favorites.FavoritesScrollListener
import illustration.IllustrationResource
import footer.mainfooter.ButtonAnimatorListener
import footer.mainfooter.MainFooterPresenter
import app.velbevia.ZoomSuggestion
import app.campaign2.AldeZaInfo
import app.resources11.AttrResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.resources11.ViewIds
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.snappuikit.utils.resolve
import cab.tallano.snappuikit.utils.setTextAppearance

/**
 * main footer view
 */
class MainFooterView : ConstraintLayout, BaseViewWithBinding<MainFooterPresenter, MainFooterBinding>, View.OnTouchListener {
    /**
     * Receives every user action through null-safe calls, so actions that arrive before
     * setPresenter are dropped.
     */
    private var presenter: MainFooterPresenter? = null
    /**
     * Set in bind and cleared in unBind; methods that reach views go through it, so they do
     * nothing while it is null.
     */
    private var binding: MainFooterBinding? = null

    /**
     * status of frequent points
     */
    var isFrequentPointOpen: Boolean = false
    /**
     * Moves the footer between the start state (frequent points open) and the end state
     * (collapsed); taken from the binding in bind.
     */
    private var motionLayout: MainFooterMotionLayout? = null
    /**
     * False only while a show or hide method drives the current transition. The transition
     * listener sends swipe analytics only while it is true and resets it to true on every
     * completion, so only drag-driven transitions are reported.
     */
    private var transitionPending = true

    /**
     * Subtitle text appearance
     */
    private var subtitleTextAppearance: Int? = null

    /**
     * headline text appearance
     */
    private var headlineTextAppearance: Int? = null
    /**
     * Cached from the binding in bind so the campaign banner methods can reach the cell directly.
     */
    private var campaignBannerCell: IconCell? = null
    /**
     * Holds the last voucher snackbar so dismissSnackBar can close it later.
     */
    private var snackBar: TallanoSnackbar? = null
    /**
     * Created once with the view; its click callbacks forward to the presenter, and loadSavedItems
     * replaces its items wholesale.
     */
    private val favoriteAdapter = FavoriteLocationAdapter(object : FavoriteListener {
        override fun onAddFavoriteClicked() {
            presenter?.navigateToAddFavoriteAddress()
        }

        override fun onFavoriteItemClicked(position: Int, item: FavoriteModel) {
            presenter?.onFavoriteItemSelected(item, position)
        }

        override fun onReorderFavoriteClicked() {
            presenter?.navigateToSortFavoriteAddress()
        }
    })
    /**
     * Passes each value from the saved list's scroll callback to onReorderFavoritesShown; kept as
     * one instance so unBind can remove exactly what bind added.
     */
    private val savedScrollListener: FavoritesScrollListener = FavoritesScrollListener {
        presenter?.onReorderFavoritesShown(it)
    }
    /**
     * Given MainFooterGestureListener's return values, its onTouchEvent returns true only for the
     * up event that ends a single tap, which onTouch uses to tell taps from drags.
     */
    private val gestureDetector =
        GestureDetectorCompat(getContext(), MainFooterGestureListener())

    /**
     * Constructor
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Constructor
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Reads the theme's subtitle and headline text appearance ids; an attribute the theme does not
     * resolve leaves its field null. Called from bind, before the text appearance methods need
     * these ids.
     */
    private fun getTextAppearanceResources() {
        context.resolve(AttrResources.textAppearanceSubtitle1)?.let { subtitleTextAppearance = it.resourceId }
        context.resolve(AttrResources.textAppearanceHeadline6)?.let { headlineTextAppearance = it.resourceId }
    }

    /**
     * Fades the banning cell in (alpha 0 to 1) when isYes is true, or out (1 to 0) otherwise, over
     * 200 ms; ButtonAnimatorListener also receives the same flag and the cell.
     */
    private fun animateBanningBanner(isYes: Boolean) {
        binding?.viewMainFooterBanningCell?.run {
            ValueAnimator.ofFloat(if (isYes) 0f else 1f, if (isYes) 1f else 0f).apply {
                duration = 200
                addUpdateListener { animation -> this@run.alpha = animation.animatedValue as Float }
                addListener(ButtonAnimatorListener(isYes, this@run))
            }.start()
        }
    }

    /**
     * Target of both the success callback and the fallback callback of the campaign icon load.
     */
    private fun setVelbeViaBannerIcon(iconDrawable: Drawable?) {
        campaignBannerCell?.setMainIconDrawable(iconDrawable)
    }

    /**
     * clear address input bar
     *
     * @param other boolean
     * @param destination boolean
     */
    fun clearAddressInputBar(other: Boolean, destination: Boolean) {
        // Picks the leading icon and the hint from the two flags. For example, destination true
        // with other false gives the destination icon and the destination selection hint. The text
        // is then cleared so the hint shows in the headline appearance.
        binding?.viewMainFooterSearchField?.editText?.let { editText ->
            if (destination) {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.uikit_ic_destination_tallano_24,
                    0,
                    DrawableIds.uikit_ic_search,
                    0
                )
                editText.setHint(
                    if (other) {
                        StringResources.search_where_is_the_other_going
                    } else {
                        StringResources.main_footer_destination_selection_hint
                    }
                )
            } else {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.uikit_ic_origin_tallano_24,
                    0,
                    DrawableIds.uikit_ic_search,
                    0
                )
                editText.setHint(
                    if (other) {
                        StringResources.search_where_is_the_other
                    } else {
                        StringResources.cab_main_footer_where_are_you
                    }
                )
            }
            setTextAppearance(editText, headlineTextAppearance)
            editText.setHintTextColor(editText.context.getColorFromAttribute(AttrResources.colorOnSurface))
            editText.setText("")
        }
    }

    /**
     * disable set origin button
     */
    fun disableSetOriginButton() {
        binding?.run {
            viewMainFooterSubmitBtn?.disabled()
        }
    }

    /**
     * dismiss snack bar
     */
    fun dismissSnackBar() {
        // Only a snackbar that is currently shown is dismissed; with none created yet, nothing
        // happens.
        if (snackBar != null && snackBar!!.isShown) {
            snackBar?.dismiss()
        }
    }

    /**
     * enable set origin button
     */
    fun enableSetOriginButton() {
        binding?.run {
            viewMainFooterSubmitBtn?.enabled()
        }
    }

    /**
     * get anchor view
     *
     * @return anchor
     */
    fun getAnchor(): View? {
        // Null before bind or after unBind, so callers must handle a missing anchor.
        return binding?.viewMainFooterAnchor
    }

    fun getCopyRightView(): MaterialTextView? {
        return binding?.viewMainMapboxCopyrightTv
    }

    /**
     * hide banning banner view
     */
    fun hideBanningBanner() {
        animateBanningBanner(false)
    }

    /**
     * hide campaign banner view
     */
    fun hideCampaignBanner() {
        // Invisible rather than gone, so the cell keeps its space in the layout.
        campaignBannerCell?.isInvisible = true
    }

    /**
     * hide footer view
     */
    fun hideFooterView() {
        // Invisible keeps the footer's layout space; showFooterView reverses it.
        isInvisible = true
    }

    /**
     * hide frequent point container
     */
    fun hideFrequentPointContainer() {
        /**
         * When [FrequentPointsView] is not open, the frequent point is not being tracked by analytic pattern
         */
        if (isFrequentPointOpen) {
            // A visible submit button marks origin selection, so the origin close event is sent.
            // Otherwise the destination event is sent, and neither is sent when the container is
            // hidden.
            if (binding?.viewMainFooterSubmitBtn?.isVisible == true && binding?.viewMainFooterFrequentPointContainer?.isVisible == true) {
                presenter?.sendCloseEventByMapOnOrigin()
            } else if (binding?.viewMainFooterFrequentPointContainer?.isVisible == true) {
                presenter?.sendCloseEventByMapOnDestination()
            }
            isFrequentPointOpen = false
            // Marks this collapse as programmatic so the transition listener does not also send a
            // swipe-down event.
            transitionPending = false
            motionLayout?.transitionToEnd()
        }
    }

    /**
     * load saved items
     *
     * @param favoriteList list of favorite
     */
    fun loadSavedItems(favoriteList: List<FavoriteModel>?) {
        // The list always ends with the add item, preceded by a reorder item when there are more
        // than two favorites. Three favorites give three locations, reorder and add (5 items); two
        // give 3 items; null gives only the add item.
        favoriteAdapter.items = (
            buildList<FavoriteListItem> {
                addAll(
                    (favoriteList ?: emptyList()).map { location ->
                        FavoriteListItem.LocationItem(location)
                    }
                )
                if ((favoriteList?.size ?: 0) > 2) {
                    add(FavoriteListItem.ReorderFavoriteLocation)
                }
                add(FavoriteListItem.AddFavoriteLocation)
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    @Synchronized
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every touch reaches the motion layout first, so dragging the search field or the
        // frequent point container moves the footer between its states.
        motionLayout?.onTouchEvent(event)

        // True only on the up event of a single tap, so a drag over the search field does not open
        // the input bar.
        if (gestureDetector.onTouchEvent(event)) {
            if (v.id == ViewIds.view_main_footer_search_field) {
                presenter?.onInputBarSelected()
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still gets its normal
        // touch handling.
        return false
    }

    /**
     * prepare view for destination selection
     *
     * @param shouldShowStarIcon boolean
     */
    fun prepareViewForDestinationSelection(shouldShowStarIcon: Boolean) {
        // Button text and its spoken description are set to the same destination string.
        binding?.viewMainFooterFrequentPointContainer?.updateStarIconVisibility(shouldShowStarIcon)
        binding?.viewMainFooterSubmitBtn?.let { submitButton ->
            submitButton.setText(StringResources.cab_main_footer_submit_destination)
            submitButton.contentDescription =
                submitButton.context.getString(StringResources.cab_main_footer_submit_destination)
        }
    }

    /**
     * prepare view for origin selection
     *
     * @param shouldShowStarIcon boolean
     */
    fun prepareViewForOriginSelection(shouldShowStarIcon: Boolean) {
        // Same as the destination variant but with the origin string.
        binding?.viewMainFooterFrequentPointContainer?.updateStarIconVisibility(shouldShowStarIcon)
        binding?.viewMainFooterSubmitBtn?.let { submitButton ->
            submitButton.setText(StringResources.cab_main_footer_submit_origin)
            submitButton.contentDescription =
                submitButton.context.getString(StringResources.cab_main_footer_submit_origin)
        }
    }

    /**
     * set input bar data
     *
     * @param valueRes id of string input value
     * @param iconRes drawable icon
     * @param invert boolean
     * @param tintColorAttr color attribute
     */
    fun setInputBarData(@StringRes valueRes: Int, @DrawableRes iconRes: Int, invert: Boolean, @AttrRes tintColorAttr: Int) {
        // Resolves the resource and delegates, so an empty resolved string also leaves the bar
        // unchanged.
        val value = resources.getString(valueRes)
        setInputBarData(value, iconRes, invert, tintColorAttr)
    }

    /**
     * set input bar data
     *
     * @param value address
     * @param iconRes drawable icon
     * @param invert boolean
     * @param tintColorAttr color attribute
     */
    fun setInputBarData(value: String, @DrawableRes iconRes: Int, invert: Boolean, @AttrRes tintColorAttr: Int) {
        // An empty value changes neither icons, text nor appearance.
        if (value.isEmpty()) return
        // mutate gives this drawable its own state, so tinting it does not recolor other uses of
        // the same resource; SRC_IN fills the icon's shape with the resolved attribute color. If
        // the drawable cannot be loaded, the icons stay as they were but the text is still set.
        ContextCompat.getDrawable(context, iconRes)?.mutate()?.let { tintedIconDrawable ->
            DrawableCompat.setTintList(
                tintedIconDrawable,
                ColorStateList.valueOf(
                    context.getColorFromAttribute(tintColorAttr)
                )
            )
            DrawableCompat.setTintMode(
                tintedIconDrawable,
                PorterDuff.Mode.SRC_IN
            )
            val searchIcon = ContextCompat.getDrawable(context, DrawableIds.uikit_ic_search)

            binding?.viewMainFooterSearchField?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                tintedIconDrawable,
                null,
                searchIcon,
                null
            )
        }
        // Switches from the headline appearance used for hints to the subtitle appearance before
        // the value is shown.
        setSubtitleTextAppearance()
        binding?.viewMainFooterSearchField?.editText?.setText(value)
    }

    fun setInputBarHintText(value: String, @DrawableRes iconRes: Int) {
        // Unlike setInputBarData, this sets only the icons and the hint and leaves the current
        // text and appearance as they are; an empty value changes nothing.
        if (value.isEmpty()) return
        binding?.viewMainFooterSearchField?.editText?.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconRes,
                0,
                DrawableIds.uikit_ic_search,
                0
            )
            setHint(value)
        }
    }

    /**
     * set subtitle text appearance
     */
    fun setSubtitleTextAppearance() {
        // Uses the id read in bind; the medium color is applied after the appearance, so it
        // overrides the appearance's text color.
        setTextAppearance(binding?.viewMainFooterSearchField?.editText, subtitleTextAppearance)

        val textColor = context.getColorFromAttribute(AttrResources.colorOnSurfaceMedium)
        binding?.viewMainFooterSearchField?.editText?.setTextColor(textColor)
    }

    /**
     * show banning banner
     *
     * @param bannerResource resource of illustration
     */
    fun showBanningBanner(bannerResource: IllustrationResource) {
        // Only file and URL illustrations give a model to load; any other kind leaves image null.
        val image = when (bannerResource) {
            is IllustrationResource.FileIllustration -> bannerResource.file
            is IllustrationResource.UrlIllustration -> bannerResource.imageUrl
            else -> null
        }

        // The load is asynchronous: the icon is set and made visible when it arrives, while the
        // fade-in below starts at once.
        Glide.with(this)
            .load(image)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding?.viewMainFooterBanningCell?.setMainIconDrawable(resource)
                    binding?.viewMainFooterBanningCell?.setMainIconVisibility(View.VISIBLE)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        animateBanningBanner(true)
        // The swipe behavior is attached each time the banner is shown.
        binding?.viewMainFooterBanningCell?.setSwipeToGoneBehavior()
    }

    /**
     * show campaign banner
     *
     * @param suggestedCampaign object
     */
    fun showCampaignBanner(suggestedCampaign: ZoomSuggestion.ZoomSuggestedCampaign) {
        val (aldeZaInfo) = suggestedCampaign.velbeVia.aldeZaInfo.asWithInfo<AldeZaInfo>()
        aldeZaInfo.iconUrl.let {
            if (it.isNotEmpty()) {
                // The Drawable form of glideLoad (the sized one gives a Bitmap and no failure):
                // the cell sizes its main icon itself.
                context.glideLoad(
                    it,
                    false,
                    { drawable: Drawable -> setVelbeViaBannerIcon(drawable) },
                    { setVelbeViaBannerIcon(getDrawable(DrawableIds.uikit_ic_venture_hotel_24)) }
                )
            }
        }
        campaignBannerCell?.setCaptionText(aldeZaInfo.bannerDescription)
        // The title is the place name followed by the banner data, or the place name alone when
        // metaData is null.
        campaignBannerCell?.setTitleText(aldeZaInfo.placeName + (aldeZaInfo.metaData?.bannerData ?: ""))
        campaignBannerCell?.setCaptionVisibility(View.VISIBLE)
        // The counterpart of hideCampaignBanner's invisible state.
        campaignBannerCell?.isVisible = true
    }

    /**
     * show footer view
     */
    fun showFooterView() {
        isVisible = true
    }

    /**
     * show frequent point pickups
     */
    fun showFrequentPointPickups() {
        // Marked open before the transition, so when it completes at start, transitionPending is
        // false and no swipe-up event is sent.
        isFrequentPointOpen = true
        transitionPending = false
        motionLayout?.transitionToStart()
    }

    /**
     * show voucher applied success snack bar
     */
    fun showVoucherAppliedSuccessSnackBar() {
        // Attached to this view at the top; requireNotNull throws if the theme cannot resolve
        // colorPrimary. The primary action asks the presenter to undo the voucher.
        snackBar = TallanoSnackbar.make(this, StringResources.cab_applied_voucher_submitted, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_check_circle_24)
            .setIconTintColor(requireNotNull(context.resolve(AttrResources.colorPrimary)).resourceId)
            .setPrimaryAction(
                StringResources.cab_cancel_applied_voucher
            ) {
                presenter?.undoAppliedVoucher()
            }
        snackBar?.show()
    }

    /**
     * try to send show FP analytic event
     *
     * @param byUserAction boolean
     */
    fun tryToSendShowFPAnalyticEvent(byUserAction: Boolean) {
        // The flag is true only for a user action while frequent points are open; for example,
        // byUserAction true with the container closed sends false.
        presenter?.sendShowFPAnalyticEvent(byUserAction && isFrequentPointOpen)
    }

    /**
     * unbind view
     */
    override fun unBind() {
        // Removes the same listener instances bind added, then drops the binding so later calls
        // and late transition callbacks do nothing.
        binding?.viewMainFooterSavedRecycler?.apply {
            removeOnScrollListener(savedScrollListener)
        }

        motionLayout?.apply {
            removeTransitionListener(transitionListener)
        }
        binding = null
    }

    /**
     * update favorite list color
     *
     * @param color
     */
    fun updateFavoriteListColor(@ColorInt color: Int) {
        favoriteAdapter.updateIconColor(color)
    }

    /**
     * update frequent points
     *
     * @param frequentPoints list
     */
    fun updateFrequentPoints(frequentPoints: List<FrequentPointModel>?) {
        binding?.run {
            // Null and empty lists are treated alike: the container and separator are hidden and
            // the saved places title is shown instead.
            if (frequentPoints.isNullOrEmpty()) {
                viewMainFooterSavedSuggestedSeparator?.gone()
                viewMainFooterFrequentPointContainer?.gone()
                viewMainFooterSavedPlacesTitle?.visible()
            } else {
                viewMainFooterFrequentPointContainer?.visible()
                viewMainFooterSavedSuggestedSeparator?.visible()
                viewMainFooterSavedPlacesTitle?.gone()
                // Only a non-empty list reaches the container.
                viewMainFooterFrequentPointContainer?.notifyDataChanged(
                    frequentPoints
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(binding: MainFooterBinding) {
        // Stored first because the listeners and helpers below read it through the field.
        this.binding = binding
        motionLayout = binding.viewMainFooterMotionContainer
        campaignBannerCell = binding.viewMainFooterCampaignBannerCell
        // Drags on the anchor go straight to the motion layout; without a motion layout, the touch
        // is not consumed.
        binding.viewMainFooterAnchor?.setOnTouchListener { _, event ->
            motionLayout?.onTouchEvent(event) ?: false
        }
        this.binding?.viewMainFooterSubmitBtn?.setOnClickListener { presenter?.onSubmitButtonClicked() }
        this.binding?.viewMainFooterMyLocationBtn?.setOnClickListener { presenter?.onMyLocationClicked() }
        this.binding?.viewMainFooterFrequentPointContainer?.setFirstItemClickListener {
            presenter?.onFrequentPointItem1Clicked()
        }
        this.binding?.viewMainFooterFrequentPointContainer?.setFirstItemFavoriteClickListener {
            presenter?.onFavoriteFrequentPointItem1Clicked()
        }
        this.binding?.viewMainFooterFrequentPointContainer?.setSecondItemClickListener {
            presenter?.onFrequentPointItem2Clicked()
        }
        this.binding?.viewMainFooterFrequentPointContainer?.setSecondItemFavoriteClickListener {
            presenter?.onFavoriteFrequentPointItem2Clicked()
        }
        this.binding?.viewMainFooterExpandLine?.setOnClickListener { presenter?.onBottomSheetOpened() }
        campaignBannerCell?.setOnClickListener { presenter?.onCampaignBannerClicked() }
        campaignBannerCell?.setSecondaryIconClickListener { presenter?.onCampaignBannerDismiss() }
        this.binding?.viewMainFooterBanningCell?.setButtonOnClickListener { hideBanningBanner() }
        // Both use onTouch, so they feed the motion layout and detect taps.
        this.binding?.viewMainFooterSearchField?.editText?.setOnTouchListener(this)
        this.binding?.viewMainFooterFrequentPointContainer?.setOnTouchListener(this)
        // Gives accessibility clicks the same presenter action as a detected tap.
        this.binding?.viewMainFooterSearchField?.setOnEditTextAccessibilityClickListener {
            presenter?.onInputBarSelected()
        }
        motionLayout?.setTransitionListener(transitionListener)

        // Starts collapsed; on a first bind isFrequentPointOpen is still false, so completion at
        // end sends no swipe-down event.
        motionLayout?.transitionToEnd()

        // Must run before any call that applies the subtitle or headline appearance.
        getTextAppearanceResources()

        binding.viewMainFooterSavedRecycler.apply {
            adapter = this@MainFooterView.favoriteAdapter
            addOnScrollListener(this@MainFooterView.savedScrollListener)
        }
    }

    /**
     * One shared instance, so unBind removes the same listener that bind registered.
     */
    private val transitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // Ignores completions that arrive after unBind.
            if (binding == null) {
                return
            }
            // Start means open: the handle points down, a drag-driven open of a visible container
            // sends swipe-up, and the presenter is told the sheet opened.
            if (currentId == ViewIds.start) {
                binding?.viewMainFooterExpandLine?.setBackgroundResource(DrawableIds.common_ic_handle_bar_down)
                if (transitionPending && !isFrequentPointOpen &&
                    binding?.viewMainFooterFrequentPointContainer?.isVisible == true
                ) {
                    presenter?.sendSwipeUpEvent()
                }
                isFrequentPointOpen = true
                presenter?.onBottomSheetOpened()
            } else if (currentId == ViewIds.end) {
                // End means collapsed: the handle points up, and a drag-driven close of an open,
                // visible container sends swipe-down events.
                binding?.viewMainFooterExpandLine?.setBackgroundResource(DrawableIds.common_ic_handle_bar_up)

                if (transitionPending && isFrequentPointOpen &&
                    binding?.viewMainFooterFrequentPointContainer?.isVisible == true
                ) {
                    presenter?.sendSwipeDownEvents()
                }
                isFrequentPointOpen = false
            }
            // Reset so the next transition counts as drag-driven unless a show or hide method
            // clears it again.
            transitionPending = true
        }

        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
    }

    /**
     * Independent of bind; until it is called, presenter actions are dropped.
     */
    override fun setPresenter(presenter: MainFooterPresenter?) {
        this.presenter = presenter
    }
}
