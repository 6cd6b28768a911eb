/*
 * Shows one screen that edits a single user field chosen by mType: 1 is the nickname, 2 is gender
 * and 3 is the real name. onCreate must run ARouter injection before it reads content, isCanEdit
 * or mType. It then sets up the title bar and wires the title-right save button to the matching
 * presenter update. The presenter answers through doIsUserInfo, which closes the screen. Any other
 * mType leaves the layout unchanged and attaches no save handler.
 */
package com.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.SettingContract
import com.app.mine.presenter.SettingPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.UserInfo

@Route(path = "/mine/EditUserInfoActivity")
class EditUserInfoActivity : BaseAppActivity<SettingPresenter>(),SettingContract.View {

    /**
     * Current value of the field being edited, read from the "content" extra. It stays empty if
     * the caller sends none.
     */
    @JvmField
    @Autowired(name = "content")
    var content: String = ""

    /**
     * Filled from the extra named "id". Only case 3 reads it, hiding the save button and blocking
     * focus when it is false.
     */
    @JvmField
    @Autowired(name = "id")
    var isCanEdit:Boolean = true

    //默认昵称
    @Autowired(name = "type")
    @JvmField
    var mType = 1

    /**
     * Gender code sent to updateSex, either 1 or 2. Case 2 seeds it from content and radio clicks
     * then overwrite it.
     */
    private var mSex = 1

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_userinfo_edit
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the when below. Otherwise mType keeps its default of 1 and content
        // stays empty, so every launch would show an empty nickname editor.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title_right).text = "保存"
        findViewById<TextView>(R.id.tv_title_right).visibility = setGone(true)
        findViewById<TextView>(R.id.tv_title_left).visibility = setGone(true)
        findViewById<ImageView>(R.id.iv_back).visibility = setGone(false)

        when(mType){
            1->{
                setTitleText("修改昵称")
                findViewById<EditText>(R.id.clearEditText).hint = "请输入昵称"

                findViewById<EditText>(R.id.clearEditText).setText(Editable.Factory.getInstance().newEditable(content))
                // The cursor moves to the end only for text of 1 to 19 characters. A 20-character
                // value keeps the default cursor position.
                if (content.isNotEmpty() && content.length < 20) {
                    findViewById<EditText>(R.id.clearEditText).setSelection(content.length)
                }

                findViewById<TextView>(R.id.tv_title_right).setOnClickListener {
                    mPresenter?.updateNickName(findViewById<EditText>(R.id.clearEditText).text.toString())
                }
            }
            2->{
                //性别
                setTitleText("修改性别")
                // Any content other than the exact male label, including an empty one, maps to 2
                // and checks rbCheck2. This keeps the radio group and mSex in agreement from the
                // start.
                mSex = if (content == "男") 1 else 2
                findViewById<RadioGroup>(R.id.rgCheck).check(if (content == "男") R.id.rbCheck1 else R.id.rbCheck2)
                findViewById<EditText>(R.id.clearEditText).visibility = setGone(false)
                findViewById<RadioGroup>(R.id.rgCheck).visibility = setGone(true)
                // Per-button click listeners, not a group listener, update mSex. The check() call
                // above does not trigger them, which is why mSex is also set directly.
                findViewById<RadioButton>(R.id.rbCheck1).setOnClickListener {
                    mSex = 1
                }
                findViewById<RadioButton>(R.id.rbCheck2).setOnClickListener{
                    mSex = 2
                }

                findViewById<TextView>(R.id.tv_title_right).setOnClickListener{
                    mPresenter?.updateSex(mSex.toString())
                }
            }
            3->{
                //真实姓名
                setTitleText("真实姓名")
                findViewById<EditText>(R.id.clearEditText).setText(Editable.Factory.getInstance().newEditable(content))
                findViewById<EditText>(R.id.clearEditText).hint = "请输入真实姓名"
                // When isCanEdit is false the save button is hidden, and the focus flags below
                // stop typing in the field, so the name is shown read-only.
                findViewById<TextView>(R.id.tv_title_right).visibility = setGone(isCanEdit)
                if (content.isNotEmpty() && content.length < 20) {
                    findViewById<EditText>(R.id.clearEditText).setSelection(content.length)
                }

                findViewById<TextView>(R.id.tv_title_right).setOnClickListener{
                    mPresenter?.updateReallyName(findViewById<EditText>(R.id.clearEditText).text.toString())
                }

                findViewById<EditText>(R.id.clearEditText).isFocusableInTouchMode = isCanEdit
                findViewById<EditText>(R.id.clearEditText).isFocusable = isCanEdit
            }
        }


    }


    /**
     * Receives the result of an update and closes the screen without reading userInfo, even when
     * it is null.
     */
    override fun doIsUserInfo(userInfo: UserInfo?) {
        finish()
    }



}
