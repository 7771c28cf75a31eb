/*
 * Copies the stored-result field view's current text into the input at the cursor and lets
 * playInputSound pick a sound from that same text.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling input from the stored result editable field
final class StoredFieldClickListener implements View.OnClickListener {

    StoredFieldClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String text = activity.storedFieldView.getText().toString();
        activity.insertText(text);
        activity.playInputSound(text);
    }
    
    final HelloWorldActivity activity;
}
