/*
 * Clears the whole calculator input through the activity when its button is clicked, then plays
 * the ordinary key sound.
 */
package velvazo.helloworld;

import android.view.View;

final class ClearAllClickListener implements View.OnClickListener {

    ClearAllClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        activity.clearAll();
        activity.playSound(activity.keySound);
    }

    final HelloWorldActivity activity;
}
