/*
 * Starts the tool chosen in the tool menu: the dialog row index is turned into the drawable id of
 * that row's icon through itemIds, and the switch dispatches on that id to start a screen, with or
 * without a request code, or to call an activity method. Ids not listed fall to the default branch
 * and do nothing.
 */
package velvazo.helloworld;

import android.content.DialogInterface;
import android.content.Intent;

import com.qq.e.appwall.GdtAppwall;

// Listener handling item selection on the tool menu
final class ToolMenuClickListener implements DialogInterface.OnClickListener {

    ToolMenuClickListener(HelloWorldActivity hwa,int[] ids)
    {
        this.activity = hwa;
        this.itemIds = ids;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Clearing the flag first lets the guarded menu button open the menu again whatever the
        // choice, even if starting a screen then fails.
        activity.toolMenuShown = false;
        Intent intent1 = new Intent();
        // itemIds must line up with the menu rows; a row index past its end throws
        // ArrayIndexOutOfBoundsException.
        switch (itemIds[which])
        {
        default:
            break;
    
        case R.drawable.icon_self_define: // User defined functions
            intent1.setClass(activity, UserDefineActivity.class);
            activity.startActivityForResult(intent1, 4);
            break;
    
        case R.drawable.icon_paid_user: // Paid user
            try {
                intent1.setClass(activity, PayActivity.class);
                activity.startActivity(intent1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
    
        case R.drawable.icon_setting: // Preferences
            intent1.setClass(activity, SettingActivity.class);
            activity.startActivityForResult(intent1, 3);
            break;

        case R.drawable.icon_hex: // Hex converter
            intent1.setClass(activity, HexConvActivity.class);
            // The hex and unit converters both use request code 1, so their results arrive under
            // the same code.
            activity.startActivityForResult(intent1, 1);
            break;

        case R.drawable.icon_currency_converter: // Currency converter
            intent1.setClass(activity, CurrencyConvActivity.class);
            activity.startActivityForResult(intent1, 2);
            break;

        case R.drawable.icon_constant: // Constants
            activity.showConstants();
            break;

        case R.drawable.icon_unit_converter: // Unit converter
            intent1.setClass(activity, UnitConvActivity.class);
            activity.startActivityForResult(intent1, 1);
            break;

        case R.drawable.icon_more: // More
            activity.showMore();
            break;

        case R.drawable.icon_apps: // GDT app wall
            GdtAppwall appwall = new GdtAppwall(activity,"","", false);
            appwall.doShowAppWall();
            break;
        }
    }

    final HelloWorldActivity activity;
    private final int[] itemIds;
}
