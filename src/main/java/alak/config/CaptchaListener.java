package alak.config;

import captcha.CaptchaResult;

/**
 * Callbacks for captcha input; every concrete subclass has to implement both methods.
 */
public abstract class CaptchaListener {
    /**
     * callback when a verification code is received
     *
     * @param captchaResult result received
     */
    public abstract void onVerificationCodeReceived(CaptchaResult captchaResult);

    /**
     * callback when user wants captcha to be refreshed
     */
    public abstract void onRefreshClicked();
}
