// Stand-in for the case publisher screen of an outside library, which cannot be had: an activity
// without a layout that shows one headless publisher fragment, the view side of TallaTiaContract.
package com.salesforce.android.cases.ui.internal.features.publisher;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import tallatia.TallaTiaContract;
import tallatia.TallaTiaView;

public class CasePublisherActivity extends FragmentActivity {

    public static final String PUBLISHER_TAG = "publisher";

    private final PublisherView publisherView = new PublisherView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(new PublisherFragment(), PUBLISHER_TAG)
                    .commitNow();
        }
    }

    /** The publisher view. */
    public PublisherView getPublisherView() {
        return publisherView;
    }

    /** The publisher's view, which keeps the fragment manager that it is handed. */
    public static final class PublisherView implements TallaTiaView {

        private FragmentManager fragmentManager;

        @Override
        public void setFragmentManager(FragmentManager supportFragmentManager) {
            fragmentManager = supportFragmentManager;
        }

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }
    }

    /** The publisher fragment, available while it is shown and not closed. */
    public static final class PublisherFragment extends Fragment implements TallaTiaContract {

        private boolean closed;
        private TallaTiaView view;
        private Presenter presenter;

        @Override
        public boolean isAvailable() {
            return isAdded() && !closed;
        }

        @Override
        public void retry() {
            closed = false;
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void refresh() {
            closed = false;
        }

        @Override
        public void attachPresenter(Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void setView(TallaTiaView view) {
            this.view = view;
        }

        public TallaTiaView getContractView() {
            return view;
        }

        public Presenter getPresenter() {
            return presenter;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            view = null;
            presenter = null;
        }
    }
}
