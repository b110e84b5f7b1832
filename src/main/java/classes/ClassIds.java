/*
 * Builds two static lookup values when the class loads: a set of top-level ClassIds for six
 * well-known JVM annotation names, and the ClassId of the repeatable annotation.
 */
package classes;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

public final class ClassIds {

    /**
     * A LinkedHashSet, so the ids keep the order of the list below and any repeated name is stored
     * only once.
     */
    public static final LinkedHashSet classIdSet;

    public static final ClassId targetClassId;

    static {
        Iterable names = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        Collection linked = new LinkedHashSet();
        Iterator iterator = names.iterator();

        while (iterator.hasNext()) {
            FqName fqName = (FqName) iterator.next();
            // topLevel treats each FqName as a class with no outer class, so nested annotation
            // types would not be matched by this set.
            ClassId fromFqName = ClassId.topLevel(fqName);
            linked.add(fromFqName);
        }

        classIdSet = (LinkedHashSet) linked;
        // Kept apart from classIdSet, so testing membership in the set never matches the
        // repeatable annotation.
        targetClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }

}
