/*
 * Drives one converter screen, which subclasses re-aim by setting two resource ids in their
 * constructors before onCreate reads them. A spinner's position indexes the matching entry of the
 * factors array. The convert button leads to showConversion and then to the overridable convert,
 * and tapping the result returns its text with RESULT_OK.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Converts a length between units by the factors in R.array.unit_factors; tapping the result
 * returns it to the calculator. The currency and hex converters share this screen.
 */
public class UnitConvActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.converter);
        numberField = (EditText) findViewById(R.id.conv_number);
        fromSpinner = (Spinner) findViewById(R.id.conv_from);
        toSpinner = (Spinner) findViewById(R.id.conv_to);
        resultView = (TextView) findViewById(R.id.conv_result);
        // Both spinners share this adapter, so position i names the same unit in either spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(namesArray));
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);
        ConverterClickListener listener = new ConverterClickListener(this);
        findViewById(R.id.conv_button).setOnClickListener(listener);
        resultView.setOnClickListener(listener);
    }

    final void showConversion()
    {
        try {
            // The input is trimmed so surrounding spaces do not break parsing. Only
            // NumberFormatException is caught and shown as the error text.
            resultView.setText(convert(numberField.getText().toString().trim(),
                    fromSpinner.getSelectedItemPosition(), toSpinner.getSelectedItemPosition()));
        } catch (NumberFormatException e) {
            resultView.setText(R.string.error);
        }
    }

    String convert(String number, int from, int to)
    {
        String[] factors = getResources().getStringArray(factorsArray);
        // Converts through a common base unit: value times the from factor, divided by the to
        // factor. With factors 1 and 1000, 2500 becomes 2500 * 1 / 1000 = 2.5.
        return AppUtils.formatNumber(Double.parseDouble(number)
                * Double.parseDouble(factors[from]) / Double.parseDouble(factors[to]));
    }

    final void returnResult()
    {
        // The result view's current text is returned as it stands, error text included.
        setResult(RESULT_OK, new Intent().putExtra("result", resultView.getText().toString()));
        finish();
    }

    /**
     * Subclass constructors overwrite these, since their bodies run after these field
     * initialisers.
     */
    int namesArray = R.array.unit_names;
    int factorsArray = R.array.unit_factors;
    private EditText numberField;
    private Spinner fromSpinner;
    private Spinner toSpinner;
    private TextView resultView;
}
