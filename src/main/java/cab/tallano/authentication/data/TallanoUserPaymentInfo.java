package cab.tallano.authentication.data;

/**
 * The user's payment details in a verified code's answer, handed on as they came to the account
 * (AuthManager.userPaymentInfo).
 */
public class TallanoUserPaymentInfo {
}
