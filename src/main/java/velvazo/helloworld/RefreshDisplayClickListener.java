/*
 * Asks the activity to refresh its display on click and then plays the ordinary key sound.
 */
package velvazo.helloworld;

import android.view.View;

final class RefreshDisplayClickListener implements View.OnClickListener {

    RefreshDisplayClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.refreshDisplay();
        activity.playSound(activity.keySound);
    }
   
    final HelloWorldActivity activity;
}
