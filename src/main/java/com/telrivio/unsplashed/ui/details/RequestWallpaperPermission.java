/*
 * A one-argument Kotlin function bound to a DetailsActivity. When invoked, it requests the
 * SET_WALLPAPER permission and returns Unit at once.
 */
package com.telrivio.unsplashed.ui.details;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import rx.functions.Action1;

public final class RequestWallpaperPermission extends Lambda implements Function1 {
    final DetailsActivity activity;

    @Override
    public final Object invoke(Object v) {
        // The Boolean result goes to WallpaperPermissionCallback, which reaches the activity again
        // through this object.
        RxPermissions.getInstance((Context) this.activity).request("android.permission.SET_WALLPAPER").subscribe((Action1<? super Boolean>) new WallpaperPermissionCallback(this));
        return Unit.INSTANCE;
    }

    RequestWallpaperPermission(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }
}
