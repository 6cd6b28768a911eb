/*
 * Groups two nested contracts: a notice contract tied to TaskBrowContractView that updates share
 * counts and requests task goods by message and type, and a view that receives goods lists per
 * category.
 */
package app.mall.share;

import app.resources.ids3.base.BaseContract;

import com.frame.common.entity.AllGoodsEntity;

import java.util.List;

public interface ShareContracts extends BaseContract {

    interface ShareView extends BaseContractNotice<TaskBrowContractView> {
        /*更新分享次数*/
        void updateShareTimes();

        void getTaskGoodsList(String msg, int type);
    }

    interface TaskBrowContractView extends BaseView {
        void showDatas(List<AllGoodsEntity> datas, String categoryId);
        void doDataStyle(int dataNum);
    }
}
