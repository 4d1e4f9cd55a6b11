// Stand-in for a JSON library internal allocator: only the members compat/InstanceAllocator calls; does nothing.
package compat;

import java.lang.reflect.Method;

public class UnsafeAllocator extends InstanceAllocator {
    public UnsafeAllocator(Method allocateInstance, Object unsafe) {
    }

    @Override
    public Object allocateInstance(Class<?> clazz) {
        return null;
    }
}
