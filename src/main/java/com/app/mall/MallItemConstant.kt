/*
 * Holds integer codes that name mall item kinds, running from 1 to 32 with no gaps; as
 * compile-time constants they are inlined wherever they are referenced.
 */
package com.app.mall

object MallItemConstant {

    //轮播图
    const val CarouselPictures = 1

    //滚动广告
    const val RollingBroadcast = 2

    //导航Viewpager
    const val SwipeNavigation = 3

    //跳转type列表
    const val HorizontalProductList = 4

    //摇一摇
    const val ShakeCoupon = 5

    //秒杀
    const val SpikeModule = 6

    //图片广告
    const val ImageAd = 7

    //胶囊图
    const val CapsuleDiagram = 8

    //导航菜单
    const val NavigationMenu = 9
    /**
     * From 10 onward the codes carry no comments, but the sequence stays unbroken up to 32, so
     * each value belongs to exactly one name.
     */
    const val NormalText = 10
    const val richText = 11
    const val AuxiliaryBlank = 12
    const val CountdownEvent = 13
    const val ShoppingTogether = 14
    const val GiftMoney = 15
    const val ProductListSingle = 16
    const val ProductListDouble = 17
    const val NoviceCourse = 18
    const val KingKong = 19
    const val adSingle = 20
    const val adDouble = 21
    const val ProductListTab = 22
    const val TenBillion = 23
    const val MeowCoinTreasure = 24
    const val CarouselAd = 25
    const val CapsuleDiagramSwiper = 26
    const val Brand = 27
    const val SquareNavigationMenuData = 28
    const val SquareNavigationMenuTitle = 29
    const val HorizontalDTKList = 30
    const val TmallCoupon = 31
    const val SecondBottomData = 32


}
