// Stand-in for a JSON library internal allocator: only the members compat/InstanceAllocator calls; does nothing.
package compat;

public class FallbackAllocator extends InstanceAllocator {
    @Override
    public Object allocateInstance(Class<?> clazz) {
        return null;
    }
}
