/*
 * Shows help as two tabs, an introduction and a guide, each holding a WebView that loads a local
 * HTML page chosen by the device locale. onCreate first applies the portrait, full-screen and
 * keep-screen-on preferences, then inflates the help layout into the tab content area and adds
 * both tabs. It then sizes and colors their indicators and installs HelpTabChangeListener with the
 * tab host and resources. onResume and onPause report the activity to the analytics agent.
 */
package velvazo.helloworld;

import android.app.TabActivity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.Locale;

public class HelpActivity extends TabActivity{

	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		boolean fullScreen = sharedPreferences.getBoolean("full_screen_check_box", false);
		boolean portraitMode = sharedPreferences.getBoolean("portrait_mode_check_box", false);
		if(portraitMode) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Unlike the else branch, full screen here only sets FLAG_FULLSCREEN and leaves
		// FLAG_LAYOUT_NO_LIMITS as it is.
		if(fullScreen){
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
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

		TabHost tabHost = getTabHost();
		// The layout is attached to the tab content view first, so the ids help_tab1 and help_tab2
		// passed to setContent below can be found.
		LayoutInflater.from(this).inflate(R.layout.help, tabHost.getTabContentView(), true);
		
		final Resources resource = getResources();
		tabHost .addTab(tabHost.newTabSpec("helpTab1")
			    .setIndicator(resource.getString(R.string.introduction))
				.setContent(R.id.help_tab1));
		
		tabHost .addTab(tabHost.newTabSpec("helpTab2")
				.setIndicator(resource.getString(R.string.guide))
				.setContent(R.id.help_tab2));
		
		///////////////////////设置选项卡的大小/////////////////////
		TabWidget tabWidget = tabHost.getTabWidget();
		// Each indicator is styled to match the initial tab: the current one gets a blue
		// background with white text, the others white with black text.
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			
			View child = tabWidget.getChildAt(i);
			ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			// Tab height is 14% of the screen's shorter side, so it is the same in either
			// orientation. For example, 1080 x 1920 gives 1080 * 0.14 = 151.2, which is truncated
			// to 151 px.
			int tabHeight = (int) ((Math.min(dm.widthPixels, dm.heightPixels)) * 0.14);
			
			layoutParams.height = tabHeight;
			
			//设置字体的大小			
			TextView tabTextView = (TextView) getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			// The title size is 22 density-independent pixels, so it scales with screen density,
			// not with the computed tab height.
			tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);

			if (tabHost.getCurrentTab() == i) {
				tabWidget.getChildAt(i).setBackgroundColor(resource.getColor(R.color.blue));
				tabTextView.setTextColor(resource.getColor(R.color.white));
			} else {
				tabWidget.getChildAt(i).setBackgroundColor(resource.getColor(R.color.white));
				tabTextView.setTextColor(resource.getColor(R.color.black));
			}
			
		}
		tabHost.setOnTabChangedListener(new HelpTabChangeListener(this, tabHost, resource));
		
		
		
		// Both web views come from the help layout inflated above and get pinch and built-in zoom
		// controls.
		WebView webView1 = (WebView) findViewById(R.id.helpwebview1);
		WebView webView2 = (WebView) findViewById(R.id.helpwebview2);
        
		//支持缩放
		WebSettings webSettings = webView1.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		WebSettings webSettings2 = webView2.getSettings();
		webSettings2.setSupportZoom(true);
		webSettings2.setBuiltInZoomControls(true);
		
		Locale locale = Locale.getDefault();
		String str = String.format("%s-%s", locale.getLanguage(), locale.getCountry());
		// Only an exact zh-CN locale loads the Chinese pages; every other locale, including other
		// Chinese regions, gets the default HTML files.
		if("zh-CN".equals(str)) {
			//打开Assets目录下的html文件
            webView1.loadUrl("file:///android_asset/html/help-zh-rCN.html");
            webView2.loadUrl("file:///android_asset/html/guide-zh-rCN.html");
        } else {
            webView1.loadUrl("file:///android_asset/html/help.html");
            webView2.loadUrl("file:///android_asset/html/guide.html");
        }
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Resume and pause are reported to the analytics agent in matching pairs, so each onResume
		// here has its onPause below.
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}



}
