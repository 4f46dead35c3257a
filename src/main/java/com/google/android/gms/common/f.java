/*
 * Holds a Dialog passed to the static factory a, hands it out through b(), and forwards onCancel
 * to an optional listener. The factory strips the dialog's own cancel and dismiss listeners before
 * storing it, so the listener given here is the only one this class calls on cancel.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;

public final class f extends android.support.v4.app.n
{
    private Dialog ai_2;
    private DialogInterface.OnCancelListener aj;
    
    public f() {
        this.ai_2 = null;
        this.aj = null;
    }
    
    public static f a(final Dialog dialog, final DialogInterface.OnCancelListener onCancelListener) {
        final f errorDialogFragment = new f();
        final Dialog checkedDialog = com.google.android.gms.common.internal.ai.a(dialog, "Cannot display null dialog");
        // Listeners already on the dialog are removed so they are not called alongside this
        // class's handling.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        errorDialogFragment.ai_2 = checkedDialog;
        // A null listener leaves aj null, which onCancel treats as nothing to forward.
        if (onCancelListener != null) {
            errorDialogFragment.aj = onCancelListener;
        }
        return errorDialogFragment;
    }
    
    @Override
    public final void a(final android.support.v4.app.y y, final String s) {
        super.a(y, s);
    }
    
    @Override
    public final Dialog b() {
        if (this.ai_2 == null) {
            // With no stored dialog, the inherited flag d is set to false before null is returned.
            this.d = false;
        }
        return this.ai_2;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.aj != null) {
            this.aj.onCancel(dialogInterface);
        }
    }
}
