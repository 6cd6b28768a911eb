package com.app.mall.ui

import androidx.viewpager.widget.ViewPager

/**
 * The banners that use it react to no page change; the listener keeps the pager's callbacks
 * answered.
 */
class BannerPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
