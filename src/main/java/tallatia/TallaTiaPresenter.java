/*
 * Presenter hosted by the case publisher activity. Once its contract view is attached, it
 * registers itself with that view, gives the activity's publisher view the activity's fragment
 * manager, and then hands that publisher view to the contract view. isReady reports false and
 * release does nothing until onAttach has stored the view.
 */
package tallatia;

import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity;

/**
 *  Binds the case publisher contract to the view of its activity.
 */
public class TallaTiaPresenter extends mvp.PresenterHost<CasePublisherActivity, TallaTiaContract>
        implements TallaTiaContract.Presenter {
    private TallaTiaContract view;
    private CasePublisherActivity activity;
    public TallaTiaPresenter(CasePublisherActivity activity) {
        super(activity,TallaTiaContract.class);
        this.activity = activity;

    }

    public boolean isReady() {
        return view != null && view.isAvailable();
    }

    public void release() {
        if (view != null) {
            view.close();
        }
    }

    @Override
    protected void onAttach(TallaTiaContract view) {
        this.view = view;
        view.attachPresenter(this);
        activity.getPublisherView().setFragmentManager(activity.getSupportFragmentManager());
        view.setView(activity.getPublisherView());
    }
}
