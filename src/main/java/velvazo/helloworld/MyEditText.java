package velvazo.helloworld;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText whose touch places the cursor without opening the soft keyboard, as the main screen
 * has its own keys; set disableCursorHack to keep the keyboard.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        setShowSoftInputOnFocus(disableCursorHack);
        return super.onTouchEvent(event);
    }

    boolean disableCursorHack;
}
