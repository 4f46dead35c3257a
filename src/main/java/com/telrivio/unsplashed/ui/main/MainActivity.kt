/*
 * Builds a RecyclerView in code as the whole content, starts one load of the wallpaper list and
 * swaps the adapter's list for the result on the main thread. Both ClickListener callbacks that
 * RecyclerItemClickListener reports to end in open, which starts DetailsActivity with that row's
 * wallpaper id.
 */
package com.telrivio.unsplashed.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import com.telrivio.unsplashed.datasource.LoadingThread
import com.telrivio.unsplashed.gesture.ClickListener
import com.telrivio.unsplashed.gesture.RecyclerItemClickListener
import com.telrivio.unsplashed.ui.adapter.WallpaperAdapter
import com.telrivio.unsplashed.ui.details.DetailsActivity
import rx.android.schedulers.AndroidSchedulers

/**
 * The launcher screen: the wallpaper list. A tap or a long press on a row opens its details.
 */
class MainActivity : AppCompatActivity(), ClickListener {

    lateinit var list: RecyclerView
    /**
     * Starts as the emptyList() singleton; LauncherTest compares by identity to see when the load
     * has replaced it.
     */
    val adapter = WallpaperAdapter(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnItemTouchListener(RecyclerItemClickListener(this, this))
        setContentView(list)
        LoadingThread.getInstance().load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The whole list is replaced and every row rebound; a failed load is only
                    // logged and leaves the list as it was.
                    adapter.wallpapers = it
                    adapter.notifyDataSetChanged()
                }, { Log.e("MainActivity", "loading", it) })
    }

    override fun onItemClick(view: View) = open(list.getChildAdapterPosition(view))

    override fun onItemClickAt(view: View, i: Int) = open(i)

    /**
     * Only the id travels: position 1 of photo-a, photo-b sends "photo-b" under
     * DetailsActivity.idKey.
     */
    private fun open(position: Int) = startActivity(Intent(this, DetailsActivity::class.java)
            .putExtra(DetailsActivity.idKey, adapter.wallpapers[position].id))
}
