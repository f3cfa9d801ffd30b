/*
 * Holds a generated XML resource ID as a constant; the private constructor prevents instantiation.
 */
package com.android.billingclient;

public final class R$xml {
    public static final int com_android_billingclient_phenotype = 2132148229;

    private R$xml() {
    }
}
