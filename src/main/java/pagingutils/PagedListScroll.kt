package pagingutils

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/** Each time a paged list finishes loading anew, it is shown from its first row. */
suspend fun resetScrollPositionPagedAdapter(loadStateFlow: Flow<CombinedLoadStates>, recyclerView: RecyclerView) {
    loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect { recyclerView.scrollToPosition(0) }
}

/** The same, called on the adapter's load states (the transactions page's form). */
@JvmName("resetScrollPositionOnLoadStates")
suspend fun Flow<CombinedLoadStates>.resetScrollPositionPagedAdapter(recyclerView: RecyclerView) =
    resetScrollPositionPagedAdapter(this, recyclerView)
