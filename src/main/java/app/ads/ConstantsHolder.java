/*
 * Exposes one shared ConfigValue constant, built with the argument 26, as DEFAULT.
 */
package app.ads;

public interface ConstantsHolder {
    public static final ConfigValue DEFAULT = new ConfigValue(26);
}
