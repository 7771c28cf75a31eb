/*
 * Resets the display through the activity and plays the dedicated reset sound rather than the key
 * sound.
 */
package velvazo.helloworld;

import android.view.View;

final class ResetDisplayClickListener implements View.OnClickListener {

    ResetDisplayClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        activity.resetDisplay();
        activity.playSound(activity.resetSound);
    }

    final HelloWorldActivity activity;
}
