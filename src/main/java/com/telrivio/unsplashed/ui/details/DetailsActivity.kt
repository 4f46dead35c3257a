/*
 * Shows one wallpaper full screen: a zoomable image view sits in a frame built in code with a
 * progress bar, an error text and a row of five action buttons. The presenter is built from the id
 * in the launch intent's extras. onCreate starts an Rx chain that loads the wallpaper by that id
 * and maps it through WallpaperDownloadMapper on the io scheduler, then hands the result to
 * DownloadSuccessAction or DownloadErrorAction on the main thread. showProgress, onImageDownloaded
 * and showError each switch which of the progress bar, error text and button row are visible.
 */
package com.telrivio.unsplashed.ui.details

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import c.a.a.ay
import c.a.a.by
import c.a.a.ca
import c.a.a.ce
import c.a.a.ck
import com.telrivio.unsplashed.R
import com.telrivio.unsplashed.gesture.ViewExtKt
import rx.schedulers.Schedulers

class DetailsActivity : com.hannesdorfmann.mosby.mvp.MvpActivity<DetailsView, DetailsPresenter>(), DetailsView {

    /**
     * Assigned only in showEmpty, so hideProgress must not run before showEmpty or reading this
     * lateinit throws.
     */
    lateinit var dialog: ProgressDialog
    lateinit var imageView: com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
    lateinit var bottomLayout: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var errorText: TextView
    lateinit var rootView: FrameLayout

    override fun createPresenter(): DetailsPresenter {
        // Both the extras bundle and the string under idKey must be present; either missing makes
        // a !! throw a NullPointerException.
        val id: String = intent.extras!!.getString(idKey)!!
        return DetailsPresenter(id)
    }

    companion object {
        var idKey = "id"
        @JvmStatic
        fun getPresenter(context: DetailsActivity): DetailsPresenter
                = context.presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(android.R.color.black)
        // Root frame: progress bar, error text and the bottom row of action buttons
        val frame = ay.a().a(this)
        val progress = c.a.a.a_2.b().a(c.a.a.a.a_2.a(frame))
        progress.visibility = View.GONE
        c.a.a.a.a_2.a(frame, progress)
        progressBar = ce.a(progress) {
            gravity = Gravity.CENTER
        }
        val error = c.a.a.a_2.c().a(c.a.a.a.a_2.a(frame))
        error.text = "Network error happened.\nTap to retry"
        error.gravity = Gravity.CENTER
        // Hidden until showError; DownloadClickHandler is passed along with this text for the
        // retry tap.
        error.visibility = View.GONE
        error.setTextColor(Color.WHITE)
        by.a(error, DownloadClickHandler(this))
        c.a.a.a.a_2.a(frame, error)
        errorText = ce.a(error) {
            gravity = Gravity.CENTER
        }
        val bottom = ay.b().a(c.a.a.a.a_2.a(frame))
        // A weightSum of 5 with five buttons of weight 1 gives each button a fifth of the row's
        // width.
        bottom.weightSum = 5f
        bottom.orientation = LinearLayout.HORIZONTAL
        bottom.setGravity(Gravity.CENTER)
        // Stays hidden until onImageDownloaded shows it; showProgress and showError hide it again.
        bottom.visibility = View.GONE
        val shareButton = c.a.a.a_2.a().a(c.a.a.a.a_2.a(bottom))
        ca.a(shareButton, R.drawable.ic_share_black_24px)
        by.a(shareButton, WritePermissionHandler(shareButton, this))
        c.a.a.a.a_2.a(bottom, shareButton)
        ck.a(shareButton) {
            gravity = Gravity.CENTER
            weight = 1f
        }
        val downloadButton = c.a.a.a_2.a().a(c.a.a.a.a_2.a(bottom))
        ca.a(downloadButton, R.drawable.ic_file_download_black_24px)
        by.a(downloadButton, RequestStoragePermission(this))
        c.a.a.a.a_2.a(bottom, downloadButton)
        ck.a(downloadButton) {
            gravity = Gravity.CENTER
            weight = 1f
        }
        val wallpaperButton = c.a.a.a_2.a().a(c.a.a.a.a_2.a(bottom))
        ca.a(wallpaperButton, R.drawable.ic_wallpaper_black_24px)
        by.a(wallpaperButton, RequestWallpaperPermission(this))
        c.a.a.a.a_2.a(bottom, wallpaperButton)
        ck.a(wallpaperButton) {
            gravity = Gravity.CENTER
            weight = 1f
        }
        val thumbDownButton = c.a.a.a_2.a().a(c.a.a.a.a_2.a(bottom))
        ca.a(thumbDownButton, R.drawable.ic_thumb_down_black_24px)
        by.a(thumbDownButton, OnThumbDownClick(this))
        c.a.a.a.a_2.a(bottom, thumbDownButton)
        ck.a(thumbDownButton) {
            gravity = Gravity.CENTER
            weight = 1f
        }
        val thumbUpButton = c.a.a.a_2.a().a(c.a.a.a.a_2.a(bottom))
        ca.a(thumbUpButton, R.drawable.ic_thumb_up_black_24px)
        by.a(thumbUpButton, OnThankYouClick(this))
        c.a.a.a.a_2.a(bottom, thumbUpButton)
        ck.a(thumbUpButton) {
            gravity = Gravity.CENTER
            weight = 1f
        }
        c.a.a.a.a_2.a(frame, bottom)
        bottomLayout = ce.a(bottom) {
            gravity = Gravity.BOTTOM or Gravity.CENTER
        }
        c.a.a.a.a_2.a.a(this, frame)
        rootView = frame
        imageView = com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Index 1 puts the image above the frame's first child and below any later children in
        // drawing order.
        rootView.addView(imageView, 1)
        with(presenter) {
            // With isIntentHadImage set, the progress bar shows before the load starts.
            if (isIntentHadImage) {
                getView()?.showProgress()
            }
            // Both schedulers are io, so the lookup and download mapping stay off the main thread;
            // only the two final actions run on it.
            rx.Observable
                    .just(wallpaperId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(LoadWallpaperById<Any, Any>(this))
                    .map(WallpaperDownloadMapper.instance)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(DownloadSuccessAction<Any>(this), DownloadErrorAction<Any>(this) as rx.functions.Action1<Throwable>)
        }
        com.d.a.a_2.a(this)
    }

    override fun showProgress() {
        ViewExtKt.show(progressBar)
        ViewExtKt.hide(errorText)
        ViewExtKt.hide(bottomLayout)
    }

    /**
     * Only the showEmpty dialog is dismissed; the progress bar, error text and button row are left
     * as they are.
     */
    override fun hideProgress() {
        dialog?.dismiss()
    }

    override fun  onImageDownloaded(uri: Uri) {
        imageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(uri))
        ViewExtKt.show(bottomLayout)
        // The progress bar stays visible for 1500 ms after the image is set before
        // HideProgressBarTask runs.
        progressBar.postDelayed(HideProgressBarTask(this), 1500)
        ViewExtKt.hide(errorText)
    }

    override fun  showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    override fun  showError() {
        ViewExtKt.hide(progressBar)
        ViewExtKt.show(errorText)
        ViewExtKt.hide(bottomLayout)
        // Releases whatever the image view had loaded so nothing stale stays on screen behind the
        // error.
        imageView.recycle()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only with a connected or connecting network does the error also call
        // presenter.onThankYou; offline the error text is the only response.
        if (connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true) {
            presenter.onThankYou()
        }
    }

    override fun showEmpty() {
        val string = getString(R.string.please_wait)
        // Indeterminate dialog showing please_wait, stored in dialog so hideProgress can dismiss
        // it.
        dialog = ProgressDialog(this).apply {
            isIndeterminate = true
            setMessage(string)
            show()
        }
    }
}
