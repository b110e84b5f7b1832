package app.discover;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

/** The reference to a mutable property of a class, as Kotlin builds it for a delegated var. */
final class PropertyRefs {
    static KMutableProperty1 mutableProperty(Class<?> owner, String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }
}
