/*
 * Reads one boolean style attribute for a TextView and applies it as the enabled state through a
 * TextViewDelegate. The attribute is at index 14 of StyleableIds.listAttrIds and defaults to true.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHelper
{
    public final TextView textView;

    public final TextViewDelegate helper;

    public TextViewHelper(TextView textView)
    {
        this.textView=textView;
        this.helper=new TextViewDelegate( textView,false );
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr)
    {
        Context context=this.textView.getContext();
        TypedArray a=context.obtainStyledAttributes( attrs,StyleableIds.listAttrIds,defStyleAttr,0 );

        boolean shouldEnable=true;

        try
        {
            // When the attribute is absent, the value stays true, so enabling is the default.
            if(a.hasValue( 14 ))
                shouldEnable=a.getBoolean( 14,true );
        } finally
        {
            // recycle sits in finally so the TypedArray is released even if reading throws; it
            // must not be used afterwards.
            a.recycle();
        }

        this.setEnabledState( shouldEnable );
    }

    public void setEnabledState(boolean enabled)
    {
        this.helper.textView.applyEnabled( enabled );
    }
}
