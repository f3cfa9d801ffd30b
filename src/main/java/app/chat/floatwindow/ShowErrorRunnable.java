/*
 * When run, ends the content view's request with the given index, boxing it into an Integer for
 * releaseScreenOn; it updates no views itself.
 */
package app.chat.floatwindow;

public final class ShowErrorRunnable implements Runnable {
   public final FloatWindowBlockView contentView;
   public final int requestIndex;

   public ShowErrorRunnable(FloatWindowBlockView contentView, int requestIndex) {
      this.contentView = contentView;
      this.requestIndex = requestIndex;
   }

   @Override
   public final void run() {
      Integer index = this.requestIndex;
      this.contentView.releaseScreenOn(index);
   }
}
