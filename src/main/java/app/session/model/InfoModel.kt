package app.session.model

/** A row of a group card: its text items and how the row is drawn (meta). */
data class InfoModel(val meta: Meta?, val items: List<TextItemModel>?) {
    /** "group" (a tinted row with an icon) or "regular". */
    data class Meta(val type: String?, val backgroundColor: String?, val iconUrl: String?)
}
