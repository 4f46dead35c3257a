/*
 * A one-argument Kotlin function bound to a DetailsActivity. When invoked, it asks for write
 * access to external storage and returns Unit without waiting for the answer.
 */
package com.telrivio.unsplashed.ui.details;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import rx.functions.Action1;

public final class RequestStoragePermission extends Lambda implements Function1 {
    final DetailsActivity activity;

    @Override
    public final Object invoke(Object v) {
        // RxPermissions emits the grant result later, and StoragePermissionCallback receives it
        // and reads this object's activity field.
        RxPermissions.getInstance((Context) this.activity).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe((Action1<? super Boolean>) new StoragePermissionCallback(this));
        return Unit.INSTANCE;
    }

    RequestStoragePermission(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }
}
