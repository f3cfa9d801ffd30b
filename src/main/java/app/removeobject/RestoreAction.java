/*
 * Click action that reports RemoveObjectAction.RESTORE to the onRestore handler and does nothing
 * else.
 */
package app.removeobject;

public final class RestoreAction implements tt.a_2 {
    public final tt.l_2 onRestore;

    public RestoreAction(tt.l_2 function1) {
        this.onRestore = function1;
    }

    @Override
    public final Object c() {
        onRestore.b(RemoveObjectAction.RESTORE);
        return et.i0_2.a;
    }
}
