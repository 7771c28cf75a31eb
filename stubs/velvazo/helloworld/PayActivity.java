package velvazo.helloworld;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the paid-user (billing) screen: no billing service is here, so it only shows that
 * this user has not paid.
 */
public class PayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText(R.string.not_paid);
        setContentView(notice);
    }
}
