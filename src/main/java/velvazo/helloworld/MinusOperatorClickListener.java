/*
 * Inserts the first character of the minus operator button's label as an operator with an empty
 * extra-character array; the plain minus sound plays only for a label of exactly "-", the
 * alternate one otherwise.
 */
package velvazo.helloworld;

import android.view.View;

final class MinusOperatorClickListener implements View.OnClickListener {

    MinusOperatorClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }
    
    @Override
    public final void onClick(View v)
    {
        String sign = activity.minusOperatorView.getText().toString();
        activity.insertOperator(sign.charAt(0), new char[] {});
        
        if ("-".equals(sign)) {
            activity.playSound(activity.minusSound);
        } else {
            activity.playSound(activity.altMinusSound);
        }
    }
    
    final HelloWorldActivity activity;
}
