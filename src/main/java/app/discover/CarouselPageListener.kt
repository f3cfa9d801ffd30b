/*
 * Forwards pager events to DiscoverPopularController: selecting a page updates indicators, and any
 * scroll-state change restarts auto-scroll.
 */
package app.discover

import androidx.viewpager2.widget.ViewPager2

class CarouselPageListener(
    private val carousel: DiscoverPopularController,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = carousel.updateIndicators(position)

    override fun onPageScrollStateChanged(state: Int) {
        carousel.restartAutoScroll()
    }
}
