/*
 * Pairs the ExamineTs view and presenter types; neither adds anything to BaseContract.
 */
package app.main.mine.contract;

import app.resources.ids3.base.BaseContract;

public interface ExamineTsContract {

    interface ExamineTsView extends BaseContract.BaseView {
    }

    interface ExamineTsPresenter extends BaseContract.BasePresenter<ExamineTsView> {
    }
}
