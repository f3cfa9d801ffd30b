/*
 * Kind 2 of MultiActionFunction0Extended, kept here as it stood, out of the build (see README): it
 * ran the Compose runtime's own search of a composition's slot table for a value (the group, or
 * slot of a group, that holds it, then the nested lookup), written in the runtime's short names
 * c2.o_2, c2.p3_2, c2.o3_2, c2.j3_2, c2.r3_2, n2.f_2, n2.m_2 and n2.b_2; an internal of the
 * served Compose runtime, merged in by the minifier. The served runtime runs its own copy, and no
 * file of the app builds MultiActionFunction0Extended with kind 2.
 */
package app.callbacks;

final class MultiActionFunction0ExtendedLibraryPieces {
    static java.lang.Object invoke(int classId, java.lang.Object target, java.lang.Object argument) {
        switch (classId) {
            case 2: {
                c2.o_2 composition = ((n2.f_2) target).a;
                c2.p3_2 table = composition.c;
                boolean active = composition.C;
                // This default is returned whenever composition.C is false or no location is
                // found.
                java.lang.Object result = kotlin.collections.EmptyList.INSTANCE;
                if (active) {
                    c2.o3_2 reader = table.c();
                    n2.m_2 location;
                    try {
                        // Finds the first group, or slot of a group, that holds the argument.
                        kotlin.jvm.internal.Ref.IntRef group = new kotlin.jvm.internal.Ref.IntRef();
                        // Walks group indices from 0 up to table.b. For each group it first checks
                        // the group itself when reader.l is true, then each slot of the group, and
                        // stops at the first hit.
                        search: while (true) {
                            int current = group.element;
                            int groupCount = table.b;
                            location = null;
                            if (current >= groupCount) {
                                break;
                            }
                            groupCheck: {
                                if (reader.l(current)) {
                                    java.lang.Object node = reader.n(group.element);
                                    // A match is the argument itself by identity, or a c2.j3_2
                                    // whose field a is the argument; equals is never used.
                                    if (node != argument) {
                                        c2.j3_2 holder;
                                        if (node instanceof c2.j3_2) {
                                            holder = (c2.j3_2) node;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != argument) {
                                            break groupCheck;
                                        }
                                    }
                                    int index = group.element;
                                    // A group-level hit leaves the slot index null, and the plain
                                    // break leaves the search loop.
                                    location = new n2.m_2(null, index);
                                    break;
                                }
                            }
                            int index = group.element;
                            int[] groups = reader.b;
                            // The group's slot count is where the next group's slots begin, minus
                            // this group's start. The next start is read from the groups array at
                            // next*5+4, or is reader.e for the last group; e.g. start 10 and next
                            // start 13 give slots 0, 1 and 2.
                            int slotStart = c2.r3_2.c(index, groups);
                            int next = index + 1;
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                            int slot = 0;
                            while (slot < slotCount) {
                                java.lang.Object value = reader.h(group.element, slot);
                                if (value != argument) {
                                    c2.j3_2 holder;
                                    if (value instanceof c2.j3_2) {
                                        holder = (c2.j3_2) value;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.a : null) != argument) {
                                        slot++;
                                        continue;
                                    }
                                }
                                int groupIndex = group.element;
                                java.lang.Integer slotIndex = slot;
                                location = new n2.m_2(slotIndex, groupIndex);
                                break search;
                            }
                            group.element++;
                        }
                    } finally {
                        // Runs even if the search throws, so reader.c() is always called on the
                        // reader taken from the table.
                        reader.c();
                    }
                    if (location != null) {
                        int groupIndex = location.a;
                        java.lang.Integer slotIndex = location.b;
                        // composition.C is checked again, and the nested lookup through n2.b_2.c
                        // runs only while it is still true.
                        if (composition.C) {
                            c2.o3_2 nestedReader = table.c();
                            try {
                                result = n2.b_2.c(nestedReader, groupIndex, slotIndex);
                            } finally {
                                nestedReader.c();
                            }
                        }
                        java.util.Collection collection = (java.util.Collection) result;
                        // The collected value is combined with composition.j0() through kotlin.collections.CollectionsKt.plus
                        // to form the returned value.
                        result = kotlin.collections.CollectionsKt.plus((java.lang.Iterable) composition.j0(), collection);
                    }
                }
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
