/*
 * Carries a result callback across processes as a binder. When written to a parcel, it sends the
 * held receiver's binder, first creating a local stub tied to this object if no receiver is held.
 * When read from a parcel, it turns the binder back into a receiver: the local object if the
 * binder lives in this process, or a proxy otherwise. onReceiveResult does nothing unless a
 * subclass overrides it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    public ResultReceiver resultReceiver;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public ParcelableResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        int stubValue = ResultReceiver.Stub.CALLBACK_TRANSACTION;
        ResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // queryLocalInterface returns an object only for a local binder registered under this
            // descriptor. For any other binder it returns null, and a proxy is used.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            receiver = localInterface instanceof ResultReceiver
                    ? (ResultReceiver) localInterface
                    : new ResultReceiver.Stub.Proxy2(binder);
        }
        resultReceiver = receiver;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so that two concurrent writes cannot create two different stubs for the
        // same object.
        synchronized (this) {
            if (resultReceiver == null) {
                resultReceiver = new LocalResultReceiverStub();
            }
            out.writeStrongBinder(resultReceiver.asBinder());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel in) {
            return new ParcelableResultReceiver(in);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };

    public class LocalResultReceiverStub extends ResultReceiver.Stub {
        /**
         * Ties the stub to the enclosing receiver instance.
         */
        public final ParcelableResultReceiver outer = ParcelableResultReceiver.this;
    }
}
