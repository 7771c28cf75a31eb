/*
 * Robolectric tests of the menu that the tools key opens. chooseTool opens the menu and clicks an
 * item by index: in these tests items 0 to 4 and 6 start screens, 5 lists constants, 7 opens a
 * further menu and 8 shows a toast. convert fills the number, spinner and button ids that the
 * converter screens share, so the unit, currency and base converters are driven by one helper. A
 * converter's result reaches the main screen through receiveResult and is inserted into the input.
 */
package velvazo.helloworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolMenuTest {

    static void chooseTool(HelloWorldActivity activity, int item)
    {
        MainScreenTest.press(activity, R.id.tools_key);
        // clickOnItem acts on the latest dialog, which must be the menu the tools key just showed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void everyToolMenuItemStartsItsScreenOrDialog()
    {
        HelloWorldActivity activity = MainScreenTest.start();
        ShadowActivity shadow = shadowOf(activity);
        Class[] screens = { UserDefineActivity.class, PayActivity.class, SettingActivity.class,
                HexConvActivity.class, CurrencyConvActivity.class, UnitConvActivity.class };
        int[] items = { 0, 1, 2, 3, 4, 6 };
        for (int i = 0; i < items.length; i++) {
            chooseTool(activity, items[i]);
            // getNextStartedActivity removes the intent it returns, so each pass checks the screen
            // its own item started.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // More lists the edit mode, help and guide screens
        Class[] more = { EditModeActivity.class, HelpActivity.class, GuideActivity.class };
        for (int i = 0; i < more.length; i++) {
            chooseTool(activity, 7);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            assertEquals(more[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        chooseTool(activity, 8);
        assertEquals("No app wall is served here", ShadowToast.getTextOfLatestToast());

        MainScreenTest.press(activity, R.id.tools_key);
        // Cancelling and then idling runs the menu's cancel handling, which must clear
        // toolMenuShown.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.toolMenuShown);
    }

    @Test
    public void aChosenConstantIsInserted()
    {
        HelloWorldActivity activity = MainScreenTest.start();
        chooseTool(activity, 5);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Constant item 0 is inserted as the full decimal text of pi.
        assertEquals("3.141592653589793", activity.inputEditText.getText().toString());
    }

    // Converts number from one item to another and returns the result shown
    static String convert(Activity converter, String number, int from, int to)
    {
        ((EditText) converter.findViewById(R.id.conv_number)).setText(number);
        ((Spinner) converter.findViewById(R.id.conv_from)).setSelection(from);
        ((Spinner) converter.findViewById(R.id.conv_to)).setSelection(to);
        // Both spinner choices are set before the click, because the conversion runs on the button
        // press.
        converter.findViewById(R.id.conv_button).performClick();
        return ((TextView) converter.findViewById(R.id.conv_result)).getText().toString();
    }

    @Test
    public void convertersConvertAndTheirResultLandsInTheInput() throws Exception
    {
        HelloWorldActivity activity = MainScreenTest.start();
        int[] tools = { 6, 4, 3 };
        String[] numbers = { "2.5", "10", "ff" };
        int[][] fromTo = { { 1, 0 }, { 1, 0 }, { 3, 0 } };
        // Traced: 2.5 from item 1 to 0 gives 2500, a factor of 1000; 10 gives 11; hex ff from item
        // 3 to 0 is 255, which is 11111111 in binary.
        String[] results = { "2500", "11", "11111111" };
        for (int i = 0; i < tools.length; i++) {
            chooseTool(activity, tools[i]);
            Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
            Activity converter = MainScreenTest.startFor(started);
            assertEquals(results[i], convert(converter, numbers[i], fromTo[i][0], fromTo[i][1]));
            // Tapping the result finishes the converter with the result intent that is handed back
            // to the main screen.
            converter.findViewById(R.id.conv_result).performClick();
            assertTrue(converter.isFinishing());
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(converter).getResultIntent());
        }
        // Each result is inserted at the cursor after the previous one, so the three join in tool
        // order.
        assertEquals("2500" + "11" + "11111111", activity.inputEditText.getText().toString());
    }

    @Test
    public void aNumberThatCannotBeReadShowsTheError()
    {
        Activity units = Robolectric.buildActivity(UnitConvActivity.class).setup().get();
        // "1,5" cannot be read as a number, so the result view shows the error string.
        assertEquals(units.getString(R.string.error), convert(units, "1,5", 0, 1));
        Activity bases = Robolectric.buildActivity(HexConvActivity.class).setup().get();
        // Both converters share the same resources, so the units screen's error string is also
        // what the base converter shows.
        assertEquals(units.getString(R.string.error), convert(bases, "12", 0, 3));
    }
}
