/*
 * The remote config providers OxRemoteConfig can read from.
 */
package configprovider;

public enum ProviderVariant {
    Firebase
}
