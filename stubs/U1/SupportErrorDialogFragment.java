// Stand-in for Play services' SupportErrorDialogFragment under the package name U1: the class of com.google.android.gms.common under this name.
package U1;

import android.app.Dialog;
import android.content.DialogInterface;

public class SupportErrorDialogFragment extends com.google.android.gms.common.SupportErrorDialogFragment {
    public static SupportErrorDialogFragment newInstance(Dialog dialog) {
        return newInstance(dialog, null);
    }

    public static SupportErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        return init(new SupportErrorDialogFragment(), dialog, cancelListener);
    }
}
