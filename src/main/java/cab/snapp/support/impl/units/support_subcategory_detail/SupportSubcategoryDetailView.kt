/*
 * Shows one support subcategory: a title cell, an HTML description in a WebView, ticket and call
 * buttons, and a helpful/unhelpful feedback block. bind stores the binding and routes toolbar,
 * call, ticket and feedback taps to the presenter. Every view getter reads that binding, so calls
 * are only valid between bind and unBind. initializeView fills the content from a
 * SubcategoryModel, while showLoading and hideLoading swap the shimmer with the title and
 * description. The feedback block has three states: the question, a thank-you state, and an
 * unhelpful state whose description holds a tappable link.
 */
package cab.snapp.support.impl.units.support_subcategory_detail

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import cab.tallano.support.api.SubcategoryRelation
import cab.tallano.support.api.FeedbackType
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import app.support.viewbinding.SupportSubcategoryDetailBinding
import app.ui.extensions.getColorAttribute
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.support2.SubcategoryModel
import cab.tallano.passenger.R.attr as AttrIds
import app.resources21.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.resolve
import app.superapp.actions.SupportSubcategoryDetailPresenter

class SupportSubcategoryDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<SupportSubcategoryDetailPresenter?, SupportSubcategoryDetailBinding?> {
    private var presenter: SupportSubcategoryDetailPresenter? = null
    private var _binding: SupportSubcategoryDetailBinding? = null
    /**
     * Throws when read before bind or after unBind.
     */
    private val binding: SupportSubcategoryDetailBinding
        get() = _binding!!
    private val titleCell: IconCell
        get() = binding.supportSubcategoryDetailCell
    private val callSupportButton: IxbeFen
        get() = binding.supportSubcategoryCallSupportButton
    private val loading: ShimmerConstraintLayout
        get() = binding.supportSubcategoryDetailShimmer.root
    private val description: WebView
        get() = binding.supportSubcategoryDetailDescription
    private val submittingTicketButton: IxbeFen
        get() = binding.supportSubcategoryDetailTicketingButton
    private val toolbar: TallanoToolbar
        get() = binding.supportSubcategoryDetailToolbar
    private val feedbackTV: MaterialTextView get() = binding.feedbackTextView
    private val feedbackHelpfulBtn: IxbeFen get() = binding.feedbackHelpfulButton
    private val feedbackUnhelpfulBtn: IxbeFen get() = binding.feedbackUnhelpfulButton
    private val feedbackButtonsGroup: Group get() = binding.feedbackButtonsGroup
    private val feedbackUnhelpfulDescriptionTV: MaterialTextView get() = binding.feedbackUnhelpfulDescriptionTextView

    /**
     * set submitting button text
     */
    private fun setSubmittingTicketButtonText(text: String) {
        submittingTicketButton.text = text
    }

    /**
     * set ticketing button text, title, caption and description
     */
    fun initializeView(titleText: String?, subcategoryModel: SubcategoryModel?, isRtl: Boolean, hasOrder: Boolean) {
        // The relation picks the ticket button label. Null or NO_RELATION gives the ticket text.
        // RIDE gives continue when hasOrder is true and ride selection otherwise. TRANSACTION
        // gives transaction selection. Any other value falls back to the ticket text. Example:
        // RIDE with hasOrder=false shows the ride selection label.
        val relation = subcategoryModel?.relation
        if (relation == null || relation == SubcategoryRelation.NO_RELATION.relation) {
            setSubmittingTicketButtonText(context.getString(PassengerStringResources.support_ticket))
        } else if (relation == SubcategoryRelation.RIDE.relation) {
            if (hasOrder) {
                setSubmittingTicketButtonText(context.getString(PassengerStringResources.support_continue))
            } else {
                setSubmittingTicketButtonText(context.getString(PassengerStringResources.support_ride_selection))
            }
        } else if (relation == SubcategoryRelation.TRANSACTION.relation) {
            setSubmittingTicketButtonText(context.getString(PassengerStringResources.support_transaction_selection))
        } else {
            setSubmittingTicketButtonText(context.getString(PassengerStringResources.support_ticket))
        }

        // A null title hides the title line. The caption appears only when titleText is non-null,
        // so either line can be hidden on its own.
        val title = subcategoryModel?.title
        if (title != null) {
            titleCell.setTitleText(title)
        } else {
            titleCell.setTitleVisibility(GONE)
        }
        if (titleText != null) {
            titleCell.setCaptionText(titleText)
            titleCell.setCaptionVisibility(VISIBLE)
        } else {
            titleCell.setCaptionVisibility(GONE)
        }

        val descriptionText = subcategoryModel?.description
        if (descriptionText != null) {
            // The description is inserted as raw HTML inside a wrapper whose dir follows isRtl.
            // For example, isRtl=true gives <html dir="rtl"><body>…</body></html>. No base URL is
            // given, and the history URL is null.
            description.loadDataWithBaseURL(
                null,
                "<html dir=" +
                    (if (isRtl) {
                        "\"rtl\""
                    } else {
                        "\"ltr\""
                    }) +
                    "><body>" +
                    descriptionText +
                    "</body></html>",
                "text/html",
                "UTF-8",
                null
            )
        } else {
            // hideLoading makes the WebView visible again, so this stays hidden only if
            // initializeView runs after hideLoading.
            description.gone()
        }
    }

    /**
     * show error
     */
    fun showError(message: String? = null) {
        // A null or blank message falls back to the generic network problem text. The snackbar is
        // always long, pinned to the top and styled as an error.
        val snackbar = if (message.isNullOrBlank()) {
            TallanoSnackbar.make(
                binding.root,
                context.getString(PassengerStringResources.network_connection_problem),
                Snackbar.LENGTH_LONG
            )
        } else {
            TallanoSnackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        }
        // The OK action's handler is empty, so tapping it does no extra work here.
        snackbar.setPrimaryAction(PassengerStringResources.support_ok) {}
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .show()
    }

    /**
     * show loading
     */
    fun showLoading() {
        // Only the shimmer, title cell and description change; the buttons and the feedback views
        // keep their state.
        loading.visible()
        titleCell.gone()
        description.gone()
    }

    /**
     * hide loading
     */
    fun hideLoading() {
        loading.gone()
        titleCell.visible()
        description.visible()
    }

    /**
     * submitting ticket button visibility
     */
    fun showSubmittingTicketButton() {
        // This view shows the ticket and call buttons but never hides them; they keep the
        // visibility the layout gives them until these calls.
        submittingTicketButton.visible()
    }

    fun showCallSupport() {
        callSupportButton.visible()
    }

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: SupportSubcategoryDetailBinding?) {
        this._binding = binding

        // The listeners are set on every bind. Taps are ignored while no presenter is set.
        toolbar.setNavigationOnClickListener {
            presenter?.onBackPressed()
        }
        callSupportButton.setOnClickListener {
            presenter?.onCallSupportClicked()
        }
        submittingTicketButton.setOnClickListener {
            presenter?.onSubmitTicketCLick()
        }
        feedbackHelpfulBtn.setOnClickListener {
            presenter?.onRateContent(FeedbackType.LIKE.type)
        }
        feedbackUnhelpfulBtn.setOnClickListener {
            presenter?.onRateContent(FeedbackType.DISLIKE.type)
        }
        // The WebView renders in software, and the LOAD_NO_CACHE mode makes resources that the
        // HTML references load from the network instead of the cache.
        description.setLayerType(LAYER_TYPE_SOFTWARE, null)
        description.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun setPresenter(presenter: SupportSubcategoryDetailPresenter?) {
        this.presenter = presenter
    }

    /**
     * Only the text and visibility are reset. The text appearance, colour and padding changed by
     * the other feedback states stay as they were.
     */
    fun showFeedback() {
        feedbackTV.text = context.getString(PassengerStringResources.support_feedback_question_for_subcategory)
        feedbackTV.visible()
        feedbackButtonsGroup.visible()
        feedbackUnhelpfulDescriptionTV.gone()
    }

    fun showUnhelpfulFeedback() {
        // The style is applied only when the theme resolves the attribute. The colour is set
        // afterwards so that it wins over any colour the style carries.
        context.resolve(AttrIds.textAppearanceSubtitle1)?.let {
            feedbackTV.setTextAppearance(context, it.resourceId)
        }
        feedbackTV.setTextColor(getColorAttribute(AttrIds.colorOnSurface))
        feedbackTV.text = context.getString(PassengerStringResources.support_feedback_unhelpful_title_for_subcategory)
        val text = context.getString(PassengerStringResources.support_feedback_unhelpful_desc_for_subcategory)
        val ss = SpannableString(text)
        // The description is expected to contain the support_here text, and its first occurrence
        // becomes the link. Example: "Tap here for help" with "here" gives hereIndex 4 and ssEnd
        // 8, so the span covers characters 4 to 7.
        val hereIndex = text.indexOf(context.getString(PassengerStringResources.support_here))
        val ssEnd = hereIndex + context.getString(PassengerStringResources.support_here).length
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Runs the presenter's feedback listener only when both the presenter and the
                    // listener exist.
                    presenter?.getFeedBackClickListener()?.invoke()
                }
            },
            hereIndex,
            ssEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Colours the same range as the clickable span with the theme's secondary colour.
        ss.setSpan(
            ForegroundColorSpan(binding.root.getColorAttribute(AttrIds.colorSecondary)),
            hereIndex,
            ssEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        feedbackUnhelpfulDescriptionTV.text = ss
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        feedbackUnhelpfulDescriptionTV.movementMethod = LinkMovementMethod.getInstance()

        with(feedbackTV) {
            // Keeps the left, top and right padding and sets the bottom padding to DEFAULT_FLAG,
            // which is 0.
            setPadding(paddingLeft, paddingTop, paddingRight, DEFAULT_FLAG)
        }
        feedbackTV.visible()
        feedbackUnhelpfulDescriptionTV.visible()
        feedbackButtonsGroup.gone()
    }

    /**
     * The thank-you state hides both the rating buttons and the unhelpful description, leaving
     * only the restyled text.
     */
    fun showHelpfulFeedback() {
        context.resolve(AttrIds.textAppearanceSubtitle1)?.let {
            feedbackTV.setTextAppearance(context, it.resourceId)
        }
        feedbackTV.setTextColor(getColorAttribute(AttrIds.colorOnSurface))
        feedbackTV.text = context.getString(PassengerStringResources.support_feedback_helpful_for_subcategory)
        feedbackTV.visible()
        feedbackUnhelpfulDescriptionTV.gone()
        feedbackButtonsGroup.gone()
    }

    companion object {
        /**
         * Used only as the bottom padding value in showUnhelpfulFeedback.
         */
        const val DEFAULT_FLAG = 0
    }
}
