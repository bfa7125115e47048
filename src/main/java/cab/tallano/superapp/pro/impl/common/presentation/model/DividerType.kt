package cab.tallano.superapp.pro.impl.common.presentation.model

/** How a pro page's divider section is drawn, by the key the content gives (an unknown key: thin). */
enum class DividerType(val key: String) {
    THIN("thin"),
    BOLD("bold"),
    BOLD_WITH_SPACE("bold_with_space");

    companion object {
        fun getDividerTypeByKey(key: String?): DividerType = entries.firstOrNull { it.key == key } ?: THIN
    }
}
