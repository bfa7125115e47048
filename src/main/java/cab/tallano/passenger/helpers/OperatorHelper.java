/*
 * Finds the SIM charge operator of a phone number by its leading digits, using a prefix map built
 * once from the given operator list, and checks whether a string is a mobile number.
 */
package cab.tallano.passenger.helpers;

import cab.tallano.passenger.data.models.charge.SIMChargeOperator;

import java.util.HashMap;
import java.util.List;

/**
 * This is a helper class to recognize a SIM charge phone number's operator based on the prefixes.
 */
public final class OperatorHelper {
    private HashMap<String, SIMChargeOperator> operatorsCache = new HashMap<>();

    public OperatorHelper(List<SIMChargeOperator> operators) {
        if (operators != null) {
            for (SIMChargeOperator operator : operators) {
                if (operator != null && operator.getPreNumbers() != null) {
                    for (String prefix : operator.getPreNumbers()) {
                        if (prefix != null && prefix.length() > 0) {
                            // A prefix listed by more than one operator maps to the last of them
                            // in list order.
                            operatorsCache.put(prefix, operator);
                        }
                    }
                }
            }
        }
    }

    public final SIMChargeOperator getOperatorByPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) return null;
        // Normalize to a leading "0" after stripping any country code or leading zero
        String num = "0" + phoneNumber.replaceAll("^(0098|\\+98|98|0){1}", "");
        if (num.length() < 4) {
            return null;
        } else if (num.startsWith("0999") && num.length() > 4) {
            num = num.substring(0, 5);
        } else {
            num = num.substring(0, 4);
        }

        return operatorsCache.get(num);
    }

    public static boolean isValidMobileNumber(String phoneNumber) {
        // Accepts an optional country code or zero, followed by 9 and exactly nine more digits.
        return (phoneNumber != null && phoneNumber.matches("^(\\+98|0098|98|0)?9\\d{9}$"));
    }
}
