/*
 * On a long press, resets the whole calculator and plays the key sound; returning true marks the
 * press as consumed, so no ordinary click follows.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling long press on the reset button
final class ResetOnLongClickListener implements View.OnLongClickListener {

    ResetOnLongClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final boolean onLongClick(View v)
    {
        activity.resetCalculator();
        activity.playSound(activity.keySound);
        return true;
    }
    
    final HelloWorldActivity activity;
}
