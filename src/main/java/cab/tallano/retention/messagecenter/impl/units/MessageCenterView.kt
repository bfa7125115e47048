/*
 * Draws the message centre from the presenter's calls and sends the page's gestures back to it.
 * bind must come first: it keeps the binding and wires the toolbar, the list, its scroll listener
 * and pull to refresh. unBind closes any open detail, clears both disposable sets and drops the
 * binding, and after that the calls that go through the binding do nothing. showMessages keeps a
 * flat list of the shown messages, which unreadMessages filters and markAllAsRead changes in
 * place, and the toolbar's end icon is enabled only while that list has an unread message.
 */
package cab.tallano.retention.messagecenter.impl.units

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messagecenter.DismissDialogClickListener
import app.messagecenter.MessageCenterClickListener
import app.messagecenter.MessageListAdapter
import app.messagecenter.binding.ViewDialogMessageDetailBinding
import app.messagecenter.binding.ViewMessageCenterBinding
import app.ui.extensions.loadImageUrl
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.retention.messagecenter.impl.data.models.MessageListViewType
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable
import messagecenter.model.MessageCategoryModel
import messagecenter.model.MessageListItem
import messagecenter.model.MessageModel

/**
 * The message centre page: the toolbar with back and mark-all-read, the messages under their categories,
 * the shimmer while they load and the empty state when there are none.
 */
class MessageCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<MessageCenterPresenter, ViewMessageCenterBinding> {

    @JvmField
    var presenter: MessageCenterPresenter? = null

    /**
     * Public, for work tied to this view's lifetime; unBind clears it.
     */
    val compositeDisposable = CompositeDisposable()

    private var binding: ViewMessageCenterBinding? = null

    /**
     * The messages of all categories in order, without headers; unreadMessages reads from it.
     */
    private var messages: List<MessageModel> = emptyList()

    /**
     * Kept so dismissDialog and unBind can close the detail; each new detail replaces it.
     */
    private var detailDialog: TallanoDialog2? = null

    /**
     * A row click goes to the presenter, which marks the message read and asks for its detail.
     */
    private val adapter = MessageListAdapter { presenter?.onMessageClicked(it) }

    override fun bind(binding: ViewMessageCenterBinding) {
        this.binding = binding
        binding.tbMessageCenter.setNavigationOnClickListener(MessageCenterClickListener(this, 0))
        binding.tbMessageCenter.setEndIconClickListener(MessageCenterClickListener(this, 1))
        binding.rvMessages.layoutManager = LinearLayoutManager(context)
        binding.rvMessages.adapter = adapter
        binding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a user's drag reports, so each gesture sends one event instead
                // of one per scrolled frame, and settling or programmatic scrolls send none.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) presenter?.onMessagesScrolled()
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped before the refetch is requested, so the pull never leaves it
            // running.
            binding.swipeRefresh.isRefreshing = false
            presenter?.refreshMessages()
        }
    }

    override fun setPresenter(presenter: MessageCenterPresenter) {
        this.presenter = presenter
    }

    override fun unBind() {
        detailDialog?.dismiss()
        adapter.compositeDisposable.clear()
        compositeDisposable.clear()
        binding = null
    }

    fun changeShimmerVisibility(isVisible: Boolean) {
        binding?.shimmer?.root?.isVisible = isVisible
    }

    fun changePageContentVisibility(isVisible: Boolean) {
        binding?.swipeRefresh?.isVisible = isVisible
    }

    /** Each category's header, its messages with dividers between them, and a space after it. */
    fun showMessages(categories: List<MessageCategoryModel>, isDescDoubleLine: Boolean) {
        val binding = binding ?: return
        binding.gpEmptyState.isVisible = false
        binding.rvMessages.isVisible = true
        messages = categories.flatMap { it.messages }
        adapter.isDescDoubleLine = isDescDoubleLine
        // For example, category A with m1 and m2 and category B with m3 give HEADER A, m1,
        // DIVIDER, m2, SPACE, HEADER B, m3, SPACE; a category with no messages gives only its
        // header and a space.
        adapter.submitList(categories.flatMap { category ->
            listOf(MessageListItem(MessageListViewType.HEADER, category)) +
                category.messages.flatMapIndexed { index, message ->
                    if (index == 0) listOf(MessageListItem(MessageListViewType.MESSAGE, message))
                    else listOf(MessageListItem(MessageListViewType.DIVIDER), MessageListItem(MessageListViewType.MESSAGE, message))
                } + MessageListItem(MessageListViewType.SPACE)
        })
        // When every shown message is read, the mark-all-read icon is disabled.
        binding.tbMessageCenter.setEndIconEnabled(unreadMessages().isNotEmpty())
    }

    fun showEmptyList() {
        val binding = binding ?: return
        // Clearing messages as well makes unreadMessages return an empty list.
        messages = emptyList()
        adapter.submitList(emptyList())
        binding.rvMessages.isVisible = false
        binding.gpEmptyState.isVisible = true
        binding.tbMessageCenter.setEndIconEnabled(false)
    }

    fun unreadMessages(): List<MessageModel> = messages.filter { !it.isRead }

    fun markAllAsRead() {
        // The flags change on the same objects the rows show, so the adapter redraws everything
        // instead of getting a new list.
        messages.forEach { it.isRead = true }
        adapter.notifyDataSetChanged()
        binding?.tbMessageCenter?.setEndIconEnabled(false)
    }

    /** The message read in full: its image, title and text, and its link's button when it has one. */
    fun showMessageDetail(message: MessageModel) {
        // The presenter has already set this message's isRead, so the rows and the end icon are
        // refreshed to show it.
        adapter.notifyDataSetChanged()
        binding?.tbMessageCenter?.setEndIconEnabled(unreadMessages().isNotEmpty())
        val detail = ViewDialogMessageDetailBinding.inflate(LayoutInflater.from(context))
        detail.tvMessageTitle.text = message.title
        detail.tvMessageDescription.text = message.description
        // An image that is null or empty hides its view.
        detail.ivDescriptionImage.isVisible = !message.image.isNullOrEmpty()
        detail.ivDescriptionImage.loadImageUrl(message.image, false)
        detail.btnDialog.isVisible = message.deepLink != null
        detail.btnDialog.text = message.deepLink?.text
        val dialog = TallanoDialog2.Builder(context).withCustomView().view(detail.root).build()
        detail.ivClose.setOnClickListener(DismissDialogClickListener(dialog, this, 0))
        // Only a message with a link gets a redirect listener; otherwise the button stays hidden.
        message.deepLink?.let { deepLink -> detail.btnDialog.setOnClickListener { presenter?.onRedirectBtnClicked(deepLink) } }
        detailDialog = dialog
        dialog.show()
    }

    fun dismissDialog() {
        detailDialog?.dismiss()
    }
}
