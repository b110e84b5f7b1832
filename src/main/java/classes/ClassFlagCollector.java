package classes;

import support.ClassReader;

import naming.ClassId;

import source.ProtoSource;

import known.JvmNames;

import runtime.ClassFlags;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the flag once the lookup class id is visited.
 */
public final class ClassFlagCollector implements ClassReader.Listener {
    public final ClassFlags state;

    public ClassFlagCollector(ClassFlags state) {
        this.state = state;
    }

    @Override
    public void onStart() {

    }

    @Override
    public ClassReader.Visitor onClassLookup(ClassId classId, ProtoSource protoSource) {
        if (Intrinsics.areEqual(classId, JvmNames.lookupClassId)) {
            // The flag is only ever set to true, so it stays true once any lookup matches.
            state.found = true;
        }
        // This always returns null; the listener records only whether the id was seen.
        return null;
    }
}
