/*
 * Backs the settings screen by checking for app updates, editing profile fields, uploading a new
 * avatar and logging out. Each profile edit sends a request whose success triggers getUserInfo,
 * which refreshes the cached BaseInfo user and hands the fresh data to the view. The avatar path
 * gets a Qiniu token, compresses the images, uploads them and then saves the joined keys as the
 * icon through the same edit call. attachView sets mView and detachView clears it, and every UI
 * call goes through a safe call, so results that arrive after detach do not reach a view.
 */
package com.app.mine.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.MineApp
import com.app.mine.contract.SettingContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.LoginRequestParams
import com.frame.common.utils.DownFileHelper
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParmWithRecord
import com.frame.core.entity.UpdateEntity
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SPUtils
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import app.base.main.config.HostConfig
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * <pre>
 *     desc   :  修改界面
 * </pre>
 */
class SettingPresenter : BaseAppPresenter(), SettingContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; null means UI callbacks are dropped.
     */
    private var mView: SettingContract.View? = null

    /**
     * Qiniu upload token, reset to empty by uploadFiles and filled from the token response before
     * any put reads it.
     */
    var token:String? = null

    var downLoadApkPath = ""

    /**
     * Looks up the newest published version and compares it with the installed versionName; a
     * toast says the app is current unless the server reports status 1 with a strictly newer
     * versionNo.
     */
    @SuppressLint("CheckResult")
    override fun updateVersion(mActivity: FragmentActivity) {
        // An update found earlier is kept in PackageUtils, so the dialog is shown again without
        // another request.
        if(PackageUtils.hasLatest){
            DownFileHelper.showNewVerInfo(mActivity,false,null)
            return
        }
        mView?.showLoading()
        val param = UpdateEntity.param()
        param?.app="Android"
        startTask(MineApp.instance.service.selectNewest(param), Consumer {
            mView?.hideLoading()
            var entity:UpdateEntity? = it.data
            // A null body and any status other than 1 are both reported to the user as already up
            // to date.
            if(entity==null)
            {
                mView?.showToast("当前已经是最新版本")
                return@Consumer
            }
            if(entity.status != 1)
            {
                mView?.showToast("当前已经是最新版本")
                return@Consumer
            }
            val curVerStr = mActivity.application.applicationContext.packageManager.getPackageInfo(mActivity.application.applicationContext.packageName, 0).versionName
            // The dot-stripped string is used only to detect an empty versionNo. Versions are
            // compared segment by segment as numbers, so "1.10.0" is newer than "1.9.9".
            var new = ""
            val newVerCode =  it.data?.versionNo
            if(newVerCode!=null)
            {
                new = replaceAll(newVerCode, ".", "")
            }
            // An empty or missing versionNo returns with no toast; loading was already hidden
            // above.
            if(new.length== 0)
            {
                return@Consumer
            }
            var needUpdate = false
            // If compareVersions throws, needUpdate stays false and the user is told the app is
            // current.
            try {
                needUpdate = PackageUtils.compareVersions(newVerCode!!, curVerStr) > 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if(needUpdate == false)
            {
                mView?.showToast("当前已经是最新版本")
                return@Consumer
            }
            // The entity is stored with the flag true before the dialog is shown.
            PackageUtils.saveLateseVerInfo(true,it.data)
            DownFileHelper.showNewVerInfo(mActivity,false,null)
        },Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    /**
     * String.replace already swaps every match, so the first pass gives the result; for example
     * "1.2.3" with "." and "" becomes "123". An empty source is returned as is.
     */
    private fun replaceAll(source: String, charNormal: String, charAfter: String): String {
        var s = source
        if (s.isEmpty()) return s
        var i = 0
        while (i < source.length) {
            s = s.replace(charNormal, charAfter)
            i++
        }
        return s
    }

    /**
     * 安装apk
     */
    private fun installAPk(mActivity: Activity,file: File) {
        val intent =  Intent(Intent.ACTION_VIEW)
        val type = "application/vnd.android.package-archive"
        // From API 24 a content URI from FileProvider is needed, with authority packageName plus
        // ".fileprovider" and read permission granted; older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= 24) {
            val apkUri = FileProvider.getUriForFile(
                mActivity,
                mActivity.packageName + ".fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, type)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), type)
        }

        mActivity.startActivity(intent)
    }

    /**
     * Sends a one-item path list; the uploaded key later becomes the icon field.
     */
    override fun updateAvatar(context: Context, file: File) {
        mView?.showLoading()
        uploadFiles(context, arrayListOf(file.path))
    }

    /**
     * Each single-field edit builds a Parm with only that field and sends it through
     * appSelectUserUpdate.
     */
    override fun updateBirth(year: String) {
        val parm = UserInfo.Parm()
        parm?.birth = year
        appSelectUserUpdate(parm)
    }

    override fun updateNickName(name: String?) {
        // Null and empty names are both rejected with a toast and no request is sent.
        if (name.isNullOrEmpty()) {
            mView?.showToast("请输入昵称")
            return
        }
        val parm = UserInfo.Parm()
        parm?.nickName = name
        appSelectUserUpdate(parm)
    }

    override fun updateSex(sex: String) {
        val parm = UserInfo.Parm()
        parm?.gender = sex
        appSelectUserUpdate(parm)
    }

    @SuppressLint("CheckResult")
    override fun logout() {
        mView?.showLoading()
        startTask(MineApp.instance.service.logout(RequestParmWithRecord()),
                Consumer {
                    mView?.hideLoading()
                    if(it.isOk()){
                        LoginInfo.getInstance().clear()
                        SPUtils.saveUserAccount("")
                        SPUtils.saveUserToken("")
                        ActivityModel.getInstance().finishAll()
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                    } else mView?.showToast(it.message)
                },
                Consumer {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

    @SuppressLint("CheckResult")
    private fun appSelectUserUpdate(parm: UserInfo.Parm) {
        startTask(MineApp.instance.service.appSelectUserUpdate(parm),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk()) {
                        //修改成功拉取信息
                        getUserInfo()
                    } else {
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

    @SuppressLint("CheckResult")
    override fun getUserInfo() {
        val parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId
        startTask(MineApp.instance.service.appSelectUser(parm),
            Consumer {
                if (it.isOk()) {
                    //缓存用户信息
                    BaseInfo.getInstance().userInfo = it.data
                    mView?.doIsUserInfo(it.data)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    /**
     * Uses its own endpoint and skips the empty check done for the other text fields; success
     * refreshes the user the same way.
     */
    override fun updateWeChat(weChat: String?) {
        val parm = UserInfo.Parm()
        parm.weixin = weChat
        startTask(MineApp.instance.service.appUpdateWeixin(parm),
            Consumer {
                mView?.hideLoading()
                if (it.isOk()) {
                    //修改成功拉取信息
                    getUserInfo()
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun updateReallyName(really: String?) {
        if (really.isNullOrEmpty()) {
            mView?.showToast("请输入真实姓名")
            return
        }
        val parm = UserInfo.Parm()
        parm?.realName = really
        appSelectUserUpdate(parm)
    }

    /**
     * 上传头像
     */
    fun uploadFiles(context: Context, fileList: ArrayList<String>) {
        // Cleared first so a token from an earlier upload is not reused if this request fails.
        token = ""
        mView?.showLoading()
        //获取七牛Token
        val params = LoginRequestParams()
        params.language = SPUtils.get("language", "") as String
        MineApp.instance.service.getQiNiuToken(params)
                .flatMap { t: BaseResponse<String> ->
                    Observable.create(ObservableOnSubscribe<List<File>> { e ->
                        if (t.isOk()) {
                            token = t.data
                            // Luban compresses synchronously on the io scheduler and emits the
                            // compressed files in one list.
                            e.onNext(Luban.with(context).loadMediaData<LocalMedia>(fileList.map { LocalMedia().apply { path = it; realPath = it } }).get().map { File(it.compressPath) })
                        } else e.onError(Throwable(t?.message))
                    })
                }
                .flatMap { files: List<File> ->
                    Observable.create(ObservableOnSubscribe<String> { e ->
                        val uploadManager = UploadManager(HostConfig.getUploadConfiguration())
                        val uri = StringBuffer()
                        // Index 0 holds the file count and index 1 the finished count; an array
                        // lets the callback change it.
                        val process = intArrayOf(files.size, 0)
                        for ((i, file) in files.withIndex()) {
                            // The key is built from the current millisecond and the file's
                            // position, so files put in the same millisecond get different keys.
                            val res = "Android" + System.currentTimeMillis() + "_" + i + ".png"
                            uploadManager.put(file, res, token, UpCompletionHandler { key, info, response ->
                                process[1]++
                                if (info.isOK) {
                                    val QI_NIU_URL:String? = SPUtils.get("QI_NIU_YUN_TOKEN","") as String
                                    uri.append(key).append(",")
                                    // Emits only after the last callback. Keys are appended in
                                    // completion order, so two files may give "k1,k0", and the
                                    // final comma is removed. With an empty list no put runs,
                                    // nothing is emitted and loading stays shown.
                                    if (process[0] == process[1]) {
                                        e.onNext(uri.substring(0, uri.length - 1))
                                    }
                                } else {
                                    // tryOnError does not throw when the stream has already
                                    // failed, as happens when a second upload fails.
                                    e.tryOnError(Throwable(info.error))
                                }
                            }, null)
                        }
                    })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Results that arrive after detachView are dropped.
                    if (mView != null) {
                        mView?.hideLoading()
                        //调用修改用户信息接口
                        val parm = UserInfo.Parm()
                        parm?.icon = it
                        // The icon value is the comma-joined key list, which is a single key when
                        // the call comes from updateAvatar.
                        appSelectUserUpdate(parm)
                    }
                }, Consumer {
                    if (mView != null) {
                        mView?.hideLoading()
                        mView?.showToast(it.message)
                    }
                })
    }

    override fun attachView(view: SettingContract.View?) {
        this.mView = view
    }

    override fun detachView() {
        // The base class is detached first, then the view reference is cleared.
        super.detachView()
        this.mView = null
    }

}
