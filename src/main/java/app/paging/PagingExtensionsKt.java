/*
 * Static entry points for paging helpers, each passing its arguments straight through to a
 * delegate. The cachedIn overloads and the flowable and observable getters go to
 * WaitingInteractor, while map, flatMap, filter and insertSeparators go to
 * ChangeDestinationInteractor. Transform, predicate and separator functions return Single or Maybe
 * values per item, so each per-item step yields a reactive result rather than a plain value.
 */
package app.paging;

import app.paging.hints.HomePagerPresenter;

import androidx.paging.PagingData;

import functions.Function1;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

import reactive.Flowable;
import reactive.Maybe;
import reactive.Observable;
import reactive.Single;

public final class PagingExtensionsKt {

    /**
     * The Flowable and Observable overloads share a name and differ only in stream type. Both hand
     * the given scope to the delegate unchanged.
     */
    @ExperimentalCoroutinesApi
    public static <T extends Object> Flowable<PagingData<T>> cachedIn(Flowable<PagingData<T>> $this$cachedIn, CoroutineScope scope) {
        return WaitingInteractor.cachedIn($this$cachedIn, scope);
    }

    @ExperimentalCoroutinesApi
    public static <T extends Object> Observable<PagingData<T>> cachedIn(Observable<PagingData<T>> $this$cachedIn, CoroutineScope scope) {
        return WaitingInteractor.cachedIn($this$cachedIn, scope);
    }

    public static <T extends Object, R extends Object> PagingData<R> map(
            PagingData<T> $this$map,
            Function1<? super T, ? extends Single<R>> transform) {
        return ChangeDestinationInteractor.map($this$map, transform);
    }

    public static <T extends Object, R extends Object> PagingData<R> flatMap(
            PagingData<T> $this$flatMap,
            Function1<? super T, ? extends Single<Iterable<R>>> transform) {
        return ChangeDestinationInteractor.flatMap($this$flatMap, transform);
    }

    public static <T extends Object> PagingData<T> filter(
            PagingData<T> $this$filter,
            Function1<? super T, ? extends Single<Boolean>> predicate) {
        return ChangeDestinationInteractor.filter($this$filter, predicate);
    }

    /**
     * T must extend R so that list items and generated separators fit in one PagingData of R. The
     * generator takes two T values and yields a Maybe of R.
     */
    public static <T extends R, R extends Object> PagingData<R> insertSeparators(
            PagingData<T> $this$insertSeparators,
            Function2<? super T, ? super T, ? extends Maybe<R>> separatorGenerator) {
        return ChangeDestinationInteractor.insertSeparators($this$insertSeparators, separatorGenerator);
    }

    public static <Key extends Object, Value extends Object>
    Flowable<PagingData<Value>> getFlowable(HomePagerPresenter<Key, Value> $this$flowable) {
        return WaitingInteractor.getFlowable($this$flowable);
    }

    public static <Key extends Object, Value extends Object>
    Observable<PagingData<Value>> getObservable(HomePagerPresenter<Key, Value> $this$observable) {
        return WaitingInteractor.getObservable($this$observable);
    }
}
