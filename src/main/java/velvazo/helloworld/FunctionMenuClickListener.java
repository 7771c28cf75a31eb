package velvazo.helloworld;

import android.app.AlertDialog;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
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
        
        if (!activity.functionDialogShown)
        {
            activity.functionDialogShown = true;
            FunctionEntry[][] functionsTree = AppUtils.loadFunctionCategories(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            View functionListView = inflater.inflate(R.layout.listview_dialog, null);
            ListView lv_2 = (ListView) functionListView.findViewById(R.id.ListView01);
            String mydirectory_2 = (new StringBuilder("/data/data/")).append(activity.getPackageName()).toString();
            FunctionXmlFile xmlt = new FunctionXmlFile((new StringBuilder(String.valueOf(mydirectory_2))).append("/").append("XmlFiles").toString(), "functions.xml");
            List funArray = xmlt.readFunctions();
            Gallery gl = (Gallery) functionListView.findViewById(R.id.gallery);
            String[] categoryNames = activity.getResources().getStringArray(R.array.function_category);
            gl.setAdapter(new CategoryGalleryAdapter(activity, categoryNames, activity.getCategoryStyle()));
            HelloWorldActivity.functionCategoryPosition = activity.preferences.getInt("functionCategoryPosition", 0);
            gl.setSelection(HelloWorldActivity.functionCategoryPosition);
            gl.setOnItemSelectedListener(new FunctionCategorySelectedListener(this, res, funArray, functionsTree, lv_2));
            
            AlertDialog.Builder galleryBuilder = new AlertDialog.Builder(activity);
            galleryBuilder.setView(functionListView);
            galleryBuilder.setOnCancelListener(new FunctionDialogCancelListener(this, lv_2));
            AlertDialog funDialog = galleryBuilder.create();
            lv_2.setOnItemClickListener(new FunctionItemClickListener(this, lv_2, gl, funArray, funDialog, functionsTree));
            lv_2.setOnScrollListener(new FunctionListScrollListener(this, lv_2));

            Window window = funDialog.getWindow();
            window.setGravity(48);
            funDialog.setInverseBackgroundForced(true);
            funDialog.show();
        }
    }

    public final void saveScrollPosition(ListView listview)
    {
        int firstVisible = listview.getFirstVisiblePosition();
        Editor categoryEditor = activity.preferencesEditor;
        int categoryPosition = HelloWorldActivity.functionCategoryPosition;
        categoryEditor.putInt("functionCategoryPosition", categoryPosition);
        Editor listEditor = activity.preferencesEditor;
        listEditor.putInt("functionListPosition", firstVisible);
        activity.preferencesEditor.commit();
    }

    boolean initialized;
    final HelloWorldActivity activity;
}
