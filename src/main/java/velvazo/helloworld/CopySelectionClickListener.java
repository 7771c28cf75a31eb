/*
 * On click, plays the key sound and opens a list dialog built from the copy_selection string
 * array; a CopyItemSelectListener holding this listener gets the chosen row.
 */
package velvazo.helloworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

// Listener handling the text selection dialog to choose which part to copy
final class CopySelectionClickListener implements View.OnClickListener {

    CopySelectionClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        activity.playSound(activity.keySound);
        AlertDialog.Builder selectionBuilder = new AlertDialog.Builder(activity);
        Resources res = activity.getResources();
        String[] items = res.getStringArray(R.array.copy_selection);
        // The item listener keeps a reference back here so it can reach the activity field once a
        // row is chosen.
        DialogInterface.OnClickListener selectionListener = new CopyItemSelectListener(this);
        selectionBuilder.setItems(items, selectionListener);
        selectionBuilder.show();
    }

    final HelloWorldActivity activity;
}
