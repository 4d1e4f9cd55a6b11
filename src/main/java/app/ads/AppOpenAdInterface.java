/*
 * Binder interface for app open ads, adding no methods of its own.
 */
package app.ads;

import android.os.IInterface;

public interface AppOpenAdInterface extends IInterface {}
