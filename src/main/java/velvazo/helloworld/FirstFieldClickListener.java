package velvazo.helloworld;

import android.view.View;

// Listener handling input from the first editable field
final class FirstFieldClickListener implements View.OnClickListener {

    FirstFieldClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String text = activity.firstFieldView.getText().toString();
        activity.insertText(text);
        activity.playInputSound(text);
    }
    
    final HelloWorldActivity activity;
}
