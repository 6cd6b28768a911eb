/*
 * Declares an index screen's presenter, which adds no methods of its own, and a view that receives
 * the coin configuration.
 */
package com.app.module_kittehcoin.contract

import app.resources.ids3.base.BaseContract
import com.app.module_kittehcoin.entity.KittehCoinConfigEntity

interface KittehCoinIndexContract {

    interface IndexPresenter : BaseContract.BaseContractNotice<View>{
    }

    interface View : BaseContract.BaseView {
       fun getKittehCoinConfig(data: KittehCoinConfigEntity?)
    }
}
