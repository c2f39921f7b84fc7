/*
 * Links ArchivesRecordsFragment's two row layouts to the views with matching ids in an inflated
 * layout. The constructor looks each one up in source and assigns it to the fragment's field.
 * unbind nulls both fields again and may run only once per binding.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class ArchivesRecordsFragment_ViewBinding implements Unbinder {

    private ArchivesRecordsFragment target;

    public ArchivesRecordsFragment_ViewBinding( ArchivesRecordsFragment target , View source ) {
        this.target = target;

        // The quoted field name appears in the error ButterKnife raises when the id is missing
        // from source or is not a LinearLayout.
        target.ll_archives_records_gyck = Utils.findRequiredViewAsType( source , R.id.ll_archives_records_gyck ,
                "field 'll_archives_records_gyck'" , LinearLayout.class );
        target.ll_archives_records_zbygxy = Utils.findRequiredViewAsType( source , R.id.ll_archives_records_zbygxy ,
                "field 'll_archives_records_zbygxy'" , LinearLayout.class );

    }

    @Override public void unbind( ) {
        ArchivesRecordsFragment target = this.target;
        // target is nulled on the first unbind, so a second call ends here with an exception.
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.ll_archives_records_gyck = null;
        target.ll_archives_records_zbygxy = null;

    }

}
