package mvp;

/**
 * A contract between a presenter and the view that it drives.
 *
 * @param <M> the contract's model
 * @param <V> the contract's view
 */
public interface Contract<M, V extends ContractView> {

    /**
     * Gives the presenter the view it drives from then on.
     */
    void setView(V view);
}
