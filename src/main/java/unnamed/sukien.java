package unnamed;

final class sukien implements MenuAction {

    private int option;

    public sukien(int option) {
        this.option = option;
    }

    public final void perform() {
    }
}
