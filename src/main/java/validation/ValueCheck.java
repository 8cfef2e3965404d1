package validation;

/**
 * kd.ValueCheck under the name the config validators use, whose check method is named validate.
 */
public interface ValueCheck extends kd.ValueCheck {
    boolean validate(Object value);

    @Override
    default boolean isValidValue(Object value) {
        return validate(value);
    }
}
