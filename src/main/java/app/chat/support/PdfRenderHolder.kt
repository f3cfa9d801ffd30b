/*
 * Keeps a PDF renderer and the file descriptor it reads together; both must be set before use.
 */
package app.chat.support

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

internal class PdfRenderHolder {
    lateinit var renderer: PdfRenderer
    lateinit var fileDescriptor: ParcelFileDescriptor
}
