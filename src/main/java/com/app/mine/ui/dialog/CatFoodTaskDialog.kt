/*
 * A bottom dialog fragment that lists reward tasks in one of two modes picked by the "type"
 * argument: 0 shows a three-day sign-in panel above a cat-food or water task list, and any other
 * value shows a gold-chip task list. newInstance stores the arguments and shows the dialog,
 * onCreateDialog builds the window and calls initView to bind views and pick the adapter, and
 * onResume starts the adapter countdown and loads data. Taps on a row's status view go through
 * doTask, which claims a reward, completes the task or opens its page. Results reach the host
 * through OnChargeResultListener, and every pending request is disposed in onDestroyView.
 */
package com.app.mine.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.mine.R
import com.app.mine.entity.CatFoodParams
import com.app.mine.entity.UpdateTaskJoinRequestParams
import com.app.mine.http.MineApiService
import com.app.mine.ui.adapter.TaskListCatFoodAdapter
import com.app.mine.ui.adapter.TaskListGoldAdapter
import com.frame.common.entity.TaskEntity
import com.frame.common.entity.TaskGoldChipEntity
import com.frame.common.ui.WebViewSubDialogFragment
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseAppDialog
import com.frame.core.entity.RequestParams
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.ToastUtil.showShortToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CatFoodTaskDialog : BaseAppDialog() {

    /**
     * Set by both getCatFootConfig and getCatFootSign, so it holds whichever of those two requests
     * was started last; onDestroyView disposes it.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Holds the list request of the current mode, from getCatFootList or getGoldList.
     */
    private var taskDisposable: Disposable? = null
    private var receiveDisposable: Disposable? = null//领取
    /**
     * Set through setOnChargeResultListener. It receives "1" after a task is claimed or completed
     * and "2" after a successful sign-in.
     */
    private var onChargeResultListener: OnChargeResultListener? = null

    private var tvSin1: TextView? = null
    private var tvSin2: TextView? = null
    private var tvSin3: TextView? = null
    private var tvDay1: TextView? = null
    private var tvDay2: TextView? = null
    private var tvDay3: TextView? = null
    private var tvNum: TextView? = null
    private var ivDay1: ImageView? = null
    private var ivDay2: ImageView? = null
    private var ivDay3: ImageView? = null
    private var ivClose: ImageView? = null
    private var iv1: ImageView? = null
    private var iv2: ImageView? = null
    private var iv3: ImageView? = null
    private var iv4: ImageView? = null
    /**
     * Read from the arguments in initView. 0 selects the cat-food adapter and the sign-in panel.
     * Any other value selects the gold adapter. onPause, onResume and onDestroy branch on it the
     * same way.
     */
    private var type = 0
    private var tvDes: TextView? = null
    private var tvProgress: ProgressBar? = null
    private var tvName: ImageView? = null
    private var tvSure: TextView? = null
    private var tvNoData: TextView? = null
    /**
     * The most recent sign-in config. The tvSure click only starts a sign-in when this is
     * non-null, that is, after getCatFootConfig has succeeded at least once.
     */
    private var data: TaskGoldChipEntity? = null
    private var rvList: RecyclerView? = null
    private var clLayout: ConstraintLayout? = null
    private var clLayout2: ConstraintLayout? = null
    /**
     * When true, amounts use the "滴" unit and the water images and text; otherwise they use "克"
     * and the cat-food assets.
     */
    private var redTreeType = false


   /**
    * Both adapters are lazy and take rvList when first touched, so they must not be accessed
    * before initView assigns this.rvList. initView does that before its first adapter access.
    */
   private val taskCatAdapter: TaskListCatFoodAdapter by lazy {
        TaskListCatFoodAdapter(rvList)
    }
    private val taskAdapter: TaskListGoldAdapter by lazy {
        TaskListGoldAdapter(rvList)
    }



    /**
     * In cat-food mode only tasks with taskType 2 send a completion request, and other task types
     * do nothing here. In gold mode every task is sent to finishGoldTask.
     */
    private fun dealWithTask(taskEntity:TaskEntity?){
        if(type==0){
            when(taskEntity?.taskType){
                2 -> {
                    finishTask(taskEntity)
                }
            }
        }else{
            finishGoldTask(taskEntity)
        }
    }

    /**
     * Draws the sign-in panel. It first resets every day to its default state (amount and day
     * label shown, check icon hidden), so a redraw after signing in starts clean. A null config
     * keeps those defaults and leaves the button unchanged.
     */
    private fun doCatFoodData(data: TaskGoldChipEntity?) {
        this.data = data
        ivDay1?.visibility = View.GONE
        ivDay2?.visibility =View. GONE
        ivDay3?.visibility =View. GONE
        tvSin1?.visibility =View. VISIBLE
        tvSin2?.visibility =View. VISIBLE
        tvSin3?.visibility =View. VISIBLE
        tvDay1?.visibility =View. VISIBLE
        tvDay2?.visibility =View. VISIBLE
        tvDay3?.visibility =View. VISIBLE
        if (data != null) {
            tvSin1?.text = if (redTreeType) "${data.day1}滴" else "${data.day1}克"
            tvSin2?.text = if (redTreeType) "${data.day2}滴" else "${data.day2}克"
            tvSin3?.text = if (redTreeType) "${data?.day3}滴" else "${data?.day3}克"
            // The button is enabled only when fewer than three days are done and today is not done
            // yet. For example, activeDays 1 with isActiveToday 0 gives an enabled "领取", while
            // activeDays 3 always gives a disabled "明日再来".
            if (data.activeDays < 3 && data.isActiveToday != 1) {
                tvSure?.text = "领取"
                tvSure?.isEnabled = true
                tvSure?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_4_)
            } else {
                tvSure?.text = "明日再来"
                tvSure?.isEnabled = false
                tvSure?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_4_2)
            }
            // activeDays maps to progress 0, 50, 80 or 100, and tvNum shows the amount of the next
            // day (day3 for both 2 and 3). Each finished day gets the lighter background and swaps
            // its label for a check icon. A value outside 0..3 skips the block, so progress, tvNum
            // and backgrounds keep their earlier values.
            when (data.activeDays) {
                0 -> {
                    tvNum?.text = if (redTreeType) "${data.day1}滴" else "${data.day1}克"
                    tvProgress?.progress = (0)
                    tvSin1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_10)
                    tvSin2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_10)
                    tvSin3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_10)
                    tvDay1?.text = "今天"
                    tvDay2?.text = "第二天"
                    tvDay3?.text = "第三天"
                }
                1 -> {
                    tvNum?.text = if (redTreeType) "${data.day2}滴" else "${data.day2}克"
                    tvProgress?.progress = (50)
                    tvSin1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ffe1d0_10)
                    tvSin2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_10)
                    tvSin3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_10)
                    tvDay1?.visibility = View.GONE
                    ivDay1?.visibility = View.VISIBLE
                    tvDay2?.text = "第二天"
                    tvDay3?.text = "第三天"
                }
                2 -> {
                    tvNum?.text = if (redTreeType) "${data.day3}滴" else "${data.day3}克"
                    tvProgress?.progress = (80)
                    tvSin1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ffe1d0_10)
                    tvSin2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ffe1d0_10)
                    tvSin3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ff6f1b_10)
                    tvDay1?.visibility = View.GONE
                    ivDay1?.visibility = View.VISIBLE
                    tvDay2?.visibility = View.GONE
                    ivDay2?.visibility = View.VISIBLE
                    tvDay3?.text = "第三天"
                }
                3 -> {
                    tvNum?.text = if (redTreeType) "${data.day3}滴" else "${data.day3}克"
                    tvProgress?.progress = (100)
                    tvSin1?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ffe1d0_10)
                    tvSin2?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ffe1d0_10)
                    tvSin3?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_ffe1d0_10)
                    tvDay1?.visibility = View.GONE
                    ivDay1?.visibility = View.VISIBLE
                    tvDay2?.visibility = View.GONE
                    ivDay2?.visibility = View.VISIBLE
                    tvDay3?.visibility = View.GONE
                    ivDay3?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The time of the last tap that doTask accepted, used as a 1500 ms debounce.
     */
    var lastClickTime = 0L
    /**
     * Ignores a tap that comes within 1500 ms of the last accepted one, and ignored taps do not
     * move the window. For example, taps at 10000 and 11200 ms: the second is dropped, and a third
     * at 11600 ms is accepted. userStatus is parsed as an Int, and null or non-numeric values
     * count as 3. Status 2 claims the reward, status 3 completes or opens the task, and any other
     * status does nothing.
     */
    private fun doTask(taskEntity: TaskEntity?, redTreeType: Boolean?) {
        if (System.currentTimeMillis() - lastClickTime < 1500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        when (taskEntity?.userStatus?.toIntOrNull() ?: 3) {
            2 -> {
                if (type == 0) {
                    receiveTask(taskEntity, redTreeType)
                } else {
                    receiveGoldTask(taskEntity)
                }
            }
            3 -> {
                dealWithTask(taskEntity)
                // Tasks with clickType 2 open the task URL in an in-dialog web view instead of
                // navigating away. The list of the current mode is refreshed first, and the early
                // return skips the navigation below.
                if (taskEntity != null && taskEntity.clickType == 2) {
                    if (type == 0) getCatFootList() else getGoldList()
                    WebViewSubDialogFragment.create(null, taskEntity.taskUrl, null, null, childFragmentManager,
                        taskEntity.wide?.toDoubleOrNull() ?: 800.0, taskEntity.high?.toDoubleOrNull() ?: 1200.0)
                    return
                }
                // taskUrl is parsed as a JSON navigation target. The app goes there only when the
                // parse succeeds, parent is non-empty and the context is a FragmentActivity;
                // otherwise it switches to main tab 2. This runs right after dealWithTask sends
                // its request and does not wait for the response.
                val toActivityEntity = GsonUtils.parseJSON(taskEntity?.taskUrl, ToActivityEntity::class.java)
                if(toActivityEntity != null && toActivityEntity.parent.isNullOrEmpty().not() && requireContext() is FragmentActivity){
                    ToActivityUtils.toActivity(context as FragmentActivity,toActivityEntity)
                }else{
                    ToActivityUtils.toMainTabs(2)
                }
            }
        }
    }

    /**
     * Marks a gold task as done by its id. On success it only notifies the listener with "1" and
     * does not reload the list itself. A failure response or an error shows the message as a
     * toast.
     */
    private fun finishGoldTask(taskEntity: TaskEntity?){
        val updateTaskJoinRequestParams = UpdateTaskJoinRequestParams()
        updateTaskJoinRequestParams.id = taskEntity?.id

        receiveDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).updateTaskGoldUnGet(updateTaskJoinRequestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    onChargeResultListener?.onSelectCash("1")
                }else{
                    ToastUtil.showShortToast(requireContext(),it.message)
                }
            },{
                it.printStackTrace()
                ToastUtil.showShortToast(requireContext(),it.message)
            })
    }

    /**
     * The cat-food version of finishGoldTask, using the same request shape and result handling
     * against the cat-food endpoint.
     */
    private fun finishTask(taskEntity: TaskEntity?) {
        val updateTaskJoinRequestParams = UpdateTaskJoinRequestParams()
        updateTaskJoinRequestParams.id = taskEntity?.id

        receiveDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).updateTaskCatFoodUnGet(updateTaskJoinRequestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    onChargeResultListener?.onSelectCash("1")
                }else{
                    ToastUtil.showShortToast(requireContext(),it.message)
                }
            },{
                it.printStackTrace()
                ToastUtil.showShortToast(requireContext(),it.message)
            })
    }


    /**
     * Loads the sign-in config and hands it to doCatFoodData. Unlike the list loaders, a failed
     * response or an error also dismisses the whole dialog after the toast.
     */
    private fun getCatFootConfig() {
        searchDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).getTaskCatFootConfig(RequestParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    doCatFoodData(it.data)
                }else{
                    ToastUtil.showShortToast(requireContext(),it.message)
                    dismiss()
                }
            },{
                it.printStackTrace()
                ToastUtil.showShortToast(requireContext(),it.message)
                dismiss()
            })
    }

    /**
     * Fills the cat-food list. In all three outcomes (success, failed response, error) it makes
     * clLayout, tvName and ivClose visible, so the close button is reachable even when loading
     * fails. A null or empty list shows tvNoData and is still passed to the adapter, which clears
     * old rows.
     */
    private fun getCatFootList() {
        taskDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).getTaskCatFootList(CatFoodParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    if(it.data.isNullOrEmpty()){
                        tvNoData?.visibility = View.VISIBLE
                    }else{
                        tvNoData?.visibility = View.GONE
                    }
                    taskCatAdapter.setNewData(it.data)
                    clLayout?.visibility = View.VISIBLE
                    tvName?.visibility = View.VISIBLE
                    ivClose?.visibility = View.VISIBLE
                }else{
                    ToastUtil.showShortToast(requireContext(),it.message)
                    clLayout?.visibility = View.VISIBLE
                    tvName?.visibility = View.VISIBLE
                    ivClose?.visibility = View.VISIBLE
                }
            },{
                it.printStackTrace()
                ToastUtil.showShortToast(requireContext(),it.message)
                clLayout?.visibility = View.VISIBLE
                tvName?.visibility = View.VISIBLE
                ivClose?.visibility = View.VISIBLE
            })
    }

    /**
     * Signs in for today. On success it notifies the listener with "2", shows the server message,
     * then reloads the config so the panel redraws with the new activeDays.
     */
    private fun getCatFootSign() {
        searchDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).updateTaskCatSign(RequestParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    onChargeResultListener?.onSelectCash("2")
                    showShortToast(requireContext(),it.message)
                    getCatFootConfig()
                }else{
                    showShortToast(requireContext(),it.message)
                }
            },{
                it.printStackTrace()
                showShortToast(requireContext(),it.message)
            })
    }

    /**
     * Gold-mode counterpart of getCatFootList, with the same visibility handling in every outcome.
     */
    private fun getGoldList() {
        taskDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).getTaskGoldList(CatFoodParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    if(it.data.isNullOrEmpty()){
                        tvNoData?.visibility = View.VISIBLE
                    }else{
                        tvNoData?.visibility = View.GONE
                    }
                    taskAdapter.setNewData(it.data)
                    clLayout?.visibility = View.VISIBLE
                    tvName?.visibility = View.VISIBLE
                    ivClose?.visibility = View.VISIBLE
                }else{
                    ToastUtil.showShortToast(requireContext(),it.message)
                    clLayout?.visibility = View.VISIBLE
                    tvName?.visibility = View.VISIBLE
                    ivClose?.visibility = View.VISIBLE
                }
            },{
                it.printStackTrace()
                ToastUtil.showShortToast(requireContext(),it.message)
                clLayout?.visibility = View.VISIBLE
                tvName?.visibility = View.VISIBLE
                ivClose?.visibility = View.VISIBLE
            })
    }

    /**
     * Both adapters get listeners whatever the mode, so this line also creates the adapter the
     * current mode does not show. Only taps on the tv_status child of a row reach doTask.
     */
    private fun initListener() {
        taskAdapter.setOnItemChildClickListener{ adapter, view, position ->
            if (view.id == R.id.tv_status) {
                doTask(adapter.getItem(position) as TaskEntity?,redTreeType)
            }
        }
        taskCatAdapter.setOnItemChildClickListener{ adapter, view, position ->
            if (view.id == R.id.tv_status) {
                doTask(adapter.getItem(position) as TaskEntity?,redTreeType)
            }
        }
        // doCatFoodData disables this button when a sign-in is not allowed. The null check here
        // also blocks taps made before the config has loaded.
        tvSure?.setOnClickListener {
                data?.apply {
                    getCatFootSign()
                }
        }
        ivClose?.setOnClickListener { dismiss() }
    }


    //领取喵币碎片
    private fun receiveGoldTask(taskEntity: TaskEntity?){
        // Claims a gold-chip reward. On success it reloads the gold list so the row shows its new
        // status, notifies "1", and toasts the reward formatted by moneyWOP.
        val updateTaskJoinRequestParams = UpdateTaskJoinRequestParams()
        updateTaskJoinRequestParams.id = taskEntity?.id

        receiveDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).updateTaskGold(updateTaskJoinRequestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    getGoldList()
                    onChargeResultListener?.onSelectCash("1")
                    showShortToast(requireContext(),"领取了" + LocalStringUtils.moneyWOP(taskEntity?.reward.toString()) + "喵币碎片")
                }else{
                    showShortToast(requireContext(),it.message)
                }
            },{
                it.printStackTrace()
                showShortToast(requireContext(),it.message)
            })
    }


    //猫粮
    private fun receiveTask(taskEntity: TaskEntity?, redTreeType: Boolean?) {
        // Claims a cat-food or water reward. On success it reloads the cat-food list and notifies
        // "1". The toast unit follows redTreeType, and null counts as the cat-food unit because
        // only true selects "滴水滴".
        val updateTaskJoinRequestParams = UpdateTaskJoinRequestParams()
        updateTaskJoinRequestParams.id = taskEntity?.id

        receiveDisposable = RetrofitUtil.getInstance().createApi(MineApiService::class.java).updateTaskCatFood(updateTaskJoinRequestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOk) {
                    getCatFootList()
                    onChargeResultListener?.onSelectCash("1")
                    showShortToast(requireContext(), "领取了${LocalStringUtils.moneyWOP(taskEntity?.reward.toString())}${if(redTreeType!=true)"克猫粮" else "滴水滴"}")
                }else{
                    showShortToast(requireContext(),it.message)
                }
            },{
                it.printStackTrace()
                showShortToast(requireContext(),it.message)
            })
    }

    /**
     * Called from onCreateDialog, so every view field is bound before onResume starts loading. A
     * null dialog leaves every field null, and each later use is null-safe.
     */
    fun initView(dialog: Dialog?) {
        this.clLayout2 = dialog?.findViewById(R.id.clLayout2)
        this.clLayout = dialog?.findViewById(R.id.clLayout)
        this.tvDes = dialog?.findViewById(R.id.tvDes)
        val rvList = dialog?.findViewById<RecyclerView>(R.id.rvList)
        this.rvList = rvList
        this.tvName = dialog?.findViewById(R.id.tvName)
        this.tvSure = dialog?.findViewById(R.id.tvSure)
        this.tvSin1 = dialog?.findViewById(R.id.tvSin1)
        this.tvSin2 = dialog?.findViewById(R.id.tvSin2)
        this.tvSin3 = dialog?.findViewById(R.id.tvSin3)
        this.tvDay1 = dialog?.findViewById(R.id.tvDay1)
        this.tvDay2 = dialog?.findViewById(R.id.tvDay2)
        this.tvDay3 = dialog?.findViewById(R.id.tvDay3)
        this.ivDay1 = dialog?.findViewById(R.id.ivDay1)
        this.ivDay2 = dialog?.findViewById(R.id.ivDay2)
        this.ivDay3 = dialog?.findViewById(R.id.ivDay3)
        this.tvNum = dialog?.findViewById(R.id.tvNum)
        this.ivClose = dialog?.findViewById(R.id.ivClose)
        this.iv1 = dialog?.findViewById(R.id.iv1)
        this.iv2 = dialog?.findViewById(R.id.iv2)
        this.iv3 = dialog?.findViewById(R.id.iv3)
        this.iv4 = dialog?.findViewById(R.id.iv4)
        this.tvNoData = dialog?.findViewById(R.id.tvNoData)
        this.tvProgress = dialog?.findViewById(R.id.tvProgress)
        rvList?.layoutManager = LinearLayoutManager(context)
        type = arguments?.getInt("type",0)?:0//0 猫粮 1 金币
        redTreeType = arguments?.getBoolean("BOOLEAN_TYPE",false)?:false
        // This touches the cat-food adapter in both modes, so it is created even when the gold
        // list is shown.
        taskCatAdapter.redTreeType=redTreeType
        // Change animations are turned off in both branches, so item-change updates redraw rows in
        // place without the default cross-fade of SimpleItemAnimator.
        if (type == 0) {
            (rvList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvList?.adapter = taskCatAdapter
            // The water variant also swaps the four images iv1..iv4; the cat-food variant keeps
            // whatever the layout sets.
            if (redTreeType){
                tvDes?.text ="浇水一次消耗100滴，加速喵币碎片成长"+ arguments?.getString("id2")+"分钟"
                tvName?.setImageResource(R.mipmap.icon_mine_water_task)
                iv1?.setImageResource(R.mipmap.icon_mine_water_1)
                iv2?.setImageResource(R.mipmap.icon_mine_water_1)
                iv3?.setImageResource(R.mipmap.icon_mine_water_1)
                iv4?.setImageResource(R.mipmap.icon_mine_water_2)

            }else{
                tvDes?.text ="喂猫一次消耗100克，加速喵币碎片成长"+ arguments?.getString("id2")+"分钟"
                tvName?.setImageResource(R.mipmap.icon_mine_cat_gold_task)
            }
            clLayout2?.visibility = View.VISIBLE
            tvDes?.visibility = View.VISIBLE
        } else {
            // In gold mode the description stays in the layout (INVISIBLE rather than GONE) but is
            // shrunk to 10 dp with no top margin, so views placed against it still have an anchor.
            tvDes?.visibility =View. INVISIBLE
            val layoutParams = tvDes?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.topMargin=0
            layoutParams?.height=DisplayUtils.dpToPx(10)
            tvDes?.layoutParams=layoutParams
            (rvList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            rvList?.adapter = taskAdapter
            tvName?.setImageResource(R.mipmap.icon_mine_cat_gold_task_2)
        }
        initListener()
    }


    /**
     * context!! throws if the fragment is not attached. The dialog is fully non-cancelable: back
     * presses and outside taps do not close it, so only ivClose and the failure paths in
     * getCatFootConfig dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置内容
        dialog.setContentView(R.layout.layout_cat_food_task_dialog)
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)//设置点击屏幕不消失
        val window = dialog.window

        // The attributes are changed in place so the window sits at the bottom, spans the full
        // width and is as tall as the screen.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = DisplayUtils.getScreenHeight(context)
        initView(dialog)
        return dialog
    }

    /**
     * Frees only the adapter of the current mode, matching the branch used in onPause and
     * onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (type == 0) {
            taskCatAdapter.destroy()
        } else {
            taskAdapter.destroy()
        }
    }
    /**
     * Disposing all three requests here means no subscriber runs after the view is gone. Otherwise
     * a late response would touch the views or call requireContext() on a detached fragment, which
     * throws.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        taskDisposable?.dispose()
        taskDisposable = null
        receiveDisposable?.dispose()
        receiveDisposable = null
        super.onDestroyView()
    }

    /**
     * Stops the adapter countdown while the dialog is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (type == 0) {
            taskCatAdapter.stopCountDown()
        }else{
            taskAdapter.stopCountDown()
        }
    }

    /**
     * Restarts the countdown and reloads the data on every resume, not only the first. Returning
     * from a task page or a navigation target therefore shows fresh task status and sign-in state.
     */
    override fun onResume() {
        super.onResume()
        if (type == 0) {
            taskCatAdapter.startCountDown()
        }else{
            taskAdapter.startCountDown()
        }
        if (type == 0) {
            getCatFootConfig()
            getCatFootList()
        } else {
            getGoldList()
        }
    }


    companion object {
        /**
         * Builds the arguments and shows the dialog right away with an empty tag. A null type
         * becomes 0 and a null redTreeType becomes false. footTime is stored as "id2" and appended
         * to the description in cat-food mode.
         */
        fun newInstance(
            manager: FragmentManager,
            type: Int?,
            change: String?=null,
            footTime:String?=null,
            redTreeType: Boolean?=null
        ): CatFoodTaskDialog {
            val dialog = CatFoodTaskDialog()
            val args = Bundle()
            args.putInt("type", type ?: 0)
            args.putString("id", change)
            args.putString("id2", footTime)
            args.putBoolean("BOOLEAN_TYPE", redTreeType?:false)
            dialog.arguments = args
            dialog.show(manager, "")
            return dialog
        }
    }

    /**
     * Returns the same instance so it can be chained after newInstance.
     */
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): CatFoodTaskDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    /**
     * Receives "1" after a task is claimed or completed and "2" after a daily sign-in.
     */
    interface OnChargeResultListener {
        fun onSelectCash(cash: String?)
    }

}
