package unnamed;

final class bikenvnhackxu implements MenuAction {

    private boolean option;

    public bikenvnhackxu(boolean option) {
        this.option = option;
    }

    public final void perform() {
    }
}
