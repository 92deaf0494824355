/*
 * Builds image views for a LinearLayout and opens a full-screen viewer for a comma-separated path
 * list. The companion functions create a new ImageUtil for each call and delegate to the private
 * builders. One builder returns a square ImageView, and the other returns a configured
 * ImageDeleteView. Both pass clicks to the given CommonClickListener.
 */
package com.elbenia.cleanShoes.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.draggable.library.extension.ImageViewerHelper
import com.elbenia.cleanShoes.R
import com.elbenia.cleanShoes.dia.CommonClickListener
import com.elbenia.cleanShoes.widget.ImageDeleteView
import com.elbenia.utils.ScreenUtil
import com.elbenia.utils.StringUtil

class ImageUtil {

    /**
     * A blank path shows the upload placeholder, and clicks report "add"; otherwise Glide loads
     * the path, and clicks report "image". The size is in dp, and the view gets a 10 dp right
     * margin.
     */
    private fun addImage(
        context: Context,
        path: String?,
        size: Float,
        listener: CommonClickListener?
    ): ImageView {
        val view = ImageView(context)
        val dip2px = ScreenUtil.dip2px(context, size)
        val params = LinearLayout.LayoutParams(dip2px, dip2px)
        params.rightMargin = ScreenUtil.dip2px(context, 10f)
        if (StringUtil.isEmptyIgnoreBlank(path)) {
            view.setImageResource(R.drawable.feed_back_upload)
            view.setOnClickListener { v -> listener?.onClick(v, "add") }
        } else {
            Glide.with(context).load(path).into(view)
            view.setOnClickListener { v -> listener?.onClick(v, "image") }
        }
        view.layoutParams = params
        return view
    }

    private fun addImageDelete(
        context: Context,
        path: String?,
        size: Float,
        listener: CommonClickListener?
    ): RelativeLayout {
        val view = ImageDeleteView(context)
        view.setImageWidth(size)
        view.setImagePath(path)
        view.draw()
        view.setListener(listener)
        return view
    }

    companion object {
        @JvmStatic
        fun addImagesDelete(
            context: Context,
            path: String?,
            size: Float,
            listener: CommonClickListener?
        ): View {
            return ImageUtil().addImageDelete(context, path, size, listener)
        }
        @JvmStatic
        fun addImages(
            context: Context,
            path: String?,
            size: Float,
            listener: CommonClickListener?
        ): View {
            return ImageUtil().addImage(context, path, size, listener)
        }

        /**
         * A blank path returns at once. Blank entries are dropped before viewing, so index counts
         * only the kept entries; for example, "a,,b" with index 1 opens b.
         */
        fun showImage(context: Context, path: String?, index: Int) {
            if (StringUtil.isEmptyIgnoreBlank(path)) return
            val list = path?.split(",")
            val listImage = ArrayList<String>()
            list!!.forEach {
                if (StringUtil.isNotEmptyIgnoreBlank(it)) {
                    listImage.add(it)
                }
            }
            ImageViewerHelper.showImages(context,listImage,index,false)
        }
    }
}
