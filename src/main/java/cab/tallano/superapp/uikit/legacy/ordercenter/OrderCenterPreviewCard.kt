/*
 * A card view that inflates its own layout at construction and looks up each child once into a
 * field. The icons, the status chip and the call-to-action button are public, so callers can style
 * or wire them directly. The text views are private and change only through the setters. Each
 * detail row's icon and text share a single visibility value, so they show or hide together.
 */
package cab.tallano.superapp.uikit.legacy.ordercenter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout
import com.google.android.material.chip.Chip

/**
 * The order centre's card of one order: the venture's thumbnail and title, the order's date and
 * price, its status chip, two rows of detail each with its icon, and the reorder button.
 */
class OrderCenterPreviewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This block must stay above the field declarations: Kotlin runs initializers in order, so the
     * lookups below need the layout already inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_order_center_preview_card, this, true)
    }

    /**
     * The non-null assertion makes a layout that lacks any of these ids fail at construction, not
     * at the first setter call.
     */
    val ivServiceThumbnail: ImageView = findViewById<ImageView>(R.id.iv_service_thumbnail)!!
    val ivFirstRow: ImageView = findViewById<ImageView>(R.id.iv_first_row)!!
    val ivSecondRow: ImageView = findViewById<ImageView>(R.id.iv_second_row)!!
    val chipStatus: Chip = findViewById<Chip>(R.id.chip_order_status)!!
    val ctaBtn: IxbeFen = findViewById<IxbeFen>(R.id.btn_see_detail)!!
    private val tvServiceTitle: TextView = findViewById<TextView>(R.id.tv_service_title)!!
    private val tvOrderDate: TextView = findViewById<TextView>(R.id.tv_order_date)!!
    private val tvPrice: TextView = findViewById<TextView>(R.id.tv_price)!!
    private val tvFirstRow: TextView = findViewById<TextView>(R.id.tv_first_row)!!
    private val tvSecondRow: TextView = findViewById<TextView>(R.id.tv_second_row)!!

    fun setServiceTitle(title: String) {
        tvServiceTitle.text = title
    }

    fun setDateText(date: String) {
        tvOrderDate.text = date
    }

    fun setPriceText(price: String) {
        tvPrice.text = price
    }

    fun setStatusText(status: String) {
        chipStatus.text = status
    }

    /**
     * Takes a colour value, not a resource id.
     */
    fun setStatusTextColor(color: Int) {
        chipStatus.setTextColor(color)
    }

    fun setStatusBackColor(color: Int) {
        // Wraps the single colour in a ColorStateList, so the chip keeps it in every state.
        chipStatus.chipBackgroundColor = ColorStateList.valueOf(color)
    }

    /** The first row's icon goes with its text. */
    fun setFirstRowVisibility(visibility: Int) {
        ivFirstRow.visibility = visibility
        tvFirstRow.visibility = visibility
    }

    fun setFirstRowText(text: String) {
        tvFirstRow.text = text
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    fun setSecondRowVisibility(visibility: Int) {
        ivSecondRow.visibility = visibility
        tvSecondRow.visibility = visibility
    }

    fun setSecondRowText(text: String) {
        tvSecondRow.text = text
    }
}
