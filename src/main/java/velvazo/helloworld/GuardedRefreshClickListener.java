package velvazo.helloworld;

import android.view.View;

// Listener that shows the tool menu unless it is already shown
final class GuardedRefreshClickListener implements View.OnClickListener {

    GuardedRefreshClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        if (!activity.toolMenuShown)
        {
            activity.toolMenuShown = true;
            activity.showToolMenu();
            activity.playSound(activity.keySound);
        }
    }
    
    final HelloWorldActivity activity;
}
