/*
 * Stand-in for the BlurView library's (com.github.Dimezis:BlurView) settings facade, which no
 * registry here serves: the settings a screen gives a BlurView after setupWith. See BlurView.
 */
package eightbitlab.com.blurview;

public interface BlurViewFacade {

    /** The blur radius; this stand-in does not blur. */
    BlurViewFacade setBlurRadius(float radius);

    /** The colour drawn over the content behind the view. */
    BlurViewFacade setOverlayColor(int overlayColor);
}
