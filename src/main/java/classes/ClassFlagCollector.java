/*
 * An annotation visitor that flips a shared boolean holder when it meets the repeatable-annotation
 * container meta-annotation. The caller owns the BooleanRef and reads it after the visit; this
 * class never resets it.
 */
package classes;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the flag once the lookup class id is visited.
 */
public final class ClassFlagCollector implements KotlinJvmBinaryClass.AnnotationVisitor {
    public final BooleanRef state;

    public ClassFlagCollector(BooleanRef state) {
        this.state = state;
    }

    @Override
    public void visitEnd() {

    }

    @Override
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement protoSource) {
        // Any other class id leaves the flag unchanged. Returning null supplies no argument
        // visitor, so the annotation's arguments are not walked.
        if (Intrinsics.areEqual(classId, JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION())) {
            state.element = true;
        }
        return null;
    }
}
