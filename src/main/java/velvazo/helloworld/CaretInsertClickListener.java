/*
 * Inserts '^' at the cursor through the activity's insertOperator, passing '^' in the
 * extra-character array as well, then plays the caret sound.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling input of the caret character '^'
final class CaretInsertClickListener implements View.OnClickListener {

    CaretInsertClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.insertOperator('^', new char[] {'^'});
        activity.playSound(activity.caretSound);
    }
    
    final HelloWorldActivity activity;
}
