package unnamed;

final class FarmListAction implements MenuAction {

    public final void perform() {
    }
}
