/*
 * Renders one list item for a wall or floor swap step. The item is a padded column with a
 * description line, chosen from $swapType, above an instructions input built by
 * FetchPresetContinuation.instructionsInput. The image path, prompt, selected tags and tag
 * callback pass straight through. The separate edit and remove callbacks are merged into one
 * boolean callback by ToggleBranch.
 */
package aid.designer.compose;

import app.functions.FunctionIds;
import app.theme.Typography;


import com.lansalix.ai.chat.assistant.robot.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;

public final class AidSwapEditItem implements Function3 {
    public final String $imagePath;
    public final Function0<Unit> $onEdit;
    public final Function0<Unit> $onRemove;
    public final Function1<? super String, Unit> $onSelect;
    public final String $prompt;
    public final List<String> $selectedTags;
    public final String $swapType;

    /**
     * Arguments map in order to swap type, image path, prompt, selected tags, edit callback,
     * remove callback and tag callback. The edit and remove callbacks are both Function0, so
     * mixing up their order still compiles.
     */
    public AidSwapEditItem(String str, String str2, String str3, List<String> list, Function0<Unit> function0, Function0<Unit> function02, Function1<? super String, Unit> function1) {
        this.$swapType = str;
        this.$imagePath = str2;
        this.$prompt = str3;
        this.$selectedTags = list;
        this.$onEdit = function0;
        this.$onRemove = function02;
        this.$onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // For example, an intValue of 16 masks to 16 & 17 = 16, so the second argument is false
        // and composer.H() runs instead of the body. An intValue of 17 gives true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padded = app.ui.compose.JvmCompose.padding(companion, 16, 0.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            FunctionIds.Companion functionIds = FunctionIds.Companion;
            String d;
            // Any swap type other than exactly "func_wall_swap" falls through to the floor
            // description. A null $swapType throws here because equals is called on it.
            if (this.$swapType.equals("func_wall_swap")) {
                composer.startReplaceGroup(1813088843);
                d = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_wall_swap_desc, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1813185098);
                d = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_floor_swap_desc, composer, 0);
                composer.endReplaceGroup();
            }
            app.ui.compose.JvmCompose.Text(d, app.ui.compose.JvmCompose.padding(companion, 0.0f, 0.0f, 0.0f, 10), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, Typography.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), composer, 5), composer, 48, 0, 65532);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_edit_instructions_hint, composer, 0);
            int add_a_image = R.string.add_a_image;
            Function0<Unit> onEdit = this.$onEdit;
            boolean z = composer.changedInstance(onEdit);
            Function0<Unit> onRemove = this.$onRemove;
            boolean z2 = z | composer.changedInstance(onRemove);
            Object toggle = composer.rememberedValue();
            // A new ToggleBranch is built only if onEdit or onRemove reports a change or the
            // composer returns the empty marker. Otherwise the returned object is reused as the
            // toggle.
            if (z2 || toggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                toggle = new ToggleBranch(onEdit, onRemove);
                composer.updateRememberedValue(toggle);
            }
            Function1 onToggle = (Function1) toggle;
            FetchPresetContinuation.instructionsInput(this.$imagePath, text, this.$prompt, this.$selectedTags, add_a_image, false, true, false, onToggle, this.$onSelect, composer, 1572864, 160);
            // Closes the column opened above, so it must stay after the instructions input.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
