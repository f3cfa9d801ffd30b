/*
 * The link adapter field of the chat fragment of another app version: declared there, always null and
 * never read.
 */
package app.adapter

class LinkAdapter
