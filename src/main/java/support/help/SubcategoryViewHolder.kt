/*
 * Binds one subcategory row by setting its title and sending clicks on the row to the subject it
 * shares with the adapter.
 */
package support.help

import androidx.recyclerview.widget.RecyclerView
import app.support.viewbinding.SubcategoryItemBinding
import app.support2.SubcategoryModel
import io.reactivex.subjects.PublishSubject

internal class SubcategoryViewHolder(
    private val binding: SubcategoryItemBinding,
    private val onSubcategoryClick: PublishSubject<SubcategoryModel>,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(subcategory: SubcategoryModel?) {
        // A null subcategory shows an empty title, and clicking its row emits nothing.
        val title = subcategory?.title ?: ""
        binding.supportHelpFaq.setTitleText(title)
        binding.supportHelpFaq.setOnClickListener {
            subcategory?.let {
                onSubcategoryClick.onNext(it)
            }
        }
    }

    companion object {
        const val viewType = 0
    }
}
