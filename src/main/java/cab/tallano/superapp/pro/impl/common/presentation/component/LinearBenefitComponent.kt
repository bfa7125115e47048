/*
 * A vertical benefit list that can collapse or expand. setBenefitItems sets the title, stores a
 * copy of the items and calls refreshBenefits. refreshBenefits shows either the first
 * MAX_BENEFIT_ITEMS items or all of them through one BenefitAdapter. Clicking showAll flips the
 * expanded flag and refreshes the list again.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import adapters.BenefitAdapter
import benefits.BenefitData
import databinding.LinearBenefitBinding
import app.ui.extensions.gone
import app.ui.extensions.visible

internal class LinearBenefitComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = LinearBenefitBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This flag is not reset when new items arrive, so a list that was expanded earlier stays
     * expanded.
     */
    private var showAllExpanded: Boolean = false
    private val benefitAdapter = BenefitAdapter()
    private var benefitItems: MutableList<BenefitData> = mutableListOf()

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.showAll.setOnClickListener {
            showAllExpanded = !showAllExpanded
            refreshBenefits()
        }
    }

    fun setBenefitItems(title: String, items: List<BenefitData>) {
        with(binding) {
            // The adapter is attached on the first call and reused by every later call.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = benefitAdapter
            }
            benefitsTitle.text = title
            // The list is copied, so later changes to the caller's list do not change what is
            // shown.
            benefitItems = items.toMutableList()
            refreshBenefits()
        }
    }

    private fun refreshBenefits() {
        // For example, 6 collapsed items become the first 4, while a list of 3 items is shown
        // whole either way.
        val itemsToDisplay = if (showAllExpanded) benefitItems else benefitItems.take(MAX_BENEFIT_ITEMS)
        benefitAdapter.updateItems(itemsToDisplay)

        // The toggle shows only when items can be hidden: 5 or more items show it, and 4 or fewer
        // hide it.
        if (benefitItems.size > MAX_BENEFIT_ITEMS) binding.showAll.visible() else binding.showAll.gone()
    }


    companion object {
        const val MAX_BENEFIT_ITEMS = 4
    }
}
