/*
 * Click callback that requests the external storage write permission through RxPermissions and
 * passes the grant result to ImageButtonPermissionCallback.
 */
package com.telrivio.unsplashed.ui.details;

import android.content.Context;
import android.widget.ImageButton;

import com.tbruyelle.rxpermissions.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import rx.functions.Action1;

public final class WritePermissionHandler extends Lambda implements Function1 {
    @Override
    final public Object invoke(Object it) {
        // The callback receives this handler so it can reach the button and activity fields;
        // because the request is asynchronous, invoke returns before the user answers.
        RxPermissions.getInstance((Context) this.activity).request(
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe((Action1) new
                        ImageButtonPermissionCallback(this));
        return Unit.INSTANCE;
    }

    WritePermissionHandler(ImageButton imageButton, DetailsActivity activity) {
        super(1);
        this.imageButton = imageButton;
        this.activity = activity;
    }

    final ImageButton imageButton;
    final DetailsActivity activity;
}
