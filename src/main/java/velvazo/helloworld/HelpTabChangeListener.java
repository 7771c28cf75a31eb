/*
 * Restyles every tab of the TabHost each time the tab changes, comparing each tab's index with the
 * current tab, so after any switch only the current tab has the selected colours. Colours are
 * looked up through the Resources passed in; the tab id argument is not consulted.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

// Listener colouring the current help tab blue with white text and the others white with black
final class HelpTabChangeListener implements TabHost.OnTabChangeListener {

    HelpTabChangeListener(Activity helpActivity, TabHost tabHost, Resources resources)
    {
        this.tabHost = tabHost;
        this.resources = resources;
    }

    @Override
    public final void onTabChanged(String tabId)
    {
        TabWidget tabWidget = tabHost.getTabWidget();
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            boolean current = tabHost.getCurrentTab() == i;
            // Each tab indicator's title is found under the platform id android.R.id.title.
            TextView title = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title);
            // The background and text colours are set together so the title stays readable on
            // either background.
            tabWidget.getChildAt(i).setBackgroundColor(resources.getColor(current ? R.color.blue : R.color.white));
            title.setTextColor(resources.getColor(current ? R.color.white : R.color.black));
        }
    }

    private final TabHost tabHost;
    private final Resources resources;
}
