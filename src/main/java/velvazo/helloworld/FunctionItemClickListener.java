/*
 * Turns a tap in the function menu's list into text in the calculator input. The gallery's
 * selected position picks the source: position 0 is the user's saved functions, and later
 * positions index the built-in categories shifted by one. After inserting, it stores the list's
 * scroll position through the owning menu listener, then dismisses the dialog and clears the
 * activity's flag.
 */
package velvazo.helloworld;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ListView;

import java.util.List;

// Listener inserting the tapped function with the cursor between its parentheses
final class FunctionItemClickListener implements AdapterView.OnItemClickListener {

    FunctionItemClickListener(FunctionMenuClickListener menuListener, ListView listView, Gallery gallery, List<SavedFunction> savedFunctions, AlertDialog dialog, FunctionEntry[][] functionItems)
    {
        this.parent = menuListener;
        this.listView = listView;
        this.gallery = gallery;
        this.savedFunctions = savedFunctions;
        this.dialog = dialog;
        this.functionItems = functionItems;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        int category = gallery.getSelectedItemPosition();
        String name;
        if (category == 0) {
            name = savedFunctions.get(position).getName();
        } else {
            // Gallery position 1 maps to functionItems[0], because gallery index 0 is taken by the
            // saved functions.
            name = functionItems[category - 1][position].name;
        }
        // An offset of name.length() + 1 lands just after the opening parenthesis: for sin, the
        // text sin() is inserted with the cursor 4 characters after its start.
        parent.activity.insertWithCursorOffset(name + "()", name.length() + 1);
        parent.saveScrollPosition(listView);
        dialog.dismiss();
        // Reset so the activity knows no function dialog is open any more.
        parent.activity.functionDialogShown = false;
    }

    final FunctionMenuClickListener parent;
    private final ListView listView;
    private final Gallery gallery;
    private final List<SavedFunction> savedFunctions;
    private final AlertDialog dialog;
    private final FunctionEntry[][] functionItems;
}
