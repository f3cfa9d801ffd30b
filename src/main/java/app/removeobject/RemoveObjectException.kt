/*
 * Exception carrying the id of an object whose removal request failed.
 */
package app.removeobject

class RemoveObjectException(val objectId: Int) :
    Exception("Remove object request failed: $objectId")
