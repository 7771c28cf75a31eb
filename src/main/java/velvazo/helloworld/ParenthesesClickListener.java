/*
 * Inserts the pair "()" through insertWithCursorOffset with an offset of 1, then plays the
 * parentheses sound.
 */
package velvazo.helloworld;

import android.view.View;

final class ParenthesesClickListener implements View.OnClickListener {

    ParenthesesClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        activity.insertWithCursorOffset("()", 1);
        activity.playSound(activity.parenthesesSound);
    }

    final HelloWorldActivity activity;
}
