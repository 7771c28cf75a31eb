package velvazo.helloworld;

import android.content.DialogInterface;

// Listener inserting the value of the chosen constant, the text after its last space
final class ConstantSelectListener implements DialogInterface.OnClickListener {

    ConstantSelectListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String constant = activity.getResources().getStringArray(R.array.constants)[which];
        activity.insertText(constant.substring(constant.lastIndexOf(' ') + 1));
    }

    final HelloWorldActivity activity;
}
