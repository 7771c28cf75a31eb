/*
 * Inserts the first character of the plus operator button's current label as an operator; the
 * ordinary plus sound plays only when the label is exactly "+", the alternate plus sound for any
 * other label.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling the plus operator button
final class PlusOperatorClickListener implements View.OnClickListener {

    PlusOperatorClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String sign = activity.plusOperatorView.getText().toString();
        activity.insertOperator(sign.charAt(0), new char[] {});
        
        if ("+".equals(sign)) {
            activity.playSound(activity.plusSound);
        } else {
            activity.playSound(activity.altPlusSound);
        }
    }
    
    final HelloWorldActivity activity;
}
