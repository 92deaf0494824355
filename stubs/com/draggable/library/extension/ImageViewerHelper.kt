// Stand-in for the draggable image viewer's ImageViewerHelper, written from this app's calls (the
// library is not served): a full-screen black dialog that pages through the images (loaded with
// Glide), opening at the given index; a tap closes it. This app always passes
// showDownLoadBtn = false, so there is no download button.
package com.draggable.library.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

object ImageViewerHelper {

    fun showImages(context: Context, images: List<String>, index: Int, showDownLoadBtn: Boolean) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { dialog.dismiss() }
                Glide.with(context).load(images[position]).into(imageView)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.currentItem = index
        dialog.setContentView(pager)
        dialog.show()
    }
}
