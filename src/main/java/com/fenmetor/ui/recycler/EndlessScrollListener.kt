package com.fenmetor.ui.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolls to within visibleThreshold rows of its end: pages count
 * from startingPage, and a page is asked for once until the list grows (onLoadMore returning true
 * means the page is being loaded). reset() starts again from the first page, for a new query.
 */
abstract class EndlessScrollListener(
    private val visibleThreshold: Int,
    private val startingPage: Int
) : RecyclerView.OnScrollListener() {

    private var currentPage = startingPage
    private var previousTotalItemCount = 0
    private var loading = true

    abstract fun onLoadMore(page: Int, totalItemsCountL: Int): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount < previousTotalItemCount) {
            // The list was emptied: count its pages again.
            currentPage = startingPage
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loading = onLoadMore(currentPage + 1, totalItemCount)
            if (loading) currentPage++
        }
    }

    fun reset() {
        currentPage = startingPage
        previousTotalItemCount = 0
        loading = true
    }
}
