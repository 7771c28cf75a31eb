/*
 * Inserts the first character of the plus sign button's current label as an operator; the ordinary
 * plus sound plays only for a label of exactly "+", the alternate one otherwise.
 */
package velvazo.helloworld;

import android.view.View;

final class PlusSignClickListener implements View.OnClickListener {

    PlusSignClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String sign = activity.plusSignView.getText().toString();
        activity.insertOperator(sign.charAt(0), new char[] {});
        
        if ("+".equals(sign)) {
            activity.playSound(activity.plusSound);
        } else {
            activity.playSound(activity.altPlusSound);
        }
    }
    
    final HelloWorldActivity activity;
}
