/*
 * A ConstraintLayout that hosts an FAQ list. setFaqItem fills the RecyclerView through one
 * FaqAdapter owned by the component. setupHeader shows the header only for non-empty text, and
 * haveShowMore toggles the show-all button. Item clicks and show-all clicks go to the listener
 * given to setFaqOnCLickListener. That listener is read only when a click happens, so it can be
 * set before or after the data.
 */
package cab.snapp.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.items.FaqItem
import app.home.items.FaqListItem
import app.ui.adapter.FaqAdapter
import listeners.FaqClickListener
import probinding.FaqBinding
import app.res.ThemeAttr
import cab.tallano.snappuikit.utils.getDimenFromAttribute

class FaqComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FaqBinding = FaqBinding.inflate(LayoutInflater.from(context), this)
    private var faqListener: FaqClickListener? = null

    /**
     * The inner listener reads binding and faqListener only when a click arrives, so its callbacks
     * can run only after construction has finished.
     */
    private val adapter: FaqAdapter =
        FaqAdapter(
            object : FaqClickListener {
                override fun onClickFaqItem(faqListItem: FaqListItem) {
                    (binding.recyclerView.adapter as? FaqAdapter)?.notifyItemUpdate(faqListItem)
                    faqListener?.onClickFaqItem(faqListItem)
                }

                override fun onClickViewAll() {
                    faqListener?.onClickViewAll()
                }
            }
        )

    fun setupHeader(header: String?) {
        // A null or empty header returns early and never hides a header that was shown before.
        if (header.isNullOrEmpty()) return
        binding.headerComponent.visibility = VISIBLE
        binding.headerComponent.setHeader(header)
    }

    init {
        setPaddingRelative(0, 0, 0, context.getDimenFromAttribute(ThemeAttr.spaceXLarge))
        binding.showAll.setOnClickListener { faqListener?.onClickViewAll() }
    }

    fun haveShowMore(showMore: Boolean) {
        binding.showAll.visibility = if (showMore) VISIBLE else GONE
    }

    /**
     * Each call pushes the new items into the same adapter and installs a new vertical
     * LinearLayoutManager.
     */
    fun setFaqItem(faqItem: FaqItem) {
        val items = faqItem.items
        binding.recyclerView.apply {
            adapter = this@FaqComponent.adapter.also {
                it.updateItems(items)
            }
            // Turning off the item animator stops the change animations that notifyItemUpdate
            // would otherwise run when an entry is toggled.
            itemAnimator = null
            isNestedScrollingEnabled = faqItem.isNestedScrollEnable
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    fun setFaqOnCLickListener(welreDorFaqListener: FaqClickListener) {
        faqListener = welreDorFaqListener
    }
}
