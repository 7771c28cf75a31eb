/*
 * Inserts '%' as an operator with an empty extra-character array and plays the percent sound.
 */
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
        activity.insertOperator('%', new char[] {});
        activity.playSound(activity.percentSound);
    }
    final HelloWorldActivity activity;
}
