package expressions;

/**
 * Stand-in for DivKit's expression variable provider (not served by any registry here): the value
 * of a variable by name, or null.
 */
public interface VariableProvider {
    Object get(String variableName);
}
