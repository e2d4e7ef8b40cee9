package base;

/**
 * Common super-interface of the screens' MVP view interfaces: presenters take a BaseView in
 * attachView and cast it to the view they talk to.
 */
public interface BaseView {
}
