/*
 * A custom view that switches between a loading animation and a three-column time picker, and
 * passes lists and change listeners on to that picker. Every call goes through the binding getter,
 * so the methods keep working after a detach has dropped the binding.
 */
package app.cab

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.MireVikTimePickerDialogViewBinding
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MireVikTimePickerView(context : Context) : ConstraintLayout(context){
    /**
     * Binds again whenever the field is null, so any access after detach finds the layout this
     * view already holds, inflating it only when there is none, and never yields null.
     */
    private var binding: MireVikTimePickerDialogViewBinding? = null
        get() {
            if (field == null){
                // Takes the first child to be the root inflated in init and binds to it, rather
                // than inflating a second copy.
                field = getChildAt(0)?.let { MireVikTimePickerDialogViewBinding.bind(it) }
                    ?: MireVikTimePickerDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
            }
            return field
        }

    private var disposables : CompositeDisposable? = null

    init {
        // Inflating with attachToRoot true adds the layout as this view's first child, which the
        // getter relies on.
        binding = MireVikTimePickerDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
        disposables = CompositeDisposable()
    }

    fun displayLoading(){
        binding
            ?.loading
            ?.also { loadingView ->
                loadingView.visible()
                (loadingView.drawable as? AnimatedVectorDrawable)?.start()
            }

        // Invisible rather than gone, so the picker keeps its space while loading shows.
        binding
            ?.timePicker
            ?.invisible()
    }

    fun displayTimePicker(){
        binding
            ?.loading
            ?.gone()

        binding
            ?.timePicker
            ?.visible()
    }

    /**
     * Drops the binding, so the next access through the getter binds the layout again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
        // After a detach, disposables stay null; init is the only place that creates them.
        disposables
            ?.also {
                it.dispose()
                it.clear()
            }
        disposables = null
    }

    fun setTimePickerListeners(
        firstPickerListener : NumberPicker.OnValueChangeListener,
        secondPickerListener : NumberPicker.OnValueChangeListener,
        thirdPickerListener : NumberPicker.OnValueChangeListener,
    ){
        // Each listener goes to its own column of the picker.
        binding
            ?.timePicker
            ?.also {
                it.onFirstPickerChangedListener(firstPickerListener)
                it.onSecondPickerChangedListener(secondPickerListener)
                it.onThirdPickerChangedListener(thirdPickerListener)
            }
    }

    fun configFirstTimePicker(list: List<String>){
        binding
            ?.timePicker
            ?.submitListForFirstPicker(list)
    }

    fun configSecondTimePicker(list: List<String>){
        binding
            ?.timePicker
            ?.submitListForSecondPicker(list)
    }

    fun configThirdTimePicker(list: List<String>){
        binding
            ?.timePicker
            ?.submitListForThirdPicker(list)
    }
}
