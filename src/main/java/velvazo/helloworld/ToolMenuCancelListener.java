/*
 * Clears toolMenuShown when the tool menu dialog is cancelled, so the guarded button that sets
 * this flag can show the menu again.
 */
package velvazo.helloworld;

import android.content.DialogInterface;

// Listener handling cancellation of the tool menu dialog
final class ToolMenuCancelListener implements DialogInterface.OnCancelListener {

    ToolMenuCancelListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.toolMenuShown = false;
    }
    
    final HelloWorldActivity activity;
}
