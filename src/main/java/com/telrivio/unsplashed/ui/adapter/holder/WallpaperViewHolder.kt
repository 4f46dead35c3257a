/*
 * Keeps the item view typed as an ImageView; the cast fails for any other view.
 */
package com.telrivio.unsplashed.ui.adapter.holder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

class WallpaperViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {


    var imageView: ImageView = view as ImageView
}
