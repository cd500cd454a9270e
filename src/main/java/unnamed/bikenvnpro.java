package unnamed;

final class bikenvnpro implements MenuAction {

    private int option;

    public bikenvnpro(int option) {
        this.option = option;
    }

    public final void perform() {
    }
}
