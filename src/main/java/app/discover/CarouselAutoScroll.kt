/*
 * Runs one auto-scroll step: clears the scheduled flag, then advances the pager one page if the
 * controller allows it.
 */
package app.discover

import androidx.viewpager2.widget.ViewPager2

class CarouselAutoScroll(
    private val carousel: DiscoverPopularController,
) : Runnable {
    override fun run() {
        carousel.autoScrollScheduled = false
        if (!carousel.shouldAutoScroll()) return
        val pager = carousel.binding.pager
        // The modulo wraps around: with 5 banners, page 4 moves to page 0.
        pager.setCurrentItem((pager.currentItem + 1) % carousel.banners.size, true)
    }
}
