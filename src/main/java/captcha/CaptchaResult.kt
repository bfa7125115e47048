package captcha

/**
 * What the passenger entered for a captcha, with the captcha's reference.
 */
class CaptchaResult(
    val captchaReferenceId: String,
    val verificationCode: String,
)
