package unnamed;

final class KitchenAction implements MenuAction {

    public final void perform() {
    }
}
