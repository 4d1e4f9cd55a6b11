/*
 * Chooses, once when the class loads, a way to allocate object instances, and exposes it as
 * INSTANCE. It tries sun.misc.Unsafe.allocateInstance first, then ObjectStreamClass's hidden
 * newInstance with the constructor id of Object, then ObjectInputStream's hidden newInstance. Each
 * step runs only if the reflective lookup before it threw, and FallbackAllocator is used when all
 * three fail. The chosen subclass receives the handles it needs, and callers use allocateInstance
 * on INSTANCE.
 */
package compat;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {

    public static final InstanceAllocator INSTANCE;

    static {
        InstanceAllocator temp;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafeInstance = theUnsafe.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            temp = new UnsafeAllocator(allocateInstance, unsafeInstance);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The constructor id for Object is resolved here once and handed to the allocator,
                // so later allocations skip this lookup.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                temp = new ObjectStreamAllocator(constructorId, newInstance);
            } catch (Exception e2) {
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    temp = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception e3) {
                    temp = new FallbackAllocator();
                }
            }
        }
        INSTANCE = temp;
    }

    /**
     * Callers must handle IllegalAccessException and InvocationTargetException, since the
     * reflective strategies can raise them.
     */
    public abstract Object allocateInstance(Class<?> clazz) throws IllegalAccessException, InvocationTargetException;
}
