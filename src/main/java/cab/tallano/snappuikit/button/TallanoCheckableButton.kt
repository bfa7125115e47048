package cab.tallano.snappuikit.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton

/**
 * The design system's checkable icon button (the checkable cell's icon): a tap toggles it, then
 * runs the click listener given to it; the listener set by setOnCheckedChangeListener hears each
 * change of state, and the drawable gets state_checked.
 */
class TallanoCheckableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: ImageButton?, isChecked: Boolean)
    }

    private var clickListener: OnClickListener? = null

    val onClickListener: OnClickListener?
        get() = clickListener

    private var checked = false

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        super.setOnClickListener {
            toggle()
            onClickListener?.onClick(it)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
