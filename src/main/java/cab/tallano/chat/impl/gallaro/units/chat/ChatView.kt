/*
 * Shows a chat screen with a message list, a quick-reply row, a text input, a report button and a
 * live location button, and passes user actions to a ChatPresenter. bind must run first: it stores
 * the binding, subscribes throttled click, text and keyboard streams into one CompositeDisposable,
 * and sets up both adapters; unBind clears those and drops the binding. The presenter drives the
 * screen through the public update methods, which fold their inputs into an immutable ChatState.
 * setChatState compares that state with the previous one and touches only the views whose flags
 * changed. Snackbars and a stop-live-location dialog give feedback, and the dialog's click
 * subscriptions share the same disposables.
 */
package cab.tallano.chat.impl.gallaro.units.chat

import io.reactivex.rxkotlin.plusAssign
import app.chat.ui.MessageAdapter
import app.chat.ui.QuickReplyAdapter
import app.chat.gallaro.ChatPresenter
import app.res.drawable.AttrResources
import app.res.drawable.ColorResources
import app.res.drawable.DimenRes
import app.res.drawable.DrawableRes
import app.res.drawable.StringResources
import app.resources14.DrawableIds
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.TallanoPlateNumberView
import app.ui.binding.ViewGallaRoChatBinding
import app.ui.extensions.getDimensionPixelSize
import app.ui.extensions.getDrawable
import app.ui.extensions.isSoftKeyboardOpenObservable
import app.ui.extensions.loadImageUrl
import app.view.ext.resolve
import com.jakewharton.rxbinding3.view.clicks
import metadata.ChatMetaData as ChatHeaderData
import app.map.tile.StaticTileConfig
import ui.recycler.FirstItemTopOffsetDecoration
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.evvelix.domain.isFailed
import cab.tallano.evvelix.domain.isMine
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<ChatPresenter, ViewGallaRoChatBinding> {

    /**
     * Null until setPresenter runs; the calls that use ?. are skipped silently before that.
     */
    private var presenter: ChatPresenter? = null

    private var _binding: ViewGallaRoChatBinding? = null

    /**
     * Throws when read before bind or after unBind, so only code that runs while bound should use
     * it; handleScrollEnd reads _binding instead and does nothing once unbound.
     */
    private val binding: ViewGallaRoChatBinding
        get() = _binding!!

    internal lateinit var messageAdapter: MessageAdapter

    internal lateinit var quickReplyAdapter: QuickReplyAdapter

    var currentSnackBar: TallanoSnackbar? = null

    var dialog: TallanoDialog2? = null

    private val disposables = CompositeDisposable()

    var staticTileConfig: StaticTileConfig = StaticTileConfig.default()

    /**
     * Last state applied to the views. setChatState diffs against it, so it must be replaced only
     * after every view update in that method.
     */
    private var chatState: ChatState = ChatState()
    /**
     * Posted five seconds after the report button extends, so the label collapses back to the icon
     * alone.
     */
    private val reportFabHideRunnable = Runnable {
        binding.chatReportFab.shrink()
    }

    val liveLocationBtn: IxbeFen
        get() = binding.liveLocationBtn

    val reportFab: ExtendedFloatingActionButton
        get() = binding.chatReportFab

    /**
     * View's binding setUp and click listeners is implemented here
     */
    override fun bind(binding: ViewGallaRoChatBinding) {
        _binding = binding
        // The initial state has isLoading false, so this change makes the diff show the loading
        // view; the report flag is still false, so the report button starts hidden.
        updateChatState(isLoading = true)
        binding.chatViewToolbar.setEndIconClickListener { onBackPressed() }
        // throttleFirst lets the first tap through and drops any tap in the next 250 ms, so a
        // double tap sends only once.
        disposables += binding.sendMsgIb.rightIconClicks()
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .observeOn(mainThread())
            .subscribe { onSendClicked() }

        binding.retryButton.setOnClickListener { onRetryClicked() }

        disposables += binding.chatReportFab.clicks()
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .subscribe {
                // Clicks reach the presenter only while reportVisibility() is true: not loading,
                // no error, and the report feature enabled.
                if (chatState.reportVisibility()) {
                    presenter!!.onReportMessageClick()
                }
            }
        disposables += binding.liveLocationBtn.clicks()
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter!!.onShareLiveLocation()
            }
        // distinctUntilChanged passes only changes in keyboard state, so the list scrolls once per
        // opening, not on every emission; an error is printed and ends the stream.
        isSoftKeyboardOpenObservable().let { keyboardOpenObservable ->
            disposables += keyboardOpenObservable
                .observeOn(mainThread())
                .distinctUntilChanged()
                .subscribe(
                    { isKeyboardOpen -> scrollToBottomIfNeeded(isKeyboardOpen) },
                    { error -> error.printStackTrace() },
                )
        }
        // Each edit re-evaluates whether the send icon is enabled.
        disposables += binding.sendMsgIb.textChanges().observeOn(mainThread()).subscribe {
            updateSendIconState(it)
        }

        // configFactory is a lambda, so the adapter reads staticTileConfig when it calls it and
        // picks up later assignments to that property.
        messageAdapter = MessageAdapter(
            onClick = { handleItemClick(it) },
            scrollToEnd = ::handleScrollEnd,
            configFactory = { staticTileConfig },
        )
        binding.chatRv.apply {
            adapter = messageAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                // stackFromEnd anchors the items to the bottom, so a short conversation sits just
                // above the input.
                stackFromEnd = true
            }
            itemAnimator = null
        }

        quickReplyAdapter = QuickReplyAdapter()
        binding.quickReplyRv.apply {
            adapter = quickReplyAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
        }
        disposables += quickReplyAdapter.clicks()
            .throttleFirst(400, TimeUnit.MILLISECONDS).observeOn(mainThread())
            .subscribe { presenter!!.onQuickReply(it) }

        // The button starts collapsed; setChatState extends it when the report flag or the
        // driver-message flag changes.
        binding.chatReportFab.isExtended = false
    }

    /**
     * Handles item click events in the message adapter.
     */

    private fun handleItemClick(message: EvveLixMessage): EvveLixMessage {
        // Checks run in a fixed order. A live location item only opens the stop dialog. A failed
        // sent message is retried and still goes through the eligibility checks below, so it can
        // also show a snackbar. Every path returns the same message it was given.
        when (message.content) {
            is EvveLixMessageContent.LiveLocation -> {
                presenter?.showStopLiveLocationDialog()
                return message
            }

            else -> {}
        }
        if (message.state is StateHolder.Sent &&
            (message.state as StateHolder.Sent).delivery.isFailed()
        ) {
            presenter?.onRetryFailedMessage(message)
        }
        // Example: a Sent message with PREVENTED shows the prevented snackbar; with NOT_SUPPORTED
        // it shows the driver snackbar; otherwise Unknown content shows the unsupported-content
        // snackbar. A Received message with NOT_SUPPORTED shows the unsupported-content snackbar;
        // any other state checks only for Unknown content.
        when (message.state) {
            is StateHolder.Sent -> {
                when ((message.state as StateHolder.Sent).eligibility) {
                    SendState.Eligibility.PREVENTED -> {
                        showMessagePreventedSnack()
                        return message
                    }
                    SendState.Eligibility.NOT_SUPPORTED -> {
                        showMessageNotSupportedByDriverSnack()
                        return message
                    }
                    else -> {
                        if (message.content is EvveLixMessageContent.Unknown) {
                            showUnsupportedContentSnack()
                            return message
                        }
                    }
                }
            }
            is StateHolder.Received -> {
                if ((message.state as StateHolder.Received).eligibility == ReceiveState.Eligibility.NOT_SUPPORTED) {
                    showUnsupportedContentSnack()
                    return message
                }
            }
            else -> {
                if (message.content is EvveLixMessageContent.Unknown) {
                    showUnsupportedContentSnack()
                }
            }
        }
        return message
    }

    private fun handleScrollEnd() {
        _binding?.chatRv?.scrollToPosition(
            messageAdapter.itemCount - 1,
        )
    }

    /**
     * Handles the retry button click event.
     * This method is called when the user clicks on the retry button in the chat view.
     * It starts the animation of the retry button and calls the presenter's `sync` method.
     */
    private fun onRetryClicked() {
        // The spinner is stopped in setChatState whenever the new state has isError true, so a
        // failed sync reported through errorState(true) ends it.
        binding.retryButton.startAnimating()
        presenter?.sync()
    }

    private fun onSendClicked() {
        // The text is sent trimmed and the field is cleared afterwards; updateSendIconState
        // enables the icon only when the trimmed text is not empty.
        presenter?.onSendText(binding.sendMsgIb.text.toString().trim())
        binding.sendMsgIb.setText("")
    }

    private fun scrollToBottomIfNeeded(isKeyboardOpen: Boolean) {
        if (isKeyboardOpen) {
            binding.chatRv.layoutManager?.let {
                // Uses the layout manager's item count as the target position.
                val lastPosition = it.itemCount
                binding.chatRv.smoothScrollToPosition(lastPosition)
            }
        }
    }

    /**
     * Invokes the listener with the root view and then dismisses the dialog, so the caller's
     * action runs before the dialog closes.
     */
    private fun clickRootAndDismissDialog(listener: OnClickListener) {
        binding.root.let {
            listener.onClick(it)
        }
        dialog?.dismiss()
    }

    private fun updateSendIconState(text: CharSequence?) {
        binding.sendMsgIb.setRightIconEnabled(text != null && text.trim().isNotEmpty())
    }

    /**
     * Immutable snapshot of the screen flags. Changes are made by copy in updateChatState and
     * applied in setChatState.
     */
    data class ChatState(

        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isEmpty: Boolean = false,
        val isReportMessageEnabled: Boolean = false,
        val anyMessageFromDriver: Boolean = false,
        val liveLocation: LiveLocation = LiveLocation(),
    ) {
        data class LiveLocation(
            val isFlagEnabled: Boolean = false,
            val isShared: Boolean = false,
            val isRideInAcceptedState: Boolean = false,
        )

        /**
         * Example: isReportMessageEnabled true while loading gives false; the button stays hidden
         * until loading ends with no error.
         */
        fun reportVisibility() = !isLoading && !isError && isReportMessageEnabled
    }

    /**
     * Each parameter defaults to the current value, so callers name only the fields they change;
     * updateChatState(isEmpty = true) keeps every other flag.
     */
    private fun updateChatState(
        isLoading: Boolean = chatState.isLoading,
        isError: Boolean = chatState.isError,
        isEmpty: Boolean = chatState.isEmpty,
        isReportMessageEnabled: Boolean = chatState.isReportMessageEnabled,
        anyMessageFromDriver: Boolean = chatState.anyMessageFromDriver,
        liveLocation: ChatState.LiveLocation = chatState.liveLocation,
    ) {
        setChatState(
            chatState.copy(
                isLoading = isLoading,
                isError = isError,
                isEmpty = isEmpty,
                isReportMessageEnabled = isReportMessageEnabled,
                anyMessageFromDriver = anyMessageFromDriver,
                liveLocation = liveLocation,
            ),
        )
    }

    private fun setChatState(newChatState: ChatState) {
        if (chatState.isLoading != newChatState.isLoading) {
            binding.chatLoading.isVisible = newChatState.isLoading
        }

        // When isEmpty and isError both change in one call, the error block below runs afterwards
        // and decides the list visibility. Example: both go from false to true; this block hides
        // the list and shows the empty message, then the error block keeps the list hidden and
        // hides the empty message again.
        if (chatState.isEmpty != newChatState.isEmpty) {
            binding.chatEmptyMessage.isVisible = newChatState.isEmpty
            binding.chatRv.isVisible = newChatState.isEmpty.not()
        }

        if (chatState.isError != newChatState.isError) {
            binding.chatRv.isVisible = newChatState.isError.not()
            binding.quickReplyRv.isVisible = newChatState.isError.not()
            // After an error clears, the empty message comes back only if the new state is also
            // empty.
            binding.chatEmptyMessage.isVisible = newChatState.isError.not() && newChatState.isEmpty
            binding.chatErrorTitle.isVisible = newChatState.isError
            binding.chatErrorImage.isVisible = newChatState.isError
            binding.chatGuideMessage.isVisible = newChatState.isError
            binding.retryButton.isVisible = newChatState.isError
            if (newChatState.isError) binding.retryButton.stopAnimating()
            binding.sendMsgIb.isEnabled = newChatState.isError.not()
            binding.sendMsgIb.isFocusable = newChatState.isError.not()
            binding.sendMsgIb.isFocusableInTouchMode = newChatState.isError.not()
            // Passes the old liveLocation; if liveLocation changed in the same call, the check
            // further down applies the new one.
            updateLiveLocationButton(newChatState.isError, chatState.liveLocation)
        } else {
            // Also stops the spinner when isError stays true: a retry during an error that fails
            // again reports the same flag, and this still ends the animation.
            if (newChatState.isError) binding.retryButton.stopAnimating()
        }

        // Captured before chatState is replaced, because the report button logic compares against
        // it.
        val oldState = chatState

        binding.chatReportFab.apply {
            // Visibility and enabled state are applied on every call, but extend and shrink run
            // only when the report flag or the driver-message flag changes. The pending shrink is
            // removed first so an earlier timer cannot cut short the new five-second window.
            isVisible = newChatState.reportVisibility()
            isEnabled = newChatState.anyMessageFromDriver
            if (newChatState.isReportMessageEnabled != oldState.isReportMessageEnabled ||
                newChatState.anyMessageFromDriver != oldState.anyMessageFromDriver
            ) {
                handler?.removeCallbacks(reportFabHideRunnable)
                if (this.isVisible && this.isEnabled) {
                    extend()
                    handler?.postDelayed(reportFabHideRunnable, 5000)
                } else {
                    shrink()
                }
            }
        }
        if (chatState.liveLocation != newChatState.liveLocation) {
            updateLiveLocationButton(newChatState.isError, newChatState.liveLocation)
        }

        // Assigned last so every comparison above sees the previous state.
        this.chatState = newChatState
    }

    fun errorState(isErrorEnabled: Boolean) {
        // Any error report also ends loading, whether the error flag is set or cleared.
        updateChatState(isLoading = false, isError = isErrorEnabled)
    }

    override fun setPresenter(presenter: ChatPresenter) {
        this.presenter = presenter
    }

    fun fillHeader(metaData: ChatHeaderData) {
        binding.chatViewToolbar.title = metaData.driverCarName
        binding.driverAssignedDriverName.text = metaData.driverName
        // A null or empty avatar URL falls back to the default driver illustration.
        if (metaData.driverAvatar?.isNotEmpty() == true) {
            binding.driverAssignedDriverAvatarBadgedImg.loadImageUrl(
                metaData.driverAvatar,
                DrawableRes.common_illus_driver_avatar,
                true,
            )
        } else {
            binding.driverAssignedDriverAvatarBadgedImg.setImageResource(DrawableRes.common_illus_driver_avatar)
        }
        if (metaData.driverIsDeaf) {
            binding.driverAssignedDriverAvatarBadgedImg.setTopStartDrawable(getDrawable(DrawableRes.ic_deaf_28))
        } else {
            binding.driverAssignedDriverAvatarBadgedImg.setTopStartDrawable(null)
        }
        // A null plate type becomes 0.
        val plateViewType = metaData.driverCarPlateNumber.type ?: 0
        val isMotorcycle = metaData.driverCarPlateNumber.isMotorcycle
        val partA = metaData.driverCarPlateNumber.partA
        val partB = metaData.driverCarPlateNumber.partB
        val irn = metaData.driverCarPlateNumber.iranId
        val chr = metaData.driverCarPlateNumber.character
        val plateViewBuilder = TallanoPlateNumberView.PlateData()
        // Motorcycle plates use only partB; the other plate fields and the attribute set apply
        // only to the car layout.
        if (isMotorcycle) {
            plateViewBuilder.viewFrame(binding.driverAssignedPlateNumber).bikeMainNumber(partB).isMotorcycle(true).build()
        } else {
            plateViewBuilder.viewFrame(binding.driverAssignedPlateNumber).zoneType(plateViewType)
                .mainNumberPartA(partA).mainNumberPartB(partB).iranId(irn).mainCharacter(chr)
                .plateViewAttribute(getPlateViewAttribute()).build()
        }
    }

    private fun getPlateViewAttribute(): TallanoPlateNumberView.PlateViewAttribute {
        return TallanoPlateNumberView.PlateViewAttribute(
            TallanoPlateNumberView.NormalPlateViewAttribute(
                plateWidth = DimenRes.normal_plate_number_width,
                numberFontSize = DimenRes.normal_plate_number_main_number_font_size,
                pluginMargins = listOf(DimenRes.normal_plate_number_padding),
            ),
        )
    }

    /**
     * Updates the list of messages displayed in the chat RecyclerView.
     * If the list is empty, it updates the chat state to indicate an empty state.
     * Otherwise, it updates the chat state to display the messages and submits the list to the adapter.
     * Additionally, it marks all messages as read.
     * Finally, it checks if any message in the list is from a driver, and updates the chat state accordingly.
     */
    fun updateMessages(list: List<EvveLixMessage>) {
        // An empty list does not reach the adapter, so it keeps its earlier items behind the empty
        // message. Read marking happens only when there are messages.
        if (list.isEmpty()) {
            updateChatState(isLoading = false, isError = false, isEmpty = true)
        } else {
            updateChatState(isLoading = false, isError = false, isEmpty = false)
            messageAdapter.submitList(list)
            presenter?.markAllAsRead()
        }
        // Kept as a separate call so the driver flag is set on both paths; any message that is not
        // isMine counts as from the driver, and an empty list gives false, which disables the
        // report button.
        updateChatState(
            anyMessageFromDriver = list.any { it.isMine.not() },
        )
    }

    /**
     * Updates the list of quick replies displayed in the chat view.
     *
     * @param list The list of quick reply items to be displayed.
     */
    fun updateQuickReplies(list: List<QuickReply>) {
        quickReplyAdapter.submitList(list)
        if (list.isEmpty()) {
            binding.quickReplyRv.isVisible = false
        } else {
            binding.quickReplyRv.isVisible = true
        }
        // The list gets more bottom padding while quick replies are shown, so its last messages
        // stay clear of the reply row.
        val padding = if (list.isEmpty()) {
            context.getDimensionPixelSize(DimenRes._80rdp)
        } else {
            context.getDimensionPixelSize(DimenRes._128rdp)
        }
        binding.chatRv.setPadding(
            binding.chatRv.paddingLeft,
            binding.chatRv.paddingTop,
            binding.chatRv.paddingRight,
            padding,
        )
    }

    fun setReportMessageFeatureEnabled(isEnabled: Boolean) {
        updateChatState(isReportMessageEnabled = isEnabled)
        if (isEnabled) {
            // The decoration is added on each call with true and is not removed in this class.
            binding.chatRv.addItemDecoration(FirstItemTopOffsetDecoration())
        }
    }

    fun showMessageNotSupportedByDriverSnack() {
        TallanoSnackbar.make(
            this,
            context.getString(StringResources.chat_not_supported_by_driver_snack),
            -2,
        )
            .setGravity(Gravity.TOP)
            .setIcon(DrawableRes.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setPrimaryAction(
                text = context.getString(StringResources.okay),
                block = {
                },
            )
            .show()
    }

    fun showMessagePreventedSnack() {
        TallanoSnackbar.make(
            this,
            context.getString(StringResources.chat_prevented_message_snack),
            -2,
        )
            .setGravity(Gravity.TOP)
            .setIcon(DrawableRes.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setPrimaryAction(
                text = context.getString(StringResources.okay),
                block = {
                },
            )
            .show()
    }

    fun showUnsupportedContentSnack() {
        TallanoSnackbar.make(
            this,
            context.getString(StringResources.chat_content_not_supported_snack),
            -2,
        )
            .setGravity(Gravity.TOP)
            .setIcon(DrawableRes.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setPrimaryAction(
                text = context.getString(StringResources.okay),
                block = {
                },
            )
            .show()
    }

    /**
     * The button is visible when the flag is on. It is enabled only with no error, location not
     * shared and the ride accepted. Example: shared is true, so the button is disabled, shows the
     * off icon and the coach mark is removed; with no error, not shared and ride accepted it shows
     * the on icon in the secondary color.
     */
    fun updateLiveLocationButton(isErrorEnabled: Boolean, liveLocation: ChatState.LiveLocation) {
        binding.liveLocationBtn.isVisible = liveLocation.isFlagEnabled
        binding.liveLocationBtn.isEnabled =
            isErrorEnabled
                .not() && liveLocation.isShared.not() && liveLocation.isRideInAcceptedState
        when {
            liveLocation.isShared || isErrorEnabled || liveLocation.isRideInAcceptedState.not() -> {
                binding.liveLocationBtn.setIconResource(DrawableRes.uikit_ic_location_off)
                binding.liveLocationBtn.setIconTintResource(
                    resolve(binding.liveLocationBtn.context, AttrResources.colorOnSurfaceMedium)?.resourceId
                        ?: ColorResources.colorOnSurfaceMedium,
                )

                presenter?.removeLiveLocationCoachMark()
            }
            else -> {
                binding.liveLocationBtn.setIconResource(DrawableRes.uikit_ic_location_on_24)
                binding.liveLocationBtn.setIconTintResource(
                    resolve(binding.liveLocationBtn.context, AttrResources.colorSecondary)?.resourceId
                        ?: ColorResources.colorSecondary,
                )
            }
        }
    }

    fun updateLocationState(
        isFlagEnabled: Boolean? = null,
        isShared: Boolean? = null,
        isRideInAcceptedState: Boolean? = null,
    ) {
        // A null argument keeps the current value; updateLocationState(isShared = true) keeps the
        // flag and ride state as they were.
        updateChatState(
            liveLocation = ChatState.LiveLocation(
                isFlagEnabled = isFlagEnabled ?: chatState.liveLocation.isFlagEnabled,
                isShared = isShared ?: chatState.liveLocation.isShared,
                isRideInAcceptedState = isRideInAcceptedState
                    ?: chatState.liveLocation.isRideInAcceptedState,
            ),
        )
    }

    fun onBackPressed() {
        // An open dialog is closed first; only when none is showing does back dispose the
        // subscriptions and ask the presenter to close.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        } else {
            disposables.dispose()
            presenter?.onClose()
        }
    }

    fun showNoLocationPermissionSnackBar() {
        TallanoSnackbar.make(
            this,
            context.getString(StringResources.chat_no_location_permission_snackbar_message),
            8000,
        )
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(
                text = context.getString(StringResources.okay),
                block = {
                },
            )
            .show()
    }

    fun showStopLiveLocationDialog(positiveStopLiveLocation: OnClickListener) {
        if (context != null) {
            // A new dialog is built only when there is none or the previous one is not showing, so
            // repeated taps do not stack dialogs.
            if (dialog == null || dialog?.isShowing == false) {
                dialog = TallanoDialog2.Builder(context)
                    .title(StringResources.chat_stop_live_location_title)
                    .description(StringResources.chat_stop_live_location_description)
                    .positiveBtnText(StringResources.chat_stop_live_location_dialog_positive_button)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
                    .negativeBtnText(StringResources.chat_stop_live_location_dialog_negative_button)
                    .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                    .showDivider(true)
                    .build()
                // Subscriptions on the dialog's buttons go into disposables, so they end together
                // with the view's other streams.
                dialog?.positiveClick()?.subscribe {
                    clickRootAndDismissDialog(positiveStopLiveLocation)
                }?.let {
                    disposables.add(it)
                }
                dialog?.negativeClick()?.subscribe {
                    dialog?.dismiss()
                }?.let { disposables.add(it) }
                dialog?.cancelClick()?.subscribe {
                    dialog?.dismiss()
                }?.let { disposables.add(it) }
                dialog?.show()
            }
        }
    }

    fun triggerStayInAppSnackBar(isTriggered: Boolean) {
        if (isTriggered) {
            // The reference is kept so a later call with false, or unBind, can dismiss this
            // snackbar.
            currentSnackBar =
                TallanoSnackbar.make(
                    this,
                    context.getString(StringResources.chat_live_location_stay_in_app_snackbar_message),
                    -2,
                )
                    .setGravity(Gravity.TOP)
                    .setIcon(DrawableRes.uikit_ic_info_outline_24)
                    .setType(TallanoSnackbar.TYPE_NEUTRAL)
                    .setPrimaryAction(
                        text = context.getString(StringResources.okay),
                                block = {
                        },
                    )
            currentSnackBar?.show()
        } else {
            if (currentSnackBar?.isShown == true) {
                currentSnackBar?.dismiss()
            }
        }
    }

    override fun unBind() {
        // The pending FAB shrink runnable is removed before _binding is cleared because it reads
        // binding.
        handler?.removeCallbacks(reportFabHideRunnable)
        // Disposing ends every click, text, keyboard and dialog subscription, so none of them runs
        // against a null binding afterwards.
        disposables.dispose()
        if (currentSnackBar?.isShown == true) {
            currentSnackBar?.dismiss()
        }
        // Cleared last because the steps above still read the binding.
        _binding = null
    }

    companion object
}
