/*
 * Renders the club product description screen from the `ClubUiState` values passed to `onUiState`,
 * and forwards user actions to the presenter. `bind` must run before any state is rendered,
 * because every binding access goes through a non-null getter; `unBind` releases the bindings
 * again. A `ShowDescription` state picks one of two bottom-bar variants and stores it in
 * `descriptionView`, which later redeem, limit and error states then update. Redeem outcomes
 * appear as top-anchored snackbars or through the lazily created redeem bottom sheet, which
 * reports taps back through the `ClubRedeemBottomSheetListener` methods.
 */
package cab.tallano.superapp.club.impl.units.description.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewStub
import android.widget.LinearLayout
import app.connection.error.BaseErrorView
import app.connection.error.BasePresenter2 as ClubBasePresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.club.impl.domain.ProductType
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.snackbar.BaseTransientBottomBar
import connectionerror.ConnectionErrorBinding
import club.databinding.ClubViewDescriptionBinding as ClubDescriptionBinding
import servererror.ServerErrorBinding
import extensions.formatLong
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.superapp.ui.ExpirationDescriptionFormatter
import app.image.glideLoad
import app.club.listener.ClubRedeemBottomSheetListener
import app.club.items.CodeDescriptionItem
import app.club.items.RedeemResult
import club.zalrevio.ClubDescriptionPresenter
import club.zalrevio.RedeemBottomSheetManager
import cab.tallano.passenger.R.attr as AttributeIds
import resources.DrawableRes
import resources.KitStrings
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import callbacks.CopySnackBarCallback
import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.disable
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getResourceFromAttribute
import app.club.state.ClubUiState

/** The view of club description screen. */
class ClubDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<ClubDescriptionPresenter, ClubDescriptionBinding>,
    BaseErrorView,
    ClubRedeemBottomSheetListener {
    /**
     * Set by `bind` and cleared by `unBind`; read through `binding` by most methods, but through
     * safe calls in the failed-redeem paths.
     */
    private var viewBinding: ClubDescriptionBinding? = null
    internal var presenter: ClubDescriptionPresenter? = null
    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ServerErrorBinding? = null
    /**
     * Stays null until the first `ShowDescription` state, so the bottom-bar setters, the animation
     * calls and `showError` do nothing before then.
     */
    private var descriptionView: DescriptionView? = null
    /**
     * Throws a NullPointerException if read before `bind` or after `unBind`, so `onUiState` must
     * only run while bound.
     */
    private val binding get() = viewBinding!!
    /**
     * Kept as a separate `Lazy` so the manager is only built when `successfulRedeemBottomSheet` is
     * first read; this view is passed in as its listener.
     */
    private val successfulRedeemBottomSheetLazy = lazy { RedeemBottomSheetManager(context, this) }

    /**
     * A getter, so each read builds a new snackbar; it anchors to the bottom sheet's view when one
     * exists, otherwise to this view.
     */
    private val copySnackBar: TallanoSnackbar
        @SuppressLint("WrongConstant")
        get() {
            val view = successfulRedeemBottomSheet.getBottomSheetView() ?: this
            // The indefinite length is replaced by `setDuration`, so the snackbar stays for
            // TRANSFERRING_TIME_DURATION_MILLISECOND (1000 ms).
            return TallanoSnackbar.make(view, context.getString(KitStrings.club_snack_bar_copied_message), BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setDuration(TRANSFERRING_TIME_DURATION_MILLISECOND)
                .setGravity(Gravity.TOP)
                .setIcon(DrawableRes.uikit_ic_info_outline_24)
                .setTopOffset(context.getDimenFromAttribute(AttributeIds.space2XLarge))
                .setType(TallanoSnackbar.TYPE_NEUTRAL)
                .setIconTintColor(context.getResourceFromAttribute(AttributeIds.colorOnSurface))
        }

    /**
     * Casts the stored presenter; if `setPresenter` has not supplied one, the cast of null to a
     * non-null type throws.
     */
    override val basePresenter: ClubBasePresenter
        get() = presenter as ClubBasePresenter

    /**
     * The bottom sheet shown after a successful redeem, created lazily.
     */
    val successfulRedeemBottomSheet: RedeemBottomSheetManager by successfulRedeemBottomSheetLazy

    /**
     * Only delegates to the `BaseErrorView` default, which inflates the given stub.
     */
    override fun showServerError(context: Context, stub: ViewStub) {
        super.showServerError(context, stub)
    }

    override fun showConnectionError(context: Context, stub: ViewStub) {
        super.showConnectionError(context, stub)
    }

    /**
     * A null presenter is accepted; every later `presenter?.` call is then skipped.
     */
    override fun setPresenter(presenter: ClubDescriptionPresenter?) {
        this.presenter = presenter
    }

    /**
     * Sizes both the real header image and its shimmer placeholder to half the screen width, so on
     * a 1080 px wide screen both become 540 px tall and the layout does not jump when loading
     * ends.
     */
    override fun bind(binding: ClubDescriptionBinding?) {
        viewBinding = binding
        val params = this.binding.layoutClubDescription.ivDescriptionImage.layoutParams
        params.height = context.resources.displayMetrics.widthPixels / 2

        val paramsShimmer = this.binding.layoutClubDescriptionShimmer.shimmerImage.layoutParams
        paramsShimmer.height = context.resources.displayMetrics.widthPixels / 2

        this.binding.layoutClubDescription.viewHeaderCard.applyCardBackground(
            cornerRadiusPixel = context.getDimenFromAttribute(AttributeIds.cornerRadiusMedium).toFloat(),
        )

        this.binding.layoutClubDescriptionShimmer.shimmerCard.applyCardBackground(
            cornerRadiusPixel = context.getDimenFromAttribute(AttributeIds.cornerRadiusMedium).toFloat(),
        )
        // The shimmer bottom bar gets square corners and large elevation, matching the real bottom
        // bar styled in the `ShowDescription` branch.
        this.binding.layoutClubDescriptionShimmer.shimmerBottomBarCard.applyCardBackground(
            cornerRadiusPixel = 0f,
            cardElevationPixel = context.getDimenFromAttribute(AttributeIds.elevationLarge).toFloat(),
        )

        // The toolbar button is nullable, so no back handler is attached when it is absent.
        this.binding.toolbarClubDescription.navigationIconButton?.setOnClickListener {
            presenter?.onClickBackButton()
        }
    }

    /**
     * Only the bindings are dropped; `presenter` and `descriptionView` keep their values.
     */
    override fun unBind() {
        viewBinding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    /**
     * RGB_565 decoding uses 2 bytes per pixel instead of 4, and the centre crop fills the
     * half-width-high header.
     */
    private fun setHeaderImage(imageUrl: String?) {
        binding.layoutClubDescription.ivDescriptionImage.glideLoad(
            imageUrl,
            decodeFormat = DecodeFormat.PREFER_RGB_565,
            transformation = CenterCrop(),
        )
    }

    private fun setIcon(iconUrl: String?) {
        binding.layoutClubDescription.ivDescriptionIcon.glideLoad(
            iconUrl,
            decodeFormat = DecodeFormat.PREFER_RGB_565,
        )
    }

    private fun setTitle(title: String) {
        binding.layoutClubDescription.tvTicketTitle.text = title
    }

    private fun setSubtitle(subtitle: CharSequence) {
        binding.layoutClubDescription.tvDescriptionSubtitle.text = subtitle
    }

    private fun setDescription(description: CharSequence) {
        binding.layoutClubDescription.tvDescription.text = description
    }

    /**
     * Writes to whichever bottom-bar variant is current; it has no effect before a description has
     * been shown.
     */
    private fun setRequiredPointsText(text: String) {
        descriptionView?.tvRequiredPoints?.text = text
    }

    private fun setRequiredPointsDescription(text: String) {
        descriptionView?.tvRequiredPointsDescription?.text = text
    }

    private fun setGetCodeText(text: String) {
        descriptionView?.btnGetCode?.text = text
    }

    /**
     * The chance count is read when the button is clicked, not when the listener is attached, and
     * falls back to `DEFAULT_COUNT` if no bottom bar exists.
     */
    private fun setOnRedeemClickListener(item: CodeDescriptionItem) {
        descriptionView?.btnGetCode?.setOnClickListener {
            presenter?.onRedeemClicked(item, descriptionView?.count ?: DescriptionView.DEFAULT_COUNT)
        }
    }

    /**
     * Main entry for rendering; the states are independent, and each only touches the views it
     * names.
     */
    fun onUiState(state: ClubUiState) {
        when (state) {
            // Shows the loading placeholder and hides both error stubs, exactly as `Loading` does.
            ClubUiState.Initial -> {
                binding.layoutClubDescriptionShimmer.root.visible()
                binding.viewStubConnectionError.gone()
                binding.viewStubServerError.gone()
            }

            is ClubUiState.ErrorState -> {
                // Only the four listed network exception types are handled; any other error leaves
                // the screen as it was, including the shimmer.
                when (state.error) {
                    is NetworkErrorException.ConnectionErrorException -> {
                        // The event is reported before the error view is inflated, and the other
                        // stub is hidden so only one error view is visible.
                        presenter?.reportShowConnectionError()
                        binding.viewStubServerError.gone()
                        hideShimmer()
                        showConnectionError(context, binding.viewStubConnectionError)
                    }

                    is NetworkErrorException.ServerErrorException,
                    is NetworkErrorException.UnknownErrorException,
                    is NetworkErrorException.ParseException,
                    -> {
                        presenter?.reportShowServerError()
                        binding.viewStubConnectionError.gone()
                        hideShimmer()
                        showServerError(context, binding.viewStubServerError)
                    }
                }
            }

            is ClubUiState.ShowDescription -> {
                with(state.data) {
                    val primaryProduct = this
                    hideShimmer()

                    // Multi-redeem products get a counter bar whose unit label falls back to a
                    // charity or lottery string based on the product type. `maxValue` defaults to
                    // 1 when no multi-redemption item exists. Each counter change recomputes the
                    // total, for example price 250 with 3 chances shows 750.
                    descriptionView = if (presenter?.supportsMultiRedeem(primaryProduct) == true) {
                        DescriptionView.ChancesDescriptionView(
                            binding = binding.layoutClubDescriptionBottomBarMulti,
                            unitLabel = primaryProduct.multiRedemptionItem?.unit
                                ?: context.getString(
                                    if (primaryProduct.productType == ProductType.CHARITY) {
                                        KitStrings.club_multi_redeem_label_charity
                                    } else {
                                        KitStrings.club_multi_redeem_label_lottery
                                    },
                                ),
                            onValueChange = { numChances ->
                                setRequiredPointsText((primaryProduct.price * numChances).formatLong())
                            },
                            hintCallback = { view, hint ->
                                presenter?.showLimitHint(view, hint)
                            },
                            maxValue = primaryProduct.multiRedemptionItem?.limit ?: 1,
                            limitMessage = primaryProduct.multiRedemptionItem?.message
                                ?: this@ClubDescriptionView.getString(
                                    KitStrings.club_not_enough_points,
                                ),
                        )
                    } else {
                        // Single-redeem products use the plain bottom bar binding.
                        DescriptionView.SimpleDescriptionView(
                            binding = binding.layoutClubDescriptionBottomBar,
                        )
                    }
                    // Applied after `descriptionView` is assigned, so the card style lands on
                    // whichever variant was chosen.
                    descriptionView?.root?.applyCardBackground(
                        cornerRadiusPixel = 0f,
                        cardElevationPixel = context.getDimenFromAttribute(AttributeIds.elevationLarge).toFloat(),
                    )
                    binding.layoutClubDescription.root.visible()
                    descriptionView?.root?.visible()

                    setHeaderImage(imageUrl)
                    setIcon(iconUrl)
                    setTitle(title)
                    // Falls back to an empty subtitle when the formatter returns null for this
                    // cost.
                    setSubtitle(ExpirationDescriptionFormatter.getCostDescription(context, cost) ?: "")
                    setDescription(content)
                    // Only the first badge is shown; its chip background uses the tint with the
                    // badge alpha, while the text uses the same tint at full opacity.
                    if (badges.isNotEmpty()) {
                        val badge = badges.first()
                        binding.layoutClubDescription.chipBadge.apply {
                            visible()
                            text = badge.text
                            chipBackgroundColor =
                                ColorStateList.valueOf(context.getColorFromAttribute(badge.badge.tint, badge.badge.alpha))
                            setTextColor(context.getColorFromAttribute(badge.badge.tint))
                        }
                    } else {
                        binding.layoutClubDescription.chipBadge.gone()
                    }
                    // Starts with the single-unit price; in the multi variant, `onValueChange`
                    // replaces it as the count changes.
                    setRequiredPointsText(price.formatLong())
                    // A CTA text supplied by the product wins over the `clubCtaRes` string
                    // resource.
                    setGetCodeText(primaryProduct.clubCtaText ?: context.getString(clubCtaRes))
                    setRequiredPointsDescription(
                        context.getString(
                            if (presenter?.supportsMultiRedeem(
                                    primaryProduct,
                                ) == true
                            ) {
                                KitStrings.club_required_point_multi
                            } else {
                                KitStrings.club_required_point
                            },
                        ),
                    )
                    // The listener captures this product, so a later `ShowDescription` must re-run
                    // this to point clicks at the new item.
                    setOnRedeemClickListener(this@with)
                    // `enabled != true` treats both false and null as disabled, showing the status
                    // message or a generic error string.
                    if (enabled != true) {
                        val errorMessage = statusMessage
                            ?: this@ClubDescriptionView.getString(
                                KitStrings.club_seltaria_error,
                            )
                        descriptionView?.showError(errorMessage)
                    }
                }
            }

            ClubUiState.Loading -> {
                binding.layoutClubDescriptionShimmer.root.visible()
                binding.viewStubConnectionError.gone()
                binding.viewStubServerError.gone()
            }

            // The animation started here is stopped by `RedeemError`, `RedeemSucceeded` and
            // `showPopupMessage`.
            ClubUiState.GettingCode -> {
                descriptionView?.btnGetCode?.startAnimating()
            }

            // The button animation is stopped before a long error snackbar with a fixed error
            // string is shown.
            ClubUiState.RedeemError -> {
                stopGetCodeAnimation()
                with(
                    TallanoSnackbar.make(
                        this,
                        KitStrings.club_seltaria_error,
                        BaseTransientBottomBar.LENGTH_LONG,
                    ),
                ) {
                    setGravity(Gravity.TOP)
                    setIcon(DrawableRes.uikit_ic_info_outline_24)
                    setType(TallanoSnackbar.TYPE_ERROR)
                    setIconTintColor(this@ClubDescriptionView.context.getResourceFromAttribute(AttributeIds.colorOnError))
                    show()
                }
            }

            is ClubUiState.RedeemSucceeded -> {
                stopGetCodeAnimation()
                val redeemData = state.redeemData
                // Reading `successfulRedeemBottomSheet` creates the manager on first use; the
                // multi-redeem flag is passed on to it.
                successfulRedeemBottomSheet.openBottomSheet(redeemData, state.isMultiRedeem)
                // A non-blank popup message is shown as an indefinite snackbar on top of the
                // bottom sheet flow, with a "got it" action whose block does nothing.
                if (!redeemData.popupMessage.isNullOrBlank()) {
                    val message = redeemData.popupMessage
                    stopGetCodeAnimation()
                    with(
                        TallanoSnackbar.make(
                            this,
                            message,
                            BaseTransientBottomBar.LENGTH_INDEFINITE,
                        ),
                    ) {
                        setGravity(Gravity.TOP)
                        setIcon(DrawableRes.uikit_ic_info_outline_24)
                        setType(TallanoSnackbar.TYPE_NEUTRAL)
                        setPrimaryAction(
                            KitStrings.got_it,
                            block = {},
                        )
                        setIconTintColor(this@ClubDescriptionView.context.getResourceFromAttribute(AttributeIds.colorOnSurface))
                        show()
                    }
                }
                // Properties here resolve against the redeem result, so the enabled check and
                // limits reflect the state after this redeem.
                with(redeemData) {
                    if (enabled != true) {
                        val errorMessage = statusMessage
                            ?: this@ClubDescriptionView.getString(
                                KitStrings.club_seltaria_error,
                            )
                        descriptionView?.showError(errorMessage)
                    }
                    // Limits are only pushed when the result carries one; otherwise the counter
                    // keeps its previous maximum.
                    if (limit != null) {
                        descriptionView?.updateLimits(limit, limitMessage)
                    }
                }
            }

            is ClubUiState.RateLimited -> {
                // Rate limiting only shows the popup; redemption is disabled once that snackbar is
                // dismissed.
                val redeemData = state.redeemData
                showPopupMessage(redeemData.message, redeemData.productDisabled)
            }

            is ClubUiState.FailedRedeem -> {
                // Disables the image and redemption straight away; `showPopupMessage` repeats this
                // on dismissal and also shows the description as the bar's error.
                val redeemData = state.redeemData
                if (redeemData.productDisabled) {
                    viewBinding?.layoutClubDescription?.ivDescriptionImage?.disable()
                }
                descriptionView?.disableRedemption()
                showPopupMessage(
                    redeemData.description,
                    redeemData.productDisabled,
                )
            }

            is ClubUiState.CodeCopied -> {
                // Each copy event builds a fresh snackbar through `copySnackBar`, and the callback
                // receives the product type and CTA link.
                val cta = state.link
                val product = state.productType
                copySnackBar
                    .addCallback(
                        CopySnackBarCallback(
                            context = this,
                            productType = product,
                            copyCta = cta,
                        ),
                    )
                    .show()
            }

            is ClubUiState.SuccessfulRedeem -> {
                // The sheet is closed before the presenter handles the CTA link.
                val link = state.link
                val product = state.productType
                successfulRedeemBottomSheet.closeBottomSheet(product)
                presenter?.onSuccessfulRedeemTapOnCta(link)
            }

            // Idle leaves every view unchanged.
            ClubUiState.Idle -> {
            }
        }
    }

    /** shows a popup message.
     *
     * @param message [String] popup message to be shown.
     */
    fun showPopupMessage(message: String, productDisabled: Boolean) {
        // Stops any running get-code animation so the button does not keep spinning under the
        // message.
        stopGetCodeAnimation()
        with(
            TallanoSnackbar.make(
                this,
                message,
                BaseTransientBottomBar.LENGTH_LONG,
            ),
        ) {
            setGravity(Gravity.TOP)
            setIcon(DrawableRes.uikit_ic_info_outline_24)
            setType(TallanoSnackbar.TYPE_NEUTRAL)
            setPrimaryAction(
                KitStrings.got_it,
                block = {},
            )
            // The disabling runs on any dismissal event, so the bar only shows the message as its
            // error after the snackbar has gone.
            addCallback(
                object : BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
                    override fun onDismissed(transientBottomBar: TallanoSnackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        if (productDisabled) {
                            viewBinding?.layoutClubDescription?.ivDescriptionImage?.disable()
                        }
                        descriptionView?.disableRedemption()
                        descriptionView?.showError(message)
                    }
                },
            )
            setIconTintColor(this@ClubDescriptionView.context.getResourceFromAttribute(AttributeIds.colorOnSurface))
            show()
        }
    }

    /**
     * Hides the loading placeholder; called by the error and description branches before they show
     * their content.
     */
    fun hideShimmer() {
        binding.layoutClubDescriptionShimmer.root.gone()
    }

    /**
     * Has no effect when no bottom bar has been created yet.
     */
    fun stopGetCodeAnimation() {
        descriptionView?.btnGetCode?.stopAnimating()
    }

    /**
     * Forwards the bottom sheet's use tap with the redeem data and disabled flag; the product type
     * is not passed on.
     */
    override fun onClickUse(
        redeemData: RedeemResult.SuccessfulRedeemData,
        productType: ProductType,
        productDisabled: Boolean,
    ) {
        presenter?.onClickUseCode(redeemData, productDisabled)
    }

    /**
     * Forwards the copied code and its product type; the resulting `CodeCopied` state then shows
     * the copy snackbar.
     */
    override fun onClickCopy(code: String, productType: ProductType) {
        presenter?.onClickCopy(code, productType)
    }

    override fun onClose(productType: ProductType) {
        presenter?.reportTapOnCloseRedeemBottomSheet(productType)
    }

    /**
     * The constant sets how long the copy confirmation snackbar stays visible.
     */
    companion object {
        /**
         * time duration to show transferring snack bar
         */
        const val TRANSFERRING_TIME_DURATION_MILLISECOND = 1000
    }
}
