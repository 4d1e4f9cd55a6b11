// Stand-in for a JSON library internal allocator: only the members compat/InstanceAllocator calls; does nothing.
package compat;

import java.lang.reflect.Method;

public class ObjectInputStreamAllocator extends InstanceAllocator {
    public ObjectInputStreamAllocator(Method newInstance) {
    }

    @Override
    public Object allocateInstance(Class<?> clazz) {
        return null;
    }
}
