/*
 * A custom ConstraintLayout that renders a driver-side chat screen: a message list with an
 * empty-state text, a send bar, a horizontal strip of predefined messages and a collapsing app bar
 * with the other user's name, vehicle and avatar. The init block inflates the layout, wires touch,
 * scroll and layout listeners, and reads styled attributes into the views and into fields that
 * later methods reuse, such as the send icons, the loading tint and the connectivity dialog texts.
 * initAdapter must run before updateMessages, because chatAdapter stays null until then.
 * updateMessages stores the last adapter index in chatListItemCount, and the listeners compare it
 * with the last fully visible row to show or hide the scroll divider. User actions leave as Rx
 * Observables, and the stored TypedArray is shared with both adapters until recycleTypedArray
 * recycles it.
 */
package cab.snapp.cheetah_module.presentation.view.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.model.User
import cab.snapp.cheetah_module.model.toCoreUser
import cab.snapp.cheetah_module.presentation.IChatViewLifecycleEvent
import cab.snapp.cheetah_module.presentation.adapter.ChatAdapter
import cab.snapp.cheetah_module.presentation.adapter.PredefinedMsgAdapter
import cab.snapp.cheetah_module.presentation.view.LifeCycledConstraintLayout
import cab.snapp.cheetah_module.utils.debouncedClicks
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snappuikit.dialog.TallanoDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.view_driver_chat.view.*

class DriverChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LifeCycledConstraintLayout(context, attrs, defStyleAttr),
    IChatView<PredefinedMsgAdapter> {
    // The root returned by inflate with attachToRoot set to true, which is this layout itself; the
    // adapter setup methods reach child views through it.
    lateinit var view: View
    // Set only in initAdapter; until then the layout-change listener sees null and does nothing.
    private var chatLayoutManager: LinearLayoutManager? = null
    private var chatAdapter: ChatAdapter? = null
    // Obtained once in init and handed to both adapters, so initAdapter and
    // setPredefinedMessagesAdapter must run before recycleTypedArray.
    private var typedArray: TypedArray? = null
    // Kept between calls so showConnectivityError can show the same dialog again;
    // dismissConnectivityError sets it to null so the next call builds a new one.
    private var driverErrorDialog: TallanoDialog? = null
    // Toolbar navigation clicks are pushed here, and callers read them through backSubject.
    private val backClickSubject = PublishSubject.create<View>()
    // Taken from the showPlateNumber attribute; it decides whether the header shows plate icons or
    // phone icons.
    private var showPlateNumber: Boolean = false
    // Holds the index of the last message (adapter item count minus one), not a count; the
    // listeners compare it with the last completely visible position.
    private var chatListItemCount: Int = 0
    // Drawable resource ids read in init; enableSendMsgBtn and disableSendMsgBtn swap the send
    // button image between these two.
    private var activeSendBtnImg: Int = 0
    private var inactiveSendBtnImg: Int = 0
    private lateinit var connectivityErrorTitle: String
    @ColorInt
    private var loadingTint = Color.GRAY
    @DrawableRes
    private var connectivityErrorIcon: Int = -1
    private lateinit var connectivityErrorBtnText: String
    override var rideId: String = ""
    override val backSubject: PublishSubject<View>
        get() = backClickSubject
    override val type: Int
        get() = 1

    // Inflation must come first, since the synthetic view accessors used below look up children
    // inside the inflated hierarchy.
    init {
        view = LayoutInflater.from(context).inflate(R.layout.view_driver_chat, this, true)
        // On each drag move, shows the divider while the last message is not fully visible. For
        // example, with chatListItemCount 4 and last fully visible position 2, the divider becomes
        // visible. It returns false so the RecyclerView still handles the gesture itself.
        cheetah_chat_rv.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_MOVE -> {
                    val layoutManager = cheetah_chat_rv.layoutManager as LinearLayoutManager
                    val lastItemVisible: Boolean = layoutManager.findLastCompletelyVisibleItemPosition() >= (chatListItemCount)
                    if (!lastItemVisible) {
                        cheetah_vertical_scroll_divider.visibility = View.VISIBLE
                    } else {
                        cheetah_vertical_scroll_divider.visibility = View.GONE
                    }
                    false
                }
                else -> false
            }
        }

        // Only hides the divider; showing it is left to the touch listener. It acts only while the
        // content moves toward the end (dy > 0) and the last fully visible position equals
        // chatListItemCount exactly.
        cheetah_chat_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val layoutManager = cheetah_chat_rv.layoutManager as LinearLayoutManager
                    val lastItemVisible: Boolean = layoutManager.findLastCompletelyVisibleItemPosition() == (chatListItemCount)
                    if (lastItemVisible) {
                        cheetah_vertical_scroll_divider.visibility = View.GONE
                    }
                }
            }
        })

        // Runs when this view's bottom edge moves up, meaning the view got shorter. The scroll is
        // posted so it runs after the new layout pass. It targets itemCount, one past the last
        // index, and also collapses the app bar so the newest messages stay in view.
        view.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val itemCount = (chatLayoutManager as? LinearLayoutManager)?.itemCount
            if (itemCount != null && bottom < oldBottom) {
                cheetah_chat_rv.post {
                    cheetah_chat_rv.smoothScrollToPosition(itemCount)
                    cheetah_appbar_layout.setExpanded(false)
                }
            }
        }

        // Forwards the navigation (back) click view to backClickSubject.
        cheetah_toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                backClickSubject.onNext(v)
            }
        })

        // Every attribute is read once here; later calls to the adapter and dialog methods use the
        // resolved fields, not the attributes.
        if (context != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatView)
            if (typedArray != null) {

                // The phone and plate icon pairs in both the expanded header and the toolbar are
                // toggled together, so exactly one of the two icon kinds is visible in each place.
                showPlateNumber = typedArray!!.getBoolean(R.styleable.ChatView_showPlateNumber, false)

                if (showPlateNumber) {
                    cheetah_phone_icon_iv.visibility = View.GONE
                    toolbar_phone_icon_iv.visibility = View.GONE

                    cheetah_plate_icon_iv.visibility = View.VISIBLE
                    toolbar_plate_icon_iv.visibility = View.VISIBLE
                } else {
                    cheetah_phone_icon_iv.visibility = View.VISIBLE
                    toolbar_phone_icon_iv.visibility = View.VISIBLE

                    cheetah_plate_icon_iv.visibility = View.GONE
                    toolbar_plate_icon_iv.visibility = View.GONE
                }

                // set chat background color
                setBackgroundColor(
                    typedArray!!.getColor(
                        R.styleable.ChatView_chatBackgroundColor,
                        Color.WHITE
                    )
                )

                TextViewCompat.setTextAppearance(
                    chat_empty_view_guide_message,
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_emptyViewGuideMessageStyle,
                        R.style.cheetah_emptyViewGuideMessageStyle
                    )
                )
                // hasValue separates an attribute that is missing from one that is set, so the
                // module string resource is used only when emptyViewText is absent.
                if (!typedArray!!.hasValue(R.styleable.ChatView_emptyViewText)) {
                    chat_empty_view_guide_message.text = context?.getString(R.string.cheetah_empty_view_chat_des)
                } else {
                    chat_empty_view_guide_message.text = typedArray?.getString(R.styleable.ChatView_emptyViewText)
                }

                // Set chat bottom component settings
                // set cheetah_bottom_layout background
                cheetah_bottom_layout.setBackgroundResource(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_bottomViewBackground,
                        R.color.cheetah_gray
                    )
                )

                // set send_msg_view background
                cheetah_send_msg_view.setBackgroundResource(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_sendMessageViewBackground,
                        R.drawable.cheetah_shape_oval_pure_white
                    )
                )

                // set send_msg_view height and margin
                val lp = cheetah_send_msg_view.layoutParams as ViewGroup.MarginLayoutParams
                // Each dimension falls back to 0 px when its attribute is missing, and that
                // replaces whatever the layout XML set.
                lp.height =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageViewHeight,
                        0
                    )

                lp.marginEnd =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageViewEndMargin,
                        0
                    )

                lp.marginStart =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageViewStartMargin,
                        0
                    )

                lp.bottomMargin =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageViewBottomMargin,
                        0
                    )

                lp.topMargin =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageViewTopMargin,
                        0
                    )
                // Assigning the params back makes the view request a new layout with the new size
                // and margins.
                cheetah_send_msg_view.layoutParams = lp

                // set cheetah_send_msg_et style
                TextViewCompat.setTextAppearance(
                    cheetah_send_msg_et,
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_sendMessageEditTextStyle,
                        R.style.cheetah_sendMessageEditTextStyle
                    )
                )

                // set cheetah_send_msg_et textHint
                cheetah_send_msg_et.hint =
                    typedArray!!.getString(R.styleable.ChatView_sendMessageEtTextHint)

                // set cheetah_send_msg_et background
                cheetah_send_msg_et.setBackgroundColor(
                    typedArray!!.getColor(
                        R.styleable.ChatView_sendMessageEtBackground,
                        Color.TRANSPARENT
                    )
                )

                // set send msg icons and icon size
                activeSendBtnImg = typedArray!!.getResourceId(
                    R.styleable.ChatView_activeSendMessageIcon,
                    R.drawable.cheetah_img_active_send
                )

                // Both send icons fall back to module drawables, so enable and disable always have
                // a resource id to set.
                inactiveSendBtnImg = typedArray!!.getResourceId(
                    R.styleable.ChatView_inactiveSendMessageIcon,
                    R.drawable.cheetah_img_inactive_send
                )

                // The fallback resolves the module gray color resource through ContextCompat, and
                // startLoading later uses it as the tint.
                loadingTint = typedArray!!.getColor(
                    R.styleable.ChatView_loadingTint,
                    ContextCompat.getColor(context, R.color.cheetah_gray)
                )

                // The send button starts in its inactive look until enableSendMsgBtn is called.
                send_msg_btn.setImageResource(inactiveSendBtnImg)

                val lpImg = send_msg_btn.layoutParams
                // Height and width read the same sendMessageImgSize attribute, so the button is
                // always square; both are 0 when the attribute is missing.
                lpImg.height =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageImgSize,
                        0
                    )
                lpImg.width =
                    typedArray!!.getDimensionPixelSize(
                        R.styleable.ChatView_sendMessageImgSize,
                        0
                    )
                send_msg_btn.layoutParams = lpImg
                // Set appbar settings
                // Set appbar layout height
                val lpAppbar = cheetah_appbar_layout.layoutParams
                // The app bar height also falls back to 0 px when appbarHeight is not set.
                lpAppbar.height = typedArray!!.getDimensionPixelSize(
                    R.styleable.ChatView_appbarHeight,
                    0
                )
                cheetah_appbar_layout.layoutParams = lpAppbar

                Collapsing_toolbar.setBackgroundResource(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_toolbarBackground,
                        R.color.cheetah_color_white
                    )
                )

                // Set cheetah_vertical_scroll_divider bg shadow
                cheetah_vertical_scroll_divider.setBackgroundResource(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_verticalDividerBgShadow,
                        R.drawable.cheetah_bg_vertical_scroll_divider
                    )
                )

                // Set appbar list items settings

                // Set call icon
                cheetah_phone_icon_iv.setImageResource(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_callIcon,
                        R.drawable.cheetah_ic_call_small
                    )
                )

                // Set back icon
                cheetah_toolbar.setNavigationIcon(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_backIcon,
                        R.drawable.cheetah_ic_chat_header_back
                    )
                )

                // Set call icon
                toolbar_phone_icon_iv.setImageResource(
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_callIcon,
                        R.drawable.cheetah_ic_call_small
                    )
                )

                // Set chat_toolbar_other_user_name style
                TextViewCompat.setTextAppearance(
                    chat_toolbar_other_user_name,
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_collapsingOtherUserNameTextAppearance,
                        R.style.cheetah_appbarCollapsingOtherUserNameStyle
                    )
                )

                // Set chat_toolbar_other_user_device_type style
                TextViewCompat.setTextAppearance(
                    chat_toolbar_other_user_device_type,
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_collapsingVehicleTypeTextAppearance,
                        R.style.cheetah_appbarCollapsingVehicleTypeStyle
                    )
                )

                // Set chat_other_user_name style
                TextViewCompat.setTextAppearance(
                    chat_other_user_name,
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_expandingOtherUserNameTextAppearance,
                        R.style.cheetah_appbarExpandingOtherUserNameStyle
                    )
                )

                // Set chat_other_user_device_type style
                TextViewCompat.setTextAppearance(
                    chat_other_user_device_type,
                    typedArray!!.getResourceId(
                        R.styleable.ChatView_expandingVehicleTypeTextAppearance,
                        R.style.cheetah_appbarExpandingVehicleTypeStyle
                    )
                )

                // The header falls back to a string resource, while the button text below falls
                // back to an empty string.
                connectivityErrorTitle = typedArray!!.getString(R.styleable.ChatView_connectivityErrorHeader)
                    ?: context.getString(R.string.cheetah_connectivity_error_header)
                // -1 marks that no icon was configured.
                connectivityErrorIcon = typedArray!!.getResourceId(R.styleable.ChatView_connectivityErrorIcon, -1)
                val connectivityErrorDescription = typedArray!!.getString(R.styleable.ChatView_connectivityErrorDescription)
                    ?: context.getString(R.string.cheetah_connectivity_error_description)
                connectivityErrorBtnText = typedArray!!.getString(R.styleable.ChatView_connectivityErrorBtnText) ?: ""
            }
        }
    }

    // hide() wraps the inherited relay, so subscribers receive lifecycle events but cannot push
    // their own.
    override fun lifecycle(): Observable<IChatViewLifecycleEvent> = lifecycleRelay.hide()

    // Starts with the empty view and an adapter over an empty list, then resets the stored index
    // to 0. The other user is converted with !!, so a null otherUser throws here; callers must
    // pass one.
    override fun initAdapter(otherUser: User?) {
        onEmptyMessagesList(true)
        val dataList = ArrayList<Message>()
        chatAdapter = ChatAdapter(dataList, otherUser?.toCoreUser()!!)
        chatAdapter?.setTypedArray(typedArray)
        chatLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.cheetah_chat_rv.layoutManager = chatLayoutManager
        view.cheetah_chat_rv.adapter = chatAdapter
        setChatItemCount(0)
    }

    // The guide text and the message list are always switched opposite to each other, so only one
    // of them is visible.
    fun onEmptyMessagesList(showEmptyView: Boolean) {
        if (showEmptyView) {
            chat_empty_view_guide_message.visibility = View.VISIBLE
            cheetah_chat_rv.visibility = View.GONE
        } else {
            chat_empty_view_guide_message.visibility = View.GONE
            cheetah_chat_rv.visibility = View.VISIBLE
        }
    }

    // Registers the offset listener and hides the avatars and device types in both the header and
    // the toolbar. It leaves only the toolbar phone icon visible, which overrides the icon choice
    // made in init. The expanded name is then anchored to the bottom of appbar_parallax_cl, and -1
    // (ConstraintLayout's UNSET) clears its previous bottom-to-top constraint. requestLayout
    // applies the changed params.
    override fun initAppbar(listener: AppBarLayout.OnOffsetChangedListener?) {
        cheetah_appbar_layout.addOnOffsetChangedListener(listener)
        cheetah_avatar_group.visibility = View.GONE
        chat_other_user_device_type.visibility = View.GONE
        cheetah_toolbar_avatar_group.visibility = View.GONE
        chat_toolbar_other_user_device_type.visibility = View.GONE
        toolbar_phone_icon_iv.visibility = View.VISIBLE
        cheetah_phone_icon_iv.visibility = View.GONE
        val toolbarNameLayoutParams = chat_toolbar_other_user_name.layoutParams as? ViewGroup.MarginLayoutParams
        toolbarNameLayoutParams?.marginStart =
            context?.resources?.getDimensionPixelSize(R.dimen.cheetah_margin_medium_low) ?: 0
        chat_toolbar_other_user_name.layoutParams = toolbarNameLayoutParams
        val constraintLayoutParams = (chat_other_user_name.layoutParams as ConstraintLayout.LayoutParams)
        constraintLayoutParams.bottomToBottom = appbar_parallax_cl.id
        constraintLayoutParams.bottomToTop = -1
        constraintLayoutParams.bottomMargin =
            context?.resources?.getDimensionPixelSize(R.dimen.cheetah_margin_small) ?: 0
        requestLayout()
    }

    // An offset from 0.4 to 1.0 shows the toolbar name and hides the expanded header; from 0.0 up
    // to 0.4 does the opposite. Exactly 0.4 takes the first branch. Values outside 0 to 1 change
    // nothing. For example, 0.7 shows the toolbar name.
    override fun updateToolbarBasedOnOffset(offset: Float) {
        if (offset >= 0.4f && offset <= 1.0f) {
            chat_toolbar_other_user_name.visibility = View.VISIBLE
            appbar_parallax_cl.visibility = View.GONE
        } else if (offset >= 0.0f && offset <= 0.4f) {
            chat_toolbar_other_user_name.visibility = View.GONE
            appbar_parallax_cl.visibility = View.VISIBLE
        }
    }

    // After this call the TypedArray must not be read again, so adapters given it earlier should
    // not read it afterward.
    override fun recycleTypedArray() {
        typedArray?.recycle()
    }

    // Fills the name and car name in both header and toolbar, then loads the avatar twice. The two
    // loads differ only in placeholder and target view. Disk caching is off, and
    // ObjectKey(otherUser) makes the cache key depend on the user object's equality, so a changed
    // user reloads the image.
    override fun setOtherUserInfo(otherUser: User) {
        chat_other_user_name.text = otherUser.name
        chat_toolbar_other_user_name.text = otherUser.name
        chat_toolbar_other_user_device_type.text = otherUser.carName
        chat_other_user_device_type.text = otherUser.carName
        val errorIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.cheetah_ic_avatar_placeholder, null)
        val avatarPlaceHolder = ResourcesCompat.getDrawable(context.resources, R.drawable.cheetah_ic_driver_placeholder_large, null)
        Glide.with(context)
            .load(otherUser.avatar)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .signature(ObjectKey(otherUser))
            .fitCenter()
            .circleCrop()
            .placeholder(avatarPlaceHolder)
            .into(cheetah_avatar_icon_iv)

        Glide.with(context)
            .load(otherUser.avatar)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .signature(ObjectKey(otherUser))
            .fitCenter()
            .circleCrop()
            .placeholder(errorIcon)
            .into(toolbar_avatar_icon_iv)
    }

    // Clicks from the header and toolbar phone icons are merged into one stream, so callers need
    // not know which icon is visible.
    override fun callButtonClick(): Observable<Unit> = Observable.merge(cheetah_phone_icon_iv.clicks(), toolbar_phone_icon_iv.clicks())

    // The adapter gets the same shared TypedArray, and the strip scrolls horizontally.
    override fun setPredefinedMessagesAdapter(adapter: PredefinedMsgAdapter?) {
        adapter?.setTypedArray(typedArray)
        val predefinedMsgLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        view.cheetah_predefined_msg_rv.layoutManager = predefinedMsgLayoutManager
        view.cheetah_predefined_msg_rv.adapter = adapter
    }

    // There are three cases. A built but hidden dialog is shown again and the method returns at
    // once, so the earlier retry subscription stays in effect and the new callback is not used. A
    // showing dialog is left alone. Otherwise a dialog is built, shown on build, and its positive
    // clicks call onRetryClicked until the view lifecycle ends through bindToLifecycle.
    @SuppressLint("CheckResult")
    override fun showConnectivityError(onRetryClicked: () -> Unit) {
        if (driverErrorDialog != null && driverErrorDialog?.isShowing == false) {
            driverErrorDialog?.show()
            return
        }
        if (driverErrorDialog?.isShowing == true) return

        driverErrorDialog = TallanoDialog.Builder(context)
            .title(connectivityErrorTitle)
            .titleIcon(connectivityErrorIcon)
            .buttonOrientation(10002)
            .positiveBtnText(connectivityErrorBtnText)
            .positiveBtnMode(2001)
            .showDivider(true)
            .showCancel(true)
            .showOnBuild(true)
            .build()

        driverErrorDialog
            ?.positiveClick()
            ?.compose(bindToLifecycle())
            ?.subscribe {
                onRetryClicked()
            }
    }

    // Dismisses only a showing dialog, cancels it in all cases and drops the reference, so the
    // next showConnectivityError builds a new dialog with a new subscription.
    override fun dismissConnectivityError() {
        if (driverErrorDialog?.isShowing == true) driverErrorDialog?.dismiss()
        driverErrorDialog?.cancel()
        driverErrorDialog = null
    }

    // The animation is stopped only when the current drawable is an AnimatedVectorDrawableCompat;
    // the loading view is hidden either way.
    override fun stopLoading() {
        tallano_loadding.drawable?.let {
            if (it is AnimatedVectorDrawableCompat) it.stop()
        }
        tallano_loadding.visibility = View.GONE
    }

    // Calls the base implementation first, then creates a new animated drawable on each call,
    // tints it with loadingTint and starts it.
    override fun startLoading() {
        super.startLoading()
        if (context != null) {
            val drawable = AnimatedVectorDrawableCompat.create(context!!, R.drawable.avd_anim)
            drawable?.setTint(loadingTint)
            tallano_loadding.setImageDrawable(drawable)
            drawable?.start()
        }
    }

    // With 3 adapter items the stored index becomes 2. The list then smooth-scrolls to 2 after the
    // next layout, and if position 2 is still not fully visible the app bar collapses. An empty
    // list stores -1 and skips the scroll. Before initAdapter, the index falls back to 0.
    override fun updateMessages(messagesList: MutableList<Message>) {
        onEmptyMessagesList(messagesList.isEmpty())
        chatAdapter?.updateItems(messagesList)
        setChatItemCount(chatAdapter?.itemCount?.minus(1) ?: 0)
        if ((chatAdapter?.itemCount?.minus(1) ?: 0) >= 0) {
            chatListItemCount = chatAdapter?.itemCount?.minus(1) ?: 0
            cheetah_chat_rv.post {
                cheetah_chat_rv?.smoothScrollToPosition((chatListItemCount))

                val lastItemVisible: Boolean =
                    (cheetah_chat_rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() >= (chatListItemCount)
                if (!lastItemVisible) cheetah_appbar_layout.setExpanded(false)
            }
        }
    }

    // Stores the given value directly; updateMessages and initAdapter use it to keep
    // chatListItemCount as the last index.
    override fun setChatItemCount(chatItemCount: Int) {
        chatListItemCount = chatItemCount
    }

    override fun clearMessageEditText() {
        cheetah_send_msg_et.setText("")
    }

    override fun enableSendMsgBtn() {
        send_msg_btn.setImageResource(activeSendBtnImg)
    }

    override fun disableSendMsgBtn() {
        send_msg_btn.setImageResource(inactiveSendBtnImg)
    }

    // Send clicks go through the debouncedClicks helper, not raw clicks().
    override fun sendButtonClick(): Observable<Unit> = send_msg_btn.debouncedClicks()

    override fun getMessageText(): String? = cheetah_send_msg_et.text.toString()

    // Each CharSequence from the edit text is turned into a String; RxBinding's textChanges also
    // emits the current text when subscribed.
    override fun messageTextChanges(): Observable<String>? =
        cheetah_send_msg_et?.textChanges()?.map { charSequence -> charSequence.toString() }

    // This only makes the strip visible; nothing in this view hides it again.
    override fun showPredefinedMessages() {
        cheetah_predefined_msg_rv?.visibility = View.VISIBLE
    }
}
