package com.qq.e.appwall;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the GDT app-wall ad SDK: no app wall is served, so it shows a short notice.
 */
public class GdtAppwall {

    public GdtAppwall(Activity activity, String appId, String positionId, boolean testMode)
    {
        this.activity = activity;
    }

    public void doShowAppWall()
    {
        Toast.makeText(activity, "No app wall is served here", Toast.LENGTH_SHORT).show();
    }

    private final Activity activity;
}
