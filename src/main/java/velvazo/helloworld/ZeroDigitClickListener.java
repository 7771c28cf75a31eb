/*
 * Inserts the digit 0 at the cursor and picks the sound through playInputSound with the same "0"
 * text.
 */
package velvazo.helloworld;

import android.view.View;

final class ZeroDigitClickListener implements View.OnClickListener {

    ZeroDigitClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.insertText("0");
        activity.playInputSound("0");
    }
    
    final HelloWorldActivity activity;
}
