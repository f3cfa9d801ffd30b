/*
 * Keeps a PDF renderer and the file descriptor it reads together, both null until set.
 */
package app.chat.support

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

internal class PdfRenderHolder {
    var renderer: PdfRenderer? = null
    var pfd: ParcelFileDescriptor? = null
}
