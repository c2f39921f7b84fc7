// Stand-in for the Android support library's ActivityCompat (com.android.support:support-v4), which ARouter 1.5.2
// is built against (an app build rewrites ARouter to AndroidX with Jetifier): only the member ARouter calls to open
// a page, passed on to AndroidX.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
