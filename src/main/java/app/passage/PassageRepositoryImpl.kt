package app.passage

import app.galmelor.GalmelorValue
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.Completable

/**
 * Implementation of [PassageRepository].
 *
 * For save and get passage data from memory.
 */
internal class PassageRepositoryImpl @Inject constructor() : PassageRepository {

    /**
     * Duplicates are decided by GalmelorValue equality, so re-adding an equal passage leaves the set
     * unchanged.
     */
    private val passages: MutableSet<GalmelorValue> = mutableSetOf()

    /**
     * Returns all the passages.
     *
     * @return [Single] with [Set] of [GalmelorValue].
     */
    override fun getPassages(): Single<Set<GalmelorValue>> {
        return Single.just(
            passages.toSet()
        )
    }

    /**
     * Add all the passages to the in-memory set.
     *
     * @param passages [List] of [GalmelorValue].
     *
     * @return [Single] with [Set] of [GalmelorValue].
     */
    override fun addAll(passages: List<GalmelorValue>): Single<Set<GalmelorValue>> {
        return Single.fromCallable {
            // Items already present are skipped, and the whole accumulated set is returned, not
            // only the newly added items.
            this.passages.addAll(passages)
            this.passages
        }
    }

    /**
     * Clear all the passages from the in-memory set.
     *
     * @return [Completable] to wait and dispose or take some action after clearing the passages.
     */
    override fun clearPassages(): Completable {
        return Completable.fromCallable {
            // Removes every stored passage.
            passages.clear()
        }
    }
}
