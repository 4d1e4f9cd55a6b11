/*
 * Loading the class runs a static block that constructs one instance of it.
 */
package app.ads;

public final class RegistryInitializer extends RegistryBase {
    static {
        new RegistryInitializer();
    }
}
