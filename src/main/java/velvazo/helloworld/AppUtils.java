/*
 * Static helpers shared by the screens: building the built-in function table from resources,
 * testing for an ASCII digit, locating the saved-function XML file in the app's data folder, and
 * printing doubles without trailing zeros. loadFunctionCategories is a two-level lookup, because
 * each item of function_lists is itself the id of a string array.
 */
package velvazo.helloworld;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.math.BigDecimal;

final class AppUtils {

    // One array of entries for each function category after "Saved"
    static FunctionEntry[][] loadFunctionCategories(Context context)
    {
        Resources res = context.getResources();
        TypedArray lists = res.obtainTypedArray(R.array.function_lists);
        FunctionEntry[][] categories = new FunctionEntry[lists.length()][];
        for (int i = 0; i < categories.length; i++) {
            String[] items = res.getStringArray(lists.getResourceId(i, 0));
            categories[i] = new FunctionEntry[items.length];
            for (int j = 0; j < items.length; j++) {
                // Each item holds name|description|example. The pipe is escaped because split
                // takes a regex, and an item needs at least three fields.
                String[] parts = items[j].split("\\|");
                categories[i][j] = new FunctionEntry(parts[0], parts[1], parts[2]);
            }
        }
        // Hands the typed array back to the system; it is not read after this.
        lists.recycle();
        return categories;
    }

    static boolean isDigit(char c)
    {
        return c >= '0' && c <= '9';
    }

    // The file the function menu reads and UserDefineActivity writes
    static FunctionXmlFile functionFile(Context context)
    {
        return new FunctionXmlFile("/data/data/" + context.getPackageName() + "/XmlFiles", "functions.xml");
    }

    // 3 rather than 3.0; NaN and infinities throw NumberFormatException
    static String formatNumber(double value)
    {
        // Example: 2.50 becomes 2.5. For 100.0, stripping zeros gives 1E+2, and toPlainString
        // prints that as 100.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
