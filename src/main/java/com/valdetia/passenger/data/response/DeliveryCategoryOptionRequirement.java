/*
 * Lists the three requirement levels a delivery category option can have.
 */
package com.valdetia.passenger.data.response;

public enum DeliveryCategoryOptionRequirement {
    DISABLED, OPTIONAL, MANDATORY;
}
