/*
 * The remove-object editor's canvas as RemoveObjectActivity names it: the edit history over the
 * original bitmap that app.removeobject.RemoveObjectDocument keeps.
 */
package removeobject

import app.removeobject.RemoveObjectDocument

typealias EditorCanvas = RemoveObjectDocument
