/*
 * Holds static int identifiers for the captcha screen's texts, from title and hint to error
 * messages and the retry label; the fields are not final, so any code can reassign them.
 */
package alak.config;

public final class CaptchaStringIds {
    public static int captcha_confirm = 2131886579;
    public static int captcha_error_description = 2131886580;
    public static int captcha_error_title = 2131886581;
    public static int captcha_hint = 2131886582;
    public static int captcha_invalid = 2131886583;
    public static int captcha_place_holder = 2131886584;
    public static int captcha_title = 2131886585;
    public static int try_again = 2131888397;

    private CaptchaStringIds() {
    }
}
