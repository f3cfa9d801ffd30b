/*
 * Function0 that carries a target and an argument, with classId picking one of five actions. These
 * are closing a ChatFragment's input overlay, a counter update, a search over a group table for
 * the argument, selecting the editor mask tool, and clearing one form field. Both objects are cast
 * per case, so classId, target and argument types must agree. Only case 2 returns something other
 * than Unit.
 */
package app.callbacks;

public final /* synthetic */ class MultiActionFunction0Extended implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public final /* synthetic */ java.lang.Object argument;
    public /* synthetic */ MultiActionFunction0Extended(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        int classId = this.classId;
        java.lang.Object argument = this.argument;
        java.lang.Object target = this.target;
        switch (classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.ChatFragment fragment = (com.lansalix.ai.chat.ui.fragment.ChatFragment) target;
                app.chat.upload.ChatScene scene = (app.chat.upload.ChatScene) argument;
                // The input panel is dismissed before the overlay is hidden. The window is then
                // set back to SOFT_INPUT_ADJUST_RESIZE; a missing activity or window skips only
                // that last step.
                fragment.dismissInputPanel();
                android.view.View root = scene.getBinding().overlayLayout.rootView;
                root.setVisibility(android.view.View.GONE);
                android.app.Activity activity = fragment.getActivity();
                if (activity != null) {
                    android.view.Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) target;
                androidx.compose.runtime.State flag = (androidx.compose.runtime.MutableState) argument;
                // Passes counter.s() plus one to counter.g.
                counter.setIntValue(counter.getIntValue() + 1);
                ((java.lang.Boolean) flag.getValue()).booleanValue();
                return kotlin.Unit.INSTANCE;
            }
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
            case 3: {
                kotlin.jvm.functions.Function2 onToolSelected = (kotlin.jvm.functions.Function2) target;
                app.editor.EditorState editorState = (app.editor.EditorState) argument;
                // Selects the MASK tool and passes an EditorToolAction built around the editor
                // state with variant 1.
                onToolSelected.invoke(app.editor.EditorTool.MASK, new app.callbacks.EditorToolAction(editorState, 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.ui.callbacks.FormState formField = (app.ui.callbacks.FormState) argument;
                ((kotlin.jvm.functions.Function1) target).invoke(app.ui.callbacks.FormState.copy$default(formField, null, null, null, null, null, null, null, 95));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
