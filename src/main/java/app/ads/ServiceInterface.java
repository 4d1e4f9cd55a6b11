/*
 * Binder interface extending IInterface with no methods of its own.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceInterface
extends IInterface {
}
