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
import color.ColorCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import app.support.viewbinding.SupportSubcategoryDetailBinding
import extensions.getColorAttribute
import extensions.getString
import extensions.gone
import extensions.visible
import app.support2.SubcategoryModel
import resources.AttrIds
import app.resources21.DrawableIds
import resources.StringIds
import app.snackbar.TallanoSnackbar
import theme.resolve

/**
 * Shows one subcategory with its ticket button and helpful or unhelpful feedback. Any view access
 * between unBind and the next bind throws.
 */
internal class SupportSubcategoryDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<SupportSubcategoryDetailPresenter?, SupportSubcategoryDetailBinding?> {
    private var presenter: SupportSubcategoryDetailPresenter? = null
    private var _binding: SupportSubcategoryDetailBinding? = null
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
        val relation = subcategoryModel?.relation
        // Compares against the relation value held by each SubcategoryRelation entry. A null,
        // NO_RELATION or unmatched relation all fall back to the support_ticket text.
        if (relation == null || relation == SubcategoryRelation.NO_RELATION.relation) {
            setSubmittingTicketButtonText(getString(StringIds.support_ticket))
        } else if (relation == SubcategoryRelation.RIDE.relation) {
            // For RIDE, the text depends on whether an order is already known: continue if it is,
            // ride selection if it is not.
            if (hasOrder) {
                setSubmittingTicketButtonText(getString(StringIds.support_continue))
            } else {
                setSubmittingTicketButtonText(getString(StringIds.support_ride_selection))
            }
        } else if (relation == SubcategoryRelation.TRANSACTION.relation) {
            setSubmittingTicketButtonText(getString(StringIds.support_transaction_selection))
        } else {
            setSubmittingTicketButtonText(getString(StringIds.support_ticket))
        }

        val title = subcategoryModel?.title
        if (title != null) {
            titleCell.setTitleText(title)
        } else {
            // Only the title line is hidden. The caption is handled separately, from titleText.
            titleCell.titleVisibility = GONE
        }
        if (titleText != null) {
            titleCell.setCaptionText(titleText)
            titleCell.setCaptionVisibility(VISIBLE)
        } else {
            titleCell.setCaptionVisibility(GONE)
        }

        val descriptionText = subcategoryModel?.description
        if (descriptionText != null) {
            // Wraps the description in a document whose direction follows isRtl. For example,
            // isRtl true with "Hi" loads <html dir="rtl"><body>Hi</body></html>. The base URL is
            // null.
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
            // hideLoading makes the description visible again, even after it was hidden here.
            gone(description)
        }
    }

    /**
     * show error
     */
    fun showError(message: String? = null) {
        // A null or blank message falls back to the network connection text.
        val snackbar = if (message.isNullOrBlank()) {
            TallanoSnackbar.make(
                binding.root,
                getString(StringIds.network_connection_problem),
                Snackbar.LENGTH_LONG
            )
        } else {
            TallanoSnackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        }
        // The OK action has an empty body, so tapping it only dismisses the snackbar.
        snackbar.setPrimaryAction(StringIds.support_ok) {}
            .setGravity(Gravity.TOP)
            .setType(2)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .show()
    }

    /**
     * show loading
     */
    fun showLoading() {
        // Paired with hideLoading, which shows the title cell and the description unconditionally.
        visible(loading)
        gone(titleCell)
        gone(description)
    }

    /**
     * hide loading
     */
    fun hideLoading() {
        gone(loading)
        visible(titleCell)
        visible(description)
    }

    /**
     * submitting ticket button visibility
     */
    fun showSubmittingTicketButton() {
        visible(submittingTicketButton)
    }

    fun showCallSupport() {
        visible(callSupportButton)
    }

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: SupportSubcategoryDetailBinding?) {
        this._binding = binding

        toolbar.setNavigationOnClickListener {
            presenter?.closeButtonClicked()
        }
        callSupportButton.setOnClickListener {
            presenter?.callToSupport()
        }
        submittingTicketButton.setOnClickListener {
            presenter?.submittingTicketClicked()
        }
        feedbackHelpfulBtn.setOnClickListener {
            presenter?.feedbackHelpfulBtnClicked()
        }
        feedbackUnhelpfulBtn.setOnClickListener {
            presenter?.feedbackUnhelpfulBtnClicked()
        }
        // Renders the description without hardware acceleration.
        description.setLayerType(LAYER_TYPE_SOFTWARE, null)
        // The description is never loaded from the WebView cache.
        description.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun setPresenter(presenter: SupportSubcategoryDetailPresenter?) {
        this.presenter = presenter
    }

    /**
     * Starting state: the question and both feedback buttons are shown, and the unhelpful
     * description is hidden.
     */
    fun showFeedback() {
        feedbackTV.text = getString(StringIds.support_feedback_question_for_subcategory)
        visible(feedbackTV)
        visible(feedbackButtonsGroup)
        gone(feedbackUnhelpfulDescriptionTV)
    }

    fun showUnhelpfulFeedback() {
        // The appearance is applied first because setTextAppearance also sets the text color. The
        // explicit color set after it is the one that stays.
        context.resolve(AttrIds.textAppearanceSubtitle1)?.let {
            feedbackTV.setTextAppearance(context, it.resourceId)
        }
        feedbackTV.setTextColor(getColorAttribute(AttrIds.colorOnSurface))
        feedbackTV.text = getString(StringIds.support_feedback_unhelpful_title_for_subcategory)
        val text = getString(StringIds.support_feedback_unhelpful_desc_for_subcategory)
        val ss = SpannableString(text)
        // The description text must contain the support_here text. Otherwise indexOf returns -1
        // and setSpan throws. For example, "tap here" with "here" gives a span from 4 to 8.
        val hereIndex = text.indexOf(getString(StringIds.support_here))
        val ssEnd = hereIndex + getString(StringIds.support_here).length
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The click does nothing while feedBackClickListener is null.
                    presenter?.feedBackClickListener?.invoke()
                }
            },
            hereIndex,
            ssEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Colours the same range as the clickable span, so the tappable word stands out.
        ss.setSpan(
            ForegroundColorSpan(ColorCompat.getColor(binding.root, AttrIds.colorSecondary)),
            hereIndex,
            ssEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        feedbackUnhelpfulDescriptionTV.text = ss
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        feedbackUnhelpfulDescriptionTV.movementMethod = LinkMovementMethod.getInstance()

        with(feedbackTV) {
            // Sets the bottom padding to 0 and keeps the other sides.
            setPadding(paddingLeft, paddingTop, paddingRight, DEFAULT_FLAG)
        }
        visible(feedbackTV)
        visible(feedbackUnhelpfulDescriptionTV)
        gone(feedbackButtonsGroup)
    }

    /**
     * Hides the feedback buttons, so after this no further feedback can be given from this screen.
     */
    fun showHelpfulFeedback() {
        context.resolve(AttrIds.textAppearanceSubtitle1)?.let {
            feedbackTV.setTextAppearance(context, it.resourceId)
        }
        feedbackTV.setTextColor(getColorAttribute(AttrIds.colorOnSurface))
        feedbackTV.text = getString(StringIds.support_feedback_helpful_for_subcategory)
        visible(feedbackTV)
        gone(feedbackUnhelpfulDescriptionTV)
        gone(feedbackButtonsGroup)
    }

    companion object {
        /**
         * Used only as a bottom padding of 0 pixels.
         */
        const val DEFAULT_FLAG = 0
    }
}
