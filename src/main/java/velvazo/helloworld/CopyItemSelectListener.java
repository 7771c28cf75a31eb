/*
 * Receives the row chosen in the copy dialog and hands its index, which matches its position in
 * the copy_selection array, to the activity's copySelection.
 */
package velvazo.helloworld;

import android.content.DialogInterface;

final class CopyItemSelectListener implements DialogInterface.OnClickListener {

    CopyItemSelectListener(CopySelectionClickListener selectionListener)
    {
        this.parent = selectionListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        parent.activity.copySelection(which);
    }

    final CopySelectionClickListener parent;
}
