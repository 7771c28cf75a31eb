package velvazo.helloworld;

import android.view.View;

// Listener handling the save button of the user defined function screen
final class SaveFunctionClickListener implements View.OnClickListener {

    SaveFunctionClickListener(UserDefineActivity defineActivity)
    {
        this.activity = defineActivity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.saveFunction();
    }

    final UserDefineActivity activity;
}
