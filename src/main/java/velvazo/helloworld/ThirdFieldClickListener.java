/*
 * Copies the third field view's current text into the input at the cursor, then lets
 * playInputSound choose a sound from that same text.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling input from the third editable field
final class ThirdFieldClickListener implements View.OnClickListener {

    ThirdFieldClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String text = activity.thirdFieldView.getText().toString();
        activity.insertText(text);
        activity.playInputSound(text);
    }
    
    final HelloWorldActivity activity;
}
