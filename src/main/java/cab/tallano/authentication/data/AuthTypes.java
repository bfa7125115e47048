package cab.tallano.authentication.data;

/**
 * The kinds of sign-in that a verified code's answer names (OtpResponse.getLoginType).
 */
public final class AuthTypes {
    public static final String SIGN_UP = "signup";

    private AuthTypes() {
    }
}
