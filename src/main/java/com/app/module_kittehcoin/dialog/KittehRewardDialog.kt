/*
 * Shows a prize-result dialog whose picture, message and buttons are chosen by an integer state
 * code and by the records passed in. fillDatas stores the state and up to three records (a
 * per-user prize record, a prize-list record read through goldIssue.winUser, and a shipping
 * record) and fills the views. The click handlers set up in bindView read those same stored fields
 * when tapped, so each button acts on the data from the latest fillDatas call. Buttons copy text
 * to the clipboard with a toast, open the customer service chat, or do both.
 */
package com.app.module_kittehcoin.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import java.lang.ref.WeakReference

/**
 * The width is handed to BaseDialog unchanged, and the layout comes from getLayoutRes.
 */
class KittehRewardDialog(context: Context?, width: Int) : BaseDialog(context, width) {

    override fun getLayoutRes(): Int {
        return R.layout.layout_kitteh_reward_dialog
    }

    /**
     * These view fields stay null until bindView assigns them; every later use goes through a safe
     * call, so a view that is still null is skipped instead of throwing.
     */
    var ivClose:ImageView?=null
    var ivBac:ImageView?=null
    var tvTitle:TextView?=null
    var tvSure:TextView?=null
    var tvSure2:TextView?=null
    var tvTitle2:TextView?=null

    //1-中奖，2-已发货/兑换码，3-待发货，4-物流信息，5-订单已撤销
    private var datas:KittehUserListEntity?=null
    /**
     * Prize-list record, read in the type 2 and type 5 branches only when datas is null or has no
     * cancel remark; type 1 uses it as a fallback for each copied field.
     */
    private var datas2:KittehListEntity?=null
    /**
     * Defaults to 1, so a tap before fillDatas is called follows the type 1 path with null
     * records.
     */
    private var type=1
    /**
     * Shipping record, read only for type 4, where it supplies the company name and the tracking
     * number.
     */
    private var data:KittehWlEntity?=null

    override fun bindView(view: View) {
        ivClose=view.findViewById(R.id.ivClose)
        ivBac=view.findViewById(R.id.ivBac)
        tvTitle=view.findViewById(R.id.tv_title)
        tvSure=view.findViewById(R.id.tv_sure)
        tvSure2=view.findViewById(R.id.tv_sure2)
        tvTitle2=view.findViewById(R.id.tv_title2)
        // The button background is restyled only when ShapeUtils reports it is needed; the two
        // numbers are passed through as given.
        if (ShapeUtils.isNeedKittehChange()){
            ShapeUtils.changeViewBackground(tvSure,4,6)
        }
        // The handlers read type, datas, datas2 and data when tapped, not now, so fillDatas can
        // run after bindView and its values are still used.
        initClickView()
        // Makes the title scrollable, because types 2, 4 and 5 can put server text of any length
        // into it.
        tvTitle?.movementMethod= ScrollingMovementMethod.getInstance()
    }

    private fun initClickView() {
        ivClose?.setOnClickListener {
            dismiss()
        }
        // What the main button does depends on type; a type outside 1 to 5 does nothing, but the
        // dialog is still dismissed below.
        tvSure?.setFastClickInterceptListener {
            if (type==1){
                // Each of the three values prefers datas and falls back to datas2. For example,
                // with datas null and datas2 holding goldName X, issueStr 7 and winUser.winOrderNo
                // 12, the copied text lists X, 7 and 12 on three lines.
                LocalStringUtils.copyText(mContext,"商品名称:${datas?.goldName?:datas2?.goldName}\n中奖期号:${datas?.issueStr?:datas2?.issueStr}\n幸运号码：${datas?.winOrderNo?:datas2?.goldIssue?.winUser?.winOrderNo}")
                ToastUtil.showShortToast(mContext,"复制成功")
                WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
            }else if (type==2){
                // The goldType check only looks at datas, so records that come only from datas2
                // always go through the exchange-code branches.
                if ((datas?.goldType)==1){
                    WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
                }else if (datas!=null){
                    // These four branches cover every mix of empty and non-empty code and remark:
                    // both empty opens the chat, a non-empty code is copied in preference to the
                    // remark, and otherwise the remark is copied.
                    if (datas?.exchangeCode.isNullOrEmpty() && datas?.exchangeRemark.isNullOrEmpty()){
                        WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
                    }else if (!datas?.exchangeCode.isNullOrEmpty() && !datas?.exchangeRemark.isNullOrEmpty()){
                        LocalStringUtils.copyText(mContext,datas?.exchangeCode)
                        ToastUtil.showShortToast(mContext,"复制成功")
                    }else if (datas?.exchangeCode.isNullOrEmpty() && !datas?.exchangeRemark.isNullOrEmpty()){
                        LocalStringUtils.copyText(mContext,datas?.exchangeRemark)
                        ToastUtil.showShortToast(mContext,"复制成功")
                    }else if (!datas?.exchangeCode.isNullOrEmpty() && datas?.exchangeRemark.isNullOrEmpty()){
                        LocalStringUtils.copyText(mContext,datas?.exchangeCode)
                        ToastUtil.showShortToast(mContext,"复制成功")
                    }
                }else{
                    // This follows the same four-way rule as the datas branch, using the winner
                    // entry of datas2.
                    if (datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                        WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
                    }else if (!datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && !datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                        LocalStringUtils.copyText(mContext,datas2?.goldIssue?.winUser?.exchangeCode)
                        ToastUtil.showShortToast(mContext,"复制成功")
                    }else if (datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && !datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                        LocalStringUtils.copyText(mContext,datas2?.goldIssue?.winUser?.exchangeRemark)
                        ToastUtil.showShortToast(mContext,"复制成功")
                    }else if (!datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                        LocalStringUtils.copyText(mContext,datas2?.goldIssue?.winUser?.exchangeCode)
                        ToastUtil.showShortToast(mContext,"复制成功")
                    }
                }
            }else if (type==3 || type==5){
                WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
            }else if (type==4){//复制物流编号
                // An empty tracking number copies nothing and shows no toast, but the dialog is
                // still dismissed.
                if (!data?.sendNo.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,data?.sendNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }
            }
            // Every main-button tap closes the dialog after its action, including when the chat is
            // opened.
            dismiss()
        }
        // The second button is only made visible by the type 2 code or remark branches of
        // fillDatas. Whenever the code or the remark is non-empty, it copies the winning order
        // number, not the code. It never dismisses the dialog.
        tvSure2?.setFastClickInterceptListener {
            if (datas!=null){
                // Both fields empty opens the chat, the same result as the main button in that
                // case.
                if (datas?.exchangeCode.isNullOrEmpty() && datas?.exchangeRemark.isNullOrEmpty()){
                    WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
                }else if (!datas?.exchangeCode.isNullOrEmpty() && !datas?.exchangeRemark.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,datas?.winOrderNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }else if (datas?.exchangeCode.isNullOrEmpty() && !datas?.exchangeRemark.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,datas?.winOrderNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }else if (!datas?.exchangeCode.isNullOrEmpty() && datas?.exchangeRemark.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,datas?.winOrderNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }
            }else{
                // The datas2 fallback copies winUser.winOrderNo under the same conditions as the
                // datas branch.
                if (datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "4")
                }else if (!datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && !datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,datas2?.goldIssue?.winUser?.winOrderNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }else if (datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && !datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,datas2?.goldIssue?.winUser?.winOrderNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }else if (!datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    LocalStringUtils.copyText(mContext,datas2?.goldIssue?.winUser?.winOrderNo)
                    ToastUtil.showShortToast(mContext,"复制成功")
                }
            }
        }
    }

    /**
     * Stores all four arguments first so the click handlers see them, then sets the picture and
     * texts for the given type. Views are reached through safe calls, so if this runs before
     * bindView the fields are stored but nothing is shown. It returns the dialog for chaining.
     */
    fun fillDatas(datas: KittehUserListEntity?,data:KittehWlEntity?,type:Int,datas2: KittehListEntity?=null):KittehRewardDialog{
        this.type=type
        this.datas=datas
        this.datas2=datas2
        this.data=data
        if (this.type==1){
            ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac)
            tvTitle?.setText("恭喜您中奖啦，请联系客服兑换中奖商品")
            tvSure?.setText("复制幸运号码联系客服")
        }else if (this.type==2){
            // A goldType of 1 takes precedence over any exchange code or remark in datas and shows
            // only the contact button.
            if ((datas?.goldType)==1){
                ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                tvTitle?.setText("您中奖的商品已经发货了，如果有疑问请联系")
                tvSure?.setText("联系客服")
            }else if (datas!=null){
                // Both empty means the user is sent to customer service. In every other case the
                // second button is shown, and the title shows the remark, the code, or both.
                if (datas.exchangeCode.isNullOrEmpty() && datas.exchangeRemark.isNullOrEmpty()){
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText("您中奖的商品已经发货了，请联系客服兑换中奖商品")
                    tvSure?.setText("联系客服")
                }else if (!datas.exchangeCode.isNullOrEmpty() && !datas.exchangeRemark.isNullOrEmpty()){
                    // Left gravity is set only in this both-present case, where the title has two
                    // lines: the remark, then the labelled code.
                    tvTitle?.gravity= Gravity.LEFT
                    tvSure2?.visibility=View.VISIBLE
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText(datas.exchangeRemark+"\n兑换码："+datas.exchangeCode)
                    tvSure?.setText("复制兑换码")
                    tvSure2?.setText("复制幸运号")
                }else if (datas.exchangeCode.isNullOrEmpty() && !datas.exchangeRemark.isNullOrEmpty()){
                    tvSure2?.visibility=View.VISIBLE
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText(datas.exchangeRemark)
                    tvSure?.setText("复制内容")
                    tvSure2?.setText("复制幸运号")
                }else if (!datas.exchangeCode.isNullOrEmpty() && datas.exchangeRemark.isNullOrEmpty()){
                    tvSure2?.visibility=View.VISIBLE
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText(datas.exchangeCode)
                    tvSure?.setText("复制兑换码")
                    tvSure2?.setText("复制幸运号")
                }
            }else{
                // Used when datas is null; it mirrors the four datas branches, using the winner
                // entry of datas2.
                if (datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText("您中奖的商品已经发货了，请联系客服兑换中奖商品")
                    tvSure?.setText("联系客服")
                }else if (!datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && !datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    tvTitle?.gravity= Gravity.LEFT
                    tvSure2?.visibility=View.VISIBLE
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText(datas2?.goldIssue?.winUser?.exchangeRemark+"\n兑换码："+datas2?.goldIssue?.winUser?.exchangeCode)
                    tvSure?.setText("复制兑换码")
                    tvSure2?.setText("复制幸运号")
                }else if (datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && !datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    tvSure2?.visibility=View.VISIBLE
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText(datas2?.goldIssue?.winUser?.exchangeRemark)
                    tvSure?.setText("复制内容")
                    tvSure2?.setText("复制幸运号")
                }else if (!datas2?.goldIssue?.winUser?.exchangeCode.isNullOrEmpty() && datas2?.goldIssue?.winUser?.exchangeRemark.isNullOrEmpty()){
                    tvSure2?.visibility=View.VISIBLE
                    ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
                    tvTitle?.setText(datas2?.goldIssue?.winUser?.exchangeCode)
                    tvSure?.setText("复制兑换码")
                    tvSure2?.setText("复制幸运号")
                }
            }
        }else if (this.type==3){
            ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac)
            tvTitle?.setText("恭喜您中奖啦，商品会在中奖后1-3天内发货")
            tvSure?.setText("联系客服")
        }else if (this.type==4){
            // The second title view is made visible only here; the main title shows the company
            // name and tracking number, and a null value appears as the text null.
            tvTitle2?.visibility=View.VISIBLE
            ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
            tvTitle2?.setText("您中奖的商品已经发货了")
            tvSure?.setText("复制物流编号")
            tvTitle?.setText("物流公司:${data?.sendCodeName}\n物流编号:${data?.sendNo}")
        }else if (this.type==5){
            ivBac?.setImageResource(R.mipmap.icon_kitteh_reward_bac_2)
            // The cancel remark from datas wins, then the one from the datas2 winner, then a fixed
            // default message.
            tvTitle?.setText(
                if (!datas?.cancleRemark.isNullOrEmpty()) datas?.cancleRemark
                else if (!datas2?.goldIssue?.winUser?.cancleRemark.isNullOrEmpty()) datas2?.goldIssue?.winUser?.cancleRemark
                else "您的订单已撤销，有疑问及时联系客服进行核实")
            tvSure?.setText("联系客服")
        }
        return this
    }

}
