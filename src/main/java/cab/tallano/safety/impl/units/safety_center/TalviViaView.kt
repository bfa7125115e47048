/*
 * A screen view that a presenter drives. It shows or hides the share-trip, call-support, call-EMS,
 * trusted-contact and banner items, and it opens a share-ride dialog whose look depends on a
 * ShareRideState. bind must run before any other method, because most of them read the binding
 * through a non-null getter. unBind clears that binding and closes any open dialog. The binding
 * and the single current dialog are the shared state. showShareRideDialog replaces the dialog, and
 * shareRideLoadingState(false) or unBind clears it.
 */
package cab.tallano.safety.impl.units.safety_center

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.ui.color.ColorCompat
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import databinding.DialogSafetyShareRideType1Binding
import databinding.DialogSafetyShareRideType2Binding
import databinding.DialogSafetyShareRideType3Binding
import safety.databinding.TalviViaBinding
import app.ui.extensions.getColorAttribute
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import androidx.core.graphics.drawable.toBitmap
import illustration.IllustrationResource
import image.DrawableImageTarget
import image.TalviViaClickListener
import image.TalviViaPresenter
import illustration.loadIllustration
import cab.tallano.display.KeyboardHelper
import kotlinx.coroutines.flow.Flow
import app.dispatch.CancellationRulesClickListener
import phone.validation.PhoneNumberUtils
import res.Attrs
import app.res.drawable.ColorResources
import app.res2.Drawable2
import app.res2.IxsaDexStrings
import app.safety.model.SendStatus
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.ThemeUtils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.ThemeUtils.getResourceFromAttribute

class TalviViaView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<TalviViaPresenter, TalviViaBinding> {

    /**
     * Set through setPresenter. It is read only in the banner's load callback, through a safe
     * call, so a null presenter just skips that notification.
     */
    internal var presenter: TalviViaPresenter? = null
    private var _binding: TalviViaBinding? = null
    /**
     * Throws NullPointerException when called before bind or after unBind, so every method that
     * uses it, except the banner callback, assumes the view is currently bound.
     */
    private val binding get() = _binding!!
    /**
     * Holds at most one dialog at a time; opening a new share-ride dialog dismisses the previous
     * one first.
     */
    private var dialog: TallanoDialog2? = null

    /**
     * The binding is stored before the listeners are set, because the following lines go through
     * the non-null getter; a null argument therefore throws here. Each item gets a
     * TalviViaClickListener built from this view and its own index, 0 to 4, and the banner gets
     * index 5 later, once its image loads.
     */
    override fun bind(binding: TalviViaBinding?) {
        _binding = binding
        this.binding.toolbar.setNavigationOnClickListener(TalviViaClickListener(this, 0))
        this.binding.shareTrip.setOnClickListener(TalviViaClickListener(this, 1))
        this.binding.callSupport.setOnClickListener(TalviViaClickListener(this, 2))
        this.binding.callEms.setOnClickListener(TalviViaClickListener(this, 3))
        this.binding.trustedContact.setOnClickListener(TalviViaClickListener(this, 4))
        this.binding.toolbar.setTitle(getString(IxsaDexStrings.safety_title))
        // When getNavigationIconButton returns null, the safe call skips setting the description.
        this.binding.toolbar.getNavigationIconButton()?.contentDescription =
            context.getString(IxsaDexStrings.description_action_prev_page)
    }

    override fun setPresenter(presenter: TalviViaPresenter?) {
        this.presenter = presenter
    }

    /**
     * The binding is cleared before the dialog is dismissed. From here on, methods such as
     * showShareRide throw until bind is called again.
     */
    override fun unBind() {
        _binding = null
        dialog?.dismiss()
        dialog = null
    }

    fun enableTrustedContactItem() {
        binding.trustedContact.visible()
    }

    /**
     * visited true hides the secondary icon, and false shows it again.
     */
    fun trustedContactVisited(visited: Boolean) {
        binding.trustedContact.apply {
            setSecondaryIconVisibility(if (visited) GONE else VISIBLE)
        }
    }

    /**
     * Each state inflates its own cell layout and passes its root to showShareRideDialog. The
     * result is that dialog's pair of positive-click and cancel-click flows.
     * ShareRideWithoutSendState passes no custom view and uses a different positive button text.
     */
    fun setShareRideViewState(viewState: ShareRideState): Pair<Flow<Unit>?, Flow<Unit>?> {
        return when (viewState) {
            is ShareRideState.ShareRideSentState -> {
                val shareRideDetail = viewState.shareRideDetailModel
                val bindingShareRideDialog = DialogSafetyShareRideType1Binding.inflate(LayoutInflater.from(context))
                val shareRideView = bindingShareRideDialog.root
                val positiveText = IxsaDexStrings.safety_center_share_ride_dialog_positive_button2
                val description = IxsaDexStrings.safty_center_share_ride_dialog_description_shared
                bindingShareRideDialog.dialogSafetyShareRideType1Cell.apply {
                    setBadgeVisible(true)
                    setBadge(500, context.getString(IxsaDexStrings.safety_center_ride_detail_sent))
                    setBadgeColor(ContextCompat.getColor(context, ColorResources.colorSecondary))
                    setTitleText(shareRideDetail.title.orEmpty())
                    setCaptionVisibility(VISIBLE)
                    // The caption shows the contact's cellphone in the form
                    // PhoneNumberUtils.localizeCellphone returns, not the raw value.
                    setCaptionText(PhoneNumberUtils.localizeCellphone(shareRideDetail.cellphone))
                }
                showShareRideDialog(shareRideView, getString(description), getString(positiveText))
            }
            is ShareRideState.ShareRideNotSendState -> {
                val shareRideDetail = viewState.shareRideDetailModel
                val localeManager = viewState.localeManager
                val bindingShareRideDialog = DialogSafetyShareRideType2Binding.inflate(LayoutInflater.from(context))
                val shareRideView = bindingShareRideDialog.root
                val positiveText = IxsaDexStrings.safety_center_share_ride_dialog_positive_button2
                bindingShareRideDialog.dialogSafetyShareRideType2Cell.apply {
                    setMainIcon(Drawable2.common_illus_avatar_neutral)
                    setMainIconSize(getDimenFromAttribute(context, Attrs.iconSizeXLarge))
                    buttonVisibility = VISIBLE
                    buttonText = context.getString(IxsaDexStrings.safety_center_share_ride_dialog_cell_button)
                    setTitleText(shareRideDetail.title.orEmpty())
                    setCaptionVisibility(VISIBLE)
                    setCaptionText(PhoneNumberUtils.localizeCellphone(shareRideDetail.cellphone))
                    setButtonClickable(true)
                }
                val sendIcon = ContextCompat.getDrawable(context, Drawable2.safety_ic_send)
                // If getDrawable returns null, bitmap stays null and updateButtonIcon receives
                // null in the LTR branch.
                if (localeManager.isCurrentLocalRtl()) bindingShareRideDialog.dialogSafetyShareRideType2Cell.updateButtonIcon(sendIcon)
                else {
                    // The send icon points the RTL way; turn it around for LTR locales
                    val bitmap = sendIcon?.toBitmap()
                    bindingShareRideDialog.dialogSafetyShareRideType2Cell.updateButtonIcon(
                        bitmap?.let {
                            // Rotating by 180 degrees keeps the size, so a 48x48 icon stays 48x48
                            // and is only turned end over end. The true flag makes createBitmap
                            // filter the result.
                            val matrix = Matrix()
                            matrix.postRotate(180F)
                            BitmapDrawable(context.resources, Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true))
                        }
                    )
                }
                // The cell's button gets its own listener, built from this view, the ride detail,
                // index 6 and the dialog binding, so it is handled apart from the dialog's
                // positive button.
                bindingShareRideDialog.dialogSafetyShareRideType2Cell.setButtonOnClickListener(
                    CancellationRulesClickListener(
                        this,
                        shareRideDetail,
                        6,
                        bindingShareRideDialog
                    )
                )
                showShareRideDialog(
                    shareRideView,
                    getString(IxsaDexStrings.safety_center_share_ride_dialog_description),
                    getString(positiveText)
                )
            }
            is ShareRideState.ShareRidePendingState -> {
                val shareRideDetail = viewState.shareRideDetailModel
                val bindingShareRideDialog = DialogSafetyShareRideType3Binding.inflate(LayoutInflater.from(context))
                val shareRideView = bindingShareRideDialog.root
                val positiveText = IxsaDexStrings.safety_center_share_ride_dialog_positive_button2
                val description = IxsaDexStrings.safty_center_share_ride_dialog_description_shared_soon
                bindingShareRideDialog.dialogSafetyShareRideType3Cell.apply {
                    setLabelVisibility(VISIBLE)
                    setLabel(context.getString(IxsaDexStrings.safety_center_ride_detail_sent_after_boarded))
                    setMainIconSize(getDimenFromAttribute(context, Attrs.iconSizeXLarge))
                    setLabelColor(ContextCompat.getColor(context, ColorResources.colorOnSurfaceMedium))
                    setLableTextAppearance(getResourceFromAttribute(context, Attrs.textAppearanceCaption))
                    setTitleText(shareRideDetail.title.orEmpty())
                    setCaptionVisibility(VISIBLE)
                    setCaptionText(PhoneNumberUtils.localizeCellphone(shareRideDetail.cellphone))
                }
                showShareRideDialog(shareRideView, getString(description), getString(positiveText))
            }
            ShareRideState.ShareRideWithoutSendState -> {
                showShareRideDialog(
                    null,
                    getString(IxsaDexStrings.safety_center_share_ride_dialog_description),
                    getString(IxsaDexStrings.safety_center_share_ride_dialog_positive_button)
                )
            }
        }
    }

    /**
     * Only Sent shows the badge and restyles the title. Any other status hides the badge but
     * leaves the title appearance and color set by an earlier Sent call.
     */
    fun setShareRideStatus(shareRideSendStatus: SendStatus) {
        if (shareRideSendStatus == SendStatus.Sent) {
            binding.shareTrip.apply {
                setTitleTextAppearance(getResourceFromAttribute(this@TalviViaView.context, Attrs.textAppearanceBody2))
                setTitleTextColor(ColorCompat.getColor(this@TalviViaView, Attrs.colorOnSurface))
                setBadgeVisible(true)
                setBadge(500, this@TalviViaView.getString(IxsaDexStrings.safety_center_ride_detail_sent))
                setBadgeColor(this@TalviViaView.context.getColorAttribute(Attrs.colorSecondary))
            }
        } else binding.shareTrip.setBadgeVisible(false)
    }

    /**
     * Dismissing first keeps an older dialog from staying on screen under the new one. Because
     * showOnBuild is true, the dialog appears during build. A null shareRideView builds a plain
     * dialog with no custom view.
     */
    fun showShareRideDialog(shareRideView: ConstraintLayout?, description: String, positiveButtonText: String): Pair<Flow<Unit>?, Flow<Unit>?> {
        dialog?.dismiss()
        dialog = null
        dialog = TallanoDialog2.Builder(context)
            .title(IxsaDexStrings.safety_center_share_ride_dialog_title)
            .description(description)
            .positiveBtnText(positiveButtonText)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .apply {
                shareRideView?.let { withCustomView().view(it) }
            }
            .build()
        // The flows belong to the dialog just built. A caller still collecting flows from an
        // earlier call is listening to a dialog that has since been dismissed.
        return Pair(dialog?.positiveBtnClick(), dialog?.cancelBtnClick())
    }

    /**
     * true turns the positive button into a loading state. false dismisses the dialog and drops
     * it, so a later loading call does nothing until a new dialog is shown.
     */
    fun shareRideLoadingState(isLoading: Boolean) {
        if (isLoading) dialog?.showPositiveButtonLoading() else {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * The snackbar is anchored to this view, shown at the top with long duration, and its OK
     * action's handler does nothing.
     */
    fun shareRideErrorState() {
        TallanoSnackbar.make(this, getString(IxsaDexStrings.safety_center_share_ride_error), TallanoSnackbar.LENGTH_LONG).apply {
            setType(TallanoSnackbar.TYPE_ERROR)
            setGravity(Gravity.TOP)
            setIcon(Drawable2.uikit_ic_info_outline_24)
            setPrimaryAction(IxsaDexStrings.okay) {}
            show()
        }
    }

    /**
     * The keyboard is hidden 100 ms later on the main thread rather than at once. The posted
     * runnable keeps this view referenced until it runs.
     */
    fun shareRideEvent() {
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardHelper.hideKeyboard(context, this)
        }, 100)
    }

    fun showIxsaDexBanner() {
        binding.ixsaDex.visible()
    }

    fun hideIxsaDexBanner() {
        binding.ixsaDex.gone()
    }

    /**
     * File and URL illustrations load their file or address. Any other kind passes null to Glide.
     * The callback reads _binding with safe calls, because loading can finish after unBind has
     * cleared it.
     */
    fun loadIxsaDexBanner(illustration: IllustrationResource) {
        Glide.with(binding.ixsaDex)
            .load(
                when (illustration) {
                    is IllustrationResource.FileIllustration -> illustration.file
                    is IllustrationResource.UrlIllustration -> illustration.imageUrl
                    else -> null
                }
            )
            .into(
                DrawableImageTarget(binding.ixsaDex) {
                    // The banner becomes clickable only once its image has loaded
                    _binding?.ixsaDex?.setOnClickListener(TalviViaClickListener(this, 5))
                    // The presenter hears about the load only after the banner's click listener is
                    // in place.
                    presenter?.ixsaDexBannerLoaded()
                }
            )
    }

    /**
     * The call-support image is filled from the given illustration, separately from the banner
     * loaded by Glide.
     */
    fun onInitializeView(illustration: IllustrationResource) {
        binding.callSupportImage.loadIllustration(illustration)
    }

    fun showShareRide() {
        binding.shareTrip.visible()
    }

    fun hideShareRide() {
        binding.shareTrip.gone()
    }

    fun showCallSupport() {
        binding.callSupport.visible()
    }

    fun hideCallSupport() {
        binding.callSupport.gone()
    }

    fun showCallEms() {
        binding.callEms.visible()
    }

    fun hideCallEms() {
        binding.callEms.gone()
    }

    /**
     * The shimmer is the root of the included loading layout and is toggled separately from the
     * banner itself.
     */
    fun showIxsaDexShimmer() {
        binding.ixsaDexLoading.root.visible()
    }

    fun hideIxsaDexShimmer() {
        binding.ixsaDexLoading.root.gone()
    }

    companion object
}
