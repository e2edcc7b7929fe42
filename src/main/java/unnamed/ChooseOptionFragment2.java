package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;

/**
 * The parcel part of the express order screen: who sends and who receives it, the note, the cash on
 * delivery and the photos, filled in through the receiver form (ExInputReceiverDialog).
 */
public class ChooseOptionFragment2 extends Fragment {

    /** Told when the receiver form was confirmed. */
    public interface PickerDataSource {
        void onConfirmed();
    }

    /** The photos already attached, for the photo picker to show as picked. */
    public interface PhotoSource {
        ArrayList<PhotoItem> getImageList();
    }

    public String note;
    public String cod;
    public String receiverName;
    public String receiverPhone;
    public String senderName;
    public String senderPhone;
    public int shareFeeIndex;
    public ArrayList<ReceiverImage> images = new ArrayList<>();
    public OrderPlace senderPlace;
    public OrderPlace receiverPlace;
    public ExOrderMapFragment mapView;
    public ExInputReceiverDialog dialog;
    /** The most cash on delivery the pickup point allows, when the server named it. */
    public ValueText maxCod;
    public final PhotoSource photoSource = () -> new ArrayList<PhotoItem>(images);
    public final PickerDataSource confirmListener = this::onConfirmed;

    private TextView receiverText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ex_fragment_choose_option, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        receiverText = view.findViewById(R.id.tv_receiver_info);
        view.findViewById(R.id.btn_input_receiver).setOnClickListener(v -> showReceiverForm());
        showReceiver();
    }

    public void showReceiverForm() {
        ExInputParams params = new ExInputParams();
        params.setSenderName(senderName);
        params.setSenderPhone(senderPhone);
        params.setReceiverName(receiverName);
        params.setReceiverPhone(receiverPhone);
        params.setNote(note);
        params.setCod(cod);
        params.setCodValue(maxCod != null ? maxCod : new ValueText(MAX_COD, AppUtils.formatCurrency(MAX_COD)));
        params.setShareFeeIndex(shareFeeIndex);
        params.setImages(images);
        dialog = new ExInputReceiverDialog(requireContext(), params, new PickerCallback(this, confirmListener, (AppCompatActivity) requireActivity()));
        dialog.show();
    }

    /** The most cash a driver collects on delivery. */
    public static final double MAX_COD = 2000000;

    /** The parcel as the booking sends it. */
    public ExInputParams parcel() {
        ExInputParams parcel = new ExInputParams();
        parcel.setSenderName(senderName);
        parcel.setSenderPhone(senderPhone);
        parcel.setReceiverName(receiverName);
        parcel.setReceiverPhone(receiverPhone);
        parcel.setNote(note);
        parcel.setCod(cod);
        parcel.setShareFeeIndex(shareFeeIndex);
        parcel.setImages(images);
        if (senderPlace != null) parcel.setParkingFeeValue(senderPlace.extra);
        return parcel;
    }

    public boolean hasReceiver() {
        return !TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone);
    }

    private void showReceiver() {
        if (receiverText != null) {
            receiverText.setText(hasReceiver() ? receiverName + " · " + receiverPhone : getString(R.string.ex_order_input_receiver));
        }
    }

    public void onConfirmed() {
        showReceiver();
        if (getParentFragment() instanceof OrderFragment) {
            ((OrderFragment) getParentFragment()).onReceiverChanged();
        }
    }

    /** The photos picked (all of them, those already attached included) show on the open form, which keeps them
     *  once confirmed. */
    public void onPhotosPicked(ArrayList<Uri> picked) {
        ArrayList<ReceiverImage> photos = new ArrayList<>();
        if (picked != null) {
            for (Uri uri : picked) photos.add(new ReceiverImage(uri.toString()));
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.imageAdapter.setImages(photos);
        } else {
            images = photos;
        }
    }

    /** A contact picked for the sender (7) or the receiver (8) fills the open form. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != 7 && requestCode != 8) || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || dialog == null) {
            return;
        }
        String[] contact = contact(data.getData());
        if (contact == null) return;
        if (requestCode == 7) {
            dialog.senderNameEdit.setText(contact[0]);
            dialog.senderPhoneEdit.setText(dialog.stripPhoneFormatting(contact[1]));
        } else {
            dialog.receiverNameEdit.setText(contact[0]);
            dialog.receiverPhoneEdit.setText(dialog.stripPhoneFormatting(contact[1]));
        }
    }

    /** The name and first phone number of the picked contact, or null. */
    private String[] contact(Uri uri) {
        String id = null;
        String name = null;
        try (Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(0);
                name = cursor.getString(1);
            }
        }
        if (id == null) return null;
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            return new String[]{name, cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null};
        }
    }
}
