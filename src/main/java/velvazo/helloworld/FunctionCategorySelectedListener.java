package velvazo.helloworld;

import android.content.SharedPreferences;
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

final class FunctionCategorySelectedListener implements AdapterView.OnItemSelectedListener {

    FunctionCategorySelectedListener(FunctionMenuClickListener menuListener, Resources resources, List functionList, FunctionEntry[][] functionItems, ListView listView)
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
            List items = new ArrayList();
            HelloWorldActivity.functionCategoryPosition = pos;
            LinearLayout galleryLayout = (LinearLayout) parentlayout;
            TextView gt_1 = (TextView) galleryLayout
                    .findViewById(R.id.gallery_textview);
            gt_1.setBackgroundColor(resources.getColor(
                    R.color.blue));
            String colorNum = "#FFFFFF";
            gt_1.setTextColor(Color.parseColor(colorNum));
            // Highlight the selected category and reset the others
            int i = 0;
            while (i < parentview.getChildCount()) {
                LinearLayout layout_2 = (LinearLayout) parentview
                        .getChildAt(i);
                if (layout_2 != galleryLayout) {
                    TextView gallery_textview_2 = (TextView) layout_2
                            .findViewById(R.id.gallery_textview);
                    gallery_textview_2.setBackgroundColor(resources
                            .getColor(R.color.white));
                    colorNum = "#000000";
                    gallery_textview_2.setTextColor(Color.parseColor(colorNum));
                }
                i = i + 1;
            }

            if (pos == 0) {
                for (Object item : functionList) {
                    SavedFunction function = (SavedFunction) item;
                    HashMap map = new HashMap();
                    StringBuilder title = (new StringBuilder(String.valueOf(function.getName())))
                            .append(":");
                    String s_2 = title.toString();
                    map.put("FunctionItemTitle", s_2);
                    String description = function.getDescription();
                    map.put("FunctionItemText", description);
                    StringBuilder exampleTitle = new StringBuilder(
                            String.valueOf(function.getName()));
                    StringBuilder exampleTitle_2 = exampleTitle.append("=");
                    String exampleText = function.getExpression();
                    String exampleTextTitleString = exampleTitle_2.append(exampleText)
                            .toString();
                    map.put("FunctionItemExample", exampleTextTitleString);
                    items.add(map);
                }
            } else {
                HelloWorldActivity.currentFunctions = functionItems[pos - 1];
                int count = HelloWorldActivity.currentFunctions.length;
                int j = 0;
                while (j < count) {
                    int next = j + 1;
                    HashMap map = new HashMap();
                    String s_1 = (new StringBuilder(
                            String.valueOf(HelloWorldActivity.currentFunctions[j].name)))
                            .append(":").toString();
                    map.put("FunctionItemTitle", s_1);
                    String functionText = HelloWorldActivity.currentFunctions[j].description;
                    map.put("FunctionItemText", functionText);
                    String string = parent.activity.getResources().getString(
                            R.string.example_name);
                    StringBuilder exampleBuilder = new StringBuilder(String.valueOf(string));
                    StringBuilder exampleLine = exampleBuilder.append(HelloWorldActivity.currentFunctions[j].example);
                    string = exampleLine.toString();
                    map.put("FunctionItemExample", string);
                    items.add(map);
                    j = next;
                }
            }

            int[] uiId = new int[3];
            uiId[0] = R.id.FunctionItemTitle;
            uiId[1] = R.id.FunctionItemText;
            uiId[2] = R.id.FunctionItemExample;
            SimpleAdapter adapter = new SimpleAdapter(parent.activity,
                    (List<? extends Map<String, ?>>) items,
                    R.layout.function_listview, new String[] {
                            "FunctionItemTitle", "FunctionItemText",
                            "FunctionItemExample" }, uiId);

            listView.setAdapter(adapter);
            listView.setScrollbarFadingEnabled(false);
            if (parent.initialized) {
                SharedPreferences sharedpreferences_2 = parent.activity.preferences;
                String functionListPosition = "functionListPosition";
                int defaultvalue = 0;
                int lv_2_position = sharedpreferences_2.getInt(
                        functionListPosition, defaultvalue);
                if (lv_2_position >= items.size())
                {
                    lv_2_position = 0;
                }
                listView.setSelection(lv_2_position);
                return;
            }
            parent.initialized = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0)
    {
        // No action in response
    }
    
    final FunctionMenuClickListener parent;
    private final Resources resources;
    private final List functionList;
    private final FunctionEntry[][] functionItems;
    // Listview to display selected functions
    private final ListView listView;
}
