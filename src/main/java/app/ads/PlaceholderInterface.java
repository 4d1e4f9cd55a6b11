/*
 * Empty interface declaring no methods or constants.
 */
package app.ads;

public interface PlaceholderInterface {}
