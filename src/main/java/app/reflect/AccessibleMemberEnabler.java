/*
 * Gson reflection accessor that opens members without any fallback strategy.
 */
package app.reflect;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

/**
 * 直接调用 setAccessible(true) 放开成员的访问权限
 */
public final class AccessibleMemberEnabler extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        // Throws an unchecked exception if the runtime refuses access; nothing catches it here.
        accessibleObject.setAccessible(true);
    }
}
