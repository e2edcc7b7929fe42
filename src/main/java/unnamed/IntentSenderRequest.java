/*
 * Parcelable holder for an IntentSender, an optional fill-in intent and two flag ints, so a
 * pending sender request can be written to a Parcel and rebuilt from it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class IntentSenderRequest implements Parcelable
{
    /**
     * Required by the Parcelable contract; the system uses it to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<IntentSenderRequest> CREATOR;
    public final IntentSender intentSender;
    /**
     * May be null; writeParcelable records null, and readParcelable returns it.
     */
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    
    public IntentSenderRequest(final IntentSender intentSender, final Intent fillInIntent, final int flagsMask, final int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them: sender, fill-in intent,
     * mask, values. Changing either order alone corrupts every field after the change.
     */
    public IntentSenderRequest(final Parcel parcel) {
        this.intentSender = (IntentSender)parcel.readParcelable(IntentSender.class.getClassLoader());
        this.fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsMask = parcel.readInt();
        this.flagsValues = parcel.readInt();
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The write flags are passed down to both nested Parcelables.
        parcel.writeParcelable(this.intentSender, n);
        parcel.writeParcelable(this.fillInIntent, n);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
    
    static {
        CREATOR = new Creator<IntentSenderRequest>() {
            @Override
            public IntentSenderRequest createFromParcel(final Parcel parcel) {
                return new IntentSenderRequest(parcel);
            }
            
            @Override
            public IntentSenderRequest[] newArray(final int n) {
                return new IntentSenderRequest[n];
            }
        };
    }
}
