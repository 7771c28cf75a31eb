/*
 * Reuses the converter screen with base names and radix strings in place of units and factors, and
 * overrides convert to parse and print whole numbers in those radixes.
 */
package velvazo.helloworld;

// Converts a whole number between bases 2, 8, 10 and 16
public class HexConvActivity extends UnitConvActivity {

    public HexConvActivity()
    {
        namesArray = R.array.base_names;
        factorsArray = R.array.base_radixes;
    }

    @Override
    final String convert(String number, int from, int to)
    {
        String[] radixes = getResources().getStringArray(factorsArray);
        // Example: 1F from radix 16 to radix 2 parses to 31 and prints 11111; hex output is
        // upper-cased. Fractions and digits invalid for the radix throw NumberFormatException,
        // which showConversion turns into the error text.
        long value = Long.parseLong(number, Integer.parseInt(radixes[from]));
        return Long.toString(value, Integer.parseInt(radixes[to])).toUpperCase();
    }
}
