package callbacks;

/** Stand-in for an SDK-internal error callback (implemented by the lambda class p0_2). */
public interface ErrorListener {
    void onError(Exception ex);
}
