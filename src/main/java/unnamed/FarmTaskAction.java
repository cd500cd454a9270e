package unnamed;

final class FarmTaskAction implements MenuAction {

    private byte option;

    public FarmTaskAction(byte option) {
        this.option = option;
    }

    public final void perform() {
    }
}
