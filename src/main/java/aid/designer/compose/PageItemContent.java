/*
 * Emits one list item: a padded layout node holding a ValueSpacePicker over the given items,
 * followed by a Space. The picker's callback is a TitleSelectHandler built from the title and
 * onSelect. It is kept through A() and t() and reused until either captured value changes, so the
 * picker receives the same callback object from one invoke to the next.
 */
package aid.designer.compose;

import choice.ValueSpace;
import app.ui.widget.SpaceKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class PageItemContent implements Function3 {

    public final ValueSpace items;
    public final Function1 onSelect;
    public final String title;

    public PageItemContent(ValueSpace items, Function1 onSelect, String str) {
        this.items = items;
        this.onSelect = onSelect;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear; for example 16
        // gives false, while 0 or 17 give true. When s returns false, nothing is emitted and H()
        // runs instead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padded = app.ui.compose.JvmCompose.padding(companion, 16, 0.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null l() ends the call through c2.g_2.f(), before any node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The F() here is paired with the u() at the end of the block, after the picker and
            // the space; both must stay in that order around the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when h() is true or when A() holds a different value, so an
            // unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Function1 onSelect = this.onSelect;
            boolean changed = composer.changedInstance(onSelect);
            String str = this.title;
            boolean changed2 = changed | composer.changedInstance(str);
            Object value = composer.rememberedValue();
            // A new TitleSelectHandler is built only when N reports a change in onSelect or title,
            // or when A() returns the c2.j_2.a_2.a marker; otherwise the instance returned by A()
            // is reused.
            if (changed2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new TitleSelectHandler(str, onSelect);
                composer.updateRememberedValue(value);
            }
            Function1 defaultFn = (Function1) value;
            ValueSpacePickerKt.ValueSpacePicker(this.items, null, 0.0f, 0L, false, defaultFn, composer, 8, 30);
            SpaceKt.Space(app.ui.compose.JvmCompose.height(companion, 30), composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
