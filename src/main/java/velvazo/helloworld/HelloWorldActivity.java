/*
 * Runs the calculator's main screen. onCreate binds the views and gives each key its own listener
 * object holding this activity, and those listeners call back into the package-private helpers
 * here to edit the input, play tones and open dialogs. Editing works on the input field's current
 * selection, so the cursor decides where text lands. Evaluation goes through exp4j, with each
 * saved function from the XML file registered first, and the result or an error string goes to the
 * stored field. Results from the converter and edit-mode screens come back through
 * onActivityResult.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calculator's main screen: an expression input, three value fields, the stored result and
 * the keys.
 */
public class HelloWorldActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // This preferences file is shared by name with other screens; SettingActivity writes the
        // chosen theme into it.
        preferences = getSharedPreferences("mySharedPreferences", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Tones play on the music stream at volume 80 on ToneGenerator's 0 to 100 scale.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);

        inputEditText = (MyEditText) findViewById(R.id.input);
        firstFieldView = (EditText) findViewById(R.id.first_field);
        secondFieldView = (EditText) findViewById(R.id.second_field);
        thirdFieldView = (EditText) findViewById(R.id.third_field);
        storedFieldView = (EditText) findViewById(R.id.stored_field);
        plusSignView = (TextView) findViewById(R.id.plus_sign_key);
        plusOperatorView = (TextView) findViewById(R.id.plus_operator_key);
        minusSignView = (TextView) findViewById(R.id.minus_sign_key);
        minusOperatorView = (TextView) findViewById(R.id.minus_operator_key);

        // Each listener receives this activity and calls back into it; what each key does is
        // decided in those listener classes.
        firstFieldView.setOnClickListener(new FirstFieldClickListener(this));
        secondFieldView.setOnClickListener(new SecondFieldClickListener(this));
        thirdFieldView.setOnClickListener(new ThirdFieldClickListener(this));
        storedFieldView.setOnClickListener(new StoredFieldClickListener(this));
        plusSignView.setOnClickListener(new PlusSignClickListener(this));
        plusOperatorView.setOnClickListener(new PlusOperatorClickListener(this));
        minusSignView.setOnClickListener(new MinusSignClickListener(this));
        minusOperatorView.setOnClickListener(new MinusOperatorClickListener(this));
        findViewById(R.id.zero_key).setOnClickListener(new ZeroDigitClickListener(this));
        findViewById(R.id.point_key).setOnClickListener(new DecimalPointClickListener(this));
        findViewById(R.id.percent_key).setOnClickListener(new PercentOperatorClickListener(this));
        findViewById(R.id.power_key).setOnClickListener(new PowerOperatorClickListener(this));
        findViewById(R.id.caret_key).setOnClickListener(new CaretInsertClickListener(this));
        findViewById(R.id.parentheses_key).setOnClickListener(new ParenthesesClickListener(this));
        findViewById(R.id.newline_key).setOnClickListener(new NewlineClickListener(this));
        findViewById(R.id.cursor_forward_key).setOnClickListener(new CursorForwardClickListener(this));
        findViewById(R.id.delete_key).setOnClickListener(new ClearEntryClickListener(this));
        findViewById(R.id.clear_all_key).setOnClickListener(new ClearAllClickListener(this));
        findViewById(R.id.reset_key).setOnClickListener(new ResetDisplayClickListener(this));
        // The reset key has a separate long-press action besides its tap action.
        findViewById(R.id.reset_key).setOnLongClickListener(new ResetOnLongClickListener(this));
        findViewById(R.id.equals_key).setOnClickListener(new RefreshDisplayClickListener(this));
        findViewById(R.id.functions_key).setOnClickListener(new FunctionMenuClickListener(this));
        findViewById(R.id.tools_key).setOnClickListener(new GuardedRefreshClickListener(this));
        findViewById(R.id.copy_key).setOnClickListener(new CopySelectionClickListener(this));
    }

    final void playSound(int toneType)
    {
        // Each tone lasts 100 milliseconds.
        toneGenerator.startTone(toneType, 100);
    }

    // A single digit plays its DTMF tone, anything else the key tone
    final void playInputSound(String text)
    {
        if (text.length() == 1 && AppUtils.isDigit(text.charAt(0))) {
            // The DTMF tone constants for 0 to 9 are consecutive, so the digit 7 gives TONE_DTMF_0
            // + 7, which is TONE_DTMF_7.
            playSound(ToneGenerator.TONE_DTMF_0 + text.charAt(0) - '0');
        } else {
            playSound(keySound);
        }
    }

    final void insertText(String s)
    {
        insertWithCursorOffset(s, s.length());
    }

    // Replaces the selection with s and puts the cursor offset characters after its start
    final void insertWithCursorOffset(String s, int offset)
    {
        // The two selection ends come back in reverse order after a backward drag, so min and max
        // give a valid range. With no selection, start equals end and the text is simply inserted.
        int start = Math.min(inputEditText.getSelectionStart(), inputEditText.getSelectionEnd());
        int end = Math.max(inputEditText.getSelectionStart(), inputEditText.getSelectionEnd());
        inputEditText.getText().replace(start, end, s);
        // The offset counts from the start of the replaced range: with start 3 and offset 4 the
        // cursor goes to 7.
        inputEditText.setSelection(start + offset);
    }

    // Inserts op, or puts it in place of one of the replaced characters just before the cursor
    final void insertOperator(char op, char[] replaced)
    {
        int pos = inputEditText.getSelectionStart();
        Editable text = inputEditText.getText();
        // Only the character just before the cursor is checked. With '+' among the replaced
        // characters, typing '-' after 5+ gives 5- rather than 5+-.
        if (pos > 0 && new String(replaced).indexOf(text.charAt(pos - 1)) >= 0) {
            text.replace(pos - 1, pos, String.valueOf(op));
        } else {
            insertText(String.valueOf(op));
        }
    }

    // The run of digits and points touching the cursor, or null
    final String getCurrentNumber()
    {
        String text = inputEditText.getText().toString();
        int from = inputEditText.getSelectionStart();
        int to = from;
        // Walks left and then right over digits and points. For 12+3.5 with the cursor after the 3
        // (position 4), from stops at 3 and to reaches 6, giving 3.5.
        while (from > 0 && isNumberChar(text.charAt(from - 1))) {
            from--;
        }
        while (to < text.length() && isNumberChar(text.charAt(to))) {
            to++;
        }
        // Equal bounds mean no number touches the cursor, as when it sits between + and (.
        return from == to ? null : text.substring(from, to);
    }

    private static boolean isNumberChar(char c)
    {
        return AppUtils.isDigit(c) || c == '.';
    }

    final void clearEntry()
    {
        int start = inputEditText.getSelectionStart();
        int end = inputEditText.getSelectionEnd();
        // A selection is deleted whole. Otherwise the one character before the cursor goes, and at
        // position 0 nothing is deleted.
        if (start != end) {
            inputEditText.getText().delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            inputEditText.getText().delete(start - 1, start);
        }
    }

    final void clearAll()
    {
        inputEditText.setText("");
    }

    // Evaluates the input, knowing each saved function by its name with one argument x
    final void refreshDisplay()
    {
        try {
            ExpressionBuilder builder = new ExpressionBuilder(
                    inputEditText.getText().toString().replace('\n', ' '));
            // The file is read again on every evaluation, so a function saved a moment ago works
            // without restarting.
            for (SavedFunction function : AppUtils.functionFile(this).readFunctions()) {
                builder.function(function);
            }
            // exp4j's parse and evaluation errors and formatNumber's NumberFormatException for NaN
            // or infinity are all RuntimeExceptions, so each shows the error text.
            storedFieldView.setText(AppUtils.formatNumber(builder.build().evaluate()));
        } catch (RuntimeException e) {
            storedFieldView.setText(R.string.error);
        }
    }

    final void resetDisplay()
    {
        // Keeps the three value fields; resetCalculator below clears those too.
        inputEditText.setText("");
        storedFieldView.setText("");
    }

    final void resetCalculator()
    {
        inputEditText.setText("");
        firstFieldView.setText("");
        secondFieldView.setText("");
        thirdFieldView.setText("");
        storedFieldView.setText("");
    }

    // 0 copies the expression, 1 the stored result
    final void copySelection(int which)
    {
        // Any value other than 0 selects the stored result.
        EditText source = which == 0 ? inputEditText : storedFieldView;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip's label is null; only the text is used.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, source.getText().toString()));
    }

    final void showToolMenu()
    {
        // Row i pairs ids[i] with labels[i], so tool_menu needs at least as many entries as there
        // are icons, in the same order. ToolMenuClickListener also receives ids to tell which row
        // was chosen.
        int[] ids = { R.drawable.icon_self_define, R.drawable.icon_paid_user, R.drawable.icon_setting,
                R.drawable.icon_hex, R.drawable.icon_currency_converter, R.drawable.icon_constant,
                R.drawable.icon_unit_converter, R.drawable.icon_more, R.drawable.icon_apps };
        String[] labels = getResources().getStringArray(R.array.tool_menu);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < ids.length; i++) {
            Map<String, Object> row = new HashMap<String, Object>();
            row.put("icon", ids[i]);
            row.put("label", labels[i]);
            rows.add(row);
        }
        // The icon and label keys fill the platform list item's icon and text1 views.
        SimpleAdapter adapter = new SimpleAdapter(this, rows, android.R.layout.activity_list_item,
                new String[] { "icon", "label" }, new int[] { android.R.id.icon, android.R.id.text1 });
        new AlertDialog.Builder(this)
                .setAdapter(adapter, new ToolMenuClickListener(this, ids))
                .setOnCancelListener(new ToolMenuCancelListener(this))
                .show();
    }

    final void showConstants()
    {
        new AlertDialog.Builder(this)
                .setItems(R.array.constants, new ConstantSelectListener(this))
                .show();
    }

    final void showMore()
    {
        new AlertDialog.Builder(this)
                .setItems(R.array.more, new MoreItemSelectListener(this))
                .show();
    }

    final int getCategoryStyle()
    {
        return R.layout.category_item;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, so any screen that answers RESULT_OK with a
        // data intent is handled as a converter.
        if (resultCode == RESULT_OK && data != null) {
            // A converter's result
            insertText(data.getStringExtra("result"));
        } else if (resultCode == 10) {
            // The edit screen's text, size and cursor
            inputEditText.setText(data.getCharSequenceArrayListExtra("char_sequence_list2").get(0));
            // The size comes back in pixels, matching getTextSize, which MoreItemSelectListener
            // sent.
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.getFloatExtra("text_size2", 0));
            // A missing position defaults to 0, the start of the text.
            inputEditText.setSelection(data.getIntExtra("selection_start2", 0));
        }
    }

    MyEditText inputEditText;
    EditText firstFieldView;
    EditText secondFieldView;
    EditText thirdFieldView;
    EditText storedFieldView;
    TextView plusSignView;
    TextView plusOperatorView;
    TextView minusSignView;
    TextView minusOperatorView;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Set and cleared by the dialog listeners; FunctionItemClickListener, for one, clears
     * functionDialogShown when it dismisses the function dialog.
     */
    boolean toolMenuShown;
    boolean functionDialogShown;
    /**
     * Static, so they are shared by all instances of this activity and outlive any one of them.
     */
    static FunctionEntry[] currentFunctions;
    static int functionCategoryPosition;

    private ToneGenerator toneGenerator;
    /**
     * The tone for each kind of key; playInputSound falls back to keySound for any text that is
     * not a single digit.
     */
    final int keySound = ToneGenerator.TONE_PROP_BEEP;
    final int caretSound = ToneGenerator.TONE_DTMF_A;
    final int pointSound = ToneGenerator.TONE_DTMF_S;
    final int plusSound = ToneGenerator.TONE_DTMF_B;
    final int altPlusSound = ToneGenerator.TONE_DTMF_C;
    final int minusSound = ToneGenerator.TONE_DTMF_D;
    final int altMinusSound = ToneGenerator.TONE_DTMF_P;
    final int parenthesesSound = ToneGenerator.TONE_PROP_ACK;
    final int percentSound = ToneGenerator.TONE_PROP_NACK;
    final int powerSound = ToneGenerator.TONE_PROP_PROMPT;
    final int resetSound = ToneGenerator.TONE_PROP_BEEP2;
}
