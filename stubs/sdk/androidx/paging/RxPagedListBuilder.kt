// Stand-in for androidx.paging:paging-rxjava2's RxPagedListBuilder (only on Google's repository, not on Maven
// Central), with the members the history screens call: a paged list built from a fresh data source of the factory
// on a background thread (its first page is loaded there), handed on the main thread; when the source is
// invalidated, a new source and list follow.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@Suppress("DEPRECATION")
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?): RxPagedListBuilder<Key, Value> {
        this.boundaryCallback = boundaryCallback
        return this
    }

    fun buildObservable(): Observable<PagedList<Value>> {
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val notifyExecutor = ArchTaskExecutor.getMainThreadExecutor()
        return Observable.create<PagedList<Value>> { emitter ->
            lateinit var build: () -> Unit
            build = {
                if (!emitter.isDisposed) {
                    val dataSource = dataSourceFactory.create()
                    dataSource.addInvalidatedCallback { fetchExecutor.execute(build) }
                    emitter.onNext(
                        PagedList.Builder(dataSource, config)
                            .setFetchExecutor(fetchExecutor)
                            .setNotifyExecutor(notifyExecutor)
                            .setBoundaryCallback(boundaryCallback)
                            .build()
                    )
                }
            }
            build()
        }.subscribeOn(Schedulers.from(fetchExecutor)).observeOn(Schedulers.from(notifyExecutor))
    }
}
