// Stand-in for androidx lifecycle's MutableLiveData (lifecycle-livedata-core): a LiveData whose value anyone may set (l and n are setValue and postValue under their machine names).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** setValue under its machine name. */
    public void l(T value) {
        setValue(value);
    }

    /** postValue under its machine name. */
    public void n(T value) {
        postValue(value);
    }
}
