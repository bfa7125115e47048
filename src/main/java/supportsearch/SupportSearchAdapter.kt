/*
 * Feeds the support search list. updateData swaps the whole list and redraws it. Each row shows a
 * subcategory's title with its category as the caption. A tap is pushed into the PublishSubject
 * given by the caller.
 */
package supportsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.viewbinding.SupportHelpSubcategoryBinding
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import io.reactivex.subjects.PublishSubject

/**
 * The search's rows: each subcategory under its category's title; a tap hands it to [subcategoryClicks].
 */
internal class SupportSearchAdapter(
    private val categories: Map<Int, CategoryModel>,
    private val subcategoryClicks: PublishSubject<SubcategoryModel>,
) : RecyclerView.Adapter<SupportSearchAdapter.SubcategoryViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var subcategories: List<SubcategoryModel> = emptyList()

    fun updateData(subcategories: List<SubcategoryModel>?) {
        // A null list is kept as empty, so getItemCount returns 0.
        this.subcategories = subcategories.orEmpty()
        // Every row is redrawn, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder =
        SubcategoryViewHolder(SupportHelpSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) = holder.bind(subcategories[position])

    override fun getItemCount(): Int = subcategories.size

    inner class SubcategoryViewHolder(binding: SupportHelpSubcategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        private val cell = binding.supportHelpSubcategory

        fun bind(subcategory: SubcategoryModel) {
            cell.setTitleText(subcategory.title.orEmpty())
            // The category title is looked up in the map by parentId first. If parentId 3 is not a
            // key of the map, subcategory.parentTitle is used instead; if both are null, the
            // caption is empty.
            cell.setCaptionText((categories[subcategory.parentId]?.title ?: subcategory.parentTitle).orEmpty())
            // The listener is set again on each bind, so a recycled row emits the subcategory it
            // shows now.
            cell.setOnClickListener { subcategoryClicks.onNext(subcategory) }
        }
    }
}
