/*
 * Stand-in for the BlurView library's (com.github.Dimezis:BlurView) settings facade, which no
 * registry here serves: the settings a screen gives a BlurView after setupWith. See BlurView.
 */
package eightbitlab.com.blurview;

public interface BlurViewFacade {

    /** Turns the effect on or off; off draws nothing over the content behind. */
    BlurViewFacade setBlurEnabled(boolean enabled);

    /** The blur radius; kept, though this stand-in does not blur. */
    BlurViewFacade setBlurRadius(float radius);

    /** The colour drawn over the content behind the view. */
    BlurViewFacade setOverlayColor(int overlayColor);
}
