/*
 * Opens a partner activity screen only when the incoming Boolean check is true; a false value does
 * nothing. Code "4" takes a separate path: it requests a mini-program path from the server, then
 * opens it in WeChat. Every other code goes through the mall router with a numeric type mapped
 * from the code.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.constants.CommonHttpConst
import com.frame.common.http.CommonServerApi
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.router.RouterManager
import com.frame.core.utils.WxHelper
import io.reactivex.functions.Consumer

class ToJtkActivityConsumer(private val entity: ToActivityEntity, private val context: Activity) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) {
            if ("4" == entity.android) {// 典型的滴滴特殊情况
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).jtkGetDiDiActs(
                        SingParmWithId().apply { type = "4" }),
                        { WxHelper.getInstance().openWxMIniProgram(context, 10, it?.data?.wx_miniprogram_path, CommonHttpConst.weiXinAppID) },
                        ToJtkActivityError)
                // Returning here keeps the "4" code from also reaching the router call below.
                return
            }
            // Unknown codes map to 0. For example, "KFC" passes 2 and "1" passes 5.
            RouterManager.Mall.touterToJTKActivity(entity.android, entity.name, when (entity.android) {
                "CINEMA" -> 1
                "KFC" -> 2
                "MCDONALD" -> 3
                "HFCZ" -> 4
                "1" -> 5
                "2" -> 6
                "3" -> 7
                "GDDC" -> 8
                "ELCFEE" -> 9 // 电费
                "4" -> 10 // 滴滴
                else -> 0
            })
        }

    }
}
