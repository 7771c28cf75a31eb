package velvazo.helloworld;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Saves a function of x under a name, for the function menu's first category and for "=".
 */
public class UserDefineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_define);
        nameField = (EditText) findViewById(R.id.define_name);
        descriptionField = (EditText) findViewById(R.id.define_description);
        expressionField = (EditText) findViewById(R.id.define_expression);
        findViewById(R.id.define_save).setOnClickListener(new SaveFunctionClickListener(this));
    }

    // A name exp4j can't take, or a failed write, shows the error on the name field
    final void saveFunction()
    {
        try {
            AppUtils.functionFile(this).addFunction(new SavedFunction(nameField.getText().toString(),
                    descriptionField.getText().toString(), expressionField.getText().toString()));
            finish();
        } catch (Exception e) {
            nameField.setError(getString(R.string.error));
        }
    }

    private EditText nameField;
    private EditText descriptionField;
    private EditText expressionField;
}
