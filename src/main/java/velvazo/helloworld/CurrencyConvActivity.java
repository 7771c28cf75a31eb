package velvazo.helloworld;

// Converts between currencies at the fixed rates of R.array.currency_rates
public class CurrencyConvActivity extends UnitConvActivity {

    public CurrencyConvActivity()
    {
        namesArray = R.array.currency_names;
        factorsArray = R.array.currency_rates;
    }
}
