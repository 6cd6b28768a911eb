/*
 * Subclass of DYGoodsParentStyle2Fragment that adds only a factory returning a plain new instance.
 */
package com.app.mall.ui.fragment

/**
 * 抖音商品列表（红色风格）：与橙色风格同样按分类分页，颜色随页面风格
 */
class DYGoodsParentFragment : DYGoodsParentStyle2Fragment() {

    companion object {
        fun createNew(): DYGoodsParentFragment {
            return DYGoodsParentFragment()
        }
    }
}
