/*
 * Holds three unrelated no-argument jobs, chosen by kind, with first and second typed to suit each
 * kind. Kind 0 turns a gallery Uri into a SelectPhoto, or returns null for an unsupported
 * extension. Kind 1 applies a dislike to an AidResultActivity's current result. Other kinds hide
 * the keyboard and generate the Tattoo logo tab. Passing the wrong types for a kind fails with
 * ClassCastException.
 */
package app.selectphoto;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ui.callbacks.AidResultContent;
import app.ui.callbacks.PersistFeedbackEffect;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import app.ui.compose.KeyboardHider;

import documents.DocumentImporter;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.logo.ui.ChatFile;

import app.chat.support.EventTracker;
import app.chat.support.ExtensionsKt;

import restore.RestoredChatStateKt;
import app.ui.callbacks.AidResultReportForms;

public final class ImageLoadTask implements Function0 {
    /**
     * A Uri, an ImageResultState.Content or a KeyboardHider, depending on kind.
     */
    public final Object first;
    public final int kind;
    /**
     * The GalleryAction, AidResultActivity or DorraTraMultiTabActivity the job acts on.
     */
    public final Object second;

    public ImageLoadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final Uri uri = (Uri)this.first;
                final GalleryAction galleryAction = (GalleryAction)this.second;
                final SelectPhotoDispatcherFragment fragment = galleryAction.getFragment();
                String s;
                // When getFileExtension gives null, kotlin.text.StringsKt.R is applied to the Uri's string
                // instead.
                if ((s = ExtensionsKt.getFileExtension(fragment.requireContext(), uri)) == null) {
                    final String string = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    s = kotlin.text.StringsKt.substringAfterLast(string, '.', string);
                }
                // Matching is exact and case-sensitive, so "JPG" or "Png" take the unsupported
                // path below.
                if (s.equals("jpg") || s.equals("jpeg") || s.equals("png") || s.equals("gif") || s.equals("webp")) {
                    File resolve2;
                    try {
                        resolve2 = DocumentImporter.getOrCopyDocument(fragment.requireContext(), uri);
                    }
                    catch (Exception ex) {
                        // Any exception from getOrCopyDocument falls back to the File from
                        // androidx.core.net.UriKt.toFile.
                        resolve2 = androidx.core.net.UriKt.toFile(uri);
                    }
                    final String absolutePath = resolve2.getAbsolutePath();
                    int[] array = null;
                    if (absolutePath != null) {
                        try {
                            // Read only the image bounds, without decoding the pixels.
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(absolutePath, options);
                            final int w = options.outWidth;
                            final int h = options.outHeight;
                            if (w > 0 && h > 0) {
                                array = new int[] { w, h };
                            }
                        }
                        catch (Exception obj) {
                            obj.printStackTrace();
                        }
                    }
                    int[] array2;
                    // As in ImageSizeLoader, unreadable bounds give 0 x 0 instead of failing.
                    if ((array2 = array) == null) {
                        array2 = new int[] { 0, 0 };
                    }
                    final String absolutePath2 = resolve2.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    return new SelectPhoto(absolutePath2, array2[0], array2[1]);
                }
                // Unsupported format: handled on the main dispatcher, no photo is returned.
                final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnsupportedImageTask(galleryAction, null));
                return null;
            case 1:
                final ImageResultState.Content content = (ImageResultState.Content)this.first;
                final AidResultActivity resultActivity = (AidResultActivity)this.second;
                // The voteMessage check reads content.result, while the toggle below reads the
                // view model's current state. For example, isGood null calls voteMessage, sets
                // newVote to FALSE, reports the event and sets the dialog flag. isGood FALSE skips
                // voteMessage and clears the vote without any event.
                if (!Intrinsics.areEqual(content.result.isGood, Boolean.FALSE)) {
                    final AidResultContent result = content.result;
                    resultActivity.voteMessage(result, false);
                }
                final AidResultViewModel resultViewModel = resultActivity.getResultViewModel();
                final AidResultContent currentState = resultViewModel.getCurrentState();
                if (currentState != null) {
                    final boolean alreadyDisliked = Intrinsics.areEqual(currentState.isGood, Boolean.FALSE);
                    // A second dislike clears the vote.
                    Boolean newVote;
                    if (alreadyDisliked) {
                        newVote = null;
                    }
                    else {
                        newVote = Boolean.FALSE;
                    }
                    // The event is reported only when a dislike is being set, not when one is
                    // cleared.
                    if (Intrinsics.areEqual(newVote, Boolean.FALSE)) {
                        final EventTracker instance = EventTracker.INSTANCE;
                        EventTracker.reportEvent(RestoredChatStateKt.toRestoredChatState(currentState), "dislike", "image");
                    }
                    // The state is published before it is read again, so s2 below comes from the
                    // new state.
                    resultViewModel.publishState(AidResultReportForms.votedCopy(currentState, newVote));
                    final AidResultContent currentState2 = resultViewModel.getCurrentState();
                    String s2;
                    if (currentState2 != null) {
                        s2 = currentState2.sourceMessageId;
                    }
                    else {
                        s2 = null;
                    }
                    // PersistFeedbackEffect receives the message id, null when no state is
                    // present, together with the same newVote, and is passed to kotlinx.coroutines.BuildersKt.b with the
                    // view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(resultViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PersistFeedbackEffect(resultViewModel, s2, newVote, null));
                    if (Intrinsics.areEqual(newVote, Boolean.FALSE)) {
                        // Only a new dislike sets the sensitive-dialog flag; clearing a vote does
                        // not touch it.
                        resultActivity.setSensitiveDialogShown(true);
                    }
                }
                return Unit.INSTANCE;
            default:
                final KeyboardHider keyboardHider = (KeyboardHider)this.first;
                final DorraTraMultiTabActivity logoActivity = (DorraTraMultiTabActivity)this.second;
                // The keyboard is hidden before generation starts for the Tattoo category.
                keyboardHider.hideKeyboard();
                logoActivity.generateForTab(ChatFile.Tattoo);
                return Unit.INSTANCE;
        }
    }
}
