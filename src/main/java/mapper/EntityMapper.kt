package mapper

/** Maps a data-transfer object [D] to the entity [E] that the app keeps; null maps to null. */
interface EntityMapper<E, D> {
    fun toEntity(dto: D?): E?
}
