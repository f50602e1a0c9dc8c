// Stand-in for Play services' SupportErrorDialogFragment on the support DialogFragment stand-in: shows the dialog it is made with and hands its cancel on.
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class SupportErrorDialogFragment extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    public static SupportErrorDialogFragment newInstance(Dialog dialog) {
        return newInstance(dialog, null);
    }

    public static SupportErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        return init(new SupportErrorDialogFragment(), dialog, cancelListener);
    }

    protected static <F extends SupportErrorDialogFragment> F init(F fragment, Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        ((SupportErrorDialogFragment) fragment).dialog = dialog;
        ((SupportErrorDialogFragment) fragment).cancelListener = cancelListener;
        return fragment;
    }

    /** Recreated without the dialog it was made with, it shows nothing, as the library's does. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialog == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    /** show, under its machine name. */
    public void t(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
