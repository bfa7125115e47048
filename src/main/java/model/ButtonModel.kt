package model

/**
 * Data model of a button
 */
data class ButtonModel(
    val text: String
) {
    override fun toString(): String {
        // The label differs from the class name, so logs show ButtonResponseModel.
        return "ButtonResponseModel(text=$text)"
    }
}
