package cab.snapp.map.recurring.presentation.frequent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.databinding.RecurringFrequentPointsMainFooterBinding
import cab.tallano.snappuikit.cell.TextCell

import kotlin.properties.Delegates

/**
 * A linear layout view that contains a maximum of two [TextCell]s to display a list of [FrequentPointModel]
 *
 * If the number of data points is more than two, then it only displays the first two.
 * */
class FrequentPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stores the received data points.
     * */
    private var frequentPoints: List<FrequentPointModel>? by Delegates.observable(null) { _, _, value ->
        setData(value?.map { it.shortName.orEmpty() to it.address.orEmpty() })
    }

    /**
     * View binding object of [RecurringFrequentPointsMainFooterBinding] for inflating the layout of this view.
     * */
    private lateinit var binding: RecurringFrequentPointsMainFooterBinding

    /**
     * A [TextCell] object that displays the data in the first list index.
     * */
    private val firstItem: TextCell

    /**
     * A [TextCell] object that displays the data in the second list index.
     * */
    private val secondItem: TextCell

    /**
     * Inflating with this as the root adds both cells as children of this layout, and vertical
     * orientation stacks them.
     */
    init {
        binding = RecurringFrequentPointsMainFooterBinding.inflate(LayoutInflater.from(context), this)
        firstItem = binding.viewMainFooterFrequentPointItem1
        secondItem = binding.viewMainFooterFrequentPointItem2
        orientation = VERTICAL
    }

    /**
     * Consumes a nullable list of frequent points [data] and sets it to the first and second [TextCell]s
     * as their contents.
     * */
    fun setData(data: List<Pair<String, String>>?) {
        when {
            // Null and empty lists are treated the same: both cells and the divider are hidden.
            data.isNullOrEmpty() -> {
                firstItem.visibility = View.GONE
                secondItem.visibility = View.GONE
                firstItem.setDividerVisibility(View.GONE)
            }
            else -> {
                // A size below two here means exactly one item, so the second cell and the divider
                // between the cells are hidden.
                if (data.size < SINGLE_ITEM_STATE_VALUE) {
                    secondItem.visibility = View.GONE
                    firstItem.setDividerVisibility(View.GONE)
                }
                // The return at index 2 leaves setData, so items after the second are ignored.
                data.forEachIndexed { index, pair ->
                    when (index) {
                        0 -> setFirstItemContents(pair)
                        1 -> setSecondItemContents(pair)
                        else -> return
                    }
                }
            }
        }
    }

    /**
     * Sets the contents of the first [TextCell] with the received [pair].
     * */
    private fun setFirstItemContents(pair: Pair<String, String>) {
        firstItem.apply {
            visibility = View.VISIBLE
            setDividerVisibility(View.GONE)
            setTitleText(pair.first)
            setTitleVisibility(View.VISIBLE)
            setCaptionText(pair.second)
            setCaptionVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets the contents of the second [TextCell] with the received [pair].
     * */
    private fun setSecondItemContents(pair: Pair<String, String>) {
        secondItem.apply {
            visibility = View.VISIBLE
            // The divider shows only when a second item exists. This must run after
            // setFirstItemContents has hidden it, which holds because index 0 is handled first.
            firstItem.setDividerVisibility(View.VISIBLE)
            setTitleText(pair.first)
            setTitleVisibility(View.VISIBLE)
            setCaptionText(pair.second)
            setCaptionVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets the on click listener of the first [TextCell].
     * */
    fun setFirstItemClickListener(listener: OnClickListener) {
        firstItem.setOnClickListener(listener)
    }

    /**
     * Sets the on click listener of the second [TextCell].
     * */
    fun setSecondItemClickListener(listener: OnClickListener) {
        secondItem.setOnClickListener(listener)
    }

    /**
     * Sets the on click listener of the first [TextCell]'s star (its optional icon).
     * */
    fun setFirstItemFavoriteClickListener(listener: OnClickListener) {
        firstItem.setOptionalIconClickListener(listener)
    }

    /**
     * Sets the on click listener of the second [TextCell]'s star (its optional icon).
     * */
    fun setSecondItemFavoriteClickListener(listener: OnClickListener) {
        secondItem.setOptionalIconClickListener(listener)
    }

    /**
     * Shows or hides the star of both [TextCell]s.
     * */
    fun updateStarIconVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        firstItem.setOptionalIconVisibility(visibility)
        secondItem.setOptionalIconVisibility(visibility)
    }

    /**
     * Whether the list of [FrequentPointModel] is not empty.
     * */
    fun hasData(): Boolean {
        // Reads the list set through notifyDataChanged, so calling setData directly does not
        // change this result.
        return frequentPoints.isNullOrEmpty().not()
    }

    /**
     * It delivers the received [list] to data receiver [setData] to handle it.
     * */
    fun notifyDataChanged(list: List<FrequentPointModel>?) {
        // Assigning triggers the observable delegate, which maps each point to a (shortName,
        // address) pair and calls setData.
        frequentPoints = list
    }

    /**
     * It sets the on touch listener for first and second [TextCell]s.
     * */
    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        // The listener is attached to the two cells, not to this layout itself.
        firstItem.setOnTouchListener(onTouchListener)
        secondItem.setOnTouchListener(onTouchListener)
    }

    companion object {
        private const val SINGLE_ITEM_STATE_VALUE = 2
    }
}
