package functions;

/**
 * Stand-in for RxJava's io.reactivex.functions.Function as the multiple-images selector library
 * used it (not served by any registry here): maps one value to another.
 */
public interface Mapper {
    Object apply(Object value);
}
