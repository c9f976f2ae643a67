package viewinit;

/**
 * Set-up hooks a screen runs once its view binding is inflated, in this order: initView,
 * initData, initListener. Each does nothing unless the screen overrides it.
 */
public interface ViewInitializer {

    default void initView() {
    }

    default void initData() {
    }

    default void initListener() {
    }
}
