/*
 * Persistent map from composition locals to their value holders, built on the immutable hash trie,
 * so each put returns a new map that shares unchanged nodes with the old one. The builder edits a
 * trie in place. build wraps that trie in a new map only when it differs from the last one built.
 */
package compose.state

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership
import androidx.compose.runtime.read

class PersistentLocalMap(
  node: TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
  size: Int,
) : PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size),
  PersistentCompositionLocalMap {
  /**
   * Lookup is delegated to the runtime's read extension rather than to a raw map get.
   */
  override fun <T> get(key: CompositionLocal<T>): T = read(key)

  override fun putValue(
    key: CompositionLocal<Any?>,
    value: ValueHolder<Any?>,
  ): PersistentCompositionLocalMap {
    val hashCode = key.hashCode()
    // The trie returns null when the key already maps to this value, so the same map instance is
    // returned instead of a copy.
    val newNode = node.put(hashCode, key, value, 0) ?: return this
    // sizeDelta is 1 for a new key and 0 when an existing key's value is replaced.
    return PersistentLocalMap(newNode.node, size + newNode.sizeDelta)
  }

  override fun builder(): Builder =
    Builder(this)

  class Builder(
    internal var map: PersistentLocalMap,
  ) : PersistentHashMapBuilder<CompositionLocal<Any?>, ValueHolder<Any?>>(map),
    PersistentCompositionLocalMap.Builder {
    // Reuses the source map when nothing was changed through this builder
    override fun build(): PersistentLocalMap =
      if (node === map.node) {
        map
      } else {
        // A fresh ownership token stops later builder edits from mutating nodes that the built map
        // now shares.
        ownership = MutabilityOwnership()
        // Remembering the result lets a later build with no edits in between return this same
        // instance.
        PersistentLocalMap(node, size).also { map = it }
      }
  }

  companion object {
    /**
     * Shared empty instance; the cast retypes the trie's generic empty node.
     */
    val Empty = PersistentLocalMap(
      TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
      0,
    )
  }
}
