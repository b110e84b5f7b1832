/*
 * Immutable reference pairing a name with a map keyed by Class. Equality and the hash code combine
 * both parts.
 */
package model.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and the properties associated with it.
 */
public final class FieldDescriptor {
    public final String name;
    /**
     * Kept exactly as passed, so later changes through the caller's map reference show up in
     * equals, hashCode and toString.
     */
    public final Map<Class<?>, Object> properties;
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared empty map, so descriptors built this way with the same name are equal.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FieldDescriptor))
            return false;
        FieldDescriptor that = (FieldDescriptor) o;
        // The properties match when their maps are equal by Map rules, whatever the map
        // implementation.
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // The usual 31 multiplier mixes both hashes, which keeps the result consistent with
        // equals.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Shows only the property values, not their Class keys.
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }
}
