/*
 * Acts on the More dialog's choice by its index. For edit mode, the expression, text size and
 * cursor go along as extras, and HelloWorldActivity reads the reply under the same key names with
 * a 2 suffix.
 */
package velvazo.helloworld;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

// Listener starting the edit mode, help or guide screen from the More dialog
final class MoreItemSelectListener implements DialogInterface.OnClickListener {

    MoreItemSelectListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (which == 0) {
            // The text travels as a one-element CharSequence list, matching onActivityResult
            // reading element 0 back.
            ArrayList<CharSequence> contents = new ArrayList<CharSequence>();
            contents.add(activity.inputEditText.getText().toString());
            Intent intent = new Intent(activity, EditModeActivity.class);
            intent.putCharSequenceArrayListExtra("char_sequence_list", contents);
            intent.putExtra("text_size", activity.inputEditText.getTextSize());
            intent.putExtra("selection_start", activity.inputEditText.getSelectionStart());
            // Request code 5 is not checked on return; onActivityResult matches on result code 10
            // instead.
            activity.startActivityForResult(intent, 5);
        } else {
            // Index 1 opens help, and every other index opens the guide.
            activity.startActivity(new Intent(activity, which == 1 ? HelpActivity.class : GuideActivity.class));
        }
    }

    final HelloWorldActivity activity;
}
