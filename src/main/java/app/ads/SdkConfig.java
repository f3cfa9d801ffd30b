/*
 * Static settings holder; the consent dialog links policyUrl and leaves the note unlinked when it
 * is null or empty.
 */
package app.ads;

public final class SdkConfig {
    public static AdDisplayer config;
    public static String policyUrl;
}
