/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. No consent server answers here: the consent information update
 * fails with an internet error, the status stays unknown, and no form is ever available, so a
 * request to show one is answered with a form error. Only the members the app calls are here.
 */
package com.google.android.ump;

public class FormError {
    /** FormError.ErrorCode.INTERNET_ERROR */
    public static final int INTERNET_ERROR = 2;

    private final int errorCode;

    public FormError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
