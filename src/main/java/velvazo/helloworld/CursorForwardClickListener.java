/*
 * Moves the input field's cursor one character to the right unless it already sits at the end,
 * then plays the key sound.
 */
package velvazo.helloworld;

import android.view.View;

final class CursorForwardClickListener implements View.OnClickListener {

    CursorForwardClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        int pos = activity.inputEditText.getSelectionStart();
        if (pos < activity.inputEditText.length()) {
            // With a range selected, the selection collapses to one past its start.
            activity.inputEditText.setSelection(pos + 1);
        }
        activity.playSound(activity.keySound);
    }
    
    final HelloWorldActivity activity;
}
