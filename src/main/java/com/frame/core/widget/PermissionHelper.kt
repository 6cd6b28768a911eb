/*
 * Runs an Android runtime-permission request for a list of PermissionRequestEntity items and
 * reports the outcome through PermissionResultListener. Builder gathers the host, the permissions,
 * the listener and the settings flag, then copies them into a PermissionHelper whose show() drives
 * the flow. show() succeeds at once when everything is already granted. Otherwise it may show a
 * tips dialog, then requests through RxPermissions. On refusal, checkSetting() records the
 * permissions through SPUtils and may offer the system settings page. That stored denied list
 * decides whether the tips dialog is skipped on later calls.
 */
package com.frame.core.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.MessageDialog2
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * One instance serves a single show() call; the fields must be set before show() runs, normally
 * through Builder.builder().
 */
class PermissionHelper {
    var requeseActivity: Activity? = null
    var requeseFragment: Fragment? = null
    /**
     * Each entity supplies its permission string, which is used for the checks, the request and
     * the SPUtils record; the whole entity also fills the tips dialog.
     */
    var permissions: java.util.ArrayList<PermissionRequestEntity>? = null
    var resultListener: PermissionResultListener? = null
    /**
     * When false, a blocked permission is reported through onError instead of offering the
     * settings dialog, and a permission recorded as denied fails without a new system request.
     */
    var needShowSetting=true

    /**
     * Runs only after a request returned false. Every requested permission goes into the denied
     * record, granted ones included; with two permissions where only one is refused and still has
     * a rationale, both are stored but no dialog is shown.
     */
    private fun checkSetting() {
        var shouldShow = true
        for (item in permissions!!) {
            // If any single denied permission has no rationale to show (the user chose not to be asked
            // again, or it was never requested), the whole set counts as blocked and the settings
            // route is taken.
            if (ContextCompat.checkSelfPermission(requeseActivity as Context, item.permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(requeseActivity!!, item.permission)) {
                shouldShow = false
                break
            }
        }
        var permissis = permissions?.map { it.permission }?.toTypedArray()
        SPUtils.addDeniedPermis(permissis)
        //不再提示后进入指定页面
        if (!shouldShow) {
            if(!needShowSetting){
                resultListener?.onError("权限申请异常，请前往应用设置")
                return
            }
            MessageDialog2.DialogBuilder(requeseActivity)
                    .setTitle("温馨提示")
                    .setShowCancel(true)
                    .setContent2("您拒绝了应用权限且不再允许，该权限将影响程序的正常运行，请前往设置开启应用权限")
                    .richText(object : MessageDialog2.DialogBuilder.OnButtonClickListener {
                        override fun onCancle() {
                        }

                        override fun onSure() {
                            // The user leaves for the system permission screen; the listener has
                            // already received onError and gets no further call from this helper.
                            DeviceUtils.goPermissionSet(requeseActivity)
                        }
                    })
                    .create().show()
        }
    }

    @SuppressLint("CheckResult")
    fun show() {
        // A null or empty list fails at once, so the later non-null assertions on permissions
        // hold.
        if (permissions == null || permissions.isNullOrEmpty()) {
            resultListener?.onError("数据异常")
            return
        }
        // A fragment takes precedence: its host activity replaces any activity given directly,
        // which assumes the fragment is already attached.
        requeseFragment?.let {
            requeseActivity = requeseFragment?.activity
        }
        //权限已申请过->成功
        var requested = true
        // Below API 23, requested stays true, so show() reports success without any dialog or
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (item in permissions!!) {
                if (ContextCompat.checkSelfPermission(requeseActivity as Context, item.permission) != PackageManager.PERMISSION_GRANTED) {
                    requested = false
                    break
                }
            }
        }
        if (requested) {
            resultListener?.onSuccess()
            return
        }

        // Read before the chain runs; if any listed permission appears here, the user was refused
        // before and the tips dialog is skipped.
        var deniedPermis = SPUtils.getDeniedPermis()
        // Set inside the first flatMap and read in the second, which runs only after the first
        // emits, so the value is final when checked.
        var hasDeniedPermis = false
        //权限弹窗
        Observable.just(permissions)
                .flatMap { permisTxt ->
                    Observable.create<List<String>> { emitter ->
                        var permisArr = arrayListOf<String>()
                        for (item in permisTxt) {
                            permisArr.add(item.permission)
                            if (deniedPermis.contains(item.permission)) {
                                hasDeniedPermis = true
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //已拒绝过一次，直接授权
                            if (hasDeniedPermis) {
                                emitter.onNext(permisArr)
                            } else {
                                // The permission list moves on only when the dialog's result
                                // listener fires; until then the chain waits.
                                var permis = PermissionTipsDialog(requeseActivity as Context)
                                permis.fillDatas(datas = permisTxt)
                                        .withResultListener {
                                            emitter.onNext(permisArr)
                                        }.show()
                            }
                        }
                    }
                }
                .flatMap { permissions ->
                    Observable.create<Boolean> { emitter ->
                        if (hasDeniedPermis&&!needShowSetting) {
                            emitter.onError(Throwable(""))
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Requests through the fragment when one was given, else through the
                            // activity, which must then be a FragmentActivity or the cast throws.
                            if (requeseFragment != null) {
                                RxPermissions(requeseFragment!!).request(*permissions.toTypedArray())
                                        .subscribe({ isAllGranted: Boolean ->
                                            emitter.onNext(isAllGranted)
                                        }, { throwable: Throwable ->
                                            emitter.onError(throwable)
                                        })
                            } else {
                                RxPermissions(requeseActivity as FragmentActivity)
                                        .request(*permissions.toTypedArray())
                                        .subscribe({ isAllGranted: Boolean ->
                                            emitter.onNext(isAllGranted)
                                        }, { throwable: Throwable ->
                                            emitter.onError(throwable)
                                        })
                            }
                        } else {
                            // Runtime permissions do not exist below API 23, so the request counts
                            // as granted.
                            emitter.onNext(true)
                        }
                    }
                }
                .subscribe({
                    // RxPermissions emits true only when every requested permission was granted;
                    // one refusal gives false.
                    if (it) {
                        // Granting clears these permissions from the denied record, so a later
                        // call shows the tips dialog again.
                        SPUtils.removeDeniedPermis(permissions?.map { it.permission }?.toTypedArray())
                        resultListener?.onSuccess()
                    } else {
                        resultListener?.onError("")
                        // onError fires before checkSetting, so the listener is notified before
                        // any settings dialog appears.
                        checkSetting()
                    }
                }, {
                    resultListener?.onError("")
                    it.printStackTrace()
                })
    }

    /**
     * Setters return the builder for chaining; builder() copies the values into a new
     * PermissionHelper, so later builder changes do not touch an already built helper.
     */
    open class Builder {
        var requeseActivity: Activity? = null
        var requeseFragment: Fragment? = null
        var permissions: java.util.ArrayList<PermissionRequestEntity>? = null
        var resultListener: PermissionResultListener? = null
        var needShowSetting=true

        fun activity(activity: Activity): Builder {
            this.requeseActivity = activity
            return this
        }

        fun listener(resultListener: PermissionResultListener): Builder {
            this.resultListener = resultListener
            return this
        }

        /**
         * Adapts the older callback style: success and failure pass request code 0, the error
         * message is dropped, and cancel() is never called.
         */
        fun listener(permissionListener: PermissionListener): Builder {
            this.resultListener = object : PermissionResultListener {
                override fun onSuccess() {
                    permissionListener.permissionSuccess(0)
                }

                override fun onError(msg: String) {
                    permissionListener.permissionFail(0)
                }
            }
            return this
        }

        /**
         * Sets needShowSetting, which decides between the settings dialog and a direct onError
         * once a permission is blocked.
         */
        fun neesShowSetting(needShow: Boolean): Builder {
            needShowSetting=needShow
            return this
        }

        fun fragment(fragment: Fragment): Builder {
            this.requeseFragment = fragment
            return this
        }

        fun permissions(permissionsTextArr: java.util.ArrayList<PermissionRequestEntity>): Builder {
            this.permissions = permissionsTextArr
            return this
        }

        /**
         * Calling it again yields a separate helper sharing the same list and listener references.
         */
        fun builder(): PermissionHelper {
            var helper = PermissionHelper()
            helper.permissions = this.permissions
            helper.requeseActivity = this.requeseActivity
            helper.resultListener = this.resultListener
            helper.needShowSetting=this.needShowSetting
            helper.requeseFragment = this.requeseFragment
            return helper
        }
    }

    /**
     * onError receives an empty message on request failures and a non-empty one only for an empty
     * list or a blocked permission with needShowSetting off.
     */
    interface PermissionResultListener {
        fun onSuccess()
        fun onError(msg: String)
    }

    interface PermissionListener {
        fun permissionSuccess(requestCode: Int)
        fun permissionFail(requestCode: Int)
        fun cancel()
    }

    companion object {
        /**
         * Requests read and write external storage from the given activity; failures are shown as
         * a short toast of the error message, and success passes true to the consumer.
         */
        fun showFilePermission(activity: Activity, successResult: Consumer<Boolean>) {
            var builder = Builder()
                    .activity(activity)
            var fileDatas = arrayListOf<PermissionRequestEntity>()
            fileDatas.add(PermissionRequestEntity.creatPermissionItem("访问设备文件", "保存分享图片",
                    Manifest.permission.READ_EXTERNAL_STORAGE))
            fileDatas.add(PermissionRequestEntity.creatPermissionItem("访问设备文件", "读取分享图片",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
            builder.permissions(fileDatas)
                    .listener(object : PermissionResultListener {
                        override fun onError(msg: String) {
                            ToastUtil.showShortToast(activity, msg)
                        }

                        override fun onSuccess() {
                            successResult.accept(true)
                        }

                    }).builder().show()
        }
    }
}
