package cab.tallano.galmelor.network.response

/**
 * The kind of a Galmelor message, by the id the server sends in its template's type.
 */
enum class GalmelorMessageTemplate(val id: String) {
    DIALOG("DIALOG"),
}
