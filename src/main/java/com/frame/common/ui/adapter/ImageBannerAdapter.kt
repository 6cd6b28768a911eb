/*
 * Pages a banner of images, and the kind of each item is decided at bind time. onCreateHolder
 * inflates one poster page that fills the banner. onBindView checks the runtime class of each
 * item: banner, shop-UI and list-config entities only load their img into the poster. An
 * InviteShareSettingEntity also draws a QR code for code over the poster once the poster image has
 * loaded, and the layout of its page at position 0 is kept for getBgLayout.
 */
package com.frame.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.frame.common.R
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.entity.DyListConfigDataEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.zxing.encode.CodeCreator
import com.youth.banner.adapter.BannerAdapter
import app.ui.dialog.DensityUtils
import io.reactivex.functions.Consumer

/**
 * code is the text encoded into the QR code on invite pages; no other item type reads it.
 */
class ImageBannerAdapter<T>(val context: Context?, mDatas: List<T>?, val code: String? = null) :
    BannerAdapter<T, ImageBannerAdapter.BannerViewHolder>(mDatas) {


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemViews: View = itemView
    }

    /**
     * Holds clLayout from the invite page at position 0; it stays null until that page is bound
     * and is replaced each time position 0 is bound again.
     */
    private var clLayout: RelativeLayout? = null
    fun getBgLayout(): RelativeLayout? = clLayout
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating without a parent drops the root's layout params, so MATCH_PARENT params are
        // set on the view right after.
        val view = inflater.inflate(com.frame.common.R.layout.item_common_poster_layout, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: T, position: Int, size: Int) {

        // Items of any class not checked below bind nothing, so the page keeps whatever its
        // recycled views last showed.
        if (data is BannerListEntity) {
            with(holder) {
                this?.itemViews?.findViewById<ImageView?>(R.id.ivPoster)?.let {
                    GlideImageUtil.loadCenterCropImage(
                        context,
                        data?.img,
                        it,
                    )
                }
            }
        } else if (data is ShopUIEntity.ListEntity) {
            with(holder) {
                this?.itemViews?.findViewById<ImageView?>(R.id.ivPoster)?.let {
                    GlideImageUtil.loadCenterCropImage(
                        context,
                        data?.img,
                        it,
                    )
                }
            }
        } else if (data is DyListConfigDataEntity) {
            with(holder) {
                this?.itemViews?.findViewById<ImageView?>(R.id.ivPoster)?.let {
                    GlideImageUtil.loadCenterCropImage(
                        context,
                        data?.img,
                        it,
                    )
                }
            }
        } else if (data is InviteShareSettingEntity) {
            if (position == 0) {
                clLayout = holder?.itemViews?.findViewById(R.id.clLayout)
            }
            with(holder) {
                this?.itemViews?.findViewById<ImageView?>(R.id.imgQRCode)?.apply {
                    visibility = View.VISIBLE
                    // The QR view is made visible before the poster loads, but its position and
                    // bitmap are set only inside the load callback.
                    GlideImageUtil.loadFitWidthImageWithCallback(this@ImageBannerAdapter.context,
                        data?.teamPic,
                        DensityUtils.dpToPx(60f),
                        holder?.itemViews?.findViewById<ImageView?>(R.id.ivPoster),
                        Consumer { s ->
                            // Place the QR code relative to the loaded poster height (1031 of 1334)
                            val params: RelativeLayout.LayoutParams =
                                layoutParams as RelativeLayout.LayoutParams
                            // Index 1 of the callback array is scaled by 1031/1334, so a 1334 px
                            // poster puts the QR code's top at 1031 px and a 667 px one at 515 px;
                            // the cast above requires the QR view's parent to be a RelativeLayout.
                            params.topMargin =
                                (s[1].toFloat() * 1031 / 1334).toInt()
                            setLayoutParams(params)
                            // The QR bitmap is generated again on every bind, at 84 dp square.
                            val bitmap = CodeCreator.createQRCode(
                                code,
                                DensityUtils.dpToPx(84f),
                                DensityUtils.dpToPx(84f),
                                null
                            )
                            setImageBitmap(bitmap)
                        })

                }
            }
        }
    }
}
