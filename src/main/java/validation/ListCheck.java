package validation;

/**
 * kd.ListCheck under the name the config validators use.
 */
public interface ListCheck extends kd.ListCheck {
}
