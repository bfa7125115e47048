package club.meldario.viewholder

import android.view.LayoutInflater
import app.club.items.FooterItem
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import cab.tallano.snappuikit.cell.IconCell
import club.databinding.ClubFooterBinding
import club.databinding.ClubFooterItemBinding
import club.calralio.LordaRioListener
import faq.adapter.FaqViewHolder

internal class ClubFooterViewHolder(
    private val binding: ClubFooterBinding,
    val clubHomeFooterListener: LordaRioListener,
) : BaseViewHolder(binding.root) {

    init {
        // Never recycled, because bind inserts FAQ cells into this layout.
        setIsRecyclable(false)

        binding.btnSeeAllFaq.setOnClickListener(ClubFooterClickListener(this, 0))
        binding.btnGoToTop.setOnClickListener(ClubFooterClickListener(this, 1))
    }

    override fun bind(data: ReceivedCodeItem) {
        val footerItem = data as FooterItem
        val rootLayout = binding.root

        // FAQ cells are placed after the first child of the root layout.
        var index = 1

        footerItem.faqItems.forEach { faqItem ->
            val existingView = rootLayout.getChildAt(index)

            // Cells from an earlier bind are reused by position, and only missing ones are
            // inflated. Binding 3 items and then 2 rebinds children 1 and 2 and removes the third
            // cell after the loop.
            val view = if (existingView != null && existingView is IconCell) {
                existingView
            } else {
                val faqItemBinding = ClubFooterItemBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    rootLayout,
                    false
                )

                // Inserted at index so FAQ cells keep item order ahead of any later children.
                rootLayout.addView(faqItemBinding.root, index)
                faqItemBinding.root
            }

            FaqViewHolder(view, clubHomeFooterListener).bind(faqItem)

            index++
        }

        while (rootLayout.getChildAt(index) is IconCell) {
            rootLayout.removeViewAt(index)
        }

    }

    companion object
}
