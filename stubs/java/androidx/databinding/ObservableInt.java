// Stand-in for androidx.databinding.ObservableInt (data-binding runtime), written from the project's calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * Lacks the runtime's Parcelable support and no-argument constructor.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
