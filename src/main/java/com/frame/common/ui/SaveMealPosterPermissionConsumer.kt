/*
 * Runs after the file-permission prompt from SaveMealPosterRunnable and asks ApiHelper to save the
 * image at the runnable's url. The outcome is reported through the success and failure consumers,
 * which each get this instance to reach the activity.
 */
package com.frame.common.ui

import app.dorriro.trade.auth.ApiHelper
import io.reactivex.functions.Consumer

class SaveMealPosterPermissionConsumer constructor(val owner: SaveMealPosterRunnable) :
    Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        ApiHelper.getInstance().saveImageToFile(
            owner.owner.owner.activity,
            owner.url,
            true,
            SaveMealPosterSuccessConsumer(this),
            SaveMealPosterFailureConsumer(this)
        )
    }
}
