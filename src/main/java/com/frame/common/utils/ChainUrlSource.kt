/*
 * Starts the link request chain for each subscriber with a linkType "1" request. Its response goes
 * to ChainResponseConsumer and its failure to ErrorForwarder, and both use that subscriber's
 * emitter.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Passes itself on so later steps can reach the activity through mapper.context.
 */
class ChainUrlSource(val mapper: ChainUrlMapper) : ObservableOnSubscribe<ArrayList<String>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
        ToActivityUtils.startTask(
            RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .superTurnMeituanChain(
                    SuperChainEntity.param().apply { linkType = "1" }
                ), ChainResponseConsumer(this, emitter), ErrorForwarder(emitter)
        )
    }
}
