package unnamed;

final class AccountListAction implements MenuAction {

    public final void perform() {
    }
}
