// Stand-in for androidx.recyclerview:recyclerview-selection (only on Google's repository, not on
// Maven Central): the tracker's type as the lists that show a selection ask it which rows are
// selected. Nothing builds one yet.
package androidx.recyclerview.selection

abstract class SelectionTracker<K> {
    abstract fun isSelected(key: K?): Boolean
}
