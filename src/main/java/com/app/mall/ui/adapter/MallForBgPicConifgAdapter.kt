/*
 * MallAdapter subclass with no behaviour of its own; it only redeclares the base
 * OnSuccessClickListener interface under its own name.
 */
package com.app.mall.ui.adapter

import androidx.lifecycle.LifecycleOwner
import com.frame.core.entity.ShopUIEntity

/**
 * 带背景图的商城首页装修列表
 */
class MallForBgPicConifgAdapter(data: MutableList<ShopUIEntity>?, owner: LifecycleOwner?) :
    MallAdapter(data, owner) {

    interface OnSuccessClickListener : MallSecondPageAdapter.OnSuccessClickListener
}
