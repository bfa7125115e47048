/*
 * Builds EnumEntries lists: two overloads wrap an array, or the array a provider returns, in
 * EnumEntriesList. The parameterless overload always throws NotImplementedError.
 */
package app.util.enums

@Suppress("UNUSED_PARAMETER")
inline fun <T : Enum<T>> enumEntries(): EnumEntries<T> {
    throw NotImplementedError()
}

 
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
public fun <E : Enum<E>> enumEntries(entriesProvider: () -> Array<E>): EnumEntries<E> {
    return EnumEntriesList(entriesProvider())
}

 
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}
