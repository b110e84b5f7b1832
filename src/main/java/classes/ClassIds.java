package classes;


import naming.ClassId;
import naming.FqName;

import known.StandardNames;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

public final class ClassIds {

    public static final LinkedHashSet classIdSet;

    public static final ClassId targetClassId;

    static {
        Iterable names = CollectionsKt.listOf(new FqName[]{StandardNames.SET_MEMBER_FIRST, StandardNames.SET_MEMBER_SECOND, StandardNames.SET_MEMBER_THIRD, StandardNames.SET_MEMBER_FOURTH, StandardNames.SET_MEMBER_FIFTH, StandardNames.SET_MEMBER_SIXTH});
        // A LinkedHashSet keeps the listing order and drops any duplicate ids.
        Collection linked = new LinkedHashSet();
        Iterator iterator = names.iterator();

        while (iterator.hasNext()) {
            FqName fqName = (FqName) iterator.next();
            ClassId fromFqName = ClassId.fromFqName(fqName);
            linked.add(fromFqName);
        }

        classIdSet = (LinkedHashSet) linked;
        // The target id is kept apart and is not a member of classIdSet.
        targetClassId = ClassId.fromFqName(StandardNames.TARGET_NAME);
    }

}
