/*
 * Creates a fresh PDFUploadBottomDialog on every call, stores it in the fragment's pdfUploadDialog
 * field, replacing any dialog stored there before, and shows it through the fragment's child
 * fragment manager with a null tag.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class PdfUploadDialogAction implements kotlin.jvm.functions.Function0 {
    public final DiscoverFragment fragment;

    public PdfUploadDialogAction(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        PDFUploadBottomDialog pDFUploadBottomDialog = new PDFUploadBottomDialog();
        DiscoverFragment discoverFragment = this.fragment;
        discoverFragment.pdfUploadDialog = pDFUploadBottomDialog;
        pDFUploadBottomDialog.show(discoverFragment.getChildFragmentManager(), (String) null);
        return kotlin.Unit.INSTANCE;
    }
}
