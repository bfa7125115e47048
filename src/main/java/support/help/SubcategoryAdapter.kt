/*
 * Shows a nullable list of subcategories in a RecyclerView and gives every row holder the same
 * click subject. updateSubcategories replaces the whole list and redraws all rows, since it does
 * not compute a diff.
 */
package support.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.viewbinding.SubcategoryItemBinding
import app.support2.SubcategoryModel
import io.reactivex.subjects.PublishSubject

internal class SubcategoryAdapter(private val onSubcategoryClick: PublishSubject<SubcategoryModel>) :
    RecyclerView.Adapter<SubcategoryViewHolder>() {
    var subcategories: List<SubcategoryModel?>? = mutableListOf()

    fun updateSubcategories(subcategories: List<SubcategoryModel?>?) {
        this.subcategories = subcategories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        val binding = SubcategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubcategoryViewHolder(binding, onSubcategoryClick)
    }

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        // Null entries are still bound, and the holder shows them with an empty title.
        val subcategory = subcategories?.get(position)
        holder.bind(subcategory)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding is not requested for it.
        return subcategories?.size ?: 0
    }
}
