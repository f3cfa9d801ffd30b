/*
 * A one-argument callback with two behaviours selected by kind. With kind 0, it takes a
 * TaskState.Completed and stores its taskId on the Filter2ImageActivity target. With any other
 * kind, it takes a ReferenceEntity, builds a MediaResource from its url, and merges it through
 * ImageUtils.mergeDistinctImages into the List held by the v1_2 target.
 */
package app.filter2;

import app.task.TaskState;


import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import content.catalog.MediaResource;
import content.catalog.ReferenceEntity;

import app.tellavia.ImageUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: an activity for 0, and a v1_2 holding a List otherwise; a mismatch
     * throws ClassCastException in b.
     */
    public FilterEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BaseComposeGenerateActivity activity = (Filter2ImageActivity) target;
                    TaskState.Completed completed = (TaskState.Completed) value;
                    Filter2ImageActivity.Companion companion = Filter2ImageActivity.companion;
                    Intrinsics.checkNotNullParameter(completed, "it");
                    // Each completion overwrites any task id set by an earlier one.
                    activity.setTaskId(completed.taskId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.MutableState samplesState = (androidx.compose.runtime.MutableState) target;
                    ReferenceEntity sample = (ReferenceEntity) value;
                    Intrinsics.checkNotNullParameter(sample, "sample");
                    // The current list is read, combined with the new resource, and written back
                    // with setValue, so the state always holds the merged result. The resource is
                    // created with a null first argument and sample.url.
                    samplesState.setValue(ImageUtils.mergeDistinctImages((List) samplesState.getValue(), kotlin.collections.CollectionsKt.listOf(MediaResource.ResourceFactory.create(null, sample.url))));
                    return Unit.INSTANCE;
                }
        }
    }
}
