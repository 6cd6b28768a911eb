package com.frame.common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 Fragment 适配器，页面即传入的 fragments
 */
open class FmPagerAdapter(private val fragments: List<Fragment?>, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]!!

    override fun getCount(): Int = fragments.size
}
