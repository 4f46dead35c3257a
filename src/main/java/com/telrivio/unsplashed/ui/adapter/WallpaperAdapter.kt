/*
 * Shows a list of wallpapers in a RecyclerView, one full-width ImageView per item. Binding loads
 * each small image with a placeholder and prefetches the item PRELOAD_DEPTH positions ahead, so
 * upcoming images can be cached before their rows appear.
 */
package com.telrivio.unsplashed.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import com.telrivio.unsplashed.datasource.ImageUrls
import com.telrivio.unsplashed.datasource.Wallpaper
import com.telrivio.unsplashed.gesture.PicassoImageLoader
import com.telrivio.unsplashed.ui.adapter.holder.WallpaperViewHolder

class WallpaperAdapter(data: List<Wallpaper>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var wallpapers: List<Wallpaper> = data

    override fun getItemCount(): Int = wallpapers.size

    override fun getItemId(position: Int): Long {
        // Derived from the id's hash; a null id gives 0.
        return wallpapers[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Requires a non-null parent; the !! throws otherwise.
        val imageView = ImageView(parent?.context!!)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return WallpaperViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val wallpaperHolder = holder as WallpaperViewHolder?
        val wallpaper = wallpapers[position]
        if (wallpaperHolder?.imageView != null) {
            val imageView = wallpaperHolder?.imageView as ImageView
            val metrics = imageView.context.resources.displayMetrics
            // PLACEHOLDER_HEIGHT is in dp: on a density 2.0 screen 140 becomes 280 px, so a row
            // keeps that height before its image loads.
            imageView.minimumHeight = (PLACEHOLDER_HEIGHT * metrics.density).toInt()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            PicassoImageLoader.loadWithPlaceholder(ImageUrls.getSmallImageUrl(wallpaper), imageView)
        }
        // Prefetch an image a few rows ahead of the bound one
        if (wallpapers.size > position + PRELOAD_DEPTH) {
            // With 10 items, binding position 6 prefetches item 9, while positions 7 to 9 prefetch
            // nothing.
            PicassoImageLoader.prefetch(ImageUrls.getSmallImageUrl(wallpapers[position + PRELOAD_DEPTH]))
        }
    }

    companion object {
        const val PLACEHOLDER_HEIGHT = 140f
        const val PRELOAD_DEPTH = 3
    }

}
