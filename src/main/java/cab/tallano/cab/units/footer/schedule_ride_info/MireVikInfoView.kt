/*
 * Shows a scheduled ride's details (service, time, price range) in a MotionLayout bottom sheet and
 * passes taps on its cells to a presenter. bind must run before any method that reads binding, and
 * unBind releases the subscriptions and the binding. Touch handling splits the work:
 * onInterceptTouchEvent uses lastTouchY and isBottomSheetExpanded to take vertical drags from the
 * scroll content, and onTouchEvent uses isTouchInsideContainer to choose which gestures reach the
 * transition. Cancelling goes in steps: the cancel cell opens a dialog, its positive button puts
 * both the dialog and the cell into loading, and stopMireVikCancelBtnLoading ends both.
 */
package cab.tallano.cab.units.footer.schedule_ride_info

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import coil.load
import app.ui.binding2.MireVikInfoBinding
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import extensions.formatLong
import app.ui.extensions.getString
import com.jakewharton.rxbinding3.view.clicks
import kotlin.math.abs
import kotlin.math.roundToInt
import app.format.getNotPredictedPriceValueSpannable
import app.format.getPriceValueSpannable
import cab.tallano.passenger.R
import app.mirevik.MireVikInfoMotionListener
import app.mirevik.createCancelMireVikDialog
import app.mirevik.MireVikInfoPresenter
import app.snackbar.TallanoSnackbar
import androidx.constraintlayout.motion.widget.MotionLayout
import io.reactivex.disposables.CompositeDisposable

class MireVikInfoView@JvmOverloads constructor(context:Context,attrs:AttributeSet?,defStyleAttr:Int =DEFAULT_VALUE):
MotionLayout(context,attrs,defStyleAttr),BaseViewWithBinding<MireVikInfoPresenter,MireVikInfoBinding>{@JvmField var presenter:MireVikInfoPresenter?=null
            private var bindingValue:MireVikInfoBinding?=null
            private var disposables:CompositeDisposable?=null
            /**
             * The dialog is built on first access, which bind triggers when it subscribes to the
             * dialog buttons, and the same instance is kept for the life of the view.
             */
            private val cancelMireVikDialog: TallanoDialog2 by lazy{createCancelMireVikDialog(context)}
            private lateinit var transitionListener:MireVikInfoMotionListener
            /**
             * This class never changes the flag. The intercept logic reads it to decide which drag
             * direction belongs to the sheet.
             */
            var isBottomSheetExpanded = false
            internal var isTouchInsideContainer = false
            /**
             * Y in pixels, truncated to Int, of the last ACTION_DOWN or intercepted move. It is
             * the baseline for dy.
             */
            private var lastTouchY = 0
        
        /**
         * Throws if read before bind or after unBind, because bindingValue is null then.
         */
        val binding:MireVikInfoBinding
            get() = bindingValue!!
        
        init {
// The listener is registered once, at construction. unBind removes it.
transitionListener = MireVikInfoMotionListener(this)
setTransitionListener(transitionListener)
}
        
        // Steals vertical drags beyond the touch slop so they move the bottom sheet instead of the scroll content
        override fun onInterceptTouchEvent(event:MotionEvent):Boolean {
when ( event.actionMasked ) {
    MotionEvent.ACTION_DOWN -> lastTouchY = event.y.toInt()
    MotionEvent.ACTION_MOVE -> {
val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
val currentY = event.y.toInt()
// Example: a down at y=400 and a move at y=380 give dy=-20, an upward swipe. With a slop of 8, a
// collapsed sheet intercepts it.
val dy = currentY - lastTouchY
val isSwipingUp = dy < 0
// When expanded, only downward drags are taken, and only while the content is scrolled to the top,
// so the content can still scroll. When collapsed, only upward drags are taken.
if ( abs(dy) > touchSlop ) if ( isBottomSheetExpanded ) {
    if ( ! isSwipingUp && binding.viewMireVikScrollableContent.scrollY == 0 ) {
lastTouchY = currentY
return true
}
} else {
    if ( isSwipingUp ) {
lastTouchY = currentY
return true
}
}
}
}
// Down events and moves within the slop are never intercepted, so children still get taps.
return false
}
        
        // Only gestures that start on the container or the handle drive the transition
        override fun onTouchEvent(event:MotionEvent):Boolean {
return when ( event.actionMasked ) {
    // Resetting on up or cancel makes the next gesture run its own hit test.
    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
isTouchInsideContainer = false
super.onTouchEvent(event)
}
    else -> {
// The hit test runs once, on the first non-final event of a gesture. Its result is then latched
// for the rest of that gesture.
if ( ! isTouchInsideContainer ) {
    val containerRect = Rect()
    val handleRect = Rect()
    binding.viewMireVikContainer.getHitRect(containerRect)
    binding.viewMireVikInfoHandleTransitionBackgroundView.getHitRect(handleRect)
    isTouchInsideContainer = containerRect.contains(event.x.roundToInt(), event.y.roundToInt()) || handleRect.contains(event.x.roundToInt(), event.y.roundToInt())
}
// Gestures that start outside both rects return false and never reach MotionLayout.
isTouchInsideContainer && super.onTouchEvent(event)
}
}
}
        
        /**
         * Assigning layoutParams back, not just mutating them, makes the new height take effect.
         */
        internal fun setScrollViewHeight(height:Int) = binding.viewMireVikScrollableContent.run{
this.layoutParams = this.layoutParams.apply{
this.height = height
}
}
        
        /**
         * Returns 0 if the cells have not been laid out yet.
         */
        internal fun calculateScrollViewHeight():Int = binding.run{
viewMireVikInfoUseVoucherCell.height + viewMireVikInfoCancelRideCell.height
}
        
        fun collapseBottomSheet() = binding.root.transitionToStart()
        
        fun showRideCancelledMessage(message:String) {
TallanoSnackbar.make(this,message,TallanoSnackbar.LENGTH_LONG).setGravity(Gravity.TOP).setType(TallanoSnackbar.TYPE_NEUTRAL).setIcon(R.drawable.uikit_ic_info_outline_24).setPrimaryAction(R.string.got_it){}.show()
}
        
        fun formatNumberForLocale(number:Long):String = number.formatLong().changeNumbersBasedOnCurrentLocale(context)
        
        /**
         * bindingValue must be set first because every later line reads binding. The service
         * shimmer stays until setServiceInfo or hideServiceCellPriceLoading hides it.
         */
        override fun bind(viewBinding:MireVikInfoBinding?) {
bindingValue = viewBinding
disposables = CompositeDisposable()
binding.viewMireVikInfoServiceTypeCell.loadingViewResource = R.layout.item_service_type_cell_shimmer
binding.viewMireVikInfoServiceTypeCell.showLoadingView()
disposables?.add(binding.viewMireVikInfoTimeCell.buttonClick().subscribe{
presenter?.onEditMireVikClicked()
})
disposables?.add(binding.viewMireVikInfoReturnToRequestPageBtn.clicks().subscribe{
presenter?.onGoToMainClicked()
})
disposables?.add(binding.viewMireVikInfoCancelRideCell.clicks().subscribe{
// This guard stops repeated clicks from reopening the dialog, and the presenter is told only when
// the dialog actually opens.
if ( ! cancelMireVikDialog.isShowing ) {
    cancelMireVikDialog.show()
    presenter?.onCancelScheduledRideClicked()
}
})
disposables?.add(binding.viewMireVikInfoUseVoucherCell.clicks().subscribe{
presenter?.onPromoCellClick()
})
// If the toolbar has no navigation button, no subscription is made.
binding.viewMireVikInfoToolbar.navigationIconButton?.run{disposables?.add(clicks().subscribe{
collapseBottomSheet()
})}
// The dialog emitters can be null, and each is subscribed only when present. The subscriptions
// join disposables, so unBind drops them too.
cancelMireVikDialog.cancelClick()?.run{
disposables?.add(this.subscribe{
cancelMireVikDialog.dismiss()
})
}
cancelMireVikDialog.positiveClick()?.run{
disposables?.add(this.subscribe{
// This loading state and the cell shimmer stay on until stopMireVikCancelBtnLoading clears
// both.
cancelMireVikDialog.showPositiveButtonLoading()
presenter?.onCancelScheduledRideConfirmClick()
binding.viewMireVikInfoCancelRideCell.showLoading(R.layout.common_cell_shimmer_medium)
})
}
cancelMireVikDialog.negativeClick()?.run{
disposables?.add(this.subscribe{
cancelMireVikDialog.dismiss()
})
}
}
        
        /**
         * disposables is set to null so that the next bind creates a fresh CompositeDisposable.
         */
        override fun unBind() {
removeTransitionListener(transitionListener)
disposables?.dispose()
disposables?.clear()
disposables = null
bindingValue = null
}
        
        fun mireVikServicePriceInfo(finalPrice:Long,initialPrice:Long) {
// Only the case where both prices are zero shows the free-ride text. If just one is zero, a range
// such as "0 - 50,000" is still shown.
if ( finalPrice == 0L && initialPrice == 0L ) {
    binding.viewMireVikInfoServiceTypeCell.setInformationText(getString(R.string.cab_free_ride))
} else {
    val currencyString = getString(R.string.rial)
    val priceString: String = formatNumberForLocale(finalPrice)
    val initialPriceString = formatNumberForLocale(initialPrice)
    // Example: with an initial price of 120,000 and a final price of 100,000, RTL gives "120,000 -
    // 100,000" and LTR gives "100,000 - 120,000". A null presenter falls back to the LTR order.
    val priceRangeInfo:String = if ( presenter?.isCurrentLocalRtl() == true ) "$initialPriceString ${getString(R.string.dash)} $priceString" else "$priceString ${getString(R.string.dash)} $initialPriceString"
    
    binding.viewMireVikInfoServiceTypeCell.setInformationText(getPriceValueSpannable(context,priceRangeInfo,currencyString))
}
}
        
        fun setPriceWithNotPredictedMessage(notPredicted:String) {
val priceWithNotPredictedMessage:Spannable = getNotPredictedPriceValueSpannable(context,notPredicted)
binding.viewMireVikInfoServiceTypeCell.setInformationText(priceWithNotPredictedMessage)
}
        
        fun hideServiceCellPriceLoading() = binding.viewMireVikInfoServiceTypeCell.hideLoading()
        
        /**
         * The time cell is enabled and made clickable only here, so it accepts edit clicks once a
         * time is set.
         */
        fun setMireVikTime(selectedTime:String) {
binding.viewMireVikInfoTimeCell.setOverLineVisibility(View.GONE)
binding.viewMireVikInfoTimeCell.setCaptionVisibility(View.VISIBLE)
binding.viewMireVikInfoTimeCell.isEnabled = true
binding.viewMireVikInfoTimeCell.isClickable = true
binding.viewMireVikInfoTimeCell.setCaptionText(selectedTime)
}
        
        override fun setPresenter(presenter:MireVikInfoPresenter?) {
this.presenter = presenter
}
        
        /**
         * An empty title or description leaves the earlier text in place, while an empty icon
         * loads the placeholder. The shimmer is hidden in every case.
         */
        fun setServiceInfo(title:String?,icon:String?,description:String?) {
if ( ! title.isNullOrEmpty() ) binding.viewMireVikInfoServiceTypeCell.setTitleText(title)
if ( ! icon.isNullOrEmpty() ) {
    binding.viewMireVikInfoServiceTypeCell.delegateIconLoading{imageView -> imageView.load(icon){crossfade(true)}
}
} else binding.viewMireVikInfoServiceTypeCell.delegateIconLoading{imageView -> imageView.load(R.drawable.cab_ic_service_placeholder){crossfade(true)}
}
if ( description.isNullOrEmpty() ) {
} else binding.viewMireVikInfoServiceTypeCell.setDescriptionText(description)
binding.viewMireVikInfoServiceTypeCell.hideLoading()
}
        
        /**
         * Resolves the resource string and passes it to the String overload.
         */
        fun showError(messageRes:Int) = showError(getString(messageRes))
        
        fun showError(errorMessage:String) {
TallanoSnackbar.make(this,errorMessage,TallanoSnackbar.LENGTH_LONG).setGravity(Gravity.TOP).setType(TallanoSnackbar.TYPE_ERROR).setIcon(R.drawable.ic_error).setPrimaryAction(R.string.got_it){}.show()
}
        
        fun showSetScheduleSuccessful() {
// The secondary action sends the user to history through the presenter. The primary action only
// closes the snackbar.
TallanoSnackbar.make(this,R.string.schedule_ride_info_set_success_message,8_000).setType(TallanoSnackbar.TYPE_NEUTRAL).setGravity(Gravity.TOP).setIcon(R.drawable.uikit_ic_info_outline_24).setPrimaryAction(R.string.okay){}.setSecondaryAction(R.string.schedule_ride_info_go_to_history){presenter?.onGoToHistoryClicked()}.show()
}
        
        fun dismissScheduleCancelDialog() = cancelMireVikDialog.dismiss()
        
        /**
         * Clears both loading states started by the dialog's positive click, so it must be called
         * whether cancelling succeeds or fails.
         */
        fun stopMireVikCancelBtnLoading() {
binding.viewMireVikInfoCancelRideCell.hideLoading()
cancelMireVikDialog.stopPositiveButtonLoading()
}
        private companion object {const val DEFAULT_VALUE = 0}
        
    }
