// Stand-in for androidx.paging:paging-rxjava2 (only on Google's repository, not on Maven Central):
// the paging source whose pages come as an Rx Single, the one member its subclasses implement; the
// pager loads a page by awaiting it.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = loadSingle(params).await()
}
