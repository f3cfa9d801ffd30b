/*
 * Zero-argument action that hands a stored value to a one-argument callback, converting it first
 * according to kind.
 */
package aid.designer.compose;

public final class ValueCallback implements tt.a_2 {
    public final Object value;
    public final tt.l_2 callback;
    public final int kind;

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                this.callback.b(str);
                return et.i0_2.a;
            default:
                // Every kind other than 0 takes this branch, so value must be a RoomEntity here;
                // the callback gets its id, not the entity.
                content.catalog.RoomEntity roomEntity = (content.catalog.RoomEntity) this.value;
                this.callback.b(roomEntity.id);
                return et.i0_2.a;
        }
    }

    public ValueCallback(tt.l_2 function1, Object obj, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = obj;
    }

}
