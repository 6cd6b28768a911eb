/*
 * Turns AppBarLayout offset callbacks into three states and calls onStateChanged only when the new
 * state differs from the one seen last. An offset of 0 means fully expanded, an absolute offset at
 * or beyond totalScrollRange means collapsed, and anything else counts as IDLE.
 */
package com.frame.common.interface_

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * @describe：该监听器在监听 AppBarLayout 滚动时 是否 完全展开、部分展开、收缩CollapsingToolbarLayout 三种之一
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * 展开状态、收缩状态、中间状态
     */
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle reports nothing, while a first offset of 0
     * reports EXPANDED.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        var state: State
        if (i == 0) {//如果完全展开
            state = State.EXPANDED
            if (mCurrentState !== state) {//第一次触发
                onStateChanged(appBarLayout, state)//给用户回调出了一个开启的状态
            }
        } else if (abs(i) >= appBarLayout.totalScrollRange) {//abs(i)>=AppBarLayout的高度时，表示完全折叠
            state = State.COLLAPSED
            if (mCurrentState !== state) {//本次状态和上一次状态不同，第一次关闭后
                onStateChanged(appBarLayout, state)//给用户回调关闭状态
            }
        } else {//中间状态
            state = State.IDLE
            if (mCurrentState !== state) {
                onStateChanged(appBarLayout, state)
            }
        }
        mCurrentState = state
    }

    /**
     * 给用户回调出了这个状态在此回调，这里使用抽象方法暴露给用户，用户就可以在onStateChanged监听当前的状态进行其他的操作
     * @param appBarLayout 当前的布局-监听当前滚动布局的状态，如果正在滚动或滚动完成等等
     * @param state State状态值
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
