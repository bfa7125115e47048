package cab.snapp.authentication.units.signup;

/**
 The enum that is responsible for the types of phone number validation errors
 */
public enum PhoneNumberValidationErrorEnum {
    /**
     * The input does not have exactly CELLPHONE_LENGTH_LIMIT_TO_SUBMIT characters.
     */
    LENGTH_IS_NOT_CORRECT,
    /**
     * The length is right but the pattern check failed.
     */
    IS_NOT_VALID
}
