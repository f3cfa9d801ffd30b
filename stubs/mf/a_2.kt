/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.monetization:inmobi-ads), not served here,
 * under the minified name that case 9 of the app's merged runnable androidx.camera.core.processing.i
 * casts its target to before handing it to com.inmobi.media.P.b (see stubs/com/inmobi/media).
 * Nothing here creates it, so that case never runs: it holds nothing and does nothing.
 */
package mf

class a_2
