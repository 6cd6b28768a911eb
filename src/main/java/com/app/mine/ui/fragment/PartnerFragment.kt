/*
 * Lists partner team members as a paged list built on BaseListFragment. The base class gets the
 * adapter, the empty view and data loading from the overrides here. getData asks the presenter for
 * the current pageIndex of the partner type, and getPartnerList hands the returned page to
 * doSucNew. Tapping a row opens a PartnerDialog for that partner.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.app.mine.R
import com.app.mine.entity.PartnerEntity
import com.app.mine.entity.PartnerTeamEntity
import com.app.mine.presenter.PartnerContract
import com.app.mine.presenter.PartnerPresenter
import com.app.mine.ui.adapter.PartnerAdapter
import com.app.mine.ui.dialog.PartnerDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.widget.EmptyTopView

class PartnerFragment : BaseListFragment<PartnerEntity, PartnerContract.Presenter>(), PartnerContract.View {


    companion object {
        fun newInstance(type : Int): PartnerFragment {
            val args = Bundle()
            val fragment = PartnerFragment()
            args.putInt("id", type)
            fragment.arguments = args
            return fragment
        }

    }
    var type = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Set before super.initView, so type already holds the argument when the base setup runs.
        // Without arguments it is 1, and with arguments but no key it is 0.
        type = arguments?.getInt("id")?:1
        super.initView(view, savedInstanceState)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_partner_list
    }

    override fun createPresenter(): PartnerPresenter {
        return PartnerPresenter()
    }

    override fun getEmptyView(): View {
        return EmptyTopView(mContext)
    }



    override fun getAdapter(): PartnerAdapter {
        return PartnerAdapter(null)
    }

    override fun itemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row is read from the adapter's current data at the tapped position. The dialog opens
        // only if that row is a PartnerEntity.
        val obj = getmAdapter().data[position]
        if (obj is PartnerEntity) {
            // A rapid second tap is ignored, so two dialogs are not stacked.
            if (ClickUtils.isFastDoubleClick()){
                return
            }
            // The dialog receives the full screen width and height along with the partner.
            val dialog = PartnerDialog(
                context,
                obj,
                DisplayUtils.getScreenWidth(context),
                DisplayUtils.getScreenHeight(context)
            )
            dialog.comDialogResultListener = object : PartnerDialog.ComDialogResultListener {
                override fun onCancle() {}

                override fun onSure() {

                }
            }
            dialog.setData(obj)
            dialog.show()
        }
    }

    /**
     * pageIndex is maintained by BaseListFragment, and type picks which partner list is requested.
     */
    override fun getData() {
        mPresenter?.getPartnerTeamList(pageIndex, type)
    }


    override fun getPartnerData(partnerData: PartnerTeamEntity?) {
    }

    override fun getPartnerList(partnerData: List<PartnerEntity>?) {
        // A null or empty list is passed on unchanged, so doSucNew decides how such a page is
        // shown.
        doSucNew(partnerData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
