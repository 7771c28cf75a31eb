/*
 * Opens the function browser, a category gallery above a function list, and wires helper listeners
 * that share this object's activity, initialized flag and saveScrollPosition. The activity's
 * functionDialogShown flag stops a second click from stacking another dialog; the cancel listener
 * clears it again. The last category and list row are kept in preferences so the next dialog
 * reopens where the last one was left.
 */
package velvazo.helloworld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ListView;

import java.util.List;

// Listener that handles events of clicks on the menu of functions
final class FunctionMenuClickListener implements View.OnClickListener {

    FunctionMenuClickListener(HelloWorldActivity hwa)
    {
        this.initialized = true;
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        activity.playSound(activity.keySound);
        Resources res = activity.getResources();
        
        // The key sound plays on every click, but the dialog is built only while none is showing.
        if (!activity.functionDialogShown)
        {
            activity.functionDialogShown = true;
            FunctionEntry[][] functionsTree = AppUtils.loadFunctionCategories(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.listview_dialog, null);
            ListView functionListView = (ListView) dialogView.findViewById(R.id.ListView01);
            List<SavedFunction> savedFunctions = AppUtils.functionFile(activity).readFunctions();
            Gallery gallery = (Gallery) dialogView.findViewById(R.id.gallery);
            String[] categoryNames = res.getStringArray(R.array.function_category);
            gallery.setAdapter(new CategoryGalleryAdapter(activity, categoryNames, activity.getCategoryStyle()));
            // Restores the last category from preferences, defaulting to 0, the saved-functions
            // category.
            HelloWorldActivity.functionCategoryPosition = activity.preferences.getInt("functionCategoryPosition", 0);
            gallery.setSelection(HelloWorldActivity.functionCategoryPosition);
            gallery.setOnItemSelectedListener(new FunctionCategorySelectedListener(this, res, savedFunctions, functionsTree, functionListView));
            
            AlertDialog.Builder galleryBuilder = new AlertDialog.Builder(activity);
            galleryBuilder.setView(dialogView);
            galleryBuilder.setOnCancelListener(new FunctionDialogCancelListener(this, functionListView));
            AlertDialog funDialog = galleryBuilder.create();
            // The dialog is created first so the item listener can be handed the dialog object.
            functionListView.setOnItemClickListener(new FunctionItemClickListener(this, functionListView, gallery, savedFunctions, funDialog, functionsTree));
            functionListView.setOnScrollListener(new FunctionListScrollListener(this, functionListView));

            Window window = funDialog.getWindow();
            window.setGravity(Gravity.TOP);
            funDialog.setInverseBackgroundForced(true);
            funDialog.show();
        }
    }

    /**
     * Persists the category from the shared static field together with the list's first visible
     * row; commit writes synchronously, so both values are stored before the next dialog reads
     * them.
     */
    public final void saveScrollPosition(ListView listview)
    {
        int firstVisible = listview.getFirstVisiblePosition();
        activity.preferencesEditor.putInt("functionCategoryPosition", HelloWorldActivity.functionCategoryPosition);
        activity.preferencesEditor.putInt("functionListPosition", firstVisible);
        activity.preferencesEditor.commit();
    }

    /**
     * Set by the constructor; while true the category listener scrolls to the saved row.
     */
    boolean initialized;
    final HelloWorldActivity activity;
}
