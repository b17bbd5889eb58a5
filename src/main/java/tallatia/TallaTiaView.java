/*
 * Contract view that can also be given a fragment manager.
 */
package tallatia;

import androidx.fragment.app.FragmentManager;

public interface TallaTiaView extends mvp.ContractView {


    public  void setFragmentManager(FragmentManager supportFragmentManager);
}
