/*
 * Inserts a decimal point at the cursor only when the number being edited has none and no point
 * touches the cursor, adding a leading zero when no digit comes before it; the point sound plays
 * either way.
 */
package velvazo.helloworld;

import android.view.View;

// Listener handling input of a decimal point
final class DecimalPointClickListener implements View.OnClickListener {

    DecimalPointClickListener(HelloWorldActivity hwa)
    {
        this.activity = hwa;
    }

    @Override
    public final void onClick(View v)
    {
        char placeholderChar = '_';
        char pointChar = '.';

        int cursorPos = activity.inputEditText.getSelectionStart();
        
        String text = activity.inputEditText.getText().toString();
        String currentNumber = activity.getCurrentNumber();

        int previousIndex = cursorPos - 1;
        
        boolean previousSuccess = false;
        
        char previousChar;
        // At cursor 0 charAt throws, so the placeholder '_' stands in and previousSuccess stays
        // false.
        try
        {
            previousChar = text.charAt(previousIndex);
            previousSuccess = true;
        }
        catch (Exception e)
        {
            previousChar = placeholderChar;
        }
        
        boolean nextSuccess = false;
        char nextChar;
        // At the end of the text the next character is likewise the placeholder.
        try
        {
            nextChar = text.charAt(cursorPos);
            nextSuccess = true;
        }
        catch (Exception e)
        {
            nextChar = placeholderChar;
        }

        boolean containsPoint;
        if (currentNumber != null)
        {
            containsPoint = currentNumber.contains(".");
        }
        else
        {
            containsPoint = false;
        }
        
        if (!containsPoint && previousChar != pointChar && nextChar != pointChar)
        {
            // A bare point follows a digit; otherwise a leading zero is added
            if ((!previousSuccess || !AppUtils.isDigit(previousChar)
                    && previousChar != pointChar) && (!nextSuccess || nextChar != pointChar))
            {
                // Both neighbours are already known not to be a point here, so only the previous
                // character decides: after "3+" this inserts "0." giving "3+0.", after "12" a bare
                // "." is inserted.
                activity.insertText("0.");
            }
            else
            {
                activity.insertText(".");
            }
        }
        
        activity.playSound(activity.pointSound);
    }
    final HelloWorldActivity activity;
}
