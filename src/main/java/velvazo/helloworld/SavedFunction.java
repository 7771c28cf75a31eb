/*
 * Wraps a stored expression in x as an exp4j Function, so other expressions can call it by name
 * with one argument.
 */
package velvazo.helloworld;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;

// A user's function of one argument x, known to exp4j by its name
final class SavedFunction extends Function {

    SavedFunction(String name, String description, String expression)
    {
        // exp4j's Function constructor validates the name; the argument count is fixed at one.
        super(name, 1);
        this.description = description;
        this.expression = expression;
    }

    @Override
    public final double apply(double... args)
    {
        // The expression is parsed anew on every call, with x bound to the argument: x^2 applied
        // to 3 gives 9. Only x is declared here, so other saved functions are unknown inside it.
        return new ExpressionBuilder(expression).variable("x").build()
                .setVariable("x", args[0]).evaluate();
    }

    final String getDescription()
    {
        return description;
    }

    final String getExpression()
    {
        return expression;
    }

    private final String description;
    private final String expression;
}
