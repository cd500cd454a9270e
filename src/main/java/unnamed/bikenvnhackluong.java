package unnamed;

final class bikenvnhackluong implements MenuAction {

    private boolean option;

    public bikenvnhackluong(boolean option) {
        this.option = option;
    }

    public final void perform() {
    }
}
