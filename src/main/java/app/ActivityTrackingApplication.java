/*
 * Application that stores and returns one current activity, which stays null until set, and passes
 * itself to the injection component when it is created.
 */
package app;

import android.app.Activity;
import android.app.Application;

public class ActivityTrackingApplication extends Application {

    private Activity currentActivity = null;

    public Activity getCurrentActivity(){
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity){
        this.currentActivity = currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        di.Injector.getInstance().getComponent().inject(this);

    }

}
