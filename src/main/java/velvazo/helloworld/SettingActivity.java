package velvazo.helloworld;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * Preferences kept in the default shared preferences; the chosen theme is also written to
 * "mySharedPreferences", where EditModeActivity reads it.
 */
public class SettingActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        findPreference("theme_selected_value").setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        getSharedPreferences("mySharedPreferences", MODE_PRIVATE).edit()
                .putString("theme_selected_value", (String) newValue).commit();
        return true;
    }
}
