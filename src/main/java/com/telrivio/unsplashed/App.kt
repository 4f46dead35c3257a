/*
 * Stores the running Application in instance as it starts, for getApp to return, then calls
 * PicassoImageLoader.init.
 */
package com.telrivio.unsplashed

import android.app.Application
import com.telrivio.unsplashed.gesture.PicassoImageLoader

class App : Application() {

    companion object {
        lateinit var instance: App
        fun getApp(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        PicassoImageLoader.init()
    }
}
