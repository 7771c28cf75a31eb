package velvazo.helloworld;

import android.support.v4.view.ViewPager;
import android.view.View;

// Listener selecting the dot of the shown page; the start button shows on the last page only
final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    GuidePageChangeListener(GuideActivity guideActivity, GuidePagerAdapter pagerAdapter)
    {
        this.activity = guideActivity;
        this.adapter = pagerAdapter;
    }

    @Override
    public final void onPageSelected(int position)
    {
        for (int i = 0; i < activity.dotsLayout.getChildCount(); i++) {
            activity.dotsLayout.getChildAt(i).setSelected(i == position);
        }
        activity.startButton.setVisibility(position == adapter.getCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // No action in response
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
        // No action in response
    }

    final GuideActivity activity;
    private final GuidePagerAdapter adapter;
}
