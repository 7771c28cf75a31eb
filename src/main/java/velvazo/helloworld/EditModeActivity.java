/*
 * Shows one text in an editor for full-screen editing, then hands the edited text back to the
 * activity that started it. onCreate applies the display preferences (portrait lock, full screen,
 * keep screen on) and fills the editor from the intent extras selection_start, text_size and
 * char_sequence_list. It then sets the layout background from the stored theme value. Pressing
 * back packs the current text, text size and cursor position into a result intent under the same
 * keys with a 2 suffix, and finishes.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class EditModeActivity extends Activity{

	/**
	 * Set in onCreate from the edit_mode layout; onKeyDown reads its text, size and selection from
	 * it.
	 */
	MyEditText editText;
	LinearLayout editModeLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Any exception in the setup below is printed and swallowed, leaving the activity open
		// with whatever was applied so far. Examples are a missing list extra or a theme value
		// that is not a number.
		try {
			
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(EditModeActivity.this);
			boolean portraitMode = sharedPreferences.getBoolean(
					"portrait_mode_check_box", false);
			if(portraitMode) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			
			boolean fullScreen = sharedPreferences.getBoolean(
					"full_screen_check_box", false);
			// Full screen sets FLAG_FULLSCREEN through the window attributes and also lets the
			// window extend past the screen decorations. The else branch clears both flags, so an
			// earlier setting on this window is undone.
			if(fullScreen){
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
				getWindow().setAttributes(lp);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			}else{
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getWindow().setAttributes(lp);    
		    	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			}
			
			boolean keepScreenOn = sharedPreferences.getBoolean(
					"keep_screen_on_check_box", false);
			if (keepScreenOn) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
						
			
			setContentView(R.layout.edit_mode);
			
			editText = (MyEditText) findViewById(R.id.edit_mode_edittext);
			editModeLayout = (LinearLayout)findViewById(R.id.editModeLinearLayout);
			
            editText.disableCursorHack = true;
			
			Intent intent = getIntent();
			// The size is a raw pixel value, matching getTextSize, which onKeyDown sends back, so
			// the size round-trips unchanged. For example, 36.0 is applied as 36 px, and 12 px is
			// used when the extra is absent.
			int selectionStart = intent.getIntExtra("selection_start", 0);
			float textSize = intent.getFloatExtra("text_size", 12);
			ArrayList<CharSequence> contents = intent.getCharSequenceArrayListExtra("char_sequence_list");
			
			// Only the first element is used; a null or empty list throws here and is handled by
			// the catch below.
			CharSequence editModeText = contents.get(0);
			
			editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			editText.setText(editModeText);
			// selectionStart must lie within the text length; otherwise setSelection throws and
			// the catch below handles it.
			editText.setSelection(selectionStart);
			
			SharedPreferences themeSharedPreferences = this.getSharedPreferences("mySharedPreferences", MODE_PRIVATE);
			// The theme is stored as a string in a separate preferences file. The default "0"
			// parses to 0, and a value matching none of the ThemeIds entries leaves the layout's
			// own background.
			int themeId = Integer.parseInt(themeSharedPreferences.getString("theme_selected_value", "0"));
			
			/////////////////////核心代码：换皮肤/////////////////////
			if(themeId == ThemeIds.values[0]){
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_gray_text_bg));
			} else if (themeId == ThemeIds.values[1]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_black_text_bg));
			} else if (themeId == ThemeIds.values[2]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_luxurygold_text_bg));
			} else if (themeId == ThemeIds.values[3]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_lightblue_text_bg));
			} else if (themeId == ThemeIds.values[4]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_darkblue1_text_bg));
			} else if (themeId == ThemeIds.values[5]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_lightgreen_text_bg));
			} else if (themeId == ThemeIds.values[6]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_pink_text_bg));
			} else if (themeId == ThemeIds.values[7]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_purple_text_bg));
			} else if (themeId == ThemeIds.values[8]) {
				editModeLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_style_type_gray_text_bg));
			}
                
				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("OnKeyDown");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(EditModeActivity.this,
					HelloWorldActivity.class);
			
			// The text goes back wrapped in a one-element list, the same shape in which it
			// arrived.
			ArrayList<CharSequence> contents = new ArrayList<CharSequence>();
			CharSequence editContent = editText.getText();
			contents.add(editContent);
			
			intent.putCharSequenceArrayListExtra("char_sequence_list2", contents);
			// getTextSize is in pixels, the unit onCreate applies with COMPLEX_UNIT_PX, so the
			// caller can restore the same size.
			intent.putExtra("text_size2", editText.getTextSize());
			intent.putExtra("selection_start2", editText.getSelectionStart());

			// The result is set before finish so the starting activity receives it; the key event
			// is still passed to the superclass afterwards.
			setResult(10, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	
}
