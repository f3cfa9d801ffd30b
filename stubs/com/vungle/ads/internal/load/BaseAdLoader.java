/*
 * Stand-in for Vungle's ad loader (com.vungle:vungle-ads, not served here), named by a case of the
 * app's merged runnable that never runs, as no Vungle ad is loaded here.
 */
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
