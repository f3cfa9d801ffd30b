/*
 * Takes three arguments, uses none of them and returns kotlin.Unit.INSTANCE.
 */
package app.dorratra.template;

public final class EmptyListItemsLambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return kotlin.Unit.INSTANCE;
    }

}
