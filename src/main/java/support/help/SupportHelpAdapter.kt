/*
 * Builds the rows of the support help list from flags, a subcategory list and a category map, and
 * sends taps on the search, subcategory, category and call rows to the four PublishSubjects.
 * getItemCount rebuilds itemTypes, which holds the view type of each position, on every call.
 * getItemViewType and onBindViewHolder then read that list, so they rely on getItemCount having
 * run for the current data. A position maps back to a model index by subtracting the position of
 * its section's title row.
 */
package support.help

import io.reactivex.subjects.PublishSubject
import app.resources21.R
import app.support.viewbinding.SupportHelpCallBinding
import app.support.viewbinding.SupportHelpCategoryBinding
import app.support.viewbinding.SupportHelpGallaRoDividerBinding
import app.support.viewbinding.SupportHelpSearchBinding
import app.support.viewbinding.SupportHelpSubcategoryBinding
import app.support.viewbinding.SupportHelpTitleBinding
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import app.ui.extensions.getString
import app.ui.extensions.visible
import ride.history.ui.setMargins
import app.ui.extensions.getColorAttribute
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class SupportHelpAdapter(
  categories: Map<Int, CategoryModel>? = null,
  subcategories: List<SubcategoryModel?>? = null,
  val onSearchClickSubject: PublishSubject<Unit>,
  val onSubcategoryClickSubject: PublishSubject<SubcategoryModel>,
  val onCategoryClickSubject: PublishSubject<CategoryModel>,
  val onCallClickSubject: PublishSubject<Unit>,
  private val gallaRoMode: Boolean,
  private val showFaqTitle: Boolean,
  private val showCallButton: Boolean,
  private val hasCallCategories: Boolean,
  private val hasChatCategories: Boolean,
) : RecyclerView.Adapter<SupportHelpAdapter.BaseViewHolder>() {
  /**
   * Only the map's values are kept, in the map's iteration order, so category rows are indexed by
   * place in this list and the keys are dropped.
   */
  private val categories: List<CategoryModel>? = categories?.values?.toList()
  private val subcategories: List<SubcategoryModel?>? = subcategories
  /**
   * The view type for each adapter position. It is refilled by getItemCount, and its size always
   * equals the count returned there.
   */
  private val itemTypes = ArrayList<Int>()

  /**
   * Sections come in a fixed order: search row, subcategories, categories, call button. A null or
   * empty list adds no section, not even its title.
   */
  override fun getItemCount(): Int {
    var count = 0
    itemTypes.clear()

    // The search row depends on showFaqTitle. No FAQ title is added here.
    if (showFaqTitle) {
      itemTypes.add(TYPE_SEARCH)
      count++
    }

    this.subcategories?.let {
      if (it.isNotEmpty()) {

        // Example: 3 subcategories in gallaRoMode give a title, 3 items and a divider, which is 5
        // rows. Outside gallaRoMode they give a title and 3 items, which is 4 rows.
        if (gallaRoMode) {
          count += it.size + 2
          itemTypes.add(TYPE_IN_RIDE_SUBCATEGORIES_TITLE)
          for (item in it) { itemTypes.add(TYPE_SUBCATEGORY_ITEM) }
          itemTypes.add(TYPE_IN_RIDE_DIVIDER)
        } else {
          count += it.size + 1
          itemTypes.add(TYPE_FAQ_TITLE)
          for (item in it) { itemTypes.add(TYPE_SUBCATEGORY_ITEM) }
        }
      }
    }

    this.categories?.let {
      if (it.isNotEmpty()) {
        count += it.size + 1
        itemTypes.add(TYPE_CATEGORY_TITLE)
        for (item in it) { itemTypes.add(TYPE_CATEGORY_ITEM) }
      }
    }

    // The call row needs showCallButton and at least one of the call or chat flags.
    if (showCallButton && (hasCallCategories || hasChatCategories)) {
      count++
      itemTypes.add(TYPE_CALL_SUPPORT_BUTTON)
    }

    return count
  }

  override fun getItemViewType(position: Int): Int {
    return itemTypes[position]
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    when(holder) {
      is SearchViewHolder -> {
        holder.bind()
      }
      is SubcategoryViewHolder -> {
        // Example: with the search row at 0 and the FAQ title at 1, position 2 maps to subcategory
        // index 0.
        val faqTitlePosition = if (gallaRoMode) { itemTypes.indexOf(TYPE_IN_RIDE_SUBCATEGORIES_TITLE) } else { itemTypes.indexOf(TYPE_FAQ_TITLE) }
        val subcategory = subcategories?.get(position - faqTitlePosition - 1)
        // Last-ness is found by equality with the final list element, not by index. In gallaRoMode
        // it decides whether the divider is hidden.
        val isLastSubcategory = subcategory == subcategories?.get(subcategories.size-1)
        holder.bind(subcategory, isLastSubcategory)
      }
      is CategoryViewHolder -> {
        // Example: with the category title at 5, position 6 is category 0 and position 7 is
        // category 1.
        val categoryPosition = position - itemTypes.indexOf(TYPE_CATEGORY_TITLE) - 1
        val category = categories?.get(categoryPosition)
        // This is null only when categories is null. bind then leaves the divider visibility as
        // the recycled cell had it.
        val isLastCategory = categories?.let {
          categoryPosition >= it.size - 1
        }
        holder.bind(category, isLastCategory)
      }
      is CallViewHolder -> {
        holder.bind()
      }
      is TitleViewHolder -> {
        // All three title types share one holder, so the type is found by comparing the position
        // with each title's index. A position that matches none leaves the holder unbound.
        if (position == itemTypes.indexOf(TYPE_FAQ_TITLE)) {
          holder.bind(TYPE_FAQ_TITLE, holder.itemView.getString(R.string.support_faq_title))
        } else if (position == itemTypes.indexOf(TYPE_CATEGORY_TITLE)) {
          holder.bind(TYPE_CATEGORY_TITLE, holder.itemView.getString(R.string.support_category_title))
        }
        else if (position == itemTypes.indexOf(TYPE_IN_RIDE_SUBCATEGORIES_TITLE)) {
          holder.bind(TYPE_IN_RIDE_SUBCATEGORIES_TITLE, holder.itemView.getString(R.string.support_in_ride_subcategories_title))
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    when (viewType) {
      TYPE_SEARCH -> {
        return SearchViewHolder(
          SupportHelpSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }

      TYPE_SUBCATEGORY_ITEM -> {
        return SubcategoryViewHolder(
          SupportHelpSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }

      TYPE_FAQ_TITLE, TYPE_CATEGORY_TITLE, TYPE_IN_RIDE_SUBCATEGORIES_TITLE -> {
        return TitleViewHolder(
          SupportHelpTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }

      TYPE_IN_RIDE_DIVIDER -> {
        return GallaRoDividerViewHolder(
          SupportHelpGallaRoDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }

      TYPE_CATEGORY_ITEM -> {
        return CategoryViewHolder(
          SupportHelpCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }

      else -> { // TYPE_CALL_SUPPORT_BUTTON
        return CallViewHolder(
          SupportHelpCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }
    }
  }

  /**
   * The common base lets onCreateViewHolder return any row holder. view is the same object as
   * itemView.
   */
  open class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val view = itemView
  }

  /**
   * These values are stored in itemTypes and used with indexOf to locate sections, so each must
   * stay distinct.
   */
  companion object {
    const val TYPE_SEARCH = 0
    const val TYPE_FAQ_TITLE = 1
    const val TYPE_IN_RIDE_SUBCATEGORIES_TITLE = 2
    const val TYPE_SUBCATEGORY_ITEM = 3
    const val TYPE_IN_RIDE_DIVIDER = 4
    const val TYPE_CATEGORY_TITLE = 5
    const val TYPE_CATEGORY_ITEM = 6
    const val TYPE_CALL_SUPPORT_BUTTON = 7
  }

  inner class SearchViewHolder(binding: SupportHelpSearchBinding) : BaseViewHolder(binding.root) {
    private val searchField = binding.supportHelpSearchField
    fun bind() {
      searchField.editText.setOnClickListener { onSearchClickSubject.onNext(Unit) }
    }
  }

  inner class SubcategoryViewHolder(binding: SupportHelpSubcategoryBinding) : BaseViewHolder(binding.root) {
    private val subcategoryBinding: SupportHelpSubcategoryBinding = binding
    private val subcategoryCell = binding.supportHelpSubcategory
    /**
     * A null subcategory leaves the recycled cell showing its previous content.
     */
    fun bind(subcategory: SubcategoryModel?, lastSubcategory: Boolean) {
      subcategory?.let {
        // Caption visibility follows title being empty, not parentTitle. The later
        // setCaptionVisibility call sets it again in both cases, so a recycled cell with a hidden
        // caption shows it again when title is present.
        if (it.title.isNullOrEmpty()) {
          subcategoryCell.setCaptionVisibility(View.GONE)
        } else {
          subcategoryCell.setCaptionText(it.parentTitle?.toString().orEmpty())
        }

        subcategoryCell.setTitleText(it.title?.toString().orEmpty())
        subcategoryCell.setTitleMaxLines(1)
        subcategoryCell.setCaptionMaxLines(2)
        subcategoryCell.setOverLineVisibility(View.GONE)
        subcategoryCell.setCaptionVisibility(if (it.title.isNullOrEmpty()) View.GONE else View.VISIBLE)
        // In gallaRoMode the TYPE_IN_RIDE_DIVIDER row follows the last subcategory, so that item
        // hides its own divider. Otherwise every subcategory shows one.
        if (gallaRoMode) {
          if (lastSubcategory) {
            subcategoryCell.setDividerVisibility(View.GONE)
          } else {
            subcategoryCell.setDividerVisibility(View.VISIBLE)
          }
        } else {
          subcategoryCell.setDividerVisibility(View.VISIBLE)
        }

        // A null isNew counts as not new, and the badge is hidden.
        if (it.isNew ?: false) {
          subcategoryCell.setBadgeVisible(true)
          subcategoryCell.setBadge(
            text = subcategoryBinding.root.context.getString(R.string.support_faq_new_tag)
          )
        } else {
          subcategoryCell.setBadgeVisible(false)
        }

        // Each bind replaces the listener, so a recycled cell emits the subcategory it currently
        // shows.
        subcategoryCell.setOnClickListener { _ -> onSubcategoryClickSubject.onNext(it) }
      }
    }
  }

  inner class TitleViewHolder(binding: SupportHelpTitleBinding) : BaseViewHolder(binding.root) {
    private val titleBinding: SupportHelpTitleBinding = binding
    private val titleView = binding.supportHelpTitleTv
    private val titleLottieView = titleBinding.supportHelpTitleLottieAnimView

    /**
     * Margins and the Lottie view are only changed here, never reset. A recycled holder keeps them
     * when bound to another title type.
     */
    fun bind(titleType: Int, title: String?, textColorAttr: Int = R.attr.colorOnSurface) {
      when (titleType) {
        TYPE_CATEGORY_TITLE -> {
          if (gallaRoMode) {
            titleView.setMargins(
              start = 0
            )
          }
        }
        TYPE_IN_RIDE_SUBCATEGORIES_TITLE -> {
          titleLottieView.visible()
          titleView.setMargins(
            end = 0
          )
        }
      }

      titleView.text = title
      titleView.setTextColor(titleBinding.root.getColorAttribute(textColorAttr))
    }
  }

  inner class GallaRoDividerViewHolder(binding: SupportHelpGallaRoDividerBinding) : BaseViewHolder(binding.root) {

  }

  inner class CategoryViewHolder(binding: SupportHelpCategoryBinding) : BaseViewHolder(binding.root) {
    private val categoryBinding: SupportHelpCategoryBinding = binding
    val categoryCell = binding.supportHelpCategoryCell
    /**
     * Keeps the current Glide target so a rebind can clear the earlier request before starting a
     * new one.
     */
    private var iconTarget: CustomTarget<Drawable?>? = null
    fun bind(category: CategoryModel?, lastCategory: Boolean?) {
      category?.let {
        categoryCell.setOverLineVisibility(View.GONE)
        categoryCell.setTitleText(it.title?.toString().orEmpty())
        categoryCell.setTitleMaxLines(1)
        categoryCell.setCaptionText(it.description?.toString().orEmpty())
        categoryCell.setCaptionMaxLines(2)
        if (lastCategory == true) { categoryCell.setDividerVisibility(View.GONE) } else if (lastCategory == false) { categoryCell.setDividerVisibility(View.VISIBLE) }
        // Clearing first stops an earlier, slower load from setting an old icon on a recycled
        // cell.
        iconTarget?.let { Glide.with(categoryBinding.root.context).clear(it) }
        iconTarget = Glide.with(categoryBinding.root.context).asDrawable().load(category.iconUrl).into(object: CustomTarget<Drawable?>() {
          // Nothing is undone on clear, so the cell keeps the last icon it was given.
          override fun onLoadCleared(placeholder: Drawable?) {

          }

          override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            categoryCell.setMainIconDrawable(resource)
          }

        })
        // Emits the category passed to this bind.
        categoryCell.setOnClickListener { onCategoryClickSubject.onNext(category) }
      }
    }

  }

  inner class CallViewHolder(binding: SupportHelpCallBinding) : BaseViewHolder(binding.root) {
    val callCell = binding.supportHelpCall
    fun bind() {
      callCell.setOnClickListener { onCallClickSubject.onNext(Unit) }
    }

  }
}
