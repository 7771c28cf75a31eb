package velvazo.helloworld;

import android.view.View;

// Listener closing the guide from its start button
final class GuideButtonClickListener implements View.OnClickListener {

    GuideButtonClickListener(GuideActivity guideActivity)
    {
        this.activity = guideActivity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }

    final GuideActivity activity;
}
