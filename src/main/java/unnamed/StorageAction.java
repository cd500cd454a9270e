package unnamed;

final class StorageAction implements MenuAction {

    private int option;

    public StorageAction(int option) {
        this.option = option;
    }

    public final void perform() {
    }
}
