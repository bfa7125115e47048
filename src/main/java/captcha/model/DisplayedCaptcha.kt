package captcha.model

/**
 * A captcha as the dialog shows it: the image (Base64), the reference its answer goes back with,
 * and its spoken form's address, if any.
 */
data class DisplayedCaptcha(
    val image: String,
    val refId: String,
    val voicePath: String?,
)
