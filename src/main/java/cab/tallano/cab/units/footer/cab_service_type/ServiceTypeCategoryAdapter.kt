/*
 * Feeds a RecyclerView whose items are service-type categories, each holding a nested vertical
 * list built by ServiceTypeAdapter. The adapter keeps a global selected service-type id and also
 * remembers the last pick per category, keyed by category id. Nested selections arrive through
 * proxyListener, which updates both before rebinding every category and forwarding to the outer
 * listener. updateItems must supply the categories before any index-based lookup, and
 * updateSelectedCategory marks which page's nested list counts as selected.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.os.Handler
import android.util.SparseIntArray
import androidx.collection.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.units.footer.cab_service_type.ServiceTypeAdapter.ServiceTypeListener
import app.cab.CabServiceTypeScrollListener
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import app.ui.binding2.ItemViewCabServiceTypeCategoryBinding
import app.ui.extensions.isCurrentLocalRtl
import locale.LocaleManager

class ServiceTypeCategoryAdapter(
    private var selectedServiceTypeId: Int,
    private val listener: ServiceTypeListener,
    val onScrollListener: (position: Int, isScrollingDown: Boolean) -> Unit
) : RecyclerView.Adapter<ServiceTypeCategoryAdapter.CategoryViewHolder>() {

    /**
     * Starts at NO_POSITION, so no nested list is marked selected until updateSelectedCategory
     * runs.
     */
    private var selectedCategoryIndex = RecyclerView.NO_POSITION
    internal var expandOnScroll = false
    /**
     * Maps a category id to the service-type id last picked in it. Missing keys are read as -1
     * below.
     */
    private val categorySelectedServiceTypes = SparseIntArray()
    private val categories = mutableListOf<ServiceTypesCategory>()
    /**
     * Keyed by adapter position, not category id. A position is added only when its category's
     * prices are available, and it is overwritten on rebind.
     */
    private val categoryAdapters = ArrayMap<Int, ServiceTypeAdapter?>()

    private val proxyListener = object : ServiceTypeListener {
        override fun categoryPricesAreAvailable(categoryId: Int): Boolean? {
            return listener.categoryPricesAreAvailable(categoryId)
        }

        override fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
            return listener.getServiceTypePrice(serviceTypeId)
        }

        override fun onDisabledServiceTypeClicked(serviceTypeId: Int, disabledReason: String) {
            listener.onDisabledServiceTypeClicked(serviceTypeId, disabledReason)
        }

        override fun onServiceTypeSelected(serviceTypeId: Int) {
            // State is updated before notifyDataSetChanged so that rebinding pages see the new
            // selection.
            selectedServiceTypeId = serviceTypeId
            cacheSelectedServiceOfCategory(serviceTypeId)
            notifyDataSetChanged()
            listener.onServiceTypeSelected(serviceTypeId)
        }
    }

    fun updateItems(newItems: List<ServiceTypesCategory>) {
        categories.clear()
        // In RTL the stored order is reversed, so every position-based lookup here uses the
        // reversed order. For example, index 0 holds the last category received.
        if (LocaleManager.getInstance().isCurrentLocalRtl) {
            categories.addAll(newItems.reversed())
        } else {
            categories.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    fun updateSelectedCategory(categoryIndex: Int) {
        selectedCategoryIndex = categoryIndex

        // Every registered nested adapter learns whether it is the selected page. Its refresh is
        // posted 250 ms later on a Handler bound to the calling thread's looper.
        for ((index, adapter) in categoryAdapters) {
            adapter?.setIsCategorySelected(index == selectedCategoryIndex)
            Handler().postDelayed({
                adapter?.notifyDataSetChanged()
            }, 250L)
        }
    }

    fun getItemCategory(index: Int) = categories[index]
    fun getPageTitle(index: Int) = categories[index].categoryName

    /**
     * Returns the index of the first category containing the id, or 0 when none does. An unknown
     * id is therefore indistinguishable from one in the first category.
     */
    fun getServiceTypePositionInCategories(serviceTypeId: Int) =
        categories.indexOfFirst { category -> category.services.any { it.serviceTypeId == serviceTypeId } }.takeIf { it != RecyclerView.NO_POSITION }
            ?: 0

    @Suppress("all")
    fun cacheSelectedServiceOfCategory(serviceTypeId: Int) {
        // Only the first category containing the id records it.
        categories.firstOrNull { category ->
            category.services.any { it.serviceTypeId == serviceTypeId }
        }?.let {
            categorySelectedServiceTypes.put(it.categoryId, serviceTypeId)
        }
    }

    @Suppress("all")
    fun getCategorySelectedServiceTypeId(categoryId: Int, fallbackServiceTypeId: Int): Int {
        // With no cached pick, the fallback is used if the category contains it, and otherwise the
        // category's first service. With a cached pick, that id is rechecked against the current
        // services, so a pick that has disappeared after updateItems yields null and falls back.
        // An unknown category also falls back.
        var serviceTypeId: Int? = categorySelectedServiceTypes.get(categoryId, -1)
        if (serviceTypeId == -1) {
            val categoryServices = categories.firstOrNull { it.categoryId == categoryId }?.services
            serviceTypeId = when {
                categoryServices?.any { it.serviceTypeId == fallbackServiceTypeId } == true -> fallbackServiceTypeId
                else -> categoryServices?.get(0)?.serviceTypeId
            }
        } else {
            serviceTypeId = categories.firstOrNull { it.categoryId == categoryId }?.services?.firstOrNull { it.serviceTypeId == serviceTypeId }?.serviceTypeId
        }

        return serviceTypeId ?: fallbackServiceTypeId
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemViewCabServiceTypeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount() = categories.size

    inner class CategoryViewHolder(val binding: ItemViewCabServiceTypeCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var category: ServiceTypesCategory
        fun bindView(position: Int) {
            // A new nested adapter is built on every bind, from a copy of the category's services.
            category = categories[position]
            binding.serviceTypesRecyclerView.apply {
                layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.VERTICAL, false)
                adapter = ServiceTypeAdapter(
                    category.services.toMutableList(),
                    getCategorySelectedServiceTypeId(category.categoryId, selectedServiceTypeId),
                    proxyListener,
                    LocaleManager.getInstance().isCurrentLocalRtl
                )
            }

            // Only an explicit true applies the selection and category flag, registers the adapter
            // and sets up scroll expansion. For false or null, the nested list keeps only its
            // initial selection.
            if (listener.categoryPricesAreAvailable(category.categoryId) == true) {
                binding.serviceTypesRecyclerView.apply {
                    if (adapter != null) {
                        (adapter as? ServiceTypeAdapter)?.setSelectedServiceType(getCategorySelectedServiceTypeId(category.categoryId, selectedServiceTypeId))
                        (adapter as? ServiceTypeAdapter)?.setIsCategorySelected(position == selectedCategoryIndex)
                        categoryAdapters.put(position, adapter as? ServiceTypeAdapter)
                        adapter?.notifyDataSetChanged()
                    }

                    enableScrollExpansion(this, category.services.size)
                }
            }
        }
    }

    private fun enableScrollExpansion(view: RecyclerView, servicesSize: Int) {
        // Recycled views would otherwise pile up listeners. A scroll listener is attached only for
        // two or more services.
        view.clearOnScrollListeners()
        if (servicesSize >= 2) {
            view.addOnScrollListener(CabServiceTypeScrollListener(this, servicesSize))
        }
    }
}
