/*
 * Shows one page per service-type category, each page holding a vertical list of that category's
 * service types run by its own CabServiceTypeAdapter. When a service type is picked in any page,
 * itemSelectedListener records it as the current one and remembers it per category. It then
 * rebinds every page and passes the choice on to the outer listener, which also answers the price
 * queries. updateItems refills the list (reversed for right-to-left locales), and
 * updateSelectedCategory switches the category-selected flag on the inner adapters that bindView
 * registered by page position.
 */
package cab.snapp.cab.units.footer.cab_service_type

import android.os.Handler
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.databinding.ItemViewCabServiceTypeCategoryBinding
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabServiceTypeItem
import app.cab.pricing2.CabServiceTypesCategory
import cab.tallano.passenger.helpers.LocaleHelper

class CabServiceTypeCategoriesAdapter(
    private var currentServiceType: Int,
    private val listener: CabServiceTypeAdapter.OnServiceTypeSelectedListener,
    private val onScrollListener: ((Int, Boolean) -> Unit)
) : RecyclerView.Adapter<CabServiceTypeCategoriesAdapter.ServiceTypeCategoryViewHolder>() {

    /**
     * Stored in display order, already reversed for RTL, so page positions index it directly.
     */
    private val categories: ArrayList<CabServiceTypesCategory> = ArrayList()
    /**
     * Holds a page position, not a categoryId; -1 until updateSelectedCategory is called, so no
     * page counts as selected before that.
     */
    private var selectedCategory = -1
    /**
     * Maps categoryId to the service type last picked inside that category; lookups use -1 as
     * "nothing cached".
     */
    private var categoriesSelectedServiceMap: SparseIntArray = SparseIntArray()
    private var scrollUp: Boolean = false

    /**
     * Wraps the outer listener so local selection state is updated before the choice is forwarded.
     */
    private val itemSelectedListener = object : CabServiceTypeAdapter.OnServiceTypeSelectedListener {
        override fun categoryPricesAreAvailable(category: Int): Boolean? {
            return listener.categoryPricesAreAvailable(category)
        }

        override fun getServiceTypePrice(serviceType: Int): CabPriceItem? {
            return listener.getServiceTypePrice(serviceType)
        }

        override fun onServiceTypeSelected(serviceTypeId: Int) {
            currentServiceType = serviceTypeId
            cacheSelectedServiceOfCategory(serviceTypeId)
            // Rebinds every page so each category recomputes its selected service from the updated
            // cache and currentServiceType.
            notifyDataSetChanged()
            listener.onServiceTypeSelected(serviceTypeId)
        }
    }

    /**
     * Only the first category containing the id is recorded; an id found in no category leaves the
     * map unchanged.
     */
    private fun cacheSelectedServiceOfCategory(serviceTypeId: Int) {
        categories.firstOrNull { cabServiceTypesCategory: CabServiceTypesCategory ->
            cabServiceTypesCategory.services.any { cabPriceItem: CabServiceTypeItem ->
                cabPriceItem.serviceTypeId == serviceTypeId
            }
        }?.let {
            categoriesSelectedServiceMap.put(it.categoryId, serviceTypeId)
        }
    }

    /**
     * Resolves in order: the cached pick if the category still lists it, else serviceTypeId if the
     * category lists it, else the category's first service, else serviceTypeId. Example: services
     * [10, 11], nothing cached, current 12 gives 10; with 11 cached it gives 11. With 99 cached
     * but not listed, the lookup yields null and the trailing elvis returns serviceTypeId.
     */
    private fun getCategorySelectedServiceTypeId(categoryId: Int, serviceTypeId: Int): Int {
        return if (categoriesSelectedServiceMap.get(categoryId, -1) != -1) {
            val selectedServiceTypeId = categoriesSelectedServiceMap.get(categoryId, -1)
            categories.firstOrNull { cabServiceTypesCategory: CabServiceTypesCategory ->
                cabServiceTypesCategory.categoryId == categoryId
            }?.services?.firstOrNull {
                it.serviceTypeId == selectedServiceTypeId
            }?.serviceTypeId
        } else {
            if (categories.firstOrNull { cabServiceTypesCategory -> cabServiceTypesCategory.categoryId == categoryId }?.services?.any { cabPriceItemItemRange -> cabPriceItemItemRange.serviceTypeId == serviceTypeId } == true) {
                serviceTypeId
            } else {
                categories.firstOrNull { cabServiceTypesCategory -> cabServiceTypesCategory.categoryId == categoryId }?.services?.firstOrNull()?.serviceTypeId
            }
        } ?: serviceTypeId
    }

    fun getItemCategory(position: Int): CabServiceTypesCategory {
        return categories[position]
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun getPageTitle(position: Int): String? {
        return categories[position].categoryName
    }

    /**
     * Falls back to page 0 when no category lists the service or the list is empty.
     */
    fun getServiceTypePositionInCategories(serviceTypeId: Int): Int {
        val categoryIndex = categories.indexOfFirst { cabServiceTypesCategory: CabServiceTypesCategory ->
            cabServiceTypesCategory.services.any { cabPriceItem: CabServiceTypeItem ->
                cabPriceItem.serviceTypeId == serviceTypeId
            }
        }
        return if (categoryIndex != -1) {
            categoryIndex
        } else {
            0
        }
    }

    fun updateItems(newItems: List<CabServiceTypesCategory>) {
        categories.clear()
        if (LocaleHelper.isCurrentLocalRtl()) {
            categories.addAll(newItems.reversed())
        } else {
            categories.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    /**
     * Keyed by page position and filled only in bindView when prices for the category are
     * available.
     */
    private val adapterMap = ArrayMap<Int, CabServiceTypeAdapter>()

    fun updateSelectedCategory(category: Int) {
        selectedCategory = category
        for (entry in adapterMap) {
            entry.value.setIsCategorySelected(entry.key == selectedCategory)
            // The flag changes at once, but the redraw is posted 250 ms later through a Handler on
            // the calling thread's looper.
            Handler().postDelayed({ entry.value.notifyDataSetChanged() }, 250)
        }
    }

    // Lets the footer expand when a category holds at least two service types
    private fun enableScrollExpansion(recyclerView: RecyclerView, servicesCount: Int) {
        // Clearing first keeps repeated binds of a recycled view from stacking scroll listeners.
        recyclerView.clearOnScrollListeners()
        // With fewer than two services no listener is added, so scrolling that page reports
        // nothing.
        if (servicesCount >= 2) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A negative dy means the list scrolled toward its top.
                    scrollUp = dy < 0
                    onScrollListener(servicesCount, scrollUp)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: ServiceTypeCategoryViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeCategoryViewHolder {
        val binding = ItemViewCabServiceTypeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceTypeCategoryViewHolder(binding)
    }

    inner class ServiceTypeCategoryViewHolder(val binding: ItemViewCabServiceTypeCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var category: CabServiceTypesCategory

        fun bindView(position: Int) {
            // The stored list is already reversed in RTL, so the position indexes it directly.
            category = categories[position]
            val mainLayoutManager = LinearLayoutManager(binding.serviceTypesRecyclerView.rootView.context, LinearLayoutManager.VERTICAL, false)
            binding.serviceTypesRecyclerView.layoutManager = mainLayoutManager
            // A fresh inner adapter is built on every bind, seeded with the resolved selection for
            // this category.
            val adapter = CabServiceTypeAdapter(category.services.toMutableList(), getCategorySelectedServiceTypeId(category.categoryId, currentServiceType), itemSelectedListener)
            binding.serviceTypesRecyclerView.adapter = adapter
            // A null answer counts as unavailable: the page then gets no adapterMap entry and no
            // scroll handling.
            if (listener.categoryPricesAreAvailable(category.categoryId) == true) {
                binding.serviceTypesRecyclerView.let {
                    if (it.adapter != null) {
                        (binding.serviceTypesRecyclerView.adapter as? CabServiceTypeAdapter)?.setSelectedServiceType(getCategorySelectedServiceTypeId(category.categoryId, currentServiceType))
                        (binding.serviceTypesRecyclerView.adapter as? CabServiceTypeAdapter)?.setIsCategorySelected(position == selectedCategory)
                        (binding.serviceTypesRecyclerView.adapter as? CabServiceTypeAdapter)?.let { cabServiceTypeAdapter ->
                            adapterMap[position] = cabServiceTypeAdapter
                        }
                        binding.serviceTypesRecyclerView.adapter?.notifyDataSetChanged()
                    }

                    // Uses the category's service count, so pages with one service never trigger
                    // the expansion callback.
                    enableScrollExpansion(it, category.services.size)
                }
            }
        }
    }
}
