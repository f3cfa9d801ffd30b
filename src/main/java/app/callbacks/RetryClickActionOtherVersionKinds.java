/*
 * Kind 0 of RetryClickAction, kept here as it stood, out of the build (see README): it invokes
 * the target as an ImageContent click callback of another app version. No class of that shape
 * is in app.callbacks (this version's aid.generate.ImageContent is an enum of designer steps
 * without invoke), and no file builds RetryClickAction with kind 0 (ReportPayPackRetryDialog
 * builds kind 1).
 */
package app.callbacks;

final class RetryClickActionOtherVersionKinds {
    static void onClick(int kind, Object obj) {
        switch (kind) {
            case 0:
                ImageContent holder = (ImageContent) obj;
                holder.invoke();
                return;
        }
    }
}
