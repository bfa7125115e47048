/*
 * Enum of API error codes, each holding an int; SocketTimeOut carries -1.
 */
package com.valdetia.passenger.api;

public enum ErrorCodes {
    SocketTimeOut(-1);

    private final int code;

    ErrorCodes(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
