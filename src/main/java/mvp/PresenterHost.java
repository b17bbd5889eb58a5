package mvp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A presenter that lives in a host activity and is handed each fragment of its contract's class
 * that attaches there, now or later.
 */
public abstract class PresenterHost<H extends FragmentActivity, C> {

    private final Class<C> contractClass;

    protected PresenterHost(H host, Class<C> contractClass) {
        this.contractClass = contractClass;
        // Fragments already attached are handed over first; the listener then catches every later
        // attach.
        FragmentManager fragmentManager = host.getSupportFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            attach(fragment);
        }
        fragmentManager.addFragmentOnAttachListener((manager, fragment) -> attach(fragment));
    }

    private void attach(Fragment fragment) {
        if (contractClass.isInstance(fragment)) {
            onAttach(contractClass.cast(fragment));
        }
    }

    /**
     * Can run during this constructor, before a subclass's own fields are initialised.
     */
    protected abstract void onAttach(C view);
}
