/*
 * An abstract preference container that exposes its entries as a map keyed by Key, whose identity
 * is its name alone.
 */
package datastore.preferences;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preferences {
    public abstract Map<Key<?>, Object> asMap();

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            // The type parameter is ignored: new Key<Integer>("n") equals new Key<String>("n"), so
            // both address the same map entry.
            return obj instanceof Key ? Intrinsics.areEqual(this.name, ((Key) obj).name) : false;
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    public static final class TypeMarker<T> {
    }
}
