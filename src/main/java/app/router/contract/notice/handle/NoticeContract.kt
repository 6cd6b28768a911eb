/*
 * Pairs a view interface with a presenter interface bound to that view's type.
 */
package app.router.contract.notice.handle

import app.resources.ids3.base.BaseContract

interface NoticeContract : BaseContract {
    interface NoticeView : BaseContract.BaseView

    interface NoticePresenter : BaseContract.BasePresenter<NoticeView>
}
