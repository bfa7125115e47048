/*
 * Defines auth error codes as three inclusive IntRange bands of three codes each (2001–2003,
 * 2101–2103, 2201–2203), each also returned by a static getter, plus two single codes.
 */
package app.auth;

import kotlin.ranges.IntRange;

public final class AuthErrorCodes {
    public static final IntRange needCaptchaErrorCodeRange = new IntRange(2001, 2003);

    public static final IntRange getNEED_CAPTCHA_ERROR_CODE_RANGE() {
        return needCaptchaErrorCodeRange;
    }

    public static final IntRange invalidCaptchaErrorCodeRange = new IntRange(2101, 2103);

    public static final IntRange getINVALID_CAPTCHA_ERROR_CODE_RANGE() {
        return invalidCaptchaErrorCodeRange;
    }

    public static final IntRange invalidOtpErrorCodeRange = new IntRange(2201, 2203);

    public static final IntRange getINVALID_OTP_ERROR_CODE_RANGE() {
        return invalidOtpErrorCodeRange;
    }

    /**
     * 2100 and 2200 each sit one below a band, so a containment check on any range never matches
     * them.
     */
    public static final int INVALID_CAPTCHA_NOT_NEED_CAPTCHA_ANY_MORE_ERROR_CODE = 2100;
    public static final int INVALID_OTP_CODE_NOT_NEED_CAPTCHA_ANY_MORE_ERROR_CODE_RANGE = 2200;
}
