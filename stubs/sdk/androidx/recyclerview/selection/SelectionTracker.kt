// Stand-in for androidx.recyclerview:recyclerview-selection (only on Google's repository, not on
// Maven Central): the members the lists that show a selection call. A tracker built with its Builder
// keeps the selected keys, lets a tap on a row select it (as the predicate allows: one key when it
// can't select several) and tells its observers and the list's adapter.
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class SelectionTracker<K> {
    abstract fun isSelected(key: K?): Boolean

    abstract fun hasSelection(): Boolean

    /**
     * Gives a plain Set copy, whereas the library returns its own Selection type.
     */
    abstract fun getSelection(): Set<K>

    abstract fun select(key: K): Boolean

    abstract fun deselect(key: K): Boolean

    abstract fun clearSelection(): Boolean

    abstract fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean

    abstract fun addObserver(observer: SelectionObserver<K>)

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}

        open fun onSelectionChanged() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean

        abstract fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean

        abstract fun canSelectMultiple(): Boolean
    }

    class Builder<K>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val storage: StorageStrategy<K>
    ) {
        private var predicate: SelectionPredicate<K>? = null

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply { this.predicate = predicate }

        /**
         * selectionId and storage are ignored, so the selection is not saved or restored with
         * instance state, unlike the library, whose tracker uses them for that.
         */
        fun build(): SelectionTracker<K> = DefaultSelectionTracker(recyclerView, keyProvider, detailsLookup, predicate)
    }
}

private class DefaultSelectionTracker<K>(
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>,
    detailsLookup: ItemDetailsLookup<K>,
    private val predicate: SelectionTracker.SelectionPredicate<K>?
) : SelectionTracker<K>() {

    private val selected = LinkedHashSet<K>()
    private val observers = mutableListOf<SelectionObserver<K>>()

    init {
        val taps = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val key = detailsLookup.getItemDetails(e)?.getSelectionKey() ?: return false
                if (!isSelected(key)) select(key)
                return true
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                taps.onTouchEvent(e)
                return false
            }
        })
    }

    override fun isSelected(key: K?): Boolean = key != null && key in selected

    override fun hasSelection(): Boolean = selected.isNotEmpty()

    override fun getSelection(): Set<K> = selected.toSet()

    override fun select(key: K): Boolean {
        if (key in selected || predicate?.canSetStateForKey(key, true) == false) return false
        if (predicate?.canSelectMultiple() == false) selected.toList().forEach { change(it, false) }
        change(key, true)
        observers.forEach { it.onSelectionChanged() }
        return true
    }

    override fun deselect(key: K): Boolean {
        if (key !in selected || predicate?.canSetStateForKey(key, false) == false) return false
        change(key, false)
        observers.forEach { it.onSelectionChanged() }
        return true
    }

    override fun clearSelection(): Boolean {
        if (selected.isEmpty()) return false
        selected.toList().forEach { change(it, false) }
        observers.forEach { it.onSelectionChanged() }
        return true
    }

    override fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean {
        var changed = false
        keys.forEach { if (selected != isSelected(it)) { change(it, selected); changed = true } }
        if (changed) observers.forEach { it.onSelectionChanged() }
        return changed
    }

    override fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }

    private fun change(key: K, state: Boolean) {
        if (state) selected.add(key) else selected.remove(key)
        keyProvider.getPosition(key).takeIf { it != RecyclerView.NO_POSITION }
            ?.let { recyclerView.adapter?.notifyItemChanged(it) }
        observers.forEach { it.onItemStateChanged(key, state) }
    }
}

abstract class ItemKeyProvider<K>(private val scope: Int) {
    abstract fun getKey(position: Int): K?

    abstract fun getPosition(key: K): Int

    companion object {
        const val SCOPE_MAPPED = 0
        const val SCOPE_CACHED = 1
    }
}

abstract class ItemDetailsLookup<K> {
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int

        abstract fun getSelectionKey(): K?
    }
}

class StorageStrategy<K> private constructor() {
    companion object {
        @JvmStatic
        fun createLongStorage(): StorageStrategy<Long> = StorageStrategy()
    }
}
