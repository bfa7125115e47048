/*
 * Builds a receipt as a vertical stack of two row groups, an optional spacer between them and a
 * shimmer placeholder, all created once in init. Callers fill each group with setTopItems and
 * setBottomItems, which replace that group's rows. They switch between rows and shimmer with
 * showLoading and hideLoading. The spacer shows only after setTopSeparator(SPACER), and it is
 * hidden again whenever the top rows are removed, so a receipt that refills its top rows must set
 * the separator again.
 */
package cab.tallano.fintech.units.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.payment.receipt.ReceiptCellData
import cab.tallano.passenger.R
import currency.CurrencyFormatter

/**
 * The payment sheets' receipt: rows of a title and an amount, the top rows above the bottom ones;
 * while loading, the rows give way to the shimmer.
 */
class ReceiptComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val topItems = LinearLayout(context).apply { orientation = VERTICAL }
    private val bottomItems = LinearLayout(context).apply { orientation = VERTICAL }
    private val topSeparator = android.view.View(context).apply { visibility = GONE }
    /**
     * Inflated against this layout without attaching, so its layout params come from this parent;
     * init adds it last, below the bottom rows.
     */
    private val shimmer = LayoutInflater.from(context).inflate(R.layout.view_receipt_component_shimmer, this, false)

    init {
        orientation = VERTICAL
        addView(topItems)
        // The spacer's height is the space_medium dimension, and it starts gone.
        addView(topSeparator, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.space_medium)))
        addView(bottomItems)
        addView(shimmer)
        shimmer.visibility = GONE
    }

    fun setTopItems(data: List<ReceiptCellData>) = setItems(topItems, data)

    fun setBottomItems(data: List<ReceiptCellData>) = setItems(bottomItems, data)

    fun clearItems() {
        removeTopItems()
        bottomItems.removeAllViews()
    }

    /**
     * childCount also counts the rows of a hidden group, so the size stays the same while the
     * shimmer is shown.
     */
    fun getItemsSize(): Int = topItems.childCount + bottomItems.childCount

    /** The top rows go with the separator that stood above them. */
    fun removeTopItems() {
        topItems.removeAllViews()
        topSeparator.visibility = GONE
    }

    /** What stands between the top rows and the bottom ones. */
    fun setTopSeparator(separator: TopSeparator) {
        if (separator == TopSeparator.SPACER) topSeparator.visibility = VISIBLE
    }

    enum class TopSeparator { SPACER }

    fun showLoading() {
        topItems.visibility = GONE
        bottomItems.visibility = GONE
        shimmer.visibility = VISIBLE
    }

    fun hideLoading() {
        shimmer.visibility = GONE
        topItems.visibility = VISIBLE
        bottomItems.visibility = VISIBLE
    }

    private fun setItems(group: LinearLayout, data: List<ReceiptCellData>) {
        // Clearing first makes each call a full replacement, so an empty list leaves the group
        // with no rows.
        group.removeAllViews()
        data.forEach { item ->
            val row = LinearLayout(context)
            // Width 0 with weight 1 lets the title take the row's spare width, which pushes the
            // formatted amount to the end.
            row.addView(TextView(context).apply { setText(item.title) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply { text = CurrencyFormatter.formatWithCurrency(context, item.value) })
            group.addView(row)
        }
    }
}
