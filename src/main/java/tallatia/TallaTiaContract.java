package tallatia;

/**
 * Contract between the case publisher presenter and its view.
 */
public interface TallaTiaContract extends mvp.Contract<Void,TallaTiaView> {

    interface Presenter {
    }

    boolean isAvailable();

    void retry();

    void close();

    void refresh();

    void attachPresenter(Presenter presenter);

    void onDetach();
}
