/*
 * Pages a fixed list of ready-made views, attaching a view to the container when it is
 * instantiated and detaching it when it is destroyed. The view itself serves as the page key,
 * which is why isViewFromObject compares by identity. The activity argument is not kept.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Shows the guide's page views
final class GuidePagerAdapter extends PagerAdapter {

    GuidePagerAdapter(Activity guideActivity, List pages)
    {
        this.pages = pages;
    }

    @Override
    public final int getCount()
    {
        return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        // The list is raw, so each element is cast to View; it must hold only views.
        View page = (View) pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        // The object passed in is the view that instantiateItem returned, so removing it undoes
        // the addView above.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    private final List pages;
}
