/*
 * Wraps the repository's order-center flows, turning server responses into paged venture markers
 * and categories while tracking paging in one shared PageInfo. fetchOrderCenterData and
 * fetchOrders reset paging to page 1. fetchOrdersNextPage then asks for pageInfo.next and advances
 * the counters only when the raw order list it gets back is non-empty. Mapping happens in private
 * Flow wrappers whose collectors call back into this manager's mapper and pageInfo, so the work
 * runs only when a returned flow is collected.
 */
package data

import cab.snapp.superapp.ordercenter.impl.model.OrderCenterCardType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import ordercenter2.CategoryItem
import ordercenter2.OrderCenterData
import ordercenter2.VentureMarker
import ordercenter3.OrderCenterResponse
import ordercenter3.OrderItem

class OrderCenterDataManager @Inject constructor(
    private val repository: OrderCenterRepository,
    private val mapper: OrderCenterMapper,
) {
    /**
     * Passed to every repository call and to the mapper; orders whose card type is not in this
     * list are dropped during mapping.
     */
    private val supportedCardTypes: List<OrderCenterCardType> = listOf(
        OrderCenterCardType.ONE, OrderCenterCardType.TWO)

    /**
     * Mutable paging state shared by all flows from this manager; each emitted page is given this
     * same object.
     */
    val pageInfo = PageInfo()

    private var fetchedCategories: List<CategoryItem>? = null

    val fetchedFilterList: List<CategoryItem>
        get() {
            // Empty until a flow from fetchOrderCenterData has emitted at least once.
            return fetchedCategories ?: run { emptyList() }
        }


    fun fetchOrderCenterData(): Flow<OrderCenterData> {
        resetPage()
        val serverCallFlow = repository.fetchInitOrderCenter(1, supportedCardTypes)
        val mapped = MappedOrderCenterFlow(serverCallFlow, this)
            .onEach {
                // Runs on each emission after mapping, so the cache holds the categories of the
                // latest collected response.
                fetchedCategories = it.categories
            }
        return mapped
    }

    fun fetchOrders(categoryId: String): Flow<OrderCenterResponse> {
        resetPage()
        return repository.fetchOrderCenter(1, categoryId, supportedCardTypes)
    }

    fun fetchOrdersNextPage(categoryId: String): Flow<OrderCenterDataPage<VentureMarker>> {
        val orderCenterResponse = repository.fetchOrderCenter(pageInfo.next, categoryId, supportedCardTypes)
        // The counter check sees the unfiltered order list from OrderListFlow, so a page whose
        // items are all dropped by card-type filtering still advances. Example: with current 1 and
        // next 2, page 2 is fetched; a non-empty result sets current to 2 and next to 3, while an
        // empty one leaves both unchanged.
        return MappedOrderItemsFlow(OrderListFlow(orderCenterResponse).onEach {
            if (it.isNotEmpty()) {
                val current = pageInfo.current
                pageInfo.current = current + 1
                pageInfo.next = current + 2
            }
        }, this)
    }

    fun mapToOrderItems(items: List<OrderItem>?): List<VentureMarker> {
        // A null order list gives an empty list rather than null.
        return mapper.mapToOrderItems(items, supportedCardTypes) ?: emptyList()
    }

    fun resetPage() {
        pageInfo.current = 1
        pageInfo.next = 2
    }

    private class MappedOrderCenterFlow constructor(
        private val source: Flow<OrderCenterResponse>,
        private val manager: OrderCenterDataManager,
    ) : Flow<OrderCenterData> {
        override suspend fun collect(collector: FlowCollector<OrderCenterData>) {
            source.collect(MappedOrderCenterCollector(collector, manager))
        }

        private class MappedOrderCenterCollector constructor(
            private val collector: FlowCollector<OrderCenterData>,
            private val manager: OrderCenterDataManager,
        ) : FlowCollector<OrderCenterResponse> {
            override suspend fun emit(value: OrderCenterResponse) {
                // The page carries the manager's pageInfo object, which fetchOrderCenterData has
                // just reset to page 1.
                val pageData = OrderCenterDataPage(manager.pageInfo, manager.mapToOrderItems(value.orders))
                val categoryItems = manager.mapper.mapToCategoryItem(value.categories)
                val data = OrderCenterData(categories = categoryItems ?: emptyList(),
                    ordersPagedData = pageData,
                    emptyMessage = value.emptyMessage)

                collector.emit(data)
            }
        }
    }

    private class MappedOrderItemsFlow constructor(
        private val source: Flow<List<OrderItem>>,
        private val manger: OrderCenterDataManager,
    ) : Flow<OrderCenterDataPage<VentureMarker>> {

        override suspend fun collect(collector: FlowCollector<OrderCenterDataPage<VentureMarker>>) {
            source.collect(MappedOrderItemsCollector(collector, manger))
        }

        private class MappedOrderItemsCollector constructor(
            val collector: FlowCollector<OrderCenterDataPage<VentureMarker>>,
            val manger: OrderCenterDataManager,
        ) : FlowCollector<List<OrderItem>> {
            override suspend fun emit(value: List<OrderItem>) {
                val pageData = OrderCenterDataPage(manger.pageInfo, manger.mapToOrderItems(value))
                collector.emit(pageData)
            }
        }
    }

    companion object {

    }
}
