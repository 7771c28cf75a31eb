package velvazo.helloworld;

import android.view.View;

// Listener converting on the convert button and returning the result when it is tapped
final class ConverterClickListener implements View.OnClickListener {

    ConverterClickListener(UnitConvActivity converter)
    {
        this.activity = converter;
    }

    @Override
    public final void onClick(View v)
    {
        if (v.getId() == R.id.conv_result) {
            activity.returnResult();
        } else {
            activity.showConversion();
        }
    }

    final UnitConvActivity activity;
}
