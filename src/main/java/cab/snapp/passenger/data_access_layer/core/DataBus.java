package cab.snapp.passenger.data_access_layer.core;

import androidx.collection.SparseArrayCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

/**
 * Keeps one PublishSubject per identifier, created on first use by emit, subscribe or test.
 */
public final class DataBus {

    SparseArrayCompat<PublishSubject<?>> subjects;

    {
        subjects = new SparseArrayCompat<>();
    }

    @SuppressWarnings("unchecked")
    private <T> PublishSubject<T> getOrCreateSubject(final int identifier) {
        // PublishSubject does not replay, so data emitted before anyone subscribes is lost.
        if (null == subjects.get(identifier)) {
            subjects.append(identifier, PublishSubject.create());
        }

        // The cast is unchecked; a consumer expecting another type fails only when data arrives.
        return (PublishSubject<T>) subjects.get(identifier);
    }


    /**
     * To dispatch a new data on the data bus observable
     *
     * @param newData    the new data to dispatch as a new update
     * @param identifier the identifier of data source to emit the new data
     */
    public final <T> void emit(int identifier, T newData) {
        getOrCreateSubject(identifier).onNext(newData);
    }

    /**
     * To listen to the data bus
     *
     * @param identifier the key for specific data source
     * @param consumer   the consumer to consume the new data
     * @return the subscribed disposable
     */
    public final <T> Disposable subscribe(int identifier, Consumer<T> consumer) {
        return this.<T>getOrCreateSubject(identifier).subscribe(consumer, throwable -> {
            // A ClassCastException from the consumer ends this subscription and is only printed;
            // any other error is rethrown wrapped and goes to RxJava's global error handler.
            if (throwable != null && throwable instanceof ClassCastException) {
                throwable.printStackTrace();
            } else {
                throw new Exception(throwable);
            }
        });
    }

    /**
     * To dispose and recycle all subjects in the data bus
     */
    public final void clearAll() {
        for (int i = 0; i < subjects.size(); i++) {
            // Completing each subject ends its current subscriptions; later use of an identifier
            // creates a fresh subject.
            subjects.get(subjects.keyAt(i)).onComplete();
        }
        subjects.clear();
    }

    /**
     * To get the number of created subjects in the data bus
     *
     * @return The number of created subjects in the data bus
     */
    public final int size() {
        return subjects.size();
    }

    /**
     * To test a data source
     */
    public final TestObserver test(int identifier) {
        return getOrCreateSubject(identifier).test();
    }
}
