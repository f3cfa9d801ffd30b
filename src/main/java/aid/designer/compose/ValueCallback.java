/*
 * Zero-argument action that hands a stored value to a one-argument callback, converting it first
 * according to kind.
 */
package aid.designer.compose;

public final class ValueCallback implements kotlin.jvm.functions.Function0 {
    public final Object value;
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                this.callback.invoke(str);
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind other than 0 takes this branch, so value must be a RoomEntity here;
                // the callback gets its id, not the entity.
                content.catalog.RoomEntity roomEntity = (content.catalog.RoomEntity) this.value;
                this.callback.invoke(roomEntity.id);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ValueCallback(kotlin.jvm.functions.Function1 function1, Object obj, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = obj;
    }

}
