/*
 * Shows service-type categories as ViewPager pages, each holding a vertical RecyclerView of
 * services run by a CabServiceTypeAdapter. updateItems loads the categories and calls
 * notifyDataSetChanged, which rebinds every page view cached in viewsMap. Until the outer listener
 * reports a category's prices as available, its page shows shimmer placeholders instead of the
 * list. When a service is picked in any list, the inner itemSelectedListener records it per
 * category, rebinds all pages and passes the pick on to the outer listener. updateSelectedCategory
 * marks which page's list counts as the selected one.
 */
package cab.snapp.passenger.adapters

import android.annotation.SuppressLint
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cab.snapp.extensions.convertDpToPixel
import cab.snapp.extensions.gone
import cab.snapp.extensions.inflate
import cab.snapp.extensions.visible
import cab.tallano.passenger.R
import cab.tallano.passenger.data.cab.price.model.CabPriceItem
import cab.snapp.passenger.data.cab.price.model.CabServiceTypesCategory
import cab.tallano.passenger.helpers.LocaleHelper
import cab.snapp.snappuikit_old.utils.SpacingItemDecoration
import com.facebook.shimmer.ShimmerFrameLayout

class CabServiceTypeCategoriesAdapter(
    private val categoryViewPager: ViewPager,
    private var currentServiceType: Int,
    private val listener: CabServiceTypeAdapter.OnServiceTypeSelectedListener,
    val onScrollListener : (scrolls:Int, scrollUp:Boolean) -> Unit
) : PagerAdapter() {

    /**
     * Maps categoryId to the service type last picked in that category; a missing key reads back
     * as -1.
     */
    private var categoriesSelectedServiceMap = SparseIntArray()
    /**
     * One flag shared by the lists on every page; it holds the direction of whichever list
     * scrolled last.
     */
    internal var scrollUp = false
    /**
     * Stays -1 until updateSelectedCategory is called, so no list is marked selected before then.
     */
    private var selectedCategory = -1
    private val categories: MutableList<CabServiceTypesCategory> = mutableListOf()
    /**
     * Filled by instantiateItem and never cleared, so pages removed by destroyItem are still
     * rebound on every notifyDataSetChanged.
     */
    private val viewsMap: ArrayMap<Int, View> = ArrayMap()

    /**
     * Filled only in bindView's prices-available branch, so pages still showing shimmer are
     * skipped by updateSelectedCategory.
     */
    private val adapterMap: ArrayMap<Int, CabServiceTypeAdapter?> = ArrayMap()

    fun updateItems(newItems: List<CabServiceTypesCategory>) {
        categories.clear()
        // Categories are shown in reverse order for right-to-left locales
        if (LocaleHelper.isCurrentLocalRtl()) {
            categories.addAll(newItems.reversed())
        } else {
            categories.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns 0 when no category contains the id, so the result is always a usable page index
     * while categories is non-empty; with categories [A(1,2), B(3)], id 3 gives 1 and id 9 gives
     * 0.
     */
    fun getServiceTypePositionInCategories(serviceTypeId: Int): Int {
        val categoryPosition = categories.indexOfFirst { category ->
            category.services.any { it.serviceTypeId == serviceTypeId }
        }
        return if (categoryPosition == -1) 0 else categoryPosition
    }

    fun getItemCategory(position: Int): CabServiceTypesCategory {
        return categories[position]
    }

    @SuppressLint("WrongConstant")
    private fun bindView(position: Int, view: View) {
        val category = categories[position]

        // The result is Boolean?, so both null and false take the shimmer branch.
        val categoryPricesAreAvailable = listener.categoryPricesAreAvailable(category.categoryId)

        if (categoryPricesAreAvailable == true) {
            view.findViewById<View>(R.id.category_item_service_type_shimmer1).gone()
            view.findViewById<View>(R.id.category_item_service_type_shimmer2).gone()
            view.findViewById<ShimmerFrameLayout>(R.id.view_cab_service_type_category_shimmer).hideShimmer()

            view.findViewById<RecyclerView>(R.id.serviceTypes_recycler_view)?.apply {
                // Set once, so a rebind keeps the list where the user scrolled it.
                if (layoutManager == null) layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                visible()
                if (adapter != null) {
                    (adapter as? CabServiceTypeAdapter)?.setSelectedServiceType(
                        getCategorySelectedServiceTypeId(category.categoryId, currentServiceType)
                    )
                    (adapter as? CabServiceTypeAdapter)?.setIsCategorySelected(position == selectedCategory)
                    adapterMap[position] = (adapter as? CabServiceTypeAdapter)
                    adapter?.notifyDataSetChanged()
                } else {
                    // The adapter gets its own mutable copy of the services. The spacing
                    // decoration is added only when the adapter is created, so later rebinds do
                    // not stack extra spacing.
                    adapter = CabServiceTypeAdapter(
                        category.services.toMutableList(),
                        getCategorySelectedServiceTypeId(category.categoryId, currentServiceType)
                        ,
                        itemSelectedListener
                    )
                    (adapter as? CabServiceTypeAdapter)?.setIsCategorySelected(position == selectedCategory)
                    addItemDecoration(SpacingItemDecoration(convertDpToPixel(8F).toInt()))
                    adapterMap[position] = (adapter as? CabServiceTypeAdapter)
                }

                // Only lists of two or more services report scrolling. Each time the list settles
                // after a fling, the service count and the direction of the last scroll step are
                // passed to onScrollListener. The listener of an earlier bind is taken off first.
                clearOnScrollListeners()
                with(category.services.size ) {
                    if (this >= 2) {
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                scrollUp = dy > 0
                            }

                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState : Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_SETTLING)
                                    // this@with is the service count. For example, flinging a
                                    // three-service list so that dy is positive gives
                                    // onScrollListener(3, true).
                                    onScrollListener.invoke(this@with, scrollUp)
                            }
                        })
                    }
                }
            }

        } else {
            view.findViewById<View>(R.id.category_item_service_type_shimmer1).visible()
            view.findViewById<View>(R.id.category_item_service_type_shimmer2).visible()
            view.findViewById<ShimmerFrameLayout>(R.id.view_cab_service_type_category_shimmer).showShimmer(true)
            view.findViewById<RecyclerView>(R.id.serviceTypes_recycler_view)?.apply {
                gone()
            }
        }
    }

    /**
     * Order matters here. The pick is cached before notifyDataSetChanged, so the rebind in
     * bindView already resolves the new selection for every page before the outer listener hears
     * of it.
     */
    private val itemSelectedListener = object : CabServiceTypeAdapter.OnServiceTypeSelectedListener  {
        override fun onServiceTypeSelected(
            serviceTypeId: Int,
        ) {
            currentServiceType = serviceTypeId
            cacheSelectedServiceOfCategory(serviceTypeId)
            notifyDataSetChanged()
            listener.onServiceTypeSelected(serviceTypeId)
        }

        override fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
            return listener.getServiceTypePrice(serviceTypeId)
        }

        override fun categoryPricesAreAvailable(categoryId: Int): Boolean? {
            return listener.categoryPricesAreAvailable(categoryId)
        }
    }

    /**
     * Stores the id under the first category whose services contain it; an id found in no category
     * leaves the map unchanged.
     */
    fun cacheSelectedServiceOfCategory(selectedServiceId: Int) {

        categories.firstOrNull { category ->
            category.services.any { it.serviceTypeId == selectedServiceId }
        }?.categoryId?.let {
            categoriesSelectedServiceMap.put(
                it,
                selectedServiceId
            )
        }

    }

    /**
     * Resolves in this order: the cached pick for the category, then selectedServiceTypeId if the
     * category contains it, then the category's first service. For services [5,7], a cached 7
     * gives 7; with no cache and 9 passed in, the result is 5. A cached id no longer in the list,
     * or an unknown categoryId, yields null, so selectedServiceTypeId is returned.
     */
    fun getCategorySelectedServiceTypeId(categoryId: Int, selectedServiceTypeId: Int): Int {
        val selectedServiceType = categoriesSelectedServiceMap.get(categoryId, -1)
        val selectedServiceId =
            if (selectedServiceType != -1) categories.firstOrNull { category -> category.categoryId == categoryId }?.services?.firstOrNull { service ->
                service.serviceTypeId == selectedServiceType
            }?.serviceTypeId else if (categories.firstOrNull { category -> category.categoryId == categoryId }?.services?.any { service ->
                    service.serviceTypeId == selectedServiceTypeId
                } == true
            ) {
                selectedServiceTypeId
            } else {
                categories.firstOrNull { category -> category.categoryId == categoryId }?.services?.get(
                    0
                )?.serviceTypeId
            }
        return selectedServiceId ?: selectedServiceTypeId
    }
    /**
     * The selected flag is set on each cached adapter at once, but each refresh is posted
     * separately and runs 250 ms later on the calling thread's Looper.
     */
    fun updateSelectedCategory(selectedCategoryPosition: Int) {
        selectedCategory = selectedCategoryPosition
        adapterMap.forEach { (position, adapter) ->
            adapter?.setIsCategorySelected(selectedCategory == position)
            Handler().postDelayed({
                adapter?.notifyDataSetChanged()
            },250L)
        }
    }

    override fun getCount(): Int {
        return categories.size
    }

    /**
     * Rebinds every page view held in viewsMap before notifying the pager, so visible pages pick
     * up new prices and selections without being re-instantiated. Entries are added in
     * instantiateItem and are never removed here; one past the current categories is not rebound.
     */
    override fun notifyDataSetChanged() {
        viewsMap.forEach { (position, view) ->
            if (position < categories.size) bindView(position, view)
        }
        super.notifyDataSetChanged()
    }

    /**
     * A page view still in the container is found by its position tag, otherwise a new view is
     * inflated and tagged. Either way it is recorded in viewsMap and bound before being added.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = container.findViewWithTag<View>(position)
            ?: container.context.inflate(
                cab.tallano.passenger.play.R.layout.item_view_cab_service_type_category,
                container,
                false
            ).also {
                it.tag = position
            }
        viewsMap[position] = view
        bindView(position, view)
        container.addView(view)
        return view
    }

    /**
     * Only detaches the view; viewsMap and adapterMap keep their entries for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * instantiateItem returns the page view itself as the key object, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getPageTitle(position: Int): String {
        return categories[position].categoryName
    }
}
