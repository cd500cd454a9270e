package unnamed;

final class bikenvnhackxeng implements MenuAction {

    private boolean option;

    public bikenvnhackxeng(boolean option) {
        this.option = option;
    }

    public final void perform() {
    }
}
