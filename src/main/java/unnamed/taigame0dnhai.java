package unnamed;

final class taigame0dnhai implements MenuAction {

    private int option;

    public taigame0dnhai(int option) {
        this.option = option;
    }

    public final void perform() {
    }
}
