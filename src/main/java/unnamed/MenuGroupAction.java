package unnamed;

final class MenuGroupAction implements MenuAction {

    public final void perform() {
    }
}
