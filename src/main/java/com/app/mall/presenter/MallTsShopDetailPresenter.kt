/*
 * Backs the shop-detail screen. It holds a nullable view reference set by attachView and cleared
 * by detachView. It builds fixed TsExamineShopEntity samples in memory and fetches a list through
 * the app service. getShopDetail shows the loading state, starts the request through the inherited
 * startTask, and reports the outcome to the view as a list or a toast. Every view call goes
 * through a safe call on mView, so results that arrive after detachView are dropped. getData1
 * makes no network call and never touches the view.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.MallTsShopDetailContract
import com.app.mall.entity.LocalLifeLisDetialParam
import com.app.mall.entity.LocalLifeSecResEntity
import com.app.mall.entity.TsExamineShopEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.utils.GsonUtils
import io.reactivex.functions.Consumer

class MallTsShopDetailPresenter: BaseAppPresenter(), MallTsShopDetailContract.BaseShopDetailPresenter {

    /**
     * Holds only the view passed to attachView. It is null before attach and after detach, and at
     * those times every mView?. call in this class does nothing.
     */
    private var mView: MallTsShopDetailContract.View? = null

    override fun attachView(view: MallTsShopDetailContract.View?) {
        this.mView = view
    }

    override fun detachView() {
        this.mView = null
        // The view reference is cleared before the base class runs its own detach logic.
        super.detachView()
    }

    // Fixed sample shop for indices 0..3; any other index gives null
    fun getData1(type: Int): TsExamineShopEntity?{
        // Each branch creates a new entity, so a caller can change the result without affecting
        // later calls. Branches 0 to 3 all set itemTypes to 1 and use the same address, city,
        // country, start time and end time. They differ in pictures, category, description and
        // shop name.
        when(type){
            3->{
                val shopEntity = TsExamineShopEntity()
                shopEntity.itemTypes = 1
                shopEntity.address = "示例区示例路1号示例广场二楼A101"
                shopEntity.cityCn = "杭州"
                shopEntity.defaultPic = "https://static.mall.example/prj/mNT5ZG5fJ4.jfif"
                // des holds 14 image URLs joined by commas in one string. The des strings in cases
                // 2, 1 and 0 hold 12, 11 and 4 URLs.
                shopEntity.des = "https://static.mall.example/dd3e53a6-c60a-448f-8e10-3d94f082c186.jpg,https://static.mall.example/6758472a-cb57-4580-8e6a-692d369c5ce7.jpg,https://static.mall.example/63c90faf-62f1-4155-aaa2-6b96f62c47f9.jpg,https://static.mall.example/208e64ae-9cab-42ba-9b34-e55ac45e5723.jpg,https://static.mall.example/f27c4379-2c11-47cb-b93f-a8946c447364.jpg,https://static.mall.example/e44fda50-fbd3-455d-ac38-ccfebe585e09.jpg,https://static.mall.example/efd597b8-e33f-4a60-9aa0-3b1531b736bf.jpg,https://static.mall.example/6ff4d493-e95e-4f92-b87b-6729e63591b1.jpg,https://static.mall.example/7f6d9a8f-7854-4068-bdd8-7733d43c7786.jpg,https://static.mall.example/91dcc835-7e51-4cc7-b69d-c937070644b2.jpg,https://static.mall.example/4b6501b3-b5a1-4bab-a239-df8f97ce6f93.jpg,https://static.mall.example/5572e139-1269-4597-9981-64bf28a2fc1a.jpg,https://static.mall.example/5ecae7eb-a5e8-44b0-ad87-12604db645ac.jpg,https://static.mall.example/4be218c2-5565-4d22-88fc-372f01c9e0aa.jpg"
                shopEntity.countryCn = "中国"
                // Times are assigned as digit strings. Case 0 produces the same strings by calling
                // toString on Long values.
                shopEntity.startTime = "1645852920000"
                shopEntity.endTime = "1648185720000"
                shopEntity.typeStrCn = "火锅"
                shopEntity.phone = "13000000000"
                shopEntity.description = "盐味·巷子里始于1996年，自贡老城区小巷里一家麻辣烫店，店面不大，只有2张桌子，还在烧着蜂窝煤。每天从上午10点供应到下午7点，食客大多来自周围的居民，从小吃到大，至始至终保持着那份地道朴实的味道。为了传承这份美味，2017年三位创业青年怀揣着对餐饮行业的热爱和对传统食物的传承，经过改良，串串不燥辣、不油腻、蘸料更香，最大程度的重拾起那一年巷子里的老味道。"
                shopEntity.shopName = "【巷子里】中国十强串串香，诚招城市合伙人！"
                return shopEntity
            }
            2->{
                val shopEntity = TsExamineShopEntity()
                shopEntity.itemTypes = 1
                shopEntity.address = "示例区示例路1号示例广场二楼A101"
                shopEntity.cityCn = "杭州"
                shopEntity.defaultPic = "https://static.mall.example/prj/H5dxDG3xaF.jpg"
                shopEntity.des = "https://static.mall.example/259f38de-ef83-4969-8552-d4b2cd175f37.jpg,https://static.mall.example/a7f66899-7d30-4159-a291-ce8c8d4aa7cd.jpg,https://static.mall.example/ca508dfe-b63d-441e-9fa8-cbd9843046a7.jpg,https://static.mall.example/e2d5a382-5b26-4883-9cf0-55f885c935db.jpg,https://static.mall.example/18b69572-bdff-4d3a-be61-f74d9df73041.jpg,https://static.mall.example/7264ff4d-54fe-48f4-8482-fa28021670f2.jpg,https://static.mall.example/45ad4ce7-e288-43b5-972b-532ad768c3c1.jpg,https://static.mall.example/e7141446-62a3-491e-b72f-211006256fca.jpg,https://static.mall.example/7b5ab1c2-a9db-42b0-bcdc-5e17285b98fa.jpg,https://static.mall.example/4c57e3d6-3038-477f-9488-1f15eaf10940.jpg,https://static.mall.example/c7e544eb-5490-4204-af84-491bd6e53cb0.jpg,https://static.mall.example/e05b60d9-baa6-4207-a81d-392457cf9889.jpg"
                shopEntity.countryCn = "中国"
                shopEntity.startTime = "1645852920000"
                shopEntity.endTime = "1648185720000"
                shopEntity.typeStrCn = "甜品"
                shopEntity.phone = "13000000000"
                shopEntity.description = "五条人糖水铺，师从顺德百年糖水世家。主打广式糖水甜品，自2017年推出，迅速成为风靡全国的消费品牌。"
                shopEntity.shopName = "【五条人糖水铺】中式甜品第一品牌，招募全国加盟商！"
                return shopEntity
            }
            1->{
                val shopEntity = TsExamineShopEntity()
                shopEntity.itemTypes = 1
                shopEntity.address = "示例区示例路1号示例广场二楼A101"
                shopEntity.cityCn = "杭州"
                shopEntity.defaultPic = "https://static.mall.example/prj/yanrQysAn3.jpg"
                shopEntity.des = "https://static.mall.example/35057b18-e5fd-4682-9b22-a70036cf69d7.jpg,https://static.mall.example/f9f74a4b-204e-4392-b69a-93d84a55b5e3.jpg,https://static.mall.example/2b58d07a-ecac-445a-a4ab-f8894bc0cce0.jpg,https://static.mall.example/bc82e65b-eb1b-443f-af12-b0a956ed0002.jpg,https://static.mall.example/1f298e69-7f15-48f1-89be-de9558413626.jpg,https://static.mall.example/eb69e7b3-50dd-407b-8ae4-a1ae9d8779c6.jpg,https://static.mall.example/c6485f09-bb8e-4eee-8e98-0fe27cd2a263.jpg,https://static.mall.example/1b00bcf8-6cf4-4e28-80cc-4d134b7d5b43.jpg,https://static.mall.example/e174945c-f77a-486e-8f2e-d61cb85d1d3b.jpg,https://static.mall.example/dbd374fc-701b-46d4-96bc-0e0203d12728.jpg,https://static.mall.example/3ec7b9eb-9fd8-4f03-b77a-bc57e399ac91.jpg"
                shopEntity.countryCn = "中国"
                shopEntity.startTime = "1645852920000"
                shopEntity.endTime = "1648185720000"
                shopEntity.typeStrCn = "火锅"
                shopEntity.phone = "13000000000"
                shopEntity.description = "火锅食材，烧烤食材，预制菜品，啤酒饮料，500款美食，满足您一日三餐"
                shopEntity.shopName = "【懒熊】火锅中餐食材便利店，诚邀全国合伙人！"
                return shopEntity
            }
            0->{
                val shopEntity = TsExamineShopEntity()
                shopEntity.itemTypes = 1
                // Case 0 puts its values in local variables first and then copies them into the
                // entity, with the two differences noted below.
                val desStr  = "https://static.mall.example/9136a51e-5c0a-4a72-b92d-0a4b59cc1705.jpg,https://static.mall.example/87ff8e43-7fd6-4b27-aa16-332d79ff17dc.jpg,https://static.mall.example/624c7424-9e5e-40d8-8604-f109d3c174b2.jpg,https://static.mall.example/c9ae6a25-0b09-4d70-a112-9eb45b8a0451.jpg"
                val defau = "https://static.mall.example/prj/kFdiYpfS83.jpg"
                val contry = "中国"
                val cityCn = "杭州"
                val time1 = 1645852920000
                val time2 = 1648185720000
                val limitCount = "3"
                val typeCn = "开店"
                shopEntity.address = "示例区示例路1号示例广场二楼A101"
                shopEntity.cityCn = cityCn
                shopEntity.defaultPic = defau
                shopEntity.des = desStr
                shopEntity.countryCn = contry
                shopEntity.startTime = time1.toString()
                shopEntity.endTime = time2.toString()
                // Unlike cases 1 to 3, this branch never assigns phone.
                shopEntity.typeStrCn = typeCn
                // The template inserts limitCount, so the bracketed text contains the digit 3.
                // Changing limitCount changes only this description.
                shopEntity.description = "每人【限购${limitCount}份】"
                shopEntity.shopName = "【Carbon-魔泰】泰国餐厅邀您共创❗️  仅需1500元，成为杭州网红泰国料理餐厅共创者，一起共建共赢❗️"
                return shopEntity
            }
            else->{
                return null
            }
        }
    }

    /**
     * params is passed to the service unchanged, even when it is null. Each outcome leads to
     * either a localLifeList call or a toast, never both.
     */
    fun getShopDetail(params: LocalLifeLisDetialParam?){
        // Both callbacks call hideLoading as their first step, so the indicator is cleared after a
        // success, a not-ok response or an error.
        mView?.showLoading()
        startTask(MallApp.instance.service.appLocalLifeSecSkillLists(params),
            Consumer {
                mView?.hideLoading()
                if(it.isOk){
                    // it.data is parsed into LocalLifeSecResEntity. Because repository is
                    // nullable, the safe call passes null to localLifeList instead of throwing
                    // when no entity comes back.
                    val repository = GsonUtils.parseJSON(it.data,LocalLifeSecResEntity::class.java)
                    mView?.localLifeList(repository?.records)
                }else{
                    // A not-ok response only shows the server message. The list is not updated on
                    // this path.
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                // When the request fails, the view receives an empty list, not the null that the
                // success path can pass.
                mView?.localLifeList(ArrayList())
            })
    }
}
