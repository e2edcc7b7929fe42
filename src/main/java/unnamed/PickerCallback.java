/*
 * Answers an input dialog's requests to pick a contact or photos for a ChooseOptionFragment2. Each
 * request first checks that the host activity exists and is not finishing. With permission
 * granted, it launches the system contact picker or PhotoPickerActivity for a result. Without
 * permission, it asks the fragment to request it instead. The dialog can also reach the fragment
 * and its PickerDataSource through the two getters.
 */
package unnamed;


import androidx.fragment.app.Fragment;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.dornelia.foody.nowmerchant.R;

import hai.ithust.photopicker.PhotoPickerActivity;

import java.util.ArrayList;

public class PickerCallback implements ExInputReceiverDialog.ExInputReceiverDialogListener
{
    public final AppCompatActivity activity;

    public final ChooseOptionFragment2 fragment;

    public final ChooseOptionFragment2.PickerDataSource listener;

    public PickerCallback(ChooseOptionFragment2 fragment, ChooseOptionFragment2.PickerDataSource listener, AppCompatActivity activity)
    {
        this.fragment=fragment;
        this.listener=listener;
        this.activity=activity;
    }

    @Override
    public void pickContact(int resId)
    {
        // Does nothing at all once the activity is null or finishing.
        if(this.activity!=null&&!this.activity.isFinishing())
            if(AppUtils.isValidActivity(this.fragment.getActivity())&&AppUtils.hasPermissions( this.fragment.getActivity(),new String[]{Manifest.permission.READ_CONTACTS} ))
            {
                // The resId argument becomes the request code, so the fragment's result handling
                // must expect that same value.
                Intent pickContactIntent=new Intent( Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI );
                if(this.fragment.getActivity()!=null)
                {
                    // resolveActivity returns null when no installed app handles ACTION_PICK on
                    // contacts. In that case a toast is shown instead of starting an activity that
                    // cannot be resolved.
                    if(pickContactIntent.resolveActivity( this.fragment.getActivity().getPackageManager() )!=null)
                        this.fragment.startActivityForResult( pickContactIntent,resId );
                    else
                        UiUtils.showShortToast( this.fragment.getActivity(),R.string.ex_label_your_device_not_support_view_contact );
                }
            } else if(AppUtils.isValidActivity(this.fragment.getActivity()))
            {
                // When the contacts permission is missing on a valid host, it is requested
                // instead, with request code 3.
                Fragment temp=this.fragment;
                if(temp!=null)
                    temp.requestPermissions( new String[]{Manifest.permission.READ_CONTACTS},3 );
            }
    }

    @Override
    public void pickPhotos()
    {
        if(this.activity!=null&&!this.activity.isFinishing())
        {
            // When AppUtils.hasPermissions reports the photo permissions missing, the else branch
            // requests them with request code 3. That is the same code the contact permission
            // request uses.
            if(AppUtils.hasPermissions( this.fragment.getActivity(),PhotoPermissions.PERMISSIONS ))
            {
                ComponentActivity temp1=this.activity;
                // The fragment's current image list is converted to Uris and passed to the picker
                // under ORIGINAL_PHOTOS.
                ArrayList<PhotoItem> photoList=this.fragment.photoSource.getImageList();
                ArrayList<Uri> pickedPhotoList=new ArrayList<Uri>();
                if(AppUtils.isNotEmpty( photoList ))
                {
                    for(int i=0, limit=photoList.size();i<limit;i++)
                    {
                        PhotoItem temp2=photoList.get( i );
                        String path=temp2.path;
                        // Uri.parse takes each stored path as given, so a plain file path yields a
                        // Uri without a scheme.
                        pickedPhotoList.add( Uri.parse( path ) );
                    }
                }
                Bundle bundle=new Bundle();
                Intent pickerActivity=new Intent();
                bundle.putInt( "MAX_COUNT",3 );
                bundle.putBoolean( "PREVIEW_ENABLED",false );
                bundle.putParcelableArrayList( "ORIGINAL_PHOTOS",pickedPhotoList );
                // If the activity is no longer valid, the built intent is dropped and nothing
                // starts.
                if(AppUtils.isValidActivity( temp1 ))
                {
                    pickerActivity.setClass( temp1,PhotoPickerActivity.class );
                    pickerActivity.putExtras( bundle );
                    // The picker is started from the activity rather than the fragment. Its
                    // result, with request code 233, therefore arrives at the activity's
                    // onActivityResult.
                    temp1.startActivityForResult( pickerActivity,233 );
                }
            } else
            {
                Fragment temp3=this.fragment;
                if(temp3!=null)
                    temp3.requestPermissions( PhotoPermissions.PERMISSIONS,3 );
            }
        }
    }

    /** The order form the dialog fills. */
    public ChooseOptionFragment2 getOwner()
    {
        return this.fragment;
    }

    /** Told once the dialog's values stand on the form. */
    public ChooseOptionFragment2.PickerDataSource getConfirmListener()
    {
        return this.listener;
    }
}
