/*
 * Adapts a text callback into a brief update: each submitted string is checked, placed as the
 * third copy argument into a copy of brief, and that copy is passed to onSubmit.
 */
package aid.resultchat;

public final class BriefTextSubmitter implements tt.Function1 {
    public final AidDesignBriefSelection brief;
    public final tt.Function1 onSubmit;


    public BriefTextSubmitter(tt.Function1 function1, AidDesignBriefSelection AidDesignBriefSelection) {
        this.onSubmit = function1;
        this.brief = AidDesignBriefSelection;
    }


    @Override // tt.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ut.Intrinsics.e(str, "it");
        this.onSubmit.invoke(AidDesignBriefSelection.copy$default(this.brief, null, null, str, null, null, null, null, 121));

        return et.Unit.a;
    }
}
