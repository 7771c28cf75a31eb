/*
 * Copies the second field view's current text into the input at the cursor, then lets
 * playInputSound choose a sound from that same text.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling input from the second editable field
final class SecondFieldClickListener implements View.OnClickListener {

    SecondFieldClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String text = activity.secondFieldView.getText().toString();
        activity.insertText(text);
        activity.playInputSound(text);
    }
    
    final HelloWorldActivity activity;
}
