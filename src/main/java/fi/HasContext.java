/*
 * A holder that can hand out the Context it stands for (app.ui.binding.ContextBinding reads it from
 * its wrapped root). Only that binding implements it; the context is returned untyped, as the
 * binding declares it.
 */
package fi;

public interface HasContext {
    Object getContext();
}
