/*
 * Robolectric tests of the secondary screens: settings, edit mode, the help tabs and the guide
 * pager. The three nested classes are registered through @Config in place of Robolectric's tab
 * shadows and declare no methods, so the help screen builds real tab widgets whose colours can be
 * read. The settings test checks that chosen preferences change how edit mode is shown, and the
 * edit-mode test reaches that screen from the main screen's tool menu and hands its result back
 * with receiveResult.
 */
package velvazo.helloworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.ArrayList;

// Robolectric's own TabActivity and TabHost shadows fake the tabs; these let the real ones run
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ScreensTest.RealTabActivity.class, ScreensTest.RealTabHost.class, ScreensTest.RealTabSpec.class })
public class ScreensTest {

    // With no methods of its own, TabActivity's real code runs; the superclass matches
    // TabActivity's place among the activity shadows.
    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }

    // TabHost's real code runs; the superclass mirrors TabHost being a ViewGroup.
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // TabSpec is not a view, so its shadow extends nothing.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Test
    public void chosenPreferencesAreStoredWhereTheScreensReadThem()
    {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getListView().performItemClick(null, 0, 0);
        // Row 0 is what leaves the portrait check box checked below; row 3 opens the list dialog
        // that becomes the latest alert dialog.
        settings.getListView().performItemClick(null, 3, 3);
        AlertDialog themes = ShadowAlertDialog.getLatestAlertDialog();
        // Item 6 is the theme the later assertion expects as edit mode's pink background.
        shadowOf(themes).clickOnItem(6);
        // The list preference posts its dismissal on the dialog's window, which the test runs itself
        themes.dismiss();
        // Idling runs the work posted by the click and the dismissal, so the chosen values are
        // stored before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("portrait_mode_check_box", false));

        ArrayList<CharSequence> contents = new ArrayList<CharSequence>();
        contents.add("1");
        // Edit mode reads its text from the char_sequence_list extra; a single "1" is enough for
        // it to start.
        Intent intent = new Intent().putCharSequenceArrayListExtra("char_sequence_list", contents);
        EditModeActivity edit = Robolectric.buildActivity(EditModeActivity.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, edit.getRequestedOrientation());
        // Both preferences reach edit mode: portrait orientation and the background resource
        // chosen by theme item 6.
        assertEquals(R.drawable.default_style_type_pink_text_bg,
                shadowOf(edit.editModeLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void editModeTakesTheInputAndGivesItBack() throws Exception
    {
        HelloWorldActivity activity = MainScreenTest.start();
        MainScreenTest.type(activity, "1+2", 1);
        // A size of 30 px is set so the test can check that text size travels to edit mode and
        // back.
        activity.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
        ToolMenuTest.chooseTool(activity, 7);
        // Tool 7 is the More menu, and its item 0 starts edit mode for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        EditModeActivity edit = (EditModeActivity) MainScreenTest.startFor(started.intent);
        assertEquals("1+2", edit.editText.getText().toString());
        assertEquals(1, edit.editText.getSelectionStart());
        assertEquals(30, edit.editText.getTextSize(), 0.01);

        edit.editText.setText("4*5+6");
        edit.editText.setSelection(3);
        edit.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        // Back finishes edit mode and sets a result that carries its text, cursor and size.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(edit.isFinishing());
        // The request intent, result code and result intent are handed to the main screen, which
        // must then show "4*5+6" with the cursor at 3 and size 40.
        shadowOf(activity).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("4*5+6", activity.inputEditText.getText().toString());
        assertEquals(3, activity.inputEditText.getSelectionStart());
        assertEquals(40, activity.inputEditText.getTextSize(), 0.01);
    }

    static int tabColor(TabHost tabHost, int tab)
    {
        // Tab backgrounds are read as ColorDrawable; any other drawable makes the cast throw
        // ClassCastException.
        return ((ColorDrawable) tabHost.getTabWidget().getChildAt(tab).getBackground()).getColor();
    }

    @Test
    public void helpTabsLoadTheirPagesAndTheCurrentOneIsBlue()
    {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("file:///android_asset/html/help.html",
                shadowOf((WebView) help.findViewById(R.id.helpwebview1)).getLastLoadedUrl());
        assertEquals("file:///android_asset/html/guide.html",
                shadowOf((WebView) help.findViewById(R.id.helpwebview2)).getLastLoadedUrl());
        TabHost tabHost = help.getTabHost();
        int blue = help.getResources().getColor(R.color.blue);
        int white = help.getResources().getColor(R.color.white);
        // Tab 0 is current at start, so it alone is blue.
        assertEquals(blue, tabColor(tabHost, 0));

        tabHost.setCurrentTab(1);
        assertEquals(white, tabColor(tabHost, 0));
        assertEquals(blue, tabColor(tabHost, 1));
        TextView title = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        // Switching tabs repaints both: the old tab turns white, the new one blue, and its title
        // text white.
        assertEquals(white, title.getCurrentTextColor());
    }

    @Test
    public void guideDotsFollowThePagesAndTheLastPageCloses()
    {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, guide.dotsLayout.getChildCount());
        // Back returns true on the first page, so it is consumed and the guide does not finish.
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(guide.isFinishing());

        pager.setCurrentItem(3);
        assertTrue(guide.dotsLayout.getChildAt(3).isSelected());
        // Only the dot at the current page index is selected.
        assertFalse(guide.dotsLayout.getChildAt(0).isSelected());
        assertEquals(View.GONE, guide.startButton.getVisibility());
        pager.setCurrentItem(4);
        // The start button stays hidden until the last page, index 4 of 5.
        assertEquals(View.VISIBLE, guide.startButton.getVisibility());
        guide.startButton.performClick();
        assertTrue(guide.isFinishing());
    }
}
