/*
 * Implements the quick chat panel as a ConstraintLayout: a driver header, a vertical list of
 * unread messages and a horizontal row of quick replies. bind stores the binding, sizes the panel,
 * creates both adapters and routes taps, dismiss clicks and quick-reply clicks to the presenter.
 * fillHeader, setQuickReplies and setUnreadMessages depend on bind having run first, because they
 * read nonNullBinding or the lateinit adapters. unBind disposes the quick-reply subscription and
 * drops the binding. Until setPresenter supplies a presenter, every forwarded action is ignored
 * through the safe calls.
 */
package cab.tallano.chat.impl.gallaro.units.quickchat

import app.chat.ui.MessageAdapter
import app.chat.ui.QuickReplyAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.QuickChatBinding
import app.ui.extensions.DeviceUtils
import app.ui.extensions.getDrawable
import app.ui.extensions.loadImage
import metadata.ChatMetaData as ChatHeaderData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import cab.tallano.snappuikit.TallanoPlateNumberView
import quickchat.QuickChatPresenter
import app.res.drawable.DimenRes
import app.res.drawable.DrawableRes
import app.res.drawable.StringResources
import app.snackbar.TallanoSnackbar

class QuickChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_VALUE) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<QuickChatPresenter, QuickChatBinding> {
    private var presenter: QuickChatPresenter? = null
    private var binding: QuickChatBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before bind or after unBind.
     */
    private val nonNullBinding: QuickChatBinding get() = checkNotNull(binding)

    /**
     * Both adapters are assigned only in bind, so submitting lists earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var quickReplyAdapter: QuickReplyAdapter

    private val disposables = CompositeDisposable()

    /**
     * A getter, so each read builds a new attribute object; fillHeader reads it only for
     * non-motorcycle plates.
     */
    private val plateViewAttribute: TallanoPlateNumberView.PlateViewAttribute
        get() {
            val mainNumberStyle = TallanoPlateNumberView.NormalPlateViewAttribute(
                plateWidth = DimenRes.normal_plate_number_width,
                numberFontSize = DimenRes.normal_plate_number_main_number_font_size,
                pluginMargins = listOf(DimenRes.normal_plate_number_padding),
            )
            return TallanoPlateNumberView.PlateViewAttribute(normalPlateViewAttribute = mainNumberStyle)
        }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Disposing first stops quick-reply clicks from reaching the presenter once the binding is
     * gone.
     */
    override fun unBind() {
        disposables.dispose()
        binding = null
    }

    override fun bind(binding: QuickChatBinding) {
        this.binding = binding
        // Fixes the panel at 55% of the screen height, truncated: on a 2001 px screen, 1100.55
        // becomes 1100.
        val quickChatViewHeight = (DeviceUtils.getScreenHeight() * 0.55).toInt()
        // Replaces any layout params the parent set, keeping full width with the computed height.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            quickChatViewHeight,
        )
        // Tapping the blocking view and the toolbar end icon both lead to the same dismiss.
        nonNullBinding.cheetahSendMsgBlockingView.setOnClickListener { presenter?.dismiss() }
        nonNullBinding.chatViewToolbar.setEndIconClickListener { presenter?.dismiss() }
        messageAdapter = MessageAdapter(
            onClick = ::handleItemClick,
        )
        nonNullBinding.chatRv.run {
            adapter = messageAdapter
            // stackFromEnd starts the list at the bottom, so short message lists sit next to the
            // input area.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply { stackFromEnd = true }
            // A null itemAnimator turns off item change animations when new lists are submitted.
            itemAnimator = null
        }
        quickReplyAdapter = QuickReplyAdapter()
        nonNullBinding.quickReplyRv.run {
            adapter = quickReplyAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
        }
        // Clicks are moved to the main thread before reaching the presenter; keeping the
        // subscription in disposables lets unBind end it.
        disposables += quickReplyAdapter.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe { quickReply ->
            presenter?.onQuickReplyClicked(
                quickReply = quickReply,
            )
        }
    }

    /**
     * Only messages whose content is Unknown react to a tap, with a top snackbar that says the
     * content is not supported; other taps do nothing.
     */
    private fun handleItemClick(message: EvveLixMessage) {
        if (message.content is EvveLixMessageContent.Unknown) {
            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed; the top offset keeps
            // it below the status bar.
            val snack = TallanoSnackbar.make(
                this,
                context.getString(StringResources.chat_content_not_supported_snack),
                Snackbar.LENGTH_INDEFINITE,
            ).setGravity(Gravity.TOP)
                .setTopOffset(DeviceUtils.getStatusBarHeight(this))
                .setIcon(DrawableRes.uikit_ic_info_outline_24)
                .setType(TallanoSnackbar.TYPE_NEUTRAL)
                .setPrimaryAction(context.getString(StringResources.okay)) { }
            snack.show()
        }
    }

    override fun setPresenter(presenter: QuickChatPresenter?) {
        this.presenter = presenter
    }

    fun fillHeader(metaData: ChatHeaderData) {
        nonNullBinding.chatViewToolbar.title = metaData.driverCarName
        nonNullBinding.driverAssignedDriverName.text = metaData.driverName
        // A null or empty avatar URL falls back to the default driver illustration, and the same
        // drawable is used if loading fails.
        if (metaData.driverAvatar.isNullOrEmpty()) {
            nonNullBinding.driverAssignedDriverAvatarBadgedImg.setImageResource(DrawableRes.common_illus_driver_avatar)
        } else {
            nonNullBinding.driverAssignedDriverAvatarBadgedImg.loadImage(
                metaData.driverAvatar,
                errorHolder = DrawableRes.common_illus_driver_avatar,
                circleCrop = true,
            )
        }
        // The badge is cleared explicitly so that filling the header again for a different driver
        // does not keep an old deaf icon.
        if (metaData.driverIsDeaf) {
            nonNullBinding.driverAssignedDriverAvatarBadgedImg.setTopStartDrawable(
                getDrawable(DrawableRes.ic_deaf_28),
            )
        } else {
            nonNullBinding.driverAssignedDriverAvatarBadgedImg.setTopStartDrawable(null)
        }
        // A missing plate type becomes zone type 0.
        val plateNumberTypeRaw = metaData.driverCarPlateNumber.type ?: 0
        val plateNumberType = plateNumberTypeRaw
        val plateNumberIsBike = metaData.driverCarPlateNumber.isMotorcycle
        val plateNumberPartA = metaData.driverCarPlateNumber.partA
        val plateNumberPartB = metaData.driverCarPlateNumber.partB
        val plateNumberId = metaData.driverCarPlateNumber.iranId
        val plateNumberCharacter = metaData.driverCarPlateNumber.character

        TallanoPlateNumberView.PlateData()
            .viewFrame(nonNullBinding.driverAssignedPlateNumber)
            .apply {
                // Motorcycle plates use only partB and the default style; car plates pass every
                // part plus the normal-size styling.
                if (plateNumberIsBike) {
                    bikeMainNumber(plateNumberPartB)
                        .isMotorcycle(true)
                        .build()
                } else {
                    zoneType(plateNumberType)
                        .mainNumberPartA(plateNumberPartA)
                        .mainNumberPartB(plateNumberPartB)
                        .iranId(plateNumberId)
                        .mainCharacter(plateNumberCharacter)
                        .plateViewAttribute(plateViewAttribute)
                        .build()
                }
            }
    }

    /**
     * Hands the list to the adapter; the view keeps no copy of it.
     */
    fun setQuickReplies(replies: List<QuickReply>) {
        quickReplyAdapter.submitList(replies)
    }

    fun setUnreadMessages(messages: List<EvveLixMessage>) {
        // Scrolling happens in the commit callback, so the target position already exists; with 5
        // messages it scrolls to index 4, and an empty list skips the scroll.
        messageAdapter.submitList(messages) {
            if (messages.isNotEmpty()) {
                // Uses binding? rather than nonNullBinding, so a commit that lands after unBind
                // does nothing instead of throwing.
                binding?.chatRv?.smoothScrollToPosition(messages.lastIndex)
            }
        }
    }
}
