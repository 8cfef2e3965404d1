package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The Play services task listener (com.google.android.gms.tasks.OnSuccessListener) under the name
 * some callers use.
 */
public interface SuccessListener<T> extends OnSuccessListener<T> {
}
