package cab.snapp.authentication.units.signup;

/**
 * The data class that is responsible for displaying an error for error [ PhoneNumberValidationErrorEnum ]
 *
 * @param error It can be either the [PhoneNumberValidationErrorEnum.LENGTH_IS_NOT_CORRECT] and [PhoneNumberValidationErrorEnum.IS_NOT_VALID]
 * or null if the phone number is valid, and it can be one of the [PhoneNumberValidationErrorEnum.LENGTH_IS_NOT_CORRECT]
 * or [PhoneNumberValidationErrorEnum.IS_NOT_VALID] if there is an error in phone number validation
 */
public class PhoneNumberValidationResult {
    /**
     * A null error is the only valid state; no separate flag exists.
     */
    public final PhoneNumberValidationErrorEnum error;

    /**
     * Instantiates a new Phone number validation result.
     *
     * @param error the error
     */
    public PhoneNumberValidationResult(PhoneNumberValidationErrorEnum error) {
        // Pass null to build a valid result.
        this.error = error;
    }

    /**
     * Gets error.
     *
     * @return the PhoneNumberValidationErrorEnum error
     */
    public PhoneNumberValidationErrorEnum getError() {
        return error;
    }

    /**
     * determines if phone number is valid or not.
     *
     * @return return true if the phone number has no error and return false otherwise
     */
    public boolean isValid() {
        return error == null;
    }
}
