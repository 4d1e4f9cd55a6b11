/*
 * Routes each call on a dynamic proxy to target. It looks up a method with the same name and
 * parameter types on the method's declaring class, as loaded by target's own class loader, then
 * invokes it reflectively. An exception thrown by the target method is rethrown unwrapped, and any
 * other reflection failure becomes a RuntimeException that names the method.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final Object target;

    public DelegatingInvocationHandler(Object delegate) {
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        Object obj2 = this.target;
        ClassLoader classLoader = obj2.getClass().getClassLoader();
        try {
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            return cls.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(obj2, objArr);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
