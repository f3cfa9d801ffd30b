/*
 * Turns a chosen photo path into an upload entry. It finds the demo in the activity's current
 * resource whose number matches the selector's, then stores the path and demo in the upload
 * state's target or source slot, depending on which slot the activity is currently selecting.
 */
package app.filter2;

import app.avg.compose.AvgDemo;
import app.chat.generate.UploadFile;
import app.ui.binding.LanguageSelectionState;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Photo selection handler.
 */
public final class PhotoSelectCallback implements Function1 {
    public final Filter2ImageActivity activity;
    public final AvgSelectPhotoItem selector;

    public PhotoSelectCallback(Filter2ImageActivity activity, AvgSelectPhotoItem selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        String path = (String) o;
        // A null path leaves both upload slots unchanged.
        if (path == null) {
            return Unit.INSTANCE;
        }
        Filter2ImageActivity activity = this.activity;
        Iterator iterator = ((Iterable) activity.resourceState.getCurrentResource2().getResourcesList()).iterator();
        Object next;
        int num;
        Integer demoNumber;
        // First demo whose number matches the selected item
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            num = ((AvgDemo) next).getNum();
            demoNumber = this.selector.demoNumber;
        } while (demoNumber == null || num != demoNumber);
        AvgDemo demo = (AvgDemo) next;
        LanguageSelectionState uploadState = activity.uploadState;
        // Only slot 1 writes the target photo; any other value writes the source photo.
        if (activity.selectingSlot == 1) {
            uploadState.setTargetState(new UploadFile(path, demo));
        } else {
            uploadState.setSourceState(new UploadFile(path, demo));
        }
        return Unit.INSTANCE;
    }
}
