/*
 * Hook that hands a module the Application object so it can run its own setup.
 */
package io.dcloud.commonpush;

import android.app.Application;

public interface IModuleInit {
    String TAG = "IModuleInit";
    void onInitAhead(Application base);
}
