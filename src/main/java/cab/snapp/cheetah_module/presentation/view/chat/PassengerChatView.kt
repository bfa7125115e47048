/*
 * A passenger-side chat screen built on a lifecycle-aware constraint layout: init inflates the
 * binding once, reads two XML attributes that decide whether the toolbar and driver card show and
 * which error image to use, and exposes user actions as RxJava streams for back clicks, send
 * clicks, text changes and lifecycle events. initAdapter must run before updateMessages, because
 * it creates the adapter and layout manager that later message lists flow into. updateMessages
 * switches between the empty, error and list states and scrolls to the newest item, and a
 * layout-change listener uses the same layout manager to keep messages in view.
 */
package cab.snapp.cheetah_module.presentation.view.chat

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.cheetah_module.R
import cab.tallano.cheetah_module.databinding.ViewPassengerChatBinding
import cab.snapp.cheetah_module.model.User
import cab.snapp.cheetah_module.model.toCoreUser
import cab.tallano.cheetah_module.presentation.IChatViewLifecycleEvent
import cab.snapp.cheetah_module.presentation.adapter.PassengerChatAdapter
import cab.snapp.cheetah_module.presentation.predefined_messages.PassengerPredefinedMessagesAdapter
import cab.snapp.cheetah_module.presentation.view.LifeCycledConstraintLayout
import cab.tallano.core_messaging.model.Message
import cab.tallano.snappuikit.TallanoPlateNumberView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.color.MaterialColors
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PassengerChatView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LifeCycledConstraintLayout(context, attrs, defStyleAttr),
    IChatView<PassengerPredefinedMessagesAdapter> {

    // Assigned in init before any other member reads it, so every later access is safe from the
    // lateinit uninitialized error.
    private lateinit var binding: ViewPassengerChatBinding
    // Stays null until initAdapter runs, so until then the layout-change listener does nothing.
    private var chatLayoutManager: LinearLayoutManager? = null
    // A PublishSubject only delivers clicks that happen after a subscriber attaches; earlier
    // clicks are lost.
    private val backClickSubject: PublishSubject<View> = PublishSubject.create()

    override var rideId: String = ""

    // -1 is the "attribute not set" sentinel; any real resource id replaces it in init.
    @DrawableRes
    private var errorImageId = -1
    private var showPlateNumber = true

    // Builds a new attribute object on each access; only the non-motorcycle plate path in
    // setOtherUserInfo reads it.
    private val plateViewAttribute: TallanoPlateNumberView.PlateViewAttribute
        get() {
            val normalPlateViewAttribute =
                TallanoPlateNumberView.NormalPlateViewAttribute(
                    R.dimen.cheetah_plate_number_width,
                    null,
                    R.dimen.cheetah_plate_number_mainnumber_font_size,
                    null,
                    null,
                    listOf(R.dimen.cheetah_plate_number_padding),
                )
            return TallanoPlateNumberView.PlateViewAttribute(normalPlateViewAttribute)
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassengerChatView)
        // The finally block recycles the TypedArray even if a read throws.
        try {
            // Defaults to true, so the toolbar and driver card show when the XML leaves the
            // attribute out.
            showPlateNumber = typedArray.getBoolean(R.styleable.PassengerChatView_passengerShowPlateNumber, true)
            errorImageId = typedArray.getResourceId(R.styleable.PassengerChatView_errorImage, -1)
        } finally {
            typedArray.recycle()
        }

        binding = ViewPassengerChatBinding.inflate(LayoutInflater.from(context), this, true)
        if (showPlateNumber) {
            binding.chatViewToolbar.visibility = View.VISIBLE
            binding.chatViewDriverCard.visibility = View.VISIBLE
        } else {
            binding.chatViewToolbar.visibility = View.GONE
            binding.chatViewDriverCard.visibility = View.GONE
        }
        // getResourceId returns the -1 default when the attribute is absent, so the layout's own
        // image stays in that case.
        if (errorImageId != -1) {
            binding.cheetahChatErrorImage.setImageDrawable(AppCompatResources.getDrawable(context, errorImageId))
        }

        // Paints the input's background with the theme's colorSurface, resolved from this view's
        // context.
        binding.cheetahSendMsgIb.setBackgroundColor(MaterialColors.getColor(this, R.attr.colorSurface))
        setMessagesScrollingAnimation()
        // The toolbar's end icon acts as back; each click is pushed to backClickSubject for
        // subscribers of getBackSubject.
        binding.chatViewToolbar.setEndIconClickListener {
            backClickSubject.onNext(it)
        }
    }

    // Index of the last adapter item, used as the scroll target in updateMessages; it becomes -1
    // when the list is empty.
    private var chatListItemCount = 0

    private var chatAdapter: PassengerChatAdapter? = null

    /**
     * Scrolls the chat list when the view shrinks from the bottom, e.g. when the keyboard opens.
     */
    private fun setMessagesScrollingAnimation() {
        // Only bottom and oldBottom are compared: a smaller bottom means the view shrank from
        // below, for example from 1800 to 1100 px.
        this.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val chatItemCount = chatLayoutManager?.itemCount
            chatItemCount?.let { itemCount ->
                if (bottom < oldBottom) {
                    // Posting defers the scroll until the current layout pass has finished, so it
                    // uses the new height.
                    binding.cheetahChatRv.post {
                        binding.cheetahChatRv.smoothScrollToPosition(itemCount)
                    }
                }
            }
        }
    }

    override val type: Int
        get() = 1

    override fun clearMessageEditText() {
        binding.cheetahSendMsgIb.setText("")
    }

    override fun disableSendMsgBtn() {
        binding.cheetahSendMsgIb.setRightIconEnabled(false)
    }

    override fun dismissConnectivityError() {
        binding.run {
            cheetahChatRv.visibility = View.VISIBLE
            chatErrorTitle.visibility = View.GONE
            cheetahChatErrorImage.visibility = View.GONE
            chatGuideMessage.visibility = View.GONE
        }
    }

    override fun enableSendMsgBtn() {
        binding.cheetahSendMsgIb.setRightIconEnabled(true)
    }

    override fun getBackSubject(): PublishSubject<View> = backClickSubject

    override fun getMessageText(): String = binding.cheetahSendMsgIb.text.toString()

    // The !! throws if user is null or maps to null, so callers must pass a user. The list starts
    // empty with the guide message shown.
    override fun initAdapter(user: User?) {
        onEmptyMessagesList(true)
        val initialMessages = ArrayList<Message>()
        chatAdapter =
            PassengerChatAdapter(
                initialMessages,
                user?.toCoreUser()!!,
            )
        chatLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.cheetahChatRv.apply {
            layoutManager = chatLayoutManager
            adapter = chatAdapter
        }
        // Resets the scroll index to 0 to match the empty list just attached.
        setChatItemCount(0)
    }

    // hide() stops subscribers from casting the stream back to the relay and pushing events into
    // it.
    override fun lifecycle(): Observable<IChatViewLifecycleEvent> = lifecycleRelay.hide()

    override fun messageTextChanges(): Observable<String> {
        return binding.cheetahSendMsgIb.textChanges().map { it.toString() }
    }

    // Switches between the guide text and the message list; the error views are left alone here.
    fun onEmptyMessagesList(isEmptyList: Boolean) {
        if (isEmptyList) {
            binding.chatGuideMessage.visibility = View.VISIBLE
            binding.chatGuideMessage.text = context.getString(R.string.cheetah_empty_view_chat_des)
            binding.cheetahChatRv.visibility = View.GONE
        } else {
            binding.chatGuideMessage.visibility = View.GONE
            binding.cheetahChatRv.visibility = View.VISIBLE
        }
    }

    // throttleFirst passes the first click and drops any further ones within 250 ms. It emits on
    // RxJava's computation scheduler, so observeOn moves delivery back to the main thread for UI
    // work.
    override fun sendButtonClick(): Observable<Unit> {
        return binding.cheetahSendMsgIb.rightIconClicks()
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun setChatItemCount(count: Int) {
        chatListItemCount = count
    }

    @SuppressLint("CheckResult")
    override fun setOtherUserInfo(otherUser: User) {
        // A null name shows as an empty title.
        binding.chatViewPlateCell.setTitleText(otherUser.name.orEmpty())
        binding.chatViewToolbar.title = otherUser.carName
        val placeHolder =
            ResourcesCompat.getDrawable(context.resources, R.drawable.cheetah_ic_driver_placeholder_large, null)
        // Disk caching is off, and the signature ties the memory-cache key to otherUser's
        // equality, so a user that compares differently loads again.
        binding.chatViewPlateCell.loadProfileIcon { currentImageView ->
            Glide.with(context).load(otherUser.avatar).diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(otherUser))
                .fitCenter().circleCrop().placeholder(placeHolder).into(currentImageView)
        }
        // When plate display is disabled, the plate is never drawn even if the user has one.
        if (showPlateNumber) {
            otherUser.plateNumber?.let { plateNumber ->
                val type = plateNumber.type
                val isMotorcycle = plateNumber.isMotorcycle
                val partA = plateNumber.partA
                val partB = plateNumber.partB
                val iranId = plateNumber.iranId
                val character = plateNumber.character
                binding.chatViewPlateCell.updatePlate { frame ->
                    val builder = TallanoPlateNumberView.PlateData().viewFrame(frame)
                    // Motorcycle plates use only partB as the main number; every other plate uses
                    // both parts, the zone type, iranId, the character and the shared size
                    // attributes.
                    if (isMotorcycle) {
                        builder.bikeMainNumber(partB).isMotorcycle(true).build()
                    } else {
                        builder.zoneType(type)
                            .mainNumberPartA(partA)
                            .mainNumberPartB(partB)
                            .iranId(iranId)
                            .mainCharacter(character)
                            .plateViewAttribute(plateViewAttribute)
                            .build()
                    }
                }
            }
        }
    }

    // Hides the list and shows the error title, image and a description in the guide text;
    // dismissConnectivityError or updateMessages undoes this.
    override fun showConnectivityError(onRetryClicked: () -> Unit) {
        binding.run {
            cheetahChatRv.visibility = View.GONE
            chatErrorTitle.visibility = View.VISIBLE
            cheetahChatErrorImage.visibility = View.VISIBLE
            chatGuideMessage.visibility = View.VISIBLE
            chatGuideMessage.text = context.getString(R.string.cheetah_chat_error_description)
        }
    }

    override fun showPredefinedMessages() {
        binding.cheetahSendMsgIb.visibility = View.VISIBLE
    }

    override fun startLoading() {
        binding.chatLoading.visibility = View.VISIBLE
    }

    override fun stopLoading() {
        binding.chatLoading.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    override fun updateMessages(
        messages: List<Message>
    ) {
        // Any message update, even an empty one, clears the error state first, so the empty check
        // that follows decides what is visible.
        dismissConnectivityError()
        onEmptyMessagesList(messages.isEmpty())
        chatAdapter?.updateItems(messages)
        // Stores the last index: 5 items give 4; an empty adapter gives -1; a missing adapter
        // falls back to 0.
        setChatItemCount(chatAdapter?.itemCount?.minus(1) ?: 0)
        // With an empty list the index is -1 and no scroll happens; with 5 items it scrolls to
        // position 4 after layout.
        if ((chatAdapter?.itemCount?.minus(1) ?: 0) >= 0) {
            chatListItemCount = chatAdapter?.itemCount?.minus(1) ?: 0
            binding.cheetahChatRv.post {
                binding.cheetahChatRv.smoothScrollToPosition(chatListItemCount)
            }
        }
    }

    override fun recycleTypedArray() {}

    // Shows the predefined replies in a horizontal row, separate from the vertical chat list.
    override fun setPredefinedMessagesAdapter(adapter: PassengerPredefinedMessagesAdapter) {
        binding.cheetahPredefinedMsgRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    companion object
}
