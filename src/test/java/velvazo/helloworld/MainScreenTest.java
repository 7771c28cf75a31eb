/*
 * Robolectric tests of the calculator's main screen, plus helpers the other test classes reuse.
 * start builds a fully set-up main activity, startFor builds whichever activity an intent's
 * component names, press clicks views by id in order, and type sets the input's text and cursor.
 * The tests drive keys and fields through real clicks, then read back the input field, the
 * stored-result field, the tones played and the clipboard.
 */
package velvazo.helloworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.ToneGenerator;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static HelloWorldActivity start()
    {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and their click listeners are attached.
        return Robolectric.buildActivity(HelloWorldActivity.class).setup().get();
    }

    // Starts the screen an intent of the app names
    static Activity startFor(Intent intent) throws ClassNotFoundException
    {
        // The target class is found by name at run time; asSubclass throws ClassCastException if
        // it is not an Activity, and passing the intent on lets the screen read its extras.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void press(HelloWorldActivity activity, int... keys)
    {
        for (int key : keys) {
            // Clicks happen in argument order, so zero, point, zero builds "0.0".
            activity.findViewById(key).performClick();
        }
    }

    static void type(HelloWorldActivity activity, String text, int cursor)
    {
        activity.inputEditText.setText(text);
        // The cursor is set after the text, and must lie within 0 to the text's length or
        // setSelection throws IndexOutOfBoundsException.
        activity.inputEditText.setSelection(cursor);
    }

    @Test
    public void keysEditTheInputAndPlayTones()
    {
        HelloWorldActivity activity = start();
        press(activity, R.id.zero_key, R.id.point_key, R.id.zero_key, R.id.plus_operator_key,
                R.id.parentheses_key, R.id.minus_sign_key);
        assertEquals("0.0+(-)", activity.inputEditText.getText().toString());
        // After the parentheses key and the minus sign, position 6 sits between "-" and ")".
        assertEquals(6, activity.inputEditText.getSelectionStart());
        // The caret replaces the power key's caret just before the cursor
        press(activity, R.id.cursor_forward_key, R.id.percent_key, R.id.power_key, R.id.caret_key,
                R.id.newline_key, R.id.plus_sign_key, R.id.minus_operator_key, R.id.delete_key);
        // The assertion shows the minus operator was removed by the delete key while the plus
        // sign, newline and one "^" remain after "%".
        assertEquals("0.0+(-)%^\n+", activity.inputEditText.getText().toString());
        press(activity, R.id.clear_all_key);
        assertEquals("", activity.inputEditText.getText().toString());
        // Index 1 is the second tone, played by the point key after the first zero.
        assertEquals(activity.pointSound, ShadowToneGenerator.getPlayedTones().get(1).type());
    }

    @Test
    public void equalsStoresTheResultWithoutNeedlessZeros()
    {
        HelloWorldActivity activity = start();
        // With the cursor at 0 the whole text is still evaluated, and the newline does not break
        // it: (1+2)*2 gives 6, shown with no ".0".
        type(activity, "(1+2)\n*2", 0);
        press(activity, R.id.equals_key);
        assertEquals("6", activity.storedFieldView.getText().toString());
        type(activity, "2^-1", 0);
        press(activity, R.id.equals_key);
        // 2^-1 is 0.5, so the fraction digits stay while needless trailing zeros would not.
        assertEquals("0.5", activity.storedFieldView.getText().toString());
    }

    @Test
    public void fieldsInsertTheirTextAndResetsEmptyThem()
    {
        HelloWorldActivity activity = start();
        EditText[] fields = { activity.firstFieldView, activity.secondFieldView, activity.thirdFieldView,
                activity.storedFieldView };
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(String.valueOf(i + 1));
            // Each click inserts the field's text at the cursor, so the values 1 to 4 build "1234"
            // in order.
            fields[i].performClick();
        }
        assertEquals("1234", activity.inputEditText.getText().toString());
        // The fourth tone comes from the stored field, whose text is 4, and matches DTMF 4.
        assertEquals(ToneGenerator.TONE_DTMF_4, ShadowToneGenerator.getPlayedTones().get(3).type());

        press(activity, R.id.reset_key);
        assertEquals("", activity.inputEditText.getText().toString());
        assertEquals("", activity.storedFieldView.getText().toString());
        // A short press on reset clears the input and stored result but keeps the three fields, so
        // the first still holds "1".
        assertEquals("1", activity.firstFieldView.getText().toString());

        type(activity, "5", 1);
        // A long press also empties all three fields; joining every text lets one assertion check
        // all four are empty.
        activity.findViewById(R.id.reset_key).performLongClick();
        assertEquals("", activity.inputEditText.getText().toString() + activity.firstFieldView.getText()
                + activity.secondFieldView.getText() + activity.thirdFieldView.getText());
    }

    @Test
    public void copyPutsTheChosenPartOnTheClipboard()
    {
        HelloWorldActivity activity = start();
        type(activity, "3*3", 3);
        press(activity, R.id.equals_key, R.id.copy_key);
        // Item 1 of the copy dialog copies the stored result "9"; item 0, below, copies the input
        // "3*3".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        press(activity, R.id.copy_key);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("3*3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pointAddsAZeroOnlyWhereNoNumberIsAndNeverASecondPoint()
    {
        HelloWorldActivity activity = start();
        type(activity, "2+", 2);
        press(activity, R.id.point_key);
        // After an operator no number stands before the cursor, so the point gets a leading zero.
        assertEquals("2+0.", activity.inputEditText.getText().toString());
        type(activity, "25", 1);
        press(activity, R.id.point_key);
        // Inside "25" at position 1 the point splits the number into "2.5".
        assertEquals("2.5", activity.inputEditText.getText().toString());
        press(activity, R.id.cursor_forward_key, R.id.point_key);
        // Moving to the end and pressing point again changes nothing, since the number already has
        // a point.
        assertEquals("2.5", activity.inputEditText.getText().toString());
    }

    @Test
    public void equalsOnAnInputThatCannotBeEvaluatedShowsTheError()
    {
        HelloWorldActivity activity = start();
        type(activity, "1+", 2);
        press(activity, R.id.equals_key);
        // "1+" has no right operand, so the stored field shows the error string instead of a
        // number.
        assertEquals(activity.getString(R.string.error), activity.storedFieldView.getText().toString());
    }

    @Test
    public void touchingTheInputLeavesTheKeyboardHidden()
    {
        HelloWorldActivity activity = start();
        activity.inputEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A down and an up at the same spot 9 ms apart make a tap; the soft keyboard must still be
        // hidden afterwards.
        activity.inputEditText.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 5, 5, 0));
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
