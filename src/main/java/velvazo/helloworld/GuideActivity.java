/*
 * Shows a walkthrough of image pages in a ViewPager, with a row of dot indicators and a start
 * button. onCreate picks Chinese or English images by the default locale and builds one page per
 * image on a matching background color. It adds as many dots as pages and hands the page list to
 * GuidePagerAdapter, and that same adapter instance also goes to the page change listener.
 * Portrait orientation is forced, and the back key is swallowed.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GuideActivity extends Activity {

	private ViewPager viewPager;
	/**
	 * Raw list of page views, filled in onCreate and shared with the adapter.
	 */
	List pageViews;
	TextView startButton;
	LinearLayout dotsLayout;
	int[] imageResIds;
	int[] backgroundColors;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.guide_activity);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		int[] imageResIdsCn = {
				R.drawable.img_guide_1_cn,
				R.drawable.img_guide_2_cn,
				R.drawable.img_guide_3_cn,
				R.drawable.img_guide_4_cn,
				R.drawable.img_guide_5_cn,
				R.drawable.img_guide_7_cn };
		int[] imageResIdsEn = {
                R.drawable.img_guide_1_en,
                R.drawable.img_guide_2_en,
                R.drawable.img_guide_3_en,
                R.drawable.img_guide_4_en,
                R.drawable.img_guide_5_en,
                R.drawable.img_guide_7_en };
        
		Locale locale = Locale.getDefault();
		String str = String.format("%s-%s", locale.getLanguage(), locale.getCountry());
		// Only an exact zh-CN locale gets the Chinese images; for example, zh-TW formats as
		// "zh-TW" and falls back to English.
		if("zh-CN".equals(str)) {
		    imageResIds = imageResIdsCn;
		} else {
		    imageResIds = imageResIdsEn;
		}

		backgroundColors = new int[] {
				Color.parseColor("#FFFFFF"),
				Color.parseColor("#C9EBFB"),
				Color.parseColor("#E1FFEA"),
				Color.parseColor("#FFEEDC"),
				Color.parseColor("#E6E0EC"),
				Color.parseColor("#EFEFEF") };

		try {

			viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
			dotsLayout = (LinearLayout) findViewById(R.id.guide_dots);
			startButton = (TextView) findViewById(R.id.guide_btn);

			pageViews = new ArrayList();

			// Only the first five of the six images and colors are used, so the pager has five
			// pages and five dots.
			int[] imgs = { imageResIds[0], imageResIds[1], imageResIds[2], imageResIds[3], imageResIds[4] };
			int[] bgs = { backgroundColors[0], backgroundColors[1], backgroundColors[2], backgroundColors[3],
					backgroundColors[4] };

			// Page i pairs image i with color i, so both arrays must be at least as long as imgs.
			for (int i = 0; i < imgs.length; i++) {
				pageViews.add(i, createPageView(imgs[i], bgs[i]));
			}

			addDots(pageViews.size());
			System.out.println("views.size() = " + pageViews.size());
			GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this, pageViews);
			viewPager.setAdapter(guidePagerAdapter);
			viewPager.setOnPageChangeListener(new GuidePageChangeListener(this, guidePagerAdapter));
			startButton.setOnClickListener(new GuideButtonClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes back, so the guide cannot be left with it; other keys go to
			// the superclass.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Inflates one dot view per page into dotsLayout and marks the first as selected to match page
	 * 0. size must be at least one, because child 0 is read unconditionally.
	 */
	private void addDots(int size) {
		for (int i = 0; i < size; i++) {
			dotsLayout.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.guide_layout_dot, null));
		}

		dotsLayout.getChildAt(0).setSelected(true);
	}

	/**
	 * Inflates one guide_item page, sets its image and fills the whole page background with the
	 * given color.
	 */
	final View createPageView(int imgId, int backgroundColor) {
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		View view = inflater.inflate(R.layout.guide_item, null);
		ImageView img = ((ImageView) view.findViewById(R.id.iguide_img));
		img.setImageResource(imgId);
		view.setBackgroundColor(backgroundColor);
		return view;
	}

}
