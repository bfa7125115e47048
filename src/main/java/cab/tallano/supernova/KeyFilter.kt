package cab.tallano.supernova

import illustration.Illustration

/** Matches illustrations whose key is one of [keys]. */
class KeyFilter(private val keys: List<String>) : (Illustration) -> Boolean {
    override fun invoke(it: Illustration): Boolean {
        // Exact, case-sensitive match by linear scan; an empty list matches nothing.
        return keys.contains(it.key)
    }
}
