/*
 * One-argument callback whose meaning depends on kind. Kind 0 handles text changes: it stores the
 * string in the first MutableState and sets the second to false when the string matches
 * ExtensionsKt.urlPattern. Any other kind receives a LazyGridScope and adds one grid item per
 * style of a TemplateCategory. Those items are built from a label selector, a key lookup and an
 * item content lambda that also gets the DorraTraTemplateActivity.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import app.chat.support.ExtensionsKt;
import app.chat.support.NoopFactory;
import app.dorratra.template.ActivityStyleLabelSelector;
import app.dorratra.template.TemplateCategory;
import app.dorratra.template.TemplateItemFactory;
import app.dorratra.template.TemplateItemKeyLookup;
import app.dorratra.template.TemplateItemListContent;
import app.dorratra.template.TemplateStyle;
import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TemplateHandler(int i, Object obj, Object obj2) {
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = this.second;
        Object obj3 = first;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The text is stored before it is checked, so the field shows what was typed
                // whether or not it matches.
                mutableState.setValue(it);
                NoopFactory noopFactory = ExtensionsKt.defaultInstance;
                // A non-matching string leaves the flag unchanged, so this handler never sets it
                // back to true.
                if (ExtensionsKt.urlPattern.matches(it)) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // In the grid branch, first must be the TemplateCategory and second the
                // DorraTraTemplateActivity; swapping them fails with ClassCastException.
                TemplateCategory templateCategory = (TemplateCategory) obj3;
                DorraTraTemplateActivity dorraTraTemplateActivity = (DorraTraTemplateActivity) obj2;
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                List<TemplateStyle> styles = templateCategory.getStyles();
                ActivityStyleLabelSelector selectorValue = new ActivityStyleLabelSelector();
                // The same styles list goes to the factory, the key lookup and the content, and
                // its size is the item count, so an empty category adds no items.
                int size = styles.size();
                TemplateItemFactory factory = new TemplateItemFactory(selectorValue, styles);
                TemplateItemKeyLookup keyLookup = new TemplateItemKeyLookup(styles);
                TemplateItemListContent content = new TemplateItemListContent(styles, dorraTraTemplateActivity, templateCategory);
                // The item content is wrapped in a ComposableLambdaImpl under the fixed key
                // 699646206 with its flag set to true.
                LazyVerticalGrid.items(size, factory, null, keyLookup, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, content));
                return Unit.INSTANCE;
        }
    }
}
