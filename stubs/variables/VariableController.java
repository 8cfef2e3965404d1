package variables;

import variablemodel.Variable;

/** Stand-in for DivKit's VariableController (not served by any registry here): looks variables up. */
public class VariableController {
    public final VariableRegistry registry = new VariableRegistry();

    public void declare(Variable variable) {
        registry.declare(variable);
    }

    public Variable findVariable(String name) {
        return registry.findVariable(name);
    }
}
