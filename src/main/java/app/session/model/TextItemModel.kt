package app.session.model

/** A piece of a card's row: its text, weight ("normal", "bold"), kind ("tag", "strikethrough") and colours. */
data class TextItemModel(
    val text: String?,
    val fontStyle: String?,
    val type: String?,
    val textColor: String?,
    val backgroundColor: String?,
)
