/*
 * When the function dialog is cancelled, saves the category and the list's first visible row
 * through the menu listener, then clears functionDialogShown so the menu button can open a new
 * dialog.
 */
package velvazo.helloworld;

import android.content.DialogInterface;
import android.widget.ListView;

final class FunctionDialogCancelListener implements DialogInterface.OnCancelListener {

    FunctionDialogCancelListener(FunctionMenuClickListener menuListener, ListView listView)
    {
        this.parent = menuListener;
        this.lv = listView;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        parent.saveScrollPosition(lv);
        parent.activity.functionDialogShown = false;
    }

    final FunctionMenuClickListener parent;
    private final ListView lv;
}
