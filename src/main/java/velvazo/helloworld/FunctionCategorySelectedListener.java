package velvazo.helloworld;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the function list each time a gallery category is chosen: it records the position in a
 * static field, highlights the chosen label, and builds rows from the saved user functions at
 * position 0 or from the built-in category at position minus one. The rows go into a
 * SimpleAdapter, and while the menu listener's initialized flag is set the list scrolls back to
 * the row saved in preferences.
 */
final class FunctionCategorySelectedListener implements AdapterView.OnItemSelectedListener {

    FunctionCategorySelectedListener(FunctionMenuClickListener menuListener, Resources resources, List<SavedFunction> functionList, FunctionEntry[][] functionItems, ListView listView)
    {
        this.parent = menuListener;
        this.resources = resources;
        this.functionList = functionList;
        this.functionItems = functionItems;
        this.listView = listView;
    }

    @Override
    public final void onItemSelected(AdapterView parentview, View parentlayout, int pos, long id)
    {
        try {
            List<Map<String, String>> items = new ArrayList<>();
            // FunctionMenuClickListener.saveScrollPosition writes this static position to
            // preferences when the dialog is cancelled.
            HelloWorldActivity.functionCategoryPosition = pos;
            LinearLayout galleryLayout = (LinearLayout) parentlayout;
            TextView selectedText = (TextView) galleryLayout
                    .findViewById(R.id.gallery_textview);
            selectedText.setBackgroundColor(resources.getColor(
                    R.color.blue));
            selectedText.setTextColor(Color.parseColor("#FFFFFF"));
            // Highlight the selected category and reset the others
            for (int i = 0; i < parentview.getChildCount(); i++) {
                LinearLayout otherLayout = (LinearLayout) parentview
                        .getChildAt(i);
                if (otherLayout != galleryLayout) {
                    TextView otherText = (TextView) otherLayout
                            .findViewById(R.id.gallery_textview);
                    otherText.setBackgroundColor(resources
                            .getColor(R.color.white));
                    otherText.setTextColor(Color.parseColor("#000000"));
                }
            }

            // A saved function named f with expression x*2 shows the title "f:" and the example
            // "f=x*2".
            if (pos == 0) {
                for (SavedFunction function : functionList) {
                    Map<String, String> map = new HashMap<>();
                    map.put("FunctionItemTitle", function.getName() + ":");
                    map.put("FunctionItemText", function.getDescription());
                    map.put("FunctionItemExample", function.getName() + "=" + function.getExpression());
                    items.add(map);
                }
            } else {
                // Position 3 reads functionItems[2], because position 0 belongs to saved
                // functions; that array also becomes the shared currentFunctions.
                HelloWorldActivity.currentFunctions = functionItems[pos - 1];
                for (FunctionEntry function : HelloWorldActivity.currentFunctions) {
                    Map<String, String> map = new HashMap<>();
                    map.put("FunctionItemTitle", function.name + ":");
                    map.put("FunctionItemText", function.description);
                    String exampleName = parent.activity.getResources().getString(
                            R.string.example_name);
                    // The example column is the localized example_name prefix followed by the
                    // entry's example text.
                    map.put("FunctionItemExample", exampleName + function.example);
                    items.add(map);
                }
            }

            // The three ids pair in order with the three map keys, so each key's text lands in the
            // matching view.
            int[] viewIds = { R.id.FunctionItemTitle, R.id.FunctionItemText,
                    R.id.FunctionItemExample };
            SimpleAdapter adapter = new SimpleAdapter(parent.activity, items,
                    R.layout.function_listview, new String[] {
                            "FunctionItemTitle", "FunctionItemText",
                            "FunctionItemExample" }, viewIds);

            listView.setAdapter(adapter);
            listView.setScrollbarFadingEnabled(false);
            // functionListPosition is the first visible row written by saveScrollPosition.
            if (parent.initialized) {
                int listPosition = parent.activity.preferences.getInt(
                        "functionListPosition", 0);
                // A saved row past this list's end, such as 12 when only 5 rows exist, falls back
                // to the first row.
                if (listPosition >= items.size())
                {
                    listPosition = 0;
                }
                listView.setSelection(listPosition);
                return;
            }
            parent.initialized = false;
        } catch (Exception e) {
            // Any failure, such as a missing view or a category index past the array, is only
            // logged.
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView gallery)
    {
        // No action in response
    }
    
    /**
     * Supplies the activity and the initialized flag that turns scroll restoring on.
     */
    final FunctionMenuClickListener parent;
    private final Resources resources;
    /**
     * Saved user functions listed when position 0 is selected.
     */
    private final List<SavedFunction> functionList;
    /**
     * Built-in function categories, indexed by gallery position minus one.
     */
    private final FunctionEntry[][] functionItems;
    // Listview to display selected functions
    private final ListView listView;
}
