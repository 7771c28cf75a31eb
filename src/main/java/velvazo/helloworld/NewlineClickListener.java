/*
 * Inserts a line break at the cursor through insertText and then plays the ordinary key sound.
 */
package velvazo.helloworld;

import android.view.View;

/**
 * Listener handling input of a new line
 */
final class NewlineClickListener implements View.OnClickListener {

    NewlineClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    public final void onClick(View view)
    {
        activity.insertText("\n");
        activity.playSound(activity.keySound);
    }
    
    final HelloWorldActivity activity;
}
