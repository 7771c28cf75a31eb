/*
 * Inserts '^' as an operator with an empty extra-character array, unlike the caret button, which
 * passes '^' there, and plays the power sound.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling the occurrence of the power operator '^'
final class PowerOperatorClickListener implements View.OnClickListener {

    PowerOperatorClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        activity.insertOperator('^', new char[] {});
        activity.playSound(activity.powerSound);
    }
   
    final HelloWorldActivity activity;
}
