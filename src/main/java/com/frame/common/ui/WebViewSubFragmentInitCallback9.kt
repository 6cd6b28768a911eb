package com.frame.common.ui

import android.app.Activity
import io.reactivex.functions.Consumer

/**
 * Bridge from page callbacks to the UI thread: each method hands its payload to a runnable posted
 * through the owner's Activity, so nothing runs when mContext is not an Activity.
 */
open class WebViewSubFragmentInitCallback9 constructor(var owner: WebViewSubFragment) {
    fun popJumpFull(content: String) {
        // A null mContext also fails the cast below, so this check does not change the outcome.
        if (owner.mContext != null) {
            (owner.mContext as? Activity)?.runOnUiThread(PopJumpFullRunnable(this, content))
        }
    }
    fun shareMealApp(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(ShareMealAppRunnable(this, content))
    }
    fun shareMealPoster(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(ShareMealPosterRunnable(this, content))
    }

    fun saveMealPoster(url: String?) {
        (owner.mContext as? Activity)?.runOnUiThread(SaveMealPosterRunnable(this, url))
    }

    fun lootDetailShare(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(LootDetailShareRunnable(this, content))
    }

    fun lootListShare(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(LootListShareRunnable(this, content))
    }

    fun h5jumpThreeapp(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(H5JumpRunnable(this, content))
    }
}

/**
 * Successful jump results need no handling; only failures are reported.
 */
object H5JumpAuthResultHandler : Consumer<TaoBaoPageResult> {
    @Throws(Exception::class)
    override fun accept(result: TaoBaoPageResult) {
    }
}

/**
 * The consumer argument is held but not read; failures are only printed.
 */
class H5JumpAuthErrorHandler constructor(private val nouse: H5JumpAuthConsumer) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
