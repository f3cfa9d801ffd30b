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

import c2.Composer;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.List;

import et.Unit;
import tt.Function0;
import tt.Function1;
import tt.Function3;
import ut.Intrinsics;
import z1.b6_2;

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

    @Override // tt.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k1.e_2 itemScope = (k1.e_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.e(itemScope, "$this$item");
        // For example, an intValue of 16 masks to 16 & 17 = 16, so the second argument is false
        // and composer.H() runs instead of the body. An intValue of 17 gives true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.f_2.h(companion, 16, 0.0f, 2);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(padded, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setCompositeKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !Intrinsics.a(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            FunctionIds.Companion functionIds = FunctionIds.Companion;
            String d;
            // Any swap type other than exactly "func_wall_swap" falls through to the floor
            // description. A null $swapType throws here because equals is called on it.
            if (this.$swapType.equals("func_wall_swap")) {
                composer.O(1813088843);
                d = a1.c_2.d(R.string.aid_wall_swap_desc, composer);
                composer.I();
            } else {
                composer.O(1813185098);
                d = a1.c_2.d(R.string.aid_floor_swap_desc, composer);
                composer.I();
            }
            b6_2.b(d, androidx.compose.foundation.layout.f_2.j(companion, 0.0f, 0.0f, 0.0f, 10, 7), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, Typography.textStyle(0L, k4.s_2.c(16), composer, 5), composer, 48, 0, 65532);
            String text = a1.c_2.d(R.string.aid_edit_instructions_hint, composer);
            int add_a_image = R.string.add_a_image;
            Function0<Unit> onEdit = this.$onEdit;
            boolean z = composer.N(onEdit);
            Function0<Unit> onRemove = this.$onRemove;
            boolean z2 = z | composer.N(onRemove);
            Object toggle = composer.A();
            // A new ToggleBranch is built only if onEdit or onRemove reports a change or the
            // composer returns the empty marker. Otherwise the returned object is reused as the
            // toggle.
            if (z2 || toggle == Composer.a_2.a) {
                toggle = new ToggleBranch(onEdit, onRemove);
                composer.t(toggle);
            }
            Function1 onToggle = (Function1) toggle;
            FetchPresetContinuation.instructionsInput(this.$imagePath, text, this.$prompt, this.$selectedTags, add_a_image, false, true, false, onToggle, this.$onSelect, composer, 1572864, 160);
            // Closes the column opened above, so it must stay after the instructions input.
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
