package mvp;

/**
 * The view side that a contract is given.
 */
public interface ContractView {
}
