package app.galmelor

/**
 * Being a data class, equality compares id and class, so it never equals a plain GalmelorValue.
 */
data class GalmelorPassage(
   val id: String
) : GalmelorValue(id)
