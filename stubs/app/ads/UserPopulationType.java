// Stand-in for a protobuf-lite internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public enum UserPopulationType {
    UNKNOWN_USER_POPULATION,
    SAFE_BROWSING,
    EXTENDED_REPORTING,
    ENHANCED_PROTECTION
}
