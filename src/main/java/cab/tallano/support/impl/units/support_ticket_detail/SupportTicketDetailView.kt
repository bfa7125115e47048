/*
 * A ConstraintLayout hosted in a bottom sheet dialog that shows one support ticket: a topic cell,
 * the user's message bubble, either the reply bubble or a waiting note, and a feedback area. The
 * host attaches views and click listeners through bind and the presenter through setPresenter. The
 * presenter then drives the screen through setTicketInfo, setToolbarTitle, the three feedback
 * methods and showErrorSnackBar. Every view accessor reads the binding with !!, so these calls
 * only work between bind and unBind. User actions reach the presenter through null-safe calls, so
 * they are dropped while no presenter is set.
 */
package cab.tallano.support.impl.units.support_ticket_detail

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseDialogViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.chat.ChatBubble
import cab.snapp.snappuikit.loading.TallanoLoading
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import cab.tallano.support.api.TicketStatusType
import cab.tallano.support.api.FeedbackType
import com.google.android.material.color.MaterialColors.getColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textview.MaterialTextView
import app.support.viewbinding.SupportTicketDetailBinding
import app.ui.extensions.getColorAttribute
import app.ui.extensions.getJalaliDateCalendarTool
import app.ui.extensions.getJalaliTime
import app.ui.extensions.gone
import app.ui.extensions.visible
import ride.history.ui.RideHistoryFormatter
import app.support2.TicketDetailModel
import cab.tallano.passenger.R
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.ThemeUtils.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.snappuikit.utils.resolve
import support.ticketdetail.TicketDetailPresenter

class SupportTicketDetailView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseDialogViewWithBinding<TicketDetailPresenter, SupportTicketDetailBinding> {
    // Delegated to CutoutSafeInsetObservable, so once this holds a nonzero value any later
    // assignment is rejected. setupDialog adds it to the screen height.
    private var cutoutSafeInsetTop: Int by CutoutSafeInsetObservable(0)
    private var binding: SupportTicketDetailBinding? = null
    private var presenter: TicketDetailPresenter? = null

    // Throws NullPointerException before bind or after unBind. Each accessor below looks its view
    // up through this on every read, so none of them holds a view past unBind.
    private val requireBinding: SupportTicketDetailBinding
        get() = binding!!

    private val feedbackHelpfulBtn: IxbeFen
        get() = requireBinding.feedbackHelpfulButton

    private val feedbackTV: MaterialTextView
        get() = requireBinding.feedbackTextView

    private val feedbackUnhelpfulBtn: IxbeFen
        get() = requireBinding.feedbackUnhelpfulButton

    private val feedbackUnhelpfulDescriptionTV: MaterialTextView
        get() = requireBinding.feedbackUnhelpfulDescriptionTextView

    private val loading: TallanoLoading
        get() = requireBinding.loadingView

    private val responseChatBubble: ChatBubble
        get() = requireBinding.responseChatBubble

    private val ticketChatBubble: ChatBubble
        get() = requireBinding.ticketChatBubble

    private val titleCell: IconCell
        get() = requireBinding.supportTicketDetailCell

    private val toolbar: TallanoToolbar
        get() = requireBinding.toolbar

    private val waitingForResponseTV: MaterialTextView
        get() = requireBinding.waitingForResponseTextView

    // Builds the cell's overline from the relation kind: 1 is a ride and 2 is a transaction. Any
    // other value, or missing relation info, leaves the text null, and the overline is then
    // hidden. The title and caption come from the subcategory and parent category.
    private fun setTicketTopic(ticketDetail: TicketDetailModel) {
        titleCell.visible()
        var overLineText: String? = null
        ticketDetail.relation?.let { relation ->
            when (relation) {
                // Ride
                1 -> {
                    ticketDetail.relationInfo?.ride?.let { relationInfo ->
                        var relationTitle =
                            when (relationInfo.state) {
                                // Ride states 1, 2, 3, 4 and 16 count as a current ride, 5 as a
                                // successful one, and every other state falls to the cancelled
                                // label.
                                1, 2, 3, 4, 16 -> {
                                    context.getString(R.string.support_current_ride)
                                }

                                5 -> {
                                    context.getString(R.string.support_ticket_detail_relation_successful_ride)
                                }

                                else -> {
                                    context.getString(R.string.support_ticket_detail_relation_cancelled_ride)
                                }
                            }
                        // Formatted by RideHistoryFormatter only when the ride has a final price.
                        val finalPriceText =
                            relationInfo.finalPrice?.toDouble()?.let {
                                RideHistoryFormatter.getFinalPriceText(
                                    context,
                                    it,
                                )
                            }
                        // Parts are joined with " - " in the order label, price, time, date. A
                        // missing createdAt turns time and date into empty strings, but their
                        // separators are still appended.
                        relationTitle += " - $finalPriceText"
                        relationTitle += " - ${relationInfo.createdAt?.getJalaliTime() ?: ""}"
                        relationTitle += " - ${relationInfo.createdAt?.getJalaliDateCalendarTool()?.iranianDate ?: ""}"
                        overLineText = relationTitle
                    }
                }

                2 -> {
                    ticketDetail.relationInfo?.transaction?.let { relationInfo ->
                        var relationTitle: String? = null
                        // Only an amount above zero produces a title. A zero or negative creditor
                        // leaves relationTitle null unless the debtor branch sets it.
                        relationInfo.creditor?.let {
                            if (it.toDouble() > 0) {
                                relationTitle =
                                    "${
                                        RideHistoryFormatter.getFinalPriceText(
                                            context,
                                            it.toDouble(),
                                        )
                                    } - ${context.getString(R.string.support_ticket_detail_relation_increased_balance)}"
                            }
                        }
                        // A debit replaces any credit text
                        relationInfo.debtor?.let {
                            if (it.toDouble() > 0) {
                                relationTitle =
                                    "${
                                        RideHistoryFormatter.getFinalPriceText(
                                            context,
                                            it.toDouble(),
                                        )
                                    } - ${context.getString(R.string.support_ticket_detail_relation_decreased_balance)}"
                            }
                        }
                        // Time and date are appended the same way as for rides, only when an
                        // amount gave a title; without one the overline stays hidden.
                        if (relationTitle != null) {
                            relationTitle += " - ${relationInfo.createdAt?.getJalaliTime() ?: ""}"
                            relationTitle += " - ${relationInfo.createdAt?.getJalaliDateCalendarTool()?.iranianDate ?: ""}"
                        }
                        overLineText = relationTitle
                    }
                }
            }
        }
        // The overline is set and shown only when one of the branches built a text; otherwise it
        // is GONE, so no stale overline remains.
        overLineText?.let { text ->
            titleCell.setOverLineText(text)
            titleCell.setOverLineVisibility(VISIBLE)
        } ?: run {
            titleCell.setOverLineVisibility(GONE)
        }
        ticketDetail.subcategoryTitle?.let { titleText ->
            titleCell.setTitleText(titleText)
            titleCell.setTitleVisibility(VISIBLE)
        } ?: run {
            titleCell.setTitleVisibility(GONE)
        }
        ticketDetail.parentCategoryTitle?.let { captionText ->
            titleCell.setCaptionText(captionText)
            titleCell.setCaptionVisibility(VISIBLE)
        } ?: run {
            titleCell.setCaptionVisibility(GONE)
        }
    }

    // Hides the loading view that bind showed, then fills the topic and the user's sender bubble.
    // The reply is drawn only when an answer exists and the status equals the ANSWERED type. The
    // ticket is reported as seen only in that case and only when shouldMarkSeen is true.
    fun setTicketInfo(
        shouldMarkSeen: Boolean,
        ticketDetail: TicketDetailModel,
    ) {
        loading.gone()
        setTicketTopic(ticketDetail)
        ticketChatBubble.setBubbleText(ticketDetail.description.toString())
        ticketChatBubble.setBubbleTimeText(ticketDetail.createdAt?.getJalaliTime())
        ticketChatBubble.setBubbleType(ChatBubble.Type.SENDER)
        ticketChatBubble.visible()
        // Both conditions are needed. An answer with any other status still shows the waiting note
        // instead of the reply bubble.
        if (!ticketDetail.answer.isNullOrEmpty() && ticketDetail.status == TicketStatusType.ANSWERED.type) {
            if (shouldMarkSeen) {
                presenter?.sendTicketIsSeen(ticketDetail.id)
            }
            responseChatBubble.setBubbleType(ChatBubble.Type.RECEIVER)
            responseChatBubble.setBubbleText(ticketDetail.answer.toString())
            responseChatBubble.setBubbleTimeText(ticketDetail.answeredAt?.getJalaliTime())
            responseChatBubble.visible()
        } else {
            waitingForResponseTV.visible()
        }
    }

    // Chooses between the active-ticket and history toolbar titles.
    fun setToolbarTitle(isActive: Boolean) {
        if (isActive) {
            toolbar.setTitle(context.getString(R.string.support_active_ticket_detail_toolbar_title))
        } else {
            toolbar.setTitle(context.getString(R.string.support_history_ticket_detail_toolbar_title))
        }
    }

    // Opens the sheet at full height. Both the peek height and the view's own height are set to
    // screen height plus the cutout inset, for example 2000 + 0 = 2000 px. The sheet is then
    // forced to the expanded state.
    override fun setupDialog(
        dialog: Dialog?,
        index: Int,
    ) {
        // The cast fails unless the host passes a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog

        bottomSheetDialog.behavior.peekHeight =
            context.resources.displayMetrics.heightPixels + cutoutSafeInsetTop

        // Reassigning layoutParams makes the view lay itself out again with the new height. If
        // there are no params yet, the assignment writes null back and the height is left
        // unchanged.
        layoutParams =
            layoutParams?.apply {
                height = context.resources.displayMetrics.heightPixels + cutoutSafeInsetTop
            }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Hides the loading view and shows a long error snackbar at the top. A null or blank message
    // falls back to the network problem text.
    fun showErrorSnackBar(message: String?) {
        loading.gone()
        // Elevation comes from the theme attribute, with 16 passed as the fallback value.
        val elevation = getDimensionPixelSizeFromThemeAttribute(context, R.attr.elevationXLarge, 16).toFloat()
        val snackBar =
            if (!message.isNullOrBlank()) {
                TallanoSnackbar.make(this, message, BaseTransientBottomBar.LENGTH_LONG)
            } else {
                TallanoSnackbar.make(this, context.getString(R.string.network_connection_problem), BaseTransientBottomBar.LENGTH_LONG)
            }
        // Navigation back is tied to onDismissed, so the screen is left however the snackbar goes
        // away. The OK action's empty lambda adds nothing of its own.
        snackBar.addCallback(
            object : BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
                override fun onDismissed(
                    transientBottomBar: TallanoSnackbar?,
                    event: Int,
                ) {
                    super.onDismissed(transientBottomBar, event)
                    presenter?.navigateBack()
                }
            },
        )
        snackBar
            .setPrimaryAction(R.string.support_okay_button) { }
            .setElevation(elevation)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .show()
    }

    // The question state: both rating buttons are visible and the unhelpful description is hidden.
    // The question view is handed to the presenter's onHandleShowCase.
    fun showFeedback() {
        feedbackTV.text = context.getString(R.string.support_feedback_question_for_ticket)
        feedbackTV.visible()
        feedbackHelpfulBtn.visible()
        feedbackUnhelpfulBtn.visible()
        feedbackUnhelpfulDescriptionTV.gone()
        presenter?.onHandleShowCase(feedbackTV)
    }

    // The text appearance is applied before the color, because setTextAppearance can also set a
    // text color. Setting colorOnSurface afterwards keeps it. If the theme lacks the attribute,
    // the current appearance is kept.
    fun showHelpfulFeedback() {
        resolve(context, R.attr.textAppearanceSubtitle1)?.let { value ->
            feedbackTV.setTextAppearance(context, value.resourceId)
        }
        feedbackTV.setTextColor(getColorAttribute(R.attr.colorOnSurface))
        feedbackTV.text = context.getString(R.string.support_feedback_helpful_for_ticket)
        feedbackTV.visible()
        feedbackUnhelpfulDescriptionTV.gone()
        feedbackHelpfulBtn.gone()
        feedbackUnhelpfulBtn.gone()
    }

    // After this every accessor throws until bind is called again.
    override fun unBind() {
        this.binding = null
    }

    // The binding must be stored before the listeners are attached, since the accessors read it.
    override fun bind(binding: SupportTicketDetailBinding?) {
        this.binding = binding
        // The listeners look up the presenter only when clicked, so setPresenter may run after
        // bind.
        toolbar.setNavigationOnClickListener { presenter?.onBackClick() }
        feedbackHelpfulBtn.setOnClickListener { presenter?.onRateContent(FeedbackType.LIKE.type) }
        feedbackUnhelpfulBtn.setOnClickListener { presenter?.onRateContent(FeedbackType.DISLIKE.type) }
        // The loading view stays visible until setTicketInfo or showErrorSnackBar hides it.
        loading.visible()
    }

    // Shows the unhelpful title plus a description in which the support_here word becomes a
    // tappable link.
    fun showUnhelpfulFeedback() {
        resolve(context, R.attr.textAppearanceSubtitle1)?.let { value ->
            feedbackTV.setTextAppearance(context, value.resourceId)
        }
        feedbackTV.setTextColor(getColorAttribute(R.attr.colorOnSurface))
        feedbackTV.text = context.getString(R.string.support_feedback_unhelpful_title_for_ticket)
        val tmpFakeTV = context.getString(R.string.support_feedback_unhelpful_desc_for_ticket)
        val spannable = SpannableString(tmpFakeTV)
        // The span covers the first occurrence of the support_here text. For example, if it starts
        // at index 4 and has length 4, the span runs from 4 to 8 with 8 excluded.
        val start = tmpFakeTV.indexOf(context.getString(R.string.support_here))
        val end = start + context.getString(R.string.support_here).length
        // A tap calls the presenter's feedBackClickListener, and only when both the presenter and
        // the listener are present.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter?.feedBackClickListener?.invoke()
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Colors the same range with colorSecondary, resolved from the root view's theme.
        spannable.setSpan(
            ForegroundColorSpan(getColor(requireBinding.root, R.attr.colorSecondary)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        feedbackUnhelpfulDescriptionTV.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        feedbackUnhelpfulDescriptionTV.movementMethod = LinkMovementMethod.getInstance()
        // Removes the title's bottom padding so the description sits directly under it.
        feedbackTV.setPadding(feedbackTV.paddingLeft, feedbackTV.paddingTop, feedbackTV.paddingRight, 0)
        feedbackTV.visible()
        feedbackUnhelpfulDescriptionTV.visible()
        feedbackHelpfulBtn.gone()
        feedbackUnhelpfulBtn.gone()
    }

    // Accepts null; every presenter call in this view is then skipped.
    override fun setPresenter(presenter: TicketDetailPresenter?) {
        this.presenter = presenter
    }
}
