/*
 * Clears the current entry through the activity on click; unlike the clear-all button, it plays no
 * sound.
 */
package velvazo.helloworld;

import android.view.View;

final class ClearEntryClickListener implements View.OnClickListener {

    ClearEntryClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.clearEntry();
    }
    
    final HelloWorldActivity activity;
}
