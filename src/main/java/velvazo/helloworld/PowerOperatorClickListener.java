package velvazo.helloworld;

import android.view.View;

// Listener handling the occurrence of the power operator '^'
final class PowerOperatorClickListener implements View.OnClickListener {

    PowerOperatorClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        char operator = '^';
        int size = 0;
        char[] opChars = new char[size];
        activity.insertOperator(operator, opChars);
        activity.playSound(activity.powerSound);
    }
   
    final HelloWorldActivity activity;
}
