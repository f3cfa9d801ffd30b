/*
 * Composable body for a bottom dialog. It builds a padded column node step by step on the
 * composer, then emits the title text and a list call whose item content comes from
 * BottomDialogListContent. That content is built from the message list, the activity and the
 * action callback. The four fields are set once in the constructor and read on every call to j. j
 * receives the column scope, the composer and an integer of change flags.
 */
package aid.resultchat;


import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import java.util.List;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

public final class BottomDialogContent implements kotlin.jvm.functions.Function3 {
    public final String text;
    /**
     * Raw List handed unchanged to BottomDialogListContent. Its comparison through composer.C is
     * one of the checks that decide when that content is rebuilt.
     */
    public final List messages;
    public final AidResultChatActivity activity;
    public final kotlin.jvm.functions.Function2 onAction;

    public BottomDialogContent(String str, List list, AidResultChatActivity aidResultChatActivity, kotlin.jvm.functions.Function2 function2) {
        this.text = str;
        this.messages = list;
        this.activity = aidResultChatActivity;
        this.onAction = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = AidResultChatActivity.CLASS_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$BottomDialog");
        // s receives bit 0 of intValue and whether the bits under mask 0x11 differ from exactly
        // 16. When s returns false, the whole layout is skipped and only H is called.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Fill element with the padding values 10 and 20 applied. It is the outer modifier of
            // the column node.
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(fillElement, 0.0f, 10, 0.0f, 20);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int currentKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When l() returns null, c2.g_2.f() runs and is followed by throw null, so none of the
            // node setup below is reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() chooses between creating a node from nodeFactory through G and reusing the
            // current one through r. The setters that follow write the measure policy, local map
            // and modifier onto whichever node is current.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written again when h() is true or when A() no longer equals
            // currentKey, which was taken from J() before the node was opened.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentKey)) {
                composer.updateRememberedValue(currentKey); composer.apply(currentKey, keyHashSetter);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The title colour is read from the AppColors provided through
            // ProviderTheme.LocalAppColors, so it follows whatever theme is supplied above this
            // content.
            long textColor = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).primaryText;
            androidx.compose.ui.text.font.FontFamily textStyle = Typography.poppinsMedium;
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // The title gets its own modifier: padding 16 on the fill element, then 8 and 18,
            // separate from the column padding above.
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.padding(fillElement, 16, 0.0f), 0.0f, 8, 0.0f, 18);
            app.ui.compose.JvmCompose.Text(this.text, titleModifier, textColor, fontSize, null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.ui.compose.JvmCompose.spacedBy(24);
            List list = this.messages;
            // The C and N results are combined with | rather than ||, so every comparison always
            // runs even when an earlier one already reported a change.
            boolean changed = composer.changed(list) | composer.changed(this.activity);
            AidResultChatActivity aidResultChatActivity = this.activity;
            boolean anyChanged = changed | composer.changedInstance(this.onAction);
            kotlin.jvm.functions.Function2 function2 = this.onAction;
            Object cached = composer.rememberedValue();
            // Recreate the list content only when its captured inputs change
            if (anyChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new BottomDialogListContent(list, aidResultChatActivity, function2);
                composer.updateRememberedValue(cached);
            }
            // The stored content is cast to kotlin.jvm.functions.Function1 and passed with the shared fillElement and the
            // 24-unit spacing. The u() call after it closes the node opened by F() above.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillElement, null, null, false, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) cached, composer, 24582, (238) | 256);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
