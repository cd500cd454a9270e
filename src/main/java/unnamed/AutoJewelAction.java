package unnamed;

final class AutoJewelAction implements MenuAction {

    private int option;

    public AutoJewelAction(int option) {
        this.option = option;
    }

    public final void perform() {
    }
}
