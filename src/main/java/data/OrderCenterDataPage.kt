package data

/** Where the order list's paging stands: the page shown last and the one to fetch next. */
class PageInfo(var current: Int = 1, var next: Int = 2)

/** One page of the order list, with the paging state it was fetched at. */
class OrderCenterDataPage<T>(val pageInfo: PageInfo = PageInfo(), val values: List<T> = emptyList())
