/*
 * Adapts a text callback into a brief update: each submitted string is checked, placed as the
 * third copy argument into a copy of brief, and that copy is passed to onSubmit.
 */
package aid.resultchat;

public final class BriefTextSubmitter implements kotlin.jvm.functions.Function1 {
    public final AidDesignBriefSelection brief;
    public final kotlin.jvm.functions.Function1 onSubmit;


    public BriefTextSubmitter(kotlin.jvm.functions.Function1 function1, AidDesignBriefSelection AidDesignBriefSelection) {
        this.onSubmit = function1;
        this.brief = AidDesignBriefSelection;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.onSubmit.invoke(this.brief.copy(this.brief.modelId, null, str, this.brief.getStyleId(), this.brief.getCustomStyle(), this.brief.getHueId(), this.brief.getCustomColor()));

        return kotlin.Unit.INSTANCE;
    }
}
