package unnamed;

final class MapChangeAction implements MenuAction {

    private int option;

    public MapChangeAction(int option) {
        this.option = option;
    }

    public final void perform() {
    }
}
