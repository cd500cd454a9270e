package unnamed;

final class AccountAction implements MenuAction {

    public final void perform() {
    }
}
