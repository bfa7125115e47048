package app.superapp.model

/**
 * Ids are long and can be changed after creation.
 */
interface Identifiable {
    var id: Long
}
