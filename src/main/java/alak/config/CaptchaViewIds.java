/*
 * Holds static int identifiers for the views of the captcha dialog: the image, the input field and
 * its layout, the confirm, close, read and refresh buttons, the error texts, the view groups and
 * the shimmer placeholder.
 */
package alak.config;

public final class CaptchaViewIds {
    public static int appCompatImageView = 2131362123;
    public static int btnConfirm = 2131362258;
    public static int btnGenerateCaptchaTryAgain = 2131362259;
    public static int captchaEditText = 2131362368;
    public static int captchaErrorDescription = 2131362369;
    public static int captchaErrorTitle = 2131362370;
    public static int captchaImg = 2131362371;
    public static int captchaTextInputLayout = 2131362372;
    public static int captchaTitle = 2131362373;
    public static int closeCaptchaBtn = 2131362500;
    public static int enterCaptchaGroup = 2131362885;
    public static int generateCaptchaServerErrorGroup = 2131362981;
    public static int readCaptchaBtn = 2131363618;
    public static int refreshCaptchaBtn = 2131363656;
    public static int shimmer = 2131363953;

    /**
     * The private constructor keeps the class a holder of static fields only, with nothing to
     * instantiate.
     */
    private CaptchaViewIds() {
    }
}
