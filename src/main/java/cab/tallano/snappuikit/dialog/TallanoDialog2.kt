/*
 * A builder writes its settings straight into the dialog's fields through DialogHandler.set, and
 * build() runs setUp. setUp inflates dialog_base_layout, finds its views, copies the fields into
 * them, lets the chosen SubView fill the sub view frame, and then loads the two buttons. Whether
 * firstBtn or secondBtn counts as positive is worked out again on each use from buttonOrientation.
 * Subscriptions made during setUp, by the cancel button and by the list sub views, go into
 * compositeDisposable, which cancel() disposes and drops. The views are null until setUp, so
 * before build() the setters change only fields and the click streams return null.
 */
package cab.tallano.snappuikit.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.JalaliCalendar
import cab.snapp.snappdialog.custom_views.PersianNumberPicker
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.dialog.adapter.ClickableItemListAdapter
import cab.tallano.snappuikit.dialog.adapter.RadioItemListAdapter
import cab.tallano.snappuikit.utils.getActiveLocal
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.clicks
import datepicker.MonthChangeListener
import datepicker.MonthYearChangeListener
import datepicker.PickerChangeListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The design system's dialog, a bottom sheet built through [Builder]: a title with an optional
 * icon and cancel button, a description with an optional image, an optional sub view (a custom
 * view, a radio list, a clickable list, a message list or a date picker) and up to two buttons.
 * With [ButtonOrientation.VERTICAL] the first button is the positive one; otherwise the second.
 */
class TallanoDialog2 private constructor(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /** Button colours, as in the old dialog: outlined modes (2005 to 2008) also get a stroke. */
    object ButtonMode {
        /**
         * loadButton treats a mode as outlined when it lies in PRIMARY_OUTLINED..NORMAL_OUTLINED,
         * so the four outlined values must stay consecutive and any new outlined mode must fall
         * inside that range. DISABLED, at 2009, lies outside it and so gets stroke width 0.
         */
        const val PRIMARY = 2001
        const val SECONDARY = 2002
        const val ERROR = 2003
        const val NORMAL = 2004
        const val PRIMARY_OUTLINED = 2005
        const val SECONDARY_OUTLINED = 2006
        const val ERROR_OUTLINED = 2007
        const val NORMAL_OUTLINED = 2008
        const val DISABLED = 2009
    }

    object ButtonOrientation {
        /**
         * Only VERTICAL is tested for; HORIZONTAL or any other int lays the buttons side by side
         * and makes secondBtn the positive one.
         */
        const val HORIZONTAL = 10001
        const val VERTICAL = 10002
    }

    /**
     * These fields are the builder's inputs, and setUp reads them once. Changing one after build()
     * alters nothing on screen unless a setter such as setTitleIcon also updates the view.
     */
    var titleText: CharSequence? = null
    var titleCentered = false
    var titleIconDrawable: Drawable? = null
    /**
     * Zero means no tint, since setUp applies the tint only when this is non-zero; a colour int of
     * 0 therefore cannot be set through the builder.
     */
    @ColorInt
    var titleIconTint = 0
    var description: CharSequence? = null
    var descriptionImageDrawable: Drawable? = null
    var positiveBtnText: CharSequence? = null
    var negativeBtnText: CharSequence? = null
    var positiveBtnMode = ButtonMode.PRIMARY
    var negativeBtnMode = ButtonMode.NORMAL
    /** Holds the mode that [disablePositiveButton] replaced; 0 while none is saved. */
    var positiveBtnModeTemp = 0
    var buttonOrientation = ButtonOrientation.HORIZONTAL
    var shouldShowDivider = false
    var shouldShowCancel = false
    var shouldShowOnBuild = false
    /**
     * A negative value leaves the bottom sheet behaviour's own peek height; setUp applies this
     * value only when it is 0 or more.
     */
    var peekHeight = -1
    var subView: SubView? = null
    var onPositiveBtnClick: (() -> Unit)? = null
    var onNegativeBtnClick: (() -> Unit)? = null

    /**
     * Filled by setUp from dialog_base_layout; each stays null before build(), or if the layout
     * lacks that id.
     */
    var rootView: ViewGroup? = null
    var titleTv: MaterialTextView? = null
    var titleIconIv: AppCompatImageView? = null
    var titleCancelIb: AppCompatImageButton? = null
    var descriptionIv: AppCompatImageView? = null
    var descriptionTv: MaterialTextView? = null
    var subViewFrame: FrameLayout? = null
    var divider: View? = null
    var buttonAreaFrame: LinearLayout? = null
    var firstBtn: IxbeFen? = null
    var secondBtn: IxbeFen? = null

    /** The insets are taken once, on the first pass that gives them. */
    var windowTopInset: Int by TallanoDialog2Vetoable1(0)
    var windowBottomInset: Int by TallanoDialog2Vetoable2(0)
    var cutoutSafeInsetTop: Int by TallanoDialog2Vetoable3(0)
    /**
     * Worked out by its lambda on first read and kept from then on, so later changes to the insets
     * do not change it.
     */
    val rootViewBottomPadding: Int by lazy { TallanoDialog2RootViewBottomPaddingLambda(this).invoke() }

    /**
     * cancel() nulls this field; the ?. calls that add to it then add nothing, so subscriptions
     * made after a cancel are not tracked here.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * requestFeature must run before any content is set, which is why it sits in init while
     * setContentView waits for setUp. The transparent window background leaves only what the
     * layout itself draws.
     */
    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Resolved on each read, so changing buttonOrientation after build() hands the positive role
     * to the other button without moving its text or listener.
     */
    private val positiveBtn: IxbeFen?
        get() = if (buttonOrientation == ButtonOrientation.VERTICAL) firstBtn else secondBtn

    private val negativeBtn: IxbeFen?
        get() = if (buttonOrientation == ButtonOrientation.VERTICAL) secondBtn else firstBtn

    /**
     * The check applies only when the context is itself an Activity; a dialog built on any other
     * context skips it and shows.
     */
    override fun show() {
        // A dialog asked to show over a finishing activity does nothing.
        if ((context as? Activity)?.isFinishing == true) return
        super.show()
    }

    /**
     * Disposing after super.cancel() ends the cancel-button subscription from setUp and any list
     * subscriptions. The field is then nulled, so a second cancel finds nothing to dispose.
     */
    override fun cancel() {
        super.cancel()
        compositeDisposable?.takeIf { !it.isDisposed }?.dispose()
        compositeDisposable = null
    }

    /**
     * RxBinding's clicks() sets the view's OnClickListener when it is subscribed. Subscribing here
     * therefore replaces a listener from doOnPositiveBtnClick or setPositiveBtnClickListener, and
     * setting a listener later stops clicks reaching this stream's subscriber.
     */
    fun positiveClick(): Observable<Unit>? = positiveBtn?.clicks()

    fun negativeClick(): Observable<Unit>? = negativeBtn?.clicks()

    /**
     * The cancel button's clicks are already subscribed in setUp with
     * TallanoDialog2DismissConsumer. Subscribing here, or calling setCancelBtnClickListener,
     * replaces that listener, so that consumer gets no further clicks.
     */
    fun cancelClick(): Observable<Unit>? = titleCancelIb?.clicks()

    /**
     * asFlow subscribes to the click stream when the flow is collected, so collecting takes over
     * the button's click listener in the same way.
     */
    fun positiveBtnClick(): Flow<Unit>? = positiveClick()?.asFlow()

    fun negativeBtnClick(): Flow<Unit>? = negativeClick()?.asFlow()

    fun cancelBtnClick(): Flow<Unit>? = cancelClick()?.asFlow()

    /**
     * Goes to whichever button positiveBtn names at the time of the call; before build() nothing
     * is set.
     */
    fun setPositiveBtnClickListener(listener: View.OnClickListener?) {
        positiveBtn?.setOnClickListener(listener)
    }

    fun setNegativeBtnClickListener(listener: View.OnClickListener?) {
        negativeBtn?.setOnClickListener(listener)
    }

    fun setCancelBtnClickListener(listener: View.OnClickListener?) {
        titleCancelIb?.setOnClickListener(listener)
    }

    /** The checked row of a radio list: its position and text. */
    fun radioItemCheck(): Observable<Pair<Int, String>>? = (subView as? RadioItemList)?.adapter?.itemCheck()

    /** The tapped row of a clickable list: its position and text. */
    fun itemClick(): Observable<Pair<Int, String>>? = (subView as? ClickableItemList)?.adapter?.itemClick()

    /** The position of the tapped row of a message list. */
    fun listItemClick(): Observable<Int>? = (subView as? MessageItemList)?.adapter?.itemClick()?.map { it.first!! }

    /** The picked date as year/month/day, the last one first. */
    fun dateSelect(): Observable<String>? = (subView as? DatePicker)?.dateSubject?.hide()

    /**
     * Before build() only the stored text changes, and setUp later shows it. After build() the
     * button's text changes at once, without restyling the button.
     */
    fun setNegativeButtonText(@StringRes textId: Int) {
        negativeBtnText = context.getString(textId)
        negativeBtn?.text = negativeBtnText
    }

    /**
     * A null icon hides the view with GONE; setUp calls this only when an icon was set.
     */
    fun setTitleIcon(icon: Drawable?) {
        titleIconDrawable = icon
        titleIconIv?.apply {
            setImageDrawable(icon)
            visibility = if (icon != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * The tint is also kept in titleIconTint, so a tint set before build() is applied by setUp,
     * provided it is non-zero.
     */
    fun setTitleIconTintColor(@ColorInt color: Int) {
        titleIconTint = color
        titleIconIv?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(color)) }
    }

    /**
     * Example: disabling a PRIMARY (2001) button saves 2001 and sets the mode to DISABLED (2009);
     * enabling it puts 2001 back and resets the saved value to 0. With nothing saved, the current
     * mode is kept and the button is only restyled.
     */
    fun enablePositiveButton() {
        if (positiveBtnModeTemp != 0) {
            positiveBtnMode = positiveBtnModeTemp
            positiveBtnModeTemp = 0
        }
        positiveBtn?.isEnabled = true
        loadButton(positiveBtn, positiveBtnText, positiveBtnMode)
    }

    /**
     * The guard stops a second disable from saving DISABLED over the mode it replaced, so one
     * enable still restores that mode.
     */
    fun disablePositiveButton() {
        if (positiveBtnMode != ButtonMode.DISABLED) {
            positiveBtnModeTemp = positiveBtnMode
            positiveBtnMode = ButtonMode.DISABLED
        }
        positiveBtn?.isEnabled = false
        loadButton(positiveBtn, positiveBtnText, positiveBtnMode)
    }

    fun showPositiveButtonLoading() {
        positiveBtn?.switchProgressMode(IxbeFen.PROGRESS_MODE_CIRCULAR)
    }

    /**
     * Only a button whose animation is running is touched; after stopping, its text is set again
     * from positiveBtnText.
     */
    fun stopPositiveButtonLoading() {
        positiveBtn?.takeIf { it.isAnimationRunning }?.apply {
            stopAnimating()
            text = positiveBtnText
        }
    }

    /**
     * A missing button, or one the builder gave no text, is skipped and stays as the layout left
     * it. Colours come from theme attributes chosen by mode, falling back to a white background,
     * black text and no stroke. For example, ERROR_OUTLINED (2007) lies in the outlined range, so
     * it gets errorDialogButtonTint, errorDialogButtonOutlineColor and
     * errorDialogButtonOutlineWidth; ERROR (2003) gets the same tint but a stroke width of 0.
     */
    private fun loadButton(button: IxbeFen?, text: CharSequence?, mode: Int) {
        if (button == null || text == null) return
        button.backgroundTintList = ColorStateList.valueOf(resolveColor(tintAttr(mode), Color.WHITE))
        val outlined = mode in ButtonMode.PRIMARY_OUTLINED..ButtonMode.NORMAL_OUTLINED
        button.strokeColor = ColorStateList.valueOf(if (outlined) resolveColor(outlineAttr(mode), Color.TRANSPARENT) else Color.TRANSPARENT)
        button.strokeWidth = if (outlined) resolveDimension(outlineWidthAttr(mode)) else 0
        button.setTextColor(resolveColor(textColorAttr(mode), Color.BLACK))
        button.text = text
        button.visibility = View.VISIBLE
    }

    /**
     * Any mode not listed, whether PRIMARY, PRIMARY_OUTLINED or an unknown int, gets the primary
     * attribute; textColorAttr follows the same mapping.
     */
    private fun tintAttr(mode: Int) = when (mode) {
        ButtonMode.SECONDARY, ButtonMode.SECONDARY_OUTLINED -> R.attr.secondaryDialogButtonTint
        ButtonMode.ERROR, ButtonMode.ERROR_OUTLINED -> R.attr.errorDialogButtonTint
        ButtonMode.NORMAL, ButtonMode.NORMAL_OUTLINED -> R.attr.normalDialogButtonTint
        ButtonMode.DISABLED -> R.attr.disabledDialogButtonTint
        else -> R.attr.primaryDialogButtonTint
    }

    private fun textColorAttr(mode: Int) = when (mode) {
        ButtonMode.SECONDARY, ButtonMode.SECONDARY_OUTLINED -> R.attr.secondaryDialogButtonTextColor
        ButtonMode.ERROR, ButtonMode.ERROR_OUTLINED -> R.attr.errorDialogButtonTextColor
        ButtonMode.NORMAL, ButtonMode.NORMAL_OUTLINED -> R.attr.normalDialogButtonTextColor
        ButtonMode.DISABLED -> R.attr.disabledDialogButtonTextColor
        else -> R.attr.primaryDialogButtonTextColor
    }

    /**
     * This and outlineWidthAttr are called only for outlined modes, where PRIMARY_OUTLINED falls
     * to the else branch.
     */
    private fun outlineAttr(mode: Int) = when (mode) {
        ButtonMode.SECONDARY_OUTLINED -> R.attr.secondaryDialogButtonOutlineColor
        ButtonMode.ERROR_OUTLINED -> R.attr.errorDialogButtonOutlineColor
        ButtonMode.NORMAL_OUTLINED -> R.attr.normalDialogButtonOutlineColor
        else -> R.attr.primaryDialogButtonOutlineColor
    }

    private fun outlineWidthAttr(mode: Int) = when (mode) {
        ButtonMode.SECONDARY_OUTLINED -> R.attr.secondaryDialogButtonOutlineWidth
        ButtonMode.ERROR_OUTLINED -> R.attr.errorDialogButtonOutlineWidth
        ButtonMode.NORMAL_OUTLINED -> R.attr.normalDialogButtonOutlineWidth
        else -> R.attr.primaryDialogButtonOutlineWidth
    }

    /**
     * With resolveRefs true, resolveAttribute follows references to the final value, and its data
     * is used as a colour int; a theme without the attribute gives the fallback.
     */
    private fun resolveColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else fallback
    }

    /**
     * complexToDimensionPixelSize turns the dimension into whole pixels for this display's
     * metrics; a missing attribute gives a width of 0.
     */
    private fun resolveDimension(attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics) else 0
    }

    /** Lays the dialog out from the fields that the builder set. */
    internal fun setUp() {
        // Runs after the requestFeature in init, as the window requires; each find below returns
        // null for an id the layout lacks.
        setContentView(R.layout.dialog_base_layout)
        rootView = findViewById(R.id.dialog_root_layout)
        titleTv = findViewById(R.id.dialog_title_tv)
        titleIconIv = findViewById(R.id.dialog_title_icon_iv)
        titleCancelIb = findViewById(R.id.dialog_title_cancel_ib)
        descriptionIv = findViewById(R.id.dialog_image)
        descriptionTv = findViewById(R.id.dialog_desc_tv)
        subViewFrame = findViewById(R.id.dialog_sub_view_frame)
        divider = findViewById(R.id.dialog_button_area_divider)
        buttonAreaFrame = findViewById(R.id.dialog_button_area_frame)
        firstBtn = findViewById(R.id.dialog_button_first)
        secondBtn = findViewById(R.id.dialog_button_second)

        // A null title hides the title view; the gravity is applied either way.
        titleTv?.apply {
            text = titleText
            gravity = if (titleCentered) Gravity.CENTER else Gravity.START
            visibility = if (titleText != null) View.VISIBLE else View.GONE
        }
        titleIconDrawable?.let { setTitleIcon(it) }
        if (titleIconTint != 0) setTitleIconTintColor(titleIconTint)
        descriptionImageDrawable?.let { image ->
            descriptionIv?.apply {
                setImageDrawable(image)
                visibility = View.VISIBLE
            }
        }
        description?.let { text ->
            descriptionTv?.apply {
                this.text = text
                visibility = View.VISIBLE
            }
        }
        // Only turns the cancel button on; when false, the button keeps the layout's visibility.
        if (shouldShowCancel) titleCancelIb?.visibility = View.VISIBLE

        // The sub view goes into its frame before the buttons are loaded, and it is skipped if the
        // layout has no frame.
        subView?.let { sub ->
            subViewFrame?.let { frame -> sub.initialize(this, frame) }
        }

        // A clickable list dismisses on a tap and shows no buttons.
        if (subView !is ClickableItemList && subView !is MessageItemList) {
            // INVISIBLE keeps the divider's space in the layout even when it is not shown.
            divider?.visibility = if (shouldShowDivider) View.VISIBLE else View.INVISIBLE
            buttonAreaFrame?.orientation =
                if (buttonOrientation == ButtonOrientation.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            buttonAreaFrame?.visibility = View.VISIBLE
            // positiveBtn and negativeBtn are resolved here from buttonOrientation, so in the
            // default horizontal layout the positive text goes to secondBtn. A side without text
            // is left untouched by loadButton.
            loadButton(positiveBtn, positiveBtnText, positiveBtnMode)
            loadButton(negativeBtn, negativeBtnText, negativeBtnMode)
            // In a vertical stack each button gets full width and wrapped height, replacing the
            // layout params it had.
            if (buttonOrientation == ButtonOrientation.VERTICAL) {
                listOf(firstBtn, secondBtn).forEach { it?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            }
        }
        // The stored lambdas are wrapped into OnClickListeners; a later clicks() subscription on
        // the same button replaces them.
        onPositiveBtnClick?.let { action -> setPositiveBtnClickListener { action() } }
        onNegativeBtnClick?.let { action -> setNegativeBtnClickListener { action() } }
        // The subscription is kept in compositeDisposable so that cancel() ends it; with no cancel
        // button in the layout, nothing is subscribed.
        cancelClick()?.subscribe(TallanoDialog2DismissConsumer<Unit>(this))?.let { compositeDisposable?.add(it) }

        if (peekHeight >= 0) behavior.peekHeight = peekHeight
        // Both the insets listener and the posted runnable receive this dialog. post defers
        // TallanoDialog2PeekHeightRunnable to the root's message queue, so for a root not yet
        // attached it runs after attaching.
        rootView?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, TallanoDialog2WindowInsetListener(this))
            root.post(TallanoDialog2PeekHeightRunnable(this))
        }
        // Showing comes last, after every view and listener is in place.
        if (shouldShowOnBuild) show()
    }

    /** What the dialog shows between the description and the buttons. */
    abstract class SubView {
        /**
         * Each sub view adds its own views to frame and may subscribe through
         * dialog.compositeDisposable.
         */
        abstract fun initialize(dialog: TallanoDialog2, frame: FrameLayout)
    }

    class CustomView : SubView() {
        var view: View? = null
        var isFullScreen = false

        /**
         * A view can have only one parent, so it is first taken out of any parent it still has,
         * for instance from an earlier dialog; a null view leaves the frame empty.
         */
        override fun initialize(dialog: TallanoDialog2, frame: FrameLayout) {
            view?.let { custom ->
                (custom.parent as? ViewGroup)?.removeView(custom)
                frame.addView(custom)
            }
        }
    }

    class RadioItemList : SubView() {
        var data: List<String> = emptyList()
        var selectedPosition = -1
        var hasSecondaryStyle = false
        var searchable = false
        var adapter: RadioItemListAdapter? = null

        override fun initialize(dialog: TallanoDialog2, frame: FrameLayout) {
            // The adapter gets the rows, the preselected position (-1 by default) and the style.
            // It is stored on the sub view so radioItemCheck can reach it after build().
            val adapter = RadioItemListAdapter(data, selectedPosition, hasSecondaryStyle)
            this.adapter = adapter
            val list = inflateList(frame, adapter)
            // The search field is looked up inside the frame; each text change hands the new text,
            // or null, to filterItems.
            if (searchable) {
                list.findViewById<AppCompatEditText>(R.id.sub_view_search_et)?.apply {
                    visibility = View.VISIBLE
                    doAfterTextChanged { adapter.filterItems(it?.toString()) }
                }
            }
            // Until a row is checked the positive button is disabled.
            adapter.itemCheck()?.subscribe(TallanoDialog2SubViewPositiveConsumer<Unit>(dialog))
                ?.let { dialog.compositeDisposable?.add(it) }
        }
    }

    open class ClickableItemList : SubView() {
        var data: List<String> = emptyList()
        var adapter: ClickableItemListAdapter? = null

        override fun initialize(dialog: TallanoDialog2, frame: FrameLayout) {
            // Row texts come from texts(), which MessageItemList overrides to read string
            // resources. Taps go to TallanoDialog2SubViewDismissConsumer, tracked in the dialog's
            // compositeDisposable.
            val adapter = ClickableItemListAdapter(texts(frame.context), null)
            this.adapter = adapter
            inflateList(frame, adapter)
            adapter.itemClick()?.subscribe(TallanoDialog2SubViewDismissConsumer<Unit>(dialog))
                ?.let { dialog.compositeDisposable?.add(it) }
        }

        open fun texts(context: Context): List<String> = data
    }

    /** A list of string resources: a tap gives the row's position and dismisses the dialog. */
    class MessageItemList : ClickableItemList() {
        var messages: List<Int> = emptyList()

        /**
         * Each id is read through the frame's context when the list is built, so an unknown
         * resource id throws at that point.
         */
        override fun texts(context: Context): List<String> = messages.map { context.getString(it) }
    }

    /** Year, month and day pickers; [dateSelect] gives the picked date as year/month/day. */
    abstract class DatePicker : SubView() {
        var year = 0
        var month = 0
        var day = 0
        /**
         * The BehaviorSubject keeps the latest date, so a subscriber to dateSelect() gets the
         * current date at once.
         */
        val dateSubject: BehaviorSubject<String> = BehaviorSubject.create()

        /**
         * Zero-padded with US digits whatever the device locale; for example, year 1402, month 7
         * and day 3 give "1402/07/03".
         */
        fun onDateChanged() {
            dateSubject.onNext(String.format(Locale.US, "%04d/%02d/%02d", year, month, day))
        }

        /**
         * With attachToRoot true, inflate returns the frame itself, and the three pickers are
         * found in it in the order first, second, third; the !! throws if one is missing.
         * FOCUS_BLOCK_DESCENDANTS keeps each picker's inner text field from taking focus.
         */
        protected fun pickers(frame: FrameLayout): List<PersianNumberPicker> {
            val root = LayoutInflater.from(frame.context).inflate(R.layout.dialog_sub_view_date_picker, frame, true)
            return listOf(R.id.picker_first, R.id.picker_second, R.id.picker_third).map {
                root.findViewById<PersianNumberPicker>(it)!!.apply { descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS }
            }
        }

        /**
         * The order matters. min and max come first, so that displayedValues, which NumberPicker
         * requires to hold at least max - min + 1 labels, is checked against the new range. value
         * comes last, so it is fitted into that range.
         */
        protected fun NumberPicker.setRange(min: Int, max: Int, value: Int, labels: Array<String>? = null) {
            minValue = min
            maxValue = max
            if (labels != null) displayedValues = labels
            this.value = value
        }
    }

    /** The Persian calendar: years from 1300 to this year, months of 31 days then 30. */
    class JalaliDatePicker : DatePicker() {
        /**
         * The pickers are year, month and day, in that order. The day range is fixed from today's
         * month: months 1 to 6 get 31 days and the others 30, so for month 7 the day picker runs
         * from 1 to 30. onDateChanged at the end puts today's date into dateSubject before any
         * picker moves.
         */
        override fun initialize(dialog: TallanoDialog2, frame: FrameLayout) {
            val (yearPicker, monthPicker, dayPicker) = pickers(frame)
            val today = JalaliCalendar()
            year = today.iranianYear
            month = today.iranianMonth
            day = today.iranianDay
            yearPicker.setRange(1300, year, year)
            monthPicker.setRange(1, 12, month, frame.resources.getStringArray(R.array.month_list))
            dayPicker.setRange(1, if (month <= 6) 31 else 30, day)
            yearPicker.setOnValueChangedListener(PickerChangeListener(yearPicker, this, 0))
            monthPicker.setOnValueChangedListener(MonthChangeListener(monthPicker, dayPicker, this))
            dayPicker.setOnValueChangedListener(PickerChangeListener(dayPicker, this, 1))
            onDateChanged()
        }
    }

    /** The Gregorian calendar: years from 1900 to this year, each month its own length. */
    class GregorianDatePicker : DatePicker() {
        /**
         * Today's Gregorian date comes from JalaliCalendar, whose getLengthOfGregorianMonth gives
         * the day picker's upper bound for this month and year. The same calendar instance is
         * passed to both MonthYearChangeListeners.
         */
        override fun initialize(dialog: TallanoDialog2, frame: FrameLayout) {
            val (yearPicker, monthPicker, dayPicker) = pickers(frame)
            val calendar = JalaliCalendar()
            year = calendar.gregorianYear
            month = calendar.gregorianMonth
            day = calendar.gregorianDay
            yearPicker.setRange(1900, year, year)
            monthPicker.setRange(1, 12, month, frame.resources.getStringArray(R.array.gregorian_months))
            dayPicker.setRange(1, calendar.getLengthOfGregorianMonth(month, year), day)
            yearPicker.setOnValueChangedListener(MonthYearChangeListener(yearPicker, this, calendar, dayPicker, 0))
            monthPicker.setOnValueChangedListener(MonthYearChangeListener(monthPicker, this, calendar, dayPicker, 1))
            dayPicker.setOnValueChangedListener(PickerChangeListener(dayPicker, this, 2))
            onDateChanged()
        }
    }

    /** The setters that every builder has; each returns its own builder. */
    interface DialogHandlerDelegate<T> {
        fun title(title: CharSequence?): T
        fun title(@StringRes titleId: Int): T
        fun titleCentered(centered: Boolean): T
        fun titleIcon(icon: Drawable?): T
        fun titleIcon(@DrawableRes iconId: Int): T
        fun titleIconTintColor(@ColorInt color: Int): T
        fun description(description: CharSequence?): T
        fun description(@StringRes descriptionId: Int): T
        fun descriptionImage(image: Drawable?): T
        fun descriptionImage(@DrawableRes imageId: Int): T
        fun positiveBtnText(text: CharSequence?): T
        fun positiveBtnText(@StringRes textId: Int): T
        fun positiveBtnMode(mode: Int): T
        fun negativeBtnText(text: CharSequence?): T
        fun negativeBtnText(@StringRes textId: Int): T
        fun negativeBtnMode(mode: Int): T
        fun doOnPositiveBtnClick(action: () -> Unit): T
        fun doOnNegativeBtnClick(action: () -> Unit): T
        fun buttonOrientation(orientation: Int): T
        fun showDivider(show: Boolean): T
        fun showCancel(show: Boolean): T
        fun cancelable(cancelable: Boolean): T
        fun showOnBuild(show: Boolean): T
        fun peekHeight(height: Int): T
        fun build(): TallanoDialog2
    }

    @Suppress("UNCHECKED_CAST")
    abstract class DialogHandler<T>(val dialog: TallanoDialog2) : DialogHandlerDelegate<T> {
        /**
         * Applies change to the shared dialog and returns the builder as T. The unchecked cast
         * holds because each subclass names itself, or a class it extends, as T: for example,
         * CustomViewBuilder is a DialogHandler<CustomViewBuilder>, and Builder inherits
         * BaseDialogBuilder's T.
         */
        private fun set(change: TallanoDialog2.() -> Unit): T {
            dialog.change()
            return this as T
        }

        override fun title(title: CharSequence?) = set { titleText = title }
        /**
         * The resource variants are read through the dialog's context at the time of the call, not
         * at build().
         */
        override fun title(titleId: Int) = set { titleText = context.getString(titleId) }
        override fun titleCentered(centered: Boolean) = set { titleCentered = centered }
        override fun titleIcon(icon: Drawable?) = set { titleIconDrawable = icon }
        override fun titleIcon(iconId: Int) = set { titleIconDrawable = AppCompatResources.getDrawable(context, iconId) }
        override fun titleIconTintColor(color: Int) = set { titleIconTint = color }
        override fun description(description: CharSequence?) = set { this.description = description }
        override fun description(descriptionId: Int) = set { description = context.getString(descriptionId) }
        override fun descriptionImage(image: Drawable?) = set { descriptionImageDrawable = image }
        override fun descriptionImage(imageId: Int) = set { descriptionImageDrawable = AppCompatResources.getDrawable(context, imageId) }
        override fun positiveBtnText(text: CharSequence?) = set { positiveBtnText = text }
        override fun positiveBtnText(textId: Int) = set { positiveBtnText = context.getString(textId) }
        override fun positiveBtnMode(mode: Int) = set { positiveBtnMode = mode }
        override fun negativeBtnText(text: CharSequence?) = set { negativeBtnText = text }
        override fun negativeBtnText(textId: Int) = set { negativeBtnText = context.getString(textId) }
        override fun negativeBtnMode(mode: Int) = set { negativeBtnMode = mode }
        override fun doOnPositiveBtnClick(action: () -> Unit) = set { onPositiveBtnClick = action }
        override fun doOnNegativeBtnClick(action: () -> Unit) = set { onNegativeBtnClick = action }
        override fun buttonOrientation(orientation: Int) = set { buttonOrientation = orientation }
        override fun showDivider(show: Boolean) = set { shouldShowDivider = show }
        override fun showCancel(show: Boolean) = set { shouldShowCancel = show }
        /**
         * Unlike the other setters, this goes straight to the dialog's setCancelable instead of a
         * field that setUp reads.
         */
        override fun cancelable(cancelable: Boolean) = set { setCancelable(cancelable) }
        override fun showOnBuild(show: Boolean) = set { shouldShowOnBuild = show }
        override fun peekHeight(height: Int) = set { peekHeight = height }

        /**
         * Each call runs setUp again on the same dialog and returns it.
         */
        override fun build(): TallanoDialog2 = dialog.apply { setUp() }
    }

    /** The dialog with title, description and buttons only, until a with... call picks a sub view. */
    open class BaseDialogBuilder(context: Context) : DialogHandler<BaseDialogBuilder>(newDialog(context)) {
        /**
         * Every with... builder shares this dialog, so settings made before the switch carry over.
         * Each one's constructor sets dialog.subView, so the last with... call decides the sub
         * view.
         */
        fun withCustomView() = CustomViewBuilder(dialog)
        fun withRadioItemList() = RadioItemListBuilder(dialog)
        fun withClickableItemList() = ClickableItemListBuilder(dialog)
        fun withMessageItemList() = MessageItemListBuilder(dialog)

        /** The Persian calendar under a Persian locale, else the Gregorian one. */
        fun withDatePicker() = DatePickerBuilder(dialog)
    }

    /**
     * Adds nothing to BaseDialogBuilder, so its setters return BaseDialogBuilder.
     */
    class Builder(context: Context) : BaseDialogBuilder(context)

    class CustomViewBuilder(dialog: TallanoDialog2) : DialogHandler<CustomViewBuilder>(dialog) {
        private val customView = CustomView().also { dialog.subView = it }

        fun view(view: View) = apply { customView.view = view }
        fun fullScreen(fullScreen: Boolean) = apply { customView.isFullScreen = fullScreen }
    }

    class RadioItemListBuilder(dialog: TallanoDialog2) : DialogHandler<RadioItemListBuilder>(dialog) {
        private val list = RadioItemList().also { dialog.subView = it }

        fun setData(data: List<String>) = apply { list.data = data }
        fun selectedPosition(position: Int) = apply { list.selectedPosition = position }
        fun hasSecondaryStyle(secondary: Boolean) = apply { list.hasSecondaryStyle = secondary }
        fun searchable(searchable: Boolean) = apply { list.searchable = searchable }
    }

    class ClickableItemListBuilder(dialog: TallanoDialog2) : DialogHandler<ClickableItemListBuilder>(dialog) {
        private val list = ClickableItemList().also { dialog.subView = it }

        fun setData(data: List<String>) = apply { list.data = data }
    }

    class MessageItemListBuilder(dialog: TallanoDialog2) : DialogHandler<MessageItemListBuilder>(dialog) {
        private val list = MessageItemList().also { dialog.subView = it }

        fun setData(@StringRes data: List<Int>) = apply { list.messages = data }
    }

    class DatePickerBuilder(dialog: TallanoDialog2) : DialogHandler<DatePickerBuilder>(dialog) {
        init {
            // Only the exact string "fa" selects the Jalali picker; any other value gets the
            // Gregorian one.
            dialog.subView = if (dialog.context.getActiveLocal() == "fa") JalaliDatePicker() else GregorianDatePicker()
        }
    }

    companion object {
        /** The dialog takes its theme from bottomSheetDialogStyle, 0 when the theme has none. */
        private fun newDialog(context: Context): TallanoDialog2 {
            // The array holds a single attribute, so index 0 is bottomSheetDialogStyle; the array
            // is recycled before the dialog is made.
            val attrs = context.obtainStyledAttributes(intArrayOf(R.attr.bottomSheetDialogStyle))
            val theme = attrs.getResourceId(0, 0)
            attrs.recycle()
            return TallanoDialog2(context, theme)
        }

        private fun inflateList(frame: FrameLayout, adapter: RecyclerView.Adapter<*>): View {
            // With attachToRoot true, inflate returns the frame, so the caller's later lookups,
            // such as the search field, search the whole frame; the !! throws if the layout has no
            // sub_view_recycler.
            val root = LayoutInflater.from(frame.context).inflate(R.layout.dialog_sub_view_recycler, frame, true)
            root.findViewById<RecyclerView>(R.id.sub_view_recycler)!!.apply {
                layoutManager = LinearLayoutManager(frame.context)
                this.adapter = adapter
            }
            return root
        }
    }
}
