/*
 * Tracks a blocked flag and pushes passage sets to observers, while reads of the stored passages
 * go straight to the repository as a Single. declarePassages and unBlockPassage each start a
 * repository fetch and emit on the shared subject when it succeeds. Those subscriptions collect in
 * one CompositeDisposable that release clears.
 */
package app.common.callbacks

import app.galmelor.GalmelorValue
import app.passage.PassageRepository
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class PassageManager @Inject constructor(
    private val passageRepository: PassageRepository
) {
    companion object {
        private const val TAG = "PassageOperator"
    }

    private val subscriptions = CompositeDisposable()
    private val passageChangeSubject: PublishSubject<Set<GalmelorValue>> = PublishSubject.create()

    var isPassageBlocked: Boolean = false
        private set

    val passages: Single<Set<GalmelorValue>>
        get() = passageRepository.getPassages()

    val passageChangeObservable: Observable<Set<GalmelorValue>>
        get() = passageChangeSubject.hide()

    fun blockPassage(

    ) {
        if (isPassageBlocked)
            return
        isPassageBlocked = true
    }

    fun declarePassages(passages: List<GalmelorValue>) {
        if (passages.isEmpty()) {
            GalmelorLogger.log(TAG, "Passages not changed: New Passages list are empty!")
            return
        }
        // The emission waits for the fetch to succeed but sends the caller's list as a set. On
        // error it only logs and nothing is emitted.
        val passageDisposable = passageRepository.getPassages().subscribe({
            passageChangeSubject.onNext(passages.toSet())
        }, { GalmelorLogger.logE(TAG, it.message, it) })
        subscriptions.add(passageDisposable)
    }

    fun isPassable(passageValues: List<String>): Single<Boolean> {
        // False is returned without a fetch only when blocked and the list is non-empty. Otherwise
        // the answer is true if any stored value's string is in the list: with ["a"] and a stored
        // value "a", the result is true.
        if (passageValues.isNotEmpty() && isPassageBlocked)
            return Single.just(false)
        return passageRepository.getPassages().map { it.any { galmelorValue -> passageValues.contains(galmelorValue.value) } }
    }

    fun release() {
        subscriptions.clear()
    }

    fun unBlockPassage() {
        if (!isPassageBlocked)
            return
        isPassageBlocked = false
        // After unblocking, observers get the repository's current set.
        val passageDisposable = passageRepository.getPassages().subscribe({
            passageChangeSubject.onNext(it)
        }, { GalmelorLogger.logE(TAG, it.message, it) })
        subscriptions.add(passageDisposable)
    }
}
