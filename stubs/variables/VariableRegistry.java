package variables;

import java.util.LinkedHashMap;
import java.util.Map;

import variablemodel.Variable;

/** Stand-in for DivKit's variable source (not served by any registry here): variables by name. */
public class VariableRegistry {
    private final Map<String, Variable> variables = new LinkedHashMap<>();

    public synchronized void declare(Variable variable) {
        variables.put(variable.getName(), variable);
    }

    public synchronized Variable findVariable(String name) {
        return variables.get(name);
    }
}
