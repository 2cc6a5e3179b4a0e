package th.in.tamkungz.letyourfriendeating.proxy;

public class CommonProxy {

    // A dedicated server has no key or screen to set up.
    public void init() {
    }
}
