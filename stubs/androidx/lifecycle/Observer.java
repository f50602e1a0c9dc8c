// Stand-in for androidx lifecycle's Observer (lifecycle-livedata-core): is told of a LiveData's new value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
