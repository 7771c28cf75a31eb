package velvazo.helloworld;

import android.view.View;

final class PercentOperatorClickListener implements View.OnClickListener {

    PercentOperatorClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        char percent = '%';
        int size = 0;
        char[] opChars = new char[size];
        activity.insertOperator(percent, opChars);
        activity.playSound(activity.percentSound);
    }
    final HelloWorldActivity activity;
}
