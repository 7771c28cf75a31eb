/*
 * Robolectric tests of the function menu that the functions key opens. A gallery picks a category,
 * and the dialog's list shows that category's functions as rows of title, text and example
 * strings. openCategory drives the dialog to one category, and item reads one field of one row.
 * One test taps a built-in function and checks where it and the cursor land in the input; the
 * other saves a user function through the define screen, then finds it first in category 0 and
 * evaluates it.
 */
package velvazo.helloworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FunctionMenuTest {

    @Before
    public void deleteSavedFunctions()
    {
        // A function saved by one test would add rows that shift the positions another test
        // expects, so the saved file is removed before each test; File.delete just returns false
        // when the file is absent.
        new File("/data/data/velvazo.helloworld/XmlFiles/functions.xml").delete();
    }

    // Opens the function menu on a category and returns its function list
    static ListView openCategory(HelloWorldActivity activity, int category)
    {
        // The functions key must show its dialog before getLatestAlertDialog can return it.
        MainScreenTest.press(activity, R.id.functions_key);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Gallery) dialog.findViewById(R.id.gallery)).setSelection(category);
        // Idling the main looper runs the gallery's posted selection work, so the list holds the
        // chosen category's rows before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) dialog.findViewById(R.id.ListView01);
    }

    /**
     * Each adapter row is a Map keyed by strings such as FunctionItemTitle; any other row type
     * makes the cast throw ClassCastException.
     */
    static String item(Adapter adapter, int position, String key)
    {
        return (String) ((Map) adapter.getItem(position)).get(key);
    }

    @Test
    public void aTappedFunctionIsInsertedWithTheCursorInside()
    {
        HelloWorldActivity activity = MainScreenTest.start();
        ListView list = openCategory(activity, 1);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("sin:", item(list.getAdapter(), 0, "FunctionItemTitle"));
        assertEquals("Example: sin(0)=0", item(list.getAdapter(), 0, "FunctionItemExample"));

        // The null view and zero id are enough because the click handler is only checked through
        // its effect on the input and dialog.
        list.performItemClick(null, 0, 0);
        assertEquals("sin()", activity.inputEditText.getText().toString());
        // Position 4 in "sin()" sits between the parentheses, so a typed argument goes inside
        // them.
        assertEquals(4, activity.inputEditText.getSelectionStart());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The activity's flag must drop along with the dialog, or the next functions key press
        // would act as if the menu were still up.
        assertFalse(activity.functionDialogShown);
    }

    @Test
    public void aSavedFunctionIsListedFirstAndEvaluated()
    {
        UserDefineActivity define = Robolectric.buildActivity(UserDefineActivity.class).setup().get();
        ((EditText) define.findViewById(R.id.define_name)).setText("f");
        ((EditText) define.findViewById(R.id.define_description)).setText("Square plus one");
        ((EditText) define.findViewById(R.id.define_expression)).setText("x^2+1");
        define.findViewById(R.id.define_save).performClick();
        // Saving finishes the define screen; a freshly started main screen then reads the saved
        // function.
        assertTrue(define.isFinishing());

        HelloWorldActivity activity = MainScreenTest.start();
        ListView list = openCategory(activity, 0);
        assertEquals("f:", item(list.getAdapter(), 0, "FunctionItemTitle"));
        assertEquals("Square plus one", item(list.getAdapter(), 0, "FunctionItemText"));
        assertEquals("f=x^2+1", item(list.getAdapter(), 0, "FunctionItemExample"));

        list.performItemClick(null, 0, 0);
        // With the cursor inside "f()", the typed 3 gives "f(3)", and x^2+1 at 3 is 9+1=10.
        activity.insertText("3");
        MainScreenTest.press(activity, R.id.equals_key);
        assertEquals("f(3)", activity.inputEditText.getText().toString());
        assertEquals("10", activity.storedFieldView.getText().toString());
    }
}
