/*
 * Wraps an activity in a presenter through the factory method, or hands back one shared presenter
 * wrapping null, cast to whatever activity type the caller asks for.
 */
package activitypresenter;

import android.app.Activity;

public class ActivityPresenter<T extends Activity> extends presenter.ObjectPresenter<T> {

    private final static ActivityPresenter<?> NULL_INSTANCE = new ActivityPresenter<>(null);

    protected ActivityPresenter(T object) {
        super(object);
    }

    public static <T extends Activity> ActivityPresenter<T> forActivity(T activity) {
        return new ActivityPresenter<>(activity);
    }

    public static <T extends Activity> ActivityPresenter<T> nullInstance() {
        return (ActivityPresenter<T>) NULL_INSTANCE;
    }
}
