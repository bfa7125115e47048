/*
 * Fills the grid with one inflated icon view per service, each given equal column weight, and pads
 * lists shorter than the configured column count with empty spaces so icons keep the width they
 * would have in a full row. bindItems removes all children first, so calling it again replaces the
 * previous contents.
 */
package cab.snapp.superapp.home.impl.presentation.adapter.sections.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.Space
import databinding.ServiceIconViewBinding
import resources.R
import app.coachmark.Service2

class ServiceGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridLayout(context, attrs, defStyleAttr) {
    private fun setColumnSpec(view: View) {
        val params = (view.layoutParams as? LayoutParams)
        // Weight 1 makes the cells share the row width equally; views whose params are not
        // GridLayout.LayoutParams are left unchanged.
        params?.columnSpec = spec(UNDEFINED, 1f)
    }

    fun bindItems(items: List<Service2>, onClickService: (Service2) -> Unit, onAction: ((String?, String?, String?) -> Unit)? = null) {
        removeAllViews()
        for (i in items.indices) {
            val bidding = ServiceIconViewBinding.inflate(LayoutInflater.from(context), this, false)
            addView(bidding.root)
            // Runs after addView, and the inflated root already carries GridLayout params because
            // the grid was passed as parent.
            setColumnSpec(bidding.root)
            bidding.root.bind(items[i], onClickService, onAction)
        }
        val serviceCountRemainder = items.size
        val columnCount = context.resources.getInteger(R.integer.super_app_home_service_icons_column_count)
        // Only shorter lists are padded: 2 services with 4 columns add 2 spaces, while 5 services
        // add none.
        if (serviceCountRemainder < columnCount) {
            for (i in 0 until columnCount - serviceCountRemainder) {
                val space = Space(context)
                addView(space)
                // A Space gets layout params only when added, so the weight is set after addView.
                setColumnSpec(space)
            }
        }
    }
}
